/*
 * Shows and edits a cloud shop's marketing-activity settings (an on/off switch, a name and a
 * description, saved together as one mar_info object) above a paged, draggable list of activity
 * entries. Every server call goes through mPresenter with a numeric type: 1 fetches a list page, 2
 * saves the settings, 3 deletes an entry and 15 saves the order. loadData dispatches each response
 * on that type, and the save, delete and reorder responses all end in refresh. The inherited
 * offset pfrom is shared by the paging callbacks: refresh resets it, loadMore advances it and
 * onRequestError winds it back.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopLinkerResEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopMarketingActivityEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.store.adapter.YunshopMarketingActivityListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Implements OnLoadDataAgainListener so that the retry button in the network-error empty view can
 * call back into onLoadAgainClick, which reloads from the first page.
 */
public class YunshopMarketingActivityActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.tv_switch_title)
    TextView tvSwitchTitle;
    @BindView(R.id.edt_desc)
    FormattedEditText edtDesc;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    private YunshopMarketingActivityListAdapter adapter;
    private Context context;
    /**
     * Settings from the last type 1 response. saveData changes and posts this same object, and
     * creates an empty one if no response has filled it yet.
     */
    private YunshopMarketingActivityEntity activityEntity;
    private String yunshopId;
    /**
     * Drag state. pressId is the id of the dragged entry, captured at drag start. lastId is the id
     * of the entry that ends up directly above it, or "" when it lands at the top.
     */
    private String pressId;
    private String lastId;
    /**
     * Sent as "ch" in the reorder request.
     */
    private String channel = "linker";


    /**
     * Only the shop id travels in the intent, under "id". initData reads it back into yunshopId,
     * which every request below sends.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, YunshopMarketingActivityActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunshop_set_marketing_activity);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("营销活动");
        // The settings, the add button and the list stay hidden until a type 1 response reports
        // is_open.
        isShowLayout(false);
        yunshopId = getIntent().getStringExtra("id");
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        adapter = new YunshopMarketingActivityListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
    }

    private void refresh() {
        // Load-more is switched off while the first page is requested, so the footer cannot fire
        // loadMore during a refresh.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getActivityList();
    }

    private void getActivityList() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("idyun", yunshopId);
        mapParams.put("type", "mar_info");
        mapParams.put("is_all", "2");
        mapParams.put("pfrom", pfrom);
        mapParams.put("pnum", pnum);
        // Type 1 routes the response to the list branch of loadData.
        mPresenter.executePostMap(context, UrlConstants.get_linker_list(), mapParams, 1);
    }

    private void loadMore() {
        // Advances the offset before requesting. onRequestError subtracts pnum again, so a failed
        // page can be retried at the same offset.
        pfrom += pnum;
        getActivityList();
    }

    /**
     * A reply shorter than page_size marks the end of the list. For example, with a page size of
     * 10, a 4-item reply calls loadMoreEnd, and a 10-item reply calls loadMoreComplete so the next
     * scroll can request more. A null list counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the list jumps back to the top before its data is replaced.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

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
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isShowLayout calls setChecked with the value the box already has. CompoundButton
                // fires this listener only when the state actually changes, so the call does not
                // loop.
                isShowLayout(isChecked);
            }
        });
        setRecyclerViewDrag();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // position indexes the activity's own adapter field, not the callback's adapter
                // parameter.
                final YunshopLinkerResEntity.LinkerLsBean bean = (YunshopLinkerResEntity.LinkerLsBean) YunshopMarketingActivityActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.root:
                    case R.id.tv_edit_swipemenu:
                        // Stores the row position in the bean before it is handed to the editor. A
                        // 200 result from the editor triggers refresh in onActivityResult.
                        bean.setIndex(position);
                        YunshopAddMarketingActivityActivity.startResult((Activity) context, bean, yunshopId, 200);
                        break;
                    case R.id.tv_delete_swipemenu:
                        //选择删除后进行操作
                        DialogUtils.showDialog2("删除", "确定删除该活动: " + bean.getGd_name() + " ?", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnSureClick() {
                                Map<String, Object> mapParams = new HashMap<>();
                                mapParams.put("id", bean.getId());
                                mapParams.put("idyun", yunshopId);
                                mapParams.put("type", "mar_info");
                                // Type 3: loadData shows the response message and reloads the
                                // list.
                                mPresenter.executePostMap(context, UrlConstants.cloudLinkerDel(), mapParams, 3);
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

    /**
     * Besides toggling visibility, this keeps the checkbox and its title in step with the shown
     * state. It is the one place where the checkbox is changed from code.
     */
    private void isShowLayout(boolean isShow) {
        if (isShow) {
            tvAdd.setVisibility(View.VISIBLE);
            cbSwitch.setChecked(true);
            tvSwitchTitle.setText("开启营销活动");
            rlName.setVisibility(View.VISIBLE);
            rlDesc.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
            cbSwitch.setChecked(false);
            tvSwitchTitle.setText("关闭营销活动");
            rlName.setVisibility(View.GONE);
            rlDesc.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            // A response with a non-empty linker_ls is shown. Any other type 1 response goes to
            // loadNoData, which on later pages ends load-more.
            if (((BaseEntity) data).getType() == 1) {
                YunshopLinkerResEntity resEntity = (YunshopLinkerResEntity) mPresenter.toBean(YunshopLinkerResEntity.class, ((BaseEntity) data));
                activityEntity = resEntity.getData().getMar_info();
                if (CommonUtils.isNotEmptyObj(activityEntity)) {
                    // Only an is_open of "1" opens the section. Any other value, including null,
                    // hides it.
                    isShowLayout(TextUtils.equals(activityEntity.getIs_open(), "1"));
                    edtName.setText(CommonUtils.setEmptyStr(activityEntity.getName()));
                    edtDesc.setText(CommonUtils.setEmptyStr(activityEntity.getTxt()));
                }
                // pfrom is still 0 only for a response to refresh, so this decides between
                // replacing the list and appending to it.
                boolean isRefresh = pfrom == 0;
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getLinker_ls())) {
                    setData(isRefresh, resEntity.getData().getLinker_ls());
                } else {
                    loadNoData(data);
                }
            }
            if (((BaseEntity) data).getType() == 2) {
                ToastUtil.saveOk(((BaseEntity) data).getMsg());
                refresh();
            }
            if (((BaseEntity) data).getType() == 3) {
                ToastUtil.error(((BaseEntity) data).getMsg());
                refresh();
            }
            if (((BaseEntity) data).getType() == 15) {
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // A page with no entries still has to stop the pull-to-refresh spinner.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page an empty reply shows the empty view. On a later page it only ends
        // load-more and keeps the rows already shown.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无活动~");
        } else {
            adapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_save:
                saveData();
                break;
            case R.id.tv_add:
                // A null bean opens the editor in add mode. Request code 200 is the same one
                // onActivityResult checks.
                YunshopAddMarketingActivityActivity.startResult((Activity) context, null, yunshopId, 200);
                break;
        }
    }

    private void saveData() {
        if (activityEntity == null) {
            activityEntity = new YunshopMarketingActivityEntity();
        }
        // "1" means open and "2" means closed. loadData treats only "1" as open.
        activityEntity.setIs_open(cbSwitch.isChecked() ? "1" : "2");
        activityEntity.setName(edtName.getRealText());
        activityEntity.setTxt(edtDesc.getRealText());
        // ls is cleared so the saved mar_info does not carry an entry list. Entries are changed
        // only through the add, delete and reorder requests.
        activityEntity.setLs(null);
        Map<String, Object> mapParams = new HashMap<>();
        // Here the shop id goes under "id", while the list requests send it as "idyun".
        mapParams.put("id", yunshopId);
        mapParams.put("mar_info", activityEntity);
        // Type 2: loadData shows the success message and reloads the list.
        mPresenter.executePostBody(context, UrlConstants.save_yunshop_set(), mapParams, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 200) {
            refresh();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // The full-screen loader is skipped during a pull-to-refresh so that two spinners never
        // show at once.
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
        // Undoes the increment made in loadMore. For example, with pnum 10, pfrom moves from 10 to
        // 20 before the request and back to 10 on failure, so the retry asks for the same page.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and swaps in the empty view with a retry button, which reaches refresh
        // through onLoadAgainClick.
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

    private void setRecyclerViewDrag() {
        //在recyclerview中的拖动只需要调用adapter.enableDragItem(itemTouchHelper, R.id.root, true);传入recyclerview对应的item的布局根节点id即可
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // The callback works on the adapter's data, and the helper attached here turns
        // long-presses on rows into moves.
        itemTouchHelper.attachToRecyclerView(rv);

        adapter.enableDragItem(itemTouchHelper, R.id.root, true);/**id为根布局的id*/
        adapter.setOnItemDragListener(new OnItemDragListener() {

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Resets both ids so no value is left over from an earlier drag.
                pressId = "";
                lastId = "";
                List<YunshopLinkerResEntity.LinkerLsBean> mList = adapter.getData();
                pressId = mList.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter.getData()));
                List<YunshopLinkerResEntity.LinkerLsBean> mList = adapter.getData();
                // Finds where the dragged id landed and takes its upper neighbour. For example,
                // dragging C in [A, B, C] to the top gives [C, A, B], with id C and id2 "". Moving
                // A below B gives [B, A, C], with id2 B.
                for (int i = 0; i < mList.size(); i++) {
                    YunshopLinkerResEntity.LinkerLsBean mBean = mList.get(i);
                    if (CommonUtils.isNotEmptyObj(mBean) && TextUtils.equals(mBean.getId(), pressId)) {
                        KLog.e("之前按下id对应现在的下标= " + i);
                        if (i == 0) {
                            lastId = "";/**就是传当前tag前一个的id*/
                        } else {
                            lastId = mList.get(i - 1).getId();/**就是传当前tag前一个的id*/
                        }
                    }
                }
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put("id", pressId);/**传当前move中的tag的id*/
                mapParams.put("id2", lastId);/**就是传当前tag前一个的id*/
                mapParams.put("ch", channel);/**传当前move中的channel*/
                mapParams.put("type", "mar_info");
                // Type 15: loadData only refreshes, so the list is reloaded in the order the
                // server now holds.
                mPresenter.executePostMap(context, UrlConstants.saveLsSort(), mapParams, 15);
            }
        });
    }
}
