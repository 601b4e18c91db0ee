/*
 * Shows the details of one customer card passed in through the fragment arguments: header colour,
 * name, expiry, number, type, status, time, description and a list of the card's goods.
 * newInstance stores the card under the key "bean"; initData reads it back and, only when it is
 * non-null, setDetail fills the views. Tapping the rl_look_water row opens
 * PreCustCardWaterFragment for the same card id. The presenter callbacks loadData and loadNoData
 * are left empty, so the screen makes no request of its own.
 */
package com.landanex.aimi.module.appointment.fragment.card.cust;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.adapter.card.PreCustCardDetailGoodsLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

public class PreCustCardDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.tv_name_card)
    TextView tvNameCard;
    @BindView(R.id.tv_day_card)
    TextView tvDayCard;
    @BindView(R.id.tv_no_card)
    TextView tvNoCard;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Card shown on this screen; set in initData from the "bean" argument and also read by onClick
     * for the card id.
     */
    private PreCardInfoResEntity.DataBean bean;//卡信息


    private PreCustCardDetailGoodsLsAdapter adapter;


    /**
     * The card must be Serializable for putSerializable; initData reads it back with the same
     * "bean" key.
     */
    public static PreCustCardDetailFragment newInstance(PreCardInfoResEntity.DataBean dataBean) {
        PreCustCardDetailFragment baseFragment = new PreCustCardDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", dataBean);
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_cust_card_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }


    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        bean = (PreCardInfoResEntity.DataBean) getArguments().getSerializable("bean");
        if (bean != null) {
            setDetail();
        }
    }

    private void setDetail() {
        if (bean.getSetting() != null) {
            // With no setting the card keeps the layout's background; an empty colour falls back
            // to grey #888888. Color.parseColor accepts forms such as #RRGGBB and throws
            // IllegalArgumentException for text it cannot parse.
            rlCard.setBackgroundColor(Color.parseColor(CommonUtils.isEmpty(bean.getSetting().getColor()) ? "#888888" : bean.getSetting().getColor()));
        }
        tvNameCard.setText(bean.getTitle());
        tvDay.setText(bean.getTimeend_txt());
        tvDayCard.setText("有效期 " + bean.getTimeend_txt());
        tvNoCard.setText("卡号 " + bean.getCardno());
        // Maps the type code to a label: "1", "2" and "3" each have their own text, and any other
        // value, including null, leaves the label empty.
        String type = "";
        if (TextUtils.equals(bean.getType(), "1")) {
            type = "次卡";
        } else if (TextUtils.equals(bean.getType(), "2")) {
            type = "时卡";
        } else if (TextUtils.equals(bean.getType(), "3")) {
            type = "通卡";
        }
        tvType.setText(type);
        tvStatus.setText(bean.getStatus_txt());
        tvTime.setText(bean.getAtime_txt());
        // An empty description is shown as a placeholder instead of a blank field.
        tvDesc.setText(CommonUtils.isEmpty(bean.getDesc()) ? "无" : bean.getDesc());

        // The card type is passed to the adapter, which starts with no data; goods are set only
        // when the list is non-empty, so an absent or empty list leaves the recycler blank.
        adapter = new PreCustCardDetailGoodsLsAdapter(null, bean.getType());
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        if (bean.getGd_ls() != null && bean.getGd_ls().size() > 0) {
            adapter.setNewData(bean.getGd_ls());
        }
    }


    @Override
    public void initListener() {

    }

    @OnClick(R.id.rl_look_water)
    public void onClick() {
        start(PreCustCardWaterFragment.newInstance(bean.getId()));
    }


    @Override
    public void loadData(Object t) {

    }

    @Override
    public void loadNoData(Object t) {

    }


}
