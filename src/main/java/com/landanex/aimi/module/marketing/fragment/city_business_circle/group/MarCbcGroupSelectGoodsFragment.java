/*
 * Lets the user pick goods and quantities for the group whose id came in through newInstance, then
 * submit them. getList requests goods in pages, the adapter shows them, and the minus, plus and
 * number controls on each row change a count. Chosen goods live in checkGoodsSet, which survives
 * reloads, so loadData copies saved counts onto freshly loaded rows and traverseTheGoods
 * recomputes the totals shown in tvTotal. Responses reach loadData tagged by type: 3000 for a
 * goods page and 1 for the submit started by onViewClicked. pfrom holds the paging offset: refresh
 * resets it, loadMore advances it and a failed load-more rolls it back.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecondKillAddActivitySelectGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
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

public class MarCbcGroupSelectGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Goods the user has raised or typed a count for. Entries stay even after their count drops to
     * 0, and commit sends only counts above 0.
     */
    private Set<SecondKillGoodsListResEntity.GdLsBean> checkGoodsSet;
    /**
     * Sum of counts over checkGoodsSet, rebuilt from scratch by traverseTheGoods.
     */
    private int allCounts;
    /**
     * Sum of price times count over checkGoodsSet, rebuilt the same way.
     */
    private double totalMoney;

    private MarketingSecondKillAddActivitySelectGoodsAdapter<SecondKillGoodsListResEntity.GdLsBean> adapter;
    /**
     * Group id read from the "id" argument and sent with both the list request and the submit.
     */
    private String groupId;

    public static MarCbcGroupSelectGoodsFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarCbcGroupSelectGoodsFragment fragment = new MarCbcGroupSelectGoodsFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_add_activity_select_godds;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("选择商品");
        groupId = getArguments().getString("id");
        // The set must exist before refresh, because the list response reads it in loadData.
        checkGoodsSet = new HashSet<>();
        initRefreshLayout();
        // Created before refresh, because refresh calls adapter.setEnableLoadMore straight away.
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarketingSecondKillAddActivitySelectGoodsAdapter<>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so the item is the row object the
            // user tapped.
            SecondKillGoodsListResEntity.GdLsBean item = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_sub:
                    subSaleGoodsCounts(position, item);
                    break;

                case R.id.tv_add:
                    addSaleGoodsCounts(position, item);
                    break;

                case R.id.tv_number:
                    updateSaleGoodsCounts(position, item);
                    break;
            }
        });
    }

    /**
     * Recomputes both totals from the whole set every time instead of adjusting them by deltas, so
     * each path that changes a count only has to call it afterwards. Example: prices "12.5" with
     * num 2 and "3" with num 1 give allCounts 3 and totalMoney 28 (12.5×2 + 3×1), summed with
     * ArithUtils. The money passes through Global.subZeroAndDot before display.
     */
    private void traverseTheGoods() {
//        拿到已选商品的总数与总价
        allCounts = 0;
        totalMoney = 0D;
        for (SecondKillGoodsListResEntity.GdLsBean entity : checkGoodsSet) {
            allCounts += entity.getNum();
            double mul = ArithUtils.mul(Double.parseDouble(entity.getPrice()), entity.getNum());
            totalMoney = ArithUtils.add(totalMoney, mul);
        }
        tvTotal.setText("已选 " + allCounts + " 总额 " + Global.subZeroAndDot(totalMoney + ""));
    }

    /**
     * Decrements the row's count without going below 0, then copies it to any set entry with the
     * same id. An item not yet in the set is not added, so minus alone never selects a good.
     */
    private void subSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean item) {
        int counts = item.getNum();
        if (counts > 0) {
            --counts;
            item.setNum(counts);
        } else {
            item.setNum(0);
        }
        adapter.notifyItemChanged(position, item);
//      遍历选择的商品
        for (SecondKillGoodsListResEntity.GdLsBean entity : checkGoodsSet) {
            if (TextUtils.equals(entity.getId(), item.getId())) {
                entity.setNum(item.getNum());
            }
        }
        traverseTheGoods();
    }

    /**
     * Raises the count by one and adds the row to the set if the set does not already contain it,
     * which is how a good first becomes selected.
     */
    private void addSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean item) {
        int counts = item.getNum() + 1;
        item.setNum(counts);
        adapter.notifyItemChanged(position, item);
//      遍历选择的商品
        for (SecondKillGoodsListResEntity.GdLsBean entity : checkGoodsSet) {
            if (TextUtils.equals(entity.getId(), item.getId())) {
                entity.setNum(item.getNum());
            }
        }
        if (!checkGoodsSet.contains(item)) {
            checkGoodsSet.add(item);
        }
        traverseTheGoods();
    }

    /**
     * Opens a numeric dialog that shows the current count when it is above 0. On confirm, the text
     * becomes an int through Global.str2IntSubZeroAndDot, and the row and the set are then updated
     * as in addSaleGoodsCounts. Empty text only shows a toast and leaves the dialog open.
     */
    private void updateSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean item) {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改数量");
        dialog.setDialogEditTextHintText("请输入参与商品数量");
        dialog.setDlgEditTextInputNumContainDotType(true);
        if (item.getNum() > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前数量：" + item.getNum());
        }
        dialog.setEditCompleteListener(text -> {
            if (TextUtils.isEmpty(text)) {
                ToastUtil.success("请输入参与商品数量");
            } else {
                item.setNum(Global.str2IntSubZeroAndDot(text));
                adapter.notifyItemChanged(position, item);
                dialog.dismiss();
//              同步已选商品的数量
                for (SecondKillGoodsListResEntity.GdLsBean entity : checkGoodsSet) {
                    if (TextUtils.equals(entity.getId(), item.getId())) {
                        entity.setNum(item.getNum());
                    }
                }
                if (!checkGoodsSet.contains(item)) {
                    checkGoodsSet.add(item);
                }
                traverseTheGoods();
            }
        });
        dialog.show();
    }

    /*异步请求--------------------------------------------------------------------------------------------------------------------------*/
    private void refresh() {
        // Load-more is switched off while the first page reloads.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Advances the offset by one page before requesting. onRequestError undoes this step if
        // the request fails.
        pfrom = pfrom + pnum;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // Empty strings leave the shop, status and price filters blank. The 3000 tag comes back on
        // the response so loadData can tell a list page from the submit result.
        map.put("shopid_yd", "");
        map.put("status", "");
        map.put("price", "");
        map.put("groupid", groupId);
        map.put("is_st", "1");
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_goods_list(), map, 3000);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                SecondKillGoodsListResEntity entity = (SecondKillGoodsListResEntity) mPresenter.toBean(SecondKillGoodsListResEntity.class, baseEntity);
                // Restores counts chosen earlier onto the new rows by id, so paging or
                // pull-to-refresh does not show selected goods as 0. Each row's gdid is also set
                // to its own id in this loop.
                if (checkGoodsSet.size() > 0 && entity.getData().getGd_ls() != null && entity.getData().getGd_ls().size() > 0) {
                    for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
                        for (SecondKillGoodsListResEntity.GdLsBean item : entity.getData().getGd_ls()) {
                            item.setGdid(item.getId());
                            if (TextUtils.equals(bean.getId(), item.getId())) {
                                item.setNum(bean.getNum());
                            }
                        }
                    }
                }
                // pfrom of 0 means this is the first page, which replaces the list instead of
                // appending to it.
                boolean isNew = pfrom == 0;
                if (entity.getData().getGd_ls() != null && entity.getData().getGd_ls().size() > 0) {
                    setData(isNew, entity.getData().getGd_ls());
                } else {
                    loadNoData(baseEntity);
                }
            }

            // Type 1 is the reply to the submit from onViewClicked. Its message is shown, an event
            // asks the group member list page to refresh, and this fragment is closed.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                pop();
            }
        }
    }

    /**
     * An empty first page clears the list and shows the empty view, while an empty later page only
     * marks paging as finished.
     */
    @Override
    public void loadNoData(Object o) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        final BaseEntity baseEntity = (BaseEntity) o;
        if (baseEntity.getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void setData(boolean isNew, List data) {
        int size = data == null ? 0 : data.size();
        if (isNew) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Fewer rows than page_size means the server has no further pages, so loadMore stops
        // firing.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isNew);
        } else {
            adapter.loadMoreComplete();
        }

        // Runs after every page, so tvTotal is filled even before the user changes a count.
        traverseTheGoods();
    }

    @Override
    public void onRequestStart(String tag) {
        // The full-page loading state appears only when the swipe spinner is not already showing,
        // so a pull-to-refresh does not show two indicators.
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
        // Only a failed load-more rolls back, so the next loadMore asks for the same page again.
        // Example: with pnum 10, a failed request at 20 returns pfrom to 10, and loadMore then
        // requests 20.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and turns the empty view into a retry prompt whose button calls
        // onLoadAgainClick, which restarts from the first page.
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


    /*end--------------------------------------------------------------------------------------------------------------------------------*/

    @OnClick({R.id.tv_commit})
    public void onViewClicked() {
        // Each selected good with count n becomes n separate entries of count 1, each with id "0"
        // and the good's id in gdid. Example: good A with 3 and good B with 0 give three A entries
        // and none for B.
        List<SecondKillGoodsListResEntity.GdLsBean> goodsCellList = new ArrayList<>();

        for (SecondKillGoodsListResEntity.GdLsBean entity: checkGoodsSet) {
            if (entity.getNum() > 0) {
                for (int i=0;i<entity.getNum();i++) {
                    SecondKillGoodsListResEntity.GdLsBean goodsEntity = new SecondKillGoodsListResEntity.GdLsBean();
                    goodsEntity.setGdid(entity.getId());
                    goodsEntity.setId("0");
                    goodsEntity.setImgs(entity.getImgs());
                    goodsEntity.setTitle(entity.getTitle());
                    goodsEntity.setPrice(entity.getPrice());
                    goodsEntity.setIs_del("1");
                    goodsEntity.setNum(1);
                    goodsCellList.add(goodsEntity);
                }
            }
        }
        if (goodsCellList.size() == 0) {
            ToastUtil.success("请选择商品");
            return;
        }
        // Only id, gdid and num go into the request, so the images, title and price copied above
        // are not sent.
        List<FlashSaleCreateGdLsEntity> gdLs = new ArrayList<>();
        for (SecondKillGoodsListResEntity.GdLsBean entity: goodsCellList) {
            FlashSaleCreateGdLsEntity goodsEntity = new FlashSaleCreateGdLsEntity();
            goodsEntity.setId(entity.getId());
            goodsEntity.setGdid(entity.getGdid());
            goodsEntity.setNum(1);
            gdLs.add(goodsEntity);
        }
        if (gdLs.size() > 0) {
            FlashSaleCreateReq createReq = new FlashSaleCreateReq();
            createReq.setGd_ls(gdLs);
            createReq.setGroupid(groupId);
            // Tag 1 routes the reply to the type 1 branch in loadData.
            mPresenter.executePostBody(mActivity, UrlConstants.add_cbc_group_goods(), createReq, 1);
        }
    }
}
