/*
 * Runs a form for adding a project. A template response decides which rows are shown, the user
 * fills text fields and picks values in child screens, and every entry is kept as a draft in the
 * mmkv store so it can be restored later. Submitting is a chain: check the input, fetch storage
 * credentials and upload the main images one by one, then upload the images inside the saved
 * detail data, then post one body with every collected value. The numeric type given to each
 * presenter call (3000, 1, 2, 3) picks the branch in loadData that handles its response. Text
 * fields share one delayed runnable that writes each field to its own key, while child-screen
 * results are saved as soon as they arrive.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.CommitAddProject_dataBean;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_resEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.FileUtils;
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
 * 预约项目-添加
 */
public class PreProjectAddFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The view fields are injected by ButterKnife in bindView, which onBindView calls, so none of
     * them may be touched before that call.
     */
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    /**
     * Hidden or shown only by the tv_operate toggle in onViewClicked.
     */
    @BindView(R.id.ll_other_data)
    LinearLayout llOtherData;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.edt_num)
    FormattedEditText edtNum;
    @BindView(R.id.edt_code)
    FormattedEditText edtCode;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_shelf)
    TextView tvShelf;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.edt_desc)
    FormattedEditText edtDesc;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_code_scan)
    TextView tvCodeScan;
    @BindView(R.id.edt_min_num)
    AppCompatEditText edtMinNum;
    @BindView(R.id.edt_share)
    FormattedEditText edtShare;
    @BindView(R.id.edt_time)
    FormattedEditText edtTime;
    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.rl_cost)
    RelativeLayout rlCost;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_shelf)
    RelativeLayout rlShelf;
    @BindView(R.id.rl_tag)
    RelativeLayout rlTag;
    @BindView(R.id.rl_unit)
    RelativeLayout rlUnit;
    @BindView(R.id.rl_valid_date)
    RelativeLayout rlValidDate;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;

    /**
     * Tabs of the detail data, taken from detailBean at submit time; a successful detail upload
     * rewrites the path of the matching ImgBean inside these tabs.
     */
    private List<PreProjectMoreDetail_dataBean.TabBean> tabBeanList;
    /**
     * A flat list of the non-null detail images, built in tab, then item, then image order;
     * upDetailImgs walks it by index.
     */
    private List<PreProjectMoreDetail_dataBean.ImgBean> tempDetailImgList;
    /**
     * The template from the 3000 response; setShowHide reads one flag per row from it.
     */
    private ProjectSettingTpl_dataEntity dataEntity;

    /**
     * Each picker row opens a child screen with request code 100 and passes the current selection
     * so the child can preselect it; the result comes back to onFragmentResult, which tells the
     * screens apart by result code.
     */
    @OnClick({R.id.rl_valid_date, R.id.rl_brand, R.id.rl_tag, R.id.tv_scan, R.id.rl_shelf, R.id.rl_detail, R.id.rl_classify,
            R.id.rl_cost, R.id.rl_price, R.id.tv_code_scan, R.id.rl_unit, R.id.tv_operate, R.id.tv_commit, R.id.create_good_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_good_num:
                // Fills the item number with the current-time string from TimeUtil; the edtNum
                // watcher then saves it to the draft like typed text.
                edtNum.setText(TimeUtil.getCurTime2());
                break;

            case R.id.rl_brand:
                startForResult(PreProjectBrandFragment.newInstance(selectBrandList, isMultiBrand), 100);
                break;

            case R.id.rl_valid_date:
                startForResult(PreProjectValidDateFragment.newInstance(mValidDateIdList, mDefaultValidDateId), 100);
                break;

            case R.id.rl_shelf:
                startForResult(PreProjectShelfFragment.newInstance(appShelf, cloudShelf, shelfYunShopList, shelfIdList), 100);
                break;

            case R.id.rl_unit:
                startForResult(PreProjectUnitFragment.newInstance(selectUnitId), 100);
                break;

            case R.id.rl_price:
                startForResult(PreProjectPriceFragment.newInstance(linePrice, selectPriceList), 100);
                break;

            case R.id.rl_cost:
                startForResult(PreProjectCostFragment.newInstance(mSelectCostList), 100);
                break;

            case R.id.rl_detail:
                // The detail editor uses request code 200, which onFragmentResult has no branch
                // for; the detail is instead read from the key_pro_detail entry in
                // checkDetailImgData2 at submit time.
                startForResult(PreProjectMoreDetailFragment.newInstance("", "add_tag", false, null), 200);
                break;

            case R.id.rl_classify:
                startForResult(PreProjectClassifyFragment.newInstance(selectClassifyId), 100);
                break;

            case R.id.rl_tag:
                startForResult(PreProjectTagFragment.newInstance(selectTagList), 100);
                break;

            case R.id.tv_operate:
                // The label and the visibility change together, so the button text always names
                // the action the next tap will take.
                if (llOtherData.getVisibility() == View.GONE) {
                    tvOperate.setText("收起全部详情");
                    llOtherData.setVisibility(View.VISIBLE);
                } else {
                    tvOperate.setText("展开全部详情");
                    llOtherData.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_code_scan:
            case R.id.tv_scan:
                // Both scan buttons go to the same permission check and scanner.
                toScan();
                break;

            case R.id.tv_commit:
                commitAddProData();
                break;
        }
    }

    /**
     * Starts the scanner only from onPermissionGranted, so nothing happens until storage and
     * camera access are granted. This class never reads the scan result itself; the code field is
     * filled by the yy_send_scan_result_add_project event or by the data argument.
     */
    private void toScan() {
        XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                ScanUtil.startScan(mActivity, 2, new HmsScanAnalyzerOptions.Creator().create());
            }
        });
    }

    /**
     * True from the start of submit until endLoading; while it is set, onRequestEnd keeps the
     * loading view up, so the end of the credentials request does not show the content between
     * upload steps.
     */
    private boolean isAlwayLoading;

    /**
     * Runs the checks that need no network and then starts the upload chain. Name and number come
     * from nameStr and numStr, the values last stored by delayRun or dealDraft, while the minimum
     * order count is read from its field directly.
     */
    private void commitAddProData() {
        if (CommonUtils.isEmpty(nameStr)) {
            ToastUtil.error(R.string.please_input_name);
            return;
        }
        // Names of up to 50 characters pass; 51 or more stop the submit.
        if (nameStr.length() > 50) {
            ToastUtil.error(R.string.name_not_more_than50);
            return;
        }
        // The item number is required and limited to 18 characters only while the template shows
        // its row; when the row is hidden it is not checked.
        if (rlNum.getVisibility() == View.VISIBLE) {
            if (CommonUtils.isEmpty(numStr)) {
                ToastUtil.error(R.string.please_input_count);
                return;
            }
            if (numStr.length() > 18) {
                ToastUtil.error(R.string.count_not_more_than18);
                return;
            }
        }

        final String minNum = edtMinNum.getText().toString().trim();
        // Only the exact text "0" or an empty field is rejected here, so input such as "00" passes
        // this check.
        if (CommonUtils.isEmpty(minNum) || TextUtils.equals("0", minNum)) {
            ToastUtil.error("起订量要大于0，请重新输入");
            return;
        }

        // Set before the first request so the loading view stays up across every step of the
        // chain.
        isAlwayLoading = true;
        //先上传图片
        checkProImgData1();
    }

    /**
     * Starts a new StringBuilder for each submit, so a second attempt does not append to the paths
     * of the first. With images present it requests credentials as type 1, and loadData answers by
     * calling upProjectImgs(0); with no images it goes straight to the detail step.
     */
    private void checkProImgData1() {
        imgsPathSb = new StringBuilder();
        if (imgList != null && imgList.size() > 0) {
            //oss 初始化
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
        } else {
            checkDetailImgData2();
        }
    }

    /**
     * Uploads the cropped file at index and moves on only from the success callback. Each success
     * appends the remote path and a comma, so three images give "a,b,c," and, after index 2,
     * checkDetailImgData2 runs. A new listener is registered for each image.
     */
    private void upProjectImgs(final int index) {
        String path = imgList.get(index).getCutPath();
        if (FileUtils.isFileExists(path)) {
            ossManager.uploadGoods(path);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String path, String name) {
                    KLog.e("上传项目图片成功");
                    imgsPathSb.append(path).append(",");
                    if (imgList != null && imgList.size() > (index + 1)) {
                        upProjectImgs(index + 1);
                    } else {
                        KLog.e("项目图片结束，下一步");
                        checkDetailImgData2();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    // The failure toast and endLoading are posted to the UI thread with
                    // runOnUiThread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传项目图片失败");
                            endLoading();
                        }
                    });
                }
            });
        } else {
            // A missing local file ends the chain with a toast, and the images after it are not
            // uploaded.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.error("项目图片不存在");
                    endLoading();
                }
            });
        }
    }

    /**
     * The parsed detail data, sent as desc at commit; it stays null when no detail draft is
     * stored.
     */
    private PreProjectMoreDetail_dataBean detailBean;

    /**
     * Reads the detail JSON saved under key_pro_detail. Images are gathered only when it holds at
     * least one tab; otherwise the commit runs right away with whatever detailBean holds.
     */
    private void checkDetailImgData2() {
        String data = mmkv.decodeString(KeyConstants.key_pro_detail);
        KLog.e("mmkv more detail data= " + data);
        if (CommonUtils.isNotEmptyStr(data)) {
            detailBean = gson.fromJson(data, PreProjectMoreDetail_dataBean.class);
            tabBeanList = detailBean.getTab_ls();
            if (tabBeanList != null && tabBeanList.size() > 0) {
                dealDetailImgs();//处理详情的图片集合
            } else {
                commitProjectData3();
            }
        } else {
            commitProjectData3();
        }
    }

    /**
     * Fields, not locals: isTabOver is never reset, and the other two are reset for each tab or
     * item inside dealDetailImgs.
     */
    boolean isTabOver = false;
    boolean isItemOver = false;
    boolean isImgOver = false;

    /**
     * Gathers every non-null image of every item of every tab into tempDetailImgList. Each flag is
     * set true by the last pass at its level, or set directly when a level is empty. When the
     * loops finish all three are therefore true, so the final nested check passes whenever
     * tabBeanList is non-empty, which checkDetailImgData2 ensures.
     */
    private void dealDetailImgs() {
        tempDetailImgList = new ArrayList<>();

        for (int i = 0; i < tabBeanList.size(); i++) {
            if (i == (tabBeanList.size() - 1)) {
                KLog.e("tab over");
                isTabOver = true;
            }
            PreProjectMoreDetail_dataBean.TabBean tabBean = tabBeanList.get(i);
            if (tabBean.getItem_ls() != null && tabBean.getItem_ls().size() != 0) {
                isItemOver = false;
                isImgOver = false;
                for (int j = 0; j < tabBean.getItem_ls().size(); j++) {
                    if (j == (tabBean.getItem_ls().size() - 1)) {
                        KLog.e("item over");
                        isItemOver = true;
                    }
                    PreProjectMoreDetail_dataBean.ItemBean itemBean = tabBean.getItem_ls().get(j);
                    if (itemBean.getImg_ls() != null && itemBean.getImg_ls().size() != 0) {
                        isImgOver = false;
                        for (int k = 0; k < itemBean.getImg_ls().size(); k++) {
                            if (k == (itemBean.getImg_ls().size() - 1)) {
                                KLog.e("img over");
                                isImgOver = true;
                            }
                            PreProjectMoreDetail_dataBean.ImgBean imgBean = itemBean.getImg_ls().get(k);
                            // Null image entries are skipped, so positions in tempDetailImgList
                            // need not match positions in the tree; upDetailImgs matches by id for
                            // that reason.
                            if (CommonUtils.isNotEmptyObj(imgBean)) {
                                tempDetailImgList.add(itemBean.getImg_ls().get(k));
                            }
                        }
                    } else {
                        isImgOver = true;
                    }
                }
            } else {
                isItemOver = true;
                isImgOver = true;
            }
        }

        KLog.e("isTabOver= " + isTabOver + ",isItemOver= " + isItemOver + ",isImgOver= " + isImgOver);
        if (isTabOver) {
            if (isItemOver) {
                if (isImgOver) {
                    KLog.e("more detail img size= " + tempDetailImgList.size());
                    // Details without any image still go to the commit, with no credentials
                    // request.
                    if (tempDetailImgList.size() > 0) {
                        startUpload();
                    } else {
                        commitProjectData3();
                    }
                }
            }
        }
    }

    /**
     * Credentials are requested as type 2, and loadData answers by calling upDetailImgs(0).
     */
    private void startUpload() {
        //oss 初始化
        mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
    }

    /**
     * Uploads the local file of each detail image in turn. On success it searches every tab, item
     * and image for the entry whose tab id, item id and image id all equal those of the uploaded
     * one. It sets that entry's path to the remote path and only then moves on. For example, with
     * images A and B, the success for A updates A's path and calls upDetailImgs(1), and the
     * success for B calls commitProjectData3.
     */
    private void upDetailImgs(final int index) {
        String path = tempDetailImgList.get(index).getPath_s();
        if (FileUtils.isFileExists(path)) {
            ossManager.uploadGoods(path);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String path, String name) {
                    KLog.e("上传详情图片成功");

                    //替换成oss回调对应的文件路径
                    for (PreProjectMoreDetail_dataBean.TabBean tabBean : tabBeanList) {
                        if (tabBean != null && tabBean.getItem_ls() != null && tabBean.getItem_ls().size() != 0) {
                            for (PreProjectMoreDetail_dataBean.ItemBean itemBean : tabBean.getItem_ls()) {
                                if (itemBean != null && itemBean.getImg_ls() != null && itemBean.getImg_ls().size() != 0) {
                                    for (PreProjectMoreDetail_dataBean.ImgBean imgBean : itemBean.getImg_ls()) {
                                        if (imgBean != null) {
                                            if (tabBean.getId().equals(tempDetailImgList.get(index).getTabId())) {
                                                if (itemBean.getItemId().equals(tempDetailImgList.get(index).getItemId())) {
                                                    if (imgBean.getImgId().equals(tempDetailImgList.get(index).getImgId())) {
                                                        //匹配到，位置替换path路径
                                                        imgBean.setPath(path);

                                                        // Moving to the next image happens only inside the
                                                        // match branch, so the chain moves on only after the
                                                        // uploaded image has been found in the tree.
                                                        if (tempDetailImgList != null && tempDetailImgList.size() > (index + 1)) {
                                                            upDetailImgs(index + 1);
                                                        } else {
                                                            KLog.e("详情图片结束，下一步");
                                                            commitProjectData3();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传详情图片失败");
                            endLoading();
                        }
                    });
                }
            });
        } else {
            // A missing local file stops the chain here, and the images after it are not uploaded.
            ToastUtil.error("详情图片不存在");
            endLoading();
        }
    }

    /**
     * Brand ids from the brand screen or the draft; sent as they are at commit.
     */
    private ArrayList<String> selectBrandList;
    /**
     * Turned into JSON at commit; if no price was ever chosen it is null, and Gson writes the text
     * null for it.
     */
    private List<ProjectPrice_dataEntity> selectPriceList;
    private List<ProjectCost_dataEntity> mSelectCostList;
    /**
     * The cost list as JSON, kept from onFragmentResult or the draft and sent without being parsed
     * again.
     */
    private String mCostDataStr;

    /**
     * Builds the body from the cached values collected by the watchers, onFragmentResult,
     * dealDraft and the upload steps, and posts it as type 3. The main image string keeps the
     * trailing comma added by upProjectImgs.
     */
    private void commitProjectData3() {
        String prices = gson.toJson(selectPriceList);
        CommitAddProject_dataBean addProjectDataBean = new CommitAddProject_dataBean();
        addProjectDataBean.setImgs(imgsPathSb.toString());
        addProjectDataBean.setTitle(nameStr);
        addProjectDataBean.setCatid(selectClassifyId);
        addProjectDataBean.setItem_no(numStr);
        addProjectDataBean.setBarcode(codeStr);
        addProjectDataBean.setTxt_title(descStr);
        addProjectDataBean.setTxt_share(shareStr);
        addProjectDataBean.setOnsale(appShelf);
        addProjectDataBean.setOnsale_yd(cloudShelf);
        addProjectDataBean.setOnsale_yds(shelfIdList);
        addProjectDataBean.setUnit(selectUnitId);
        addProjectDataBean.setPricec(linePrice);
        addProjectDataBean.setBrands(selectBrandList);
        addProjectDataBean.setPrices(prices);
        addProjectDataBean.setCosts(mCostDataStr);
        addProjectDataBean.setDesc(detailBean);
        addProjectDataBean.setTags(selectTagList);
        addProjectDataBean.setComm(remarkStr);
        // The minimum order count is read from the field here, unlike the other text values, which
        // come from their cached strings.
        addProjectDataBean.setBuymin(edtMinNum.getText().toString().trim());
        addProjectDataBean.setTlong(timeStr);
        addProjectDataBean.setOutday_i(mDefaultValidDateId);
        addProjectDataBean.setOutday_ids(mValidDateIdList);
        mPresenter.executePostBody(mActivity, UrlConstants.save_project_data(), addProjectDataBean, 3);
    }

    /**
     * Replaced by each credentials response; ossManager is then rebuilt from it with getInstance.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * Holds the comma-joined remote paths of the main images; it is created anew by
     * checkProImgData1 on each submit.
     */
    private StringBuilder imgsPathSb;

    /**
     * Sends each response to its step by the type given when the request was made: 3000 for the
     * template, 1 and 2 for the credentials of the main and detail uploads, and 3 for the save.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                // The template fields are applied only when both the data and its tpl_info are
                // present; otherwise row visibility stays as laid out.
                ProjectSettingTpl_resEntity result = (ProjectSettingTpl_resEntity) mPresenter.toBean(ProjectSettingTpl_resEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(result.getData())) {
                    if (CommonUtils.isNotEmptyObj(result.getData().getTpl_info())) {
                        dataEntity = result.getData().getTpl_info();
                        // Kept so the brand screen can be told whether several brands may be
                        // picked.
                        isMultiBrand = dataEntity.getBrand_m();
                        //设置显隐
                        setShowHide();
                    }

                    //上架的云店铺列表
                    shelfYunShopList.clear();
                    // The list is cleared first and then refilled in place, so a repeated template
                    // request does not duplicate entries, and the same list object is still the
                    // one passed to the shelf screen.
                    if (CommonUtils.isNotEmptyObj(result.getData().getOnsale_yds())) {
                        shelfYunShopList.addAll(result.getData().getOnsale_yds());
                    }
                }
            }

            if (baseEntity.getType() == 1) {//项目项
                OssStsConfigEntity result = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (result != null) {
                    ossStsConfig = result.getData();
                    //执行图片上传
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Main images start at index 0; each success moves on to the next index.
                    upProjectImgs(0);
                } else {
                    ToastUtil.error("oss信息为空");
                }
            }


            if (baseEntity.getType() == 2) {//详情
                OssStsConfigEntity result = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (result != null) {
                    ossStsConfig = result.getData();
                    //执行图片上传
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Detail images start at index 0 of tempDetailImgList, which dealDetailImgs
                    // filled just before.
                    upDetailImgs(0);

                } else {
                    ToastUtil.error("oss信息为空");
                }
            }

            if (baseEntity.getType() == 3) {//提交
                ToastUtil.error(baseEntity.getMsg());
                // Tag "1" keeps the draft: that entry skips loading it in initData and skips
                // clearing it here.
                if (CommonUtils.isNotEmptyStr(fromTag) && fromTag.equals("1")) {
                    KLog.e("不清除对应的mmkv草稿数据");
                } else {
                    clearProjectMmkvData();
                }

                // Tells other screens on the Rx bus that the project list changed, before this
                // screen closes.
                mPresenter.mRxManager.post("yy_refresh_project_list", "");

                pop();
            }

        }
    }

    /**
     * Removes every draft key, including the has-draft flag and the detail data, so the next open
     * finds no draft. Called after a successful save and when the user declines to load the draft.
     */
    private void clearProjectMmkvData() {
        mmkv.removeValuesForKeys(new String[]{
                KeyConstants.key_pro_has_draft,
                KeyConstants.key_pro_img,
                KeyConstants.key_pro_name,
                KeyConstants.key_pro_num,
                KeyConstants.key_pro_code,
                KeyConstants.key_pro_desc,
                KeyConstants.key_pro_time,
                KeyConstants.key_pro_unit_data,
                KeyConstants.key_pro_unit_title,
                KeyConstants.key_pro_price_data,
                KeyConstants.key_pro_price_line,
                KeyConstants.key_pro_price_title,
                KeyConstants.key_pro_cost_title,
                KeyConstants.key_pro_cost_data,
                KeyConstants.key_pro_brand_data,
                KeyConstants.key_pro_brand_title,
                KeyConstants.key_pro_classify_data,
                KeyConstants.key_pro_classify_title,
                KeyConstants.key_pro_tag_data,
                KeyConstants.key_pro_tag_title,
                KeyConstants.key_pro_shelf_cloud,
                KeyConstants.key_pro_shelf_app,
                KeyConstants.key_pro_shelf_title,
                KeyConstants.key_pro_shelf_data,
                KeyConstants.key_pro_detail,
                KeyConstants.key_pro_share,
                KeyConstants.key_pro_remark,
                KeyConstants.key_pro_valid_date_data,
                KeyConstants.key_pro_valid_date_title,
                KeyConstants.key_pro_valid_date_id,
                KeyConstants.key_pro_min_num
        });
    }

    //按模板设置各项的显示
    private void setShowHide() {
        // A row is shown only when its template value is "1", and CommonUtils.setEmptyStr wraps
        // each value before the comparison. The cost, tag and shelf rows also need the right
        // checked by containsMyRights. The name, unit, price, classify and minimum-order rows are
        // not touched, so they keep their layout visibility.
        rlNum.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getItem_no())) ? View.VISIBLE : View.GONE);
        rlCode.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getBarcode())) ? View.VISIBLE : View.GONE);
        rlDesc.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getTxt_title())) ? View.VISIBLE : View.GONE);
        rlCost.setVisibility(CommonUtils.setEmptyStr(dataEntity.getCost()).equals("1") && CommonUtils.containsMyRights("67") ? View.VISIBLE : View.GONE);
        rlBrand.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getBrand())) ? View.VISIBLE : View.GONE);
        rlValidDate.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getOutday())) ? View.VISIBLE : View.GONE);
        rlTag.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getTag())) && CommonUtils.containsMyRights("65") ? View.VISIBLE : View.GONE);
        rlShelf.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getOnsale())) && CommonUtils.containsMyRights("66") ? View.VISIBLE : View.GONE);
        rlDetail.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getDesc())) ? View.VISIBLE : View.GONE);
        rlShare.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getShare())) ? View.VISIBLE : View.GONE);
        rlRemark.setVisibility("1".equals(CommonUtils.setEmptyStr(dataEntity.getTxt())) ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the flag before onRequestEnd so that call shows the content instead of keeping the
     * loading view.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    /**
     * Runs after each request ends; while a submit chain is active it shows loading again, so the
     * screen stays blocked between steps.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    /**
     * Any request error ends the submit chain and shows the content again.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    @Override
    public void loadNoData(Object data) {
    }

    private ArrayList<String> selectTagList;

    /**
     * Empty until the template response sets it from brand_m.
     */
    private String isMultiBrand = "";

    private int imgMaxNum = 9;

    /**
     * Opens the add screen without a tag, so the draft prompt can appear.
     */
    public static PreProjectAddFragment newInstance() {
        Bundle args = new Bundle();
        PreProjectAddFragment fragment = new PreProjectAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With tag "1" no draft is offered in initData and none is cleared after saving.
     */
    public static PreProjectAddFragment newInstance(String tag) {
        Bundle args = new Bundle();
        PreProjectAddFragment fragment = new PreProjectAddFragment();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-empty data value is put into the code field when the listeners are set up, and the
     * code watcher then saves it.
     */
    public static PreProjectAddFragment newInstance(String tag, String data) {
        Bundle args = new Bundle();
        PreProjectAddFragment fragment = new PreProjectAddFragment();
        args.putString("tag", tag);
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_add;
    }

    /**
     * The tag and data arguments, read in initData.
     */
    private String fromTag, scanResult;
    private Gson gson;

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    /**
     * Creates gson and imgList before anything uses them, because dealDraft and the image adapter
     * both depend on them. The draft prompt appears only when the has-draft flag is set and the
     * screen was not opened with tag "1".
     */
    @Override
    public void initData() {
        gson = new Gson();
        fromTag = getArguments().getString("tag");
        scanResult = getArguments().getString("data");

        imgList = new ArrayList<>();
        imgAdapter = new GridImageAdapter(mActivity, onAddPicClickListener);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvImg, imgAdapter);

        if (CommonUtils.isNotEmptyStr(fromTag) && fromTag.equals("1")) {
            KLog.e("不加载草稿数据");
        } else {
            boolean hasDraft = mmkv.decodeBool(KeyConstants.key_pro_has_draft);
            KLog.e("是否有草稿= "+hasDraft);
            if (hasDraft) {
                // Sure restores the draft into the fields; Cancel deletes every draft key.
                DialogUtils.showDialog2("提示", "存在草稿数据，是否加载？", false, new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        dealDraft();
                    }

                    @Override
                    public void OnCancelClick() {
                        clearProjectMmkvData();
                    }
                });
            }
        }
    }

    /**
     * This restores each field and also the cached values that submit sends. Gson returns null for
     * a null string, so list fields can stay null when no draft exists for them. setText fires the
     * watchers, so each restored field is re-saved.
     */
    private void dealDraft() {
        // Restores the images first; the list from Gson replaces imgList, and the adapter is given
        // the new list. The add-picture and drag listeners read the imgList field, so they follow
        // the new list.
        String imgStr = mmkv.decodeString(KeyConstants.key_pro_img);
        KLog.e("mmkv 图片= " + imgStr);
        if (CommonUtils.isNotEmptyStr(imgStr)) {
            imgList.clear();
            imgList = gson.fromJson(imgStr, new TypeToken<List<LocalMedia>>() {
            }.getType());
            imgAdapter.setList(imgList);
            imgAdapter.notifyDataSetChanged();
        }

        nameStr = mmkv.decodeString(KeyConstants.key_pro_name);
        KLog.e("mmkv 品名= " + nameStr);
        if (CommonUtils.isNotEmptyStr(nameStr)) {
            edtName.setText(nameStr);
        }

        numStr = mmkv.decodeString(KeyConstants.key_pro_num);
        KLog.e("mmkv 编号= " + numStr);
        if (CommonUtils.isNotEmptyStr(numStr)) {
            edtNum.setText(numStr);
        }

        codeStr = mmkv.decodeString(KeyConstants.key_pro_code);
        KLog.e("mmkv 编码= " + codeStr);
        if (CommonUtils.isNotEmptyStr(codeStr)) {
            edtCode.setText(codeStr);
        }

        descStr = mmkv.decodeString(KeyConstants.key_pro_desc);
        KLog.e("mmkv 描述= " + descStr);
        if (CommonUtils.isNotEmptyStr(descStr)) {
            edtDesc.setText(descStr);
        }

        timeStr = mmkv.decodeString(KeyConstants.key_pro_time);
        KLog.e("mmkv 时长= " + timeStr);
        if (CommonUtils.isNotEmptyStr(timeStr)) {
            edtTime.setText(timeStr);
        }

        mCostTitle = mmkv.decodeString(KeyConstants.key_pro_cost_title);
        mCostDataStr = mmkv.decodeString(KeyConstants.key_pro_cost_data);
        // The cost list is parsed from the same JSON that is sent at commit, so the cached text
        // and the list stay in step.
        mSelectCostList = gson.fromJson(mCostDataStr, new TypeToken<List<ProjectCost_dataEntity>>() {
        }.getType());
        KLog.e("mmkv 成本= " + mCostTitle + " ,data= " + mCostDataStr);
        if (CommonUtils.isNotEmptyStr(mCostTitle)) {
            tvCost.setText(mCostTitle);
        }

        shareStr = mmkv.decodeString(KeyConstants.key_pro_share);
        KLog.e("mmkv 分享= " + shareStr);
        if (CommonUtils.isNotEmptyStr(shareStr)) {
            edtShare.setText(shareStr);
        }

        remarkStr = mmkv.decodeString(KeyConstants.key_pro_remark);
        KLog.e("mmkv 备注= " + remarkStr);
        if (CommonUtils.isNotEmptyStr(remarkStr)) {
            edtRemark.setText(remarkStr);
        }

        minNumStr = mmkv.decodeString(KeyConstants.key_pro_min_num);
        KLog.e("mmkv 起订量= " + minNumStr);
        if (CommonUtils.isNotEmptyStr(minNumStr)) {
            edtMinNum.setText(minNumStr);
        }

        selectUnitId = mmkv.decodeString(KeyConstants.key_pro_unit_data);
        selectUnitTitle = mmkv.decodeString(KeyConstants.key_pro_unit_title);
        KLog.e("mmkv 单位id= " + selectUnitId + " ,name= " + selectUnitTitle);
        if (CommonUtils.isNotEmptyStr(selectUnitTitle)) {
            tvUnit.setText(selectUnitTitle);
        }

        linePrice = mmkv.decodeString(KeyConstants.key_pro_price_line);
        String priceStr = mmkv.decodeString(KeyConstants.key_pro_price_data);
        selectPriceList = gson.fromJson(priceStr, new TypeToken<List<ProjectPrice_dataEntity>>() {
        }.getType());
        priceTitle = mmkv.decodeString(KeyConstants.key_pro_price_title);
        KLog.e("mmkv 划线价= " + linePrice + " ,price= " + priceStr + " ,title= " + priceTitle);
        if (CommonUtils.isNotEmptyStr(priceTitle)) {
            tvPrice.setText(priceTitle);
        }

        mDefaultValidDateId = mmkv.decodeString(KeyConstants.key_pro_valid_date_id);
        mDefaultValidDateTitle = mmkv.decodeString(KeyConstants.key_pro_valid_date_title);
        mValidDateStr = mmkv.decodeString(KeyConstants.key_pro_valid_date_data);
        // The valid-date ids are parsed back to a list for the valid-date screen; mValidDateStr
        // keeps the raw JSON.
        mValidDateIdList = gson.fromJson(mValidDateStr, new TypeToken<List<String>>() {
        }.getType());
        KLog.e("mmkv 有效期= " + mDefaultValidDateTitle + ",id=" + mDefaultValidDateId + " ,= " + mValidDateStr);
        if (CommonUtils.isNotEmptyStr(mDefaultValidDateTitle)) {
            tvValidDate.setText(mDefaultValidDateTitle);
        }

        selectBrandTitle = mmkv.decodeString(KeyConstants.key_pro_brand_title);
        String brandStr = mmkv.decodeString(KeyConstants.key_pro_brand_data);
        selectBrandList = gson.fromJson(brandStr, new TypeToken<List<String>>() {
        }.getType());
        KLog.e("mmkv 品牌= " + selectBrandTitle + " ,= " + brandStr);
        if (CommonUtils.isNotEmptyStr(selectBrandTitle)) {
            tvBrand.setText(selectBrandTitle);
        }

        selectClassifyId = mmkv.decodeString(KeyConstants.key_pro_classify_data);
        selectClassifyTitle = mmkv.decodeString(KeyConstants.key_pro_classify_title);
        KLog.e("mmkv 分类 id= " + selectClassifyId + " ,title= " + selectClassifyTitle);
        if (CommonUtils.isNotEmptyStr(selectClassifyTitle)) {
            tvClassify.setText(selectClassifyTitle);
        }

        selectTagTitle = mmkv.decodeString(KeyConstants.key_pro_tag_title);
        String tagStr = mmkv.decodeString(KeyConstants.key_pro_tag_data);
        selectTagList = gson.fromJson(tagStr, new TypeToken<List<String>>() {
        }.getType());
        KLog.e("mmkv 标签= " + selectTagTitle + " ,= " + tagStr);
        if (CommonUtils.isNotEmptyStr(selectTagTitle)) {
            tvTag.setText(selectTagTitle);
        }

        shelfTitle = mmkv.decodeString(KeyConstants.key_pro_shelf_title);
        cloudShelf = mmkv.decodeString(KeyConstants.key_pro_shelf_cloud);
        appShelf = mmkv.decodeString(KeyConstants.key_pro_shelf_app);
        String shelfIdStr = mmkv.decodeString(KeyConstants.key_pro_shelf_data);
        // Cleared and refilled in place instead of reassigned, so every holder of the shelf id
        // list sees the restored ids.
        shelfIdList.clear();
        if (CommonUtils.isNotEmptyStr(shelfIdStr)) {
            List<String> list = gson.fromJson(shelfIdStr, new TypeToken<List<String>>() {
            }.getType());
            shelfIdList.addAll(list);
        }
        KLog.e("mmkv 上架= " + shelfTitle + " ,app= " + appShelf + " ,cloud= " + cloudShelf + "，shelfIdStr= " + shelfIdStr);
        if (CommonUtils.isNotEmptyStr(shelfTitle)) {
            tvShelf.setText(shelfTitle);
        }

    }

    /**
     * Asks for the template as type 3000; its response sets row visibility and the shelf store
     * list.
     */
    @Override
    public void requestData() {
        super.requestData();
        reqTplInfo();
    }

    private void reqTplInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.add_pre_project(), 3000);
    }

    /**
     * Attaches the text watchers first, so the scan value that dealEdtChangedListener puts into
     * the code field is saved to the draft like typed text.
     */
    @Override
    public void initListener() {
        dealEdtChangedListener();//处理输入框编辑事件监听
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens a preview of the tapped image from the current imgList.
                CommonUtils.lookBigImage(mActivity, position, imgList);
            }
        });

        imgAdapter.setOnDeletePicClickListener(new GridImageAdapter.onDeletePicClickListener() {
            @Override
            public void onDeletePicClick(List<LocalMedia> tempList) {
                // Saves the list the adapter gives back after the delete.
                saveMmkvImg(tempList);
            }
        });

        // A scan result sent on the Rx bus fills the code field, and the code watcher then saves
        // it.
        mPresenter.mRxManager.on("yy_send_scan_result_add_project", new Action1<Object>() {
            @Override
            public void call(Object resultStr) {
                String codeStr = (String) resultStr;
                edtCode.setText(codeStr);
                KLog.e("暂存扫码-编码= " + codeStr);
            }
        });

        RecyclerViewDragUtils.dragRecyclerView3(rvImg, imgAdapter, new RecyclerViewDragUtils.onDragFinishLister() {
            @Override
            public void dragFinish(List<LocalMedia> tempList) {
                // Saves the current order of imgList once a drag ends.
                saveMmkvImg(imgList);
            }
        });
    }

    /**
     * Saves the image list as JSON under key_pro_img, updates the has-draft flag from that JSON,
     * and redraws the grid.
     */
    private void saveMmkvImg(List<LocalMedia> tempList) {
        String imgStr = gson.toJson(tempList);
        hasDraft(imgStr);
        mmkv.encode(KeyConstants.key_pro_img, imgStr);
        KLog.e("保存项目图片列表数据= " + imgStr);
        imgAdapter.notifyDataSetChanged();
    }

    private Handler handler = new Handler();
    /**
     * Milliseconds of quiet after the last change before a field is saved.
     */
    private long delayTime = 500;
    /**
     * The tag of the field whose save is pending; -1 means no field has been edited yet.
     */
    private int whichEdtTag = -1;

    /**
     * Gives each text field a numeric tag (1 to 4 and 6 to 9) that delayRun uses to pick the field
     * to read and the key to write. Every watcher only acts in afterTextChanged.
     */
    private void dealEdtChangedListener() {
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 1);
            }
        });

        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 2);
            }
        });

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 3);
            }
        });
        // Set after the code watcher is attached, so a scan result given as an argument is stored
        // in the draft.
        if (CommonUtils.isNotEmptyStr(scanResult)) {
            edtCode.setText(scanResult);
        }

        edtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 4);
            }
        });

        edtShare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 6);
            }
        });

        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 7);
            }
        });

        //时长
        edtTime.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edtTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than five characters only shows a toast and schedules no save, so "123456"
                // is not stored and the draft keeps the last value of five characters or fewer.
                if (s.length() > 5) {
                    ToastUtil.error("输入的分钟数过大");
                } else {
                    sendRun(s.length(), 8);
                }
            }
        });

        //起订量
        edtMinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendRun(s.length(), 9);
            }
        });
    }

    /**
     * Every field shares one pending runnable and one whichEdtTag. Typing in field A and then in
     * field B first runs the save for A, then schedules B. An emptied field (length 0) is saved
     * as an empty value.
     */
    private void sendRun(int num, int tag) {
        //0也暂存
        if (num >= 0) {
            // A length is never negative, so every change reaches this point, and an emptied field
            // is scheduled like any other.
            if (whichEdtTag != -1 && whichEdtTag != tag) {
                //切换输入框时，先暂存上一个输入框
                handler.removeCallbacks(delayRun);
                delayRun.run();
            }
            whichEdtTag = tag;
            if (delayRun != null) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                handler.removeCallbacks(delayRun);
            }
            //延迟 delayTime 毫秒，如果不再输入字符，则执行该线程的run方法
            handler.postDelayed(delayRun, delayTime);
        }
    }

    private String selectUnitId = "", selectUnitTitle = "";
    private String linePrice = "", priceTitle = "", selectBrandTitle = "", selectClassifyId = "", selectClassifyTitle = "", mDefaultValidDateTitle = "", mDefaultValidDateId = "";
    private String mValidDateStr = "";
    private List<String> mValidDateIdList;
    private List<YunShopResEntity> shelfYunShopList = new ArrayList<>();
    private List<String> shelfIdList = new ArrayList<>();
    private String appShelf = "", cloudShelf = "", selectTagTitle = "", shelfTitle = "";

    /**
     * Runs on the handler after the quiet period, or at once when another field is edited. It
     * copies the text of the field named by whichEdtTag into its cached string and its draft key,
     * and updates the has-draft flag.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            //暂存当前输入框内容到mmkv
            if (whichEdtTag == 1) {
                nameStr = edtName.getRealText();
                hasDraft(nameStr);
                mmkv.encode(KeyConstants.key_pro_name, nameStr);
                KLog.e("暂存品名= " + nameStr);
            }
            if (whichEdtTag == 2) {
                numStr = edtNum.getRealText();
                // With more than 18 characters the cached numStr already holds the long text, but
                // nothing is written to the store; commitAddProData then rejects the same length.
                // For example, 19 digits give the toast here and again at submit.
                if (numStr.length() > 18) {
                    ToastUtil.error(R.string.count_not_more_than18);
                    return;
                }

                hasDraft(numStr);
                mmkv.encode(KeyConstants.key_pro_num, numStr);
                KLog.e("暂存编号= " + numStr);
            }
            if (whichEdtTag == 3) {
                codeStr = edtCode.getRealText();
                hasDraft(codeStr);
                mmkv.encode(KeyConstants.key_pro_code, codeStr);
                KLog.e("暂存编码= " + codeStr);
            }

            if (whichEdtTag == 4) {
                descStr = edtDesc.getRealText();
                hasDraft(descStr);
                mmkv.encode(KeyConstants.key_pro_desc, descStr);
                KLog.e("暂存简述= " + descStr);
            }

            if (whichEdtTag == 6) {
                shareStr = edtShare.getRealText();
                hasDraft(shareStr);
                mmkv.encode(KeyConstants.key_pro_share, shareStr);
                KLog.e("暂存分享= " + shareStr);
            }

            if (whichEdtTag == 7) {
                remarkStr = edtRemark.getRealText();
                hasDraft(remarkStr);
                mmkv.encode(KeyConstants.key_pro_remark, remarkStr);
                KLog.e("暂存备注= " + remarkStr);
            }

            if (whichEdtTag == 8) {
                timeStr = edtTime.getRealText();
                hasDraft(timeStr);
                mmkv.encode(KeyConstants.key_pro_time, timeStr);
                KLog.e("暂存时长= " + timeStr);
            }

            if (whichEdtTag == 9) {
                // This field is a plain AppCompatEditText, so its text is read with getText
                // instead of getRealText.
                minNumStr = edtMinNum.getText().toString();
                hasDraft(minNumStr);
                mmkv.encode(KeyConstants.key_pro_min_num, minNumStr);
                KLog.e("暂存起订量= " + minNumStr);
            }

        }
    };
    /**
     * The cached text values that commitProjectData3 sends; they are written only by delayRun and
     * dealDraft.
     */
    private String nameStr, numStr, codeStr, descStr, remarkStr, timeStr, shareStr, minNumStr;

    //记录是否含有草稿
    private void hasDraft(String value) {
        // The flag follows only the value saved last: emptying any single field or selection sets
        // it false, even if other fields still hold data.
        if (CommonUtils.isNotEmptyStr(value)) {
            mmkv.encode(KeyConstants.key_pro_has_draft, true);
        } else {
            mmkv.encode(KeyConstants.key_pro_has_draft, false);
        }
    }

    /**
     * A null bundle is ignored. Each branch reads the values one child screen returns for request
     * code 100 and a given result code, updates the cached fields and the row label, writes the
     * draft keys, and updates the has-draft flag.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 100 && resultCode == 300) {//单位
            selectUnitId = data.getString("id");
            selectUnitTitle = data.getString("title");
            tvUnit.setText(selectUnitTitle);
            mmkv.encode(KeyConstants.key_pro_unit_data, selectUnitId);
            mmkv.encode(KeyConstants.key_pro_unit_title, selectUnitTitle);
            hasDraft(selectUnitTitle);
        }

        // Builds the price label from the non-empty price texts. For example, "80", "120" and an
        // empty text give "80 - 120", a single "99" gives "99", and no prices give an empty label.
        // A price text that is not a decimal number makes new BigDecimal throw.
        if (requestCode == 100 && resultCode == 400) {//price
            selectPriceList = (List<ProjectPrice_dataEntity>) data.getSerializable("data");
            linePrice = data.getString("bean");
            List<BigDecimal> prices = new ArrayList<>();
            boolean notEmpty = selectPriceList != null && selectPriceList.size() > 0;
            boolean notEmpty2 = false;
            if (notEmpty) {
                for (int i = 0; i < selectPriceList.size(); i++) {
                    String price = selectPriceList.get(i).getPrice_txt();
                    if (CommonUtils.isNotEmptyStr(price)) {
                        prices.add(new BigDecimal(price));
                    }
                    // notEmpty2 becomes true on the last pass of the loop, so it is true exactly
                    // when the list has at least one entry.
                    if (i == (selectPriceList.size() - 1)) {
                        notEmpty2 = true;
                    }
                }
            }

            String priceStr;
            if (notEmpty2 && prices.size() > 0) {
                BigDecimal max = Collections.max(prices);
                BigDecimal min = Collections.min(prices);
                if (max == min) {
                    priceStr = "" + max;
                } else {
                    priceStr = "" + min + " - " + max;
                }
            } else {
                priceStr = "";
            }

            tvPrice.setText(priceStr);
            mmkv.encode(KeyConstants.key_pro_price_data, gson.toJson(selectPriceList));
            mmkv.encode(KeyConstants.key_pro_price_line, linePrice);
            mmkv.encode(KeyConstants.key_pro_price_title, priceStr);
            hasDraft(linePrice);
            // Called twice, so the price label decides the final has-draft value.
            hasDraft(priceStr);
        }

        if (requestCode == 100 && resultCode == 500) {//brand
            selectBrandList = data.getStringArrayList("data");
            selectBrandTitle = data.getString("title");
            tvBrand.setText(selectBrandTitle);
            mmkv.encode(KeyConstants.key_pro_brand_data, gson.toJson(selectBrandList));
            mmkv.encode(KeyConstants.key_pro_brand_title, selectBrandTitle);
            hasDraft(selectBrandTitle);
        }

        if (requestCode == 100 && resultCode == 600) {//分类
            selectClassifyId = data.getString("id");
            selectClassifyTitle = data.getString("title");
            tvClassify.setText(selectClassifyTitle);
            mmkv.encode(KeyConstants.key_pro_classify_data, selectClassifyId);
            mmkv.encode(KeyConstants.key_pro_classify_title, selectClassifyTitle);
            hasDraft(selectClassifyTitle);
        }

        if (requestCode == 100 && resultCode == 700) {//标签
            selectTagList = data.getStringArrayList("data");
            selectTagTitle = data.getString("title");
            tvTag.setText(selectTagTitle);
            mmkv.encode(KeyConstants.key_pro_tag_data, gson.toJson(selectTagList));
            mmkv.encode(KeyConstants.key_pro_tag_title, selectTagTitle);
            hasDraft(selectTagTitle);
        }

        // The result keeps the app shelf choice under id and the cloud shelf choice under type.
        // The chosen store ids go into shelfIdList in place and into the draft as JSON, or as an
        // empty string when none were chosen.
        if (requestCode == 100 && resultCode == 800) {//上架
            appShelf = data.getString("id");
            cloudShelf = data.getString("type");
            shelfTitle = data.getString("title");
            tvShelf.setText(shelfTitle);
            shelfIdList.clear();
            List<String> shelfList = (List<String>) data.getSerializable("data");
            String shelfIdList2 = "";
            if (CommonUtils.isNotEmptyObj(shelfList)) {
                shelfIdList.addAll(shelfList);
                shelfIdList2 = gson.toJson(shelfList);
            }
            mmkv.encode(KeyConstants.key_pro_shelf_cloud, cloudShelf);
            mmkv.encode(KeyConstants.key_pro_shelf_app, appShelf);
            mmkv.encode(KeyConstants.key_pro_shelf_title, shelfTitle);
            mmkv.encode(KeyConstants.key_pro_shelf_data, shelfIdList2);
            hasDraft(shelfTitle);
        }

        // Builds the cost label the same way as the price label. The JSON of the list is kept in
        // mCostDataStr and later sent as it is.
        if (requestCode == 100 && resultCode == 900) {//成本
            mSelectCostList = (List<ProjectCost_dataEntity>) data.getSerializable("data");
            mCostDataStr = gson.toJson(mSelectCostList);//传json串
            List<BigDecimal> costList = new ArrayList<>();
            boolean notEmpty = mSelectCostList != null && mSelectCostList.size() > 0;
            boolean notEmpty2 = false;
            if (notEmpty) {
                for (int i = 0; i < mSelectCostList.size(); i++) {
                    String price = mSelectCostList.get(i).getPrice_txt();
                    if (CommonUtils.isNotEmptyStr(price)) {
                        costList.add(new BigDecimal(price));
                    }
                    if (i == (mSelectCostList.size() - 1)) {
                        notEmpty2 = true;
                    }
                }
            }

            String costStr = "";
            if (notEmpty2 && costList.size() > 0) {
                BigDecimal min = Collections.min(costList);
                BigDecimal max = Collections.max(costList);
                if (min == max) {
                    costStr = "" + max;
                } else {
                    costStr = "" + min + " - " + max;
                }
            }

            mCostTitle = costStr;
            tvCost.setText(costStr);
            mmkv.encode(KeyConstants.key_pro_cost_data, mCostDataStr);
            mmkv.encode(KeyConstants.key_pro_cost_title, mCostTitle);
            hasDraft(costStr);
        }

        // Keeps both the id list of allowed dates and the default date's id and title; all three
        // go into the draft and the commit body.
        if (requestCode == 100 && resultCode == 1000) {//有效期
            mValidDateIdList = data.getStringArrayList("data");
            mValidDateStr = gson.toJson(mValidDateIdList);
            mDefaultValidDateTitle = data.getString("title");
            mDefaultValidDateId = data.getString("id");
            tvValidDate.setText(mDefaultValidDateTitle);
            mmkv.encode(KeyConstants.key_pro_valid_date_id, mDefaultValidDateId);
            mmkv.encode(KeyConstants.key_pro_valid_date_title, mDefaultValidDateTitle);
            mmkv.encode(KeyConstants.key_pro_valid_date_data, mValidDateStr);
            hasDraft(mDefaultValidDateTitle);
        }

    }

    /**
     * The cost label, restored by dealDraft and written by the cost result.
     */
    private String mCostTitle;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending delayRun so it does not read views after they are destroyed; an edit
        // made less than 500 ms before this point is then not saved.
        handler.removeCallbacksAndMessages(null);
    }

    private GridImageAdapter imgAdapter;
    /**
     * Selected main images; it is replaced by dealDraft, and its cut paths are what upProjectImgs
     * uploads.
     */
    private List<LocalMedia> imgList;

    /**
     * Opens the picker with the current images passed in, appends the picked ones, redraws the
     * grid and saves the list to the draft; cancelling only redraws.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addMultiImages(mActivity, imgList, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    imgList.addAll(result);
                    imgAdapter.setList(imgList);
                    imgAdapter.notifyDataSetChanged();
                    saveMmkvImg(imgList);
                }

                @Override
                public void onCancel() {
                    imgAdapter.notifyDataSetChanged();
                }
            });
        }
    };
}
