/*
 * Shows the details of one community (社群) and refreshes them on demand. requestData reads the id
 * that newInstance put in the arguments and posts it to the box group-info URL with request number
 * 1. loadData then fills the text views from the response's group_info, but only for entities
 * whose type is 1. A "notify_group_info_page_refresh" event repeats the same request with the
 * stored id. The edit button hands the last loaded data bean to MarBoxAddGroupFragment.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;

import java.util.HashMap;
import java.util.Map;

public class MarBoxClubInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.group_name_tv)
    TextView mGroupNameTv;
    @BindView(R.id.cloud_shop_name_tv)
    TextView mCloudShopNameTv;
    @BindView(R.id.group_city_tv)
    TextView mGroupCityTv;
    @BindView(R.id.group_size_tv)
    TextView mGroupSizeTv;
    @BindView(R.id.group_in_condition_tv)
    TextView mGroupInConditionTv;
    @BindView(R.id.group_status_tv)
    TextView mGroupStatusTv;
    @BindView(R.id.tv_club_level_title)
    TextView tvClubLevelTitle;


    /**
     * Set in requestData and reused by the refresh event. A refresh that arrives before
     * requestData would send a null id.
     */
    private String mGroupId;
    private GroupInfoBean mGroupInfoBean;
    /**
     * Holds the whole response data, not just group_info. It stays null until a load succeeds, and
     * the edit button passes it on unchecked.
     */
    private SecKillGroupInfoEntity.DataBean mDataBean;

    /**
     * @param id 社群id
     * @return MarBoxClubInfoFragment
     */
    public static MarBoxClubInfoFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxClubInfoFragment fragment = new MarBoxClubInfoFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sec_kill_group_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    /**
     * Left empty because loading starts in requestData, after the arguments are available.
     */
    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Assumes the fragment was built through newInstance. Without arguments, getArguments
        // returns null and this line throws.
        mGroupId = getArguments().getString("id");
        getGroupInfoData();
    }

    private void getGroupInfoData() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", mGroupId);
        // Request number 1 is the value loadData checks for with getType() == 1. Any other type is
        // ignored.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetGroupInfo(), param, 1);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                SecKillGroupInfoEntity groupInfoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, baseEntity);
                // Each early return leaves the views showing whatever the previous load set.
                if (groupInfoEntity.getData() == null)
                    return;

                mDataBean = groupInfoEntity.getData();

                if (mDataBean.getGroup_info() == null)
                    return;

                mGroupInfoBean = mDataBean.getGroup_info();

                mGroupNameTv.setText(mGroupInfoBean.getTitle());
                mCloudShopNameTv.setText(mGroupInfoBean.getYd_name());
                tvClubLevelTitle.setText(mGroupInfoBean.getGrade_txt());
                // Province and city are joined with no separator, so "A" and "B" display as "AB".
                mGroupCityTv.setText(mGroupInfoBean.getProvince_txt() + mGroupInfoBean.getCity_txt());
                // The member count is shown with the 人 suffix. For example, 12 becomes "12人".
                mGroupSizeTv.setText(mGroupInfoBean.getNum_uset() + "人");
                // 加入社群条件：1：自动加入，2：人工添加
                if (mGroupInfoBean.getIntype() == 1) {
                    // Any intype other than 1 or 2 leaves this text as it was.
                    mGroupInConditionTv.setText("自动加入");
                } else if (mGroupInfoBean.getIntype() == 2) {
                    mGroupInConditionTv.setText("人工添加");
                }
                // 状态：1：启用 2：禁用
                if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "1")) {
                    mGroupStatusTv.setText("启用中");
                } else if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "2")) {
                    mGroupStatusTv.setText("已停用");
                }
            }
        }
    }

    /**
     * An empty result is ignored, so the views keep their previous values.
     */
    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {
        // The subscription goes through the presenter's RxManager. Whoever posts this event, such
        // as the edit screen after saving, makes this page reload with mGroupId.
        mPresenter.mRxManager.on("notify_group_info_page_refresh", o -> {
            getGroupInfoData();
        });
    }

    @OnClick({R.id.edit_group_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_group_btn:
                // Started on the parent's delegate, so the edit screen is pushed onto the parent's
                // stack. If the data has not loaded yet, mDataBean is passed as null.
                getParentDelegate().start(MarBoxAddGroupFragment.newInstance(mDataBean));
                break;
            default:

                break;
        }
    }
}
