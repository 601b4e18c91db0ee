/*
 * Shows a paged, filterable list of SMS marketing templates fetched from the server. Three
 * drop-down filters keep their chosen ids in fields. getTplLsData sends those ids together with
 * the paging offset pfrom and page size pnum. Changing a filter, pulling to refresh, tapping the
 * retry button or receiving the refresh bus event resets pfrom to 0 and fetches again. Responses
 * reach loadData, which passes the rows to setData; setData either replaces or appends adapter
 * data and decides whether another page can be loaded. Handler options are rebuilt from a JSON
 * list kept in shared preferences, and tapping a row or the add button opens
 * MarketingTemplateAddFragment.
 */
package com.landanex.aimi.module.marketing.fragment.template;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsItemEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsTplAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests and results flow through CommonPresenter and the CommonContract.View callbacks. The
 * retry listener is implemented so the network-error empty view can restart loading.
 */
public class MarketingTemplateListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_iv)
    ImageView mStatusIv;
    @BindView(R.id.status_ll)
    LinearLayout mStatusLl;
    @BindView(R.id.handle_tv)
    TextView mHandleTv;
    @BindView(R.id.handle_iv)
    ImageView mHandleIv;
    @BindView(R.id.handle_ll)
    LinearLayout mHandleLl;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.txt)
    TextView mTxt;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    @BindView(R.id.ll_not_data)
    LinearLayout mLlNotData;
    @BindView(R.id.status_ck_tv)
    TextView mStatusCkTv;
    @BindView(R.id.status_ck_iv)
    ImageView mStatusCkIv;
    @BindView(R.id.status_ck_ll)
    LinearLayout mStatusCkLl;

    /**
     * A response with fewer rows than this is treated as the last page by setData.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Handler filter options, filled by initAllMenuData; stays empty until shared preferences hold
     * a saved list.
     */
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();
    private MarketingSmsTplAdapter mAdapter;
    /**
     * Which drop-down is open: 0 for status_ck, 1 for status, 2 for handler. The dialog callback
     * reads it to know which header to update.
     */
    private int menuIndex = 0;
    /**
     * Id of the option currently chosen in the menu being opened, passed to the dialog so it can
     * mark that option.
     */
    private String checkId = "";
    /**
     * Filter ids sent as request parameters; each starts at "0" until the user picks an option.
     */
    private String mStatusCkId = "0";
    private String mStatusId = "0";
    private String mHandleId = "0";

    public static MarketingTemplateListFragment newInstance() {
        Bundle args = new Bundle();
        MarketingTemplateListFragment fragment = new MarketingTemplateListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_template_list_layout;
    }

    /**
     * menuIndex and checkId are set before the dialog opens because its callback reads both; the
     * header turns blue with an up arrow while its menu is shown.
     */
    @OnClick({R.id.iv_navigation, R.id.tv_title, R.id.tv_search, R.id.status_ll, R.id.tv_add, R.id.handle_ll, R.id.status_ck_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
            case R.id.tv_title:
                getParentDelegate().pop();
                break;
            case R.id.tv_add:
                getParentDelegate().start(MarketingTemplateAddFragment.newInstance());
                break;
            case R.id.status_ck_ll:
                menuIndex = 0;
                mStatusCkTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mStatusCkIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStatusCkId;
                aboutPullDownDialog(CommonUtils.getDropStatusCk());
                break;
            case R.id.status_ll:
                menuIndex = 1;
                mStatusTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStatusId;
                aboutPullDownDialog(CommonUtils.getDropStatus());
                break;
            case R.id.handle_ll:
                menuIndex = 2;
                mHandleTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mHandleIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mHandleId;
                aboutPullDownDialog(mPopUcpList);
                break;
        }
    }

    @Override
    public void requestData() {
        // Fetches with whatever pfrom currently holds.
        super.requestData();
        getTplLsData();
    }

    @Override
    public void loadData(Object t) {
        if (t instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) t;
            // Only the template list request type is handled here; pfrom == 0 means this response
            // answers a refresh, so it replaces rows instead of appending.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE)//短信模板列表
            {
                SmsTemplateLsRes smsTemplateLsRes = mPresenter.toBean(SmsTemplateLsRes.class, entity);
                // A response without a data object leaves the list as it is.
                if (smsTemplateLsRes.getData() != null) {
                    setData(pfrom == 0, smsTemplateLsRes.getData().getLs());
                }
            }
        }
    }

    /**
     * Shows the given options anchored to the filter bar. The callback's index points into that
     * same list.
     */
    private void aboutPullDownDialog(List<ScreenEntity> dropStatusCk) {
        DialogUtils.showPullDownMenuDialog(mActivity, mLlFilter, dropStatusCk, checkId, index -> {
            // -100 is handled as closing with no choice: the header colour and arrow are restored
            // and the ids stay unchanged.
            if (index == -100) {
                if (menuIndex == 0) {
                    mStatusCkTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStatusCkIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 1) {
                    mStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 2) {
                    mHandleTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mHandleIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {//选择选项,刷新list
                // Stores the picked id in the field for the open menu, then refresh reloads from
                // the first page with the new filter.
                ScreenEntity entity = dropStatusCk.get(index);
                if (menuIndex == 0) {
                    mStatusCkTv.setText(entity.getName());
                    mStatusCkTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStatusCkIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mStatusCkId = entity.getId();
                } else if (menuIndex == 1) {
                    mStatusTv.setText(entity.getName());
                    mStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mStatusId = entity.getId();
                } else if (menuIndex == 2) {
                    mHandleTv.setText(entity.getName());
                    mHandleTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mHandleIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mHandleId = entity.getId();
                }
                refresh();
            }
        });
    }

    private void initRefreshLayout() {
        mSrl.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        mSrl.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh follows the same path as a filter change.
        mSrl.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Resetting the offset makes loadData treat the reply as a refresh.
        pfrom = 0;
        getTplLsData();
    }

    private void loadMore() {
        // Advances one page. onRequestError steps back if this request fails, so a retry asks for
        // the same page.
        pfrom += pnum;
        getTplLsData();
    }

    /**
     * Example: a refresh returns 20 rows, which replace the list, and loadMoreComplete allows
     * another page. A following load-more returns 7 rows, which are appended; 7 < 20, so
     * loadMoreEnd(false) ends paging. A refresh with no rows clears the list and shows the empty
     * view.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // An empty later page appends nothing and falls through to end paging.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }
        if (size < PAGE_SIZE) {//No more data is hidden load more
            mAdapter.loadMoreEnd(isRefresh);//true is gone,false is visible
        } else {
            //Finish this load and prepare for the next load
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object t) {
    }

    @Override
    public void onRequestStart(String msg) {
        // The full-screen loader shows only when the swipe spinner is not already running, so both
        // never show together; the null check covers the case where views are not bound.
        if (mSrl == null || !mSrl.isRefreshing())
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner once the request ends, whatever its outcome.
        if (mSrl != null && mSrl.isRefreshing())
            mSrl.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (mSrl != null && mSrl.isRefreshing())
            mSrl.setRefreshing(false);
        // A failed first page leaves pfrom at 0. A failed later page rolls the offset back and
        // marks the footer as failed.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the empty view with a retry button. Registering this fragment
        // routes the button to onLoadAgainClick, which refreshes.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // During load-more, the footer also shows the failure.
        if (pfrom != 0)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound first, because initRefreshLayout and initAdapter use mSrl and mRv.
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; data arrives only through setData.
        mAdapter = new MarketingSmsTplAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    private void getTplLsData() {
        // Parameters are rebuilt on each call from the current filter ids and paging values. The
        // request type passed here is the one loadData checks for.
        Map<String, Object> mPostMap = new HashMap<>();
        mPostMap.put("status_ck", mStatusCkId);
        mPostMap.put("status", mStatusId);
        mPostMap.put("uid_cp", mHandleId);
        mPostMap.put("pfrom", pfrom);
        mPostMap.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.smsTplLs(), mPostMap, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    private void initAllMenuData() {
        // Default is an empty string, in which case the options list is left as it was.
        String mid_list = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(mid_list)) {
            Gson gson = new Gson();
            List<UcpDataBean> beans = gson.fromJson(mid_list, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (beans.size() > 0) {
                // Clearing first stops a reload triggered by the bus event from duplicating
                // options. Example: two stored beans give two options, each with id set to the
                // bean's uid and none selected.
                mPopUcpList.clear();
                for (int i = 0; i < beans.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(beans.get(i).getName());
                    entity.setId(beans.get(i).getUid());
                    entity.setSelected(false);
                    mPopUcpList.add(entity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Depends on mAdapter, which onBindView created.
        setAppBarLayout(mAppBar);
        // The adapter calls loadMore when the list scrolls to its end while loading more is
        // enabled.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        aboutBroadcastListener();
        aboutAdapterListener();
    }

    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The row at the tapped position is passed to the add fragment to open it for that
            // template.
            SmsTemplateLsItemEntity entity = (SmsTemplateLsItemEntity) adapter.getData().get(position);
            getParentDelegate().start(MarketingTemplateAddFragment.newInstance(entity));
        });
    }

    /**
     * 关于广播监听
     */
    private void aboutBroadcastListener() {
        // "get_ucp_list" rebuilds the handler options; "mar_notify_tpl_list_page_refresh" reloads
        // the first page.
        mPresenter.mRxManager.on("get_ucp_list", o -> initAllMenuData());
        mPresenter.mRxManager.on("mar_notify_tpl_list_page_refresh", o -> refresh());
    }


}
