/*
 * Displays the fields of one bank card passed in through the fragment's arguments. newInstance
 * stores the card under the key "data". initData reads it back and copies its name, number, bank,
 * ID card, usage text and default flag into the bound text views. Nothing is loaded through the
 * presenter, and there are no listeners.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillVipMemberInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * 银行卡详情
 */
public class MarSecKillGroupVipMemberBankCardInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    /**
     * Filled only in initData from the arguments, and it may stay null if nothing was passed.
     */
    private SecKillVipMemberInfoEntity.CbankLsBean entity;

    /**
     * The card is stored whole as a Serializable under "data". The list fragment passes the tapped
     * row's object here.
     */
    public static MarSecKillGroupVipMemberBankCardInfoFragment newInstance(SecKillVipMemberInfoEntity.CbankLsBean cbankLsBean) {
        Bundle args = new Bundle();
        MarSecKillGroupVipMemberBankCardInfoFragment fragment = new MarSecKillGroupVipMemberBankCardInfoFragment();
        args.putSerializable("data", cbankLsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object entity) {

    }

    @Override
    public void loadNoData(Object entity) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_group_vip_member_bank_card_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("银行卡信息");
        initLeftTopMenuBtn(tvReturn);
        // The key "data" must match the one written by newInstance.
        entity = (SecKillVipMemberInfoEntity.CbankLsBean) getArguments().getSerializable("data");
        // If this check fails, the view setters are skipped and every text view keeps whatever the
        // layout defines.
        if (CommonUtils.isNotEmptyObj(entity)) {
            tvName.setText(entity.getBank_name());
            tvNumber.setText(entity.getBank_no());
            tvBank.setText(entity.getBank_title());
            tvIdcard.setText(entity.getBank_idcard());
            tvUse.setText(entity.getUseto_txt());
            // Only the exact string "1" shows 是, and any other value, including null, shows 否.
            // TextUtils.equals accepts nulls without throwing.
            tvDefault.setText(TextUtils.equals(entity.getIsme(), "1") ? "是" : "否");
        }
    }

    @Override
    public void initListener() {

    }
}
