/*
 * Loads the project template from the server and shows it as six check boxes plus text labels for
 * further options. Each check box toggles a "1"/"2" flag and saves that single field. loadData
 * tells the two kinds of response apart by getType(): type 1 is the template load and type 2 is a
 * field save. A save records the tapped box in typeTag and flips its flag first, and the type-2
 * response then repaints only that box. Option screens opened with request code 100 trigger a full
 * reload when they return result 200.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.util.HashMap;

/**
 * 描述：设置项目模板
 */
public class ProjectTplSettingFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_ck_num_project)
    TextView tvCkNum;
    @BindView(R.id.tv_ck_code_project)
    TextView tvCkCode;
    @BindView(R.id.tv_ck_desc_project)
    TextView tvCkDesc;
    @BindView(R.id.tv_txt_cost_project)
    TextView tvTxtCost;
    @BindView(R.id.tv_ck_shelf_project)
    TextView tvCkShelf;
    @BindView(R.id.tv_ck_share_project)
    TextView tvCkShare;
    @BindView(R.id.tv_ck_remark_project)
    TextView tvCkRemark;
    @BindView(R.id.tv_txt_price_project)
    TextView tvTxtPrice;
    @BindView(R.id.tv_txt_valid_date_project)
    TextView tvTxtValidDate;
    @BindView(R.id.tv_txt_tag_project)
    TextView tvTxtTag;
    @BindView(R.id.tv_txt_brand_project)
    TextView tvTxtBrand;
    @BindView(R.id.tv_txt_unit_project)
    TextView tvTxtUnit;

    /**
     * Backgrounds for the on and off states. They are loaded in initData before the first request
     * so setTplStatus can use them.
     */
    private Drawable checked, uncheck;
    /**
     * Flags copied from the server template, where "1" means enabled. tplId identifies the
     * template in every save and is passed to each option screen.
     */
    private String linePriceType, mCostType, mValidDateType, tagType, brandType, multiBrandType, tplId;
    /**
     * Values written to typeTag by the check-box clicks and compared in loadData to choose which
     * box to repaint.
     */
    private final String tag_10 = "10";
    private final String tag_20 = "20";
    private final String tag_30 = "30";
    private final String tag_40 = "40";
    private final String tag_50 = "50";
    private final String tag_60 = "60";
    private final String tag_70 = "70";
    /**
     * typeTag marks the box from the most recent toggle. The check* flags hold the current "1"/"2"
     * value of each box.
     */
    private String typeTag, checkNumType, checkCodeType, checkDescType, checkShelfType, checkShareType, checkRemarkType;
    private ProjectSettingTpl_dataEntity dataEntity;

    public static ProjectTplSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        ProjectTplSettingFragment fragment = new ProjectTplSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Loaded before reqTplInfo, so the drawables exist by the time the response is painted.
        checked = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);

        reqTplInfo();
    }

    private void reqTplInfo() {
        // Uses 1 as the request tag, the value loadData's type-1 branch checks.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_tpl(), 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            //获取资料
            if (baseEntity.getType() == 1) {
                // The assignment inside the condition stores tpl_info in dataEntity. setTplStatus
                // runs only when that object is non-empty.
                ProjectSettingTpl_resEntity entity = (ProjectSettingTpl_resEntity) mPresenter.toBean(ProjectSettingTpl_resEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(dataEntity = entity.getData().getTpl_info()))
                    setTplStatus();
            }
            //保存字段
            if (baseEntity.getType() == 2) {
                // Repaints just the box named by typeTag, using the flag already flipped in
                // onViewClicked. For example, tapping item number while checkNumType is "1" sends
                // "2", and this reply then shows the unchecked drawable.
                if (CommonUtils.isNotEmptyObj(baseEntity)) {
                    KLog.e("修改成功");
                    if (tag_10.equals(typeTag))
                        tvCkNum.setBackground("1".equals(checkNumType) ? checked : uncheck);
                    if (tag_20.equals(typeTag))
                        tvCkCode.setBackground("1".equals(checkCodeType) ? checked : uncheck);
                    if (tag_30.equals(typeTag))
                        tvCkDesc.setBackground("1".equals(checkDescType) ? checked : uncheck);
                    if (tag_50.equals(typeTag))
                        tvCkShelf.setBackground("1".equals(checkShelfType) ? checked : uncheck);
                    if (tag_60.equals(typeTag))
                        tvCkShare.setBackground("1".equals(checkShareType) ? checked : uncheck);
                    if (tag_70.equals(typeTag))
                        tvCkRemark.setBackground("1".equals(checkRemarkType) ? checked : uncheck);

                }
            }
        }
    }

    /**
     * Copies each server flag into its field while painting. The option screens receive these
     * fields, so they reflect the last load.
     */
    private void setTplStatus() {
        tplId = dataEntity.getId();
        tvCkNum.setBackground(("1".equals(checkNumType = dataEntity.getItem_no())) ? checked : uncheck);
        tvCkCode.setBackground(("1".equals(checkCodeType = dataEntity.getBarcode())) ? checked : uncheck);
        tvCkDesc.setBackground(("1".equals(checkDescType = dataEntity.getTxt_title())) ? checked : uncheck);

        // Text options show an "opened" label when their flag is "1" and an invitation to set them
        // otherwise.
        tvTxtCost.setText(("1".equals(mCostType = dataEntity.getCost())) ? "已开启成本" : "可设置项目成本");
        tvCkShelf.setBackground(("1".equals(checkShelfType = dataEntity.getOnsale())) ? checked : uncheck);
        tvCkShare.setBackground(("1".equals(checkShareType = dataEntity.getShare())) ? checked : uncheck);
        tvCkRemark.setBackground(("1".equals(checkRemarkType = dataEntity.getTxt())) ? checked : uncheck);

        linePriceType = dataEntity.getPricec();
        mCostType = dataEntity.getCost();
        tvTxtValidDate.setText(("1".equals(mValidDateType = dataEntity.getOutday())) ? "已开启有效期" : "可设置项目有效期");
        tvTxtTag.setText(("1".equals(tagType = dataEntity.getTag())) ? "已开启标签" : "可设置项目标签");
        tvTxtBrand.setText(("1".equals(brandType = dataEntity.getBrand())) ? "已开启品牌" : "可设置项目品牌");
        // This write replaces the brand label set on the line before, so the multi-brand flag
        // decides the final text.
        tvTxtBrand.setText(("1".equals(multiBrandType = dataEntity.getBrand_m())) ? "已开启多品牌" : "可设置项目品牌");
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.tv_return_project, R.id.rl_price_project, R.id.rl_cost_project, R.id.rl_valid_date_project, R.id.rl_tag_project, R.id.rl_brand_project, R.id.rl_unit_project, R.id.rl_classify_project, R.id.rl_detail_project, R.id.tv_ck_num_project, R.id.tv_ck_code_project, R.id.tv_ck_desc_project, R.id.tv_ck_shelf_project, R.id.tv_ck_share_project, R.id.tv_ck_remark_project})
    public void onViewClicked(View view) {
        // Option rows open sub-screens, and check-box taps toggle and save a single field.
        switch (view.getId()) {
            case R.id.tv_return_project:
                // Closes the whole hosting activity rather than popping this fragment.
                mActivity.finish();
                break;
            case R.id.rl_price_project:
                // Request code 100 means a 200 result from this screen reloads the template in
                // onFragmentResult.
                startForResult(ProjectTplSettingPriceFragment.newInstance(linePriceType, tplId), 100);
                break;
            case R.id.rl_cost_project:
                startForResult(ProjectTplSettingCostFragment.newInstance(mCostType, tplId), 100);
                break;
            case R.id.rl_valid_date_project:
                startForResult(ProjectTplSettingValidDateFragment.newInstance(mValidDateType, tplId), 100);
                break;
            case R.id.rl_tag_project:
                startForResult(ProjectTplSettingTagFragment.newInstance(tagType, tplId), 100);
                break;
            case R.id.rl_brand_project:
                startForResult(ProjectTplSettingBrandFragment.newInstance(brandType, multiBrandType, tplId), 100);
                break;
            case R.id.rl_unit_project:
                // Started without a result, so returning from unit, classify or detail does not
                // reload.
                start(ProjectTplSettingUnitFragment.newInstance());
                break;
            case R.id.rl_classify_project:
                start(ProjectTplSettingClassifyFragment.newInstance());
                break;
            case R.id.rl_detail_project:
                start(ProjectTplSettingMoreDetailFragment.newInstance());
                break;
            case R.id.tv_ck_num_project:
                typeTag = tag_10;
                // Any flag that is not "1", including null before the load, becomes "1". A "1"
                // becomes "2".
                checkNumType = "1".equals(checkNumType) ? "2" : "1";
                saveTplField("item_no", checkNumType);
                break;
            case R.id.tv_ck_code_project:
                typeTag = tag_20;
                checkCodeType = "1".equals(checkCodeType) ? "2" : "1";
                saveTplField("barcode", checkCodeType);
                break;
            case R.id.tv_ck_desc_project:
                typeTag = tag_30;
                checkDescType = "1".equals(checkDescType) ? "2" : "1";
                saveTplField("txt_title", checkDescType);
                break;
            case R.id.tv_ck_shelf_project:
                typeTag = tag_50;
                checkShelfType = "1".equals(checkShelfType) ? "2" : "1";
                saveTplField("onsale", checkShelfType);
                break;
            case R.id.tv_ck_share_project:
                typeTag = tag_60;
                checkShareType = "1".equals(checkShareType) ? "2" : "1";
                saveTplField("share", checkShareType);
                break;
            case R.id.tv_ck_remark_project:
                typeTag = tag_70;
                checkRemarkType = "1".equals(checkRemarkType) ? "2" : "1";
                saveTplField("txt", checkRemarkType);
                break;
        }
    }

    //保存字段属性
    public void saveTplField(String field, String value) {
        // The server receives the template id, the field name and its new value. Only one field is
        // sent per request.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tplId);
        map.put("fields", field);
        map.put("fields_value", value);
        // Tag 2 routes the reply to loadData's save branch.
        mPresenter.executePostBody(mActivity, UrlConstants.save_project_tpl(), map, 2);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request 100 with result 200 refetches. Any other result leaves the screen as it is.
        if (requestCode == 100 && resultCode == 200) {
            reqTplInfo();
        }
    }
}
