/*
 * Shows the sales goods list with paging, filters, a pull-down "second floor" of stock totals,
 * per-goods menus, and a batch mode that edits or deletes many goods or builds QR posters for
 * them. Filter state from the dropdowns, the side screen dialog and the top chips all feeds
 * reqUrl, and every list reply comes back through loadData, which refreshes the filter option
 * lists and then fills or appends rows. Other server replies come back as BaseEntity and are
 * routed by the integer type tag given when the request was sent (1, 7, 9, reqGoodsInfoType,
 * reqStockListType). QR posters are made one goods at a time: commitDownCodeData posts a request,
 * loadData hands the reply to getSpliceImgs, Glide downloads feed getWxSmallCode and startDraw,
 * and startDraw posts the next goods or ends the chain. Batch selection lives both in
 * batchSelectGoodsIdList and in each row bean's isBatchSelect flag, and the code keeps the two in
 * step.
 */
package com.landanex.aimi.module.sale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.GoodsStockBottomMenuEntity;
import com.landanex.aimi.business.bean.dataBean.SecondFloorEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.goods.BatchSaveGoods_reqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectBrand_dataEntity;
import com.landanex.aimi.business.bean.response.sale.Attion_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchAction_dataEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchCode_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.common.OnYunshopTagClickListenter;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter2;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.sale.adapter.SaleGoodsAdapter;
import com.landanex.aimi.module.sale.adapter.customer.SaleCustomerSecondFloorListAdapter;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.BitmapUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

/**
 * 商品
 *
 */
