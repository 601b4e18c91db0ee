/*
 * Shows a paged, filterable list of goods and lets the user add, edit or delete them. refresh and
 * loadMore set the pfrom offset and call getList, which posts the price and grade filters with
 * pfrom and pnum under code 3000. loadData then refills the filter menus and hands the goods to
 * setData or loadNoData. The shared pfrom marks a first-page load when it is 0, and onRequestError
 * steps it back after a failed page. Adding and editing both open MarCbcAddGoodsFragment, while a
 * delete reloads the list from the first page.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.goods;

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

public class MarCbcGoodsListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_pop_level)
    TextView mTvPopLevel;
    @BindView(R.id.iv_pop_level)
    ImageView mIvPopLevel;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    /**
     * Labels of the long-press menu; the menu callback in initListener tests positions 0 and 1, so
     * reordering these swaps delete and edit.
     */
    private List<String> bottomList;
    private MarketingSecondKillGoodsListAdapter adapter;

    public static MarCbcGoodsListFragment newInstance() {
        Bundle bundle = new Bundle();
        MarCbcGoodsListFragment tabFragment1 = new MarCbcGoodsListFragment();
        tabFragment1.setArguments(bundle);
        return tabFragment1;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_goods_list;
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

        // initListener dereferences adapter, so this method must have created it before
        // initListener runs.
        tvReturn.setText("商品");
        tvSearch.setVisibility(View.GONE);
        initBottomList();

        initRefreshLayout();
        initAdapter();
    }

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
        setAppBarLayout(appBar);
        mSwipe.setOnRefreshListener(() -> MarCbcGoodsListFragment.this.refresh());
        adapter.setOnLoadMoreListener(MarCbcGoodsListFragment.this::loadMore, mRv);
        // The row's data is cast to GdLsBean, the element type setData fills the adapter with, and
        // its id is passed on for editing.
        adapter.setOnItemClickListener((adapter1, view, position) -> addOrEditGoods(((SecondKillGoodsListResEntity.GdLsBean) adapter1.getData().get(position)).getId()));
        // Returning true consumes the long press, so the tap handler for the same row does not
        // also fire.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            SecondKillGoodsListResEntity.GdLsBean bean = (SecondKillGoodsListResEntity.GdLsBean) adapter1.getData().get(position);
            DialogUtils.showBottomStringMenuDialog(mActivity, bottomList, which -> {
                if (which == 0) {
                    deleteGoods(bean.getId());
                } else if (which == 1) {
                    addOrEditGoods(bean.getId());
                }
            });
            return true;
        });
        // Any post of refresh_box_items_list on the presenter's RxManager reloads from the first
        // page, so changes made elsewhere show up here.
        mPresenter.mRxManager.on("refresh_box_items_list", o -> MarCbcGoodsListFragment.this.refresh());
    }

    private void deleteGoods(final String goodId) {
        // Only the sure button sends the delete, under code 1, which loadData checks for.
        DialogUtils.showDialog2("删除", "确定删除该商品吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_cbc_goods(goodId), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void addOrEditGoods(String id) {
        // tv_add passes an empty id while row taps and the edit menu pass the row's id; either way
        // the fragment is pushed through the parent delegate.
        getParentDelegate().start(MarCbcAddGoodsFragment.newInstance(id));
    }

    @OnClick({R.id.ll_pop_level, R.id.ll_pop_price, R.id.tv_add, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_level:
                levelDialog();
                break;
            case R.id.ll_pop_price:
                priceDialog();
                break;
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_add:
                addOrEditGoods("");
                break;
        }
    }

    private List<ScreenEntity> priceList = new ArrayList<>();
    private String killPriceId = "";

    private void priceDialog() {
        // The dialog gets the current selection; a new pick is stored and the list restarts at
        // offset 0, because earlier pages were loaded under the old filter.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mLlPop, priceList, killPriceId, killPriceId -> {
            MarCbcGoodsListFragment.this.killPriceId = killPriceId;
            refresh();
        });
    }

    private List<ScreenEntity> levelList = new ArrayList<>();
    private String levelId = "0";

    private void levelDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopLevel, mIvPopLevel, mLlPop, levelList, levelId, levelId -> {
            MarCbcGoodsListFragment.this.levelId = levelId;
            refresh();
        });
    }

    @Override
    public void loadData(Object object) {
        // Type 3000 matches the code getList sends with the list request, and type 1 the code
        // deleteGoods sends.
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 3000) {

                SecondKillGoodsListResEntity result = (SecondKillGoodsListResEntity) mPresenter.toBean(SecondKillGoodsListResEntity.class, entity);
                List<ScreenEntity> price_ms = result.getData().getPrice_ms();
                // The filter menus keep their previous options when a response carries no price or
                // grade list, so they change only when a non-empty one arrives.
                if (CommonUtils.isNotEmptyObj(price_ms) && price_ms.size() > 0) {
                    priceList.clear();
                    priceList.addAll(price_ms);
                }
                List<ScreenEntity> grade_ls = result.getData().getGrade_ls();
                if (grade_ls != null && grade_ls.size() > 0) {
                    levelList.clear();
                    levelList.addAll(grade_ls);
                }
                // A response counts as a first page while pfrom is still 0, in which case setData
                // replaces the rows instead of appending them.
                boolean isRefresh = (this.pfrom == 0);
                if (result.getData().getGd_ls() != null && result.getData().getGd_ls().size() > 0) {
                    setData(isRefresh, result.getData().getGd_ls());
                } else {
                    loadNoData(entity);
                }
            }

            if (entity.getType() == 1) {
                // After a delete the message is shown and the list reloads from offset 0, so the
                // removed item disappears.
                ToastUtil.error(entity.getMsg());
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        BaseEntity entity = (BaseEntity) object;
        if (entity.getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                // On a later page an empty result only ends paging and keeps the rows already
                // shown.
                adapter.loadMoreEnd();
            }
        }
    }


    private void refresh() {
        // Load-more is switched off while the first page loads, so a scroll cannot call loadMore
        // and move pfrom during the refresh.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Offsets advance by pnum: with pnum 10, successive calls request 0, 10, 20 and so on.
        pfrom = pfrom + pnum;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // The shop and status filters are always sent empty; price and grade come from the filter
        // menus.
        map.put("shopid_yd", "");
        map.put("status", "");
        map.put("price", killPriceId);
        map.put("grade", levelId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);

        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_goods_list(), map, 3000);
    }

    private void setData(boolean isRefresh, List datas) {
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        // A page shorter than page_size is taken as the last one: with page_size 10, 7 rows end
        // paging, while exactly 10 rows leave load-more on for another request.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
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
        // A failed load-more steps pfrom back: with pnum 10, a failure at pfrom 20 returns it to
        // 10, so the next scroll asks for 20 again; a failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();

        // A network failure clears the rows and turns the empty view into a retry screen whose
        // button calls onLoadAgainClick, which reloads from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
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
}
