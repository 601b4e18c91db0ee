/*
 * Lists the people returned by "/company/ucp_ls" and hands the tapped one back to the caller.
 * initData reads the preselected id and the "ch" and "md" extras, then posts the request; loadData
 * converts the reply, flags entries whose uid matches the preselected id and appends them to
 * myBeans. Tapping an item's root view returns result 200 with "id" and "name" extras and closes
 * the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleOrderSelectUserActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements
        CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The adapter is given this same list, and loadData only appends to it; nothing clears it.
     */
    private List<OrderUcpLsEntity.DataBean> myBeans=new ArrayList<>();
    private List<SaleAddGoodsInfoResEntity.DataBean.UcpLsBean> ucpLsInfoBeans;
    public PubToolAdapter mAdapter;
    private Context mContext;
    @BindView(R.id.returnTv)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Taken from the "key_select_ucp_id" extra and may be null, in which case no entry is flagged.
     */
    private String selected_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        mContext=this;
    }

    @Override
    public void initView() {
        super.initView();
        // Picking happens by tapping an item, so the commit button is hidden.
        tv_commit.setVisibility(View.GONE);
        mAdapter = new PubToolAdapter(R.layout.pub_item_list_2, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);


        // Only clicks on an item's root view return a choice; other child views do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    Intent intent = new Intent();
                    // uid is turned into a string with + "" before it is put in the result.
                    intent.putExtra("id", myBeans.get(position).getUid() + "");
                    intent.putExtra("name", myBeans.get(position).getName());
                    setResult(200, intent);
                    finish();
                    break;
            }
        });
        tvTitle.setText("选择经手人");

    }

    public void back(View v){
        this.finish();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Replies for any other API are ignored.
            if (baseEntity.getApi().equalsIgnoreCase("/company/ucp_ls")) {
                LogUtil.i("/company/ucp_ls", "---/company/ucp_ls" + new Gson().toJson(baseEntity));
                OrderUcpLsEntity bean = (OrderUcpLsEntity) mPresenter.toBean(OrderUcpLsEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(bean.getData())) {
                    for (OrderUcpLsEntity.DataBean beans : bean.getData()) {
                        // Entries are flagged before they are added, and setSelect passes the same
                        // id to the adapter after the list is set.
                        if(CommonUtils.isNotEmptyStr(selected_id)&&selected_id.equals(beans.getUid())){
                            beans.setSelect(true);
                        }
                        myBeans.add(beans);
                    }
                }
                mAdapter.setNewData(myBeans);
                mAdapter.setSelect(selected_id);
            }


        }
    }


    @OnClick({R.id.returnTv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                this.finish();
                break;
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initData() {
        super.initData();
        // selected_id is read before the request is posted, so it is already set when loadData
        // compares against it.
        selected_id=getIntent().getStringExtra("key_select_ucp_id");
        String check =getIntent().getStringExtra("ch");
        String model =getIntent().getStringExtra("md");
        HashMap<String, Object> map =new HashMap<>();
        map.put("ch",check);
        map.put("md",model);
        mPresenter.execPost(this,"/company/ucp_ls",map);
    }
}
