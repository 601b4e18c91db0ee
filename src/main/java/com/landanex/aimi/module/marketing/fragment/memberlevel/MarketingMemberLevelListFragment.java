/*
 * Shows a paged, filterable list of member levels and sends taps on a row to the detail, edit, add
 * and delete flows. The filter values statusId and yunShopId and the offset pfrom feed getList,
 * which posts request type 3000. loadData or loadNoData then fill the adapter: the list is
 * replaced when pfrom is 0 and appended to otherwise. Pull-to-refresh, a filter pick, the retry
 * button, a delete response (type 1), the refresh_member_level_list event and a 200 result from
 * the add or edit screen all go through refresh, which resets pfrom to 0. The error callbacks move
 * pfrom back by pnum, so a failed load-more can be retried at the same offset.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.memberlevel.MemberLevelItemResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.memberlevel.MarketingMemberLevelListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Implements CommonContract.View to receive the presenter's results, and OnLoadDataAgainListener
 * so the retry button on the network-error empty view can call refresh.
 */
public class MarketingMemberLevelListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.ll_popup_item)
    LinearLayout llPopupItem;
    @BindView(R.id.ll_popup_1)
    LinearLayout llPopup1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Options for the two pull-down filters. The id of the picked ScreenEntity becomes the value
     * of the matching filter field.
     */
    private ArrayList<ScreenEntity> statusList = new ArrayList<>();
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();


    private MarketingMemberLevelListAdapter adapter;
    /**
     * Current filter ids, sent as shopid_yd and st. The default "0" is also the id of the first
     * status option, so the starting state matches that entry.
     */
    private String yunShopId = "0";
    private String statusId = "0";

    public static MarketingMemberLevelListFragment newInstance() {
        MarketingMemberLevelListFragment fragment = new MarketingMemberLevelListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_member_level_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("会员等级");
        initLeftTopMenuBtn(tvReturn);
        // The first filter (ll_popup_1) is shown only when CommonUtils.containsMyRights reports
        // right "28". When it is hidden, yunShopDialog cannot be opened and yunShopId keeps its
        // default.
        llPopup1.setVisibility(CommonUtils.containsMyRights("28") ? View.VISIBLE : View.GONE);
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
        initStatusList();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // Starts with null data. Rows arrive through setNewData or addData once a list response
        // comes back.
        adapter = new MarketingMemberLevelListAdapter<>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    /**
     * 云店铺列表
     */
    private void initAllMenuData() {
        // Builds the shop filter options from a JSON array of StockDataBean stored in SPUtils. An
        // absent or empty string, or an empty array, leaves yunShopList as it was.
        String jsonString = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            List<StockDataBean> data = gson.fromJson(jsonString, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (data.size() > 0) {
                yunShopList.clear();
                for (int i = 0; i < data.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(data.get(i).getName());
                    entity.setId(data.get(i).getId());
                    entity.setSelected(false);
                    yunShopList.add(entity);
                }
            }
        }
    }

    /**
     * 初始状态列表
     */
    private void initStatusList() {
        statusList.clear();
        // These ids are the values sent as st. The first entry matches the default statusId "0".
        statusList.add(new ScreenEntity("0", "全部状态"));
        statusList.add(new ScreenEntity("1", "启用"));
        statusList.add(new ScreenEntity("2", "停用"));
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        // Load-more fires when rv scrolls to its end, and each trigger advances pfrom by pnum.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is cast to LsBean, so the adapter's data must hold only that type.
                MemberLevelItemResEntity.LsBean item = (MemberLevelItemResEntity.LsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.root:
                        // 根据状态，跳转详情页或者编辑
                        if (TextUtils.equals(item.getStatus(), "1")) {
                            start(MarketingMemberLevelRecordFragment.newInstance(item.getId()));
                        } else {
                            startForResult(MarketingAddMemberLevelFragment.newInstance(item.getId()), 100);
                        }
                        break;
                    case R.id.tv_edit_swipemenu:
                        startForResult(MarketingAddMemberLevelFragment.newInstance(item.getId()), 100);
                        break;
                    case R.id.tv_delete_swipemenu:
                        // Deletion is offered only when getNum_u is exactly "0". Any other value,
                        // including null, shows a notice whose two buttons do nothing.
                        if (TextUtils.equals(item.getNum_u(), "0")) {
                            deleteItem(item.getId());
                        } else {
                            DialogUtils.showDialog1("提示", "此会员等级已经有会员使用，暂时不可删除。", "确定", new DialogUtils.DialogClickListenter() {
                                @Override
                                public void OnSureClick() {

                                }

                                @Override
                                public void OnCancelClick() {

                                }
                            });
                        }

                        break;
                    default:

                }
            }
        });
        // Any post of refresh_member_level_list through the presenter's RxManager reloads the list
        // from the first page.
        mPresenter.mRxManager.on("refresh_member_level_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
    }


    /**
     * Asks for confirmation before posting delete_level_item with request type 1. loadData handles
     * the reply: it shows the message and refreshes.
     */
    private void deleteItem(final String eventId) {
        DialogUtils.showDialog2("删除", "确定删除该会员等级?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_level_item(eventId), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is turned off first so a scroll cannot fire loadMore while the first page is
        // loading. Setting pfrom to 0 makes the response replace the list.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Example: with pnum 20, the second page asks for pfrom 20. If that request fails,
        // onRequestError or onInternetError subtracts 20 again.
        pfrom = pfrom + pnum;
        getList();
    }

    private void getList() {
        // Filter values pass through CommonUtils.setEmptyStr before sending. The type 3000 tags
        // the response so loadData and loadNoData can tell it apart from the delete response.
        HashMap<String, Object> map = new HashMap<>();
        map.put("st", CommonUtils.setEmptyStr(statusId));
        map.put("shopid_yd", CommonUtils.setEmptyStr(yunShopId));
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_level_item_list(), map, 3000);

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseRes = (BaseEntity) data;
            if (baseRes.getType() == 3000) {
                MemberLevelItemResEntity entity = mPresenter.toBean(MemberLevelItemResEntity.class, baseRes);
                // An empty first page shows the empty view. An empty later page goes to setData,
                // which ends load-more because its size of 0 is below page_size.
                boolean isFirstPage = pfrom == 0;
                if (isFirstPage && CommonUtils.isEmptyObj(entity.getData().getLs())) {
                    loadNoData(baseRes);
                } else {
                    setData(isFirstPage, entity.getData().getLs());
                }
            }
            // Type 1 is the delete response. The list is reloaded from the first page so that it
            // reflects the deletion.
            if (baseRes.getType() == 1) {
                ToastUtil.error(baseRes.getMsg());
                refresh();
            }

        }
    }

    @Override
    public void loadNoData(Object data) {
        // The pull spinner is stopped here too, since this path can end a request without any
        // data.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        BaseEntity baseRes = (BaseEntity) data;
        if (baseRes.getType() == 3000) {
            // When the first page is empty, the rows are cleared and mEmptyView is shown. Past the
            // first page, only the load-more footer is ended.
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                yunShopDialog();
                break;
            case R.id.ll_popup_2:
                statusDialog();
                break;
            case R.id.tv_add:
                startForResult(MarketingAddMemberLevelFragment.newInstance(""), 100);
                break;
            default:

        }
    }

    private void yunShopDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup1, ivPopup1, llPopupItem, yunShopList, yunShopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                yunShopId = id;
                refresh();
            }
        });
    }

    private void statusDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, llPopupItem, statusList, statusId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                statusId = id;
                refresh();
            }
        });
    }

    /**
     * Replaces the rows for the first page and appends them otherwise. A page shorter than
     * page_size means there is no more data: loadMoreEnd(true) on the first page hides the footer,
     * while on later pages it shows the end footer. Example: with page_size 20, a page of 20 rows
     * keeps load-more open and a page of 7 rows ends it.
     */
    private void setData(boolean isFirstPage, List list) {
        int size = list == null ? 0 : list.size();
        if (isFirstPage) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 数据请求前（加载布局展示），根据实际情况重写
     */
    @Override
    public void onRequestStart(String requestCode) {
        // The full loading view is shown only when the swipe spinner is not already running, so a
        // pull-to-refresh shows a single indicator.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    /**
     * 数据请求结束，根据实际情况重写
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * 数据请求报错，根据实际情况重写
     */
    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed later page marks the footer as failed and moves pfrom back by pnum, so a retry
        // asks for the same offset. A failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and turns the empty view into a retry prompt whose button calls
        // onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The list is reloaded only for result code 200 on request code 100, the code used by the
        // add and edit screens opened here.
        if (resultCode == 200 && requestCode == 100) {
            refresh();
        }

    }
}
