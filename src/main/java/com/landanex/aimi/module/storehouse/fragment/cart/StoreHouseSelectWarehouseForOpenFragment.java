/*
 * Lets the user choose a source and a destination warehouse, then either submits them as a cart
 * entry or hands them back to the caller. Initial choices arrive as serialized beans in the
 * arguments and are shown by initData. Tapping either row opens StoreHouseSelectCkFragment for a
 * result, and onFragmentResult stores the returned id and name. The confirm button either returns
 * both ids as result 103, or posts a save request. A successful save broadcasts
 * "storehouse_commit_order_success" and closes the screen.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreHouseSelectWarehouseForOpenFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.out_store_tv)
    TextView mOutStoreTv;
    @BindView(R.id.out_store_rl)
    RelativeLayout mOutStoreRl;
    @BindView(R.id.out_store_name_tv)
    TextView mOutStoreNameTv;
    @BindView(R.id.in_warehouse_tv)
    TextView mInWarehouseTv;
    @BindView(R.id.in_warehouse_rl)
    RelativeLayout mInWarehouseRl;
    @BindView(R.id.in_store_name_tv)
    TextView mInStoreNameTv;
    @BindView(R.id.storehouse_select_sure_btn)
    TextView mStorehouseSelectSureBtn;
    private List<PurchaseStoreLsBean> mStoreList = new ArrayList<>();

    private String mInStoreId;//入库仓库ID
    private String mOutStoreId;//出库仓库ID

    private String mOrderType;

    private PurchaseStoreLsBean mOutStoreBean;//出库仓库bean
    private PurchaseStoreLsBean mInStoreBean;//入库仓库bean

    private String mComeFrom;//额外判断标志位：非空时只返回所选仓库

    /**
     * Either bean may be null; initData then leaves that side's id unset.
     */
    public static StoreHouseSelectWarehouseForOpenFragment newInstance(String type, PurchaseStoreLsBean outStore, PurchaseStoreLsBean inStore) {
        Bundle args = new Bundle();
        StoreHouseSelectWarehouseForOpenFragment fragment = new StoreHouseSelectWarehouseForOpenFragment();
        args.putString("str_order_type", type);
        args.putSerializable("store_out", outStore);
        args.putSerializable("store_in", inStore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the three-argument factory plus the come_from value that initData reads into
     * mComeFrom.
     */
    public static StoreHouseSelectWarehouseForOpenFragment newInstance(String type, PurchaseStoreLsBean outStore, PurchaseStoreLsBean inStore, String comeFrom) {
        Bundle args = new Bundle();
        StoreHouseSelectWarehouseForOpenFragment fragment = new StoreHouseSelectWarehouseForOpenFragment();
        args.putString("str_order_type", type);
        args.putSerializable("store_out", outStore);
        args.putSerializable("store_in", inStore);
        args.putString("come_from", comeFrom);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_select_stock_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText(getResources().getString(R.string.storehouse_select_warehouse));


    }

    @Override
    public void initData() {

        // Arguments are read here rather than in onBindView; the name views are written directly,
        // so bindView must already have run.
        mOrderType = getArguments().getString("str_order_type");

        mOutStoreBean = (PurchaseStoreLsBean) getArguments().getSerializable("store_out");
        mInStoreBean = (PurchaseStoreLsBean) getArguments().getSerializable("store_in");
        mComeFrom = getArguments().getString("come_from");
        // A null bean leaves its id null and its name view showing whatever the layout sets.
        if (mOutStoreBean != null) {
            mOutStoreId = mOutStoreBean.getId();
            mOutStoreNameTv.setText(mOutStoreBean.getName());
        }
        if (mInStoreBean != null) {
            mInStoreId = mInStoreBean.getId();
            mInStoreNameTv.setText(mInStoreBean.getName());

        }


    }

    @OnClick({R.id.in_warehouse_rl, R.id.out_store_rl, R.id.storehouse_select_sure_btn})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.in_warehouse_rl:
                // Request code 100 is paired with result code 101 in onFragmentResult for the in
                // warehouse; the currently chosen id is passed along.
                startForResult(StoreHouseSelectCkFragment.newInstance("2", mInStoreId, "3"), 100);
                break;
            case R.id.out_store_rl:
                // Request code 102 is paired with result code 103 for the out warehouse.
                startForResult(StoreHouseSelectCkFragment.newInstance("1", mOutStoreId, "3"), 102);
                break;
            case R.id.storehouse_select_sure_btn:
                // The result bundle holds only ids, keyed "stock_out_id" and "stock_in_id"; either
                // may be null if nothing was chosen.
                if (!TextUtils.isEmpty(mComeFrom)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("stock_out_id", mOutStoreId);
                    bundle.putString("stock_in_id", mInStoreId);
                    setFragmentResult(103,bundle);
                    pop();

                } else {
                    // Type "3" is sent with storeid as the out warehouse and storeid2 as the in
                    // warehouse; the trailing 1 is the request type that loadData checks.
                    PurchaseOrderCartSaveReqEntity bodyType = new PurchaseOrderCartSaveReqEntity();
                    bodyType.setType("3");
                    bodyType.setStoreid(mOutStoreId);
                    bodyType.setStoreid2(mInStoreId);
                    mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), bodyType, 1);
                }
                break;

        }
    }


    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) {
                // Posted with an empty string as payload before this screen is popped.
                mPresenter.mRxManager.post("storehouse_commit_order_success", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    //选择入库/出库仓库返回
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any other pairing, such as a different result code from the child, is ignored and the
        // previous choice stays. Example: picking an out warehouse returns codes 102 and 103,
        // which set mOutStoreId and the out name text.
        if (requestCode == 100 && resultCode == 101) {
            // Only the id and the shown name change; mInStoreBean keeps the value from the
            // arguments.
            mInStoreId = data.getString("stock_id");
            String sertStoreName = data.getString("stock_name");

            mInStoreNameTv.setText(sertStoreName);


        } else if (requestCode == 102 && resultCode == 103) {
            mOutStoreId = data.getString("stock_id");
            String sertStoreName = data.getString("stock_name");
            mOutStoreNameTv.setText(sertStoreName);
        }
    }

}
