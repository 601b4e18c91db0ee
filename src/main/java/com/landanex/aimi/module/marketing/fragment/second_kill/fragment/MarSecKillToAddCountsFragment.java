/*
 * Shows a screen for adding a number of times to one member's balance: it reads a data bean from
 * its arguments, shows the member's name, phone, group and remaining count, and lets the user pick
 * a cloud shop, a remark type and, when opened with from equal to 1, a count type, then posts the
 * form to the save URL. initData fills the state that the click handlers later read, so the
 * dialogs and the submit step rely on it having run first. When a BaseEntity with type 1 arrives
 * in loadData, it shows the message, posts a refresh event for the previous page and pops this
 * fragment.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupTimesEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupTimesInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Description :营销 - 拼团 - 拼团人员列表 - 增加次数行为
 */

public class MarSecKillToAddCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tv_usable)
    TextView mTvUsable;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.edt_exchange)
    FormattedEditText mEdtExchange;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.edt_remark)
    FormattedEditText mEdtRemark;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    /**
     * Id of the chosen count type; it starts at "1", so setUsableCount shows getTimes_left_2 until
     * another type is picked, and it is sent as up_type only when from is 1.
     */
    private String selectTypeId = "1";
    /**
     * Choices for the count-type dialog, built in initData from getUp_ls only when from is 1; it
     * stays empty otherwise, and then a click on rl_select_type does nothing.
     */
    private List<ScreenEntity> selectTypeLsBeanList = new ArrayList<>();
    /**
     * Bean passed in the "data" argument; it supplies the info bean and the lists for the shop and
     * remark-type dialogs.
     */
    private SecKillGroupTimesEntity.DataBean mDataBean;
    private SecKillGroupTimesInfoBean mInfoBean;
    private String mCloudShopId;//选择的云店
    private String mTypeId;//选择的类型
    /**
     * Mode flag from the "from" argument: 1 shows the count-type row and sends times_type "2", any
     * other value sends times_type "1". It stays 0 when the fragment is made through newInstance,
     * since Bundle.getInt returns 0 for a missing key.
     */
    private int from = 0;

    /**
     * Creates the fragment without a from value, so it runs in the default mode.
     */
    public static MarSecKillToAddCountsFragment newInstance(SecKillGroupTimesEntity.DataBean info) {
        MarSecKillToAddCountsFragment fragment = new MarSecKillToAddCountsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment with a mode value; passing 1 enables the count-type choice.
     */
    public static MarSecKillToAddCountsFragment newInstance2(SecKillGroupTimesEntity.DataBean info, int from) {
        MarSecKillToAddCountsFragment fragment = new MarSecKillToAddCountsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object data) {
        // Only a BaseEntity whose type is 1 counts as success; any other response is ignored here.
        if (data instanceof BaseEntity) {
            BaseEntity info = (BaseEntity) data;
            if (info.getType() == 1) {
                ToastUtil.success(info.getMsg());
                // Tells the previous page, through the presenter's RxManager, to reload before
                // this page is popped.
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_group_add_sec_kill_counts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTvReturn);
        mTvReturn.setText("增加次数");
    }

    @Override
    public void initData() {
        // Arguments come from newInstance or newInstance2; the data bean may still be null, which
        // the checks below guard against.
        mDataBean = (SecKillGroupTimesEntity.DataBean) getArguments().getSerializable("data");
        from = getArguments().getInt("from");
        if (from == 1) {
            rlSelectType.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                List<SecKillGroupTimesEntity.SelectTypeLsBean> selectTypeLs = mDataBean.getUp_ls();
                if (CommonUtils.isNotEmptyObj(selectTypeLs) && selectTypeLs.size() > 0) {
                    selectTypeLsBeanList.clear();
                    for (SecKillGroupTimesEntity.SelectTypeLsBean selectTypeLsBean : selectTypeLs) {
                        // Ids are turned into strings so they can be compared with selectTypeId
                        // and with the dialog's checkedId.
                        selectTypeLsBeanList.add(new ScreenEntity(selectTypeLsBean.getId() + "", selectTypeLsBean.getTitle()));
                    }
                }
            }
        } else {
            rlSelectType.setVisibility(View.GONE);
        }

        // Without an info bean the labels keep their layout text and mInfoBean stays null, which
        // makes setUsableCount and the submit step return early.
        if (null != mDataBean && null != mDataBean.getInfo()) {
            mInfoBean = mDataBean.getInfo();
            mTvName.setText(mInfoBean.getName() + " " + mInfoBean.getCellphone());
            mTvCompany.setText(mInfoBean.getGroup_name());
            // In mode 1 the usable count depends on the chosen type; otherwise getTimes_left is
            // shown.
            if (from == 1)
                setUsableCount();
            else
                mTvUsable.setText(mInfoBean.getTimes_left());
        }

    }

    /**
     * Shows the remaining count for the current type and sets the type label to the matching
     * entry's name. Type "1" reads getTimes_left_2 and any other id reads getNum_rgd; for example,
     * picking id "2" shows getNum_rgd. If no entry matches the id, the label is left unchanged.
     */
    private void setUsableCount() {
        if (mInfoBean == null) {
            return;
        }
        if (TextUtils.equals(selectTypeId, "1")) {
            mTvUsable.setText(mInfoBean.getTimes_left_2());
            if (selectTypeLsBeanList.size() > 0) {
                for (ScreenEntity screenEntity : selectTypeLsBeanList) {
                    if (TextUtils.equals(screenEntity.getId(), selectTypeId)) {
                        tvSelectType.setText(screenEntity.getName());
                    }
                }
            }
        } else {
            mTvUsable.setText(mInfoBean.getNum_rgd());
            if (selectTypeLsBeanList.size() > 0) {
                for (ScreenEntity screenEntity : selectTypeLsBeanList) {
                    if (TextUtils.equals(screenEntity.getId(), selectTypeId)) {
                        tvSelectType.setText(screenEntity.getName());
                    }
                }
            }
        }
    }

    @OnClick({R.id.rl_select_type, R.id.rl_shop, R.id.rl_type,R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_type:
                // The dialog opens only when there are type choices, which happens only in mode 1.
                if (selectTypeLsBeanList.size() > 0) {
                    DialogUtils.showListSingleChoiceDialog(
                            mActivity,
                            "选择类型",
                            selectTypeId,
                            tvSelectType.getText().toString(),
                            selectTypeLsBeanList,
                            new DialogUtils.DialogListSingleChoiceListenter() {
                                @Override
                                public void OnSureClick(String text, String checkedId) {
                                    // The id is stored before setUsableCount so that it reads the
                                    // new type; the label is then set to the dialog text.
                                    selectTypeId = checkedId;
                                    setUsableCount();
                                    tvSelectType.setText(text);
                                }

                                @Override
                                public void OnCancelClick() {

                                }
                            });
                }
                break;
            case R.id.rl_shop://选择云店
                showCloudShopDialog();
                break;
            case R.id.rl_type://选择类型
                showTypeDialog();
                break;
            case R.id.tv_sure://确定
                // Checks run in this order and the first failure shows a toast and stops: shop,
                // type in mode 1, count, remark type.
                if (TextUtils.isEmpty(mCloudShopId)) {
                    ToastUtil.success("请选择云店");
                    return;
                }
                if (from == 1 && CommonUtils.isEmpty(selectTypeId)) {
                    ToastUtil.success("请选择类型");
                    return;
                }
                String s = mEdtExchange.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.success("请输入增加次数");
                    return;
                }
                if (TextUtils.isEmpty(mTypeId)) {
                    ToastUtil.success("请选择备注类型");
                    return;
                }
                // Without an info bean there is no id or customer id to send, so nothing is
                // posted.
                if (mInfoBean == null) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("id", mInfoBean.getId());
                map.put("customerid", mInfoBean.getCustomerid());
                map.put("idyun", mCloudShopId);
                // in_out is fixed at "1" for every submission from this screen.
                map.put("in_out", "1");
                // The count is sent as the text typed; only emptiness is checked above, not the
                // number.
                map.put("times", s);
                map.put("type", mTypeId);
                map.put("txt", mEdtRemark.getText().toString());
                // Mode 1 sends times_type "2" plus the chosen up_type; other modes send times_type
                // "1" and no up_type.
                if (from == 1) {
                    map.put("times_type", "2");
                    map.put("up_type", selectTypeId);
                } else {
                    map.put("times_type", "1");
                }
                mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupTimesSave(), map, 1);
                break;
        }
    }

    //选择云店
    private void showCloudShopDialog() {
        // Rebuilds the shop list each time the dialog opens, with every item unselected; the
        // current mCloudShopId and label are passed so the dialog can mark the earlier choice. It
        // reads mDataBean, so it depends on initData having set it.
        List<ScreenEntity> varietyList = new ArrayList<>();
        if (mDataBean.getShopyd_ls() != null && mDataBean.getShopyd_ls().size() > 0) {
            for (int j = 0; j < mDataBean.getShopyd_ls().size(); j++) {
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId(mDataBean.getShopyd_ls().get(j).getId());
                screenEntity.setName(mDataBean.getShopyd_ls().get(j).getName());
                screenEntity.setSelected(false);
                varietyList.add(screenEntity);
            }
        }
        DialogUtils.showListSingleChoiceDialog(
                mActivity,
                "选择云店",
                mCloudShopId,
                mTvShop.getText().toString(),
                varietyList,
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String text, String checkedId) {
                        // The chosen shop id is what the submit step checks and sends as idyun.
                        mCloudShopId = checkedId;
                        mTvShop.setText(text);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    //选择类型
    private void showTypeDialog() {
        // Remark types use getVal as the id and getTitle as the label; the chosen value is later
        // sent as type.
        List<ScreenEntity> varietyList = new ArrayList<>();
        if (mDataBean.getType_ls() != null && mDataBean.getType_ls().size() > 0) {
            for (int j = 0; j < mDataBean.getType_ls().size(); j++) {
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId(mDataBean.getType_ls().get(j).getVal());
                screenEntity.setName(mDataBean.getType_ls().get(j).getTitle());
                screenEntity.setSelected(false);
                varietyList.add(screenEntity);
            }
        }
        DialogUtils.showListSingleChoiceDialog(
                mActivity,
                "选择类型",
                mTypeId,
                mTvType.getText().toString(),
                varietyList,
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String text, String checkedId) {
                        mTypeId = checkedId;
                        mTvType.setText(text);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

}
