/*
 * Shows either the user agreement or the privacy policy text on one screen, chosen by the
 * "selected_menu_name" extra that start puts in. The back arrow finishes the screen, and presenter
 * callbacks are ignored.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

/**
 * @desc 用户协议 & 隐私政策
 */

public class TermsOrPrivacyActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    private String mTypeStr;

    /**
     * Launches the screen with selectMenuName "1" for the user agreement or "2" for the privacy
     * policy. Clear-top plus single-top removes activities above an existing instance and reuses
     * that instance.
     */
    public static void start(Context context, String selectMenuName) {
        Intent intent = new Intent(context, TermsOrPrivacyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("selected_menu_name", selectMenuName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_layout);
        ButterKnife.bind(this);

        // The extra must be present, because equals is called on it directly. Any value other than
        // "1" or "2" leaves the title and body as the layout sets them.
        mTypeStr = getIntent().getStringExtra("selected_menu_name");
        if (mTypeStr.equals("1")) {
            mTitleContentTv.setText("用户协议");
            mContentTv.setText(getResources().getString(R.string.opt_terms_str));
        } else if (mTypeStr.equals("2")) {
            mTitleContentTv.setText("隐私政策");
            mContentTv.setText(getResources().getString(R.string.opt_privacy_str));
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleReturnIv.setOnClickListener(v -> finish());
    }


    /**
     * This screen loads nothing, so both contract callbacks stay empty.
     */
    @Override
    public void loadData(Object s) {

    }

    @Override
    public void loadNoData(Object s) {

    }
}
