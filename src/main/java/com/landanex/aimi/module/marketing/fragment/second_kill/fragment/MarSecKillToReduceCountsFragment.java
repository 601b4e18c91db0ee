/*
 * Form that lowers a customer's purchase counts and submits the change to the server. initData
 * reads the DataBean passed in and fills the name, company and available-count views. When "from"
 * is 1, it also shows an extra type selector built from up_ls. The user then chooses a cloud shop
 * and a remark type in single-choice dialogs and enters a count and a remark. The dialog callbacks
 * store mCloudShopId, mTypeId and selectTypeId, and onViewClick reads all three when tv_sure is
 * pressed. It validates them and posts them with in_out "2". When the reply has type 1, loadData
 * broadcasts "notify_pre_page_refresh" and pops back.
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
 * 减少客户抢购次数
 */
public class MarSecKillToReduceCountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;

    /**
     * Taken from the arguments in initData and read again by both dialog builders, which list its
     * shops and remark types.
     */
    private SecKillGroupTimesEntity.DataBean mDataBean;
    private SecKillGroupTimesInfoBean mInfoBean;
    /**
     * Stays null until a shop is picked in the cloud shop dialog, and the submit button refuses to
     * proceed until it is set.
     */
    private String mCloudShopId;
    /**
     * Remark type id, taken from a Type_ls entry's getVal when the type dialog confirms; it is
     * required before submit.
     */
    private String mTypeId;
    /**
     * Holds 0 when the fragment is built with newInstance, because getInt falls back to 0 for a
     * missing key. Only the value 1 switches on the limit mode.
     */
    private int from;
    /**
     * Defaults to "1". In limit mode, the times_left_2 branch is therefore shown first, and the
     * type check on submit passes even if the user never opens the selector.
     */
    private String selectTypeId = "1";
    /**
     * Entries for the limit-type selector, with the id as a string so it can be compared with
     * selectTypeId.
     */
    private List<ScreenEntity> selectTypeLsBeanList = new ArrayList<>();


    /**
     * Sets no "from" key, so the screen opens in plain mode, sending times_type "1" with no type
     * selector.
     */
    public static MarSecKillToReduceCountsFragment newInstance(SecKillGroupTimesEntity.DataBean data) {
        MarSecKillToReduceCountsFragment fragment = new MarSecKillToReduceCountsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The des value is stored as "from". Only 1 is treated specially, so any other number behaves
     * like newInstance.
     */
    public static MarSecKillToReduceCountsFragment newInstance2(SecKillGroupTimesEntity.DataBean data, int des) {
        MarSecKillToReduceCountsFragment fragment = new MarSecKillToReduceCountsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putInt("from", des);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_group_reduce_sec_kill_counts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvReturn);
        mTvReturn.setText("减少次数");
    }

    @Override
    public void initData() {
        // Both factories always set arguments, so getArguments is non-null when the fragment is
        // created through them.
        mDataBean = (SecKillGroupTimesEntity.DataBean) getArguments().getSerializable("data");
        from = getArguments().getInt("from");
        if (from == 1) {
            rlSelectType.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                List<SecKillGroupTimesEntity.SelectTypeLsBean> up_ls = mDataBean.getUp_ls();
                // The list is rebuilt only when up_ls has entries. Otherwise it stays empty, and
                // tapping the selector does nothing.
                if (CommonUtils.isNotEmptyObj(up_ls) && up_ls.size() > 0) {
                    selectTypeLsBeanList.clear();
                    for (SecKillGroupTimesEntity.SelectTypeLsBean groupTimesLsBean : up_ls) {
                        // The numeric id is turned into a string with + "" so that
                        // TextUtils.equals can match it against selectTypeId.
                        selectTypeLsBeanList.add(new ScreenEntity(groupTimesLsBean.getId() + "", groupTimesLsBean.getTitle()));
                    }
                }
            }
        } else {
            rlSelectType.setVisibility(View.GONE);
        }
        // Without info, the name, company and count views keep their layout defaults, and submit
        // later returns silently.
        if (mDataBean != null && mDataBean.getInfo() != null) {
            mInfoBean = mDataBean.getInfo();
            mTvName.setText(mInfoBean.getName() + " " + mInfoBean.getCellphone());
            mTvCompany.setText(mInfoBean.getGroup_name());
            // In limit mode the count depends on the selected type. In plain mode it is simply
            // times_left.
            if (from == 1) {
                setUsableCount();
            } else {
                mTvUsable.setText(mInfoBean.getTimes_left());
            }
        }
    }

    /**
     * Shows the count that fits selectTypeId and labels the selector with the matching entry's
     * name. For example, with selectTypeId "2" and entries ("1","A") and ("2","B"), it shows
     * getNum_rgd and sets the label to "B". If no entry matches, the label stays unchanged.
     */
    private void setUsableCount() {
        if (mInfoBean == null) {
            return;
        }
        // Id "1" maps to times_left_2. Every other id maps to num_rgd.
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

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rl_shop, R.id.rl_type, R.id.rl_select_type, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shop:
                showCloudShopDialog();
                break;
            case R.id.rl_type:
                showTypeDialog();
                break;
            case R.id.rl_select_type:
                if (selectTypeLsBeanList.size() > 0) {
                    // The current id and label are passed in so the dialog can mark the present
                    // choice.
                    DialogUtils.showListSingleChoiceDialog(mActivity, "选择类型", selectTypeId, tvSelectType.getText().toString(), selectTypeLsBeanList, new DialogUtils.DialogListSingleChoiceListenter() {
                        @Override
                        public void OnSureClick(String title, String id) {
                            // selectTypeId must be updated before setUsableCount, or the displayed
                            // count would still belong to the previous type.
                            selectTypeId = id;
                            setUsableCount();
                            tvSelectType.setText(title);
                        }

                        @Override
                        public void OnCancelClick() {
                        }
                    });
                }
                break;
            case R.id.tv_sure:
                // The checks run in this order: shop, then type (limit mode only), then count,
                // then remark type. The first failure shows its toast and stops.
                if (TextUtils.isEmpty(mCloudShopId)) {
                    ToastUtil.success("请选择云店");
                    return;
                }
                if (from == 1) {
                    if (CommonUtils.isEmpty(selectTypeId)) {
                        ToastUtil.success("请选择类型");
                        return;
                    }
                }
                // Only emptiness is checked here. The raw text is sent as the times value.
                String count = mEdtExchange.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    ToastUtil.success("请输入减少次数");
                    return;
                }
                if (TextUtils.isEmpty(mTypeId)) {
                    ToastUtil.success("请选择备注类型");
                    return;
                }
                // With no info loaded there is no record id to send, so the method returns without
                // a message.
                if (mInfoBean == null) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("id", mInfoBean.getId());
                params.put("customerid", mInfoBean.getCustomerid());
                params.put("idyun", mCloudShopId);
                // "2" marks this request as a decrease.
                params.put("in_out", "2");
                params.put("times", count);
                params.put("type", mTypeId);
                params.put("txt", mEdtRemark.getText().toString());
                // Limit mode sends times_type "2" together with the chosen up_type. Plain mode
                // sends times_type "1" without up_type.
                if (from == 1) {
                    params.put("times_type", "2");
                    params.put("up_type", selectTypeId);
                } else {
                    params.put("times_type", "1");
                }
                // Request code 1. The reply arrives in loadData.
                mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupTimesSave(), params, 1);
                break;
            default:
        }
    }

    /**
     * Rebuilds the shop list from shopyd_ls each time it opens. There is no "all shops" entry, so
     * a concrete shop has to be chosen. If the list is empty, the dialog opens with nothing to
     * choose.
     */
    private void showCloudShopDialog() {
        List<ScreenEntity> list = new ArrayList<>();
        if (mDataBean.getShopyd_ls() != null && mDataBean.getShopyd_ls().size() > 0) {
            for (int i = 0; i < mDataBean.getShopyd_ls().size(); i++) {
                ScreenEntity screenBean = new ScreenEntity();
                screenBean.setId(mDataBean.getShopyd_ls().get(i).getId());
                screenBean.setName(mDataBean.getShopyd_ls().get(i).getName());
                screenBean.setSelected(false);
                list.add(screenBean);
            }
        }
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择云店", mCloudShopId, mTvShop.getText().toString(), list, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String title, String id) {
                mCloudShopId = id;
                mTvShop.setText(title);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * Same pattern as the shop dialog, but each entry's id comes from getVal and its name from
     * getTitle of Type_ls.
     */
    private void showTypeDialog() {
        List<ScreenEntity> list = new ArrayList<>();
        if (mDataBean.getType_ls() != null && mDataBean.getType_ls().size() > 0) {
            for (int i = 0; i < mDataBean.getType_ls().size(); i++) {
                ScreenEntity screenBean = new ScreenEntity();
                screenBean.setId(mDataBean.getType_ls().get(i).getVal());
                screenBean.setName(mDataBean.getType_ls().get(i).getTitle());
                screenBean.setSelected(false);
                list.add(screenBean);
            }
        }
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择类型", mTypeId, mTvType.getText().toString(), list, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String title, String id) {
                mTypeId = id;
                mTvType.setText(title);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    @Override
    public void loadData(Object data) {
        // Replies whose type is not 1 are ignored here, so the form stays open with its inputs
        // intact.
        if (data instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) data;
            if (base.getType() == 1) {
                ToastUtil.success(base.getMsg());
                // MarSecKillToViewCountsFragment listens for this event and re-requests its counts
                // before this screen closes.
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}
