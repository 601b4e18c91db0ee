/*
 * Shows and edits a project's extra details: a list of tabs, each holding items that carry images,
 * paged in a ViewPager under a sliding tab strip. initData reads the arguments and seeds the tabs,
 * either from the list passed in for editing or from data saved locally under key_pro_detail. It
 * then asks the server for the tab catalogue and merges the seed into it as
 * DataHelp.proMoreDetail, the shared object that the save paths read. In add mode, saving writes
 * that object back to local storage. In edit mode, saving collects new local images, fetches OSS
 * credentials, uploads the images one by one, posts the whole description and returns result 200.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.CommitAddProject_dataBean;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean.ImgBean;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean.ItemBean;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean.TabBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectDetail_resEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectMoreDetail_dataEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.PreProjectDetailMorePagerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.FileUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 模块：项目-添加项目
 * 功能:项目选择-更多详情
 */
public class PreProjectMoreDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private PreProjectDetailMorePagerAdapter pagerAdapter;
    private PreProjectMoreDetail_dataBean dataBean;
    private PreProjectMoreDetail_dataBean mmkvDataBean;
    private String tag;
    private String projectId;
    private List<TabBean> edtTabs;
    private boolean isLook;
    private StringBuilder imgsPathSb;

    /**
     * @param productId
     * @param tag       edit_tag为编辑
     * @param isLook    true为查看，false为编辑
     * @param data      编辑的数据list.tablist
     */
    public static PreProjectMoreDetailFragment newInstance(String productId, String tag, boolean isLook, Object data) {
        // The arguments are stored under the keys id, tag, status and data, which initData reads
        // back; data is cast to Serializable, so the caller must pass a serializable list or null.
        Bundle arg = new Bundle();
        PreProjectMoreDetailFragment f = new PreProjectMoreDetailFragment();
        arg.putString("id", productId);
        arg.putString("tag", tag);
        arg.putBoolean("status", isLook);
        arg.putSerializable("data", (Serializable) data);
        f.setArguments(arg);
        return f;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_more_detail;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // tvReturn has to be bound before it is handed to the back-button setup, because until
        // then the field is null.
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        // getArguments() is non-null only when the fragment was built through newInstance or was
        // given arguments in some other way.
        projectId = getArguments().getString("id");
        tag = getArguments().getString("tag");
        isLook = getArguments().getBoolean("status");
        dataBean = new PreProjectMoreDetail_dataBean();
        KLog.e("isLook= " + isLook);
        if (isLook) {
            tvSave.setVisibility(View.GONE);
            tvReturn.setText("更多详情");
        } else {
            tvSave.setVisibility(View.VISIBLE);
            tvReturn.setText("编辑更多详情");
        }
        //edit_tag为编辑
        if (tag != null) {
            if (tag.equals("edit_tag")) {
                //编辑进来的数据，这个数据已经是已有的数据，但没有id
                edtTabs = (List<TabBean>) getArguments().getSerializable("data");
                KLog.e("edtTabs= " + new Gson().toJson(edtTabs));
            } else {
                tvReturn.setText("添加详情");
                //添加时先从本地加载数据
                String proMoreDetailStr = mmkv.decodeString(KeyConstants.key_pro_detail);
                // Gson returns null for a null string, so mmkvDataBean stays null when nothing has
                // been saved locally, and the add branch of loadData then builds empty tabs.
                mmkvDataBean = new Gson().fromJson(proMoreDetailStr, PreProjectMoreDetail_dataBean.class);
                KLog.e("has detail str= " + proMoreDetailStr);
            }
        }

        reqDetialLs();
    }

    /**
     * 请求更多详情项目目录
     */
    private void reqDetialLs() {
        // The number 3000 is the request type, which comes back on the response and lets loadData
        // tell this catalogue reply apart from the OSS reply (type 1) and the save reply (type 2).
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_more_detail_ls_1(), 3000);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) result;
            // Tabs are always built from the server catalogue, so a tab that exists only in the
            // seed data is dropped.
            if (resEntity.getType() == 3000) {
                ProjectDetail_resEntity entity = (ProjectDetail_resEntity) mPresenter.toBean(ProjectDetail_resEntity.class, resEntity);
                if (CommonUtils.isNotEmptyObj(entity.getData().getAttr_ls())) {
                    //edit_tag为编辑
                    if (tag.equals("edit_tag")) {
                        List<TabBean> tabBeanList = new ArrayList<>();
                        for (ProjectMoreDetail_dataEntity data : entity.getData().getAttr_ls()) {
                            TabBean tabBean = new TabBean();
                            tabBean.setId(data.getId());
                            tabBean.setTabTitle(data.getTitle());
                            //编辑的数据
                            if (edtTabs != null) {
                                for (TabBean editTabBean : edtTabs) {
                                    //如果是对应的tab，取出相应的item
                                    if (tabBean.getId().equals(editTabBean.getId())) {
                                        if (CommonUtils.isNotEmptyObj(editTabBean.getItem_ls())) {
                                            List<ItemBean> item_ls = editTabBean.getItem_ls();
                                            // Ids are assigned by position, for example the second
                                            // item of tab "7" gets itemId "1" and tabId "7", and
                                            // that item's third image gets imgId "2". upDetailImgs
                                            // relies on these triples to find which image to
                                            // update after an upload.
                                            for (int i = 0; i < item_ls.size(); i++) {
                                                ItemBean itemBean = item_ls.get(i);
                                                itemBean.setItemId(i + "");
                                                itemBean.setTabId(editTabBean.getId());
                                                if (CommonUtils.isNotEmptyObj(itemBean.getImg_ls())) {
                                                    List<ImgBean> imgBeans = itemBean.getImg_ls();
                                                    for (int j = 0; j < imgBeans.size(); j++) {
                                                        ImgBean imgBean = imgBeans.get(j);
                                                        imgBean.setImgId(j + "");
                                                        imgBean.setItemId(i + "");
                                                        imgBean.setTabId(editTabBean.getId());
                                                    }
                                                }
                                            }
                                            tabBean.setItem_ls(editTabBean.getItem_ls());
                                        }
                                    }
                                }
                            }
                            tabBeanList.add(tabBean);
                        }
                        dataBean.setTab_ls(tabBeanList);
                    } else {
                        // Add mode copies items from the locally saved tab with the same id and
                        // assigns no position ids.
                        List<TabBean> tabBeanList = new ArrayList<>();
                        for (ProjectMoreDetail_dataEntity data : entity.getData().getAttr_ls()) {
                            TabBean tabBean = new TabBean();
                            tabBean.setId(data.getId());
                            tabBean.setTabTitle(data.getTitle());
                            if (mmkvDataBean != null) {
                                List<TabBean> detail_ls = mmkvDataBean.getTab_ls();
                                for (TabBean tabBean1 : detail_ls) {
                                    if (data.getId().equals(tabBean1.getId())) {
                                        if (CommonUtils.isNotEmptyObj(tabBean1.getItem_ls())) {
                                            tabBean.setItem_ls(tabBean1.getItem_ls());
                                        }
                                    }

                                }
                            }

                            tabBeanList.add(tabBean);
                        }
                        dataBean.setTab_ls(tabBeanList);
                    }
                    // The save paths and the upload matching all work on this shared static object
                    // instead of the local dataBean field.
                    DataHelp.proMoreDetail = dataBean;
                    KLog.e("DataHelp.proMoreDetail= " + new Gson().toJson(DataHelp.proMoreDetail));
                    initAdapter();
                } else {
                    ToastUtil.error("没有更多详情");
                }
            }
            // 获取OSS秘钥
            if (resEntity.getType() == 1) {
                OssStsConfigEntity result1 = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, resEntity);
                if (result1 != null) {
                    ossStsConfig = result1.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);//	初始化oss图片上传
                    upDetailImgs(0);
                } else {
                    ToastUtil.error("oss信息为空");
                }
            }
            //保存成功
            if (resEntity.getType() == 2) {
                ToastUtil.error("保存更多详情成功");
                setFragmentResult(200, new Bundle());
                pop();
            }

        }
    }

    private void initAdapter() {
        // The adapter receives the mode tag and the read-only flag so that its pages can behave
        // the same way as this screen.
        pagerAdapter = new PreProjectDetailMorePagerAdapter(getChildFragmentManager(), tag, isLook);
        vp.setAdapter(pagerAdapter);
        tab.setViewPager(vp);
    }

    @Override
    public void loadNoData(Object result) {
        tab.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // In edit mode, checking and uploading run on a new background thread, and any exception
        // there is only printed. In add mode, the screen closes only if writing to local storage
        // succeeds.
        if (tag != null) {
            if (tag.equals("edit_tag")) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            checkData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                String proMoreDetailStr = new Gson().toJson(DataHelp.proMoreDetail);
                if (mmkv.encode(KeyConstants.key_pro_detail, proMoreDetailStr)) {
                    pop();
                } else {
                    ToastUtil.error("保存失败");
                }
            }
        }

    }

    /**
     * These flags record whether the loop in dealDetailImgs has reached the last tab, the last
     * item and the last image.
     */
    boolean isTabOver = false, isItemOver = false, isImgOver = false;
    List<TabBean> tabBeanList;
    List<ImgBean> tempDetailImgList;

    private void checkData() {
        // The flag is cleared again by commitData or by endLoading.
        isAlwayLoading = true;
        // When there is no detail or no tab, there is nothing to upload, so the data is posted
        // straight away.
        if (CommonUtils.isNotEmptyObj(DataHelp.proMoreDetail)) {
            if (DataHelp.proMoreDetail.getTab_ls() != null && DataHelp.proMoreDetail.getTab_ls().size() > 0) {
                tabBeanList = DataHelp.proMoreDetail.getTab_ls();
                dealDetailImgs();
            } else {
                commitData();
            }
        } else {
            commitData();
        }
    }

    /**
     * 处理上传图片
     */
    private void dealDetailImgs() {
        // Every image whose path_s is not a network address counts as a new local image and is
        // collected for upload; network images stay as they are.
        tempDetailImgList = new ArrayList<>();
        for (int i = 0; i < tabBeanList.size(); i++) {
            if (i == tabBeanList.size() - 1) {
                KLog.e("tab over");
                // The tab flag is set before any continue, so it is true once the last tab is
                // reached.
                isTabOver = true;
            }
            TabBean tabBean = tabBeanList.get(i);
            // A tab with no items sets both inner flags, so a last tab that is empty still lets
            // the final check pass.
            if (tabBean.getItem_ls() == null || tabBean.getItem_ls().size() == 0) {
                isItemOver = true;
                isImgOver = true;
                continue;
            }
            isItemOver = false;
            isImgOver = false;
            for (int j = 0; j < tabBean.getItem_ls().size(); j++) {
                if (j == tabBean.getItem_ls().size() - 1) {
                    KLog.e("item over");
                    isItemOver = true;
                }
                ItemBean itemBean = tabBean.getItem_ls().get(j);
                if (itemBean.getImg_ls() == null || itemBean.getImg_ls().size() == 0) {
                    isImgOver = true;
                    continue;
                }
                isImgOver = false;
                for (int k = 0; k < itemBean.getImg_ls().size(); k++) {
                    if (k == itemBean.getImg_ls().size() - 1) {
                        KLog.e("img over");
                        isImgOver = true;
                    }
                    ImgBean imgBean = itemBean.getImg_ls().get(k);
                    if (CommonUtils.isNotEmptyObj(imgBean)) {
                        String pathS = imgBean.getPath_s();
                        String path = imgBean.getPath();
                        if (CommonUtils.isNetImage(pathS)) {//已有网络图（即服务器图片）
                            if (CommonUtils.isAmyOssImg(pathS)) {//为oss图片，不做处理
                            } else {//不是oss图片
                                imgBean.setPath(path);
                            }
                        } else {//本地新加图片
                            //新图加入集合准备上传
                            tempDetailImgList.add(imgBean);
                        }
                    }
                }
            }
        }
        // When the list is non-empty, as checkData ensures, each flag ends true: the tab flag on
        // the last tab, the item flag on an empty last tab or at its last item, and the image flag
        // on an image-less last item or at its last image.
        KLog.e("isTabOver= " + isTabOver + ",isItemOver= " + isItemOver + ",isImgOver= " + isImgOver);
        if (isTabOver && isItemOver && isImgOver) {
            KLog.e("more detail img size= " + tempDetailImgList.size());

            // If no new images were found, the description is posted directly without fetching OSS
            // credentials.
            if (tempDetailImgList.size() > 0) {
                //去上传图片，准备
                startUpload();
            } else {
                commitData();
            }
        }
    }

    /**
     * 上传请求,首先请求服务器配置oss
     */
    private void startUpload() {
        // The reply comes back to loadData as type 1, which then calls upDetailImgs(0).
        mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
    }

    /**
     * Both fields are set only in loadData's type-1 branch, before the first upload.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * 上传详情图片
     *
     * @param pos
     */
    private void upDetailImgs(int pos) {
        // pos indexes tempDetailImgList. If a local file is missing, the whole save stops with a
        // toast, and nothing is posted.
        String pathS = tempDetailImgList.get(pos).getPath_s();
        // 判断图片文件是否存在
        if (!FileUtils.isFileExists(pathS)) {
            ToastUtil.error("详情图片不存在");
            endLoading();
            return;
        }
        ossManager.uploadGoods(pathS);
        // A new listener is set for each image, which replaces the one from the previous upload.
        ossManager.setOssManagerListener(new OssManagerListener() {

            @Override
            public void onSuccess(String path, String name) {
                KLog.e("上传详情图片成功");
                // The image is found by matching the tab, item and image ids given in loadData,
                // and the returned OSS path is written into it. The method then chains to the next
                // index, or after the last image posts the data; for example, with three images it
                // uploads 0, 1 and 2 and then calls commitData.
                for (TabBean tabBean : tabBeanList) {
                    if (tabBean == null) {
                        continue;
                    }
                    if (tabBean.getItem_ls() == null || tabBean.getItem_ls().size() == 0) {
                        continue;
                    }
                    for (ItemBean itemBean : tabBean.getItem_ls()) {
                        if (itemBean == null) {
                            continue;
                        }
                        if (itemBean.getImg_ls() == null || itemBean.getImg_ls().size() == 0) {
                            continue;
                        }
                        for (ImgBean imgBean : itemBean.getImg_ls()) {
                            if (imgBean == null) {
                                continue;
                            }
                            if (tabBean.getId().equals(tempDetailImgList.get(pos).getTabId()) &&
                                    itemBean.getItemId().equals(tempDetailImgList.get(pos).getItemId()) &&
                                    imgBean.getImgId().equals(tempDetailImgList.get(pos).getImgId())) {
                                imgBean.setPath(path);
                                if (tempDetailImgList != null && tempDetailImgList.size() > pos + 1) {
                                    upDetailImgs(pos + 1);
                                } else {
                                    KLog.e("详情图片结束，下一步");
                                    commitData();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String meg) {
                // The toast and endLoading are posted to the UI thread, and the chain stops
                // without posting anything.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传详情图片失败");
                        endLoading();
                    }
                });

            }
        });
    }
    /**
     * 是否在上传或保存中
     */
    private boolean isAlwayLoading;

    /**
     * 保存数据
     */
    private void commitData() {
        // The project id is sent as gdid and the shared detail object as desc. Type 2 routes the
        // reply to the save-success branch in loadData.
        isAlwayLoading = false;
        CommitAddProject_dataBean dataBean = new CommitAddProject_dataBean();
        dataBean.setGdid(projectId);
        dataBean.setDesc(DataHelp.proMoreDetail);
        mPresenter.executePostBody(mActivity, UrlConstants.save_edit_project_data(), dataBean, 2);
    }

    /**
     * Besides clearing the flag, this calls this fragment's onRequestEnd through the presenter's
     * view, which ends the base class's request state.
     */
    public void endLoading() {
        isAlwayLoading = false;
        mPresenter.mView.onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the loading here also dismisses the request state if the view is destroyed while
        // an upload or a save is still running.
        endLoading();
    }
}
