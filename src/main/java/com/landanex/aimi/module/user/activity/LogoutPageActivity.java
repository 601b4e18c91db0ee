/*
 * Account deletion screen: the apply button opens a confirmation dialog, and confirming sends a
 * POST to the logout-account URL through the presenter. loadData handles the reply and sends the
 * user to the login flow on success. The back icon and the title text both close the screen.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.FitTextView;

public class LogoutPageActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.apply_logout_btn)
    TextView mApplyLogoutBtn;

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_page_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("注销账号");
    }

    @Override
    public void loadData(Object obj) {
        // Only a BaseEntity whose type equals 1, the same number given as the last argument to
        // executePostUrl in logout, triggers MyApplication.toLogin; any other reply leaves the
        // screen as it is.
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getType() == 1) {
                // 注销账号成功
                MyApplication.toLogin(LogoutPageActivity.this);
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(view -> finish());
        mTitleContentTv.setOnClickListener(view -> finish());
        mApplyLogoutBtn.setOnClickListener(view -> logout());
    }

    private void logout() {
        // Nothing is sent until the user confirms; cancelling does nothing.
        DialogUtils.showDialog2("注销账号", "确定注销账号吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(LogoutPageActivity.this, UrlConstants.logoutAccount(), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }
}
