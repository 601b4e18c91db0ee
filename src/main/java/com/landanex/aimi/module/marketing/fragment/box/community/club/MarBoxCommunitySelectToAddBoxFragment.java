/*
 * Lists a club's boxes page by page and lets the user set a quantity for each box with minus, plus
 * or typed input, then posts the chosen boxes to the club. Quantities live both on the visible
 * list beans and in checkGoodsSet. After every change the new number is copied into set entries
 * with the same id, and the totals line is recomputed. List responses are tagged 3000 and the
 * submit response 1, and both arrive in loadData. When a page arrives, counts held in the set are
 * written back onto the fresh beans, so earlier choices survive refresh and paging.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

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

/**
 * 拼盒 - 社群中 - 盲盒选择
 */
public class MarBoxCommunitySelectToAddBoxFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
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
     * Read from the "id" argument in initData; sent as groupid2 when listing and as groupid when
     * submitting.
     */
    private String clubId;

    private MarketingSecondKillAddActivitySelectGoodsAdapter adapter;
    /**
     * Beans raised by plus or typed input; it is the only source for the totals and the submit
     * request. Lowering a bean to zero leaves it in the set.
     */
    private Set<SecondKillGoodsListResEntity.GdLsBean> checkGoodsSet;

    private int allCounts;//所有选中商品总件数
    private double totalMoney;//所有选中商品总金额

    /**
     * Stores clubId under "id", the key initData reads back; getArguments() in initData is
     * non-null only when the fragment comes from here.
     */
    public static MarBoxCommunitySelectToAddBoxFragment newInstance(String clubId) {
        Bundle args = new Bundle();
        MarBoxCommunitySelectToAddBoxFragment fragment = new MarBoxCommunitySelectToAddBoxFragment();
        args.putString("id", clubId);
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
        clubId = getArguments().getString("id");
        tvReturn.setText("选择蜜盒");
        // Must exist before refresh(), because loadData and traverseTheGoods iterate it when the
        // first page arrives.
        checkGoodsSet = new HashSet<>();
        initRefreshLayout();
        // The adapter must exist before refresh(), which calls adapter.setEnableLoadMore.
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarketingSecondKillAddActivitySelectGoodsAdapter<SecondKillGoodsListResEntity.GdLsBean>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The handlers below mutate this same bean object, so the adapter data and the set
            // stay in step for it.
            SecondKillGoodsListResEntity.GdLsBean data = (SecondKillGoodsListResEntity.GdLsBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_sub://减号
                    subSaleGoodsCounts(position, data);
                    break;
                case R.id.tv_number://手动填写数量
                    updateSaleGoodsCounts(position, data);
                    break;
                case R.id.tv_add://加号
                    addSaleGoodsCounts(position, data);
                    break;
            }
        });
    }

    /**
     * 计算选中的商品
     */
    private void traverseTheGoods() {
        // Recomputed from scratch over the set on every call. Example: price "12.5" with num 2
        // plus price "3" with num 1 gives allCounts 3 and totalMoney 28.0; a non-numeric price
        // makes Double.parseDouble throw.
        allCounts = 0;
        totalMoney = 0;
        for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
            //总件数
            allCounts = allCounts + bean.getNum();
            //总金额
            double pay = Double.parseDouble(bean.getPrice());
            double oneMoney = ArithUtils.mul(pay, bean.getNum());
            totalMoney = ArithUtils.add(totalMoney, oneMoney);
        }
        tvTotal.setText("已选 "+allCounts+" 总额 "+Global.subZeroAndDot(totalMoney+""));
    }

    /**
     * Never goes below zero; a zero entry stays in the set, adds nothing to the totals and is
     * skipped on submit.
     */
    private void subSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean bean) {
        int num = bean.getNum();
        if (num > 0) {
            num = num - 1;
            bean.setNum(num);
        } else {
            bean.setNum(0);
        }
        adapter.notifyItemChanged(position, bean);
        // Set entries with this id may be different objects from an earlier page load, so the
        // count is matched and copied by id.
        for (SecondKillGoodsListResEntity.GdLsBean bean1 : checkGoodsSet) {
            if (TextUtils.equals(bean1.getId(), bean.getId())) {
                bean1.setNum(bean.getNum());
            }
        }
        traverseTheGoods();
    }

    /**
     * No upper bound; the bean is then put in the set so the totals and submit include it.
     */
    private void addSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean bean) {
        int num = bean.getNum();
        num = num + 1;
        bean.setNum(num);
        adapter.notifyItemChanged(position, bean);
        for (SecondKillGoodsListResEntity.GdLsBean bean1 : checkGoodsSet) {
            if (TextUtils.equals(bean1.getId(), bean.getId())) {
                bean1.setNum(bean.getNum());
            }
        }
        if (!checkGoodsSet.contains(bean)) {
            checkGoodsSet.add(bean);
        }
        traverseTheGoods();
    }

    /**
     * Empty input shows a toast and keeps the dialog open. Otherwise the text is converted with
     * Global.str2IntSubZeroAndDot, the dialog closes, the set is synced and the totals are
     * recomputed. The current count is shown only when it is above zero.
     */
    private void updateSaleGoodsCounts(int position, SecondKillGoodsListResEntity.GdLsBean bean) {
        final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改数量");
        dialog.setDialogEditTextHintText("请输入参与商品数量");
        dialog.setDlgEditTextInputNumContainDotType(true);
        if (bean.getNum() > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前数量：" + bean.getNum());
        }
        dialog.setEditCompleteListener(string -> {
            if (TextUtils.isEmpty(string)) {
                ToastUtil.success("请输入参与商品数量");
            } else {
                bean.setNum(Global.str2IntSubZeroAndDot(string));
                adapter.notifyItemChanged(position, bean);
                dialog.dismiss();
                for (SecondKillGoodsListResEntity.GdLsBean bean1 : checkGoodsSet) {
                    if (TextUtils.equals(bean1.getId(), bean.getId())) {
                        bean1.setNum(bean.getNum());
                    }
                }
                if (!checkGoodsSet.contains(bean)) {
                    checkGoodsSet.add(bean);
                }
                traverseTheGoods();
            }
        });
        dialog.show();
    }


    private void refresh() {
        // Load-more is off while the first page is requested, so a load-more cannot overlap the
        // refresh.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getListData();
    }

    private void loadMore() {
        // onRequestError subtracts pnum again, so a failed page is asked for at the same offset
        // next time.
        pfrom = pfrom + pnum;
        getListData();
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopid_yd", "");
        map.put("status", "");
        map.put("price", "");
        map.put("groupid2", clubId);
        map.put("is_st", "1");
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Tag 3000 lets loadData tell this list response from the submit response, which is tagged
        // 1.
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_list(), map, 3000);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 3000) {
                SecondKillGoodsListResEntity de = (SecondKillGoodsListResEntity) mPresenter.toBean(SecondKillGoodsListResEntity.class, entity);
                List<SecondKillGoodsListResEntity.GdLsBean> list = de.getData().getMh_ls();
                //修改事先选择的数量
                if (checkGoodsSet.size() > 0 && CommonUtils.isNotEmptyObj(list) && list.size() > 0) {
                    for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
                        for (SecondKillGoodsListResEntity.GdLsBean beanOfList : list) {
                            beanOfList.setGdid(beanOfList.getId());
                            if (TextUtils.equals(bean.getId(), beanOfList.getId())) {
                                beanOfList.setNum(bean.getNum());
                            }
                        }
                    }
                }
                // pfrom 0 means first page. An empty first page shows the empty view; an empty
                // later page goes to setData as a short page and ends paging.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(list)) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, list);
                }
            }
            // Submit succeeded: shows the message, posts the refresh event for the club goods list
            // and leaves this screen.
            if (entity.getType() == 1) {
                ToastUtil.error(entity.getMsg());
                //刷新社群营销详情商品数据列表
                mPresenter.mRxManager.post("refresh_second_kill_club_goods_list", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // First page: clears the list and shows the empty view; a later page only ends load-more.
        if (((BaseEntity) result).getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Replaces the list on refresh and appends on load-more. Fewer than page_size items ends
     * paging, and loadMoreEnd(isRefresh) hides the no-more footer when the first page is short.
     * Totals are recomputed at the end.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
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
    public void onRequestStart(String code) {
        // Pull-to-refresh has its own spinner, so the full loading state appears only otherwise.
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
        // Undoes the offset advance made by loadMore.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Shows the empty view with a reload button; onLoadAgainClick then refreshes from offset
        // 0.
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
        // A bean with count n becomes n entries of count 1, each with mhid set to the bean id and
        // id "0"; for example, count 3 gives three entries.
        List<SecondKillGoodsListResEntity.GdLsBean> secondGoods = new ArrayList<>();
        for (SecondKillGoodsListResEntity.GdLsBean bean : checkGoodsSet) {
            if (bean.getNum() > 0) {
                for (int i=0; i<bean.getNum(); i++){
                    SecondKillGoodsListResEntity.GdLsBean bean1 = new SecondKillGoodsListResEntity.GdLsBean();
                    bean1.setMhid(bean.getId());
                    bean1.setId("0");
                    bean1.setImgs(bean.getImgs());
                    bean1.setTitle(bean.getTitle());
                    bean1.setPrice(bean.getPrice());
                    bean1.setIs_del("1");
                    bean1.setNum(1);
                    secondGoods.add(bean1);
                }
            }
        }
        // Nothing chosen: toast and no request.
        if (secondGoods.size() == 0) {
            ToastUtil.success("请选择商品");
            return;
        }
        // Only id, mhid and num 1 are sent; the other fields copied above do not reach the
        // request.
        List<FlashSaleCreateGdLsEntity> gdLsEntities = new ArrayList<>();
        for (SecondKillGoodsListResEntity.GdLsBean bean : secondGoods) {
            FlashSaleCreateGdLsEntity entity = new FlashSaleCreateGdLsEntity();
            entity.setId(bean.getId());
            entity.setMhid(bean.getMhid());
            entity.setNum(1);
            gdLsEntities.add(entity);
        }

        FlashSaleCreateReq addReq = new FlashSaleCreateReq();
        addReq.setMh_ls(gdLsEntities);
        addReq.setGroupid(clubId);
        if (addReq.getMh_ls()!=null && addReq.getMh_ls().size() > 0) {
            // Tagged 1; loadData handles success by toasting, posting the refresh event and
            // popping.
            mPresenter.executePostBody(mActivity, UrlConstants.boxCommunityAddBlindBox(), addReq, 1);
        }
    }
}
