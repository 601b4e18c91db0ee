/*
 * Shows one first-level recommendation: a header built from the LsBean passed in the arguments,
 * and below it a paged, pull-to-refresh list fetched from the server by that entry's customer id.
 * Paging state lives in the inherited pfrom offset. refresh resets it to 0 and loadMore advances
 * it by pnum. loadData, loadNoData and the error callbacks read pfrom to tell a first page from a
 * later one. Tapping the header or any row opens IncomeTwoRecommendDetailFragment for that entry.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.my_recommend.adapter.IncomeOneRecommendDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;

public class IncomeOneRecommendDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private IncomeMyRecommendResEntity.LsBean headBean;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_txt_head)
    CharAvatarRectView ivTxtHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private IncomeOneRecommendDetailAdapter adapter;
    /**
     * Label inside the list header view; it gets the second-level total only when a first page
     * arrives.
     */
    private TextView tvTotalList;

    public static IncomeOneRecommendDetailFragment newInstance(IncomeMyRecommendResEntity.LsBean bean) {
        IncomeOneRecommendDetailFragment fragment = new IncomeOneRecommendDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_one_recommend_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("一级推荐详情");
        // This read must come before refresh below, since getOneInfo takes the customer id from
        // headBean. initAdapter must also precede refresh, because refresh switches off load-more
        // on the adapter.
        headBean = (IncomeMyRecommendResEntity.LsBean) getArguments().getSerializable("bean");
        if (headBean != null) {
            setDetailHeadData();
        }

        initRefreshLayout();
        initAdapter();
        refresh();
    }


    /**
     * A non-empty logo URL is loaded into the image view; otherwise the text avatar shows the
     * name, so exactly one of the two is visible.
     */
    private void setDetailHeadData() {
        if (CommonUtils.isNotEmptyStr(headBean.getLogo())) {
            ivHead.setVisibility(View.VISIBLE);
            ivTxtHead.setVisibility(View.GONE);
            GlideUtil.loadImage(mActivity, headBean.getLogo(), ivHead);
        } else {
            ivHead.setVisibility(View.GONE);
            ivTxtHead.setVisibility(View.VISIBLE);
            ivTxtHead.setText(headBean.getName());
        }
        tvTitle.setText(CommonUtils.setEmptyStr(headBean.getName()) + "  " + CommonUtils.setEmptyStr(headBean.getPhone()));
        tvDesc.setText("已加入" + headBean.getDays());
        tvTotal.setText("收益总额 " + headBean.getMoney() + " 分享总数 " + headBean.getAgt_num() + "人");
    }

    private void initAdapter() {
        adapter = new IncomeOneRecommendDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        addAdapterHead();
    }

    private void addAdapterHead() {
        // Inflated without a parent and added as an adapter header, so it scrolls together with
        // the rows.
        View head = LayoutInflater.from(mActivity).inflate(R.layout.adapter_income_one_recommend_detail_list_head, null);
        tvTotalList = (TextView) head.findViewById(R.id.tv_head_title);
        adapter.addHeaderView(head);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IncomeMyRecommendResEntity.LsBean bean = (IncomeMyRecommendResEntity.LsBean) adapter.getData().get(position);
                gotoRecommendDetail(bean);
            }
        });
    }


    /**
     * Only replies tagged 3000, the tag getOneInfo sends, are handled. pfrom == 0 marks a first
     * page: only then is the header total updated, and only an empty first page switches to the
     * empty view. An empty later page goes to setData, which ends load-more.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                IncomeMyRecommendResEntity entity = (IncomeMyRecommendResEntity) mPresenter.toBean(IncomeMyRecommendResEntity.class, baseEntity);
                boolean isRefreshing = pfrom == 0;
                if (isRefreshing) {
                    tvTotalList.setText("二级分享(" + entity.getData().getTotal_2() + "人)");
                }

                if (isRefreshing && CommonUtils.isEmptyObj(entity.getData().getLs())) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefreshing, entity.getData().getLs());
                }
            }
        }
    }

    /**
     * On a first page the list is cleared and the shared empty view is shown. On a later page the
     * loaded rows stay and load-more is only marked finished.
     */
    @Override
    public void loadNoData(Object o) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }


    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    /**
     * Load-more is switched off so that reaching the bottom cannot fire a second request while the
     * first page loads.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getOneInfo();
    }

    private void getOneInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerid", headBean.getUid_adm());
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_one_recommend_info(), params, 3000);
    }


    /**
     * Advances the offset before requesting; with pnum 10 the offsets go 0, 10, 20. onRequestError
     * undoes the step, so a failed load at 20 puts pfrom back to 10 and the next attempt asks for
     * 20 again.
     */
    private void loadMore() {
        pfrom += pnum;
        getOneInfo();
    }

    /**
     * A page shorter than page_size is taken as the last one. With page_size 10, a page of 7 rows
     * ends load-more, while a full page of 10 leaves it open. A first page replaces the rows and
     * scrolls to the top; later pages are appended.
     */
    private void setData(boolean isRefreshing, List lsBeans) {

        int size = lsBeans == null ? 0 : lsBeans.size();
        if (isRefreshing) {
            rv.scrollToPosition(0);
            adapter.setNewData(lsBeans);
        } else {
            adapter.addData(lsBeans);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefreshing);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
     * loading state appears only for other requests.
     */
    @Override
    public void onRequestStart(String url) {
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

    /**
     * A failed first page only stops the spinner. A failed later page rolls pfrom back by pnum and
     * marks load-more failed so it can be retried.
     */
    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * Unlike onRequestError, this clears the list and shows the empty view with a retry button. A
     * tap on that button reaches onLoadAgainClick, which starts over from offset 0.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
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


    @OnClick(R.id.root)
    public void onViewClicked() {
        gotoRecommendDetail(headBean);
    }

    private void gotoRecommendDetail(IncomeMyRecommendResEntity.LsBean bean) {
        start(IncomeTwoRecommendDetailFragment.newInstance(bean), 2);
    }
}
