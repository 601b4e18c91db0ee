/*
 * Shows the screen that follows a successful system renewal. start packs the purchased plan bean
 * into the launch intent, and onCreate reads it back to build the congratulation line. initData
 * sends a POST request tagged 7 through the shared CommonPresenter, and the reply comes back to
 * loadData, which fills in the new end date. The finish button hands control to
 * MyApplication.toLoginOut.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.ServiceVersionListEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.CompanyCheckInfoEntity;
import com.landanex.aimi.business.bean.response.user.CompanyOutDayCheckResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * 系统续费成功页
 */

public class SysBuySuccessPageActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * The bean travels as a Serializable extra under the same key that onCreate reads. CLEAR_TOP
     * together with SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second one.
     */
    public static void start(Context context, ServiceVersionListEntity.DataBean.CmmGdLsBean model) {
        Intent starter = new Intent(context, SysBuySuccessPageActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("intent_good_info_bean", model);
        context.startActivity(starter);
    }

    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.end_date_tv)
    TextView mEndDateTv;
    @BindView(R.id.finish_tv)
    TextView mFinishTv;

    /**
     * Plan bean read from the intent. It can be absent, and then a generic message is shown in its
     * place.
     */
    private ServiceVersionListEntity.DataBean.CmmGdLsBean mWillBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_buy_success_layout);
        ButterKnife.bind(this);

        // A launch without this extra gives null here, which leads to the generic text below.
        mWillBuy = (ServiceVersionListEntity.DataBean.CmmGdLsBean) getIntent().getSerializableExtra("intent_good_info_bean");
        if (CommonUtils.isEmptyObj(mWillBuy)) {
            mVersionTv.setText("恭喜您，续费成功");
        } else {
            mVersionTv.setText("恭喜您， " + mWillBuy.getTitle());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The trailing 7 is a request tag carried back on the reply, and loadData acts only on
        // entities whose type is 7.
        mPresenter.executePostUrl(SysBuySuccessPageActivity.this, UrlConstants.companyOutDayCheck(), 7);
    }

    @Override
    public void initListener() {
        super.initListener();
        mFinishTv.setOnClickListener(view -> {
            MyApplication.toLoginOut(SysBuySuccessPageActivity.this);
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 7) {
                // Converts the generic reply into the typed check result. Both data and ck_info
                // are null-checked, so a partial reply leaves the end date text as laid out.
                CompanyOutDayCheckResEntity resEntity = mPresenter.toBean(CompanyOutDayCheckResEntity.class, entity);
                if (resEntity.getData() != null && resEntity.getData().getCk_info() != null) {
                    CompanyCheckInfoEntity ckInfoEntity = resEntity.getData().getCk_info();
                    mEndDateTv.setText(ckInfoEntity.getEndtime_txt());
                }
            }
        }
    }

    /**
     * Left empty, so a reply routed here changes nothing on screen.
     */
    @Override
    public void loadNoData(Object object) {

    }
}
