/*
 * Shows the blind-box item list in a paged, pull-to-refresh RecyclerView, filtered by a price
 * choice and a grade choice. Every load goes through getListData, which posts the two filters and
 * the page offset under request code 3000. loadData then updates the filter menus and either
 * replaces or appends rows, depending on whether the offset is zero. Pull-to-refresh, a filter
 * change, the retry button, a bus event and the response to a delete all restart from offset zero,
 * while scrolling to the end advances the offset by one page. Tapping an item opens its editor,
 * and a long press offers delete or edit.
 */
package com.landanex.aimi.module.marketing.fragment.box.items;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillGoodsListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盲盒-物品列表
 */
public class MarBoxItemsListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * These fields are assigned by the generated MarBoxItemsListFragment_ViewBinding through
     * bindView, so they cannot be private; they are null before binding and after unbind.
     */
    @BindView(R.id.iv_pop_level)
    ImageView mIvPopLevel;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_pop_level)
    TextView mTvPopLevel;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;

    /**
     * Adapter shared with the flash-sale goods list; its rows are
     * SecondKillGoodsListResEntity.GdLsBean, which the click handlers cast to.
     */
    private MarketingSecondKillGoodsListAdapter adapter;

    //价格数据
    private List<ScreenEntity> priceList = new ArrayList<>();
    /**
     * Selected price filter id, sent as the price parameter on every list request; it starts as
     * "0" and changes only through priceDialog, whose options come from priceList.
     */
    private String killPriceId = "0";

    //等级
    private List<ScreenEntity> levelList = new ArrayList<>();
    /**
     * Selected grade filter id, sent as the grade parameter; it starts as "0" and changes only
     * through levelDialog.
     */
    private String levelId = "0";

    public static MarBoxItemsListFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxItemsListFragment fragment = new MarBoxItemsListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_items_list;

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public void initData() {
        // The adapter is created here, and initListener registers listeners on it, so initData has
        // to run first or initListener fails on a null adapter.
        initBottomList();
        initRefreshLayout();
        initAdapter();
    }

    private List<String> bottomList;

    /**
     * Order matters: the long-press handler maps index 0 to delete and index 1 to edit, matching
     * these two labels.
     */
    private void initBottomList() {
        bottomList = new ArrayList<>();
        bottomList.add("删除");
        bottomList.add("编辑");
    }

    private void initRefreshLayout() {
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarketingSecondKillGoodsListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        mSwipe.setOnRefreshListener(() -> refresh());
        // Load-more fires when the list is scrolled to its end and moves the offset forward by one
        // page.
        adapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        //编辑
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            SecondKillGoodsListResEntity.GdLsBean gdLsBean = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
            addOrEditGoods(gdLsBean.getId());
        }));
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            SecondKillGoodsListResEntity.GdLsBean gdLsBean = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
            DialogUtils.showBottomStringMenuDialog(mActivity, bottomList, which -> {
                switch (which) {
                    case 0:
                        deleteGoods(gdLsBean.getId());
                        break;
                    case 1:
                        addOrEditGoods(gdLsBean.getId());
                        break;
                    default:
                        break;
                }
            });

            // Returning true consumes the long press, so the item click does not also open the
            // editor.
            return true;
        });

        //刷新
        mPresenter.mRxManager.on("refresh_box_items_list", (o) -> {
            refresh();
        });
    }

    /**
     * 删除
     */
    private void deleteGoods(String goodId) {
        DialogUtils.showDialog2("删除", "确定删除该物品吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Request code 1 marks the delete call; its response is handled by the type 1
                // branch of loadData.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_box_items(goodId), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });

    }

    private void addOrEditGoods(String id) {
    // A tap and the edit menu entry both come here and open the add/edit screen with the item id.
    getParentDelegate().getParentDelegate().start(MarBoxAddItemsFragment.newInstance(id));
    }


    /**
     * 接口返回处理
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                SecondKillGoodsListResEntity entity = mPresenter.toBean(SecondKillGoodsListResEntity.class, baseEntity);

                //价格
                List<ScreenEntity> priceMs = entity.getData().getPrice_ms();
                // The options are replaced only by a non-empty list; a null or empty price_ms
                // leaves the previous menu in place.
                if (CommonUtils.isNotEmptyObj(priceMs)) {
                    if (priceMs.size() > 0) {
                        priceList.clear();
                        priceList.addAll(priceMs);
                    }
                }
                //等级
                List<ScreenEntity> levelLs = entity.getData().getGrade_ls();
                // Grades follow the same rule: a null or empty grade_ls leaves levelList
                // unchanged.
                if (null != levelLs) {
                    if (levelLs.size() > 0) {
                        levelList.clear();
                        levelList.addAll(levelLs);
                    }
                }

                //列表
                List<SecondKillGoodsListResEntity.GdLsBean> gdList = entity.getData().getGd_ls();
                // Offset zero means the response belongs to a refresh or a filter change, so its
                // rows replace the list instead of being appended.
                boolean isRefresh = pfrom == 0;
                // An empty page goes to loadNoData, which shows the empty view on the first page
                // and ends load-more on later pages.
                if (CommonUtils.isEmptyObj(gdList)) {
                    loadNoData(baseEntity);
                } else {
                    this.setData(isRefresh, gdList);
                }


            }
            // Type 1 is the delete request from deleteGoods; its message is shown and the list is
            // reloaded from offset zero.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                refresh();
            }


        }
    }

    @Override
    public void loadNoData(Object data) {
        if (3000 == ((BaseEntity) data).getType()) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void refresh() {
        // Load-more is switched off first, so reaching the bottom cannot start a page request
        // while the first page is reloading.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getListData();
    }

    private void loadMore() {
        // Offsets step by pnum; with pnum 10, the requests go 0, 10, 20.
        pfrom = pfrom + pnum;
        getListData();
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        // shopid_yd and status are always sent empty; only price, grade and the paging values
        // change between requests.
        map.put("shopid_yd", "");
        map.put("status", "");
        map.put("price", killPriceId);
        map.put("grade", levelId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_items_list(), map, 3000);
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size means no rows remain. With page_size 10, a page of 10 rows
        // keeps load-more alive and a page of 7 ends it.
        if (size < page_size) {

            adapter.loadMoreEnd(isRefresh);

        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String msg) {
        showLoading(mSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mSwipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(mSwipe);
        // A failed later page undoes its offset step, so the next load-more asks for the same page
        // again. A failure at 20 resets the offset to 10, and the retry requests 20 again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        // This shows the retry button; its click reaches onLoadAgainClick through the listener set
        // below and restarts from offset zero.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


    @OnClick({R.id.ll_pop_price, R.id.ll_pop_level})
    public void onViewClicked(View view) {
        // Both filter rows are wired in the generated binding class and told apart here by view
        // id.
        switch (view.getId()) {
            case R.id.ll_pop_price:
                priceDialog();
                break;
            case R.id.ll_pop_level:
                levelDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 价格筛选
     */
    private void priceDialog() {
        // The lambda parameter shadows the field, hence this.killPriceId; a new choice reloads
        // from offset zero with the new price filter.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mLlPop, priceList, killPriceId, killPriceId -> {
            this.killPriceId = killPriceId;
            refresh();
        });
    }

    /**
     * 等级筛选
     */
    private void levelDialog() {
        // The chosen grade id replaces levelId, and the list restarts from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopLevel, mIvPopLevel, mLlPop, levelList, levelId, levelId -> {
            this.levelId = levelId;
            refresh();
        });
    }


}
