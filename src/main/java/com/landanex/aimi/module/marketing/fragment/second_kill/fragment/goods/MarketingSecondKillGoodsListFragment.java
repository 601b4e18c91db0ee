/*
 * Shows a paged list of flash-sale goods with price and level dropdown filters, pull-to-refresh,
 * load-more, and add, edit and delete actions. Every list request goes through getListData, which
 * sends the current offset pfrom and the two filter ids; refresh resets pfrom to 0 and loadMore
 * advances it by pnum. Responses come back through loadData, loadNoData and the request callbacks,
 * which decide between replacing the rows, appending them, ending paging or showing the empty
 * view. A delete is posted with tag 1, and its answer makes the list reload from the first page.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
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

import rx.functions.Action1;

/**
 * 秒杀商品列表
 */
public class MarketingSecondKillGoodsListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Created in initAdapter with no rows, so initAdapter must run before refresh or initListener
     * touch it.
     */
    private MarketingSecondKillGoodsListAdapter adapter;
    @BindView(R.id.tv_pop_price)
    TextView tvPopPrice;
    @BindView(R.id.tv_pop_level)
    TextView tvPopLevel;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_pop_price)
    ImageView ivPopPrice;
    @BindView(R.id.iv_pop_level)
    ImageView ivPopLevel;

    public static MarketingSecondKillGoodsListFragment newInstance() {

        Bundle args = new Bundle();

        MarketingSecondKillGoodsListFragment fragment = new MarketingSecondKillGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_goods_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
    }

    @Override
    public void initData() {
        tvReturn.setText("商品");
        tvSearch.setVisibility(View.GONE);
        initBottomList();
        initRefreshLayout();
        initAdapter();
        refresh();
    }

    /**
     * The order of this list is the contract with the long-click menu: index 0 deletes and index 1
     * edits.
     */
    private List<String> bottomList;

    private void initBottomList() {
        bottomList = new ArrayList<>();
        bottomList.add("删除");
        bottomList.add("编辑");
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // Null data starts the adapter empty; rows arrive only through setData after the first
        // response.
        adapter = new MarketingSecondKillGoodsListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        swipe.setOnRefreshListener(() -> refresh());
        // Each load-more callback moves pfrom one page forward before requesting, so with pnum 10
        // the offsets sent are 0, 10, 20 and so on.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a row opens the add/edit screen with that row's id.
                SecondKillGoodsListResEntity.GdLsBean item = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
                addOrEditGoods(item.getId());
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SecondKillGoodsListResEntity.GdLsBean item = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
                // The item is captured from the long-pressed row; the position inside OnMenuClick
                // is the menu index, not the row position.
                DialogUtils.showBottomStringMenuDialog(mActivity, bottomList, new DialogUtils.DialogMenuListenter() {
                    @Override
                    public void OnMenuClick(int position) {
                        switch (position) {
                            case 0:
                                //删除商品
                                deleteGoods(item.getId());
                                break;
                            case 1://编辑
                                addOrEditGoods(item.getId());
                                break;
                        }
                    }
                });
                // Returning true consumes the long press, so the row's click handler does not also
                // open the editor.
                return true;
            }
        });
        //监听
        mPresenter.mRxManager.on("refresh_second_kill_goods_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
    }

    private void deleteGoods(String goodId) {
        DialogUtils.showDialog2("删除", "确定删除该商品吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Tag 1 marks this as a delete request, which loadData handles by showing the
                // message and reloading.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_second_kill_goods(goodId), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void addOrEditGoods(String goodsId) {
        getParentDelegate().start(MarketingSecondKillAddGoodsFragment.newInstance(goodsId));
    }

    @Override
    public void loadData(Object resEntity) {
        if (resEntity instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) resEntity;
            // 3000 is the tag that getListData sends with the list request.
            if (result.getType() == 3000) {
                SecondKillGoodsListResEntity entity = (SecondKillGoodsListResEntity) mPresenter.toBean(SecondKillGoodsListResEntity.class, result);
                List<ScreenEntity> price_ms = entity.getData().getPrice_ms();
                // Filter options are replaced only when the response carries a non-empty list, so
                // an empty list leaves the previous dropdown entries in place.
                if (CommonUtils.isNotEmptyObj(price_ms) && price_ms.size() > 0) {
                    priceList.clear();
                    priceList.addAll(price_ms);
                }
                List<ScreenEntity> grade_ls = entity.getData().getGrade_ls();
                if (null != grade_ls && grade_ls.size() > 0) {
                    levelList.clear();
                    levelList.addAll(grade_ls);
                }
                List<SecondKillGoodsListResEntity.GdLsBean> contentList = entity.getData().getGd_ls();
                // pfrom 0 means this response answers a refresh, not a load-more.
                boolean isRefresh = pfrom == 0;
                // An empty first page shows the empty view; an empty later page goes to setData,
                // which ends paging because its size is below page_size.
                if (isRefresh && CommonUtils.isEmptyObj(contentList)) {
                    loadNoData(result);
                } else {
                    setData(isRefresh, contentList);
                }
            }
            // Type 1 answers the delete request, and the following refresh resets to the first
            // page so the removed row disappears.
            if (result.getType() == 1) {
                ToastUtil.error(result.getMsg());
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object resEntity) {

        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        BaseEntity result = (BaseEntity) resEntity;
        // On the first page the rows are cleared and the empty view shown; on a later page the
        // rows already shown stay and only paging is ended.
        if (result.getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void refresh() {
        // Load-more is switched off while the first page is requested, so scrolling cannot advance
        // pfrom in the middle of a reload.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getListData();
    }

    private void loadMore() {
        pfrom += pnum;
        getListData();
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        // shopid_yd and status are always sent empty; only the filters and the paging values
        // change between requests.
        map.put("shopid_yd", "");
        map.put("status", "");
        map.put("price", killPriceId);
        map.put("grade", levelId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);

        mPresenter.executePostMap(mActivity, UrlConstants.get_second_kill_goods_list(), map, 3000);
    }

    private void setData(boolean isRefresh, List contentList) {
        int size = contentList == null ? 0 : contentList.size();
        if (isRefresh) {
            // A refresh replaces all rows, while a later page appends; a null later page adds
            // nothing.
            adapter.setNewData(contentList);
        } else if (contentList != null) {
            adapter.addData(contentList);
        }
        // A page shorter than page_size is taken as the last one. Passing isRefresh to loadMoreEnd
        // hides the end footer when everything fit on the first page.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String action) {
        // The full loading state appears only when the pull-to-refresh spinner is not already
        // showing, so the two indicators are never stacked.
        if (null == swipe || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a failed load-more marks the footer as failed; a failed first page leaves the
        // current rows as they are. The offset goes back one page so a retry asks for the same
        // rows.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears all rows and puts a retry button in the empty view, and
        // pressing it calls onLoadAgainClick, which reloads from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Unlike onRequestError, pfrom is not stepped back here; a retry goes through refresh,
        // which resets it to 0.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    //级别、价格筛选
    private List<ScreenEntity> priceList = new ArrayList<>();
    /**
     * Both filter ids start as "0" and are sent as price and grade with every list request.
     */
    private String killPriceId = "0";
    private List<ScreenEntity> levelList = new ArrayList<>();
    private String levelId = "0";

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.ll_pop_price, R.id.tv_search, R.id.ll_pop_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_price:
                priceDialog();
                break;
            case R.id.ll_pop_level:
                levelDialog();
                break;
            case R.id.tv_search:
                //搜索
                break;
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_add:
                // Adding opens the same screen as editing, with "0" in place of a row's id.
                addOrEditGoods("0");
                break;
        }
    }

    /**
     * 价格
     */
    private void priceDialog() {
        // The options come from priceList as filled by the last list response, and the current
        // killPriceId is passed in to mark the selection; picking an entry stores its id and
        // reloads from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopPrice, ivPopPrice, llPop, priceList, killPriceId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                killPriceId = id;
                refresh();
            }
        });
    }

    private void levelDialog() {
        // Works like priceDialog but for levels: it reads levelList, and a pick replaces levelId
        // and reloads from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopLevel, ivPopLevel, llPop, levelList, levelId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                levelId = id;
                refresh();
            }
        });
    }
}
