/*
 * Runs the company renewal checkout: it shows the company header, loads the renewal price
 * breakdown and goods list, and walks a chain of server calls when the user picks WeChat or
 * Alipay. Every request goes through mPresenter with a numeric tag, and loadData branches on the
 * returned entity's type. Type 7 fills the price view, 6 is the created order, 1 holds the Alipay
 * order string, 2 answers the finished-payment report, and 3 is the final status that opens
 * PaySuccessActivity. payType, set by the pay buttons, and payNo, set after Alipay succeeds, are
 * the shared state that later steps read.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.sysbuy.ServiceVersionBuyReq;
import com.landanex.aimi.business.bean.response.RenewServiceInfoResEntity;
import com.landanex.aimi.business.bean.response.ServiceVersionListEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.PayStatusResEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.bean.response.sysbuy.CompanyInfoEntity;
import com.landanex.aimi.business.bean.response.sysbuy.ServiceVersionBuyRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.adapter.RenewServiceInfoAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SignUtils;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class RenewServiceVersionSecondActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Company passed in through company_info; getServiceListData reads its cpid, so the screen
     * needs a non-null entity to load prices.
     */
    private CompanyInfoEntity mInfo;
    /**
     * Adapter for the renewal goods list; onCreate creates it with no data and the type 7 response
     * fills it.
     */
    private RenewServiceInfoAdapter mAdapter;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.company_logo_img)
    ImageView mCompanyLogoImg;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.version_rv)
    RecyclerView mVersionRv;
    @BindView(R.id.tv_version_time)
    TextView tv_version_time;

    @BindView(R.id.tv_wx_pay)
    TextView tv_wx_pay;
    @BindView(R.id.tv_zfb_pay)
    TextView tv_zfb_pay;
    @BindView(R.id.tv_amount0)
    TextView tv_amount0;
    @BindView(R.id.ll_favour)
    LinearLayoutCompat ll_favour;
    @BindView(R.id.tv_favour)
    TextView tv_favour;
    @BindView(R.id.ll_discount)
    LinearLayoutCompat ll_discount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_amount_pay)
    TextView tv_amount_pay;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Holds this activity so the Runnable on the Alipay thread can use it for the later presenter
     * call.
     */
    private Context context;
    /**
     * Either wx_pay or zfb_pay once a pay button is tapped, and null before that. Each response
     * branch in loadData picks its route by this value, so tapping the other button mid-flow
     * changes how later responses are handled.
     */
    private String payType;
    /**
     * Pay number from the Alipay order parameters; it is written on the payment thread after
     * success and sent again in the type 2 status query.
     */
    private String payNo;



    /**
     * Launches with the company record as the company_info extra; CLEAR_TOP with SINGLE_TOP reuses
     * an instance already in the task instead of stacking another.
     */
    public static void start(Context mContext, CompanyInfoEntity info) {
        Intent intent = new Intent(mContext, RenewServiceVersionSecondActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("company_info", info);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_service_version_sec_layout);
        ButterKnife.bind(this);
        context = this;
        mTitleContentTv.setText("企业续费");
        mInfo = (CompanyInfoEntity) getIntent().getSerializableExtra("company_info");
        if (null != mInfo) {
            GlideUtil.loadCircleImage(this, mInfo.getLogo(), mCompanyLogoImg);
            mCompanyNameTv.setText(mInfo.getName());
            tv_version_time.setText(mInfo.getV_title()+"  到期时间："+ mInfo.getEndtime());
        }
        // The adapter must exist before any response reaches loadData or loadNoData, because both
        // use it.
        initAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        getServiceListData();
    }

    /**
     * Posts to this company's renewal-info URL with tag 7; the first branch of loadData handles
     * the reply.
     */
    private void getServiceListData() {
        mPresenter.executePostUrl(this, UrlConstants.renew_service_info(mInfo.getCpid()), 7);
    }


    private void initAdapter() {
        mAdapter = new RenewServiceInfoAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mVersionRv, mAdapter);
    }


    @Override
    public void loadData(Object data) {
        // Only BaseEntity replies are handled and anything else is ignored; the tag given with
        // each request comes back as getType and selects the step below.
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 7) {
                RenewServiceInfoResEntity resEntity = mPresenter.toBean(RenewServiceInfoResEntity.class, entity);

                // Prices are shown only when data is present. The favour and discount rows are
                // hidden unless their parsed value is above zero, so with favour 0 the favour row
                // is gone even though its text is still set.
                if (resEntity.getData()!=null){
                    tv_time.setText(resEntity.getData().getExtenday_txt());
                    tv_amount0.setText("￥"+CommonUtils.subZeroAndDot(resEntity.getData().getAmount0()));
                    ll_favour.setVisibility(CommonUtils.str2DoubleSubZeroAndDot(resEntity.getData().getFavour())>0?View.VISIBLE:View.GONE);
                    tv_favour.setText("￥"+CommonUtils.subZeroAndDot(resEntity.getData().getFavour()));
                    ll_discount.setVisibility(CommonUtils.str2DoubleSubZeroAndDot(resEntity.getData().getDiscount())>0?View.VISIBLE:View.GONE);
                    tv_discount.setText("￥"+CommonUtils.subZeroAndDot(resEntity.getData().getDiscount()));
                    tv_amount_pay.setText("￥"+CommonUtils.subZeroAndDot(resEntity.getData().getAmount_pay()));
                }
                // A missing or empty goods list clears the adapter and shows the empty view
                // through loadNoData, even when the price fields above were filled.
                if (resEntity.getData() != null && resEntity.getData().getGdls() != null && resEntity.getData().getGdls().size() > 0) {
                    mAdapter.setNewData(resEntity.getData().getGdls());
                } else {
                    loadNoData(entity);
                }

            }else  if (entity.getType() == 6) {
                // Reply to getBuyParam, carrying the new order. For WeChat the flow continues in
                // SysBuyWebActivity with the order id, but only when an order number came back;
                // for Alipay the order string is requested from the server instead.
                ServiceVersionBuyRes resEntity = mPresenter.toBean(ServiceVersionBuyRes.class, entity);
                if (TextUtils.equals(payType,"wx_pay")){
                    if (resEntity!=null&&resEntity.getData()!=null
                            &&!TextUtils.isEmpty(resEntity.getData().getOdno())) {
                        SysBuyWebActivity.start(RenewServiceVersionSecondActivity.this, resEntity.getData().getOdid(), "imy",(ServiceVersionListEntity.DataBean.CmmGdLsBean)null);
                    }
                }else  if (TextUtils.equals(payType,"zfb_pay")) {
                    if (resEntity.getData() != null) {
                        String app = "";
                        String appId = "";
                        if (TextUtils.equals(payType, "wx_pay")) {
                            //微信支付宝方式
                            app = "wxapp";
                            appId = "YOUR_WX_APP_ID";
                        } else if (TextUtils.equals(payType, "zfb_pay")) {
                            app = "zfbapp";
                            appId = "YOUR_ALIPAY_APP_ID";
                        }
                        // Signed request for the payment parameters of order odid. The signature
                        // is computed over the map before the sign entry is added, so sign itself
                        // is not among the signed fields.
                        Map<String, String> urlParams = new HashMap<>();
                        urlParams.put("app", "app_imy");
                        urlParams.put("paytype", app);
                        urlParams.put("cpid", PublicData.getCpid());
                        urlParams.put("uid", PublicData.getLogin_user_uid());
                        urlParams.put("isys", "imy");
                        urlParams.put("appid", appId);
                        urlParams.put("objtype", "04");
                        urlParams.put("objid", resEntity.getData().getOdid());
                        String sign = SignUtils.buildPaySignStr(urlParams);
                        urlParams.put("sign", sign);
                        // appendMapParam turns the map, sign included, into the argument for the
                        // URL builder; the reply comes back with tag 1.
                        String baseUrl = "";
                        if (TextUtils.equals(payType, "wx_pay")) {
                            baseUrl = UrlConstants.wx_param(CommonUtils.appendMapParam(urlParams));
                        } else if (TextUtils.equals(payType, "zfb_pay")) {
                            baseUrl = UrlConstants.zfb_param(CommonUtils.appendMapParam(urlParams));
                        }
                        mPresenter.executePayPostUrl(RenewServiceVersionSecondActivity.this, baseUrl, 1);
                    }
                }
            } else if (entity.getType() == 1) {
                // Alipay order parameters; only the zfb_pay path continues from here, and for
                // wx_pay this branch just logs.
                WxPayParamEntity wxParamEntity = mPresenter.toBean(WxPayParamEntity.class, entity);
                if (TextUtils.equals(payType,"wx_pay")){
                    KLog.e("微信---------------");
                }else  if (TextUtils.equals(payType,"zfb_pay")){
                    if (wxParamEntity.getData()!=null&&wxParamEntity.getData().getPay_param()!=null){
                        // 必须异步调用
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // payV2 blocks until the Alipay flow ends, so it runs on payThread
                                // and not on the main thread; the second argument asks the SDK to
                                // show its loading indicator.
                                PayTask    alipay = new PayTask(RenewServiceVersionSecondActivity.this);
                                Map<String, String> result = alipay.payV2(wxParamEntity.getData().getPay_param().getOrder_str(),true);
                                PayResult payResult = new PayResult(result);

                                // Any other status sends nothing further, and the screen stays as
                                // it is.
                                String resultStatus = payResult.getResultStatus();

                                // 判断resultStatus 为“9000”则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    // Stored on the activity so the type 2 branch can build its
                                    // status query with the same pay number.
                                    RenewServiceVersionSecondActivity.this.payNo=wxParamEntity.getData().getPay_param().getPayno();
                                    Map<String, String> urlParams = new HashMap<>();
                                    urlParams.put("app", "app_imy");
                                    urlParams.put("cpid", PublicData.getCpid());
                                    urlParams.put("payno", payNo);
                                    urlParams.put("act", "done");
                                    String sign = SignUtils.buildPaySignStr(urlParams);
                                    urlParams.put("sign", sign);
                                    String baseUrl = "";
                                    baseUrl = UrlConstants.zfb_uact(CommonUtils.appendMapParam(urlParams));
                                    // Reports the payment as done, signed like the other pay
                                    // calls; the reply is tagged 2 and leads to the status query.
                                    mPresenter.executePayPostUrl(context, baseUrl, 2);
                                }
                            }
                        };
                        // 异步使用Thread执行
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();

                    }
                }
            }else  if (entity.getType() == 2) {
                // Queries the final payment status by payno, using the WeChat or Alipay status URL
                // according to payType; the reply is tagged 3.
                Map<String, String> urlParams = new HashMap<>();
                String baseUrl = "";
                urlParams.put("app", "app_imy");
                urlParams.put("cpid", PublicData.getCpid());
                urlParams.put("payno", payNo);
                String sign = SignUtils.buildPaySignStr(urlParams);
                urlParams.put("sign", sign);
                if (TextUtils.equals(payType, "wx_pay")) {
                    baseUrl = UrlConstants.wx_status(CommonUtils.appendMapParam(urlParams));
                } else if (TextUtils.equals(payType, "zfb_pay")) {
                    baseUrl = UrlConstants.zfb_status(CommonUtils.appendMapParam(urlParams));
                }
                mPresenter.executePayPostUrl(context, baseUrl, 3);
            } else if (entity.getType() == 3) {
                // Opens the success screen with the status data and origin 3, but only when data
                // came back.
                PayStatusResEntity resEntity = mPresenter.toBean(PayStatusResEntity.class, entity);
                if (resEntity.getData()!=null) {
                 PaySuccessActivity.start(context,resEntity.getData(),3);
                }
            }
        }
    }


    /**
     * Clears the goods list and shows the inherited mEmptyView; the type 7 branch calls it when no
     * goods are returned.
     */
    @Override
    public void loadNoData(Object resultCode) {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回键
        mTitleReturnIv.setOnClickListener(view -> finish());
        // Each pay button records its method before starting the order request, because every
        // later step in loadData branches on payType.
        tv_wx_pay.setOnClickListener(view -> {
            payType="wx_pay";
            getBuyParam();

        });
        tv_zfb_pay.setOnClickListener(view -> {
            payType = "zfb_pay";
            getBuyParam();
        });
    }

    /**
     * Creates an order with ch 3, the current company id and no goods list, and posts it to the
     * service version URL with tag 6.
     */
    private void getBuyParam() {
        ServiceVersionBuyReq req=new ServiceVersionBuyReq();
        req.setCh("3");
        req.setCpid(PublicData.getCpid());
        req.setGd_ls(null);
        mPresenter.executePostBody(this, UrlConstants.serviceVersionList(), req, 6);
    }
}
