/*
 * Lets the user pick goods and quantities for a flash-sale activity from a paged, pull-to-refresh
 * list, while keeping a running count and total. Each change to a quantity (minus, plus, or a
 * typed number) updates the row and copies the number onto the entry in checkGoodsSet with the
 * same id. The totals are then recomputed from that set. Pages are fetched by offset under request
 * tag 3000, and loadData carries earlier picks onto newly loaded rows. On commit, every picked
 * unit becomes its own entry with quantity 1. When from is 1 these entries are saved for the club
 * under tag 1, and the screen closes once that succeeds. Otherwise they are posted to the caller
 * as an event and the screen closes.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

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

public class MarketingSecondKillAddActivitySelectGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Sent as the grade filter of every list request; read from the "tag" argument.
     */
    private String goodsLevelId;
    private MarketingSecondKillAddActivitySelectGoodsAdapter adapter;
    /**
     * Sum of quantities over checkGoodsSet, rebuilt from zero by traverseTheGoods each time rather
     * than adjusted step by step.
     */
    private int allCounts;
    /**
     * Sum of price times quantity over checkGoodsSet, built with ArithUtils; e.g. price "12.5"
     * with num 2 plus price "3" with num 1 gives 28.0.
     */
    private double totalMoney;
    /**
     * Goods the user has given a quantity. An entry stays here when its quantity falls back to 0;
     * such entries add nothing to the totals and are skipped on commit.
     */
    private Set<SecondKillGoodsListResEntity.GdLsBean> checkGoodsSet;
    /**
     * 1 picks the club save path on commit and the shorter title; any other value, including the 0
     * left by newInstance(), posts the picks back to the caller instead.
     */
    private int from;
    /**
     * Sent as groupid in the save request when from is 1.
     */
    private String clubId;

    /**
     * Gives an empty argument bundle, so initData reads from as 0 and the club and level ids as
     * null.
     */
    public static MarketingSecondKillAddActivitySelectGoodsFragment newInstance() {
        Bundle args = new Bundle();
        MarketingSecondKillAddActivitySelectGoodsFragment fragment = new MarketingSecondKillAddActivitySelectGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys "id", "tag" and "from" must match the ones initData reads.
     */
    public static MarketingSecondKillAddActivitySelectGoodsFragment newInstance2(String clubId, String levelId, int from) {
        Bundle args = new Bundle();
        MarketingSecondKillAddActivitySelectGoodsFragment fragment = new MarketingSecondKillAddActivitySelectGoodsFragment();
        args.putString("id", clubId);
        args.putString("tag", levelId);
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
            tvReturn.setText("选择商品");
        } else {
            tvReturn.setText("选商品参与活动");
        }
        // Created before the first request because loadData and every quantity handler read it.
        checkGoodsSet = new HashSet<>();
        initRefreshLayout();
        // The adapter must exist before refresh, which switches off its load-more.
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarketingSecondKillAddActivitySelectGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        // Load-more advances the offset by pnum and appends the next page.
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        //点击某一个Item子控件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row object is the adapter's own list entry, so setting its num changes what the
            // row shows once notifyItemChanged runs.
            SecondKillGoodsListResEntity.GdLsBean model = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_sub:
                    subSaleGoodsCounts(position, model);
                    break;
                case R.id.tv_add:
                    addSaleGoodsCounts(position, model);
                    break;
                case R.id.tv_number:
                    updateSaleGoodsCounts(position, model);
                    break;
            }
        });
    }

    /**
     * 遍历商品列表  各种统计
     */
    private void traverseTheGoods() {
        // Totals come only from checkGoodsSet, not from the visible rows, so picks on rows not
        // loaded now still count. Each price must parse as a double, or parseDouble throws.
        allCounts = 0;
        totalMoney = 0;
        for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
            allCounts += bean.getNum();
            double mul = ArithUtils.mul(Double.parseDouble(bean.getPrice()), bean.getNum());
            totalMoney = ArithUtils.add(totalMoney, mul);
        }
        // totalMoney + "" gives text such as "28.0", which subZeroAndDot formats for the label.
        tvTotal.setText("已选 " + allCounts + " 总额 " + Global.subZeroAndDot(totalMoney + ""));
    }

    private void subSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean model) {
        int isCheckCounts = model.getNum();
        // Clamps at 0. A row at 0 stays at 0 and is not removed from the set.
        if (isCheckCounts > 0) {
            isCheckCounts--;
            model.setNum(isCheckCounts);
        } else {
            model.setNum(0);
        }
        adapter.notifyItemChanged(position, model);
        // The set may hold a different object for the same goods, for example one kept from before
        // a refresh, so the number is copied across by id.
        for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
            if (TextUtils.equals(bean.getId(), model.getId())) {
                bean.setNum(model.getNum());
            }
        }
        // Decreasing never adds the row to the set; only plus and the dialog do.
        traverseTheGoods();
    }

    private void addSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean model) {
        int isCheckCounts = model.getNum();
        isCheckCounts++;
        model.setNum(isCheckCounts);
        adapter.notifyItemChanged(position, model);
        for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
            if (TextUtils.equals(bean.getId(), model.getId())) {
                bean.setNum(model.getNum());
            }
        }
        // The row is added only if the set does not already contain it. Whether a reloaded row
        // with an id already in the set counts as contained depends on GdLsBean's equality.
        if (!checkGoodsSet.contains(model)) {
            checkGoodsSet.add(model);
        }
        traverseTheGoods();
    }

    private void updateSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean model) {
        ContainDiyKeyboardEtDialog alertEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        alertEtDialog.setDialogTitle("修改数量");
        alertEtDialog.setDialogEditTextHintText("请输入参与商品数量");
        alertEtDialog.setDlgEditTextInputNumContainDotType(true);
        // The current number is shown in the dialog only when it is above 0.
        if (model.getNum() > 0) {
            alertEtDialog.setIsShowContent(true);
            alertEtDialog.setDialogContent("当前数量：" + model.getNum());
        }
        alertEtDialog.setEditCompleteListener(content -> {
            // Empty input shows a toast and leaves the dialog open, with nothing changed.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.success("请输入参与商品数量");
            } else {
                // The text becomes an int through Global.str2IntSubZeroAndDot. The id sync and set
                // insert then follow as in addSaleGoodsCounts, even when the number is 0.
                model.setNum(Global.str2IntSubZeroAndDot(content));
                adapter.notifyItemChanged(position, model);
                alertEtDialog.dismiss();
                for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
                    if (TextUtils.equals(bean.getId(), model.getId())) {
                        bean.setNum(model.getNum());
                    }
                }
                if (!checkGoodsSet.contains(model)) {
                    checkGoodsSet.add(model);
                }
                traverseTheGoods();
            }
        });
        alertEtDialog.show();
    }

    private void refresh() {
        // Load-more is off while the offset goes back to 0 and the first page is fetched.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getListData();
    }

    private void loadMore() {
        // Moves on one page; onRequestError steps back by pnum if this page fails.
        pfrom += pnum;
        getListData();
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopid_yd","");
        map.put("status","");
        map.put("price","");
        map.put("grade", goodsLevelId);
        map.put("is_st", "1");
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Tag 3000 brings the reply back into loadData under that type.
        mPresenter.executePostMap(mActivity, UrlConstants.get_second_kill_goods_list(), map, 3000);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                SecondKillGoodsListResEntity entity = (SecondKillGoodsListResEntity) mPresenter.toBean(SecondKillGoodsListResEntity.class, baseEntity);
                List<SecondKillGoodsListResEntity.GdLsBean> list = entity.getData().getGd_ls();
                // After a refresh or a new page, quantities picked earlier are copied onto new
                // rows with the same id, so the list still shows them. This pass also sets each
                // row's gdid to its id, and it runs only when something has been picked.
                if (checkGoodsSet.size() > 0 && CommonUtils.isNotEmptyObj(list) && list.size() > 0) {
                    for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
                        for (SecondKillGoodsListResEntity.GdLsBean bean2 : list) {
                            bean2.setGdid(bean2.getId());
                            if (TextUtils.equals(bean.getId(), bean2.getId())) {
                                bean2.setNum(bean.getNum());
                            }
                        }
                    }
                }
                // pfrom is still 0 for the first page. An empty first page shows the empty view,
                // while an empty later page goes through setData and ends paging.
                boolean isRefresh = (pfrom == 0);
                if (isRefresh && CommonUtils.isEmptyObj(list)) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, list);
                }
            }
            // Type 1 is the save sent from onViewClicked. On success the club goods list is told
            // to refresh through mRxManager and this screen closes.
            if (baseEntity.getType() == 1) {
                //创建成功   刷新列表
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.mRxManager.post("refresh_second_kill_club_goods_list","");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (((BaseEntity) data).getType() == 3000) {
            // A first page with nothing clears the rows and shows the empty view; a later page
            // only ends paging.
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0: a refresh clears the adapter, nothing is appended
        // otherwise, and paging ends.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        // A page shorter than page_size is the last one; with page_size 10, 7 rows end paging and
        // 10 rows leave it open.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Rewrites the totals label after every page; the totals come from checkGoodsSet, so
        // paging alone does not change them.
        traverseTheGoods();
    }

    @Override
    public void onRequestStart(String method) {
        // The full loading view is shown only when the pull-to-refresh spinner is not already
        // showing progress.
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
        // Only a later page marks load-more as failed and steps the offset back so the same page
        // is requested again. A first-page failure just stops the spinner.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure on any page clears the list and shows the empty view with a retry
        // button. Retry calls refresh, which starts again at offset 0; pfrom is not stepped back
        // here.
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

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        //把每个商品按数量拆成多个数量为1的条目  然后传给上级页面
        List<SecondKillGoodsListResEntity.GdLsBean> datas = new ArrayList<>();
        // A bean with num 3 yields three copies, each with id "0", gdid set to the goods id, and
        // num 1; beans at 0 yield nothing.
        for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
            if (bean.getNum() > 0) {
                for (int i = 0; i < bean.getNum(); i++) {
                    SecondKillGoodsListResEntity.GdLsBean saleGoods = new SecondKillGoodsListResEntity.GdLsBean();
                    saleGoods.setGdid(bean.getId());
                    saleGoods.setId("0");
                    saleGoods.setImgs(bean.getImgs());
                    saleGoods.setTitle(bean.getTitle());
                    saleGoods.setPrice(bean.getPrice());
                    saleGoods.setIs_del("1");
                    saleGoods.setNum(1);
                    datas.add(saleGoods);
                }
            }
        }
        // Nothing above 0 was picked, so a toast asks for a selection and nothing is sent.
        if (datas.size() == 0) {
            ToastUtil.success("请选择商品");
            return;
        }
        if (from == 1) {
            //秒杀
            List<FlashSaleCreateGdLsEntity> gdListBeans = new ArrayList<>();
            // Each copy becomes one request entry with quantity 1, carrying id "0" and the goods
            // id as gdid.
            for (SecondKillGoodsListResEntity.GdLsBean bean : datas) {
                FlashSaleCreateGdLsEntity flashSaleCreateGdLsEntity = new FlashSaleCreateGdLsEntity();
                flashSaleCreateGdLsEntity.setId(bean.getId());
                flashSaleCreateGdLsEntity.setGdid(bean.getGdid());
                flashSaleCreateGdLsEntity.setNum(1);
                gdListBeans.add(flashSaleCreateGdLsEntity);
            }
            FlashSaleCreateReq req = new FlashSaleCreateReq();
            req.setGd_ls(gdListBeans);
            req.setGroupid(clubId);
            if (req.getGd_ls() != null && req.getGd_ls().size() > 0) {
                // Tag 1 sends the save reply to the type-1 branch of loadData, which closes the
                // screen.
                mPresenter.executePostBody(mActivity, UrlConstants.save_second_kill_club_goods(), req, 1);
            }
        } else {
            // Other callers get the copies through the "check_ok_goods_list" event, and the screen
            // closes at once without a request.
            mPresenter.mRxManager.post("check_ok_goods_list", datas);
            pop();
        }

    }
}
