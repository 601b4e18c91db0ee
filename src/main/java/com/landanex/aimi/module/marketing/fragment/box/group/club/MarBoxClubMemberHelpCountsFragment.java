/*
 * Shows one member's help-grab voucher counts (帮抢券) and links to screens that change or list them.
 * initData reads the customer id that newInstance put in the arguments and posts it to the
 * member-asset URL with request number 1. loadData fills the count, the daily maximum and the rate
 * from the response's info. The add and reduce buttons pass the last loaded data bean to their
 * screens, and the detail button passes the customer id with "qq". A "notify_pre_page_refresh"
 * event reloads the counts.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.box.MarBoxGroupTimesEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupTimesInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * desc:会员助力券
 */
public class MarBoxClubMemberHelpCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.help_counts_tv)
    TextView mHelpCountsTv;
    @BindView(R.id.help_sub_btn)
    TextView mHelpSubBtn;
    @BindView(R.id.help_add_btn)
    TextView mHelpAddBtn;
    @BindView(R.id.help_detail_btn)
    TextView mHelpDetailBtn;
    @BindView(R.id.tv_flash_money_limit)
    TextView mTvFlashMoneyLimit;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * Null until a load succeeds. The add and reduce buttons pass it through without a check.
     */
    private MarBoxGroupTimesEntity.DataBean mDataBean;
    private SecKillGroupTimesInfoBean mTimesInfoBean;
    /**
     * Read from the "id" argument and reused by refresh and by the detail screen.
     */
    private String mCustomerId;


    /**
     * @param customerId  会员id
     * @return MarBoxClubMemberHelpCountsFragment
     */
    public static MarBoxClubMemberHelpCountsFragment newInstance(String customerId) {
        MarBoxClubMemberHelpCountsFragment fragment = new MarBoxClubMemberHelpCountsFragment();
        Bundle args = new Bundle();
        args.putString("id", customerId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_club_look_help_vouchers_counts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        // The title is set after the views are bound, because mTitleContentTv is null before
        // bindView.
        mTitleContentTv.setText("帮抢券");
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        mCustomerId = arguments.getString("id");
        // Unlike the community info page, the request starts in initData.
        getSecKillTimes();
    }

    private void getSecKillTimes() {
        Map<String, Object> param = new HashMap<>();
        param.put("customerid", mCustomerId);
        // The request sends the id as "customerid". Request number 1 matches the getType() == 1
        // check in loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetMemberAssetInfo(), param, 1);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                MarBoxGroupTimesEntity timesEntity = (MarBoxGroupTimesEntity) mPresenter.toBean(MarBoxGroupTimesEntity.class, baseEntity);
                // Each early return keeps the previously shown values.
                if (timesEntity.getData() == null)
                    return;

                mDataBean = timesEntity.getData();

                if (mDataBean.getInfo() == null)
                    return;

                mTimesInfoBean = mDataBean.getInfo();

                mHelpCountsTv.setText(mTimesInfoBean.getQq());
                mTvFlashMoneyLimit.setText(mTimesInfoBean.getDay_max_times());
                // The rate is shown with a percent sign, so "5" displays as "5%".
                tvRate.setText(mTimesInfoBean.getR_qiang()+"%");
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {
        // Whoever posts this event, such as the add or reduce screen, makes this page reload with
        // mCustomerId.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getSecKillTimes();
        });
    }

    @OnClick({R.id.help_add_btn, R.id.help_detail_btn, R.id.help_sub_btn})
    public void onViewClick(View view) {
        // There is no default case, so a click from any other id does nothing.
        switch (view.getId()) {
            case R.id.help_add_btn:
                // The add and reduce screens receive the same bean and the same literal "1".
                start(MarBoxToAddCountsFragment.newInstance(mDataBean, "1"));

                break;
            case R.id.help_detail_btn:
                gotoDetail();

                break;
            case R.id.help_sub_btn:

                start(MarBoxToReduceCountsFragment.newInstance(mDataBean, "1"));

                break;
        }
    }

    private void gotoDetail() {
        // "qq" selects the same count that loadData shows from getQq.
        start(MarBoxClubHelpCountsDetailFragment.newInstance(mCustomerId, "qq"));
    }
}
