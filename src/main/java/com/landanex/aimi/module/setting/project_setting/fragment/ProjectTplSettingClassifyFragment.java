/*
 * Shows the project template's three-level category tree and lets the user edit, delete and add
 * categories. initData builds an empty expandable adapter and posts the list request with tag
 * 3000. loadData receives every response: a 3000 reply rebuilds the tree through generateData, and
 * edit, delete and add replies re-request the whole list. Edits and deletions go through dialogs
 * that post to the presenter. Adding opens a separate fragment, and its result (request 100,
 * result 200) also triggers a reload.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectClassify_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.SetMultClassifyExpandAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：项目模板设置-分类
 */
public class ProjectTplSettingClassifyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv_project_setting_classify)
    RecyclerView rvClassify;

    /**
     * Holds only top-level items; their second- and third-level children hang off them as
     * sub-items and become rows when expanded.
     */
    private ArrayList<MultiItemEntity> list;
    private SetMultClassifyExpandAdapter adapter;

    public static ProjectTplSettingClassifyFragment newInstance() {
        Bundle bundle = new Bundle();
        ProjectTplSettingClassifyFragment fragment = new ProjectTplSettingClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_classify;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initAdapter();
        reqClassify();
    }

    private void reqClassify() {
        // The last argument is a tag that comes back as the response's getType. loadData uses it
        // to tell the list reply (3000) from edit (1), delete (2) and add (3) replies.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_classify_ls(), 3000);
    }

    private void initAdapter() {
        list = new ArrayList<>();
        // The adapter is given this same list instance, and loadData passes it back to setNewData,
        // so the list and the adapter data stay one object.
        adapter = new SetMultClassifyExpandAdapter(list);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvClassify, adapter);
    }

    @Override
    public void initListener() {
        //点击事件监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit_swipemenu_classify_one:
                        OneClassifyItem item1 = (OneClassifyItem) adapter.getData().get(position);
                        // Top-level categories are sent with fid "0", while lower levels pass
                        // their stored fid; sort and lever pass through unchanged, so only the
                        // title is edited.
                        editClassifyDialog(item1.id, "0", item1.title,item1.sort,item1.lever);
                        break;
                    case R.id.tv_delete_swipemenu_classify_one:
                        OneClassifyItem item1d = (OneClassifyItem) adapter.getData().get(position);
                        deleteClassifyDialog(item1d.title, item1d.id);
                        break;
                    case R.id.tv_edit_swipemenu_classify_two:
                        TwoClassifyItem item2 = (TwoClassifyItem) adapter.getData().get(position);
                        editClassifyDialog(item2.id, item2.fid, item2.title,item2.sort,item2.lever);
                        break;
                    case R.id.tv_delete_swipemenu_classify_two:
                        TwoClassifyItem item2d = (TwoClassifyItem) adapter.getData().get(position);
                        deleteClassifyDialog(item2d.title, item2d.id);
                        break;
                    case R.id.tv_edit_swipemenu_classify_three:
                        ThreeClassifyItem item3 = (ThreeClassifyItem) adapter.getData().get(position);
                        editClassifyDialog(item3.id, item3.fid, item3.title,item3.sort,item3.lever);
                        break;
                    case R.id.tv_delete_swipemenu_classify_three:
                        ThreeClassifyItem item3d = (ThreeClassifyItem) adapter.getData().get(position);
                        deleteClassifyDialog(item3d.title, item3d.id);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                ProjectClassify_resEntity resEntity = (ProjectClassify_resEntity) mPresenter.toBean(ProjectClassify_resEntity.class, baseEntity);
                // Cleared before the emptiness check, so a reply with no categories also removes
                // the old rows.
                list.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getCatlist())) {
                    list.addAll(generateData(resEntity.getData().getCatlist()));
                    adapter.setNewData(list);
                    // Expanding every group shows the second and third levels as rows instead of
                    // only the top level.
                    adapter.expandAll();
                } else {
                    // An empty or missing catlist shows the empty view; loadNoData acts here
                    // because resEntity is a ProjectClassify_resEntity.
                    loadNoData(resEntity);
                }
            }
            if (baseEntity.getType() == 1) {
                // After an edit, the list is reloaded rather than patched locally, so the shown
                // tree comes from the server's reply.
                ToastUtil.error("编辑分类成功");
                reqClassify();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error("删除分类成功");
                reqClassify();
            }
            if (baseEntity.getType() == 3) {
                KLog.e("新增分类成功");
                reqClassify();
            }
        }
    }

    /**
     * Converts the server's nested categories into adapter items in server order, skipping null
     * entries at every level; a null ls just leaves that node without children. For example, one
     * top category with two children, the first of which has one grandchild, yields a one-element
     * list. Its item has two sub-items, the first holding one sub-item, and fully expanded that is
     * four rows.
     */
    private ArrayList<MultiItemEntity> generateData(List<OneClassifyResEntity> catlist) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < catlist.size(); i++) {
            OneClassifyResEntity resEntity = catlist.get(i);
            if (resEntity != null) {
                OneClassifyItem item = new OneClassifyItem(resEntity.getTitle(), resEntity.getId(), resEntity.getFid(), resEntity.getSort(),
                        resEntity.getLever());
                if (resEntity.getLs() != null) {
                    for (int j = 0; j < resEntity.getLs().size(); j++) {
                        TwoClassifyResEntity twoResEntity = resEntity.getLs().get(j);
                        if (twoResEntity != null) {
                            TwoClassifyItem twoClassifyItem = new TwoClassifyItem(twoResEntity.getTitle(), twoResEntity.getId(),
                                    twoResEntity.getFid(), twoResEntity.getSort(), twoResEntity.getLever());
                            if (twoResEntity.getLs() != null) {
                                for (int k = 0; k < twoResEntity.getLs().size(); k++) {
                                    ThreeClassifyResEntity threeResEntity = twoResEntity.getLs().get(k);
                                    if (threeResEntity != null) {
                                        // The third-level item also receives the id of its
                                        // top-level ancestor (resEntity, not twoResEntity) as an
                                        // extra argument.
                                        ThreeClassifyItem threeClassifyItem = new ThreeClassifyItem(threeResEntity.getTitle(), threeResEntity.getId(),
                                                threeResEntity.getFid(), resEntity.getId(), threeResEntity.getSort(), threeResEntity.getLever());
                                        twoClassifyItem.addSubItem(threeClassifyItem);
                                    }
                                }
                            }
                            // Added after its own children are attached, so the second-level item
                            // is complete when it joins its parent.
                            item.addSubItem(twoClassifyItem);
                        }
                    }
                }
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public void loadNoData(Object o) {
        // Acts only for a category list reply; any other object passed here is ignored, and
        // mEmptyView is inherited from the base fragment.
        if (o instanceof ProjectClassify_resEntity) {
            list.clear();
            adapter.setNewData(list);
            adapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.tv_return_project_setting_classify, R.id.tv_add_project_setting_classify})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.tv_return_project_setting_classify:
                back();
                break;
            case R.id.tv_add_project_setting_classify:
                addDialog();
                break;
            default:
                break;
        }
    }

    //编辑分类弹框
    private void editClassifyDialog(String id, String fid, String title, String sort, String lever) {
        // The dialog opens with the current title. Confirming posts the save with the new text and
        // tag 1, and loadData reloads the list when the reply arrives; cancelling does nothing.
        DialogUtils.showEditHintDialog("编辑", title, R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String editText) {
                mPresenter.executePostUrl(mActivity, UrlConstants.save_project_classify(id, fid, editText, sort, lever), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    //删除分类弹框
    private void deleteClassifyDialog(String title, String id) {
        // Confirming posts the delete with tag 2, and the list is reloaded in loadData; cancelling
        // does nothing.
        DialogUtils.showDialog2(title, "确定删除该分类吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_project_classify(id), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    //新增分类页面
    private void addDialog() {
        // Request code 100 is matched in onFragmentResult, which reloads only when the child
        // returns result 200.
        startForResult(ProjectTplSettingEditClassifyFragment.newInstance(), 100);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            reqClassify();
        }
    }
}
