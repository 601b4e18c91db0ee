/*
 * Shows the server's list of project units and returns the one the user taps. initData reads the
 * current unit id, builds the adapter over unitList with that id and posts request 3000. loadData
 * replaces unitList with the reply's unit_ls, or shows the empty view when the list is empty. A
 * tap on a row's root sends that row's id and title back as fragment result 300 and closes the
 * screen.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectUnit_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectUnit_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 项目单位
 */
public class PreProjectUnitFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<ProjectUnit_dataEntity> unitList;
    private CommonTxtSelectAdapter adapter;
    private String selectId = "";
    public static PreProjectUnitFragment newInstance(String id) {
        final Bundle args = new Bundle();
        final PreProjectUnitFragment fragment = new PreProjectUnitFragment();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_unit;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);

    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Must be read before initAdapter, because the adapter is constructed with this id.
        selectId = getArguments().getString("id");
        initAdapter();
        reqUnitLs();
    }

    private void initAdapter() {
        unitList = new ArrayList<>();
        adapter = new CommonTxtSelectAdapter(unitList,selectId);
        RecyclerViewHelper.initRecyclerViewV(mActivity,rv,adapter);

    }


    private void reqUnitLs() {
        // 3000 is the type that loadData checks to recognise the unit list reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_unit_ls_1(), 3000);

    }
    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's root view count. The result carries request code 300 with
                // "id" and "title", and pop closes this screen at once.
                if (view.getId() == R.id.root) {
                    Bundle b = new Bundle();
                    b.putString("id",unitList.get(position).getId());
                    b.putString("title",unitList.get(position).getTitle());
                    setFragmentResult(300,b);
                    pop();
                }
            }
        });

    }

    @Override
    public void loadData(Object type) {
        if(type instanceof BaseEntity){
            BaseEntity baseEntity = (BaseEntity) type;
            if(baseEntity.getType()==3000){
                ProjectUnit_resEntity resEntity = (ProjectUnit_resEntity) mPresenter.toBean(ProjectUnit_resEntity.class, baseEntity);
                // Each reply replaces the whole list; an empty or missing unit_ls goes to
                // loadNoData instead.
                if(CommonUtils.isNotEmptyObj(resEntity.getData().getUnit_ls())){
                    unitList.clear();
                    unitList.addAll(resEntity.getData().getUnit_ls());
                    adapter.setNewData(unitList);

                }else{
                    loadNoData(baseEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object type) {
        // Clears the shared list so the adapter shows no rows, then shows the base class's empty
        // view.
        unitList.clear();
        adapter.setNewData(unitList);
        adapter.setEmptyView(mEmptyView);
    }
}
