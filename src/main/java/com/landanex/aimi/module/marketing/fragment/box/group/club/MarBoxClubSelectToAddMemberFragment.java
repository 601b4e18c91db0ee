/*
 * Shows a paged list of customers that can be filtered by category, by a staff entry and by
 * keyword, and lets the user tick rows, then either hands the ticked customers back to the caller
 * or posts their ids to the group-save endpoint. refresh and loadMore set the shared offset pfrom,
 * getCustomerLsData sends the current filters, and loadData sorts each response by its type: list
 * pages go to the adapter, while save results (types 1 and 2) show a toast, post refresh events
 * and close the page. The from argument picks the mode: 1 means return the selection, any other
 * value means save to a group.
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

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsBean;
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
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarBoxClubSelectToAddMemberFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.iv_search_customer)
    ImageView ivSearchCustomer;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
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
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    /**
     * Customers already related to the item, passed only through newInstance2; in mode 1 their
     * uids pre-tick matching rows on every page load, and their count seeds the counter.
     */
    private List<BoxItemsBean.BoxRelatedBean> relatedLs;
    private MarSecKillGroupSelectMemberAdapter mAdapter;
    private TextView countsValue;
    /**
     * Only the value 1 is ever tested; the factories that do not set it leave it at 0, which
     * selects the group-save mode.
     */
    private int from;//来源
    private String mGroupId;
    private List<ScreenEntity> mPopClassifyList = new ArrayList<>();
    private List<ReportMTimeEntity> mClassifyList = new ArrayList<>();
    /**
     * Category and staff filter ids start as "0" and are sent with every list request until the
     * user picks another entry from a menu.
     */
    private String mClassifyId = "0";
    private String mUcpId = "0";
    /**
     * Filled once in initAllMenuData from cached JSON; the category menu, by contrast, is rebuilt
     * from list responses.
     */
    private ArrayList<ScreenEntity> mPopUcpList = new ArrayList<>();
    /**
     * Holds the typed keyword with spaces removed; cancelling the search resets it to empty.
     */
    private String mSearchKey = "";
    /**
     * When this is non-null, commit puts the ids into this request and posts it as type 1; that
     * takes precedence over mGroupId.
     */
    private FlashSaleEvenLsReq mReq;

    /**
     * Passes only a group id, so from stays 0 and commit posts the ticked ids for that group with
     * response type 2.
     */
    public static MarBoxClubSelectToAddMemberFragment newInstance(String id) {
        MarBoxClubSelectToAddMemberFragment fragment = new MarBoxClubSelectToAddMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes a prepared save request; commit reuses it and adds the ticked customer ids.
     */
    public static MarBoxClubSelectToAddMemberFragment newInstance(FlashSaleEvenLsReq req) {
        MarBoxClubSelectToAddMemberFragment fragment = new MarBoxClubSelectToAddMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", req);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only this factory sets from; with from 1 the page returns the selection instead of saving
     * it.
     */
    public static MarBoxClubSelectToAddMemberFragment newInstance2(String id, List<BoxItemsBean.BoxRelatedBean> relatedLs, int from) {
        MarBoxClubSelectToAddMemberFragment fragment = new MarBoxClubSelectToAddMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("from", from);
        bundle.putSerializable("bean", (Serializable) relatedLs);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the list with the filters as they are at this moment.
     */
    @Override
    public void requestData() {
        super.requestData();
        getCustomerLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_group_select_customer_layout;
    }

    /**
     * The arguments must be read before initAdapter, because the adapter is built with from;
     * aboutInitAutoLineLayout must run before the mode branch, because it creates countsValue,
     * which that branch writes to.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);

        initLeftTopMenuBtn(mTopTitleTv);
        initLeftTopMenuBtn(mIvNavigation);

        relatedLs = (List<BoxItemsBean.BoxRelatedBean>) getArguments().getSerializable("bean");
        mReq = (FlashSaleEvenLsReq) getArguments().getSerializable("data");
        mGroupId = getArguments().getString("id");
        from = getArguments().getInt("from");
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();

        if (from == 1) {
            if (relatedLs != null && relatedLs.size() > 0) {
                // The counter starts at the number of related entries (3 related gives "3") even
                // before any rows load; the first tap recounts from loaded rows only.
                countsValue.setText("" + relatedLs.size());
            }
            mTopTitleTv.setText("添加相关会员");
            mSearchEt.setHint("请输入搜索的会员");
        } else {
            mTopTitleTv.setText("添加团员");
            mSearchEt.setHint("请输入搜索的团员");
        }
    }

    /**
     * The adapter starts with no data; with no item animator, the full rebind after each tap
     * redraws rows without change animations.
     */
    private void initAdapter() {
        mAdapter = new MarSecKillGroupSelectMemberAdapter(null, from);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCustomerRv, mAdapter);
        mCustomerRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    /**
     * Turns the staff list cached under that key into menu entries, with uid as id and every entry
     * unselected; an empty cache leaves the staff menu empty.
     */
    private void initAllMenuData() {
        String uidName = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(uidName)) {// 缓存的员工列表，用作员工筛选菜单
            Gson gson = new Gson();
            List<UcpDataBean> ucpList = gson.fromJson(uidName, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (ucpList.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < ucpList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(ucpList.get(i).getName());
                    screenEntity.setId(ucpList.get(i).getUid());
                    screenEntity.setSelected(false);
                    mPopUcpList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> MarBoxClubSelectToAddMemberFragment.this.loadMore(), mCustomerRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerInfoBean customerInfoBean = (CustomerInfoBean) adapter.getData().get(position);
            // In mode 1 a tap simply toggles the row.
            if (from == 1) {
                if (customerInfoBean.isSelected()) {
                    customerInfoBean.setSelected(false);
                } else {
                    customerInfoBean.setSelected(true);
                }
            } else {
                // In the group mode a row with is_ck equal to 1 is forced unselected, so it can
                // never be ticked; other rows toggle.
                if (customerInfoBean.getIs_ck() == 1) {
                    customerInfoBean.setSelected(false);
                } else {
                    if (customerInfoBean.isSelected()) {
                        customerInfoBean.setSelected(false);
                    } else {
                        customerInfoBean.setSelected(true);
                    }
                }
            }
            // The counter is recomputed over every loaded row, not adjusted by one: 2 ticked on
            // page one plus 1 on page two shows 3.
            int counts = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelected()) {
                    counts++;
                }
            }
            countsValue.setText("" + counts);
            mAdapter.notifyDataSetChanged();
        });
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // All spaces are removed, so "a b" searches for "ab"; refresh then restarts from
                // the first page.
                mSearchKey = v.getText().toString().replace(" ", "");
                refresh();
            }
            // Returning false lets the default editor-action handling continue after the search.
            return false;
        });
    }

    /**
     * A new body is built on each call, so the current category, staff, keyword and paging values
     * are always sent; REQUEST_NO_DATA_TYPE is what routes the reply to the list branch of
     * loadData.
     */
    private void getCustomerLsData() {
        //按分类、员工(uid_cp)和关键字分页查询客户
        FlashSaleEvenLsReq body = new FlashSaleEvenLsReq();
        body.setTypeid(mClassifyId);
        body.setUid_cp(mUcpId);
        body.setKw(mSearchKey);
        body.setPfrom(pfrom);
        body.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetGroupAdInfo2(), body, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.tv_commit, R.id.iv_search_customer, R.id.cancel_btn, R.id.classify_ll, R.id.ucp_ll, R.id.sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_customer://搜索
                mRlTop.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            // Cancelling clears the keyword and reloads, so the list returns to being filtered by
            // the menus alone.
            case R.id.cancel_btn: //取消搜索
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mRlTop.setVisibility(View.VISIBLE);
                mSearchKey = "";
                refresh();
                break;
            // The category entries come only from first-page responses, so the menu is empty until
            // a first page with categories has loaded; picking an entry reloads from the first
            // page.
            case R.id.classify_ll: //分类
                DialogUtils.showPullDownMenuDialog2(mActivity, mClassifyTv, mClassifyIv, mFilterAll, mPopClassifyList, mClassifyId, clsId -> {
                    mClassifyId = clsId;
                    refresh();
                });
                break;
            case R.id.ucp_ll: //员工
                DialogUtils.showPullDownMenuDialog2(mActivity, mUcpTv, mUcpIv, mFilterAll, mPopUcpList, mUcpId, uCpId -> {
                    mUcpId = uCpId;
                    refresh();
                });
                break;
            case R.id.tv_commit://完成
                if (from == 1) {
                    // Mode 1 collects the ticked beans among loaded rows and returns them under
                    // "list1" with result code 200; there is no empty check, so an empty list can
                    // be returned.
                    List<CustomerInfoBean> infoBeans = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        CustomerInfoBean customerInfoBean = mAdapter.getData().get(i);
                        if (customerInfoBean.isSelected()) {
                            infoBeans.add(customerInfoBean);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list1", (Serializable) infoBeans);
                    setFragmentResult(200, bundle);
                    pop();
                } else {
                    List<String> idsList = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        CustomerInfoBean customerInfoBean = mAdapter.getData().get(i);
                        if (customerInfoBean.isSelected()) {
                            idsList.add(customerInfoBean.getId());
                        }
                    }
                    // In the group mode nothing is sent when no row is ticked; the page stays open
                    // and shows a toast.
                    if (idsList.size() <= 0) {
                        ToastUtil.success("请选择客户");
                        return;
                    }

                    if (mReq != null) {
                        mReq.setCu_ids(idsList);
                        mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), mReq, 1);
                    } else {
                        // Without a request or a group id, commit sends nothing and the page stays
                        // open.
                        if (!TextUtils.isEmpty(mGroupId)) {
                            FlashSaleEvenLsReq body = new FlashSaleEvenLsReq();
                            body.setId(mGroupId);
                            body.setCu_ids(idsList);
                            body.setSmp("1");
                            mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), body, 2);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the type tag given when the request was sent: REQUEST_NO_DATA_TYPE for list
     * pages, 1 and 2 for the two save paths.
     */
    @Override
    public void loadData(Object bean) {
        if (bean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) bean;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SceKillCustomerLsEntity entity = (SceKillCustomerLsEntity) mPresenter.toBean(SceKillCustomerLsEntity.class, baseEntity);
                // An offset of 0 marks a first page, which replaces the list and rebuilds the
                // category menu; any other offset appends.
                boolean isRefresh = pfrom == 0;
                getPopTypeData(entity, isRefresh);
                if (entity.getData().getC_ls() != null && entity.getData().getC_ls().size() > 0) {
                    if (from == 1) {
                        if (relatedLs != null && relatedLs.size() > 0) {
                            // Each related uid is compared with each row uid, and matches are
                            // ticked before the rows reach the adapter, so related customers show
                            // as ticked on every load, including after a refresh.
                            for (BoxItemsBean.BoxRelatedBean relatedBean : relatedLs) {
                                for (CustomerInfoBean infoBean : entity.getData().getC_ls()) {
                                    if (TextUtils.equals(relatedBean.getUid(), infoBean.getUid())) {
                                        infoBean.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                    setData(isRefresh, entity.getData().getC_ls());
                } else {
                    loadNoData(entity);
                }
            } else if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                SPUtils.remove(mActivity, "mar_order_ls_save_group_ls_data_list");
                mPresenter.mRxManager.post("notify_pre_page_close", "");
                mPresenter.mRxManager.post("notify_group_ls_page_refresh", "");
                pop();
            } else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                pop();
            }
        }
    }

    /**
     * Runs on first pages only; both lists are cleared first, so a response with a null or empty
     * custype_ls leaves the category menu empty.
     */
    private void getPopTypeData(SceKillCustomerLsEntity entity, boolean isRefresh) {
        if (isRefresh) {
            mClassifyList.clear();
            mPopClassifyList.clear();
            if (entity.getData().getCustype_ls() != null && entity.getData().getCustype_ls().size() > 0) {
                mClassifyList.addAll(entity.getData().getCustype_ls());
                //分类
                for (int i = 0; i < mClassifyList.size(); i++) {
                    ScreenEntity screen = new ScreenEntity();
                    screen.setId(mClassifyList.get(i).getId());
                    screen.setName(mClassifyList.get(i).getTitle());
                    mPopClassifyList.add(screen);
                }
            }
        }

    }

    /**
     * An empty first page shows the empty view; an empty later page only ends load-more.
     */
    @Override
    public void loadNoData(Object bean) {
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
        mCustomerSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Load-more is disabled before the offset is reset, so a scroll during the reload cannot
     * request a later page; the offset goes back to 0.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCustomerLsData();
    }

    /**
     * Moves the offset forward by one page size: with pnum 20, an offset of 0 becomes 20.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getCustomerLsData();
    }

    /**
     * A page shorter than page_size is treated as the last page; passing isRefresh to loadMoreEnd
     * hides the end footer when even the first page is short, while a full page leaves load-more
     * open.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        showLoading(mCustomerSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mCustomerSwipe);
    }

    /**
     * A failed later page moves the offset back (40 returns to 20), so the next load-more asks for
     * the same page again; a failed first page leaves the list unchanged.
     */
    @Override
    public void onRequestError(String msg) {
        hideLoading(mCustomerSwipe);
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A network error clears the list and shows the empty view with a reload button; this fragment
     * is registered as its listener, so a tap calls onLoadAgainClick, which refreshes from the
     * first page.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mCustomerSwipe);
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);

        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // No offset rollback happens here, unlike onRequestError; only the load-more footer is
        // marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Builds the label and the counter TextView in the bottom bar; countsValue starts at "0" and
     * is overwritten in mode 1 and after each tap.
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout relateGoodsLinearLayout = new LinearLayout(mActivity);
        relateGoodsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView goodsTitle = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        goodsTitle.setText("共选择客户：");
        goodsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        goodsTitle.setTextColor(getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));
        relateGoodsLinearLayout.addView(goodsTitle);
        relateGoodsLinearLayout.addView(countsValue);
        mAutoLineLayout.addView(relateGoodsLinearLayout);
    }
}
