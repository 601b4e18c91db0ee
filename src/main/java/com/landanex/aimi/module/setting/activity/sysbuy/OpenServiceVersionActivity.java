/*
 * Shows the company's logo, name, current version title and expiry date, then passes the same
 * company data on to OpenServiceVersionSecondActivity. start packs a CompanyInfoEntity into the
 * Intent under "company_info", and onCreate reads it back to fill the header. The back image
 * closes the screen, and the open button starts the second step.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sysbuy.CompanyInfoEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.GlideUtil;

/**
 * @Description:开通新版本跳转第一个页面
 */
public class OpenServiceVersionActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View{
    private CompanyInfoEntity mInfo;

    @BindView(R.id.open_back_img)
    ImageView mOpenBackImg;
    @BindView(R.id.company_logo_img)
    ImageView mCompanyLogoImg;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.end_date_tv)
    TextView mEndDateTv;
    @BindView(R.id.open_btn)
    TextView mOpenBtn;


    /**
     * With CLEAR_TOP plus SINGLE_TOP, if this screen is already in the task, the screens above it
     * are removed and that instance is reused rather than a new one stacked on top.
     */
    public static void start(Context context, CompanyInfoEntity info){
        Intent intent = new Intent(context, OpenServiceVersionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("company_info",info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the views it looks up only exist
        // once the layout is inflated.
        setContentView(R.layout.activity_open_service_version_first_layout);
        ButterKnife.bind(this);
        mInfo = (CompanyInfoEntity) getIntent().getSerializableExtra("company_info");
        // If the extra is missing, the header keeps its layout defaults.
        if(mInfo!=null){
            GlideUtil.loadCircleImageWithPlaceHolder(this, mInfo.getLogo(), mCompanyLogoImg);
            mCompanyNameTv.setText(mInfo.getName());
            mVersionTv.setText(mInfo.getV_title());
            mEndDateTv.setText("到期时间："+mInfo.getEndtime());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mOpenBackImg.setOnClickListener(v -> {finish();});
        // mInfo is forwarded as read, so a null extra reaches the second screen as null too.
        mOpenBtn.setOnClickListener(v -> {
            OpenServiceVersionSecondActivity.start(OpenServiceVersionActivity.this,mInfo);
        });
    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object result) {

    }



}
