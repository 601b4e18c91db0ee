/*
 * Shows the details of one bill record passed in from the list screen. initData reads the
 * serialized record from the intent and posts its id to the detail endpoint with request type 1.
 * loadData fills the status, type, amount, date, handler, number, order and remark views from the
 * response. The sign and colour of the amount come from the passed record's in_out value; every
 * other field comes from the response.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoApplyDetailEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillsInnerLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.Global;

import java.util.HashMap;
import java.util.Map;

public class SaleMdoWaitDetailLsInnerActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.current_status_tv)
    TextView mCurrentStatusTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.apply_no_tv)
    TextView mApplyNoTv;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.card_ll)
    LinearLayout mCardLl;
    @BindView(R.id.card_belong_ll)
    LinearLayout mCardBelongLl;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.account_card_tv)
    TextView mAccountCardTv;
    @BindView(R.id.account_des_tv)
    TextView mAccountDesTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.phone_des_tv)
    TextView mPhoneDesTv;
    @BindView(R.id.card_belong_tv)
    TextView mCardBelongTv;

    /**
     * Record taken from the intent. loadData reads in_out from it, and initData sets it before
     * sending the request, so it is present when the response arrives.
     */
    private MdoDetailBillsInnerLsBean mLsBean;

    /**
     * The record goes in as a Serializable extra under "data", which initData reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, MdoDetailBillsInnerLsBean lsBean) {
        Intent starter = new Intent(context, SaleMdoWaitDetailLsInnerActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("data", lsBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mdo_detail_ls_inner_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("流水详情");
    }

    @Override
    public void initData() {
        mLsBean = (MdoDetailBillsInnerLsBean) getIntent().getSerializableExtra("data");
        // Without a record no request is sent, and the screen shows only its title.
        if (mLsBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mLsBean.getId());
            mPresenter.executePostMap(this, UrlConstants.marHelpVouchersRechargeOrReduceDetail(), map, 1);
        }
    }

    @Override
    public void initListener() {
        // Both the back icon and the title text close the screen.
        mTitleReturnIv.setOnClickListener(view -> finish());
        mTitleContentTv.setOnClickListener(view -> finish());
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity obj = (BaseEntity) object;
            // Type 1 matches the request type passed in initData.
            if (obj.getType() == 1) {
                MdoApplyDetailEntity fromJson = mPresenter.toBean(MdoApplyDetailEntity.class, obj);
                // A response without data or info leaves every field at its layout default.
                if (fromJson.getData() == null || fromJson.getData().getInfo() == null) return;
                MdoApplyDetailEntity.DataBean.InfoBean info = fromJson.getData().getInfo();
                mCurrentStatusTv.setText(info.getStatus_txt());
                mTypeTv.setText(info.getType());

                // An in_out that parses to 1 shows '+' in green and anything else shows '-' in
                // red; for example money "5.00" with in_out "1" shows "+5.00" in green.
                String flag = Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1 ? "+" : "-";
                int red = getResources().getColor(R.color.red_fa4848);
                int green = getResources().getColor(R.color.green_0bd407);
                mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1 ? green : red);
                mMoneyTv.setText(flag + info.getMoney());
                mDateTv.setText(info.getAtime_txt());

                // With both names present they are joined as uname_cp,unameck_cp (for example
                // "A,B"); if only one is present it is shown alone, and if both are empty the text
                // is "无".
                if (!TextUtils.isEmpty(info.getUnameck_cp())) {
                    if (!TextUtils.isEmpty(info.getUname_cp()))
                        mHandlerTv.setText(info.getUname_cp() + "," + info.getUnameck_cp());
                    else
                        mHandlerTv.setText(info.getUnameck_cp());
                } else if (!TextUtils.isEmpty(info.getUname_cp()))
                    mHandlerTv.setText(info.getUname_cp());
                else
                    mHandlerTv.setText("无");

                // The number, order number and remark each fall back to "无" when empty.
                if (TextUtils.isEmpty(info.getNo()))
                    mApplyNoTv.setText("无");
                else
                    mApplyNoTv.setText(info.getNo());

                if (TextUtils.isEmpty(info.getOdno_r()))
                    mOrderNumTv.setText("无");
                else
                    mOrderNumTv.setText(info.getOdno_r());

                if (TextUtils.isEmpty(info.getTxt()))
                    mRemarkTv.setText("无");
                else
                    mRemarkTv.setText(info.getTxt());
            }
        }

    }

    /**
     * No-data callbacks are ignored, so the screen keeps whatever it already shows.
     */
    @Override
    public void loadNoData(Object object) {

    }

}
