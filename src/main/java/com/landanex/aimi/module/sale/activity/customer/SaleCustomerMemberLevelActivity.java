/*
 * Shows the level options for one customer in groups with headers, lets the user pick levels, and
 * posts the picks to the server. The start method passes the customer id as extra "id". initData
 * reads that id, builds the adapter and requests the list with type 3000. loadData turns each
 * returned group into a header row followed by its grade rows. Taps flip the "is_ck" flags among
 * rows that share a shopid_yd. saveData sends every row flagged "1"; its type 1 reply shows the
 * message, posts a refresh event carrying the customer id, and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.customer.CustomerLevelReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerLevelResEntity;
import com.landanex.aimi.business.bean.response.custom.SaleCustomerLevelSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.customer.SaleCustomerLevelListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleCustomerMemberLevelActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Holds the activity itself, set in onCreate, and is passed to the adapter helper and to the
     * presenter requests.
     */
    private Context context;

    /**
     * Read from the intent in initData and used in three places: the list URL, the "customerid"
     * save field, and the refresh event payload.
     */
    private String custId;

    private SaleCustomerLevelListAdapter adapter;

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second one.
     */
    public static void start(final Context context, final String id) {
        final Intent intent = new Intent(context, SaleCustomerMemberLevelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_level);
        // Binding must come after setContentView, because the bound views are looked up in that
        // layout.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("客户等级");
        // The id is read before getCustLevelList runs, because the request URL is built from it.
        custId = getIntent().getStringExtra("id");
        initAdapter();
        getCustLevelList();
    }

    private void initAdapter() {
        // The adapter starts with no rows; loadData fills it through setNewData.
        adapter = new SaleCustomerLevelListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
    }

    private void getCustLevelList() {
        // 3000 is the type tag that loadData matches to recognise this list reply.
        mPresenter.executePostUrl(context, UrlConstants.get_cust_level_list(custId), 3000);
    }

    @Override
    public void initListener() {
        super.initListener();
        // This listener uses the adapter built in initAdapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                final List<SaleCustomerLevelSectionEntity> data = adapter.getData();
                final SaleCustomerLevelSectionEntity myEntity = data.get(position);
                // Taps on header rows change nothing.
                if (!myEntity.isHeader) {
                    final CustomerLevelResEntity.GradeLsBean gradeLsBean = myEntity.t;
                    // Example: rows A and B have shop s1 and row C has shop s2. Tapping B sets A
                    // and B to "2" and then B to "1", so B becomes the only "1" among the s1 rows,
                    // and C keeps its flag.
                    for (final SaleCustomerLevelSectionEntity datum : data) {
                        if (!datum.isHeader) {
                            final CustomerLevelResEntity.GradeLsBean gradeLsBeanOther = datum.t;
                            if (TextUtils.equals(gradeLsBeanOther.getShopid_yd(), gradeLsBean.getShopid_yd())) {
                                gradeLsBeanOther.setIs_ck("2");
                            }
                        }
                    }
                    // This runs after the loop because the loop also set the tapped row to "2",
                    // since it matches its own shop id.
                    gradeLsBean.setIs_ck("1");
                    // The whole list is refreshed because several rows may have changed.
                    SaleCustomerMemberLevelActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void loadData(final Object object) {
        if (object instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                final CustomerLevelResEntity customerLevelResEntity = (CustomerLevelResEntity) mPresenter.toBean(CustomerLevelResEntity.class, baseEntity);
                final List<CustomerLevelResEntity.UgdLsBean> ugdLsList = customerLevelResEntity.getData().getUgd_ls();
                // A null or empty group list falls through to loadNoData, which shows the empty
                // view.
                if (CommonUtils.isNotEmptyObj(ugdLsList) && ugdLsList.size() > 0) {
                    final List<SaleCustomerLevelSectionEntity> listResult = new ArrayList<>();
                    for (final CustomerLevelResEntity.UgdLsBean ugdLsBean : ugdLsList) {
                        // Every group adds a header, even when its grade list is empty, so a
                        // header can appear with no rows under it.
                        final SaleCustomerLevelSectionEntity headItem = new SaleCustomerLevelSectionEntity(true, ugdLsBean.getYunsp_title());
                        listResult.add(headItem);
                        final List<CustomerLevelResEntity.GradeLsBean> gradeLsList = ugdLsBean.getGrade_ls();
                        if (CommonUtils.isNotEmptyObj(gradeLsList) && gradeLsList.size() > 0) {
                            for (final CustomerLevelResEntity.GradeLsBean gradeLsBean : gradeLsList) {
                                listResult.add(new SaleCustomerLevelSectionEntity(gradeLsBean));
                            }
                        }
                    }
                    // Replaces any rows loaded earlier.
                    adapter.setNewData(listResult);
                } else {
                    loadNoData(baseEntity);
                }
            }
            // Type 1 is the save reply sent from saveData.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                // Other subscribers get the customer id so they can reload that customer before
                // this screen closes.
                mPresenter.mRxManager.post("action_refresh_custom_info_by_id", custId);
                finish();
            }
        }

    }

    @Override
    public void loadNoData(final Object object) {
        // Clears the rows first so the empty view is what gets shown.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        // The reload button, together with this listener, makes a tap call onLoadAgainClick, which
        // repeats the type 3000 request.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public void onLoadAgainClick() {
        getCustLevelList();
    }

    @OnClick({R.id.tv_return, R.id.tv_sure})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_sure:
                saveData();
                break;
        }
    }

    /**
     * Rebuilt from the current rows each time Sure is tapped.
     */
    private List<CustomerLevelReqEntity> saveList;

    /**
     * Each grade row flagged "1" becomes one request entry built from its shopid_yd and grade.
     * When no row is flagged, or there are no rows, nothing is sent and no message is shown.
     */
    private void saveData() {
        final List<SaleCustomerLevelSectionEntity> data = adapter.getData();
        if (data != null && data.size() > 0) {
            saveList = new ArrayList<>();
            for (final SaleCustomerLevelSectionEntity datum : data) {
                if (!datum.isHeader) {
                    final CustomerLevelResEntity.GradeLsBean gradeLsBean = datum.t;
                    if (TextUtils.equals(gradeLsBean.getIs_ck(), "1")) {
                        final CustomerLevelReqEntity customerLevelReqEntity = new CustomerLevelReqEntity();
                        customerLevelReqEntity.setIdyun(gradeLsBean.getShopid_yd());
                        customerLevelReqEntity.setGrade(gradeLsBean.getGrade());
                        saveList.add(customerLevelReqEntity);
                    }
                }
            }
            if (saveList.size() > 0) {
                final HashMap<String, Object> map = new HashMap<>();
                // The list is encoded as a single JSON string in the "ydgrade" field.
                map.put("ydgrade", new Gson().toJson(saveList));
                map.put("customerid", custId);
                // The type 1 tag sends the reply to the branch in loadData that closes the screen.
                mPresenter.executePostMap(context, UrlConstants.save_cust_level(), map, 1);
            }
        }
    }
}