public class SaleGoodsFragment extends BaseFrameFragment2<SalePresenter, SaleModel>
        implements SaleContract.View, CommonListView.OnLoadDataAgainListener {

    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    /**
     * Static, so every instance of this fragment in the process shares the chip adapter and its
     * list; showTopScreenDialog rebinds when the adapter is attached to another RecyclerView, and
     * resetTopScreen sets it to null so the next call builds a new one.
     */
    private static CommonTxtDeleteAdapter topScreenAdapter;
    /**
     * Backing list for the filter chips above the goods list. Each chip id is the filter's id with
     * a kind prefix ("at", "yu", "br", "ta", "from"), which is how a chip click finds the filter
     * it clears.
     */
    private static List<ScreenEntity> topScreenList = new ArrayList<>();
    /**
     * Select-all box for batch mode. Checking it selects only the rows of the current batchPage,
     * not every loaded row.
     */
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    /**
     * Main goods list; its position numbers are what the batch scroll listener turns into page
     * numbers.
     */
    @BindView(R.id.rv) RecyclerView mRv;
    @BindView(R.id.sale_goods_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_floor) RecyclerView rvFloor;
    @BindView(R.id.rv_batch) RecyclerView rvBatch;
    @BindView(R.id.rv_top_screen) RecyclerView rvTopScreen;
    @BindView(R.id.ll_top_screen)
    LinearLayout llTopScreen;
    @BindView(R.id.tv_reset_top_screen)
    TextView tvResetTopScreen;
    @BindView(R.id.ll_batch_action) LinearLayout llBatchAction;

    /**
     * Expanded again on every onResume; its offset listener switches the header between the
     * expanded and collapsed colors.
     */
    @BindView(R.id.app_bar) AppBarLayout app_bar;

    /**
     * Two-level pull layout: a normal pull reloads the list, and pulling past the first level
     * opens mHeader's second floor, which holds the totals grid in rvFloor.
     */
    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.header) TwoLevelHeader mHeader;

    /**
     * Container of the second floor; isShowFloor only fades its alpha, so it stays laid out while
     * hidden.
     */
    @BindView(R.id.second_floor_content) FrameLayout mSecondFloorContent;
    @BindView(R.id.ll_filter_head)
    LinearLayout llFilterHead;
    @BindView(R.id.iv_navigation)
    ImageView iv_navigation;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    @BindView(R.id.iv_popup_1) ImageView iv_popup_1;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.iv_popup_2) ImageView iv_popup_2;
    @BindView(R.id.iv_popup_3) ImageView iv_popup_3;
    @BindView(R.id.tv_popup_1) TextView tv_popup_1;
    @BindView(R.id.tv_popup_2) TextView tv_popup_2;
    @BindView(R.id.tv_popup_3) TextView tv_popup_3;
    @BindView(R.id.tv_under_line)
    View tv_under_line;
    @BindView(R.id.rl_top) RelativeLayout rl_top;
    /**
     * Progress overlay for QR poster generation; tvDownCodeCount shows "done/total" while the
     * chain runs.
     */
    @BindView(R.id.ll_down_code_loading)
    LinearLayout llDownCodeLoading;
    @BindView(R.id.tv_down_code_count)
    TextView tvDownCodeCount;
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    /**
     * Batch status line, rewritten by setBatchTip after any selection or page change.
     */
    @BindView(R.id.tv_batch_tip)
    TextView tvBatchTip;
    @BindView(R.id.tv_up)
    TextView tvUp;
    /**
     * Row last clicked or long-pressed. Pin, share, edit, delete, open order and the overview all
     * read it, so it must be set before their menu or dialog opens.
     */
    private SaleGoodsInfoBean currentBean;
    /**
     * True from the first commitDownCodeData until endLoading; while set, onRequestStart shows no
     * loading view and the "code" batch action is refused.
     */
    private boolean isHideLoading;

    /**
     * Built fresh on each normal row click, before the store count request is sent, because the
     * reply for reqGoodsInfoType writes the stock figures into this same object.
     */
    private GoodsStockBottomMenuEntity bottomMenuEntity;
    private Gson gson;
    /**
     * Request type tags. The presenter returns them in BaseEntity.getType, and loadData and
     * loadNoData compare against them to pick a branch.
     */
    private int reqGoodsInfoType = 30;
    private int reqStockListType = 40;
    /**
     * One-based page shown in batch mode. batching sets it to 1, the scroll listener updates it,
     * and select-all, scrollToCurrentPageTop and setBatchTip all read it.
     */
    private int batchPage;


    /**
     * Returns the fragment with an empty argument bundle; no arguments are read back.
     */
    public static SaleGoodsFragment newInstance() {
        Bundle bundle = new Bundle();
        SaleGoodsFragment fragment = new SaleGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Reloads the first page. Only when right "28" is held does it also ask for the cloud shop
     * list, whose CloudStoreListResEntity reply loadData stores under "yun_shop_id".
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
        if (CommonUtils.containsMyRights("28")){
            mPresenter.yunshop_ls_get();
        }
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_goods;
    }

    /**
     * Views are bound before anything else. batchSelectGoodsIdList is created here and is the only
     * batch list not created at its declaration. mAdapter, which initListener uses, is also
     * created here by initAdapter.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(iv_navigation);
        mContext = mActivity;
        gson = new Gson();
        batchSelectGoodsIdList = new ArrayList<>();
        initRefreshLayout();
        initAdapter();
        initFloorAdapter();
    }


    /**
     * Row animations are removed, so notifyItemChanged during batch toggling redraws the row in
     * place.
     */
    private void initAdapter() {
        mAdapter = new SaleGoodsAdapter(entities);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        mRv.setItemAnimator(null);
    }
    /**
     * Two-column grid for the second-floor totals; it starts with no data and loadData fills it
     * from count_ls.
     */
    private void initFloorAdapter() {
        floorListAdapter = new SaleCustomerSecondFloorListAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rvFloor, floorListAdapter, 2);
    }
    /**
     * Writes this class's simple name under "current_class_name". onSupportInvisible writes ""
     * back, so the key names this fragment only while it is visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        SPUtils.put(mActivity, "current_class_name", getClass().getSimpleName());
    }

    /**
     * Re-expands the app bar each time the fragment resumes, so the filter header is back in view.
     */
    @Override
    public void onResume() {
        super.onResume();
        app_bar.setExpanded(true);
    }

    /**
     * The swipe layout is switched off; pulling is handled by mRefreshLayout. The swipe layout is
     * still checked wherever refresh indicators are stopped.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout
                .setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
    }
    /**
     * The add button appears only with right "22". mmkv is assigned here and used later when the
     * cloud shop reply is stored.
     */
    @Override
    public void initData() {
        iv_add.setVisibility(CommonUtils.containsMyRights("22") ? View.VISIBLE : View.GONE);

        mmkv = MMKV.defaultMMKV();
    }
    /**
     * All list, refresh, header and bus listeners are wired here. Several bus events
     * ("sale_goods_add", scan result, brand and source picks) come from other screens through
     * mPresenter.mRxManager.
     */
    @Override
    public void initListener() {
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only batch mode recomputes the page on scroll; in normal mode batchPage stays as
                // it is.
                if (isBatching == 1) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager llManager = (LinearLayoutManager) manager;
                        int lastItemPosition = llManager.findLastVisibleItemPosition(); // 找到最后一个可见项的位置
                        // 判断当前项是否是page_size的倍数，如果是，则输出当前是第几页
                        int currentPage;
                        // Turns the zero-based last visible position into a page number of
                        // page_size rows. With page_size 20, position 39 gives page 2 and position
                        // 45 gives 45 / 20 + 1 = 3.
                        if (lastItemPosition % page_size == page_size - 1) {
                            currentPage = (lastItemPosition + 1) / page_size;
                        } else {
                            currentPage = (lastItemPosition / page_size) + 1;
                        }
                        // 在这里可以处理当前是第几页的逻辑
                        batchPage = currentPage;
                        setBatchTip();
                    }
                }
            }
        });
        // Every change first empties the selection and clears every row's flag, so unchecking
        // leaves nothing selected. When checked, rows from startIndex up to endIndex are selected.
        // With pnum 20, batchPage 3 and 52 rows loaded, that is indexes 40 to 51, 12 goods. If the
        // page starts past the loaded rows, endIndex is data.size() and nothing is selected. It
        // calls clearBatchSelect2, not clearBatchSelect, so it never calls ckAll.setChecked from
        // inside ckAll's own listener.
        ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                List<SaleGoodsInfoBean> data = mAdapter.getData();
                clearBatchSelect2();
                for (SaleGoodsInfoBean saleGoodsInfoBean : data) {
                    saleGoodsInfoBean.setIsBatchSelect(0);
                }
                if (isChecked) {
                    int startIndex = (pnum * batchPage) - pnum; // 计算需要处理的起始索引
                    int endIndex = (data.size() >= pnum * batchPage) ? (pnum * batchPage) : data.size(); // 计算需要处理的结束索引

                    for (int i = startIndex; i < endIndex; i++) {
                        SaleGoodsInfoBean saleGoodsInfoBean = data.get(i);
                        batchSelectGoodsIdList.add(saleGoodsInfoBean.getId());
                        saleGoodsInfoBean.setIsBatchSelect(1);
                        KLog.e("position=" + i + " ,title=" + saleGoodsInfoBean.getTitle()+" ,id= "+saleGoodsInfoBean.getId());
                    }
                    // Brings the first row of the selected page into view before the whole list is
                    // redrawn with the new flags.
                    scrollToCurrentPageTop();
                    KLog.e("批量选中的id list= " + gson.toJson(batchSelectGoodsIdList));
                }
                mAdapter.notifyDataSetChanged();
                setBatchTip();
            }
        });
        // Events posted under "sale_goods_add" reload the list from the first page, whatever the
        // payload is.
        mPresenter.mRxManager.on("sale_goods_add", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o.toString().equals("100")) {
                    refresh();
                } else {
                    refresh();
                }
            }
        });
        mPresenter.mRxManager.on("sale_goods_add", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
        // Swipe refresh reloads from the first page; the swipe view is disabled in
        // initRefreshLayout, so this fires only if it is enabled again.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Fires when mRv scrolls to the load-more footer. loadMore advances pfrom by pnum, so
        // loadData treats the reply as a later page and appends it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
        // AppBarLayout reports 0 when fully expanded and negative offsets while it collapses. Only
        // full collapse, |offset| >= getTotalScrollRange(), gets the collapsed color; any partial
        // offset counts as expanded.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (offset == 0) {
                    setExpandedColor();
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {// 折叠
                    setCollapsedColor();
                } else {
                    setExpandedColor();
                }
            }
        });
        // Long press opens the action menu only outside batch mode and returns true to consume the
        // press. In batch mode it returns false and the menu is not shown.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                currentBean = entities.get(position);
                // The menu is rebuilt on every press from the rights and currentBean. The switch
                // below matches on the label text, so each case string must equal the one added in
                // setLongClickBtnData.
                if (isBatching == 0) {
                setLongClickBtnData();
                DialogUtils.showBottomStringMenuDialog(mContext, mMenuList, new DialogUtils.DialogMenuListenter() {
                    @Override
                    public void OnMenuClick(int index) {
                        switch (mMenuList.get(index)) {
                            case "置顶":
                                topGoods("1");
                                break;
                            case "取消置顶":
                                topGoods("0");
                                break;
                            case "开单"://去开单
                                // Launched through the host activity with request code 100, so the
                                // result goes to the activity's onActivityResult. The
                                // bottom-dialog path uses a plain startActivity instead.
                                Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
                                intent.putExtra("bean", currentBean);
                                intent.putExtra("sale_from_goods_list_go_to_open_order_page", "sale_from_goods_list_go_to_open_order_page");
                                intent.putExtra("type", "1");
                                getActivity().startActivityForResult(intent, 100);
                                break;
                            case "分享微信好友":
                                shareGoods();
                                break;
                            case "批量操作":
                                batchGoods();
                                break;
                            case "编辑":
                                gotoEditGoods();
                                break;
                            case "删除":
                                delDialog();
                                break;
                        }
                    }
                });
                return true;
                } else {
                    return false;
                }
            }
        });
        // In batch mode a tap toggles the row's selection. Otherwise it opens the bottom menu for
        // the goods, first fetching per-store stock when right "48" allows.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentBean = entities.get(position);
                // Deselecting is always allowed. Selecting keeps the id list and the bean flag in
                // step, and the contains checks stop an id from being added twice.
                if (isBatching == 1) {
                    if (currentBean.getIsBatchSelect() == 1) {
                        currentBean.setIsBatchSelect(0);
                        if (batchSelectGoodsIdList.contains(currentBean.getId())) {
                            batchSelectGoodsIdList.remove(currentBean.getId());
                        }
                    } else {
                        // Selection by tapping stops at batchMaxNums (20); the 21st tap shows a
                        // toast and changes nothing.
                        if (batchSelectGoodsIdList.size() >= batchMaxNums) {
                            ToastUtil.error("最多可选中" + batchMaxNums + "个");
                            return;
                        }
                        currentBean.setIsBatchSelect(1);
                        if (!batchSelectGoodsIdList.contains(currentBean.getId())) {
                            batchSelectGoodsIdList.add(currentBean.getId());
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                    setBatchTip();
                } else {
                    // Marked as coming from "xs_module", with the goods' id, sku, images, name,
                    // cost and price copied from the row bean.
                    bottomMenuEntity = new GoodsStockBottomMenuEntity();
                    bottomMenuEntity.setFrom("xs_module");
                    bottomMenuEntity.setGoodsId(currentBean.getId());
                    bottomMenuEntity.setSku(currentBean.getGd_brand());
                    bottomMenuEntity.setImgPath(currentBean.getImgs());
                    bottomMenuEntity.setVideoImg(currentBean.getVideo_img());
                    bottomMenuEntity.setName(currentBean.getTitle());
                    bottomMenuEntity.setCost(currentBean.getCost_bw());
                    bottomMenuEntity.setPrice(currentBean.getPrice());
                    // Share is offered only when all four hold: WXEntryActivity.isShowShareItem
                    // accepts the goods' cloud shops against the known shop list, right "28" is
                    // held, and onsale_yd_num is non-empty and not "0". setLongClickBtnData uses
                    // the same test for its share item.
                    if (WXEntryActivity.isShowShareItem(currentBean.getOnsale_yds(), screenYunshopList) && CommonUtils.containsMyRights("28") && CommonUtils.isNotEmptyStr(currentBean.getOnsale_yd_num()) && !currentBean.getOnsale_yd_num().equals("0")) {
                        bottomMenuEntity.setShowShare(true);
                    } else {
                        bottomMenuEntity.setShowShare(false);
                    }
                    // With right "48" the dialog waits for the store count request tagged
                    // reqGoodsInfoType. loadData and loadNoData both open it for that tag, so it
                    // appears whether or not counts come back. Without the right it opens at once
                    // with no stock figures.
                    if (CommonUtils.containsMyRights("48")) {
                        mPresenter.execUrl(UrlConstants.get_goods_store_count("", currentBean.getId(), MyApplication.getCh()), reqGoodsInfoType);
                    } else {
                        showBottomDialog();
                    }
                }
            }
        });
        // Tapping a row's cloud shop tag lists the shops the goods is on sale in.
        mAdapter.setOnYunshopTagClickListenter(new OnYunshopTagClickListenter() {
            @Override
            public void OnTagClick(int position) {
                showLookYunshopDialog(position);
            }
        });
        // The payload is "value#&#tag". mScanProductValue is the text before the first "#&#", and
        // scanTag keeps the separator. For "ABC 123#&#goods", the value is "ABC 123" and the tag
        // is "#&#goods". The search strips all whitespace ("ABC123"), starts at offset 0 with 20
        // results, and its reply is handled as OutOrderSearchProductsEntity in loadData or
        // loadNoData.
        mPresenter.mRxManager.on("good_list_scan_result", o -> {
            String result = String.valueOf(o);
            mScanProductValue = result.substring(0, result.indexOf("#&#"));
            scanTag = result.substring(result.indexOf("#&#"));
            if (!TextUtils.isEmpty(mScanProductValue)) {
                mPresenter.searchProduct(mScanProductValue.replaceAll("\\s*", ""), "1", "0", MyConstants.REQUEST_NO_DATA_TYPE, 0, 20);
            }
        });
        // A normal pull reloads the list. Leaving the TwoLevel state in any way finishes the
        // refresh and fades the second floor out.
        mRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                if (oldState == RefreshState.TwoLevel) {
                    mRefreshLayout.finishRefresh();
                    isShowFloor(0);
                }
            }
        });
        // Opening the second level fades the floor in; returning true lets the header complete the
        // two-level open.
        mHeader.setOnTwoLevelListener(refreshLayout -> {
            isShowFloor(1);
            return true;
        });
        // A brand picked in the full brand list, opened from the sentinel item, is applied
        // directly as the committed filter without the dialog's temp fields. The chips are then
        // rebuilt and the list reloads.
        mPresenter.mRxManager.on("intent_select_brand_bean", o -> {
            GoodsBrandsEntity.DataBean bean = (GoodsBrandsEntity.DataBean) o;
            if (bean != null) {
                screenBrandId = bean.getId();
                screenBrandName = bean.getTitle();
                showTopScreenDialog();
                refresh();
            }
        });
        // Same flow as the brand pick, for a source chosen in SaleInStockResourceListFragment.
        mPresenter.mRxManager.on("intent_select_source_bean", o -> {
            ProviderSuppLsEntity bean = (ProviderSuppLsEntity) o;
            if (bean != null) {
                screenSupplyId = bean.getId();
                screenSupplyName = bean.getName();
                showTopScreenDialog();
                refresh();
            }
        });
    }

    /**
     * For example, page 2 with five goods selected reads "批量操作中: 第2页,共已选5个".
     */
    private void setBatchTip() {
        tvBatchTip.setText("批量操作中: 第" + batchPage + "页,共已选" + batchSelectGoodsIdList.size() + "个");
    }

    /**
     * Scrolls to the first row of batchPage: with pnum 20 and batchPage 3 the target is position
     * 40.
     */
    private void scrollToCurrentPageTop() {
        int scrollToPosition = (pnum * batchPage) - pnum; // 目标页的第一个位置
        mRv.smoothScrollToPosition(scrollToPosition);
    }

    /**
     * The int becomes the target alpha: 1 is fully shown, 0 is fully transparent. The fade lasts
     * MyConstants.floor_time.
     */
    private void isShowFloor(int isShow) {
        mSecondFloorContent.animate().alpha(isShow).setDuration(MyConstants.floor_time);
    }

    /**
     * 显示上架云店的视图
     *
     * @param position
     */
    private void showLookYunshopDialog(int position) {
        // Each on-sale shop id of the row is looked up in screenYunshopList, and its name plus
        // "上架" becomes a line. Ids not in that list are left out. The read-only dialog opens only
        // when the goods has on-sale ids, and both of its buttons do nothing.
        List<String> onsaleYds = entities.get(position).getOnsale_yds();
        List<ScreenEntity> list = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(onsaleYds)) {
            for (String idyun : onsaleYds) {
                for (SaleCloudShopEntity entity : screenYunshopList) {
                    if (idyun.equals(entity.getIdyun())) {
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


    /**
     * Built from empty on each long press in a fixed order: batch, share, open order, pin or unpin
     * plus edit, delete. "批量操作" appears when any of rights "25", "28", "33", "23" or "24" is held,
     * which are the same rights that let loadData keep a batch action. istop "1" gives "取消置顶"; any
     * other value, null included via setEmptyStr, gives "置顶".
     */
    private void setLongClickBtnData() {
        mMenuList.clear();
        if (CommonUtils.containsMyRights("25")||CommonUtils.containsMyRights("28")||CommonUtils.containsMyRights("33")||CommonUtils.containsMyRights("23")||CommonUtils.containsMyRights("24")) {
            mMenuList.add("批量操作");
        }
        if (WXEntryActivity.isShowShareItem(currentBean.getOnsale_yds(), screenYunshopList) && CommonUtils.containsMyRights("28") && CommonUtils.isNotEmptyStr(currentBean.getOnsale_yd_num()) && !currentBean.getOnsale_yd_num().equals("0")) {
            mMenuList.add("分享微信好友");
        }
        if (CommonUtils.containsMyRights("6")) {
            mMenuList.add("开单");
        }
        if (CommonUtils.containsMyRights("23")) {
            if (CommonUtils.setEmptyStr(currentBean.getIstop()).equals("1")) {
                if (!mMenuList.contains("取消置顶")) {
                    mMenuList.add("取消置顶");
                }
            } else {
                if (!mMenuList.contains("置顶")) {
                    mMenuList.add("置顶");
                }
            }
            mMenuList.add("编辑");
        }
        if (CommonUtils.containsMyRights("24")) {
            mMenuList.add("删除");
        }
    }

    /**
     * 跳转到编辑商品页面
     */
    private void gotoEditGoods() {
        // Opens the edit screen by goods id only; the rest of the row bean is not passed.
        SaleEditGoodsActivity.start3(mActivity, currentBean.getId());
    }


    /**
     * Writes istop "1" to pin or "0" to unpin, with smp "1". The request is tagged 1, and
     * loadData's type 1 branch reloads the list so the new order shows.
     */
    private void topGoods(String type) {
        GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
        entity.setGoods_id(currentBean.getId());
        entity.setIstop(type);
        entity.setSmp("1");
        mPresenter.update_goods_post(entity, 1);
    }

    /**
     * 分享商品
     */
    private void shareGoods() {
        // Shares to a mini program using the goods' on-sale shops, the known shop list, and the
        // share image and text from the row bean.
        WXEntryActivity.commonShareToXcx(mContext, currentBean.getOnsale_yds(), screenYunshopList, currentBean.getImgs_share(), currentBean.getId(), currentBean.getTitle(), currentBean.getTxt_share(), 1, 1);
    }


    /**
     * 删除弹窗
     */
    private void delDialog() {
        // Only the confirm button sends the delete, using currentBean's id; cancel does nothing.
        DialogUtils.showDialog2("删除", "确定删除该商品吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnCancelClick() {

            }

            @Override
            public void OnSureClick() {
                mPresenter.del_goods_get(currentBean.getId());
            }
        });
    }


    /**
     * pfrom moves forward before the request: with pnum 20, offsets go 0, 20, 40. Because pfrom is
     * no longer 0, loadData appends instead of replacing.
     */
    private void loadMore() {
        pfrom += pnum;
        reqUrl();
    }

    /**
     * Turns load-more off during the reload and resets the offset to 0. loadData then sees a first
     * page, clears any batch selection and replaces the rows.
     */
    final void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqUrl();
    }

    /**
     * Every request carries all current filters: in-stock, category filter id, offset and size,
     * page, attention, brand, cloud shop, tag, store and source ids, with reqGoodsListType as the
     * last argument.
     */
    public void reqUrl() {
        mPresenter.goods_list_get(mInStockId, mClassifyFilterId, pfrom, pnum, page, screenAttionId, screenBrandId, screenYunshopId, screenTagId, mStoreId, screenSupplyId, reqGoodsListType);
    }

    /**
     * Refresh indicators are stopped first. The reply is then routed by its class, and BaseEntity
     * replies further by the type tag of their request.
     */
    @Override
    public void loadData(Object data) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }
        if (data instanceof SaleGoods_listEntity) {
            SaleGoods_listEntity entity = (SaleGoods_listEntity) data;
            // Kept for later: the batch shelf, tag and QR dialogs read shop and tag lists from
            // mData, so they need a list reply to have arrived first.
            mData = entity.getData();
            // Each option list is replaced only when the reply carries a non-empty one, so a
            // missing or empty field keeps the previous options.
            if (CommonUtils.isNotEmptyObj(mData.getCat_ls())) {
                firstCategoryList.clear();
                firstCategoryList.addAll(mData.getCat_ls());
            }
            if (CommonUtils.isNotEmptyObj(mData.getCount_ls())) {
                // Three total tiles always, five with right "48". Null counts show as "" through
                // setEmptyStr.
                floorList.clear();
                floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(mData.getCount_ls().getNum_gd()), "商品总量"));
                floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(mData.getCount_ls().getNum_onsale()), "上架总量"));
                floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(mData.getCount_ls().getNum_onsale_yd()), "云店上架"));
                if (CommonUtils.containsMyRights("48")) {
                    floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(mData.getCount_ls().getQty_min()), "库存总量"));
                    floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(mData.getCount_ls().getQty_amount()), "库存金额"));
                }
            }
            if (floorList.size() > 0) {
                floorListAdapter.setNewData(floorList);
            }
            // An extra "未分类" entry with id "0" and fid "0" is added at the end, so goods without a
            // category can be chosen in the batch classify dialog.
            if (CommonUtils.isNotEmptyObj(mData.getCatlist())) {
                mClassifyList.clear();
                mClassifyList.addAll(mData.getCatlist());
                ClassifyDataBean bean1 = new ClassifyDataBean();
                bean1.setId("0");
                bean1.setFid("0");
                bean1.setTitle("未分类");
                mClassifyList.add(bean1);
            }
            if (CommonUtils.isNotEmptyObj(mData.getStore_ls())) {
                mPullDownStoreList.clear();
                for (SaleGoodsStoreLsResEntity bean : mData.getStore_ls()) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(bean.getId());
                    entity1.setName(bean.getName());
                    entity1.setNum(bean.getNum());
                    mPullDownStoreList.add(entity1);
                }
            }

            // The store dropdown is worth showing only when there is a choice: with 0 or 1 store
            // it is hidden.
            if (mPullDownStoreList.size() > 1) {
                mLlPopup2.setVisibility(View.VISIBLE);
            } else {
                mLlPopup2.setVisibility(View.GONE);
            }
            if (CommonUtils.isNotEmptyObj(mData.getGdck_ls())) {
                mPullDownInStockList.clear();
                for (PullDownInStockResEntity bean : mData.getGdck_ls()) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(bean.getVal());
                    entity1.setName(bean.getName());
                    mPullDownInStockList.add(entity1);
                }
            }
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
                // With exactly sourceMax (29) brands, a "全部品牌..." item with id "0" is added at
                // index 29. The screen dialog treats a tap on index sourceMax as "open the full
                // brand list". 29 brands give 30 items; 28 brands get no sentinel. The supply list
                // below follows the same rule.
                if (screenBrandList.size() == sourceMax) {
                    PreProjectBrand_dataEntity bean = new PreProjectBrand_dataEntity();
                    bean.setId("0");
                    bean.setTitle("全部品牌...");
                    screenBrandList.add(bean);
                }
            }
            if (CommonUtils.isNotEmptyObj(mData.getTag_ls())) {
                screenTagList.clear();
                screenTagList.addAll(mData.getTag_ls());
            }
            if (CommonUtils.isNotEmptyObj(mData.getSupp_ls())) {
                screenSupplyList.clear();
                screenSupplyList.addAll(mData.getSupp_ls());
                if (screenSupplyList.size() == sourceMax) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId("0");
                    entity1.setName("全部来源...");
                    screenSupplyList.add(entity1);
                }
            }
            // Each action the server offers is kept only with its right: onsale needs "25", code
            // "28", tag "33", cat "23", del "24". Any other val is dropped.
            if (CommonUtils.isNotEmptyObj(mData.getCh_ls())) {
                batchActionList.clear();
                for (SaleGoodsBatchAction_dataEntity bean : mData.getCh_ls()) {
                    if (bean.getVal().equals("onsale") && CommonUtils.containsMyRights("25")) {
                        batchActionList.add(bean);
                    }
                    if (bean.getVal().equals("code") && CommonUtils.containsMyRights("28")) {
                        batchActionList.add(bean);
                    }
                    if (bean.getVal().equals("tag") && CommonUtils.containsMyRights("33")) {
                        batchActionList.add(bean);
                    }
                    if (bean.getVal().equals("cat")&&CommonUtils.containsMyRights("23")) {
                        batchActionList.add(bean);
                    }
                    if (bean.getVal().equals("del") && CommonUtils.containsMyRights("24")) {
                        batchActionList.add(bean);
                    }
                }
            }
            // pfrom 0 marks a first page, which also clears the batch selection. An empty first
            // page shows the empty view through loadNoData. An empty later page also goes to
            // loadNoData, which ends load-more there.
            boolean isRefresh = pfrom == 0;
            if (isRefresh) clearBatchSelect();
            if (isRefresh && CommonUtils.isEmptyObj(mData.getGoodsInfo())) {
                loadNoData(entity);
            } else {
                if (CommonUtils.isEmptyObj(mData.getGoodsInfo()))
                    loadNoData(entity);
                else
                    setData(isRefresh, mData.getGoodsInfo());
            }
        } else if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // Fills the total from info and up to two stores from ls: index 0 goes to slot 1,
            // index 1 to slot 2, and any further stores are not shown. The dialog opens even when
            // ls is empty.
            if (entity.getType() == reqGoodsInfoType) {
                StockGoodsDetail_resEntity resEntity = (StockGoodsDetail_resEntity) mPresenter.toBean(StockGoodsDetail_resEntity.class, entity);
                StockGoodsDetail_resEntity.DataBean.InfoBean infoBean = resEntity.getData().getInfo();
                List<StockGoodsDetail_resEntity.DataBean.LsBean> lsBeans = resEntity.getData().getLs();
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    bottomMenuEntity.setAllStockToatl(CommonUtils.setEmptyStr(infoBean.getQty_min_total_str()));
                }
                // Reached when the reply has no per-store list; the dialog below still opens, with
                // only the total if info had one.
                if (CommonUtils.isNotEmptyObj(lsBeans)) {
                    if (lsBeans.size() > 0) {
                        StockGoodsDetail_resEntity.DataBean.LsBean bean1 = lsBeans.get(0);
                        if (CommonUtils.isNotEmptyObj(bean1)) {
                            bottomMenuEntity.setStock1Toal(CommonUtils.setEmptyStr(bean1.getQty_min_str()));
                            bottomMenuEntity.setStock1Name(CommonUtils.setEmptyStr(bean1.getStore_name()));
                        }
                    }
                    if (lsBeans.size() > 1) {
                        StockGoodsDetail_resEntity.DataBean.LsBean bean1 = lsBeans.get(1);
                        if (CommonUtils.isNotEmptyObj(bean1)) {
                            bottomMenuEntity.setStock2Total(CommonUtils.setEmptyStr(bean1.getQty_min_str()));
                            bottomMenuEntity.setStock2Name(CommonUtils.setEmptyStr(bean1.getStore_name()));
                        }
                    }
                } else {
                    KLog.e("没有仓库统计数据");
                }
                showBottomDialog();
            } else if (entity.getType() == reqStockListType) {
                WarehouseSettingEntity resEntity = (WarehouseSettingEntity) mPresenter.toBean(WarehouseSettingEntity.class, entity);
                List<WarehouseSettingEntity.DataBean.CkBeanX> ckList = resEntity.getData().getCk();
                if (CommonUtils.isNotEmptyObj(ckList))
                    SaleHomeActivity.start2(mContext, ckList, R.string.side_purchase);
            } else if (entity.getType() == 1) {
                refresh();
            } else if (entity.getType() == 7) {//批量操作商品成功
                ToastUtil.error("批量设置成功");
                clearBatchSelect();
                refresh();
            } else if (entity.getType() == 9) {//下载带二维码商品
                SaleGoodsBatchCode_resEntity resEntity = (SaleGoodsBatchCode_resEntity) mPresenter.toBean(SaleGoodsBatchCode_resEntity.class, entity.getData());
                List<SaleGoodsBatchCode_resEntity.BufferLsBean> buffer_ls = resEntity.getBuffer_ls();
                getSpliceImgs(buffer_ls);
            } else {
                // Every BaseEntity type not matched above lands here and is reported as a
                // successful delete, then the list reloads.
                ToastUtil.success("删除成功");
                refresh();
            }
        } else if (data instanceof SaleGoods_createResEntity) {
            ToastUtil.success("添加成功");
        } else if (data instanceof CloudStoreListResEntity) {
            // The first shop's id is written to both MMKV and SharedPreferences under
            // "yun_shop_id"; other shops in the list are ignored.
            List<CloudStoreListResEntity.DataBean> list = ((CloudStoreListResEntity) data).getData();
            if (list != null && !list.equals("") && list.size() > 0) {
                yunId = list.get(0).getId();
                mmkv.encode("yun_shop_id", CommonUtils.setEmptyStr(yunId));
                SPUtils.put(mActivity, "yun_shop_id", yunId);
            }
        } else if (data instanceof OutOrderSearchProductsEntity) {
            // For a scan search, more than one match opens the search page with the scanned value
            // (mode 2). Exactly one match opens the overview with a small bean built from that
            // match. No match goes to loadNoData.
            OutOrderSearchProductsEntity entity = (OutOrderSearchProductsEntity) data;
            if (entity.getData().getGoods_ls() != null && entity.getData().getGoods_ls().size() > 0) {
                List<SearchGoodLsEntity> myData = entity.getData().getGoods_ls();
                if (myData.size() > 1) {
                    getParentDelegate().start(SearchGoodsFragment.newInstance2(mScanProductValue, 2));
                } else {
                    SearchGoodLsEntity bean = myData.get(0);
                    SaleGoodsInfoBean entity1 = new SaleGoodsInfoBean();
                    entity1.setImgs(bean.getImgs());
                    entity1.setTitle(bean.getTitle());
                    entity1.setId(bean.getId());
                    entity1.setPrice(bean.getPrice());
                    SaleGoodsOverViewActivity.start(mActivity, entity1, myData.get(0).getId(), KeyConstants.sale_page);
                }
            } else {
                loadNoData(entity);
            }
        }
    }


    /**
     * A refresh replaces both entities and the adapter data and scrolls to the batch page top; a
     * later page appends to both. Keeping entities in step matters because click handlers index it
     * by adapter position.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            entities.clear();
            entities.addAll(data);
            mAdapter.setNewData(data);
            scrollToCurrentPageTop();
        } else {
            entities.addAll(data);
            mAdapter.addData(data);
        }
        // With page_size 20, a reply of 13 rows ends load-more, and a full 20 rows completes it so
        // the next page can be asked for.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);// true is gone footerview when loaddata is end
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Indicators are stopped first, and endLoading at the end runs on every path, also clearing
     * the QR overlay.
     */
    @Override
    public void loadNoData(Object data) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (data instanceof SaleGoods_listEntity) {
            // An empty first page clears the rows and shows the empty view. Only when no filter is
            // set does the empty view offer a "新建商品" button wired to onLoadAgainClick; with
            // filters active it keeps the plain empty state.
            if (pfrom == 0) {
                mLoadAgainType = 1;
                entities.clear();
                mAdapter.setNewData(entities);
                mAdapter.setEmptyView(mEmptyView);
                // mLoadAgainType set above is this fragment's field; onLoadAgainClick reads the
                // type from commonListView instead.
                if (isAllConditionNull()) {
                    commonListView.setEmpting_text("新建您的第一个商品吧~");
                    commonListView.setLoadAgainBtnText("新建商品");
                    commonListView.setLoadAgainBtnShowOrNot(true);
                    commonListView.setOnLoadDataAgainListener(this);
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (data instanceof OutOrderSearchProductsEntity) {
            // A scanned code not found under tag "#&#goods" opens the add-goods page prefilled
            // with it, but only with right "22". Other tags show the server's message, or "该条码不存在"
            // when it is empty.
            if (scanTag.equals("#&#goods")) {
                if (!CommonUtils.containsMyRights("22")) {
                    ToastUtil.error("您没有新增商品权限");
                    return;
                }
                SaleAddGoodsActivity.start2(mActivity, mScanProductValue);
            } else {
                OutOrderSearchProductsEntity entity = (OutOrderSearchProductsEntity) data;
                if (TextUtils.isEmpty(entity.getMsg())) {
                    ToastUtil.success("该条码不存在");
                } else {
                    ToastUtil.error(entity.getMsg());
                }
            }
        } else if (data instanceof GoodsBrandsEntity) {

        } else if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // A store count request with no data still opens the bottom menu, just without stock
            // figures.
            if (entity.getType() == reqGoodsInfoType) {
                showBottomDialog();
            }
        }
        endLoading();
    }


    /**
     * One click handler for the header, filter, batch and floor buttons, switched on view id.
     */
    @OnClick({R.id.iv_add, R.id.iv_home_scan, R.id.iv_search, R.id.ll_shaixuan, R.id.tv_batch_finish, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                SaleAddGoodsActivity.start(mActivity);
                break;
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_2:
                showStoreDialog();
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
            case R.id.ll_shaixuan:
                showScreenDialog();
                break;
            case R.id.tv_batch_finish:
                batchFinish();
                break;
            case R.id.iv_home_scan:
                // The scanner starts only after storage and camera permissions are granted,
                // through the host activity with request code 888.
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ScanUtil.startScan(getActivity(), 888, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.iv_search:
                // The search page is pushed on the parent delegate's fragment stack, in mode 1.
                getParentDelegate().start(SearchGoodsFragment.newInstance1(1));
                break;
            // Closes the second floor by hand: fades it out and makes the header leave its
            // two-level state.
            case R.id.tv_up:
                isShowFloor(0);
                mHeader.finishTwoLevel();
                break;
        }
    }

    /**
     * The current mStoreId is passed so the dropdown can mark it; picking an item stores the id
     * and reloads from the first page.
     */
    private void showStoreDialog() {
        DialogUtils.showPullDownMenuDialog3(mContext, tv_popup_2, iv_popup_2, tv_under_line, mPullDownStoreList, mStoreId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                mStoreId = id;
                refresh();
            }
        });
    }

    /**
     * Same pattern as the store dropdown, for the in-stock warehouse filter held in mInStockId.
     */
    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(mContext, tv_popup_3, iv_popup_3, tv_under_line, mPullDownInStockList, mInStockId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                mInStockId = id;
                refresh();
            }
        });
    }

    /**
     * The committed filters are copied into temp fields, and the dialog edits only the temps.
     * Closing it with cancel, or any other way except commit, leaves the filters unchanged; only
     * tv_commit copies the temps back.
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
        mTempSupplyId = screenSupplyId;
        mTempSupplyName = screenSupplyName;

        // A right-side sliding dialog. Each of the five sections is hidden when its option list is
        // empty.
        AnyLayer.dialog(mContext)
                .contentView(R.layout.dialog_common_screen_4_layout)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT)
                .bindData(layer -> {
                    // Cancel only dismisses, dropping temp edits.
                    TextView tvCancel = layer.getView(R.id.tv_cancel);
                    tvCancel.setOnClickListener(v -> layer.dismiss());
                    TextView tv1 = layer.getView(R.id.tv_1);
                    tv1.setText("关注");
                    LinearLayout ll1 = layer.getView(R.id.ll_1);
                    // Attention options use getVal as their id, while the brand and source options
                    // use getId.
                    if (screenAttionList.size() > 0) {
                        ll1.setVisibility(View.VISIBLE);
                        RecyclerView rv1 = layer.getView(R.id.rv_1);
                        ScreenAdapter adapter = new ScreenAdapter(screenAttionList, mTempAttionId);
                        RecyclerViewHelper.initRecyclerViewG(mContext, rv1, adapter, 2);
                        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter2, View v, int position) -> {
                            // Each section allows one choice: tapping the chosen option again
                            // clears it to "", and tapping another replaces it. setSeletId then
                            // redraws the highlight.
                            if (mTempAttionId.equals(screenAttionList.get(position).getVal())) {
                                mTempAttionId = "";
                                mTempAttionName = "";
                            } else {
                                mTempAttionId = screenAttionList.get(position).getVal();
                                mTempAttionName = screenAttionList.get(position).getName();
                            }
                            adapter.setSeletId(mTempAttionId);
                        });
                    } else {
                        ll1.setVisibility(View.GONE);
                    }
                    TextView tv2 = layer.getView(R.id.tv_2);
                    tv2.setText("云店");
                    LinearLayout ll2 = layer.getView(R.id.ll_2);
                    if (screenYunshopList.size() > 0) {
                        ll2.setVisibility(View.VISIBLE);
                        RecyclerView rv2 = layer.getView(R.id.rv_2);
                        ScreenAdapter adapter = new ScreenAdapter(screenYunshopList, mTempYunshopId);
                        RecyclerViewHelper.initRecyclerViewG(mContext, rv2, adapter, 2);
                        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter2, View v, int position) -> {
                            if (mTempYunshopId.equals(screenYunshopList.get(position).getIdyun())) {
                                mTempYunshopId = "";
                                mTempYunshopName = "";
                            } else {
                                mTempYunshopId = screenYunshopList.get(position).getIdyun();
                                mTempYunshopName = screenYunshopList.get(position).getName();
                            }
                            adapter.setSeletId(mTempYunshopId);
                        });
                    } else {
                        ll2.setVisibility(View.GONE);
                    }
                    TextView tv3 = layer.getView(R.id.tv_3);
                    tv3.setText("品牌");
                    LinearLayout ll3 = layer.getView(R.id.ll_3);
                    if (screenBrandList.size() > 0) {
                        ll3.setVisibility(View.VISIBLE);
                        RecyclerView rv3 = layer.getView(R.id.rv_3);
                        ScreenAdapter adapter = new ScreenAdapter(screenBrandList, mTempBrandId);
                        RecyclerViewHelper.initRecyclerViewG(mContext, rv3, adapter, 2);
                        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter2, View v, int position) -> {
                            // Index sourceMax is the "全部品牌..." sentinel; the real brands sit at 0
                            // to 28. Tapping it closes the dialog and opens SaleBrandLsFragment
                            // with the committed screenBrandId, not the temp. The pick comes back
                            // through "intent_select_brand_bean".
                            if (position != sourceMax) {
                                if (mTempBrandId.equals(screenBrandList.get(position).getId())) {
                                    mTempBrandId = "";
                                    mTempBrandName = "";
                                } else {
                                    mTempBrandId = screenBrandList.get(position).getId();
                                    mTempBrandName = screenBrandList.get(position).getTitle();
                                }
                                adapter.setSeletId(mTempBrandId);
                            } else {
                                layer.dismiss();
                                getParentDelegate().start(SaleBrandLsFragment.newInstance(screenBrandId));
                            }
                        });
                    } else {
                        ll3.setVisibility(View.GONE);
                    }
                    TextView tv4 = layer.getView(R.id.tv_4);
                    tv4.setText("标签");
                    LinearLayout ll4 = layer.getView(R.id.ll_4);
                    // The tag section also needs right "33", besides having options.
                    if (screenTagList.size() > 0 && CommonUtils.containsMyRights("33")) {
                        ll4.setVisibility(View.VISIBLE);
                        RecyclerView rv4 = layer.getView(R.id.rv_4);
                        ScreenAdapter adapter = new ScreenAdapter(screenTagList, mTempTagId);
                        RecyclerViewHelper.initRecyclerViewG(mContext, rv4, adapter, 2);
                        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter2, View v, int position) -> {
                            if (mTempTagId.equals(screenTagList.get(position).getVal())) {
                                mTempTagId = "";
                                mTempTagName = "";
                            } else {
                                mTempTagId = screenTagList.get(position).getVal();
                                mTempTagName = screenTagList.get(position).getName();

                            }
                            adapter.setSeletId(mTempTagId);
                        });
                    } else {
                        ll4.setVisibility(View.GONE);
                    }
                    TextView tv5 = layer.getView(R.id.tv_5);
                    tv5.setText("来源");
                    LinearLayout ll5 = layer.getView(R.id.ll_5);
                    if (screenSupplyList.size() > 0) {
                        ll5.setVisibility(View.VISIBLE);
                        RecyclerView rv5 = layer.getView(R.id.rv_5);
                        ScreenAdapter adapter = new ScreenAdapter(screenSupplyList, mTempSupplyId);
                        RecyclerViewHelper.initRecyclerViewG(mContext, rv5, adapter, 2);
                        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter2, View v, int position) -> {
                            // Same sentinel rule as brands: index sourceMax opens
                            // SaleInStockResourceListFragment in mode 2, and the pick returns
                            // through "intent_select_source_bean".
                            if (position != sourceMax) {
                                if (mTempSupplyId.equals(screenSupplyList.get(position).getId())) {
                                    mTempSupplyId = "";
                                    mTempSupplyName = "";
                                } else {
                                    mTempSupplyId = screenSupplyList.get(position).getId();
                                    mTempSupplyName = screenSupplyList.get(position).getName();
                                }
                                adapter.setSeletId(mTempSupplyId);
                            } else {
                                layer.dismiss();
                                getParentDelegate().start(SaleInStockResourceListFragment.newInstance(2, screenSupplyId));
                            }
                        });
                    } else {
                        ll5.setVisibility(View.GONE);
                    }
                    TextView tv_commit = layer.getView(R.id.tv_commit);
                    // Commit applies all ten temp fields, rebuilds the chips and reloads from the
                    // first page.
                    tv_commit.setOnClickListener(v -> {
                        layer.dismiss();
                        screenAttionId = mTempAttionId;
                        screenAttionName = mTempAttionName;
                        screenBrandId = mTempBrandId;
                        screenBrandName = mTempBrandName;
                        screenYunshopId = mTempYunshopId;
                        screenYunshopName = mTempYunshopName;
                        screenTagId = mTempTagId;
                        screenTagName = mTempTagName;
                        screenSupplyId = mTempSupplyId;
                        screenSupplyName = mTempSupplyName;
                        showTopScreenDialog();
                        refresh();
                    });
                    TextView tv_reset = layer.getView(R.id.tv_reset);
                    // Reset clears all five screen filters and reloads; the temp fields are left
                    // as they were, and the next opening copies them again anyway.
                    tv_reset.setOnClickListener(v -> {
                        layer.dismiss();
                        resetTopScreen();
                    });
                }).show();
    }

    /**
     * 展示筛选的条件
     */
    final void showTopScreenDialog() {
        // The adapter is created and bound to rvTopScreen when missing or not bound to this view.
        // resetTopScreen sets it to null, so the next call creates and binds a new one.
        if (topScreenAdapter == null || rvTopScreen.getAdapter() != topScreenAdapter) {
            topScreenAdapter = new CommonTxtDeleteAdapter(topScreenList);
            RecyclerViewHelper.initRecyclerViewH(mContext, rvTopScreen, topScreenAdapter);
        }
        // Chips are rebuilt from the committed filters in a fixed order: attention, cloud shop,
        // brand, tag, source. A filter with an empty id gets no chip, and the chip bar is shown
        // only when at least one chip exists.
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
        if (CommonUtils.isNotEmptyStr(screenSupplyId)) {
            ScreenEntity entity = new ScreenEntity();
            entity.setId("from" + screenSupplyId);
            entity.setName(screenSupplyName);
            topScreenList.add(entity);
        }
        llTopScreen.setVisibility(topScreenList.size() > 0 ? View.VISIBLE : View.GONE);
        topScreenAdapter.setNewData(topScreenList);
        // A chip is matched back to its filter by comparing its id with prefix + current id. A
        // brand id "12" makes chip "br12", and a tap on it clears screenBrandId. Only the id is
        // cleared; the name is overwritten the next time that filter is set.
        topScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After clearing, the chip is removed from the adapter, the bar is hidden when no
                // chips remain, and the list reloads without that filter.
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
                if (topScreenList.get(position).getId().equals("from" + screenSupplyId)) {
                    screenSupplyId = "";
                }
                topScreenAdapter.remove(position);
                if (topScreenList.size() == 0) {
                    llTopScreen.setVisibility(View.GONE);
                }
                refresh();
            }
        });
        // "Reset" beside the chips clears every screen filter at once through resetTopScreen.
        tvResetTopScreen.setOnClickListener(v -> resetTopScreen());
    }

    /**
     * 重置筛选
     */
    final void resetTopScreen() {
        // Clears the five screen filters and their names and drops the static adapter, so the next
        // showTopScreenDialog builds and binds a new one. The category, store and in-stock filters
        // are not touched.
        llTopScreen.setVisibility(View.GONE);
        topScreenList.clear();
        if (topScreenAdapter != null) {
            topScreenAdapter = null;
        }
        screenAttionId = "";
        screenAttionName = "";
        screenBrandId = "";
        screenBrandName = "";
        screenYunshopId = "";
        screenYunshopName = "";
        screenTagId = "";
        screenTagName = "";
        screenSupplyId = "";
        screenSupplyName = "";
        refresh();
    }

    /**
     * Actions act on currentBean: tv_1 edits, tv_2 shares, tv_3 opens an order, rl_top opens the
     * overview, and rl_stock_layout opens the purchase page for bottomMenuEntity's goods id.
     */
    private void showBottomDialog() {
        DialogUtils.showGoodsStockBottomMenuDialog(mActivity, bottomMenuEntity, new DialogUtils.DialogViewListenter() {
            @Override
            public void OnDialogViewClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_1:
                        gotoEditGoods();
                        break;
                    case R.id.tv_2:
                        shareGoods();
                        break;
                    case R.id.tv_3:
                        // Unlike the long-press path, this order screen is started with a plain
                        // startActivity, so no result comes back to the host activity.
                        Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
                        intent.putExtra("bean", currentBean);
                        intent.putExtra("sale_from_goods_list_go_to_open_order_page", "sale_from_goods_list_go_to_open_order_page");
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                    case R.id.rl_top:
                        SaleGoodsOverViewActivity.start(mActivity, currentBean, currentBean.getId(), KeyConstants.sale_page);
                        break;
                    case R.id.rl_stock_layout:
                        SaleHomeActivity.start4(mContext, bottomMenuEntity.getGoodsId(), "采购", KeyConstants.sale_page);
                        break;
                }
            }
        });
    }


    /**
     * Indicators are stopped. When a later page failed (pfrom not 0), the load-more footer is
     * marked failed so it can be tried again. endLoading also ends any QR overlay.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed first page does not touch the footer; only paging failures are reported to it.
        if (pfrom != 0) mAdapter.loadMoreFail();
        endLoading();
    }

    /**
     * Besides stopping indicators, it puts the retry empty view in place (type 2, "网络出错啦..."),
     * whose button reloads through onLoadAgainClick.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        mLoadAgainType = 2;
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) mAdapter.loadMoreFail();
        endLoading();
    }

    /**
     * Clears the key written by onSupportVisible and logs the value read back.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        SPUtils.put(mActivity, "current_class_name", "");
        Log.e("xiao---goo-", (String) SPUtils.get(mActivity, "current_class_name", ""));
    }

    /**
     * Only the attention and brand filter ids are cleared here; the other filter ids and the
     * static chip list keep their values.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KLog.i("清除商品筛选框的条件");
        try {
            screenAttionId = "";
            screenBrandId = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When shown, it sets dark status bar text and the head background. When hidden, it resets the
     * three dropdown arrows and labels to their closed look.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CommonUtils.setStatusBarTextColor(getActivity(), true);
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
        } else {
            iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
            iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
            iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));

            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));

        }
    }

    /**
     * Type 1 (empty list, no filters) opens the add-goods page; type 2 (network error) reloads.
     * Any other type does nothing.
     */
    @Override
    public void onLoadAgainClick() {
        if (commonListView.getLoadAgainType() == 1) {
            SaleAddGoodsActivity.start(mActivity);
        } else if (commonListView.getLoadAgainType() == 2) {
            refresh();
        }
    }

    /**
     * ##############################################商品批量操作相关开始
     **/
    private int isBatching = 0;
    /**
     * Batch actions the user may run, rebuilt on each list reply that carries ch_ls, filtered by
     * rights in loadData.
     */
    private List<SaleGoodsBatchAction_dataEntity> batchActionList = new ArrayList<>();
    private CommonTxtAdapter2 actionAdapter;
    private List<ScreenTagResEntity> batchTagList = new ArrayList<>();
    private List<YunShopResEntity> batchShelfList = new ArrayList<>();
    /**
     * Ids of goods selected in batch mode, kept in step with each row bean's isBatchSelect flag.
     * It is created in onBindView.
     */
    private List<String> batchSelectGoodsIdList;
    /**
     * Snapshot of the selection taken when a QR run starts. The chain walks this copy by index, so
     * it is unaffected when the live selection is cleared.
     */
    private List<String> batchSelectTempGoodsIdList = new ArrayList<>();
    /**
     * Holds exactly one goods id per QR request, because the chain handles one goods at a time.
     */
    private List<String> commitGdIds = new ArrayList<>();
    private List<SaleCloudShopEntity> batchYunshopList = new ArrayList<>();

    /**
     * First chosen shop id; it is used as the folder key for every saved material and poster file
     * in a QR run.
     */
    private String downCodeSelectYunshopId = "";
    private List<String> downCodeSelectYunshopIdList = new ArrayList<>();
    /**
     * Index into batchSelectTempGoodsIdList of the goods being handled; -1 until a run starts.
     */
    private int downCodeCurrentGoodsPosition = -1;
    private String downCodeCurrentGoodsId = "";
    private List<String> downCodeSplicePathList = new ArrayList<>();

    private int mLoadAgainType = 2;

    /**
     * Long-press entry point into batch mode.
     */
    private void batchGoods() {
        batching();
    }

    /**
     * 批量操作商品
     */
    private void batching() {
        // Enters batch mode: the old selection is cleared, isBatching becomes 1 (which the scroll
        // listener, row clicks and long press all check), rows show their check boxes, and the
        // view jumps to page 1. The filter header and chips give way to the batch header and
        // action bar.
        clearBatchSelect();
        isBatching = 1;
        mAdapter.setIsBatchVisible(1);
        batchPage = 1;
        scrollToCurrentPageTop();
        llFilterHead.setVisibility(View.GONE);
        llTopScreen.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        // A new action adapter is made on each entry, over the action list the last list reply
        // produced.
        actionAdapter = new CommonTxtAdapter2(batchActionList);
        RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, actionAdapter);
        if (batchActionList.size() > 0) {
            actionAdapter.setNewData(batchActionList);
        }
        actionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every batch action needs at least one selected goods.
                if (batchSelectGoodsIdList.size() == 0) {
                    ToastUtil.error("请先勾选商品");
                    return;
                }
                switch (batchActionList.get(position).getVal()) {
                    case "onsale"://批量设置上下架
                        batchShelfDialog();
                        break;
                    case "code"://下载二维码
                        // Only one QR run at a time: a second "code" tap during a run is refused.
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
                    case "tag"://批量设置标签
                        batchTagDialog();
                        break;
                    case "cat"://批量分类
                        pullUpBatchClassifyDialog();
                        break;
                    case "del"://批量删除
                        batchDeleteDialog();
                        break;
                }
            }
        });
    }

    /**
     * 批量上下架弹窗
     */
    private void batchShelfDialog() {
        // Each on-sale shop in mData is reset to onsale_yd 2 before listing. These are the objects
        // mData holds, so the reset persists there. The chosen shop ids are sent with ch "onsale"
        // for every selected goods.
        batchShelfList.clear();
        if (CommonUtils.isNotEmptyObj(mData.getOnsale_yds())) {
            for (YunShopResEntity entity : mData.getOnsale_yds()) {
                entity.setOnsale_yd(2);
                batchShelfList.add(entity);
            }
        }
        DialogUtils.showListDialog(getContext(), "批量设置上下架", 1, batchShelfList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> ydIds) {
                BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
                entity.setGdids(batchSelectGoodsIdList);
                entity.setCh("onsale");
                entity.setIdyun(ydIds);
                commitData(entity);
            }
        });
    }

    /**
     * Posts the batch request as JSON with tag 7; loadData's type 7 branch then clears the
     * selection and reloads.
     */
    private void commitData(BatchSaveGoods_reqEntity entity) {
        mPresenter.execPostBody(getContext(), UrlConstants.batch_edit_goods(), 7, gson.toJson(entity));
    }


    /**
     * 批量设置标签弹窗
     */
    private void batchTagDialog() {
        // Every tag is unselected before the dialog opens (mode 2); the chosen tag ids are sent
        // with ch "tag".
        batchTagList.clear();
        if (CommonUtils.isNotEmptyObj(mData.getTag_ls())) {
            for (ScreenTagResEntity entity : mData.getTag_ls()) {
                entity.setIsSelect(0);
                batchTagList.add(entity);
            }
        }
        DialogUtils.showListDialog(getContext(), "批量设置标签", 2, batchTagList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> tagIds) {
                BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
                entity.setGdids(batchSelectGoodsIdList);
                entity.setCh("tag");
                entity.setTags(tagIds);
                commitData(entity);
            }
        });
    }

    /**
     * 上拉 设置批量分类
     */
    private void pullUpBatchClassifyDialog() {
        // The last batch category choice is kept in the mClassifyBatch fields and passed in again,
        // so the dialog reopens on it. Confirm sends the deepest chosen id (id4) with ch "cat".
        DialogUtils.showPullUpClassifyBatchDialog(mContext, mClassifyList, mClassifyBatchId1, mClassifyBatchId2, mClassifyBatchId3, mClassifyBatchFilterId, mClassifyBatchName1, mClassifyBatchName2, mClassifyBatchName3,
                new DialogUtils.DialogClassifyClickListenter() {
                    @Override
                    public void OnSelectOkClick(String id1, String id2, String id3, String id4, String name1, String name2, String name3) {
                        mClassifyBatchId1 = id1;
                        mClassifyBatchId2 = id2;
                        mClassifyBatchId3 = id3;
                        mClassifyBatchFilterId = id4;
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
                        clearBatchSelect();
                        refresh();
                    }
                });
    }


    /**
     * The confirm button sends ch "del" for all selected goods; the result arrives as tag 7 like
     * the other batch actions.
     */
    private void batchDeleteDialog() {
        DialogUtils.showDialog2("批量删除", "确定删除这些商品吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnCancelClick() {

            }

            @Override
            public void OnSureClick() {
                BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
                entity.setGdids(batchSelectGoodsIdList);
                entity.setCh("del");
                commitData(entity);
            }
        });
    }


    /**
     * Leaves batch mode and restores the filter header. The id list is emptied, and the row flags
     * are cleared by the next reply that goes through clearBatchSelect or select-all.
     */
    private void batchFinish() {
        batchSelectGoodsIdList.clear();
        isBatching = 0;
        llFilterHead.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        mAdapter.setIsBatchVisible(0);
    }


    /**
     * 批量下载二维码
     */
    private void batchDownCodeDialog() {
        // Only shops for which CommonUtils.isCanShare(appid0) is true are offered. The list is
        // rebuilt only when mData has shops; otherwise the previous list is shown again.
        if (CommonUtils.isNotEmptyObj(mData.getYd_ls())) {
            batchYunshopList.clear();
            for (SaleCloudShopEntity entity : mData.getYd_ls()) {
                if (CommonUtils.isCanShare(entity.getAppid0())) { //appid是商务版时可以下载
                    batchYunshopList.add(entity);
                }
            }
        }
        DialogUtils.showListDialog(getContext(), "批量下载二维码", 4, batchYunshopList, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> ydIds) {
                // Takes the selection snapshot and the shop ids, then starts the chain at index 0.
                // All chosen shop ids go in each request, while the first one names the saved
                // files.
                batchSelectTempGoodsIdList.clear();
                if (batchSelectGoodsIdList.size() > 0) {
                    batchSelectTempGoodsIdList.addAll(batchSelectGoodsIdList);
                }
                downCodeSelectYunshopId = ydIds.get(0);
                downCodeSelectYunshopIdList.clear();
                downCodeSelectYunshopIdList.addAll(ydIds);
                downCodeCurrentGoodsPosition = 0;
                commitDownCodeData(downCodeCurrentGoodsPosition);
            }
        });
    }

    /**
     * Shows the overlay with "position/total" (with three goods: 0/3 first) and sends one goods id
     * with ch "code3" and tag 9. downCodeCurrentGoodsId is set here because the file names later
     * in the chain use it.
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
            BatchSaveGoods_reqEntity entity = new BatchSaveGoods_reqEntity();
            entity.setGdids(commitGdIds);
            entity.setCh("code3");
            entity.setIdyun(downCodeSelectYunshopIdList);
            mPresenter.execPostBody(getContext(), UrlConstants.batch_edit_goods(), 9, gson.toJson(entity));
        }
    }


    /**
     * Builds the poster materials for the current goods in a strict order: main image, then
     * circular shop logo, then mini program code, and only then startDraw. Each step starts inside
     * the previous one's success callback, so downCodeSplicePathList ends up as main, logo, code.
     * Only the first buffer_ls entry is used. Any failure calls errorEndLoading, which ends the
     * run without moving to the next goods.
     */
    private void getSpliceImgs(List<SaleGoodsBatchCode_resEntity.BufferLsBean> buffer_ls) {
        downCodeSplicePathList.clear();
        if (CommonUtils.isNotEmptyObj(buffer_ls)) {

            //1.先下载主图
            String imgBig = buffer_ls.get(0).getImg_big();
            Glide.with(mContext)
                    .asBitmap()
                    .load(imgBig)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                try {
                                    // Saved as "gd_" + goods id under the shop folder key; its
                                    // path becomes index 0 for startDraw.
                                    String filePath = BitmapUtil.saveBitmapBackTestPath(resource, downCodeSelectYunshopId, "gd_" + downCodeCurrentGoodsId);//主图保存
                                    downCodeSplicePathList.add(filePath);
                                    //2.再下载头像
                                    String cpLogo = buffer_ls.get(0).getCp_logo();
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(cpLogo)
                                            .into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    if (resource != null) {
                                                        try {
                                                            String cpLogoPath;
                                                            // The logo is cut to a circle, scaled to 74×74 and
                                                            // saved as "cp_" + goods id, becoming index 1.
                                                            Bitmap bp1 = BitmapUtil.toCircleBitmap(resource);// 圆形
                                                            Bitmap bp2 = BitmapUtil.toZoomBitmap(bp1, 74, 74);// 缩放
                                                            cpLogoPath = BitmapUtil.saveBitmapBackTestPath(bp2, downCodeSelectYunshopId, "cp_" + downCodeCurrentGoodsId);// 头像保存
                                                            downCodeSplicePathList.add(cpLogoPath);
                                                            //3.最后压缩显示小程序二维码
                                                            SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcodeBean = buffer_ls.get(0).getWx_acode();
                                                            // A reply without code data ends the run here; no
                                                            // poster is drawn for this goods.
                                                            if (CommonUtils.isEmptyObj(wxAcodeBean)) {
                                                                errorEndLoading("微信小程序码返回的数据为空");
                                                            } else {
                                                                //小程序码显示
                                                                getWxSmallCode(wxAcodeBean);
                                                            }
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
     * Decodes the hex text to image bytes, scales the code to 164×164 and saves it as "wx_" +
     * goods id at index 2.
     */
    private void getWxSmallCode(SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcodeBean) {
        // When rsr_wx is empty, startDraw still runs and the poster is drawn without the code.
        if (CommonUtils.isNotEmptyStr(wxAcodeBean.getRsr_wx())) {
            // startDraw sits in finally, so it runs after a save failure too, drawing with
            // whatever materials were saved.
            Bitmap bitmap;
            try {
                bitmap = BitmapUtil.bytes2Bimap(CommonUtils.hexString2Bytes(wxAcodeBean.getRsr_wx()));
                Bitmap bp = BitmapUtil.toZoomBitmap(bitmap, 164, 164);// 缩放
                String wxLogoPath = BitmapUtil.saveBitmapBackTestPath(bp, downCodeSelectYunshopId, "wx_" + downCodeCurrentGoodsId);// 保存
                downCodeSplicePathList.add(wxLogoPath);
            } catch (IOException e) {
                errorEndLoading(e.getMessage());
                e.printStackTrace();
            } finally {
                startDraw();
            }
        } else {
            startDraw();
        }
    }

    /**
     * Draws an 800×1200 white poster: a 200-px top band with the caption, the main image from y
     * 200, and the code with the logo near the bottom. It then saves the poster and either posts
     * the next goods or ends the run.
     */
    private void startDraw() {
        // 创建一个宽为800，高为1200的空白Bitmap
        Bitmap bitmap = Bitmap.createBitmap(800, 1200, Bitmap.Config.ARGB_8888);

        // 创建一个Canvas，绑定到空白的Bitmap上
        Canvas canvas = new Canvas(bitmap);

        // 绘制背景为白色
        canvas.drawColor(Color.WHITE);


        // 创建画笔
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        // 绘制顶部高200的白色矩形区域
        paint.setColor(Color.WHITE);
        // The top band runs from y 0 to 200, so its center is (400, 100), where the caption is
        // centered.
        RectF rect = new RectF(0, 0, 800, 200);
        canvas.drawRect(rect, paint);

        // 绘制文字
        String text = "长按进入小程序了解详情";
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(40);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Font metrics have a negative top and a positive bottom. centerY + (bottom − top)/2 −
        // bottom puts the baseline where the glyph box is centered on y 100.
        float textY = rect.centerY() + (metrics.bottom - metrics.top) / 2 - metrics.bottom;
        canvas.drawText(text, rect.centerX(), textY, textPaint);

        if (downCodeSplicePathList != null && downCodeSplicePathList.size() > 0) {
            Bitmap gdBits = null;
            Bitmap wxBits = null;
            Bitmap cpBits = null;
            // Paths are read by index as added: 0 main image, 1 logo, 2 code. The code at (318,
            // 1018), 164 wide, has its center at (400, 1100). The 74-px logo at (363, 1063) has
            // the same center, and because it is drawn after the code it sits on top. The code's
            // bottom edge is 1018 + 164 = 1182, inside the 1200-px height.
            for (int i = 0; i < downCodeSplicePathList.size(); i++) {
                String path = downCodeSplicePathList.get(i);
                //主图
                if (i == 0 && CommonUtils.isNotEmptyStr(path)) {
                    gdBits = BitmapFactory.decodeFile(path);
                }
                //头像
                if (i == 1 && CommonUtils.isNotEmptyStr(path)) {
                    cpBits = BitmapFactory.decodeFile(path);
                }
                //小程序码
                if (i == 2 && CommonUtils.isNotEmptyStr(path)) {
                    wxBits = BitmapFactory.decodeFile(path);
                }
                // Every non-null bitmap is drawn again on each pass, in the same order: main
                // image, code, logo.
                if (gdBits != null) {
                    canvas.drawBitmap(gdBits, 0, 200, null);
                }
                if (wxBits != null) {
                    canvas.drawBitmap(wxBits, 318, 1018, null);
                }
                if (cpBits != null) {
                    canvas.drawBitmap(cpBits, 363, 1063, null);
                }
            }

            try {
                // Saved under the shop key and goods id, then passed to the media store scan via
                // CommonUtils.refreshMediaStore.
                File saveBitmapBackSpliceFile = BitmapUtil.saveBitmapBackSpliceFile(bitmap, downCodeSelectYunshopId, downCodeCurrentGoodsId);
                KLog.e("最终生成的长图路径为：" + saveBitmapBackSpliceFile.getAbsolutePath());
                CommonUtils.refreshMediaStore(mContext, saveBitmapBackSpliceFile);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                //当前裁剪结束 onNext
                if (batchSelectTempGoodsIdList != null && (downCodeCurrentGoodsPosition + 1) < batchSelectTempGoodsIdList.size()) {
                    KLog.e("继续");
                    ++downCodeCurrentGoodsPosition;
                    tvDownCodeCount.setText(downCodeCurrentGoodsPosition + "/" + batchSelectTempGoodsIdList.size());
                    commitDownCodeData(downCodeCurrentGoodsPosition);
                } else {
                    // The run finishes: material files are deleted, the selection is cleared,
                    // endLoading runs on the UI thread, and the list reloads.
                    KLog.e("全部结束，删除所有的素材图片 -->");
                    ToastUtil.error("批量下载二维码完成");
                    tvDownCodeCount.setText((downCodeCurrentGoodsPosition + 1) + "/" + batchSelectTempGoodsIdList.size());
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
     * When ckAll was checked, unchecking it fires its listener, which also clears every row's flag
     * and redraws the list.
     */
    private void clearBatchSelect() {
        ckAll.setChecked(false);
        batchSelectGoodsIdList.clear();
    }

    /**
     * Empties only the id list, leaving ckAll and the row flags alone; the select-all listener
     * uses it from inside its own callback.
     */
    private void clearBatchSelect2() {
        batchSelectGoodsIdList.clear();
    }

    /**
     * Ends the loading state: the QR run flag is cleared, the overlay hidden, and onRequestEnd
     * restores the content view.
     */
    public void endLoading() {
        isHideLoading = false;
        llDownCodeLoading.setVisibility(View.GONE);
        onRequestEnd();
    }

    /**
     * Used by the QR chain for failures: stops the run and shows the message.
     */
    public void errorEndLoading(String msg) {
        endLoading();
        ToastUtil.error(msg);
    }

    /**
     * The loading view appears only when no QR run is active and the swipe view is not already
     * refreshing, so the per-goods requests of a run do not flash it.
     */
    @Override
    public void onRequestStart(String tag) {
        if (!isHideLoading && (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()))
            stateView.showLoading();
    }

    /**
     * Stops both refresh indicators, fades the second floor out if it was refreshing, and shows
     * the content view.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        stateView.showContent();
    }

    /**
     * 是否没有任何筛选条件
     */
    private boolean isAllConditionNull() {
        // Checks all eight list filters with CommonUtils.isEmpty. The answer decides whether the
        // empty first page offers the create-goods button.
        if (CommonUtils.isEmpty(mInStockId) && CommonUtils.isEmpty(mClassifyFilterId)
                && CommonUtils.isEmpty(screenAttionId) && CommonUtils.isEmpty(screenBrandId)
                && CommonUtils.isEmpty(screenYunshopId) && CommonUtils.isEmpty(screenTagId)
                && CommonUtils.isEmpty(mStoreId) && CommonUtils.isEmpty(screenSupplyId)) {
            KLog.e("isAllConditionNull= true");
            return true;
        }
        KLog.e("isAllConditionNull= false");
        return false;
    }

    /**
     * ##############################################商品批量操作相关结束
     **/
    /**
     * ##############################################商品列表分类筛选相关开始
     **/
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    /**
     * Category tree for the batch classify dialog, refreshed from catlist with the "未分类" entry
     * added at the end.
     */
    private String mClassifyId1 = "";
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";

    /**
     * Filter sent in every goods_list_get call; it is set by categoryDialog.
     */
    private String mClassifyFilterId = "";//最后选中的分组的id

    /**
     * Category tree for the header dropdown, refreshed from cat_ls.
     */
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    /**
     * The header dropdown's last selection, passed back in so it reopens on the same place.
     */
    private String leftCateId = "";
    private String cateId1 = "";
    private String cateId2 = "";
    private String cateId3 = "";
    private String cateTitle = "";

    /**
     * Last batch classify selection, kept between openings and cleared by the dialog's reset.
     */
    private String mClassifyBatchName1 = "";
    private String mClassifyBatchName2 = "";
    private String mClassifyBatchName3 = "";
    private String mClassifyBatchId1 = "";
    private String mClassifyBatchId2 = "";
    private String mClassifyBatchId3 = "";
    private String mClassifyBatchFilterId = "";//最后选中的分组的id

    /**
     * Picking a category stores the full selection for reopening, sets mClassifyFilterId and
     * reloads from the first page.
     */
    private void categoryDialog() {
        DialogUtils.showPullDownCategoryDialog(mActivity, tv_popup_1, iv_popup_1, tv_under_line, firstCategoryList, leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle,
                new DialogUtils.DialogCategoryClickListenter() {
                    @Override
                    public void OnClick(String leftId, String id1, String id2, String id3, String filterId, String title) {
                        leftCateId = leftId;
                        cateId1 = id1;
                        cateId2 = id2;
                        cateId3 = id3;
                        cateTitle = title;
                        mClassifyFilterId = filterId;
                        refresh();
                    }
                });
    }

    /**
     * ############################################## 商品列表分类筛选相关结束
     **/
    /**
     * ##############################################商品列表数据相关开始
     **/
    private MMKV mmkv;
    /**
     * Set to mActivity in onBindView; the dialogs and Glide loads use it.
     */
    private Context mContext;
    private String yunId;//云店id
    /**
     * Passed as the last argument of every goods_list_get call from reqUrl.
     */
    private int reqGoodsListType = 1010;

    private int menuIndex = 0;
    private List<Map<String, String>> menuData1;
    private List<Map<String, String>> menuData2;
    private List<Map<String, String>> menuData3;
    private List<Map<String, String>> menuDataall;
    private SaleCustomerSecondFloorListAdapter floorListAdapter;
    /**
     * Holds the same rows as the adapter. Click handlers index it by adapter position, so setData
     * and loadNoData update both together.
     */
    private List<SaleGoodsInfoBean> entities = new ArrayList<>();
    private SaleGoodsAdapter mAdapter;
    /**
     * 商品数据列表
     */
    private SaleGoods_listEntity.DataBean mData;
    /**
     * Long-press menu labels; OnMenuClick switches on these exact strings.
     */
    private List<String> mMenuList = new ArrayList<>();


    /**
     * ############################################## 商品列表数据相关结束
     **//**
     * ##############################################商品列表 二级楼层相关开始
     **/
    private List<SecondFloorEntity> floorList = new ArrayList<>();

    /**
     * ############################################## 商品列表 二级楼层相关结束
     **/
    /**
     * 仓库变换 数据相关
     */
    private String mStoreId = "0";
    /**
     * 门店数据下拉列表
     */
    private ArrayList<ScreenEntity> mPullDownStoreList = new ArrayList<>();
    /**
     * 入库仓库 数据下拉
     */
    private String mInStockId = "0";
    /**
     * 入库仓库的数据下拉列表
     */
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();
    /**
     * ############################################## 仓库变换 数据相关 end
     **/
    /**##############################################  筛选条件
     **/
    private List<Attion_resEntity> screenAttionList = new ArrayList<>();
    /**
     * Brand options for the screen dialog, possibly ending with the "全部品牌..." sentinel added in
     * loadData.
     */
    private List<PreProjectBrand_dataEntity> screenBrandList = new ArrayList<>();
    private List<SaleCloudShopEntity> screenYunshopList = new ArrayList<>();
    List<ScreenTagResEntity> screenTagList = new ArrayList<>();
    List<ScreenEntity> screenSupplyList = new ArrayList<>();
    /**
     * Threshold for the brand and source lists: a reply of exactly this many items gets a "show
     * all" item at this index, and the screen dialog treats a tap on this index as "open the full
     * list".
     */
    int sourceMax = 29;
    /**
     * Committed screen filters sent with each request; "" means the filter is off. The temp fields
     * below hold edits while the screen dialog is open.
     */
    String screenAttionId = "";
    String screenAttionName = "";
    String screenBrandId = "";
    String screenBrandName = "";
    String screenYunshopId = "";
    String screenYunshopName = "";
    String screenTagId = "";
    String screenTagName = "";
    String screenSupplyId = "";
    String screenSupplyName = "";
    /**##############################################  筛选条件  temp
     **/
    String mTempAttionId = "";
    /**
     * Temp copies filled by showScreenDialog and written back only by its commit button.
     */
    String mTempAttionName = "";
    String mTempBrandId = "";
    String mTempBrandName = "";
    String mTempYunshopId = "";
    String mTempYunshopName = "";
    String mTempTagId = "";
    String mTempTagName = "";
    String mTempSupplyId = "";
    String mTempSupplyName = "";
    /**##############################################  扫码
     **/
    private String mScanProductValue = "";
    /**
     * Tag part of the last scan, separator included (for example "#&#goods"); loadNoData compares
     * it against "#&#goods".
     */
    private String scanTag = "";
    /**
     * Cap on goods selected by tapping in batch mode; the item click handler refuses any selection
     * beyond it.
     */
    private int batchMaxNums = 20;

}
