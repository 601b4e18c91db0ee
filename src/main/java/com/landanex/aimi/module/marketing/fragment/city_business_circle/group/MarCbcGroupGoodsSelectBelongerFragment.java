/*
 * Lists candidate owners for one business-circle group and returns the one the user picks. Each
 * fetch POSTs the group id, sort order, offset pfrom, page size pnum and keyword to
 * get_cbc_group_info; loadData replaces the list when pfrom is 0 and appends otherwise. Refresh
 * (pull, sort change, retry) resets pfrom and sets operation 1, while load more advances pfrom by
 * pnum and sets operation 2; the error handlers read operation. A tapped row, or the system header
 * row, becomes fragment result 200 under "data" before pop.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcGroupGoodsSelectBelongerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商圈拼团 选择归属人
 *
 */
public class MarCbcGroupGoodsSelectBelongerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /*search*/
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    private MarCbcGroupGoodsSelectBelongerAdapter mAdapter;
    /**
     * mInfoEntity holds the latest parsed response; mPopSalesList feeds the sort dialog, and
     * mOrder is the sort value sent with each request, starting at "add_time".
     */
    private SecKillGroupInfoEntity mInfoEntity;
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<String> mDialogMenuLs = new ArrayList<>();
    private String mOrder = "add_time";
    private String mSearchKey = "";
    private String groupId;
    private String custId;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    View headView;
    ImageView ivSysCheck;
    LinearLayout llSys;

    /**
     * custId goes under "id" and groupId under "tag"; onBindView reads them back by these keys, so
     * the argument order matters.
     */
    public static MarCbcGroupGoodsSelectBelongerFragment newInstance(String custId, String groupId) {
        Bundle args = new Bundle();
        MarCbcGroupGoodsSelectBelongerFragment fragment = new MarCbcGroupGoodsSelectBelongerFragment();
        args.putString("id", custId);
        args.putString("tag", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_group_goods_select_belonger;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mRoot) {
        // bindView must run before any bound field is used; pre_cus_ll is removed from the layout
        // while member_date_ll stays invisible but keeps its space.
        bindView(mRoot);
        groupId = getArguments().getString("tag");
        custId = getArguments().getString("id");
        tvReturn.setText("选择归属人");
        initLeftTopMenuBtn(tvReturn);
        mPreCusLl.setVisibility(View.GONE);
        mMemberDateLl.setVisibility(View.INVISIBLE);
        initAdapter();
        initRefreshLayout();
    }

    private void initAdapter() {
        // The adapter starts empty and receives custId; the header stays hidden until loadData
        // gets a response, and its check mark shows only when custId is "-1", the uid the system
        // row returns.
        mAdapter = new MarCbcGroupGoodsSelectBelongerAdapter(null, custId);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, mAdapter);
        headView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_mar_cbc_group_goods_select_belonger_sys_head, null);
        headView.setVisibility(View.GONE);
        ivSysCheck = headView.findViewById(R.id.iv_sys_check);
        llSys = headView.findViewById(R.id.ll_sys);
        ivSysCheck.setVisibility(TextUtils.equals(custId, "-1") ? View.VISIBLE : View.GONE);
        mAdapter.addHeaderView(headView);
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
        super.requestData();
        getCountMembersData();
    }

    @Override
    public void initListener() {
        // Both listeners dereference mAdapter and llSys, so initAdapter must have run first.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows come from the raw c_ls list, so this cast assumes each element is a
            // GroupCLsBean.
            GroupCLsBean clsBean = (GroupCLsBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", clsBean);
            setFragmentResult(200, bundle);
            pop();
        });
        // 选择“系统”作为归属人
        llSys.setOnClickListener(new MarCbcGroupGoodsSelectBelongerFragment$1(this));
    }

    @OnClick({R.id.member_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_sort_ll:
                // The dialog offers mPopSalesList, which stays empty until the first page loads;
                // the chosen value replaces mOrder and reloads from offset 0.
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSalesList, mOrder, mOrder12 -> {
                    mOrder = mOrder12;
                    refresh();
                });
                break;
        }

    }

    private void initRefreshLayout() {
        // The SwipeRefreshLayout is disabled, so user pulls come through refreshLayout; both
        // routes end in refresh.
        mSwipe.setEnabled(false);
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        operation = 1;
        // Load more is turned off during a reload so a scroll cannot request the next page while
        // the offset is being reset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();//refresh or load more
    }

    private void loadMore() {
        operation = 2;
        // With pnum 20 as an example, successive calls request offsets 20, 40, 60; refresh sets it
        // back to 0.
        pfrom = pfrom + pnum;
        getCountMembersData();//refresh or load more
    }

    private void getCountMembersData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("order", mOrder);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("kw", mSearchKey);
        // loadData only handles responses whose type equals this REQUEST_NO_DATA_TYPE constant;
        // mSearchKey is sent as kw.
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_group_info(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadData(Object object) {
        // Spinners stop first so they end even when the payload is ignored; a null data object
        // changes nothing except showing the header.
        stopRefreshing();
        if (object instanceof BaseEntity) {
            BaseEntity baseObject = (BaseEntity) object;
            if (baseObject.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                headView.setVisibility(View.VISIBLE);
                mInfoEntity = mPresenter.toBean(SecKillGroupInfoEntity.class, baseObject);
                if (mInfoEntity.getData() != null) {
                    // The sort menu is rebuilt only for the first page, so paging does not reset
                    // its selection.
                    if (pfrom == 0) {
                        //初始化菜单
                        initOneAllMenuData();
                    }
                    // A null or empty c_ls is handled as an empty page, which ends load more.
                    List cLs = mInfoEntity.getData().getC_ls();
                    if (cLs == null) {
                        cLs = new ArrayList<>();
                    }
                    if (pfrom == 0) {
                        setData(true, cLs);
                    } else {
                        setData(false, cLs);
                    }
                }
            }
        }
    }

    private void initOneAllMenuData() {
        // An absent or empty order_ls keeps the previous menu. Otherwise entries map val to id and
        // title to name, and only the first is selected, e.g. two orders give [first selected,
        // second not]; mOrder itself is not changed here.
        if (mInfoEntity.getData() != null && mInfoEntity.getData().getOrder_ls() != null && mInfoEntity.getData().getOrder_ls().size() > 0) {
            mPopSalesList.clear();
            for (int j = 0; j < mInfoEntity.getData().getOrder_ls().size(); j++) {
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId(mInfoEntity.getData().getOrder_ls().get(j).getVal());
                screenEntity.setName(mInfoEntity.getData().getOrder_ls().get(j).getTitle());
                if (j == 0) {
                    screenEntity.setSelected(true);
                } else {
                    screenEntity.setSelected(false);
                }
                mPopSalesList.add(screenEntity);
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short page means no more data: with page 10, 7 rows end loading more while 10 rows
        // allow another loadMore.
        if (size < page) {
            mAdapter.loadMoreEnd(isRefresh);//true is gone,false is visible
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object object) {
        stopRefreshing();
        // An empty first page clears the list and shows the empty view; an empty later page only
        // ends load more, keeping the loaded rows.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stopRefreshing();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        stopRefreshing();
        // A network failure clears the list whatever the offset and shows a retry button that
        // calls onLoadAgainClick, which refreshes from 0; a failed page load is also marked as
        // failed.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // Server errors keep the rows; only a pending load more is ended.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void stopRefreshing() {
        // Stops whichever spinner is running; each response handler calls this.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }
}
