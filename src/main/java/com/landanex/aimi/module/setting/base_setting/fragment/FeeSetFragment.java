/*
 * Lists the configured fees and lets the user switch each one's status locally, then send all
 * choices in one save. Editing opens FeeSetAddFeeFragment with the row's id, and adding opens it
 * with "0"; when that screen returns result 200 for request 100, the list is fetched again.
 * Presenter calls carry tags (3000 fetch, 1 delete, 2 save) that loadData reads back from
 * BaseEntity.getType to choose a branch. A refetch replaces the adapter's data, so toggles not yet
 * saved are replaced by the fetched rows.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.setting.FeeSetCommitEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.FeeSetResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.base_setting.adpater.FeeSetAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FeeSetFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.smrv)
    SwipeMenuRecyclerView smrv;
    /**
     * Created in initData; initListener dereferences it, so initData has to run first.
     */
    private FeeSetAdapter mAdapter;

    public static FeeSetFragment newInstance() {
        Bundle args = new Bundle();
        FeeSetFragment fragment = new FeeSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_fee_set;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initAdapter();
        getFeeList();
    }

    private void initAdapter() {
        mAdapter = new FeeSetAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, smrv, mAdapter);
    }

    private void getFeeList() {
        // The tag 3000 is returned as getType() and selects the list branch in loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_fee_list(""), 3000);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeeSetResEntity.FeeLsBean item = (FeeSetResEntity.FeeLsBean) mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    //编辑
                    gotoAddFeeFragment(item.getId());


                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    //删除
                    showDeleteDialog(item.getId());


                } else {
                    // toggle the item between status "1" and "2"
                    if (item.getStatus().equals("1")) {
                        // Only the in-memory row changes here; nothing is sent until save. A "1"
                        // becomes "2", and any other value becomes "1".
                        item.setStatus("2");
                    } else {
                        item.setStatus("1");
                    }
                    // Redraws just the tapped row so its new status shows.
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    private void gotoAddFeeFragment(String id) {
        // Request code 100 is the one onFragmentResult checks before refreshing.
        startForResult(FeeSetAddFeeFragment.newInstance(id), 100);
    }

    private void showDeleteDialog(final String id) {
        DialogUtils.showDialog2("删除", "确定删除该费用吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Tag 1 leads loadData to show the message and refetch the list.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_fee(id), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                FeeSetResEntity resEntity = (FeeSetResEntity) mPresenter.toBean(FeeSetResEntity.class, baseEntity);
                List<FeeSetResEntity.FeeLsBean> list = resEntity.getData().getFee_ls();
                if (list != null && list.size() > 0) {
                    mAdapter.setNewData(list);
                } else {
                    // A null or empty list clears the rows and shows the empty view.
                    loadNoData(baseEntity);
                }
            }
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                getFeeList();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error(baseEntity.getMsg());
                // A save reply closes this screen rather than refetching.
                pop();
            }
        }
    }


    @Override
    public void loadNoData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                mAdapter.setNewData(null);
                // Clearing first keeps rows from an earlier fetch from showing behind the empty
                // view.
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                close();
                break;
            case R.id.tv_add:
                // Uses the same screen as editing, with "0" in place of a row id.
                gotoAddFeeFragment("0");
                break;
            case R.id.tv_save:
                commitData();
                break;
        }
    }

    private void commitData() {
        // Collects the ids of rows whose status is "1": for rows a, b and c with statuses "1", "2"
        // and "1", ids is [a, c]. With no rows, an empty list is still sent.
        List<String> ids = new ArrayList<>();
        List<FeeSetResEntity.FeeLsBean> datas = mAdapter.getData();
        if (datas != null && datas.size() > 0) {
            for (FeeSetResEntity.FeeLsBean item : datas) {
                if (item.getStatus().equals("1")) {
                    ids.add(item.getId());
                }
            }
        }

        //调用服务
        FeeSetCommitEntity commitEntity = new FeeSetCommitEntity();
        // The body pairs the field name "status" with the chosen ids; tag 2 routes the reply to
        // the branch that pops.
        commitEntity.setCh("status");
        commitEntity.setIds(ids);
        mPresenter.executePostBody(mActivity, UrlConstants.save_fee(), commitEntity, 2);
    }

    private void close() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Other request or result codes are ignored, so leaving the add/edit screen without result
        // 200 does not refetch.
        if (requestCode == 100 && resultCode == 200) {
            //刷新
            getFeeList();
        }
    }
}
