/*
 * Shows the paged transaction history of one customer card. newInstance stores the card id in the
 * arguments, initData reads it back and asks for the first page, and swipe-to-refresh and the
 * adapter's load-more both go through getLs. Each request carries the pfrom offset and the pnum
 * count and is tagged 3000, and loadData picks the reply by that tag and hands it to setData or
 * loadNoData. pfrom is the shared state: 0 means the rows are replaced, any other value means they
 * are appended, and the error handlers read it to decide whether to touch the load-more footer.
 */
package com.landanex.aimi.module.appointment.fragment.card.cust;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.card.PreCustCardWaterResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.card.PreCustCardWaterAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顾客卡项 -- 卡项流水
 */
public class PreCustCardWaterFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    /**
     * Card id from the arguments; when it is null or empty, initData sends no request.
     */
    private String id;

    @BindView(R.id.tv_return) TextView tvReturn;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    private PreCustCardWaterAdapter adapter;

    public static PreCustCardWaterFragment newInstance(String id) {
        Bundle args = new Bundle();
        PreCustCardWaterFragment fragment = new PreCustCardWaterFragment();
        // The key must match the one initData reads back.
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_swipe_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        tvReturn.setText("卡项流水");
        initLeftTopMenuBtn(tvReturn);

        initAdapter();
        id = getArguments().getString("id");
        if (CommonUtils.isNotEmptyStr(id)){
            getLs();
        }
    }

    private void initAdapter() {
        swipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color,
                R.color.system_color);
        // Starts with no rows; pages arrive later through setNewData and addData.
        adapter = new PreCustCardWaterAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity,rv,adapter);
    }

    /**
     * 获取列表
     */
    private void getLs(){
        Map<String, Object> map = new HashMap<>();
        map.put("cardid_my", id);

        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The tag 3000 lets loadData recognise this reply in its switch.
        mPresenter.executePostMap(mActivity, UrlConstants.get_pre_cust_card_serve_water(), map, 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
    }

    /**
     *  刷新
     */
    private void refresh() {
        // Load-more is switched off while the first page is fetched again, so the footer can't
        // start a second request on the list being replaced.
        pfrom = 0;
        adapter.setEnableLoadMore(false);
        getLs();
    }


    /**
     * 加载更多
     */
    private void loadMore(){
        // Advances by one page: with pnum 10 the offsets run 0, 10, 20, and onInternetError steps
        // back by the same amount.
        pfrom += pnum;
        getLs();
    }


    @Override
    public void loadData(Object resultObj) {
        if (resultObj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) resultObj;
            switch (((BaseEntity) resultObj).getType()) {
                case 3000:
                    PreCustCardWaterResEntity resEntity = (PreCustCardWaterResEntity) mPresenter.toBean(PreCustCardWaterResEntity.class, entity);
                    //是否刷新
                    boolean isRefresh = pfrom == 0;
                    // A missing or empty list goes to loadNoData, which shows the empty view on
                    // page one and ends load-more on later pages.
                    if (resEntity.getData().getLs()!=null && resEntity.getData().getLs().size()>0){
                        setData(isRefresh, resEntity.getData().getLs());
                    }else {
                        loadNoData(resEntity);
                    }
                    break;
            }
        }
    }

    /**
     * 加载数据为空提示
     */
    @Override
    public void loadNoData(Object resultObj) {
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 设置数据到视图层
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh jumps back to the top before the rows are replaced.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A short page means nothing is left to load: for example, 4 rows against a page_size of
        // 10 ends load-more, with the footer hidden after a refresh and shown after appending.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed load-more is undone: the footer offers a retry and pfrom moves back, for
        // example from 20 to 10, so the next load-more asks for the same page again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // On a server error after page one the list stops loading more, while pfrom keeps its
        // advanced offset.
        if (pfrom != 0) {
            adapter.loadMoreEnd();
        }
    }
}
