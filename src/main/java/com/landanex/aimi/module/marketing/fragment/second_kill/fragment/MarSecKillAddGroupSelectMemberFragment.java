/*
 * Loads pages of customers from the secKillGetGroupAdInfo endpoint, lets the user tick customers,
 * and posts the ticked ids to secKillSetGroupSave. The classify id, the ucp id and the search key
 * all feed getCustomerLsData. refresh and loadMore only move the inherited pfrom offset by pnum
 * before calling it. loadData dispatches on the response type. The list type rebuilds the classify
 * menu on the first page and fills the adapter. Types 1 and 2 show a toast, post refresh events
 * and pop the page. Which save type is sent depends on whether the fragment was created with a
 * request or with a group id.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.SceKillCustomerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupSelectMemberAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团选择客户页面
 */

public class MarSecKillAddGroupSelectMemberFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.iv_search_customer)
    ImageView ivSearchCustomer;
    @BindView(R.id.sort_tv)
    TextView mSortTv;
    @BindView(R.id.sort_iv)
    ImageView mSortIv;
    @BindView(R.id.sort_ll)
    LinearLayout mSortLl;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;
    @BindView(R.id.classify_ll)
    LinearLayout mClassifyLl;
    @BindView(R.id.ucp_tv)
    TextView mUcpTv;
    @BindView(R.id.ucp_iv)
    ImageView mUcpIv;
    @BindView(R.id.ucp_ll)
    LinearLayout mUcpLl;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    private MarSecKillGroupSelectMemberAdapter mAdapter;
    /**
     * Compared with the size of each returned page to decide whether another page can be loaded.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Created in aboutInitAutoLineLayout and rewritten on every row click, so that layout setup
     * must run before any click.
     */
    private TextView countsValue;
    /**
     * Menu entries for the classify dropdown, rebuilt from the first page of each list response.
     */
    private List<ScreenEntity> mPopClassifyList = new ArrayList<>();
    private List<ReportMTimeEntity> mClassifyList = new ArrayList<>();
    /**
     * Starts as "0" and is replaced by the id picked in the classify menu; sent as typeid on each
     * list request.
     */
    private String mClassifyId = "0";
    /**
     * Starts as "0" and is replaced by the id picked in the ucp menu; sent as uid_cp.
     */
    private String mUcpId = "0";
    /**
     * Ucp menu entries, built once from the cached JSON in initAllMenuData.
     */
    private ArrayList<ScreenEntity> mPopUcpList = new ArrayList<>();
    /**
     * Search text sent as kw; it is set only by the keyboard search action and cleared by the
     * cancel button.
     */
    private String mSearchKey = "";
    /**
     * Non-null only when created through newInstance(req); it selects save request type 1 over
     * type 2.
     */
    private FlashSaleEvenLsReq mReq;
    private String mGroupId;

    /**
     * Each factory stores only one of the two arguments, so in onBindView the other argument reads
     * as null.
     */
    public static MarSecKillAddGroupSelectMemberFragment newInstance(String id) {
        MarSecKillAddGroupSelectMemberFragment fragment = new MarSecKillAddGroupSelectMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MarSecKillAddGroupSelectMemberFragment newInstance(FlashSaleEvenLsReq req) {
        MarSecKillAddGroupSelectMemberFragment fragment = new MarSecKillAddGroupSelectMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", req);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        getCustomerLsData();
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_add_group_select_customer_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTopTitleTv);
        initLeftTopMenuBtn(mIvNavigation);
        // getArguments is dereferenced directly, so the fragment must be built through one of the
        // newInstance factories.
        mReq = (FlashSaleEvenLsReq) getArguments().getSerializable("data");
        mGroupId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
        // Must run before any row click, because it creates countsValue, which the item click
        // handler writes to.
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive later through setData.
        mAdapter = new MarSecKillGroupSelectMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCustomerRv, mAdapter);
        mCustomerRv.setItemAnimator(null);/*取消闪烁*/
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    private void initAllMenuData() {
        // Reads a cached JSON list of UcpDataBean and turns each name and uid into an unselected
        // menu entry. If the cache is empty, the ucp menu stays empty.
        String mar_save_ucp_ls_data_list = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(mar_save_ucp_ls_data_list)) {
            List<UcpDataBean> data = new Gson().fromJson(mar_save_ucp_ls_data_list, new TypeToken<List<UcpDataBean>>() {
            }.getType());//解析数据到List<UcpDataBean>中
            // The old entries are cleared only when the parsed list has items.
            if (data.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < data.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(data.get(i).getName());
                    entity.setId(data.get(i).getUid());
                    entity.setSelected(false);
                    mPopUcpList.add(entity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mCustomerRv);
        // A row with is_ck equal to 1 is always forced to unselected, so it can never be picked;
        // any other row toggles. For example, a selected row with is_ck 0 becomes unselected, and
        // one with is_ck 1 stays unselected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerInfoBean entity = (CustomerInfoBean) adapter.getData().get(position);
            if (entity.getIs_ck() == 1) {
                entity.setSelected(false);
            } else {
                if (entity.isSelected()) {
                    entity.setSelected(false);
                } else {
                    entity.setSelected(true);
                }
            }
            // The count is recomputed over all loaded rows, not only the visible ones, after every
            // click.
            int counts = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelected()) {
                    counts++;
                }
            }
            countsValue.setText(counts + "");
            // Redraws every row; the item animator was removed in initAdapter so this does not
            // flicker.
            mAdapter.notifyDataSetChanged();
        });
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts only to the keyboard's search action; returning false lets the default
            // handling go on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                hideSoftInput();
                // All spaces are removed, so "ab c" is searched as "abc"; refresh then reloads
                // from the first page.
                mSearchKey = v.getText().toString().replace(" ", "");
                refresh();
            }
            return false;
        });
    }

    private void getCustomerLsData() {
        // Each call builds a fresh request from the current filter fields and paging offset.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setTypeid(mClassifyId);
        req.setUid_cp(mUcpId);
        req.setKw(mSearchKey);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // Tagged REQUEST_NO_DATA_TYPE so that loadData sends the response to the list branch.
        mPresenter.executePostBody(mActivity, UrlConstants.secKillGetGroupAdInfo(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.cancel_btn, R.id.ucp_ll, R.id.tv_commit, R.id.classify_ll, R.id.iv_search_customer, R.id.sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores the title bar, clears the search key and reloads the list without a
            // keyword.
            case R.id.cancel_btn:
                //隐藏软键盘
                hideSoftInput();
                //取消关闭搜索，显示顶部title
                mTopSearchLl.setVisibility(View.GONE);
                mRlTop.setVisibility(View.VISIBLE);
                mSearchKey = "";
                refresh();
                break;
            case R.id.classify_ll:
                // The menu callback stores the chosen classify id and reloads from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mClassifyTv, mClassifyIv, mFilterAll, mPopClassifyList, mClassifyId, mClassifyId1 -> {
                    mClassifyId = mClassifyId1;
                    refresh();
                });
                break;
            case R.id.ucp_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mUcpTv, mUcpIv, mFilterAll, mPopUcpList, mUcpId, mUcpId1 -> {
                    mUcpId = mUcpId1;
                    refresh();
                });
                break;
            case R.id.tv_commit:
                // Collects the ids of the selected rows among the loaded data.
                List<String> ckLs = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelected()) {
                        ckLs.add(mAdapter.getData().get(i).getId());
                    }
                }
                // With nothing selected, a toast is shown and no request is sent.
                if (ckLs.size() <= 0) {
                    ToastUtil.success("请选择客户");
                    return;
                }
                // With mReq, all of its fields plus cu_ids are saved under tag 1. Otherwise only
                // the group id, cu_ids and smp "1" are sent under tag 2. If neither argument is
                // set, nothing is sent.
                if (mReq != null) {
                    mReq.setCu_ids(ckLs);
                    mPresenter.executePostBody(mActivity, UrlConstants.secKillSetGroupSave(), mReq, 1);
                } else {
                    if (!TextUtils.isEmpty(mGroupId)) {
                        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                        req.setId(mGroupId);
                        req.setCu_ids(ckLs);
                        req.setSmp("1");
                        mPresenter.executePostBody(mActivity, UrlConstants.secKillSetGroupSave(), req, 2);
                    }

                }

                break;
            case R.id.iv_search_customer:
                //显示搜索输入框
                mRlTop.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SceKillCustomerLsEntity entity = mPresenter.toBean(SceKillCustomerLsEntity.class, ((BaseEntity) data));
                // pfrom equal to 0 marks the first page: only then are the classify menu and the
                // adapter data replaced instead of extended.
                getPopTypeData(entity, pfrom == 0);/*获取分组列表*/
                setData(pfrom == 0, entity.getData().getC_ls());
            } else if (((BaseEntity) data).getType() == 1) {
                ToastUtil.success(((BaseEntity) data).getMsg());
                SPUtils.remove(mActivity, "mar_order_ls_save_group_ls_data_list");
                mPresenter.mRxManager.post("notify_pre_page_close", "");/*关闭之前的所有页面*/
                mPresenter.mRxManager.post("notify_group_ls_page_refresh", "");
                pop();
            } else if (((BaseEntity) data).getType() == 2) {
                ToastUtil.success(((BaseEntity) data).getMsg());
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                pop();
            }

        }
    }


    /*获取分组列表*/
    private void getPopTypeData(SceKillCustomerLsEntity entity, boolean isRefresh) {
        // Both lists are cleared even when the response has no categories, so the classify menu
        // then shows no entries.
        if (isRefresh) {
            mClassifyList.clear();
            mPopClassifyList.clear();
            if (entity.getData().getCustype_ls() != null && entity.getData().getCustype_ls().size() > 0) {
                mClassifyList.addAll(entity.getData().getCustype_ls());
                for (int i = 0; i < mClassifyList.size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mClassifyList.get(i).getId());
                    entity1.setName(mClassifyList.get(i).getTitle());
                    mPopClassifyList.add(entity1);
                }
            }
        }
    }

    private void initRefreshLayout() {
        mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCustomerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // 刷新监听。
        mCustomerSwipe.setOnRefreshListener(
                () -> refresh()
        );
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Resetting pfrom to 0 makes setData replace the list rather than append to it.
        pfrom = 0;
        getCustomerLsData();
    }

    private void loadMore() {
        // Advances the offset by one page size; with pnum 20, successive loads request offsets 20,
        // 40 and so on.
        pfrom += pnum;
        getCustomerLsData();
    }

    private void setData(boolean isRefresh, List entity) {
        // A null page counts as 0 rows, which ends paging below.
        int size = entity == null ? 0 : entity.size();
        if (isRefresh) {
            // On the first page, the list scrolls to the top. An empty result clears the list,
            // ends load-more and shows the empty view.
            mCustomerRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(entity)) {
                mAdapter.setNewData(entity);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages are appended only when they contain rows.
            if (size > 0 && CommonUtils.isNotEmptyObj(entity)) {
                mAdapter.addData(entity);
            }
        }
        // A short page means there is no more data. For example, 12 rows on the first page call
        // loadMoreEnd(true); on later pages they call loadMoreEnd(false). A full page of 20 rows
        // calls loadMoreComplete, so the next scroll can load again.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String method) {
        // The full loading state is shown only when the swipe spinner is not already visible.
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
        // On a paging failure, the offset is rolled back so a retry asks for the same page again.
        // For example, pfrom goes from 40 back to 20 with pnum 20, and the next loadMore requests
        // 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a retry button; the button calls
        // onLoadAgainClick, which reloads from the first page.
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
        refresh();
    }

    //底部选中个数
    private void aboutInitAutoLineLayout() {
        //自动换行布局
        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView noSelectText = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        noSelectText.setText("共选择客户：");
        noSelectText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        noSelectText.setTextColor(getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));
        mLinearLayout.addView(noSelectText);
        mLinearLayout.addView(countsValue);
        mAutoLineLayout.addView(mLinearLayout);
    }
}
