/*
 * Shows a paged, pull-to-refresh list of clubs for the flash sale and returns the one tapped. Each
 * reply is converted to id and name entries for the selection adapter. The adapter marks the club
 * id it was given. A tap hands the chosen id and name back to the opening screen as a fragment
 * result, then closes this one. Paging uses the offset pfrom, which advances by pnum and steps
 * back when a later page fails. Replies are told apart by the REQUEST_NO_DATA_TYPE tag.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * Description:选社团列表
 */
public class SelectClubFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The current club; passed to the adapter to mark that row, and replaced when the user taps
     * another.
     */
    private String clubId;
    private CommonTxtSelectAdapter adapter;
    private String yunshopId;//用来判断是否是云店 如果有id表示是云店  就传入相关id
    /**
     * The two ids go in under "id" and "tag", the keys initData reads.
     */
    public static SelectClubFragment newInstance(String clubId,String yunshopId) {
        SelectClubFragment fragment = new SelectClubFragment();
        Bundle args = new Bundle();
        args.putString("id", clubId);
        args.putString("tag", yunshopId);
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

        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // The adapter gets clubId at construction; setSelectId updates it after a tap.
        adapter = new CommonTxtSelectAdapter(null, clubId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getClubData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        // yunshopId is sent as shopid_yd and may be null if the caller passed null.
        req.setShopid_yd(yunshopId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // REQUEST_NO_DATA_TYPE tags this request so loadData and loadNoData can pick out its
        // reply.
        mPresenter.executePostBody(mActivity, UrlConstants.secKillGetGroupLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void refresh() {
        adapter.setEnableLoadMore(false);
        // Starts at the first page. Load-more is off until setData ends or completes paging.
        pfrom = 0;
        getClubData();
    }

    private void loadMore() {
        pfrom += pnum;
        getClubData();
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // The listener's adapter parameter shadows the field, hence
        // SelectClubFragment.this.adapter below.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenEntity model = (ScreenEntity) adapter.getData().get(position);
                clubId = model.getId();
                SelectClubFragment.this.adapter.setSelectId(clubId);
                Bundle b = new Bundle();
                b.putString("id", clubId);
                b.putString("name", model.getName());
                // Returns the club to the opener with result code 200 under the keys "id" and
                // "name", then closes.
                setFragmentResult(200, b);
                pop();
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillGroupEntity model= (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class,baseEntity);
                boolean isRefresh = (pfrom == 0);
                List<SecKillGroupLsBean> list=model.getData().getLs();
                // A null list is treated as empty. An empty first page shows the empty view, and
                // an empty later page ends paging.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (isRefresh && CommonUtils.isEmptyObj(list)) {
                    loadNoData(baseEntity);
                } else {
                    // Each group becomes a ScreenEntity with its id, and its title as the name,
                    // the form the adapter lists.
                    List<ScreenEntity> ls=new ArrayList<>();
                    for (SecKillGroupLsBean bean:list) {
                        ScreenEntity screenEntity=new ScreenEntity();
                        screenEntity.setId(bean.getId());
                        screenEntity.setName(bean.getTitle());
                        ls.add(screenEntity);
                    }
                    setData(isRefresh, ls);
                }
            }
        }
    }

    private void setData(boolean isRefresh, List<ScreenEntity> data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Fewer rows than page_size marks the last page; with page_size 10, 4 rows end paging.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Only replies to this request clear the list to the empty view; other data is
                // ignored.
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onRequestStart(String method) {
        // The full loading view appears only when the pull-to-refresh spinner is not already
        // showing.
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
        // Only a later page marks load-more as failed. The offset steps back so a retry asks for
        // the same page.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure on any page clears the list and shows a retry button; retry runs
        // refresh from offset 0.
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
