/*
 * Shows a list of handlers fetched from the "/order/ucp_ls" endpoint and returns the one the user
 * taps. initData sends the request with the "ch" value from the Intent. loadData fills myBeans
 * from the reply and marks the entry whose uid matches the preselected id. The row click handler
 * then ends the activity with that entry's id and name.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectUserActivity3 extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;

    public PubToolAdapter mAdapter;
    private List<OrderUcpLsEntity.DataBean> myBeans = new ArrayList<>();
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private Context mContext;
    /**
     * Uid passed in as "key_select_ucp_id"; the matching row is marked selected when the list
     * loads.
     */
    private String selected_id;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // A row tap already returns the choice, so the layout's commit button is hidden.
        tv_commit.setVisibility(View.GONE);
        mAdapter = new PubToolAdapter<>(R.layout.pub_item_list_2, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        Intent intent = new Intent();
                        // Result code 200 with the uid as a string under "id" and the display name
                        // under "name".
                        intent.putExtra("id", "" + myBeans.get(position).getUid());
                        intent.putExtra("name", myBeans.get(position).getName());

                        setResult(200, intent);
                        finish();
                        break;
                }
            }
        });
        tvTitle.setText("选择经手人");

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            // Replies from any other endpoint are ignored.
            if (((BaseEntity) o).getApi().equalsIgnoreCase("/order/ucp_ls")) {
                KLog.i("经手人列表== " + new Gson().toJson(o));
                OrderUcpLsEntity response = (OrderUcpLsEntity) mPresenter.toBean(OrderUcpLsEntity.class, (BaseEntity) o);
                if (CommonUtils.isNotEmptyObj(response.getData())) {
                    for (OrderUcpLsEntity.DataBean dataBean : response.getData()) {
                        // selected_id may be null or empty when nothing was chosen before, so it
                        // is checked first; in that case no row is marked.
                        if (CommonUtils.isNotEmptyStr(selected_id) && selected_id.equals(dataBean.getUid())) {
                            dataBean.setSelect(true);
                        }
                        // Entries are appended to myBeans without clearing it first, and
                        // setNewData then hands that same list to the adapter.
                        myBeans.add(dataBean);
                    }
                }
                mAdapter.setNewData(myBeans);
            }

        }
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        selected_id = getIntent().getStringExtra("key_select_ucp_id");
        String nameType = getIntent().getStringExtra("ch");
        HashMap<String, Object> params = new HashMap<>();
        params.put("ch", nameType);
        mPresenter.execPost(SelectUserActivity3.this, "/order/ucp_ls", params);
    }
}
