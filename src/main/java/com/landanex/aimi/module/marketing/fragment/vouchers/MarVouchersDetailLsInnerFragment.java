/*
 * Loads and shows one voucher flow record: status, signed and colored amount, type, date, optional
 * order and shop rows, member, operator and remark. The record id and an optional source flag come
 * from the arguments read in onBindView. initData posts the id to one of two detail endpoints, and
 * loadData fills the views from the response.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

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

public class MarVouchersDetailLsInnerFragment  extends BaseBackFrameFragment<CommonPresenter,CommonModel> implements CommonContract.View{

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.current_status_tv)
    TextView mCurrentStatusTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.order_num_ll)
    LinearLayout mOrderNumLl;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.cloud_shop_ll)
    LinearLayout mCloudShopLl;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.handler_ll)
    LinearLayout mHandlerLl;
    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;

    /**
     * 1 selects the quota detail endpoint; any other value, including the 0 read when the argument
     * is absent, selects the bill info endpoint.
     */
    private int from;
    private String mDetailId; //详情ID

    /**
     * Used by the bill list and sets no from, so getInt returns 0 and the bill info endpoint is
     * queried. The id is stored with putSerializable but is a String, so getString still reads it
     * back.
     */
    public static MarVouchersDetailLsInnerFragment newInstance(String id) {
        MarVouchersDetailLsInnerFragment fragment = new MarVouchersDetailLsInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets the caller choose the endpoint; pass 1 for the quota detail.
     */
    public static MarVouchersDetailLsInnerFragment newInstance2(String id,int from) {
        MarVouchersDetailLsInnerFragment fragment = new MarVouchersDetailLsInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", id);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_vouchers_detail_ls_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("流水详情");
        // initData depends on these two fields.
        from = getArguments().getInt("from");
        mDetailId = getArguments().getString("data");
    }

    @Override
    public void initData() {
        // Without an id no request is made and the page stays blank.
        if (!TextUtils.isEmpty(mDetailId)) {
            Map<String,Object>params=new HashMap<>();
            params.put("id",mDetailId);
            if (from==1){
                // Both endpoints use request type 1, the only type loadData accepts.
                mPresenter.executePostMap(mActivity, UrlConstants.get_vouchers_quota_detail_info(),params,1);
            }else {
                mPresenter.executePostMap(mActivity, UrlConstants.mVouchersGetBillInfo(),params,1);
            }

        }
    }

    @Override
    public void loadData(Object data) {
        BaseEntity<MdoApplyDetailEntity> baseEntity;
        if (data instanceof BaseEntity) {
            baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                MdoApplyDetailEntity info = mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                // A response missing data or info leaves the views as laid out.
                if (info.getData()==null || info.getData().getInfo()==null)return;
                MdoApplyDetailEntity.DataBean.InfoBean infoBean = info.getData().getInfo();
                mCurrentStatusTv.setText(infoBean.getStatus_txt());
                mTypeTv.setText(infoBean.getType());

                // An in_out that parses to 1 gives a "+" prefix and green text; any other value
                // gives "-" and red.
                String indexStr =  (Global.str2IntSubZeroAndDot(infoBean.getIn_out())==1?"+":"-");
                int red= getResources().getColor(R.color.red_fa4848);
                int green = getResources().getColor(R.color.green_0bd407);
                mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(infoBean.getIn_out())==1?green:red);
                mMoneyTv.setText(indexStr+infoBean.getMoney());
                mDateTv.setText(infoBean.getAtime_txt());
                mAccountTv.setText(infoBean.getNo_money());

                //订单编号不为空就显示，反之影藏
                if (TextUtils.isEmpty(infoBean.getOdno())){
                    mOrderNumLl.setVisibility(View.GONE);
                }else {
                    mOrderNumLl.setVisibility(View.VISIBLE);
                    mOrderNumTv.setText(infoBean.getOdno());
                }

                //来源门店不为空就显示，反之影藏
                if (TextUtils.isEmpty(infoBean.getShop_txt())){
                    mCloudShopLl.setVisibility(View.GONE);
                }else {
                    mCloudShopLl.setVisibility(View.VISIBLE);
                    mCloudShopTv.setText(infoBean.getShop_txt());
                }

                //会员信息
                if (infoBean.getCu_info()!=null) {
                    mAccountNameTv.setText(infoBean.getCu_info().getName());
                    mPhoneNumTv.setText(infoBean.getCu_info().getCellphone());
                }

                //操作人
                if (!TextUtils.isEmpty(infoBean.getUname_cp())) {
                    mHandlerLl.setVisibility(View.VISIBLE);
                    mHandlerTv.setText(infoBean.getUname_cp());
                }else {
                    mHandlerLl.setVisibility(View.GONE);
                }

                // An empty remark shows "无" (none) instead of a blank field.
                if (TextUtils.isEmpty(infoBean.getTxt())) {
                    mRemarkTv.setText("无");
                }else {
                    mRemarkTv.setText(infoBean.getTxt());
                }

            }
        }

    }

    @Override
    public void initListener() {

    }

    /**
     * Empty responses are ignored, so the page stays unchanged.
     */
    @Override
    public void loadNoData(Object data) {

    }


}
