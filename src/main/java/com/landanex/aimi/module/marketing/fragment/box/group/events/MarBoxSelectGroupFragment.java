/*
 * Lets the user pick one club from a paged list and hands the choice back to the previous screen.
 * The "tag" argument becomes yunshopId, which is sent as shopid_yd with each request. The "id"
 * argument is the current selection, which the adapter marks. Each SecKillGroupLsBean in a
 * response is mapped to a ScreenEntity with its id and title before it reaches the adapter.
 * Tapping an item's child view returns that pair with result code 200 and pops this fragment.
 * Paging works by offset: refresh sets pfrom to 0, loadMore adds pnum, and a failed later page
 * steps pfrom back.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择社团
 */
public class MarBoxSelectGroupFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private CommonTxtSelectAdapter adapter;
    /**
     * clubId starts as the caller's selection and is replaced by the id of the tapped item.
     */
    private String clubId, yunshopId;

    public static MarBoxSelectGroupFragment newInstance(String id, String tag) {
        Bundle args = new Bundle();
        MarBoxSelectGroupFragment fragment = new MarBoxSelectGroupFragment();
        args.putString("id", id);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_swipe_list_search;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }
    @Override
    public void initData() {
        tvReturn.setText("选择社团");
        initLeftTopMenuBtn(tvReturn);
        clubId = getArguments().getString("id");
        yunshopId = getArguments().getString("tag");

        // The adapter must exist before refresh, which disables its load-more. initListener also
        // dereferences it, so it relies on initData having run first.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // The adapter gets clubId so it can mark the entry that is currently selected.
        adapter = new CommonTxtSelectAdapter(null, clubId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getClubData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunshopId);//云店
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // Responses come back to loadData tagged with this type, which is how they are recognised
        // there.
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetGroupLs(), req,MyConstants.REQUEST_NO_DATA_TYPE);

    }


    private void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getClubData();
    }

    private void loadMore() {
        pfrom = pfrom + pnum;
        getClubData();
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // Selection is reported through item child clicks, so only the child views the adapter
        // registers for clicks react, not the whole row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ScreenEntity entity = (ScreenEntity)adapter.getData().get(position);
            clubId = entity.getId();
            this.adapter.setSelectId(clubId);
            Bundle bundle = new Bundle();
            bundle.putString("id", clubId);
            bundle.putString("name", entity.getName());
            // The caller receives the id and name under these keys with result code 200, so both
            // sides must use the same keys and code.
            setFragmentResult(200, bundle);//回传数据
            this.pop();
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {

                SecKillGroupEntity resEntity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, baseEntity);

                boolean isRefresh = pfrom == 0;
                List<SecKillGroupLsBean> ls = resEntity.getData().getLs();
                // An empty first page shows the empty view. Any later page, and a first page with
                // items, goes through the mapping to setData.
                if (isRefresh && CommonUtils.isEmptyObj(ls)) {
                    loadNoData(baseEntity);
                } else {
                    List data = new ArrayList();
                    // Each group becomes a ScreenEntity with its id and title. The click listener
                    // reads items back as ScreenEntity, so nothing else may enter the list.
                    for (SecKillGroupLsBean admin : ls) {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId(admin.getId());
                        screenEntity.setName(admin.getTitle());
                        data.add(screenEntity);
                    }
                    setData(isRefresh, data);
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page with fewer than page_size items ends load-more; for example, 4 items with
        // page_size 10. A full page keeps load-more open for the next offset.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Clears the list and shows the shared empty view, without setting an empty-state
                // message.
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onRequestStart(String code) {
        // Only requests that were not started by pull-to-refresh show the full loading view.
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
    public void onRequestError(String code) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed later page steps pfrom back by pnum, so the retried load-more asks for the same
        // offset. A failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network failure clears the list and shows the retry button. Retry calls
        // onLoadAgainClick, which reloads from offset 0.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
