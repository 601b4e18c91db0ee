/*
 * Shows a refund form for an order return and posts the filled-in return request to the server.
 * start() passes in the return request and the order details, onCreate reads them, and initData
 * fills the form from them, the cached handler list and the logged-in user. The two text watchers
 * and the dialogs write user choices back into mReturnGoodReq or into fields that the complete
 * button copies into it before posting. A successful reply (type 1) broadcasts close and refresh
 * events to earlier pages and finishes this screen.
 */
package com.landanex.aimi.module.sale.activity.sales_return;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PayLsEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.sale.singlereturn.OrderReturnGoodReq;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleReturnMoneyActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View  {

    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.name_and_job_tv)
    TextView mNameAndJobTv;
    @BindView(R.id.return_amount_et)
    FormattedEditText mReturnAmountEt;
    @BindView(R.id.return_type_tv)
    TextView mReturnTypeTv;
    @BindView(R.id.return_treasure_et)
    FormattedEditText mReturnTreasureEt;
    @BindView(R.id.return_vouchers_et)
    FormattedEditText mReturnVouchersEt;
    @BindView(R.id.return_shop_tv)
    TextView mReturnShopTv;
    @BindView(R.id.return_stock_tv)
    TextView mReturnStockTv;
    @BindView(R.id.return_time_tv)
    TextView mReturnTimeTv;
    @BindView(R.id.sale_time_iv)
    TextView mSaleTimeIv;
    @BindView(R.id.return_handler_tv)
    TextView mReturnHandlerTv;
    @BindView(R.id.tvRemarks)
    TextView mTvRemarks;
    @BindView(R.id.return_money_voucher_tv)
    TextView mReturnMoneyVoucherTv;
    @BindView(R.id.vouchers_rl)
    RelativeLayout mVouchersRl;
    @BindView(R.id.return_stock_rl)
    RelativeLayout mReturnStockRl;
    /**
     * Refund method id chosen in the method dialog; null until a choice is made, and copied into
     * the request's paycode on submit.
     */
    private String mReturnTypeId;
    /**
     * Remark text, set only from the result of the remarks screen.
     */
    private String mRemarkStr;
    //选择时间后保存的时间，保存至服务器的一律为此格式
    private String dateTxt;
    //经手人id
    private String mUidCp;
    private CustomDatePicker mDatePicker;
    /**
     * Request received from the caller; the watchers and the submit step change it in place, and
     * this same object is posted as the body.
     */
    private OrderReturnGoodReq mReturnGoodReq;
    private OrderInfoResEntity.DataBean myBaseBean;
    /**
     * Options for the refund method dialog, one per entry of the order's payls_rt (paycode as id,
     * title as name, all unselected); empty when the order has none.
     */
    private List<ScreenEntity> mPayLsEntityList=new ArrayList<>();
    /**
     * Options for the handler dialog, built by initHandlerData from the cached list.
     */
    private ArrayList<ScreenEntity> ucpMenuData;
    /**
     * Time taken when initData runs; only initData assigns it, so the picker always opens at this
     * time even after another time has been picked.
     */
    private long myDate;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top of the task
     * and clears activities above it. Both objects travel as Serializable extras under "bean" and
     * "data", the keys onCreate reads back.
     */
    public static void start(Context context, OrderReturnGoodReq mReturnGoodReq, OrderInfoResEntity.DataBean mBaseBean) {
        Intent intent = new Intent(context, SaleReturnMoneyActivity.class);
        //这里Intent传值或调用回传函数时的跳转模式
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bean", mReturnGoodReq);
        intent.putExtra("data", mBaseBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_return_good_to_money_layout);
        ButterKnife.bind(this);
        mReturnGoodReq = (OrderReturnGoodReq) getIntent().getSerializableExtra("bean");
        myBaseBean=(OrderInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        mTitleContentTv.setText("退款");

    }

    @Override
    public void initData() {
        // Defaults the return time to now in "yyyy-MM-dd HH:mm", the format sent to the server, so
        // a submit without touching the picker still carries a time.
        myDate=new Date().getTime();
        dateTxt=TimeUtils.millis2String(myDate,"yyyy-MM-dd HH:mm");
        mReturnTimeTv.setText(CommonUtils.setEmptyStr(TimeUtils.millis2String(myDate,"yyyy-MM-dd HH:mm")));


        initDate();
        initHandlerData();

        if (myBaseBean!=null&&mReturnGoodReq!=null){
            // With a positive getMoney_q_pay, the voucher row is shown and the summary joins both
            // amounts, e.g. amount_rt "100" and money_q_rt "20" give "100+20券"; otherwise only the
            // amount is shown.
            if (Global.str2IntSubZeroAndDot(myBaseBean.getMoney_q_pay())>0){
                mVouchersRl.setVisibility(View.VISIBLE);
                mReturnMoneyVoucherTv.setText(mReturnGoodReq.getAmount_rt()+"+"+mReturnGoodReq.getMoney_q_rt()+"券");
            }else{
                mVouchersRl.setVisibility(View.GONE);
                mReturnMoneyVoucherTv.setText(mReturnGoodReq.getAmount_rt());
            }
            if (myBaseBean.getCustomer_info()!=null){
                mNameAndJobTv.setText(myBaseBean.getCustomer_info().getName()+" "+myBaseBean.getCustomer_info().getCompany());
                mReturnShopTv.setText(myBaseBean.getShop());
                // The stock row is hidden when the order has no store text.
                if (TextUtils.isEmpty(myBaseBean.getStore())){
                    mReturnStockRl.setVisibility(View.GONE);
                }else{
                    mReturnStockRl.setVisibility(View.VISIBLE);
                    mReturnStockTv.setText(myBaseBean.getStore());
                }
            }
            if (myBaseBean.getPayls_rt()!=null&&myBaseBean.getPayls_rt().size()>0){
                // Cleared first so a repeated initData does not append duplicate options.
                mPayLsEntityList.clear();
                for (PayLsEntity payLsEntity : myBaseBean.getPayls_rt()) {
                    ScreenEntity screenEntity=new ScreenEntity();
                    screenEntity.setId(payLsEntity.getPaycode());
                    screenEntity.setName(payLsEntity.getTitle());
                    screenEntity.setSelected(false);
                    mPayLsEntityList.add(screenEntity);
                }
            }
            // Prefills both inputs from the request so an untouched form submits the amounts the
            // caller passed in.
            mReturnAmountEt.setText(mReturnGoodReq.getAmount_rt());
            mReturnVouchersEt.setText(mReturnGoodReq.getMoney_q_rt());
        }



        // The handler defaults to the logged-in user, name for display and uid for the request.
        mReturnHandlerTv.setText(PublicData.getLogin_user_name());
        //经手人id保存
        mUidCp=PublicData.getLogin_user_uid();
    }

    /**
     * Rebuilds the handler options from the JSON list cached under "save_ucp_ls_data_list"; with
     * no cached string the options stay empty.
     */
    private void initHandlerData() {
        ucpMenuData = new ArrayList<>();
        //读取缓存
        String ucpListDefaultStr = (String) SPUtils.get(this, "save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpListDefaultStr)) {
            List<OrderUcpLsResEntity.DataBean> dataBeanList = new Gson().fromJson(ucpListDefaultStr,
                    new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
                    }.getType()
            );
            if (dataBeanList.size() > 0) {
                int size = dataBeanList.size();
                for (int i = 0; i < size; i++) {
                    // Entries whose uid is "0" are left out of the handler options.
                    if (!"0".equals(dataBeanList.get(i).getUid())){
                        ScreenEntity cloudOrderMenuData = new ScreenEntity();
                        cloudOrderMenuData.setName(dataBeanList.get(i).getName());
                        cloudOrderMenuData.setId(dataBeanList.get(i).getUid());
                        ucpMenuData.add(cloudOrderMenuData);
                    }

                }
            }
        }
    }

    private void initDate() {

        // The picker callback reformats the chosen time to "yyyy-MM-dd HH:mm", stores it as the
        // value sent on submit and shows it; selectable times run from 1970 to 2100.
        mDatePicker = new CustomDatePicker(this, (timestamp) -> {
            dateTxt=TimeUtils.stringToDate("yyyy-MM-dd HH:mm","yyyy-MM-dd HH:mm",timestamp);
            mReturnTimeTv.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        mDatePicker.showSpecificTime(2);
        // 不允许循环滚动
        mDatePicker.setIsLoop(false);

    }
    /**
     * Keeps the request amount and the summary in step with the amount input; the summary takes
     * the current voucher input text.
     */
    private TextWatcher mMoneyWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied input is ignored, so the request keeps the last non-empty amount.
            if (!TextUtils.isEmpty(s.toString())){
                mReturnGoodReq.setAmount_rt(s.toString());
                mReturnMoneyVoucherTv.setText(s.toString()+"+"+mReturnVouchersEt.getText().toString().trim()+"券");
            }
        }
    };
    /**
     * Mirror of mMoneyWatcher for the voucher input: updates money_q_rt and rebuilds the summary
     * with the current amount text.
     */
    private TextWatcher mVouchersWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())){
                mReturnGoodReq.setMoney_q_rt(s.toString());
                mReturnMoneyVoucherTv.setText(mReturnAmountEt.getText().toString().trim()+"+"+s.toString()+"券");
            }
        }
    };

    @Override
    public void initListener() {
        // Registers the watchers that copy the amount and voucher inputs into the request.
        mReturnAmountEt.addTextChangedListener(mMoneyWatcher);
        mReturnVouchersEt.addTextChangedListener(mVouchersWatcher);
    }

    @OnClick({R.id.title_return_iv, R.id.return_time_rl
            , R.id.return_complete_btn
            , R.id.return_type_rl, R.id.return_handler_rl
            , R.id.title_content_tv
            , R.id.remark_rl
    })
    public void onViewClick(View view) {
        // Tapping either the back icon or the title closes the screen.
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.return_time_rl:
                mDatePicker.show(TimeUtils.millis2String(myDate,"yyyy-MM-dd HH:mm"));
                break;
            case R.id.remark_rl: {
                String reasons = mTvRemarks.getText().toString();
                Intent intent = new Intent(this, SelectRemarksActivity.class);
                intent.putExtra("content", reasons);
                // The current remark text is passed in; the reply arrives in onActivityResult
                // under request 105 and result 301.
                startActivityForResult(intent, 105);
            }
            break;
            case R.id.return_complete_btn:
                // Copies the method, time, handler and remark chosen on this screen into the
                // request, then posts it with tag 1; the reply comes to loadData.
                mReturnGoodReq.setPaycode(mReturnTypeId);
                mReturnGoodReq.setAtime_txt(dateTxt);
                mReturnGoodReq.setUid_cp(mUidCp);
                mReturnGoodReq.setTxt(mRemarkStr);
                //开始退货
                mPresenter.executePostBody(this, UrlConstants.orderReturnGd(), mReturnGoodReq, 1);

                break;
            case R.id.return_type_rl:
                // Preselects the current method id (null becomes an empty string) and stores the
                // chosen name and id on confirm.
                DialogUtils.showListSingleChoiceDialog(this, "选择退款方式", CommonUtils.setEmptyStr(mReturnTypeId),
                        mReturnTypeTv.getText().toString(), mPayLsEntityList, new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        mReturnTypeTv.setText(name);
                        mReturnTypeId = id;
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
            case R.id.return_handler_rl:
                // Works like the method dialog, but for the handler: confirm replaces the
                // displayed name and the uid sent on submit.
                DialogUtils.showListSingleChoiceDialog(this, "选择经手人", mUidCp, mReturnHandlerTv.getText().toString(), ucpMenuData, new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        mReturnHandlerTv.setText(name);
                        mUidCp=id;

                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
        }
    }

    @Override
    public void loadData(Object baseEntity) {
        if (baseEntity instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) baseEntity;
            if (data.getType() == 1) {
                ToastUtil.success(data.getMsg());
                // Events let earlier pages close or refresh after the return has been recorded.
                mPresenter.mRxManager.post("notify_pre_page_close", "");
                mPresenter.mRxManager.post("notify_pre_pre_page_close", "");
                mPresenter.mRxManager.post("notify_cloud_order_page_refresh_for_return",  "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored, so backing out of the remarks screen keeps the
        // previous remark.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case 301:
                if (requestCode == 105) {
                    mRemarkStr = data.getStringExtra("content");
                    mTvRemarks.setText(CommonUtils.setEmptyStr(mRemarkStr));
                }
                break;
            default:
                break;
        }
    }

}
