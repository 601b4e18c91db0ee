/*
 * Shows flow statistics for one store or department: totals, a paged list and store and date
 * filters. getRecord posts the filters with the paging offset pfrom as request type 3000, and
 * loadData fills the totals, filter menus and adapter from the reply; refresh resets pfrom and
 * loadMore advances it. The export icon leads to PermissionGrantedListener, whose type 1 reply
 * loadData writes to an .xls file under filePath.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureExportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureStatisticalAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 消费宝-流水统计
 * </pre>
 * 
 */
public class MarTreasureStatisticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
		implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

	@BindView(R.id.title_return_iv)
	ImageView mTitleReturnIv;
	@BindView(R.id.title_content_tv)
	TextView mTitleContentTv;
	@BindView(R.id.title_right_tv)
	TextView mTitleRightTv;
	@BindView(R.id.title_right_iv)
	ImageView mTitleRightIv;
	@BindView(R.id.store_name_tv)
	TextView mStoreNameTv;
	@BindView(R.id.store_arrow_iv)
	ImageView mStoreArrowIv;
	@BindView(R.id.pay_tv)
	TextView mPayTv;
	@BindView(R.id.pay_iv)
	ImageView mPayIv;
	@BindView(R.id.filter_ll)
	LinearLayout mFilterLl;// 筛选布局
	@BindView(R.id.in_money_tv)
	TextView mInMoneyTv;
	@BindView(R.id.out_money_tv)
	TextView mOutMoneyTv;
	@BindView(R.id.give_money_tv)
	TextView mGiveMoneyTv;
	@BindView(R.id.treasure_rv)
	RecyclerView mTreasureRv;
	@BindView(R.id.swipe)
	SwipeRefreshLayout mSwipe;

	private MarTreasureStatisticalAdapter mAdapter;

	/**
	 * Package-private so PermissionGrantedListener can read it; onBindView replaces it with the
	 * "shop_id" argument and the group filter replaces it later.
	 */
	String mGroupId="0";// 部门或门店id
	private String mGroupName;// 部门或门店名称
	String mTimeId="0";//日期筛选id
	String mStartTime;// 自定义开始时间
	String mEndTime;// 自定义结束时间
	private SecKillReportEntity mRecordEntity;// 流水统计记录
	
	private TreasureExportEntity.DataBean mReportEntity;
	/**
	 * Export directory; isInsideExportDir tests each built file path against its canonical form.
	 */
	private String filePath = CommonUtils.getExternalPath2() + "/exampleapp/treasure_statistical";

	/**
	 * Both menu lists are refilled from stats replies that carry entries and handed to the filter
	 * dialogs.
	 */
	private List<ScreenEntity> mPopDateList = new ArrayList<>();// 日期列表
	private List<ScreenEntity> mPopGroupList = new ArrayList<>();// 门店列表

	/**
	 * The group id is stored as "shop_id" and the title as "title"; onBindView reads both keys
	 * back, so they must stay in step.
	 */
	public static MarTreasureStatisticalFragment newInstance(String title,String groupId) {
		Bundle args = new Bundle();
		MarTreasureStatisticalFragment fragment = new MarTreasureStatisticalFragment();
		args.putString("shop_id", groupId);
		args.putString("title", title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Object setLayout() {
		return R.layout.fragment_mar_treasure_stastical_layout;
	}


	@Override
	public void onBindView(Bundle savedInstanceState, View v) {
		bindView(v);
		initLeftTopMenuBtn(mTitleReturnIv);

		mTitleRightIv.setVisibility(View.VISIBLE);
		mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

		mGroupId = getArguments().getString("shop_id");
		mGroupName = getArguments().getString("title");
		mTitleContentTv.setText("流水统计");
		mStoreNameTv.setText(mGroupName);

		initRefreshLayout();
		initAdapter();
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		getRecord();
	}


	/**
	 *  获取统计数据
	 */
	private void getRecord() {
		// Request type 3000 is the tag loadData uses to route this reply to the statistics branch.
		Map<String, Object> map = new HashMap<>();
		map.put("groupid", mGroupId);// 部门id
		map.put("time", mTimeId);// 时间筛选
		// stime and dtime are left out when empty, so a preset date filter sends only time.
		if (!TextUtils.isEmpty(mStartTime))
			map.put("stime", mStartTime);// 自定义开始时间
		if (!TextUtils.isEmpty(mEndTime))
			map.put("dtime", mEndTime);// 自定义结束时间
		map.put("pfrom", pfrom);
		map.put("pnum", pnum);
		mPresenter.executePostMap(mActivity, UrlConstants.mTreasureGetCountLs(), map, 3000);

	}

	private void initAdapter() {
		mAdapter = new MarTreasureStatisticalAdapter(null);
		RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mAdapter);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {
		// Paging is driven by the adapter: reaching the end calls loadMore, which advances pfrom.
		mAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);

		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			SecKillReportCountLsBean bean = (SecKillReportCountLsBean) adapter.getData().get(position);
			String title = bean.getName();
			start(MarTreasureSomeOneDetailLsFragment.newInstance(bean.getUid(),title));
		});

		// 导出流水表
        mTitleRightIv.setOnClickListener(new MarTreasureStatisticalClickListener(this));
	}

	@OnClick({R.id.store_name_ll, R.id.pay_ll})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.store_name_ll: // 门店名字 布局
				// The dialog gets the current mGroupId to mark the selection; a pick restarts the
				// list from the first page with the new group.
				DialogUtils.showPullDownMenuDialog2(mActivity,mStoreNameTv,mStoreArrowIv,mFilterLl,mPopGroupList,mGroupId, id -> {
						mGroupId = id;
						// The group name is taken from the text in mStoreNameTv, not from the menu
						// list.
						mGroupName = mStoreNameTv.getText().toString();
						refresh();
				});
				break;
			case R.id.pay_ll: // 日期 布局
				DialogUtils.showPullDownMenuDateDialog(mActivity,mPayTv,mPayIv,mFilterLl,mPopDateList,mTimeId, (id, stime, etime) -> {
						// All three are overwritten together, so a choice that returns empty times
						// drops stime and dtime from the next request.
						mTimeId = id;
						mStartTime = stime;
						mEndTime = etime;
						refresh();
				});
				break;
		}
	}

	@Override
	public void loadData(Object t) {
		// Dispatches on the request type: 3000 for statistics from getRecord, 1 for the export
		// from PermissionGrantedListener; other types are ignored.
		if (t instanceof BaseEntity) {
			BaseEntity baseEntity = (BaseEntity) t;
			if (baseEntity.getType()==3000) {
				mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class,baseEntity);
				if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
					// Totals are written only for the first page, so later pages cannot overwrite
					// them.
					if (pfrom == 0 && mRecordEntity.getData().getCount_all() != null) {
						mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
						mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
						mGiveMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_give());
					}
					// 把部门列表赋值到筛选菜单中
					if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
						// Each menu is replaced only when the reply has entries; an empty or
						// missing list keeps the previous options.
						mPopGroupList.clear();
						for (GroupCLsBean bean : mRecordEntity.getData().getGroup_ls()) {
							ScreenEntity entity = new ScreenEntity();
							entity.setId(bean.getGroupid());
							entity.setTitle(bean.getTitle());
							mPopGroupList.add(entity);
						}
					}

					// 把日期列表赋值到筛选菜单中
					if (mRecordEntity.getData().getMtime() != null && mRecordEntity.getData().getMtime().size() > 0) {
						mPopDateList.clear();
						for (ReportMTimeEntity b : mRecordEntity.getData().getMtime()) {
							ScreenEntity entity = new ScreenEntity();
							entity.setId(b.getId());
							entity.setTitle(b.getTitle());
							mPopDateList.add(entity);
						}
					}

					// pfrom 0 means a fresh first page, so setData replaces the adapter data
					// instead of appending.
					setData(pfrom == 0 ? true : false, mRecordEntity.getData().getCount_ls());
				} else {
					loadNoData(t);
				}

			}else if (baseEntity.getType() == 1){
				TreasureExportEntity mExportEntity = (TreasureExportEntity) mPresenter.toBean(TreasureExportEntity.class,baseEntity);
				if (mExportEntity.getData() != null) {
					mReportEntity = mExportEntity.getData();

					File desFile0 = new File(filePath);
					if (!desFile0.exists()) {
						desFile0.mkdirs();
					}


					// The file name comes from the sheet title, with a fixed default when the
					// title is empty.
					String sheetName0 = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/消费宝流水统计.xls" : "/" + mReportEntity.getSheet_title() + ".xls";
					// If the title makes the canonical path leave filePath, the default name is
					// used instead.
					if (!isInsideExportDir(filePath + sheetName0)) {
						sheetName0 = "/消费宝流水统计.xls";
					}
					// Without a title bean the header is a 12-slot array of nulls; with one it has
					// five columns: name, cellphone, money in, money out, money give.
					String[] title0 = new String[12];
					if (mReportEntity.getTitle() != null) {
						TreasureExportEntity.DataBean.TitleBean bean = mReportEntity.getTitle();
						String[] title1 = {bean.getName(), bean.getCellphone(), bean.getMoney_in(), bean.getMoney_out(), bean.getMoney_give()};
						title0 = title1;
					}

					String[] mtitle0 = new String[0];
					String[] sheetName1 = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"消费宝流水统计"} : new String[]{mReportEntity.getSheet_title()};


					// Both calls use the same path: initExcel gets the sheet name and headers,
					// then writeSaleObjListToExcel gets the ls rows.
					ExcelUtils.initExcel(filePath + sheetName0, sheetName1, title0, mtitle0);
					ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), filePath + sheetName0, mActivity, 1);


				}
			}

		}
	}

	@Override
	public void loadNoData(Object t) {
		if (mSwipe != null && mSwipe.isRefreshing()) {
			mSwipe.setRefreshing(false);
		}
		// On the first page the list is emptied and the empty view shown; on a later page only the
		// load-more footer is ended.
		if (pfrom == 0) {
			mAdapter.setNewData(null);
			mAdapter.setEmptyView(mEmptyView);
		} else {
			mAdapter.loadMoreEnd();
		}
	}

	/**
	 * Resolves both paths canonically and requires the target to start with the directory plus a
	 * separator. For example a sheet title of "../a" gives filePath + "/../a.xls", which resolves
	 * into the parent directory and fails the test.
	 */
	private boolean isInsideExportDir(String path) {
		try {
			String base = new File(filePath).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside, so the caller falls back to the
			// default name.
			return false;
		}
	}

	private void initRefreshLayout() {
		mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
		mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
		mSwipe.setOnRefreshListener(() -> refresh());
	}

	/**
	 * 下拉刷新加载
	 */
	private void refresh() {
		// Restarts at offset 0 and turns off load-more while the first page is being fetched.
		pfrom = 0;
		mAdapter.setEnableLoadMore(false);
		getRecord();
	}

	/**
	 * 上拉加载更多
	 */
	private void loadMore() {
		// Advances the offset by one page, for example from 0 to pnum, so the next reply is
		// appended.
		pfrom = pfrom + pnum;
		getRecord();
	}

	/**
	 * 给适配器设置数据
	 * 
	 * @param isRefresh 是否是刷新
	 * @param mDataList 数据集合
	 */
	private void setData(boolean isRefresh, List mDataList) {
		int size = mDataList == null ? 0 : mDataList.size();
		if (isRefresh) {// 如果是刷新第一页
			mTreasureRv.scrollToPosition(0);
			if (CommonUtils.isNotEmptyObj(mDataList)) {
				mAdapter.setNewData(mDataList);
			} else {
				// An empty first page clears the list, ends paging and shows the empty view.
				mAdapter.setNewData(null);
				mAdapter.loadMoreEnd(false);
				mAdapter.setEmptyView(mEmptyView);
			}

		} else {
			if (size > 0 && CommonUtils.isNotEmptyObj(mDataList)) {
				mAdapter.addData(mDataList);
			}
		}

		// A page with fewer than 20 rows is taken as the last: 7 rows ends load-more, 20 rows
		// keeps it open for another loadMore.
		if (size < 20) {
			mAdapter.loadMoreEnd(isRefresh);
		} else {
			mAdapter.loadMoreComplete();
		}
	}

	/****************************************************************** Presenter callback ******************************************************************/
	@Override
	public void onRequestEnd() {
		super.onRequestEnd();
		if (mSwipe != null && mSwipe.isRefreshing()) {
			mSwipe.setRefreshing(false);
		}
	}

	@Override
	public void onRequestError(String msg) {
		super.onRequestError(msg);
		if (mSwipe != null && mSwipe.isRefreshing()) {
			mSwipe.setRefreshing(false);
		}
		ToastUtil.success(msg);
	}

	@Override
	public void onInternetError() {
		super.onInternetError();
		if (mSwipe != null && mSwipe.isRefreshing()) {
			mSwipe.setRefreshing(false);
		}
		// A network failure empties the list and turns the empty view into a retry prompt;
		// registering this fragment sends the retry tap to onLoadAgainClick, which calls refresh.
		mAdapter.setNewData(null);
		mAdapter.setEmptyView(mEmptyView);
		commonListView.setLoadAgainBtnShowOrNot(true);
		commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
		commonListView.setOnLoadDataAgainListener(this);

		if (pfrom != 0)
			mAdapter.loadMoreFail();
	}

	@Override
	public void onLoadAgainClick() {
		refresh();
	}

	@Override
	public boolean onBackPressedSupport() {
		// Pops this fragment and returns true so the back press is consumed here.
		pop();
		return true;
	}
}
