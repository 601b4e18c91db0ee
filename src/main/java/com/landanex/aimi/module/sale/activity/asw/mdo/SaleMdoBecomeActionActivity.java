/*
 * Lets a user add to or reduce a customer's amount and submit the change. start packs the customer
 * bean and an operation type into the launching intent. onCreate reads them and picks the titles
 * and hint, and initData fills the header from the bean. The confirm click runs commitData, which
 * validates the entered amount and posts a request tagged 1. loadData reacts only to a reply of
 * type 1: it toasts, posts a customer refresh event and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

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
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 写入 加减 可转正额
 */

public class SaleMdoBecomeActionActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.edt_count)
    MaskNumberEditText edtCount;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_txt_head)
    CharAvatarRectView ivTxtHead;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;

    /**
     * Customer passed in the intent under "bean"; when it is null, initData fills nothing and
     * customerId stays null in the request.
     */
    private CustomerInfoResEntity.DataBean customerInfo;
    private int type;  // 1 添加可转正额  2 减少可转正额
    /**
     * Id sent with every request; it is set from customerInfo in initData, so it is null if no
     * bean was passed.
     */
    private String customerId;

    /**
     * The keys "bean" and "type" must match what onCreate reads. CLEAR_TOP with SINGLE_TOP reuses
     * an existing instance of this screen instead of stacking a second one.
     */
    public static void start(Context context, CustomerInfoResEntity.DataBean customerInfo, int type) {
        Intent starter = new Intent(context, SaleMdoBecomeActionActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("bean", customerInfo);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_mdo_become_action);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        customerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("bean");

        // Any type other than 1, including the default 0 when the extra is absent, gets the
        // reduction labels here and "cut" in commitData.
        if (type == 1) {
            tvReturn.setText("添加可转正额");
            tvCountTitle.setText("添加额度");
            edtCount.setHint("请输入添加的额度");
        }else {
            tvReturn.setText("减少可转正额");
            tvCountTitle.setText("减少额度");
            edtCount.setHint("请输入减少的额度");
        }

        // Hands the amount field to the shared two-decimal helper; commitData still checks the
        // text itself before sending.
        EditTextUtils.setTwoDecimalDigits(edtCount);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        if (customerInfo != null) {

            customerId = customerInfo.getId();
            // An empty base amount is shown as "0" instead of being passed to the formatter.
            if (TextUtils.isEmpty(customerInfo.getMoney_d_base())) {
                tvAmount.setText("0");
            } else {
                tvAmount.setText(Global.subZeroAndDot(customerInfo.getMoney_d_base()));
            }
            tvNamePhone.setText(customerInfo.getName() + " " + customerInfo.getCellphone());
            // With an avatar URL the image view is shown. Otherwise the text avatar is shown,
            // filled from the name or cleared when there is no name.
            if (CommonUtils.isNotEmptyStr(customerInfo.getAvatar())) {
                ivTxtHead.setVisibility(View.GONE);
                ivHead.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, customerInfo.getAvatar(), ivHead);
            } else {
                if (!TextUtils.isEmpty(customerInfo.getName())) {
                    ivTxtHead.setVisibility(View.VISIBLE);
                    ivHead.setVisibility(View.GONE);
                    ivTxtHead.setText(customerInfo.getName());
                } else {
                    ivTxtHead.setVisibility(View.VISIBLE);
                    ivHead.setVisibility(View.GONE);
                    ivTxtHead.setText(null);
                }
            }
        }
    }

    @Override
    public void loadData(Object object) {
        // Only a BaseEntity reply whose type equals the tag 1 used in commitData is acted on; any
        // other reply is ignored here.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                // Posts the "refresh_customer_info" event through the presenter's RxManager so
                // subscribers can reload the customer; the empty string is only the payload.
                mPresenter.mRxManager.post("refresh_customer_info", "");
                finish();
            }
        }

    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick({R.id.tv_return, R.id.tv_Sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_Sure:
                commitData();
                break;
        }
    }

    /**
     * Builds the request from the trimmed amount, the customer id and the remark. Example: type 1
     * with "12.50" sends v "12.50" and add_cut "add". Type 2 with "0" stops at the zero check and
     * nothing is sent.
     */
    private void commitData() {
        String amount = edtCount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.success("请输入额度");
            return;
        }
        // Rejects zero and negative amounts; the empty check above keeps an empty field from
        // reaching parseDouble.
        if (Double.parseDouble(amount) <= 0) {
            ToastUtil.success("额度不能为0");
            return;
        }
        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(customerId);
        marMdoReq.setV(amount);
        marMdoReq.setTxt(edtRemark.getText().toString().trim());
        if (type == 1) {
            marMdoReq.setAdd_cut("add");
        } else {
            marMdoReq.setAdd_cut("cut");
        }
        // Tag 1 is how loadData recognises this request's reply.
        mPresenter.executePostBody(this, UrlConstants.save_mdo_become_action(), marMdoReq, 1);
    }
}
