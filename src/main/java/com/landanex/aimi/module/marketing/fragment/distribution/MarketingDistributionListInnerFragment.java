/*
 * Shows one status tab of marketing distribution rules as a paged, pull-to-refresh list, filtered
 * by a time range and a cloud shop picked from two drop-down menus. requestData maps the tab index
 * to a status code and calls refresh, which resets the page offset and calls getList. loadData
 * receives the reply and hands the rows to setData, or shows the empty view when the first page is
 * empty. Tapping a row opens an edit or detail page depending on its status and ptype, and a long
 * press on an active row offers edit or a permanent stop, whose success reloads the list and
 * broadcasts a refresh event. pfrom is the page offset shared by refresh, loadMore and the error
 * handlers.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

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

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.distribution.MarketingDistributionLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 营销-分销-内层列表
 */
public class MarketingDistributionListInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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
     * Filter values sent with every list request; both start as "0" and are replaced by the id the
     * user picks in the shop or time drop-down.
     */
    private String yunShopId = "0";
    private String timeId = "0";
    /**
     * Choices for the cloud shop drop-down, filled by initAllMenuData from saved preferences and
     * left empty when nothing was saved.
     */
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();

    /**
     * Custom start and end of the time filter, set only by the time drop-down callback and null
     * until then.
     */
    private String sTime;
    private String eTime;

    private MarketingDistributionLsAdapter adapter;

    private int index;//第几个Fragment
    private String status;//营销状态

    /**
     * Stores the tab index under "int_index", which requestData reads back, so the fragment has to
     * be built through this factory for getArguments to hold it.
     */
    public static MarketingDistributionListInnerFragment newInstance(int index) {
        MarketingDistributionListInnerFragment fragment = new MarketingDistributionListInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_list_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }


    @Override
    public void requestData() {
        super.requestData();
        index = getArguments().getInt("int_index");
        // Tab 1 lists status "2" and tab 2 lists status "1"; any other index, such as 0 or 3,
        // falls through to "3".
        if (index == 1) {
            status = "2";//分销ing
        } else if (index == 2) {
            status = "1";//未启用
        } else {
            status = "3";//已结束
        }

        // Loads page one with the status just chosen; getList reads status, so it must be set
        // before this call.
        refresh();
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    /**
     * adapter
     */
    private void initAdapter() {
        adapter = new MarketingDistributionLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        // With no item animator, list updates are drawn without the default add, remove and change
        // animations.
        rv.setItemAnimator(null);
    }

    private void initAllMenuData() {
        // Reads the cloud shop list saved as JSON under a key named for the sale order list, so
        // this menu shows the same shops; an empty string means nothing was saved and the menu
        // stays empty.
        String save_yun_shop_list = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(save_yun_shop_list)) {
            List<StockDataBean> menuSaleOrderLsYunShopLists = new Gson().fromJson(save_yun_shop_list, new TypeToken<List<StockDataBean>>() {
            }.getType());

            // Each saved shop becomes an unselected ScreenEntity carrying its name and id; the
            // list is cleared first so a second call does not duplicate entries.
            if (menuSaleOrderLsYunShopLists.size() > 0) {
                yunShopList.clear();
                for (int i = 0; i < menuSaleOrderLsYunShopLists.size(); i++) {
                    ScreenEntity temp = new ScreenEntity();
                    temp.setName(menuSaleOrderLsYunShopLists.get(i).getName());
                    temp.setId(menuSaleOrderLsYunShopLists.get(i).getId());
                    temp.setSelected(false);
                    yunShopList.add(temp);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // When the user scrolls to the end of the list, the adapter calls loadMore to fetch the
        // next page.
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // listview的点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FlashSaleInnerLsEntity entity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            // Status "1" rows open the edit page; rows of any other status open a detail page, the
            // register variant when ptype is 4 and the other variant otherwise.
            if (TextUtils.equals(entity.getStatus(), "1")) {
                gotoEditRule(entity.getId());
            } else {
                if (entity.getPtype() == 4) {
                    getParentDelegate().start(MarDistributionStarOrEndByRegisterDetailFragment.newInstance(entity.getId()));
                } else {
                    getParentDelegate().start(MarDistributionStarOrEndOtherDetailFragment.newInstance(entity.getId()));
                }
            }

        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            FlashSaleInnerLsEntity entity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            // Only status "2" rows get the menu; the listener returns true in every case, so the
            // long press counts as handled even when no menu shows.
            if (TextUtils.equals(entity.getStatus(), "2")) {
                List<String> menuList = new ArrayList<>();
                menuList.add("编辑");
                menuList.add("永久停用");
                DialogUtils.showBottomStringMenuDialog(mActivity, menuList, integer -> {
                    // The picked index is turned back into its label and matched on the text, so
                    // the labels added above and the case labels must stay identical.
                    switch (menuList.get(integer)) {
                        case "编辑":
                            gotoEditRule(entity.getId());
                            break;
                        case "永久停用":
                            stopRule(entity.getId());
                            break;
                        default:
                            break;
                    }
                });
            }

            return true;
        });
    }

    private void gotoEditRule(String id) {
        getParentDelegate().start(MarDistributionNoStarDetailFragment.newInstance(id));
    }

    private void stopRule(String id) {
        // The stop request is sent only after the user confirms; cancelling does nothing.
        DialogUtils.showDialog2("提示", "是否永久停用此规则?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                FlashSaleCreateReq bean = new FlashSaleCreateReq();
                bean.setAct("stop");
                bean.setId(id);
                // Sends act "stop" with the rule id and tag 1, which loadData handles by toasting
                // the server message, broadcasting a refresh event and reloading this list.
                mPresenter.executePostBody(mActivity, UrlConstants.save_integral_rule(), bean, 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void aboutNotifyListener() {
        // Either bus event reloads page one, letting other screens refresh this tab after they
        // change a rule.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> refresh());
        mPresenter.mRxManager.on("notify_distribution_on_and_no_ls_page_refresh", o -> refresh());
    }

    /**
     * 分销活动列表 请求
     */
    private void getList() {
        // Builds the list request from the current filters and paging (shop id, status, time id,
        // custom start and end, offset pfrom and count pnum), tagged REQUEST_NO_DATA_TYPE so
        // loadData can tell it from the stop reply.
        FlashSaleEvenLsReq bean = new FlashSaleEvenLsReq();
        bean.setShopid_yd(yunShopId);
        bean.setStatus(status);
        bean.setTime(timeId);
        bean.setStime(sTime);
        bean.setDtime(eTime);
        bean.setPfrom(pfrom);
        bean.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.d_eventLs(), bean, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                timeDialog();
                break;
            case R.id.ll_popup_2:
                cloudShopDialog();
                break;
            default:
                break;
        }
    }

    private void cloudShopDialog() {
        // The drop-down shows yunShopList with yunShopId marked; picking a shop stores its id and
        // reloads from page one.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, yunShopList, yunShopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String longId) {
                yunShopId = longId;
                refresh();
            }
        });
    }

    private void timeDialog() {
        // The time options come from CommonUtils.getDropOrderTime2 with timeId marked; the
        // callback stores the chosen id plus the custom start and end, then reloads from page one.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup1, ivPopup1, line, CommonUtils.getDropOrderTime2(), timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String longId, String ssTime, String eeTime) {
                timeId = longId;
                sTime = ssTime;
                eTime = eeTime;
                refresh();
            }
        });
    }

    @Override
    public void loadData(final Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity basebean = (BaseEntity) object;
            if (basebean.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                FlashSaleInnerEntity bean = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, basebean);
                // A pfrom of 0 means this reply is for page one, which decides between replacing
                // and appending rows.
                boolean isFirstPage = pfrom == 0;
                // Only an empty first page shows the empty view; an empty later page goes to
                // setData, whose size check ends load-more.
                if (isFirstPage && CommonUtils.isEmptyObj(bean.getData().getLs())) {
                    loadNoData(bean);
                } else {
                    setData(isFirstPage, bean.getData().getLs());
                }
            }
            if (basebean.getType() == 1) {
                ToastUtil.success(basebean.getMsg());
                // Other screens listening for this event can refresh, and this list reloads page
                // one so it shows the rule's new state.
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object object1) {
        if (object1 instanceof FlashSaleInnerEntity) {
            // The rows are cleared before mEmptyView is shown, so rows from an earlier filter do
            // not stay visible.
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * 进行一些下拉框的刷新设置
     */
    private void initRefreshLayout() {
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh reloads page one through the same path as the filter menus.
        swipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off before the offset resets, so scrolling to the end cannot start
        // loadMore while page one is loading.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Advances the offset by one page: with pnum 10, pfrom goes 0, 10, 20 on successive calls,
        // and onRequestError steps it back when a call fails.
        pfrom = pfrom + pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it also ends load-more.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Jumps to the top because the rows are being replaced.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Fewer rows than page_size means there is nothing more to fetch: with page_size 10, a
        // page of 7 ends loading, while a page of exactly 10 keeps load-more on, and the next
        // request then comes back short.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // Shows the full-screen loading state only when pull-to-refresh did not start the request,
        // so the two spinners never show together; swipe is null once the views are unbound.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner once the request ends, whatever its result.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a failed load-more marks the footer as failed and steps pfrom back one page, so a
        // retry asks for the same rows. A failed first page just stops the spinner.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Replaces the list with the empty view, turned into a network-error message with a reload
        // button; the button's click reaches onLoadAgainClick, which reloads page one.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(MarketingDistributionListInnerFragment.this);
        // A failed load-more also marks the footer as failed, so the user can retry from the end
        // of the list.
        if (pfrom != 0) adapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
