/*
 * Shows the details of one flash-sale group: it reads the group id from its arguments, posts it to
 * the group-info endpoint through the presenter, and fills seven text views from the returned
 * group info. Results come back through loadData, which acts only on entities of type 1 whose data
 * and group info are both non-null. A bus event named notify_group_info_page_refresh repeats the
 * same request, and the edit button hands the last loaded data bean to the add-group fragment.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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

/**
 * Description:营销活动-限时秒杀分组详情
 */
public class MarSecKillGroupInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.group_name_tv)
    TextView mGroupNameTv;
    @BindView(R.id.cloud_shop_name_tv)
    TextView mCloudShopNameTv;
    @BindView(R.id.tv_club_level_title)
    TextView tvClubLevelTitle;
    @BindView(R.id.group_city_tv)
    TextView mGroupCityTv;
    @BindView(R.id.group_size_tv)
    TextView mGroupSizeTv;
    @BindView(R.id.group_in_condition_tv)
    TextView mGroupInConditionTv;
    @BindView(R.id.group_status_tv)
    TextView mGroupStatusTv;

    /**
     * Set from the "id" argument in requestData and reused by every reload, including those
     * triggered by the refresh event.
     */
    private String mGroupId;
    private GroupInfoBean mGroupInfoBean;
    /**
     * Null until a response with non-null data arrives; the edit button passes it on as is, so a
     * click before the first load hands null to the add-group fragment.
     */
    private SecKillGroupInfoEntity.DataBean mDataBean;

    /**
     * The group id is stored under the key "id", which requestData reads back, so the fragment
     * must be created through this method for that key to be present.
     */
    public static MarSecKillGroupInfoFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        MarSecKillGroupInfoFragment fragment = new MarSecKillGroupInfoFragment();
        args.putString("id", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sec_kill_group_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void requestData() {
        super.requestData();
        // getArguments() is only known to be non-null here when the fragment was built by
        // newInstance.
        mGroupId = getArguments().getString("id");
        getGroupInfoData();
    }

    private void getGroupInfoData() {
        Map<String, Object> map = new HashMap<>();
        // The request body holds only the group id, and the 1 passed with it below is the same
        // number loadData compares with getType().
        map.put("id", mGroupId);
        // 分组详情
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupInfo(), map, 1);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Responses of any other type are ignored, so the views keep whatever they showed
            // before.
            if (baseEntity.getType() == 1) {
                SecKillGroupInfoEntity secKillGroupInfoEntity = mPresenter.toBean(SecKillGroupInfoEntity.class, baseEntity);
                if (secKillGroupInfoEntity.getData() != null) {
                    mDataBean = secKillGroupInfoEntity.getData();
                    if (mDataBean.getGroup_info() != null) {
                        mGroupInfoBean = mDataBean.getGroup_info();
                        // Province and city are joined with no separator, so 广东 and 深圳 give 广东深圳,
                        // and the member count gets 人 appended, so 12 gives 12人.
                        mGroupNameTv.setText(mGroupInfoBean.getTitle());        // 分组标题
                        mCloudShopNameTv.setText(mGroupInfoBean.getYd_name());  // 云店名称
                        tvClubLevelTitle.setText(mGroupInfoBean.getGrade_txt());// 云店等级
                        // 省市
                        mGroupCityTv.setText(mGroupInfoBean.getProvince_txt() + mGroupInfoBean.getCity_txt());
                        // 分组人数
                        mGroupSizeTv.setText(mGroupInfoBean.getNum_uset() + "人");
                        // 加入条件
                        if (mGroupInfoBean.getIntype() == 1) {
                            // An intype other than 1 or 2 leaves this text unchanged, so it keeps
                            // the layout text or the value from an earlier load.
                            mGroupInConditionTv.setText("自动加入");
                        } else if (mGroupInfoBean.getIntype() == 2) {
                            mGroupInConditionTv.setText("人工添加");
                        }
                        // 状态
                        if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "1")) {
                            // The status goes through Global.subZeroAndDot before it is compared
                            // with "1" and "2"; any other result leaves the status text untouched.
                            mGroupStatusTv.setText("启用中");
                        } else if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "2")) {
                            mGroupStatusTv.setText("已停用");
                        }

                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Each event reposts the request with the stored mGroupId, so the page picks up changes
        // once the event is sent on the presenter's bus.
        mPresenter.mRxManager.on("notify_group_info_page_refresh", o -> {
            // 刷新数据
            getGroupInfoData();
        });
    }

    /**
     * Failed or empty responses leave the page as it was.
     */
    @Override
    public void loadNoData(Object o) {

    }

    @OnClick(R.id.edit_group_btn)
    public void onViewClicked(View view) {
        // Only the edit button is bound to this method, and the id check keeps any other view
        // routed here from opening the edit page.
        if (view.getId() == R.id.edit_group_btn) { // 编辑
            getParentDelegate().start(MarSecKillAddGroupFragment.newInstance(mDataBean));
        }
    }


}
