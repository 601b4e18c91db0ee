/*
 * Lets the user pick customers from a paged, filterable list and add them to the community group
 * whose id comes in as the "id" argument. onBindView reads that id and sets up the list, the
 * pull-to-refresh and a running count label. requestData and refresh fetch page zero, and loadMore
 * moves the offset pfrom on by pnum. Every list request sends the current category, ucp and
 * search-key filters. loadData sorts replies by entity type: REQUEST_NO_DATA_TYPE fills the list
 * and the category menu, and type 2 confirms the save, notifies the member list page and closes
 * this fragment. Any filter change or search goes back to page zero through refresh.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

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
import com.landanex.aimi.business.bean.eventBean.EventStockBean;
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
import com.landanex.aimi.module.marketing.adapter.box.MarBoxGroupSelectMemberAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarBoxCommunityAddMemberFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * setData compares each reply's row count with this: a reply shorter than 20 rows ends
     * load-more.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;

    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;

    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;

    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;

    @BindView(R.id.classify_ll)
    LinearLayout mClassifyLl;

    @BindView(R.id.classify_tv)
    TextView mClassifyTv;

    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;

    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;

    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;

    @BindView(R.id.iv_search_customer)
    ImageView mIvSearchCustomer;

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;

    @BindView(R.id.search_et)
    ClearEditText mSearchEt;

    @BindView(R.id.sort_iv)
    ImageView mSortIv;

    @BindView(R.id.sort_ll)
    LinearLayout mSortLl;

    @BindView(R.id.sort_tv)
    TextView mSortTv;

    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;

    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;

    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @BindView(R.id.ucp_iv)
    ImageView mUcpIv;

    @BindView(R.id.ucp_ll)
    LinearLayout mUcpLl;

    @BindView(R.id.ucp_tv)
    TextView mUcpTv;
    /**
     * Count label built in code by aboutInitAutoLineLayout, not bound from the layout. The item
     * click handler and the selection event both write to it.
     */
    private TextView countsValue;
    private MarBoxGroupSelectMemberAdapter mAdapter;
    /**
     * Read from the "id" argument. Every list request sends it as groupid, or "0" when it is
     * empty, and the commit only sends a save when it is non-empty.
     */
    private String mGroupId;
    /**
     * Raw categories from the most recent first-page reply. mPopClassifyList mirrors them as
     * ScreenEntity items for the classify dropdown.
     */
    private List<ReportMTimeEntity> mClassifyList = new ArrayList();
    private List<ScreenEntity> mPopClassifyList = new ArrayList();
    /**
     * Filter ids start at "0" and are replaced by whatever id the dropdown callback hands back.
     */
    private String mClassifyId = "0";
    private String mUcpId = "0";
    /**
     * ucp dropdown entries, built in initAllMenuData from cached preferences rather than from
     * server replies.
     */
    private ArrayList<ScreenEntity> mPopUcpList = new ArrayList<>();
    private String mSearchKey = "";

    /**
     * onBindView reads the group id back from the "id" argument, so the fragment should be created
     * through this method.
     */
    public static MarBoxCommunityAddMemberFragment newInstance(String uid) {
        MarBoxCommunityAddMemberFragment fragment = new MarBoxCommunityAddMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", uid);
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
        initLeftTopMenuBtn(this.mTopTitleTv);
        initLeftTopMenuBtn(this.mIvNavigation);
        // getArguments is assumed non-null here, which holds when the fragment comes from
        // newInstance.
        this.mGroupId = getArguments().getString("id");
        this.mTopTitleTv.setText("添加社群成员");
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        this.mAdapter = new MarBoxGroupSelectMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this.mActivity, this.mCustomerRv, this.mAdapter);
        // With no item animator, the full notifyDataSetChanged after each tap redraws rows without
        // change animations.
        this.mCustomerRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    /**
     * Rebuilds the ucp dropdown from a JSON list cached in preferences under
     * "mar_save_ucp_ls_data_list". When the cache is empty or the parsed list has no entries,
     * mPopUcpList keeps its current contents. Each UcpDataBean's uid becomes the entry id, and
     * every entry starts unselected.
     */
    private void initAllMenuData() {
        Gson gson = new Gson();
        String ucpLsJson = (String) SPUtils.get(this.mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpLsJson)) {
            List<UcpDataBean> mUcpDataBeanList = gson.fromJson(ucpLsJson, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (mUcpDataBeanList.size() > 0) {
                this.mPopUcpList.clear();
                for (int i = 0; i < mUcpDataBeanList.size(); i++) {
                    ScreenEntity mUcpData = new ScreenEntity();
                    mUcpData.setName(mUcpDataBeanList.get(i).getName());
                    mUcpData.setId(mUcpDataBeanList.get(i).getUid());
                    mUcpData.setSelected(false);
                    this.mPopUcpList.add(mUcpData);
                }
            }
        }
    }

    @Override
    public void initListener() {
        this.mAdapter.setOnLoadMoreListener(() -> loadMore(), this.mCustomerRv);
        this.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int totalSelected = 0;
            CustomerInfoBean customerInfoBean = (CustomerInfoBean) adapter.getData().get(position);
            // A customer whose is_ck is 1 is forced to unselected on every tap, so it can never be
            // picked. Any other customer toggles.
            if (customerInfoBean.getIs_ck() == 1) {
                customerInfoBean.setSelected(false);
            } else if (customerInfoBean.isSelected()) {
                customerInfoBean.setSelected(false);
            } else {
                customerInfoBean.setSelected(true);
            }
            // The count is recomputed over all loaded rows instead of being adjusted by one. For
            // example, three selected rows and then a tap on an unselected fourth gives 4.
            for (int i = 0; i < this.mAdapter.getData().size(); i++) {
                if (this.mAdapter.getData().get(i).isSelected()) {
                    totalSelected++;
                }
            }
            this.countsValue.setText(totalSelected + "");
            this.mAdapter.notifyDataSetChanged();
        });
        this.mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // 3: IME search action
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // All spaces are removed from the key, so "ab c" becomes "abc". The list then
                // reloads from page zero. Returning false lets the editor also run its default
                // handling.
                this.mSearchKey = v.getText().toString().replace(" ", "");
                refresh();
            }
            return false;
        });
        // When an EventStockBean with tag 1 is posted, selections are recounted from each
        // customer's nested ls entries rather than from the customers themselves. A null ls counts
        // as zero, and other payloads are ignored.
        this.mPresenter.mRxManager.on("notify_box_club_select_member_items_list", o -> {
            if ((o instanceof EventStockBean) && ((EventStockBean) o).tag == 1) {
                int totalSelected = 0;
                for (int i = 0; i < this.mAdapter.getData().size(); i++) {
                    CustomerInfoBean groupCustomerInfo = this.mAdapter.getData().get(i);
                    for (int k = 0; k < (groupCustomerInfo.getLs() == null ? 0 : groupCustomerInfo.getLs().size()); k++) {
                        if (groupCustomerInfo.getLs().get(k).isSelected()) {
                            totalSelected++;
                        }
                    }
                }
                this.countsValue.setText(totalSelected + "");
            }
        });
    }

    /**
     * Builds one page request from the current filters and paging offset. The reply comes back
     * through loadData.
     */
    private void getCustomerLsData() {
        FlashSaleEvenLsReq event = new FlashSaleEvenLsReq();
        event.setTypeid(this.mClassifyId);
        event.setUid_cp(this.mUcpId);
        event.setKw(this.mSearchKey);
        if (!TextUtils.isEmpty(this.mGroupId)) {
            event.setGroupid(this.mGroupId);
        } else {
            event.setGroupid("0");
        }
        event.setPfrom(this.pfrom);
        event.setPnum(this.pnum);
        // Tagged REQUEST_NO_DATA_TYPE so that loadData treats the reply as a list page.
        this.mPresenter.executePostBody(this.mActivity, UrlConstants.boxCommunityGetGroupAdInfo(), event, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({2131298064, 2131296656, 2131296754, 2131299935, 2131301405, 2131300587})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing the search bar also clears the key and reloads, so the list never stays
            // filtered by text that is no longer shown.
            case R.id.cancel_btn:
                hideSoftInput();
                this.mTopSearchLl.setVisibility(View.GONE);
                this.mRlTop.setVisibility(View.VISIBLE);
                this.mSearchEt.setText("");
                this.mSearchKey = "";
                refresh();
                return;
            case R.id.classify_ll:
                // The dropdown returns the chosen category id, which becomes the new typeid
                // filter, and the list restarts at page zero.
                DialogUtils.showPullDownMenuDialog2(this.mActivity, this.mClassifyTv, this.mClassifyIv, this.mFilterAll, this.mPopClassifyList, this.mClassifyId, str -> {
                    this.mClassifyId = str;
                    refresh();
                });
                return;
            case R.id.iv_search_customer:
                this.mRlTop.setVisibility(View.GONE);
                this.mTopSearchLl.setVisibility(View.VISIBLE);
                return;
            case R.id.tv_commit:
                // Only rows already loaded into the adapter can contribute ids. With none
                // selected, a toast asks for members and nothing is sent.
                List<String> customerIdList = new ArrayList<>();
                for (int i = 0; i < this.mAdapter.getData().size(); i++) {
                    CustomerInfoBean customer = this.mAdapter.getData().get(i);
                    if (customer.isSelected()) {
                        customerIdList.add(customer.getId());
                    }
                }
                if (customerIdList.size() <= 0) {
                    ToastUtil.success("请选择成员");
                    return;
                }
                if (!TextUtils.isEmpty(this.mGroupId)) {
                    // The save carries the group id, the selected customer ids and smp "1". Its
                    // tag is 2, which loadData handles as the save result.
                    FlashSaleEvenLsReq evenLsReq = new FlashSaleEvenLsReq();
                    evenLsReq.setId(this.mGroupId);
                    evenLsReq.setCu_ids(customerIdList);
                    evenLsReq.setSmp("1");
                    this.mPresenter.executePostBody(this.mActivity, UrlConstants.boxCommunityGroupSave(), evenLsReq, 2);
                    return;
                }
                return;
            case R.id.ucp_ll:
                DialogUtils.showPullDownMenuDialog2(this.mActivity, this.mUcpTv, this.mUcpIv, this.mFilterAll, this.mPopUcpList, this.mUcpId, str -> {
                    this.mUcpId = str;
                    refresh();
                });
                return;
            default:
                return;
        }
    }

    @Override
    public void loadData(Object data) {
        boolean isRefresh;
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SceKillCustomerLsEntity customerLsResp = (SceKillCustomerLsEntity) this.mPresenter.toBean(SceKillCustomerLsEntity.class, entity);
                // pfrom 0 marks the first page. It decides whether the category menu is rebuilt
                // and whether rows replace the list or are appended.
                if (this.pfrom == 0) {
                    isRefresh = true;
                } else {
                    isRefresh = false;
                }
                // Runs before the empty check, so the category menu is refreshed even when the
                // first page has no customers.
                getPopTypeData(customerLsResp, isRefresh);
                if (CommonUtils.isEmptyObj(customerLsResp.getData()) || CommonUtils.isEmptyObj(customerLsResp.getData().getC_ls())) {
                    loadNoData(customerLsResp);
                    return;
                }
                setData(isRefresh, customerLsResp.getData().getC_ls());
            } else if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                // Tells the group member list page to reload before this fragment closes.
                this.mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                pop();
            }
        }
    }

    /**
     * Rebuilds the category lists only for first-page replies. A first page with no custype_ls
     * leaves both lists empty, and later pages leave them untouched.
     */
    private void getPopTypeData(SceKillCustomerLsEntity typeLsResp, boolean isRefresh) {
        if (isRefresh) {
            this.mClassifyList.clear();
            this.mPopClassifyList.clear();
            if (typeLsResp.getData() != null && typeLsResp.getData().getCustype_ls() != null && typeLsResp.getData().getCustype_ls().size() > 0) {
                this.mClassifyList.addAll(typeLsResp.getData().getCustype_ls());
                for (int i = 0; i < this.mClassifyList.size(); i++) {
                    ScreenEntity popClassifyEntity = new ScreenEntity();
                    popClassifyEntity.setId(this.mClassifyList.get(i).getId());
                    popClassifyEntity.setName(this.mClassifyList.get(i).getTitle());
                    this.mPopClassifyList.add(popClassifyEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // An empty first page clears the list and shows the empty view. An empty later page just
        // marks load-more as finished.
        if (this.pfrom == 0) {
            this.mAdapter.setNewData(null);
            this.mAdapter.setEmptyView(this.mEmptyView);
            return;
        }
        this.mAdapter.loadMoreEnd();
    }

    private void initRefreshLayout() {
        this.mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        this.mCustomerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        this.mCustomerSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Load-more is switched off while page zero reloads, and pfrom goes back to 0 so the reply
     * replaces the list.
     */
    private void refresh() {
        this.mAdapter.setEnableLoadMore(false);
        this.pfrom = 0;
        getCustomerLsData();
    }

    private void loadMore() {
        // pfrom is a row offset. With a pnum of 20, pages start at 0, 20, 40, and onRequestError
        // subtracts pnum again when a later page fails.
        this.pfrom += this.pnum;
        getCustomerLsData();
    }

    private void setData(boolean isRefresh, List data) {
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        // On refresh the list scrolls to the top before the rows are replaced. An empty refresh
        // shows the empty view and closes load-more.
        if (isRefresh) {
            this.mCustomerRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                this.mAdapter.setNewData(data);
            } else {
                this.mAdapter.setNewData(null);
                this.mAdapter.loadMoreEnd(false);
                this.mAdapter.setEmptyView(this.mEmptyView);
            }
        } else if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
            this.mAdapter.addData(data);
        }
        // For example, 12 rows end paging and 20 rows keep load-more open. loadMoreEnd receives
        // isRefresh, so the call differs between the first page and later pages.
        if (size < PAGE_SIZE) {
            this.mAdapter.loadMoreEnd(isRefresh);
        } else {
            this.mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        SwipeRefreshLayout swipeRefreshLayout = this.mCustomerSwipe;
        // The full-page loading state appears only when no pull-to-refresh spinner is already
        // running.
        if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) {
            this.stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        SwipeRefreshLayout swipeRefreshLayout = this.mCustomerSwipe;
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            this.mCustomerSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        SwipeRefreshLayout swipeRefreshLayout = this.mCustomerSwipe;
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            this.mCustomerSwipe.setRefreshing(false);
        }
        // For a failed later page the offset is rolled back, so a load-more retry asks for the
        // same page again. A failed first page leaves pfrom at 0.
        if (this.pfrom != 0) {
            this.pfrom -= this.pnum;
            this.mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the shared empty view in its retry form. Its button leads back
        // to refresh through onLoadAgainClick.
        this.mAdapter.setNewData(null);
        this.mAdapter.setEmptyView(this.mEmptyView);
        this.commonListView.setLoadAgainBtnShowOrNot(true);
        this.commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        this.commonListView.setOnLoadDataAgainListener(this);
        if (this.pfrom != 0) {
            this.mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Builds the "共选择客户：" row in code with the count label beside it, starting at 0, and adds it
     * to mAutoLineLayout. countsValue must exist before any selection handler writes to it.
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout linearLayout = new LinearLayout(this.mActivity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textViewAgain = new TextView(this.mActivity);
        this.countsValue = new TextView(this.mActivity);
        textViewAgain.setText("共选择客户：");
        textViewAgain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        textViewAgain.setTextColor(getResources().getColor(R.color.black));
        this.countsValue.setText(String.valueOf(0));
        this.countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        this.countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));
        linearLayout.addView(textViewAgain);
        linearLayout.addView(this.countsValue);
        this.mAutoLineLayout.addView(linearLayout);
    }
}
