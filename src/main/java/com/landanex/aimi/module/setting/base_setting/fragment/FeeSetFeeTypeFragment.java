/*
 * Shows the server's list of fee types and lets the user pick, add, rename or delete one. Each
 * presenter call is tagged with a code (3000 to fetch the list, 1 to delete, 2 to add or rename),
 * and loadData branches on that code as returned by BaseEntity.getType. A delete or a save
 * triggers a fresh fetch of the list. Tapping a row hands its id and title back to the opening
 * fragment as result 200 and pops this one. The id passed in at creation seeds mTypeId, which the
 * adapter receives when it is built.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.FeeSetFeeTypeResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;

public class FeeSetFeeTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.smrv)
    SwipeMenuRecyclerView smrv;
    /**
     * Created in initData; initListener dereferences it, so initData has to run first.
     */
    private CommonTxtSelectSlideAdapter mAdapter;
    /**
     * Starts as the "id" argument and is overwritten by the row the user taps.
     */
    private String mTypeId;

    /**
     * The id goes under the "id" key that initData reads back.
     */
    public static FeeSetFeeTypeFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        FeeSetFeeTypeFragment fragment = new FeeSetFeeTypeFragment();
        args.putString("id", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_fee_set_fee_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        mTypeId = getArguments().getString("id");
        initAdapter();
        getFeeTypeList();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive only when the 3000 response reaches loadData.
        mAdapter = new CommonTxtSelectSlideAdapter(null, mTypeId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, smrv, mAdapter);
    }

    private void getFeeTypeList() {
        // The tag 3000 comes back as getType() on the response, which is how loadData tells this
        // reply apart from delete and save replies.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_fee_type_list(""), 3000);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by its position in the adapter's current list.
                FeeSetFeeTypeResEntity.FeeTypeLsBean item = (FeeSetFeeTypeResEntity.FeeTypeLsBean) mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    //编辑
                    showEditDialog(item.getId(), item.getTitle());
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    //删除
                    showDeleteDialog(item.getId());
                } else {
                    mTypeId = item.getId();
                    String title = item.getTitle();
                    //选中
                    Bundle data = new Bundle();
                    data.putString("id", mTypeId);
                    data.putString("title", title);
                    // Result code 200 with the keys "id" and "title" is what the caller gets; the
                    // back press and the return button pop without setting any result.
                    setFragmentResult(200, data);
                    close();
                }
            }
        });
    }

    private void showDeleteDialog(final String id) {
        DialogUtils.showDialog2("删除", "确定删除该费用类型吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Tag 1 routes the reply to the branch that shows the message and refetches.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_fee_type(id), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void showEditDialog(final String id, String title) {
        DialogUtils.showEditHintDialog2("编辑", title, "请输入费用类型", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("title", content);
                // Tag 2 is shared with adding, so both replies take the same branch in loadData.
                mPresenter.executePostMap(mActivity, UrlConstants.edit_fee_type(), map, 2);

            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void showAddDialog() {
        DialogUtils.showEditHintDialog2("添加", "", "请输入费用类型", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                HashMap<String, Object> map = new HashMap<>();
                // Uses the same endpoint as editing, with "0" in place of an existing id.
                map.put("id", "0");
                map.put("title", content);
                mPresenter.executePostMap(mActivity, UrlConstants.edit_fee_type(), map, 2);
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
                FeeSetFeeTypeResEntity resEntity = (FeeSetFeeTypeResEntity) mPresenter.toBean(FeeSetFeeTypeResEntity.class, baseEntity);
                List<FeeSetFeeTypeResEntity.FeeTypeLsBean> list = resEntity.getData().getFeetype_ls();
                // A null or empty list is handled as no data, which clears the rows and shows the
                // empty view instead of keeping stale ones.
                if (list != null && list.size() > 0) {
                    mAdapter.setNewData(list);
                } else {
                    loadNoData(baseEntity);
                }
            }
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                // Refetching after a delete keeps the shown list in step with the server.
                getFeeTypeList();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error(baseEntity.getMsg());
                getFeeTypeList();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                // Clearing first means the empty view replaces any rows left from an earlier
                // fetch.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                close();
                break;
            case R.id.tv_add:
                showAddDialog();
                break;
        }
    }

    private void close() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so only this fragment is popped.
        pop();
        return true;
    }
}
