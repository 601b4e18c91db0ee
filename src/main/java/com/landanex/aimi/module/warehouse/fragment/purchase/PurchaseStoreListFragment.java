/*
 * Shows the warehouses available to a handler so the user can pick one for a purchase stock-in or
 * stock-out order, and hands the choice back to the fragment that opened it. newInstance packs the
 * handler id, the current warehouse id and the order type into arguments, which onBindView reads
 * back. initData requests the list under request type 11, and loadData rebuilds mAllStoreLs with a
 * leading "none" entry ahead of the returned warehouses. The item click listener returns the
 * picked row as result 102 and pops. mAllStoreLs is the same list the adapter shows, so click
 * positions index straight into it.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStockLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleStoreListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc    采购出入库选择仓库
 */
public class PurchaseStoreListFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.returnTv)
    ImageView mReturnTv;

    /**
     * Built in initAdapter over mAllStoreLs; initListener registers its click handler on it, so it
     * must exist before that runs.
     */
    public SaleStoreListAdapter adapter;

    private List<PurchaseStockLsEntity.DataBean.CkDataBean> entities = new ArrayList<>();
    /**
     * Rows on screen: once data has loaded, index 0 is the no-warehouse entry with an empty id,
     * followed by one row per returned warehouse in reply order.
     */
    private List<PurchaseStoreLsBean> mAllStoreLs = new ArrayList<>();
    /**
     * Compared against "1" and "2" in loadData to choose the label of the leading entry.
     */
    private String mOrderType;//出库或者入库
    private String mUserId = "";
    /**
     * Id of the warehouse already chosen; empty means none, which puts the check on the leading
     * entry instead.
     */
    private String mStoreId = "";

    /**
     * The keys here must match the ones onBindView reads; userId and storeId go in as Serializable
     * but, being Strings, come back through getString.
     */
    public static PurchaseStoreListFragment newInstance(String userId, String storeId, String order_type) {
        Bundle args = new Bundle();
        PurchaseStoreListFragment fragment = new PurchaseStoreListFragment();
        args.putString("str_order_type", order_type);
        args.putSerializable("handler_uid", userId);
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
        mOrderType = getArguments().getString("str_order_type");
        mUserId = getArguments().getString("handler_uid");
        mStoreId = getArguments().getString("stock_id");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter holds mAllStoreLs itself, so clearing and refilling it in loadData changes
        // what is shown; the trailing 2 is a flag handled inside SaleStoreListAdapter.
        adapter = new SaleStoreListAdapter(R.layout.item_sale_store_list, mAllStoreLs, 2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, adapter);
        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 1));
        mRv.addItemDecoration(mSpaceItemDecoration);
    }

    @Override
    public void initData() {
        // Type 11 tags this request so loadData can recognise its reply; mUserId limits the list
        // to the handler passed in.
        mPresenter.execUrl(UrlConstants.getStoreLs("cg", "1", mUserId), 11);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes mAllStoreLs directly, so tapping position 0 returns the leading
            // entry with an empty store_id.
            PurchaseStoreLsBean entity = mAllStoreLs.get(position);
            if (view.getId() == R.id.root) {
                Bundle bundle = new Bundle();
                bundle.putString("name", entity.getName());
                bundle.putString("store_id", entity.getId());
                // The caller reads code 102 with the keys name and store_id; pop then closes this
                // list.
                setFragmentResult(102, bundle);
                pop();
            }
        });
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 11) {// 获取库房列表
                SaleStoreLsEntity saleStoreLsEntity = (SaleStoreLsEntity) mPresenter.toBean(SaleStoreLsEntity.class, baseEntity);
                // Only a non-empty reply replaces the rows; an empty one keeps the earlier rows
                // and shows a toast.
                if (CommonUtils.isNotEmptyObj(saleStoreLsEntity.getData())) {
                    mAllStoreLs.clear();
                    PurchaseStoreLsBean entity;
                    entity = new PurchaseStoreLsBean();
                    // For any order type other than "1" or "2" the leading entry gets no name.
                    if (mOrderType.equals("1")) {
                        entity.setName("暂不入库");
                    } else if (mOrderType.equals("2")) {
                        entity.setName("暂不出库");
                    }

                    entity.setId("");
                    if (TextUtils.isEmpty(mStoreId)) {
                        entity.setCheck(true);
                    } else {
                        entity.setCheck(false);
                    }
                    mAllStoreLs.add(entity);
                    for (int i = 0; i < saleStoreLsEntity.getData().size(); i++) {
                        entity = new PurchaseStoreLsBean();
                        entity.setName(saleStoreLsEntity.getData().get(i).getName());
                        entity.setId(saleStoreLsEntity.getData().get(i).getId());
                        entity.setAddress(saleStoreLsEntity.getData().get(i).getAddress());
                        // Each row whose id equals mStoreId is checked; e.g. mStoreId "5" with ids
                        // 3 and 5 gives checks false, false, true, counting the leading entry.
                        if (!TextUtils.isEmpty(mStoreId)) {
                            if (saleStoreLsEntity.getData().get(i).getId().equals(mStoreId)) {
                                entity.setCheck(true);
                            } else {
                                entity.setCheck(false);

                            }
                        } else {
                            entity.setCheck(false);
                        }
                        mAllStoreLs.add(entity);
                    }
                    // Passes the same list the adapter already holds, which refreshes the display.
                    adapter.setNewData(mAllStoreLs);

                } else {
                    ToastUtil.success("该经手人没有归属仓库，请设置!");
                }
            }
        }
    }

    /**
     * Empty-result replies are ignored, so the list stays as it was.
     */
    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }

}
