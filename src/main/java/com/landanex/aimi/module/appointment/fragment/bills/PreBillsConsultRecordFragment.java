/*
 * Shows the return-consultation records for one order and lets the user submit an edited refusal
 * reason for the first record. The order id goes into the fragment arguments through newInstance,
 * and initData reads it back and posts a type-6 request. The reply comes back through loadData,
 * which fills the list and shows the edit row. Tapping that row opens a text dialog, whose
 * confirmed text is posted as a type-7 request. loadData handles that reply by showing its message
 * and popping the fragment, so the request type is the only thing telling the two replies apart.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainEditedDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 咨询退货记录
 */
public class PreBillsConsultRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * List adapter; it starts on the empty myBeans list and is given the server's list once the
     * type-6 reply arrives.
     */
    public PubToolAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before any data arrives; loadData replaces it with
     * the list from the reply rather than filling it.
     */
    private List<ConsultRecordResEntity.DataBean.AskLsBean> myBeans = new ArrayList<>();
    /**
     * 订单编号
     */
    private String odid;
    /**
     * 列表退货id
     */
    private String askId;
    @BindView(R.id.llEdtRet)
    LinearLayout llEdtRet;
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tvEdtRet)
    TextView mTvEdtRet;

    /**
     * Stores the order id under "str_order_id", the key initData reads, so the fragment must be
     * created here for initData to find its argument.
     */
    public static PreBillsConsultRecordFragment newInstance(String odid) {
        PreBillsConsultRecordFragment fragment = new PreBillsConsultRecordFragment();
        Bundle args = new Bundle();
        args.putString("str_order_id", odid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.order_activity_consult_record;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mView) {
        bindView(mView);
        initLeftTopMenuBtn(mReturnTv);
        initAdapter();
    }

    /**
     * The RecyclerView gets the adapter here, before any data loads, so the list can simply
     * refresh when setNewData is called later.
     */
    private void initAdapter() {
        mAdapter = new PubToolAdapter<>(R.layout.order_item_consult_record, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        odid = getArguments().getString("str_order_id");

        HashMap<String, Object> map = new HashMap<>();
        map.put("odid", odid);
        mPresenter.execPost(mActivity, "/yy0/order/order_return_info", 6, map);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 6) {
                ConsultRecordResEntity entity = (ConsultRecordResEntity) mPresenter.toBean(ConsultRecordResEntity.class, baseEntity);

                ConsultRecordResEntity.DataBean dataBean = entity.getData();
                // On an empty or missing list nothing changes: askId stays as it was and the edit
                // row keeps its current visibility.
                if (dataBean.getAsk_ls() != null && dataBean.getAsk_ls().size() > 0) {
                    // Only the first record is used for the id to edit and for deciding whether
                    // editing is allowed, even when there are several records.
                    askId = dataBean.getAsk_ls().get(0).getId();
                    myBeans = dataBean.getAsk_ls();
                    mAdapter.setNewData(myBeans);

                    // The edit row shows only when status_act, its acts and acts.edt are all
                    // present; a missing link at any level hides it.
                    if (dataBean.getAsk_ls().get(0).getStatus_act() != null) {
                        ConsultRecordResEntity.DataBean.AskLsBean.StatusActBeanX statusActBeanX = dataBean.getAsk_ls().get(0).getStatus_act();
                        if (statusActBeanX.getActs() != null) {
                            if (statusActBeanX.getActs().getEdt() != null) {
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

            } else if (baseEntity.getType() == 7) {
                // A successful submit shows the server's message and closes the fragment, so the
                // list is not reloaded here.
                ToastUtil.success(baseEntity.getMsg());
                pop();
            }

        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.returnTv, R.id.tvTitle, R.id.tvEdtRet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button and the title both close the fragment.
            case R.id.returnTv:
            case R.id.tvTitle:
                pop();
                break;
            case R.id.tvEdtRet:
                updateRejectReason();
                break;
        }
    }

    /**
     * The request map captures askId when the row is tapped, so a null askId is sent as is if no
     * records loaded.
     */
    private void updateRejectReason() {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id_ask", askId);
        mMap.put("act", "edt");

        ContainEditedDialog editedDialog = new ContainEditedDialog(mActivity);
        editedDialog.setDlgTitle("拒绝理由");
        editedDialog.setDlgEditextHintText("请输入拒绝的原因");
        editedDialog.setSureText("确认");
        editedDialog.setSaveEditListener(editContent -> {
            // Empty input only shows a toast and leaves the dialog open. Otherwise the dialog
            // closes and the text is added as txt_cp before the type-7 post.
            if (TextUtils.isEmpty(editContent)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                editedDialog.dismiss();
                mMap.put("txt_cp", editContent);
                mPresenter.execPost(mActivity, "/yy0/order/order_return_ck", 7, mMap);
            }
        });
        editedDialog.show();
    }
}
