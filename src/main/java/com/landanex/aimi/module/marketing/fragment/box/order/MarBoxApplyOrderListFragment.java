/*
 * Shows one status tab of a paged, filterable order list. requestData turns the tab index from the
 * arguments into a status code. refresh or loadMore then sets the paging offset pfrom, and
 * getOrderLsData posts a request built from the current filter fields. The presenter answers
 * through loadData, loadNoData or the error callbacks. On a first page (pfrom 0), loadData also
 * rebuilds the option lists that the three pop-up menus read. Menu picks, swipe, the retry button
 * and event-bus notices all update the filter fields first and then call refresh. initListener
 * uses the adapter that initData creates, so initData must run first.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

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
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderLsItemBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.events.order.MarBoxApplyOrderListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购单列表
 */

public class MarBoxApplyOrderListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView mIvPopDate;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_pop_order)
    TextView mTvPopOrder;
    @BindView(R.id.iv_pop_order)
    ImageView mIvPopOrder;
    private MarBoxApplyOrderListAdapter adapter;
    /**
     * Server status code for this tab, set in requestData and sent as st.
     */
    private String status;
    /**
     * Search type sent as kw_ch, and only while mSearchKey is non-empty.
     */
    private String mSearchTypeId;
    private int index;

    /**
     * Options for the club menu while mOdTypeId is "1"; rebuilt on each first page, starting with
     * an id "0" entry for all clubs.
     */
    private ArrayList<ScreenEntity> mGroupList = new ArrayList<>();
    /**
     * Time filter type chosen in the date menu; sent with sTime and eTime.
     */
    private String timeType = "0";
    private String sTime;//开始时间
    private String eTime;//结束时间
    private String mOrderType = "0";//  订单类型
    /**
     * Rebuilt on each first page from type_ls, after an id "0" entry.
     */
    private ArrayList<ScreenEntity> mFiltrateLs = new ArrayList<>();
    /**
     * Order-type menu options, with no leading all entry.
     */
    private ArrayList<ScreenEntity> mTypeLs = new ArrayList<>();
    /**
     * Options for the club menu while mOdTypeId is "2", again led by an id "0" entry.
     */
    private ArrayList<ScreenEntity> mCommunityLs = new ArrayList<>();
    /**
     * Its "0" default equals the id of the leading all entry in mGroupList and mCommunityLs.
     */
    private String mGroupId = "0";
    private String mSearchKey = "";
    /**
     * Selected order type, stored after subZeroAndDot so it compares equal to "1" or "2" in
     * onViewClicked.
     */
    private String mOdTypeId = "1";

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_snap_order_list;
    }

    /**
     * Stores the tab index under "int_index", which requestData reads back; a fragment built
     * another way has no arguments for requestData to read.
     */
    public static MarBoxApplyOrderListFragment newInstance(int index) {
        MarBoxApplyOrderListFragment fragment = new MarBoxApplyOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Indexes 3 and 4 map to "4" and "3", so tab 3 sends st "4". An index outside 0–4 leaves
        // status null.
        index = getArguments().getInt("int_index");
        // 页签序号对应的状态值
        if (index == 0) {
            status = "0";
        } else if (index == 1) {
            status = "1";
        } else if (index == 2) {
            status = "2";
        } else if (index == 3) {
            status = "4";
        } else if (index == 4) {
            status = "3";
        }
        mTvPopOrder.setText("抢购单");
        if (isCanRefreshByVp()) {
            refresh();
        }
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it.
        adapter = new MarBoxApplyOrderListAdapter(null);
        //设置适配器
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        mSwipe.setOnRefreshListener(() -> refresh());
        // Load-more is tied to mRv, and each trigger advances the offset through loadMore.
        adapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillOrderLsItemBean data = (SecKillOrderLsItemBean) adapter.getData().get(position);
            // Opens the detail page for the tapped row's id through the delegate three levels up.
            getParentDelegate().getParentDelegate().getParentDelegate().start(MarBoxApplyOrderDetailFragment.newInstance(data.getId()));

        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SecKillOrderLsItemBean data = (SecKillOrderLsItemBean) adapter.getData().get(position);
            switch (view.getId()) {
                // Tapping the order number copies it, and only when it is non-empty.
                case R.id.tv_order:
                    if (!TextUtils.isEmpty(data.getNo())) {
                        Global.copyText(mActivity, data.getNo());
                    }
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * 和 通知相关
     */
    private void aboutNotifyListener() {
        // 请求抢购单列表接口
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", (Object o) -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        // 请求抢购单列表接口
        mPresenter.mRxManager.on("notify_pre_page_refresh", (Object o) -> {//通知的值
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        // 抢购单查询页面-查询点击
        mPresenter.mRxManager.on("mar_notify_order_ls_search", (Object o) -> {//通知的值
            // The payload is cast to PreIntentEntity. Only an entity with index 1 applies here,
            // and it replaces both the keyword and its search type.
            PreIntentEntity entity = (PreIntentEntity) o;
            if (entity != null) {
                if (entity.getIndex() == 1) {
                    mSearchKey = entity.getSearch_kw();
                    mSearchTypeId = entity.getSearch_type();
                    if (isCanRefreshByVp()) {
                        refresh();
                    }

                }
            }
        });
    }

    //获取抢购单列表
    private void getOrderLsData() {
        // Builds the request from the current fields. Example with tab 3 and default filters: st
        // "4", groupid "0", od_type "1", time "0", no kw or kw_ch.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setSt(status);
        req.setGroupid(mGroupId);
        // With an empty key, kw and kw_ch are both left out, so clearing the search drops its type
        // too.
        if (!TextUtils.isEmpty(mSearchKey)) {
            req.setKw(mSearchKey);
            req.setKw_ch(mSearchTypeId);
        }
        req.setOd_type(mOdTypeId);
        req.setTime(timeType);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);

        // The REQUEST_NO_DATA_TYPE tag is what loadData and loadNoData check to recognise this
        // response.
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetApplyOrderLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.ll_pop_date, R.id.ll_pop_club, R.id.ll_pop_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_date:
                //下拉菜单使用-时间
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, CommonUtils.getDropOrderTime2(), timeType, (type, stime, dtime) -> {
                    timeType = type;
                    sTime = stime;
                    eTime = dtime;
                    refresh();
                });
                break;
            case R.id.ll_pop_club:
                //下拉菜单使用-社团社群
                if (TextUtils.equals(Global.subZeroAndDot(mOdTypeId), "1")) {
                    DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mGroupList, mGroupId, (groupId) -> {
                        mGroupId = groupId;
                        refresh();
                    });
                } else if (TextUtils.equals(Global.subZeroAndDot(mOdTypeId), "2")) {
                    DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mCommunityLs, mGroupId, (groupId) -> {
                        mGroupId = groupId;
                        refresh();
                    });
                }
                break;
            case R.id.ll_pop_order:
                //下拉菜单使用-抢购单
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopOrder, mIvPopOrder, mLlPop, mTypeLs, mOdTypeId, (odTypeId) -> {
                    //订单类型改变后，社团社群的选择重置
                    mGroupId = "0";
                    // The club header label follows the new type.
                    if (TextUtils.equals(Global.subZeroAndDot(odTypeId), "2")) {
                        mTvPopClub.setText("社群");
                    } else {
                        mTvPopClub.setText("社团");
                    }
                    // Normalised here so the comparisons in the ll_pop_club branch match.
                    mOdTypeId = Global.subZeroAndDot(odTypeId);
                    refresh();
                });
                break;
        }
    }


    @Override
    public void loadData(Object o) {
        // Handles only responses tagged REQUEST_NO_DATA_TYPE.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillOrderEntity secKillEntity = (SecKillOrderEntity) mPresenter.toBean(SecKillOrderEntity.class, entity);
                // pfrom is 0 only after refresh, so the menus are rebuilt from the first page
                // alone and keep their options while more pages load.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    initFiltrateLs(secKillEntity);
                }
                List<SecKillOrderLsItemBean> ls = secKillEntity.getData().getLs();
                // An empty page goes to loadNoData, which either shows the empty view or ends
                // load-more, depending on pfrom.
                if (CommonUtils.isEmptyObj(ls)) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, ls);
                }
            }
        }
    }

    //初始化数据
    private void initFiltrateLs(SecKillOrderEntity entity) {
        // Each list is cleared before refilling, so repeated refreshes do not stack duplicate
        // entries.
        mFiltrateLs.clear();
        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setId("0");
        screenEntity.setName("全部");
        mFiltrateLs.add(screenEntity);

        if (entity.getData().getType_ls() != null && entity.getData().getType_ls().size() > 0) {
            for (int i = 0; i < entity.getData().getType_ls().size(); i++) {
                ScreenEntity screenEntity2 = new ScreenEntity();
                // Ids pass through subZeroAndDot, as mOdTypeId does, so ids and selections share
                // one form.
                screenEntity2.setId(Global.subZeroAndDot(entity.getData().getType_ls().get(i).getType()));
                screenEntity2.setName(entity.getData().getType_ls().get(i).getTitle());
                screenEntity2.setSelected(false);
                mFiltrateLs.add(screenEntity2);
            }
        }

        //订单类型
        mTypeLs.clear();
        // Without odtype_ls, mTypeLs stays empty and the order-type menu gets no options.
        if (entity.getData().getOdtype_ls() != null && entity.getData().getOdtype_ls().size() > 0) {
            for (int i = 0; i < entity.getData().getOdtype_ls().size(); i++) {
                ScreenEntity screenEntity2 = new ScreenEntity();
                screenEntity2.setId(Global.subZeroAndDot(entity.getData().getOdtype_ls().get(i).getType()));
                screenEntity2.setName(entity.getData().getOdtype_ls().get(i).getTitle());
                screenEntity2.setSelected(false);
                mTypeLs.add(screenEntity2);
            }
        }

        //社团下拉菜单
        mGroupList.clear();
        // Leading entry whose id "0" matches mGroupId's default, which means every club.
        ScreenEntity entity2 = new ScreenEntity();
        entity2.setId("0");
        entity2.setName("全部社团");
        mGroupList.add(entity2);
        if (entity.getData().getGroup_ls() != null && entity.getData().getGroup_ls().size() > 0) {
            for (int i = 0; i < entity.getData().getGroup_ls().size(); i++) {
                ScreenEntity screenEntity2 = new ScreenEntity();
                screenEntity2.setId(Global.subZeroAndDot(entity.getData().getGroup_ls().get(i).getId()));
                screenEntity2.setName(entity.getData().getGroup_ls().get(i).getTitle());
                screenEntity2.setSelected(false);
                mGroupList.add(screenEntity2);
            }
        }

        //社区群组
        mCommunityLs.clear();
        // Same leading "0" entry for the community list used when the order type is "2".
        ScreenEntity entity3 = new ScreenEntity();
        entity3.setId("0");
        entity3.setName("全部社群");
        mCommunityLs.add(entity3);
        if (entity.getData().getGroup2_ls() != null && entity.getData().getGroup2_ls().size() > 0) {
            for (int i = 0; i < entity.getData().getGroup2_ls().size(); i++) {
                ScreenEntity screenEntity2 = new ScreenEntity();
                screenEntity2.setId(Global.subZeroAndDot(entity.getData().getGroup2_ls().get(i).getId()));
                screenEntity2.setName(entity.getData().getGroup2_ls().get(i).getTitle());
                screenEntity2.setSelected(false);
                mCommunityLs.add(screenEntity2);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Stops the pull-to-refresh spinner, since no rows will follow.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        if (o instanceof BaseEntity) {
            BaseEntity info = (BaseEntity) o;
            if (info.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // On a first page, the list is cleared and the empty view is shown. On a later
                // page, the rows already shown stay and load-more is marked finished.
                if (pfrom == 0) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    private void initRefreshLayout() {
        // All three spinner colours use the same system colour.
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    /**
     * 分页将pfrom置为0
     */
    private void refresh() {
        // Load-more is turned off while the first page loads, so a scroll cannot request a later
        // page at the same time.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getOrderLsData();
    }

    private void loadMore() {
        // Advances by one page. With pnum 10, offsets go 0, 10, 20.
        pfrom += pnum;
        getOrderLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is taken as the last one. With page_size 10 and 7 rows,
        // load-more ends.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String action) {
        // The full-screen loading view appears only when the swipe spinner is not already showing.
        if (mSwipe == null || !mSwipe.isRefreshing())
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // Runs after any request. It stops the spinner here, because loadData does not.
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed later page rolls pfrom back by pnum. From 20 it returns to 10, so the next
        // loadMore asks for 20 again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is emptied and the empty view turns into a retry prompt. Its button calls
        // onLoadAgainClick on this fragment.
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
        // A retry always starts again from the first page.
        refresh();
    }

}
