/*
 * Lists the entries returned by /company/ucp_ls so the user can pick a handler. initView reads the
 * preselected id and name, the goods id and the 'from' mode, then builds the adapter. initData
 * posts the 'md' and 'ch' extras, and loadData refills the list from the answer. Tapping a row
 * toggles the selection held in selected_id and selected_name. Commit returns the pick with result
 * code 200; when 'from' is 1 it saves the pick on the goods record instead, then broadcasts
 * refresh_goods_info and closes once the type 1 answer arrives.
 */
package com.landanex.aimi.module.tool.activity;

import android.app.Activity;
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
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectUserActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    private Context mContext;

    private List<OrderUcpLsEntity.DataBean> myBeans = new ArrayList<>();
    public PubToolAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.returnTv)
    TextView tvTitle;

    private String mGoodsId;
    /**
     * Mode taken from the 'from' extra: 1 makes commit save to the goods record, while 0, the
     * default, returns the pick to the caller.
     */
    private int mFrom;

    /**
     * Holds the current selection; an empty string means nothing is chosen, and every change is
     * passed to the adapter through setSelect.
     */
    private String selected_id;
    private String selected_name;

    /**
     * Starts the screen in return-a-result mode. It passes the current pick and fixes md to
     * 'goods' and ch to '1' for the list request. No 'from' extra is set, so commit ends with
     * setResult rather than a save.
     */
    public static void startResult(Activity context, String user_id, String userName, int requestCode) {
        Intent intent = new Intent(context, SelectUserActivity.class);
        // If an instance already exists in the task, the activities above it are removed and that
        // instance is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_select_ucp_id", user_id);
        intent.putExtra("key_select_ucp_name", userName);
        intent.putExtra("md", "goods");
        intent.putExtra("ch", "1");
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mGoodsId = getIntent().getStringExtra("id");
        mFrom = getIntent().getIntExtra("from", 0);
        selected_id = getIntent().getStringExtra("key_select_ucp_id");
        selected_name = getIntent().getStringExtra("key_select_ucp_name");

        initAdapter();
        tvTitle.setText("选择经手人");
    }

    private void initAdapter() {
        // The adapter receives the preselected id, so the initial choice is marked before any tap.
        mAdapter = new PubToolAdapter(R.layout.pub_item_list_2, myBeans, selected_id);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }


    @Override
    public void initData() {
        super.initData();
        String md = getIntent().getStringExtra("md");
        String ch = getIntent().getStringExtra("ch");
        HashMap<String, Object> params = new HashMap<>();
        params.put("ch", ch);
        params.put("md", md);
        mPresenter.execPost(this, "/company/ucp_ls", params);
    }


    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    // Tapping the selected row again clears the choice. For example, with
                    // selected_id 'u7', tapping u7 gives '' and tapping u9 switches to u9. The
                    // row's uid goes through setEmptyStr before the comparison.
                    if (selected_id.equals(CommonUtils.setEmptyStr(myBeans.get(position).getUid()))) {
                        selected_id = "";
                        selected_name = "";
                    } else {
                        selected_id = myBeans.get(position).getUid();
                        selected_name = myBeans.get(position).getName();
                    }
                    mAdapter.setSelect(selected_id);
                    break;
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // Only the list endpoint refills myBeans, and an empty data set leaves the current
            // list untouched.
            if (entity.getApi().equalsIgnoreCase("/company/ucp_ls")) {
                Gson gson = new Gson();
                LogUtil.i("/company/ucp_ls", "---/company/ucp_ls" + gson.toJson(entity));
                OrderUcpLsEntity resEntity = (OrderUcpLsEntity) mPresenter.toBean(OrderUcpLsEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                    myBeans.clear();
                    myBeans.addAll(resEntity.getData());
                    mAdapter.setNewData(myBeans);
                }
            }
            // Type 1 is the tag given to the goods save in onViewClicked; its answer fires the
            // detail refresh event and closes this screen.
            if (entity.getType() == 1) {//详情页选择经手人后 修改商品信息，然后刷新详情
                mPresenter.mRxManager.post("refresh_goods_info", "");
                finish();
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Commit is refused while nothing is selected, including after the same row was
                // tapped twice.
                if (CommonUtils.isEmpty(selected_id)) {
                    ToastUtil.error("请选择经手人");
                    return;
                }
                // Coming from the goods detail page, the choice is saved straight to the goods
                // record under tag 1, and closing waits for that answer in loadData.
                if (mFrom == 1) {//商品详情页面进入修改经手人
                    GoodsSaveReqEntity req = new GoodsSaveReqEntity();
                    req.setGoods_id(mGoodsId);
                    req.setUid_cp(selected_id);
                    mPresenter.executePostBody(mContext, UrlConstants.edit_goods(), req, 1);
                    KLog.e("经手人  selected_id= " + selected_id + ",selected_name= " + selected_name);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", selected_id);
                    intent.putExtra("name", selected_name);
                    setResult(200, intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public void loadNoData(Object o) {

    }
}
