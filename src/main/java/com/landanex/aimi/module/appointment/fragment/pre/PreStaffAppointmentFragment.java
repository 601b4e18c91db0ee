/*
 * Builds a new appointment for a staff member. The user picks a customer, one or more service
 * projects with counts, a technician, a date and a run of adjacent hour slots, and then submits
 * them as one booking request. Picks come back from child screens through startForResult and
 * onFragmentResult, or from the "pre_search_customer_success" bus event, and are held in fields
 * where "0" marks a customer or staff member not yet chosen. Knowing the technician triggers a
 * duty-schedule request (type 7); loadData stores the reply in mDataBean and fills the date row,
 * and tapping a date marks which hours are bookable. Tapping hours builds mHourFrom and mHourTo,
 * and the commit button checks the picks and posts the booking (type 6), after which the screen
 * closes and broadcasts success.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.pre.PreBookAddReqEntity;
import com.landanex.aimi.business.bean.request.pre.PreProIdLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.business.bean.response.pre.PreHourAllowEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDateTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerDutyInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentDateAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentTimeAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreCustomerAppointmentProjectAdapter;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约-技师新建预约
 */
public class PreStaffAppointmentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Views are bound by ButterKnife in onBindView, so none of these fields may be touched before
     * that call.
     */
    @BindView(R.id.pre_no_data_circle_name_iv)
    CharAvatarCircleView mPreNoDataCircleNameIv;
    @BindView(R.id.pre_no_data_customer_iv)
    IMYImageView mPreNoDataCustomerIv;
    /**
     * Empty-state container, shown instead of the have-data container until a technician or
     * customer is known.
     */
    @BindView(R.id.pre_appointment_no_data_ll)
    LinearLayout mPreAppointmentNoDataLl;
    @BindView(R.id.select_tec_btn)
    LinearLayout mSelectTecBtn;
    @BindView(R.id.swipe_menu_tec)
    SwipeMenuLayout mSwipeMenuTec;
    @BindView(R.id.swipe_menu_cus)
    SwipeMenuLayout mSwipeMenuCus;
    /**
     * Shown while no customer is chosen; it swaps visibility with mPreCusInfoLl each time
     * mCustomerId changes.
     */
    @BindView(R.id.pre_select_cus_btn)
    TextView mPreSelectCusBtn;
    @BindView(R.id.item_cus_iv)
    ImageView mItemCusIv;
    @BindView(R.id.item_cus_name)
    TextView mItemCusName;
    /**
     * Receives the chosen technician's cellphone in initData and in the technician result.
     */
    @BindView(R.id.item_sel_tec_tel)
    TextView mItemSelTecTel;
    @BindView(R.id.pre_cus_info_ll)
    LinearLayout mPreCusInfoLl;
    @BindView(R.id.cus_remove_btn)
    Button mCusRemoveBtn;
    @BindView(R.id.cus_change_btn)
    Button mCusChangeBtn;
    @BindView(R.id.select_project_btn)
    LinearLayout mSelectProjectBtn;
    /**
     * Shown instead of mSelectProjectBtn once mFinallyPerProList has entries; both open the
     * project picker.
     */
    @BindView(R.id.select_project_iv)
    TextView mSelectProjectIv;
    /**
     * Project section, shown only while a customer is chosen.
     */
    @BindView(R.id.pro_view)
    LinearLayout mProView;
    @BindView(R.id.item_customer_root)
    LinearLayout mItemCustomerRoot;
    @BindView(R.id.item_tec_iv)
    ImageView mItemTecIv;
    @BindView(R.id.item_tec_name)
    TextView mItemTecName;
    @BindView(R.id.item_tec_job)
    TextView mItemTecJob;
    /**
     * Receives the chosen customer's cellphone from the customer result and from the search event.
     */
    @BindView(R.id.item_tec_tel)
    TextView mItemTecTel;
    @BindView(R.id.tec_change_btn)
    Button mTecChangeBtn;
    @BindView(R.id.select_date_rv)
    RecyclerView mSelectDateRv;
    @BindView(R.id.select_time_rv)
    RecyclerView mSelectTimeRv;
    /**
     * Date row, visible only once a technician is known.
     */
    @BindView(R.id.date_view)
    LinearLayout mDateView;
    /**
     * Hour grid, made visible when a date is tapped or preselected from the arguments.
     */
    @BindView(R.id.time_view)
    LinearLayout mTimeView;
    @BindView(R.id.pre_appointment_have_data_ll)
    LinearLayout mPreAppointmentHaveDataLl;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.select_project_rv)
    RecyclerView mSelectProjectRv;
    @BindView(R.id.pre_commit_scheduling_btn)
    TextView mPreCommitSchedulingBtn;
    @BindView(R.id.pre_no_data_tv)
    TextView mPreNoDataTv;
    @BindView(R.id.pre_no_data_float_button)
    FloatingActionButton mPreNoDataFloatButton;
    @BindView(R.id.pre_no_data_rl)
    RelativeLayout mPreNoDataRl;

    private PreAppointmentTimeAdapter mTimeAdapter;
    private PreAppointmentDateAdapter mDateAdapter;
    /**
     * Passed to the date adapter once, in initAdapter; changing it later does not reach that
     * adapter.
     */
    private int mSelectModel = 1;
    /**
     * "0" means no technician; commit refuses to send while it holds that value.
     */
    private String mStaffId = "0";
    /**
     * Last list returned by the project picker, kept only until it is merged into
     * mFinallyPerProList.
     */
    private List<PreProjectLsEntity> mSelectProList = new ArrayList<>();
    /**
     * Duty schedule from the latest type 7 reply; it stays null until one arrives, and the date
     * taps and commit read it.
     */
    private PreWorkerDutyInfoEntity.DataBean mDataBean;//新建详细数据
    /**
     * mDateTime picks the date to preselect. mHourFrom and mHourTo are seeded from the arguments
     * and then track the chosen range sent as h_from and h_to.
     */
    private String mDateTime, mHourFrom, mHourTo;
    /**
     * Anchor slot for range selection; null means the next hour tap starts a new selection.
     */
    private PreSchedulingHourTimeLsEntity mSelHourTime;
    private PreWorkerEntity mWorkerInfo;
    private PreCustomerAppointmentProjectAdapter mProjectAdapter;
    /**
     * Projects that will be submitted; each entry's addNum becomes its serv_qty in the request.
     */
    private List<PreProjectLsEntity> mFinallyPerProList = new ArrayList<>();
    /**
     * Row of the last child click in the project list, read by the 104 result to know which row to
     * replace.
     */
    private int mCurrentProIndex = 0;
    /**
     * Scratch count copied from the tapped row and written back after +/- changes.
     */
    private int mWantToBuyCounts;

    /**
     * Stores the technician, date and hour range under the keys initData reads back. A null
     * workerInfo makes initData show the empty page.
     */
    public static PreStaffAppointmentFragment newInstance(PreWorkerEntity workerInfo, String dateTime, String hourForm, String hourTo) {
        Bundle args = new Bundle();
        PreStaffAppointmentFragment fragment = new PreStaffAppointmentFragment();
        args.putSerializable("staff_info", workerInfo);
        args.putString("str_date", dateTime);
        args.putString("str_hour_from", hourForm);
        args.putString("str_hour_to", hourTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_appointment_technician_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before initLeftTopMenuBtn and initAdapter dereference them.
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("新建预约单");
        // initListener attaches listeners to these adapters, so initAdapter must have run first.
        initAdapter();
    }

    private PreCustomLsResEntity.DataBean.CustomLsBean mCustomLsBean;
    /**
     * "0" marks no customer chosen; commit checks for this value.
     */
    private String mCustomerId = "0";

    private void initAdapter() {
        // Each adapter starts without data; setNewData fills it once the user picks projects or a
        // schedule arrives.
        mProjectAdapter = new PreCustomerAppointmentProjectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectProjectRv, false, mProjectAdapter);
        // Removing the item animator stops rows from animating when setData or
        // notifyDataSetChanged redraws a count.
        mSelectProjectRv.setItemAnimator(null);

        mDateAdapter = new PreAppointmentDateAdapter(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mSelectDateRv, false, mDateAdapter);
        mDateAdapter.setSelectModel(mSelectModel);

        mTimeAdapter = new PreAppointmentTimeAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mSelectTimeRv, false, mTimeAdapter, 3);
    }

    @Override
    public void initData() {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        mWorkerInfo = (PreWorkerEntity) getArguments().getSerializable("staff_info");
        mDateTime = getArguments().getString("str_date");
        mHourFrom = getArguments().getString("str_hour_from");
        mHourTo = getArguments().getString("str_hour_to");
        // With a technician supplied, the technician card is filled at once and that person's
        // schedule is requested.
        if (mWorkerInfo != null) {//传递过来了，直接显示
            mPreAppointmentHaveDataLl.setVisibility(View.VISIBLE);
            mPreAppointmentNoDataLl.setVisibility(View.GONE);

            // The customer area toggles between the pick button and the customer card on the "0"
            // sentinel; the same toggle appears in the technician result branch.
            if (mCustomerId.equals("0")) {//没有传递客户过来
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);
                mSwipeMenuCus.setSwipeEnable(false);
            } else {
                mPreSelectCusBtn.setVisibility(View.GONE);
                mPreCusInfoLl.setVisibility(View.VISIBLE);
                mSwipeMenuCus.setSwipeEnable(true);
            }

            if (mCustomerId.equals("0")) {
                mSwipeMenuCus.setSwipeEnable(false);
            } else {
                mSwipeMenuCus.setSwipeEnable(true);
            }

            mSwipeMenuTec.setSwipeEnable(true);
            // mStaffId leaves "0" here, which is what lets commit pass its staff check.
            mStaffId = mWorkerInfo.getStaffid();

            mSelectTecBtn.setVisibility(View.GONE);
            mSwipeMenuTec.setVisibility(View.VISIBLE);
            mDateView.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mActivity, mWorkerInfo.getAvatar(), mItemTecIv);
            mItemTecName.setText(mWorkerInfo.getName());
            mItemTecJob.setText(mWorkerInfo.getPosition_title());
            mItemSelTecTel.setText(mWorkerInfo.getCellphone());
            if (!TextUtils.isEmpty(mStaffId)) {
                // The reply arrives in loadData tagged with type 7, where the dates and hours get
                // filled.
                mPresenter.executePostUrl(mActivity, UrlConstants.preBookWorkerDuty(mStaffId), 7);
            }
        } else {//没有传递过来初始化空页面
            // No technician was given, so the empty page is shown with the technician picker
            // button and no date row.
            mPreAppointmentHaveDataLl.setVisibility(View.GONE);
            mPreAppointmentNoDataLl.setVisibility(View.VISIBLE);

            if (mCustomerId.equals("0")) {//没有传递客户过来
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);
                mSwipeMenuCus.setSwipeEnable(false);
            } else {
                mPreSelectCusBtn.setVisibility(View.GONE);
                mPreCusInfoLl.setVisibility(View.VISIBLE);
                mSwipeMenuCus.setSwipeEnable(true);
            }

            mSwipeMenuTec.setSwipeEnable(false);
            mSelectTecBtn.setVisibility(View.VISIBLE);
            mSwipeMenuTec.setVisibility(View.GONE);
            mDateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        //项目移除和更换
        mProjectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every child click first records the row position and its current count, so the
            // change-project result and the +/- buttons know which row they act on.
            PreProjectLsEntity projectLsBean = (PreProjectLsEntity) adapter.getData().get(position);
            mWantToBuyCounts = projectLsBean.getAddNum();
            mCurrentProIndex = position;
            // Fetches the row's swipe menu so it can be closed after a remove or change.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(mSelectProjectRv, position, R.id.swipe_menu_pro);
            switch (view.getId()) {
                case R.id.pro_remove_btn:
                    mProjectAdapter.remove(position);
                    mDateAdapter.notifyItemChanged(position);

                    // The project picker button and the compact selector swap on whether any
                    // projects remain.
                    if (mFinallyPerProList.size() > 0) {
                        mSelectProjectBtn.setVisibility(View.GONE);
                        mSelectProjectIv.setVisibility(View.VISIBLE);
                    } else {
                        mSelectProjectIv.setVisibility(View.GONE);
                        mSelectProjectBtn.setVisibility(View.VISIBLE);
                    }

                    swipeMenuLayout.smoothClose();
                    break;
                case R.id.pro_change_btn:
                    // Request code 104 marks a replacement; onFragmentResult swaps the row at
                    // mCurrentProIndex for the returned projects.
                    startForResult(PreSelectProjectFragment.newInstance(mCustomerId, mFinallyPerProList), 104);
                    swipeMenuLayout.smoothClose();
                    break;
                case R.id.tv_add:
                    // Increment has no upper bound here; only the typed-count dialog checks
                    // against serv_left.
                    mWantToBuyCounts = projectLsBean.getAddNum();
                    mWantToBuyCounts++;
                    projectLsBean.setAddNum(mWantToBuyCounts);
                    mProjectAdapter.setData(position, projectLsBean);
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog editTextDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    editTextDialog.setDialogTitle("修改服务次数");
                    editTextDialog.setDialogEditTextHintText("请填写服务次数");
                    // Input may contain a decimal point; Global.str2IntSubZeroAndDot turns it into
                    // an int before it is compared or stored.
                    editTextDialog.setDlgEditTextInputNumContainDotType(true);

                    // The current count is shown as dialog content only when the project has a
                    // positive serv_qty.
                    if (projectLsBean.getServ_qty() > 0) {
                        editTextDialog.setIsShowContent(true);
                        editTextDialog.setDialogContent("当前服务次数：" + projectLsBean.getAddNum());
                    }
                    editTextDialog.setEditCompleteListener(content -> {
                        // Blank input or a count above serv_left shows a toast and leaves the
                        // dialog open. For example, with serv_left "5", typing "6" is rejected,
                        // while "3" sets addNum to 3 and closes the dialog.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.success("请输入服务次数");
                        } else if (Global.str2IntSubZeroAndDot(content) > Global.str2IntSubZeroAndDot(projectLsBean.getServ_left())) {
                            ToastUtils.show("服务次数不能超过剩余次数");
                        } else {
                            projectLsBean.setAddNum(Global.str2IntSubZeroAndDot(content));
                            mProjectAdapter.notifyDataSetChanged();
                            editTextDialog.dismiss();
                        }
                    });
                    editTextDialog.show();
                    break;
                case R.id.tv_sub:
                    // Decrement stops at 1: a count of 3 becomes 2, and a count of 1 stays 1.
                    if (mWantToBuyCounts > 1) {
                        mWantToBuyCounts--;
                    } else {
                        mWantToBuyCounts = 1;
                    }
                    projectLsBean.setAddNum(mWantToBuyCounts);
                    mProjectAdapter.setData(position, projectLsBean);
                    break;
            }
        });

        // A long press asks for confirmation and then removes the row from mFinallyPerProList.
        mProjectAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // DialogSettings.style is a static field, so this style also applies to dialogs shown
            // later elsewhere.
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否需要移除该项目？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        mFinallyPerProList.remove(position);
                        mProjectAdapter.notifyDataSetChanged();
                        return false;
                    });

            return true;
        });

        //时间选择
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            //判断选择当前时间段，查询是否存在时间点
            mTimeView.setVisibility(View.VISIBLE);
            // Clearing the anchor makes the first hour tap on the new date start a fresh range.
            mSelHourTime = null;
            // Date rows only exist after loadData filled them from mDataBean, so mDataBean is set
            // whenever this runs.
            PreSchedulingDateTimeLsEntity dateTimeLsBean = (PreSchedulingDateTimeLsEntity) adapter.getData().get(position);
            /*搜索当前日期在加载数据中是否有可预约时段*/
            if (mDataBean.getHour_allow() != null) {
                // Each hour_allow entry that does not match the tapped date marks every hour not
                // bookable. The matching entry then re-marks hours as bookable when its hour list
                // contains them, and the loop stops. Example: with hour_allow [{A, ["9","10"]}],
                // tapping date A leaves only 9 and 10 bookable, and tapping date B leaves none.
                for (int i1 = 0; i1 < mDataBean.getHour_allow().size(); i1++) {//遍历所有可预约时段
                    PreHourAllowEntity allowBean = mDataBean.getHour_allow().get(i1);
                    if (dateTimeLsBean.getTimestr().equals(allowBean.getTimestr())) {//点击的日期在下列表可预约日期中
                        //重新赋值时间的可用状态
                        for (int i2 = 0; mDataBean.getHour_ls() != null && i2 < mDataBean.getHour_ls().size(); i2++) {
                            PreSchedulingHourTimeLsEntity hourTimeLsBean = mDataBean.getHour_ls().get(i2);
                            hourTimeLsBean.setSelected(false);
                            //选中时间段中不与之相等直接为false
                            if (allowBean.getHour() != null && allowBean.getHour().size() > 0) {
                                if (allowBean.getHour().contains(hourTimeLsBean.getHour())) {
                                    hourTimeLsBean.setCanPre(true);
                                } else {
                                    hourTimeLsBean.setCanPre(false);
                                }
                            }
                        }
                        mTimeAdapter.setNewData(mDataBean.getHour_ls());
                        break;
                    } else {//secondlevel全部不可用
                        for (int i2 = 0; mDataBean.getHour_ls() != null && i2 < mDataBean.getHour_ls().size(); i2++) {
                            mDataBean.getHour_ls().get(i2).setCanPre(false);
                        }
                        mTimeAdapter.setNewData(mDataBean.getHour_ls());
                    }
                }
            } else {
                // With no hour_allow at all, every hour is deselected and marked not bookable.
                for (int i2 = 0; mDataBean.getHour_ls() != null && i2 < mDataBean.getHour_ls().size(); i2++) {//重置
                    PreSchedulingHourTimeLsEntity hourTimeLsBean = mDataBean.getHour_ls().get(i2);
                    //选中时间段中不与之相等直接为false
                    hourTimeLsBean.setSelected(false);
                    hourTimeLsBean.setCanPre(false);
                }
                mTimeAdapter.setNewData(mDataBean.getHour_ls());
            }
            // Highlights the tapped date in the date row.
            mDateAdapter.setItemSelect(position);
        });
        //时间点选择
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Range selection works from the anchor in mSelHourTime; every tap after the first
            // recomputes the whole selection between the anchor and the tapped slot.
            PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = (PreSchedulingHourTimeLsEntity) adapter.getData().get(position);
            if (mSelHourTime != null) {//从上到下
                // A tap on a slot that is not bookable is ignored and leaves the current selection
                // as it was.
                if (!preSchedulingHourTimeLsEntity.isCanPre()) {
                    ToastUtil.success("此时间段不可预约");
                    return;
                }
                // Hours are compared as numbers parsed from their strings. Tapping later than the
                // anchor: with anchor "10" and tap "12", every slot with 10 ≤ hour ≤ 12 is
                // selected, others are deselected, and mHourFrom becomes "10" and mHourTo "12".
                if (Double.parseDouble(mSelHourTime.getHour()) < Double.parseDouble(preSchedulingHourTimeLsEntity.getHour())) {
                    // If any slot inside the range is not bookable, all slots are cleared and the
                    // tapped slot becomes the only selection and the new anchor. Example: anchor
                    // 10, tap 13, with 11 unavailable, leaves only 13 selected and from/to both
                    // "13". Hour strings must parse as numbers or Double.parseDouble throws.
                    for (int i1 = 0; i1 < mDataBean.getHour_ls().size(); i1++) {
                        PreSchedulingHourTimeLsEntity lsEntity = mDataBean.getHour_ls().get(i1);
                        if (Double.parseDouble(mSelHourTime.getHour()) <= Double.parseDouble(lsEntity.getHour()) && Double.parseDouble(lsEntity.getHour()) <= Double.parseDouble(preSchedulingHourTimeLsEntity.getHour())) {
                            //判断当前循环出来的自定时间是否可用，可用置成true否则显示此时间不可预约
                            if (!lsEntity.isCanPre()) {
                                for (int i2 = 0; i2 < mDataBean.getHour_ls().size(); i2++) {
                                    mDataBean.getHour_ls().get(i2).setSelected(false);
                                }
                                mSelHourTime = preSchedulingHourTimeLsEntity;
                                mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                                mHourTo = preSchedulingHourTimeLsEntity.getHour();
                                preSchedulingHourTimeLsEntity.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            }
                            mHourFrom = mSelHourTime.getHour();
                            mHourTo = preSchedulingHourTimeLsEntity.getHour();
                            lsEntity.setSelected(true);
                        } else {
                            lsEntity.setSelected(false);
                        }
                    }
                    // The tapped slot becomes the next anchor. With anchor 10 and a tap on 12, a
                    // later tap on 14 selects 12 to 14 and deselects 10 and 11.
                    mSelHourTime = preSchedulingHourTimeLsEntity;
                    mTimeAdapter.notifyDataSetChanged();
                } else {//从下到上
                    // Tapping the anchor or an earlier slot: with anchor "12" and tap "10", slots
                    // 10 to 12 are selected and mHourFrom becomes "10" and mHourTo "12". Tapping
                    // the anchor again selects just that slot.
                    for (int i1 = 0; i1 < mDataBean.getHour_ls().size(); i1++) {
                        // Mirror of the forward loop: it selects slots from the tapped hour up to
                        // the anchor and applies the same reset when an unavailable slot lies
                        // between them.
                        PreSchedulingHourTimeLsEntity lsEntity = mDataBean.getHour_ls().get(i1);
                        if (Double.parseDouble(lsEntity.getHour()) <= Double.parseDouble(mSelHourTime.getHour()) && Double.parseDouble(preSchedulingHourTimeLsEntity.getHour()) <= Double.parseDouble(lsEntity.getHour())) {
                            //判断当前循环出来的自定时间是否可用，可用置成true否则显示此时间不可预约
                            if (!lsEntity.isCanPre()) {
                                for (int i2 = 0; i2 < mDataBean.getHour_ls().size(); i2++) {
                                    mDataBean.getHour_ls().get(i2).setSelected(false);
                                }
                                mSelHourTime = preSchedulingHourTimeLsEntity;
                                mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                                mHourTo = preSchedulingHourTimeLsEntity.getHour();
                                preSchedulingHourTimeLsEntity.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            }
                            mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                            mHourTo = mSelHourTime.getHour();
                            lsEntity.setSelected(true);
                        } else {
                            lsEntity.setSelected(false);
                        }
                    }
                    // As in the forward case, the tapped slot becomes the anchor for the next tap.
                    mSelHourTime = preSchedulingHourTimeLsEntity;
                    mTimeAdapter.notifyDataSetChanged();
                }
            } else {//首次选择
                // The first tap only counts on a bookable slot; it becomes the anchor, and from/to
                // both take its hour.
                if (preSchedulingHourTimeLsEntity.isCanPre()) {//可用
                    if (preSchedulingHourTimeLsEntity.isSelected()) {
                        preSchedulingHourTimeLsEntity.setSelected(false);
                    } else {
                        mSelHourTime = preSchedulingHourTimeLsEntity;
                        preSchedulingHourTimeLsEntity.setSelected(true);
                    }
                    mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                    mHourTo = preSchedulingHourTimeLsEntity.getHour();
                    // Only this row is refreshed, since no other slot's state changed.
                    mTimeAdapter.setData(position, preSchedulingHourTimeLsEntity);
                }
            }
        });

        // Same update as the customer result (request 100), except that the have-data and empty
        // containers are not switched.
        mPresenter.mRxManager.on("pre_search_customer_success", o -> {
            mCustomLsBean = (PreCustomLsResEntity.DataBean.CustomLsBean) o;
            if (mCustomLsBean != null) {
                mCustomerId = mCustomLsBean.getId();
                mSwipeMenuCus.setSwipeEnable(true);
                mPreSelectCusBtn.setVisibility(View.GONE);
                mPreCusInfoLl.setVisibility(View.VISIBLE);
                mProView.setVisibility(View.VISIBLE);
                GlideUtil.loadCircleImage2(mActivity, mCustomLsBean.getAvatar(), mItemCusIv);
                // Name and company are shown joined by two spaces.
                String customerName = CommonUtils.setEmptyStr(mCustomLsBean.getName()) + "  " + CommonUtils.setEmptyStr(mCustomLsBean.getCompany());
                mItemCusName.setText(customerName);
                mItemTecTel.setText(mCustomLsBean.getCellphone());
            } else {
                mSwipeMenuCus.setSwipeEnable(false);
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);
                mProView.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({
            R.id.cus_remove_btn,
            R.id.select_project_btn,
            R.id.select_project_iv,
            R.id.select_tec_btn,
            R.id.tec_change_btn,
            R.id.cus_change_btn,
            R.id.pre_commit_scheduling_btn,
            R.id.pre_select_cus_btn
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Removing the customer also clears every chosen project and resets the project
            // picker, because project choices are tied to the customer id.
            case R.id.cus_remove_btn:
                mCustomerId = "0";
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);
                mItemCusIv.setImageResource(R.mipmap.ic_circle_head);
                mProView.setVisibility(View.GONE);

                mSwipeMenuCus.smoothClose();
                mSwipeMenuCus.setSwipeEnable(false);

                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
                mFinallyPerProList.clear();
                mProjectAdapter.setNewData(mFinallyPerProList);
                mProjectAdapter.notifyDataSetChanged();
                break;
            case R.id.select_project_btn:
            case R.id.select_project_iv:
                // Request code 101 means the returned projects are appended to mFinallyPerProList,
                // and the current list is passed so the picker can see what is already chosen.
                if (TextUtils.isEmpty(mCustomerId)) {
                    ToastUtil.success("请选择客户");
                } else {
                    //项目二级选择页面
                    startForResult(PreSelectProjectFragment.newInstance(mCustomerId, mFinallyPerProList), 101);
                }
                break;
            case R.id.select_tec_btn:
                //技师选择页面
                startForResult(PreAppointmentSelectTechnicianFragment.newInstance(), 102);
                break;
            case R.id.tec_change_btn:
                startForResult(PreAppointmentSelectTechnicianFragment.newInstance(), 102);
                mSwipeMenuTec.smoothClose();
                break;
            case R.id.cus_change_btn:
                // Request code 100; the string argument tells the customer picker which screen
                // asked.
                startForResult(PreAppointmentSelectCustomerFragment.newInstance("pre_staff_appointment"), 100);
                mSwipeMenuCus.smoothClose();
                break;
            case R.id.pre_commit_scheduling_btn:
                // Checks run in order: customer, then projects, then technician, with a toast for
                // the first one missing. If no schedule has loaded yet, nothing is sent and no
                // message is shown.
                if (mCustomerId.equals("0")) {
                    ToastUtil.success("请选择客户");
                } else if (mFinallyPerProList == null || mFinallyPerProList.size() < 1) {
                    ToastUtil.success("请选择项目");
                } else if (mStaffId.equals("0")) {
                    ToastUtil.success("请选择服务人");
                } else if (mDataBean != null) {
                    //提交预约
                    PreBookAddReqEntity bookAddBodyEntity = new PreBookAddReqEntity();
                    bookAddBodyEntity.setCustomerid(mCustomerId);
                    bookAddBodyEntity.setStaffid(mStaffId);

                    // One request entry per chosen project, carrying its id and its count as a
                    // string.
                    List<PreProIdLsReqEntity> proIdLsBeans = new ArrayList<>();//服务项目
                    for (int i1 = 0; i1 < mFinallyPerProList.size(); i1++) {
                        PreProjectLsEntity projectBean = mFinallyPerProList.get(i1);
                        PreProIdLsReqEntity proIdLsBean = new PreProIdLsReqEntity();
                        proIdLsBean.setProid(projectBean.getProid());
                        proIdLsBean.setServ_qty(String.valueOf(projectBean.getAddNum()));
                        proIdLsBeans.add(proIdLsBean);
                    }
                    bookAddBodyEntity.setProid_ls(proIdLsBeans);
                    // The date sent is the first schedule date whose selected flag is set; if none
                    // is set, timestr stays unset.
                    for (int i1 = 0; i1 < mDataBean.getTimestr_ls().size(); i1++) {
                        if (mDataBean.getTimestr_ls().get(i1).isSelected()) {
                            bookAddBodyEntity.setTimestr(mDataBean.getTimestr_ls().get(i1).getTimestr());
                            break;
                        }
                    }
                    // Sends the hour range built by the hour taps, or the argument values if the
                    // user never tapped an hour.
                    bookAddBodyEntity.setH_from(mHourFrom);
                    bookAddBodyEntity.setH_to(mHourTo);
                    bookAddBodyEntity.setTlong(mDataBean.getTlong());
                    // The reply returns to loadData tagged with type 6.
                    mPresenter.executePostBody(mActivity, UrlConstants.preBookAdd(), bookAddBodyEntity, 6);
                }
                break;
            case R.id.pre_select_cus_btn:
                startForResult(PreAppointmentSelectCustomerFragment.newInstance("pre_staff_appointment"), 100);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData(Object o) {
        // The type was fixed when the request was sent: 7 for the duty schedule, 6 for the booking
        // submission.
        if (o instanceof BaseEntity) {
            if (((BaseEntity) o).getType() == 7) {
                //服务人排班数据
                PreWorkerDutyInfoEntity workerDutyInfoEntity = Global.toBean(PreWorkerDutyInfoEntity.class, (BaseEntity) o);
                if (workerDutyInfoEntity != null) {
                    mDataBean = workerDutyInfoEntity.getData();

                    // Stays -1 when mDateTime matches no schedule date, so no date is highlighted
                    // and the hour grid stays hidden.
                    int dateSelectIndex = -1;
                    for (int i = 0; mDataBean.getTimestr_ls() != null && i < mDataBean.getTimestr_ls().size(); i++) {
                        // The date passed in through the arguments is preselected, and its hours
                        // are marked bookable the same way as a date tap.
                        if (mDataBean.getTimestr_ls().get(i).getTimestr().equals(mDateTime)) {
                            dateSelectIndex = i;
                            mDataBean.getTimestr_ls().get(i).setSelected(true);
                            mTimeView.setVisibility(View.VISIBLE);

                            mSelHourTime = null;
                            PreSchedulingDateTimeLsEntity dateTimeLsBean = mDataBean.getTimestr_ls().get(i);
                            if (mDataBean.getHour_allow() != null) {
                                for (int i1 = 0; i1 < mDataBean.getHour_allow().size(); i1++) {//遍历所有可预约时段
                                    PreHourAllowEntity allowBean = mDataBean.getHour_allow().get(i1);
                                    if (dateTimeLsBean.getTimestr().equals(allowBean.getTimestr())) {//点击的日期在下列表可预约日期中
                                        //重新赋值时间的可用状态
                                        for (int i2 = 0; mDataBean.getHour_ls() != null && i2 < mDataBean.getHour_ls().size(); i2++) {
                                            PreSchedulingHourTimeLsEntity hourTimeLsBean = mDataBean.getHour_ls().get(i2);
                                            hourTimeLsBean.setSelected(false);
                                            //选中时间段中不与之相等直接为false
                                            if (allowBean.getHour() != null && allowBean.getHour().size() > 0) {
                                                if (allowBean.getHour().contains(hourTimeLsBean.getHour())) {
                                                    hourTimeLsBean.setCanPre(true);
                                                    // Also makes the slot equal to mHourFrom the
                                                    // selected anchor. For example, with mHourFrom "14"
                                                    // and 14 bookable, slot 14 starts selected and
                                                    // mHourTo keeps its argument value.
                                                    if (hourTimeLsBean.getHour().equals(mHourFrom)) {
                                                        mSelHourTime = hourTimeLsBean;
                                                        mSelHourTime.setSelected(true);
                                                    }
                                                } else {
                                                    hourTimeLsBean.setCanPre(false);
                                                }
                                            }

                                        }
                                        mTimeAdapter.setNewData(mDataBean.getHour_ls());
                                        break;
                                    } else {//secondlevel全部不可用
                                        for (int i2 = 0; mDataBean.getHour_ls() != null && i2 < mDataBean.getHour_ls().size(); i2++) {
                                            mDataBean.getHour_ls().get(i2).setCanPre(false);
                                        }
                                        mTimeAdapter.setNewData(mDataBean.getHour_ls());
                                    }
                                }
                            } else {
                                for (int i2 = 0; mDataBean.getHour_ls() != null && i2 < mDataBean.getHour_ls().size(); i2++) {//重置
                                    PreSchedulingHourTimeLsEntity hourTimeLsBean = mDataBean.getHour_ls().get(i2);
                                    //选中时间段中不与之相等直接为false
                                    hourTimeLsBean.setSelected(false);
                                    hourTimeLsBean.setCanPre(false);
                                }
                                mTimeAdapter.setNewData(mDataBean.getHour_ls());
                            }
                            mDateAdapter.setItemSelect(i);
                            // Only the first matching date is preselected.
                            break;
                        }
                    }
                    // The date list is handed to the adapter only after the flags are set, so the
                    // first draw already shows them.
                    mDateAdapter.setNewData(mDataBean.getTimestr_ls());
                    mDateAdapter.setItemSelect(dateSelectIndex);
                }
            } else if (((BaseEntity) o).getType() == 6) {
                // After a successful booking, the screen closes and posts both refresh events for
                // the screens that listen for them.
                ToastUtil.success("提交成功");
                pop();
                mPresenter.mRxManager.post("pre_book_appointment_success", "");
                mPresenter.mRxManager.post("pre_book_appointment_success_notify_no_pre_refresh", "");
            }
        }
    }

    /**
     * Empty or failed replies are ignored, and no message is shown.
     */
    @Override
    public void loadNoData(Object o) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Customer picker result (request 100, result 2000): fills the customer card and switches
        // to the have-data container. A null customer reverts to the empty page.
        if (requestCode == 100 && resultCode == 2000) {//客户
            mCustomLsBean = (PreCustomLsResEntity.DataBean.CustomLsBean) data.getSerializable("customer_info");
            if (mCustomLsBean != null) {
                mPreAppointmentHaveDataLl.setVisibility(View.VISIBLE);
                mPreAppointmentNoDataLl.setVisibility(View.GONE);

                mCustomerId = mCustomLsBean.getId();
                mSwipeMenuCus.setSwipeEnable(true);
                mPreSelectCusBtn.setVisibility(View.GONE);
                mPreCusInfoLl.setVisibility(View.VISIBLE);
                mProView.setVisibility(View.VISIBLE);
                GlideUtil.loadCircleImage2(mActivity, mCustomLsBean.getAvatar(), mItemCusIv);
                String customerName = CommonUtils.setEmptyStr(mCustomLsBean.getName()) + "  " + CommonUtils.setEmptyStr(mCustomLsBean.getCompany());
                mItemCusName.setText(customerName);
                mItemTecTel.setText(mCustomLsBean.getCellphone());
            } else {
                mPreAppointmentHaveDataLl.setVisibility(View.GONE);
                mPreAppointmentNoDataLl.setVisibility(View.VISIBLE);

                mSwipeMenuCus.setSwipeEnable(false);
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);
                mProView.setVisibility(View.GONE);
            }
        } else if (requestCode == 101 && resultCode == 103) {
            mSelectProList = (List<PreProjectLsEntity>) data.getSerializable("select_project");
            mFinallyPerProList.addAll(mSelectProList);
            if (mFinallyPerProList != null && mFinallyPerProList.size() > 0) {
                mProjectAdapter.setNewData(mFinallyPerProList);
                mSelectProjectBtn.setVisibility(View.GONE);
                mSelectProjectIv.setVisibility(View.VISIBLE);
            } else {
                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
            }
        } else if (requestCode == 104 && resultCode == 103) {
            mSelectProList = (List<PreProjectLsEntity>) data.getSerializable("select_project");
            // Replacement result for request 104: the row recorded in mCurrentProIndex is removed
            // and the returned projects are inserted. At index 0 they are appended, so [A,B,C]
            // with result [D] becomes [B,C,D].
            mFinallyPerProList.remove(mCurrentProIndex);
            if (mCurrentProIndex > 0) {
                mFinallyPerProList.addAll(mCurrentProIndex - 1, mSelectProList);
            } else {
                mFinallyPerProList.addAll(mSelectProList);
            }
            if (mFinallyPerProList != null && mFinallyPerProList.size() > 0) {
                mProjectAdapter.setNewData(mFinallyPerProList);
                mSelectProjectBtn.setVisibility(View.GONE);
                mSelectProjectIv.setVisibility(View.VISIBLE);
            } else {
                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
            }
        } else if (requestCode == 102 && resultCode == 200) {//技师
            mWorkerInfo = (PreWorkerEntity) data.getSerializable("result_of_worker"); //技师
            if (mWorkerInfo != null) {
                if (mCustomerId.equals("0")) {//没有传递客户过来
                    mPreSelectCusBtn.setVisibility(View.VISIBLE);
                    mPreCusInfoLl.setVisibility(View.GONE);
                    mSwipeMenuCus.setSwipeEnable(false);
                } else {
                    mPreSelectCusBtn.setVisibility(View.GONE);
                    mPreCusInfoLl.setVisibility(View.VISIBLE);
                    mSwipeMenuCus.setSwipeEnable(true);
                }

                mSwipeMenuTec.setSwipeEnable(true);
                mStaffId = mWorkerInfo.getStaffid();

                mSelectTecBtn.setVisibility(View.GONE);
                mSwipeMenuTec.setVisibility(View.VISIBLE);
                mDateView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity, mWorkerInfo.getAvatar(), mItemTecIv);
                String str = CommonUtils.setEmptyStr(mWorkerInfo.getName());
                mItemTecName.setText(str);
                mItemSelTecTel.setText(mWorkerInfo.getCellphone());
                mItemTecJob.setText(mWorkerInfo.getPosition_title());

                // The old date highlight and hour grid are cleared until the new schedule arrives;
                // mDataBean keeps the previous schedule until then.
                mDateAdapter.setItemSelect(-1);
                mTimeView.setVisibility(View.GONE);
                // Fetches the new technician's schedule; loadData refills the dates on reply.
                mPresenter.executePostUrl(mActivity, UrlConstants.preBookWorkerDuty(mStaffId), 7);
            } else {
                // No technician was returned, so the technician picker button comes back and the
                // date row is hidden.
                mSwipeMenuTec.setSwipeEnable(false);
                mSelectTecBtn.setVisibility(View.VISIBLE);
                mSwipeMenuTec.setVisibility(View.GONE);
                mDateView.setVisibility(View.GONE);
            }
        }
    }
}
