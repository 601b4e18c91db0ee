/*
 * Adds an amount to a member's asset, for one of three kinds chosen by the "type" argument: "1"
 * for counts with a selectable sub-type, "2" for resale cards and "3" for points. initData maps
 * the type to selectTypeId ("qq", "sk" or "jf"), fills the member header and current value, and
 * for type 1 builds the sub-type choices from up_ls. Picking a sub-type in the dialog replaces
 * selectTypeId and reconfigures the labels and input through setViewByType. Confirming validates
 * the input and posts it under tag 1, and the tag 1 reply triggers a refresh event and closes the
 * screen.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.box.MarBoxGroupTimesEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupTimesInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

public class MarBoxToAddCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.rl_usable)
    RelativeLayout rlUsable;
    @BindView(R.id.exchange_title_tv)
    TextView mExchangeTitleTv;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.edt_exchange)
    MaskNumberEditText mEdtExchange;
    @BindView(R.id.usable_title_tv)
    TextView mUsableTitleTv;
    @BindView(R.id.tv_usable)
    TextView mTvUsable;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;

    @BindView(R.id.tv_precent)
    TextView tvPrecent;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.rl_select_type)
    RelativeLayout mRlSelectType;
    @BindView(R.id.edt_remark)
    FormattedEditText mEdtRemark;

    /**
     * Member data passed in; mInfoBean is its info part and stays null when info is absent, which
     * blocks submission.
     */
    private MarBoxGroupTimesEntity.DataBean mDataBean;
    private SecKillGroupTimesInfoBean mInfoBean;
    /**
     * The type argument, "1", "2" or "3"; it also decides which validation branch runs on submit.
     */
    private String mReduceType;
    /**
     * Asset key sent as "type" in the request; it starts as "qq", "sk" or "jf", and for type 1 it
     * can be changed through the dialog to any id from up_ls.
     */
    private String selectTypeId;
    /**
     * Sub-type choices for type 1, built once in initData; their order matters because
     * setViewByType reads the tip of the third entry.
     */
    private List<ScreenEntity> selectTypeLsBeanList = new ArrayList<>();

    public static MarBoxToAddCountsFragment newInstance(MarBoxGroupTimesEntity.DataBean data, String type) {
        MarBoxToAddCountsFragment fragment = new MarBoxToAddCountsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_club_reduce_help_vouchers_counts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvReturn);
    }

    @Override
    public void initData() {
        mDataBean = (MarBoxGroupTimesEntity.DataBean) getArguments().getSerializable("data");
        mReduceType = getArguments().getString("type");
        // The header stays blank and current values fall back to "0" when the member info is
        // missing.
        if (mDataBean.getInfo() != null) {
            mInfoBean = mDataBean.getInfo();
            mTvName.setText(mInfoBean.getName() + " " + mInfoBean.getCellphone());
            mTvCompany.setText(mInfoBean.getGroup_name());
        }

        //根据类型不同，界面显示不同
        if (!TextUtils.isEmpty(mReduceType)) {
            switch (mReduceType) {
                case "1":
                    selectTypeId = "qq";
                    mTvReturn.setText("增加次数");
                    mExchangeTitleTv.setText("增加次数");
                    mEdtExchange.setHint("请输入增加的次数");
                    mUsableTitleTv.setText("可用次数");
                    // Shows "0" when there is no info or the count is empty, so the field never
                    // shows an empty value.
                    mTvUsable.setText(mInfoBean == null || TextUtils.isEmpty(mInfoBean.getQq()) ? "0" : mInfoBean.getQq());
                    mRlSelectType.setVisibility(View.VISIBLE);
                    rlUsable.setVisibility(View.VISIBLE);
                    tvPrecent.setVisibility(View.GONE);
                    tvTip.setText("");
                    break;
                case "2":
                    selectTypeId = "sk";
                    mTvReturn.setText("增加转卖卡");
                    mExchangeTitleTv.setText("增加次数");
                    mEdtExchange.setHint("请输入增加的次数");
                    mUsableTitleTv.setText("可用次数");
                    mTvUsable.setText(mInfoBean == null || TextUtils.isEmpty(mInfoBean.getSk()) ? "0" : mInfoBean.getSk());
                    // Types 2 and 3 hide the sub-type picker, so selectTypeId stays fixed; they
                    // leave the usable row and the percent sign in their layout state.
                    mRlSelectType.setVisibility(View.GONE);
                    break;
                case "3":
                    selectTypeId = "jf";
                    mTvReturn.setText("增加积分");
                    mExchangeTitleTv.setText("增加积分");
                    mEdtExchange.setHint("请输入增加的积分");
                    mUsableTitleTv.setText("可用积分");
                    mTvUsable.setText(mInfoBean == null || TextUtils.isEmpty(mInfoBean.getJf()) ? "0" : mInfoBean.getJf());
                    mRlSelectType.setVisibility(View.GONE);
                    break;
            }
        }

        // Only type 1 offers sub-types, so for the other types the list stays empty and tapping
        // the picker does nothing.
        if (mReduceType.equals("1")) {
            //类型数据
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                List<ReportMTimeEntity> list = mDataBean.getUp_ls();
                if (CommonUtils.isNotEmptyObj(list) && list.size() > 0) {
                    selectTypeLsBeanList.clear();
                    for (ReportMTimeEntity typeto : list
                    ) {
                        // The label starts as the title of the entry whose id matches the initial
                        // "qq", if up_ls contains one.
                        if (typeto.getId().equals(selectTypeId)) {
                            mTvSelectType.setText(typeto.getTitle());
                        }

                        ScreenEntity item = new ScreenEntity();
                        item.setId(typeto.getId());
                        item.setName(typeto.getTitle());
                        // The entry's txt is stored in type and later shown as the tip text for
                        // the success rate sub-type.
                        item.setType(typeto.getTxt());
                        selectTypeLsBeanList.add(item);
                    }
                }
            }
        }
    }

    @OnClick({R.id.tv_sure, R.id.rl_select_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                String editNumber = mEdtExchange.getText().toString();
                if (TextUtils.equals(mReduceType, "1")) {
                    // selectTypeId is set to "qq" in initData, so this fires only if the dialog
                    // returns an empty id.
                    if (CommonUtils.isEmpty(selectTypeId)) {
                        ToastUtil.success("请选择类型");
                        return;
                    }
                    // Only the three known sub-types get a prompt here; an empty number with any
                    // other sub-type id continues past this check.
                    if (TextUtils.isEmpty(editNumber)) {
                        if (selectTypeId.equals("qq")) {
                            ToastUtil.success("请输入增加的次数");
                            return;
                        } else if (selectTypeId.equals("day_max_times")) {
                            ToastUtil.success("请输入增加的额度");
                            return;
                        } else if (selectTypeId.equals("r_qiang")) {
                            ToastUtil.success("请输入抢购的成功率");
                            return;
                        }
                    }
                    // The bounds are inclusive: 0 and 100 pass, while 100.5 or -1 are rejected.
                    if (selectTypeId.equals("r_qiang") && (Double.parseDouble(editNumber) > 100 || Double.parseDouble(editNumber) < 0)) {
                        ToastUtil.success("成功率0 ~ 100");
                        return;
                    }
                } else if (TextUtils.equals(mReduceType, "2")) {
                    if (TextUtils.isEmpty(editNumber)) {
                        ToastUtil.success("请输入增加次数");
                        return;
                    }
                } else if (TextUtils.equals(mReduceType, "3")) {
                    if (TextUtils.isEmpty(editNumber)) {
                        ToastUtil.success("请输入增加积分");
                        return;
                    }
                }

                // Without member info there is no id or customer id to send, so the tap does
                // nothing.
                if (mInfoBean == null) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("id", mInfoBean.getId());
                map.put("type", selectTypeId);
                map.put("customerid", mInfoBean.getCustomerid());
                // in_out is always "1", so this screen only adds; num is sent as the raw text
                // typed, such as "5" or "12.50".
                map.put("in_out", "1");
                map.put("num", editNumber);
                // The remark is sent as typed, possibly empty.
                map.put("txt", mEdtRemark.getText().toString());

                mPresenter.executePostMap(mActivity, UrlConstants.boxMemberAssetSave(), map, 1);
                break;
            case R.id.rl_select_type:
                // The list is non-empty only for type 1 with a non-empty up_ls.
                if (selectTypeLsBeanList.size() > 0) {
                    DialogUtils.showListSingleChoiceDialog(this.mActivity, "选择类型", selectTypeId, mTvSelectType.getText().toString(), selectTypeLsBeanList, new DialogUtils.DialogListSingleChoiceListenter() {
                        @Override
                        public void OnSureClick(String titlestr, String id) {
                            // selectTypeId must be set before setViewByType, which branches on it;
                            // the label is then updated from the chosen title.
                            selectTypeId = id;
                            setViewByType();

                            mTvSelectType.setText(titlestr);
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Reconfigures the form for the type 1 sub-type held in selectTypeId; ids other than "qq",
     * "day_max_times" and "r_qiang" leave the form as it was.
     */
    private void setViewByType() {
        if (selectTypeId.equals("qq")) {
            //显示可用次数
            rlUsable.setVisibility(View.VISIBLE);
            //增加次数
            mUsableTitleTv.setText("可用次数");
            mTvUsable.setText(mInfoBean == null || TextUtils.isEmpty(mInfoBean.getQq()) ? "0" : mInfoBean.getQq());
            mExchangeTitleTv.setText("增加次数");
            mEdtExchange.setHint("请输入增加的次数");
            EditTextUtils.setIntInput(mEdtExchange);

            //不显示百分号
            tvPrecent.setVisibility(View.GONE);
            tvTip.setText("");

        } else if (selectTypeId.equals("day_max_times")) {
            rlUsable.setVisibility(View.VISIBLE);
            //增加额度
            mUsableTitleTv.setText("当前额度");
            // Shows the member's current day_max_times, falling back to "0" as with counts.
            mTvUsable.setText(mInfoBean == null || TextUtils.isEmpty(mInfoBean.getDay_max_times()) ? "0" : mInfoBean.getDay_max_times());
            mExchangeTitleTv.setText("增加额度");
            mEdtExchange.setHint("请输入增加的额度");
            EditTextUtils.setIntInput(mEdtExchange);
            //不显示百分号
            tvPrecent.setVisibility(View.GONE);
            tvTip.setText("");

        } else if (selectTypeId.equals("r_qiang")) {
            //数据不显示
            rlUsable.setVisibility(View.GONE);
            // The success rate has no current value to show, and setTwoDecimalDigits replaces
            // setIntInput because the 0 to 100 check on submit parses a decimal value.
            mExchangeTitleTv.setText("成功率");
            mEdtExchange.setHint("请输入抢购的成功率");
            EditTextUtils.setTwoDecimalDigits(mEdtExchange);
            tvPrecent.setVisibility(View.VISIBLE);

            // The tip comes from the third sub-type entry by position, not by id; with fewer than
            // three entries or an empty txt, the tip is cleared.
            if (selectTypeLsBeanList != null && selectTypeLsBeanList.size() > 2 && CommonUtils.isNotEmptyStr(selectTypeLsBeanList.get(2).getType())) {
                tvTip.setText(selectTypeLsBeanList.get(2).getType());
            } else {
                tvTip.setText("");

            }
        }

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Type 1 is the tag used for the submit request, so only that reply posts
            // notify_pre_page_refresh for the previous page and closes this screen.
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
