/*
 * Shows the list of project units and lets the user toggle, edit, delete, add and drag-reorder
 * them. Each action posts a request through the presenter with an integer tag: 3000 lists units, 1
 * toggles, 2 edits, 3 deletes, 4 adds and 15 sorts. loadData routes each response by its tag, and
 * every change re-requests the list, so the screen is redrawn from the server's reply after each
 * change. unitList is both the fragment's copy and the list handed to the adapter, so it is
 * refilled in place.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectUnit_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectUnit_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目设置-单位
 */
public class ProjectTplSettingUnitFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.rv_project_setting_unit)
    RecyclerView rvUnit;

    /**
     * Built in initAdapter over unitList. initListener and the drag setup dereference it, so
     * initAdapter must run before them.
     */
    public CommonTxtSelectSlideAdapter adapter;
    private List<ProjectUnit_dataEntity> unitList;

    /**
     * Sent unchanged as the type argument of every sort request from this screen.
     */
    private String sortType = "unit";
    // 拖拽排序用的按下项id和其前一项id
    private String pressId, lastId;

    /**
     * The arguments Bundle is empty; the screen needs no input to load.
     */
    public static ProjectTplSettingUnitFragment newInstance() {
        Bundle args = new Bundle();
        ProjectTplSettingUnitFragment fragment = new ProjectTplSettingUnitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_unit;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }


    @Override
    public void initData() {
        // The adapter is created before the first request, so a fast response always finds
        // unitList and the adapter in place.
        initAdapter();
        reqUnitLs();
    }

    private void initAdapter() {
        unitList = new ArrayList<>();
        adapter = new CommonTxtSelectSlideAdapter(unitList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvUnit, adapter);
    }

    private void reqUnitLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_unit_ls(), 3000);
    }

    @Override
    public void initListener() {
        // Positions index unitList directly, which holds as long as the adapter shows that same
        // list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            String title = unitList.get(position).getTitle();
            String id = unitList.get(position).getId();
            String status = unitList.get(position).getStatus();
            if (view.getId() == R.id.root) {//勾选
                // Any status other than "1" becomes "1". For example, "1" is sent as "2", and "2"
                // or null is sent as "1". The tag 1 makes loadData just refresh the list.
                String status2 = "1".equals(status) ? "2" : "1";//切换
                saveUnit(id, title, status2, 1);

            } else if (view.getId() == R.id.tv_edit_swipemenu) {//编辑dialog
                editDialog(unitList.get(position));

            } else if (view.getId() == R.id.tv_delete_swipemenu) {//删除dialog
                // With one unit left, delete is refused before any dialog opens, so the list never
                // empties from this screen.
                if (unitList.size() == 1) {
                    ToastUtil.error("最少保留一个单位");//至少保留一个单位
                } else {
                    deleteDialog(unitList.get(position));
                }
            }
        });

        setRecyclerViewDrag();
    }
    /**
     * 设置拖拽
     */
    private void setRecyclerViewDrag() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvUnit);
        // Drag uses the item's root view, and the true argument starts it on a long press. A short
        // tap on the same root still reaches the toggle branch above.
        adapter.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Cleared at each drag start so values from an earlier drag never leak into this
                // one.
                pressId = "";
                lastId = "";
                List<ProjectUnit_dataEntity> list = adapter.getData();
                pressId = list.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ," + "id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter.getData()));
                List<ProjectUnit_dataEntity> list = adapter.getData();
                //找到按下项现在的位置，取其前一项的id
                for (int i = 0; i < list.size(); i++) {
                    ProjectUnit_dataEntity data = list.get(i);
                    if (CommonUtils.isNotEmptyObj(data) && TextUtils.equals(data.getId(), pressId)) {
                        KLog.e("之前按下id对应现在的下标= " + i);
                        if (i == 0) {// 到了第一个位置
                            lastId = "";
                        } else {
                            lastId = list.get(i - 1).getId();
                        }
                    }
                }
                // Sent with tag 15; loadData then reloads the list, so the order shown comes from
                // the server.
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId, lastId, sortType), 15);
            }
        });
    }


    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            // A reply of this tag replaces the whole list. An empty unit list goes to loadNoData
            // with the response object, whose instanceof check it passes.
            if (baseEntity.getType() == 3000) {
                ProjectUnit_resEntity data = (ProjectUnit_resEntity) mPresenter.toBean(ProjectUnit_resEntity.class, baseEntity);
                unitList.clear();
                if (CommonUtils.isNotEmptyObj(data.getData().getUnit_ls())) {
                    unitList.addAll(data.getData().getUnit_ls());
                    adapter.setNewData(unitList);
                } else {
                    loadNoData(data);
                }
            }
            if (baseEntity.getType() == 1) {
                KLog.e("完成勾选，刷新单位列表");
                reqUnitLs();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error("编辑单位成功");
                reqUnitLs();
            }
            if (baseEntity.getType() == 3) {
                ToastUtil.error("删除单位成功");
                reqUnitLs();
            }
            if (baseEntity.getType() == 4) {
                ToastUtil.error("增加单位成功");
                reqUnitLs();
            }
            if (baseEntity.getType() == 15) {
                KLog.e("完成拖拽");
                reqUnitLs();
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        if (obj instanceof ProjectUnit_resEntity) {
            unitList.clear();
            adapter.setNewData(unitList);
            // Clears the adapter and shows the shared empty view in place of rows.
            adapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * 编辑对话框
     */
    private void editDialog(ProjectUnit_dataEntity dataBean) {
        DialogUtils.showEditHintDialog("编辑", dataBean.getTitle(), R.string.input_unit_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String txt) {
                // The existing status is kept, so editing renames the unit without changing
                // whether it is selected.
                saveUnit(dataBean.getId(), txt, dataBean.getStatus(), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 删除对话框
     */
    private void deleteDialog(ProjectUnit_dataEntity dataBean) {
        DialogUtils.showDialog2(dataBean.getTitle(), "确定删除该单位吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Runs only after the user confirms. The tag 3 leads loadData to show a toast and
                // refresh.
                deleteUnit(dataBean.getId());
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 添加对话框
     */
    private void addDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_unit_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String txt) {
                // A new unit is sent with an empty id, status "1" and tag 4, which loadData
                // reports as an add.
                saveUnit("", txt, "1", 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 新增或修改单位
     */
    private void saveUnit(String id, String txt, String status, int type) {
        // The type value is echoed back on the response and chooses the branch in loadData. The
        // toggle, edit and add paths share this one request.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_unit(id, txt, status),
                type);
    }

    /**
     * 删除
     */
    private void deleteUnit(String id) {
        mPresenter.executePostUrl(mActivity, UrlConstants.delete_project_unit(id),
                3);
    }

    @OnClick({R.id.tv_return_project_setting_unit, R.id.tv_add_project_setting_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_project_setting_unit:
                back();
                break;
            case R.id.tv_add_project_setting_unit:
                addDialog();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // System back goes through the same back() as the return button. Returning true marks the
        // event as handled.
        back();
        return true;
    }

    public void back() {
        pop();
    }
}
