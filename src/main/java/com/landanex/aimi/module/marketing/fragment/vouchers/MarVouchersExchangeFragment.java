/*
 * onBindView hides the image controls and shows only the customer prompt. The customer arrives on
 * the "data" event and the exchange type on "result_customer_integral_exchange_type". The commit
 * button runs checkForm, then a confirmation dialog, then commitExchange. commitExchange posts id,
 * amount, type and remark as a MarMdoReq tagged TYPE_COMMIT. loadData answers that tag by showing
 * the reply's message, posting the board and list refresh events and closing the page.
 * mCustomerId, mTypeId and selectCustomerInfo are the state the check, the dialog and the request
 * share.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoSelectCustomerFragment;
import com.landanex.aimi.module.sale.activity.asw.SaleCustomerVouchersExchangeTypeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.NumberTextWatcherForThousand;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnyLayer;

/**
 * 消耗消费券: takes vouchers off a chosen customer (the 消耗 tab's add button and the board's
 * take-cash button). Customer, exchange type and a positive amount not above the customer's
 * vouchers are required; the form is posted to the vouchers cash path.
 */
public class MarVouchersExchangeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Tag matched in loadData, so only the commit reply closes the page.
     */
    private static final int TYPE_COMMIT = 2;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.recharge_type_tv)
    TextView mRechargeTypeTv;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;

    /**
     * Created in initListener; amount() depends on it, so it must exist before any check or
     * commit.
     */
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;
    /**
     * Holds the balance limit and the dialog's name and phone. mCustomerId is set only from a
     * non-null customer in setCustomerInfo, so a non-empty mCustomerId means this is non-null,
     * which sureDialog relies on.
     */
    private CustomerInfoBean selectCustomerInfo;
    private String mTypeId;
    private String mCustomerId;

    public static MarVouchersExchangeFragment newInstance() {
        MarVouchersExchangeFragment fragment = new MarVouchersExchangeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object setLayout() {
        // Same form as the recharge page (the binding names the same views).
        return R.layout.fragment_vouchers_recharge_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        // The shared recharge layout's image attach controls are hidden; this page sends no image.
        mAddImageIv.setVisibility(View.GONE);
        mImageRl.setVisibility(View.GONE);
        mTitleContentTv.setText("消耗消费券");
        // Starts with the pick-a-customer prompt, with the customer card and balance row hidden.
        setCustomerInfo(null);
    }

    @Override
    public void initListener() {
        // The same watcher instance is what amount() uses to read the number back.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);
        // A newly picked customer replaces the previous one and redraws the card and balance.
        mPresenter.mRxManager.on("data", o -> {
            selectCustomerInfo = (CustomerInfoBean) o;
            setCustomerInfo(selectCustomerInfo);
        });
        mPresenter.mRxManager.on("result_customer_integral_exchange_type", o -> {
            EventResultBean b = (EventResultBean) o;
            mTypeId = b.getId();
            mRechargeTypeTv.setText(b.getTitle());
        });
        // Both the empty prompt and the shown card open the customer picker, so the customer can
        // be changed before committing.
        mSelectLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(5)));
        mCusInfoLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(5)));
        // "2": the picker lists the exchange (consume) types.
        mRechargeTypeTv.setOnClickListener(v -> SaleCustomerVouchersExchangeTypeActivity.start(mActivity, mTypeId, mRechargeTypeTv.getText().toString(), "2"));
        mRechargeCommitBtn.setOnClickListener(v -> sureDialog());
    }

    private void setCustomerInfo(CustomerInfoBean info) {
        // Null is passed only at bind time, and this branch does not clear mCustomerId.
        if (info == null) {
            mSelectRl.setVisibility(View.VISIBLE);
            mCusInfoLl.setVisibility(View.GONE);
            mMdoAmountLl.setVisibility(View.GONE);
            return;
        }
        mSelectRl.setVisibility(View.GONE);
        mCusInfoLl.setVisibility(View.VISIBLE);
        mMdoAmountLl.setVisibility(View.VISIBLE);
        mCustomerId = info.getId();
        // An empty money_q shows "0" here, but checkForm skips the limit for it instead of
        // treating it as 0.
        mMdoAmountTv.setText(TextUtils.isEmpty(info.getMoney_q()) ? "0" : Global.subZeroAndDot(info.getMoney_q()));
        mMemberNamePhoneTv.setText(CommonUtils.setEmptyStr(info.getName()) + " " + CommonUtils.setEmptyStr(info.getCellphone()));
        // Shows either the photo or the name-based avatar, never both.
        boolean hasAvatar = CommonUtils.isNotEmptyStr(info.getAvatar());
        mMemberLogoIv.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
        mMemberNameIv.setVisibility(hasAvatar ? View.GONE : View.VISIBLE);
        if (hasAvatar) {
            GlideUtil.loadImage(mActivity, info.getAvatar(), mMemberLogoIv);
        } else {
            mMemberNameIv.setText(info.getName());
        }
    }

    private String amount() {
        // The check, the dialog and the request all read the amount through here, so they use the
        // same text.
        return mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
    }

    private static double toDouble(String s) {
        // Non-numeric text reads as 0, which checkForm then rejects with "金额不能为0"; for example,
        // "." gives 0.
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Checks, in order: customer, type, amount present, above 0, not above the customer's vouchers. */
    private boolean checkForm() {
        // Each failed check shows its own toast, and the method stops at the first failure.
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.error("请选择客户");
            return false;
        }
        if (TextUtils.isEmpty(mTypeId)) {
            ToastUtil.error("请选择消耗类型");
            return false;
        }
        String s = amount();
        if (TextUtils.isEmpty(s)) {
            ToastUtil.error("请输入金额");
            return false;
        }
        double v = toDouble(s);
        if (v <= 0) {
            ToastUtil.error("金额不能为0");
            return false;
        }
        // The limit is inclusive: with a balance of "300", an amount of 500 is refused and 300 is
        // allowed.
        if (selectCustomerInfo != null && !TextUtils.isEmpty(selectCustomerInfo.getMoney_q())
                && v > toDouble(selectCustomerInfo.getMoney_q())) {
            ToastUtil.error("消耗金额不能超过可用消费券");
            return false;
        }
        return true;
    }

    private void sureDialog() {
        if (!checkForm()) {
            return;
        }
        // The dialog shows the name, phone and amount that will be sent. Tapping sure dismisses it
        // first, then posts.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_treasure_recharge_sure)
                .backgroundDimDefault()
                .bindData(layer -> {
                    ((TextView) layer.getView(R.id.tv_title)).setText("消耗确认");
                    ((TextView) layer.getView(R.id.tv_money_title)).setText("消耗金额");
                    ((TextView) layer.getView(R.id.tv_name)).setText(selectCustomerInfo.getName());
                    ((TextView) layer.getView(R.id.tv_phone)).setText(selectCustomerInfo.getCellphone());
                    ((TextView) layer.getView(R.id.tv_money)).setText(amount());
                    layer.getView(R.id.tv_sure).setOnClickListener(v -> {
                        layer.dismiss();
                        commitExchange();
                    });
                    layer.getView(R.id.tv_cancel).setOnClickListener(v -> layer.dismiss());
                })
                .show();
    }

    /**
     * Sends the values as they stand at confirmation: mCustomerId, the amount from amount(),
     * mTypeId and the trimmed remark.
     */
    final void commitExchange() {
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setV(amount());
        req.setQtype(mTypeId);
        req.setTxt(mRechargeRemarkEt.getText().toString().trim());
        mPresenter.executePostBody(mActivity, UrlConstants.mVouchersCash(), req, TYPE_COMMIT);
    }

    @Override
    public void loadData(Object data) {
        // Only the commit reply is acted on; any other type is ignored.
        if (data instanceof BaseEntity && ((BaseEntity) data).getType() == TYPE_COMMIT) {
            ToastUtil.success(((BaseEntity) data).getMsg());
            mPresenter.mRxManager.post("mdo_notify_board_refresh", "");//刷新看板
            mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");//刷新列表
            pop();
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
