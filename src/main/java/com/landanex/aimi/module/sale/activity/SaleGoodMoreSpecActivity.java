/*
 * Shows one goods line from an order: the header with image, name, description, price and
 * quantity, and a list of that line's specifications. start passes the order id, goods id and a
 * cost-visibility value as extras. onCreate reads them, binds the views and creates the list
 * adapter with the cost value. initData posts the two ids to "/custom/order_gd". loadData turns
 * the matching response into an entity and fills the header and the list. Until a response with
 * data has arrived, tapping the root layout does nothing. After that, it opens the goods editor
 * for that goods id.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseProviderOrderGdEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.adapter.SaleGoodMoreSpecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.HashMap;

public class SaleGoodMoreSpecActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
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
     * Sent to the server as "odid". mGoodId is sent as "gdid".
     */
    private String mOrderId;
    private String mGoodId;
    /**
     * Stays null until loadData receives non-null data. The root click handler checks it.
     */
    private PurchaseBillsInnerGoodsEntity mGoodsLsBean;
    private SaleGoodMoreSpecAdapter mAdapter;
    private PurchaseProviderOrderGdEntity mOrderGdEntity;
    /**
     * Stays -1 when the launching intent carries no "is_visible_cost" extra. It is handed
     * unchanged to the adapter.
     */
    private int mPermissionType = -1;

    /**
     * CLEAR_TOP closes any activities above an existing instance of this screen. SINGLE_TOP reuses
     * an instance already on top instead of creating another.
     */
    public static void start(Context context, String id, String gdid, int cost) {
        Intent intent = new Intent(context, SaleGoodMoreSpecActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("str_order_id", id);
        intent.putExtra("gdid", gdid);
        intent.putExtra("is_visible_cost", cost);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_detail_more_spec);
        ButterKnife.bind(this);
        // The cost value is read before initAdapter because the adapter receives it in its
        // constructor.
        mPermissionType = getIntent().getIntExtra("is_visible_cost", -1);
        mOrderId = getIntent().getStringExtra("str_order_id");
        mGoodId = getIntent().getStringExtra("gdid");
        mTitleContentTv.setText("单据详情");

        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data. Spec rows arrive later through setNewData in loadData.
        mAdapter = new SaleGoodMoreSpecAdapter(null,mPermissionType);
        RecyclerViewHelper.initRecyclerViewV(this, mDetailMoreSpecRv, mAdapter);
    }

    @Override
    public void initData() {
        // Request body: type "1" plus the order and goods ids. The reply is recognised in loadData
        // by the same api path.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("odid", mOrderId);
        map.put("gdid", mGoodId);
        mPresenter.execPost(this, "/custom/order_gd", map);
    }

    @Override
    public void initListener() {
        super.initListener();

        mTitleReturnIv.setOnClickListener(v -> finish());
        // The tap is ignored until mGoodsLsBean has been loaded.
        mRoot.setOnClickListener(v -> {
            if (mGoodsLsBean != null) {
                SaleEditGoodsActivity.start(this, mGoodsLsBean.getGdid());
            }
        });

    }

    @Override
    public void loadData(Object o) {
        // Results arrive as a plain Object. Only a BaseEntity whose api matches
        // "/custom/order_gd", ignoring case, is handled, and anything else is dropped.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;

            if (entity.getApi().equalsIgnoreCase("/custom/order_gd")) {
                mOrderGdEntity = (PurchaseProviderOrderGdEntity) mPresenter.toBean(PurchaseProviderOrderGdEntity.class, entity);

                // With no data, the method returns early and leaves the header and the list as
                // they were.
                if (mOrderGdEntity.getData() == null) {
                    return;
                }

                mGoodsLsBean = mOrderGdEntity.getData();
                if (mGoodsLsBean != null) {
                    //设置主视图内容
                    GlideUtil.loadImageViewLoding2(MyApplication.getInstance(), CommonUtils.setEmptyStr(mGoodsLsBean.getGdimg()),
                            mIvHead, R.mipmap.default_image, R.mipmap.default_image);
                    mTvName.setText(mGoodsLsBean.getGdname());
                    // Brand, category and item number are joined with "|". A null piece shows as
                    // "null" under string concatenation.
                    mTvDes.setText(mGoodsLsBean.getBrand_txt() + "|" + mGoodsLsBean.getCattitle() + "|" + mGoodsLsBean.getItem_no());

                    // When the minimum and maximum prices are equal, one value is shown, for
                    // example "12.00". Otherwise a range is shown, such as "12.00-15.00".
                    if (mGoodsLsBean.getPrice_min().equals(mGoodsLsBean.getPrice_max())) {
                        mTvPrice.setText(mGoodsLsBean.getPrice_min());
                    } else {
                        mTvPrice.setText(mGoodsLsBean.getPrice_min() + "-" + mGoodsLsBean.getPrice_max());
                    }

                    // The quantity gets an "x" prefix, so 3 displays as "x3".
                    mTvNumber.setText("x" + mGoodsLsBean.getNumber());

                    // The list is replaced only when specs exist, so an empty or missing spec list
                    // leaves the adapter's previous rows in place.
                    if (mGoodsLsBean.getSpec_ls() != null && mGoodsLsBean.getSpec_ls().size() > 0) {
                        mAdapter.setNewData(mGoodsLsBean.getSpec_ls());
                    }
                }

            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

}
