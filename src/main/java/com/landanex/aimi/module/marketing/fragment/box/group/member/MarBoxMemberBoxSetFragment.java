/*
 * Shows and edits one member's box settings for the id given to newInstance. initData posts that
 * id to the settings-info endpoint with tag 1, and loadData uses the reply to fill both
 * checkboxes, their rows, the inputs and the last-time text. The save button checks the inputs,
 * builds a parameter map and posts it with tag 2; that reply shows a toast and pops the fragment.
 * The price ranges are chosen on a child fragment started for result with code 100 and kept in
 * limitPriceLs, which the save step, the child launch and loadData all share.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.box.MarBoxConfigurationBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.FitTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 会员拆盒配置
 */
public class MarBoxMemberBoxSetFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.set_cb)
    CheckBox mSetCb;
    @BindView(R.id.to_achieve_et)
    FormattedEditText mToAchieveEt;
    @BindView(R.id.number_set_et)
    FormattedEditText mNumberSetEt;
    @BindView(R.id.the_last_time_tv)
    TextView mTheLastTimeTv;
    @BindView(R.id.set_remark_et)
    FormattedEditText mSetRemarkEt;
    @BindView(R.id.set_save_btn)
    TextView mSetSaveBtn;
    @BindView(R.id.the_last_time_ll)
    LinearLayout mTheLastTimeLl;
    @BindView(R.id.ll_to_achieve)
    LinearLayout llToAchieve;
    @BindView(R.id.ll_number_set)
    LinearLayout llNumberSet;
    @BindView(R.id.ll_limit_price)
    LinearLayout llLimitPrice;
    @BindView(R.id.cb_openbox)
    CheckBox cbOpenbox;
    @BindView(R.id.ll_openbox_time)
    LinearLayout llOpenboxTime;
    @BindView(R.id.edt_openbox_time)
    EditText edtOpenboxTime;
    @BindView(R.id.tv_limit_price)
    TextView tvLimitPrice;
    /**
     * Selected price ranges, filled from the type 1 reply or from the child's result; null until
     * one of those sets it. Save refuses to proceed while the limit checkbox is checked and this
     * is null or empty, and always sends it as JSON.
     */
    private List<String> limitPriceLs;
    /**
     * Read from the "id" argument in initData and sent as "uid" in both the load and the save
     * request.
     */
    private String mUid;

    /**
     * Stores the id under "id", the key initData reads back, so the fragment needs to be created
     * here for initData to find its id.
     */
    public static MarBoxMemberBoxSetFragment newInstance(String id) {
        MarBoxMemberBoxSetFragment fragment = new MarBoxMemberBoxSetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_vip_member_info_box_set_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("蜜盒配置");
    }

    @Override
    public void initData() {
        mUid = getArguments().getString("id");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        // The trailing 1 is the request tag that loadData matches through getType() == 1.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetBoxSetInfo(), params, 1);
    }

    @Override
    public void initListener() {

        // Changes only visibility, so text typed in the hidden row survives and returns when the
        // box is checked again.
        cbOpenbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llOpenboxTime.setVisibility(View.VISIBLE);
                } else {
                    llOpenboxTime.setVisibility(View.GONE);
                }
            }
        });
        // The three limit rows are shown or hidden together; their contents are left as they are.
        mSetCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llToAchieve.setVisibility(View.VISIBLE);
                    llNumberSet.setVisibility(View.VISIBLE);
                    llLimitPrice.setVisibility(View.VISIBLE);
                } else {
                    llToAchieve.setVisibility(View.GONE);
                    llNumberSet.setVisibility(View.GONE);
                    llLimitPrice.setVisibility(View.GONE);
                }
            }
        });
        //保存
        mSetSaveBtn.setOnClickListener(v -> {
            // All four fields are read whatever the checkbox state, so values in hidden rows are
            // still sent.
            String to_achieve = mToAchieveEt.getText().toString();
            String number_set = mNumberSetEt.getText().toString();
            String set_remark = mSetRemarkEt.getText().toString();
            String openbox_time = edtOpenboxTime.getText().toString();
            // The resale unbox time is checked only when its box is on: empty is rejected, and a
            // number below 3 is rejected, e.g. "2" fails and "3" passes.
            if (cbOpenbox.isChecked()) {
                if (TextUtils.isEmpty(openbox_time)) {
                    ToastUtil.success("请输入转卖拆盒时间");
                    return;
                }
                if (Integer.parseInt(openbox_time) < 3) {
                    ToastUtil.success("转卖拆盒时间不能小于3");
                    return;
                }
            }
            // Checks run in order (order count, limit count, price list), and the first failure
            // shows its toast and stops the save.
            if (mSetCb.isChecked()) {
                if (TextUtils.isEmpty(to_achieve)) {
                    ToastUtil.success("请输入抢购订单达到单数");
                    return;
                }
                if (TextUtils.isEmpty(number_set)) {
                    ToastUtil.success("请输入限制拆盒数量");
                    return;
                }
                if (limitPriceLs == null || limitPriceLs.size() == 0) {
                    ToastUtil.error("请选择限销价格段");
                    return;
                }
            }
            // Both switches are sent as "1" for on and "2" for off.
            Map<String, Object> params = new HashMap<>();
            params.put("uid", mUid);
            if (mSetCb.isChecked()) {
                params.put("nsell_open", "1");
            } else {
                params.put("nsell_open", "2");
            }
            // These values go out even when their switch is off, possibly as empty strings.
            params.put("nsell_odnum_if", to_achieve);
            params.put("nsell_num", number_set);
            params.put("txt", set_remark);
            if (cbOpenbox.isChecked()) {
                params.put("to4_open", "1");
            } else {
                params.put("to4_open", "2");
            }
            params.put("to4_days", openbox_time);
            // With no list chosen, Gson serialises null as the text "null".
            params.put("nsell_price_ls", new Gson().toJson(limitPriceLs));
            // Tag 2 routes the reply to the getType() == 2 branch of loadData.
            mPresenter.executePostMap(mActivity, UrlConstants.boxSetBoxConfiguration(), params, 2);
        });
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) datas;
            if (baseEntity.getType() == 1) {
                MarBoxConfigurationBean bean = (MarBoxConfigurationBean) mPresenter.toBean(MarBoxConfigurationBean.class, baseEntity);
                // When the reply has no data or no set_info, every view keeps its current state.
                if (bean.getData() != null && bean.getData().getSet_info() != null) {
                    MarBoxConfigurationBean.DataBean.SetInfoBean set_info = bean.getData().getSet_info();
                    // The flag is compared with "1" after Global.subZeroAndDot; any other value
                    // counts as off.
                    if (TextUtils.equals(Global.subZeroAndDot(set_info.getTo4_open()), "1")) {
                        // Visibility is set here as well as the check, because a checkbox listener
                        // fires only when its state actually changes, and an unchanged box would
                        // leave the rows as they were.
                        cbOpenbox.setChecked(true);
                        llOpenboxTime.setVisibility(View.VISIBLE);
                        // The day count is filled only when the switch is on.
                        edtOpenboxTime.setText(set_info.getTo4_days());
                    } else {
                        cbOpenbox.setChecked(false);
                        llOpenboxTime.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(Global.subZeroAndDot(set_info.getNsell_open()), "1")) {
                        mSetCb.setChecked(true);
                        llToAchieve.setVisibility(View.VISIBLE);
                        llNumberSet.setVisibility(View.VISIBLE);
                        llLimitPrice.setVisibility(View.VISIBLE);
                        mToAchieveEt.setText(set_info.getNsell_odnum_if());
                        mNumberSetEt.setText(set_info.getNsell_num());
                        // A null list from the server leaves limitPriceLs and the label unchanged.
                        if (bean.getData().getSet_info().getNsell_price_ls() != null) {
                            limitPriceLs = bean.getData().getSet_info().getNsell_price_ls();
                            String title = "";
                            // Joins entries with "、": for a and b the loop builds "a、b、", which is
                            // then passed through CommonUtils.subStringDot before display.
                            for (String ls : limitPriceLs) {
                                title += ls + "、";
                            }
                            tvLimitPrice.setText(CommonUtils.subStringDot(title));
                        }
                    } else {
                        mSetCb.setChecked(false);
                        llToAchieve.setVisibility(View.GONE);
                        llNumberSet.setVisibility(View.GONE);
                        llLimitPrice.setVisibility(View.GONE);
                    }
                    // TextUtils.isEmpty treats null and "" alike, so the row hides for both.
                    mTheLastTimeLl.setVisibility(TextUtils.isEmpty(set_info.getTime_txt()) ? View.GONE : View.VISIBLE);
                    mTheLastTimeTv.setText(set_info.getTime_txt());
                    mSetRemarkEt.setText(set_info.getTxt());
                }
            } else if (baseEntity.getType() == 2) {
                // A successful save shows the server's message and leaves this screen.
                ToastUtil.success(baseEntity.getMsg());
                pop();
            }
        }
    }

    /**
     * Replies without data are ignored, so the form keeps whatever it shows.
     */
    @Override
    public void loadNoData(Object datas) {

    }

    @OnClick(R.id.ll_limit_price)
    public void onViewClicked() {
        // The current list is passed so the child can start from it; its answer returns through
        // onFragmentResult with code 100.
        startForResult(MarBoxBoxSetLimitSalePriceFragment.newInstance(limitPriceLs), 100);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request 100 with result 200 is accepted; the bundle carries the list under "data"
        // and ready-made label text under "title", which replaces the label as is.
        if (requestCode == 100 && resultCode == 200) {
            limitPriceLs = (List<String>) data.getSerializable("data");
            String title = data.getString("title");
            tvLimitPrice.setText(title);
        }
    }
}
