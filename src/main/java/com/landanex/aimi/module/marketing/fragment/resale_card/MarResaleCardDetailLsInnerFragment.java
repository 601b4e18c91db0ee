/*
 * Shows the detail of a single resale-card bill entry whose id arrives in the fragment arguments.
 * newInstance stores the id under "data", onBindView reads it back, and initData posts it with
 * type "sk" to the bill-info endpoint using request tag 1. When the response arrives, loadData
 * converts it to MdoApplyDetailEntity and copies status, type, signed amount, dates, no_money,
 * order number, shop, cu_info name and phone, handler and remark into the bound views. Optional
 * rows are hidden when their value is empty.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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
 * 转卖卡明细内嵌
 */
public class MarResaleCardDetailLsInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.order_num_ll)
    LinearLayout mOrderNumLl;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.handler_ll)
    LinearLayout mHandlerLl;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;

    /**
     * Id of the entry to show; when null or empty, initData sends no request and the views keep
     * their layout defaults.
     */
    private String mDetailId;

    public static MarResaleCardDetailLsInnerFragment newInstance(String data) {
        MarResaleCardDetailLsInnerFragment fragment = new MarResaleCardDetailLsInnerFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read with getString; this works because Bundle.getString
        // returns the value under the key whenever it is a String.
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_treasure_detail_ls_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("流水详情");

        // initData depends on this value to build its request.
        mDetailId = getArguments().getString("data");
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(mDetailId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "sk");
            map.put("id", mDetailId);
            // loadData only handles responses whose type is 1, matching the tag passed here.
            mPresenter.executePostMap(mActivity, UrlConstants.marGetHelpVouchersBillInfo(), map, 1);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                case 1:
                    MdoApplyDetailEntity mdoApplyDetailEntity = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                    // Missing data or info leaves every view as it was, with no error shown.
                    if (mdoApplyDetailEntity.getData() == null || mdoApplyDetailEntity.getData().getInfo() == null)
                        return;
                    MdoApplyDetailEntity.DataBean.InfoBean infoBean = mdoApplyDetailEntity.getData().getInfo();
                    mCurrentStatusTv.setText(infoBean.getStatus_txt());
                    mTypeTv.setText(infoBean.getType());

                    // An in_out value that converts to 1 marks income, shown with "+" in green;
                    // any other value is shown with "-" in red. For example in_out "1" with money
                    // "30" displays "+30" in green, and in_out "2" with the same money displays
                    // "-30" in red.
                    String preStr = Global.str2IntSubZeroAndDot(infoBean.getIn_out()) == 1 ? "+" : "-";
                    int red = getResources().getColor(R.color.red_fa4848);
                    int green = getResources().getColor(R.color.green_0bd407);
                    mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(infoBean.getIn_out()) == 1 ? green : red);
                    mMoneyTv.setText(preStr + infoBean.getMoney());
                    mDateTv.setText(infoBean.getAtime_txt());
                    mAccountTv.setText(infoBean.getNo_money());

                    // When odno is empty the order row is hidden, and its text is set to 无 as
                    // well.
                    if (TextUtils.isEmpty(infoBean.getOdno())) {
                        mOrderNumLl.setVisibility(View.GONE);
                        mOrderNumTv.setText("无");
                    } else {
                        mOrderNumLl.setVisibility(View.VISIBLE);
                        mOrderNumTv.setText(infoBean.getOdno());
                    }

                    if (TextUtils.isEmpty(infoBean.getShop_txt())) {
                        mShopLl.setVisibility(View.GONE);
                        mShopTv.setText("无");
                    } else {
                        mShopLl.setVisibility(View.VISIBLE);
                        mShopTv.setText(infoBean.getShop_txt());
                    }
                    // Without cu_info, the name and phone views keep the text they already had.
                    if (infoBean.getCu_info() != null) {
                        mAccountNameTv.setText(infoBean.getCu_info().getName());
                        mPhoneNumTv.setText(infoBean.getCu_info().getCellphone());
                    }

                    // Unlike the order and shop rows, the handler row gets no fallback text; it is
                    // simply hidden.
                    if (!TextUtils.isEmpty(infoBean.getUname_cp())) {
                        mHandlerLl.setVisibility(View.VISIBLE);
                        mHandlerTv.setText(infoBean.getUname_cp());
                    } else {
                        mHandlerLl.setVisibility(View.GONE);
                    }

                    // The remark stays visible and shows 无 when empty.
                    if (TextUtils.isEmpty(infoBean.getTxt()))
                        mRemarkTv.setText("无");
                    else
                        mRemarkTv.setText(infoBean.getTxt());
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
