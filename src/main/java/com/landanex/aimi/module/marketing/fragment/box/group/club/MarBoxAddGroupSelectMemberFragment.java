/*
 * Shows a paged, filterable list of customers, lets the user select them, and sends the selected
 * ids to the group save endpoint. refresh() and loadMore() set the paging offset pfrom, then
 * getCustomerLsData() builds a request from the current filter state: the classify id, the ucp id,
 * the search key and the group id. loadData() routes each response by its type tag. The list tag
 * fills the adapter and rebuilds the classify menu, while tags 1 and 2 are save results that post
 * refresh events and close the page. mFirstSelect switches between single and multiple selection,
 * and the selected count is written into countsValue.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class MarBoxAddGroupSelectMemberFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * A response with fewer rows than this ends load-more; for example, 13 rows means there is no
     * further page to request.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_search_customer)
    ImageView mIvSearchCustomer;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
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
    @BindView(R.id.sort_tv)
    TextView mSortTv;
    @BindView(R.id.sort_iv)
    ImageView mSortIv;
    @BindView(R.id.sort_ll)
    LinearLayout mSortLl;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;

    private MarBoxGroupSelectMemberAdapter mAdapter;

    /**
     * Rebuilt from custype_ls on each first-page response, so this menu stays empty until the
     * first page has loaded.
     */
    private List<ScreenEntity> mPopClassifyList = new ArrayList<>();
    private List<ReportMTimeEntity> mClassifyList = new ArrayList<>();
    /**
     * The default "0" is sent as typeid until a classify menu entry is picked.
     */
    private String mClassifyId = "0";

    /**
     * The default "0" is sent as uid_cp; the menu list is filled only once, in initAllMenuData,
     * from cached JSON.
     */
    private String mUcpId = "0";
    private ArrayList<ScreenEntity> mPopUcpList = new ArrayList<>();

    /**
     * Holds the search text with every space removed, and is reset to empty when the search bar is
     * cancelled.
     */
    private String mSearchKey = "";

    /**
     * Created in code by aboutInitAutoLineLayout, not bound from the layout; the item-tap and
     * event handlers write the selected count into it.
     */
    private TextView countsValue;
    /**
     * Non-null only when the fragment came from the request-based factory, and this decides which
     * save path the commit button takes.
     */
    private FlashSaleEvenLsReq mReq;
    private String mGroupId;

    /**
     * The value 1 selects single-choice mode and the first title; any other value gives
     * multi-select mode, where nested members also count at commit.
     */
    private int mFirstSelect;

    /**
     * Leaves "data" unset, so mReq stays null and a commit saves into this existing group under
     * response tag 2.
     */
    public static MarBoxAddGroupSelectMemberFragment newInstance(String groupId, int first) {
        MarBoxAddGroupSelectMemberFragment fragment = new MarBoxAddGroupSelectMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", groupId);
        bundle.putInt("type", first);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves "id" unset, so the list request sends groupid "0" and a commit fills cu_ids into this
     * req and saves under response tag 1.
     */
    public static MarBoxAddGroupSelectMemberFragment newInstance(FlashSaleEvenLsReq req, int first) {
        MarBoxAddGroupSelectMemberFragment fragment = new MarBoxAddGroupSelectMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", req);
        bundle.putInt("type", first);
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
        mReq = (FlashSaleEvenLsReq) getArguments().getSerializable("data");
        mGroupId = getArguments().getString("id");
        mFirstSelect = getArguments().getInt("type");
        if (mFirstSelect == 1) {
            mTopTitleTv.setText("添加合伙企业");
        } else {
            mTopTitleTv.setText("添加居间团员");
        }
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setData, and the animator is turned off before
        // every tap redraws the whole list.
        mAdapter = new MarBoxGroupSelectMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCustomerRv, mAdapter);
        mCustomerRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    /**
     * Reads the ucp list cached as JSON in SharedPreferences and maps each uid and name into an
     * unselected ScreenEntity; an empty cache or an empty list leaves mPopUcpList as it was.
     */
    private void initAllMenuData() {
        String listJson = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(listJson)) {
            List<UcpDataBean> list = new Gson().fromJson(listJson, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (list.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < list.size(); i++) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setName(list.get(i).getName());
                    bean.setId(list.get(i).getUid());
                    bean.setSelected(false);
                    mPopUcpList.add(bean);
                }
            }
        }
    }


    @Override
    public void initListener() {
        BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = this::loadMore;
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, mCustomerRv);
        // Rows with is_ck == 1 are always forced back to unselected, so they can never be picked.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerInfoBean bean = (CustomerInfoBean) adapter.getData().get(position);
            if (bean.getIs_ck() == 1) {
                bean.setSelected(false);
            } else {
                // Single mode clears every row and then selects the tapped one, so tapping a
                // selected row keeps it selected; multi mode simply toggles the tapped row.
                if (mFirstSelect == 1) {
                    for (CustomerInfoBean bean1 : mAdapter.getData()) {
                        bean1.setSelected(false);
                    }
                    bean.setSelected(true);
                } else {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    } else {
                        bean.setSelected(true);
                    }
                }
            }
            // Counts only top-level selected rows; for example, three selected rows set the label
            // to "3". The full notify is needed because single mode can change rows other than the
            // tapped one.
            int count = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CustomerInfoBean stockBean = mAdapter.getData().get(i);
                if (stockBean.isSelected()) {
                    count++;
                }
            }
            countsValue.setText(count + "");
            mAdapter.notifyDataSetChanged();
        });
        //键盘搜索监听
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Removes every space from the typed text, so "ab c" becomes "abc", and reloads from
            // page 0; returning false lets the keyboard continue its own handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//监听搜索键
                hideSoftInput();
                mSearchKey = v.getText().toString().replace(" ", "");
                refresh();
            }
            return false;
        });
        // On an EventStockBean with tag 1, counts only the selected nested getLs() children, not
        // the top-level rows, and this count replaces the label.
        mPresenter.mRxManager.on("notify_box_club_select_member_items_list", o -> {
            if (o instanceof EventStockBean && ((EventStockBean) o).tag == 1) {
                int count = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CustomerInfoBean beans = mAdapter.getData().get(i);
                    if (beans.getLs() != null) {
                        for (int j = 0; j < beans.getLs().size(); j++) {
                            CustomerInfoBean bean1 = beans.getLs().get(j);
                            if (bean1.isSelected()) {
                                count++;
                            }
                        }
                    }
                }
                countsValue.setText(count + "");
            }
        });
    }


    /**
     * Sends groupid "0" when no group id was given; the REQUEST_NO_DATA_TYPE tag is what makes
     * loadData treat the reply as a list page.
     */
    private void getCustomerLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setTypeid(mClassifyId);
        req.setUid_cp(mUcpId);
        req.setKw(mSearchKey);
        if (!TextUtils.isEmpty(mGroupId)) {
            req.setGroupid(mGroupId);
        } else {
            req.setGroupid("0");
        }
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetGroupAdInfo(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @OnClick({R.id.cancel_btn, R.id.classify_ll, R.id.ucp_ll, R.id.iv_search_customer, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // Hides the search bar, clears the key and reloads page 0 without a search filter.
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mRlTop.setVisibility(View.VISIBLE);
                mSearchEt.setText("");
                mSearchKey = "";
                refresh();
                break;
            case R.id.classify_ll:
                // The lambda parameter shadows the field, so the assignment needs this. to store
                // the picked id before reloading.
                DialogUtils.showPullDownMenuDialog2(mActivity, mClassifyTv, mClassifyIv, mFilterAll, mPopClassifyList, mClassifyId, mClassifyId -> {
                    this.mClassifyId = mClassifyId;
                    refresh();
                });
                break;
            case R.id.ucp_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mUcpTv, mUcpIv, mFilterAll, mPopUcpList, mUcpId, mUcpId -> {
                    this.mUcpId = mUcpId;
                    refresh();
                });
                break;
            case R.id.iv_search_customer:
                mRlTop.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_commit:
                // Single mode collects only top-level selected ids; multi mode adds the selected
                // top-level ids plus every selected nested child. An empty selection shows a toast
                // and sends nothing.
                List<String> list = new ArrayList<>();
                if (mFirstSelect == 1) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        CustomerInfoBean stockBean = mAdapter.getData().get(i);
                        if (stockBean.isSelected()) {
                            list.add(stockBean.getId());
                        }
                    }
                } else {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        CustomerInfoBean beans = mAdapter.getData().get(i);
                        if (beans.isSelected()) {
                            list.add(beans.getId());
                        }
                        if (beans.getLs() != null) {
                            for (int j = 0; j < beans.getLs().size(); j++) {
                                CustomerInfoBean bean = beans.getLs().get(j);
                                if (bean.isSelected()) {
                                    list.add(bean.getId());
                                }
                            }
                        }
                    }
                }
                if (list.size() <= 0) {
                    ToastUtil.success("请选择客户");
                    return;
                }
                // With neither mReq nor a group id set, the click sends no request at all.
                if (mReq != null) {
                    mReq.setCu_ids(list);
                    mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), mReq, 1);
                } else if (!TextUtils.isEmpty(mGroupId)) {
                    FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                    req.setId(mGroupId);
                    req.setCu_ids(list);
                    // The group-id path saves under tag 2, so loadData posts the member-list
                    // refresh event instead of the group-list one.
                    req.setSmp("1");
                    mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), req, 2);
                }
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        // The tag that was passed to executePostBody comes back on the entity and picks the branch
        // below.
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SceKillCustomerLsEntity beans = mPresenter.toBean(SceKillCustomerLsEntity.class, (BaseEntity) data);
                // The classify menu is rebuilt only when pfrom is 0, that is, on a first page, and
                // a later page leaves it unchanged.
                getPopTypeData(beans, pfrom == 0);
                // A null data or an empty c_ls goes to loadNoData, which shows the empty view on
                // page 0 and ends load-more on later pages.
                if (!CommonUtils.isEmptyObj(beans.getData()) && !CommonUtils.isEmptyObj(beans.getData().getC_ls())) {
                    setData(pfrom == 0, beans.getData().getC_ls());
                } else {
                    loadNoData(beans);
                }
            } else if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                // Removes the cached group list, asks the previous page to close and the group
                // list to refresh, then closes this page.
                SPUtils.remove(mActivity, "mar_order_ls_save_group_ls_data_list");
                mPresenter.mRxManager.post("notify_pre_page_close", "");
                mPresenter.mRxManager.post("notify_group_ls_page_refresh", "");
                pop();
            } else if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                pop();
            }
        }
    }

    /**
     * Copies each custype entry's id and title into a ScreenEntity for the pull-down menu; it runs
     * only when isRefresh is true.
     */
    private void getPopTypeData(SceKillCustomerLsEntity beans, boolean isRefresh) {
        if (isRefresh) {
            mClassifyList.clear();
            mPopClassifyList.clear();
            if (beans.getData() != null && beans.getData().getCustype_ls() != null && beans.getData().getCustype_ls().size() > 0) {
                mClassifyList.addAll(beans.getData().getCustype_ls());
                for (int i = 0; i < mClassifyList.size(); i++) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setId(mClassifyList.get(i).getId());
                    bean.setName((mClassifyList.get(i).getTitle()));
                    mPopClassifyList.add(bean);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // On page 0 this clears the list and shows the empty view; on later pages it only marks
        // load-more as ended.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCustomerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is turned off while page 0 is requested, so a pending load-more cannot move
        // pfrom at the same time.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCustomerLsData();
    }

    private void loadMore() {
        // Moves the offset forward by one page size; for example, pfrom 0 with pnum 20 becomes 20,
        // and onRequestError moves it back if the request fails.
        pfrom = pfrom + pnum;
        getCustomerLsData();
    }

    /**
     * A refresh replaces the rows and scrolls to the top, while a later page is appended.
     */
    private void setData(boolean isRefresh, List list) {
        int size = 0;
        if (list != null) {
            size = list.size();
        }
        if (isRefresh) {
            mCustomerRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if ((size > 0) && CommonUtils.isNotEmptyObj(list)) {
                mAdapter.addData(list);
            }
        }
        // If fewer rows than PAGE_SIZE arrive, load-more ends, and passing isRefresh as true on
        // the first page hides the "no more" footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String whichTag) {
        // The full-page loading state is skipped when the swipe spinner is already showing, so
        // only one indicator is visible.
        if ((null == mCustomerSwipe) || !mCustomerSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String index) {
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // A failed later page rolls the offset back, for example from 40 to 20, so a retry asks
        // for the same page again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows a retry button; pressing it calls onLoadAgainClick, which
        // reloads from page 0.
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

    /**
     * Builds a horizontal row with a label and the count text, starting at 0, and adds it to the
     * auto-wrapping layout.
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        TextView title = new TextView(mActivity);
        countsValue = new TextView(mActivity);

        title.setText("共选择客户：");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(getResources().getColor(R.color.black));

        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));

        layout.addView(title);
        layout.addView(countsValue);
        mAutoLineLayout.addView(layout);
    }
}
