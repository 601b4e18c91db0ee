/*
 * Shows the project's custom detail entries in a list where each entry can be switched on or off,
 * renamed in a dialog or dragged to a new position. The initial load and all three actions go
 * through the presenter's executePostUrl with a numeric type. When a response comes back, loadData
 * branches on that type: 3000 fills the list, while 1, 2 and 15 each send a fresh 3000 request.
 * detailList is the adapter's data and must be created in initData before initListener or any
 * response uses it.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectDetail_resEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectMoreDetail_dataEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSwitchSlideEditAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 *  自定义详情列表
 */

public class ProjectTplSettingMoreDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv_project_setting_more_detail)
    RecyclerView rvDetail;//list列表数据

    /**
     * This list is cleared and refilled on each 3000 response but never replaced, because the
     * adapter and the click handler both index this same list.
     */
    private List<ProjectMoreDetail_dataEntity> detailList;// 数据源
    public CommonTxtSwitchSlideEditAdapter adapter;

    private String ch = "attr";// 排序接口的 ch 参数
    /**
     * pressId is set when a drag starts and lastId when it ends; both are reset to empty at the
     * start of every drag.
     */
    private String pressId, lastId;// 拖拽的id，上一个兄弟节点的id

    public static ProjectTplSettingMoreDetailFragment newInstance() {
        Bundle args = new Bundle();
        ProjectTplSettingMoreDetailFragment fragment = new ProjectTplSettingMoreDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_more_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initAdapter();
        reqDetialLs();
    }

    private void initAdapter() {
        detailList = new ArrayList<>();
        // The adapter holds detailList itself, so positions used by the click handler index the
        // same list that a drag reorders.
        adapter = new CommonTxtSwitchSlideEditAdapter(detailList);

        RecyclerViewHelper.initRecyclerViewV(mActivity, rvDetail, adapter);
    }

    /**
     * Type 3000 tags this request so that loadData can tell the list response apart from the save
     * and sort responses, which use 1, 2 and 15.
     */
    private void reqDetialLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_more_detail_ls(), 3000);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter and is used directly on detailList, which works
                // because the two are the same list.
                String title = detailList.get(position).getTitle();
                String id = detailList.get(position).getId();
                String status = detailList.get(position).getStatus();
                if (view.getId() == R.id.iv_switch) {
                    String stat;
                    // Status flips between "1" and "2": "1" becomes "2", and any other value,
                    // including "2" or null, becomes "1". The request keeps the current title and
                    // uses type 1.
                    if ("1".equals(status))
                        stat = "2";
                    else
                        stat = "1";
                    saveDetail(id, title, stat, 1);
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(detailList.get(position));
                }
            }
        });

        setRecyclerViewDrag();
    }

    /**
     * 列表拖拽排序
     */
    private void setRecyclerViewDrag() {
        // The callback wraps the adapter, so moving an item reorders adapter.getData() itself. The
        // drag-end handler relies on that list already having the new order.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvDetail);
        // A drag starts from the view with id root inside each item, and the last argument lets a
        // long press there begin it.
        adapter.enableDragItem(itemTouchHelper, R.id.root, true);

        //拖拽监听
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                pressId = "";
                lastId = "";
                List<ProjectMoreDetail_dataEntity> data = adapter.getData();
                pressId = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter.getData()));
                List<ProjectMoreDetail_dataEntity> data = adapter.getData();
                // The dragged entry is found by id rather than by pos, and lastId becomes the id
                // of the entry now just above it. Example: with A, B, C, dragging C to the top
                // puts it at index 0, so lastId is empty; dragging A to the bottom puts it at
                // index 2, so lastId is C's id. If pressId is not found, lastId stays empty.
                for (int i = 0; i < data.size(); i++) {
                    ProjectMoreDetail_dataEntity data1 = data.get(i);
                    if (CommonUtils.isNotEmptyObj(data1)) {
                        String cha = data1.getId();
                        if (TextUtils.equals(cha, pressId)) {
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId = "";
                            } else {
                                lastId = data.get(i - 1).getId();
                            }
                        }
                    }
                }
                // The server gets only the moved id, its new predecessor and ch, with type 15. The
                // list is reloaded when that request answers.
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId, lastId, ch), 15);
            }
        };
        adapter.setOnItemDragListener(listener);
    }

    // event-------------------------------------------------------------------------------------------------------------------------
    @OnClick({R.id.tv_return_project_setting_detail})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_return_project_setting_detail) {
            back();
        }
    }

    // interface-------------------------------------------------------------------------------------------------------------------------
    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            // An empty attr_ls goes to loadNoData, which shows the empty view instead of a blank
            // list.
            if (baseEntity.getType() == 3000) {//req
                ProjectDetail_resEntity resEntity = (ProjectDetail_resEntity) mPresenter.toBean(ProjectDetail_resEntity.class, baseEntity);
                detailList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getAttr_ls())) {
                    detailList.addAll(resEntity.getData().getAttr_ls());
                    adapter.setNewData(detailList);
                } else {
                    loadNoData(resEntity);
                }
            }
            // The save types do not patch the list locally; each one reloads it so switch states,
            // titles and order match the server.
            if (baseEntity.getType() == 1) {
                KLog.e("开关，刷新详情列表");
                reqDetialLs();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error("编辑详情成功");
                reqDetialLs();
            }
            if (baseEntity.getType() == 15) {
                KLog.e("完成拖拽");
                reqDetialLs();
            }
        }

    }

    @Override
    public void loadNoData(Object obj) {
        if (obj instanceof ProjectDetail_resEntity) {
            detailList.clear();
            adapter.setNewData(detailList);
            adapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * 编辑dialog
     */
    private void editDialog(ProjectMoreDetail_dataEntity dataBean) {
        // The typed text is sent as the new title while id and status are kept. Type 2 makes
        // loadData show a message and reload.
        DialogUtils.showEditHintDialog("编辑", dataBean.getTitle(), R.string.input_detail_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String input) {
                String id = dataBean.getId();
                String title = input;
                String sta = dataBean.getStatus();
                saveDetail(id, title, sta, 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 保存
     */
    private void saveDetail(String id, String title, String sta, int type) {
        // The same endpoint serves the switch (type 1) and the rename (type 2), and type alone
        // decides loadData's follow-up.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_more_detail(id, title, sta), type);
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning true reports the back press as handled here, so it is not processed a second
        // time.
        back();
        return true;
    }

    public void back() {
        pop();
    }
}
