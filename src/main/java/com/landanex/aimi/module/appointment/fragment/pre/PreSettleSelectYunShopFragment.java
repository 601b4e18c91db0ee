/*
 * Lists shops for the user to pick from and reports the pick through the presenter's Rx manager.
 * Arguments from either factory carry the shop list, the currently selected id and, for
 * newInstance2, a from flag. onBindView reads these, prepends a placeholder entry and builds the
 * adapter. Tapping an item's root view posts the chosen id and name under "common_result_event",
 * then leaves through back(), which also posts "close_last_activity" when from is 1.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventCommonBean;
import com.landanex.aimi.business.bean.response.pre.PreShopLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleStoreListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择返回的云小店
 */

public class PreSettleSelectYunShopFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    public SaleStoreListAdapter adapter;

    private String shopId = "";
    private int from;//为1时返回还会关闭上一个页面
    /**
     * Shared by reference with the adapter, so positions the adapter reports index straight into
     * this list.
     */
    private List<PreShopLsEntity> shopLs = new ArrayList<>();

    /**
     * Leaves "from" unset, so getInt returns 0 and back() only pops.
     */
    public static PreSettleSelectYunShopFragment newInstance(List<PreShopLsEntity> shopLs, String shopId) {
        Bundle args = new Bundle();
        PreSettleSelectYunShopFragment fragment = new PreSettleSelectYunShopFragment();
        // The cast throws ClassCastException for a list type that is not Serializable; an
        // ArrayList passes.
        args.putSerializable("bean", (Serializable) shopLs);
        args.putString("id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    public static PreSettleSelectYunShopFragment newInstance2(List<PreShopLsEntity> shopLs, String shopId, int from) {
        Bundle args = new Bundle();
        PreSettleSelectYunShopFragment fragment = new PreSettleSelectYunShopFragment();
        args.putSerializable("bean", (Serializable) shopLs);
        args.putString("id", shopId);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        tvReturn.setText("云店");
        // getArguments() would be null for an instance not built by the two factories, and these
        // reads would then throw.
        from = getArguments().getInt("from");
        shopId = getArguments().getString("id");
        List<PreShopLsEntity> beans = (List<PreShopLsEntity>) getArguments().getSerializable("bean");

        // Cleared so that binding the view again does not add a second placeholder or duplicate
        // the shops.
        shopLs.clear();
        // With a null or empty list nothing is added, not even the placeholder, so the list shows
        // no rows.
        if (beans != null && beans.size() > 0) {
            //首项为不关联云店
            PreShopLsEntity noShop = new PreShopLsEntity();
            noShop.setId("");
            noShop.setName("暂不关联云店");
            // The placeholder sits at index 0, so real shops start at index 1, and picking the
            // placeholder posts an empty id.
            shopLs.add(0, noShop);

            shopLs.addAll(beans);
        }
        initAdapter();
    }

    private void initAdapter() {
        adapter = new SaleStoreListAdapter<>(R.layout.item_sale_store_list, shopLs, 5, shopId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // initListener dereferences adapter, so it depends on onBindView having already run
        // initAdapter.
        tvReturn.setOnClickListener(new BackClickListener(this));
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // position indexes shopLs directly; this holds because the adapter was built over this
            // same list.
            PreShopLsEntity preShopLsEntity = shopLs.get(position);
            switch (view.getId()) {
                case R.id.root:
                    // Posted before back(), so subscribers receive the choice even though this
                    // fragment is popped right after.
                    mPresenter.mRxManager.post("common_result_event", new EventCommonBean(preShopLsEntity.getId(), preShopLsEntity.getName()));

                    back();
                    break;
            }
        }));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the system back press, so back() alone decides what closes.
        back();
        return true;
    }

    final void back() {
        // from == 1 also asks listeners of "close_last_activity" to close the previous page before
        // popping; any other value, including the default 0, only pops.
        if (from == 1) {
            mPresenter.mRxManager.post("close_last_activity", "");
            pop();
        } else {
            pop();
        }
    }
}
