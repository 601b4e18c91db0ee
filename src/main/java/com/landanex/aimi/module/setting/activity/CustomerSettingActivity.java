/*
 * Edits the customer settings: a sort order and five on/off switches for name, company, handler,
 * remark and source. initData loads the two switch drawables and posts a request tagged 1, and
 * loadData fills the screen from the type 1 reply. Clicks flip switches and change the sort
 * locally, and commit posts all six values tagged 2. The type 2 reply shows its message, posts the
 * setting_refresh_customer_list event and closes the screen. Each switch is kept as a string where
 * "1" means on.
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
import com.landanex.aimi.business.bean.response.setting.CustomerSettingInfoDataEntity;
import com.landanex.aimi.business.bean.response.setting.CustomerSettingResEntity;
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
 * 描述：客户设置<br>
 */
public class CustomerSettingActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.tv_from)
    TextView tvFrom;


    private Context mContext;

    /**
     * Sort options from the last type 1 reply, rebuilt on each load and handed to the choice
     * dialog.
     */
    private List<ScreenEntity> mSortList = new ArrayList<>();

    /**
     * mSortName and mSortId hold the current sort choice; only the id is submitted.
     */
    private String mSortName;
    private String mSortId;
    /**
     * Switch states are sent as they are on commit; "1" shows the on drawable and any other value
     * the off one.
     */
    private String mNameStatus;
    private String mCompanyStatus;
    private String mHandlerStatus;
    private String mRemarkStatus;
    private String mFromStatus;
    private Drawable mSwitchOn;
    private Drawable mSwitchOff;


    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing instance in the task instead of adding
     * another.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_setting);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // The drawables are loaded before reqInfo, since loadData uses them to paint the switches.
        mSwitchOn = getResources().getDrawable(R.drawable.ic_switch_on);
        mSwitchOff = getResources().getDrawable(R.drawable.ic_switch_off);
        reqInfo();
    }

    private void reqInfo() {
        // The trailing 1 matches the getType() == 1 branch in loadData.
        mPresenter.executePostUrl(mContext, UrlConstants.get_set_customer_info(), 1);
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {
        BaseEntity baseEntity = (BaseEntity) data;

        // Type 1 is the info reply: it is converted to CustomerSettingResEntity and applied to all
        // six controls.
        if (baseEntity.getType() == 1) {
            CustomerSettingResEntity entity = (CustomerSettingResEntity) mPresenter.toBean(CustomerSettingResEntity.class, baseEntity);
            CustomerSettingInfoDataEntity setCustomer = entity.getData().getSet_custom();
            mSortId = setCustomer.getSortby();
            // Cleared first so repeated loads do not duplicate options.
            mSortList.clear();
            if (CommonUtils.isNotEmptyObj(entity.getData().getOrder_ls())) {
                for (OrderLsBean data1 : entity.getData().getOrder_ls()) {
                    mSortList.add(new ScreenEntity(data1.getId(), data1.getName()));
                    // The name comes from the entry whose id equals sortby, e.g. sortby "2" with
                    // entries (1, A) and (2, B) gives B; with no match mSortName keeps its earlier
                    // value.
                    if (CommonUtils.isNotEmptyStr(mSortId) && mSortId.equals(data1.getId())) {
                        mSortName = data1.getName();
                    }
                }
            }
            tvSort.setText(mSortName);
            // Values go through setEmptyStr before the equals("1") checks below.
            mNameStatus = CommonUtils.setEmptyStr(setCustomer.getIs_name());
            mCompanyStatus = CommonUtils.setEmptyStr(setCustomer.getIs_cp());
            mHandlerStatus = CommonUtils.setEmptyStr(setCustomer.getIs_uid_cp());
            mRemarkStatus = CommonUtils.setEmptyStr(setCustomer.getIs_txt());
            mFromStatus = CommonUtils.setEmptyStr(setCustomer.getIs_ch());

            tvName.setBackground(mNameStatus.equals("1") ? mSwitchOn : mSwitchOff);
            tvCompany.setBackground(mCompanyStatus.equals("1") ? mSwitchOn : mSwitchOff);
            tvHandler.setBackground(mHandlerStatus.equals("1") ? mSwitchOn : mSwitchOff);
            tvRemark.setBackground(mRemarkStatus.equals("1") ? mSwitchOn : mSwitchOff);
            tvFrom.setBackground(mFromStatus.equals("1") ? mSwitchOn : mSwitchOff);
        }
        // Type 2 is the save reply requested by commitData.
        if (baseEntity.getType() == 2) {
            ToastUtil.success(baseEntity.getMsg());
            // Notifies subscribers of setting_refresh_customer_list through the presenter's
            // RxManager before the screen closes.
            mPresenter.mRxManager.post("setting_refresh_customer_list", "");
            finish();
        }
    }


    /**
     * Switch rows change only local state; nothing is saved until tv_commit is tapped.
     */
    @OnClick({R.id.tv_return,  R.id.tv_commit, R.id.rl_sort, R.id.rl_customer, R.id.rl_company, R.id.rl_handler, R.id.rl_remark, R.id.rl_from})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.rl_sort:
                showSortDialog();
                break;
            case R.id.rl_customer:
                // Each switch flips between "1" and "2": "1" becomes "2", and anything else,
                // including an empty value, becomes "1" and shows as on.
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
            case R.id.rl_from:
                if ("1".equals(mFromStatus)) {
                    mFromStatus = "2";
                } else {
                    mFromStatus = "1";
                }
                tvFrom.setBackground(mFromStatus.equals("1") ? mSwitchOn : mSwitchOff);
                break;
            case R.id.tv_commit:
                commitData();
                break;
        }
    }

    /**
     * 客户排序
     */
    private void showSortDialog() {
        // The current id and name are passed so the dialog can mark the present choice; only
        // OnSureClick changes them, and cancel keeps the old sort.
        DialogUtils.showListSingleChoiceDialog(mContext, "客户排序", CommonUtils.setEmptyStr(mSortId), mSortName, mSortList,
                new DialogUtils.DialogListSingleChoiceListenter() {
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
     * 提交数据
     */
    private void commitData() {
        // Sends the sort id and the five switch states in one request tagged 2; the screen stays
        // open until the type 2 reply reaches loadData.
        mPresenter.executePostUrl(mContext, UrlConstants.save_set_customer_info(mSortId, mNameStatus, mCompanyStatus, mHandlerStatus, mRemarkStatus, mFromStatus), 2);
    }

}
