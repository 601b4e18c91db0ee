/*
 * Lists customer categories fetched through the presenter and lets the user pick, add, edit or
 * delete them. When from is not 1, a row tap toggles the selected id and name, and the sure button
 * returns them to the caller with result code 203. When from is 1, selection is ignored, and the
 * sure button posts two refresh events and closes. Category replies arriving in loadData replace
 * the adapter data, while other BaseEntity replies show their message and trigger a reload.
 */
package com.landanex.aimi.module.sale.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class CustomerCatListActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    /**
     * Extra key for the preselected category id sent by start; start2 sends its id under "id"
     * instead.
     */
    private static final String KEY_SELECT_CUST_TYPE = "key_select_cust_type";
    @BindView(R.id.rv)
    SwipeMenuRecyclerView mRv;
    private CommonTxtSelectSlideAdapter mAdapter;
    private Context mContext;
    private String cust_cat_id;
    private String cust_cat_name;
    private String mTypeId;
    private int from;

    /**
     * Opens the screen for a result. "from" is not set, so it reads as 0 and the screen runs in
     * pick mode, answering with code 203.
     */
    public static void start(Activity activity, String custTypeId, String title, int requestCode) {
        Intent intent = new Intent(activity, CustomerCatListActivity.class);
        intent.putExtra(KEY_SELECT_CUST_TYPE, custTypeId);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param from   1:新增客户
     */
    public static void start2(Context context, String typeId, int from) {
        // Passing from 1 disables selection. No preselected category is sent, so cust_cat_id
        // starts empty, and typeId becomes mTypeId, the one category the screen refuses to delete.
        Intent intent = new Intent(context, CustomerCatListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("id", typeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_cat);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        cust_cat_id = getIntent().getStringExtra(KEY_SELECT_CUST_TYPE);
        mTypeId = getIntent().getStringExtra("id");
        // The empty-string default keeps the cust_cat_id.equals call in the row tap listener from
        // throwing when start2 opened the screen.
        if (cust_cat_id == null) {
            cust_cat_id = "";
        }
        cust_cat_name = getIntent().getStringExtra("title");
        this.from = getIntent().getIntExtra("from", 0);
        mAdapter = new CommonTxtSelectSlideAdapter(null, cust_cat_id);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
        this.getCusType();
    }

    private void getCusType() {
        mPresenter.customtype_ls_get();
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are split by child view: the swipe-menu edit view, the delete view, and any
                // other view, which counts as a selection tap.
                List<CustomerCatResEntity.DataBean> data = mAdapter.getData();
                CustomerCatResEntity.DataBean mBean = data.get(position);
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    showEditDialog(mBean);
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    // mTypeId is set only from the "id" extra of start2; with start it is null, so
                    // any category may be deleted.
                    if (mTypeId != null && mTypeId.equals(mBean.getId())) {
                        ToastUtil.error("该客户类别已经选中使用,不能删除");
                    } else {
                        showDelDialog(mBean);
                    }
                } else {
                    // When from is not 1, tapping the selected row clears it. With cust_cat_id
                    // "5", tapping row id "5" sets both id and name to empty, while tapping row id
                    // "7" selects "7" and its title.
                    if (from != 1) {
                        if (cust_cat_id.equals(mBean.getId())) {//取消选择
                            cust_cat_id = "";
                            cust_cat_name = "";
                        } else {
                            cust_cat_id = data.get(position).getId();
                            cust_cat_name = data.get(position).getTitle();
                        }
                        mAdapter.setSelectId(cust_cat_id);
                    }
                }
            }
        });
    }

    @Override
    public void loadData(Object object) {
        // A category list reply replaces the rows. Any other BaseEntity reply shows its message as
        // a success toast when its type is 0, 1 or 2, the same values the add, edit and delete
        // calls pass as their last argument.
        if (object instanceof CustomerCatResEntity) {
            CustomerCatResEntity mResEntity = (CustomerCatResEntity) object;
            mAdapter.setNewData(mResEntity.getData());
        } else if (object instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) object;
            if (mBaseEntity.getType() == 0) {
                ToastUtil.success(mBaseEntity.getMsg());
            }
            if (mBaseEntity.getType() == 1) {
                ToastUtil.success(mBaseEntity.getMsg());
            }
            if (mBaseEntity.getType() == 2) {
                ToastUtil.success(mBaseEntity.getMsg());
            }
            // This reload runs for every BaseEntity reply, whatever its type.
            this.getCusType();
        }
    }


    @Override
    public void loadNoData(Object object) {

    }

    @OnClick({R.id.returnTv, R.id.tv_sure, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_sure:
                // From mode 1 returns no result; it only posts the two refresh events before the
                // screen closes.
                if (this.from == 1) {
                    mPresenter.mRxManager.post("add_customer", "");
                    mPresenter.mRxManager.post("yy_refresh_customer_list", "");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("cust_cat_id", cust_cat_id);
                    intent.putExtra("cust_cat_name", cust_cat_name);
                    // The caller reads code 203 with the selected id and name; both are empty
                    // strings if the user cleared the selection.
                    setResult(203, intent);
                }
                finish();
                break;
            case R.id.iv_add:
                showAddDialog();
                break;
            default:
                break;
        }
    }

    private void showAddDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_customer_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String text) {
                // Saves the entered text with id "0" and last argument 0; edit passes the row id
                // with 1, and delete passes 2.
                mPresenter.customtype_save_get("0", text, 0);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void showEditDialog(final CustomerCatResEntity.DataBean mBean) {
        DialogUtils.showEditHintDialog("编辑", mBean.getTitle(), R.string.input_customer_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String text) {
                // Saves the edited text under the row's own id with last argument 1; the reply
                // reaches loadData and reloads the list.
                mPresenter.customtype_save_get(mBean.getId() + "", text, 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void showDelDialog(final CustomerCatResEntity.DataBean mBean) {
        DialogUtils.showDialog2("删除", "确定删除该客户类别吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Deletes by the row id with last argument 2; the reply is handled in loadData
                // like the save replies.
                mPresenter.customtype_del_get(mBean.getId(), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


}
