/*
 * Shows and edits provider settings: a sort order chosen from a server-supplied list, plus four
 * on/off switches. initData loads the switch images and then sends a load request tagged type 1.
 * loadData turns that reply into the sort text and switch backgrounds. Clicks on the switch rows
 * toggle each status string between "1" and "2" locally, and the sort dialog changes the selected
 * sort id. Commit posts the sort id and the four statuses tagged type 2. On that reply the screen
 * shows the server message, posts a refresh event for the provider list and closes.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import com.landanex.aimi.business.bean.response.setting.ProviderSettingInfoDataEntity;
import com.landanex.aimi.business.bean.response.setting.ProviderSettingResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:<供应商设置> <br>
 */
public class ProviderSettingActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Filled by ButterKnife.bind in onCreate; the binder's unbind clears these fields later.
     */
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Choices for the sort dialog. The list is cleared and rebuilt from order_ls on every type-1
     * reply.
     */
    private List<ScreenEntity> mSortList = new ArrayList<>();

    private Context mContext;
    /**
     * Switch images chosen per status. initData loads them before the request, so they exist when
     * loadData applies them.
     */
    private Drawable mSwitchOn, mSwitchOff;

    /**
     * mSortId is the value sent on save. mSortName is only displayed and passed to the dialog for
     * preselection.
     */
    private String mSortId, mSortName;
    /**
     * A status of "1" shows the switch as on. Any other value shows it as off, including "2",
     * which a tap writes when turning a switch off.
     */
    private String mNameStatus, mCompanyStatus, mHandlerStatus, mRemarkStatus;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ProviderSettingActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of stacking a
        // second one, and removes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_setting);
        // Runs after setContentView so the views exist to be bound.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        mSwitchOn = getResources().getDrawable(R.drawable.ic_switch_on);
        mSwitchOff = getResources().getDrawable(R.drawable.ic_switch_off);

        // Sent after the drawables are loaded, because the reply handler uses them.
        reqInfo();
    }

    private void reqInfo() {
        // The trailing 1 tags this as the load request; loadData handles type 1 as the settings
        // reply.
        mPresenter.executePostUrl(mContext, UrlConstants.get_set_provider_info(), 1);
    }

    @Override
    public void loadData(Object object) {
        BaseEntity baseEntity = (BaseEntity) object;
        if (baseEntity.getType() == 1) {
            ProviderSettingResEntity resEntity = (ProviderSettingResEntity) mPresenter.toBean(ProviderSettingResEntity.class, baseEntity);
            ProviderSettingInfoDataEntity infoEntity = resEntity.getData().getSet_supp();
            // sortby is matched against each list entry's id to find the display name.
            mSortId = infoEntity.getSortby();
            mSortList.clear();
            if (CommonUtils.isNotEmptyObj(resEntity.getData().getOrder_ls())) {
                for (OrderLsBean bean : resEntity.getData().getOrder_ls()) {
                    mSortList.add(new ScreenEntity(bean.getId(), bean.getName()));
                    // With sortby "3" and entries with ids "1" and "3", the name of entry "3" is
                    // shown. If nothing matches, mSortName keeps its earlier value.
                    if (CommonUtils.isNotEmptyStr(mSortId) && mSortId.equals(bean.getId())) {
                        mSortName = bean.getName();
                    }
                }
            }
            tvSort.setText(mSortName);

            mNameStatus = CommonUtils.setEmptyStr(infoEntity.getIs_name());
            mCompanyStatus = CommonUtils.setEmptyStr(infoEntity.getIs_cp());
            mHandlerStatus = CommonUtils.setEmptyStr(infoEntity.getIs_uid_cp());
            mRemarkStatus = CommonUtils.setEmptyStr(infoEntity.getIs_txt());

            tvName.setBackground(mNameStatus.equals("1") ? mSwitchOn : mSwitchOff);
            tvCompany.setBackground(mCompanyStatus.equals("1") ? mSwitchOn : mSwitchOff);
            tvHandler.setBackground(mHandlerStatus.equals("1") ? mSwitchOn : mSwitchOff);
            tvRemark.setBackground(mRemarkStatus.equals("1") ? mSwitchOn : mSwitchOff);
        }

        // Type 2 is the save reply.
        if (baseEntity.getType() == 2) {
            ToastUtil.success(baseEntity.getMsg());
            // Notifies listeners on this event name so the provider list can reload, before this
            // screen closes.
            mPresenter.mRxManager.post("setting_refresh_provider_list", "");
            finish();
        }
    }

    /**
     * No-data replies leave the screen as it is.
     */
    @Override
    public void loadNoData(Object object) {

    }

    @OnClick({R.id.tv_return, R.id.rl_sort, R.id.rl_customer, R.id.rl_company, R.id.rl_handler,
            R.id.rl_remark, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.rl_sort:
                showSortDialog();
                break;
            case R.id.rl_customer:
                // "1" becomes "2" and anything else becomes "1". So a status that is null or unset
                // turns on at the first tap. The constant-first equals is safe on null.
                if ("1".equals(mNameStatus)) {
                    mNameStatus = "2";
                } else {
                    mNameStatus = "1";
                }
                tvName.setBackground(mNameStatus.equals("1") ? mSwitchOn : mSwitchOff);
                break;
            case R.id.rl_company:
                if ("1".equals(mCompanyStatus)) {
                    mCompanyStatus = "2";
                } else {
                    mCompanyStatus = "1";
                }
                tvCompany.setBackground(mCompanyStatus.equals("1") ? mSwitchOn : mSwitchOff);
                break;
            case R.id.rl_handler:
                if ("1".equals(mHandlerStatus)) {
                    mHandlerStatus = "2";
                } else {
                    mHandlerStatus = "1";
                }
                tvHandler.setBackground(mHandlerStatus.equals("1") ? mSwitchOn : mSwitchOff);
                break;
            case R.id.rl_remark:
                if ("1".equals(mRemarkStatus)) {
                    mRemarkStatus = "2";
                } else {
                    mRemarkStatus = "1";
                }
                tvRemark.setBackground(mRemarkStatus.equals("1") ? mSwitchOn : mSwitchOff);
                break;
            case R.id.tv_commit:
                commitData();
                break;

        }
    }

    /**
     * The dialog preselects the current id and name. Confirming only updates local fields; nothing
     * is saved until commit.
     */
    private void showSortDialog() {
        DialogUtils.showListSingleChoiceDialog(mContext, "供应商排序", mSortId
                , mSortName, mSortList, new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        mSortId = id;
                        mSortName = name;
                        tvSort.setText(mSortName);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**
     * Sends the sort id and all four statuses together, whether or not they changed, tagged type
     * 2.
     */
    private void commitData() {
        mPresenter.executePostUrl(mContext, UrlConstants.save_set_provider_info(mSortId, mNameStatus
                , mCompanyStatus, mHandlerStatus, mRemarkStatus), 2);
    }
}
