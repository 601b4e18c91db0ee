/*
 * Shows a paged list of sign-in reward plans under a header of totals, with menus that filter by
 * time, status and cloud shop, and lets each row be opened, edited or stopped. Filter changes,
 * pull-to-refresh, event-bus notices and the retry button all go through refresh(), which sets the
 * offset pfrom to 0 and calls getList(). Reaching the list end calls loadMore(), which moves pfrom
 * forward by pnum. Replies arrive in loadData: type REQUEST_NO_DATA_TYPE carries a list page and
 * type 2 answers a stop request. Failures move pfrom back so the next load asks for the same page
 * again.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInBoardRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sign_in.MarVipSignInInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 签到有礼 页面
 */
public class MarketingVipSignInBoardInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Filter values sent with every list request; they stay empty until the matching menu sets
     * them.
     */
    private String mCloudShopId = "";
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Shop menu options come from saved preferences in initAllMenuData(); status options are
     * rebuilt from each first-page reply.
     */
    private List<ScreenEntity> mCloudShopList = new ArrayList<>();
    private List<ScreenEntity> mStatusList = new ArrayList<>();
    /**
     * Status sent before the status menu has been used; the menu reply replaces it.
     */
    private String mStatusId = "2";

    // 头部数据
    private View mHeadView;
    /**
     * These header views live in mHeadView, which is inflated apart from the fragment layout, so
     * they are looked up by hand in onBindView rather than bound by annotation.
     */
    private Button mHeadAddBtn;
    private LinearLayout mNoPlanLl;
    private LinearLayout mStatusLl;
    private TextView mSignArrowTv;
    private ImageView mSignArrowIv;
    private TextView mMoneyCountsTv;
    private TextView mIntegralCountsTv;
    private LinearLayout mMoneyLl;
    private LinearLayout mJfLl;

    @BindView(R.id.rv)
    RecyclerView mRv;
    private MarVipSignInInnerAdapter adapter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.line)
    View mLine;


    public static MarketingVipSignInBoardInnerFragment newInstance() {
        Bundle args = new Bundle();
        MarketingVipSignInBoardInnerFragment fragment = new MarketingVipSignInBoardInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_sign_in_board_inner;
    }
    @Override
    public void requestData() {
        super.requestData();
        getList();
    }
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Inflated without a parent because initAdapter() attaches it to the list as an adapter
        // header; it must exist before initAdapter() runs.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_vip_sign_in_of_statistical_layout, null, false);
        mMoneyCountsTv = mHeadView.findViewById(R.id.money_counts_tv);
        mIntegralCountsTv = mHeadView.findViewById(R.id.integral_counts_tv);
        mSignArrowTv = mHeadView.findViewById(R.id.sign_arrow_tv);
        mSignArrowIv = mHeadView.findViewById(R.id.sign_arrow_iv);
        mHeadAddBtn = mHeadView.findViewById(R.id.head_add_btn);
        mNoPlanLl = mHeadView.findViewById(R.id.no_plan_ll);
        mStatusLl = mHeadView.findViewById(R.id.status_ll);
        mMoneyLl = mHeadView.findViewById(R.id.money_ll);
        mJfLl = mHeadView.findViewById(R.id.jf_ll);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it once the first page arrives.
        adapter = new MarVipSignInInnerAdapter(null, true);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        // With no item animator, rows swapped by setNewData or addData appear without change
        // animations.
        mRv.setItemAnimator(null);
        adapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // Only one of the two totals is shown: the money total when CommonUtils.isAswPlatform() is
        // true, the points total otherwise.
        if (CommonUtils.isAswPlatform()) {
            mMoneyLl.setVisibility(View.VISIBLE);
            mJfLl.setVisibility(View.GONE);
        } else {
            mMoneyLl.setVisibility(View.GONE);
            mJfLl.setVisibility(View.VISIBLE);
        }
        initAllMenuData();
    }

    @Override
    public void initListener() {
        adapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        mHeadAddBtn.setOnClickListener(v -> {
            getParentDelegate().start(MarVipSignInAddFragment.newInstance());
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Adapter positions do not count the header, so the row view is looked up at position
            // plus getHeaderLayoutCount(); the swipe menu is closed after edit or stop so the row
            // does not stay open.
            SignInBoardRes.DataBean.LsBean childItem = (SignInBoardRes.DataBean.LsBean) adapter1.getData().get(position);
            SwipeMenuLayout mSwipeMenuPrint = (SwipeMenuLayout) adapter1.getViewByPosition(mRv, position + adapter1.getHeaderLayoutCount(), R.id.swipe_menu_print);
            switch (view.getId()) {
                case R.id.inner_ll: {
                    getParentDelegate().start(MarVipSignInDetailFragment.newInstance(childItem.getId()));
                    break;
                }
                case R.id.sign_in_edit_btn: {
                    getParentDelegate().start(MarVipSignInAddFragment.newInstance(childItem.getId()));
                    mSwipeMenuPrint.smoothClose();
                    break;
                }
                case R.id.sign_in_stop_btn: {
                    Map<String, Object> map = new HashMap<>();
                    map.put("act", "stop");
                    map.put("id", childItem.getId());
                    // Sent with request type 2, so the reply lands in the type-2 branch of
                    // loadData, which shows the message, reloads the list and posts a refresh
                    // notice.
                    mPresenter.executePostMap(mActivity, UrlConstants.qd_eventSaveLs(), map, 2);
                    mSwipeMenuPrint.smoothClose();
                    break;
                }
            }

        });
        // Reloads the shop menu options from preferences whenever this event is posted.
        mPresenter.mRxManager.on("cloud_order_scrap_success", (fag) -> {
            initAllMenuData();

        });
        mSignArrowTv.setOnClickListener(v -> {
            statusDialog();
        });
        // Either notice reloads the list from the first page.
        mPresenter.mRxManager.on("mar_notify_view_activity_refresh", fag -> {
            refresh();
        });
        mPresenter.mRxManager.on("notify_distribution_on_and_no_ls_page_refresh", fag -> {
            refresh();
        });
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1: {
                timeDialog();
                break;
            }
            case R.id.ll_popup_2: {
                cloudShopDialog();
                break;
            }
        }
    }
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity dto = (BaseEntity) object;
            if (dto.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SignInBoardRes res = (SignInBoardRes) mPresenter.toBean(SignInBoardRes.class, dto);
                // Header totals, shop name and status options change only on a first-page reply
                // (pfrom 0); later pages only add rows.
                if (pfrom == 0) {
                    mTvPopup2.setText(res.getData().getShop_name());
                    mMoneyCountsTv.setText(Global.subZeroAndDot(res.getData().getMoney_total()));
                    mIntegralCountsTv.setText(Global.subZeroAndDot(res.getData().getJf_total()));
                    // Cleared before refilling so repeated refreshes do not duplicate options; a
                    // null or empty status_ls leaves the menu empty.
                    mStatusList.clear();
                    if (res.getData().getStatus_ls() != null && res.getData().getStatus_ls().size() > 0) {
                        for (int i = 0; i < res.getData().getStatus_ls().size(); i++) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setId(res.getData().getStatus_ls().get(i).getId());
                            screenEntity.setName(res.getData().getStatus_ls().get(i).getTitle());
                            mStatusList.add(screenEntity);
                        }
                    }
                }
                boolean refresh = pfrom == 0;
                // An empty first page shows the no-plan notice and clears the rows. An empty later
                // page goes to setData, where its size 0 is below page_size and paging ends.
                if (refresh && CommonUtils.isEmptyObj(res.getData().getLs())) {
                    // 暂无方案
                    mNoPlanLl.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                } else {
                    mNoPlanLl.setVisibility(View.GONE);
                    setData(refresh, res.getData().getLs());
                }
            } else if (dto.getType() == 2) {
                ToastUtil.success(dto.getMsg());
                refresh();
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
            }
        }
    }
    @Override
    public void loadNoData(Object object) {

    }

    /**
     * Builds the request from every current filter plus the offset pfrom and count pnum; the
     * REQUEST_NO_DATA_TYPE tag tells loadData to treat the reply as a list page.
     */
    private void getList() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setTime(mTime);
        req.setStatus(mStatusId);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.qd_eventLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());
    }
    private void refresh() {
        // Load-more is turned off while the first page reloads, so it cannot fire mid-refresh and
        // move pfrom.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }
    private void loadMore() {
        // Moves the offset one page on; for example with pnum 20 requests start at 0, 20, 40.
        pfrom += pnum;
        getList();
    }

    /**
     * A refresh replaces the rows and scrolls to the top; a later page is appended. A page shorter
     * than page_size is taken as the last: with page_size 20, 12 rows end paging while 20 rows let
     * the next load-more run. loadMoreEnd(true) on a refresh hides the end-of-list footer.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String code) {
        // The full-page loading view appears only when pull-to-refresh is not running, since its
        // spinner already shows progress.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner once any request finishes.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Only a failed later page marks load-more as failed. A failed first page leaves the
        // current rows in place. The offset goes back so a retry asks for the same page.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the empty view with a retry button; its click arrives in
        // onLoadAgainClick and reloads from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failed later page is rolled back the same way as in onRequestError.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Reloads only for request code 100 with result 200; other results are ignored.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }

    /**
     * Rebuilds the shop menu from a JSON list saved in preferences, leaving out the entry whose id
     * is "0" and marking every option unselected. If nothing is saved or the saved list is empty,
     * the current options stay as they were.
     */
    private void initAllMenuData() {
        String dataStr = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(dataStr)) {
            Gson gson = new Gson();
            List<StockDataBean> list = gson.fromJson(dataStr, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (list.size() > 0) {
                mCloudShopList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getId().equals("0")) {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setName(list.get(i).getName());
                        screenEntity.setId(list.get(i).getId());
                        screenEntity.setSelected(false);
                        mCloudShopList.add(screenEntity);
                    }
                }
            }
        }
    }

    /**
     * The status picked in the header menu becomes mStatusId and the list reloads from the first
     * page.
     */
    private void statusDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mSignArrowTv, mSignArrowIv, mStatusLl, mStatusList, mStatusId, mBackstages -> {
            mStatusId = mBackstages;
            refresh();
        });
    }

    /**
     * The picked shop becomes mCloudShopId and the list reloads from the first page.
     */
    private void cloudShopDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup2, mIvPopup2, mLine, mCloudShopList, mCloudShopId, mBackstages -> {
            mCloudShopId = mBackstages;
            refresh();
        });
    }

    private void timeDialog() {
        // The lambda's mStartTime and mEndTime parameters hide the fields of the same name, so
        // this. is needed to store them; the time option, start and end are then sent by the
        // reload.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopup1, mIvPopup1, mLine, CommonUtils.getDropOrderTime2(), mTime, (mTimeStatus, mStartTime, mEndTime) -> {
            mTime = mTimeStatus;
            this.mStartTime = mStartTime;
            this.mEndTime = mEndTime;
            refresh();
        });
    }
}
