/*
 * Shows a paged list of one customer's asset detail records of one type, fetched by POST and
 * filtered by three drop-down menus for time range, cloud shop and in/out. newInstance puts the
 * customer id and type into arguments, and initData reads them, titles the page by type and sends
 * the first request, tagged 3000, which loadData matches. Each request sends the current filter
 * ids with the paging offset pfrom and count pnum; refresh resets pfrom to 0 and loadMore advances
 * it. A first-page response also rebuilds the three menu lists, and setData replaces or appends
 * rows and decides whether more pages may load.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupTimesDetailEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupTimesDetailLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupTimesDetailAdapter;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.MarSecKillTimesDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarBoxClubHelpCountsDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * A response with fewer rows than this is treated as the last page; see setData.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.tv_popup_3)
    TextView mTvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView mIvPopup3;
    @BindView(R.id.ll_popup_3)
    LinearLayout mLlPopup3;
    @BindView(R.id.ll_filter_head)
    LinearLayout mLlFilterHead;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;
    /**
     * Created with no data; rows arrive through setData, and a clicked item is cast to
     * GroupTimesDetailEntity.
     */
    private MarSecKillGroupTimesDetailAdapter mAdapter;
    private String mCustomerId;
    private String mType;
    /**
     * Filter ids start at "0", the id given to the "all" entries that initDropMenuData puts first
     * in the shop and in/out menus; mTimeId also starts at "0", though the date menu gets no entry
     * of its own for it.
     */
    private String mInOutId = "0";
    private String mTimeId = "0";
    /**
     * Empty until a date menu choice supplies a start and end, and sent unchanged as stime and
     * dtime.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Data of the latest response; initDropMenuData reads its menu lists.
     */
    private GroupTimesDetailLsEntity.DataBean mDataBean;

    /**
     * Built from a first-page response and passed to DialogUtils as menu entries; they are cleared
     * before each rebuild so that a refresh does not duplicate entries.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopShopList = new ArrayList<>();
    private List<ScreenEntity> mPopTypeList = new ArrayList<>();
    private String mCloudShopId = "0";


    /**
     * The customer id is stored under the key "data", which initData reads back together with
     * "type".
     */
    public static MarBoxClubHelpCountsDetailFragment newInstance(String customerid, String type) {
        MarBoxClubHelpCountsDetailFragment fragment = new MarBoxClubHelpCountsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", customerid);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_group_sec_kill_counts_detail_layout;
    }

    /**
     * Views must be bound before the return button, the swipe layout and the adapter are set up,
     * and initListener dereferences the mAdapter created here.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvReturn);
        initRefreshLayout();

        initAdapter();

    }

    private void initAdapter() {
        mAdapter = new MarSecKillGroupTimesDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    @Override
    public void initData() {
        mCustomerId = getArguments().getString("data");
        mType = getArguments().getString("type");
        // An unknown type keeps the layout's own title, but the type is still sent in the request
        // unchanged.
        if (TextUtils.equals(mType, "qq")) {
            mTvReturn.setText("帮抢券明细");
        } else if (TextUtils.equals(mType, "sk")) {
            mTvReturn.setText("转卖卡明细");
        } else if (TextUtils.equals(mType, "jf")) {
            mTvReturn.setText("积分明细");
        }

        getGroupTimesLs();
    }

    /**
     * Every filter change and page step goes through here and reads the current fields; for
     * example, if pnum is 20, a loadMore after the first page sends pfrom 20 with the same
     * filters.
     */
    private void getGroupTimesLs() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerid", mCustomerId);

        map.put("idyun", mCloudShopId);
        map.put("in_out", mInOutId);
        map.put("t_type", mTimeId);
        map.put("type", mType);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);

        // loadData handles only entities whose type equals the tag 3000 passed here.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetMemberAssetDetail(), map, 3000);
    }

    @Override
    public void initListener() {
        // Reaching the end of mRv calls loadMore, which requests the next page.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes the adapter's rows are GroupTimesDetailEntity objects.
            start(MarSecKillTimesDetailFragment.newInstance((GroupTimesDetailEntity) adapter.getData().get(position)));

        });
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                // The callback gives the picked id with its start and end times, and all three are
                // stored before refresh so the new request uses them from the first page.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopup1, mIvPopup1, mLlFilterHead, mPopDateList, mTimeId, (id, start, end) -> {
                    mTimeId = id;
                    mStartTime = start;
                    mEndTime = end;
                    refresh();
                });
                break;
            case R.id.ll_popup_2:
                // Picking a shop or an in/out value replaces only that filter, keeps the others,
                // and reloads from page one.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup2, mIvPopup2, mLlFilterHead, mPopShopList, mCloudShopId, (value) -> {
                    mCloudShopId = value;
                    refresh();

                });
                break;
            case R.id.ll_popup_3:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup3, mIvPopup3, mLlFilterHead, mPopTypeList, mInOutId, (value) -> {
                    mInOutId = value;
                    refresh();
                });

                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 3000) {
                GroupTimesDetailLsEntity listEntity = (GroupTimesDetailLsEntity) mPresenter.toBean(GroupTimesDetailLsEntity.class, entity);
                // A response without data changes nothing, so the list and menus keep their
                // previous contents.
                if (listEntity.getData() != null) {
                    mDataBean = listEntity.getData();
                    if (pfrom == 0) {
                        // drop-down menus are rebuilt only from the first page
                        mPopDateList.clear();
                        mPopShopList.clear();
                        mPopTypeList.clear();
                        initDropMenuData();
                    }

                    // Visibility is decided per response, so any later page with no rows hides the
                    // header as well.
                    if (mDataBean.getLs() != null && mDataBean.getLs().size() > 0) {
                        mLlHead.setVisibility(View.VISIBLE);
                    } else {
                        mLlHead.setVisibility(View.GONE);
                    }

                    // pfrom == 0 marks the response to a refresh, so its rows replace the list;
                    // otherwise they are appended.
                    setData(pfrom == 0, mDataBean.getLs());
                }
            }
        }
    }

    private void initDropMenuData() {
        // Date entries come only from the response's mtime list, with no "all" entry added first,
        // unlike the other two menus.
        if (mDataBean.getMtime() != null && mDataBean.getMtime().size() > 0) {
            for (int i = 0; i < mDataBean.getMtime().size(); i++) {
                ReportMTimeEntity dataEntity = mDataBean.getMtime().get(i);
                ScreenEntity e = new ScreenEntity();
                e.setId(dataEntity.getId());
                e.setName(dataEntity.getTitle());
                mPopDateList.add(e);
            }
        }

        // The shop menu always starts with an "all" entry with id "0", matching mCloudShopId's
        // default, followed by the response's cloud shops in order.
        ScreenEntity e = new ScreenEntity();
        e.setId("0");
        e.setName("全部云店");
        mPopShopList.add(e);
        if (mDataBean.getShopyd_ls() != null && mDataBean.getShopyd_ls().size() > 0) {
            for (int i = 0; i < mDataBean.getShopyd_ls().size(); i++) {
                CloudShopEntity dataEntity = mDataBean.getShopyd_ls().get(i);
                ScreenEntity s = new ScreenEntity();
                s.setId(dataEntity.getId());
                s.setName(dataEntity.getName());
                mPopShopList.add(s);
            }
        }

        // The in/out menu follows the same pattern: an "all" entry with id "0", then the
        // response's in_out items named by their titles.
        ScreenEntity s = new ScreenEntity();
        s.setId("0");
        s.setName("全部");
        mPopTypeList.add(s);
        if (mDataBean.getIn_out() != null && mDataBean.getIn_out().size() > 0) {
            for (int i = 0; i < mDataBean.getIn_out().size(); i++) {
                ReportMTimeEntity dataEntity = mDataBean.getIn_out().get(i);
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId(dataEntity.getId());
                screenEntity.setName(dataEntity.getTitle());
                mPopTypeList.add(screenEntity);
            }
        }

    }

    /**
     * Pulling down calls refresh; onRequestEnd, onInternetError or onRequestError stops the
     * spinner.
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() ->
                refresh()
        );
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候還可以上拉加载
        // Resetting the offset makes the next response count as a first page in both loadData and
        // setData.
        pfrom = 0;
        getGroupTimesLs();
    }

    private void loadMore() {
        // The offset grows by the page count, for example from 0 to 20 when pnum is 20.
        pfrom += pnum;
        getGroupTimesLs();
    }

    /**
     * A refresh returning 20 rows replaces the list and calls loadMoreComplete so the next page
     * may load. One returning 7 rows replaces the list and calls loadMoreEnd(true), which hides
     * the end footer. A load-more returning 0 rows adds nothing and calls loadMoreEnd(false),
     * which shows the footer.
     */
    private void setData(boolean refresh, List data) {
        int size = (data == null) ? 0 : data.size();
        if (refresh) {//刷新
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {//空数据
                mAdapter.setNewData(null);
                // An empty refresh ends loading here, and the size check below then calls
                // loadMoreEnd again with true.
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {//获取更多
            if ((size > 0) && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A network failure empties the list and shows the empty view with a retry button whose
        // click reaches onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (operation == 2) {//操作2为上拉加载
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed load-more ends paging here rather than marking it failed.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 重新加载数据
     */
    @Override
    public void onLoadAgainClick() {
        // A retry restarts from the first page with the current filters.
        refresh();
    }

    /**
     * Left empty, so a no-data callback changes nothing on screen.
     */
    @Override
    public void loadNoData(Object o) {
    }

}
