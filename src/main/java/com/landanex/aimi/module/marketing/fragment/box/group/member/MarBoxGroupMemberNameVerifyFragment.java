/*
 * Shows a member's real name and ID number, passed in through the fragment arguments, with a back
 * button titled for real-name verification. newInstance stores both strings in a Bundle; initData
 * reads them back under the same keys and puts them into the two text views. The fragment fetches
 * nothing, so its load callbacks do nothing.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

/**
 * @描述: 秒杀团名下会员实名校验界面
 */

public class MarBoxGroupMemberNameVerifyFragment extends BaseBackFrameFragment<CommonPresenter
        , CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    private String name, idCard;

    /**
     * The keys "name" and "id" must match those read in initData; a null value leaves its text
     * view empty.
     */
    public static MarBoxGroupMemberNameVerifyFragment newInstance(String name,String id) {
        Bundle args = new Bundle();
        MarBoxGroupMemberNameVerifyFragment fragment = new MarBoxGroupMemberNameVerifyFragment();
        args.putString("name",name);
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_group_vip_member_name_verify;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    /**
     * getArguments is null if the fragment was created without newInstance, which would throw
     * here.
     */
    @Override
    public void initData() {
        tvReturn.setText("实名认证");
        // The title is set before the view is handed to initLeftTopMenuBtn.
        initLeftTopMenuBtn(tvReturn);

        name=getArguments().getString("name");
        idCard=getArguments().getString("id");

        tvName.setText(name);
        tvIdcard.setText(idCard);
    }

    @Override
    public void initListener() {
    }

    /**
     * Nothing is requested from the presenter, so neither result callback has work to do.
     */
    @Override
    public void loadData(Object returnBean) {
    }

    @Override
    public void loadNoData(Object returnBean) {

    }

}
