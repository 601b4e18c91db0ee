/*
 * Shows a paged list of box report counts that can be filtered by group, date range and payment
 * type. Each filter change or pull-to-refresh resets the offset and posts a request built from the
 * current filter state. The response to the first page also rebuilds the three drop-down menus.
 * loadData, loadNoData and setData feed the adapter, and an empty page or a short page ends
 * paging. Tapping a row opens a revenue statistics screen that receives the current filter ids and
 * labels.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.os.Bundle;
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
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.MarBoxReportLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarBoxReportLsFragment2 extends
    BaseBackFrameFragment<CommonPresenter, CommonModel>implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
  @BindView(R.id.iv_pop_club)
  ImageView mIvPopClub;
  @BindView(R.id.tv_pop_club)
  TextView mTvPopClub;
  @BindView(R.id.iv_pop_date)
  ImageView mIvPopDate;
  @BindView(R.id.tv_pop_date)
  TextView mTvPopDate;
  @BindView(R.id.ll_pop)
  LinearLayout mLlPop;
  @BindView(R.id.rv)
  RecyclerView mRv;
  @BindView(R.id.swipe)
  SwipeRefreshLayout mSwipe;
  @BindView(R.id.iv_pop_pay)
  ImageView mIvPopPay;
  @BindView(R.id.tv_pop_pay)
  TextView mTvPopPay;


  private MarBoxReportLsAdapter mAdapter;

  /**
   * Filter state sent with every request. The ids start at "0" or "all", and the names and titles
   * are the menu label texts, later copied from the text views and handed to the detail screen.
   */
  private String mGroupId="0";
  private String mGroupName="社团";
  private String mTimeId="0";
  private String mTimeTitle="日期";
  /**
   * Stays null until a date option is picked, so the first requests send no start or end time.
   */
  private String mStartTime;
  private String mEndTime;
  /**
   * The three menu sources are filled only from a first-page response, so a menu opened before
   * that response arrives has no entries.
   */
  private ArrayList<ScreenEntity> mPopGroupList = new ArrayList<>();
  private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
  private ArrayList<ScreenEntity> mPopPayTypeList = new ArrayList<>();
  private String mPayTypeId ="all";
  private String mPayTypeName="支付方式";

  /**
   * A page with fewer rows than this marks the end of paging. The request size itself comes from
   * pnum.
   */
  private static final int PAGE_SIZE = 20;

  /**
   * Called from initListener, but it currently registers nothing.
   */
  private void aboutNotifyListener() {
  }


  public static MarBoxReportLsFragment2 newInstance() {
    Bundle args = new Bundle();
    MarBoxReportLsFragment2 fragment = new MarBoxReportLsFragment2();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Loads at whatever offset pfrom currently holds, after the base class has done its own request
   * work.
   */
  @Override
  public void requestData() {
    super.requestData();
    getReportLsData();
  }


  @Override
  public Object setLayout() {
    return R.layout.fragment_marketing_second_kill_report_list2;
  }


  @Override
  public void initData() {

  }

  @Override
  public void onBindView(Bundle savedInstanceState,View view) {
    // The order matters because initRefreshLayout and initAdapter both use views set by bindView.
    // initListener dereferences mAdapter, so it depends on this method having run first.
    bindView(view);
    initRefreshLayout();
    initAdapter();
  }
  private void initAdapter() {
    // The adapter starts with no data. The first response fills it through setData.
    mAdapter = new MarBoxReportLsAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    mRv.setItemAnimator(null);

  }


  @Override
  public void initListener() {
    aboutNotifyListener();
    mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      // The cast assumes the adapter data holds only SecKillReportCountLsBean, which is what
      // setData receives from getCount_ls.
      SecKillReportCountLsBean bean = (SecKillReportCountLsBean) adapter.getData().get(position);
      // The detail fragment is started two delegates up. Besides the row's name and customer id,
      // it receives every current filter id and label.
      getParentDelegate().getParentDelegate().start(MarBoxStatisticalOfRevenueFragment.newInstance(mGroupName,mGroupId,bean.getName(),bean.getCustomerid(),mPayTypeId,mPayTypeName,mTimeId,mStartTime,mEndTime,mTimeTitle));

    });
  }


  /**
   * 报表统计列表
   */
  private void getReportLsData() {
    FlashSaleEvenLsReq bean = new FlashSaleEvenLsReq();
    bean.setGroupid(mGroupId);
    bean.setPaytype(mPayTypeId);
    bean.setTime(mTimeId);
    bean.setStime(mStartTime);
    bean.setDtime(mEndTime);
    bean.setPfrom(pfrom);
    bean.setPnum(pnum);
    // REQUEST_NO_DATA_TYPE tags the response, and loadData handles only responses with that type.
    mPresenter.executePostBody(mActivity, UrlConstants.get_box_report_count_ls(),bean, MyConstants.REQUEST_NO_DATA_TYPE);

  }


  @OnClick({R.id.ll_pop_club, R.id.ll_pop_date, R.id.ll_pop_pay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Each menu callback stores the chosen id, takes the label back from the text view, and then
      // calls refresh so the list restarts at offset 0 with the new filter.
      case R.id.ll_pop_club: {//社团
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mPopGroupList, mGroupId, new DialogUtils.OnPullDownItemClickListener4() {
          @Override
          public void onMenuItemClick(String groupId) {
            mGroupId=groupId;
            mGroupName= mTvPopClub.getText().toString();
            refresh();
          }
        });
        break;
      }
      case R.id.ll_pop_date: {//日期
        DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, mPopDateList, mTimeId, new DialogUtils.OnPullDownItemClickListener_Date() {
          @Override
          public void onMenuItemClick(String id, String startTime, String endTime) {
            mStartTime = startTime;
            mEndTime = endTime;
            mTimeId=id;
            mTimeTitle=mTvPopDate.getText().toString();
            refresh();
          }
        });
        break;
      }
      case R.id.ll_pop_pay: {//支付方式
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPay, mIvPopPay, mLlPop, mPopPayTypeList, mPayTypeId, new DialogUtils.OnPullDownItemClickListener4() {
          @Override
          public void onMenuItemClick(String id) {
            mPayTypeId =id;
            mPayTypeName= mTvPopPay.getText().toString();
            refresh();
          }
        });
        break;
      }
    }
  }


  @Override
  public void loadData(Object o) {
    if (mSwipe != null && mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(false);
    }
    if (o instanceof BaseEntity) {
      BaseEntity baseBean = (BaseEntity) o;
      // Other response types are ignored, although the refresh spinner has already been stopped
      // above.
      if (baseBean.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
        SecKillReportEntity bean = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, baseBean);
        // 缓存
        if (pfrom == 0) {
          mPopGroupList.clear();
          ScreenEntity mScreenEntity0 = new ScreenEntity();
          mScreenEntity0.setName("全部社团");
          mScreenEntity0.setId("0");
          mPopGroupList.add(mScreenEntity0);
          if (bean.getData().getGroup_ls() != null) {
            for (int i = 0; i < bean.getData().getGroup_ls().size(); i++) {
              GroupCLsBean data = bean.getData().getGroup_ls().get(i);
              ScreenEntity mScreenEntity = new ScreenEntity();
              mScreenEntity.setName(data.getTitle());
              mScreenEntity.setId(data.getGroupid());
              mPopGroupList.add(mScreenEntity);
            }
          }

          // Unlike the group menu, the date and payment menus get no added "all" entry, and the
          // server list is used as given.
          mPopDateList.clear();//日期
          if (bean.getData().getMtime() != null) {
            for (int i = 0; i < bean.getData().getMtime().size(); i++) {
              ReportMTimeEntity data = bean.getData().getMtime().get(i);
              ScreenEntity mScreenEntity = new ScreenEntity();
              mScreenEntity.setName(data.getTitle());
              mScreenEntity.setId(data.getId());
              mPopDateList.add(mScreenEntity);
            }
          }
          mPopPayTypeList.clear();//支付方式
          if (bean.getData().getPaytype_ls()!= null) {
            for (int i = 0; i < bean.getData().getPaytype_ls().size(); i++) {
              ReportMTimeEntity data = bean.getData().getPaytype_ls().get(i);
              ScreenEntity mScreenEntity = new ScreenEntity();
              mScreenEntity.setName(data.getTitle());
              mScreenEntity.setId(data.getId());
              mPopPayTypeList.add(mScreenEntity);
            }
          }
        }
        // The offset decides whether rows replace the list or are appended to it.
        boolean isRefresh = pfrom == 0;
        List<SecKillReportCountLsBean> mList = bean.getData().getCount_ls();
        // An empty count list on page 0 shows the empty view, and on a later page it ends paging.
        if (CommonUtils.isEmptyObj(mList)) {
          loadNoData(baseBean);
        } else {
          setData(isRefresh, mList);
        }

      }
    }
  }


  @Override
  public void loadNoData(Object o) {
    if (mSwipe != null && mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(false);
    }
    // An offset of 0 means there is nothing at all to show. A larger offset means only that the
    // pages have run out.
    if (pfrom == 0) {
      mAdapter.setNewData(null);
      mAdapter.setEmptyView(mEmptyView);
    } else {
      mAdapter.loadMoreEnd();
    }
  }

  private void initRefreshLayout() {
    mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
    mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    mSwipe.setOnRefreshListener(() -> refresh());
  }

  private void refresh() {
    // Load-more is switched off during the reload, so a scroll at this moment cannot trigger
    // loadMore and push pfrom off 0 before the first page arrives.
    mAdapter.setEnableLoadMore(false);
    pfrom = 0;
    getReportLsData();

  }

  private void loadMore() {
    // The offset steps by pnum, so with pnum 20 the pages start at 0, 20 and 40. onRequestError
    // undoes the step when a page fails.
    pfrom += pnum;
    getReportLsData();
  }


  /**
   * Example: a refresh with 20 rows replaces the list and calls loadMoreComplete, so paging
   * continues. A following page of 7 rows is appended and calls loadMoreEnd(false), which shows
   * the end footer. A refresh that returns only 5 rows calls loadMoreEnd(true), which hides the
   * footer instead.
   */
  private void setData(final boolean isRefresh, List data) {
    final int size = data == null ? 0 : data.size();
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
      if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
        mAdapter.addData(data);
      }
    }
    if (size < PAGE_SIZE) {
      mAdapter.loadMoreEnd(isRefresh);
    } else {
      mAdapter.loadMoreComplete();
    }
  }


  @Override
  public void onRequestStart(String access) {
    // The full loading view appears only when the user is not pulling to refresh, so the two
    // indicators never show together.
    if (mSwipe == null || !mSwipe.isRefreshing()) {
      stateView.showLoading();
    }
  }

  @Override
  public void onRequestEnd() {
    super.onRequestEnd();
    if (mSwipe != null && mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(false);
    }
  }

  @Override
  public void onRequestError(String msg) {
    if (mSwipe != null && mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(false);
    }
    // After a failed later page, the offset is rolled back so the retry asks for the same page. A
    // failed first page leaves pfrom at 0 and the list unchanged.
    if (pfrom != 0) {
      pfrom -= pnum;
      mAdapter.loadMoreFail();
    }
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    // A network error clears the list and turns the empty view into a retry prompt. Its button
    // calls onLoadAgainClick, which restarts from page 0.
    mAdapter.setNewData(null);
    mAdapter.setEmptyView(mEmptyView);
    commonListView.setLoadAgainBtnShowOrNot(true);
    commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
    commonListView.setOnLoadDataAgainListener(this);
    // pfrom is not rolled back here, because the reload button resets it through refresh.
    if (pfrom != 0) {
      mAdapter.loadMoreFail();
    }

  }

  @Override
  public void onLoadAgainClick() {
    refresh();
  }
}
