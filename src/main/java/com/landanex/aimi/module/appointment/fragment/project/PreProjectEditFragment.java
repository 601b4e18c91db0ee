/*
 * Shows one project either read-only or as an editable form, and saves the edits or a copy of it.
 * initData reads the arguments, sets look or edit mode and posts request type 5. loadData then
 * sets which rows show from a template and fills the form from the project data. Picker rows open
 * child fragments, and onFragmentResult stores their choices in the selection fields that
 * commitProjectData later sends. Submitting validates the form, then fetches storage credentials
 * (type 1) and uploads the images one at a time when there are any, before posting the save (type
 * 3 for edit, type 4 for copy).
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.CommitAddProject_dataBean;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_resEntity;
import com.landanex.aimi.business.bean.response.pre.project.ProjectTplDataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.FileUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.RecyclerViewDragUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import rx.functions.Action1;

/**
 * 项目编辑
 */
public class PreProjectEditFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.edt_num)
    FormattedEditText edtNum;
    /**
     * Button that fills the item-number field with a generated time string; it is hidden in look
     * mode.
     */
    @BindView(R.id.create_good_num)
    TextView tvCreate;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_classify_arrow)
    TextView tvClassifyArrow;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.edt_code)
    FormattedEditText edtCode;
    @BindView(R.id.tv_code_scan)
    TextView tvCodeScan;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.edt_desc)
    FormattedEditText edtDesc;
    @BindView(R.id.rl_cost)
    RelativeLayout rlCost;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_cost_arrow)
    TextView tvCostArrow;
    @BindView(R.id.rl_unit)
    RelativeLayout rlUnit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unit_arrow)
    TextView tvUnitArrow;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_arrow)
    TextView tvPriceArrow;
    @BindView(R.id.rl_valid_date)
    RelativeLayout rlValidDate;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    @BindView(R.id.tv_valid_date_arrow)
    TextView tvValidDateArrow;
    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_brand_arrow)
    TextView tvBrandArrow;
    @BindView(R.id.rl_tag)
    RelativeLayout rlTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_tag_arrow)
    TextView tvTagArrow;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.edt_share)
    FormattedEditText edtShare;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.rl_shelf)
    RelativeLayout rlShelf;
    @BindView(R.id.tv_shelf)
    TextView tvShelf;
    @BindView(R.id.tv_shelf_arrow)
    TextView tvShelfArrow;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * Duration field, sent as tlong on save.
     */
    @BindView(R.id.edt_time)
    FormattedEditText edtTime;
    @BindView(R.id.edt_min_num)
    AppCompatEditText edtMinNum;//起订量

    /**
     * Id of the project being shown, from the "id" argument; it is used both to load the project
     * and as gdid when saving.
     */
    private String projectId;

    /**
     * Images shown in the grid, in display order, as LocalMedia; remote images keep their URL in
     * path and cutPath and their base name in fileName, while picked images are local files.
     */
    private List<LocalMedia> imgList;
    private int imgMaxNum = 9;

    /**
     * Chosen unit id, first taken from the project data and then replaced by the unit picker
     * result (resultCode 300).
     */
    private String selectUnitId = "";
    private String selectUnitTitle = "";

    /**
     * Online price text from the price picker, passed back into that picker and sent as pricec.
     */
    private String linePrice = "";

    /**
     * Default validity-period id; it is sent as outday_i together with the id list below.
     */
    private String mDefaultValidDateId = "";
    private List<String> mValidDateIdList;

    private String selectBrandTitle = "";
    /**
     * Brand multi-select flag from the settings template (brand_m), passed to the brand picker so
     * it knows whether several brands may be chosen.
     */
    private String isMultiBrand = "";

    private String selectClassifyId = "";
    private String selectClassifyTitle = "";

    private String selectTagTitle = "";

    /**
     * App shelf state, sent as onsale; cloudShelf below is sent as onsale_yd.
     */
    private String appShelf = "";
    private String cloudShelf = "";
    private String shelfTitle = "";
    /**
     * Cloud shops with their current shelf state; the list is refilled on each load and handed to
     * the shelf picker.
     */
    private List<YunShopResEntity> shelfYunShopList = new ArrayList<>();

    private ArrayList<String> selectBrandList;
    private List<ProjectPrice_dataEntity> selectPriceList;
    private List<ProjectCost_dataEntity> mSelectCostList;
    private ArrayList<String> selectTagList;
    /**
     * Ids of cloud shops to list the project on, sent as onsale_yds; it is set only when copying
     * (from the loaded data) or after the shelf picker returns.
     */
    private List<String> shelfIdList;

    private List<PreProjectMoreDetail_dataBean.TabBean> tabBeanList;

    /**
     * Loaded project record; it supplies the form values and the description passed to the
     * more-detail page, which stays closed while this is null.
     */
    private PreProjectInfo_dataEntity projectData;
    private ProjectSettingTpl_dataEntity projectTpl;//项目设置模板，编辑时使用
    private ProjectTplDataEntity mNewTplData;//项目自带模板，查看时使用
    /**
     * Full image URLs from imgs; shortImgs holds the matching base names from imgs_base at the
     * same indexes.
     */
    private String[] bigImgs = new String[]{};
    private String[] smallImgs = new String[]{};
    private String[] shortImgs = new String[]{};

    private Gson gson;
    /**
     * True for read-only viewing; the edit button sets it to false, and the flag chooses which
     * template drives row visibility.
     */
    private boolean isLook;
    private boolean isCopy;//是复制项目
    private GridImageAdapter imgAdapter;
    private LandanexOssManager ossManager;
    /**
     * Upload result for the images, built as comma-terminated entries in image order and sent as
     * imgs; it is recreated on every submit.
     */
    private StringBuilder imgsPathSb;
    /**
     * Temporary storage credentials from request type 1, used to get the upload manager before any
     * image is uploaded.
     */
    private OssStsConfig ossStsConfig;
    private boolean isAlwayLoading;

    /**
     * Builds the fragment without a copy flag, so "status" is absent and initData reads it as
     * false, meaning a normal view or edit.
     */
    public static PreProjectEditFragment newInstance(String projectId, boolean isLook) {

        Bundle args = new Bundle();
        PreProjectEditFragment fragment = new PreProjectEditFragment();
        args.putString("id", projectId);
        args.putBoolean("tag", isLook);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as above but also stores isCopy under "status"; in copy mode the save goes to the
     * create endpoint instead of the edit one.
     */
    public static PreProjectEditFragment newInstance(String projectId, boolean isLook, boolean isCopy) {

        Bundle args = new Bundle();
        PreProjectEditFragment fragment = new PreProjectEditFragment();
        args.putString("id", projectId);
        args.putBoolean("tag", isLook);
        args.putBoolean("status", isCopy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_edit;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        // The argument keys must match the ones written in newInstance: "status" for copy, "tag"
        // for look, "id" for the project.
        isCopy = getArguments().getBoolean("status");
        isLook = getArguments().getBoolean("tag");
        projectId = getArguments().getString("id");
        gson = new Gson();

        // With no id there is nothing to load, so the method stops before the image adapter is
        // built and before any request is sent.
        if (CommonUtils.isEmpty(projectId)) {
            ToastUtil.error("项目id为空");
            return;
        }

        imgList = new ArrayList<>();
        // The adapter has to exist before setIsUse, because setIsUse sets its delete-button mode.
        imgAdapter = new GridImageAdapter(mActivity);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvImg, imgAdapter);

        setIsUse();

        reqProjectInfo();
    }

    /**
     * Switches every input between read-only and editable as one unit: text fields, picker rows
     * with their arrows, the scan and generate buttons, and the image grid's delete mode. Look
     * mode shows the edit button only when the user holds right "63"; edit mode shows the commit
     * button instead.
     */
    private void setIsUse() {
        KLog.e("页面状态isLook= " + isLook);
        if (isLook) {//看的状态

            tvReturn.setText("项目详情");

            tvEdit.setVisibility(CommonUtils.containsMyRights("63") ? View.VISIBLE : View.GONE);
            tvCommit.setVisibility(View.GONE);

            edtName.setEnabled(false);
            edtNum.setEnabled(false);
            tvCreate.setVisibility(View.GONE);
            edtDesc.setEnabled(false);
            edtCode.setEnabled(false);
            tvCodeScan.setVisibility(View.INVISIBLE);
            edtTime.setEnabled(false);
            edtShare.setEnabled(false);
            edtRemark.setEnabled(false);
            edtMinNum.setEnabled(false);

            // The grid adapter is given mode 2 in look mode and mode 1 in edit mode.
            imgAdapter.setIsShowDel(2);

            tvUnitArrow.setVisibility(View.GONE);
            tvPriceArrow.setVisibility(View.GONE);
            tvCostArrow.setVisibility(View.GONE);
            tvValidDateArrow.setVisibility(View.GONE);
            tvBrandArrow.setVisibility(View.GONE);
            tvClassifyArrow.setVisibility(View.GONE);
            tvTagArrow.setVisibility(View.GONE);
            tvShelfArrow.setVisibility(View.GONE);

            rlUnit.setEnabled(false);
            rlPrice.setEnabled(false);
            rlCost.setEnabled(false);
            rlValidDate.setEnabled(false);
            rlBrand.setEnabled(false);
            rlClassify.setEnabled(false);
            rlTag.setEnabled(false);
            rlShelf.setEnabled(false);
        } else {
            // Only the title tells copy mode apart from edit mode; the inputs are enabled the same
            // way in both.
            if (isCopy) {
                tvReturn.setText("复制项目");
            } else {
                tvReturn.setText("编辑项目");
            }
            tvEdit.setVisibility(View.GONE);
            tvCommit.setVisibility(View.VISIBLE);

            edtName.setEnabled(true);
            edtNum.setEnabled(true);
            tvCreate.setVisibility(View.VISIBLE);
            edtDesc.setEnabled(true);
            edtCode.setEnabled(true);
            tvCodeScan.setVisibility(View.VISIBLE);
            edtTime.setEnabled(true);
            edtShare.setEnabled(true);
            edtRemark.setEnabled(true);
            edtMinNum.setEnabled(true);

            imgAdapter.setIsShowDel(1);

            tvUnitArrow.setVisibility(View.VISIBLE);
            tvPriceArrow.setVisibility(View.VISIBLE);
            tvCostArrow.setVisibility(View.VISIBLE);
            tvValidDateArrow.setVisibility(View.VISIBLE);
            tvBrandArrow.setVisibility(View.VISIBLE);
            tvClassifyArrow.setVisibility(View.VISIBLE);
            tvTagArrow.setVisibility(View.VISIBLE);
            tvShelfArrow.setVisibility(View.VISIBLE);

            rlUnit.setEnabled(true);
            rlPrice.setEnabled(true);
            rlCost.setEnabled(true);
            rlValidDate.setEnabled(true);
            rlBrand.setEnabled(true);
            rlClassify.setEnabled(true);
            rlTag.setEnabled(true);
            rlShelf.setEnabled(true);

        }
    }

    private void reqProjectInfo() {
        // Type 5 marks this response in loadData, which fills the form; it is also called again
        // after the more-detail page returns with result 200.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_edit_project_data(projectId), 5);
    }

    @Override
    public void initListener() {
        imgAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Newly picked images are added after the existing ones, so their order in the
                // grid is also the upload and save order.
                CommonUtils.addMultiImages(mActivity, imgList, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        imgList.addAll(result);
                        imgAdapter.setList(imgList);
                        imgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        imgAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        //放大图片
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CommonUtils.lookBigImage(mActivity, position, imgList);
            }
        });
        //监听扫码code
        mPresenter.mRxManager.on("yy_send_scan_result_add_project", new Action1<Object>() {
            @Override
            public void call(Object s) {
                String addGoodCode = (String) s;
                edtCode.setText(addGoodCode);
                KLog.e("暂存扫码-编码= " + addGoodCode);
            }
        });

        //拖拽
        RecyclerViewDragUtils.dragRecyclerView3(rvImg, imgAdapter, new RecyclerViewDragUtils.onDragFinishLister() {
            @Override
            public void dragFinish(List<LocalMedia> listData) {

            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 5) {
                PreProjectInfo_resEntity projectInfo_resEntity = mPresenter.toBean(PreProjectInfo_resEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(projectInfo_resEntity.getData())) {
                    // The template is handled before gd_info, so row visibility is already set
                    // when setProjectInfo fills the values. The nested tpl of gd_info, read here,
                    // is the project's own template used in look mode.
                    if (CommonUtils.isNotEmptyObj(projectInfo_resEntity.getData().getTpl_info())) {
                        projectTpl = projectInfo_resEntity.getData().getTpl_info();
                        isMultiBrand = projectTpl.getBrand_m();
                        PreProjectInfo_dataEntity gdInfo = projectInfo_resEntity.getData().getGd_info();
                        mNewTplData = gdInfo != null && gdInfo.getTpl() != null ? gdInfo.getTpl().getTpl() : null;
                        withTplToSetShowHide();
                    }

                    if (CommonUtils.isNotEmptyObj(projectInfo_resEntity.getData().getGd_info())) {
                        projectData = projectInfo_resEntity.getData().getGd_info();
                        setProjectInfo();
                    }
                }
            }
            if (baseEntity.getType() == 1) {
                OssStsConfigEntity ossStsConfigEntity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity != null) {//获取签名
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Credentials are ready, so the upload chain starts at image 0; this type is
                    // requested only when imgList is not empty.
                    upProjectImgs(0);
                } else {
                    ToastUtil.error("oss信息为空");
                }
            }
            if (baseEntity.getType() == 3) {
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.mRxManager.post("yy_refresh_project_overview", "");
                mPresenter.mRxManager.post("yy_refresh_project_list", "");
                // After a save, both refresh events are posted so the overview and list pages
                // reload, and then this page is popped.
                pop();
            }
            if (baseEntity.getType() == 4) {
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.mRxManager.post("yy_refresh_project_overview", "");
                mPresenter.mRxManager.post("yy_refresh_project_list", "");
                pop();
            }
        }
    }

    /**
     * 按模板设置各项的显示与隐藏：查看时用项目自带模板，编辑时用项目设置模板
     */
    private void withTplToSetShowHide() {
        // Look mode uses the project's own template and edit mode uses the settings template; if
        // the needed one is missing, a toast is shown and the rows keep their current visibility.
        if (isLook) {//不是编辑
            if (CommonUtils.isEmptyObj(mNewTplData)) {
                ToastUtil.error("没有项目模板信息");
                return;
            }
            doNewTplInfo();
        } else {//编辑
            if (CommonUtils.isEmptyObj(projectTpl)) {
                ToastUtil.error("没有项目设置模板信息");
                return;
            }
            doSetTplInfo();
        }
    }

    /**
     * A row is shown only when its flag is exactly "1"; any other value, including a missing one,
     * hides it. The cost, tag and shelf rows also need rights "67", "65" and "66". Name, unit,
     * price, classify and detail rows are never hidden here.
     */
    private void doSetTplInfo() {
        rlNum.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getItem_no())) ? View.VISIBLE : View.GONE);
        rlCode.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getBarcode())) ? View.VISIBLE : View.GONE);
        rlDesc.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getTxt_title())) ? View.VISIBLE : View.GONE);
        rlCost.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getCost())) && CommonUtils.containsMyRights("67") ? View.VISIBLE : View.GONE);
        rlValidDate.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getOutday())) ? View.VISIBLE : View.GONE);
        rlBrand.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getBrand())) ? View.VISIBLE : View.GONE);
        rlTag.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getTag())) && CommonUtils.containsMyRights("65") ? View.VISIBLE : View.GONE);
        rlShelf.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getOnsale())) && CommonUtils.containsMyRights("66") ? View.VISIBLE : View.GONE);
        rlShare.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getShare())) ? View.VISIBLE : View.GONE);
        rlRemark.setVisibility("1".equals(CommonUtils.setEmptyStr(projectTpl.getTxt())) ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rules as doSetTplInfo, but the flags come from the project's own template.
     */
    private void doNewTplInfo() {
        rlNum.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getItem_no())) ? View.VISIBLE : View.GONE);
        rlCode.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getBarcode())) ? View.VISIBLE : View.GONE);
        rlDesc.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getTxt_title())) ? View.VISIBLE : View.GONE);
        rlCost.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getCost())) && CommonUtils.containsMyRights("67") ? View.VISIBLE : View.GONE);
        rlValidDate.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getOutday())) ? View.VISIBLE : View.GONE);
        rlBrand.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getBrand())) ? View.VISIBLE : View.GONE);
        rlTag.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getTag())) && CommonUtils.containsMyRights("65") ? View.VISIBLE : View.GONE);
        rlShelf.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getOnsale())) && CommonUtils.containsMyRights("66") ? View.VISIBLE : View.GONE);
        rlShare.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getShare())) ? View.VISIBLE : View.GONE);
        rlRemark.setVisibility("1".equals(CommonUtils.setEmptyStr(mNewTplData.getTxt())) ? View.VISIBLE : View.GONE);
    }

    private void setProjectInfo() {
        // Cleared first so that a reload after the more-detail page does not add the images twice.
        imgList.clear();
        // Images load only when both lists exist. They are paired by index, so imgs_base must have
        // at least as many entries as imgs, or the loop throws. Example: imgs [u1,u2] and
        // imgs_base [b1,b2] give two media entries, u1/b1 and u2/b2.
        if (CommonUtils.isNotEmptyObj(projectData.getImgs()) && CommonUtils.isNotEmptyObj(projectData.getImgs_base())) {
            bigImgs = projectData.getImgs().toArray(new String[projectData.getImgs().size()]);
            shortImgs = projectData.getImgs_base().toArray(new String[projectData.getImgs_base().size()]);

            for (int i = 0; i < bigImgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(bigImgs[i]);
                localMedia.setCutPath(bigImgs[i]);
                localMedia.setFileName(shortImgs[i]);
                imgList.add(localMedia);
            }
            imgAdapter.setList(imgList);
            imgAdapter.notifyDataSetChanged();

        }

        edtName.setText(CommonUtils.setEmptyStr(projectData.getTitle()));
        edtNum.setText(CommonUtils.setEmptyStr(projectData.getItem_no()));
        edtCode.setText(CommonUtils.setEmptyStr(projectData.getBarcode()));
        edtDesc.setText(CommonUtils.setEmptyStr(projectData.getTxt_title()));
        edtTime.setText(CommonUtils.setEmptyStr(projectData.getTlong()));
        tvUnit.setText(CommonUtils.setEmptyStr(projectData.getUnit_title()));

        tvPrice.setText(CommonUtils.setEmptyStr(projectData.getPrice_bw()));
        tvCost.setText(CommonUtils.setEmptyStr(projectData.getCost()));
        tvValidDate.setText(CommonUtils.setEmptyStr(projectData.getOutday()));
        tvBrand.setText(CommonUtils.setEmptyStr(projectData.getBrands_title()));
        tvClassify.setText(CommonUtils.setEmptyStr(projectData.getCat_title()));
        tvTag.setText(CommonUtils.setEmptyStr(projectData.getTags_title()));
        tvShelf.setText(CommonUtils.setEmptyStr(projectData.getOnsale_title()));
        edtShare.setText(CommonUtils.setEmptyStr(projectData.getTxt_share()));
        edtRemark.setText(CommonUtils.setEmptyStr(projectData.getComment()));
        // Minimum order quantity, passed through Global.subZeroAndDot before it is shown.
        edtMinNum.setText(Global.subZeroAndDot(projectData.getBuymin()));//起订量

        selectUnitId = CommonUtils.setEmptyStr(projectData.getUnit());//单位
        linePrice = CommonUtils.setEmptyStr(projectData.getPricec());//线上价格
        selectPriceList = projectData.getPrice_ls();//销售价格
        mSelectCostList = projectData.getCost_ls();//成本价
        mDefaultValidDateId = projectData.getOutday_i();//有效期
        mValidDateIdList = projectData.getOutday_ids();//有效期
        // The casts require getBrands and getTags to return ArrayList instances, because the brand
        // and tag pickers take ArrayList arguments.
        selectBrandList = (ArrayList<String>) projectData.getBrands();//品牌
        selectClassifyId = CommonUtils.setEmptyStr(projectData.getCatid());//项目分类
        selectTagList = (ArrayList<String>) projectData.getTags();//标签
        appShelf = CommonUtils.setEmptyStr(projectData.getOnsale());//app上下架
        cloudShelf = CommonUtils.setEmptyStr(projectData.getOnsale_yd());//云店上下架
        shelfYunShopList.clear();
        if (CommonUtils.isNotEmptyObj(projectData.getOnsale_yds())) {
            shelfYunShopList.addAll(projectData.getOnsale_yds());
            // When copying, the new project starts on the same cloud shops: ids are collected only
            // from shops whose onsale_yd is 1. In edit mode shelfIdList is left as it is until the
            // shelf picker returns.
            if (isCopy) {
                List<String> selectShopIdList = new ArrayList<>();
                for (YunShopResEntity shopResEntity : projectData.getOnsale_yds()) {
                    if (shopResEntity.getOnsale_yd() == 1) {//已上架
                        selectShopIdList.add(shopResEntity.getIdyun());
                    }
                }
                shelfIdList = selectShopIdList;
            }
        }
    }

    @OnClick({R.id.rl_classify, R.id.rl_brand, R.id.rl_shelf, R.id.rl_tag,
            R.id.rl_unit, R.id.rl_price, R.id.rl_cost, R.id.rl_valid_date, R.id.rl_detail,
            R.id.tv_code_scan, R.id.tv_commit, R.id.tv_edit, R.id.create_good_num
    })
    public void onViewClicked(View view) {
        // Every picker uses request code 100 and tells its result apart by resultCode in
        // onFragmentResult; only the detail page uses 200.
        switch (view.getId()) {
            case R.id.create_good_num:
                edtNum.setText(TimeUtil.getCurTime2());
                break;
            case R.id.tv_edit:
                // Switching to edit runs setIsUse and then the template step again, so rows follow
                // the settings template instead of the project's own one.
                isLook = false;
                setIsUse();
                withTplToSetShowHide();
                break;
            case R.id.tv_code_scan:
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Starts the scanner with request code 2 only after the storage and camera
                        // permission check calls back as granted.
                        ScanUtil.startScan(mActivity, 2, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.rl_unit://单位
                startForResult(PreProjectUnitFragment.newInstance(selectUnitId), 100);
                break;
            case R.id.rl_price://零售价
                startForResult(PreProjectPriceFragment.newInstance(linePrice, selectPriceList), 100);
                break;
            case R.id.rl_detail://更多详情
                if (projectData == null) {
                    break;
                }
                // Passes isLook so the detail page opens read-only or editable to match this page.
                startForResult(PreProjectMoreDetailFragment.newInstance(projectId, "edit_tag", isLook, projectData.getDesc()), 200);
                break;
            case R.id.rl_brand://品牌
                startForResult(PreProjectBrandFragment.newInstance(selectBrandList, isMultiBrand), 100);
                break;
            case R.id.rl_classify://分类
                startForResult(PreProjectClassifyFragment.newInstance(selectClassifyId), 100);
                break;
            case R.id.rl_tag://标签
                startForResult(PreProjectTagFragment.newInstance(selectTagList), 100);
                break;
            case R.id.rl_shelf://上下架
                startForResult(PreProjectShelfFragment.newInstance(appShelf, cloudShelf, shelfYunShopList, null), 100);
                break;
            case R.id.rl_cost://成本价
                startForResult(PreProjectCostFragment.newInstance(mSelectCostList), 100);
                break;
            case R.id.rl_valid_date://有效期
                startForResult(PreProjectValidDateFragment.newInstance(mValidDateIdList, mDefaultValidDateId), 100);
                break;
            case R.id.tv_commit:
                // Validation and submission run on a new thread; any exception thrown there is
                // only printed, so the user sees no message for it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            checkEditProjectData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Result codes 300 to 1000 identify which picker answered a request-code-100 start; each
        // one updates its own state and display text.
        if (requestCode == 100 && resultCode == 300) {//单位
            selectUnitId = data.getString("id");
            selectUnitTitle = data.getString("title");
            tvUnit.setText(selectUnitTitle);
        }
        if (requestCode == 100 && resultCode == 400) {//线上价格
            selectPriceList = (List<ProjectPrice_dataEntity>) data.getSerializable("data");
            linePrice = data.getString("bean");

            // Shows the retail price as a range. Empty price texts are skipped, and any other text
            // must parse as a BigDecimal or the constructor throws. Example: "20", "", "15" gives
            // "15 - 20"; "30" and "30" gives "30". The loop flag is true whenever the list is
            // non-empty, and an empty or null list clears the text.
            List<BigDecimal> priceList = new ArrayList<>();
            boolean isPriceCircleFinish = false;
            if (selectPriceList != null && selectPriceList.size() > 0) {
                for (int i = 0; i < selectPriceList.size(); i++) {
                    String priceNum = selectPriceList.get(i).getPrice_txt();
                    if (CommonUtils.isNotEmptyStr(priceNum)) {
                        priceList.add(new BigDecimal(priceNum));
                    }
                    if (i == selectPriceList.size() - 1) {//循环结束
                        isPriceCircleFinish = true;
                    }
                }
            }
            String price = "";
            if (isPriceCircleFinish && priceList.size() > 0) {
                BigDecimal maxPrice = Collections.max(priceList);
                BigDecimal minPrice = Collections.min(priceList);
                if (maxPrice.compareTo(minPrice) == 0) {
                    price = "" + maxPrice;
                } else {
                    price = minPrice + " - " + maxPrice;
                }
            }
            tvPrice.setText(price);
        }
        if (requestCode == 100 && resultCode == 500) {//品牌
            selectBrandList = data.getStringArrayList("data");
            selectBrandTitle = data.getString("title");
            tvBrand.setText(selectBrandTitle);
        }
        if (requestCode == 100 && resultCode == 600) {//项目分类
            selectClassifyId = data.getString("id");
            selectClassifyTitle = data.getString("title");
            tvClassify.setText(selectClassifyTitle);
        }
        if (requestCode == 100 && resultCode == 700) {//标签
            selectTagList = data.getStringArrayList("data");
            selectTagTitle = data.getString("title");
            tvTag.setText(selectTagTitle);
        }

        if (requestCode == 100 && resultCode == 800) {//上下架
            // Shelf result: "data" holds the cloud shop ids, "id" the app shelf state, "type" the
            // cloud shelf state and "title" the display text.
            shelfIdList = (List<String>) data.getSerializable("data");
            appShelf = data.getString("id");
            cloudShelf = data.getString("type");
            shelfTitle = data.getString("title");

            tvShelf.setText(shelfTitle);
        }
        if (requestCode == 100 && resultCode == 900) {//成本价
            mSelectCostList = (List<ProjectCost_dataEntity>) data.getSerializable("data");

            // Same min/max range rule as the price result, applied to the cost items.
            List<BigDecimal> costList = new ArrayList<>();
            boolean isCostCircleFinish = false;
            if (mSelectCostList != null && mSelectCostList.size() > 0) {
                for (int i = 0; i < mSelectCostList.size(); i++) {
                    String costNum = mSelectCostList.get(i).getPrice_txt();
                    if (CommonUtils.isNotEmptyStr(costNum)) {
                        costList.add(new BigDecimal(costNum));
                    }
                    if (i == mSelectCostList.size() - 1) {//循环结束
                        isCostCircleFinish = true;
                    }
                }
            }
            String cost = "";
            if (isCostCircleFinish && costList.size() > 0) {
                BigDecimal maxCost = Collections.max(costList);
                BigDecimal minCost = Collections.min(costList);
                if (maxCost.compareTo(minCost) == 0) {
                    cost = "" + maxCost;
                } else {
                    cost = minCost + " - " + maxCost;
                }
            }
            tvCost.setText(cost);
        }

        if (requestCode == 100 && resultCode == 1000) {//有效期
            mValidDateIdList = data.getStringArrayList("data");
            mDefaultValidDateId = data.getString("id");
            String validDate = data.getString("title");
            tvValidDate.setText(validDate);
        }

        // The more-detail page reports changes with result 200, which triggers a full reload, so
        // it replaces the current form contents.
        if (requestCode == 200 && resultCode == 200) {
            reqProjectInfo();
        }
    }

    /**
     * Checks run in order and stop at the first failure: the name must be non-empty and at most 50
     * characters. The item number is checked only when its row is visible, and it must be
     * non-empty and at most 18 characters.
     */
    private void checkEditProjectData() {
        String projectName = edtName.getRealText();
        String projectNum = edtNum.getRealText();

        if (CommonUtils.isEmpty(projectName)) {
            ToastUtil.error(R.string.please_input_name);
            return;
        } else if (projectName.length() > 50) {
            ToastUtil.error(R.string.name_not_more_than50);
            return;
        } else if (rlNum.getVisibility() == View.VISIBLE) {
            if (CommonUtils.isEmpty(projectNum)) {
                ToastUtil.error(R.string.please_input_count);
                return;
            } else if (projectNum.length() > 18) {
                ToastUtil.error(R.string.count_not_more_than18);
                return;
            }
        }

        String minNum = edtMinNum.getText().toString().trim();
        // Compared as exact trimmed text, so only an empty field or the literal "0" is rejected
        // here.
        if (CommonUtils.isEmpty(minNum) || TextUtils.equals("0", minNum)) {
            ToastUtil.error("起订量要大于0，请重新输入");
            return;
        }
        checkProjectImgData();
    }

    /**
     * Starts a new path buffer for this attempt. With images it asks for credentials and continues
     * in loadData type 1; without images it saves at once with an empty imgs value.
     */
    private void checkProjectImgData() {
        isAlwayLoading = true;
        imgsPathSb = new StringBuilder();
        if (imgList != null && imgList.size() > 0) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
        } else {
            commitProjectData();
        }
    }

    private void upProjectImgs(int i) {
        String localPath = imgList.get(i).getCutPath();
        String originalPath = imgList.get(i).getFileName();
        if (CommonUtils.isNetImage(localPath)) {
            KLog.e("网络图片，不需要再次上传");
            if (CommonUtils.isAmyOssImg(localPath)) {
                imgsPathSb.append(originalPath);
                imgsPathSb.append(",");
            } else {
                imgsPathSb.append(localPath);
                imgsPathSb.append(",");
            }

            if (imgList != null && imgList.size() > i + 1) {
                upProjectImgs(i + 1);
            } else {
                KLog.e("项目图片结束，下一步");
                commitProjectData();
            }
            return;
        }

        // A local file that is missing stops the whole submission, and nothing is saved.
        if (!FileUtils.isFileExists(localPath)) {
            ToastUtil.error("项目图片不存在");
            endLoading();
            return;
        }
        ossManager.uploadGoods(localPath);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String imgPath, String objKey) {
                KLog.e("上传项目图片成功");
                imgsPathSb.append(imgPath);
                imgsPathSb.append(",");
                if (imgList != null && imgList.size() > i + 1) {
                    upProjectImgs(i + 1);
                } else {
                    KLog.e("项目图片结束，下一步");
                    commitProjectData();
                }
            }

            @Override
            public void onFailure(String clientExcepion, String serviceException) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传项目图片失败");
                        endLoading();
                    }
                });
            }
        });
    }

    private void commitProjectData() {
        isAlwayLoading = false;
        // Price and cost lists are sent as JSON strings; with Gson, a null list becomes the text
        // "null".
        String prices = gson.toJson(selectPriceList);
        String costs = gson.toJson(mSelectCostList);

        CommitAddProject_dataBean dataBean = new CommitAddProject_dataBean();
        dataBean.setGdid(projectId);
        dataBean.setImgs(imgsPathSb.toString());
        dataBean.setTitle(edtName.getRealText());
        dataBean.setCatid(selectClassifyId);
        dataBean.setItem_no(edtNum.getRealText());
        dataBean.setBarcode(edtCode.getRealText());
        dataBean.setTxt_title(edtDesc.getRealText());
        dataBean.setCosts(costs);
        dataBean.setTxt_share(edtShare.getRealText());
        dataBean.setOnsale(appShelf);
        dataBean.setOnsale_yd(cloudShelf);
        dataBean.setOnsale_yds(shelfIdList);
        dataBean.setUnit(selectUnitId);
        dataBean.setPricec(linePrice);
        dataBean.setBrands(selectBrandList);
        dataBean.setPrices(prices);
        dataBean.setTags(selectTagList);
        dataBean.setComm(edtRemark.getRealText());
        dataBean.setBuymin(edtMinNum.getText().toString());
        dataBean.setTlong(edtTime.getRealText());
        dataBean.setOutday_i(mDefaultValidDateId);
        dataBean.setOutday_ids(mValidDateIdList);

        // A copy is sent to the create endpoint as type 4, and an edit to the edit endpoint as
        // type 3 with the same gdid; loadData handles both results the same way.
        if (isCopy) {//复制项目
            mPresenter.executePostBody(mActivity, UrlConstants.save_project_data(), dataBean, 4);
        } else {//编辑项目
            mPresenter.executePostBody(mActivity, UrlConstants.save_edit_project_data(), dataBean, 3);
        }

    }

    /**
     * Ends a failed submission: clears the loading flag and tells the view the request is over.
     */
    public void endLoading() {
        isAlwayLoading = false;
        mPresenter.mView.onRequestEnd();
    }


    /**
     * Empty-result callbacks need no handling here; the form keeps what it shows.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }
}
