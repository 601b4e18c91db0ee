/*
 * Shows the appointment module's project list in a paged, pull-to-refresh RecyclerView, and lets
 * the user filter it, open, edit, share, bill or delete a single project, or switch to a batch
 * mode for bulk actions. Every list request goes through reqProjectInfo with the current filter
 * ids and the pfrom/pnum window. loadData dispatches presenter replies by request type: 3000 for
 * the list, 1 for a single delete, 7 for a batch save and 9 for a mini-program code. The list
 * reply also refreshes the filter options, the permitted batch actions and the category trees that
 * later dialogs read. Batch actions share batchSelectGoodsIdList, and the QR download walks a
 * copied id list one project at a time through commitDownCodeData, getSpliceImgs, getWxSmallCode
 * and startDraw.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.goods.BatchSaveGoods_reqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectBrand_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_resEntity;
import com.landanex.aimi.business.bean.response.sale.Attion_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchAction_dataEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchCode_resEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.common.OnYunshopTagClickListenter;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.PreProjectListAdapter;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOpenOrderFragment;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter2;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BitmapUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

/**
 * @文件描述: 预约管理的项目 页面
 */
public class PreProjectListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Creates the fragment with an empty argument Bundle, so nothing is passed in and all content
     * comes from the first request in requestData.
     */
    public static PreProjectListFragment newInstance() {
        Bundle args = new Bundle();
        PreProjectListFragment fragment = new PreProjectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife binds these views in onBindView. This header row holds the category popup and
     * the filter entry, and batching hides it while batchFinish shows it again.
     */
    @BindView(R.id.ll_filter_head)
    LinearLayout llFilterHead;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout llPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPopup2;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    @BindView(R.id.ll_popup_3)
    LinearLayout llPopup3;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    /**
     * The main project list. Its scroll listener recomputes batchPage while batch mode is on.
     */
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_top_screen)
    LinearLayout llTopScreen;
    @BindView(R.id.rv_top_screen)
    RecyclerView rvTopScreen;
    @BindView(R.id.tv_reset_top_screen)
    TextView tvResetTopScreen;
    /**
     * The batch header with the select-all box and the tip text, visible only while isBatching is
     * 1.
     */
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.tv_batch_tip)
    TextView tvBatchTip;
    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    /**
     * The overlay shown while QR posters are generated. commitDownCodeData shows it and endLoading
     * hides it.
     */
    @BindView(R.id.ll_down_code_loading)
    LinearLayout llDownCodeLoading;
    @BindView(R.id.tv_down_code_count)
    TextView tvDownCodeCount;
    private PreProjectListAdapter adapter;
    /**
     * The fragment's own list of loaded projects, kept in step with the adapter by setData and
     * loadNoData. The click, long-press and tag handlers index it by adapter position, so its
     * order must match the adapter rows.
     */
    private List<PreProjectList_dataEntity> projectList = new ArrayList<>();
    private List<PreProjectList_dataEntity> mTempEntityList = new ArrayList<>();
    /**
     * Rebuilt by setLongClickData on each long press. The menu handler picks the action by
     * comparing the chosen label text, so the labels added there must match the strings tested in
     * the handler exactly.
     */
    private List<String> strMenuList = new ArrayList<>();
    /**
     * Item taps toggle selection only when this is 1 and open the overview otherwise, and long
     * presses are handled only when it is 0.
     */
    private int isBatching = 0; //批量模式，默认是0；1为批量模式
    /**
     * Ids of the selected projects, created in initData. Every batch request entity receives this
     * same list as its gdids.
     */
    private List<String> batchSelectGoodsIdList;
    /**
     * The 1-based page shown in batch mode. batching sets it to 1, scrolling updates it, and
     * select-all and scrollToCurrentPageTop derive row ranges from it.
     */
    private int batchPage;
    /**
     * The selection cap, checked only when single rows are tapped.
     */
    private int batchMaxNums = 20;
    private CommonTxtAdapter2 actionAdapter;
    /**
     * Built in loadData from the server's ch_ls, filtered by the user's rights. Positions in
     * rvBatch map directly to indexes in this list.
     */
    private List<SaleGoodsBatchAction_dataEntity> batchActionList = new ArrayList<>();
    private List<YunShopResEntity> batchShelfList = new ArrayList<>();
    private List<ScreenTagResEntity> batchTagList = new ArrayList<>();
    private Gson gson;
    private List<SaleCloudShopEntity> batchYunshopList = new ArrayList<>();
    /**
     * True from commitDownCodeData until endLoading. While it is true, the code action refuses to
     * start another download.
     */
    private boolean isHideLoading;
    /**
     * A snapshot of the selection taken when a download starts. The run walks this copy, so
     * clearing the live selection does not change which projects are processed.
     */
    private List<String> batchSelectTempGoodsIdList = new ArrayList<>();
    /**
     * The id of the project whose poster is being built. It forms the names of the intermediate
     * images and of the final poster.
     */
    private String downCodeCurrentGoodsId = "";
    private List<String> commitGdIds = new ArrayList<>();
    /**
     * The first shop the user picked in the download dialog. It is passed to every BitmapUtil save
     * call during the run.
     */
    private String downCodeSelectYunshopId = "";
    private List<String> downCodeSelectYunshopIdList = new ArrayList<>();
    /**
     * The index into the snapshot list of the project being processed. It stays -1 until a run
     * starts.
     */
    private int downCodeCurrentGoodsPosition = -1;
    /**
     * Intermediate image paths in a fixed order: goods image, shop logo, then mini-program code.
     * startDraw reads them by index 0, 1 and 2, so this order must hold.
     */
    private List<String> downCodeSplicePathList = new ArrayList<>();
    /**
     * The data object of the last list reply that had one. The batch shelf, tag and download
     * dialogs read their options from it directly, so a list reply must have arrived before those
     * actions are used.
     */
    private PreProjectList_resEntity.DataBean mData;

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }


    /**
     * Creates the selection list and the Gson used for logging, then builds the adapter that
     * initListener later attaches listeners to.
     */
    @Override
    public void initData() {
        batchSelectGoodsIdList = new ArrayList<>();
        gson = new Gson();
        initAdapter();
    }

    /**
     * The adapter is built over projectList, and RecyclerViewHelper sets up the vertical list.
     */
    private void initAdapter() {
        //初始化下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        adapter = new PreProjectListAdapter(projectList);
        RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerView, adapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    /**
     * 请求网络数据
     */
    private void reqProjectInfo() {
        // Sends the category filter id, the four applied screen ids, an empty string and the page
        // window pfrom/pnum. The reply reaches loadData as type 3000, or loadNoData or an error
        // callback.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_project_ls(mClassifyFilterId, screenAttionId, screenYunshopId, screenBrandId, screenTagId, "", pfrom, pnum), 3000);
    }

    @Override
    public void initListener() {
        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // 上拉加载更多
        adapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
        // Runs only in batch mode and only for a LinearLayoutManager, so the batch tip tracks the
        // page of the last visible row while the user scrolls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentPage;
                if (isBatching == 1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItem = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = ((LinearLayoutManager) layoutManager);
                        lastVisibleItem = linearManager.findLastVisibleItemPosition();
                        // The batch page is derived from the last visible position. With a
                        // page_size of 20, position 45 gives 45 / 20 + 1 = 3, and position 40
                        // gives 40 / 20 + 1 = 3. The result feeds the tip text and the select-all
                        // range.
                        currentPage = (lastVisibleItem / page_size) + 1;
                        batchPage = currentPage;
                        setBatchTip();
                    }
                }
            }
        });
        //全选 监听
        ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Any toggle first empties the selection and clears every row flag. Checking
                // therefore selects exactly the current page, and unchecking leaves nothing
                // selected. clearBatchSelect2 is used here because clearBatchSelect would set the
                // checkbox again from inside its own listener.
                List<PreProjectList_dataEntity> data = adapter.getData();
                clearBatchSelect2();
                for (PreProjectList_dataEntity entity : data) {
                    entity.setIsBatchSelect(0);
                }
                if (b) {
                    // Example with batchPage 3 and pnum 20: firstIndex is 40 and lastIndex is
                    // min(size, 60). If 52 rows are loaded, rows 40 to 51 are selected. This range
                    // is not limited by batchMaxNums.
                    int firstIndex = batchPage * pnum - pnum;
                    int lastIndex = data.size() < batchPage * pnum ? data.size() : batchPage * pnum;
                    for (int i = firstIndex; i < lastIndex; i++) {
                        PreProjectList_dataEntity entity = data.get(i);
                        batchSelectGoodsIdList.add(entity.getId());
                        entity.setIsBatchSelect(1);
                        KLog.e("position=" + i + " ,title=" + entity.getTitle() + " ,id= " + entity.getId());
                    }
                    // Scrolls back to the first row of the page so the block just selected is in
                    // view.
                    scrollToCurrentPageTop();
                    KLog.e("批量选中的id list= " + gson.toJson(batchSelectGoodsIdList));
                }
                adapter.notifyDataSetChanged();
                setBatchTip();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from projectList at the adapter position, which relies on both
                // lists holding the same rows in the same order.
                PreProjectList_dataEntity entity = projectList.get(position);
                if (isBatching == 1) {
                    if (entity.getIsBatchSelect() == 1) {
                        entity.setIsBatchSelect(0);
                        if (batchSelectGoodsIdList.contains(entity.getId())) {
                            batchSelectGoodsIdList.remove(entity.getId());
                        }
                    } else {
                        // Example: with 20 ids already selected, tapping a 21st row shows the
                        // limit toast and returns before notifyItemChanged, so the row and the tip
                        // stay unchanged.
                        if (batchSelectGoodsIdList.size() < batchMaxNums) {
                            entity.setIsBatchSelect(1);
                            if (!batchSelectGoodsIdList.contains(entity.getId())) {
                                batchSelectGoodsIdList.add(entity.getId());
                            }
                        } else {
                            ToastUtil.error("最多可选中" + batchMaxNums + "个");
                            return;
                        }
                    }
                    adapter.notifyItemChanged(position);
                    setBatchTip();
                } else {
                    intoProjectOverView(projectList.get(position));
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // In batch mode the long press returns false and shows no menu. Otherwise the menu
                // is rebuilt from the user's rights and this row before it is shown.
                if (isBatching == 0) {
                    PreProjectList_dataEntity dataEntity = projectList.get(position);
                    setLongClickData(dataEntity);
                    DialogUtils.showBottomStringMenuDialog(mActivity, strMenuList, new DialogUtils.DialogMenuListenter() {
                        @Override
                        public void OnMenuClick(int menuPosition) {
                            // The action is chosen by matching the label text. Edit and open-order
                            // screens are started on the grandparent delegate, outside this list's
                            // pager.
                            String s = strMenuList.get(menuPosition);
                            if (s.equals("批量操作")) {
                                //批量操作
                                batchGoods();
                            }
                            if (s.equals("分享微信好友")) {
                                //分享微信好友
                                sharePro(dataEntity);
                            }
                            if (s.equals("编辑")) {
                                //编辑
                                getParentDelegate().getParentDelegate().start(PreProjectEditFragment.newInstance(dataEntity.getId(), false));
                            }
                            if (s.equals("开单")) {
                                intoOpen(dataEntity);
                            }
                            if (s.equals("删除")) {
                                // Deletion asks for confirmation first. The request uses type 1,
                                // whose reply shows a toast and reloads from the first page.
                                DialogUtils.showDialog2(dataEntity.getTitle(), "确定删除该项目吗？", new DialogUtils.DialogClickListenter() {
                                    @Override
                                    public void OnSureClick() {
                                        mPresenter.executePostUrl(mActivity, UrlConstants.delete_project(dataEntity.getId()), 1);
                                    }

                                    @Override
                                    public void OnCancelClick() {

                                    }
                                });

                            }
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        // Tapping a row's shop tag lists the shops the project is on sale in.
        adapter.setOnYunshopTagClickListenter(new OnYunshopTagClickListenter() {
            @Override
            public void OnTagClick(int position) {
                showLookYunshopDialog(position);
            }
        });
        //刷新页面
        mPresenter.mRxManager.on("yy_refresh_project_list", new Action1<Object>() {
            // Any code that posts "yy_refresh_project_list" through the presenter's RxManager
            // reloads this list from the first page.
            @Override
            public void call(Object o) {
                refresh();
            }
        });

    }

    /**
     * The batch entry appears if the user has any of five rights. Sharing needs the
     * WXEntryActivity share check against the known shops, right 28, and an onsale_yd_num that is
     * neither empty nor "0". Edit, open order and delete each need one right. Example: a project
     * with onsale_yd_num "0" never shows the share item.
     */
    private void setLongClickData(PreProjectList_dataEntity dataEntity) {
        strMenuList.clear();
        if (CommonUtils.containsMyRights("66") || CommonUtils.containsMyRights("28") || CommonUtils.containsMyRights("65") || CommonUtils.containsMyRights("63") || CommonUtils.containsMyRights("64")) { //批量操作
            strMenuList.add("批量操作");
        }
        if (WXEntryActivity.isShowShareItem(dataEntity.getOnsale_yds(), screenYunshopList) && CommonUtils.containsMyRights("28") && CommonUtils.isNotEmptyStr(dataEntity.getOnsale_yd_num()) && !dataEntity.getOnsale_yd_num().equals("0")) { //分享微信好友
            strMenuList.add("分享微信好友");
        }
        if (CommonUtils.containsMyRights("63")) { //编辑
            strMenuList.add("编辑");
        }
        if (CommonUtils.containsMyRights("52")) { //开单
            strMenuList.add("开单");
        }
        if (CommonUtils.containsMyRights("64")) { //删除
            strMenuList.add("删除");
        }
    }

    /**
     * Shows the current page and the total count across all pages. For example, page 2 with 5 ids
     * gives "批量操作中: 第2页,共已选5个".
     */
    private void setBatchTip() {
        tvBatchTip.setText("批量操作中: 第" + batchPage + "页" + ",共已选" + batchSelectGoodsIdList.size() + "个");
    }

    /**
     * The first row of the current page is (batchPage - 1) * pnum. With pnum 20, page 1 gives row
     * 0 and page 3 gives row 40.
     */
    private void scrollToCurrentPageTop() {
        int topItemPositionOfCurrentPage = batchPage * pnum - pnum;
        recyclerView.smoothScrollToPosition(topItemPositionOfCurrentPage);
    }

    /**
     * Maps each on-sale shop id of the row to that shop's name in screenYunshopList, adding "上架"
     * to the name. Ids with no matching shop are skipped. No dialog opens when the row has no shop
     * ids, and both dialog buttons do nothing.
     */
    private void showLookYunshopDialog(int position) {
        List<String> onsale_yds = projectList.get(position).getOnsale_yds();
        List<ScreenEntity> list0 = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(onsale_yds)) {
            for (String s : onsale_yds) {
                for (SaleCloudShopEntity entity : screenYunshopList) {
                    if (s.equals(entity.getIdyun())) {
                        list0.add(new ScreenEntity(entity.getIdyun(), entity.getName() + "上架"));
                    }
                }
            }
            DialogUtils.showOnlyLookListDialog(mActivity, "云店上架", list0, new DialogUtils.DialogClickListenter() {
                @Override
                public void OnSureClick() {

                }

                @Override
                public void OnCancelClick() {

                }
            });
        }
    }

    /**
     * 分享微信小程序
     */
    private void sharePro(PreProjectList_dataEntity dataEntity) {
        // Passes the row's shops, share image, id, title and share text, together with the known
        // shop list and the fixed arguments 2 and 1, to the shared mini-program share helper.
        WXEntryActivity.commonShareToXcx(mActivity, dataEntity.getOnsale_yds(), screenYunshopList, dataEntity.getImgs_share(), dataEntity.getId(), dataEntity.getTitle(), dataEntity.getTxt_share(), 2, 1);
    }

    private void loadMore() {
        // pfrom is the offset of the next page. It is set to the number of loaded projects per
        // load and is reset to 0 by refresh. Other code tests pfrom == 0 to tell a first page from a later one.
        pfrom = projectList.size();
        reqProjectInfo();
    }

    /**
     * Every filter change, delete, batch save and finished download ends here, so each reloads the
     * list from the first page. The reply path then sees pfrom == 0.
     */
    final void refresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        reqProjectInfo();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) { //项目模块列表搜索
                // The list reply is parsed from the whole BaseEntity. If it has no data object at
                // all, it is handled like an empty result.
                PreProjectList_resEntity resEntity = (PreProjectList_resEntity) mPresenter.toBean(PreProjectList_resEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                    mData = resEntity.getData();
                    // Each filter option list is replaced only when the reply carries a non-empty
                    // one, so an empty list in a reply keeps the previous options.
                    if (CommonUtils.isNotEmptyObj(mData.getAttion_ls())) {
                        screenAttionList.clear();
                        screenAttionList.addAll(mData.getAttion_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getYd_ls())) {
                        screenYunshopList.clear();
                        screenYunshopList.addAll(mData.getYd_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getBrand_ls())) {
                        screenBrandList.clear();
                        screenBrandList.addAll(mData.getBrand_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getTag_ls())) {
                        screenTagList.clear();
                        screenTagList.addAll(mData.getTag_ls());
                    }
                    // Keeps only the batch actions the user has rights for: onsale needs 66, code
                    // 28, tag 65, cat 63 and del 64. The server's order is kept.
                    if (CommonUtils.isNotEmptyObj(mData.getCh_ls())) { //权限
                        batchActionList.clear();
                        for (SaleGoodsBatchAction_dataEntity saleGoodsBatchAction_dataEntity : mData.getCh_ls()) {
                            if (saleGoodsBatchAction_dataEntity.getVal().equals("onsale") && CommonUtils.containsMyRights("66")) {
                                batchActionList.add(saleGoodsBatchAction_dataEntity);
                            }
                            if (saleGoodsBatchAction_dataEntity.getVal().equals("code") && CommonUtils.containsMyRights("28")) {
                                batchActionList.add(saleGoodsBatchAction_dataEntity);
                            }
                            if (saleGoodsBatchAction_dataEntity.getVal().equals("tag") && CommonUtils.containsMyRights("65")) {
                                batchActionList.add(saleGoodsBatchAction_dataEntity);
                            }
                            if (saleGoodsBatchAction_dataEntity.getVal().equals("cat") && CommonUtils.containsMyRights("63")) {
                                batchActionList.add(saleGoodsBatchAction_dataEntity);
                            }
                            if (saleGoodsBatchAction_dataEntity.getVal().equals("del") && CommonUtils.containsMyRights("64")) {
                                batchActionList.add(saleGoodsBatchAction_dataEntity);
                            }
                        }
                    }
                    // On a first page, the selection is cleared and the select-all box is
                    // unchecked before the rows are replaced, so no ids from the old rows stay
                    // selected.
                    boolean isFirst = pfrom == 0;
                    if (isFirst) {
                        clearBatchSelect();
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getGoods_ls())) {
                        setData(isFirst, mData.getGoods_ls());
                    } else {
                        // An empty goods list goes to loadNoData. That shows the empty view on a
                        // first page and ends load-more on later pages.
                        loadNoData(baseEntity);
                    }
                    // The batch category tree (catlist) and the filter category tree (cat_ls) are
                    // refreshed after the rows, again only when the reply has them.
                    if (CommonUtils.isNotEmptyObj(mData.getCatlist())) {
                        mClassifyList.clear();
                        mClassifyList.addAll(mData.getCatlist());
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getCat_ls())) {
                        firstCategoryList.clear();
                        firstCategoryList.addAll(mData.getCat_ls());
                    }
                } else {
                    loadNoData(baseEntity);
                }
            }
            if (baseEntity.getType() == 1) { //删除项目
                ToastUtil.error("删除成功");
                refresh();
            }
            // A batch save reply shows the server message, clears the selection and reloads. Batch
            // mode itself stays on until the user taps finish.
            if (baseEntity.getType() == 7) { //批量保存商品
                ToastUtil.error(baseEntity.getMsg());
                clearBatchSelect();
                refresh();
            }

            if (baseEntity.getType() == 9) { //小程序二维码
                // The code reply is parsed from getData(), not from the whole entity as the list
                // reply is. Its buffer list starts the image pipeline for the current project.
                SaleGoodsBatchCode_resEntity resEntity = (SaleGoodsBatchCode_resEntity) mPresenter.toBean(SaleGoodsBatchCode_resEntity.class, baseEntity.getData());
                getSpliceImgs(resEntity.getBuffer_ls());
            }
        }
    }

    private void intoProjectOverView(PreProjectList_dataEntity dataEntity) {
        // Opens the overview on the grandparent delegate and passes the row's id, on-sale count
        // and shop ids.
        getParentDelegate().getParentDelegate().start(PreProjectOverviewFragment.newInstance2(dataEntity.getId(), dataEntity.getOnsale_yd_num(), dataEntity.getOnsale_yds()));
    }

    /**
     * A first page replaces both projectList and the adapter data, then scrolls to the current
     * batch page's top. A later page appends to both. Example with page_size 20: a reply of 12
     * rows calls loadMoreEnd(isFirst), where true on the first page hides the no-more footer; a
     * reply of 20 rows keeps load-more enabled.
     */
    private void setData(boolean isFirst, List data) {
        final int size = data == null ? 0 : data.size();
        if (isFirst) {
            projectList.clear();
            projectList.addAll(data);
            adapter.setNewData(data);
            scrollToCurrentPageTop();
        } else {
            //已有数据的情况
            projectList.addAll(data);
            adapter.addData(data);
        }
        if (size < page_size) {
            //数据少于page_size,不开启load more
            //第一页如果不够一页,就不显示没有更多数据布局
            adapter.loadMoreEnd(isFirst);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                // On a first page the list is emptied and the empty view shown. Only when no
                // filter is applied does it invite the user to create a first project and route
                // the button to onLoadAgainClick. A later page just ends load-more.
                if (pfrom == 0) {
                    projectList.clear();
                    adapter.setNewData(projectList);
                    adapter.setEmptyView(mEmptyView);
                    if (isAllConditionNull()) {
                        commonListView.setEmpting_text("新建您的第一个项目吧~");
                        commonListView.setLoadAgainBtnText("新建项目");
                        commonListView.setLoadAgainBtnShowOrNot(true);
                        commonListView.setOnLoadDataAgainListener(this);
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }
            endLoading();
        }
    }


    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
        endLoading();
    }

    /**
     * The category tree for the batch classify dialog, filled from catlist in list replies.
     */
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    private String mClassifyName1 = "", mClassifyName2 = "", mClassifyName3 = "", mClassifyId1 = "", mClassifyId2 = "", mClassifyId3 = "";
    /**
     * The category id sent with every list request. Only categoryDialog sets it, and
     * resetTopScreen does not clear it.
     */
    private String mClassifyFilterId = "";
    /**
     * The category tree for the filter popup, filled from cat_ls in list replies.
     */
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    /**
     * The popup's last selection. It is passed back in so the popup reopens on the previous
     * choice.
     */
    private String leftCateId = "", cateId1 = "", cateId2 = "", cateId3 = "", cateTitle = "";
    /**
     * The batch classify dialog's own selection, kept apart from the list filter so a batch move
     * does not change which projects are listed.
     */
    private String mClassifyBatchName1 = "", mClassifyBatchName2 = "", mClassifyBatchName3 = "", mClassifyBatchId1 = "", mClassifyBatchId2 = "", mClassifyBatchId3 = "";
    private String mClassifyBatchFilterId = "";

    /**
     * 有二级分类的筛选 下拉弹框
     */
    private void categoryDialog() {
        // On confirm, stores the chosen path and filter id, then reloads from the first page with
        // the new category.
        DialogUtils.showPullDownCategoryDialog(mActivity, tvPopup1, ivPopup1, llFilterHead, firstCategoryList, leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle, new DialogUtils.DialogCategoryClickListenter() {
            @Override
            public void OnClick(String mLeftCateId, String cateId1, String cateId2, String cateId3, String filterId, String showTitle) {
                leftCateId = mLeftCateId;
                PreProjectListFragment.this.cateId1 = cateId1;
                PreProjectListFragment.this.cateId2 = cateId2;
                PreProjectListFragment.this.cateId3 = cateId3;
                cateTitle = showTitle;
                mClassifyFilterId = filterId;
                refresh();
            }
        });
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_shaixuan, R.id.tv_batch_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1: //分类
                categoryDialog();
                break;
            case R.id.ll_shaixuan: //筛选
                showScreenDialog();
                break;
            case R.id.tv_batch_finish: //完成
                batchFinish();
                break;
        }
    }

    //进入开单
    private void intoOpen(PreProjectList_dataEntity dataEntity) {
        // Copies the fields the open-order screen needs into a PreGoodInfoEntity, then starts that
        // screen on the grandparent delegate with fixed extra arguments.
        PreGoodInfoEntity entity = new PreGoodInfoEntity();
        entity.setId(dataEntity.getId());
        entity.setTitle(dataEntity.getTitle());
        entity.setGd_brand(dataEntity.getGd_brand());
        entity.setPrice(dataEntity.getPrice());
        entity.setUnit_title(dataEntity.getUnit_title());
        entity.setImgs(CommonUtils.setEmptyStr(dataEntity.getImgs()));
        getParentDelegate().getParentDelegate().start(PreAppointmentOpenOrderFragment.newInstance(entity, "", "1", 0f, "come_from_project_list"));
    }

    @Override
    public void onLoadAgainClick() {
        if (commonListView.getLoadAgainType() == 1) {
            //去新增
            getParentDelegate().start(PreProjectAddFragment.newInstance());
        } else if (commonListView.getLoadAgainType() == 2) { //网络出错
            refresh();
        }

    }

    /**
     * 批量操作
     */
    private void batchGoods() {
        batching();
    }

    /**
     * 进入批量模式
     */
    private void batching() {
        // Casts the parent delegate to PreProjectInnerVpFragment to lock its app bar, so this
        // fragment only works inside that parent. It then clears the selection, turns on the flag,
        // goes to page 1 and row 0, and swaps the filter header for the batch header.
        setAppBarCanScroll(((PreProjectInnerVpFragment) getParentDelegate()).getAppBar(), false); //禁止上下滑动
        clearBatchSelect();
        isBatching = 1;
        adapter.setIsBatchVisible(1);
        batchPage = 1;
        scrollToCurrentPageTop();
        llFilterHead.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        // A new action adapter over batchActionList is built each time batch mode starts, along
        // with its click listener.
        actionAdapter = new CommonTxtAdapter2(batchActionList);
        RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, actionAdapter);
        if (batchActionList.size() > 0) {
            actionAdapter.setNewData(batchActionList);
        }
        actionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every action needs at least one selected id before its dialog opens.
                if (batchSelectGoodsIdList.size() == 0) {
                    ToastUtil.error("请先勾选项目");
                    return;
                }
                switch (batchActionList.get(position).getVal()) {
                    case "onsale": //上/下架
                        batchShelfDialog();
                        break;
                    case "code": //下载二维码
                        // Refuses a new download while one is running. Otherwise it asks for
                        // storage permission and opens the shop dialog only once permission is
                        // granted.
                        if (isHideLoading) {
                            ToastUtil.error("二维码正在下载中，请稍后再试");
                            return;
                        }
                        XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                batchDownCodeDialog();
                            }
                        });
                        break;
                    case "tag": //标签
                        batchTagDialog();
                        break;
                    case "cat": //分类
                        showBatchClassifyDialog();
                        break;
                    case "del": //删除
                        batchDeleteDialog();
                        break;
                }
            }
        });
    }

    /**
     * Seeds the dialog with the shops from the last list reply and sets each entry's onsale_yd to
     * 2 first. These entries are the same objects held in mData. The chosen shop ids are sent as
     * idyun with ch "onsale".
     */
    private void batchShelfDialog() {
        batchShelfList.clear();
        if (CommonUtils.isNotEmptyObj(mData.getOnsale_yds())) {
            for (YunShopResEntity entity : mData.getOnsale_yds()) {
                entity.setOnsale_yd(2);
                batchShelfList.add(entity);
            }
        }
        DialogUtils.showListDialog(getContext(), "批量设置上下架", 1, batchShelfList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> list) {
                BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
                entity.setGdids(batchSelectGoodsIdList);
                entity.setCh("onsale");
                entity.setIdyun(list);
                commitData(entity);
            }
        });
    }

    private void showBatchClassifyDialog() {
        // Confirm saves the chosen path and sends its filter id as catid with ch "cat". Reset
        // clears the batch path and the selection and reloads without sending a batch request.
        DialogUtils.showPullUpClassifyBatchDialog(mActivity, mClassifyList, mClassifyBatchId1, mClassifyBatchId2, mClassifyBatchId3, mClassifyBatchFilterId, mClassifyBatchName1, mClassifyBatchName2, mClassifyBatchName3, new DialogUtils.DialogClassifyClickListenter() {
            @Override
            public void OnSelectOkClick(String classifyId1, String classifyId2, String classifyId3, String filterId, String name1, String name2, String name3) {
                mClassifyBatchId1 = classifyId1;
                mClassifyBatchId2 = classifyId2;
                mClassifyBatchId3 = classifyId3;
                mClassifyBatchFilterId = filterId;
                mClassifyBatchName1 = name1;
                mClassifyBatchName2 = name2;
                mClassifyBatchName3 = name3;
                BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
                entity.setGdids(batchSelectGoodsIdList);
                entity.setCh("cat");
                entity.setCatid(mClassifyBatchFilterId);
                commitData(entity);
            }

            @Override
            public void OnResetClick() {
                mClassifyBatchName1 = "";
                mClassifyBatchName2 = "";
                mClassifyBatchName3 = "";
                mClassifyBatchId1 = "";
                mClassifyBatchId2 = "";
                mClassifyBatchId3 = "";
                mClassifyBatchFilterId = "";
                clearBatchSelect(); //清空数据
                refresh();
            }
        });
    }

    private void batchDeleteDialog() {
        // After confirmation, sends the selected ids with ch "del". The type 7 reply clears the
        // selection and reloads.
        DialogUtils.showDialog2("批量删除", "确定删除这些项目吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
                entity.setGdids(batchSelectGoodsIdList);
                entity.setCh("del");
                commitData(entity);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Clears isSelect on every tag from the last list reply so the dialog opens with nothing
     * ticked. The chosen tags are sent with ch "tag".
     */
    private void batchTagDialog() {
        batchTagList.clear();
        if (CommonUtils.isNotEmptyObj(mData.getTag_ls())) {
            for (ScreenTagResEntity entity : mData.getTag_ls()) {
                entity.setIsSelect(0);
                batchTagList.add(entity);
            }
        }
        DialogUtils.showListDialog(getContext(), "批量设置标签", 2, batchTagList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> list) {
                BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
                entity.setGdids(batchSelectGoodsIdList);
                entity.setCh("tag");
                entity.setTags(list);
                commitData(entity);
            }
        });
    }

    /**
     * All batch saves post to one endpoint as type 7, so they share one reply path in loadData.
     */
    private void commitData(BatchSaveGoods_reqEntity entity) {
        mPresenter.executePostBody(getContext(), UrlConstants.batch_edit_project(), entity, 7);
    }

    /**
     * Reverses batching: it unlocks the parent's app bar, empties the selection, clears every row
     * flag and restores the filter header. It does not reload the list.
     */
    private void batchFinish() {
        setAppBarCanScroll(((PreProjectInnerVpFragment) getParentDelegate()).getAppBar(), true);
        batchSelectGoodsIdList.clear();
        for (PreProjectList_dataEntity entity : projectList) {
            entity.setIsBatchSelect(0);
        }
        isBatching = 0;
        llFilterHead.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        adapter.setIsBatchVisible(0);
    }

    /**
     * Offers only shops whose appid0 passes CommonUtils.isCanShare. If the last reply had no shop
     * list, the list from an earlier run is shown unchanged.
     */
    private void batchDownCodeDialog() {
        if (CommonUtils.isNotEmptyObj(mData.getYd_ls())) {
            batchYunshopList.clear();
            for (SaleCloudShopEntity entity : mData.getYd_ls()) {
                if (CommonUtils.isCanShare(entity.getAppid0())) {
                    batchYunshopList.add(entity);
                }
            }
        }
        DialogUtils.showListDialog(getContext(), "批量下载二维码", 4, batchYunshopList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> list) {
                // Copies the selection into the snapshot. The first chosen shop names the files,
                // and all chosen shops go into each request. The run then starts at index 0.
                batchSelectTempGoodsIdList.clear();
                if (batchSelectGoodsIdList.size() > 0) {
                    batchSelectTempGoodsIdList.addAll(batchSelectGoodsIdList);
                }
                downCodeSelectYunshopId = list.get(0);
                downCodeSelectYunshopIdList.clear();
                downCodeSelectYunshopIdList.addAll(list);
                //准备工作做好后，从第一个项目开始下载
                downCodeCurrentGoodsPosition = 0;
                commitDownCodeData(0);
            }
        });
    }

    /**
     * Shows the overlay and a counter such as "0/3" for the first of three projects. It sends one
     * project id with ch "code3" and all chosen shops as type 9. Nothing is sent if the snapshot
     * is empty.
     */
    private void commitDownCodeData(int downCodeCurrentGoodsPosition) {
        KLog.e("downCodeCurrentGoodsPosition= " + downCodeCurrentGoodsPosition);
        isHideLoading = true;
        llDownCodeLoading.setVisibility(View.VISIBLE);
        tvDownCodeCount.setText(downCodeCurrentGoodsPosition + "/" + batchSelectTempGoodsIdList.size());
        downCodeCurrentGoodsId = "";
        commitGdIds.clear();
        if (null != batchSelectTempGoodsIdList && batchSelectTempGoodsIdList.size() > 0) {
            //首先获取商品的ID
            downCodeCurrentGoodsId = batchSelectTempGoodsIdList.get(downCodeCurrentGoodsPosition);
            commitGdIds.add(batchSelectTempGoodsIdList.get(downCodeCurrentGoodsPosition));
            BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
            entity.setGdids(commitGdIds);
            entity.setCh("code3");
            entity.setIdyun(downCodeSelectYunshopIdList);
            mPresenter.executePostBody(mActivity, UrlConstants.batch_edit_project(), entity, 9);
        }
    }

    /**
     * Builds the inputs of one poster through nested Glide loads from the first buffer entry. The
     * goods image is saved as gd_<id>, then the shop logo is made circular, scaled and saved as
     * cp_<id>, then the code is handled. Any failure calls errorEndLoading, and the run stops
     * there without processing the rest of the snapshot.
     */
    private void getSpliceImgs(List<SaleGoodsBatchCode_resEntity.BufferLsBean> buffer_ls) {
        downCodeSplicePathList.clear();
        if (CommonUtils.isNotEmptyObj(buffer_ls)) {
            //1.拼接图片前，先下载商品图片
            String goodsPicUrl = buffer_ls.get(0).getImg_big();
            Glide.with(mActivity).asBitmap().load(goodsPicUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        try {
                            String goodsImgPath = BitmapUtil.saveBitmapBackTestPath(resource, downCodeSelectYunshopId, "gd_" + downCodeCurrentGoodsId);
                            downCodeSplicePathList.add(goodsImgPath);
                            //2.拼接商家头像
                            String cpLogoPath = buffer_ls.get(0).getCp_logo();
                            Glide.with((Activity) mActivity).asBitmap().load(cpLogoPath).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        try {
                                            Bitmap roundBitmap = BitmapUtil.toCircleBitmap(resource);
                                            // 148 / 2 gives a 74 by 74 logo, the size startDraw
                                            // uses when it centers the logo on the code.
                                            Bitmap lastLogo = BitmapUtil.toZoomBitmap(roundBitmap, 148 / 2, 148 / 2);
                                            String cpLogoImgPath = BitmapUtil.saveBitmapBackTestPath(lastLogo, downCodeSelectYunshopId, "cp_" + downCodeCurrentGoodsId);
                                            downCodeSplicePathList.add(cpLogoImgPath);
                                            //3.拼接二维码
                                            SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcodeBean = buffer_ls.get(0).getWx_acode();
                                            // A missing wx_acode ends the run with a toast before
                                            // any code image is saved.
                                            if (CommonUtils.isEmptyObj(wxAcodeBean)) {
                                                errorEndLoading("微信小程序码返回的数据为空");
                                                return;
                                            }
                                            getWxSmallCode(wxAcodeBean);
                                        } catch (Exception e) {
                                            errorEndLoading(e.getMessage());
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    errorEndLoading("加载失败");
                                }
                            });
                        } catch (IOException e) {
                            errorEndLoading(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    errorEndLoading("加载失败");
                }
            });
        } else {
            errorEndLoading("下载失败，数据为空");
        }
    }

    /**
     * Converts the hex string in rsr_wx to bytes, then to a bitmap, scales it to 246 * 2 / 3 = 164
     * pixels square and saves it as wx_<id>. startDraw runs in finally, so it still runs after an
     * IOException, and an empty rsr_wx ends the run instead.
     */
    private void getWxSmallCode(SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcodeBean) {
        if (CommonUtils.isNotEmptyStr(wxAcodeBean.getRsr_wx())) {
            try {
                byte[] wxByteData = CommonUtils.hexString2Bytes(wxAcodeBean.getRsr_wx());
                Bitmap wxCodeBitmap = BitmapUtil.bytes2Bimap(wxByteData);
                Bitmap lastWx = BitmapUtil.toZoomBitmap(wxCodeBitmap, 246 * 2 / 3, 246 * 2 / 3);
                String wxCodePath = BitmapUtil.saveBitmapBackTestPath(lastWx, downCodeSelectYunshopId, "wx_" + downCodeCurrentGoodsId);
                downCodeSplicePathList.add(wxCodePath);
            } catch (IOException e) {
                errorEndLoading(e.getMessage());
                e.printStackTrace();
            } finally {
                startDraw();
            }
        } else {
            errorEndLoading("微信小程序码返回的数据为空");
        }
    }

    /**
     * Draws an 800 by 1200 white poster with a 200 pixel title band at the top. The code area
     * starts at left 159 * 2 = 318 and top 509 * 2 = 1018, and its size is 82 * 3 = 246.
     */
    private void startDraw() {
        int canvasWidth = 400 * 2;
        int canvasHeight = 600 * 2;
        int goodsTitleHeight = 100 * 2;
        int codeSize = 82 * 3;
        int codeLeft = 159 * 2;
        int codeRight = codeLeft + codeSize;
        int codeTop = 509 * 2;
        int codeBottom = codeTop + codeSize;
        //1.新建空白Bitmap
        Bitmap bgBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        //2.新建 canvas，关联空白Bitmap
        Canvas canvas = new Canvas(bgBitmap);
        //3.clean background
        canvas.drawColor(Color.WHITE);
        //4. 画标题背景
        Paint paintStyle = new Paint();
        paintStyle.setStyle(Paint.Style.FILL);
        paintStyle.setColor(Color.WHITE);
        RectF rectF = new RectF(0, 0, canvasWidth, goodsTitleHeight);
        canvas.drawRect(rectF, paintStyle);
        //标题文字
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(20f * 2);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Half the text height minus the descent, added to the band's center, puts the baseline so
        // the title sits vertically centered in the band.
        float v = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float centerY = rectF.centerY() + v;
        canvas.drawText("长按进入小程序了解详情", rectF.centerX(), centerY, textPaint);

        Bitmap goodsBitmap = null, cpLogoBitmap = null, savedBitmap = null;
        if (null != downCodeSplicePathList && downCodeSplicePathList.size() > 0) {
            // Decodes each saved path by its index and redraws everything decoded so far on each
            // pass. The result is the goods image under the title band, then the code, then the
            // logo last so it lies on top of the code.
            for (int i = 0; i < downCodeSplicePathList.size(); i++) {
                String path = downCodeSplicePathList.get(i);
                //2.拼接商品图片
                if (i == 0) {
                    if (CommonUtils.isNotEmptyStr(path)) {
                        goodsBitmap = BitmapFactory.decodeFile(path);
                    }
                }
                //3.拼接商户头像
                if (i == 1) {
                    if (CommonUtils.isNotEmptyStr(path)) {
                        cpLogoBitmap = BitmapFactory.decodeFile(path);
                    }

                }
                //4.拼接小程序码
                if (i == 2) {
                    if (CommonUtils.isNotEmptyStr(path)) {
                        savedBitmap = BitmapFactory.decodeFile(path);
                    }
                }
                //2.drawBitmap
                if (null != goodsBitmap) {
                    canvas.drawBitmap(goodsBitmap, 0, goodsTitleHeight, null);
                }

                if (null != savedBitmap) {
                    canvas.drawBitmap(savedBitmap, codeLeft, codeTop, null);
                }
                // The offset is (246 * 2 / 3 - 74) / 2 = (164 - 74) / 2 = 45, so the logo is drawn
                // at (363, 1063), the center of the 164 pixel code.
                if (null != cpLogoBitmap) {
                    //头像居中画在缩放后的小程序码上
                    canvas.drawBitmap(cpLogoBitmap, codeLeft + (((codeRight - codeLeft) * 2 / 3 - 148 / 2) / 2), codeTop + (((codeBottom - codeTop) * 2 / 3 - 148 / 2) / 2), null);
                }
            }

            // Saves the finished poster under the shop id and the project id, then asks the media
            // store to index the file.
            try {
                //拼接成功后，保存在应用指定目录下
                //5.最后保存好这张bitmap
                File file = BitmapUtil.saveBitmapBackSpliceFile(bgBitmap, downCodeSelectYunshopId, downCodeCurrentGoodsId);
                KLog.e("最终生成的长图路径为：" + file.getAbsolutePath());
                CommonUtils.refreshMediaStore(mActivity, file);
            } catch (IOException e) {
                errorEndLoading(e.getMessage());
                e.printStackTrace();
            } finally {
                //继续下一个
                if (null != batchSelectTempGoodsIdList && downCodeCurrentGoodsPosition + 1 < batchSelectTempGoodsIdList.size()) {
                    // finally always decides the next step. If another id remains, it advances the
                    // index, updates the counter and requests that project's code, and the reply
                    // comes back through loadData type 9. Example with three ids: after index 2, 2
                    // + 1 < 3 is false, so the run finishes.
                    KLog.e("继续");
                    downCodeCurrentGoodsPosition++;
                    tvDownCodeCount.setText(downCodeCurrentGoodsPosition + "/" + batchSelectTempGoodsIdList.size());
                    commitDownCodeData(downCodeCurrentGoodsPosition);
                } else {
                    //全部结束，删除所有的素材图片
                    KLog.e("全部结束，删除所有的素材图片 -->");
                    // On completion, shows the counter as 3/3 for three ids, deletes the
                    // intermediate images, clears the selection, ends loading on the UI thread and
                    // reloads the list.
                    ToastUtil.error("批量下载二维码完成");
                    tvDownCodeCount.setText(downCodeCurrentGoodsPosition + 1 + "/" + batchSelectTempGoodsIdList.size());
                    BitmapUtil.deleteTestPathFile();
                    clearBatchSelect();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            endLoading();
                        }
                    });
                    refresh();
                }
            }
        }
    }


    /**
     * Unchecking the box fires the select-all listener when it was checked, which also clears the
     * row flags and refreshes the list.
     */
    private void clearBatchSelect() {
        ckAll.setChecked(false);
        batchSelectGoodsIdList.clear();
    }

    /**
     * Clears only the ids. The select-all listener uses it so that it does not change the checkbox
     * from inside its own callback.
     */
    private void clearBatchSelect2() {
        batchSelectGoodsIdList.clear();
    }

    /**
     * Releases the download lock, hides the overlay, and through onRequestEnd hides the refresh
     * spinner.
     */
    public void endLoading() {
        isHideLoading = false;
        llDownCodeLoading.setVisibility(View.GONE);
        onRequestEnd();
    }

    /**
     * Ends loading first, then shows the message. Every failure in the poster pipeline uses it.
     */
    public void errorEndLoading(String msg) {
        endLoading();
        ToastUtil.error(msg);
    }


    /**
     * The applied filter values sent with every list request. An empty id means that filter is
     * off.
     */
    String screenAttionId = "", screenAttionName = "",
            screenBrandId = "", screenBrandName = "",
            screenYunshopId = "", screenYunshopName = "",
            screenTagId = "", screenTagName = "";
    /**
     * Filter options refreshed from list replies. screenYunshopList also serves the share check
     * and the shop tag dialog.
     */
    List<Attion_resEntity> screenAttionList = new ArrayList<>();
    List<PreProjectBrand_dataEntity> screenBrandList = new ArrayList<>();
    List<SaleCloudShopEntity> screenYunshopList = new ArrayList<>();
    List<ScreenTagResEntity> screenTagList = new ArrayList<>();
    /**
     * Working copies that the filter drawer edits. showScreenDialog seeds them from the applied
     * values each time it opens.
     */
    String mTempAttionId = "", mTempAttionName = "",
            mTempBrandId = "", mTempBrandName = "",
            mTempYunshopId = "", mTempYunshopName = "",
            mTempTagId = "", mTempTagName = "";

    /**
     * The removable chips for the applied filters, shown above the list.
     */
    private List<ScreenEntity> topScreenList = new ArrayList<>();
    private CommonTxtDeleteAdapter topScreenAdapter;

    /**
     * Copies the applied filters into the working fields, then opens a right-side AnyLayer drawer.
     * Its content is bound by the binder object built with this fragment.
     */
    private void showScreenDialog() {
        mTempAttionId = screenAttionId;
        mTempAttionName = screenAttionName;
        mTempBrandId = screenBrandId;
        mTempBrandName = screenBrandName;
        mTempYunshopId = screenYunshopId;
        mTempYunshopName = screenYunshopName;
        mTempTagId = screenTagId;
        mTempTagName = screenTagName;
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.dialog_common_screen_4_layout)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT)
                .bindData(new PreProjectListFragment$16(this)) //绑定对话框的数据
                .show();
    }

    /**
     * 把筛选的数据展示到VP顶部，展示在页面上
     */
    final void showTopScreenDialog() {
        // Rebuilds the chip adapter on each call. Each chip id gets a two-letter prefix so a tap
        // can be matched back to its filter; for example, brand id "15" becomes "br15". The row is
        // hidden when no filter is set.
        topScreenAdapter = new CommonTxtDeleteAdapter<ScreenEntity>(topScreenList);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvTopScreen, topScreenAdapter);
        topScreenList.clear();
        if (CommonUtils.isNotEmptyStr(screenAttionId)) {
            ScreenEntity entity = new ScreenEntity();
            entity.setId("at" + screenAttionId);
            entity.setName(screenAttionName);
            topScreenList.add(entity);
        }
        if (CommonUtils.isNotEmptyStr(screenYunshopId)) {
            ScreenEntity entity = new ScreenEntity();
            entity.setId("yu" + screenYunshopId);
            entity.setName(screenYunshopName);
            topScreenList.add(entity);
        }
        if (CommonUtils.isNotEmptyStr(screenBrandId)) {
            ScreenEntity entity = new ScreenEntity();
            entity.setId("br" + screenBrandId);
            entity.setName(screenBrandName);
            topScreenList.add(entity);
        }
        if (CommonUtils.isNotEmptyStr(screenTagId)) {
            ScreenEntity entity = new ScreenEntity();
            entity.setId("ta" + screenTagId);
            entity.setName(screenTagName);
            topScreenList.add(entity);
        }
        llTopScreen.setVisibility(topScreenList.size() > 0 ? View.VISIBLE : View.GONE);
        topScreenAdapter.setNewData(topScreenList);
        topScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap clears the id of the filter whose prefixed id equals the chip's id,
                // leaving its name. It then removes the chip, hides the row once it is empty and
                // reloads.
                if (topScreenList.get(position).getId().equals("at" + screenAttionId)) {
                    screenAttionId = "";
                }
                if (topScreenList.get(position).getId().equals("br" + screenBrandId)) {
                    screenBrandId = "";
                }
                if (topScreenList.get(position).getId().equals("yu" + screenYunshopId)) {
                    screenYunshopId = "";
                }
                if (topScreenList.get(position).getId().equals("ta" + screenTagId)) {
                    screenTagId = "";
                }
                topScreenAdapter.remove(position);
                if (topScreenList.size() == 0) {
                    llTopScreen.setVisibility(View.GONE);
                }
                refresh();
            }
        });
        // The reset button's listener is rebuilt together with the chips.
        tvResetTopScreen.setOnClickListener(new PreProjectListFragment$18(this));
    }

    /**
     * Clears all four screen filters and the chips, then reloads. The category filter is left as
     * it is.
     */
    final void resetTopScreen() {
        llTopScreen.setVisibility(View.GONE);
        topScreenList.clear();
        if (null != topScreenAdapter) {
            topScreenAdapter = null;
        }
        screenAttionId = "";
        screenAttionName = "";
        screenYunshopId = "";
        screenYunshopName = "";
        screenBrandId = "";
        screenBrandName = "";
        screenTagId = "";
        screenTagName = "";
        refresh();
    }

    /**
     * True only when the category id and all four screen ids are empty. loadNoData uses it to
     * choose the create-first-project invitation over a plain empty view.
     */
    private boolean isAllConditionNull() {
        return CommonUtils.isEmpty(mClassifyFilterId) && CommonUtils.isEmpty(screenAttionId)
                && CommonUtils.isEmpty(screenBrandId) && CommonUtils.isEmpty(screenYunshopId) && CommonUtils.isEmpty(screenTagId);
    }

    @Override
    public void onRequestStart(String msg) {
        showLoading(swipeRefreshLayout);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipeRefreshLayout);
    }


}
