/*
 * Shows a paged list of prepaid cards, filtered by card type and shelf status chosen from two
 * pull-down menus. Swipe-to-refresh, filter changes, a "notify_pre_card_ls" event, an error reply
 * and the retry button all go through refresh, which resets the offset. Scrolling to the end goes
 * through loadMore, which continues from the current row count. Both send the same request, and
 * loadData either replaces or appends rows depending on whether the offset is zero. A long press
 * opens a menu built only from the user's rights, for editing, opening or deleting a card.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.os.Bundle;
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
import com.landanex.aimi.business.bean.request.card.PreSaveCardReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.card.PreCardLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.card.PreCardLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreCardLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv)
    RecyclerView rv;
    private PreCardLsAdapter adapter;
    /**
     * "0" matches the "全部" entry of each filter menu, so the first load is unfiltered. The value
     * is sent as the request's "type" and "st".
     */
    private String type = "0";
    private String status = "0";

    private List<ScreenEntity> typeLs;
    private List<ScreenEntity> statusLs;
    /**
     * Holds only the actions the user has rights to, so its size and order vary by user.
     */
    private List<ScreenEntity> menuLs;

    public static PreCardLsFragment newInstance() {
        Bundle args = new Bundle();
        PreCardLsFragment fragment = new PreCardLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_card_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        adapter = new PreCardLsAdapter(null);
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

        //权限：编辑 63  开卡 52  删除 64
        if (CommonUtils.containsMyRights("63")) {
            menuLs.add(new ScreenEntity("0", "编辑"));
        }
        if (CommonUtils.containsMyRights("52")) {
            menuLs.add(new ScreenEntity("1", "开卡"));
        }
        if (CommonUtils.containsMyRights("64")) {
            menuLs.add(new ScreenEntity("2", "删除"));
        }
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    @Override
    public void initListener() {
        aboutNotifyListener();

        swipe.setOnRefreshListener(this::refresh);

        adapter.setOnLoadMoreListener(this::loadMore, rv);

        // A tap on a row opens that card's overview in the grandparent delegate rather than inside
        // this fragment's container.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.root) {
                PreCardLsResEntity.CardBean bean = (PreCardLsResEntity.CardBean) adapter.getData().get(position);
                getParentDelegate().getParentDelegate().start(PreCardOverviewFragment.newInstance(bean.getId()));
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                PreCardLsResEntity.CardBean bean = (PreCardLsResEntity.CardBean) adapter.getData().get(position);
                // With no permitted actions the long press shows nothing, but it still returns
                // true, so the event is consumed.
                if (menuLs.size() > 0) {
                    DialogUtils.showBottomEntityMenuDialog(mActivity, menuLs, new DialogUtils.DialogMenuListenter() {
                        @Override
                        public void OnMenuClick(int position) {
                            // The switch uses the entry id, not the menu index, because entries
                            // can be missing. With only delete allowed, index 0 holds id "2".
                            switch (menuLs.get(position).getId()) {
                                //编辑
                                case "0":
                                    getParentDelegate().getParentDelegate().start(PreNewOrEditCardFragment.newInstance(bean.getId()));
                                    break;
                                //开卡
                                case "1":
                                    getParentDelegate().getParentDelegate().start(PreOpenCardFragment.newInstance());
                                    break;
                                //删除
                                case "2":
                                    DialogUtils.showDialog2("", "确定删除该卡项？", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnSureClick() {
                                            // Deleting is sent as a status change ("st" action,
                                            // status "3") on the save endpoint, with tag 1, so
                                            // loadData reloads the list afterwards.
                                            PreSaveCardReqEntity preSaveCardReqEntity = new PreSaveCardReqEntity();
                                            preSaveCardReqEntity.setAct("st");
                                            preSaveCardReqEntity.setId(bean.getId());
                                            preSaveCardReqEntity.setStatus("3");
                                            mPresenter.executePostBody(mActivity, UrlConstants.save_pre_card(), preSaveCardReqEntity, 1);
                                        }

                                        @Override
                                        public void OnCancelClick() {

                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
                return true;
            }
        });
    }

    private void aboutNotifyListener() {
        // Other screens can post this event to make the list reload from the first page.
        mPresenter.mRxManager.on("notify_pre_card_ls", (Object o) -> {
            refresh();
        });
    }

    private void getList() {
        // pnum and pfrom come from the base class: the page size and the row offset that refresh
        // or loadMore set just before.
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("st", status);
        param.put("pnum", pnum);
        param.put("pfrom", pfrom);

        mPresenter.executePostMap(mActivity, UrlConstants.get_pre_card_ls(), param, 3000);
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                typeDialog();
                break;
            case R.id.ll_popup_2:
                statusDialog();
                break;
        }
    }

    private void statusDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, statusLs, status, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                // A new filter value always reloads from the first page, since the earlier rows no
                // longer apply.
                status = id;
                refresh();
            }
        });
    }

    private void typeDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup1, ivPopup1, line, typeLs, type, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                type = id;
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                PreCardLsResEntity preCardLsResEntity = (PreCardLsResEntity) mPresenter.toBean(PreCardLsResEntity.class, baseEntity);
                // Decided by the offset that was sent: zero means replace the rows, anything else
                // means append.
                boolean firstPage = pfrom == 0;
                if (preCardLsResEntity.getData().getLs() != null && preCardLsResEntity.getData().getLs().size() > 0) {
                    setData(firstPage, preCardLsResEntity.getData().getLs());
                } else {
                    // An empty or null page is treated like no data: it clears the list on the
                    // first page, or ends paging on later pages.
                    loadNoData(preCardLsResEntity);
                }
            } else if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // On the first page the list is cleared to show the empty view; on later pages the current
        // rows stay and the load-more footer switches to its end state.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // Load-more is turned off before the offset is reset, so a scroll during the reload cannot
        // request a later page.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // The offset is the number of rows already shown, so a retried page asks for the same
        // rows again. With pnum 20, the offsets run 0, 20, 40.
        pfrom = adapter.getData().size();
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list is treated as size 0, which ends paging.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is taken as the last one, for example 7 rows when
        // page_size is 20. Passing isRefresh hides the end footer when even the first page is
        // short.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String url1) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        // Only a failed later page is marked in the footer so it can be retried. A first-page
        // error leaves the list as it was.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any list is cleared and replaced with the empty view and its retry button, which calls
        // back into onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // After a failed later page, the load-more footer is also put into its failed state.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always starts over at the first page.
        refresh();
    }
}
