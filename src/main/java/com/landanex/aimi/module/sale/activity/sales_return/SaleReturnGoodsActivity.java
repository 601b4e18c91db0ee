/*
 * Shows one ordered goods line with its specs so the user can edit each spec's return price and
 * quantity, then opens the refund step. Edits change the spec beans inside the adapter. "Next"
 * turns those beans into two formulas, one from price and one from price_money_q, each multiplied
 * by the return quantity. loadData chains the two server calculations through the type tags 1 and
 * 2. Only after both results arrive does it build an OrderReturnGoodReq and start
 * SaleReturnMoneyActivity.
 */
package com.landanex.aimi.module.sale.activity.sales_return;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.singlereturn.OrderReturnGoodReq;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.adapter.sale_return.SaleReturnGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleReturnGoodsActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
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
    @BindView(R.id.detail_more_sales_return)
    TextView mDetailMoreSalesReturn;

    /**
     * The goods line being returned and the whole order; both are read from the launch intent in
     * onCreate.
     */
    private OrderInfoResEntity.DataBean.GoodsLsBean mGoodsLsBean;
    private OrderInfoResEntity.DataBean myBaseBean;
    private SaleReturnGoodsAdapter mAdapter;
    /**
     * Formula strings built on each "Next" click: money is the price formula sent first, voucher
     * is the price_money_q formula sent only after the first result arrives.
     */
    private String voucher;
    private String money;
    /**
     * Server-computed totals for those formulas, set in loadData and copied into the request.
     */
    private String mFinalVoucher;
    private String mFinalMoney;

    /**
     * Both beans go in as Serializable extras under "data" and "bean". With CLEAR_TOP plus
     * SINGLE_TOP, an existing instance in the task has the activities above it cleared and is
     * reused instead of a second copy being stacked.
     */
    public static void start(Context mContext, OrderInfoResEntity.DataBean.GoodsLsBean mGoodsLsBean, OrderInfoResEntity.DataBean mBaseBean) {
        Intent intent = new Intent(mContext, SaleReturnGoodsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", mGoodsLsBean);
        intent.putExtra("bean", mBaseBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_detail_more_spec);
        ButterKnife.bind(this);
        mGoodsLsBean = (OrderInfoResEntity.DataBean.GoodsLsBean) getIntent().getSerializableExtra("data");
        myBaseBean = (OrderInfoResEntity.DataBean) getIntent().getSerializableExtra("bean");
        mTitleContentTv.setText("编辑退货");
        mDetailMoreSalesReturn.setVisibility(View.VISIBLE);
        mDetailMoreSalesReturn.setText("下一步");
        // Creates mAdapter, which initData and initListener both use.
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts empty; initData fills it only when the goods line has specs.
        mAdapter = new SaleReturnGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mDetailMoreSpecRv, mAdapter);
    }

    @Override
    public void initData() {
        if (mGoodsLsBean != null) {
            GlideUtil.loadImageViewLoding2(MyApplication.getInstance(), CommonUtils.setEmptyStr(mGoodsLsBean.getGdimg()), mIvHead, R.mipmap.default_image, R.mipmap.default_image);
            mTvName.setText(mGoodsLsBean.getGdname());
            CommonUtils.setTopGoodsSku(mTvDes, mGoodsLsBean.getBrand_txt(), mGoodsLsBean.getCattitle(), mGoodsLsBean.getItem_no());
            if (!TextUtils.isEmpty(mGoodsLsBean.getPrice_bw()))
                mTvPrice.setText(mGoodsLsBean.getPrice_bw());
            mTvNumber.setText("x" + mGoodsLsBean.getNumber());

            // With no spec list the adapter stays empty, so a later "Next" click returns before
            // any request is sent.
            if (mGoodsLsBean.getSpec_ls() != null && mGoodsLsBean.getSpec_ls().size() > 0) {
                mAdapter.setNewData(mGoodsLsBean.getSpec_ls());
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleReturnIv.setOnClickListener(view -> finish());
        // Tapping the goods header opens the goods editor for this line's gdid; it assumes
        // mGoodsLsBean was present in the intent.
        mRoot.setOnClickListener(view -> SaleEditGoodsActivity.start(this, mGoodsLsBean.getGdid()));

        mDetailMoreSalesReturn.setOnClickListener(view -> {
            StringBuilder sb = new StringBuilder();
            StringBuilder sbVoucher = new StringBuilder();
            for (OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean bean : mAdapter.getData()) {
                // The quantity is the user's edit (local_number) when set, otherwise the
                // returnable count number_2rt. Specs priced 12.5 with quantity 2 and 3 with
                // quantity 1 give "12.5*2+3*1+".
                sb.append(bean.getPrice() + "*" + (TextUtils.isEmpty(bean.getLocal_number()) ? bean.getNumber_2rt() : bean.getLocal_number())).append("+");
                sbVoucher.append(bean.getPrice_money_q() + "*" + (TextUtils.isEmpty(bean.getLocal_number()) ? bean.getNumber_2rt() : bean.getLocal_number())).append("+");
            }
            // Nothing is appended when the adapter holds no specs, so no request is sent.
            if (sb.length() == 0) {
                return;
            }
            // Removes the trailing "+", turning "12.5*2+3*1+" into "12.5*2+3*1".
            money = sb.toString().substring(0, sb.toString().lastIndexOf("+"));
            voucher = sbVoucher.toString().substring(0, sbVoucher.toString().lastIndexOf("+"));
            Map<String, Object> params =new HashMap<>();
            params.put("formula", money);
            // Tag 1 marks this response as the money total when it returns to loadData.
            mPresenter.executePostMap(this, UrlConstants.commonCount(), params, 1);
        });

        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean bean;
            bean = (OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean) adapter.getData().get(position);
            switch (view.getId()) {
                // Price and quantity taps open separate dialogs, and both edit the bean in place.
                // Other child views are ignored.
                case R.id.spec_price_tv://商品单价
                    showUpdatePriceDialog(bean);
                    break;
                case R.id.spec_counts_tv://商品数量
                    showUpdateCountsDialog(bean);
                    break;
            }
        });

        // Closes this screen when the "notify_pre_page_close" event is received on the presenter's
        // RxManager.
        mPresenter.mRxManager.on("notify_pre_page_close", o -> {
            finish();
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Tag 1 stores the money total and then requests the voucher total. The second request
            // depends on the first, and an empty result silently stops the chain.
            if (baseEntity.getType() == 1) {
                if (!TextUtils.isEmpty(((String) baseEntity.getData()))) {
                    mFinalMoney = (String) baseEntity.getData();
                    Map<String, Object> params =new HashMap<>();
                    params.put("formula", voucher);
                    mPresenter.executePostMap(this, UrlConstants.commonCount(), params, 2);
                }
            } else if (baseEntity.getType() == 2) {
                if (!TextUtils.isEmpty(((String) baseEntity.getData()))) {
                    mFinalVoucher = (String) baseEntity.getData();
                    OrderReturnGoodReq req = new OrderReturnGoodReq();
                    // The request uses the order's type and id, this line's gdid, and one
                    // SkuLsBean per spec, with the same quantity choice the formulas used.
                    req.setType(String.valueOf(myBaseBean.getType()));
                    req.setOdid(myBaseBean.getId());
                    req.setGdid(mGoodsLsBean.getGdid());
                    List<OrderReturnGoodReq.SkuLsBean> list = new ArrayList<>();
                    for (OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean bean : mAdapter.getData()) {
                        OrderReturnGoodReq.SkuLsBean ls = new OrderReturnGoodReq.SkuLsBean();
                        ls.setSpecid(bean.getSpecid());
                        ls.setUnitid(bean.getUnitid());
                        ls.setSku_title(bean.getSpec_title() + "/" + bean.getUnit_title());
                        ls.setNumber_rt(TextUtils.isEmpty(bean.getLocal_number()) ? bean.getNumber_2rt() : bean.getLocal_number());
                        ls.setPrice_rt(bean.getPrice());
                        list.add(ls);
                    }
                    req.setSku_ls(list);
                    // Both totals pass through Global.subZeroAndDot before being set.
                    req.setAmount_rt(Global.subZeroAndDot(mFinalMoney));
                    req.setMoney_q_rt(Global.subZeroAndDot(mFinalVoucher));
                    SaleReturnMoneyActivity.start(SaleReturnGoodsActivity.this, req, myBaseBean);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    //编辑退货价格
    private void showUpdatePriceDialog(OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean bean) {
        final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改商品价格");
        dialog.setDialogEditTextHintText("请输入商品价格");
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(msg -> {
            // Accepts any non-negative number. Empty input or a lone "." shows a toast, and the
            // dialog stays open.
            if (!TextUtils.isEmpty(msg) && !TextUtils.equals(msg, ".")
                    && Double.parseDouble(msg) >= 0) {
                dialog.dismiss();
                bean.setPrice(msg);
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.error("请输入商品价格");
            }
        });
        dialog.show();
    }

    //编辑退货数量
    private void showUpdateCountsDialog(OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean bean) {
        final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改退货数量");
        dialog.setDialogEditTextHintText("请输入退货数量");
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(msg -> {
            if (!TextUtils.isEmpty(msg) && !TextUtils.equals(msg, ".")
                    && Double.parseDouble(msg) >= 0) {
                // The limit is the original number_2rt, not an earlier edit. With number_2rt "5",
                // input "6" is refused and the dialog stays open, while "5" is accepted.
                if (Double.parseDouble(msg) > Double.parseDouble(bean.getNumber_2rt())) {
                    ToastUtil.error("退货数量不能超过" + bean.getNumber_2rt());
                    return;
                }
                dialog.dismiss();
                // The edit goes into local_number, so number_2rt still holds the limit for later
                // edits.
                bean.setLocal_number(msg);
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.error("请输入退货数量");
            }
        });
        dialog.show();
    }
}
