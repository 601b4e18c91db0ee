/*
 * Shows a paged list of queue entries for one event and lets the user reorder them, either by
 * typing a sort value or by long-press dragging, and lets them pick which queue type orders the
 * list. Every request goes through mPresenter.executePostMap with a numeric tag, and loadData
 * routes the reply by that tag: 3000 fills the list, 2 confirms a sort save, and 1 confirms a
 * queue-type save and triggers a refresh. A sort save first records its kind in action, and the
 * tag-2 reply uses that kind to update the local row from pressToPosition, or from currentPosition
 * and currentInputMsg. Choosing a queue type opens MarBoxSetBoxQueueFragment, and the choice is
 * committed only when a set_box_queue_sure_event carrying a list arrives. Edits are refused once
 * the current time plus 120 passes startTime.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.animation.Animator;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.box.MarBoxMemberQueueResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.module.marketing.adapter.box.events.club.MarBoxBoxQueueAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * ================================================
 * 会籍-活动-排位
 * ================================================
 */
public class MarBoxClubEventBoxQueueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Taken from the parent fragment's bean in initData and sent as id or evpid with every
     * request.
     */
    private String eventId;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Created in initAdapter with no data; its list is the one that drag swaps, sort updates and
     * paging all change in place.
     */
    private MarBoxBoxQueueAdapter adapter;
    /**
     * Holds the last tag-3000 reply; setHeadInfo reads its header blocks.
     */
    private MarBoxMemberQueueResEntity resEntity;

    private String queueTypeId;//排位类型
    private List<ScreenEntity> queueTypeList;

    /**
     * Sort bounds from sort_minfo, reset on each first-page load. A drop at the top sends
     * boxQueueMax, and boxQueueMin is the fallback when the value above minus one is not above
     * zero; both also go to the input dialog.
     */
    private String boxQueueMax;
    private String boxQueueMin;

    /**
     * Cleared the first time the queue-type dialog opens, after which the header title loses its
     * 默认 prefix on the next first-page load.
     */
    private boolean isFrist = true;
    /**
     * Selection inside the queue-type dialog; copied into queueTypeId only when the confirm event
     * arrives, so a dialog closed without confirming leaves queueTypeId unchanged.
     */
    private String tempTypeId;

    /**
     * Bounds per queue type, handed to MarBoxSetBoxQueueFragment together with the matching entry
     * list.
     */
    private String timeQueueMax;
    private String timeQueueMin;
    private String memberBoxQueueMax;
    private String memberBoxQueueMin;
    private String priceQueueMax;
    private String priceQueueMin;

    /**
     * Kind of the pending sort save, drag or enter; sent as act and read again when the tag-2
     * reply arrives, to choose how the local row is updated.
     */
    private String action;

    /**
     * Entry lists per queue type; each is replaced only when the reply carries a non-null list,
     * otherwise the previous one stays.
     */
    private List<ScreenEntity> useTimeList;
    private List<ScreenEntity> numberList;
    private List<ScreenEntity> priceList;

    private int pressToPosition = -1;//拖拽到达的位置记录
    private int currentPosition = -1;//当前编辑的item位置
    private String currentInputMsg = "";//当前输入的内容
    /**
     * Defaults to true until initData reads the parent's flag; controls the edit button, the
     * adapter mode and whether dragging is attached.
     */
    private boolean isCanEdit = true;
    private String startTime;//到场时间
    /**
     * True only while a load-more request is out, so onRequestError knows to roll pfrom back.
     */
    private boolean isLoadingMore;

    /**
     * The arguments bundle is empty; the event data comes from the parent fragment in initData.
     */
    public static MarBoxClubEventBoxQueueFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxClubEventBoxQueueFragment fragment = new MarBoxClubEventBoxQueueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_box_queue;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Casts the parent to MarBoxClubEventDetailVpFragment, so this fragment must be hosted
        // inside it or initData throws ClassCastException.
        eventId = ((MarBoxClubEventDetailVpFragment) getParentFragment()).getBean().getId();
        startTime = ((MarBoxClubEventDetailVpFragment) getParentFragment()).getBean().getTime_f();
        isCanEdit = ((MarBoxClubEventDetailVpFragment) getParentFragment()).isCanEdit();
        tvEdit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first page is fetched through refresh, which resets the offset to 0.
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarBoxBoxQueueAdapter(null, isCanEdit);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and load-more both end in getList; they differ only in how pfrom and
        // isLoadingMore are set.
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        //设置排位类型
        mPresenter.mRxManager.on("set_box_queue_sure_event", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Only a non-null payload commits the dialog's choice; the payload is cast to a
                // list of ScreenEntity and saved with the committed type, and the tag-1 reply then
                // refreshes the list.
                if (o != null) {
                    List<ScreenEntity> ls = (List<ScreenEntity>) o;
                    queueTypeId = tempTypeId;
                    //保存排序
                    saveQueueTypeSort(ls);
                }
            }
        });
        //设置排序
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same cutoff as the queue dialog: with startTime 1000 and a current value of 900,
                // 900 + 120 = 1020 exceeds 1000 and the edit is refused. An empty startTime skips
                // the check.
                if (CommonUtils.isNotEmptyStr(startTime) && TimeUtils.getCurrentTimeByMin() + 2 * 60 > Long.parseLong(startTime)) {
                    ToastUtil.error("开场前2分钟后不可再设置");
                    return;
                }
                // Remembered so finishInputTodo can update this row once the save reply arrives.
                currentPosition = position;
                //立即编辑
                DialogUtils.showSetQueueInputDialog("排序值", Global.subZeroAndDot(MarBoxClubEventBoxQueueFragment.this.adapter.getData().get(position).getSort_v()), boxQueueMax, boxQueueMin, new DialogUtils.DialogEditListenter() {
                    @Override
                    public void OnSureClick(String msg) {
                        // action is set only on confirm, so cancelling leaves the previous kind in
                        // place; the typed value is kept for the local update, and the empty id2
                        // marks that no neighbour row is involved.
                        action = "enter";
                        currentInputMsg = msg;
                        //保存排序
                        saveQueueDragInputSort(msg, MarBoxClubEventBoxQueueFragment.this.adapter.getData().get(position).getId(), "");
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
            }
        });
        // The drag helper is attached once, when listeners are set up. It needs edit permission
        // and being before the cutoff (an empty startTime skips the cutoff), and the cutoff is not
        // checked again when a drag ends.
        if (isCanEdit && (!CommonUtils.isNotEmptyStr(startTime) || TimeUtils.getCurrentTimeByMin() + 2 * 60 < Long.parseLong(startTime))) {
            itemTouchHelper.attachToRecyclerView(rv);
        }
    }

    /**
     * 触摸移动 ItemTouchHelper 将帮助回调 滑动状态改变 滑动结束 绘制 Item
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Each call marks the next save as a drag and clears pressToPosition, so a long press
            // that never reaches onMove leaves it at -1 and clearView sends nothing. The row is
            // dimmed here and restored in clearView.
            action = "drag";
            pressToPosition = -1;//重置
            viewHolder.itemView.setAlpha(0.7f);
            // All four directions are allowed for dragging; swiping is off, which is why onSwiped
            // stays empty.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int slideFlags = 0;// 不处理滑动
            return makeMovementFlags(dragFlags, slideFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            try {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                if (fromPosition < 0 || toPosition < 0 || fromPosition >= adapter.getData().size() || toPosition >= adapter.getData().size()) {
                    return false;
                }
                // onMove runs for each step of a drag, so the last recorded target is the position
                // where the row is dropped.
                pressToPosition = toPosition;//记录
                // Swapping neighbours one step at a time shifts the items in between by one place.
                // For example, moving 1 to 4 puts the item at 4 and moves items 2–4 up to 1–3,
                // keeping their order. A target outside the data list is refused, and an exception
                // reports the move as not accepted.
                if (fromPosition < toPosition) {//从上往下拖动
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);//更新UI
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Dragging starts with a long press on a row.
            return true;
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setAlpha(1f);
            super.clearView(recyclerView, viewHolder);
            // Builds the new sort from the row now above the dropped one. Dropped at 0: sort is
            // boxQueueMax and id2 is 0. Otherwise, with the row above at 5, sort is 5 - 1 = 4,
            // passed as 4.0 through Global.subZeroAndDot; with the row above at 1 or 0.5 the
            // result is not above zero, so boxQueueMin is used. id2 is that upper row's id.
            if (pressToPosition != -1) {//只有拖拽动作才触发
                String sort = "";
                String id2 = "";
                if (pressToPosition == 0) {
                    sort = boxQueueMax;
                    id2 = "0";
                }
                if (pressToPosition > 0) {
                    String front = adapter.getData().get(pressToPosition - 1).getSort_v();
                    // The upper row's sort_v must hold a number here, or Double.parseDouble
                    // throws.
                    double dFront = Double.parseDouble(front);
                    double d = dFront - 1;
                    sort = d > 0 ? Global.subZeroAndDot(d + "") : boxQueueMin;
                    id2 = adapter.getData().get(pressToPosition - 1).getId();
                }
                //保存排序
                saveQueueDragInputSort(sort, adapter.getData().get(pressToPosition).getId(), id2);
            }
        }
    });

    private void refresh() {
        // Load-more is switched off while the first page reloads, and the offset returns to 0 so
        // loadData treats the reply as a refresh.
        adapter.setEnableLoadMore(false);
        isLoadingMore = false;
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Advances by pnum before the request; onRequestError undoes it, so with pnum 10 an offset
        // of 20 becomes 30 and falls back to 20 on failure.
        pfrom += pnum;
        isLoadingMore = true;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Tag 3000 marks the list reply in loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_queue_info(), map, 3000);
    }

    /**
     * Sends the new sort for row id; preId is the row above for a drag, 0 for the top, or empty
     * for a typed value. The act field carries action, which the caller must set first.
     */
    private void saveQueueDragInputSort(String sort, String id, String preId) {
        Map<String, Object> map = new HashMap<>();
        map.put("evpid", eventId);
        map.put("id", id);
        map.put("type", "mh");
        map.put("act", action);
        map.put("sort", sort);
        map.put("id2", preId);
        // Tag 2 routes the reply to finishDragTodo or finishInputTodo.
        mPresenter.executePostMap(mActivity, UrlConstants.save_queue_drag_input_sort(), map, 2);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) o;
            // Only the first page (pfrom 0) refreshes the header and bounds; later pages just
            // append rows.
            if (bean.getType() == 3000) {
                isLoadingMore = false;
                resEntity = (MarBoxMemberQueueResEntity) mPresenter.toBean(MarBoxMemberQueueResEntity.class, bean);
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    setHeadInfo();
                }
                // An empty page goes to loadNoData, which shows the empty view on page one and
                // ends paging otherwise.
                if (CommonUtils.isEmptyObj(resEntity.getData().getEvent_ls())) {
                    loadNoData(resEntity);
                } else {
                    setData(isRefresh, resEntity.getData().getEvent_ls());
                }
            }
            if (bean.getType() == 1) {
                refresh();
            }
            if (bean.getType() == 2) {//保存排序
                // The kind recorded before the request decides how the local list is updated; any
                // other value only shows an error toast.
                if (TextUtils.equals(action, "drag")) {
                    finishDragTodo();
                } else if (TextUtils.equals(action, "enter")) {
                    finishInputTodo();
                } else {
                    ToastUtil.error("操作标记错误");
                }
            }
        }
    }

    //设置头部信息
    private void setHeadInfo() {
        // Without sort_minfo nothing here changes, so the bounds and type lists from the previous
        // load stay.
        if (resEntity.getData().getSort_minfo() != null) {
            MarBoxMemberQueueResEntity.SortMinfoBean minfo = resEntity.getData().getSort_minfo();
            boxQueueMax = Global.subZeroAndDot(minfo.getMax_sort());
            boxQueueMin = Global.subZeroAndDot(minfo.getMin_sort());
            queueTypeId = minfo.getFid();
            // The 默认 prefix shows until showQueueDialog clears isFrist.
            tvTxt.setText(isFrist ? "默认" + minfo.getTitle() : minfo.getTitle());
            // A missing count shows as (0).
            tvNumber.setText("(" + (CommonUtils.isEmpty(minfo.getNum()) ? 0 : minfo.getNum()) + ")");
            // Rebuilt on each first-page load with up to three entries in the order time, count,
            // price, each added only if its block is present; showQueueDialog lists them in this
            // order.
            queueTypeList = new ArrayList<>();
            if (resEntity.getData().getTimes_ck() != null) {
                timeQueueMax = Global.subZeroAndDot(resEntity.getData().getTimes_ck().getMax_sort());
                timeQueueMin = Global.subZeroAndDot(resEntity.getData().getTimes_ck().getMin_sort());
                queueTypeList.add(new ScreenEntity(resEntity.getData().getTimes_ck().getId(), resEntity.getData().getTimes_ck().getTitle()));
                if (resEntity.getData().getTimes_ck() != null && resEntity.getData().getTimes_ck().getLs() != null) {
                    useTimeList = resEntity.getData().getTimes_ck().getLs();
                }
            }
            if (resEntity.getData().getNums_ck() != null) {
                memberBoxQueueMax = Global.subZeroAndDot(resEntity.getData().getNums_ck().getMax_sort());
                memberBoxQueueMin = Global.subZeroAndDot(resEntity.getData().getNums_ck().getMin_sort());
                queueTypeList.add(new ScreenEntity(resEntity.getData().getNums_ck().getId(), resEntity.getData().getNums_ck().getTitle()));
                if (resEntity.getData().getNums_ck() != null && resEntity.getData().getNums_ck().getLs() != null) {
                    numberList = resEntity.getData().getNums_ck().getLs();
                }
            }
            if (resEntity.getData().getPrices_ck() != null) {
                priceQueueMax = Global.subZeroAndDot(resEntity.getData().getPrices_ck().getMax_sort());
                priceQueueMin = Global.subZeroAndDot(resEntity.getData().getPrices_ck().getMin_sort());
                queueTypeList.add(new ScreenEntity(resEntity.getData().getPrices_ck().getId(), resEntity.getData().getPrices_ck().getTitle()));
                if (resEntity.getData().getPrices_ck() != null && resEntity.getData().getPrices_ck().getLs() != null) {
                    priceList = resEntity.getData().getPrices_ck().getLs();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // On page one the list is cleared and the empty view shown; on later pages paging is
        // marked finished.
        isLoadingMore = false;
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }

    //数据填充
    private void setData(boolean isRefresh, List ls) {
        // A page shorter than page_size means no more data: with page_size 10, a page of 7 rows
        // ends paging, while a page of 10 keeps load-more on. isRefresh is passed to loadMoreEnd
        // as its flag.
        int currentCount = (ls == null ? 0 : ls.size());
        if (isRefresh) {
            adapter.setNewData(ls);
        } else {
            adapter.addData(ls);
        }
        if (currentCount < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String method) {
        // The full loading view shows only when the pull-to-refresh spinner is not already
        // visible.
        if (swipe == null || !swipe.isRefreshing()) stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        // A failed later page reports load-more failure, and a failed load-more rolls pfrom back
        // by pnum so the same page is fetched again.
        if (pfrom != 0) adapter.loadMoreFail();
        if (isLoadingMore) {
            isLoadingMore = false;
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a reload button whose tap reaches
        // onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) adapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        //选择队列类型
        showQueueDialog();
    }

    /**
     * 队列类型的选择
     */
    private void showQueueDialog() {
        // Same cutoff as editing a row; past it, the queue type cannot be changed either.
        if (CommonUtils.isNotEmptyStr(startTime) && TimeUtils.getCurrentTimeByMin() + 2 * 60 > Long.parseLong(startTime)) {
            ToastUtil.error("开场前2分钟后不可再设置");
            return;
        }

        isFrist = false;
        // The dialog starts with the committed type selected and changes only tempTypeId.
        tempTypeId = queueTypeId;
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list2_layout).backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                }).bindData(new Layer.DataBinder() {
            @Override
            public void bindData(Layer layer) {
                ((TextView) layer.getView(R.id.tv_title)).setText("选择队列");
                CommonTxtSelectAdapter ctsAdapter = new CommonTxtSelectAdapter<>(queueTypeList, tempTypeId);
                RecyclerView rv = layer.getView(R.id.rv);
                RecyclerViewHelper.initRecyclerViewV(mActivity, rv, ctsAdapter);
                ctsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                        // Only a tap on the row root acts: it selects the type, closes the dialog
                        // and opens the setting screen. Type id 1 uses the time list and bounds, 2
                        // the count list, and any other id the price list with type 3.
                        if (view.getId() == R.id.root) {
                            tempTypeId = queueTypeList.get(pos).getId();
                            ctsAdapter.setSelectId(tempTypeId);
                            layer.dismiss();
                            if (TextUtils.equals(tempTypeId, "1")) {
                                getParentDelegate().start(MarBoxSetBoxQueueFragment.newInstance(useTimeList, 1, timeQueueMax, timeQueueMin));
                            } else if (TextUtils.equals(tempTypeId, "2")) {
                                getParentDelegate().start(MarBoxSetBoxQueueFragment.newInstance(numberList, 2, memberBoxQueueMax, memberBoxQueueMin));
                            } else {
                                getParentDelegate().start(MarBoxSetBoxQueueFragment.newInstance(priceList, 3, priceQueueMax, priceQueueMin));
                            }
                        }
                    }
                });
            }
        }).show();
    }

    //保存默认队列类型接口
    private void saveQueueTypeSort(List<ScreenEntity> ls) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        // sort is the committed queue type and sort_m the Gson JSON of the list from the confirm
        // event; tag 1 makes loadData refresh the list.
        map.put("sort", queueTypeId);
        map.put("sort_m", new Gson().toJson(ls));
        mPresenter.executePostMap(mActivity, UrlConstants.save_box_queue_type_sort(), map, 1);
    }

    //完成拖拽
    private void finishDragTodo() {
        // Repeats the calculation clearView used for the request, so the dropped row shows the
        // value that was sent, then redraws all rows.
        if (pressToPosition != -1) {//只有拖拽动作才触发
            if (pressToPosition == 0) {
                adapter.getData().get(pressToPosition).setSort_v(boxQueueMax);
            }
            if (pressToPosition > 0) {
                String front = adapter.getData().get(pressToPosition - 1).getSort_v();
                double dFront = Double.parseDouble(front);
                double d = dFront - 1;
                if (d > 0) {
                    adapter.getData().get(pressToPosition).setSort_v(Global.subZeroAndDot(d + ""));
                } else {
                    adapter.getData().get(pressToPosition).setSort_v(boxQueueMin);
                }
            }
            adapter.notifyDataSetChanged();
            KLog.e("拖拽结束= " + new Gson().toJson(adapter.getData()) + "\n press= " + pressToPosition);
        }
    }

    //完成输入編輯
    private void finishInputTodo() {
        if (currentPosition != -1) {
            // The typed value becomes the row's sort, then the whole list is re-sorted by numeric
            // value, highest first: with 10, 8, 5 and the 5 changed to 9, the order becomes 10, 9,
            // 8. Every sort_v must parse as a number.
            adapter.getData().get(currentPosition).setSort_v(currentInputMsg);
            //排序
            Collections.sort(adapter.getData(), (o1, o2) -> {
                if (Double.parseDouble(o1.getSort_v()) > Double.parseDouble(o2.getSort_v())) {
                    return -1;
                } else if (Double.parseDouble(o1.getSort_v()) == Double.parseDouble(o2.getSort_v())) {
                    return 0;
                } else {
                    return 1;
                }
            });
            adapter.notifyDataSetChanged();
            KLog.e("输入结束= " + new Gson().toJson(adapter.getData()));
        }
    }
}
