/*
 * Entry screen for a returning user: the header shows the last stored login, and three buttons
 * continue with that account, switch to another account, or close the screen. Clicks reach
 * onViewClicked through ButterKnife.bind in onCreate. This screen sends no requests, so loadData
 * and loadNoData do nothing.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.user.widget.LoginHeadView;
import com.landanex.aimi.shared.util.BackstageProperty;

public class SelectLoginActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.loginHeadView)
    LoginHeadView loginHeadView;
    private Context mContext;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on the back stack instead of stacking a
     * new one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_login_select_account);
        ButterKnife.bind(this);
        mContext = this;
        hiddenNaviBar(true);
        // The header shows whatever lastLoginInfo returns for this context.
        loginHeadView.setUserBean(BackstageProperty.Creat().lastLoginInfo(this));
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_login, R.id.tv_change_account, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login://登录
                // Prefills the phone login with the last stored cellphone; with no stored login
                // the account passed on is null.
                LoginResEntity.DataBean userBase = BackstageProperty.Creat().lastLoginInfo(context);
                String account = null;
                if (userBase != null) {
                    account = userBase.getInfo().getCellphone();
                }
                LoginByPhoneActivity.startLoginActivity(mContext, account);
                break;
            case R.id.tv_change_account://切换账号
                LoginSelectAccountActivity.start(mContext);
                break;
            // tv_logout only closes this screen and clears no stored login data here.
            case R.id.tv_logout:
                finish();
                break;
        }
    }


    @Override
    public void loadData(Object baseResultEntity) {

    }

    @Override
    public void loadNoData(Object baseNoEntity) {
    }
}
