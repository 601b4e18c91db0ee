/*
 * Fetches one record by the id passed to newInstance and fills a read-only detail screen with it.
 * newInstance puts the id in the arguments and onBindView reads it into mDetailId. initData posts
 * it with type "jf" under request code 1. loadData converts the reply to MdoApplyDetailEntity and
 * writes its info fields into the bound views. The order-number and handler rows are hidden when
 * the reply has no value for them.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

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

public class MarBoxjfDetailLsInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Set only in onBindView from the arguments; initData sends no request while this is null or
     * empty.
     */
    private String mDetailId;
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
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.order_num_ll)
    LinearLayout mOrderNumLl;
    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.handler_ll)
    LinearLayout mHandlerLl;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;

    @Override
    public Object setLayout() {
        return R.layout.fragment_treasure_detail_ls_inner_layout;
    }

    /**
     * The id is stored as a Serializable under "data". Because it is a String, the getString call
     * in onBindView reads it back unchanged.
     */
    public static MarBoxjfDetailLsInnerFragment newInstance(String detailId) {
        MarBoxjfDetailLsInnerFragment fragment = new MarBoxjfDetailLsInnerFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", detailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        //设置头部
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("流水详情");
        // getArguments() is non-null only when arguments were supplied, as newInstance does;
        // without them this line throws.
        mDetailId = getArguments().getString("data");
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(mDetailId)) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("type", "jf");
            maps.put("id", mDetailId);
            String url = UrlConstants.marGetHelpVouchersBillInfo();
            // The trailing 1 is the request code, and loadData handles only responses whose type
            // is 1.
            mPresenter.executePostMap(mActivity, url, maps, 1);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {
        // Responses that are not a BaseEntity, or that carry another type, are ignored and leave
        // the views as they were.
        if (data instanceof BaseEntity) {
            int type = ((BaseEntity) data).getType();
            if (type == 1) {
                MdoApplyDetailEntity bean = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, (BaseEntity) data);
                if (bean.getData() != null && bean.getData().getInfo() != null) {
                    MdoApplyDetailEntity.DataBean.InfoBean info = bean.getData().getInfo();
                    mCurrentStatusTv.setText(info.getStatus_txt());
                    mTypeTv.setText(info.getType());
                    // in_out sets the sign and the colour together. If Global.str2IntSubZeroAndDot
                    // turns it into 1, the amount is green with "+"; any other value gives red
                    // with "-". With money "20", that shows "+20" or "-20".
                    String plus = Global.str2IntSubZeroAndDot(info.getIn_out()) == 1 ? "+" : "-";
                    int redColor = getResources().getColor(R.color.red_fa4848);
                    int greenColor = getResources().getColor(R.color.green_0bd407);
                    mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(info.getIn_out()) == 1 ? greenColor : redColor);
                    mMoneyTv.setText(plus + info.getMoney());
                    mDateTv.setText(info.getAtime_txt());
                    mAccountTv.setText(info.getNo_money());
                    // With no order number the whole row is hidden; the "无" text is still set but
                    // is not seen.
                    if (TextUtils.isEmpty(info.getOdno())) {
                        mOrderNumLl.setVisibility(View.GONE);
                        mOrderNumTv.setText("无");
                    } else {
                        mOrderNumLl.setVisibility(View.VISIBLE);
                        mOrderNumTv.setText(info.getOdno());
                    }
                    // Without cu_info, the name and phone views keep whatever text they already
                    // had.
                    if (info.getCu_info() != null) {
                        mAccountNameTv.setText(info.getCu_info().getName());
                        mPhoneNumTv.setText(info.getCu_info().getCellphone());
                    }

                    if (!TextUtils.isEmpty(info.getUname_cp())) {
                        mHandlerLl.setVisibility(View.VISIBLE);
                        mHandlerTv.setText(info.getUname_cp());
                    } else {
                        mHandlerLl.setVisibility(View.GONE);
                    }
                    // An empty remark shows the placeholder "无" instead of a blank.
                    if (TextUtils.isEmpty(info.getTxt())) {
                        mRemarkTv.setText("无");
                    } else {
                        mRemarkTv.setText(info.getTxt());
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}
