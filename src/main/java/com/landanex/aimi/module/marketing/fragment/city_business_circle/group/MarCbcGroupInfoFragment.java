/*
 * Shows the details of one group, loaded from the server by an id, and opens an edit page for it.
 * newInstance stores the id in the fragment arguments, requestData reads it back, and
 * getGroupInfoData posts it to the group-info endpoint with request type 1. The presenter returns
 * the reply through loadData, which parses it, fills the text views and keeps the parsed data in
 * mDataBean. The edit button hands mDataBean to MarCbcAddGroupFragment. A
 * "notify_group_info_page_refresh" event on the presenter's RxManager repeats the request, so
 * other pages can make this one reload.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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

public class MarCbcGroupInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    /**
     * Views bound by ButterKnife against the layout from setLayout; they stay null until bindView
     * runs.
     */
    @BindView(R.id.group_name_tv)
    TextView mGroupNameTv;
    @BindView(R.id.cloud_shop_name_tv)
    TextView mCloudShopNameTv;
    @BindView(R.id.tv_club_level_title)
    TextView tvClubLevelTitle;
    @BindView(R.id.group_city_tv)
    TextView mGroupCityTv;
    @BindView(R.id.group_in_condition_tv)
    TextView mGroupInConditionTv;
    @BindView(R.id.group_status_tv)
    TextView mGroupStatusTv;

    /**
     * Read from the arguments in requestData, which must run before getGroupInfoData so the
     * request carries the id.
     */
    private String mGroupId;
    private GroupInfoBean mGroupInfoBean;
    /**
     * Last parsed reply; passed as is to the edit page, so it stays null until a reply with data
     * has arrived.
     */
    private SecKillGroupInfoEntity.DataBean mDataBean;


    public static MarCbcGroupInfoFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarCbcGroupInfoFragment fragment = new MarCbcGroupInfoFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cbc_group_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initListener() {
        // Any event with this tag triggers a reload; the payload s is ignored.
        mPresenter.mRxManager.on("notify_group_info_page_refresh", s -> getGroupInfoData());
    }

    @Override
    public void requestData() {
        super.requestData();
        // The key "id" must match the one newInstance writes, or the request goes out with a null
        // id.
        mGroupId = getArguments().getString("id");
        getGroupInfoData();
    }

    private void getGroupInfoData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mGroupId);
        // The last argument, 1, tags the request; loadData switches on the same number to choose
        // how to parse the reply.
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_group_info(), map, 1);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Only type 1 is handled; replies of any other type are ignored.
            switch (baseEntity.getType()) {
                case 1:
                    SecKillGroupInfoEntity bean = mPresenter.toBean(SecKillGroupInfoEntity.class, baseEntity);
                    // When data or group_info is missing, the method returns early and the views
                    // keep whatever they showed before.
                    if (bean.getData() == null) {
                        return;
                    }
                    mDataBean = bean.getData();
                    if (mDataBean.getGroup_info() == null) {
                        return;
                    }
                    mGroupInfoBean = mDataBean.getGroup_info();
                    mGroupNameTv.setText(mGroupInfoBean.getTitle());
                    mCloudShopNameTv.setText(mGroupInfoBean.getYd_name());
                    tvClubLevelTitle.setText(mGroupInfoBean.getGrade_txt());
                    // Province and city texts are joined with no separator between them.
                    mGroupCityTv.setText(mGroupInfoBean.getProvince_txt()+mGroupInfoBean.getCity_txt());

                    // intype 1 shows "自动加入" and 2 shows "人工添加"; any other value leaves the
                    // previous text in place.
                    if (mGroupInfoBean.getIntype() == 1) {
                        mGroupInConditionTv.setText("自动加入");
                    } else if (mGroupInfoBean.getIntype() == 2) {
                        mGroupInConditionTv.setText("人工添加");
                    }

                    // Status goes through Global.subZeroAndDot before the string compare, so
                    // matching is on that result: "1" shows "启用中", "2" shows "已停用", and anything
                    // else leaves the text unchanged.
                    if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "1")) {
                        mGroupStatusTv.setText("启用中");
                    } else if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "2")) {
                        mGroupStatusTv.setText("已停用");
                    }

                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.edit_group_btn})
    public void onViewClicked(View view) {
        // The edit page is opened through the parent delegate and receives mDataBean from the last
        // successful load.
        switch (view.getId()) {
            case R.id.edit_group_btn:
                // 编辑
                getParentDelegate().start(MarCbcAddGroupFragment.newInstance(mDataBean));
                break;
        }
    }

}
