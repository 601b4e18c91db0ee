/*
 * Shows a paged, pull-to-refresh list of one customer's cards filtered by a status value, both
 * read from the arguments. refresh resets the offset pfrom to 0 and calls getList, loadMore
 * advances it by pnum, and each response comes back through loadData, which either replaces or
 * appends rows in setData. A row tap opens the card detail, while the tv_toyy button requests the
 * customer's remaining items for that card and, when the answer arrives, opens the appointment
 * screen. An event named "notify_pre_cust_card_ls" and the retry button both reload from the first
 * page.
 */
package com.landanex.aimi.module.appointment.fragment.card.cust;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.bean.response.card.PreCustCardLsResEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.card.PreCustCardLsAdapter;
import com.landanex.aimi.module.appointment.fragment.pre.PreCustomerAppointmentFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户卡 - 列表
 */
public class PreCustCardLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private PreCustCardLsAdapter adapter;
    /**
     * Customer id sent as customerid with every list and booking request.
     */
    private String custId;
    /**
     * Filter sent as st; the default is replaced in initData by the argument, which is null if
     * none was put.
     */
    private String status = "0";

    public static PreCustCardLsFragment newInstance(String custId, String status) {
        PreCustCardLsFragment baseFragment = new PreCustCardLsFragment();
        Bundle args = new Bundle();
        args.putString("id", custId);
        args.putString("status", status);
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_swipe_list_not_title;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }


    @Override
    public void initData() {
        // initAdapter must run here because initListener registers listeners on adapter.
        custId = getArguments().getString("id");
        status = getArguments().getString("status");
        initRefreshLayout();
        initAdapter();
        // 刷新
        refresh();
    }


    private void initAdapter() {
        adapter = new PreCustCardLsAdapter(null, status);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }


    @Override
    public void initListener() {
        aboutNotifyListener();
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PreCardInfoResEntity.DataBean bean = (PreCardInfoResEntity.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_toyy) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("customerid", custId);
                    params.put("ch", bean.getStatus());
                    params.put("cardid_my", bean.getId());
                    // Sends the card's status as ch and its id as cardid_my; request tag 1 is
                    // matched in loadData.
                    mPresenter.executePostMap(mActivity, UrlConstants.get_surplus_pro_ls2(), params, 1);
                } else if (view.getId() == R.id.root) {

                    // Started through getParentDelegate() rather than this fragment's own start.
                    getParentDelegate().start(PreCustCardDetailFragment.newInstance(bean));
                }
            }
        });
    }

    /**
     * 收到通知时刷新
     */
    private void aboutNotifyListener() {
        // Any event posted under this name reloads the list from offset 0, whatever the payload.
        mPresenter.mRxManager.on("notify_pre_cust_card_ls", o -> {
            refresh();

        });
    }

    private void getList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("st", status);
        params.put("customerid", custId);
        params.put("pnum", pnum);
        params.put("pfrom", pfrom);
        // Tag 3000 lets loadData tell this list response apart from the booking request.
        mPresenter.executePostMap(mActivity, UrlConstants.get_pre_cust_card_ls(), params, 3000);
    }

    @Override
    public void loadData(Object t) {
        if (t instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) t;
            if (bean.getType() == 3000) {
                PreCustCardLsResEntity res = (PreCustCardLsResEntity) mPresenter.toBean(PreCustCardLsResEntity.class, bean);
                // A response for offset 0 replaces the list; any later offset appends to it.
                boolean clean = pfrom == 0;
                if (res.getData().getLs() != null && res.getData().getLs().size() > 0) {
                    setData(clean, res.getData().getLs());
                } else {
                    // An empty page clears the list on the first page or ends loading more on
                    // later pages, through loadNoData.
                    loadNoData(res);
                }
            }
            if (bean.getType() == 1) {
                SurplusPro_resEntity res = Global.toBean(SurplusPro_resEntity.class, bean);
                // Opens the appointment screen with the returned items.
                getParentDelegate().start(PreCustomerAppointmentFragment.newInstance3(res.getData(), "2", 100));
            }
        }
    }

    @Override
    public void loadNoData(Object t) {
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);// 必须设置，不然不会显示空布局
        } else {
            adapter.loadMoreEnd();
        }
    }


    /**
     * 刷新
     */
    private void refresh() {
        // Load more is switched off before the first-page request so a load-more callback does not
        // run alongside the reload.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    /**
     * 加载更多
     */
    @SuppressWarnings("unchecked")
    private void loadMore() {
        // For example, with pnum 10 the offsets go 0, 10, 20; onRequestError steps back by pnum so
        // a retry asks for the same page again.
        pfrom = pfrom + pnum;
        getList();
    }

    /**
     * 数据处理
     */
    @SuppressWarnings({"unchecked"})
    private void setData(boolean clean, List dataLs) {
        int size = dataLs == null ? 0 : dataLs.size();
        if (clean) {
            // 滚动到顶部
            rv.scrollToPosition(0);
            adapter.setNewData(dataLs);
        } else {
            adapter.addData(dataLs);
        }
        // A page shorter than page_size is the last one; loadMoreEnd(clean) hides the end footer
        // when even the first page was short, and loadMoreComplete leaves load more open.
        if (size < page_size) {
            // 加载结束
            adapter.loadMoreEnd(clean);
        } else {
            // 还有更多
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String action) {
        // 开启动画
        showLoading(swipe);

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        // Only load-more failures are handled here: the footer shows a failure and pfrom returns
        // to the last page that loaded, e.g. from 30 back to 20 with pnum 10.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Replaces the list with the empty view carrying a retry button; onLoadAgainClick then
        // reloads from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);// 必须设置，不然不会显示空布局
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
