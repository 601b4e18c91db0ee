/*
 * Creates a new sign-in reward rule, or edits one when an event id is passed in. After lazy init
 * it posts request tag 1 for the reminder-time and cycle options. loadData fills both pickers from
 * that reply and, in edit mode, then posts tag 3 for the rule details, which setInfo copies into
 * the form. The two adapters keep the continuous and cumulative reward rows, and row dialogs
 * change those row objects in place. The save button builds one request from the fields,
 * checkboxes and rows and posts it as tag 2; a tag-2 reply shows a toast, broadcasts a refresh and
 * closes the page.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.sign_in.SignInRuleAddReq;
import com.landanex.aimi.business.bean.request.sign_in.SignInRuleReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInDetailRes;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInTimeBean;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInTimeLsBean;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInZqLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sign_in.MarVipSignInRuleAdapter;
import com.landanex.aimi.module.marketing.adapter.sign_in.MarVipSignInRuleAddUpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for the shared presenter, whose replies arrive in loadData, and as the
 * listener for the store-picker menu dialog.
 */
public class MarVipSignInAddFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener {
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.people_type_tv)
    TextView mPeopleTypeTv;
    @BindView(R.id.cycle_tv)
    TextView mCycleTv;
    @BindView(R.id.remind_cb)
    CheckBox mRemindCb;
    @BindView(R.id.remind_time_rl)
    RelativeLayout mRemindTimeRl;//提醒时间
    @BindView(R.id.continuous_sign_in_cb)
    CheckBox mContinuousSignInCb;//连续签到有礼
    @BindView(R.id.add_up_cb)
    CheckBox mAddUpCb;//累计签到有礼
    @BindView(R.id.continuous_rv)
    RecyclerView mContinuousRv;
    @BindView(R.id.add_up_rv)
    RecyclerView mAddUpRv;
    @BindView(R.id.add_continuous_sign)
    LinearLayout mAddContinuousSign;
    @BindView(R.id.add_up_sign_ll)
    LinearLayout mAddUpSignLl;
    @BindView(R.id.explain_et)
    EditText mExplainEt;
    @BindView(R.id.start_cb)
    CheckBox mStartCb;//立即开启签到
    @BindView(R.id.create_sign_in_btn)
    TextView mCreateSignInBtn;
    @BindView(R.id.sign_in_cycle_rl)
    RelativeLayout mSignInCycleRl;
    @BindView(R.id.use_cloud_shop_rl)
    RelativeLayout mUseCloudShopRl;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

    /**
     * Store picker built in initData; its selection callback is OnClick below.
     */
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Store options read from shared preferences, without entries whose id is empty or "0".
     */
    private List<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * Reminder-time options from the tag-1 reply; each entry uses the time text as both name and
     * id.
     */
    private List<ScreenEntity> mRemindTimeList = new ArrayList<>();
    /**
     * Data part of the tag-1 reply; its v_title is also passed to both row adapters.
     */
    private SignInTimeBean.DataBean mSignInitBean;
    /**
     * Selected store id and reminder time; both are sent on save, and the reminder time only when
     * it is non-empty.
     */
    private String mCloudShopId, mRemindTime;//提醒时间
    /**
     * Selected cycle id; preset from the option marked is_ck == 1 and, in edit mode, replaced by
     * the saved cycle.
     */
    private String mRemindCycleId;//提醒周期
    /**
     * Cycle options from the tag-1 reply, shown by showCycleDialog.
     */
    private List<ScreenEntity> mRemindCycleList = new ArrayList<>();

    private MarVipSignInRuleAdapter mContinuousAdapter;
    private MarVipSignInRuleAddUpAdapter mAddUpAdapter;

    /**
     * Empty or null means create mode; any value switches the title, button text, save action and
     * loading of details.
     */
    private String mEventId;//修改时需要传入的id
    private SignInDetailRes.DataBean mDetailData;//修改的详情数据
    /**
     * Shared by both row lists; each give-times click sets it again from the clicked row before
     * opening the dialog.
     */
    private String mGiveTimesId = "1";//奖励次数id,默认是一次,1一次 2重复

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_vip_sign_in_add_layout;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the load chain: tag 1 options, then tag 3 details in edit mode.
        getTimeLsAbout();
    }

    public static MarVipSignInAddFragment newInstance() {
        MarVipSignInAddFragment fragment = new MarVipSignInAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit-mode factory; the id is stored under "data", which onBindView reads back into mEventId.
     */
    public static MarVipSignInAddFragment newInstance(String event_id) {
        MarVipSignInAddFragment fragment = new MarVipSignInAddFragment();
        Bundle args = new Bundle();
        args.putString("data", event_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts tag 1 and adds "eventid" only when mEventId is already set, so it relies on onBindView
     * having run first.
     */
    private void getTimeLsAbout() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mEventId)) {
            map.put("eventid", mEventId);
        }
        mPresenter.executePostMap(mActivity, UrlConstants.qd_timeLs(), map, 1);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("新建签到规则");
        // Null for the no-argument factory, which TextUtils.isEmpty treats as create mode.
        mEventId = getArguments().getString("data");
        if (!TextUtils.isEmpty(mEventId)) {
            mTitleContentTv.setText("编辑签到规则");
            mCreateSignInBtn.setText("保存");
        }
    }

    @Override
    public void initData() {
        // Built with this fragment as both the item-click and the dismiss listener.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", MarVipSignInAddFragment.this, MarVipSignInAddFragment.this);
        // The store list must exist before a click on the store row, which opens the menu only
        // when the list is non-empty.
        initAllMenuData();
        initAdapter();
    }

    private void initAdapter() {
        // Both lists start empty; rows come from the add buttons or from setInfo in edit mode.
        mContinuousAdapter = new MarVipSignInRuleAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mContinuousRv, mContinuousAdapter);
        // With no animator, the full notifyDataSetChanged after each row edit redraws rows without
        // change animations.
        mContinuousRv.setItemAnimator(null);
        mAddUpAdapter = new MarVipSignInRuleAddUpAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mAddUpRv, mAddUpAdapter);
        mAddUpRv.setItemAnimator(null);
    }

    /**初始化所有的菜单数据,如门店列表*/
    private void initAllMenuData() {
        // Reads a store list cached as JSON under a key written elsewhere; an empty string skips
        // parsing and leaves the list empty.
        String dataCloudShop = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(dataCloudShop)) {
            List<StockDataBean> dataBeanList = new Gson().fromJson(dataCloudShop, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (dataBeanList.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    if (!TextUtils.isEmpty(dataBeanList.get(i).getId())) {

                        // Entries with id "0" are not offered as choices.
                        if (!dataBeanList.get(i).getId().equals("0")) {
                            screenEntity.setName(dataBeanList.get(i).getName());
                            screenEntity.setId(dataBeanList.get(i).getId());
                            screenEntity.setSelected(false);
                            mPopCloudShopList.add(screenEntity);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Row actions for continuous-sign rows; item is the same object held in the adapter's
        // data, so edits reach the save request without copying.
        mContinuousAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SignInRuleReq item = (SignInRuleReq) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.give_counts_et:
                    ContainDiyKeyboardEtDialog givesDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    givesDialog.setCanceledOnTouchOutside(true);
                    givesDialog.setDialogTitle("赠送数量");
                    givesDialog.setDialogEditTextHintText("请输入赠送数量");
                    givesDialog.setDlgEditTextInputNumContainDotType(true);
                    givesDialog.setEditCompleteListener(edt -> {
                        // Accepts any number of zero or more, so "0" passes and an empty entry
                        // shows a toast and keeps the dialog open.
                        if (!TextUtils.isEmpty(edt) && Double.parseDouble(edt) >= 0) {
                            givesDialog.dismiss();
                            // The reward value is kept as the entered text, for example "2.5", not
                            // converted.
                            item.setV(edt);
                            mContinuousAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.error("请输入赠送数量");
                        }
                    });
                    givesDialog.show();
                    break;
                case R.id.remove_btn:
                    // Removes the row from the adapter's list, so it is left out of r_ls on save.
                    mContinuousAdapter.remove(position);
                    break;
                case R.id.sign_in_day_et:
                    showSignInDayDialog(item);
                    break;
                case R.id.give_times_et:
                    // Seeds the dialog with this row's current choice, so it shows this row's
                    // value and not one from the last row edited.
                    mGiveTimesId = item.getDo_ch();
                    showGiveTimesDialog((TextView) view, item);
                    break;
            }
        });
        // Same actions as the continuous list, but the day dialog is built inline because
        // showSignInDayDialog refreshes only the continuous adapter.
        mAddUpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SignInRuleReq item = (SignInRuleReq) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.give_counts_et:
                    ContainDiyKeyboardEtDialog givesDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    givesDialog.setCanceledOnTouchOutside(true);
                    givesDialog.setDialogTitle("赠送数量");
                    givesDialog.setDialogEditTextHintText("请输入赠送数量");
                    givesDialog.setDlgEditTextInputNumContainDotType(true);
                    givesDialog.setEditCompleteListener(edt -> {
                        if (!TextUtils.isEmpty(edt) && Double.parseDouble(edt) >= 0) {
                            givesDialog.dismiss();
                            item.setV(edt);
                            mAddUpAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.error("请输入赠送数量");
                        }
                    });
                    givesDialog.show();
                    break;
                case R.id.remove_btn:
                    mAddUpAdapter.remove(position);
                    break;
                case R.id.sign_in_day_et:
                    ContainDiyKeyboardEtDialog signInDayDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    signInDayDialog.setCanceledOnTouchOutside(true);
                    signInDayDialog.setDialogTitle("签到天数");
                    signInDayDialog.setDialogEditTextHintText("请输入签到天数");
                    signInDayDialog.setDlgEditTextInputNumContainDotType(true);
                    signInDayDialog.setEditCompleteListener(edt -> {
                        if (!TextUtils.isEmpty(edt) && Double.parseDouble(edt) >= 0) {
                            signInDayDialog.dismiss();
                            item.setDays(edt);
                            mAddUpAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.error("请输入签到天数");
                        }
                    });
                    signInDayDialog.show();
                    break;
                case R.id.give_times_et:
                    mGiveTimesId = item.getDo_ch();
                    showGiveTimesDialog((TextView) view, item);
                    break;
            }
        });
    }

    /**
     * Asks for a day count for a continuous row; it uses the same check as the reward dialog, so
     * "0" is accepted.
     */
    private void showSignInDayDialog(SignInRuleReq item) {
        ContainDiyKeyboardEtDialog signInDayDialog = new ContainDiyKeyboardEtDialog(mActivity);
        signInDayDialog.setCanceledOnTouchOutside(true);
        signInDayDialog.setDialogTitle("签到天数");
        signInDayDialog.setDialogEditTextHintText("请输入签到天数");
        signInDayDialog.setDlgEditTextInputNumContainDotType(true);
        signInDayDialog.setEditCompleteListener(edt -> {
            if (!TextUtils.isEmpty(edt) && Double.parseDouble(edt) >= 0) {
                signInDayDialog.dismiss();
                item.setDays(edt);
                mContinuousAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.error("请输入签到天数");
            }
        });
        signInDayDialog.show();
    }

    @OnClick({R.id.use_cloud_shop_rl, R.id.remind_time_rl, R.id.sign_in_cycle_rl,
            R.id.remind_cb, R.id.continuous_sign_in_cb, R.id.add_up_cb, R.id.add_continuous_sign,
            R.id.add_up_sign_ll, R.id.create_sign_in_btn, 2131299995})
    public void onViewClick(View view) {
        // CheckBox clicks arrive after the box has toggled, so isChecked() gives the new state in
        // the branches below.
        switch (view.getId()) {
            case R.id.use_cloud_shop_rl://适用到店
                // With no cached stores the click does nothing.
                if (mPopCloudShopList.size() > 0) {
                    mMenuDialog.setDialogData(mPopCloudShopList);
                    mMenuDialog.show();
                }
                break;
            case R.id.remind_time_rl://提醒时间
                showRemindTimeDialog();
                break;
            case R.id.sign_in_cycle_rl://签到周期
                showCycleDialog();
                break;
            case R.id.add_continuous_sign:
                // New rows get id "0", empty days and value, and do_ch "1" (one-time); they must
                // be filled in through the row dialogs.
                SignInRuleReq addSignInBeen = new SignInRuleReq();
                addSignInBeen.setId("0");
                addSignInBeen.setDays("");
                addSignInBeen.setDo_ch("1");//默认是1,一次
                addSignInBeen.setV("");
                mContinuousAdapter.addData(addSignInBeen);
                break;
            // Hiding the section does not clear its rows; the save step leaves them out only while
            // the box is unchecked.
            case R.id.add_up_cb:
                if (mAddUpCb.isChecked()) {
                    mAddUpSignLl.setVisibility(View.VISIBLE);
                    mAddUpRv.setVisibility(View.VISIBLE);
                } else {
                    mAddUpSignLl.setVisibility(View.GONE);
                    mAddUpRv.setVisibility(View.GONE);
                }
                break;
            case R.id.add_up_sign_ll:
                SignInRuleReq addAddUpSignInBeen = new SignInRuleReq();
                addAddUpSignInBeen.setId("0");
                addAddUpSignInBeen.setDays("");
                addAddUpSignInBeen.setDo_ch("1");//默认是1,一次
                addAddUpSignInBeen.setV("");
                mAddUpAdapter.addData(addAddUpSignInBeen);
                break;
            case R.id.continuous_sign_in_cb:
                if (mContinuousSignInCb.isChecked()) {
                    mAddContinuousSign.setVisibility(View.VISIBLE);
                    mContinuousRv.setVisibility(View.VISIBLE);
                } else {
                    mAddContinuousSign.setVisibility(View.GONE);
                    mContinuousRv.setVisibility(View.GONE);
                }
                break;
            case R.id.remind_cb:
                if (mRemindCb.isChecked()) {
                    mRemindTimeRl.setVisibility(View.VISIBLE);
                } else {
                    mRemindTimeRl.setVisibility(View.GONE);
                }
                break;
            // Builds the save request from the current form state and posts it as tag 2.
            case R.id.create_sign_in_btn:
                SignInRuleAddReq ruleAddReq = new SignInRuleAddReq();
                // "add" when creating, "edt" when mEventId is set; the id field is set either way.
                if (TextUtils.isEmpty(mEventId)) {
                    ruleAddReq.setAct("add");
                } else {
                    ruleAddReq.setAct("edt");
                }
                ruleAddReq.setId(mEventId);
                ruleAddReq.setShopid_yd(mCloudShopId);
                ruleAddReq.setCycle(mRemindCycleId);
                // Status 2 means open and 1 means closed, matching how setInfo reads it back.
                if (mStartCb.isChecked()) {
                    ruleAddReq.setStatus("2");
                } else {
                    ruleAddReq.setStatus("1");
                }
                // Reminder flag 1 means remind and 2 means no reminder, the same as the detail
                // data.
                if (mRemindCb.isChecked()) {
                    ruleAddReq.setRemind("1");
                } else {
                    ruleAddReq.setRemind("2");
                }
                if (!TextUtils.isEmpty(mRemindTime)) {
                    ruleAddReq.setRemind_t(mRemindTime);
                }
                ruleAddReq.setTxt_rule(mExplainEt.getText().toString());
                // Rows are sent only if their box is checked and the list is non-empty; otherwise
                // r_ls is not set on the request.
                if (mContinuousSignInCb.isChecked() && mContinuousAdapter.getData().size() > 0) {
                    ruleAddReq.setR_ls(mContinuousAdapter.getData());
                }
                if (mAddUpCb.isChecked() && mAddUpAdapter.getData().size() > 0) {
                    ruleAddReq.setR2_ls(mAddUpAdapter.getData());
                }
                // Tag 2 sends loadData to the success branch, which closes the page.
                mPresenter.executePostBody(mActivity, UrlConstants.qd_eventSaveLs(), ruleAddReq, 2);
                break;
        }
    }

    /**选择提醒时间*/
    private void showRemindTimeDialog() {
        // Passes the current id and label so the dialog can mark the present choice; the label is
        // taken from the people-type TextView, which shows the reminder time.
        DialogUtils.showListSingleChoiceDialog(mActivity,
                "请选择",
                mRemindTime,
                mPeopleTypeTv.getText().toString(),
                mRemindTimeList, new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        // The id is the time text itself, since the list uses the same value for
                        // name and id.
                        mRemindTime = id;
                        mPeopleTypeTv.setText(name);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**选择签到周期*/
    private void showCycleDialog() {
        // Same pattern as the reminder dialog, over the cycle options from the tag-1 reply.
        DialogUtils.showListSingleChoiceDialog(mActivity,
                "请选择",
                mRemindCycleId,
                mCycleTv.getText().toString(),
                mRemindCycleList, new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        mRemindCycleId = id;
                        mCycleTv.setText(name);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**选择奖励次数*/
    private void showGiveTimesDialog(TextView tv, SignInRuleReq item) {
        // Label for the current choice: "1" shows one-time, and any other value shows repeat; for
        // example "2" shows repeat.
        String typeStr = "";
        if (mGiveTimesId.equals("1")) {
            typeStr = "一次性";
        } else {
            typeStr = "重复";
        }
        // The options come from a shared helper, not from the server reply.
        DialogUtils.showListSingleChoiceDialog(mActivity,
                "请选择",
                mGiveTimesId,
                typeStr,
                CommonUtils.getDropGiveTimes(), new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        mGiveTimesId = id;
                        // Writes the choice to the row object and the clicked cell directly, with
                        // no adapter refresh.
                        item.setDo_ch(mGiveTimesId);
                        tv.setText(name);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                SignInTimeBean signInTimeBean = mPresenter.toBean(SignInTimeBean.class, baseEntity);
                if (signInTimeBean.getData() != null) {
                    mSignInitBean = signInTimeBean.getData();
                    mAddUpAdapter.setTypeStr(mSignInitBean.getV_title());
                    mContinuousAdapter.setTypeStr(mSignInitBean.getV_title());
                    // Each non-empty list replaces the previous options; an empty or missing list
                    // leaves the old options and selection as they were.
                    if (mSignInitBean.getT_ls() != null && mSignInitBean.getT_ls().size() > 0) {
                        mRemindTimeList.clear();
                        for (int i = 0; i < mSignInitBean.getT_ls().size(); i++) {
                            SignInTimeLsBean timeLsBean = mSignInitBean.getT_ls().get(i);
                            ScreenEntity entity = new ScreenEntity();
                            entity.setName(timeLsBean.getTime_f1());
                            entity.setId(timeLsBean.getTime_f1());
                            entity.setSelected(false);
                            // An entry flagged is_ck == 1 becomes the default; if several are
                            // flagged, the last one wins.
                            if (timeLsBean.getIs_ck() == 1) {
                                mRemindTime = timeLsBean.getTime_f1();
                            }
                            mRemindTimeList.add(entity);
                        }
                    }
                    if (mSignInitBean.getZq_ls() != null && mSignInitBean.getZq_ls().size() > 0) {
                        mRemindCycleList.clear();
                        for (int i = 0; i < mSignInitBean.getZq_ls().size(); i++) {
                            SignInZqLsBean signInZqBean = mSignInitBean.getZq_ls().get(i);
                            ScreenEntity entity = new ScreenEntity();
                            entity.setName(signInZqBean.getTitle());
                            entity.setId(signInZqBean.getId());
                            entity.setSelected(false);
                            if (signInZqBean.getIs_ck() == 1) {
                                mRemindCycleId = signInZqBean.getId();
                            }
                            mRemindCycleList.add(entity);
                        }
                    }
                }
                // Details are requested only after the options arrive, so setInfo's values replace
                // these defaults and the dialogs already have their lists.
                if (!TextUtils.isEmpty(mEventId)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", mEventId);
                    mPresenter.executePostMap(mActivity, UrlConstants.qd_EventInfo(), map, 3);
                }

            } else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Tells subscribers of this event key to refresh before this page is popped.
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                pop();
            } else if (baseEntity.getType() == 3) {
                SignInDetailRes detailRes = mPresenter.toBean(SignInDetailRes.class, baseEntity);
                if (detailRes.getData() != null) {
                    mDetailData = detailRes.getData();
                    setInfo();
                }
            }
        }
    }

    /**
     * Copies the saved rule into the fields and also sets the ids and time that the save step
     * reads, so saving without changes sends back the same values.
     */
    private void setInfo() {
        mCloudShopId = mDetailData.getShopid_yd();
        mCloudShopTv.setText(mDetailData.getShop_name());
        // When the reminder is off, mRemindTime keeps the tag-1 default and is still sent on save
        // if non-empty.
        if (mDetailData.getRemind() == 1) {//1提醒2不提醒
            mRemindCb.setChecked(true);
            mRemindTimeRl.setVisibility(View.VISIBLE);
            mPeopleTypeTv.setText(mDetailData.getRemind_t());//选中的时间点
            mRemindTime = mDetailData.getRemind_t();
        } else {
            mRemindCb.setChecked(false);
            mRemindTimeRl.setVisibility(View.GONE);
        }
        // The numeric cycle is turned into a string so it can be compared with the string ids of
        // the cycle options.
        mRemindCycleId = mDetailData.getCycle() + "";
        mCycleTv.setText(mDetailData.getCycle_txt());
        if (mDetailData.getR_ls() != null && mDetailData.getR_ls().size() > 0) {
            mContinuousSignInCb.setChecked(true);
            mAddContinuousSign.setVisibility(View.VISIBLE);
            mContinuousRv.setVisibility(View.VISIBLE);
            // The detail rows become the adapter's data, so later row edits change the objects
            // that are sent back on save.
            mContinuousAdapter.setNewData(mDetailData.getR_ls());
        } else {
            mContinuousSignInCb.setChecked(false);
            mAddContinuousSign.setVisibility(View.GONE);
            mContinuousRv.setVisibility(View.GONE);
        }
        if (mDetailData.getR2_ls() != null && mDetailData.getR2_ls().size() > 0) {
            mAddUpCb.setChecked(true);
            mAddUpSignLl.setVisibility(View.VISIBLE);
            mAddUpRv.setVisibility(View.VISIBLE);
            mAddUpAdapter.setNewData(mDetailData.getR2_ls());
        } else {
            mAddUpCb.setChecked(false);
            mAddUpSignLl.setVisibility(View.GONE);
            mAddUpRv.setVisibility(View.GONE);
        }
        mExplainEt.setText(mDetailData.getTxt_rule());
        // A status other than 1 or 2 leaves the start checkbox as it was.
        if (mDetailData.getStatus() == 1) {//1关闭2开启
            mStartCb.setChecked(false);
        } else if (mDetailData.getStatus() == 2) {//1关闭2开启
            mStartCb.setChecked(true);
        }
    }

    /**
     * 选择dialog的点击事件
     */
    @Override
    public void OnClick(int groupPosition, int position) {
        mCloudShopTv.setText(mPopCloudShopList.get(groupPosition).getName());
        mCloudShopId = mPopCloudShopList.get(groupPosition).getId();
        mMenuDialog.setSelectPosition(groupPosition);
    }

    /**
     * 弹框消失调用的方法
     */
    @Override
    public void menuDismiss() {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
