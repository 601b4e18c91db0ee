/*
 * Shows a paged list of goods from the box-items endpoint, lets the user toggle goods into a
 * selection, and returns that selection to the caller. newInstance packs an earlier selection and
 * a type id into arguments, and initData restores them into checkDatas before the first refresh.
 * loadData can then mark already-chosen goods as checked on every page. Refresh and load-more
 * share the inherited pfrom/pnum offset, which loadData, loadNoData and onRequestError read to
 * tell a first page from a later one. Each toggle and each delivered page recomputes the count and
 * total in tvTotal. The commit button hands checkDatas back and pops the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillGoodsListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：盲盒选择物品界面
 */

public class MarBoxSetSelectItemsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private MarketingSecondKillGoodsListAdapter adapter;
    private String typeId;
    /**
     * The current selection: seeded from arguments, edited by item clicks and returned on commit.
     * Entries are matched to goods by comparing getGdid with the goods id.
     */
    private List<BoxItemsBean> checkDatas = new ArrayList<>();

    /**
     * Sum of the prices in checkDatas, rebuilt from zero by traverseTheGoods.
     */
    private double totalMoney;

    public MarBoxSetSelectItemsFragment() {
    }

    /**
     * The list is cast to Serializable, so a non-serializable List implementation fails here with
     * ClassCastException. The keys "data" and "id" are the ones initData reads back.
     */
    public static MarBoxSetSelectItemsFragment newInstance(List<BoxItemsBean> datas, String typeId) {
        Bundle args = new Bundle();
        MarBoxSetSelectItemsFragment fragment = new MarBoxSetSelectItemsFragment();
        args.putSerializable("data", (Serializable) datas);
        args.putString("id", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_set_select_items;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        typeId = getArguments().getString("id");
        List<BoxItemsBean> srcDatas = (List<BoxItemsBean>) getArguments().getSerializable("data");
        // Clearing first keeps a repeated initData from duplicating entries; a null or empty
        // argument leaves the selection empty.
        checkDatas.clear();
        if (srcDatas != null && srcDatas.size() > 0) {
            checkDatas.addAll(srcDatas);
        }
        tvReturn.setText("选择物品");
        initRefreshLayout();
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // The adapter starts with no rows; pages arrive later through setData.
        adapter = new MarketingSecondKillGoodsListAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    /**
     * Uses the adapter created in initAdapter, so it must run after initData or these calls hit a
     * null adapter.
     */
    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> {
            refresh();
        });
        adapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecondKillGoodsListResEntity.GdLsBean gdLsBean = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
                // A checked row is unchecked and its matching entries are dropped from checkDatas.
                // An unchecked row is checked, any entry with the same goods id is dropped, and a
                // new entry is appended, so one goods is not listed twice.
                if (gdLsBean.getCheck() == 1) {
                    gdLsBean.setCheck(0);
                    for (int i = 0; i < checkDatas.size(); i++) {
                        if (TextUtils.equals(gdLsBean.getId(), checkDatas.get(i).getGdid())) {
                            checkDatas.remove(i);
                        }
                    }
                } else {
                    gdLsBean.setCheck(1);
                    for (int i = 0; i < checkDatas.size(); i++) {
                        if (TextUtils.equals(gdLsBean.getId(), checkDatas.get(i).getGdid())) {
                            checkDatas.remove(i);
                        }
                    }
                    BoxItemsBean boxItemsBean = new BoxItemsBean();
                    // New entries get id "0" and a status id made by string concatenation, e.g.
                    // typeId "5" and position 3 give "53".
                    boxItemsBean.setId("0");
                    boxItemsBean.setStatusId(typeId+position);
                    boxItemsBean.setGdid(gdLsBean.getId());
                    boxItemsBean.setImgs(gdLsBean.getImgs());
                    boxItemsBean.setPrice(gdLsBean.getPrice());
                    boxItemsBean.setR("");
                    checkDatas.add(boxItemsBean);
                }
                // A full redraw updates the check marks before the totals are recomputed.
                MarBoxSetSelectItemsFragment.this.adapter.notifyDataSetChanged();
                traverseTheGoods();
            }
        });
    }

    /**
     * Sums every selected price with ArithUtils.add; Double.parseDouble throws on a null or
     * non-numeric price. For example, prices "1.5" and "2" give totalMoney 3.5 with a count of 2.
     */
    private void traverseTheGoods(){
        totalMoney = 0;
        for (BoxItemsBean boxItemsBean:checkDatas){
            totalMoney = ArithUtils.add(totalMoney, Double.parseDouble(boxItemsBean.getPrice()));
        }
        tvTotal.setText("已选 " + checkDatas.size() + " 总额 " + Global.subZeroAndDot(totalMoney+""));
    }

    /***
     * 刷新
     */
    private void refresh() {
        // Load-more is switched off while the first page reloads, so a scroll cannot send a
        // load-more request alongside it.
        adapter.setEnableLoadMore(false);
        // An offset of 0 marks a first-page request, which loadData reads as isRefresh.
        pfrom = 0;
        getListData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Advances by one page, e.g. with pnum 10 the offset goes 0, 10, 20; onRequestError steps
        // it back if the request fails.
        pfrom += pnum;
        getListData();
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopid_yd", "");
        map.put("status", "2");
        map.put("price", "0");
        map.put("grade", "0");
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // 3000 is the request type carried back in BaseEntity.getType, which lets loadData and
        // loadNoData pick out this response.
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_items_list(), map, 3000);
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getType() == 3000) {
                SecondKillGoodsListResEntity entity = mPresenter.toBean(SecondKillGoodsListResEntity.class, baseEntity);
                // Taken before the empty check so the flag reflects the offset of this request.
                boolean isRefresh = pfrom == 0;
                // A missing data object, a missing list and an empty list are all handled as no
                // data.
                if (CommonUtils.isEmptyObj(entity.getData()) || CommonUtils.isEmptyObj(entity.getData().getGd_ls()) || entity.getData().getGd_ls().size() == 0) {
                    loadNoData(baseEntity);
                    return;
                }
                List<SecondKillGoodsListResEntity.GdLsBean> goodsList = entity.getData().getGd_ls();
                // Re-marks goods already in the selection, so check marks survive refreshes and
                // new pages.
                if (checkDatas.size()>0){
                    for (BoxItemsBean boxItemsBean:checkDatas){
                        for (SecondKillGoodsListResEntity.GdLsBean gdLsBean:goodsList){
                            if (TextUtils.equals(boxItemsBean.getGdid(),gdLsBean.getId())){
                                gdLsBean.setCheck(1);
                            }
                        }
                    }
                }
                setData(isRefresh, goodsList);
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        BaseEntity baseEntity = (BaseEntity) obj;
        if (baseEntity.getType() == 3000) {
            // An empty first page clears the list and shows the empty view; an empty later page
            // only ends load-more.
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * A page shorter than page_size is taken as the last one, e.g. 7 rows with page_size 10 end
     * load-more; loadMoreEnd(true) on a first page hides the load-more footer. Totals are
     * recomputed here so a seeded selection shows its total once the first page arrives.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        if (size < page_size) {
            //没有更多数据了
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        traverseTheGoods();
    }

    @Override
    public void onRequestStart(String action) {
        // The loading state is shown only when the pull-to-refresh spinner is not already visible.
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
    public void onRequestError(String errorMsg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed load-more rolls the offset back, e.g. from 20 to 10 with pnum 10, so the next
        // loadMore asks for 20 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * Replaces the list with the empty view and enables its reload button, whose click reaches
     * onLoadAgainClick and restarts from the first page.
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

    /**
     * Returns checkDatas under "data" with result code 200; the Serializable cast holds because
     * the field is an ArrayList.
     */
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        Bundle result = new Bundle();
        result.putSerializable("data", (Serializable) checkDatas);
        setFragmentResult(200, result);
        pop();
    }
}
