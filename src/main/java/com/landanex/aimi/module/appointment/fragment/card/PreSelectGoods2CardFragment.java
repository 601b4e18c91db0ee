/*
 * Shows a paged, filterable list of projects from which the user checks rows and returns them to
 * the caller. Rows are loaded by POST requests offset by pfrom. Every server reply arrives in
 * loadData, which branches on the request type (3000 list, 1, 7 batch edit, 9 code data). Rows
 * whose id matches the list passed to newInstance start checked, and the sure button returns all
 * checked rows under "list1" with result code 200. A batch mode selects one page of ids for shelf,
 * tag, category, delete or code-download actions. The code download works one project at a time
 * through a chain of asynchronous image loads that ends by drawing and saving a composed picture,
 * then moves to the next project.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.module.appointment.fragment.project.PreProjectAddFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectInnerVpFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectOverviewFragment;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**
 * 选择项目
 */
public class PreSelectGoods2CardFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    private List<PreProjectList_dataEntity> mTempEntityList = new ArrayList<>();
    /**
     * Menu labels rebuilt by setLongClickData; each entry is added only when the user holds the
     * matching right code.
     */
    private List<String> strMenuList = new ArrayList<>();
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout llPopup1;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPopup2;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.ll_popup_3)
    LinearLayout llPopup3;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    private PreProjectListAdapter adapter;
    @BindView(R.id.tv_return)
    TextView tvReturn;//返回


    @BindView(R.id.ll_filter_head)
    LinearLayout llFilterHead;
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    @BindView(R.id.tv_batch_tip)
    TextView tvBatchTip;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    /**
     * The four screen lists are replaced by each non-empty list in a 3000 response and feed the
     * side screen dialog, whose entries carry a temp_select flag for the pending choice.
     */
    List<Attion_resEntity> screenAttionList = new ArrayList<>();//关注
    List<PreProjectBrand_dataEntity> screenBrandList = new ArrayList<>();//品牌
    List<SaleCloudShopEntity> screenYunshopList = new ArrayList<>();//云店
    List<ScreenTagResEntity> screenTagList = new ArrayList<>();//标签
    /**
     * 1 while batch mode is active and 0 otherwise; the scroll listener only recomputes batchPage
     * when this is 1.
     */
    private int isBatching = 0;
    private int batchPage;//当前批次选中的页数
    private int batchMaxNums = 20;
    private String batchClassifyId = "";
    /**
     * Batch actions offered in batch mode, rebuilt from the response's ch_ls and filtered by
     * rights; the action adapter and its click handler both index into this same list by position.
     */
    private List<SaleGoodsBatchAction_dataEntity> batchActionList = new ArrayList<>();
    private Gson gson;
    private List<YunShopResEntity> batchShelfList = new ArrayList<>();
    private List<ScreenTagResEntity> batchTagList = new ArrayList<>();
    /**
     * Copied from batchSelectGoodsIdList when a code download starts, so the per-project loop
     * walks a fixed list even if the live selection changes meanwhile.
     */
    private List<String> batchSelectTempGoodsIdList = new ArrayList<>();//开始生成二维码前选中的所有id的临时全局变量
    private List<String> commitGdIds = new ArrayList<>();//最终传给后台的gdids
    private CommonTxtAdapter2 actionAdapter;
    private List<SaleCloudShopEntity> batchYunshopList = new ArrayList<>();//批量下载图片选择的云店列表
    private String downCodeSelectYunshopId = "";//批量下载图片选择的云店id(在回调返回是赋值)
    private List<String> downCodeSelectYunshopIdList = new ArrayList<>(); //批量下载图片选择的云店id集合
    /**
     * Stays -1 until the download dialog is confirmed; it is then set to 0, and startDraw raises
     * it by one after each project.
     */
    private int downCodeCurrentGoodsPosition = -1;//生成二维码中项目生成的当前位置(每生成一个就会++)
    private String downCodeCurrentGoodsId = "";//生成二维码中项目生成的当前項目id（在当前項目生成前赋值）
    /**
     * Filled in load order for one project: index 0 the big image, index 1 the logo, index 2 the
     * converted code bitmap; startDraw reads entries only by these indices.
     */
    private List<String> downCodeSplicePathList = new ArrayList<>();//批量下载二维码拼接素材的全路径的临时集合
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();//常用分类数据源
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";
    private String mClassifyId1 = "";
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    /**
     * The only category value sent in list requests; it is also checked by isAllConditionNull to
     * pick the empty-view text.
     */
    private String mClassifyFilterId = "";//分类用于筛选的id
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();//用于分类筛选的分类数据
    /**
     * These category fields are handed back to the category dialog on each opening so it can show
     * the last choice.
     */
    private String leftCateId = "";//分类左边id
    private String cateId1 = "";//筛选时分类的id1
    private String cateId2 = "";//筛选时分类的id2
    private String cateId3 = "";//筛选时分类的id3
    private String cateTitle = "";//筛选时分类的名称

    /**
     * The batch category choice is kept between openings of the batch category dialog and cleared
     * only by its reset action.
     */
    private String mClassifyBatchName1 = "";
    private String mClassifyBatchName2 = "";
    private String mClassifyBatchName3 = "";
    private String mClassifyBatchId1 = "";
    private String mClassifyBatchId2 = "";
    private String mClassifyBatchId3 = "";
    private String mClassifyBatchFilterId = "";//批量设置分类选中的id

    /**
     * True from commitDownCodeData until endLoading; while true a new code download is refused.
     */
    private boolean isHideLoading;//是否正在下载二维码
    @BindView(R.id.tv_down_code_count)
    TextView tvDownCodeCount;
    @BindView(R.id.ll_down_code_loading)
    LinearLayout llDownCodeLoading;//下载二维码素材loading
    /**
     * Last non-empty list payload; the batch shelf, tag and code dialogs read their choices from
     * it, and it stays null until the first such response.
     */
    private PreProjectList_resEntity.DataBean mData;//数据源
    /**
     * Rows handed in by the caller; used only to mark loaded rows with the same id as checked.
     */
    private List<PreProjectList_dataEntity> checkList;//选中数据源

    /**
     * A failed later page marks load-more as failed so the adapter can offer a retry; endLoading
     * runs in every case, which also hides the code-download overlay.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
        endLoading();
    }

    /**
     * Clears the download flag and hides its overlay before delegating to onRequestEnd, which
     * hides the refresh spinner, so a single call ends both kinds of loading.
     */
    public void endLoading() {
        isHideLoading = false;
        llDownCodeLoading.setVisibility(View.GONE);
        onRequestEnd();
    }

    /**
     * Every failure in the code-download chain ends here, which stops that chain because no
     * further request is sent from this path.
     */
    public void errorEndLoading(String msg) {
        endLoading();
        ToastUtil.error(msg);
    }


    /**
     * The caller's list is stored under "list1" and read back in initData; the Serializable cast
     * needs a serializable list implementation such as ArrayList, or it throws ClassCastException.
     */
    public static PreSelectGoods2CardFragment newInstance(List<PreProjectList_dataEntity> list) {
        Bundle args = new Bundle();
        PreSelectGoods2CardFragment fragment = new PreSelectGoods2CardFragment();
        args.putSerializable("list1", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_list2;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    /**
     * batchSelectGoodsIdList is created here rather than at its declaration, so this must run
     * before any listener that reads it; gson is used only for log output.
     */
    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        checkList = (List<PreProjectList_dataEntity>) getArguments().getSerializable("list1");

        batchSelectGoodsIdList = new ArrayList<>();
        gson = new Gson();
        initAdapter();
    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // The adapter starts without rows; setData and loadNoData fill or clear it when responses
        // arrive.
        adapter = new PreProjectListAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, adapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private List<String> batchSelectGoodsIdList;//批量选中项目id

    /**
     * Sends the category filter, the four committed screen ids, the pfrom offset and the pnum
     * count; the reply comes back to loadData tagged 3000.
     */
    private void reqProjectInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_project_ls(mClassifyFilterId, screenAttionId, screenYunshopId, screenBrandId, screenTagId,"1",pfrom, pnum), 3000);
    }

    /**
     * Wires refresh, load-more, batch page tracking, select-all, row check toggling and the shop
     * tag dialog.
     */
    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isBatching == 1) {//批量操作时
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // Derives the 1-based page of the last visible row. For example, with
                        // page_size 20, position 45 gives 45/20 + 1 = 3 and position 40 gives
                        // 40/20 + 1 = 3. Position 0 gives page 1.
                        batchPage = lastVisibleItemPosition / page_size + 1;
                        setBatchTip();
                    }
                }
            }
        });
        // Select-all covers only the current batch page. It first clears every id and every row
        // flag, so switching pages never accumulates selections. With batchPage 2, pnum 20 and 35
        // rows loaded, start is 20 and end is min(35, 40) = 35, so rows 20 to 34 are selected.
        ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                List<PreProjectList_dataEntity> datas = adapter.getData();
                // clearBatchSelect2 is used rather than clearBatchSelect because calling
                // setChecked(false) inside this listener would fire the listener again.
                clearBatchSelect2();
                for (PreProjectList_dataEntity data : datas) {
                    data.setIsBatchSelect(0);
                }
                if (b) {//选中
                    int start = batchPage * pnum - pnum, end = datas.size() < (batchPage * pnum) ? datas.size() : (batchPage * pnum);
                    for (int i = start; i < end; i++) {
                        PreProjectList_dataEntity data = datas.get(i);
                        batchSelectGoodsIdList.add(data.getId());
                        data.setIsBatchSelect(1);
                        KLog.e("position=" + i + " ,title=" + data.getTitle() + " ,id= " + data.getId());
                    }
                    scrollToCurrentPageTop();
                    KLog.e("批量选中的id list= " + gson.toJson(batchSelectGoodsIdList));
                }
                adapter.notifyDataSetChanged();
                setBatchTip();
            }
        });
        // Toggles the row's check flag between 0 and 1 and redraws only that row; the fragment's
        // adapter is reached through the outer this because the parameter shadows the field.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreProjectList_dataEntity dataBean = ((List<PreProjectList_dataEntity>) adapter.getData()).get(position);
                if (dataBean.getCheck() == 1) {
                    dataBean.setCheck(0);
                } else {
                    dataBean.setCheck(1);
                }
                PreSelectGoods2CardFragment.this.adapter.notifyItemChanged(position);
            }
        });
        adapter.setOnYunshopTagClickListenter(new OnYunshopTagClickListenter() {
            @Override
            public void OnTagClick(int position) {
                showLookYunshopDialog(position);
            }
        });
    }

    /**
     * 长按
     */
    private void setLongClickData(PreProjectList_dataEntity dataBean) {
        // The batch entry appears if any one of five rights is held. The share entry additionally
        // needs isShowShareItem to accept the row's shops and a non-empty onsale_yd_num other than
        // "0".
        strMenuList.clear();
        if (CommonUtils.containsMyRights("66") || CommonUtils.containsMyRights("28") || CommonUtils.containsMyRights("65") || CommonUtils.containsMyRights("63") || CommonUtils.containsMyRights("64")) {
            strMenuList.add("批量操作");
        }
        if (WXEntryActivity.isShowShareItem(dataBean.getOnsale_yds(), screenYunshopList) && CommonUtils.containsMyRights("28") && CommonUtils.isNotEmptyStr(dataBean.getOnsale_yd_num()) && !dataBean.getOnsale_yd_num().equals("0")) {
            strMenuList.add("分享微信好友");
        }
        if (CommonUtils.containsMyRights("63")) {//商品代码 编辑
            strMenuList.add("编辑");
        }
        if (CommonUtils.containsMyRights("52")) {//订单管理 操作
            strMenuList.add("开单");
        }
        if (CommonUtils.containsMyRights("64")) {//商品代码 删除
            strMenuList.add("删除");
        }
    }

    /**
     * For example, on page 2 with 15 ids selected the tip reads 批量操作中: 第2页,共已选15个.
     */
    private void setBatchTip() {
        tvBatchTip.setText("批量操作中: 第" + batchPage + "页,共已选" + batchSelectGoodsIdList.size() + "个");
    }

    /**
     * 滚动到指定可以看到的最顶部位置
     */
    private void scrollToCurrentPageTop() {
        // The first position of the current page: with batchPage 3 and pnum 20 it is 40, and with
        // batchPage 1 it is 0.
        int n = batchPage * pnum - pnum;
        recyclerView.smoothScrollToPosition(n);
    }

    /**
     * 展示云店上下架
     *
     * @param position
     */
    private void showLookYunshopDialog(int position) {
        // Each shop id on the row is matched by idyun against screenYunshopList, and ids with no
        // match are left out. No dialog opens when the row has no shop ids. Both dialog callbacks
        // are empty, so the dialog only displays.
        List<String> ydsId = ((PreProjectList_dataEntity) adapter.getData().get(position)).getOnsale_yds();
        List<ScreenEntity> list = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(ydsId)) {
            for (String id : ydsId) {
                for (SaleCloudShopEntity entity : screenYunshopList) {
                    if (id.equals(entity.getIdyun())) {
                        list.add(new ScreenEntity(entity.getIdyun(), entity.getName() + "上架"));
                    }
                }
            }
            DialogUtils.showOnlyLookListDialog(mActivity, "云店上架", list, new DialogUtils.DialogClickListenter() {
                @Override
                public void OnCancelClick() {

                }

                @Override
                public void OnSureClick() {

                }
            });
        }
    }

    private void sharePro(PreProjectList_dataEntity dataBean) {
        // The row's shop ids and the loaded shop list are passed together so the share helper can
        // choose among the row's shops.
        WXEntryActivity.commonShareToXcx(mActivity, dataBean.getOnsale_yds(), screenYunshopList, dataBean.getImgs_share(), dataBean.getId(), dataBean.getTitle(), dataBean.getTxt_share(), 2, 1);
    }

    private void loadMore() {
        // pfrom is the number of rows already loaded; refresh resets it to 0.
        pfrom = adapter.getData().size();
        reqProjectInfo();
    }

    /**
     * Load-more is turned off while the first page is requested, so a scroll to the bottom cannot
     * start loadMore with an offset from the old list; pfrom 0 also makes loadData treat the reply
     * as a first page.
     */
    final void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        reqProjectInfo();
    }

    @Override
    public void loadData(Object data) {
        // Replies are told apart by the type number given when each request was sent: 3000 for the
        // list, 7 for batch edits, 9 for code data, and 1.
        if (data instanceof BaseEntity) {
            BaseEntity object = (BaseEntity) data;
            if (object.getType() == 3000) {
                PreProjectList_resEntity entity = (PreProjectList_resEntity) mPresenter.toBean(PreProjectList_resEntity.class, object);
                // Each filter list is replaced only when the reply carries a non-empty one, so an
                // empty list in the reply keeps the previous entries.
                if (CommonUtils.isNotEmptyObj(entity.getData())) {
                    mData = entity.getData();
                    if (CommonUtils.isNotEmptyObj(mData.getAttion_ls())) {
                        screenAttionList.clear();
                        screenAttionList.addAll(mData.getAttion_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getYd_ls())) {//云店
                        screenYunshopList.clear();
                        screenYunshopList.addAll(mData.getYd_ls());

                    }
                    if (CommonUtils.isNotEmptyObj(mData.getBrand_ls())) {
                        screenBrandList.clear();
                        screenBrandList.addAll(mData.getBrand_ls());
                    }

                    if (CommonUtils.isNotEmptyObj(mData.getTag_ls())) {//标签
                        screenTagList.clear();
                        screenTagList.addAll(mData.getTag_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getCh_ls())) {
                        // Every action value from the server is kept only if the user holds its
                        // right, and values outside the five cases are dropped; the server order
                        // is preserved.
                        batchActionList.clear();
                        for (SaleGoodsBatchAction_dataEntity dataBean : mData.getCh_ls()) {
                            if (dataBean.getVal().equals("onsale") && CommonUtils.containsMyRights("66")) {
                                batchActionList.add(dataBean);
                            }
                            if (dataBean.getVal().equals("code") && CommonUtils.containsMyRights("28")) {
                                batchActionList.add(dataBean);
                            }
                            if (dataBean.getVal().equals("tag") && CommonUtils.containsMyRights("65")) {
                                batchActionList.add(dataBean);
                            }
                            if (dataBean.getVal().equals("cat") && CommonUtils.containsMyRights("63")) {
                                batchActionList.add(dataBean);
                            }
                            if (dataBean.getVal().equals("del") && CommonUtils.containsMyRights("64")) {
                                batchActionList.add(dataBean);
                            }
                        }
                    }
                    // A zero offset means this reply is a fresh first page, so the batch selection
                    // is cleared because its ids refer to rows that were just replaced.
                    final boolean firstPage = pfrom == 0;
                    if (firstPage) {
                        clearBatchSelect();
                    }
                    if (mData.getGoods_ls() != null && mData.getGoods_ls().size() > 0) {
                        // Rows whose id appears in the caller's list get check 1. Nothing is set
                        // to 0 here, so any other row keeps the flag the server sent.
                        if (checkList != null && checkList.size() > 0) {
                            for (PreProjectList_dataEntity dataBean : this.checkList) {
                                for (PreProjectList_dataEntity dataBean2 : mData.getGoods_ls()) {
                                    if (TextUtils.equals(dataBean.getId(), dataBean2.getId())) {
                                        dataBean2.setCheck(1);
                                    }
                                }
                            }
                        }
                        setData(firstPage, mData.getGoods_ls());
                    } else {
                        loadNoData(object);
                    }
                    // catlist feeds the batch category dialog while cat_ls feeds the header
                    // category filter; both are replaced only when non-empty.
                    if (CommonUtils.isNotEmptyObj(mData.getCatlist())) {//用于批量设置分类
                        mClassifyList.clear();
                        mClassifyList.addAll(mData.getCatlist());
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getCat_ls())) {//用于分类筛选
                        firstCategoryList.clear();
                        firstCategoryList.addAll(mData.getCat_ls());
                    }
                } else {
                    loadNoData(object);
                }
            }
            // A type 1 reply shows the deletion message and reloads from the first page.
            if (object.getType() == 1) {
                ToastUtil.error("删除成功");
                refresh();
            }
            // Batch edits from commitData reply here: the server message is shown, the selection
            // and select-all box are cleared, and the list reloads from the first page.
            if (object.getType() == 7) {
                ToastUtil.error(object.getMsg());
                clearBatchSelect();
                refresh();
            }
            // One code reply per project; its buffer list starts the image chain in getSpliceImgs.
            if (object.getType() == 9) {
                SaleGoodsBatchCode_resEntity entity = (SaleGoodsBatchCode_resEntity) mPresenter.toBean(SaleGoodsBatchCode_resEntity.class, object.getData());
                getSpliceImgs(entity.getBuffer_ls());
            }
        }
    }


    /**
     * 进入项目详情
     *
     * @param dataBean
     */
    private void intoProjectOverView(PreProjectList_dataEntity dataBean) {
        getParentDelegate().getParentDelegate().start(PreProjectOverviewFragment.newInstance2(dataBean.getId(), dataBean.getOnsale_yd_num(), dataBean.getOnsale_yds()));
    }

    /**
     * A first page replaces the rows and scrolls to the current batch page top, and a later page
     * is appended. A page shorter than page_size ends loading: with page_size 20, 12 rows call
     * loadMoreEnd, while 20 rows call loadMoreComplete so another page can be fetched.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            scrollToCurrentPageTop();
        } else {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * On a first page the rows are cleared and the empty view is shown; only when no filter is
     * active does it switch to create-project text and button, routed to onLoadAgainClick. On a
     * later page it simply ends loading more.
     */
    @Override
    public void loadNoData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity object = (BaseEntity) data;
            if (object.getType() == 3000) {
                if (pfrom == 0) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                    if (isAllConditionNull()) {//判断所有筛选信息是否全部是null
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

    /**
     * A failed first page shows the reload prompt in the empty view; a failed later page lets the
     * adapter retry load-more.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        } else {
            adapter.loadMoreFail();
        }
        endLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipeRefreshLayout);
    }

    @Override
    public void onRequestStart(String msg) {
        showLoading(swipeRefreshLayout);
    }


    /**
     * 项目头部分类筛选
     */
    private void categoryDialog() {
        DialogUtils.showPullDownCategoryDialog(mActivity, tvPopup1, ivPopup1, llFilterHead, firstCategoryList, leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle, new DialogUtils.DialogCategoryClickListenter() {
            @Override
            public void OnClick(String leftCatId, String id1, String id2, String id3, String classifyId, String title) {
                leftCateId = leftCatId;
                cateId1 = id1;
                cateId2 = id2;
                cateId3 = id3;
                cateTitle = title;
                mClassifyFilterId = classifyId;

                refresh();
            }
        });
    }


    /**
     * The sure button scans only rows currently in the adapter, so the returned list holds checked
     * rows that have been loaded; it is sent under the same "list1" key newInstance uses, with
     * code 200, and the fragment then pops.
     */
    @OnClick({R.id.ll_shaixuan, R.id.ll_popup_1, R.id.tv_batch_finish, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1://项目分类筛选
                categoryDialog();

                break;
            case R.id.ll_shaixuan:
                showScreenDialog();//打开筛选弹框的方法吧

                break;
            case R.id.tv_batch_finish://批量完成
                batchFinish();

                break;
            case R.id.tv_sure:
                List<PreProjectList_dataEntity> checkList = new ArrayList<>();
                for (PreProjectList_dataEntity dataBean : (List<PreProjectList_dataEntity>) adapter.getData()) {
                    if (dataBean.getCheck() == 1) {
                        checkList.add(dataBean);
                    }
                }
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("list1", (Serializable) checkList);
                setFragmentResult(200, mBundle);
                pop();

                break;
        }
    }


    /**
     * 进入开单界面
     */
    private void intoOpen(PreProjectList_dataEntity dataBean) {
        PreGoodInfoEntity entity = new PreGoodInfoEntity();
        entity.setId(dataBean.getId());
        entity.setTitle(dataBean.getTitle());
        entity.setGd_brand(dataBean.getGd_brand());
        entity.setPrice(dataBean.getPrice());
        entity.setUnit_title(dataBean.getUnit_title());
        entity.setImgs(CommonUtils.setEmptyStr(dataBean.getImgs()));
        getParentDelegate().getParentDelegate().start(PreAppointmentOpenOrderFragment.newInstance(entity, "", "1", 0.0F, "come_from_project_list"));
    }


    /**
     * The empty view's button type decides the action: 1 opens the add-project screen and 2
     * reloads the list.
     */
    @Override
    public void onLoadAgainClick() {//新建项目
        if (commonListView.getLoadAgainType() == 1) {
            getParentDelegate().start(PreProjectAddFragment.newInstance());
        } else if (commonListView.getLoadAgainType() == 2) {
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
     * Entering batch mode locks the parent's app bar, which requires the parent to be
     * PreProjectInnerVpFragment or the cast throws. It then clears the selection, shows row
     * checkboxes, returns to page 1 and swaps the filter header for the batch header. The action
     * adapter is rebuilt on each entry from batchActionList.
     */
    private void batching() {
        setAppBarCanScroll((((PreProjectInnerVpFragment) getParentDelegate()).getAppBar()), false);//禁止AppBar滑动
        clearBatchSelect();
        isBatching = 1;
        adapter.setIsBatchVisible(1);
        batchPage = 1;
        scrollToCurrentPageTop();
        llFilterHead.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        actionAdapter = new CommonTxtAdapter2(batchActionList);
        RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, actionAdapter);
        if (batchActionList.size() > 0) {
            actionAdapter.setNewData(batchActionList);
        }
        actionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every batch action needs at least one selected id.
                if (batchSelectGoodsIdList.size() == 0) {
                    ToastUtil.error("请先勾选项目");
                    return;
                }
                switch (batchActionList.get(position).getVal()) {
                    case "onsale":
                        batchShelfDialog();
                        break;
                    case "code":
                        // Code download is refused while one is already running and otherwise asks
                        // for storage permission first, because the chain writes image files.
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
                    case "tag":
                        batchTagDialog();
                        break;
                    case "cat":
                        showBatchClassifyDialog();
                        break;
                    case "del":
                        batchDeleteDialog();
                        break;
                }
            }
        });
    }

    /**
     * 批量上下架
     */
    private void batchShelfDialog() {
        // Every shop from the last list reply is reset to onsale_yd 2 before display; these are
        // the objects held in mData, changed in place.
        batchShelfList.clear();//设置批量上下架数据源
        if (CommonUtils.isNotEmptyObj(mData.getOnsale_yds())) {
            for (YunShopResEntity dataBean : mData.getOnsale_yds()) {
                dataBean.setOnsale_yd(2);
                batchShelfList.add(dataBean);
            }
        }
        DialogUtils.showListDialog(getContext(), "批量设置上下架", 1, batchShelfList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> idList) {
                // The shop ids chosen in the dialog are sent with every selected project id as an
                // "onsale" batch edit.
                BatchSaveGoods_reqEntity batchSaveGoods_reqEntity = new BatchSaveGoods_reqEntity();
                batchSaveGoods_reqEntity.setGdids(batchSelectGoodsIdList);
                batchSaveGoods_reqEntity.setCh("onsale");
                batchSaveGoods_reqEntity.setIdyun(idList);
                commitData(batchSaveGoods_reqEntity);
            }
        });
    }

    /**
     * 批量设置项目分类操作
     */
    private void showBatchClassifyDialog() {
        // The last batch category choice is passed back so the dialog reopens with it; confirming
        // stores the choice and sends a "cat" edit using the filter id.
        DialogUtils.showPullUpClassifyBatchDialog(mActivity, mClassifyList, mClassifyBatchId1, mClassifyBatchId2, mClassifyBatchId3, mClassifyBatchFilterId, mClassifyBatchName1, mClassifyBatchName2, mClassifyBatchName3, new DialogUtils.DialogClassifyClickListenter() {
            @Override
            public void OnSelectOkClick(String classifyId1, String classifyId2, String classifyId3, String classifyFilterId, String classifyName1, String classifyName2, String classifyName3) {
                mClassifyBatchId1 = classifyId1;
                mClassifyBatchId2 = classifyId2;
                mClassifyBatchId3 = classifyId3;
                mClassifyBatchFilterId = classifyFilterId;
                mClassifyBatchName1 = classifyName1;
                mClassifyBatchName2 = classifyName2;
                mClassifyBatchName3 = classifyName3;

                BatchSaveGoods_reqEntity batchSaveGoods_reqEntity = new BatchSaveGoods_reqEntity();
                batchSaveGoods_reqEntity.setGdids(batchSelectGoodsIdList);
                batchSaveGoods_reqEntity.setCh("cat");
                batchSaveGoods_reqEntity.setCatid(mClassifyBatchFilterId);
                commitData(batchSaveGoods_reqEntity);
            }

            @Override
            public void OnResetClick() {//重置
                mClassifyBatchName1 = "";
                mClassifyBatchName2 = "";
                mClassifyBatchName3 = "";
                mClassifyBatchId1 = "";
                mClassifyBatchId2 = "";
                mClassifyBatchId3 = "";
                mClassifyBatchFilterId = "";
                clearBatchSelect();
                refresh();
            }
        });


    }

    /**
     * 批量删除
     */
    private void batchDeleteDialog() {
        // The delete edit is sent only after confirmation; cancel does nothing.
        DialogUtils.showDialog2("批量删除", "确定删除这些项目吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                BatchSaveGoods_reqEntity batchSaveGoods_reqEntity = new BatchSaveGoods_reqEntity();
                batchSaveGoods_reqEntity.setGdids(batchSelectGoodsIdList);
                batchSaveGoods_reqEntity.setCh("del");
                commitData(batchSaveGoods_reqEntity);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 批量设置标签
     */
    private void batchTagDialog() {
        // Every tag is set unselected before the dialog opens, so earlier choices do not carry
        // into a new batch.
        batchTagList.clear();//设置批量标签数据源
        if (CommonUtils.isNotEmptyObj(mData.getTag_ls())) {
            for (ScreenTagResEntity dataBean : mData.getTag_ls()) {
                dataBean.setIsSelect(0);//设置初始未选中
                batchTagList.add(dataBean);
            }
        }
        DialogUtils.showListDialog(getContext(), "批量设置标签", 2, batchTagList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> idList) {
                BatchSaveGoods_reqEntity batchSaveGoods_reqEntity = new BatchSaveGoods_reqEntity();
                batchSaveGoods_reqEntity.setGdids(batchSelectGoodsIdList);
                batchSaveGoods_reqEntity.setCh("tag");
                batchSaveGoods_reqEntity.setTags(idList);
                commitData(batchSaveGoods_reqEntity);
            }
        });
    }

    /**
     * Every batch edit goes to the same endpoint, and the reply comes back as type 7.
     */
    private void commitData(BatchSaveGoods_reqEntity batchSaveGoods_reqEntity) {
        mPresenter.executePostBody(getContext(), UrlConstants.batch_edit_project(), batchSaveGoods_reqEntity, 7);
    }

    /**
     * 批量完成
     */
    private void batchFinish() {
        setAppBarCanScroll((((PreProjectInnerVpFragment) getParentDelegate()).getAppBar()), true);//恢复AppBar滑动
        batchSelectGoodsIdList.clear();
        isBatching = 0;
        llFilterHead.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        adapter.setIsBatchVisible(0);
    }

    /**
     * 批量下载二维码弹窗选择列表
     */
    private void batchDownCodeDialog() {
        if (CommonUtils.isNotEmptyObj(mData.getYd_ls())) {
            batchYunshopList.clear();
            for (SaleCloudShopEntity dataBean : mData.getYd_ls()) {
                if (CommonUtils.isCanShare(dataBean.getAppid0())) {
                    batchYunshopList.add(dataBean);
                }
            }
        }
        DialogUtils.showListDialog(getContext(), "批量下载二维码", 4, batchYunshopList, list -> {
            // The confirm step snapshots the selection, uses the first chosen shop id for naming
            // saved files while sending the full chosen list, and starts at position 0.
            batchSelectTempGoodsIdList.clear();
            if (batchSelectGoodsIdList.size() > 0) {
                batchSelectTempGoodsIdList.addAll(batchSelectGoodsIdList);
            }
            downCodeSelectYunshopId = list.get(0);
            downCodeSelectYunshopIdList.clear();
            downCodeSelectYunshopIdList.addAll(list);
            downCodeCurrentGoodsPosition = 0;
            commitDownCodeData(downCodeCurrentGoodsPosition);
        });
    }

    /**
     * 生成二维码前的接口
     */
    private void commitDownCodeData(int position) {
        KLog.e("downCodeCurrentGoodsPosition= " + position);
        isHideLoading = true;
        llDownCodeLoading.setVisibility(View.VISIBLE);
        tvDownCodeCount.setText(position + "/" + batchSelectTempGoodsIdList.size());
        downCodeCurrentGoodsId = "";
        commitGdIds.clear();

        if (batchSelectTempGoodsIdList != null && batchSelectTempGoodsIdList.size() > 0) {
            downCodeCurrentGoodsId = batchSelectTempGoodsIdList.get(position);
            commitGdIds.add(batchSelectTempGoodsIdList.get(position));

            BatchSaveGoods_reqEntity batchSaveGoods_reqEntity = new BatchSaveGoods_reqEntity();
            batchSaveGoods_reqEntity.setGdids(commitGdIds);
            batchSaveGoods_reqEntity.setCh("code3");
            batchSaveGoods_reqEntity.setIdyun(downCodeSelectYunshopIdList);
            mPresenter.executePostBody(mActivity, UrlConstants.batch_edit_project(), batchSaveGoods_reqEntity, 9);
        }
    }

    /**
     * 接口返回后生成二维码长图
     * <p>
     * 1.画布宽800，高1200，顶部800*200为标题"长按进入小程序了解详情"
     * 2.加载项目大图并保存
     * 3.加载logo，裁成圆形并缩放为74*74后保存
     * 4.将小程序码数据转换为图片，缩放为164*164后保存
     * 5.拼接素材生成长图，保存至本地并刷新图库
     * 6.继续下一个选中的项目，直至全部生成
     */
    private void getSpliceImgs(List<SaleGoodsBatchCode_resEntity.BufferLsBean> buffer_ls) {
        // Clearing first means indices 0, 1 and 2 always belong to the current project. Only the
        // first buffer entry is used. The nested Glide callbacks force the order image, logo,
        // code; any failure calls errorEndLoading and no next project is requested from that path.
        downCodeSplicePathList.clear();
        if (CommonUtils.isNotEmptyObj(buffer_ls)) {
            String imgPath = buffer_ls.get(0).getImg_big();
            Glide.with(mActivity)
                    .asBitmap()
                    .load(imgPath)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                try {
                                    // Each intermediate file name joins a prefix (gd_, cp_, wx_)
                                    // with the current project id and is saved with the first
                                    // chosen shop id.
                                    String imgUrlTestPath = BitmapUtil.saveBitmapBackTestPath(resource, downCodeSelectYunshopId, "gd_" + downCodeCurrentGoodsId);
                                    downCodeSplicePathList.add(imgUrlTestPath);

                                    //获取logo
                                    String logoPath = buffer_ls.get(0).getCp_logo();
                                    Glide.with((Activity) mActivity)
                                            .asBitmap()
                                            .load(logoPath)
                                            .into(new CustomTarget<Bitmap>() {

                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    if (resource != null) {
                                                        try {
                                                            //logo 裁成圆形并缩放后保存
                                                            String logoTestPath = BitmapUtil.saveBitmapBackTestPath(BitmapUtil.toZoomBitmap(BitmapUtil.toCircleBitmap(resource), 74, 74), downCodeSelectYunshopId, "cp_" + downCodeCurrentGoodsId);
                                                            downCodeSplicePathList.add(logoTestPath);

                                                            // Without code data the chain stops here, after the
                                                            // image and logo are already saved.
                                                            SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcodeBean = buffer_ls.get(0).getWx_acode();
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

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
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

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else {
            errorEndLoading("下载失败，数据为空");
        }
    }

    /**
     * The hex text from the reply is turned into bytes, decoded to a bitmap, scaled to 164 by 164
     * and saved. startDraw sits in finally, so it also runs after a save failure, with the path
     * list then holding only two entries.
     */
    private void getWxSmallCode(SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcodeBean) {
        if (CommonUtils.isNotEmptyStr(wxAcodeBean.getRsr_wx())) {
            try {
                Bitmap d = BitmapUtil.toZoomBitmap(BitmapUtil.bytes2Bimap(CommonUtils.hexString2Bytes(wxAcodeBean.getRsr_wx())), 164, 164);
                String wxTestPath = BitmapUtil.saveBitmapBackTestPath(d, downCodeSelectYunshopId, "wx_" + downCodeCurrentGoodsId);
                downCodeSplicePathList.add(wxTestPath);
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
     * Builds an 800 by 1200 white picture with a centred title in the top 800 by 200 band. The
     * baseline centres the text vertically: if the font metrics had top -42 and bottom 10,
     * itemHeight is 52 and the baseline is 26 - 10 + 100 = 116.
     */
    private void startDraw() {
        Bitmap bitmap = Bitmap.createBitmap(800, 1200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        //背景色
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);   //填充色
        RectF rect = new RectF(0, 0, 800, 200);
        canvas.drawRect(rect, paint);
        //标题内容
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(40);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float itemHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
        float baseline = itemHeight / 2 - textPaint.getFontMetrics().bottom + rect.centerY();
        canvas.drawText("长按进入小程序了解详情", rect.centerX(), baseline, textPaint);
        //以此绘制生成
        if (downCodeSplicePathList != null && downCodeSplicePathList.size() > 0) {
            //素材拼接绘制
            Bitmap spliceImgUrlBitmap = null;
            Bitmap spliceWXBitmap = null;
            Bitmap spliceLogoBitmap = null;
            // Each decoded bitmap is drawn again on every later pass. On the last pass the draws
            // run in the order index 0, index 2, index 1, so that order decides what overlaps.
            for (int i = 0; i < downCodeSplicePathList.size(); i++) {
                String item = downCodeSplicePathList.get(i);
                if (i == 0 && CommonUtils.isNotEmptyStr(item)) {
                    spliceImgUrlBitmap = BitmapFactory.decodeFile(item);
                }
                if (i == 1 && CommonUtils.isNotEmptyStr(item)) {
                    spliceWXBitmap = BitmapFactory.decodeFile(item);
                }
                if (i == 2 && CommonUtils.isNotEmptyStr(item)) {
                    spliceLogoBitmap = BitmapFactory.decodeFile(item);
                }
                if (spliceImgUrlBitmap != null) {
                    canvas.drawBitmap(spliceImgUrlBitmap, 0, 200, null);
                }

                if (spliceLogoBitmap != null) {
                    canvas.drawBitmap(spliceLogoBitmap, 318, 1018, null);
                }

                if (spliceWXBitmap != null) {
                    // The offsets add up to x 363 and y 1063.
                    canvas.drawBitmap(spliceWXBitmap, 325 + 38, 950 + 113, null);
                }

            }
            //绘制完成
            try {
                // The saved file is reported to the media store so the gallery shows it without a
                // rescan.
                File file = BitmapUtil.saveBitmapBackSpliceFile(bitmap, downCodeSelectYunshopId, downCodeCurrentGoodsId);
                KLog.e("最终生成的长图路径为：" + file.getAbsolutePath());
                CommonUtils.refreshMediaStore(mActivity, file);

            } catch (IOException e) {
                errorEndLoading(e.getMessage());
                e.printStackTrace();
            } finally {//成功或失败
                // In finally, the chain advances whether saving succeeded or failed. With three
                // projects, positions 0, 1 and 2 are processed; after position 2 the test 2 + 1 <
                // 3 fails, the counter shows 3/3 and the loop ends.
                if (batchSelectTempGoodsIdList != null && downCodeCurrentGoodsPosition + 1 < batchSelectTempGoodsIdList.size()) {
                    KLog.e("继续");
                    downCodeCurrentGoodsPosition++;
                    tvDownCodeCount.setText(downCodeCurrentGoodsPosition + "/" + batchSelectTempGoodsIdList.size());
                    // Starts the next request; its reply returns through loadData type 9, so the
                    // loop continues asynchronously rather than by direct recursion to completion.
                    commitDownCodeData(downCodeCurrentGoodsPosition);
                } else {
                    KLog.e("全部结束，删除所有的素材图片 -->");
                    ToastUtil.error("批量下载二维码完成");
                    tvDownCodeCount.setText(downCodeCurrentGoodsPosition + 1 + "/" + batchSelectTempGoodsIdList.size());
                    //删除所有拼接素材的图片文件
                    BitmapUtil.deleteTestPathFile();
                    clearBatchSelect();
                    // endLoading touches views, so it is posted to the UI thread before the list
                    // reloads.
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
     * Unchecking ckAll fires its listener when it was checked, which clears every row's batch flag
     * and redraws the list, so this also resets the visible checkboxes.
     */
    private void clearBatchSelect() {
        ckAll.setChecked(false);
        batchSelectGoodsIdList.clear();
    }

    /**
     * Clears ids only and leaves the checkbox alone, for use inside the checkbox listener.
     */
    private void clearBatchSelect2() {
        batchSelectGoodsIdList.clear();
    }

    /**
     * 打开筛选弹框的方法吧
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
                .bindData(new Layer.DataBinder() {
                              @Override
                              public void bindData(Layer anyLayer) {
                                  RecyclerView rvAttion = anyLayer.getView(R.id.rv_attion);
                                  RecyclerView rvYunshop = anyLayer.getView(R.id.rv_yunshop);
                                  RecyclerView rvBrand = anyLayer.getView(R.id.rv_brand);
                                  RecyclerView rvTag = anyLayer.getView(R.id.rv_tag);

                                  TextView tvAfresh = anyLayer.getView(R.id.tv_afresh);
                                  TextView tvOk = anyLayer.getView(R.id.tv_ok);
                                  RecyclerViewHelper.initRecyclerViewV(mActivity, rvAttion, new CommonTxtAdapter2<>(screenAttionList));
                                  RecyclerViewHelper.initRecyclerViewV(mActivity, rvYunshop, new CommonTxtAdapter2<>(screenYunshopList));
                                  RecyclerViewHelper.initRecyclerViewV(mActivity, rvBrand, new CommonTxtAdapter2<>(screenBrandList));
                                  RecyclerViewHelper.initRecyclerViewV(mActivity, rvTag, new CommonTxtAdapter2<>(screenTagList));

                                  // The entry whose id equals the pending choice is marked so the
                                  // dialog opens showing it; the loop stops at the first match.
                                  if (screenAttionList.size() > 0) {
                                      for (int i = 0; i < screenAttionList.size(); i++) {
                                          if (TextUtils.equals(screenAttionList.get(i).getId(), mTempAttionId)) {
                                              screenAttionList.get(i).setTemp_select(1);
                                              break;
                                          }
                                      }
                                  }

                                  if (screenYunshopList.size() > 0) {
                                      for (int i = 0; i < screenYunshopList.size(); i++) {
                                          if (TextUtils.equals(screenYunshopList.get(i).getIdyun(), mTempYunshopId)) {
                                              screenYunshopList.get(i).setTemp_select(1);
                                              break;
                                          }
                                      }
                                  }
                                  if (screenBrandList.size() > 0) {
                                      for (int i = 0; i < screenBrandList.size(); i++) {
                                          if (TextUtils.equals(screenBrandList.get(i).getId(), mTempBrandId)) {
                                              screenBrandList.get(i).setTemp_select(1);
                                              break;
                                          }
                                      }
                                  }
                                  if (screenTagList.size() > 0) {
                                      for (int i = 0; i < screenTagList.size(); i++) {
                                          if (TextUtils.equals(screenTagList.get(i).getId(), mTempTagId)) {
                                              screenTagList.get(i).setTemp_select(1);
                                              break;
                                          }
                                      }
                                  }

                                  ((CommonTxtAdapter2) rvAttion.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                          Attion_resEntity model = (Attion_resEntity) adapter.getData().get(position);
                                          int temp_select = model.getTemp_select();
                                          if (temp_select == 0) {//若未选中状态，点击则选中，并取消其他选中
                                              for (int i = 0; i < adapter.getData().size(); i++) {
                                                  ((Attion_resEntity) adapter.getData().get(i)).setTemp_select(0);
                                              }
                                              model.setTemp_select(1);
                                              mTempAttionId = model.getId();
                                              mTempAttionName = model.getName();

                                          } else {//若为选中操作，变为可取消
                                              model.setTemp_select(0);
                                              mTempAttionId = "";
                                              mTempAttionName = "";
                                          }
                                          adapter.notifyDataSetChanged();
                                      }
                                  });
                                  ((CommonTxtAdapter2) rvYunshop.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                          SaleCloudShopEntity model = (SaleCloudShopEntity) adapter.getData().get(position);
                                          int temp_select = model.getTemp_select();
                                          if (temp_select == 0) {//若未选中状态，点击则选中，并取消其他选中
                                              for (int i = 0; i < adapter.getData().size(); i++) {
                                                  ((SaleCloudShopEntity) adapter.getData().get(i)).setTemp_select(0);
                                              }
                                              model.setTemp_select(1);
                                              mTempYunshopId = model.getIdyun();
                                              mTempYunshopName = model.getName();

                                          } else {//若为选中操作，变为可取消
                                              model.setTemp_select(0);
                                              mTempYunshopId = "";
                                              mTempYunshopName = "";
                                          }
                                          adapter.notifyDataSetChanged();
                                      }
                                  });
                                  ((CommonTxtAdapter2) rvBrand.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                          PreProjectBrand_dataEntity model = (PreProjectBrand_dataEntity) adapter.getData().get(position);
                                          int temp_select = model.getTemp_select();
                                          if (temp_select == 0) {//若未选中状态，点击则选中，并取消其他选中
                                              for (int i = 0; i < adapter.getData().size(); i++) {
                                                  ((PreProjectBrand_dataEntity) adapter.getData().get(i)).setTemp_select(0);
                                              }
                                              model.setTemp_select(1);
                                              mTempBrandId = model.getId();
                                              mTempBrandName = model.getName();

                                          } else {//若为选中操作，变为可取消
                                              model.setTemp_select(0);
                                              mTempBrandId = "";
                                              mTempBrandName = "";
                                          }
                                          adapter.notifyDataSetChanged();
                                      }
                                  });
                                  ((CommonTxtAdapter2) rvTag.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                          ScreenTagResEntity model = (ScreenTagResEntity) adapter.getData().get(position);
                                          int temp_select = model.getTemp_select();
                                          if (temp_select == 0) {//若未选中状态，点击则选中，并取消其他选中
                                              for (int i = 0; i < adapter.getData().size(); i++) {
                                                  ((ScreenTagResEntity) adapter.getData().get(i)).setTemp_select(0);
                                              }
                                              model.setTemp_select(1);
                                              mTempTagId = model.getId();
                                              mTempTagName = model.getTitle();

                                          } else {//若为选中操作，变为可取消
                                              model.setTemp_select(0);
                                              mTempTagId = "";
                                              mTempTagName = "";
                                          }
                                          adapter.notifyDataSetChanged();
                                      }
                                  });
                                  tvAfresh.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {//恢复成选中前的
                                          anyLayer.dismiss();
                                      }
                                  });
                                  // Commits the four pending filters, rebuilds the header chips,
                                  // closes the dialog and reloads from the first page.
                                  tvOk.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          screenAttionId = mTempAttionId;
                                          screenAttionName = mTempAttionName;
                                          screenYunshopId = mTempYunshopId;
                                          screenYunshopName = mTempYunshopName;
                                          screenBrandId = mTempBrandId;
                                          screenBrandName = mTempBrandName;
                                          screenTagId = mTempTagId;
                                          screenTagName = mTempTagName;
                                          showTopScreenDialog();
                                          anyLayer.dismiss();
                                          refresh();
                                      }
                                  });

                              }
                          }
                ).show();
    }

    /**
     * Recreated on every showTopScreenDialog call and set to null by resetTopScreen.
     */
    private CommonTxtDeleteAdapter topScreenAdapter;
    @BindView(R.id.tv_reset_top_screen)
    TextView tvResetTopScreen;

    /**
     * 展示头部新的筛选结果
     */
    final void showTopScreenDialog() {
        topScreenAdapter = new CommonTxtDeleteAdapter(topScreenList);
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
                //设置顶部头部搜索函数自定义delete点击方法
                if (topScreenList.get(position).getId().equals("at" + screenAttionId)) {//关注
                    screenAttionId = "";
                }
                if (topScreenList.get(position).getId().equals("br" + screenBrandId)) {//品牌
                    screenBrandId = "";
                }
                if (topScreenList.get(position).getId().equals("yu" + screenYunshopId)) {//云店
                    screenYunshopId = "";
                }
                if (topScreenList.get(position).getId().equals("ta" + screenTagId)) {//标签
                    screenTagId = "";
                }
                // Removing through the adapter also shrinks topScreenList, since both share one
                // list, so the size check sees the new count.
                topScreenAdapter.remove(position);
                if (topScreenList.size() == 0) {
                    llTopScreen.setVisibility(View.GONE);
                }
                refresh();
            }
        });
        tvResetTopScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTopScreen();
            }
        });
    }

    @BindView(R.id.ll_top_screen)
    LinearLayout llTopScreen;//筛选top_head主体
    @BindView(R.id.rv_top_screen)
    RecyclerView rvTopScreen;//筛选top_head列表
    private List<ScreenEntity> topScreenList = new ArrayList<>();//头部display筛选信息
    /**
     * Committed filter ids sent with every list request; an empty string means that filter is not
     * applied.
     */
    String screenAttionId = "";
    String screenAttionName = "";
    String screenBrandId = "";
    String screenBrandName = "";
    String screenYunshopId = "";
    String screenYunshopName = "";
    String screenTagId = "";
    String screenTagName = "";

    /**
     * Working copies edited while the screen dialog is open; they reach the request only when
     * confirmed.
     */
    String mTempAttionId = "";
    String mTempAttionName = "";
    String mTempBrandId = "";
    String mTempBrandName = "";
    String mTempYunshopId = "";
    String mTempYunshopName = "";
    String mTempTagId = "";
    String mTempTagName = "";

    /**
     * 重置筛选条件
     */
    final void resetTopScreen() {
        llTopScreen.setVisibility(View.GONE);
        topScreenList.clear();
        if (topScreenAdapter != null) {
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
     * 判断所有筛选信息是否都是null--Empty状态显示用正确的文字
     */
    private boolean isAllConditionNull() {
        return CommonUtils.isEmpty(mClassifyFilterId)
                && CommonUtils.isEmpty(screenAttionId)
                && CommonUtils.isEmpty(screenBrandId)
                && CommonUtils.isEmpty(screenYunshopId)
                && CommonUtils.isEmpty(screenTagId);
    }
}
