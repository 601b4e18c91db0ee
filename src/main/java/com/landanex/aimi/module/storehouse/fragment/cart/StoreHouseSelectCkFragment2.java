/*
 * Shows a list of warehouses for stock-in and hands the tapped one back to listeners. The caller
 * passes the current warehouse id through newInstance, and onBindView reads it and builds the
 * adapter. initData requests the list with request type 11. loadData rebuilds mAllStoreLs from the
 * reply and marks the row whose id matches. Tapping a row's root view posts the chosen bean on the
 * presenter's RxManager under the key "入库" and pops this fragment.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleStoreListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:选择仓库（适用入库）
 */
public class StoreHouseSelectCkFragment2 extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    /**
     * Backing list shared with the adapter; the click handler indexes it by adapter position, so
     * both must hold the same rows in the same order.
     */
    private List<PurchaseStoreLsBean> mAllStoreLs = new ArrayList<>();
    public SaleStoreListAdapter adapter;
    /**
     * Id of the warehouse to show as checked; an empty value means no row is checked.
     */
    private String mStoreId = "";


    public static StoreHouseSelectCkFragment2 newInstance(String storeId) {
        Bundle args = new Bundle();
        StoreHouseSelectCkFragment2 fragment = new StoreHouseSelectCkFragment2();
        // Stored with putSerializable but read back with getString, which works because the value
        // is a String.
        args.putSerializable("stock_id", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_store_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        // Read before initAdapter so the id is already set when loadData compares ids.
        mStoreId = getArguments().getString("stock_id");
        initAdapter();
    }


    @Override
    public void initData() {
        // The trailing 11 is the request type that loadData matches to recognise this reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_ls_scene("ck", "1", "0"), 11);
    }

    private void initAdapter() {
        adapter = new SaleStoreListAdapter<>(R.layout.item_sale_store_list, mAllStoreLs, 2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, adapter);
        // The 1dp gap is converted to pixels for the current screen density.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 1));
        mRv.addItemDecoration(itemDecoration);

    }


    @Override
    public void initListener() {
        // Uses the adapter built in onBindView, so it must run after that.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PurchaseStoreLsBean bean = mAllStoreLs.get(position);
            if (view.getId() == R.id.root) {
                mPresenter.mRxManager.post("入库", bean);

                pop();
            }
        });
    }


    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 11) {

                List<PurchaseStoreLsBean> beans = mPresenter.parseJsonArray(baseEntity.getData(), PurchaseStoreLsBean.class);
                // On a null or empty reply the old rows are kept, and a toast is shown instead of
                // the list being cleared.
                if (CommonUtils.isNotEmptyObj(beans)) {
                    mAllStoreLs.clear();
                    for (int i = 0; i < beans.size(); i++) {
                        // Copies only name, id and address into fresh beans, so any check state in
                        // the reply is replaced. Example: with mStoreId "7" and reply ids "3" and
                        // "7", the checks come out false and true.
                        PurchaseStoreLsBean bean = new PurchaseStoreLsBean();
                        bean.setName(beans.get(i).getName());
                        bean.setId(beans.get(i).getId());
                        bean.setAddress(beans.get(i).getAddress());
                        if (!TextUtils.isEmpty(mStoreId)) {
                            if (beans.get(i).getId().equals(mStoreId))
                                bean.setCheck(true);
                            else
                                bean.setCheck(false);
                        } else
                            bean.setCheck(false);
                        mAllStoreLs.add(bean);
                    }
                    // Hands the same list instance back to the adapter that already holds it.
                    adapter.setNewData(mAllStoreLs);
                } else
                    ToastUtil.success("该经手人没有归属仓库，请设置!");
            }
        }

    }

    @Override
    public void loadNoData(Object object) {
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }
}
