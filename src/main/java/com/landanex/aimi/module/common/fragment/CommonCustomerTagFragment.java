/*
 * A multi-select list of customer tags with add, rename and delete. initData reads mFrom and the
 * preselected ids, attaches the adapter and requests the tags. loadData routes replies by type
 * tag: 3000 rebuilds the rows and marks tags whose id is in mIdList as checked, while 1 (save) and
 * 2 (delete) show the message and reload. Tapping a row flips its check flag. Confirm gathers the
 * checked rows into an id list and a comma-joined title string, posts both on
 * "refresh_customer_tag", and then closes.
 */
package com.landanex.aimi.module.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerTag_dataEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerTag_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonCustomerTagFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Rows and their check state. check == 1 means selected, and any other value counts as
     * unselected when confirming.
     */
    private List<CustomerTag_dataEntity> mDataList = new ArrayList<>();
    private CommonSelectSlideAdapter mAdapter;
    /**
     * Preselected tag ids. Each list reply marks these again, so they are checked after every
     * reload.
     */
    private ArrayList<String> mIdList;
    /**
     * 1 means the host is CommonCustomerTagActivity and close() finishes it. Otherwise close()
     * pops this fragment.
     */
    private int mFrom;

    public static CommonCustomerTagFragment newInstance(ArrayList<String> mIdList, int from) {
        Bundle args = new Bundle();
        CommonCustomerTagFragment fragment = new CommonCustomerTagFragment();
        args.putStringArrayList("data", mIdList);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_customer_tag;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        mFrom = getArguments().getInt("from");
        mIdList = getArguments().getStringArrayList("data");

        mAdapter = new CommonSelectSlideAdapter<>(mDataList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
        reqCusTagList();
    }

    private void reqCusTagList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_custom_tag_ls("1"), 3000);
    }


    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    // Toggle rule: 1 becomes 2, and any other value (2, 0 or unset) becomes 1.
                    if (mDataList.get(position).getCheck() == 1) {
                        mDataList.get(position).setCheck(2);
                    } else {
                        mDataList.get(position).setCheck(1);
                    }
                    // The whole list is redrawn because the flag was changed directly on the
                    // entity, not through the adapter.
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(mDataList.get(position));
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    deleteDialog(mDataList.get(position));
                }
            }
        });
    }

    private void deleteDialog(final CustomerTag_dataEntity dataBean) {
        DialogUtils.showDialog2("删除", "确定删除该客户标签吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_custom_tag(dataBean.getId()), 2);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void editDialog(final CustomerTag_dataEntity dataBean) {
        DialogUtils.showEditHintDialog("编辑", dataBean.getTitle(), R.string.input_customer_tag_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String editContent) {
                // Sends the row's current check state with the new title, for example "1" for a
                // selected tag.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_custom_tag(dataBean.getId(), editContent, dataBean.getCheck() + ""), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 3000) {
                CustomerTag_resEntity cTagResEntity = (CustomerTag_resEntity) mPresenter.toBean(CustomerTag_resEntity.class, baseEntity);
                List<CustomerTag_dataEntity> dataList = cTagResEntity.getData().getTag_ls();
                // mDataList is cleared before the emptiness test, so an empty reply leaves no
                // stale rows even before loadNoData runs.
                mDataList.clear();
                if (CommonUtils.isNotEmptyObj(dataList)) {
                    // For each preselected id, every tag is scanned and matches get check 1. For
                    // example, with ids ["5"] and tags with ids 3 and 5, only tag 5 is set. Tags
                    // that do not match keep whatever check the server sent.
                    if (mIdList != null && mIdList.size() > 0) {
                        for (String id : mIdList) {
                            for (CustomerTag_dataEntity dataEntity : dataList) {
                                if (id.equals(dataEntity.getId())) {
                                    dataEntity.setCheck(1);
                                }
                            }
                        }
                    }
                    mDataList.addAll(dataList);
                    // The adapter gets the reply list, while mDataList holds the same entity
                    // objects. Toggling check through mDataList therefore shows in the adapter's
                    // rows.
                    mAdapter.setNewData(dataList);
                } else {
                    // Passes the type 3000 entity so loadNoData clears the rows and shows the
                    // empty view.
                    loadNoData(baseEntity);
                }
            }
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                reqCusTagList();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error(baseEntity.getMsg());
                reqCusTagList();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        if (((BaseEntity) result).getType() == 3000) {
            mDataList.clear();
            mAdapter.setNewData(mDataList);
            mAdapter.setEmptyView(mEmptyView);
        }
    }


    private void addDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_customer_tag_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String editContent) {
                // Id "0" creates a new tag through the save endpoint, with an empty check value.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_custom_tag("0", editContent, ""), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


    @OnClick({R.id.tv_return, R.id.iv_add, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                close();
                break;
            case R.id.iv_add:
                addDialog();
                break;
            case R.id.tv_sure:
                // Only rows with check == 1 are included, in list order. For example, checked tags
                // "VIP" (id 7) and "New" (id 9) give sb = "VIP,New," and list = [7, 9]. The string
                // goes through CommonUtils.subStringDot before it is posted.
                StringBuffer sb = new StringBuffer();
                ArrayList<String> list = new ArrayList<>();
                for (CustomerTag_dataEntity e : mDataList) {
                    if (e.getCheck() == 1) {
                        sb.append(e.getTitle());
                        sb.append(",");
                        list.add(e.getId());
                    }
                }
                mPresenter.mRxManager.post("refresh_customer_tag", new EventResultBean(list, CommonUtils.subStringDot(sb.toString())));
                close();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        close();
        return true;
    }

    private void close() {
        if (mFrom == 1) {
            mActivity.finish();
        } else {
            pop();
        }
    }

}
