/*
 * Manages the tags of one project template. A switch turns tags on or off and shows or hides the
 * list and the add button. Rows can be toggled, edited, deleted and reordered by dragging, and new
 * tags can be added through a dialog. Every server request carries an integer code that loadData
 * reads back as the BaseEntity type: code 3000 fills the list, code 6 redraws the switch, and the
 * other codes refetch the list. A drag ends by sending the moved tag's id and the id now in front
 * of it, so the server can store the new order.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectTag_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectTag_resEntity;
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
import java.util.HashMap;
import java.util.List;

/**
 * des:项目标签设置
 */
public class ProjectTplSettingTagFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_ck_open_project_setting_tag)
    TextView tvCkTag;//是否打开标签
    @BindView(R.id.rv_project_setting_tag)
    RecyclerView rvTag;
    @BindView(R.id.tv_add_project_setting_tag)
    TextView tvAdd;//添加标签

    /**
     * Backgrounds for the switch, swapped on tagType; both are loaded in initData before their
     * first use.
     */
    private Drawable checked;
    private Drawable uncheck;

    public CommonTxtSelectSlideAdapter adapter;
    private List<ProjectTag_dataEntity> tagList;

    /**
     * "1" means tags are on, which shows the list and the add button; any other value hides both.
     */
    private String tagType;//是否打开标签
    private String tplId;//项目模板id
    /**
     * Passed unchanged to the sort request to say which kind of list is being reordered.
     */
    private String ch = "tag";

    /**
     * Both ids are reset when a drag starts. lastId is left empty when the dragged tag ends up
     * first.
     */
    private String pressId;//正在操作(拖拽的id)
    private String lastId;//拖拽结束后排在其前面的id

    public static ProjectTplSettingTagFragment newInstance(String type, String id) {
        Bundle args = new Bundle();
        ProjectTplSettingTagFragment fragment = new ProjectTplSettingTagFragment();
        args.putString("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_tag;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        // The argument keys must match those written in newInstance; a missing type counts as tags
        // off.
        tagType = getArguments().getString("type");
        tplId = getArguments().getString("id");
        checked = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        // The same three-way update is repeated in loadData for code 6, so the two blocks must
        // stay alike.
        tvCkTag.setBackground("1".equals(tagType) ? checked : uncheck);
        rvTag.setVisibility("1".equals(tagType) ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility("1".equals(tagType) ? View.VISIBLE : View.GONE);

        initAdapter();
        // The adapter is built before the list request, because the 3000 reply writes into tagList
        // and the adapter.
        reqTagLs();
    }

    private void initAdapter() {
        tagList = new ArrayList<>();
        adapter = new CommonTxtSelectSlideAdapter(tagList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvTag, adapter);
    }

    /**
     * des:请求标签分组列表
     */
    private void reqTagLs() {
        // Code 3000 comes back as the reply type that loadData treats as the tag list.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_tag_ls(), 3000);
    }

    /**
     * des:接口数据整理填充
     *
     * @param o
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) o;
            // An empty or missing tag list goes to loadNoData, which empties the adapter and shows
            // the empty view.
            if (base.getType() == 3000) {
                //标签分组列表
                ProjectTag_resEntity resEntity = (ProjectTag_resEntity) mPresenter.toBean(ProjectTag_resEntity.class, base);
                tagList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getTag_ls())) {
                    tagList.addAll(resEntity.getData().getTag_ls());
                    // The adapter holds tagList itself, so positions used by the click handlers
                    // index the same list that a drag reorders.
                    adapter.setNewData(tagList);
                } else {
                    loadNoData(resEntity);
                }
            }
            // Codes 1, 2, 3, 4 and 15 only refetch the list, so the rows and their order always
            // match the server after any change.
            if (base.getType() == 1) {
                //点击勾选(修改标签状态)，刷新标签列表
                KLog.e("点击勾选，刷新标签列表");
                reqTagLs();
            }
            if (base.getType() == 2) {
                //修改分组，刷新标签分组列表
                ToastUtil.error("编辑标签成功");
                reqTagLs();
            }
            if (base.getType() == 3) {
                //删除分组，刷新标签分组列表
                ToastUtil.error("删除标签成功");
                reqTagLs();
            }
            if (base.getType() == 4) {
                //添加分组，刷新标签分组列表
                ToastUtil.error("增加标签成功");
                reqTagLs();
            }
            if (base.getType() == 15) {
                //拖拽完成，刷新列表
                KLog.e("完成拖拽");
                reqTagLs();
            }
            // Code 6 is the reply to saveTplField. tagType was already flipped in onViewClicked,
            // so the views are redrawn from it only now that the server has confirmed.
            if (base.getType() == 6) {
                //标签开关
                KLog.e("标签开关");
                tvCkTag.setBackground("1".equals(tagType) ? checked : uncheck);
                rvTag.setVisibility("1".equals(tagType) ? View.VISIBLE : View.GONE);
                tvAdd.setVisibility("1".equals(tagType) ? View.VISIBLE : View.GONE);
                // Tells the fragment that opened this one, through result code 200, that the
                // template changed.
                setFragmentResult(200, null);
            }
        }
    }

    /**
     * 未加载到数据
     *
     * @param o
     */
    @Override
    public void loadNoData(Object o) {
        // Only the tag list response is handled; other objects leave the list as it is.
        if (o instanceof ProjectTag_resEntity) {
            tagList.clear();
            adapter.setNewData(tagList);
            adapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.tv_ck_open_project_setting_tag, R.id.tv_return_project_setting_tag, R.id.tv_add_project_setting_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ck_open_project_setting_tag:
                //是否显示标签
                tagType = "1".equals(tagType) ? "2" : "1";
                saveTplField("tag", tagType);
                break;
            case R.id.tv_add_project_setting_tag:
                //添加标签分组
                addDialog();
                break;
            case R.id.tv_return_project_setting_tag:
                back();
                break;
        }
    }

    /**
     * des:设置adapter监听
     */
    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Values are read from tagList at the tapped position; with the adapter holding
                // the same list, these positions stay correct after a drag.
                String title = tagList.get(position).getTitle();
                String id = tagList.get(position).getId();
                String status = tagList.get(position).getStatus();
                // The branches are exclusive, so one tap triggers at most one request. A row tap
                // flips status, for example "1" to "2", and saves with code 1.
                if (view.getId() == R.id.root) {
                    //开关
                    status = "1".equals(status) ? "2" : "1";
                    saveTag(id, title, status, 1);
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    //编辑
                    editDialog(tagList.get(position));
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    //删除
                    deleteDialog(tagList.get(position));
                }
            }
        });
        // Drag setup needs the adapter, so it is wired here alongside the click listener.
        setRecyclerViewDrag();
    }

    /**
     * 设置拖拽
     */
    private void setRecyclerViewDrag() {
        // The library callback moves items inside the adapter's data as they are dragged;
        // ItemTouchHelper delivers the touch gestures to it.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvTag);
        // Dragging starts from the row's root view, the same view whose tap toggles status; the
        // final true argument is passed to the library as given.
        adapter.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {//拖拽监听
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // pressId is taken from the adapter's own data, which the drag reorders.
                pressId = "";
                lastId = "";
                List<ProjectTag_dataEntity> list = adapter.getData();
                pressId = list.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // By now the adapter's list is already in its new order, so the loop finds where
                // the pressed tag ended up.
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter.getData()));
                List<ProjectTag_dataEntity> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    ProjectTag_dataEntity cationEntity = list.get(i);
                    if (CommonUtils.isNotEmptyObj(cationEntity)) {
                        if (TextUtils.equals(cationEntity.getId(), pressId)) {
                            //操作item的id和之前按下的id相同
                            KLog.e("之前按下id对应现在的下标= " + i);
                            // Example: with A, B, C, dragging C to the top gives C, A, B, so C is
                            // at index 0 and lastId stays empty; dragging A to the end gives B, C,
                            // A, so lastId is C.
                            if (i == 0) {
                                lastId = "";//移动之后，上一级id不存在，处于最前
                            } else {
                                //取移动后排在前面一个item的id
                                lastId = list.get(i - 1).getId();
                            }
                        }
                    }
                }
                //完成拖拽，提交排序
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId, lastId, ch), 15);
            }
        });
    }

    /*---------------------保存分组------------------------*/
    /**
     * des:编辑分组Dialog
     *
     * @param dataBean
     */
    private void editDialog(final ProjectTag_dataEntity dataBean) {
        DialogUtils.showEditHintDialog("编辑", dataBean.getTitle(), R.string.input_tag_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                // Editing keeps the id and status and replaces only the title; the reply code is
                // 2.
                saveTag(dataBean.getId(), content, dataBean.getStatus(), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * des:删除Dialog
     *
     * @param dataBean
     */
    private void deleteDialog(final ProjectTag_dataEntity dataBean) {
        DialogUtils.showDialog2(dataBean.getTitle(), "确定删除该标签吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Deletion is sent only after the user confirms the dialog; the reply code is 3.
                deleteTag(dataBean.getId());
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 添加标签dialog
     */
    private void addDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_tag_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                // A new tag is saved with id "0" and status "1"; the reply code is 4.
                saveTag("0", content, "1", 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * des:添加，编辑标签
     *
     * @param id
     * @param title
     * @param status
     * @param type
     */
    private void saveTag(String id, String title, String status, int type) {
        // The third value is always "0" here; add, edit and toggle differ only in their arguments
        // and reply code.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_tag(id, title, "0", status), type);
    }

    /**
     * des:删除标签
     *
     * @param id
     */
    private void deleteTag(String id) {
        // Code 3 matches the delete branch in loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.delete_project_tag(id), 3);
    }
    /*---------------------保存分组------------------------*/

    /*---------------------保存模板------------------------*/
    /**
     * des:保存项目设置模板
     *
     * @param fields       待修改字段
     * @param fields_value 字段值
     */
    public void saveTplField(String fields, String fields_value) {
        // The template save sends tplId, the field name and its new value as a form body.
        HashMap params = new HashMap<>();
        params.put("id", tplId);
        params.put("fields", fields);
        params.put("fields_value", fields_value);
        mPresenter.executePostBody(mActivity, UrlConstants.save_project_tpl(), params, 6);
    }
    /*---------------------保存模板------------------------*/

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the framework the back press is handled; back() pops this fragment.
        back();
        return true;
    }

    /**
     * 回退
     */
    public void back() {
        pop();
    }

}
