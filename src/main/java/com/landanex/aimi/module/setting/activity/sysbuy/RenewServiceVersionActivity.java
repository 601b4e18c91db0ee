/*
 * Shows the first renewal screen for a company: logo, name, service version title and expiry date,
 * all taken from the CompanyInfoEntity passed to start. The entity travels as the company_info
 * extra and is read once in onCreate. The same object is handed on unchanged to
 * RenewServiceVersionSecondActivity when the open button is tapped, and pricing and payment happen
 * there. This screen makes no network calls, so loadData and loadNoData stay empty.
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
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.GlideUtil;

/**
 * 续费
 */
public class RenewServiceVersionActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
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
     * Company record from the launching intent; when the extra is missing it is null and the views
     * keep their layout defaults.
     */
    private CompanyInfoEntity mInfo;

    public static void start(Context mContext, CompanyInfoEntity info) {
        Intent intent=new Intent(mContext, RenewServiceVersionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("company_info",info);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_service_version_first_layout);
        ButterKnife.bind(this);
        // The cast assumes the extra was stored as a Serializable by start.
        mInfo= (CompanyInfoEntity) getIntent().getSerializableExtra("company_info");
        if (null!=mInfo){
            GlideUtil.loadCircleImage(this,mInfo.getLogo(),mCompanyLogoImg);
            mCompanyNameTv.setText(mInfo.getName());
            mVersionTv.setText(mInfo.getV_title());
            mEndDateTv.setText("到期时间：" + mInfo.getEndtime());
        }
    }


    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object resultCode) {

    }

    @Override
    public void initListener() {
        super.initListener();
        mOpenBackImg.setOnClickListener(view -> finish());
        // Forwards mInfo as it is, so the next screen sees the same company object, including a
        // null one.
        mOpenBtn.setOnClickListener(view -> RenewServiceVersionSecondActivity.start(this,mInfo));
    }
}
