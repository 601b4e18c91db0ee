/*
 * Shows a selectable list of customer categories, returns the picked one to the previous screen,
 * and offers add, rename and delete dialogs. initData reads the preselected id and title from the
 * arguments, builds the adapter and requests the list. Every reply lands in loadData, which either
 * fills the list or, after a save or delete, shows the message and requests the list again. The
 * current choice lives in id and title, which feed both the adapter highlight and the returned
 * Bundle.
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
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

public class CommonCustomerTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonSelectSlideAdapter adapter;
    /**
     * Starts as the empty string, and initData turns a missing argument into empty as well, so
     * id.equals(...) in the click handler never runs on null.
     */
    private String id = "";
    private String title;//类别名称

    public static CommonCustomerTypeFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        CommonCustomerTypeFragment fragment = new CommonCustomerTypeFragment();
        args.putString("id", id);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_customer_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // A null id is normalized to the empty string so that "nothing selected" has a single
        // form.
        id = getArguments().getString("id");
        if (id == null) {
            id = "";
        }
        title = getArguments().getString("title");

        // The adapter starts with no rows and highlights the row whose id matches; the rows arrive
        // later in loadData.
        adapter = new CommonSelectSlideAdapter(null, id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);// 套上自定义的布局管理器

        reqData();
    }

    private void reqData() {
        // 3000 is the same code loadData checks with getType() to treat the reply as the category
        // list.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_customtype_ls(), 3000);
    }

    @Override
    public void initListener() {
        // rv中item的点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter that raised the event, so it is the row shown
                // at that position.
                CustomerCatResEntity.DataBean itemBean = (CustomerCatResEntity.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.root) {
                    // Tapping the row that is already selected clears the choice. id and title
                    // become empty, and that empty pair is what gets returned.
                    if (id.equals(itemBean.getId())) {
                        id = "";
                        title = "";
                    } else {
                        id = itemBean.getId();
                        title = itemBean.getTitle();
                    }
                    CommonCustomerTypeFragment.this.adapter.setSelectId(id);

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("title", title);
                    // The chosen pair goes back with result code 200, and then pop() closes this
                    // fragment.
                    CommonCustomerTypeFragment.this.setFragmentResult(200, bundle);
                    pop();
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(itemBean);
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    deleteDialog(itemBean);
                }
            }
        });
    }

    private void deleteDialog(CustomerCatResEntity.DataBean itemBean) {
        DialogUtils.showDialog2("删除", "确定删除该客户类别吗?", new DialogUtils.DialogClickListenter() {

            @Override
            public void OnSureClick() {
                // Code 2 sends the reply to the delete branch of loadData, which reloads the list.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_customtype(itemBean.getId()), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void editDialog(CustomerCatResEntity.DataBean itemBean) {
        DialogUtils.showEditHintDialog("编辑", itemBean.getTitle(), R.string.input_customer_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                // A rename keeps the category's own id. The reply comes back as type 1 and
                // triggers a reload.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_customtype(itemBean.getId(), content), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_add) {
            addDialog();
        }
    }

    private void addDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_customer_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                // addDialog passes "0" as the id, while editDialog passes the existing id to the
                // same save URL.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_customtype("0", content), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object res) {
        if (!(res instanceof BaseEntity))
            return;
        BaseEntity resEntity = (BaseEntity) res;
        if (resEntity.getType() == 3000) {// 列表
            // toBean converts the generic reply into the category list type. A null or empty list
            // shows the empty view instead.
            CustomerCatResEntity entity = (CustomerCatResEntity) mPresenter.toBean(CustomerCatResEntity.class, resEntity);
            if (entity.getData() != null && entity.getData().size() > 0) {
                adapter.setNewData(entity.getData());
            } else {
                loadNoData(entity);
            }
        }
        // Save, delete and type 3 replies are handled the same way: show the reply message, then
        // fetch the list again so the rows match the server.
        if (resEntity.getType() == 1) {// 新增或修改
            ToastUtil.error(resEntity.getMsg());
            reqData();
        }

        if (resEntity.getType() == 2) {// 删除
            ToastUtil.error(resEntity.getMsg());
            reqData();
        }
        if (resEntity.getType() == 3) {
            ToastUtil.error(resEntity.getMsg());
            reqData();
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // The data is cleared first so the empty view replaces the old rows.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
