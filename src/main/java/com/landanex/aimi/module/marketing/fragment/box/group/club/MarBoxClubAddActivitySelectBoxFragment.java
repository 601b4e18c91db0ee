/*
 * Shows a paged, pull-to-refresh list of boxes for one club, fetched with request type 3000. The
 * user sets a count per row with add, subtract or typed-in edits, and a footer shows the running
 * count and total price. Chosen items live in checkGoodsSet across pages and refreshes, and each
 * new page copies the stored counts onto rows with the same id. On commit every selected unit
 * becomes its own entry with count 1. When from is 1 the entries are posted to the server and a
 * type 1 reply closes the screen; otherwise they are handed back through the check_ok_goods_list
 * event.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateGdLsEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity.GdLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecondKillAddActivitySelectGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Description: 选择商品
 */
public class MarBoxClubAddActivitySelectBoxFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private MarketingSecondKillAddActivitySelectGoodsAdapter adapter;
    /**
     * Items the user has added to; entries stay here even when their count drops to 0, and commit
     * skips those.
     */
    private Set<GdLsBean> checkGoodsSet;
    /**
     * allCounts and totalMoney are rebuilt from scratch by traverseTheGoods each time, never
     * adjusted step by step.
     */
    private int allCounts;
    private double totalMoney;
    /**
     * A value of 1 makes commit send the selection to the server; any other value, including 0
     * from newInstance, hands it back by event.
     */
    private int from;
    private String clubId;
    private String goodsLevelId;
    /**
     * True only while a next-page request is pending, so onRequestError knows to roll pfrom back.
     */
    private boolean isLoadingMore;


    /**
     * The bundle is empty, so initData reads from as 0 and clubId and goodsLevelId as null.
     */
    public static MarBoxClubAddActivitySelectBoxFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxClubAddActivitySelectBoxFragment fragment = new MarBoxClubAddActivitySelectBoxFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The keys id, tag and from are the ones initData reads back.
     */
    public static MarBoxClubAddActivitySelectBoxFragment newInstance2(String clubId,String goodsLevelId,int from) {
        Bundle args = new Bundle();
        MarBoxClubAddActivitySelectBoxFragment fragment = new MarBoxClubAddActivitySelectBoxFragment();
        args.putString("id", clubId);
        args.putString("tag", goodsLevelId);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_add_activity_select_godds;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        from = getArguments().getInt("from");
        clubId = getArguments().getString("id");
        goodsLevelId = getArguments().getString("tag");
        if (from == 1) {
            tvReturn.setText("选择蜜盒");
        }
        // Must exist before refresh, since loadData and traverseTheGoods iterate over it.
        checkGoodsSet = new HashSet<>();
        initRefreshLayout();
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarketingSecondKillAddActivitySelectGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> {
            refresh();
        });
        adapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, rv);
        // The add, subtract and number views of a row go to the three count handlers; each one
        // changes the row bean in place and then recomputes the footer.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            GdLsBean gdBean = (GdLsBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_add:
                    addSaleGoodsCounts(position, gdBean);
                    break;
                case R.id.tv_sub:
                    subSaleGoodsCounts(position, gdBean);
                    break;
                case R.id.tv_number:
                    updateSaleGoodsCounts(position, gdBean);
                    break;
            }
        });
    }

    /**
     * Sums count and count times price over the selected set. For example, price "12.5" with count
     * 2 and price "3" with count 1 give allCounts 3 and totalMoney 28.
     */
    private void traverseTheGoods() {
        allCounts = 0;
        totalMoney = 0;
        for (GdLsBean checkGdBean : checkGoodsSet) {
            allCounts += checkGdBean.getNum();
            double itemGoodsPrice = ArithUtils.mul(Double.parseDouble(checkGdBean.getPrice()), checkGdBean.getNum());
            totalMoney = ArithUtils.add(totalMoney, itemGoodsPrice);
        }
        tvTotal.setText("已选 " + allCounts + " 总额 " + Global.subZeroAndDot(totalMoney + ""));
    }

    /**
     * Lowers the count by one but never below 0. The bean is not added to the set here, so
     * subtracting on an untouched row only redraws that row.
     */
    private void subSaleGoodsCounts(int position, GdLsBean bean) {
        int counts = bean.getNum();
        if (counts > 0) {
            bean.setNum(--counts);
        } else {
            bean.setNum(0);
        }
        adapter.notifyItemChanged(position, bean);
        for (GdLsBean checkGdBean : checkGoodsSet) {
            if (TextUtils.equals(checkGdBean.getId(), bean.getId())) {
                checkGdBean.setNum(bean.getNum());
            }
        }

        traverseTheGoods();
    }

    /**
     * Raises the count and copies it onto any set entry with the same id, since the set may hold
     * an object from an earlier load. It then adds the bean if the set does not already contain
     * it.
     */
    private void addSaleGoodsCounts(int position, GdLsBean bean) {
        int counts = bean.getNum();
        bean.setNum(++counts);
        adapter.notifyItemChanged(position, bean);
        for (GdLsBean checkGdBean : checkGoodsSet) {
            if (TextUtils.equals(checkGdBean.getId(), bean.getId())) {
                checkGdBean.setNum(bean.getNum());
            }
        }

        boolean isContain = checkGoodsSet.contains(bean);
        if (!isContain)
            checkGoodsSet.add(bean);

        traverseTheGoods();
    }

    /**
     * The dialog shows the current count only when it is above 0. An empty entry leaves the dialog
     * open with a prompt. Otherwise the parsed value replaces the count, the dialog closes, and
     * the set and footer are updated as in addSaleGoodsCounts.
     */
    private void updateSaleGoodsCounts(int position, GdLsBean bean) {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改数量");
        dialog.setDialogEditTextHintText("请输入参与商品数量");
        dialog.setDlgEditTextInputNumContainDotType(true);
        if (bean.getNum() > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前数量：" + bean.getNum());
        }
        dialog.setEditCompleteListener(content -> {
            if (TextUtils.isEmpty(content))
                ToastUtil.success("请输入参与商品数量");
            else {
                int counts = Global.str2IntSubZeroAndDot(content);
                bean.setNum(counts);
                adapter.notifyItemChanged(position, bean);
                dialog.dismiss();
                for (GdLsBean checkGdBean : checkGoodsSet) {
                    if (TextUtils.equals(checkGdBean.getId(), bean.getId())) {
                        checkGdBean.setNum(bean.getNum());
                    }
                }
                boolean isContain = checkGoodsSet.contains(bean);
                if (!isContain)
                    checkGoodsSet.add(bean);

                traverseTheGoods();
            }
        });
        dialog.show();
    }


    /**
     * Restarts at offset 0, and load-more is switched off while the first page is fetched.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        isLoadingMore = false;
        pfrom = 0;
        getListData();
    }

    /**
     * Advances the offset by one page before fetching, and onRequestError undoes this if the
     * request fails; with pnum 20, pfrom goes from 0 to 20.
     */
    private void loadMore() {
        isLoadingMore = true;
        pfrom += pnum;
        getListData();
    }

    /**
     * The request type 3000 is how loadData and loadNoData recognise the reply. The grade key is
     * sent only when a level id was given.
     */
    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopid_yd", "");
        params.put("status", "");
        params.put("price", "");
        if (!TextUtils.isEmpty(goodsLevelId))
            params.put("grade", goodsLevelId);
        params.put("groupid", clubId);
        params.put("is_st", "1");
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_list(), params, 3000);
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 3000) {
                isLoadingMore = false;
                SecondKillGoodsListResEntity result = (SecondKillGoodsListResEntity) mPresenter.toBean(SecondKillGoodsListResEntity.class, entity);
                List<GdLsBean> ls = result.getData().getMh_ls();
                // Copies stored counts onto the fresh page by id, so selections survive refresh
                // and paging. gdid is set from id only in this branch, when something is already
                // selected.
                if (checkGoodsSet.size() > 0) {
                    if (CommonUtils.isNotEmptyObj(ls) && ls.size() > 0) {
                        for (GdLsBean checkGdBean : checkGoodsSet) {
                            for (GdLsBean bean : ls) {
                                bean.setGdid(bean.getId());

                                if (TextUtils.equals(checkGdBean.getId(), bean.getId())) {
                                    bean.setNum(checkGdBean.getNum());
                                }
                            }
                        }
                    }
                }

                // A pfrom of 0 means this reply is for a refresh. An empty first page shows the
                // empty view, while any later page goes to setData, which ends load-more when the
                // page is short.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(ls))
                    loadNoData(entity);
                else
                    setData(isRefresh, ls);
            }
            // Type 1 is the reply to the commit request from onViewClicked. The message is shown,
            // the club goods list is told to refresh, and this screen closes.
            if (entity.getType() == 1) {
                ToastUtil.error(entity.getMsg());
                mPresenter.mRxManager.post("refresh_second_kill_club_goods_list", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // For an empty first page the list is cleared and the empty view shown; for later pages
        // load-more is only marked finished.
        if (((BaseEntity) o).getType() == 3000) {
            isLoadingMore = false;
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Replaces the list on refresh and appends on load-more. It then recomputes the footer from
     * checkGoodsSet.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (size < page_size) {
            // 第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        traverseTheGoods();
    }

    @Override
    public void onRequestStart(String act) {
        // The full-screen loading state appears only when the swipe spinner is not already
        // showing.
        if (null == swipe || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String error) {
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed page after the first marks load-more as failed. A failed load-more also moves
        // pfrom back one page, so the next attempt asks for the same offset.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a retry button. Tapping it calls
        // onLoadAgainClick, which restarts from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0)
            adapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Expands each selected item into one entry per unit, each with count 1, id "0" and the
        // item's own id in mhid. For example, items with counts 3 and 0 give three entries, all
        // for the first item.
        List<GdLsBean> saleGdBeanList = new ArrayList<>();
        for (GdLsBean bean : checkGoodsSet) {
            if (bean.getNum() > 0) {
                for (int i = 0; i < bean.getNum(); i++) {
                    GdLsBean gdLsBean = new GdLsBean();
                    gdLsBean.setMhid(bean.getId());
                    gdLsBean.setId("0");
                    gdLsBean.setImgs(bean.getImgs());
                    gdLsBean.setTitle(bean.getTitle());
                    gdLsBean.setPrice(bean.getPrice());
                    gdLsBean.setIs_del("1");
                    gdLsBean.setNum(1);
                    saleGdBeanList.add(gdLsBean);
                }
            }
        }
        if (saleGdBeanList.size() == 0) {
            ToastUtil.success("请选择商品");
        } else {
            // Mode 1 submits the units for this club with request type 1 and leaves closing the
            // screen to loadData. Any other mode posts the list to check_ok_goods_list and closes
            // at once.
            if (from == 1) {
                List<FlashSaleCreateGdLsEntity> mh_ls = new ArrayList<>();
                for (GdLsBean salesGood : saleGdBeanList) {
                    FlashSaleCreateGdLsEntity saleGdls = new FlashSaleCreateGdLsEntity();
                    saleGdls.setId(salesGood.getId());
                    saleGdls.setMhid(salesGood.getMhid());
                    saleGdls.setNum(1);
                    mh_ls.add(saleGdls);
                }
                FlashSaleCreateReq req = new FlashSaleCreateReq();
                req.setMh_ls(mh_ls);
                req.setGroupid(clubId);
                if (req.getMh_ls() != null && req.getMh_ls().size() > 0)
                    mPresenter.executePostBody(mActivity, UrlConstants.boxClubAddBlindBox(), req, 1);
            } else {
                mPresenter.mRxManager.post("check_ok_goods_list", saleGdBeanList);
                pop();
            }
        }
    }
}
