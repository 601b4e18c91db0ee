/*
 * Shows a list of shops to pick from and returns the pick to the fragment that opened this one.
 * newInstance stores a user id and a shop id as arguments, and onBindView reads them and builds
 * the adapter. initData then posts a request tagged 11, and loadData fills the shared list mShopLs
 * when a type-11 response arrives. Tapping a row's root view sends the shop's name and id back
 * with result code 102 and closes this fragment. initListener uses the adapter, so it depends on
 * onBindView having run first.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleStoreListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约-挂单-挂单账单-服务账单列表-选择服务店铺
 */

public class PreSettleSelectShopFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<SaleShopLsEntity> mShopLs = new ArrayList<>();
    public SaleStoreListAdapter adapter;
    private String mUserId = "";
    private String shopId = "";

    /**
     * userId is stored with putSerializable but read back with getString; this works because a
     * String is Serializable and getString only casts the stored value.
     */
    public static PreSettleSelectShopFragment newInstance(String userId, String shopId) {
        Bundle args = new Bundle();
        PreSettleSelectShopFragment fragment = new PreSettleSelectShopFragment();
        args.putSerializable("handler_uid", userId);
        args.putString("id", shopId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.activity_sale_store_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        // shopId must be read before initAdapter runs, because initAdapter passes it to the
        // adapter.
        shopId = getArguments().getString("id");
        mUserId = getArguments().getString("handler_uid");
        initAdapter();
    }


    private void initAdapter() {
        // The adapter is given mShopLs itself, so row positions index the same list that
        // initListener reads from.
        adapter = new SaleStoreListAdapter<>(R.layout.item_sale_store_list, mShopLs, 5, shopId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }


    @Override
    public void initData() {
        // The trailing 11 tags the request, and loadData only handles responses whose type is 11.
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderSettleSelectShop("1", mUserId), 11);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position comes from the adapter, which shows mShopLs, so it indexes this same list;
            // the lambda's adapter parameter shadows the field of the same name.
            SaleShopLsEntity entity = mShopLs.get(position);
            switch (view.getId()) {
                //门店
                case R.id.root:
                    Bundle bundle = new Bundle();
                    bundle.putString("name", entity.getName());
                    bundle.putString("store_id", entity.getId());
                    // The keys name and store_id, under result code 102, are what the opening
                    // fragment must read back.
                    setFragmentResult(102, bundle);
                    pop();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void loadData(Object bean) {
        if (bean instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) bean;
            switch (entity.getType()) {
                case 11:
                    //选择门店
                    SaleShopEntity result = (SaleShopEntity) mPresenter.toBean(SaleShopEntity.class, entity);
                    List<SaleShopLsEntity> list = result.getData();
                    // A null or empty list leaves the current rows as they were: after a response
                    // with 3 shops, a later empty response still shows those 3.
                    if (list != null && list.size() > 0) {
                        mShopLs.clear();
                        mShopLs.addAll(list);
                        adapter.setNewData(mShopLs);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Left empty, so a no-data response changes nothing and the list keeps its previous rows.
     */
    @Override
    public void loadNoData(Object bean) {
    }
}
