/*
 * Shows a list of warehouses to pick from and hands the choice back to the fragment that opened
 * it. newInstance stores an order type, a flag and the currently chosen warehouse id as arguments,
 * and onBindView reads them and builds the adapter over mAllStoreLs. initData posts a store-list
 * request tagged 11. loadData rebuilds mAllStoreLs from the response and marks the current id as
 * checked. A row tap puts the name and id into a Bundle, sets result code 103 or 101 based on the
 * flag, and pops.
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
 * Describe:选择仓库
 */
public class StoreHouseSelectCkFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * With "1" or "2", a placeholder row with id "0" is added before the real stores; with "7" or
     * any other value, no placeholder is added.
     */
    private String mOrderType;
    /**
     * Backing list shared with the adapter; it is cleared and refilled on each response, and click
     * positions index into it.
     */
    private List<PurchaseStoreLsBean> mAllStoreLs = new ArrayList<>();
    public SaleStoreListAdapter adapter;
    /**
     * Read from the handler_uid argument; "1" yields result code 103, "2" yields 101, and any
     * other value pops without a result.
     */
    private String mStoreType;
    /**
     * Id of the warehouse already chosen; empty or "0" counts as none, and then the placeholder
     * row is checked.
     */
    private String mStoreId = "";
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * uid and stockId are put with putSerializable but read back with getString; this works
     * because a String is Serializable, and the stored object is returned as is.
     */
    public static StoreHouseSelectCkFragment newInstance(String uid, String stockId, String str_order_type) {
        Bundle args = new Bundle();
        StoreHouseSelectCkFragment fragment = new StoreHouseSelectCkFragment();
        args.putString("str_order_type", str_order_type);
        args.putSerializable("handler_uid", uid);
        args.putSerializable("stock_id", stockId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_store_list_layout;
    }


    @Override
    public void onBindView(Bundle saveInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        // getArguments is assumed non-null, which holds when the fragment is created through
        // newInstance.
        mOrderType = getArguments().getString("str_order_type");
        mStoreType = getArguments().getString("handler_uid");
        mStoreId = getArguments().getString("stock_id");

        initAdapter();
    }

    @Override
    public void initData() {
        // Tag 11 comes back as entity.getType() in loadData and selects the branch that parses the
        // store list.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_ls_scene("ck", "1", "0"), 11);

    }


    private void initAdapter() {
        // The adapter is given mAllStoreLs itself, so the rows it shows and the list read on click
        // are the same objects by position.
        adapter = new SaleStoreListAdapter<>(R.layout.item_sale_store_list, mAllStoreLs, 2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, adapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 1));
        mRv.addItemDecoration(decoration);
    }

    @Override
    public void initListener() {
        // initListener uses adapter, so initAdapter must already have run from onBindView, or this
        // throws.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //获取仓库实体类
            PurchaseStoreLsBean data = mAllStoreLs.get(position);
            switch (view.getId()) {
                case R.id.root:
                    Bundle bundle = new Bundle();
                    bundle.putString("stock_name", data.getName());
                    bundle.putString("stock_id", data.getId());
                    // Example: opened with uid "2", tapping a row returns stock_name and stock_id
                    // under code 101.
                    if (mStoreType.equals("1")) {
                        setFragmentResult(103, bundle);
                    } else if (mStoreType.equals("2")) {
                        setFragmentResult(101, bundle);
                    }
                    // pop runs even when neither code matched, so the screen closes without
                    // returning a choice.
                    pop();

                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            switch (entity.getType()) {

                case 11:
                    List<PurchaseStoreLsBean> storeLsList = mPresenter.parseJsonArray(entity.getData(), PurchaseStoreLsBean
                            .class);
                    // An empty or null list skips the rebuild, shows a toast and leaves any
                    // earlier rows on screen.
                    if (CommonUtils.isNotEmptyObj(storeLsList)) {
                        // Clearing first keeps a repeated response from appending duplicate rows.
                        mAllStoreLs.clear();
                        PurchaseStoreLsBean supplierBean = new PurchaseStoreLsBean();
                        if (!mOrderType.equals("7")) {
                            switch (mOrderType) {
                                case "1":

                                    supplierBean.setName("暂不出库");
                                    supplierBean.setId("0");
                                    // Example: mStoreId "" or "0" checks this placeholder;
                                    // mStoreId "5" leaves it unchecked, and the loop below checks
                                    // the store whose id is "5".
                                    if (TextUtils.isEmpty(mStoreId) || mStoreId.equals("0")) {
                                        supplierBean.setCheck(true);
                                    } else {
                                        supplierBean.setCheck(false);
                                    }
                                    mAllStoreLs.add(supplierBean);
                                    break;
                                case "2":

                                    PurchaseStoreLsBean storeBean2 = new PurchaseStoreLsBean();
                                    storeBean2.setName("暂不入库");
                                    storeBean2.setId("0");
                                    if (TextUtils.isEmpty(mStoreId) || mStoreId.equals("0")) {
                                        storeBean2.setCheck(true);
                                    } else {
                                        storeBean2.setCheck(false);
                                    }
                                    mAllStoreLs.add(storeBean2);

                                    break;
                            }
                        }

                        for (int i = 0; i < storeLsList.size(); i++) {
                            // Fresh beans copy only name, id and address from the response, plus
                            // the computed check flag; no other response fields are carried over.
                            PurchaseStoreLsBean bean = new PurchaseStoreLsBean();
                            bean.setName(storeLsList.get(i).getName());
                            bean.setId(storeLsList.get(i).getId());
                            bean.setAddress(storeLsList.get(i).getAddress());
                            // With no current id, no real store is checked; otherwise only an
                            // exact id match is checked.
                            if (TextUtils.isEmpty(mStoreId)) {
                                bean.setCheck(false);
                            } else if (storeLsList.get(i).getId().equals(mStoreId)) {
                                bean.setCheck(true);
                            } else {
                                bean.setCheck(false);
                            }
                            mAllStoreLs.add(bean);
                        }
                        // Hands the rebuilt list to the adapter so the rows redraw with the new
                        // check state.
                        adapter.setNewData(mAllStoreLs);
                    } else {
                        ToastUtil.success("该经手人没有归属仓库，请设置!");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }

    /**
     * Responses with no data are ignored here, so the list keeps whatever it last showed.
     */
    @Override
    public void loadNoData(Object o) {

    }
}
