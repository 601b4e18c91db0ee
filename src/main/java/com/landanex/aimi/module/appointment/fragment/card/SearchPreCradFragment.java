/*
 * Searches prepaid cards by keyword and shows them in a paged, pull-to-refresh list. In cart mode
 * (from == 1), tapping a card adds it to the cart; otherwise it opens the card overview. A detail
 * button fetches card info and shows it in a bottom dialog. Each request goes through mPresenter
 * with an integer tag, and loadData routes the response by that tag: 3000 for the list, 1 for
 * add-to-cart and 2 for card detail. pfrom is the offset sent with each list request, and the
 * response, empty and error handlers all test pfrom == 0 to tell a refresh from a page append.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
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
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.ConstraintHeightRecyclerView;

import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class SearchPreCradFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener{
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_key)
    ClearEditText edtKey;

    @BindView(R.id.rv)
    RecyclerView rv;
    private TextView tvNum, tvReset;
    private PreCardLsAdapter adapter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private String custId;
    /**
     * A value of 1 selects the three-argument adapter and makes tapping a card add it to the cart.
     * Any other value, including 0 when no argument was set, opens the card overview instead.
     */
    private int from;//1 选卡加入购物车
    /**
     * Reset to "" by initCondition; the keyboard search keeps it to at most 20 characters.
     */
    private String mSearchKey = "";//搜索关键字
    /**
     * Header that shows the result count; it stays hidden until a non-empty list arrives.
     */
    private View mContentHead;

    /**
     * With an empty bundle, initData reads a null id and from 0, so no customer filter is sent and
     * the plain adapter is used.
     */
    public static SearchPreCradFragment newInstance() {
        SearchPreCradFragment fragment = new SearchPreCradFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * @param from :1 选卡加入购物车
     */
    public static SearchPreCradFragment newInstance(String id, int from) {
        SearchPreCradFragment fragment = new SearchPreCradFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_search_pre_card;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);

        // getArguments must be non-null here; both factory methods set a bundle.
        custId = getArguments().getString("id");
        from = getArguments().getInt("from");

        initSwipe();
        initAdapter();
    }

    private void initSwipe() {
        swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary,
                R.color.colorPrimary);
    }

    /**
     * The header is inflated before initCondition runs because initCondition hides it; calling
     * initCondition earlier would dereference a null mContentHead. initListener needs the adapter
     * created here, so initData has to run first.
     */
    private void initAdapter() {
        if (from == 1) {
            adapter = new PreCardLsAdapter(null, 1, "");
        } else {
            adapter = new PreCardLsAdapter(null);
        }
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        mContentHead = getLayoutInflater().inflate(R.layout.fragment_goods_search_total_head_layout, null);
        tvNum = mContentHead.findViewById(R.id.tv_num);
        tvReset = mContentHead.findViewById(R.id.tv_reset);
        adapter.addHeaderView(mContentHead);
        initCondition();
        // Reset clicks go through SearchPreCradFragment$1, whose clicks pass the double-click
        // aspect before initCondition is called.
        tvReset.setOnClickListener(new SearchPreCradFragment$1(this));
    }

    @Override
    public void initListener() {
        edtKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query, and returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Global.hideInputMethod(edtKey);
                    // Input longer than 20 characters is cut, so a 25-character entry sends only
                    // its first 20.
                    if (v.getText().toString().length() > 20) {
                        mSearchKey = v.getText().toString().substring(0, 20);
                    } else {
                        mSearchKey = v.getText().toString();
                    }
                    // An empty key shows an error toast instead of a query. Swipe refresh and the
                    // retry button still call refresh with whatever key is current, including an
                    // empty one.
                    if (TextUtils.isEmpty(mSearchKey))
                        ToastUtil.error("搜索条件不能为空");
                    else refresh();
                }
                return false;
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {
                Global.hideInputMethod(itemView);
                PreCardLsResEntity.CardBean item = (PreCardLsResEntity.CardBean) adapter.getData().get(position);
                if (itemView.getId() == R.id.root) {//选择
                    // The add-to-cart request is tagged 1, and its result is handled in loadData.
                    if (from == 1) {//加入购物车
                        mPresenter.executePostUrl(mActivity, UrlConstants.add_card2cart(item.getId()), 1);
                    } else {
                        start(PreCardOverviewFragment.newInstance(item.getId()));
                    }
                } else if (itemView.getId() == R.id.tv_detail) {//卡详情
                    mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_card_info(item.getId()), 2);
                }
            }
        });

        // Either event closes this search screen once the purchase flow commits or the order is
        // abandoned.
        mPresenter.mRxManager.on("purchase_settle_commit_success", o -> pop());
        mPresenter.mRxManager.on("purchase_open_order_settle_give_up_open_order", o -> pop());

    }

    private void refresh() {
        // A zero offset marks the next list response as a first page, so it replaces the list
        // instead of being appended.
        pfrom = 0;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getContentData();
    }

    /**
     * The offset is the number of cards already shown; with 20 cards loaded, the next request
     * starts at item 20.
     */
    private void loadMore() {
        pfrom = adapter.getData().size();
        getContentData();
    }

    /**
     * type and st are always sent empty, so results are narrowed only by keyword and, when
     * present, by customer id.
     */
    private void getContentData() {
        HashMap<String, Object> map = new HashMap<>();
        if (CommonUtils.isNotEmptyStr(custId)) {
            map.put("customerid", custId);//卡所属人
        }
        map.put("type", "");//卡类型:1次卡2时卡3通卡
        map.put("st", "");//卡状态
        map.put("kw", mSearchKey);
        map.put("pnum", pnum);
        map.put("pfrom", pfrom);
        mPresenter.executePostMap(mActivity, UrlConstants.get_pre_card_ls(), map, 3000);
    }

    @Override
    public void loadData(Object strData) {
        if (strData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) strData;
            if (baseEntity.getType() == 3000) {//获取列表
                PreCardLsResEntity resEntity = (PreCardLsResEntity) mPresenter.toBean(PreCardLsResEntity.class, baseEntity);
                // pfrom was set by refresh or loadMore just before the request, so it tells which
                // kind of page this response answers.
                boolean isRefresh = pfrom == 0;
                if (resEntity.getData().getLs() != null && resEntity.getData().getLs().size() > 0) {
                    setData(isRefresh, resEntity.getData().getLs());

                    mContentHead.setVisibility(View.VISIBLE);
                    // Shows the number of cards in this response's list.
                    tvNum.setText(resEntity.getData().getLs().size() + "");

                } else {
                    // A missing or empty list goes through loadNoData, which applies the same
                    // pfrom rule.
                    loadNoData(baseEntity);
                }
            } else if (baseEntity.getType() == 1) {//选择
                // The server message is always shown in this branch; the settle screen opens only
                // when the response converts to a purchase-order count with non-null data.
                ToastUtil.error(baseEntity.getMsg());
                if (Global.toBean(PurchaseOrderCountResEntity.class, baseEntity).getData() != null) {
                    start(PreSettleAccountsFragment.newInstance(1));
                }
            } else if (baseEntity.getType() == 2) {//查看卡详情
                PreCardInfoResEntity resEntity = (PreCardInfoResEntity) mPresenter.toBean(PreCardInfoResEntity.class, baseEntity);
                showDetailDialog(resEntity.getData());
            }
        }
    }

    /**
     * Fills the dialog when it binds. Types "1", "2" and "3" map to the three card-type labels,
     * and any other type leaves the label empty. An outday of "0" shows permanent validity;
     * otherwise, for example, "30" reads as valid for 30 days after purchase. The goods list stays
     * empty unless gd_ls has items.
     */
    private void showDetailDialog(PreCardInfoResEntity.DataBean res) {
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
                        String cardType = "";
                        if (TextUtils.equals(res.getType(), "1")) {
                            cardType = "次卡";
                        } else if (TextUtils.equals(res.getType(), "2")) {
                            cardType = "时卡";
                        } else if (TextUtils.equals(res.getType(), "3")) {
                            cardType = "通卡";
                        }
                        ((TextView) layer.getView(R.id.tv_type)).setText(cardType);
                        ((TextView) layer.getView(R.id.tv_name)).setText(res.getTitle());
                        ((TextView) layer.getView(R.id.tv_day)).setText("有效期：" + (TextUtils.equals(res.getOutday(), "0") ? "永久有效" : "购买后" + res.getOutday() + "天内有效"));

                        ConstraintHeightRecyclerView rv = (ConstraintHeightRecyclerView) layer.getView(R.id.rv);
                        PreCustCardDetailGoodsLsAdapter adapter = new PreCustCardDetailGoodsLsAdapter(null, res.getType(), 1);
                        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);

                        if (res.getGd_ls() != null && res.getGd_ls().size() > 0) {
                            adapter.setNewData(res.getGd_ls());
                        }
                    }
                })
                .show();
    }

    /**
     * A refresh replaces the list and an append adds to it. A page shorter than page_size ends
     * paging, while a full page keeps load-more open. So if the last page has exactly page_size
     * items, one more request returns an empty list, and loadNoData then ends paging.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 空数据
     */
    @Override
    public void loadNoData(Object strData) {
        if (strData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) strData;
            if (baseEntity.getType() == 3000) {//获取列表为空
                // An empty first page clears the list and shows the empty view. An empty later
                // page only ends paging and keeps the loaded items.
                if (pfrom == 0) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                    commonListView.setEmpting_text("暂无数据~");
                } else {
                    adapter.loadMoreEnd();
                }
            }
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

    /**
     * 失败
     */
    @Override
    public void onRequestError(String msg) {
        // Only a failed page append is reported to the adapter; a failed refresh leaves the
        // current list as it was.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Sets the empty view with a retry button wired to onLoadAgainClick, which restarts from
        // the first page. If a page append was in progress, its load-more is also marked as
        // failed.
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
     * Clears the keyword, the input text and the list, and hides the header without sending a
     * request. The list stays empty until the next search or refresh.
     */
    public void initCondition() {
        mSearchKey = "";
        edtKey.setText("");
        adapter.setNewData(null);
        mContentHead.setVisibility(View.GONE);
    }
}
