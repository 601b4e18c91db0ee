/*
 * Lets the user pick one member from a paged, searchable, sortable list for a box group and hands
 * the choice back to the previous screen. Every fetch goes through getCountMembersData, which
 * posts the group id, sort key, paging offset and search word. loadData then uses pfrom to decide
 * whether the reply replaces the list and rebuilds the sort menu (pfrom 0) or is appended.
 * Refresh, search, cancel, sort change and retry all reset pfrom to 0 first, while loadMore
 * advances it by pnum. Tapping a row posts its bean on the "data" channel and pops this fragment.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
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
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.box.MarBoxBackBoxSelectSecletCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:返箱会员 选择会员
 */
public class MarBoxBackBoxSelectCustomerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
		CommonContract.View, CommonListView.OnLoadDataAgainListener {
	@BindView(R.id.iv_navigation)
	ImageView mIvNavigation;
	@BindView(R.id.top_title_tv)
	TextView mTopTitleTv;
	@BindView(R.id.search_et)
	ClearEditText mSearchEt;
	@BindView(R.id.top_search_ll)
	LinearLayout mTopSearchLl;
	@BindView(R.id.rl_top)
	RelativeLayout mRlTop;
	@BindView(R.id.member_sort_tv)
	TextView mMemberSortTv;
	@BindView(R.id.member_sort_iv)
	ImageView mMemberSortIv;
	@BindView(R.id.member_sort_ll)
	LinearLayout mMemberSortLl;
	@BindView(R.id.filter_ll)
	LinearLayout mFilterLl;
	@BindView(R.id.statistical_rv)
	RecyclerView mStatisticalRv;
	@BindView(R.id.swipe)
	SwipeRefreshLayout mSwipe;

	/**
	 * Starts with no rows; setData fills it from each reply.
	 */
	private MarBoxBackBoxSelectSecletCustomerAdapter mAdapter;

	/**
	 * Last parsed reply; initOneAllMenuData reads its order list, so this must be set before that
	 * runs.
	 */
	private SecKillGroupInfoEntity mInfoEntity;

	/**
	 * Options for the sort pull-down menu, rebuilt from first-page replies.
	 */
	private List<ScreenEntity> mPopSalesList = new ArrayList<>();
	/**
	 * Sent as "order"; starts as "add_time" and is replaced by whatever key the sort menu returns.
	 */
	private String mOrder = "add_time";
	/**
	 * Read from the "id" argument in requestData before the first fetch.
	 */
	private String mGroupId;
	/**
	 * Sent as "kw"; empty means no filter, and cancel resets it to empty.
	 */
	private String mSearchKey = "";

	/**
	 * Stores the group id under "id", the key requestData reads back.
	 */
	public static MarBoxBackBoxSelectCustomerFragment newInstance(String id) {
		Bundle args = new Bundle();
		MarBoxBackBoxSelectCustomerFragment fragment = new MarBoxBackBoxSelectCustomerFragment();
		args.putString("id", id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Object setLayout() {
		return R.layout.fragment_mar_box_back_box_select_customer;
	}

	@Override
	public void onBindView(Bundle savedInstanceState, View view) {
		bindView(view);
		initLeftTopMenuBtn(mTopTitleTv);
		initLeftTopMenuBtn(mIvNavigation);
		initRefreshLayout();
		initAdapter();
	}

	private void initAdapter() {
		mAdapter = new MarBoxBackBoxSelectSecletCustomerAdapter(null);
		RecyclerViewHelper.initRecyclerViewV(getContext(),
				mStatisticalRv,
				false,
				mAdapter);
	}

	@Override
	public void requestData() {
		super.requestData();
		// Must precede getCountMembersData, since the request carries this id.
		mGroupId = getArguments().getString("id");
		getCountMembersData();
	}

	@Override
	public void initData() {
	}

	@Override
	public void loadData(Object data) {
		stopRefreshing();
		if (data instanceof BaseEntity) {
			BaseEntity bEntity = (BaseEntity) data;
			// Only replies tagged with the type getCountMembersData sends are handled, and only
			// when their data is non-null.
			if (bEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
				mInfoEntity = mPresenter.toBean(SecKillGroupInfoEntity.class, bEntity);
				if (mInfoEntity.getData() != null) {
					// The menu is rebuilt only for first-page replies, not when a further page is
					// appended.
					if (pfrom == 0) {
						initOneAllMenuData();
					}
					if (mInfoEntity.getData().getC_ls() != null && mInfoEntity.getData().getC_ls().size() > 0) {
						// pfrom 0 means a refresh, so the rows replace the list, otherwise they
						// are appended; a null or empty c_ls goes to loadNoData instead.
						setData(pfrom == 0, mInfoEntity.getData().getC_ls());
					} else {
						loadNoData(mInfoEntity.getData().getC_ls());
					}
				}
			}
		}
	}

	/**
	 * Maps each order entry's val and title to a ScreenEntity id and name, selecting only the
	 * first; a null or empty order list leaves the previous menu untouched.
	 */
	private void initOneAllMenuData() {
		if (mInfoEntity.getData() != null
				&& mInfoEntity.getData().getOrder_ls() != null &&
				mInfoEntity.getData().getOrder_ls().size() > 0) {
			mPopSalesList.clear();
			for (int i = 0; i < mInfoEntity.getData().getOrder_ls().size(); i++) {
				ScreenEntity screenEntity = new ScreenEntity();
				screenEntity.setId(mInfoEntity.getData().getOrder_ls().get(i).getVal());
				screenEntity.setName(mInfoEntity.getData().getOrder_ls().get(i).getTitle());
				if (i == 0) {
					screenEntity.setSelected(true);
				} else {
					screenEntity.setSelected(false);
				}
				mPopSalesList.add(screenEntity);
			}
		}
	}

	@Override
	public void loadNoData(Object data) {
		stopRefreshing();
		// On the first page an empty reply clears the list and shows the empty view; on a later
		// page it only ends load-more.
		if (pfrom == 0) {
			mAdapter.setNewData(null);
			mAdapter.setEmptyView(mEmptyView);
		} else {
			mAdapter.loadMoreEnd();
		}
	}

	@Override
	public void initListener() {
		mAdapter.setOnLoadMoreListener(() -> {
			loadMore();
		}, mStatisticalRv);
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			// Hands the tapped row to whatever listens on the presenter RxManager's "data"
			// channel, then closes this screen.
			GroupCLsBean bean = (GroupCLsBean) adapter.getData().get(position);
			mPresenter.mRxManager.post("data", bean);
			pop();
		});
		mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				hideSoftInput();
				// Spaces are stripped, so "ab c" is sent as "abc", and the list is refetched from
				// offset 0.
				mSearchKey = v.getText().toString().replace(" ", "");
				refresh();
			}
			return false;
		});
	}

	@OnClick({R.id.member_sort_ll, R.id.iv_search_customer, R.id.cancel_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.cancel_btn:
				hideSoftInput();
				// Hides the search bar, restores the title bar and clears the word, then reloads
				// the unfiltered list.
				mTopSearchLl.setVisibility(View.GONE);
				mRlTop.setVisibility(View.VISIBLE);
				mSearchKey = "";
				refresh();
				break;
			case R.id.iv_search_customer:
				mRlTop.setVisibility(View.GONE);
				mTopSearchLl.setVisibility(View.VISIBLE);
				break;
			case R.id.member_sort_ll:
				// The callback's parameter shadows the field, so this.mOrder is what stores the
				// chosen key before the reload.
				DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl,
						mPopSalesList, mOrder, mOrder -> {
					this.mOrder = mOrder;
					refresh();
				});
				break;
		}
	}

	/*******************************************************************************
	 * 下拉刷新加载更多
	 ************************************************************/

	private void initRefreshLayout() {
		mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
		mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
		mSwipe.setOnRefreshListener(() -> {
			refresh();
		});
	}

	private void refresh() {
		// Load-more is turned off so scrolling cannot advance pfrom while the first page is
		// refetched.
		mAdapter.setEnableLoadMore(false);
		pfrom = 0;
		getCountMembersData();
	}

	private void loadMore() {
		// Moves the offset one page on, e.g. from 0 to pnum, then to 2 * pnum.
		pfrom += pnum;
		getCountMembersData();
	}

	private void getCountMembersData() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("id", mGroupId);
		paramsMap.put("order", mOrder);
		paramsMap.put("pfrom", pfrom);
		paramsMap.put("pnum", pnum);
		paramsMap.put("kw", mSearchKey);
		mPresenter.executePostMap(mActivity, UrlConstants.boxGetGroupInfo(), paramsMap, MyConstants.REQUEST_NO_DATA_TYPE);
	}

	/**
	 * 是刷新还是加载更多
	 *
	 * @param isRefresh
	 * @param obje
	 */
	private void setData(boolean isRefresh, List obje) {
		// A null list counts as size 0, so a refresh with null clears the adapter.
		int size = obje == null ? 0 : obje.size();
		if (isRefresh) {
			mAdapter.setNewData(obje);
		} else {
			if (size > 0) {
				mAdapter.addData(obje);
			}
		}
		// Fewer rows than page_size means the last page arrived, so load-more ends; a full page
		// leaves it armed for the next loadMore.
		if (size < page_size) {
			//第一页如果不够一页就不显示没有更多数据布局
			mAdapter.loadMoreEnd(isRefresh);
		} else {
			mAdapter.loadMoreComplete();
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
		mAdapter.setNewData(null);
		mAdapter.setEmptyView(mEmptyView);
		// The empty view gets a retry button wired to onLoadAgainClick, which restarts from the
		// first page.
		commonListView.setLoadAgainBtnShowOrNot(true);
		commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
		commonListView.setOnLoadDataAgainListener(this);
		// When operation is 2 the load-more footer is also marked failed.
		if (operation == 2) {
			mAdapter.loadMoreFail();
		}
	}

	@Override
	public void onRequestError(String msg) {
		super.onRequestError(msg);
		stopRefreshing();
		// Here the footer is only ended, not marked failed as on a network error.
		if (operation == 2) {
			mAdapter.loadMoreEnd();
		}
	}

	@Override
	public void onLoadAgainClick() {
		refresh();
	}

	private void stopRefreshing() {
		// The null check covers calls made after unbind has cleared mSwipe.
		if (mSwipe != null && mSwipe.isRefreshing()) {
			mSwipe.setRefreshing(false);
		}
	}
}
