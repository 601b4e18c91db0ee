/*
 * Shows one customer's jf value from the member asset info and opens add, reduce and detail pages
 * for it. newInstance puts the customer id in the arguments under "id". initData reads the id back
 * and posts it as customerid to the member asset endpoint. loadData parses the reply, keeps it in
 * mDataBean and writes the jf value into the counts text. The add and reduce pages get mDataBean
 * with the code "3", and the detail page gets the customer id with "jf". A
 * "notify_pre_page_refresh" event sends the same request again, so the shown value is reloaded.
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

public class MarBoxClubMemberIntegralCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * The id travels in the arguments Bundle so that it is still there if the system recreates the
     * fragment. initData reads it back with the same "id" key.
     */
    public static MarBoxClubMemberIntegralCountsFragment newInstance(String customerId) {
        MarBoxClubMemberIntegralCountsFragment fragment = new MarBoxClubMemberIntegralCountsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.integral_counts_tv)
    TextView mIntegralCountsTv;
    @BindView(R.id.integral_sub_btn)
    TextView mIntegralSubBtn;
    @BindView(R.id.integral_add_btn)
    TextView mIntegralAddBtn;
    @BindView(R.id.integral_detail_btn)
    TextView mIntegralDetailBtn;

    private String mCustomerId;
    private SecKillGroupTimesInfoBean mTimesInfoBean;
    /**
     * Holds the last parsed asset data. It stays null until the first reply with data arrives, and
     * it is passed unchanged to the add and reduce pages.
     */
    private MarBoxGroupTimesEntity.DataBean mDataBean;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_club_look_integral_counts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the next lines use mTitleContentTv and mTitleReturnIv.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("积分");
    }

    @Override
    public void initData() {
        mCustomerId = getArguments().getString("id");
        getSecKillTimes();
    }

    private void getSecKillTimes() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerid", mCustomerId);
        // The trailing 1 is the request tag, and loadData only parses responses whose type is 1.
        // If the tag changes here, the check in loadData must change with it.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetMemberAssetInfo(), params, 1);
    }

    @Override
    public void initListener() {
        // Each time this event arrives the request is sent again, and loadData then overwrites
        // mDataBean and the counts text with the new reply.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getSecKillTimes();
        });
    }

    @OnClick({R.id.integral_add_btn, R.id.integral_detail_btn, R.id.integral_sub_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.integral_add_btn:
                start(MarBoxToAddCountsFragment.newInstance(mDataBean, "3"));
                break;
            case R.id.integral_detail_btn:
                gotoDetail();
                break;
            case R.id.integral_sub_btn:
                start(MarBoxToReduceCountsFragment.newInstance(mDataBean, "3"));
                break;
        }
    }

    private void gotoDetail() {
        start(MarBoxClubHelpCountsDetailFragment.newInstance(mCustomerId, "jf"));
    }

    @Override
    public void loadData(Object o) {
        // If the object is not a BaseEntity, or its type is not 1, or data or info is null, the
        // earlier text and fields stay as they were.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                MarBoxGroupTimesEntity marBoxGroupTimesEntity = (MarBoxGroupTimesEntity) mPresenter.toBean(MarBoxGroupTimesEntity.class, baseEntity);
                if (marBoxGroupTimesEntity.getData() != null) {
                    mDataBean = marBoxGroupTimesEntity.getData();
                    if (mDataBean.getInfo() != null) {
                        mTimesInfoBean = mDataBean.getInfo();
                        // Only the jf field is shown. The sibling snap card page reads sk from the
                        // same info object.
                        mIntegralCountsTv.setText(mTimesInfoBean.getJf());
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
