/*
 * Shows one goods line of a sales document, with its spec rows and, for most document types, the
 * refund records for that goods, and lets the user change a record's refund method and resubmit.
 * onCreate reads the goods bean, the parent document bean and a cost-visibility flag from the
 * intent, then builds both adapters. initData fills the header and spec list and may request the
 * refund records with tag 102. loadData handles that response by storing mRecordData and
 * rebuilding the refund-method list the dialog offers. Picks made in the dialog stay on the log
 * entities until the continue button sends them with tag 103, whose success reloads the records.
 */
package com.landanex.aimi.module.sale.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundLogEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundPayEdtEntity;
import com.landanex.aimi.business.bean.response.sale.refund.SaleRefundRecordEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.activity.sales_return.SaleReturnGoodsActivity;
import com.landanex.aimi.module.sale.adapter.SaleDocDetailMoreSpecAdapter;
import com.landanex.aimi.module.sale.adapter.sale_return.SaleRefundRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All network results come back through loadData, told apart by the tag given to executePostBody.
 */
public class SaleDocDetailMoreSpecActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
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
    @BindView(R.id.detail_more_sales_return)
    TextView mDetailMoreSalesReturn;
    @BindView(R.id.refund_info_tv)
    TextView mRefundInfoTv;
    @BindView(R.id.detail_return_record_rv)
    RecyclerView mDetailReturnRecordRv;
    @BindView(R.id.show_pay_log_btn)
    TextView mShowPayLogBtn;
    @BindView(R.id.pay_record_ll)
    LinearLayout mPayRecordLl;
    private SaleDocDetailMoreSpecAdapter mAdapter;
    /**
     * Goods line shown on this page; when the intent carries none, initData fills nothing.
     */
    private OrderInfoResEntity.DataBean.GoodsLsBean mGoodsLsBean;
    /**
     * Parent document; its type and type_12 decide whether refund records load and which order id
     * is sent.
     */
    private OrderInfoResEntity.DataBean myBaseBean;
    /**
     * Passed straight to the spec adapter; -1 when the intent has no such extra.
     */
    private int mPermissionType = -1;//是否可查看成本价
    @BindView(R.id.rt_num_tv)
    TextView mRtNumTv;
    @BindView(R.id.continue_repay_btn)
    TextView mContinueRepayBtn;
    SaleRefundRecordAdapter mRefundLsAdapter;
    /**
     * Refund methods offered in the choice dialog, rebuilt from each 102 response and shared with
     * the refund-record adapter.
     */
    private List<ScreenEntity> mPayLsEntityList = new ArrayList<>();
    /**
     * Latest refund-record payload; only a 102 response sets it, and the continue button reads its
     * log list.
     */
    private SaleRefundRecordEntity.DataBean mRecordData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_detail_more_spec);
        ButterKnife.bind(this);
        //预先赋值 mGoodsLsBean 与 myBaseBean
        mGoodsLsBean = (OrderInfoResEntity.DataBean.GoodsLsBean) getIntent().getSerializableExtra("sure_info_product");
        // Falls back to -1 when the extra is absent, matching the field's initial value.
        mPermissionType = getIntent().getIntExtra("is_visible_cost", -1);
        myBaseBean = (OrderInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        mTitleContentTv.setText("单据详情");
        // Must run after bind, since both RecyclerViews are needed to attach the adapters.
        initAdapter();
    }

    private void initAdapter() {
        //多规格适配器
        mAdapter = new SaleDocDetailMoreSpecAdapter(null, mPermissionType);
        RecyclerViewHelper.initRecyclerViewV(this, mDetailMoreSpecRv, mAdapter);
        mRefundLsAdapter = new SaleRefundRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mDetailReturnRecordRv, false, mRefundLsAdapter);
        // Removing the item animator keeps the per-row refresh after a refund-method pick from
        // playing a change animation.
        mDetailReturnRecordRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Without a goods bean the whole page stays unfilled and no refund request is made.
        if (mGoodsLsBean != null) {
            //设置退货按钮
            if (mGoodsLsBean.getIs_return_gd() == 1) {
                mDetailMoreSalesReturn.setVisibility(View.VISIBLE);
            } else {
                mDetailMoreSalesReturn.setVisibility(View.GONE);
            }
            //加载主图
            GlideUtil.loadImageViewLoding2(MyApplication.getInstance(), CommonUtils.setEmptyStr(mGoodsLsBean.getGdimg()),
                    mIvHead, R.mipmap.default_image, R.mipmap.default_image);
            // Only a returned quantity that parses to more than zero shows the returned label;
            // zero or empty hides it.
            if (Global.str2IntSubZeroAndDot(mGoodsLsBean.getRt_number()) > 0) {
                mRtNumTv.setVisibility(View.VISIBLE);
                mRtNumTv.setText("已退" + Global.subZeroAndDot(mGoodsLsBean.getRt_number()));
            } else {
                mRtNumTv.setVisibility(View.GONE);
            }

            //商品名称
            mTvName.setText(mGoodsLsBean.getGdname());
            //品牌-分类-货号
            CommonUtils.setTopGoodsSku(mTvDes, mGoodsLsBean.getBrand_txt(), mGoodsLsBean.getCattitle(), mGoodsLsBean.getItem_no());
            //原价
            if (!TextUtils.isEmpty(mGoodsLsBean.getPrice_bw())) {
                // When price_bw is empty the price view keeps whatever text the layout gives it.
                mTvPrice.setText("原价：" + mGoodsLsBean.getPrice_bw());
            }
            //数量
            mTvNumber.setText("x" + mGoodsLsBean.getNumber());
            // 设置多规格数据
            if (mGoodsLsBean.getSpec_ls() != null && mGoodsLsBean.getSpec_ls().size() > 0) {
                // A null or empty spec list leaves the adapter with no rows.
                mAdapter.setNewData(mGoodsLsBean.getSpec_ls());
            }
            if (myBaseBean != null) {
                //判断单据类型
                switch (myBaseBean.getType()) {
                    case 2:
                    case 3:
                        break;
                    case 4:
                        //type_12 为 2 时不获取退款记录
                        if (myBaseBean.getType_12() == 2) {
                        } else {
                            getRefundLsData();
                        }
                        break;
                    default:
                        getRefundLsData();
                        break;
                }
            }
        }
    }

    private void getRefundLsData() {
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setMd("1");
        // For type 4 the request uses type_12 as the order type and odid as the order id; other
        // types send their own type and id. Example: type 4, type_12 3 sends odtype "3" with the
        // odid.
        if (myBaseBean.getType() == 4) {
            globalPubSearchReq.setOdtype(myBaseBean.getType_12() + "");
            globalPubSearchReq.setOdid(myBaseBean.getOdid());
        } else {
            globalPubSearchReq.setOdtype(myBaseBean.getType() + "");
            globalPubSearchReq.setOdid(myBaseBean.getId());
        }
        globalPubSearchReq.setGdid(mGoodsLsBean.getGdid());
        globalPubSearchReq.setWith_paytype("1");
        // Tag 102 sends the response to the refund-record branch of loadData.
        mPresenter.executePostBody(this, UrlConstants.getRefundLs(), globalPubSearchReq, 102);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleReturnIv.setOnClickListener(v -> finish());
        mRoot.setOnClickListener(v -> {
            // Tapping the goods header opens the goods edit page for this goods id.
            SaleEditGoodsActivity.start(this, mGoodsLsBean.getGdid());
        });
        mDetailMoreSalesReturn.setOnClickListener(v -> {
            SaleReturnGoodsActivity.start(this, mGoodsLsBean, myBaseBean);
        });
        // Toggles the refund-record list and swaps the button label to match the new state.
        mShowPayLogBtn.setOnClickListener(v -> {
            if (mDetailReturnRecordRv.getVisibility() == View.VISIBLE) {
                mShowPayLogBtn.setText(getResources().getString(R.string.show_return_money_record));
                mDetailReturnRecordRv.setVisibility(View.GONE);
            } else {
                mShowPayLogBtn.setText(getResources().getString(R.string.hide_return_money_record));
                mDetailReturnRecordRv.setVisibility(View.VISIBLE);
            }
        });
        // Closes this page when the named close event is posted on the presenter's event bus.
        mPresenter.mRxManager.on("notify_pre_pre_page_close", o -> {
            finish();
        });
        //适配器点击事件
        mRefundLsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's entity is looked up by adapter position, so position must match the
            // current data.
            RefundLogEntity entity = (RefundLogEntity) mRefundLsAdapter.getData().get(position);
            if (view.getId() == R.id.refund_item_change_tv) {
                String payid;
                String paytitle;
                // The dialog preselects a pending change when one exists, otherwise the record's
                // current refund method.
                if (TextUtils.isEmpty(entity.getChangeRefundId())) {
                    payid = entity.getPayid_rf();
                    paytitle = entity.getPaytitle_rf();
                } else {
                    payid = entity.getChangeRefundId();
                    paytitle = entity.getChangeRefundType();
                }
                DialogUtils.showListSingleChoiceDialog(this, "选择退款方式", payid, paytitle,
                        mPayLsEntityList, new DialogUtils.DialogListSingleChoiceListenter() {
                            @Override
                            public void OnSureClick(String checkedItemTxt, String checkedItemId) {
                                // The pick is only stored on the entity and its row redrawn;
                                // nothing is sent until the continue button.
                                entity.setChangeRefundType(checkedItemTxt);
                                entity.setChangeRefundId(checkedItemId);
                                mRefundLsAdapter.notifyItemChanged(position, entity);
                            }

                            @Override
                            public void OnCancelClick() {

                            }
                        });
            }
        });
        //继续退款
        mContinueRepayBtn.setOnClickListener(v -> {
            // Builds the resubmit request: type 4 sends odid as the order id, other types send id;
            // the order type is always the document type.
            GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
            globalPubSearchReq.setMd("1");
            globalPubSearchReq.setOdtype(myBaseBean.getType() + "");
            if (myBaseBean.getType() != 4) {
                globalPubSearchReq.setOdid(myBaseBean.getId());
            } else {
                globalPubSearchReq.setOdid(myBaseBean.getOdid());
            }
            List<RefundPayEdtEntity> payEdtEntityList = new ArrayList<>();
            // Only records with a pending refund-method change go into pay_edt. Example: three
            // records with one changed gives a one-entry list.
            for (RefundLogEntity logEntity : mRecordData.getRefund_log()) {
                if (!TextUtils.isEmpty(logEntity.getChangeRefundId())) {
                    RefundPayEdtEntity payEdtEntity = new RefundPayEdtEntity();
                    payEdtEntity.setId(logEntity.getId());
                    payEdtEntity.setPayid(logEntity.getChangeRefundId());
                    payEdtEntity.setPaytitle(logEntity.getChangeRefundType());
                    payEdtEntityList.add(payEdtEntity);
                }
            }
            globalPubSearchReq.setPay_edt(payEdtEntityList);
            // Tag 103 sends the result to the success branch of loadData.
            mPresenter.executePostBody(this, UrlConstants.refundDo(), globalPubSearchReq, 103);
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Tag 102: refund records and the refund-method list.
            if (baseEntity.getType() == 102) {
                SaleRefundRecordEntity refundRecordEntity = (SaleRefundRecordEntity) mPresenter.toBean(SaleRefundRecordEntity.class, baseEntity);
                if (refundRecordEntity.getData() != null) {
                    mRecordData = refundRecordEntity.getData();
                    if (mRecordData.getRefund_log() != null && mRecordData.getRefund_log().size() > 0) {
                        for (int i = 0; i < mRecordData.getRefund_log().size(); i++) {
                            // The loop stops at the first record whose status_pay parses to 1, 2
                            // or 4 and shows the continue button; each earlier record hides it.
                            // Example: statuses 3 then 2 hide, then show and stop, so the button
                            // is visible.
                            int type_pay = Global.str2IntSubZeroAndDot(mRecordData.getRefund_log().get(i).getStatus_pay());
                            if (type_pay == 1 || type_pay == 2 || type_pay == 4) {
                                mContinueRepayBtn.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                mContinueRepayBtn.setVisibility(View.GONE);
                            }
                        }
                        // An empty or null log list skips this block, leaving the record section,
                        // summary and button as they were.
                        mPayRecordLl.setVisibility(View.VISIBLE);
                        // Summary text uses the all and st4 counts from total_ls.
                        mRefundInfoTv.setText("共" + mRecordData.getTotal_ls().getAll() + "笔，失败" + mRecordData.getTotal_ls().getSt4() + "笔");
                        mRefundLsAdapter.setNewData(mRecordData.getRefund_log());
                    }
                    if (mRecordData.getPay_ls() != null) {
                        if (mRecordData.getPay_ls().getPay_ls() != null && mRecordData.getPay_ls().getPay_ls().size() > 0) {
                            // The list is cleared and rebuilt only when the response carries
                            // refund methods; otherwise the previous entries stay.
                            mPayLsEntityList.clear();
                            for (PurchasePayLsBean purchasePayLsBean : mRecordData.getPay_ls().getPay_ls()) {
                                ScreenEntity screenEntity = new ScreenEntity();
                                screenEntity.setId(purchasePayLsBean.getId());
                                screenEntity.setName(purchasePayLsBean.getTitle());
                                screenEntity.setSelected(false);
                                mPayLsEntityList.add(screenEntity);
                            }
                        }
                    }
                    // Runs on every 102 response with data, handing the adapter the same list
                    // instance whether or not it was rebuilt.
                    mRefundLsAdapter.setPayLsBeansData(mPayLsEntityList);
                }
            } else if (baseEntity.getType() == 103) {
                // Tag 103: shows the server message, then requests the records again so the
                // statuses refresh.
                ToastUtil.success(baseEntity.getMsg());
                //刷新退款记录
                getRefundLsData();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }
}
