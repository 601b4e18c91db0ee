/*
 * Shows a paged list of cards for one customer, filtered by card type and shelf status, and lets
 * the user pick one card and send it to the cart before opening the settlement screen. requestData
 * reads the customer id and calls refresh. getList posts the filters and paging offset through the
 * presenter. Every response comes back in loadData, which dispatches on the BaseEntity type tag:
 * 3000 for a list page, 1 for the cart result and 2 for card details. Paging uses pfrom, pnum and
 * page_size from the superclass; refresh, loadMore and onRequestError are the only methods here
 * that move pfrom.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.bean.response.card.PreCardLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.card.PreCardLsAdapter;
import com.landanex.aimi.module.appointment.adapter.card.PreCustCardDetailGoodsLsAdapter;
import com.landanex.aimi.module.appointment.fragment.pre.PreSettleAccountsFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.ConstraintHeightRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class PreSelectItemOpenCardFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Filled in initAllMenuData; each entry's id is the value sent as the type or st request
     * parameter.
     */
    private List<ScreenEntity> typeLs;
    private List<ScreenEntity> statusLs;
    private List<String> menuLs;
    /**
     * "0" requests all card types and matches the first typeLs entry.
     */
    private String type = "0";
    /**
     * initAllMenuData later overrides this default to "1".
     */
    private String status = "0";// 上架状态：(0全部1上架2下架)
    /**
     * Set in requestData from the "id" argument and sent as customerid.
     */
    private String custId;
    private PreCardLsAdapter adapter;
    /**
     * Stays null until a row is tapped; the tv_save handler refuses to submit while it is empty.
     */
    private String checkCardId;

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout llPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPopup2;
    @BindView(R.id.line)
    View line;

    /**
     * id is the customer id, stored under the "id" key that requestData reads back.
     */
    public static PreSelectItemOpenCardFragment newInstance(String id) {
        PreSelectItemOpenCardFragment fragment = new PreSelectItemOpenCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_select_item_open_card;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Assumes the fragment was created through newInstance; without arguments getArguments()
        // returns null and this line throws.
        custId = getArguments().getString("id");
        refresh();
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);

        setRights();
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void setRights() {
        // The add button is shown only when CommonUtils.containsMyRights reports right code "62".
        tvAdd.setVisibility(CommonUtils.containsMyRights("62") ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        // The adapter starts with the current checkCardId as its highlighted card; row taps later
        // update it through setCheckId.
        adapter = new PreCardLsAdapter(null, 1, checkCardId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void initAllMenuData() {
        typeLs = new ArrayList<>();
        typeLs.add(new ScreenEntity("0", "全部类型"));
        typeLs.add(new ScreenEntity("1", "次卡"));
        typeLs.add(new ScreenEntity("2", "时卡"));
        typeLs.add(new ScreenEntity("3", "通卡"));
        statusLs = new ArrayList<>();
        statusLs.add(new ScreenEntity("0", "全部状态"));
        statusLs.add(new ScreenEntity("1", "上架"));
        statusLs.add(new ScreenEntity("2", "下架"));
        menuLs = new ArrayList<>();
        menuLs.add("编辑");
        menuLs.add("删除");

        // Fixes the filter to on-shelf cards and hides the status menu; INVISIBLE keeps the menu's
        // space in the layout while blocking any change.
        status = "1";// 默认上架
        llPopup2.setVisibility(View.INVISIBLE);
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    @Override
    public void initListener() {
        aboutNotifyListener();

        // Pull-to-refresh always reloads from the first page with the current filters.
        swipe.setOnRefreshListener(() -> refresh());
        // Fires when the list is scrolled to its end; loadMore advances the offset by one page.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes every adapter item is a CardBean; position indexes the adapter's current
                // data.
                PreCardLsResEntity.CardBean bean = (PreCardLsResEntity.CardBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.root:
                        // Tapping a row replaces any earlier choice, so at most one card is
                        // selected at a time.
                        checkCardId = bean.getId();
                        PreSelectItemOpenCardFragment.this.adapter.setCheckId(checkCardId);
                        break;
                    case R.id.tv_detail:
                        // 显示详情弹框
                        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_card_info(bean.getId()), 2);

                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void aboutNotifyListener() {
        // A "notify_pre_card_ls" event reloads the list; either settlement event pops this
        // fragment off the stack.
        mPresenter.mRxManager.on("notify_pre_card_ls", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("purchase_settle_commit_success", o -> {
            pop();
        });
        mPresenter.mRxManager.on("purchase_open_order_settle_give_up_open_order", o -> {
            pop();
        });
    }

    private void getList() {
        // pfrom is the offset and pnum the page step; with pnum 10, successive pages request
        // offsets 0, 10, 20.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("st", status);
        map.put("customerid", custId);
        map.put("pnum", pnum);
        map.put("pfrom", pfrom);
        // Tag 3000 marks the response as a list page in loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.get_pre_card_ls(), map, 3000);
    }

    @OnClick({R.id.tv_save, R.id.tv_search, R.id.tv_add, R.id.ll_popup_1, R.id.ll_popup_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:// 类型筛选
                typeDialog();
                break;
            case R.id.ll_popup_2:// 状态筛选
                statusDialog();
                break;
            case R.id.tv_add:// 添加
                start(PreNewOrEditCardFragment.newInstance(""));
                break;
            case R.id.tv_save:// 开单
                // With no card selected the user only sees a toast and no request is sent.
                if (CommonUtils.isEmpty(checkCardId)) {
                    ToastUtil.error("请选择一个卡项");
                    return;
                }
                // Tag 1 sends the result to the cart branch of loadData.
                mPresenter.executePostUrl(mActivity, UrlConstants.add_card2cart(checkCardId), 1);
                break;
            case R.id.tv_search:// 搜索
                start(SearchPreCradFragment.newInstance(custId, 1));
                break;
            default:
                break;
        }
    }

    /**
     * 选择状态
     */
    private void statusDialog() {
        // Passes the current status so the menu can mark it; the chosen id replaces the filter and
        // the list reloads from page one.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, statusLs, status, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String s) {
                status = s;
                refresh();
            }
        });
    }

    /**
     * 选择类型
     */
    private void typeDialog() {
        // Works like statusDialog, but the chosen id replaces the type filter.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup1, ivPopup1, line, typeLs, type, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String s) {
                type = s;
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // The tag is the number passed with each request, which tells apart replies that share
            // this callback.
            if (baseEntity.getType() == 3000) {
                PreCardLsResEntity res = ((PreCardLsResEntity) mPresenter.toBean(PreCardLsResEntity.class, baseEntity));
                // Read when the response arrives; refresh sets pfrom to 0 before requesting, so an
                // offset-0 page replaces the list and later pages are appended.
                final boolean first_page = pfrom == 0;
                // A null or empty page goes to loadNoData, which clears the list on the first page
                // and ends paging otherwise.
                if (res.getData().getLs() != null
                        && res.getData().getLs().size() > 0) {
                    setData(first_page, res.getData().getLs());
                } else {
                    loadNoData(res);
                }
            } else if (baseEntity.getType() == 1) {
                // 提交给开单
                ToastUtil.error(baseEntity.getMsg());
                PurchaseOrderCountResEntity res = Global.toBean(PurchaseOrderCountResEntity.class, baseEntity);
                if (res.getData() != null) {
                    start(PreSettleAccountsFragment.newInstance(1));
                }
            } else if (baseEntity.getType() == 2) {
                // 显示卡项详情
                PreCardInfoResEntity res = (PreCardInfoResEntity) mPresenter.toBean(PreCardInfoResEntity.class, baseEntity);
                showDetailDialog(res.getData());
            }
        }
    }

    private void showDetailDialog(PreCardInfoResEntity.DataBean bean) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_card_detail)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        // Uses the same labels as typeLs for types "1" to "3"; any other value
                        // shows an empty label.
                        String cardType = TextUtils.equals(bean.getType(), "1") ? "次卡" :
                                TextUtils.equals(bean.getType(), "2") ? "时卡" :
                                        TextUtils.equals(bean.getType(), "3") ? "通卡" : "";

                        ((TextView) layer.getView(R.id.tv_card_type)).setText(cardType);
                        ((TextView) layer.getView(R.id.tv_name)).setText(bean.getTitle());
                        ((TextView) layer.getView(R.id.tv_day)).setText(TextUtils.equals(bean.getOutday(), "0") ? "永久有效" : "购买后" + bean.getOutday() + "天内有效");
                        ConstraintHeightRecyclerView rv = (ConstraintHeightRecyclerView) layer.getView(R.id.rv);
                        // A new adapter is made each time the dialog opens; it gets goods only
                        // when gd_ls is non-empty.
                        PreCustCardDetailGoodsLsAdapter adapter = new PreCustCardDetailGoodsLsAdapter(null, bean.getType(), 1);
                        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
                        if (bean.getGd_ls() != null && bean.getGd_ls().size() > 0) {
                            adapter.setNewData(bean.getGd_ls());
                        }
                    }
                })
                .show();
    }

    @Override
    public void loadNoData(Object o) {
        // An empty first page clears the list and shows the empty view; an empty later page just
        // stops further loading.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // Load-more is disabled while the first page reloads, so the two requests cannot overlap,
        // and the offset resets to 0.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // With pfrom 10 and pnum 10, the next request asks for offset 20.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isFirst, List data) {
        // Counts only the items of this page, before they are added to the list.
        int size = data == null ? 0 : data.size();
        if (isFirst) {
            // A new first page also scrolls back to the top.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // A page shorter than page_size is the last one; loadMoreEnd(isFirst) hides the end footer
        // when that short page is also the first.
        if (size < page_size) {
            adapter.loadMoreEnd(isFirst);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String string) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        // A failed later page rolls the offset back, so retrying asks for the same page: pfrom 20
        // with pnum 10 returns to 10, and the next loadMore requests 20 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows a reload button whose click comes back to onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When a later page was loading, the load-more footer is also put in its failed state.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Reloads from the first page with the current filters.
        refresh();
    }
}
