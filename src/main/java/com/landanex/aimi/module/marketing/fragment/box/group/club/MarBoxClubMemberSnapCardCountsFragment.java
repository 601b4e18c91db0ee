/*
 * Shows one customer's sk value from the member asset info and opens add, reduce and detail pages
 * for it. newInstance stores the customer id under "id". initData reads the id back and requests
 * the asset info with it as customerid. loadData keeps the parsed data in mDataBean and puts the
 * sk value into the counts text. The add and reduce pages get mDataBean with the code "2", and the
 * detail page gets the customer id with "sk". A "notify_pre_page_refresh" event sends the request
 * again.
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

public class MarBoxClubMemberSnapCardCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * The id goes into the arguments Bundle rather than a field, so that it survives recreation of
     * the fragment by the system.
     */
    public static MarBoxClubMemberSnapCardCountsFragment newInstance(String customerId) {
        MarBoxClubMemberSnapCardCountsFragment fragment = new MarBoxClubMemberSnapCardCountsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

    @BindView(R.id.card_counts_tv)
    TextView mCardCountsTv;
    @BindView(R.id.card_sub_btn)
    TextView mCardSubBtn;
    @BindView(R.id.card_add_btn)
    TextView mCardAddBtn;
    @BindView(R.id.card_detail_btn)
    TextView mCardDetailBtn;

    private String mCustomerId;
    private SecKillGroupTimesInfoBean mTimesInfoBean;
    /**
     * Stays null until a reply with data arrives. The add and reduce pages receive whatever this
     * holds at the moment of the click.
     */
    private MarBoxGroupTimesEntity.DataBean mDataBean;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_club_look_snap_card_counts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding comes first because the title setup that follows uses mTitleContentTv and
        // mTitleReturnIv.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("转卖卡");

    }

    @Override
    public void initData() {
        mCustomerId = getArguments().getString("id");
        getSecKillTimes();
    }

    private void getSecKillTimes() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerid", mCustomerId);
        // Tag 1 here is matched in loadData, which parses only responses whose type is 1.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetMemberAssetInfo(), params, 1);
    }

    @Override
    public void initListener() {
        // On each such event the counts are fetched again, and loadData replaces both mDataBean
        // and the displayed sk value.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getSecKillTimes();
        });
    }

    @OnClick({R.id.card_sub_btn, R.id.card_add_btn, R.id.card_detail_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The code "2" tells the shared add and reduce pages which value to work on. The
            // integral page passes "3" to the same pages.
            case R.id.card_add_btn:
                start(MarBoxToAddCountsFragment.newInstance(mDataBean, "2"));
                break;
            case R.id.card_detail_btn:
                gotoDetail();
                break;
            case R.id.card_sub_btn:
                start(MarBoxToReduceCountsFragment.newInstance(mDataBean, "2"));
                break;
        }
    }

    private void gotoDetail() {
        start(MarBoxClubHelpCountsDetailFragment.newInstance(mCustomerId, "sk"));
    }

    @Override
    public void loadData(Object o) {
        // A reply that is not a BaseEntity, has a type other than 1, or has null data or null info
        // leaves the text and fields unchanged.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                MarBoxGroupTimesEntity marBoxGroupTimesEntity = (MarBoxGroupTimesEntity) mPresenter.toBean(MarBoxGroupTimesEntity.class, baseEntity);
                if (marBoxGroupTimesEntity.getData() != null) {
                    mDataBean = marBoxGroupTimesEntity.getData();
                    if (mDataBean.getInfo() != null) {
                        mTimesInfoBean = mDataBean.getInfo();
                        // Only sk is displayed here. The integral page reads jf from the same info
                        // object.
                        mCardCountsTv.setText(mTimesInfoBean.getSk());
                    }
                }

            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
