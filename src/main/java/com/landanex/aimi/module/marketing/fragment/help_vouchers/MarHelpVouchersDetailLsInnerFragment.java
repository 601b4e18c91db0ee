/*
 * Shows a single help-voucher bill entry. newInstance stores the entry id in the arguments, and
 * onBindView reads it back. initData posts it with type "qq" under request tag 1, and loadData
 * fills the status, amount, date, order, shop, account holder, handler and remark views from the
 * reply. The order number, shop and handler rows are hidden when their value is empty. No request
 * is made without an id.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: <帮抢券明细 流水详情><br>
 */
public class MarHelpVouchersDetailLsInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.current_status_tv)
    TextView mCurrentStatusTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.order_num_ll)
    LinearLayout mOrderNumLl;
    @BindView(R.id.handler_ll)
    LinearLayout mHandlerLl;

    private String mDetailId;

    /**
     * The id is stored with putSerializable but read with getString in onBindView. That works
     * because a String value under the key "data" comes back as a String.
     */
    public static MarHelpVouchersDetailLsInnerFragment newInstance(String mdoId) {
        MarHelpVouchersDetailLsInnerFragment fragment = new MarHelpVouchersDetailLsInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mdoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_treasure_detail_ls_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);

        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("流水详情");

        // A missing key yields null, and initData then skips the request.
        mDetailId = getArguments().getString("data");
    }

    @Override
    public void initData() {
        // With a null or empty id, no request is sent and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(mDetailId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "qq");
            map.put("id", mDetailId);
            // Tag 1 must match the check in loadData, or the reply is ignored.
            mPresenter.executePostMap(mActivity, UrlConstants.marGetHelpVouchersBillInfo(), map, 1);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) {
                MdoApplyDetailEntity mData = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                // A reply without data or info leaves every view untouched.
                if (mData.getData() == null || mData.getData().getInfo() == null) {
                    return;
                }
                MdoApplyDetailEntity.DataBean.InfoBean dataBean = mData.getData().getInfo();
                mCurrentStatusTv.setText(dataBean.getStatus_txt());
                mTypeTv.setText(dataBean.getType());

                // in_out decides sign and colour together. A value of 1 gives "+" in green; any
                // other value gives "-" in red. Example: money "12.5" with in_out 1 shows "+12.5"
                // in green.
                String symbol = Global.str2IntSubZeroAndDot(dataBean.getIn_out()) == 1 ? "+" : "-";
                int negativeColor = getResources().getColor(R.color.red_fa4848);
                int positiveColor = getResources().getColor(R.color.green_0bd407);
                mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(dataBean.getIn_out()) == 1 ? positiveColor : negativeColor);
                mMoneyTv.setText(symbol + dataBean.getMoney());
                mDateTv.setText(dataBean.getAtime_txt());
                mAccountTv.setText(dataBean.getNo_money());
                if (TextUtils.isEmpty(dataBean.getOdno())) {
                    mOrderNumLl.setVisibility(View.GONE);
                    // The placeholder text is still written even though its row is hidden.
                    mOrderNumTv.setText("无");
                } else {
                    mOrderNumLl.setVisibility(View.VISIBLE);
                    mOrderNumTv.setText(dataBean.getOdno());
                }

                if (TextUtils.isEmpty(dataBean.getShop_txt())) {
                    mShopLl.setVisibility(View.GONE);
                    mShopTv.setText("无");
                } else {
                    mShopLl.setVisibility(View.VISIBLE);
                    mShopTv.setText(dataBean.getShop_txt());
                }

                // Without cu_info, the name and phone views keep their layout defaults and the
                // phone row stays visible.
                if (dataBean.getCu_info() != null) {
                    mAccountNameTv.setText(dataBean.getCu_info().getName());
                    mPhoneNumTv.setText(dataBean.getCu_info().getCellphone());
                }

                // The handler row is shown only when uname_cp has text.
                if (!TextUtils.isEmpty(dataBean.getUname_cp())) {
                    mHandlerLl.setVisibility(View.VISIBLE);
                    mHandlerTv.setText(dataBean.getUname_cp());
                } else {
                    mHandlerLl.setVisibility(View.GONE);
                }

                // An empty remark falls back to the same placeholder used for the order and shop
                // rows.
                if (TextUtils.isEmpty(dataBean.getTxt())) {
                    mRemarkTv.setText("无");
                } else {
                    mRemarkTv.setText(dataBean.getTxt());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }


}
