/*
 * Shows the detail of a single flow entry that the caller passes in as a
 * MdoDetailBillsInnerLsBean. newInstance puts the entry into the fragment arguments, and
 * onBindView sets up the title bar and reads the entry back into mLsBean. initData then posts the
 * entry's id to the mDoGetBillInfo2 endpoint through the shared CommonPresenter. loadData turns
 * the response into MdoApplyDetailEntity and fills the bound views. The sign, the colour and some
 * labels come from the passed entry's in_out and md values, not from the response, so mLsBean has
 * to be set before a response is handled.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoApplyDetailEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillsInnerLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;

import java.util.HashMap;
import java.util.Map;

/**
 * 蜜豆明细列表内页
 */
public class MarMdoDetailLsInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    @BindView(R.id.current_status_tv)
    TextView mCurrentStatusTv;
    @BindView(R.id.phone_des_tv)
    TextView mPhoneDesTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;

    /**
     * Entry this screen was opened for. Its id keys the request, and its in_out and md fields
     * decide how the response is presented. It stays null when no entry was passed, and then
     * initData sends no request.
     */
    private MdoDetailBillsInnerLsBean mLsBean;

    /**
     * The bean is stored under the "data" key and onBindView reads it back with that same key, so
     * the two must change together.
     */
    public static MarMdoDetailLsInnerFragment newInstance(MdoDetailBillsInnerLsBean bean) {
        MarMdoDetailLsInnerFragment fragment = new MarMdoDetailLsInnerFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_detail_ls_inner_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the calls below touch mTitleReturnIv and mTitleContentTv.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("流水详情");
        // getArguments() is dereferenced without a check; instances built through newInstance
        // always carry a Bundle, although the "data" value inside it may be null.
        mLsBean = (MdoDetailBillsInnerLsBean) getArguments().getSerializable("data");
    }

    @Override
    public void initData() {
        // With no entry there is no id to ask for, so the screen shows only the layout defaults
        // and the title.
        if (mLsBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mLsBean.getId());
            // Only the entry id is sent; every other field shown on this screen is filled from the
            // response.
            mPresenter.executePostMap(mActivity, UrlConstants.mDoGetBillInfo2(), map, 1);
        }
    }

    @Override
    public void initListener() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData(Object o) {
        // Any result that is not a BaseEntity, or whose type is not 1, is ignored and the views
        // keep their current content.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                MdoApplyDetailEntity entity = mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                // Views are filled only when both the data wrapper and its info object are
                // present; otherwise nothing changes.
                if (entity.getData()!=null && entity.getData().getInfo()!=null) {
                    MdoApplyDetailEntity.DataBean.InfoBean infoBean = entity.getData().getInfo();
                    mCurrentStatusTv.setText(infoBean.getStatus_txt());
                    mTypeTv.setText(infoBean.getScode_txt());
                    // Example: if Global.str2IntSubZeroAndDot(in_out) returns 1 and money is "20",
                    // the text becomes "+20" in the green colour. Any other result, such as 2,
                    // gives "-20" in red.
                    String sign = Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1 ? "+" : "-";
                    int red = getResources().getColor(R.color.red_fa4848);
                    int green = getResources().getColor(R.color.green_0bd407);
                    mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1 ? green : red);
                    mMoneyTv.setText(sign + infoBean.getMoney());
                    mDateTv.setText(infoBean.getAtime_txt());
                    // A non-empty bank_no overrides the scode switch below: both card rows are
                    // shown and filled with the bank title, name and number.
                    if (!TextUtils.isEmpty(infoBean.getBank_no())) {
                        mAccountDesTv.setText("资金银行");
                        mCardBelongLl.setVisibility(View.VISIBLE);
                        mCardLl.setVisibility(View.VISIBLE);
                        mAccountTv.setText(infoBean.getBank_title());
                        mCardBelongTv.setText(infoBean.getBank_name());
                        mAccountCardTv.setText(infoBean.getBank_no());
                    } else {
                        // scode chooses the account and phone labels. A code not listed here
                        // leaves those labels and the phone row as they were, but the card rows
                        // are still hidden below.
                        switch (infoBean.getScode()) {
                            case "order_as_pay":
                                if (Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1) {//支出
                                    mPhoneLl.setVisibility(View.VISIBLE);
                                    mPhoneNumTv.setText(infoBean.getCellphone());
                                    mAccountDesTv.setText("支出账号");
                                    mAccountTv.setText(infoBean.getName());
                                    mPhoneDesTv.setText("支出手机");
                                } else if (Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 2) {//收入
                                    // md is checked for emptiness before it is parsed. A value of
                                    // 7 shows a fixed balance label in place of a counterparty,
                                    // and the phone row is hidden.
                                    if (!TextUtils.isEmpty(mLsBean.getMd()) && Global.str2IntSubZeroAndDot(mLsBean.getMd()) == 7) {//资金
                                        mAccountDesTv.setText("资金账户");
                                        mAccountTv.setText("余额");
                                        mPhoneLl.setVisibility(View.GONE);
                                    } else {
                                        mPhoneLl.setVisibility(View.VISIBLE);
                                        mPhoneNumTv.setText(infoBean.getCellphone());
                                        mAccountDesTv.setText("收入账号");
                                        mAccountTv.setText(infoBean.getName());
                                        mPhoneDesTv.setText("收入手机");
                                    }
                                }
                                break;
                            case "give"://转入
                                mAccountDesTv.setText("转入账号");
                                mAccountTv.setText(infoBean.getName());
                                mPhoneDesTv.setText("转入手机");
                                mPhoneNumTv.setText(infoBean.getCellphone());
                                mPhoneLl.setVisibility(View.VISIBLE);
                                break;
                            case "give_in":
                            case "give_fail":
                                mAccountDesTv.setText("转出账号");
                                mAccountTv.setText(infoBean.getName());
                                mPhoneDesTv.setText("转出手机");
                                mPhoneNumTv.setText(infoBean.getCellphone());
                                mPhoneLl.setVisibility(View.VISIBLE);
                                break;
                            case "recharge":
                                mAccountDesTv.setText("资金账户");
                                mAccountTv.setText("余额");
                                mPhoneLl.setVisibility(View.GONE);
                                break;
                        }
                        // This runs after every scode case, so the card rows are hidden whenever
                        // bank_no is empty.
                        mCardBelongLl.setVisibility(View.GONE);
                        mCardLl.setVisibility(View.GONE);
                    }
                    // Handler names are combined in the order uname_cp, unameck_cp. For example,
                    // "A" and "B" give "A,B", a single non-empty name is shown alone, and when
                    // both are empty the placeholder text is shown.
                    if (!TextUtils.isEmpty(infoBean.getUnameck_cp())) {
                        if (!TextUtils.isEmpty(infoBean.getUname_cp())) {
                            mHandlerTv.setText(infoBean.getUname_cp() + "," + infoBean.getUnameck_cp());
                        } else {
                            mHandlerTv.setText(infoBean.getUnameck_cp());
                        }
                    } else if (!TextUtils.isEmpty(infoBean.getUname_cp())) {
                        mHandlerTv.setText(infoBean.getUname_cp());
                    } else {
                        mHandlerTv.setText("无");
                    }
                    // The same empty-to-placeholder rule is applied to the apply number, the order
                    // number and the remark.
                    if (TextUtils.isEmpty(infoBean.getNo())) {
                        mApplyNoTv.setText("无");
                    } else {
                        mApplyNoTv.setText(infoBean.getNo());
                    }
                    if (TextUtils.isEmpty(infoBean.getOdno_r())) {
                        mOrderNumTv.setText("无");
                    } else {
                        mOrderNumTv.setText(infoBean.getOdno_r());
                    }
                    if (TextUtils.isEmpty(infoBean.getTxt())) {
                        mRemarkTv.setText("无");
                    } else {
                        mRemarkTv.setText(infoBean.getTxt());
                    }
                }
            }
        }
    }

    /**
     * Empty responses or failures leave the screen unchanged.
     */
    @Override
    public void loadNoData(Object o) {

    }

}
