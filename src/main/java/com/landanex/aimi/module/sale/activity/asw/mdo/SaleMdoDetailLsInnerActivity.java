/*
 * Shows the detail of one wallet ledger entry. start packs the chosen list row into the intent
 * under "data". initData reads it back and posts its id to the bill-info endpoint with request tag
 * 1. loadData then fills the views from the response's info object when case 1 arrives. The row
 * itself stays in mLsBean because the in/out direction and md come from it, not from the response,
 * and they set the sign, the color and some account labels.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoApplyDetailEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillsInnerLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.Global;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包的流水详情
 */
public class SaleMdoDetailLsInnerActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.account_card_tv)
    TextView mAccountCardTv;
    @BindView(R.id.card_ll)
    LinearLayout mCardLl;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.account_des_tv)
    TextView mAccountDesTv;
    @BindView(R.id.card_belong_tv)
    TextView mCardBelongTv;
    @BindView(R.id.card_belong_ll)
    LinearLayout mCardBelongLl;
    @BindView(R.id.apply_no_tv)
    TextView mApplyNoTv;
    @BindView(R.id.phone_des_tv)
    TextView mPhoneDesTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.current_status_tv)
    TextView mCurrentStatusTv;

    /**
     * 跳转这个页面
     *
     * @param context
     */
    public static void start(Context context, MdoDetailBillsInnerLsBean mdoDetailLsBean) {
        Intent intent = new Intent(context, SaleMdoDetailLsInnerActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, if this activity is already in the task, the activities
        // above it are closed and that instance is reused instead of a second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The row travels as a Serializable extra, and the key "data" must match the
        // getSerializableExtra call in initData.
        intent.putExtra("data", mdoDetailLsBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mdo_detail_ls_inner_layout);
        // Binding must follow setContentView so the ids resolve in the inflated layout. The title
        // text below needs the bound field, so it comes after.
        ButterKnife.bind(this);
        mTitleContentTv.setText("流水详情");
    }

    /**
     * The list row this screen was opened with. Its id keys the request, and its in_out and md
     * drive the money sign, the color and the order_as_pay labels.
     */
    private MdoDetailBillsInnerLsBean mLsBean;

    @Override
    public void initData() {
        // This is null when the screen is started without the extra. In that case no request is
        // sent and the screen keeps its layout text.
        mLsBean = (MdoDetailBillsInnerLsBean) getIntent().getSerializableExtra("data");
        if (mLsBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mLsBean.getId());
            // The trailing 1 tags this request and matches the only case handled in loadData.
            mPresenter.executePostMap(this, UrlConstants.mDoGetBillInfo2(), map, 1);
        }
    }

    @Override
    public void initListener() {
        // Both the back icon and the title close the screen.
        mTitleReturnIv.setOnClickListener(v -> {
            finish();
        });
        mTitleContentTv.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void loadData(Object baseEntity) {
        if (baseEntity instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) baseEntity;
            // Types other than 1 are ignored.
            switch (entity.getType()) {
                //钱包详情接口
                case 1:
                    MdoApplyDetailEntity detailEntity = mPresenter.toBean(MdoApplyDetailEntity.class, entity);
                    // If data or info is missing, no view is updated.
                    if (detailEntity.getData() != null && detailEntity.getData().getInfo() != null) {
                        MdoApplyDetailEntity.DataBean.InfoBean detailBean = detailEntity.getData().getInfo();

                        mCurrentStatusTv.setText(detailBean.getStatus_txt()); //状态说明
                        mTypeTv.setText(detailBean.getScode_txt());                //类型说明
                        // The in_out of the list row decides sign and color. A value read as 1
                        // gives "+" in green_0bd407, and any other value, such as 2, gives "-" in
                        // red_fa4848. For example, money 50.00 with in_out 1 shows "+50.00".
                        String symbol = (Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1) ? "+" : "-";
                        int color1 = getResources().getColor(R.color.red_fa4848);
                        int color2 = getResources().getColor(R.color.green_0bd407);
                        mMoneyTv.setTextColor((Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1) ? color2 : color1);
                        mMoneyTv.setText(symbol + detailBean.getMoney());   //金额
                        mDateTv.setText(detailBean.getAtime_txt());            //创建时间
                        // A bank number takes priority: the bank rows are shown and the scode
                        // switch is skipped.
                        if (!TextUtils.isEmpty(detailBean.getBank_no())) {
                            mAccountDesTv.setText("资金银行");
                            mCardBelongLl.setVisibility(View.VISIBLE);
                            mCardLl.setVisibility(View.VISIBLE);
                            mAccountTv.setText(detailBean.getBank_title());
                            mCardBelongTv.setText(detailBean.getBank_name());
                            mAccountCardTv.setText(detailBean.getBank_no());
                        } else {
                            // Scodes not listed here leave the account label and the phone row as
                            // the layout has them. After the switch, the card rows are hidden for
                            // every scode.
                            switch (detailBean.getScode()) {
                                case "give":
                                    mAccountDesTv.setText("转入账号");
                                    mAccountTv.setText(detailBean.getName());
                                    mPhoneDesTv.setText("转入手机");
                                    mPhoneNumTv.setText(detailBean.getCellphone());
                                    mPhoneLl.setVisibility(View.VISIBLE);
                                    break;
                                case "give_in":
                                case "give_fail": //转账失败
                                    mAccountDesTv.setText("转出账号");
                                    mAccountTv.setText(detailBean.getName());
                                    mPhoneDesTv.setText("转出手机");
                                    mPhoneNumTv.setText(detailBean.getCellphone());
                                    mPhoneLl.setVisibility(View.VISIBLE);
                                    break;
                                case "order_as_pay": //订单支付
                                    // An in_out that reads as neither 1 nor 2 sets no account
                                    // fields here.
                                    if (Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1) {  //支出
                                        mPhoneLl.setVisibility(View.VISIBLE);
                                        mPhoneNumTv.setText(detailBean.getCellphone());
                                        mAccountDesTv.setText("支出账号");
                                        mAccountTv.setText(detailBean.getName());
                                        mPhoneDesTv.setText("支出手机");
                                    } else if (Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 2) { //收入
                                        if (!TextUtils.isEmpty(mLsBean.getMd()) && Global.str2IntSubZeroAndDot(mLsBean.getMd()) == 7) {
                                            //md 为 7 时显示余额账户
                                            mAccountDesTv.setText("资金账户");
                                            mAccountTv.setText("余额");
                                            mPhoneLl.setVisibility(View.GONE);
                                        } else {
                                            mPhoneLl.setVisibility(View.VISIBLE);
                                            mPhoneNumTv.setText(detailBean.getCellphone());
                                            mAccountDesTv.setText("收入账号");
                                            mAccountTv.setText(detailBean.getName());
                                            mPhoneDesTv.setText("收入手机");
                                        }
                                    }
                                    break;
                                case "recharge": //充值
                                    mAccountDesTv.setText("资金账户");
                                    mAccountTv.setText("余额");
                                    mPhoneLl.setVisibility(View.GONE);
                                    break;

                            }
                            // These rows are hidden because no bank number was given, the reverse
                            // of the VISIBLE set in the bank branch.
                            mCardBelongLl.setVisibility(View.GONE);
                            mCardLl.setVisibility(View.GONE);
                        }
                        // Both operator names are joined by a comma, so uname_cp "A" and
                        // unameck_cp "B" give "A,B". If only one is present it is shown as is, and
                        // if neither is present the text is "无".
                        if (!TextUtils.isEmpty(detailBean.getUnameck_cp())) {
                            if (!TextUtils.isEmpty(detailBean.getUname_cp())) {
                                mHandlerTv.setText(detailBean.getUname_cp() + "," + detailBean.getUnameck_cp());   //操作人
                            } else {
                                mHandlerTv.setText(detailBean.getUnameck_cp());   //操作人
                            }

                        } else if (!TextUtils.isEmpty(detailBean.getUname_cp())) {
                            mHandlerTv.setText(detailBean.getUname_cp());
                        } else {
                            mHandlerTv.setText("无");   //操作人

                        }

                        // The entry number, linked order number and remark each fall back to "无"
                        // when empty or null.
                        if (TextUtils.isEmpty(detailBean.getNo())) {
                            mApplyNoTv.setText("无");  //流水编号
                        } else {
                            mApplyNoTv.setText(detailBean.getNo());
                        }

                        if (TextUtils.isEmpty(detailBean.getOdno_r())) {
                            mOrderNumTv.setText("无");   //关联单号
                        } else {
                            mOrderNumTv.setText(detailBean.getOdno_r());
                        }

                        if (TextUtils.isEmpty(detailBean.getTxt())) {
                            mRemarkTv.setText("无");     //备注
                        } else {
                            mRemarkTv.setText(detailBean.getTxt());
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Left empty, so this screen does nothing further in this callback.
     */
    @Override
    public void loadNoData(Object o) {

    }
}
