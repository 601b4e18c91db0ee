/*
 * Lets the user enter a price text for each project cost item and returns the edited list.
 * initData takes the previously chosen costs from the "data" argument, sets up the adapter over
 * mDataList and requests the cost list tagged 3000. loadData copies each previous price text onto
 * the fetched item with the same id. Typing in a row writes back into mDataList. Confirm rejects
 * any non-empty text that isNotNum flags, naming its 1-based position; otherwise it returns the
 * whole list as result 900.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtEdtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目费用 选择
 */
public class PreProjectCostFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * mDataList backs the adapter and is the list returned on confirm; mSelectCostList is the
     * prior selection, used only to prefill prices, and may be null.
     */
    private CommonTxtEdtSelectAdapter mAdapter;
    private List<ProjectCost_dataEntity> mDataList, mSelectCostList;


    /**
     * The argument must be Serializable, or this cast throws; initData later reads it back as a
     * list of ProjectCost_dataEntity.
     */
    public static PreProjectCostFragment newInstance(Object classify) {
        Bundle bundle = new Bundle();
        PreProjectCostFragment fragment = new PreProjectCostFragment();
        bundle.putSerializable("data", (Serializable) classify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_cost;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Unchecked cast; a missing argument leaves mSelectCostList null, which loadData allows.
        mSelectCostList = (List<ProjectCost_dataEntity>) getArguments().getSerializable("data");
        initAdapter();
        reqCostLs();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new CommonTxtEdtSelectAdapter(mDataList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    private void reqCostLs() {
        // The response tag 3000 is what loadData and loadNoData switch on.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_cost_ls("1"), 3000);
    }

    @Override
    public void initListener() {
        mAdapter.setShowChildListener(new CommonTxtEdtSelectAdapter.ShowChildListener() {
            @Override
            public void showChild(int pos, String mEdtValue) {
                // Edits write straight into the entity at pos, so mDataList holds what the user
                // typed when confirm is pressed.
                mDataList.get(pos).setPrice_txt(mEdtValue);
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            switch (entity.getType()) {
                case 3000:
                    ProjectCost_resEntity resEntity = mPresenter.toBean(ProjectCost_resEntity.class, entity);
                    List<ProjectCost_dataEntity> mData = resEntity.getData().getCost_ls();
                    // Cleared before refilling so a repeated load does not duplicate rows.
                    mDataList.clear();
                    if (CommonUtils.isNotEmptyObj(mData)) {
                        for (ProjectCost_dataEntity dataEntity : mData) {
                            // Each prior entry with a matching id overwrites the fetched price
                            // text, so with duplicate ids the last one wins; for example, a prior
                            // {id "5", "120"} sets "120" on the fetched item with id "5".
                            if (mSelectCostList != null && mSelectCostList.size() > 0) {
                                for (ProjectCost_dataEntity dataEntity1 : mSelectCostList) {
                                    if (dataEntity.getId().equals(dataEntity1.getId())) {
                                        dataEntity.setPrice_txt(dataEntity1.getPrice_txt());
                                    }
                                }
                            }
                            mDataList.add(dataEntity);
                        }
                        mAdapter.setNewData(mDataList);

                    } else {
                        // An empty cost list takes the no-data path so the empty view is shown.
                        loadNoData(entity);
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        BaseEntity entity = (BaseEntity) o;
        switch (entity.getType()) {
            case 3000:
                mDataList.clear();
                mAdapter.setNewData(mDataList);
                // mEmptyView comes from the base fragment and is shown while the list is empty.
                mAdapter.setEmptyView(mEmptyView);
                break;
        }
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                boolean iscf = true;
                // Blank rows pass, and only non-empty text that isNotNum flags stops confirm; for
                // example, "12a" in the third row shows the toast with 3 and keeps the screen
                // open.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (CommonUtils.isNotEmptyStr(mDataList.get(i).getPrice_txt()) && CommonUtils.isNotNum(mDataList.get(i).getPrice_txt())) {
                        iscf = false;
                        ToastUtil.error("第" + (i + 1) + "个输入格式不正确,请检查");
                        return;
                    }
                }
                // The loop returns on the first bad row, so reaching here means every row passed.
                if (iscf) {
                    Bundle bundle = new Bundle();
                    // The whole list is returned under "data", including rows with a blank price.
                    bundle.putSerializable("data", (Serializable) mDataList);
                    setFragmentResult(900, bundle);
                    pop();
                }
                break;
        }
    }
}
