/*
 * Shows the negotiation records of an order return and lets the user resubmit a rejection reason.
 * initData posts the intent's "odid" to /order/order_return_info, and loadData routes each
 * response by its api path. The info reply becomes a ConsultRecordResEntity whose record list
 * fills the adapter through setTrackData, and the check reply closes the screen. The first record
 * supplies askId and decides whether the edit row is visible. Tapping that row opens a text
 * dialog, and the reason typed there is posted to /order/order_return_ck together with askId.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.ConsultRecordResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainEditedDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：协商记录
 **/
public class OrderConsultRecordActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llEdtRet)
    LinearLayout llEdtRet;
    private Context mContext;
    /**
     * Starts empty so the adapter can be built in initView; setTrackData later swaps in the
     * server's list.
     */
    private List<ConsultRecordResEntity.DataBean.AskLsBean> myBeans = new ArrayList<>();
    public PubToolAdapter mAdapter;
    private String odid;
    private String askId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_consult_record);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new PubToolAdapter(R.layout.order_item_consult_record, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }


    /**
     * 设置协商记录列表的数据
     */
    private void setTrackData(ConsultRecordResEntity.DataBean bean) {
        // A null or empty list leaves the rows and the edit row exactly as they were.
        if (bean.getAsk_ls() != null && bean.getAsk_ls().size() > 0) {
            // Only the first record feeds askId and the edit-row decision; later records are just
            // displayed.
            askId = bean.getAsk_ls().get(0).getId();
            myBeans = bean.getAsk_ls();
            mAdapter.setNewData(myBeans);
            // The edit row shows only when status_act, its acts and acts.edt are all non-null; a
            // missing level at any depth hides it.
            if (bean.getAsk_ls().get(0).getStatus_act() != null) {
                ConsultRecordResEntity.DataBean.AskLsBean.StatusActBeanX actBeanX = bean.getAsk_ls().get(0).getStatus_act();
                if (actBeanX.getActs() != null) {
                    if (actBeanX.getActs().getEdt() != null) {
                        llEdtRet.setVisibility(View.VISIBLE);
                    } else {
                        llEdtRet.setVisibility(View.GONE);
                    }
                } else {
                    llEdtRet.setVisibility(View.GONE);
                }
            } else {
                llEdtRet.setVisibility(View.GONE);
            }
        }
    }


    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object entity) {
        if (entity instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) entity;
            if (result.getApi().equalsIgnoreCase("/order/order_return_info")) {
                ConsultRecordResEntity data = mPresenter.toBean(ConsultRecordResEntity.class, result);
                setTrackData(data.getData());
            } else if (result.getApi().equalsIgnoreCase("/order/order_return_ck")){
                // 3 is the type passed with the reason submit in updateRejectReason; a reply with
                // any other type leaves the screen open.
                if (result.getType() == 3){
                    ToastUtil.success(result.getMsg());
                    // Code 200 is set before finish so the launching screen receives it in
                    // onActivityResult.
                    setResult(200);
                    finish();
                }
            }

        }
    }


    @OnClick({R.id.returnTv, R.id.tvEdtRet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tvEdtRet:
                updateRejectReason();
                break;
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initData() {
        super.initData();
        odid = getIntent().getStringExtra("odid");
        HashMap<String, Object> map = new HashMap<>();
        map.put("odid",odid);
        mPresenter.execPost(this,"/order/order_return_info",map);
    }


    //再次拒绝
    private void updateRejectReason() {
        HashMap<String, Object> map = new HashMap<>();
        // askId is read now, when the dialog opens; it stays null until an info reply with at
        // least one record has arrived.
        map.put("id_ask", askId);
        map.put("act", "edt");
        ContainEditedDialog dialog = new ContainEditedDialog(this);
        dialog.setDlgTitle("拒绝理由");
        dialog.setDlgEditextHintText("请输入拒绝的原因");
        dialog.setSureText("确认");
        dialog.setSaveEditListener(editString -> {
            // An empty reason only shows a toast and keeps the dialog open, so the user can try
            // again.
            if (TextUtils.isEmpty(editString)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                dialog.dismiss();
                // txt_cp is added only on confirm, so the request carries id_ask, act "edt" and
                // the typed text.
                map.put("txt_cp", editString);
                mPresenter.execPost(mContext, "/order/order_return_ck", 3, map);
            }
        });
        dialog.show();
    }
}
