/*
 * Edits a project template's cost settings: a checkbox toggle for the template's cost field, and a
 * list of cost items that can each be switched, marked and renamed. initData reads the cost type
 * and template id from the arguments, sets the toggle and list visibility, and requests the list
 * with tag 3000. Each change posts with its own tag. loadData reloads the list for tags 2, 3 and
 * 4; for tag 1 it refreshes the toggle and reports result 200 to the caller.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSwitchSlideEditAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：项目模板设置-费用
 */
public class ProjectTplSettingCostFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private Drawable mChecked;
    private Drawable mUncheck;

    private CommonTxtSelectSwitchSlideEditAdapter mAdapter;

    private List<ProjectCost_dataEntity> mCostList;

    /**
     * "1" shows the checked drawable and the list, and any other value shows the unchecked one and
     * hides the list. It must be non-null when initData and the tag-1 reply call equals on it.
     */
    private String mCostType;

    private String mTplId;

    public static ProjectTplSettingCostFragment newInstance(String costType, String tplId) {
        Bundle bundle = new Bundle();
        ProjectTplSettingCostFragment fragment = new ProjectTplSettingCostFragment();
        bundle.putString("type", costType);
        bundle.putString("id", tplId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_cost;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        mCostType = getArguments().getString("type");
        mTplId = getArguments().getString("id");

        mChecked = getResources().getDrawable(R.drawable.add_member_check_s);
        mUncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        mTvOpen.setBackground(mCostType.equals("1") ? mChecked : mUncheck);
        mRv.setVisibility(mCostType.equals("1") ? View.VISIBLE : View.GONE);

        initAdapter();

        reqCostLs();
    }

    private void initAdapter() {
        mCostList = new ArrayList<>();
        mAdapter = new CommonTxtSelectSwitchSlideEditAdapter(mCostList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    private void reqCostLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_cost_ls(""), 3000);
    }

    @Override
    public void initListener() {
        // Requires mAdapter from initAdapter. The row is read from mCostList, which loadData fills
        // with the same entries in the same order as the adapter's data, so positions match. Flags
        // toggle from "1" to "2" and from anything else, including null, to "1".
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String title = mCostList.get(position).getTitle();
                String id = mCostList.get(position).getId();
                String status = mCostList.get(position).getStatus();
                String isOd = mCostList.get(position).getIsod();

                if (view.getId() == R.id.root) {
                    // Tapping the row flips isod and saves with tag 2; title and status are sent
                    // unchanged.
                    isOd = "1".equals(isOd) ? "2" : "1";
                    saveCost(id, title, status, isOd, 2);
                }

                if (view.getId() == R.id.iv_switch) {
                    // The switch flips status and saves with tag 3, keeping isod as read.
                    status = "1".equals(status) ? "2" : "1";
                    saveCost(id, title, status, isOd, 3);
                }

                if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(mCostList.get(position));
                }
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                ProjectCost_resEntity resEntity = (ProjectCost_resEntity) mPresenter.toBean(ProjectCost_resEntity.class, baseEntity);
                mCostList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getCost_ls())) {
                    mCostList.addAll(resEntity.getData().getCost_ls());
                    // The adapter gets the response's own list, and mCostList gets the same
                    // entries copied into it, so they are separate lists with equal contents.
                    mAdapter.setNewData(resEntity.getData().getCost_ls());
                }else {
                    loadNoData(resEntity);
                }
            }
            if (baseEntity.getType() == 1) {
                // Tag 1 is the template field save. mCostType was already flipped on click, so the
                // new state is shown only after the server replies.
                mTvOpen.setBackground(mCostType.equals("1") ? mChecked : mUncheck);
                mRv.setVisibility(mCostType.equals("1") ? View.VISIBLE : View.GONE);
                // Tells the fragment that started this one that the template changed, with result
                // code 200 and no data.
                setFragmentResult(200, null);
            }
            if (baseEntity.getType() == 2) {
                reqCostLs();
            }
            if (baseEntity.getType() == 3) {
                reqCostLs();
            }
            if (baseEntity.getType() == 4) {
                reqCostLs();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Only a reply tagged 3000 clears the list and shows the empty view.
        if (((BaseEntity) o).getType() == 3000) {
            mCostList.clear();
            mAdapter.setNewData(mCostList);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_open:
                // Flips the value locally before posting: "1" becomes "2", and "2" or any other
                // value becomes "1". The UI follows in loadData's tag-1 branch.
                mCostType = "1".equals(mCostType) ? "2" : "1";
                saveTplField("cost", mCostType);
                break;
        }
    }

    private void editDialog(ProjectCost_dataEntity dataBean) {
        DialogUtils.showEditHintDialog("编辑", dataBean.getTitle(), R.string.input_cost_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String editText) {
                // Only the title changes; id, status and isod come from the row as it was, and tag
                // 4 triggers a reload.
                saveCost(dataBean.getId(), editText, dataBean.getStatus(), dataBean.getIsod(), 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void saveCost(String id, String title, String status, String isOd, int type) {
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_cost(id, title, status, isOd), type);
    }

    /**
     * Posts a body of id, fields and fields_value, so the server sets one named field of this
     * template; here it is called for the cost field with tag 1.
     */
    public void saveTplField(String fields, String fieldsValue) {
        HashMap map = new HashMap<>();
        map.put("id", mTplId);
        map.put("fields", fields);
        map.put("fields_value", fieldsValue);
        mPresenter.executePostBody(mActivity, UrlConstants.save_project_tpl(), map, 1);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }
}
