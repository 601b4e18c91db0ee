/*
 * Withdrawal screen. It reads an available amount, a fee bean and a mode flag from its arguments,
 * shows the available amount with a fill-all link, and recomputes the displayed fee line as the
 * user types. Tapping the submit button posts the entered amount through the shared
 * CommonPresenter, and a BaseEntity reply is toasted and followed by a refresh event. The from
 * flag chooses both the fee text (rate only when 1, rate plus tax otherwise) and the request type.
 * onBindView must run before initListener, because it builds the fill-all view that initListener
 * wires.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersChrBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.tj24.keyboad.Arith;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现
 */
public class MyWalletReflectMoneyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.account_type_tv)
    TextView mAccountTypeTv;
    @BindView(R.id.account_type_iv)
    ImageView mAccountTypeIv;
    @BindView(R.id.account_type_ll)
    LinearLayout mAccountTypeLl;
    @BindView(R.id.reflect_money_et)
    ClearEditText mRflectMoneyEt;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.service_charge_tv)
    TextView mServiceChargeTv;
    @BindView(R.id.reflect_btn)
    TextView mReflectBtn;
    @BindView(R.id.root_reflect_ll)
    LinearLayout mRootReflectLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * Selection key handed to the pull-down dialog as its current choice.
     */
    private String checkId = "0";
    /**
     * Available amount exactly as received in the num argument; it is shown on screen and copied
     * into the input by the fill-all link.
     */
    private String mMoney;
    /**
     * getCash_r1 is shown as the fee rate and getCash_r2 as the tax rate; it must be non-null,
     * since onBindView and the watcher dereference it.
     */
    private VouchersChrBean mChrBean;
    /**
     * Stays 0 unless the fragment was built with newInstance2, because Bundle.getInt defaults to
     * 0; the value 1 selects the rate-only fee text and request type 7.
     */
    private int from;
    /**
     * Id of the item last chosen in the pull-down dialog.
     */
    private String mTypeId = "0";
    /**
     * This view and the next are built in code by aboutInitAutoLineLayout rather than bound from
     * XML.
     */
    private TextView mReflectValue;
    private TextView mReflectAllBtn;

    /**
     * Leaves from unset, so it later reads as 0.
     */
    public static MyWalletReflectMoneyFragment newInstance(String num, VouchersChrBean bean) {
        MyWalletReflectMoneyFragment fragment = new MyWalletReflectMoneyFragment();
        Bundle args = new Bundle();
        args.putString("num", num);
        args.putSerializable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }

    public static MyWalletReflectMoneyFragment newInstance2(String num, VouchersChrBean bean, int from) {
        MyWalletReflectMoneyFragment fragment = new MyWalletReflectMoneyFragment();
        Bundle args = new Bundle();
        args.putString("num", num);
        args.putSerializable("data", bean);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 布局
     */
    @Override
    public Object setLayout() {
        return R.layout.fragment_my_wallet_reflect_page_layout;
    }

    /**
     * 数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化布局控件
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("提现");
        // getArguments is non-null only when the fragment was created through one of the
        // factories.
        from = getArguments().getInt("from");
        mMoney = getArguments().getString("num");
        mChrBean = (VouchersChrBean) getArguments().getSerializable("data");
        if (from == 1) {
            // Initial fee line showing ￥0; the rate is multiplied by 100 for a percentage, e.g. a
            // cash_r1 of 0.25 becomes 25.0 before Global.subZeroAndDot formats it.
            mServiceChargeTv.setText("额外扣除￥0手续费（费率" + Global.subZeroAndDot("" + mChrBean.getCash_r1() * 100) + "%）");
        } else {
            mServiceChargeTv.setText("额外扣除￥0手续费（费率" + Global.subZeroAndDot("" + mChrBean.getCash_r1() * 100) + "%," + "个税" + Global.subZeroAndDot("" + mChrBean.getCash_r2() * 100) + "%）");
        }
        // Creates mReflectAllBtn, which initListener needs to be non-null.
        aboutInitAutoLineLayout();
    }

    /**
     * 设置监听器
     */
    @Override
    public void initListener() {
        mRflectMoneyEt.addTextChangedListener(mVouchersTextWatcher);
        // Fills the input with the formatted available amount; setText triggers the watcher, so
        // the fee line updates as well.
        mReflectAllBtn.setOnClickListener(view -> {
            mRflectMoneyEt.setText(Global.subZeroAndDot(mMoney));
        });
    }

    @OnClick({R.id.account_type_ll, R.id.reflect_btn})
    public void onViewClicked(View view) {
        // Of the ids in the annotation, only the submit button's id has a case in this switch.
        switch (view.getId()) {
            case R.id.reflect_btn:
                String e = mRflectMoneyEt.getText().toString();
                // Parsed with scale 2 only for this check; a result of zero or less shows a toast
                // and sends no request.
                double ee = ArithUtils.str2Double(e, 2);
                if (ee <= 0) {
                    ToastUtil.success("提现金额不能为0");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Sends the raw input text, not the parsed value.
                map.put("p", e);
                map.put("ch", "2");
                // The request type follows the mode: 7 when from is 1, 4 otherwise.
                if (from == 1) {
                    map.put("type", "7");
                } else {
                    map.put("type", "4");
                }
                // Posts the map to the exchangeOrAddVouchers URL with request code 5.
                mPresenter.executePostMap(mActivity, UrlConstants.exchangeOrAddVouchers(), map, 5);
                break;
        }
    }

    /**
     * 正常加载数据
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) data;
            ToastUtil.success(bean.getMsg());
            // Broadcasts notify_pre_page_refresh with an empty payload through the presenter's
            // RxManager for any subscribers to that event.
            mPresenter.mRxManager.post("notify_pre_page_refresh", "");
        }
    }

    /**
     * 没有数据时加载
     */
    @Override
    public void loadNoData(Object msg) {

    }

    /**
     * Adds two horizontal rows to the AutoLinefeedLayout: a label with the available amount in
     * red, then a comma and the blue fill-all text.
     */
    private void aboutInitAutoLineLayout() {
        // 创建第一行线性布局
        LinearLayout firstRowLayout = new LinearLayout(mActivity);
        firstRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView keLabelTv = new TextView(mActivity);
        mReflectValue = new TextView(mActivity);
        keLabelTv.setText("本次可提现");
        keLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        keLabelTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        mReflectValue.setText(Global.subZeroAndDot(mMoney));
        mReflectValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mReflectValue.setTextColor(mActivity.getResources().getColor(R.color.red_f04848));

        firstRowLayout.addView(keLabelTv);
        firstRowLayout.addView(mReflectValue);

        // 创建第二行
        LinearLayout secondRowLayout = new LinearLayout(mActivity);
        secondRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView hotLabelTv = new TextView(mActivity);
        mReflectAllBtn = new TextView(mActivity);
        hotLabelTv.setText("，");
        hotLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hotLabelTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        mReflectAllBtn.setText(String.valueOf(0));
        mReflectAllBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mReflectAllBtn.setText("全部提现");
        mReflectAllBtn.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));

        secondRowLayout.addView(hotLabelTv);
        secondRowLayout.addView(mReflectAllBtn);

        mAutoLineLayout.addView(firstRowLayout);
        mAutoLineLayout.addView(secondRowLayout);
    }

    /**
     * Shows the pull-down menu anchored to mFilterLl. A chosen position updates the label text and
     * mTypeId, and in both outcomes the label colour and arrow icon are reset.
     */
    private void aboutPullDownDialog(final List<ScreenEntity> sails) {
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, sails, checkId, position -> {
            // -100: menu dismissed without a selection
            if (position == -100) {
                mAccountTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mAccountTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
            } else {
                // position indexes into sails, so it must lie within the list.
                ScreenEntity officeBean1 = sails.get(position);
                mAccountTypeTv.setText(officeBean1.getName());
                mAccountTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mAccountTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mTypeId = officeBean1.getId();
            }
        });
    }

    /**
     * Recomputes the fee line after every edit, including the edit made by the fill-all link.
     */
    private TextWatcher mVouchersTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable.toString())) {
                // With input 200, cash_r1 0.01 and cash_r2 0.02, mul0 is 2, mul1 is 4 and add is
                // 6. Mode 1 shows mul0 (2), other modes show the sum (6), each rounded to two
                // places by roundDoubleToStr.
                double str2Double = ArithUtils.str2Double(editable.toString(), 2);
                double mul0 = ArithUtils.mul(str2Double, mChrBean.getCash_r1());
                double mul1 = Arith.mul(str2Double, mChrBean.getCash_r2());
                double add = ArithUtils.add(mul0, mul1);
                String roundDoubleToStr = ArithUtils.roundDoubleToStr(mul0, 2);
                String string = ArithUtils.roundDoubleToStr(add, 2);
                if (from == 1) {
                    mServiceChargeTv.setText("额外扣除￥" + roundDoubleToStr + "手续费（费率" + Global.subZeroAndDot("" + mChrBean.getCash_r1() * 100) + "%）");
                } else {
                    mServiceChargeTv.setText("额外扣除￥" + string + "手续费（费率" + Global.subZeroAndDot("" + mChrBean.getCash_r1() * 100) + "%," + "个税" + Global.subZeroAndDot("" + mChrBean.getCash_r2() * 100) + "%）");
                }
            } else {
                // An empty field resets the amount to 0 but keeps the same rate text as the
                // non-empty branch.
                if (from == 1) {
                    mServiceChargeTv.setText("额外扣除￥" + "0" + "手续费（费率" + Global.subZeroAndDot("" + mChrBean.getCash_r1() * 100) + "%）");
                } else {
                    mServiceChargeTv.setText("额外扣除￥" + "0" + "手续费（费率" + Global.subZeroAndDot("" + mChrBean.getCash_r1() * 100) + "%," + "个税" + Global.subZeroAndDot("" + mChrBean.getCash_r2() * 100) + "%）");
                }
            }
        }
    };

}
