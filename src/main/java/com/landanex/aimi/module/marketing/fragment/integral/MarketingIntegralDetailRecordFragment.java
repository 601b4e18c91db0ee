/*
 * Shows one points event's summary card above a paged list of its point records grouped under day
 * headers, loaded from the integral-detail endpoint by event id. getEventOrderLsData posts the
 * event id with the pfrom offset and pnum size. Each response arrives in loadData, which fills the
 * card once an event is present and passes the day-grouped records to setData. refresh resets the
 * offset to 0 and loadMore advances it by pnum. The error callbacks roll a failed load-more back,
 * so pfrom always matches the last page that loaded.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordEnventEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderSectionEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralDetailRecordResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralDetailRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MarketingIntegralDetailRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_txt1)
    TextView tvTxt1;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_txt2)
    TextView tvTxt2;
    @BindView(R.id.tv_txt3)
    TextView tvTxt3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Event id read from the "id" argument; it is an empty string when the argument is absent.
     */
    private String mActivityId;
    private MarketingIntegralDetailRecordAdapter mAdapter;
    /**
     * Stays null until a response carries an event; the root click handler relies on this.
     */
    private FlashSaleRecordEnventEntity mEventEntity;

    /**
     * Stores eid under the same "id" key that initData reads back.
     */
    public static MarketingIntegralDetailRecordFragment newInstance(String eid) {
        MarketingIntegralDetailRecordFragment fragment = new MarketingIntegralDetailRecordFragment();
        Bundle args = new Bundle();
        args.putString("id", eid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_detail_record;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("积分详情");
        // The id must be read before the first request, because getEventOrderLsData sends it.
        mActivityId = getArguments().getString("id", "");
        initRefreshLayout();
        // The adapter has to exist before the first request, because both loadData and loadNoData
        // write to it.
        initAdapter();
        getEventOrderLsData();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setNewData or addData in setData.
        mAdapter = new MarketingIntegralDetailRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
        // Turning off the item animator means list replacements and appends are not animated.
        rv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // Uses mAdapter, so it depends on initAdapter having already run in initData.
        mAdapter.setOnLoadMoreListener(this::loadMore, rv);


        // root also gets a click listener from the view binding, and a view holds only one click
        // listener, so whichever is set last is the one that runs.
        root.setOnClickListener(v -> {
            if (mEventEntity != null) {
                start(MarketingIntegralRuleDetailFragment.newInstance(mEventEntity.getId()));
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // The raw BaseEntity is converted into the typed response before its data is read.
                IntegralDetailRecordResEntity entity1 = (IntegralDetailRecordResEntity) mPresenter.toBean(IntegralDetailRecordResEntity.class, entity);
                if (entity1.getData() != null) {
                    if (entity1.getData().getEvent() != null) {
                        mEventEntity = entity1.getData().getEvent();
                        setDetail();
                    }
                    // Records are shown for any page with a non-empty list; the first page (pfrom 0)
                    // replaces the list. Every other response goes to loadNoData.
                    boolean isRefresh = pfrom == 0;
                    if (CommonUtils.isNotEmptyObj(entity1.getData().getLs())) {
                        setData(isRefresh, groupingByDay(entity1.getData().getLs()));
                    } else {
                        loadNoData(object);
                    }
                }
            }
        }
    }

    /**
     * Needs mEventEntity to be non-null; loadData calls it only right after assigning one.
     */
    private void setDetail() {
        String txt1 = "";
        String txt2 = "";
        String txt3 = "";
        // A base event shows the shop name, the validity in years and the points cap. Any other
        // event shows a rule line, the points awarded so far and an update time.
        if (TextUtils.equals(mEventEntity.getIsbase(), "1")) {
            txt1 = mEventEntity.getShop_name();
            txt2 = "积分有效期　" + mEventEntity.getY_stop() + "年";
            txt3 = "积分获取上限　" + mEventEntity.getP_top();
        } else {
            // condition text and reward label depend on the event type
            String txt4 = "";
            String txt5 = "";
            switch (mEventEntity.getType()) {
                case "1":
                case "5":
                case "6":
                    txt4 = "每购买金额" + mEventEntity.getM() + "元";
                    txt5 = "单笔奖励积分";
                    break;
                case "2":
                    txt4 = "每成功交易1笔";
                    txt5 = "单笔奖励积分";
                    break;
                case "3":
                case "4":
                    txt4 = "每成功注册1人";
                    txt5 = "单人奖励积分";
                    break;
            }
            txt1 = txt4 + "　" + txt5 + mEventEntity.getP();
            txt2 = mEventEntity.getShop_name() + "　已奖励" + mEventEntity.getP_in() + "积分";
            txt3 = "更新时间　" + mEventEntity.getEtime_txt();
        }
        tvStatus.setText(mEventEntity.getStatus_txt());
        tvTxt1.setText(txt1);
        tvTxt2.setText(txt2);
        tvTxt3.setText(txt3);
    }

    @Override
    public void loadNoData(Object object) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view. An empty later page only
        // closes load-more and keeps the rows already shown.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无积分记录~");
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        swipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off here so it cannot fire and move pfrom while the refresh
        // request is in flight.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEventOrderLsData();
    }

    private void getEventOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mActivityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);

        mPresenter.executePostBody(mActivity, UrlConstants.get_integral_detail(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Advances by one page. With pnum 10, the offsets go 0, 10, 20.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getEventOrderLsData();
    }

    /**
     * The size counts day headers as well as records. For example, two days with three records
     * each give 8, and that count is what gets compared with page_size.
     */
    private void setData(boolean isRefresh, List list) {
        int size = (list == null ? 0 : list.size());
        if (isRefresh) {
            rv.scrollToPosition(0);
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (size < page_size)
            mAdapter.loadMoreEnd(isRefresh);
        else
            mAdapter.loadMoreComplete();
    }

    /**
     * Groups a flat list by the part of atime_txt before its first space, then orders the groups
     * by descending string key. Every atime_txt must contain a space; otherwise indexOf returns -1
     * and substring throws.
     */
    private List<FlashSaleRecordLsOrderSectionEntity> groupingByDay2(List list) {
        List<FlashSaleRecordLsOrderSectionEntity> mList = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(list)) {
            Map<String, List<FlashSaleRecordLsOrderEntity>>
                    map = ((List<FlashSaleRecordLsOrderEntity>) list).stream()//注意泛型的指向  不然collect是不认识的
                    .collect(Collectors.groupingBy(u -> u.getAtime_txt().substring(0, u.getAtime_txt().indexOf(" "))));
            List<Map.Entry<String, List<FlashSaleRecordLsOrderEntity>>> list1 = new ArrayList<>(map.entrySet());
            Collections.sort(list1, (o1, o2) -> o2.getKey().compareTo(o1.getKey()));
            for (Map.Entry<String, List<FlashSaleRecordLsOrderEntity>> entity : list1) {
                mList.add(new FlashSaleRecordLsOrderSectionEntity(true, entity.getKey()));
                for (int i = 0; i < entity.getValue().size(); i++) {
                    FlashSaleRecordLsOrderEntity entity1 = entity.getValue().get(i);
                    mList.add(new FlashSaleRecordLsOrderSectionEntity(entity1));
                }
            }
        }
        return mList;
    }

    /**
     * The server already groups the records by day. Each day bean becomes a header item holding
     * atime_day, followed by one item per record, in the server's order.
     */
    private List<FlashSaleRecordLsOrderSectionEntity> groupingByDay(List<IntegralDetailRecordResEntity.DataBean.RecordLsBean> list) {
        List<FlashSaleRecordLsOrderSectionEntity> mList = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(list)) {
            for (IntegralDetailRecordResEntity.DataBean.RecordLsBean entity : list) {
                mList.add(new FlashSaleRecordLsOrderSectionEntity(true, entity.getAtime_day()));
                for (int i = 0; i < entity.getLs().size(); i++) {
                    FlashSaleRecordLsOrderEntity entity1 = entity.getLs().get(i);
                    mList.add(new FlashSaleRecordLsOrderSectionEntity(entity1));
                }
            }
        }
        return mList;
    }

    @Override
    public void onRequestStart(String msg) {
        // The full loading state appears only when the request was not started by the
        // pull-to-refresh gesture, so the two indicators never show together.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Undoes the step made by loadMore so that a retry asks for the same page. For example,
        // pfrom goes from 20 back to 10 when pnum is 10.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network failure clears the rows already shown and replaces them with the empty view
        // and a reload button.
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
        // A reload restarts from offset 0, no matter which page failed.
        refresh();
    }

    @OnClick({R.id.tv_return, R.id.root})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
