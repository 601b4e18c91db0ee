/*
 * Shows a read-only real-name verification page with the name and ID card number passed in through
 * the arguments bundle. newInstance stores them under "name" and "id", and initData reads them
 * back, sets the header title and wires the top-left back button. The page makes no requests, so
 * the data callbacks are empty.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

public class MarSecKillGroupVipMemberNameVerifyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    private String name, idCard;

    public static MarSecKillGroupVipMemberNameVerifyFragment newInstance(String name, String idCard) {
        Bundle args = new Bundle();
        MarSecKillGroupVipMemberNameVerifyFragment fragment = new MarSecKillGroupVipMemberNameVerifyFragment();
        args.putString("name", name);
        // The ID card number is stored under "id", which is the key initData reads back.
        args.putString("id", idCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_group_vip_member_name_verify;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        tvReturn.setText("实名认证");
        initLeftTopMenuBtn(tvReturn);

        // getArguments() is non-null here because newInstance always sets a bundle.
        name = getArguments().getString("name");
        idCard = getArguments().getString("id");
        tvName.setText(name);
        tvIdcard.setText(idCard);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
