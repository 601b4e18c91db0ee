/*
 * Shows the paged member queue of the event held by the parent detail fragment. The user can
 * reorder entries by long-press dragging or by typing a sort value, and can switch the queue type
 * through a bottom dialog. Every request goes through mPresenter.executePostMap with a numeric
 * tag: 3000 for the list, 1 for saving the queue type and 2 for saving a sort value. loadData
 * routes each reply by that tag. The first list page fills the header, the max/min sort bounds and
 * the queue-type options. The action field records whether the last tag-2 save came from a drag or
 * an input, so the matching local update runs when the server answers.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.animation.Animator;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.landanex.aimi.business.bean.eventBean.EventCommonBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.box.MarBoxMemberQueueResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectEventFragment;
import com.landanex.aimi.module.marketing.adapter.box.events.club.MarBoxMemberQueueAdapter;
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
 * Both adapter and startTime are set in initData, and initListener uses them, so initData must run
 * before initListener.
 */
public class MarBoxClubEventMemberQueueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_edit)
    TextView tvEdit;


    private MarBoxMemberQueueAdapter adapter;
    /**
     * Holds the latest list reply; setHeadInfo reads its sort info and queue-type options.
     */
    private MarBoxMemberQueueResEntity resEntity;
    private String eventId;
    /**
     * Set from the first page's sort info and passed to the input dialog as bounds. A drag onto
     * row 0 takes max, and a drag whose predecessor minus one is not positive takes min. Both stay
     * null until a first page with sort info has arrived.
     */
    private String memberQueueMax, memberQueueMin;
    /**
     * Parsed with Long.parseLong and compared with TimeUtils.getCurrentTimeByMin() plus 120, so it
     * must be numeric when it is not empty.
     */
    private String startTime;//开场时间

    /**
     * action is "drag" or "enter" and is read when the tag-2 reply arrives. tempTypeId holds the
     * type picked in the dialog and only becomes queueTypeId when the sort event arrives.
     */
    private String action, queueTypeId, tempTypeId, sortId;
    /**
     * Built in setHeadInfo: queueTypeList feeds the type dialog, and the other two feed the next
     * selection screen, chosen by type id.
     */
    private List<ScreenEntity> queueTypeList, numberList, useTimeList;

    /**
     * Cleared the first time the type dialog opens; after that the header title loses its "默认"
     * prefix.
     */
    private boolean isFrist = true;
    /**
     * pressToPosition is the last drop index, written by onMove and reset to -1 by
     * getMovementFlags. currentPosition is the row whose value is being typed.
     */
    private int pressToPosition = -1, currentPosition = -1;
    private String currentInputMsg = "";

    private boolean isCanEdit = true;//是否能编辑
    /**
     * Lets onRequestError undo the pfrom advance made by loadMore.
     */
    private boolean isLoadMoreRequest;//当前列表请求是否为加载更多


    /**
     * Passes an empty bundle; the event id, start time and edit flag all come from the parent
     * fragment in initData.
     */
    public static MarBoxClubEventMemberQueueFragment newInstance() {
        MarBoxClubEventMemberQueueFragment fragment = new MarBoxClubEventMemberQueueFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_member_queue;
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }


    @Override
    public void initData() {
        // Casts getParentFragment() to MarBoxClubEventDetailVpFragment, so this fragment only
        // works when hosted there; any other parent throws ClassCastException.
        eventId = ((MarBoxClubEventDetailVpFragment) getParentFragment()).getBean().getId();
        startTime = ((MarBoxClubEventDetailVpFragment) getParentFragment()).getBean().getTime_f();
        isCanEdit = ((MarBoxClubEventDetailVpFragment) getParentFragment()).isCanEdit();
        // Hides the queue-type edit button when the parent does not allow editing.
        tvEdit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);

        initRefreshLayout();
        initAdapter();
    }


    @Override
    public void requestData() {
        super.requestData();
        // Every data request starts again from the first page.
        refresh();
    }


    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // Starts with no data; the edit flag lets the adapter adapt its rows.
        adapter = new MarBoxMemberQueueAdapter(null, isCanEdit);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        // Paging is driven by the adapter's load-more callback on this RecyclerView.
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // When "set_member_queue_sort_event" arrives, param1 becomes sortId and the type picked in
        // the dialog is committed. Then a tag-1 save runs, and its reply reloads the list from the
        // first page.
        mPresenter.mRxManager.on("set_member_queue_sort_event", new Action1<Object>() {
            @Override
            public void call(Object o) {
                EventCommonBean com = (EventCommonBean) o;
                sortId = com.getParam1();
                queueTypeId = tempTypeId;
                saveQueueTypeSort();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                // Uses the same cut-off as showQueueDialog: when the current time plus 120 is past
                // startTime, editing is refused with a toast.
                if (CommonUtils.isNotEmptyStr(startTime)) {
                    if ((TimeUtils.getCurrentTimeByMin() + 120L > Long.parseLong(startTime))) {
                        ToastUtil.error("开场前2分钟后不可再设置");
                        return;
                    }
                }

                // Remembered so finishInputTodo knows which row to update once the server accepts
                // the value.
                currentPosition = position;
                // The dialog is pre-filled with the row's current sort value, run through
                // Global.subZeroAndDot, and bounded by the max/min from the header info.
                DialogUtils.showSetQueueInputDialog("排序值", Global.subZeroAndDot(adapter.getData().get(position).getSort_v()), memberQueueMax, memberQueueMin, new DialogUtils.DialogEditListenter() {
                    @Override
                    public void OnSureClick(String text) {
                        action = "enter";
                        currentInputMsg = text;
                        // An input save has no neighbour, so targetId is empty; the reply is
                        // handled under action "enter".
                        saveQueueDragInputSort(text, (adapter.getData()).get(position).getId(), "");
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
            }
        });

        // Decided once, when listeners are set up. The drag helper is attached if editing is
        // allowed and the start is unknown or still more than 120 ahead at that moment.
        if (isCanEdit && (!CommonUtils.isNotEmptyStr(startTime) || ((TimeUtils.getCurrentTimeByMin() + 120L < Long.parseLong(startTime))))) {
            itemTouchHelper.attachToRecyclerView(rv);
        }
    }

    private void refresh() {
        // Load-more stays off while the first page loads; setData turns it back on through
        // loadMoreComplete or loadMoreEnd.
        adapter.setEnableLoadMore(false);
        isLoadMoreRequest = false;
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // pfrom is advanced before the request. If it fails, onRequestError takes it back; for
        // example, 20 becomes 40, then returns to 20.
        pfrom += pnum;
        isLoadMoreRequest = true;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The tag 3000 brings the reply into the list branch of loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.get_member_queue_info(), map, 3000);
    }

    //队列拖动，输入保存 接口
    private void saveQueueDragInputSort(String sort, String id, String targetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("evpid", eventId);
        map.put("id", id);
        map.put("type", "qq");//队列传： qq
        map.put("act", action);//拖动传： drag  ，输入传enter
        map.put("sort", sort);
        map.put("id2", targetId);//拖动时上一个节点id
        // Tag 2 replies go to finishDragTodo or finishInputTodo, depending on action.
        mPresenter.executePostMap(mActivity, UrlConstants.save_queue_drag_input_sort(), map, 2);
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                // isFirstPage is worked out from pfrom: refresh sets it to 0, and loadMore always
                // leaves it above 0.
                isLoadMoreRequest = false;
                resEntity = (MarBoxMemberQueueResEntity) mPresenter.toBean(MarBoxMemberQueueResEntity.class, baseEntity);
                boolean isFirstPage = pfrom == 0;
                if (isFirstPage) {
                    setHeadInfo();
                }
                // An empty event list goes to loadNoData, which clears the list on the first page
                // or ends paging on later pages.
                if (CommonUtils.isEmptyObj(resEntity.getData().getEvent_ls())) {
                    loadNoData(resEntity);
                } else {
                    setData(isFirstPage, resEntity.getData().getEvent_ls());
                }
            }
            if (baseEntity.getType() == 1) {
                // The queue type was saved, so the whole list is reloaded from the first page.
                refresh();
            }
            if (baseEntity.getType() == 2) {
                // Any action other than "drag" or "enter" only shows an error toast; the list
                // stays unchanged.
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

    /**
     * When sort_minfo is null, nothing is updated, and the bounds, ids and option lists from an
     * earlier page stay.
     */
    private void setHeadInfo() {
        if (resEntity.getData().getSort_minfo() != null) {
            MarBoxMemberQueueResEntity.SortMinfoBean infoBean = resEntity.getData().getSort_minfo();
            memberQueueMax = Global.subZeroAndDot(infoBean.getMax_sort());
            memberQueueMin = Global.subZeroAndDot(infoBean.getMin_sort());
            // The current type id and sort id are taken from the server, which overwrites any
            // earlier local choice.
            queueTypeId = infoBean.getFid();
            sortId = infoBean.getId();

            if (isFrist) {
                tvTxt.setText("默认" + infoBean.getTitle());
            } else {
                tvTxt.setText(infoBean.getTitle());
            }
            // An empty count shows as "(0)".
            tvNumber.setText("(" + (CommonUtils.isEmpty(infoBean.getNum()) ? 0 : infoBean.getNum()) + ")");

            // Rebuilt on every first page, with the time option first and the count option second,
            // when each is present. useTimeList and numberList are only replaced when the reply
            // has a list, so older lists can remain.
            queueTypeList = new ArrayList<>();
            if (resEntity.getData().getTimes_ck() != null) {
                queueTypeList.add(new ScreenEntity(resEntity.getData().getTimes_ck().getId(), resEntity.getData().getTimes_ck().getTitle()));
                if (resEntity.getData().getTimes_ck() != null && resEntity.getData().getTimes_ck().getLs() != null) {
                    useTimeList = resEntity.getData().getTimes_ck().getLs();
                }
            }
            if (resEntity.getData().getNums_ck() != null) {
                queueTypeList.add(new ScreenEntity(resEntity.getData().getNums_ck().getId(), resEntity.getData().getNums_ck().getTitle()));
                if (resEntity.getData().getNums_ck() != null && resEntity.getData().getNums_ck().getLs() != null) {
                    numberList = resEntity.getData().getNums_ck().getLs();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        isLoadMoreRequest = false;
        // On the first page the adapter is emptied and the empty view is shown; on later pages
        // only the load-more footer ends.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * If page_size is 20, a page of 20 rows calls loadMoreComplete and further loading stays on. A
     * page of 7 rows calls loadMoreEnd, and isRefresh hides the end footer when that short page is
     * the first one.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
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
    public void onRequestStart(String action) {
        // The full loading state is only shown when the pull-to-refresh spinner is not already
        // visible.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }

    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
        // A failed later page marks the load-more footer as failed so the user can retry it.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
        if (isLoadMoreRequest) {
            pfrom -= pnum;
            isLoadMoreRequest = false;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a reload button whose click runs
        // onLoadAgainClick and so refresh.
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


    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        showQueueDialog();
    }

    /**
     * Refused with a toast once the current time plus 120 has passed startTime; Long.parseLong
     * throws if startTime is not numeric.
     */
    private void showQueueDialog() {
        if (CommonUtils.isNotEmptyStr(startTime)) {
            if ((TimeUtils.getCurrentTimeByMin() + 120L > Long.parseLong(startTime))) {
                ToastUtil.error("开场前2分钟后不可再设置");
                return;
            }
        }

        isFrist = false;
        // The choice is made on a copy, so closing the dialog without a pick leaves queueTypeId
        // untouched.
        tempTypeId = queueTypeId;

        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list2_layout)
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
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText("选择队列");

                    // The current type is pre-selected in the list of options built by
                    // setHeadInfo.
                    CommonTxtSelectAdapter ctsAdapter = new CommonTxtSelectAdapter(queueTypeList, tempTypeId);
                    RecyclerView rv = layer.getView(R.id.rv);
                    RecyclerViewHelper.initRecyclerViewV(mActivity, rv, ctsAdapter);
                    ctsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.root:
                                    tempTypeId = queueTypeList.get(position).getId();
                                    ctsAdapter.setSelectId(tempTypeId);
                                    layer.dismiss();
                                    // Type id "1" opens the selection screen with useTimeList, and
                                    // any other id uses numberList. Both start with the current
                                    // sortId selected.
                                    if (TextUtils.equals(tempTypeId, "1")) {
                                        getParentDelegate().start(CommonListSingleSelectEventFragment.newInstance("设置会员队列", sortId, useTimeList, 1));
                                    } else {
                                        getParentDelegate().start(CommonListSingleSelectEventFragment.newInstance("设置会员队列", sortId, numberList, 1));
                                    }
                                    break;
                            }
                        }
                    });
                })
                .show();
    }

    //切换队列标签
    private void saveQueueTypeSort() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("sort", sortId);
        // Tag 1: the reply makes loadData refresh the list.
        mPresenter.executePostMap(mActivity, UrlConstants.save_member_queue_type_sort(), map, 1);
    }

    /**
     * Runs after the server accepts a drag and writes locally the same value clearView sent. For
     * example, a predecessor of 5 gives 4, while a predecessor of 0.5 gives -0.5, which is not
     * positive, so memberQueueMin is used.
     */
    private void finishDragTodo() {
        if (pressToPosition != -1) {
            if (pressToPosition == 0) {
                (adapter.getData()).get(pressToPosition).setSort_v(memberQueueMax);
            }
            if (pressToPosition > 0) {
                String temp1 = (adapter.getData()).get(pressToPosition - 1).getSort_v();
                // Double.parseDouble throws if the predecessor's sort value is null or not
                // numeric.
                if ((Double.parseDouble(temp1) - 1) > 0) {
                    (adapter.getData()).get(pressToPosition).setSort_v(Global.subZeroAndDot("" + (Double.parseDouble(temp1) - 1)));
                } else {
                    (adapter.getData()).get(pressToPosition).setSort_v(memberQueueMin);
                }
            }
            adapter.notifyDataSetChanged();

            KLog.e("拖拽结束= " + new Gson().toJson(adapter.getData()) + "\n " + "press= " + pressToPosition);
        }
    }

    private void finishInputTodo() {
        // Writes the accepted input to the edited row, then re-sorts the whole list so the row
        // moves to its new place.
        if (currentPosition != -1) {
            (adapter.getData()).get(currentPosition).setSort_v(currentInputMsg);

            //按sort值从大到小排序
            Collections.sort(adapter.getData(), (x, y) -> {
                // Sorts in descending order: values 3, 7 and 5 end up as 7, 5, 3. Equal values
                // return 0, and Collections.sort keeps their current order.
                if (Double.parseDouble(x.getSort_v()) > Double.parseDouble(y.getSort_v())) {
                    return -1;
                } else if (Double.parseDouble(x.getSort_v()) == Double.parseDouble(y.getSort_v())) {
                    return 0;
                } else {
                    return 1;
                }
            });
            adapter.notifyDataSetChanged();
            KLog.e("输入结束= " + new Gson().toJson(adapter.getData()));
        }
    }

    /**
     * Only attached in initListener when editing is allowed and the start time is unknown or still
     * more than 120 away.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Marks the coming save as a drag, resets the drop index and dims the row. Every call
            // does this, so a press without a move leaves pressToPosition at -1 and nothing is
            // saved.
            action = "drag";
            pressToPosition = -1;
            viewHolder.itemView.setAlpha(0.7f);
            //拖拽的方向
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Swipe directions are 0, so onSwiped has nothing to do.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //是否可拖拽
            return true;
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
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {//移动过程中移动的view和被覆盖替换的view
                //开始位置
                int formPosition = source.getAdapterPosition();
                //结束位置
                int toPosition = target.getAdapterPosition();
                // An index that is negative or out of range, such as a holder that is being
                // removed, refuses the move.
                if (formPosition < 0 || toPosition < 0 || formPosition >= adapter.getData().size() || toPosition >= adapter.getData().size()) {
                    return false;
                }
                // Only the last target is kept; it becomes the final drop index that clearView
                // saves.
                pressToPosition = toPosition;
                //交换数据，并更新adapter
                if (formPosition < toPosition) {
                    for (int i = formPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = formPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }

                // Only the move is animated; sort values are not changed until the server replies.
                adapter.notifyItemMoved(formPosition, toPosition);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            //不支持滑动
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Restores the row's alpha, then sends the drop to the server. Row 0 takes
            // memberQueueMax with neighbour id "0". Any other row takes its predecessor's value
            // minus one, or memberQueueMin if that is not positive, with the predecessor's id as
            // neighbour.
            viewHolder.itemView.setAlpha(1.0f);
            super.clearView(recyclerView, viewHolder);
            if (pressToPosition != -1) {
                String temp2 = "";
                String id2 = "";
                if (pressToPosition == 0) {
                    temp2 = memberQueueMax;
                    id2 = "0";
                }
                if (pressToPosition > 0) {
                    String temp1 = (adapter.getData()).get(pressToPosition - 1).getSort_v();
                    if ((Double.parseDouble(temp1) - 1) > 0) {
                        temp2 = Global.subZeroAndDot((Double.parseDouble(temp1) - 1) + "");
                    } else {
                        temp2 = memberQueueMin;
                    }
                    id2 = (adapter.getData()).get(pressToPosition - 1).getId();
                }
                // The computed value and neighbour id go out as a tag-2 drag save, and
                // finishDragTodo repeats the same calculation on the reply.
                saveQueueDragInputSort(temp2, (adapter.getData()).get(pressToPosition).getId(), id2);
            }
        }
    });
}
