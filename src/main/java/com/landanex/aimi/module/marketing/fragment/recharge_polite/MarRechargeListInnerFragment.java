/*
 * Shows one tab of recharge rules as a paged list with pull-to-refresh, filtered by a status taken
 * from the tab index, a time range and a cloud shop. requestData reads the index, maps it to a
 * status and calls refresh, which resets paging and has getList post a request through the
 * presenter. The presenter answers in loadData, keyed by request type: REQUEST_NO_DATA_TYPE for
 * list pages and 1 for stopping a rule. The paging offset pfrom is shared by refresh, loadMore,
 * setData and the error callbacks. The adapter must exist, from initAdapter, before initListener,
 * refresh or any callback touches it.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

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
import com.landanex.aimi.module.marketing.adapter.recharge_polite.MarRechargeLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing CommonContract.View lets the presenter deliver results to loadData and the
 * onRequest callbacks, and OnLoadDataAgainListener receives the retry button on the network-error
 * view.
 */
public class MarRechargeListInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private int index;
    private String status;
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
    private MarRechargeLsAdapter adapter;

    /**
     * The index is stored under "int_index", which is the key requestData reads back.
     */
    public static MarRechargeListInnerFragment newInstance(int index) {
        MarRechargeListInnerFragment fragment = new MarRechargeListInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_recharge_list_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void requestData() {
        super.requestData();

        // The tab index maps to a status as follows: 1 gives "2", 2 gives "1", and any other
        // value, including a missing argument read as 0, gives "3".
        index = getArguments().getInt("int_index");

        // 按页签序号确定请求的状态
        if (index == 1) {
            this.status = "2";
        } else if (index == 2) {
            this.status = "1";
        } else {
            this.status = "3";
        }
        // The first load goes through refresh, so it always starts at offset 0.
        refresh();
    }


    @Override
    public void initData() {
        //下拉刷新
        initRefreshLayout();
        // 初始化adapter
        initAdapter();

        // 从本地缓存中，获取所有店铺云店数据,拼装popwindow所需要的item数据
        initAllMenuData();
    }

    /**
     * The entries of the shop dropdown. It stays empty when no shop list is cached.
     */
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();//云店的数据

    private void initAdapter() {
        // The adapter starts empty; setNewData or addData fills it later from loadData.
        adapter = new MarRechargeLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        // Removing the item animator turns off animations when list data is replaced or appended.
        rv.setItemAnimator(null);
    }

    private void initAllMenuData() {
        // The shop list is cached as a JSON string, and the empty default means nothing is cached,
        // so the dropdown gets no entries.
        String cacheShopListDatas = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");// 云店的数据

        if (!TextUtils.isEmpty(cacheShopListDatas)) {
            List<StockDataBean> list = new Gson().fromJson(cacheShopListDatas, new TypeToken<List<StockDataBean>>() {
            }.getType());

            if (list.size() > 0) {
                // Clearing first keeps a repeated call from adding duplicate entries. Each entry
                // starts unselected because the current choice is passed separately as yunShopId.
                yunShopList.clear();// 选择门店的数据，所有门店数据

                for (int i = 0; i < list.size(); i++) {
                    ScreenEntity allShopData = new ScreenEntity();
                    allShopData.setName(list.get(i).getName());
                    allShopData.setId(list.get(i).getId());
                    allShopData.setSelected(false);
                    yunShopList.add(allShopData);
                }
            }
        }
    }


    @Override
    public void initListener() {
        // 监听通知
        aboutNotifyListener();

        // 加载功能
        adapter.setOnLoadMoreListener(this::loadMore, rv);

        // 单项点击
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rules with status "1" open the edit page; any other status opens the record page for
            // that id.
            FlashSaleInnerLsEntity data = (FlashSaleInnerLsEntity) adapter.getData().get(position);

            if (TextUtils.equals(data.getStatus(), "1")) {
                gotoEditRule(data.getId());//编辑
            } else {
                getParentDelegate().start(MarRechargeRecordFragment.newInstance(data.getId()));
            }
        });

        // 长按
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The stop menu is offered only for status "2". Returning true marks the long press as
            // handled for every status.
            FlashSaleInnerLsEntity data = (FlashSaleInnerLsEntity) adapter.getData().get(position);

            if (TextUtils.equals(data.getStatus(), "2")) {// 状态为2时才可以停用
                List<String> menuList = new ArrayList<>();
                menuList.add("永久停用");

                DialogUtils.showBottomStringMenuDialog(mActivity, menuList, action -> {
                    // The switch matches on the menu text, and the menu holds a single entry.
                    switch (menuList.get(action)) {
                        case "永久停用":
                            stopRule(data.getId());
                            break;
                    }
                });
            }
            return true;
        });
    }

    // 点击进入编辑访问
    private void gotoEditRule(String id) {
        getParentDelegate().start(MarAddRechargeMoneyFragment.newInstance2(id, 1));
    }

    // 停用该规则
    private void stopRule(String id) {
        // The stop request is sent only after confirmation. It uses request type 1, which loadData
        // answers with a toast and a reload.
        DialogUtils.showDialog2("提示", "是否永久停用此规则?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                FlashSaleCreateReq req = new FlashSaleCreateReq();
                req.setAct("stop");
                req.setId(id);
                mPresenter.executePostBody(mActivity, UrlConstants.save_recharge(), req, 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


    /**
     * Either event key triggers a reload from the first page.
     */
    private void aboutNotifyListener() {
        // 收到通知后刷新列表
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> {
            refresh();
        });

        // 收到通知后刷新列表
        mPresenter.mRxManager.on("notify_distribution_on_and_no_ls_page_refresh", o -> {
            refresh();
        });
    }

    /**
     * These are the current filters. The ids start at "0", and sTime and eTime stay null until the
     * date dialog reports a range.
     */
    private String sTime, eTime, timeId = "0", yunShopId = "0";

    // 访问接口
    private void getList() {
        // Every call sends all current filters together with the paging window pfrom and pnum. The
        // type REQUEST_NO_DATA_TYPE lets loadData tell a list page from a stop response.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd( yunShopId);
        req.setStatus(status);
        req.setTime(timeId);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_recharge_ls(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Only the time filter and the shop filter are handled here.
     */
    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1://时间
                timeDialog();
                break;
            case R.id.ll_popup_2://门店
                cloudShopDialog();
                break;
        }
    }

    // 门店弹出框
    private void cloudShopDialog() {
        // The current yunShopId is passed so the dialog can mark the selected shop. Choosing one
        // stores its id and reloads from page one.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, yunShopList, yunShopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String result) {
                yunShopId = result;

                refresh();
            }
        });
    }

    // 日期筛选弹出框
    private void timeDialog() {
        // The options come from getDropOrderTime2. The qualified this is needed because the
        // callback parameters sTime and eTime shadow the fields.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup1, ivPopup1, line, CommonUtils.getDropOrderTime2(), timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String result, String sTime, String eTime) {
                timeId = result;
                MarRechargeListInnerFragment.this.sTime = sTime;
                MarRechargeListInnerFragment.this.eTime = eTime;

                refresh();
            }
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity temp = (BaseEntity) result;
            if (temp.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                FlashSaleInnerEntity mReturnData = mPresenter.toBean(FlashSaleInnerEntity.class, temp);
                // An offset of 0 means this response is the first page. An empty first page shows
                // the empty view, while an empty later page just ends load-more.
                boolean isRefresh = (pfrom == 0);
                if (CommonUtils.isEmptyObj(mReturnData.getData().getLs())) {// 当返回为空时，显示空布局
                    if (isRefresh) {
                        loadNoData(mReturnData);
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    setData(isRefresh, mReturnData.getData().getLs());
                }
            }

            // After a stop succeeds, the message is shown, "mar_notify_view_activity_refresh" is
            // posted for other subscribers, and this list reloads.
            if (temp.getType() == 1) {//停用
                ToastUtil.success(temp.getMsg());
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                refresh();
            }
        }

    }

    @Override
    public void loadNoData(Object result) {
        // Only a list response clears the adapter and shows mEmptyView; other objects are ignored.
        if (result instanceof FlashSaleInnerEntity) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }


    // 初始化刷新控件
    private void initRefreshLayout() {
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pulling down reloads from the first page using the current filters.
        swipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off while the first page is requested, and the offset is reset
        // before getList reads it.
        adapter.setEnableLoadMore(false);
        this.pfrom = 0;
        getList();
    }

    private void loadMore() {
        // For example, with pnum 20 the offset goes 0, 20, 40 on each load-more.
        this.pfrom += this.pnum;
        getList();
    }


    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it is treated as the last page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is the last page. For example, with page_size 20 a reply
        // of 7 items ends load-more, and on the first page loadMoreEnd(true) hides the end footer.
        if (size < this.page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String type) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        // A failed load-more rolls the offset back by pnum, for example from 40 to 20, so a retry
        // asks for the same page. A failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            this.pfrom -= this.pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // A network error clears the list and turns the empty view into a retry prompt whose
        // button calls onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);

        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    // 重新加载数据
    @Override
    public void onLoadAgainClick() {
        // A retry always starts over from the first page.
        refresh();
    }

}
