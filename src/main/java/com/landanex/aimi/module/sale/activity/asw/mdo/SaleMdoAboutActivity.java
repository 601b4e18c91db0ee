/*
 * Shows one customer's bean ("mdo") balances and launches the screens that change or list them.
 * start packs a CustomerInfoResEntity.DataBean into the intent, initData reads it back and
 * setCustomerInfo copies its fields into the bound TextViews. The bean is the shared state: every
 * click in onViewClicked forwards mCustomerInfo, or its uid, to the next activity. A
 * "refresh_customer_info" event triggers getInfo, whose response arrives in loadData, replaces the
 * bean and runs setCustomerInfo again.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 蜜豆信息
 */
public class SaleMdoAboutActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

    @BindView(R.id.mdo_counts_tv)
    TextView mMdoCountsTv;//数额
    @BindView(R.id.mdo_transfer_tv)
    TextView mMdoTransferTv;
    @BindView(R.id.mdo_wait_counts_tv)
    TextView mMdoWaitCountsTv;
    @BindView(R.id.mdo_earnings_counts_tv)
    TextView mMdoEarningsCountsTv;
    @BindView(R.id.tv_team_count)
    TextView tvTeamCount;

    @BindView(R.id.tv_can_become_count)
    TextView tvCanBecomeCount;
    @BindView(R.id.tv_has_become_count)
    TextView tvHasBecomeCount;


    /**
     * Sent as the "id" parameter by getInfo; it is set only in initData from the intent bean, so a
     * refresh before that sends a null id.
     */
    private String mCustomerId;

    private CustomerInfoResEntity.DataBean mCustomerInfo;
    /**
     * Minimum balance for a transfer, formatted by Global.subZeroAndDot; it stays null when the
     * bean has no getCh_r(), and the transfer click check reads it.
     */
    private String belowValue;


    /**
     * The bean travels as a Serializable extra under "data", matching the getSerializableExtra
     * read in initData; CLEAR_TOP with SINGLE_TOP reuses an instance already in the task instead
     * of stacking another.
     */
    public static void start(Context context, CustomerInfoResEntity.DataBean data) {
        Intent intent = new Intent(context, SaleMdoAboutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_mdo_about_layout);
        // Must follow setContentView, because the binding looks up the views in the layout set
        // just before it.
        ButterKnife.bind(this);

        mTitleContentTv.setText("客户蜜豆");

    }

    @Override
    public void initData() {
        super.initData();
        // With no "data" extra, mCustomerInfo stays null and the views keep their layout text.
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        if (mCustomerInfo != null) {
            mCustomerId = mCustomerInfo.getId();
            setCustomerInfo();
        }

    }

    /**
     * Each amount shows "0" when its string is null or empty, and otherwise the
     * Global.subZeroAndDot form of the string. The transfer label is the only view left unchanged
     * when getCh_r() is null.
     */
    private void setCustomerInfo() {
        if (TextUtils.isEmpty(mCustomerInfo.getMoney_d())) {
            mMdoCountsTv.setText("0");
        } else {
            mMdoCountsTv.setText(Global.subZeroAndDot(mCustomerInfo.getMoney_d()));
        }

        if (TextUtils.isEmpty(mCustomerInfo.getDd())) {
            mMdoWaitCountsTv.setText("0");
        } else {
            mMdoWaitCountsTv.setText(Global.subZeroAndDot(mCustomerInfo.getDd()));
        }

        if (TextUtils.isEmpty(mCustomerInfo.getDd2())) {
            mMdoEarningsCountsTv.setText("0");
        } else {
            mMdoEarningsCountsTv.setText(Global.subZeroAndDot(mCustomerInfo.getDd2()));
        }

        if (TextUtils.isEmpty(mCustomerInfo.getDdt())) {
            tvTeamCount.setText("0");
        } else {
            tvTeamCount.setText(Global.subZeroAndDot(mCustomerInfo.getDdt()));
        }

        if (mCustomerInfo.getCh_r() != null) {
            // Also caches the threshold in belowValue, so the click check compares against the
            // value currently shown in the label.
            belowValue = Global.subZeroAndDot(mCustomerInfo.getCh_r().getM_d_ch_left());
            mMdoTransferTv.setText("转移(余额低于" + belowValue + "时不可转移)");
        }

        if (TextUtils.isEmpty(mCustomerInfo.getMoney_d_base())) {
            tvCanBecomeCount.setText("0");
        } else {
            tvCanBecomeCount.setText(Global.subZeroAndDot(mCustomerInfo.getMoney_d_base()));
        }

        if (TextUtils.isEmpty(mCustomerInfo.getMoney_d_cash())) {
            tvHasBecomeCount.setText("0");
        } else {
            tvHasBecomeCount.setText(Global.subZeroAndDot(mCustomerInfo.getMoney_d_cash()));
        }
    }

    @Override
    public void initListener() {
        // Handler for the "notify_pre_page_refresh" key: a non-empty string payload rewrites the
        // transfer label, but belowValue keeps its old value.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            String s = (String) o;
            if (!TextUtils.isEmpty(s)) {
                mMdoTransferTv.setText("转移(余额低于" + s + "时不可转移)");
            }
        });
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            String s = (String) o;
            if (!TextUtils.isEmpty(s)) {
                mMdoTransferTv.setText("转移(余额低于" + s + "时不可转移)");
            }
        });
        // Other screens post "refresh_customer_info" to make this page reload the customer from
        // the server.
        mPresenter.mRxManager.on("refresh_customer_info", o -> {
            getInfo();
        });
    }

    /**
     * 根据客户ID，获取客户所有信息
     */
    private void getInfo() {
        // Request type 1 is the same value loadData compares with entity.getType() before parsing
        // the response.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mCustomerId);
        mPresenter.executePostMap(this, UrlConstants.getCustomerInfo(), map, 1);
    }

    @Override
    public void loadData(Object data) {
        // Responses of other types are ignored; a type-1 response with empty data leaves the
        // current bean and views as they are.
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == 1) {
            CustomerInfoResEntity customerInfoEntity = (CustomerInfoResEntity) mPresenter.toBean(CustomerInfoResEntity.class, entity);
            if (CommonUtils.isNotEmptyObj(customerInfoEntity.getData())) {
                mCustomerInfo = customerInfoEntity.getData();
                setCustomerInfo();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.mdo_transfer_tv, R.id.mdo_take_cash_btn, R.id.mdo_recharge_btn,
            R.id.mdo_transfer_set_btn, R.id.mdo_detail_btn, R.id.mdo_add_wait_btn, R.id.mdo_reduce_wait_btn, R.id.mdo_change_wait_btn,
            R.id.mdo_wait_detail_btn, R.id.mdo_add_earnings_btn, R.id.mdo_reduce_earnings_btn, R.id.mdo_change_earnings_btn,
            R.id.mdo_earnings_detail_btn, R.id.tv_team_convert, R.id.tv_team_detail, R.id.tv_detail_become, R.id.tv_sub_become, R.id.tv_add_become})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_add_become: //增加成为会员
                SaleMdoBecomeActionActivity.start(this, mCustomerInfo, 1);
                break;
            case R.id.tv_sub_become: //减少成为会员
                SaleMdoBecomeActionActivity.start(this, mCustomerInfo, 0);
                break;
            case R.id.tv_detail_become: //成为会员明细
                // start2 with 1 opens the member-conversion history, while the plain start on
                // mdo_detail_btn opens the general bean history for the same uid.
                SaleMdoDetailLsActivity.start2(this, mCustomerInfo.getUid(), 1);
                break;
            case R.id.tv_team_convert://团队蜜豆转换
                // Mode 3 selects team-bean conversion; mdo_change_earnings_btn uses mode 2 with
                // the same fee value.
                SaleMdoEarningsConvertActivity.start(this, mCustomerInfo, 3, mCustomerInfo.getFee_r_dd());
                break;
            case R.id.tv_team_detail://团队蜜豆明细
                // The keys "ddt", "dd" and "dd2" match the bean getters behind the team, pending
                // and withdrawable amounts shown above.
                SaleMdoWaitDetailLsActivity.start(this, mCustomerInfo.getUid(), "ddt");
                break;
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.mdo_detail_btn://蜜豆明细
                SaleMdoDetailLsActivity.start(this, mCustomerInfo.getUid());
                break;
            case R.id.mdo_wait_detail_btn://待结算明细
                SaleMdoWaitDetailLsActivity.start(this, mCustomerInfo.getUid(), "dd");
                break;
            case R.id.mdo_earnings_detail_btn://可提现明细
                SaleMdoWaitDetailLsActivity.start(this, mCustomerInfo.getUid(), "dd2");
                break;
            case R.id.mdo_transfer_tv://蜜豆转移
                // Reads the displayed balance instead of the bean. Example: shown "50" with
                // belowValue "100" gives 50 < 100, so the toast appears and the transfer screen is
                // not opened. An empty string on either side skips the check.
                String s = mMdoCountsTv.getText().toString().trim();
                if (CommonUtils.isNotEmptyStr(s)
                        && CommonUtils.isNotEmptyStr(belowValue)
                        && Double.parseDouble(s) < Double.parseDouble(belowValue)) {
                    ToastUtil.error("余额低于" + belowValue + "时不可转移");
                    return;
                }
                SaleMdoTransferActivity.start(this, mCustomerInfo);
                break;
            case R.id.mdo_transfer_set_btn://转移设置
                SaleMdoTransferSetActivity.start(this, mCustomerInfo);
                break;
            case R.id.mdo_take_cash_btn://蜜豆提现
                SaleMdoTakeCashActivity.start(this, mCustomerInfo);
                break;
            case R.id.mdo_recharge_btn://蜜豆充值
                SaleMdoRechargeActivity.start(this, mCustomerInfo);
                break;

            case R.id.mdo_reduce_wait_btn://减少待结算
                // Operation codes for SaleMdoOperationWaitActivity: 1 reduces pending, 2 adds
                // pending, 3 reduces withdrawable and 4 adds withdrawable.
                SaleMdoOperationWaitActivity.start(this, mCustomerInfo, 1);
                break;
            case R.id.mdo_add_wait_btn://增加待结算
                SaleMdoOperationWaitActivity.start(this, mCustomerInfo, 2);
                break;
            case R.id.mdo_change_wait_btn://待结算转换
                SaleMdoWaitConvertActivity.start(this, mCustomerInfo);
                break;
            case R.id.mdo_add_earnings_btn://增加可提现收益
                SaleMdoOperationWaitActivity.start(this, mCustomerInfo, 4);
                break;
            case R.id.mdo_reduce_earnings_btn://减少可提现收益
                SaleMdoOperationWaitActivity.start(this, mCustomerInfo, 3);
                break;
            case R.id.mdo_change_earnings_btn://可提现转换
                SaleMdoEarningsConvertActivity.start(this, mCustomerInfo, 2, mCustomerInfo.getFee_r_dd());
                break;
        }
    }
}
