/*
 * Shows a paged, filterable server list of boxes in which the user ticks rows, then hands the
 * ticked rows back to the screen that opened it. The opener's earlier selection comes in through
 * the arguments. Each loaded page marks the rows whose id matches an entry's obj_id2 and copies
 * that entry's obj fields onto them. Filter choices, pull-to-refresh, Rx events and the retry
 * button all go through refresh, which resets the offset and the counter before getListData posts
 * the query. loadData then fills the filter menus, the category list and the adapter. The confirm
 * button returns the checked rows as fragment result 200 and pops.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.bean.response.spread.SpreadBtnBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.box.boxs.MarBoxAddBoxFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillGoodsListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets presenter callbacks through CommonContract.View and the empty view's retry button through
 * OnLoadDataAgainListener.
 */
public class MarSpreadSelectBoxListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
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
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private MarketingSecondKillGoodsListAdapter adapter;
    private List<String> bottomList;//底部按钮列表
    /**
     * Replaced only when a response carries a non-empty price_ms, so an empty response keeps the
     * previous menu options.
     */
    private List<ScreenEntity> priceList = new ArrayList<>();//价格筛选
    /**
     * Sent as the "price" parameter of every list request and changed only by the price pull-down.
     */
    private String killPriceId = "0";//价格id 默认0
    private List<ScreenEntity> levelList = new ArrayList<>();//等级筛选
    /**
     * Sent as the "grade" parameter of every list request and changed only by the grade pull-down.
     */
    private String levelId = "0";//等级id 默认0
    /**
     * Category list taken from the first page of a refresh and passed to the add-box screen.
     */
    private List<ScreenEntity> mCatLs = new ArrayList<>();
    /**
     * Selected total shown in tvTotal. It starts at the size of the passed-in selection, goes
     * back to it on each refresh, and changes by one per tap.
     */
    private int count;
    /**
     * Selection passed in under "list1". It is only read here, to pre-mark loaded rows and to
     * reset count.
     */
    private List<SpreadBtnBean> checkls;

    /**
     * The list is cast to Serializable, so a List type that does not implement it fails here with
     * ClassCastException. ArrayList works.
     */
    public static MarSpreadSelectBoxListFragment newInstance(List<SpreadBtnBean> checkls) {
        Bundle args = new Bundle();
        MarSpreadSelectBoxListFragment fragment = new MarSpreadSelectBoxListFragment();
        args.putSerializable("list1", (Serializable) checkls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_spread_select_box_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void requestData() {
        super.requestData();
        // refresh uses adapter and tvTotal, so it must run after initAdapter and view binding.
        refresh();
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("选择蜜盒");
        // Null when the caller passed null. The branches below treat null and empty the same way.
        checkls = (List<SpreadBtnBean>) getArguments().getSerializable("list1");

        if (checkls != null && checkls.size() > 0) {
            count = checkls.size();
            tvTotal.setText("已选　" + checkls.size());
        } else {
            count = 0;
            tvTotal.setText("已选　" + "0");
        }
        initBottomList();
        initRefreshLayout();
        initAdapter();
    }

    /**
     * 底部弹框列表
     */
    private void initBottomList() {
        bottomList = new ArrayList<>();
        bottomList.add("删除");
        bottomList.add("编辑");
    }
    //初始化刷新等控件
    private void initRefreshLayout() {
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }
    //初始化Adapter
    private void initAdapter() {
        // The adapter starts with no rows. Rows arrive through setData once the first response is
        // handled.
        adapter = new MarketingSecondKillGoodsListAdapter(null,1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }
    @Override
    public void initListener() {
        mSwipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
        // A tap toggles one row. A check of 1 means selected and any other value becomes 1.
        // Example: count 3, tap an unticked row, giving check 1 and count 4; tap it again, giving
        // check 2 and count 3.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SecondKillGoodsListResEntity.GdLsBean item = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
            if (item.getCheck() == 1) {
                item.setCheck(2);
                count--;
            } else {
                item.setCheck(1);
                count++;
            }
            adapter.notifyItemChanged(position);
            tvTotal.setText("已选　" + count);
        });
        // Lets other screens force a reload from offset 0 by posting this event.
        mPresenter.mRxManager.on("refresh_box_box_list",o -> {
            refresh();
        });

        // Opens the add screen with id "0" and the current categories.
        mPresenter.mRxManager.on("add_box",o -> {
            addOrEditGoods("0");
        });
    }

    //列表项 删除事件
    private void deleteGoods(String goodId) {
        DialogUtils.showDialog2("删除", "确定删除该蜜盒吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_box(goodId), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }
    //列表项 编辑&&添加事件
    private void addOrEditGoods(String goodId) {
        // Starts the new screen on the grandparent delegate's stack, not on this fragment's own
        // stack.
        getParentDelegate().getParentDelegate().start(MarBoxAddBoxFragment.newInstance(goodId,mCatLs));
    }


    //网络请求 回调 根据type判断
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // 3000 is the tag that getListData passes to executePostMap, so only list replies
            // reach this branch.
            if (baseEntity.getType() == 3000) {
                SecondKillGoodsListResEntity entity = (SecondKillGoodsListResEntity) mPresenter.toBean(SecondKillGoodsListResEntity.class, baseEntity);
                List<ScreenEntity> price_ms = entity.getData().getPrice_ms();
                if (CommonUtils.isNotEmptyObj(price_ms)&&price_ms.size()>0) {
                    priceList.clear();
                    priceList.addAll(price_ms);
                }
                List<ScreenEntity> grade_ls = entity.getData().getGrade_ls();
                // As with prices, the grade options are kept when the response has none.
                if (grade_ls != null && grade_ls.size() > 0) {
                    levelList.clear();
                    levelList.addAll(grade_ls);
                }
                // An offset of 0 means the reply answers refresh, so the rows replace the list
                // instead of being appended.
                boolean isRefresh = pfrom == 0;
                if (isRefresh&&entity.getData().getCat_ls()!=null&&entity.getData().getCat_ls().size()>0){
                    mCatLs.clear();
                    mCatLs.addAll(entity.getData().getCat_ls());
                }
                List<SecondKillGoodsListResEntity.GdLsBean> list = entity.getData().getMh_ls();
                if (entity.getData().getMh_ls() != null && entity.getData().getMh_ls().size() > 0) {
                    // Nested scan over passed entries and page rows. A row is ticked for each
                    // entry whose obj_id2 equals its id, and it takes that entry's obj fields.
                    if (checkls != null && checkls.size() > 0) {
                        for (SpreadBtnBean spreadBtnBean : checkls) {
                            for (SecondKillGoodsListResEntity.GdLsBean gdLsBean : list) {
                                if (TextUtils.equals(spreadBtnBean.getObj_id2(),gdLsBean.getId())) {
                                    gdLsBean.setObj_id(spreadBtnBean.getObj_id());
                                    gdLsBean.setObj_type(spreadBtnBean.getObj_type());
                                    gdLsBean.setObj_type_txt(spreadBtnBean.getObj_type_txt());
                                    gdLsBean.setCheck(1);
                                }
                            }
                        }
                    }
                    setData(isRefresh, list);
                } else {
                    // An empty page shows the empty view on a refresh and ends load-more on later
                    // pages.
                    loadNoData(baseEntity);
                }
            }
            // 1 is the tag used by the delete request in deleteGoods. Its reply message is shown
            // and the list reloads.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        BaseEntity baseEntity = (BaseEntity) o;
        if (baseEntity.getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void refresh() {
        // Keeps a scroll-triggered loadMore from running while the first page is being reloaded.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        // The reloaded rows are new objects, ticked only from checkls, so taps made before the
        // refresh are dropped and the counter goes back to the passed-in size.
        count = checkls != null ? checkls.size() : 0;
        tvTotal.setText("已选　" + count);
        getListData();
    }

    private void loadMore() {
        // The offset grows by one page. onRequestError takes it back if the request fails.
        pfrom += pnum;
        getListData();
    }

    //网络请求列表
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        // These three filters are always sent empty. Only price, grade and paging vary.
        map.put("shopid_yd", "");
        map.put("status", "");
        map.put("groupid", "");
        map.put("price", killPriceId);
        map.put("grade", levelId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_list(), map, 3000);
    }

    //设置列表数据
    private void setData(boolean isRefresh, List list) {
        int size = 0;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than page_size means the server has nothing more, so load-more stops.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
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
        // Only load-more pages roll the offset back, so retrying the footer fetches the same page
        // again. A failed refresh keeps offset 0.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mSwipe);
        // Clears the list and turns the empty view into a retry prompt wired to onLoadAgainClick.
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

    @OnClick({R.id.ll_pop_price, R.id.ll_pop_level, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_level:
                levelDialog();
                break;
            case R.id.ll_pop_price:
                priceDialog();
                break;
            case R.id.tv_sure:
                // Only rows already loaded into the adapter are checked. Pages never scrolled to
                // contribute nothing.
                List<SecondKillGoodsListResEntity.GdLsBean> data = adapter.getData();
                List<SecondKillGoodsListResEntity.GdLsBean> list = new ArrayList<>();
                for (SecondKillGoodsListResEntity.GdLsBean gdLsBean : data) {
                    if (gdLsBean.getCheck() == 1) {
                        list.add(gdLsBean);
                    }
                }
                Bundle bundle = new Bundle();
                // Uses the same "list1" key that newInstance uses for the incoming selection.
                bundle.putSerializable("list1", (Serializable) list);
                setFragmentResult(200, bundle);
                pop();
                break;
            default:
                break;
        }
    }

    //价格dialog
    private void priceDialog() {
        // The chosen id replaces the current one and the list reloads from offset 0 with it.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mLlPop, priceList, killPriceId, killPriceId -> {
            this.killPriceId = killPriceId;
            refresh();
        });
    }

    //等级dialog
    private void levelDialog() {
        // Same flow as the price menu, but for levelId and the grade options.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopLevel, mIvPopLevel, mLlPop, levelList, levelId, levelId -> {
            this.levelId = levelId;
            refresh();
        });
    }
}
