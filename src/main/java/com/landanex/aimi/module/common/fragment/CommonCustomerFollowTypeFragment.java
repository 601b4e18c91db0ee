/*
 * Lists customer follow-up categories and lets the user add, rename and delete them, then confirm.
 * initData reads the arguments, attaches the adapter to the shared beans list and requests the
 * list. Every server reply comes back through loadData and is told apart by the type tag given
 * when the request was sent: 3000 for the list, 1 for save, 2 for delete. Each save or delete
 * reply shows its message and requests the list again, so beans follows the server after every
 * change. Confirm posts id on the "refresh_customer_follow_type" event, and close() finishes the
 * host activity or pops, depending on mFrom.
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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.FollowTypeLsBean;
import com.landanex.aimi.business.bean.response.custom.CustomerFollowTypeResEntity;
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

public class CommonCustomerFollowTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Rows shown by the adapter. List replies clear and refill this same object, so positions in
     * click callbacks index into it.
     */
    private List<FollowTypeLsBean> beans = new ArrayList<>();
    private CommonSelectSlideAdapter adapter;
    /**
     * Id of the category in use when the screen opened. It blocks deletion of that category and is
     * posted unchanged on confirm.
     */
    private String id;
    /**
     * 1 means the host is CommonCustomerFollowTypeActivity and closing finishes it. Any other
     * value means closing pops this fragment.
     */
    private int mFrom;

    public static CommonCustomerFollowTypeFragment newInstance(String id, int from) {
        Bundle args = new Bundle();
        CommonCustomerFollowTypeFragment fragment = new CommonCustomerFollowTypeFragment();
        args.putString("id", id);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_customer_follow_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        id = getArguments().getString("id");
        mFrom = getArguments().getInt("from");
        adapter = new CommonSelectSlideAdapter<>(beans, "");
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        reqData();
    }

    private void reqData() {
        // The type 3000 tag routes the reply to the list branch of loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_follow_type_ls("1"), 3000);
    }


    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final FollowTypeLsBean dataBean = beans.get(position);
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(dataBean);
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    // The category that matches the incoming id cannot be deleted. Only a toast is
                    // shown and no request is sent.
                    if (id.equals(dataBean.getId())){
                        ToastUtil.error("该跟进类别已经选中使用,不能删除");
                    }else {
                        deleteDialog(dataBean);
                    }
                }
            }
        });
    }

    private void deleteDialog(final FollowTypeLsBean dataBean) {
        DialogUtils.showDialog2("删除", "确定删除该跟进类别吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Type 2 marks a delete reply. loadData shows its message and reloads the list.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_follow_type_ls(dataBean.getId()), 2);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void editDialog(final FollowTypeLsBean dataBean) {
        DialogUtils.showEditHintDialog2("编辑", dataBean.getTitle(), "请输入跟进类别", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String editContent) {
                // Saving with the existing id renames that category. Type 1 makes loadData show
                // the message and reload.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_follow_type(dataBean.getId(), editContent, ""), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


    @Override
    public void loadData(Object result) {
        // The type checks are separate ifs, but the tags differ, so at most one branch runs for a
        // reply.
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 3000) {
                CustomerFollowTypeResEntity cFollowTypeResEntity = (CustomerFollowTypeResEntity) mPresenter.toBean(CustomerFollowTypeResEntity.class, baseEntity);
                // A missing or empty list goes to loadNoData. For example, after the last category
                // is deleted, the reload returns nothing and the empty view is shown.
                if (CommonUtils.isNotEmptyObj(cFollowTypeResEntity.getData().getTxt_cat_ls())) {
                    beans.clear();
                    beans.addAll(cFollowTypeResEntity.getData().getTxt_cat_ls());
                    // The adapter is handed the same list object that beans refers to, so beans
                    // and the adapter's data stay one list.
                    adapter.setNewData(beans);
                } else {
                    loadNoData(cFollowTypeResEntity);
                }
            }
            // Write replies (types 1, 2 and 3) all show the server message and then refetch the
            // list instead of editing beans locally.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                reqData();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error(baseEntity.getMsg());
                reqData();
            }
            if (baseEntity.getType() == 3) {
                ToastUtil.error(baseEntity.getMsg());
                reqData();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        // Only list replies reset the screen. Other types fall through unchanged, and the cast
        // requires a BaseEntity.
        if (((BaseEntity) result).getType() == 3000) {
            beans.clear();
            adapter.setNewData(beans);
            adapter.setEmptyView(mEmptyView);
        }
    }


    private void addDialog() {
        DialogUtils.showEditHintDialog2("新增", "", "请输入跟进类别", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String editContent) {
                // Id "0" sends a new category through the same save endpoint that renames do.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_follow_type("0", editContent, ""), 1);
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
                // Sends the same id that came in, so a listener on this event can refresh, and
                // then leaves the screen.
                mPresenter.mRxManager.post("refresh_customer_follow_type", id);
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
