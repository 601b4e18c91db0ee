/*
 * Shows the details of one record passed in from the list screen. The record arrives as a
 * serializable argument that onBindView reads. initData then posts the record's id to the detail
 * endpoint with tag 1, and nothing is requested if the argument is missing. loadData fills the
 * labels from the returned info, taking the amount's sign and colour from the record's own in_out
 * value.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoApplyDetailEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillsInnerLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;

import java.util.HashMap;
import java.util.Map;

public class MarMdoWaitDetailLsInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    @BindView(R.id.card_ll)
    LinearLayout mCardLl;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.phone_des_tv)
    TextView mPhoneDesTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.account_des_tv)
    TextView mAccountDesTv;
    @BindView(R.id.account_card_tv)
    TextView mAccountCardTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.card_belong_tv)
    TextView mCardBelongTv;
    @BindView(R.id.card_belong_ll)
    LinearLayout mCardBelongLl;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.apply_no_tv)
    TextView mApplyNoTv;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;

    private MdoDetailBillsInnerLsBean mLsBean;

    /**
     * The bean is stored under "data" and read back in onBindView.
     */
    public static MarMdoWaitDetailLsInnerFragment newInstance(MdoDetailBillsInnerLsBean lsBean) {
        MarMdoWaitDetailLsInnerFragment fragment = new MarMdoWaitDetailLsInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", lsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_detail_ls_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("流水详情");

        mLsBean = (MdoDetailBillsInnerLsBean) getArguments().getSerializable("data");
    }

    @Override
    public void initData() {
        if (mLsBean != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("id", mLsBean.getId());
            mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceDetail(), param, 1);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object strDate) {
        if (strDate instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) strDate;
            // Only the response tagged 1 by initData is handled. When data or info is missing, the
            // labels keep their layout defaults.
            if (entity.getType() == 1) {
                MdoApplyDetailEntity applyDetailEntity = mPresenter.toBean(MdoApplyDetailEntity.class, entity);
                if (applyDetailEntity.getData() == null || applyDetailEntity.getData().getInfo() == null) {
                    return;
                }
                MdoApplyDetailEntity.DataBean.InfoBean data = applyDetailEntity.getData().getInfo();
                mCurrentStatusTv.setText(data.getStatus_txt());
                mTypeTv.setText(data.getType());

                String str = "";
                // in_out comes from the list record, not from the detail response. A value that
                // parses to 1 shows the amount in green with "+", and any other value shows it in
                // red with "-". For example, 1 with money 50 shows "+50" in green.
                final int plus = Global.str2IntSubZeroAndDot(mLsBean.getIn_out());
                if (plus == 1) {
                    str = "+";
                } else {
                    str = "-";
                }
                final int re = getResources().getColor(R.color.red_fa4848);
                final int green = getResources().getColor(R.color.green_0bd407);
                mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(mLsBean.getIn_out()) == 1 ? green : re);
                mMoneyTv.setText(str + data.getMoney());

                mDateTv.setText(data.getAtime_txt());

                // Both handler names are joined with a comma when both are present. Otherwise
                // whichever one exists is shown, and "无" is shown when neither does.
                if (!TextUtils.isEmpty(data.getUnameck_cp())) {
                    if (!TextUtils.isEmpty(data.getUname_cp())) {
                        mHandlerTv.setText(data.getUname_cp() + "," + data.getUnameck_cp());
                    } else {
                        mHandlerTv.setText(data.getUnameck_cp());
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getUname_cp())) {
                        mHandlerTv.setText(data.getUname_cp());
                    } else {
                        mHandlerTv.setText("无");
                    }
                }

                // The number, order number and remark each fall back to "无" when empty.
                if (TextUtils.isEmpty(data.getNo())) {
                    mApplyNoTv.setText("无");
                } else {
                    mApplyNoTv.setText(data.getNo());
                }
                if (TextUtils.isEmpty(data.getOdno_r())) {
                    mOrderNumTv.setText("无");
                } else {
                    mOrderNumTv.setText(data.getOdno_r());
                }
                if (TextUtils.isEmpty(data.getTxt())) {
                    mRemarkTv.setText("无");
                } else {
                    mRemarkTv.setText(data.getTxt());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object strDate) {

    }

}
