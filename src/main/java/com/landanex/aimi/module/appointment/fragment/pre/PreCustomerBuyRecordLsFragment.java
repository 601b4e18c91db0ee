/*
 * Shows the customer's earlier purchases as a paged list and saves each row's count straight into
 * the appointment cart. onBindView reads the arguments and builds the list, onLazyInitView fetches
 * page one, and the refresh and load-more callbacks move the inherited pfrom offset before calling
 * getList. Each + or − tap updates the row, then addToCart posts one cart line. Both request kinds
 * answer through loadData, which routes them by tag; a cart reply finds its row through the random
 * key kept in mPendingCart.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.CartSaveResultEntity;
import com.landanex.aimi.business.bean.response.order.OrderSpecLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.StockOutboundSendGoodsReCordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买记录 of the appointment cart's customer: the project specs they bought before (type 1
 * project order, 2 return), paged; + / - puts a row into the appointment cart (cart save with the
 * row's spec, unit and price) and tells the cart to reload ("pre_on_buy_record_add").
 */
public class PreCustomerBuyRecordLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Tags sent with each request and returned as BaseEntity.getType(); loadData uses them to
     * separate list pages from cart-save replies.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CART = 2;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRv;
    private StockOutboundSendGoodsReCordAdapter<OrderSpecLsResEntity.DataBean> mAdapter;
    /**
     * The adapter was built on this very list, so the list is cleared and appended in place and
     * never replaced.
     */
    private final List<OrderSpecLsResEntity.DataBean> mRows = new ArrayList<>();
    private String mCustomerId;
    private String mType;
    /**
     * Row of the most recent cart save. loadData falls back to it when a reply's key matches
     * nothing, and ignores cart replies while it is null.
     */
    private OrderSpecLsResEntity.DataBean mCurrentBean;
    /**
     * Maps the random key sent with each cart save to its row. A reply removes its entry, so
     * several saves in flight each get their own id back; entries whose save never gets a reply
     * stay in the map.
     */
    private final Map<String, OrderSpecLsResEntity.DataBean> mPendingCart = new HashMap<>();

    /** type: the cart's order type, 1 project order (default), 2 return. */
    public static PreCustomerBuyRecordLsFragment newInstance(String customerId, String type) {
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        args.putString("type", type);
        PreCustomerBuyRecordLsFragment fragment = new PreCustomerBuyRecordLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_buy_record_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // getArguments() is used without a check, so the fragment must be created through
        // newInstance or given the same keys.
        mCustomerId = getArguments().getString("customer_id");
        mType = getArguments().getString("type");
        // An empty or "0" type falls back to 1; for example, newInstance(id, "0") lists and saves
        // as a project order.
        if (TextUtils.isEmpty(mType) || "0".equals(mType)) {
            mType = "1";
        }
        ImageView returnIv = view.findViewById(R.id.title_return_iv);
        ((TextView) view.findViewById(R.id.title_content_tv)).setText("购买记录");
        initLeftTopMenuBtn(returnIv);
        mSwipe = view.findViewById(R.id.swipe);
        mRv = view.findViewById(R.id.rv);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
        mAdapter = new StockOutboundSendGoodsReCordAdapter<>(R.layout.item_sale_new_order_buy_record, mRows, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
        // With no item animator, the notifyItemChanged after each tap redraws the row in place
        // instead of cross-fading it.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            // Moves the offset forward by one page before fetching; with pnum 20 the offsets go 0,
            // 20, 40, until refresh resets it to 0.
            pfrom += pnum;
            getList();
        }, mRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Indexing mRows by the adapter position is valid because the adapter displays that
            // same list.
            OrderSpecLsResEntity.DataBean bean = mRows.get(position);
            double num = bean.getAddNum();
            if (view.getId() == R.id.tv_add) {
                num = ArithUtils.add(num, 1);
            } else if (view.getId() == R.id.tv_sub) {
                // Minus is floored at 0, so 1 becomes 0 and 0 stays 0. Every + or − tap, including
                // one that leaves 0 unchanged, sends a cart save.
                num = Math.max(0, ArithUtils.sub(num, 1));
            } else {
                return;
            }
            // The count is stored on the row before saving, so the redraw shows it at once and
            // loadData can later see whether the row is still in the cart.
            bean.setAddNum(num);
            mAdapter.notifyItemChanged(position);
            addToCart(bean, num);
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is fetched when the lazy-init hook fires, not in onBindView.
        getList();
    }

    private void refresh() {
        pfrom = 0;
        // Load more is off while page one reloads, so reaching the bottom of the list cannot
        // request the old next offset; loadData turns it back on.
        mAdapter.setEnableLoadMore(false);
        getList();
    }

    private void getList() {
        // pfrom must already hold the offset of the wanted page; the reply comes back to loadData
        // tagged TYPE_LIST.
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderSpecLs(mType, mCustomerId, pfrom, pnum), TYPE_LIST);
    }

    /** Saves the row's count into the cart (0 takes it out again); a row saved before keeps its cart id. */
    private void addToCart(OrderSpecLsResEntity.DataBean bean, double num) {
        mCurrentBean = bean;
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean spec = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        // A row never saved goes out with id "0"; a row saved before sends its cart id, so the
        // save refers to that existing line.
        spec.setId(TextUtils.isEmpty(bean.getSaveId()) ? "0" : bean.getSaveId());
        String randstr = Global.getRandomNumber(6);
        spec.setRandstr(randstr);
        // Registered before the request is sent, so the reply, which echoes the key in id_ls, can
        // be matched to this row even if another save went out meanwhile.
        mPendingCart.put(randstr, bean);
        spec.setSpecDir(bean.getSpec_dir());
        spec.setSpecid(bean.getSpecid());
        spec.setUnitid(bean.getUnitid());
        spec.setPrice_i(bean.getPrice_i());
        spec.setPrice_0(bean.getPrice_0());
        spec.setPrice(bean.getPrice());
        spec.setDiscount_r(bean.getDiscount_r());
        spec.setNumber(Global.subZeroAndDot(String.valueOf(num)));
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specs = new ArrayList<>();
        specs.add(spec);
        PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
        entity.setSpec_unit_ls(specs);
        entity.setCustomerid(mCustomerId);
        entity.setGdid(bean.getGdid());
        entity.setType(mType);
        // The answer arrives in loadData tagged TYPE_CART.
        mPresenter.preCartSave(mActivity, entity, TYPE_CART);
    }

    @Override
    public void loadData(Object result) {
        // Anything that is not a BaseEntity has no tag to route it by, so it is ignored.
        if (!(result instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) result;
        if (entity.getType() == TYPE_LIST) {
            OrderSpecLsResEntity data = mPresenter.toBean(OrderSpecLsResEntity.class, entity);
            List<OrderSpecLsResEntity.DataBean> ls = data.getData();
            // Offset 0 means a first load or a refresh, so old rows are dropped before the page is
            // added.
            if (pfrom == 0) {
                mRows.clear();
            }
            if (ls != null) {
                mRows.addAll(ls);
            }
            mAdapter.notifyDataSetChanged();
            // The empty view is set only when no rows remain after the merge.
            if (mRows.isEmpty()) {
                mAdapter.setEmptyView(mEmptyView);
            }
            mAdapter.setEnableLoadMore(true);
            // A page shorter than pnum ends paging. With pnum 20, a first page of 7 rows calls
            // loadMoreEnd(true), which hides the end footer, while a third page of 5 shows it; a
            // full page of 20 completes and waits for the next scroll.
            if (ls == null || ls.size() < pnum) {
                mAdapter.loadMoreEnd(pfrom == 0);
            } else {
                mAdapter.loadMoreComplete();
            }
        } else if (entity.getType() == TYPE_CART && mCurrentBean != null) {
            CartSaveResultEntity saved = mPresenter.toBean(CartSaveResultEntity.class, entity);
            boolean hasIds = saved.getData() != null
                    && saved.getData().getId_ls() != null && saved.getData().getId_ls().size() > 0;
            // Matches the reply to its row through the first returned key. If no ids came back or
            // the key is unknown, the most recently tapped row is used instead.
            OrderSpecLsResEntity.DataBean bean = hasIds
                    ? mPendingCart.remove(saved.getData().getId_ls().get(0).getRandstr()) : null;
            if (bean == null) {
                bean = mCurrentBean;
            }
            // A row counts as in the cart only with a positive count and an id in the reply.
            // Otherwise its id and key are cleared, so the next + sends id "0" again.
            boolean inCart = bean.getAddNum() > 0 && hasIds;
            bean.setSaveId(inCart ? saved.getData().getId_ls().get(0).getId() : "");
            bean.setRandstr(inCart ? saved.getData().getId_ls().get(0).getRandstr() : "");
            // Posted for every cart reply, whether the row was added, changed or taken out, so the
            // cart reloads each time.
            mPresenter.mRxManager.post("pre_on_buy_record_add", "");
        }
    }

    @Override
    public void loadNoData(Object result) {
        // No data on the first page empties the list and shows the empty view; on a later page it
        // only means there is nothing more to load.
        if (pfrom == 0) {
            mRows.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // mSwipe is set in onBindView; the check covers a request that ends before the views are
        // bound.
        if (mSwipe != null) mSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        // Stops the spinner here as well, so a failed refresh does not leave it running.
        if (mSwipe != null) mSwipe.setRefreshing(false);
        ToastUtil.error(msg);
    }
}
