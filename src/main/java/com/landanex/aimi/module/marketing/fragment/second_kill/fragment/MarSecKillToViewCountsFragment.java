/*
 * Shows a customer's remaining purchase counts and limits, filtered by cloud shop. It is also the
 * entry point to the add, reduce and detail screens. initData reads the customer id and requests
 * the counts with idyun "0". loadData fills three counters and rebuilds the shop list, with an
 * "all shops" entry of id "0" at the front. Choosing a shop stores its id and requests again. The
 * "notify_pre_page_refresh" event, posted by the reduce screen on success, also triggers a new
 * request. The last loaded mDataBean is handed to the child screens.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupTypeLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupTimesEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupTimesInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看客户抢购次数
 */
public class MarSecKillToViewCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.cloud_shop_iv)
    ImageView mCloudShopIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.sec_counts_tv)
    TextView mSecCountsTv;
    @BindView(R.id.tv_flash_count_limit)
    TextView tvFlashCountLimit;
    @BindView(R.id.tv_flash_money_limit)
    TextView tvFlashMoneyLimit;

    private String mCustomerId;
    /**
     * "0" matches the id of the "all shops" entry added in loadData, so the first request covers
     * every shop.
     */
    private String mCloudShopId = "0";
    private SecKillGroupTimesEntity.DataBean mDataBean;
    private SecKillGroupTimesInfoBean mTimesInfoBean;
    private List<ScreenEntity> mShopLs = new ArrayList<>();
    private List<GroupTypeLsBean> mTypeLs = new ArrayList<>();

    /**
     * The id is the customer id, and it is sent as "customerid" in every count request.
     */
    public static MarSecKillToViewCountsFragment newInstance(String id) {
        MarSecKillToViewCountsFragment fragment = new MarSecKillToViewCountsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_group_look_sec_kill_counts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("抢购次数");
    }

    @Override
    public void initData() {
        mCustomerId = getArguments().getString("id");
        getSecKillTimes();
    }

    /**
     * Uses the current customer and shop filter, so each call reflects the latest dropdown choice.
     * Request code 1 routes the reply to loadData.
     */
    private void getSecKillTimes() {
        final Map<String, Object> params = new HashMap<>();
        params.put("customerid", mCustomerId);
        params.put("idyun", mCloudShopId);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupTimesInfo(), params, 1);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) data;
            if (base.getType() == 1) {
                // toBean turns the generic reply into the typed entity before its data is read.
                SecKillGroupTimesEntity groupTimesEntity = (SecKillGroupTimesEntity) mPresenter.toBean(SecKillGroupTimesEntity.class, base);
                // Both lists are cleared before they are refilled, so repeated loads do not pile
                // up duplicates. If data is null, they stay empty.
                mShopLs.clear();
                mTypeLs.clear();
                if (groupTimesEntity.getData() != null) {
                    mDataBean = groupTimesEntity.getData();
                    if (mDataBean.getInfo() != null) {
                        mTimesInfoBean = mDataBean.getInfo();
                        // These three counters come from different info fields: num_times_left,
                        // times_left_2 and num_rgd.
                        mSecCountsTv.setText(mTimesInfoBean.getNum_times_left());
                        tvFlashCountLimit.setText(mTimesInfoBean.getTimes_left_2());
                        tvFlashMoneyLimit.setText(mTimesInfoBean.getNum_rgd());
                    }
                    // The "all shops" entry goes first, with id "0", so the user can return to the
                    // unfiltered view.
                    ScreenEntity screenAllBean = new ScreenEntity();
                    screenAllBean.setId("0");
                    screenAllBean.setName("全部云店");
                    screenAllBean.setSelected(false);
                    mShopLs.add(screenAllBean);

                    if (mDataBean.getShopyd_ls() != null && mDataBean.getShopyd_ls().size() > 0) {
                        for (int i = 0; i < mDataBean.getShopyd_ls().size(); i++) {
                            CloudShopEntity shopEntity = mDataBean.getShopyd_ls().get(i);
                            ScreenEntity screenBean = new ScreenEntity();
                            screenBean.setId(shopEntity.getId());
                            screenBean.setName(shopEntity.getName());
                            screenBean.setSelected(false);
                            mShopLs.add(screenBean);
                        }
                    }
                    if (mDataBean.getType_ls() != null && mDataBean.getType_ls().size() > 0) {
                        mTypeLs.addAll(mDataBean.getType_ls());
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initListener() {
        // Re-requests with the current shop filter whenever a child screen reports a saved change.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> getSecKillTimes());
    }

    @OnClick({R.id.tv_detail_limit, R.id.sec_detail_btn, R.id.cloud_shop_ll, R.id.sec_add_btn, R.id.sec_sub_btn, R.id.tv_add_limit, R.id.tv_sub_limit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.sec_detail_btn:
                gotoDetail(1);
                break;
            case R.id.tv_detail_limit:
                gotoDetail(2);
                break;
            case R.id.cloud_shop_ll:
                // The dropdown receives the current id to mark the selection. Its callback stores
                // the new id and reloads the counts.
                DialogUtils.showPullDownMenuDialog21(mActivity, mCloudShopTv, mCloudShopIv, mFilterLl, mShopLs, mCloudShopId, id -> {
                    mCloudShopId = id;
                    getSecKillTimes();
                });
                break;
            case R.id.sec_add_btn:
                // The add and reduce screens receive the data loaded for the current shop filter,
                // including its shop and remark type lists.
                start(MarSecKillToAddCountsFragment.newInstance(mDataBean));
                break;
            case R.id.sec_sub_btn:
                start(MarSecKillToReduceCountsFragment.newInstance(mDataBean));
                break;
            case R.id.tv_add_limit:
                // newInstance2 with 1 opens the limit mode, which adds the type selector and sends
                // times_type "2".
                start(MarSecKillToAddCountsFragment.newInstance2(mDataBean, 1));
                break;
            case R.id.tv_sub_limit:
                start(MarSecKillToReduceCountsFragment.newInstance2(mDataBean, 1));
                break;
            default:
                break;
        }
    }

    /**
     * The type is 1 from sec_detail_btn and 2 from tv_detail_limit. It is passed along with the
     * current shop and customer ids.
     */
    private void gotoDetail(int type) {
        start(MarSecKillToCountsDetailFragment.newInstance(mCloudShopId, mCustomerId, type));
    }
}
