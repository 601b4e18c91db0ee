/*
 * Shows the details of one bill entry. The detail id goes into the arguments in newInstance, is
 * read back in onBindView, and initData posts it to the bill-info endpoint. loadData then writes
 * the returned InfoBean into the bound views. The sign and colour of the amount come from the
 * in_out value. The order-number and handler rows are hidden when their values are empty.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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
 * 流水详情
 */
public class MarTreasureDetailLsInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    /**
     * Id read from the "data" argument. When it is null or empty, initData sends no request and
     * the views keep their layout defaults.
     */
    private String mDetailId;

    /**
     * The id is stored with putSerializable, but onBindView reads it back with getString. This
     * works because a String is Serializable and keeps its String type in the Bundle.
     */
    public static MarTreasureDetailLsInnerFragment newInstance(String detailId) {
        MarTreasureDetailLsInnerFragment fragment = new MarTreasureDetailLsInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", detailId);
        fragment.setArguments(bundle);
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
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance (or given an arguments Bundle some other way).
        mDetailId = getArguments().getString("data");
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(mDetailId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mDetailId);
            // The last argument, 1, is the same number that loadData compares with
            // entity.getType() before it parses the response.
            mPresenter.executePostMap(mActivity, UrlConstants.mTreasureGetBillInfo(), map, 1);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void loadData(Object o) {
        // Only a BaseEntity whose type is 1 is parsed. Any other payload, or a response with no
        // data or info, leaves the screen as it is.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 1) {
                MdoApplyDetailEntity bean = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, entity);
                if (bean.getData() != null && bean.getData().getInfo() != null) {
                    MdoApplyDetailEntity.DataBean.InfoBean info = bean.getData().getInfo();
                    mCurrentStatusTv.setText(info.getStatus_txt());
                    mTypeTv.setText(info.getType());
                    // in_out is converted to an int once for the sign and again for the colour.
                    // The value 1 gives "+" in green; any other value gives "-" in red. For
                    // example, in_out "1" and money "50" display as a green "+50".
                    String sign = Global.str2IntSubZeroAndDot(info.getIn_out()) == 1 ? "+" : "-";
                    int red = getResources().getColor(R.color.red_fa4848);
                    int green = getResources().getColor(R.color.green_0bd407);
                    mMoneyTv.setTextColor(Global.str2IntSubZeroAndDot(info.getIn_out()) == 1 ? green : red);
                    mMoneyTv.setText(sign + info.getMoney());
                    mDateTv.setText(info.getAtime_txt());
                    mAccountTv.setText(info.getNo_money());
                    // When the order number is empty, the row is hidden. The placeholder text "无"
                    // is still written into the hidden view.
                    if (TextUtils.isEmpty(info.getOdno())) {
                        mOrderNumLl.setVisibility(View.GONE);
                        mOrderNumTv.setText("无");
                    } else {
                        mOrderNumLl.setVisibility(View.VISIBLE);
                        mOrderNumTv.setText(info.getOdno());
                    }
                    // With no customer info, the name and phone views keep whatever text they
                    // already had.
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
                    // An empty remark shows the placeholder "无" instead of a blank field.
                    if (TextUtils.isEmpty(info.getTxt())) {
                        mRemarkTv.setText("无");
                    } else {
                        mRemarkTv.setText(info.getTxt());
                    }

                }
            }
        }
    }
}
