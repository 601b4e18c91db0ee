/*
 * Lets an operator lower one asset of a club member; the type string passed to newInstance chooses
 * which one: "1" for counts with a selectable subtype, "2" for "sk", "3" for "jf". initData reads
 * the member bean and the type from the arguments and fills the header and labels. For type "1" it
 * also builds the subtype options from the bean's up_ls list. Tapping the selector opens a
 * single-choice dialog whose choice reshapes the form through setViewByType, and tapping confirm
 * validates the input and posts it through the presenter. loadData handles the reply: on success
 * it broadcasts a refresh event and closes the page.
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

public class MarBoxToReduceCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
    CommonContract.View {


    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;
    @BindView(R.id.rl_select_type)
    RelativeLayout mRlSelectType;
    @BindView(R.id.tv_usable)
    TextView mTvUsable;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.edt_exchange)
    MaskNumberEditText mEdtExchange;
    @BindView(R.id.edt_remark)
    FormattedEditText mEdtRemark;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.usable_title_tv)
    TextView mUsableTitleTv;
    @BindView(R.id.exchange_title_tv)
    TextView mExchangeTitleTv;
    @BindView(R.id.tv_precent)
    TextView tvPrecent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.rl_usable)
    RelativeLayout rlUsable;
    /**
     * Member record passed in by newInstance; its info part fills the header and the usable
     * values, and its up_ls list supplies the subtype options.
     */
    private MarBoxGroupTimesEntity.DataBean mDataBean;

    /**
     * Stays null when the bean has no info; then every usable value shows "0", and confirm sends
     * nothing.
     */
    private SecKillGroupTimesInfoBean mInfoBean;
    /**
     * "1", "2" or "3" from the arguments; it decides the labels, which checks run on confirm and
     * whether the subtype selector is shown.
     */
    private String mReduceType;
    /**
     * Sent as the request's "type" field. initData sets it for each mode, and in mode "1" the
     * dialog replaces it with the id of the chosen option.
     */
    private String selectTypeId = "qq";
    /**
     * Options for the subtype dialog, one per up_ls entry. The list stays empty outside mode "1",
     * so tapping the selector then does nothing.
     */
    private List<ScreenEntity> selectTypeLsBeanList = new ArrayList<>();

    /**
     * initData reads the arguments back under the same "data" and "type" keys, so the keys here
     * and there must match.
     */
    public static MarBoxToReduceCountsFragment newInstance(MarBoxGroupTimesEntity.DataBean bean,
        String type) {
        MarBoxToReduceCountsFragment fragment = new MarBoxToReduceCountsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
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
        mDataBean =
            (MarBoxGroupTimesEntity.DataBean) getArguments().getSerializable(
                "data");
        mReduceType = getArguments().getString("type");

        // Without info, mInfoBean stays null and the name and company views keep their layout
        // text.
        if (mDataBean.getInfo() != null) {
            mInfoBean = mDataBean.getInfo();
            mTvName.setText(mInfoBean.getName() + " " + mInfoBean.getCellphone());
            mTvCompany.setText(mInfoBean.getGroup_name());
        }
        if (!TextUtils.isEmpty(mReduceType)) {
            // Any other non-empty type matches no case and leaves selectTypeId at its default "qq"
            // and the layout's labels.
            switch (mReduceType) {
                case "1":
                    selectTypeId = "qq";
                    mTvReturn.setText("减少次数");
                    mExchangeTitleTv.setText("减少次数");
                    mEdtExchange.setHint("请输入减少的次数");
                    mUsableTitleTv.setText("可用次数");
                    mTvUsable.setText(
                        mInfoBean != null && !TextUtils.isEmpty(mInfoBean.getQq()) ? mInfoBean.getQq() : "0");
                    mRlSelectType.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    selectTypeId = "sk";
                    mTvReturn.setText("减少转卖卡");
                    mExchangeTitleTv.setText("减少次数");
                    mEdtExchange.setHint("请输入减少的次数");
                    mUsableTitleTv.setText("可用次数");
                    mTvUsable.setText(
                        mInfoBean != null && !TextUtils.isEmpty(mInfoBean.getSk()) ? mInfoBean.getSk() : "0");
                    mRlSelectType.setVisibility(View.GONE);
                    break;
                case "3":
                    selectTypeId = "jf";
                    mTvReturn.setText("减少积分");
                    mExchangeTitleTv.setText("减少积分");
                    mEdtExchange.setHint("请输入减少的积分");
                    mUsableTitleTv.setText("可用积分");
                    mTvUsable.setText(
                        mInfoBean != null && !TextUtils.isEmpty(mInfoBean.getJf()) ? mInfoBean.getJf() : "0");
                    mRlSelectType.setVisibility(View.GONE);
                    break;
            }

            // Puts mode "1" in the same state that setViewByType gives "qq": usable row shown,
            // percent sign hidden, tip empty.
            if (mReduceType.equals("1")) {
                mRlSelectType.setVisibility(View.VISIBLE);
                rlUsable.setVisibility(View.VISIBLE);
                tvPrecent.setVisibility(View.GONE);
                tvTip.setText("");
            }
        }

        // Only mode "1" uses the options list, so it is built only then.
        if (mReduceType.equals("1") && CommonUtils.isNotEmptyObj(mDataBean)) {
            List<ReportMTimeEntity> timeLss = mDataBean.getUp_ls();
            if (CommonUtils.isNotEmptyObj(timeLss) && timeLss.size() > 0) {
                // Cleared first so that running initData again does not duplicate the options.
                selectTypeLsBeanList.clear();
                for (ReportMTimeEntity item : timeLss) {
                    // The entry whose id equals the current selectTypeId, "qq" at this point,
                    // gives the selector its initial text. If none matches, the text stays as in
                    // the layout.
                    if (item.getId().equals(selectTypeId)) {
                        mTvSelectType.setText(item.getTitle());
                    }
                    ScreenEntity bean = new ScreenEntity();
                    bean.setId(item.getId());
                    bean.setName(item.getTitle());
                    // The entry's txt is kept as type; setViewByType later shows it as the tip for
                    // "r_qiang".
                    bean.setType(item.getTxt());
                    selectTypeLsBeanList.add(bean);
                }
            }
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({ R.id.rl_select_type, R.id.tv_sure })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_type:
                // With no options, the tap is ignored and no dialog appears.
                if (selectTypeLsBeanList.size() > 0) {
                    DialogUtils.showListSingleChoiceDialog(mActivity, "选择类型",
                        selectTypeId, mTvSelectType.getText().toString(),
                        selectTypeLsBeanList, new DialogUtils.DialogListSingleChoiceListenter() {

                            @Override
                            public void OnSureClick(String optionName, String optionId) {
                                // Set before setViewByType because that method reads selectTypeId
                                // to choose the form layout.
                                selectTypeId = optionId;
                                setViewByType();
                                mTvSelectType.setText(optionName);
                            }

                            @Override
                            public void OnCancelClick() {

                            }
                        });
                }
                break;
            case R.id.tv_sure:
                // The raw text is sent as the "num" string; it is parsed only for the "r_qiang"
                // range check.
                String num = mEdtExchange.getText().toString();
                if (TextUtils.equals(mReduceType, "1")) {
                    if (CommonUtils.isEmpty(selectTypeId)) {
                        ToastUtil.success("请选择类型");
                        return;
                    }
                    // Empty input is refused only for the ids "qq", "day_max_times" and "r_qiang",
                    // each with its own prompt; any other id goes on with the text as it is.
                    if (TextUtils.isEmpty(num)) {
                        if (selectTypeId.equals("qq")) {
                            ToastUtil.success("请输入减少的次数");
                            return;
                        } else if (selectTypeId.equals("day_max_times")) {
                            ToastUtil.success("请输入减少的额度");
                            return;
                        } else if (selectTypeId.equals("r_qiang")) {
                            ToastUtil.success("请输入抢购的成功率");
                            return;
                        }
                    }
                    // The accepted range is 0 to 100 inclusive: 100 passes, while 100.5 and -1 are
                    // refused with a toast.
                    if (selectTypeId.equals("r_qiang")) {
                        if (Double.parseDouble(num) > 100 || Double.parseDouble(num) < 0) {
                            ToastUtil.success("成功率0 ~ 100");
                            return;
                        }
                    }
                } else if (TextUtils.equals(mReduceType, "2")) {
                    if (TextUtils.isEmpty(num)) {
                        ToastUtil.success("请输入减少次数");
                        return;
                    }
                } else if (TextUtils.equals(mReduceType, "3")) {
                    if (TextUtils.isEmpty(num)) {
                        ToastUtil.success("请输入减少积分");
                        return;
                    }
                }
                // Without member info there is no id or customerid to send, so the tap ends here
                // with no message.
                if (mInfoBean == null) {
                    return;
                }
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("id", mInfoBean.getId());
                resultMap.put("type", selectTypeId);// 类型
                resultMap.put("customerid", mInfoBean.getCustomerid());// 会员id
                // The value "2" is fixed for every request built on this page, whatever the mode
                // or subtype.
                resultMap.put("in_out", "2");// 操作类型
                resultMap.put("num", num);// 操作数量
                resultMap.put("txt", mEdtRemark.getText().toString());// 备注
                // Request code 1 goes with the post; the reply arrives in loadData.
                mPresenter.executePostMap(mActivity, UrlConstants.boxMemberAssetSave(),
                    resultMap, 1);
                break;
        }
    }

    /**
     * Reshapes the usable row, labels, input mode and tip for the current selectTypeId. Ids other
     * than "qq", "day_max_times" and "r_qiang" leave the form unchanged.
     */
    private void setViewByType() {
        if (selectTypeId.equals("qq")) {
            rlUsable.setVisibility(View.VISIBLE);
            mUsableTitleTv.setText("可用次数");
            mTvUsable.setText(
                mInfoBean != null && !TextUtils.isEmpty(mInfoBean.getQq()) ? mInfoBean.getQq() : "0");
            mExchangeTitleTv.setText("减少次数");
            mEdtExchange.setHint("请输入减少的次数");
            // Limits entry to integers. Choosing "r_qiang" switches to two decimals, and picking
            // either count type again switches back.
            EditTextUtils.setIntInput(mEdtExchange);

            tvPrecent.setVisibility(View.GONE);
            tvTip.setText("");
        } else if (selectTypeId.equals("day_max_times")) {
            rlUsable.setVisibility(View.VISIBLE);
            mUsableTitleTv.setText("当前额度");
            mTvUsable.setText(mInfoBean != null && !TextUtils.isEmpty(mInfoBean.getDay_max_times()) ? mInfoBean.getDay_max_times() : "0");
            mExchangeTitleTv.setText("减少额度");
            mEdtExchange.setHint("请输入减少的额度");
            EditTextUtils.setIntInput(mEdtExchange);

            tvPrecent.setVisibility(View.GONE);
            tvTip.setText("");
        } else if (selectTypeId.equals("r_qiang")) {
            // The usable row is hidden because a success rate has no current value shown on this
            // form.
            rlUsable.setVisibility(View.GONE);
            mExchangeTitleTv.setText("成功率");
            mEdtExchange.setHint("请输入抢购成功率");
            EditTextUtils.setTwoDecimalDigits(mEdtExchange);

            tvPrecent.setVisibility(View.VISIBLE);
            // The tip is the type text of the option at index 2, the third entry. With fewer than
            // three options, or an empty text there, the tip is cleared.
            if (selectTypeLsBeanList != null && selectTypeLsBeanList.size() > 2 && CommonUtils.isNotEmptyStr(selectTypeLsBeanList.get(2).getType())) {
                tvTip.setText(selectTypeLsBeanList.get(2).getType());
            } else {
                tvTip.setText("");
            }
        }
    }


    @Override
    public void loadData(Object o) {
        // Only a BaseEntity whose type is 1 counts as success; any other reply is ignored and the
        // page stays open.
        if (o instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) o;
            if (data.getType() == 1) {
                ToastUtil.success(data.getMsg());
                // Posts "notify_pre_page_refresh" with an empty payload so that the previous page
                // can reload; pop then returns to it.
                mPresenter.mRxManager.post("notify_pre_page_refresh",
                    "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
