/*
 * Shows a paged list of purchase records for one club event, with a line of order totals above it.
 * initData reads the event id from the parent MarBoxClubEventDetailVpFragment, and requestData
 * then starts a refresh. Pull-to-refresh and the adapter's load-more both call getRecordDetail,
 * using the inherited pfrom offset. Responses arrive in loadData, which fills the header for a
 * first page and then replaces or appends rows. loadNoData and onRequestError stop the spinner and
 * settle the load-more state. Tapping a row opens MarBoxClubEventRecordDetailInfoFragment for that
 * record.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityDetailResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecondKillActivityRecordDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarBoxClubEventRecordDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    public static MarBoxClubEventRecordDetailFragment newInstance() {
        Bundle args = new Bundle();

        MarBoxClubEventRecordDetailFragment fragment = new MarBoxClubEventRecordDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_not_data)
    LinearLayout llNotData;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private MarketingSecondKillActivityRecordDetailAdapter adapter;
    /**
     * Holds the last parsed response. setHeadInfo reads its totals, so it must be set before
     * setHeadInfo(true) runs.
     */
    private SecondKillActivityDetailResEntity resEntity;

    private String eventId;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_queue_activity_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // getParentFragment is cast directly, so hosting this fragment anywhere else throws
        // ClassCastException here.
        eventId = ((MarBoxClubEventDetailVpFragment)getParentFragment()).getBean().getId();

        // initListener registers listeners on adapter, so initAdapter has to run before it.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private void initAdapter(){
        adapter = new MarketingSecondKillActivityRecordDetailAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    /*初始化下拉刷新*/
    private void initRefreshLayout(){
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every adapter item is an LsBean, which holds while only resEntity's
            // ls lists are added.
            SecondKillActivityDetailResEntity.LsBean bean = (SecondKillActivityDetailResEntity.LsBean)adapter.getData().get(position);
            getParentDelegate().start(MarBoxClubEventRecordDetailInfoFragment.newInstance(bean));
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            int type = entity.getType();
            // Only the response whose type is 3000 is handled; that is the code getRecordDetail
            // passes to executePostMap.
            if (type == 3000) {
                resEntity = (SecondKillActivityDetailResEntity) mPresenter.toBean(SecondKillActivityDetailResEntity.class, entity);
                // pfrom is 0 only for a refresh, because loadMore moves it forward by pnum.
                boolean refresh = pfrom == 0;

                //如果是刷新才动态添加头信息
                if (refresh){
                    setHeadInfo(true);
                }
                // An empty first page goes to loadNoData, which clears the list and hides the
                // header just shown. An empty later page ends load-more.
                if(CommonUtils.isEmptyObj(resEntity.getData().getLs())){
                    loadNoData(object);
                }
                else {
                    setData(pfrom == 0, resEntity.getData().getLs());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if(swipe != null && swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        if(pfrom == 0){
            adapter.setNewData(null);
            setHeadInfo(false);
        }
        else {
            adapter.loadMoreEnd();
        }
    }

    private void setHeadInfo(boolean has){
        if(has){
            tvTotal.setVisibility(View.VISIBLE);
            // Each total shows 0 when CommonUtils.isEmpty reports the field empty; otherwise it
            // shows the value passed through Global.subZeroAndDot. The three parts are joined with
            // four spaces.
            String sum = "订单量 " + (CommonUtils.isEmpty(resEntity.getData().getOd_num()) ? 0 :
                    Global.subZeroAndDot(resEntity.getData().getOd_num()));
            String ls = "购买金额 " + (CommonUtils.isEmpty(resEntity.getData().getOd_amount()) ? 0 :
                    Global.subZeroAndDot(resEntity.getData().getOd_amount()));
            String noPay = "未付款订单 " + (CommonUtils.isEmpty(resEntity.getData().getOd_nopay()) ? 0
                    : Global.subZeroAndDot(resEntity.getData().getOd_nopay()));

            tvTotal.setText(sum + "    " + ls + "    " + noPay);
            llNotData.setVisibility(View.GONE);
        }
        else {
            // With no records, the totals are hidden. The empty view shows the event's status
            // title and its rush-buy time, both taken from the parent fragment's bean.
            tvTotal.setVisibility(View.GONE);
            llNotData.setVisibility(View.VISIBLE);

            tvTxt.setText("活动"+((MarBoxClubEventDetailVpFragment)getParentFragment()).getBean().getStatus_tit());
            tvTime.setText("抢购时间 " + ((MarBoxClubEventDetailVpFragment)getParentFragment()).getBean().getCc_time_txt());
        }
    }

    private void refresh(){
        // Load-more is switched off during a refresh so that it cannot fire while the offset is
        // reset to 0.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getRecordDetail();
    }

    //获取详情
    private void getRecordDetail(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        // pfrom is the offset of the first record and pnum the page size. For example, with pnum
        // at 10, the second page asks for pfrom 10.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetEventTimesInfo(), map, 3000);
    }

    private void loadMore(){
        pfrom+=pnum;
        getRecordDetail();
    }

    private void setData(boolean refresh, List list) {
        int size = list == null ? 0 : list.size();
        if (refresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than page_size means the last page has been reached, so load-more ends.
        // Passing true on a refresh hides the end-of-list footer under a single short first page.
        if (size < page_size) {
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String action) {
        // The loading state view is shown only when the user did not start the request by pulling,
        // so the two indicators never appear together.
        if(swipe == null || !swipe.isRefreshing()){
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if(swipe != null && swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if(swipe != null && swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        // A failed load-more rolls pfrom back by pnum, so a retry asks for the same page. A failed
        // refresh leaves pfrom at 0.
        if(pfrom != 0){
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Network failures take the same path as request errors, with a null message.
        onRequestError(null);
    }
}
