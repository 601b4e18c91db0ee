/*
 * Lets the user add a courier tracking number to an order, or change an existing one, and saves it
 * with one POST. onCreate reads the order from the "data" or "bean" extra (the first wins) and an
 * optional existing courier record from "from". It fills the header and, in change mode, pre-fills
 * the number, carrier and remark. initListener's "intent_courier_data" subscription can later
 * replace the carrier. Pressing add validates carrier and number, and addOrEditCommit builds the
 * request. On a response of type 1, loadData shows the message, posts "notify_pre_page_refresh"
 * and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.courier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.courier.CourierInfoLsBean;
import com.landanex.aimi.business.bean.response.sale.courier.CourierLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderDetailEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

public class CourierNumAddActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements
        CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.taker_tv)
    TextView mTakerTv;
    @BindView(R.id.origin_order_num_tv)
    TextView mOriginOrderNumTv;
    @BindView(R.id.courier_num_et)
    ClearEditText mCourierNumEt;
    @BindView(R.id.courier_unit_tv)
    TextView mCourierUnitTv;
    @BindView(R.id.courier_remark_et)
    FormattedEditText mCourierRemarkEt;
    @BindView(R.id.add_btn)
    TextView mAddBtn;
    /**
     * Carrier code sent as "cpcode". It is filled from the existing record or from a
     * carrier-selection event, and an empty value blocks submission.
     */
    private String mCpCode;
    private OrderInfoResEntity.DataBean myBaseBean;
    /**
     * Only one order bean drives the screen; if both extras are present, myBaseBean decides the
     * header and the "md" value.
     */
    private SecKillOrderDetailEntity.DataBean mDetailInfo;
    private String mOrderId;
    /**
     * Starts as the "type" extra, but onCreate overwrites it with the type of whichever order bean
     * is present. It is sent as "type" only when non-empty.
     */
    private String mOrderType;
    /**
     * Non-null means change mode: the title, the pre-filled fields and the choice of an "edt"
     * request all depend on it.
     */
    private CourierInfoLsBean mInfoLsBean;


    /**
     * CLEAR_TOP with SINGLE_TOP means an instance already on top receives the intent instead of
     * being recreated, and activities above an existing instance are finished.
     */
    public static void start(Context context, OrderInfoResEntity.DataBean baseBean) {
        Intent starter = new Intent(context, CourierNumAddActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("data", baseBean);
        context.startActivity(starter);
    }

    public static void start(Context context, SecKillOrderDetailEntity.DataBean baseBean) {
        Intent starter = new Intent(context, CourierNumAddActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("bean", baseBean);
        context.startActivity(starter);
    }


    /**
     * Passing a courier record under "from" opens the screen in change mode; the record's id then
     * decides whether the save is an edit.
     */
    public static void start(Context context, OrderInfoResEntity.DataBean baseBean, CourierInfoLsBean courierInfoLsBean) {
        Intent starter = new Intent(context, CourierNumAddActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("data", baseBean);
        starter.putExtra("from", courierInfoLsBean);
        context.startActivity(starter);
    }

    public static void start(Context context, SecKillOrderDetailEntity.DataBean baseBean, CourierInfoLsBean courierInfoLsBean) {
        Intent starter = new Intent(context, CourierNumAddActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("bean", baseBean);
        starter.putExtra("from", courierInfoLsBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_courier_num_layout);
        ButterKnife.bind(this);
        // Read first so that a caller passing only "type" keeps it; any order bean read below
        // replaces it.
        mOrderType = getIntent().getStringExtra("type");

        myBaseBean = (OrderInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        mDetailInfo = (SecKillOrderDetailEntity.DataBean) getIntent().getSerializableExtra("bean");
        mInfoLsBean = (CourierInfoLsBean) getIntent().getSerializableExtra("from");

        // The address line joins district and street, then addressee and phone, each passed
        // through CommonUtils.setEmptyStr. The line is hidden when the order has no address.
        if (myBaseBean != null) {
            mOrderId = myBaseBean.getId();
            mOrderType = String.valueOf(myBaseBean.getType());

            mOrderNum.setText("单号：" + myBaseBean.getNo());
            if (myBaseBean.getAddress() != null) {
                mAddressTv.setVisibility(View.VISIBLE);
                String top = "收货地址：" + CommonUtils.setEmptyStr(myBaseBean.getAddress().getDistrict())
                        + " " + CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddress());
                String bottom = CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddressee())
                        + "  " + CommonUtils.setEmptyStr(myBaseBean.getAddress().getCellphone());
                mAddressTv.setText(top + "  " + bottom);
            } else {
                mAddressTv.setVisibility(View.GONE);
            }

        } else if (mDetailInfo != null) {
            // Same header as above, but the address sits one level deeper, under getInfo(), and
            // both levels are null-checked.
            mOrderId = mDetailInfo.getId();
            mOrderType = String.valueOf(mDetailInfo.getType());
            mOrderNum.setText("单号：" + mDetailInfo.getNo());
            if (mDetailInfo.getInfo() != null && mDetailInfo.getInfo().getAddress() != null) {
                mAddressTv.setVisibility(View.VISIBLE);
                String top = "收货地址：" + CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getDistrict())
                        + " " + CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getAddress());
                String bottom = CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getAddressee())
                        + "  " + CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getCellphone());
                mAddressTv.setText(top + "  " + bottom);
            } else {
                mAddressTv.setVisibility(View.GONE);
            }

        }
        // Change mode pre-fills number, carrier name, carrier code and remark. It also shows the
        // original number separately, so it stays visible after the number field is edited.
        if (mInfoLsBean != null) {
            mTitleContentTv.setText("变更物流信息");
            mOriginOrderNumTv.setVisibility(View.VISIBLE);
            mCourierNumEt.setText(mInfoLsBean.getKdno());
            mOriginOrderNumTv.setText("原单号 " + mInfoLsBean.getKdno());
            mCourierUnitTv.setText(mInfoLsBean.getCpname());
            mCpCode = mInfoLsBean.getCpcode();
            mCourierRemarkEt.setText(mInfoLsBean.getTxt());

        } else {
            mOriginOrderNumTv.setVisibility(View.GONE);
            mTitleContentTv.setText("添加物流信息");
        }
    }

    @Override
    public void initListener() {
        // A selection event replaces both the shown carrier name and mCpCode; a null payload
        // leaves the current carrier unchanged.
        mPresenter.mRxManager.on("intent_courier_data", object -> {
            CourierLsBean courierLsBean = (CourierLsBean) object;
            if (courierLsBean != null) {
                mCourierUnitTv.setText(courierLsBean.getCpname());
                mCpCode = courierLsBean.getCpcode();
            }
        });
    }


    @Override
    public void loadNoData(Object msg) {


    }

    @Override
    public void loadData(Object data) {
        // Only a BaseEntity with type 1 counts as success; any other type leaves the screen open
        // and shows no message from here.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                // Posted before finish() so subscribers to this event learn of the save.
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                finish();
            }
        }
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.unit_ll, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            // Tapping the title text closes the screen, the same as the return icon.
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.unit_ll://选择物流
                // No activity result is awaited; the carrier changes only through the
                // "intent_courier_data" subscription in initListener.
                CourierSelectUnitActivity.start(CourierNumAddActivity.this, mCpCode);
                break;
            case R.id.add_btn:
                // Because of trim, a number made only of spaces counts as empty. The carrier is
                // checked first, so when both are missing only the carrier prompt shows.
                String num = mCourierNumEt.getText().toString().trim();
                if (TextUtils.isEmpty(mCpCode)) {
                    ToastUtil.success("请选择承运单位");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.success("请输入快递单号");
                    return;
                }
                addOrEditCommit(num);

                break;
        }
    }

    /**
     * Builds the save request. Example: in change mode with record id "12", the map is act=edt,
     * id=12, cpcode, kdno and an optional txt, with no md, type or odid. In add mode from a
     * SecKillOrderDetailEntity whose getMd() is empty, it is act=add, md=asmh, cpcode, kdno, plus
     * type and odid when set.
     */
    private void addOrEditCommit(String num) {
        Map<String, Object> maps = new HashMap<>();

        // A record whose id is empty falls through to add mode, even though the screen was opened
        // in change mode.
        if (mInfoLsBean != null && !TextUtils.isEmpty(mInfoLsBean.getId())) {
            maps.put("act", "edt");
            maps.put("id", mInfoLsBean.getId());
        } else {
            maps.put("act", "add");
            if (myBaseBean != null) {
                maps.put("md", "xs");
            } else if (mDetailInfo != null) {
                // For this bean type, md is chosen only by whether the bean's own md value is
                // empty; that value itself is not sent.
                if (TextUtils.isEmpty(mDetailInfo.getMd())) {
                    maps.put("md", "asmh");
                } else {
                    maps.put("md", "assq");
                }
            }
            // type and odid are left out, not sent empty, when no order bean supplied them.
            if (!TextUtils.isEmpty(mOrderType)) {
                maps.put("type", mOrderType);
            }
            if (!TextUtils.isEmpty(mOrderId)) {
                maps.put("odid", mOrderId);
            }

        }


        // Sent in both modes; onViewClicked has already ensured neither value is empty.
        maps.put("cpcode", mCpCode);
        maps.put("kdno", num);
        String remark = mCourierRemarkEt.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            maps.put("txt", remark);
        }

        // This activity is passed as the contract view, and its loadData receives the result.
        mPresenter.executePostMap(this, UrlConstants.commonSaveCourierNumber(), maps, 1);

    }


}
