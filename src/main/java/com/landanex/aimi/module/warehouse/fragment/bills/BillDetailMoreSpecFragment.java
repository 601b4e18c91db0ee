/*
 * Shows one bill line item in a header (image, name, brand/category/item number, price, quantity)
 * and lists its per-spec rows in a RecyclerView. Each of the two factory methods packs the item
 * plus either a cost-visibility flag or a source/order context into the fragment arguments.
 * onBindView unpacks these into fields and builds the adapter, picking its constructor by whether
 * the source string is empty. initData then fills the header and hands the spec list to that
 * adapter, so it needs onBindView to have run first. Tapping the root layout opens the goods edit
 * screen for the item's id.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.warehouse.adapter.bills.BillDetailMoreSpecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

//单据商品详情
public class BillDetailMoreSpecFragment extends BaseBackFrameFragment<StockPresenter, StockModel>
        implements StockContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.detail_more_spec_rv)
    RecyclerView mDetailMoreSpecRv;

    /**
     * Created in initAdapter with no rows; initData later gives it the item's spec list.
     */
    private BillDetailMoreSpecAdapter mAdapter;
    private PurchaseBillsInnerGoodsEntity mGoodsLsBean;
    /**
     * Stays -1 when the arguments carry no "is_visible_cost", which is the case for the
     * context-based factory.
     */
    private int mPermissionType = -1;

    /**
     * Cost-visibility entry point. It leaves "come_from" unset, so initAdapter takes the
     * permission-type branch.
     */
    public static BillDetailMoreSpecFragment newInstance(PurchaseBillsInnerGoodsEntity goodsLsBean, int isVisibleCost) {
        BillDetailMoreSpecFragment fragment = new BillDetailMoreSpecFragment();
        Bundle args = new Bundle();
        args.putSerializable("sure_info_product", goodsLsBean);
        args.putInt("is_visible_cost", isVisibleCost);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-empty value selects the context-based adapter constructor. Null or "" falls back to
     * mPermissionType.
     */
    private String mComeFrom;
    private String mOrderType;
    private int mNumMerge;
    private String mOrderMd;

    /**
     * Context-based entry point. It stores no cost flag, so mPermissionType reads back as -1 for
     * fragments built here.
     */
    public static BillDetailMoreSpecFragment newInstance(PurchaseBillsInnerGoodsEntity goodsLsBean, String comefrom, String
            orderType, int numMerge, String oderMd) {
        BillDetailMoreSpecFragment fragment = new BillDetailMoreSpecFragment();
        Bundle args = new Bundle();
        args.putSerializable("sure_info_product", goodsLsBean);
        args.putString("come_from", comefrom);
        args.putString("str_order_type", orderType);
        args.putInt("default_add_num", numMerge);
        args.putString("str_order_od", oderMd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_sale_doc_detail_more_spec;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        Bundle bundle = getArguments();
        // The item comes back through Java serialization under the same key both factories use.
        mGoodsLsBean = (PurchaseBillsInnerGoodsEntity) bundle.getSerializable("sure_info_product");
        mPermissionType = getArguments().getInt("is_visible_cost", -1);

        mComeFrom = getArguments().getString("come_from");
        mOrderType = getArguments().getString("str_order_type");
        // Reads 0 when the cost-visibility factory built the fragment, because that factory never
        // writes this key.
        mNumMerge = getArguments().getInt("default_add_num");
        mOrderMd = getArguments().getString("str_order_od");
        mTitleContentTv.setText("单据详情");
        initAdapter();
    }

    private void initAdapter() {
        // TextUtils.isEmpty is true for both null and "". A context factory call with an empty
        // comefrom therefore also ends in the permission-type branch.
        if (!TextUtils.isEmpty(mComeFrom)) {
            // Starts with null data. Rows arrive only through setNewData in initData.
            mAdapter = new BillDetailMoreSpecAdapter(null, mComeFrom, mOrderType, mNumMerge, mOrderMd);
        } else {
            mAdapter = new BillDetailMoreSpecAdapter(null, mPermissionType);
        }
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailMoreSpecRv, mAdapter);
    }

    @Override
    public void initData() {
        // With no item in the arguments, the header and list stay in their layout defaults.
        if (mGoodsLsBean != null) {
            GlideUtil.loadImageViewLoding2(MyApplication.getInstance(), CommonUtils.setEmptyStr(mGoodsLsBean.getGdimg
                    ()), mIvHead, R.mipmap.default_image, R.mipmap.default_image);
            mTvName.setText(mGoodsLsBean.getGdname());
            CommonUtils.setTopGoodsSku(mTvDes, mGoodsLsBean.getBrand_txt(), mGoodsLsBean.getCattitle(), mGoodsLsBean
                    .getItem_no());
            // The prices are compared as strings. Min "12" with max "12" shows "12"; min "10" with
            // max "15" shows "10-15". Equal amounts written differently, such as "12" and "12.00",
            // still show as a range.
            if (mGoodsLsBean.getPrice_min().equals(mGoodsLsBean.getPrice_max())) {
                mTvPrice.setText(mGoodsLsBean.getPrice_min());
            } else {
                mTvPrice.setText(mGoodsLsBean.getPrice_min() + "-" + mGoodsLsBean.getPrice_max());
            }
            // A quantity of 3 displays as "x3".
            mTvNumber.setText("x" + mGoodsLsBean.getNumber());
            // A null or empty spec list leaves the adapter with its initial empty data instead of
            // replacing it.
            if (mGoodsLsBean.getSpec_ls() != null && mGoodsLsBean.getSpec_ls().size() > 0) {
                mAdapter.setNewData(mGoodsLsBean.getSpec_ls());
            }
        }

    }

    @Override
    public void initListener() {
        mRoot.setOnClickListener(v -> {
            // The item field is read at tap time, not when the listener is attached.
            SaleEditGoodsActivity.start(mActivity, mGoodsLsBean.getGdid());
        });
    }

    @Override
    public void loadData(Object dataObject) {

    }

    @Override
    public void loadNoData(Object dataObject) {

    }
}
