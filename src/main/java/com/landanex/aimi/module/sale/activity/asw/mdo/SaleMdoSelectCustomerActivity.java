/*
 * Shows a paged customer list that can be filtered by classification and by ucp id, and returns
 * the customer the user taps. onCreate binds the views, sets up pull-to-refresh and the adapter,
 * then requests the first page. Each response arrives in loadData: a first page rebuilds the
 * classification menu and replaces the list, and later pages are appended. The inherited offsets
 * pfrom and pnum are shared by refresh, loadMore, loadData and the error handlers, and a failed
 * load-more rolls pfrom back. A tapped customer is posted on the "data" bus channel and the screen
 * closes.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.mdo.MdoCustomersEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupSelectMemberAdapter;
import com.landanex.aimi.module.search.activity.GlobalPubSearchActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * mDo模块 选择客户
 */
public class SaleMdoSelectCustomerActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.iv_search_customer)
    ImageView mIvSearchCustomer;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;
    @BindView(R.id.classify_ll)
    LinearLayout mClassifyLl;
    @BindView(R.id.sort_tv)
    TextView mSortTv;
    @BindView(R.id.sort_iv)
    ImageView mSortIv;
    @BindView(R.id.sort_ll)
    LinearLayout mSortLl;
    @BindView(R.id.ucp_tv)
    TextView mUcpTv;
    @BindView(R.id.ucp_iv)
    ImageView mUcpIv;
    @BindView(R.id.ucp_ll)
    LinearLayout mUcpLl;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;

    /**
     * Entries for the classification dropdown, rebuilt from type_ls in each first-page response.
     */
    private List<ScreenEntity> mfinishClassifyList = new ArrayList<>();//分类list
    /**
     * Raw type_ls entries behind mfinishClassifyList; both lists are cleared together on a first
     * page.
     */
    private List<ReportMTimeEntity> mClassifyList = new ArrayList<>();//分类list
    /**
     * A page that returns fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;// 每页数量
    private MarSecKillGroupSelectMemberAdapter mAdapter;

    /**
     * Sent as typeid until the user picks a classification; it is also passed to the dropdown as
     * the current selection.
     */
    private String mClassifyId = "0";
    private String mUcpId = "0";


    /**
     * Unlike the classification menu, this list comes from locally saved preferences, not from the
     * customer response.
     */
    private ArrayList<ScreenEntity> mfinishUcpList = new ArrayList<>();//负责人list


    public static void start(Context context){
        Intent intent = new Intent(context, SaleMdoSelectCustomerActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen in the task instead
        // of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mdo_select_customer_layout);
        // Views must be bound before initRefreshLayout, and the adapter must exist before the
        // first response reaches loadData.
        ButterKnife.bind(this);
        initRefreshLayout();
        initAdapter();
        getCustomerLsData();

    }

    private void initAdapter() {
        mAdapter = new MarSecKillGroupSelectMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(SaleMdoSelectCustomerActivity.this,mCustomerRv,mAdapter);
        // Turns off item animations, so page replacements and appends redraw without animating.
        mCustomerRv.setItemAnimator(null);
    }


    @Override
    public void initData() {
        initAllMenuData();
    }

    /**
     * Reads the JSON stored under "mdo_save_ucp_ls_data_list" and turns each UcpDataBean into an
     * unselected ScreenEntity whose id is the uid. If nothing is saved, or the saved list is
     * empty, mfinishUcpList is left as it was.
     */
    private void initAllMenuData() {
        //获取保存的负责人列表信息
        String ucpListString = (String) SPUtils.get(this, "mdo_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpListString)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // UcpDataBean objects rather than maps.
            java.lang.reflect.Type listType = new TypeToken<List<UcpDataBean>>() {
            }.getType();
            List<UcpDataBean> FinishStaffList = gson.fromJson(ucpListString, listType);
            if (FinishStaffList.size() > 0) {
                mfinishUcpList.clear();
                for (int k = 0; k < FinishStaffList.size(); k++) {
                    ScreenEntity mScreenEntity = new ScreenEntity();
                    mScreenEntity.setName(FinishStaffList.get(k).getName());
                    mScreenEntity.setId(FinishStaffList.get(k).getUid());
                    mScreenEntity.setSelected(false);
                    mfinishUcpList.add(mScreenEntity);
                }
            }
        }
    }


    @Override
    public void initListener() {
        // The adapter calls loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding the CustomerInfoBean items from the
            // response's ls.
            CustomerInfoBean item = (CustomerInfoBean) adapter.getData().get(position);
            mPresenter.mRxManager.post("data", item);
            finish();
        });

        // Another screen can close this one by posting on this channel.
        mPresenter.mRxManager.on(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, o -> finish());
    }

    /**
     * Builds the request from the current filters and paging offsets; the reply comes back to
     * loadData tagged REQUEST_NO_DATA_TYPE.
     */
    private void getCustomerLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setTypeid(mClassifyId);
        req.setUid_cp(mUcpId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(SaleMdoSelectCustomerActivity.this, UrlConstants.mDoGetCustomerLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @OnClick({R.id.classify_ll, R.id.iv_navigation, R.id.top_title_tv, R.id.sort_ll, R.id.ucp_ll, R.id.iv_search_customer})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.classify_ll://分类
                // The lambda parameter shadows the field, so it is stored through this. Any choice
                // made in the dropdown restarts the list from page 0.
                DialogUtils.showPullDownMenuDialog2(SaleMdoSelectCustomerActivity.this, mClassifyTv, mClassifyIv, mFilterAll, mfinishClassifyList, mClassifyId, mClassifyId -> {
                    this.mClassifyId = mClassifyId;
                    refresh();
                });
                break;
            case R.id.iv_navigation:
            case R.id.top_title_tv:
                finish();
                break;
            case R.id.ucp_ll://负责人
                DialogUtils.showPullDownMenuDialog2(SaleMdoSelectCustomerActivity.this, mUcpTv, mUcpIv, mFilterAll, mfinishUcpList, mUcpId, mUcpId -> {
                    this.mUcpId = mUcpId;
                    refresh();
                });
                break;
            case R.id.iv_search_customer:
                GlobalPubSearchActivity.start(this,"custom","","mar_mdo_select_customer");
                break;
        }
    }


    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity){
            BaseEntity resultBean = (BaseEntity) data;
            if (resultBean.getType() == MyConstants.REQUEST_NO_DATA_TYPE){
                MdoCustomersEntity dataList = (MdoCustomersEntity) mPresenter.toBean(MdoCustomersEntity.class, resultBean);
                // pfrom is read when the reply arrives: it is 0 only after onCreate, refresh, or a
                // rolled-back first load.
                boolean isFirstPage = pfrom == 0;

                if (isFirstPage) {
                    mClassifyList.clear();
                    mfinishClassifyList.clear();
                }

                getfinishTypeData(dataList, isFirstPage);
                setData(isFirstPage, dataList.getData().getLs());
            }
        }

    }
    /**
     * type_ls from later pages is ignored. The loop walks mClassifyList, which was cleared just
     * before, so each raw entry becomes exactly one menu entry with its title as the name.
     */
    private void getfinishTypeData(MdoCustomersEntity dataList, boolean isFirstPage) {
        if (isFirstPage) {
            if (dataList.getData().getType_ls() != null && dataList.getData().getType_ls().size() > 0) {
                mClassifyList.addAll(dataList.getData().getType_ls());
                for (int i = 0; i < mClassifyList.size(); i++) {
                    ScreenEntity mScreenEntity = new ScreenEntity();
                    mScreenEntity.setId(mClassifyList.get(i).getId());
                    mScreenEntity.setName(mClassifyList.get(i).getTitle());
                    mfinishClassifyList.add(mScreenEntity);
                }
            }
        }
    }

    /**
     * 初始化swipeRefreshLayout
     */
    private void initRefreshLayout() {
        mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCustomerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Stops a load-more from firing while page 0 is being fetched again with reset offsets.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCustomerLsData();
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        // The offset moves forward by one page; with pnum 20 it goes 0, 20, 40.
        pfrom += pnum;
        getCustomerLsData();
    }

    /**
     * A first page replaces the list and an empty one shows the empty view, while later pages are
     * appended. Then 20 rows call loadMoreComplete, so more can load, and 7 rows end loading. An
     * empty first page calls loadMoreEnd twice: first with false, then with true.
     */
    private void setData(boolean isFirstPage, List mData) {
        int size = mData == null ? 0 : mData.size();
        if (isFirstPage) {
            // Returns to the top so the replaced first page is visible from its first row.
            mCustomerRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(mData)){
                mAdapter.setNewData(mData);
            }else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(mData)) {
                mAdapter.addData(mData);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isFirstPage);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            mAdapter.loadMoreComplete();
        }
    }



    @Override
    public void onRequestStart(String requestType) {
        // The full-screen loading state appears only when no pull-to-refresh spinner is already
        // showing.
        if (mCustomerSwipe == null || !mCustomerSwipe.isRefreshing()) {
            stateView.showLoading();
        }

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // Rolling back keeps a retry on the same page: after a failed request at pfrom 40, pfrom
        // goes back to 20, so the next loadMore asks for 40 again. A failed first page leaves
        // pfrom at 0.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }

    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a retry button; the button calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from the first page.
        refresh();
    }

    @Override
    public void loadNoData(Object data) {

    }

}
