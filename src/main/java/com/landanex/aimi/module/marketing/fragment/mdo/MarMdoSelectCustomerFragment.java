/*
 * Shows a paged customer list, lets the user narrow it by two pull-down filters and pick one
 * customer for the calling page. A load starts in requestData, refresh or loadMore, or when a
 * filter changes, and always goes through getCustomerLsData. That method sends the chosen classify
 * id, ucp id and the paging window pfrom/pnum. loadData then rebuilds the classify menu on the
 * first page and replaces or appends the rows, and error callbacks roll the offset back. Tapping a
 * row posts the CustomerInfoBean on the RxManager bus and pops this page, so the caller must
 * listen for the key that mType selects.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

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
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.mdo.MdoCustomersEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupSelectMemberAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户
 */
public class MarMdoSelectCustomerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Row count of a full page: any page with fewer rows than this ends load-more in setData.
     */
    private static final int PAGE_SIZE = 20;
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
     * Classify menu entries, rebuilt from the response's type_ls only when a first page (pfrom 0)
     * arrives.
     */
    private List<ScreenEntity> mPopClassifyList = new ArrayList<>();
    /**
     * Sent as typeid. It stays "0" until the user picks an entry in the classify menu, which then
     * reloads from the first page.
     */
    private String mClassifyId = "0";

    /**
     * Sent as uid_cp. It changes only through the ucp menu, the same way as mClassifyId.
     */
    private String mUcpId = "0";
    /**
     * Ucp menu entries, filled once in initData from JSON cached in preferences, never from the
     * server response.
     */
    private ArrayList<ScreenEntity> mPopUcpList = new ArrayList<>();

    private MarSecKillGroupSelectMemberAdapter mAdapter;

    /**
     * Chooses the bus key for the picked customer (1 posts "name", any other value posts "data")
     * and which search scope the search icon opens.
     */
    private int mType;

    /**
     * Stores only "type", so tag is read back as the Bundle default 0 in onBindView.
     */
    public static MarMdoSelectCustomerFragment newInstance(int type) {
        MarMdoSelectCustomerFragment fragment = new MarMdoSelectCustomerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When 1, requests add is_sz "1", and search for types 3 and 4 passes tag on to the search
     * page.
     */
    private int tag;

    public static MarMdoSelectCustomerFragment newInstance2(int type, int tag) {
        MarMdoSelectCustomerFragment fragment = new MarMdoSelectCustomerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first page loads here, with pfrom at its starting value and both filters at "0".
     */
    @Override
    public void requestData() {
        super.requestData();
        getCustomerLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_select_customer_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTopTitleTv);
        initLeftTopMenuBtn(mIvNavigation);
        // Both factories set arguments. A fragment built without them would hit a
        // NullPointerException here.
        mType = getArguments().getInt("type");
        tag = getArguments().getInt("tag");

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; setData supplies rows through setNewData or addData.
        mAdapter = new MarSecKillGroupSelectMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCustomerRv, mAdapter);
        // With no item animator, the rows that setNewData and addData bring in appear without
        // animation.
        mCustomerRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }


    /**
     * 初始化所有的菜单数据
     */
    private void initAllMenuData() {
        // The default "" means nothing is cached, in which case the ucp menu stays empty.
        String objStr = (String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(objStr)) {
            List<UcpDataBean> ucpDataBeans = new Gson().fromJson(objStr, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            // An empty cached list leaves mPopUcpList unchanged. Otherwise each bean becomes an
            // unselected entry whose id is its uid.
            if (ucpDataBeans.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < ucpDataBeans.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(ucpDataBeans.get(i).getName());
                    entity.setId(ucpDataBeans.get(i).getUid());
                    entity.setSelected(false);
                    mPopUcpList.add(entity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        // Load-more fires as the RecyclerView scrolls to its end and advances pfrom in loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are treated as CustomerInfoBean. pop() follows the post, so the bus receiver
            // gets the bean before this page closes.
            CustomerInfoBean bean = ((CustomerInfoBean) adapter.getData().get(position));
            if (mType == 1) {
                mPresenter.mRxManager.post("name", bean);
            } else {
                mPresenter.mRxManager.post("data", bean);
            }
            pop();
        });
        // A post on this key from elsewhere, such as a search page, also closes this page.
        mPresenter.mRxManager.on(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, s -> pop());
    }

    /**
     * 获得客户列表
     */
    private void getCustomerLsData() {
        // Carries the current filters and window. For example, the third page with pnum 20 is sent
        // as pfrom 40, pnum 20.
        FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
        flashSaleEvenLsReq.setTypeid(mClassifyId);
        flashSaleEvenLsReq.setUid_cp(mUcpId);
        flashSaleEvenLsReq.setPfrom(pfrom);
        flashSaleEvenLsReq.setPnum(pnum);
        if (tag == 1) {
            flashSaleEvenLsReq.setIs_sz("1");
        }

        // REQUEST_NO_DATA_TYPE tags the call, and loadData handles only responses that carry this
        // type.
        mPresenter.executePostBody(mActivity, UrlConstants.mDoGetCustomerLs(), flashSaleEvenLsReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                MdoCustomersEntity customersEntity = mPresenter.toBean(MdoCustomersEntity.class, baseEntity);
                // Offset 0 marks a first page, which replaces the list and the classify menu
                // instead of appending.
                boolean isRefresh = pfrom == 0;
                getPopTypeData(customersEntity, isRefresh);
                // Rows are taken from data.ls, the same payload whose type_ls fed the classify
                // menu above.
                setData(isRefresh, customersEntity.getData().getLs());
            }
        }
    }

    /**
     * 得到筛选的条件分类列表
     */
    private void getPopTypeData(MdoCustomersEntity textBean, boolean isRefresh) {
        // Only a first page rebuilds the menu, so paging never adds duplicate classify entries.
        if (isRefresh) {
            // 初始化分类列表数据
            mPopClassifyList.clear();
            if (textBean.getData().getType_ls() != null && textBean.getData().getType_ls().size() > 0) {
                for (int i = 0; i < textBean.getData().getType_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(textBean.getData().getType_ls().get(i).getId());
                    screenEntity.setName(textBean.getData().getType_ls().get(i).getTitle());
                    mPopClassifyList.add(screenEntity);
                }
            }
        }
    }

    private void initRefreshLayout() {
        mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCustomerSwipe.setColorSchemeResources(
                R.color.system_color, R.color.system_color, R.color.system_color);
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Keeps load-more from firing and moving pfrom while the first page is fetched again.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCustomerLsData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Example: pfrom 20 with pnum 20 becomes 40. onRequestError and onInternetError subtract
        // pnum again on failure.
        pfrom = pfrom + pnum;
        getCustomerLsData();
    }

    /**
     * 设置列表数据
     */
    private void setData(boolean isRefresh, List list) {
        // A null list counts as size 0, so the PAGE_SIZE check below still ends load-more.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mCustomerRv.scrollToPosition(0);

            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                // An empty first page clears old rows, ends load-more and shows the empty view.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(list)) {
                    mAdapter.addData(list);
                }
            }
        }
        // For example, a first page of 12 rows calls loadMoreEnd(true), which hides the end
        // footer. A later page of 12 calls loadMoreEnd(false) and leaves it visible.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String method_action) {
        // A swipe refresh already shows its own spinner, so the state view's loading is shown only
        // for other loads.
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
        } else {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner on any finished request, whether it succeeded or not.
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // Only a failed later page rolls back. For example, a failed load at pfrom 40 returns it
        // to 20, so the retry footer fetches the same page again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A network failure clears the list and turns the empty view into a retry screen whose button
     * calls onLoadAgainClick.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always restarts from the first page with the current filters.
        refresh();
    }


    @OnClick({R.id.iv_search_customer, R.id.classify_ll, R.id.sort_ll, R.id.ucp_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_customer:
                // The search scope string depends on mType. Types 3 and 4 share a scope with type
                // 2 and differ only by passing tag. Other types open nothing.
                if (mType == 1) {
                    start(GlobalPubSearchFragment.newInstance("custom", "", "mar_mdo_select_customer"));
                } else if (mType == 2) {
                    start(GlobalPubSearchFragment.newInstance("custom", "", "mar_mdo_select_to_customer"));
                } else if (mType == 3 || mType == 4) {
                    if (tag == 1) {
                        start(GlobalPubSearchFragment.newInstance("custom", "", "mar_mdo_select_to_customer", tag));
                    } else {
                        start(GlobalPubSearchFragment.newInstance("custom", "", "mar_mdo_select_to_customer"));
                    }
                } else if (mType == 5 || mType == 6) {
                    start(GlobalPubSearchFragment.newInstance("custom", "", "mar_vouchers_select_to_customer"));
                }

                break;
            case R.id.classify_ll:
                // The menu marks the current id, and choosing an entry stores the new id and
                // reloads from offset 0.
                DialogUtils.showPullDownMenuDialog2(mActivity, mClassifyTv, mClassifyIv, mFilterAll, mPopClassifyList, mClassifyId, typeId -> {
                    mClassifyId = typeId;
                    refresh();
                });
                break;
            case R.id.sort_ll:
                break;
            case R.id.ucp_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mUcpTv, mUcpIv, mFilterAll, mPopUcpList, mUcpId, ucpId -> {
                    mUcpId = ucpId;
                    refresh();
                });
                break;
        }
    }
}
