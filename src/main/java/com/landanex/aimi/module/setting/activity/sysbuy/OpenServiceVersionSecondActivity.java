/*
 * Lists purchasable service versions for a company and walks the user through paying for the
 * chosen one by WeChat or Alipay. The header comes from the CompanyInfoEntity extra, and the list
 * pages through the presenter via refresh, loadMore and setData. Every presenter reply lands in
 * loadData, which branches on its type, and each request is sent with the number that loadData
 * later matches: 7 for the list, 6 for the order, 1 for pay parameters, 2 for the Alipay
 * confirmation and 3 for the status check. payType, the selected mCmmGdLsBean and payNo carry
 * state between these steps, so each must be set before the request whose reply reads it.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.sysbuy.ServiceVersionBuyReq;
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
import com.landanex.aimi.module.basesetting.adapter.OpenServiceSecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SignUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName:OpenServiceVersionSecondActivity
 * @Description:开通新版服务跳转第二个页面
 */
public class OpenServiceVersionSecondActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View , CommonListView.OnLoadDataAgainListener{

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.company_logo_img)
    ImageView  mCompanyLogoImg;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.tv_version_time)
    TextView  tv_version_time;
    @BindView(R.id.version_rv)
    RecyclerView mVersionRv;
    @BindView(R.id.version_swipe)
    SwipeRefreshLayout mVersionSwipe;
    @BindView(R.id.tv_wx_pay)
    TextView tv_wx_pay;
    @BindView(R.id.tv_zfb_pay)
    TextView tv_zfb_pay;

    private CompanyInfoEntity mInfo;
    private Context context;
    private OpenServiceSecAdapter mAdapter;
    private ServiceVersionListEntity.DataBean mDataBean;
    /**
     * The version chosen by tapping a row. It stays null until then, and both pay buttons refuse
     * to proceed while it is null.
     */
    private ServiceVersionListEntity.DataBean.CmmGdLsBean mCmmGdLsBean;
    /**
     * The last reply seen by loadData; the error handlers read its type to tell a list failure
     * from a payment failure.
     */
    private BaseEntity baseEntity;
    /**
     * Either "wx_pay" or "zfb_pay", set by the button clicked; the type 6, 1 and 2 branches of
     * loadData choose their path by it.
     */
    private String payType;
    /**
     * Written on the Alipay thread after a successful payment and read by the type 2 branch to
     * query the payment status.
     */
    private String payNo;
    /**
     * A value of 2 means a version change, which picks the title and toast wording; it is also
     * forwarded to PaySuccessActivity.
     */
    private int from;

    /**
     * Without a "from" extra, onCreate reads 0 and titles the screen as an opening.
     */
    public static void start(Context context, CompanyInfoEntity info){
        Intent intent = new Intent(context, OpenServiceVersionSecondActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("company_info",info);
        context.startActivity(intent);
    }
    public static void start(Context context, CompanyInfoEntity info,int from){
        Intent intent = new Intent(context, OpenServiceVersionSecondActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("company_info",info);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_service_version_sec_layout);
        ButterKnife.bind(this);
        context =this;
        // getIntExtra falls back to 0 when the extra is absent.
        from = getIntent().getIntExtra("from",0);
        if(from==2){
            mTitleContentTv.setText("企业换版本");
        }else{
            mTitleContentTv.setText("企业开通");
        }
        mInfo = (CompanyInfoEntity) getIntent().getSerializableExtra("company_info");
        if(mInfo!=null){
            GlideUtil.loadCircleImageWithPlaceHolder(this, mInfo.getLogo(), mCompanyLogoImg);
            mCompanyNameTv.setText(mInfo.getName());
            tv_version_time.setText(mInfo.getV_title()+"  到期时间："+mInfo.getEndtime());
        }
        initRefreshLayout();
        // initListener registers listeners on mAdapter, so it relies on initAdapter having run
        // here first.
        initAdapter();


    }

    @Override
    public void initData() {
        super.initData();
        // The first page is loaded through refresh, which resets the offset to 0.
        refresh();
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive later through setData.
        mAdapter = new OpenServiceSecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mVersionRv, mAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnLoadMoreListener(this::loadMore, mVersionRv);
        mTitleReturnIv.setOnClickListener(v -> finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's bean becomes the version to buy, and the adapter is told which
            // position to mark as selected.
            mCmmGdLsBean = (ServiceVersionListEntity.DataBean.CmmGdLsBean) adapter.getData().get(position);
            mAdapter.setSelectIndex(position);
        });
        tv_wx_pay.setOnClickListener(v->{
            if(mCmmGdLsBean==null){
                if(from==2){
                    ToastUtil.success("请选择更换的版本");
                }else{
                    ToastUtil.success("请选择开通的版本");
                }

                return;
            }
            payType="wx_pay";
            getBuyParam();

        });
        tv_zfb_pay.setOnClickListener(v->{
            if(mCmmGdLsBean==null){
                if(from==2){
                    ToastUtil.success("请选择更换的版本");
                }else{
                    ToastUtil.success("请选择开通的版本");
                }
                return;
            }
            payType="zfb_pay";
            getBuyParam();
        });
    }

    /**
     * Builds an order for one unit of the selected version with ch "1" and the current company id,
     * and posts it as type 6. It dereferences mCmmGdLsBean, so both click handlers check it for
     * null before calling.
     */
    private void getBuyParam(){
        ServiceVersionBuyReq req = new ServiceVersionBuyReq();
        req.setCh("1");
        req.setCpid(PublicData.getCpid());
        List<ServiceVersionBuyReq.GdLsBean> list = new ArrayList<>();
        ServiceVersionBuyReq.GdLsBean bean =new ServiceVersionBuyReq.GdLsBean();
        bean.setGdid(mCmmGdLsBean.getId());
        bean.setNumber("1");
        list.add(bean);
        req.setGd_ls(list);
        mPresenter.executePostBody(context,UrlConstants.serviceVersionList(),req,6);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity){
            baseEntity = (BaseEntity) result;
            // Type 7 is a list page. If data.getData() is null, nothing changes; an empty ls goes
            // to loadNoData.
            if(baseEntity.getType()==7){
                ServiceVersionListEntity data = (ServiceVersionListEntity) mPresenter.toBean(ServiceVersionListEntity.class, baseEntity);
                if(data.getData()!=null){
                    mDataBean = data.getData();
                    if (mDataBean.getLs() != null && mDataBean.getLs().size() > 0) {
                        // pfrom is 0 only after refresh, so the first page replaces the rows and
                        // later pages are appended.
                        setData(pfrom == 0, mDataBean.getLs());
                    } else {
                        loadNoData(result);
                    }
                }
            }else if(baseEntity.getType()==6){
                // Type 6 is the created order. For WeChat, a non-empty order number opens
                // SysBuyWebActivity with the order id; otherwise nothing follows.
                ServiceVersionBuyRes res= (ServiceVersionBuyRes) mPresenter.toBean(ServiceVersionBuyRes.class, baseEntity);
                if(TextUtils.equals(payType,"wx_pay")){
                    if(res!=null && res.getData()!=null
                            && !TextUtils.isEmpty(res.getData().getOdno())){
                        //产生支付
                        SysBuyWebActivity.start(this,res.getData().getOdid(),"imy",mCmmGdLsBean);
                    }

                }else if(TextUtils.equals(payType,"zfb_pay")){
                    if(res.getData()!=null){
                        String targetStr="";
                        String wxappid ="";
                        if(TextUtils.equals(payType,"wx_pay")){
                            targetStr="wxapp";
                            wxappid= "YOUR_WX_APP_ID";
                        }else if(TextUtils.equals(payType,"zfb_pay")){
                            targetStr="zfbapp";
                            wxappid= "YOUR_ALIPAY_APP_ID";
                        }
                        // For Alipay, the order id and company, user and app fields are sent to
                        // request pay parameters as type 1.
                        Map<String,String> map = new HashMap<>();
                        map.put("app","app_imy");
                        map.put("paytype",targetStr);
                        map.put("cpid", PublicData.getCpid());
                        map.put("uid", PublicData.getLogin_user_uid());
                        map.put("isys","imy");
                        map.put("appid",wxappid);
                        map.put("objtype","04");
                        map.put("objid",res.getData().getOdid());
                        // The signature is computed before "sign" is put, so it covers only the
                        // other eight entries.
                        map.put("sign",SignUtils.buildPaySignStr(map));
                        String url="";
                        if(TextUtils.equals(payType,"wx_pay")){
                            url= UrlConstants.wx_param(CommonUtils.appendMapParam(map));
                        }else if(TextUtils.equals(payType,"zfb_pay")){
                            url= UrlConstants.zfb_param(CommonUtils.appendMapParam(map));
                        }
                        mPresenter.executePayPostUrl(this,url,1);

                    }
                }

            } else if(baseEntity.getType()==1){
                // Type 1 carries the pay parameters. WeChat hands pay_param to
                // WXEntryActivity.wxPay, and Alipay opens the Alipay checkout.
                WxPayParamEntity payParamEntity = (WxPayParamEntity) mPresenter.toBean(WxPayParamEntity.class, baseEntity);
                if(  TextUtils.equals(payType,"wx_pay")){
                    KLog.e("微信---------------");
                    WXEntryActivity.wxPay(payParamEntity.getData().getPay_param());

                }else if(  TextUtils.equals(payType,"zfb_pay")){
                    if(payParamEntity.getData()!=null){
                        if(payParamEntity.getData().getPay_param()!=null){
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(OpenServiceVersionSecondActivity.this);
                                    // payV2 blocks until the user finishes in Alipay, which is why
                                    // this runs on the thread started below.
                                    Map<String, String> result = alipay.payV2(payParamEntity.getData().getPay_param().getOrder_str(), true);
                                    PayResult payResult = new PayResult(result);
                                    String resultStatus = payResult.getResultStatus();
                                    // 判断resultStatus 为9000则代表支付成功
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        // payNo must be stored before the confirmation is posted,
                                        // because its type 2 reply reads it; any status other than
                                        // 9000 ends the flow here.
                                        payNo = payParamEntity.getData().getPay_param().getPayno();
                                        Map<String, String> map = new HashMap<>();
                                        map.put("app", "app_imy");
                                        map.put("cpid", PublicData.getCpid());
                                        map.put("payno",payNo);
                                        map.put("act","done");
                                        // The sign covers app, cpid, payno and act.
                                        map.put("sign", SignUtils.buildPaySignStr(map));
                                        String url = UrlConstants.zfb_uact(CommonUtils.appendMapParam(map));
                                        mPresenter.executePayPostUrl(context, url, 2);
                                    }
                                }
                            };
                            // 在子线程中调起支付宝支付
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        }
                    }

                }
            } else if(baseEntity.getType()==2){
                // Type 2 follows the confirmation. It queries the payment status with a sign over
                // app, cpid and payno, choosing the URL by payType, and posts it as type 3.
                Map<String,String> map = new HashMap<>();
                map.put("app", "app_imy");
                map.put("cpid", PublicData.getCpid());
                map.put("payno",payNo);
                map.put("sign",SignUtils.buildPaySignStr(map));
                String url="";
                if(TextUtils.equals(payType,"wx_pay")){
                    url= UrlConstants.wx_status(CommonUtils.appendMapParam(map));
                }else if(TextUtils.equals(payType,"zfb_pay")){
                    url= UrlConstants.zfb_status(CommonUtils.appendMapParam(map));
                }
                mPresenter.executePayPostUrl(context,url,3);
            } else if(baseEntity.getType()==3){
                // Type 3 is the final status; a non-null result opens PaySuccessActivity and
                // passes from along.
                PayStatusResEntity res=(PayStatusResEntity) mPresenter.toBean(PayStatusResEntity.class,baseEntity);
                if(res.getData()!=null){
                    PaySuccessActivity.start(context,res.getData(),from);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        // On the first page, an empty result clears the list and shows the empty view; on a later
        // page, it only marks loading as finished.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mVersionSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mVersionSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh reloads from the first page.
        mVersionSwipe.setOnRefreshListener(this::refresh);

    }

    /**
     * 刷新
     */
    private void refresh() {
        pfrom = 0;
        // Load more is off while the first page reloads.
        mAdapter.setEnableLoadMore(false);
        getServiceListData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Moves the offset forward by one page; for example, with pnum 10, successive pages start
        // at 0, 10, 20.
        pfrom += pnum;
        getServiceListData();
    }
    /**
     * 获取服务版本列表
     */
    private void getServiceListData(){
        mPresenter.executePostUrl(this, UrlConstants.serviceVersionList("1",pfrom,pnum),7);

    }
    /**
     * A page shorter than page_size ends paging; for example, with page_size 10, a page of 7 rows
     * calls loadMoreEnd, while a page of 10 allows another loadMore. isRefresh is passed on so a
     * short first page is ended differently from a short later page.
     */
    private void setData(boolean isRefresh, List listData) {
        int size = listData == null ? 0 : listData.size();
        if (isRefresh) {
            mVersionRv.scrollToPosition(0);
            mAdapter.setNewData(listData);
        } else {
            mAdapter.addData(listData);
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 点击加载
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 请求开始时
     *
     * @param aty
     */
    @Override
    public void onRequestStart(String aty) {
        // Runs for every request, payment ones included, so the swipe loader shows during checkout
        // steps too.
        showLoading(mVersionSwipe);
    }

    /**
     * 请求结束时
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mVersionSwipe);
    }

    /**
     * 请求出错时
     *
     * @param msg 错误信息
     */
    @Override
    public void onRequestError(String msg) {
        // Only a list failure shows the error state, judged by the type of the last response that
        // reached loadData, or by none having arrived yet. The retry button calls onLoadAgainClick,
        // which refreshes from the first page.
        if (baseEntity == null || baseEntity.getType() == 7) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
            // A failed later page also marks load more as failed.
            if (pfrom != 0) {
                mAdapter.loadMoreFail();
            }
        }
    }

    /**
     * 网络不可用时
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        // Applies the same list-failure rule as onRequestError, but with network wording, after
        // the base handling runs.
        if (baseEntity == null || baseEntity.getType() == 7) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
            // As in onRequestError, load more is marked failed only past the first page.
            if (pfrom != 0) {
                mAdapter.loadMoreFail();
            }
        }
    }
}
