/*
 * Lets a user edit one technician's duty schedule: it loads the technician, the candidate dates
 * and the template hour slots, lets the user pick dates and a contiguous run of hours, then posts
 * the result. initData sends request 11, and loadData turns the reply into one staff row, a date
 * list in which each date owns a fresh copy of the template hours marked as on duty or booked, and
 * a time grid that starts on the template. The date and time tap handlers share the mode field,
 * the current date and a string anchor holding the last tapped hour, so a second tap fills every
 * hour between the two. In single mode one date's own hours are edited and submitted; in batch
 * mode the template hours are edited once and sent for every selected date. Replies tagged 7, 100
 * and 102 show a toast and then close the screen or reload it, and 100 and 102 also post an event.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingCommitEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDateTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDayTimeEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingStaffLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingTecEntity;
import com.landanex.aimi.business.bean.response.pre.PreStaffInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreEditDutySchedulingTecAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreEditSchedulingDateAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreSchedulingTimeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of every presenter request come back through loadData, tagged with the integer passed
 * when the request was made.
 */
public class PreEditSchedulingTechnicianFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_man_rv)
    RecyclerView mSelectManRv;//可添加的技师
    @BindView(R.id.select_date_rv)
    RecyclerView mSelectDateRv;//排班日期
    @BindView(R.id.select_time_rv)
    RecyclerView mSelectTimeRv;//排班时间
    @BindView(R.id.pre_commit_scheduling_btn)
    TextView mPreCommitSchedulingBtn;//提交
    @BindView(R.id.change_mode)
    TextView mChangeMode;//切换操作方式
    /**
     * Rebuilt on each request 11 reply from staff_info, with one entry; its ids become staffids in
     * the submit body, and it also backs the staff list.
     */
    private List<PreSchedulingStaffLsEntity> mStaffLsReturn = new ArrayList<>();
    /**
     * Holds the same date objects as mTecData's timestr_ls, so a batch flag toggled through the
     * date adapter is what the batch submit later reads from timestr_ls.
     */
    private List<PreSchedulingDateTimeLsEntity> mDateLs = new ArrayList<>();
    private PreEditDutySchedulingTecAdapter mTecAdapter;
    private PreEditSchedulingDateAdapter mDateAdapter;
    private PreSchedulingTimeAdapter mTimeAdapter;
    private String mStaffId;
    private String mDutyId;
    /**
     * Last loaded payload; its hour_ls is the grid used in batch mode and the source that every
     * date's hour list is copied from. It stays null until the first request 11 reply arrives.
     */
    private PreSchedulingTecEntity.DataBean mTecData;
    /**
     * Date tapped in single mode; its own hour list is what the grid shows and what gets
     * submitted. It is cleared when batch mode is left.
     */
    private PreSchedulingDateTimeLsEntity mCurrentSelDate;
    /**
     * Anchor of the range selection: the hour last tapped, kept as a numeric string. "0" means no
     * anchor yet, so the first tap of a run selects from hour 0 up to the tap, e.g. tapping 10
     * selects every slot from 0 to 10.
     */
    private String mSelMinHourTime = "0";
    /**
     * Both values are read from the first and last entries of hour_book on each tap of a booked
     * date, so that list is taken to be in ascending order.
     */
    private String mMinBookHourTimeStr;//当前最小预约时间段
    private String mMaxBookHourTimeStr;//当前最大预约时间段
    private boolean mHaveSelected;
    //日期选中模式，默认单个 1：单个，2：批量
    private int mSelectModel = 1;

    /**
     * Both ids go into the argument bundle under staff_id and duty_id, and initData reads them
     * back, so they survive re-creation of the fragment by the system.
     */
    public static PreEditSchedulingTechnicianFragment newInstance(String staff_id, String duty_id) {

        Bundle args = new Bundle();
        PreEditSchedulingTechnicianFragment fragment = new PreEditSchedulingTechnicianFragment();
        args.putString("staff_id", staff_id);
        args.putString("duty_id", duty_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_scheduling_edit_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // initListener attaches click handlers to the adapters created by initAdapter, so
        // initAdapter has to have run before then.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("编辑排班");
        initAdapter();

    }

    /**
     * All three adapters start empty and are filled in loadData: staff as a vertical list, dates
     * as a horizontal list, hours as a three-column grid. The date adapter gets the starting mode
     * so its highlighting matches mSelectModel.
     */
    private void initAdapter() {
        mTecAdapter = new PreEditDutySchedulingTecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectManRv, false, mTecAdapter);

        mDateAdapter = new PreEditSchedulingDateAdapter(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mSelectDateRv, false, mDateAdapter);
        mDateAdapter.setSelectModel(mSelectModel);

        mTimeAdapter = new PreSchedulingTimeAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mSelectTimeRv, false, mTimeAdapter, 3);
    }

    @Override
    public void initData() {
        // getArguments() is null when the fragment was not built through newInstance, so these
        // lines depend on it.
        mStaffId = getArguments().getString("staff_id");
        mDutyId = getArguments().getString("duty_id");
        getDutyEditInfo();
    }

    private void getDutyEditInfo() {
        // Tagged 11 so that loadData can tell this reply apart; only the staff id goes into the
        // URL.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreDutyEditInfo(mStaffId), 11);
    }

    @Override
    public void initListener() {

        // In single mode a tap makes the date current and shows its own hours; in batch mode it
        // toggles the date in or out of the set that will share the template hours.
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSelectModel == 1) {
                mDateAdapter.setItemSelect(position);
                mCurrentSelDate = (PreSchedulingDateTimeLsEntity) adapter.getData().get(position);
                //如果已经有预约的时间，就不初始化已被预约的点
                for (int j = 0; j < mCurrentSelDate.getHourList().size(); j++) {
                    // Only the selected flag is cleared, booked hours included, so duty and booked
                    // markers set in loadData stay, and re-tapping a date drops any unsaved range
                    // on it.
                    mCurrentSelDate.getHourList().get(j).setSelected(false);
                }
                // The range anchor is left unchanged here, so the next hour tap on this date
                // extends from whatever hour was tapped last.
                mTimeAdapter.setNewData(mCurrentSelDate.getHourList());
            } else if (mSelectModel == 2) {
                PreSchedulingDateTimeLsEntity currentDateData = (PreSchedulingDateTimeLsEntity) adapter.getData().get(position);
                // A date with bookings cannot join a batch: the dialog names the date and the
                // handler returns without changing the date's state.
                if (currentDateData.getHour_book() != null && currentDateData.getHour_book().size() > 0) {
                    //已有预约的日期，不可进行编辑
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show((AppCompatActivity) mActivity, "提示", currentDateData.getTimestr_day() + "已有预约，不支持批量编辑").show();
                    return;
                }
                // Flips the batch flag on the same object the adapter holds; setData then redraws
                // just this row.
                if (currentDateData.isSelected()) {
                    currentDateData.setSelected(false);
                } else {
                    currentDateData.setSelected(true);
                }
                mDateAdapter.setData(position, currentDateData);
            }
        });

        // Hour taps build one contiguous run. Every branch compares hours with Double.parseDouble,
        // so each hour string must parse as a number, and inclusive bounds decide which slots stay
        // selected.
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {

            PreSchedulingHourTimeLsEntity data = (PreSchedulingHourTimeLsEntity) adapter.getData().get(position);

            if (mSelectModel == 1) {
                // With no tapped date there is no hour list to edit, so hour taps do nothing until
                // a date is chosen.
                if (mCurrentSelDate == null) {
                    return;
                }
                //最小的点
                //1.已经有最小时间
                if (mCurrentSelDate.getHour_book() == null || mCurrentSelDate.getHour_book().size() <= 0) {
                    //没有最小时间
                    //第一次选的是时间点是小的
                    if (TextUtils.isEmpty(mSelMinHourTime)) {
                        // With an empty anchor the tap toggles this one slot, a newly selected
                        // slot becomes the anchor, and setData redraws only that row.
                        if (data.isSelected()) {
                            data.setSelected(false);
                        } else {
                            data.setSelected(true);
                            mSelMinHourTime = data.getHour();
                        }
                        mTimeAdapter.setData(position, data);
                    } else {
                        // Trace on a date without bookings: anchor "0" and tap 10 selects 0 to 10,
                        // and the anchor becomes 10; tap 14 selects 10 to 14 and clears the rest;
                        // tap 12 then takes the lower branch and selects 12 to 14.
                        if (Double.parseDouble(mSelMinHourTime) < Double.parseDouble(data.getHour())) {
                            //当前的大于已存在的，将比已存在的要大小都置位选中
                            for (int j = 0; j < mCurrentSelDate.getHourList().size(); j++) {
                                PreSchedulingHourTimeLsEntity hourTimeLsEntity = mCurrentSelDate.getHourList().get(j);
                                // Both ends are inclusive and every slot outside is deselected, so
                                // after this loop the date holds exactly one selected run.
                                if (Double.parseDouble(mSelMinHourTime) <= Double.parseDouble(hourTimeLsEntity.getHour()) && Double.parseDouble(hourTimeLsEntity.getHour()) <= Double.parseDouble(data.getHour())) {
                                    hourTimeLsEntity.setSelected(true);
                                } else {
                                    hourTimeLsEntity.setSelected(false);
                                }
                            }
                            mSelMinHourTime = data.getHour();
                            // Many rows can change, so the whole grid is refreshed; the adapter
                            // shows mCurrentSelDate's list, so it draws the flags set above.
                            mTimeAdapter.notifyDataSetChanged();
                        } else {
                            //当前时间点比记录时间点小
                            for (int j = 0; j < mCurrentSelDate.getHourList().size(); j++) {
                                PreSchedulingHourTimeLsEntity hourTimeLsEntity = mCurrentSelDate.getHourList().get(j);
                                // Mirror of the branch above, with the tap as the low end and the
                                // anchor as the high end; tapping the anchor itself leaves only
                                // that slot selected.
                                if (Double.parseDouble(hourTimeLsEntity.getHour()) <= Double.parseDouble(mSelMinHourTime) && Double.parseDouble(data.getHour()) <= Double.parseDouble(hourTimeLsEntity.getHour())) {
                                    hourTimeLsEntity.setSelected(true);
                                } else {
                                    hourTimeLsEntity.setSelected(false);
                                }
                            }
                            mSelMinHourTime = data.getHour();
                            mTimeAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    //已经有最小时间
                    mMinBookHourTimeStr = mCurrentSelDate.getHour_book().get(0);
                    // Each branch below selects a run that reaches at least one end of the booked
                    // span.
                    mMaxBookHourTimeStr = mCurrentSelDate.getHour_book().get(mCurrentSelDate.getHour_book().size() - 1);

                    // A tap before the first booking becomes the anchor, and the run extends to
                    // the last booking, e.g. bookings 10, 11, 12 and a tap on 8 select 8 through
                    // 12.
                    if (Double.parseDouble(data.getHour()) < Double.parseDouble(mMaxBookHourTimeStr) && Double.parseDouble(data.getHour()) < Double.parseDouble(mMinBookHourTimeStr)) {//点在最小点之前，从点至最小时间 全选
                        mSelMinHourTime = data.getHour();
                        for (int j = 0; j < mCurrentSelDate.getHourList().size(); j++) {
                            PreSchedulingHourTimeLsEntity hourTimeLsEntity = mCurrentSelDate.getHourList().get(j);
                            if (Double.parseDouble(mSelMinHourTime) <= Double.parseDouble(hourTimeLsEntity.getHour()) && Double.parseDouble(hourTimeLsEntity.getHour()) <= Double.parseDouble(mMaxBookHourTimeStr)) {
                                hourTimeLsEntity.setSelected(true);
                            } else {
                                hourTimeLsEntity.setSelected(false);
                            }
                        }
                        mTimeAdapter.notifyDataSetChanged();
                    } else if (Double.parseDouble(mMinBookHourTimeStr) <= Double.parseDouble(data.getHour()) && Double.parseDouble(data.getHour()) <= Double.parseDouble(mMaxBookHourTimeStr)) {
                        //点在预约时间内，从最小时间至最大时间全选
                        mSelMinHourTime = "0";
                        // The anchor was just reset to "0", so a positive tap sets it to the first
                        // booking and the run is exactly the booked span, e.g. 10 through 12 for
                        // bookings 10, 11, 12.
                        if (Double.parseDouble(data.getHour()) > Double.parseDouble(mSelMinHourTime)) {
                            if (mSelMinHourTime.equals("0")) {
                                //开始
                                mSelMinHourTime = mMinBookHourTimeStr;
                            } else {
                                if (Double.parseDouble(mSelMinHourTime) > Double.parseDouble(mMinBookHourTimeStr)) {
                                    mSelMinHourTime = mMinBookHourTimeStr;
                                } else {
                                    mSelMinHourTime = data.getHour();
                                }
                            }
                        }

                        for (int j = 0; j < mCurrentSelDate.getHourList().size(); j++) {
                            PreSchedulingHourTimeLsEntity hourTimeLsEntity = mCurrentSelDate.getHourList().get(j);
                            if (Double.parseDouble(mSelMinHourTime) <= Double.parseDouble(hourTimeLsEntity.getHour()) && Double.parseDouble(hourTimeLsEntity.getHour()) <= Double.parseDouble(mMaxBookHourTimeStr)) {
                                hourTimeLsEntity.setSelected(true);
                            } else {
                                hourTimeLsEntity.setSelected(false);
                            }
                        }
                        mTimeAdapter.notifyDataSetChanged();
                    } else {//点在预约时间外，从最小时间至该时间 全选
                        // A tap after the last booking starts from the first booking when no
                        // anchor is set, otherwise from the earlier anchor. With bookings 10, 11,
                        // 12, a fresh tap on 15 selects 10 through 15; after an earlier tap on 8
                        // it selects 8 through 15.
                        if (mSelMinHourTime.equals("0")) {
                            mSelMinHourTime = mMinBookHourTimeStr;
                        }
                        for (int j = 0; j < mCurrentSelDate.getHourList().size(); j++) {
                            PreSchedulingHourTimeLsEntity hourTimeLsEntity = mCurrentSelDate.getHourList().get(j);
                            if (Double.parseDouble(hourTimeLsEntity.getHour()) >= Double.parseDouble(mSelMinHourTime) && Double.parseDouble(data.getHour()) >= Double.parseDouble(hourTimeLsEntity.getHour())) {
                                hourTimeLsEntity.setSelected(true);
                            } else {
                                hourTimeLsEntity.setSelected(false);
                            }
                        }
                        mTimeAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Batch mode runs the same anchor logic without any booking handling, on
                // mTecData's template hours, which is the list the grid shows in this mode.
                if (TextUtils.isEmpty(mSelMinHourTime)) {
                    if (data.isSelected()) {
                        data.setSelected(false);
                    } else {
                        data.setSelected(true);
                        mSelMinHourTime = data.getHour();
                    }
                    mTimeAdapter.setData(position, data);
                } else {
                    if (Double.parseDouble(mSelMinHourTime) < Double.parseDouble(data.getHour())) {
                        //当前的大于已存在的，将比已存在的要大小都置位选中
                        for (int j = 0; j < mTecData.getHour_ls().size(); j++) {
                            // Flags are set on the shared template, so one run applies to every
                            // batch date when submitting.
                            PreSchedulingHourTimeLsEntity hourTimeLsEntity = mTecData.getHour_ls().get(j);
                            if (Double.parseDouble(mSelMinHourTime) <= Double.parseDouble(hourTimeLsEntity.getHour()) && Double.parseDouble(hourTimeLsEntity.getHour()) <= Double.parseDouble(data.getHour())) {
                                hourTimeLsEntity.setSelected(true);
                            } else {
                                hourTimeLsEntity.setSelected(false);
                            }
                        }
                        mSelMinHourTime = data.getHour();
                        mTimeAdapter.notifyDataSetChanged();
                    } else {
                        //当前时间点比记录时间点小
                        for (int j = 0; j < mTecData.getHour_ls().size(); j++) {
                            PreSchedulingHourTimeLsEntity hourTimeLsEntity = mTecData.getHour_ls().get(j);
                            if (Double.parseDouble(hourTimeLsEntity.getHour()) <= Double.parseDouble(mSelMinHourTime) && Double.parseDouble(data.getHour()) <= Double.parseDouble(hourTimeLsEntity.getHour())) {
                                hourTimeLsEntity.setSelected(true);
                            } else {
                                hourTimeLsEntity.setSelected(false);
                            }
                        }
                        mSelMinHourTime = data.getHour();
                        mTimeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @OnClick({R.id.change_mode, R.id.pre_commit_scheduling_btn})
    public void onViewClick(View view) {
        // Both buttons share this handler, and the view id picks the action.
        switch (view.getId()) {

            case R.id.change_mode:

                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                // Switching needs confirmation because it discards the current selection: the date
                // flags and the template hour flags are cleared before the mode flips.
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要切换为" + (mSelectModel == 1 ? "批量操作" : "单选操作"), "确定", "取消")
                        .setOkButton((dialog, v) -> {
                            //切换之后，清掉选中的日期,重置单选
                            for (int j = 0; mDateLs != null && j < mDateLs.size(); j++) {
                                mDateLs.get(j).setSelected(false);
                            }

                            for (int day = 0; mTecData.getHour_ls() != null && day < mTecData.getHour_ls().size(); day++) {
                                mTecData.getHour_ls().get(day).setSelected(false);
                            }

                            if (mSelectModel == 1) {
                                mChangeMode.setText("切换单选操作");
                                mSelectModel = 2;
                                // The date adapter is given the new mode so its row highlighting
                                // follows mSelectModel.
                                mDateAdapter.setSelectModel(2);
                            } else if (mSelectModel == 2) {
                                mChangeMode.setText("切换批量操作");
                                mSelectModel = 1;
                                mDateAdapter.setSelectModel(1);
                                mDateAdapter.setItemSelect(-1);
                                // Leaving batch mode drops the current date, so hour taps are
                                // ignored until a date is tapped again.
                                mCurrentSelDate = null;

                            }
                            // Range state is reset so the first tap after the switch starts a
                            // fresh run from "0".
                            mSelMinHourTime = "0";
                            mMinBookHourTimeStr = "";
                            mMaxBookHourTimeStr = "";
                            // The grid goes back to the template list in both modes. In single
                            // mode, a date must be tapped again to show its own hours, and
                            // mCurrentSelDate is cleared until then.
                            mTimeAdapter.setNewData(mTecData.getHour_ls());
                            return false;
                        });


                break;
            case R.id.pre_commit_scheduling_btn:
                // Staff ids come from the row built in loadData.
                List<String> staffids = new ArrayList<>();
                for (int i = 0; mStaffLsReturn != null && i < mStaffLsReturn.size(); i++) {
                    staffids.add(mStaffLsReturn.get(i).getId());
                }

                List<PreSchedulingDayTimeEntity> day_time = new ArrayList<>();
                List<String> hourLs = new ArrayList<>();
                if (mSelectModel == 1) {
                    // With no current date nothing is posted, and break leaves the switch.
                    if (mCurrentSelDate == null) {
                        break;
                    }
                    // Only slots flagged selected are sent, in grid order; duty and booked flags
                    // do not count.
                    for (int i = 0; mCurrentSelDate.getHourList() != null && i < mCurrentSelDate.getHourList().size(); i++) {
                        if (mCurrentSelDate.getHourList().get(i).isSelected()) {
                            hourLs.add(mCurrentSelDate.getHourList().get(i).getHour());
                        }
                    }
                    PreSchedulingDayTimeEntity timeLsData = new PreSchedulingDayTimeEntity();
                    timeLsData.setTimestr(mCurrentSelDate.getTimestr());
                    timeLsData.setHour(hourLs);
                    day_time.add(timeLsData);
                } else if (mSelectModel == 2) {
                    // Hours come from the template and dates from timestr_ls, whose objects are
                    // the ones toggled through the date adapter.
                    for (int i = 0; mTecData.getHour_ls() != null && i < mTecData.getHour_ls().size(); i++) {
                        if (mTecData.getHour_ls().get(i).isSelected()) {
                            hourLs.add(mTecData.getHour_ls().get(i).getHour());
                        }
                    }

                    for (int j = 0; mTecData.getTimestr_ls() != null && j < mTecData.getTimestr_ls().size(); j++) {
                        if (mTecData.getTimestr_ls().get(j).isSelected()) {
                            PreSchedulingDayTimeEntity timeLsData = new PreSchedulingDayTimeEntity();
                            timeLsData.setTimestr(mTecData.getTimestr_ls().get(j).getTimestr());
                            // Every selected date gets the same hourLs instance, so all batch days
                            // carry identical hours; if no date is selected, day_time is posted
                            // empty.
                            timeLsData.setHour(hourLs);
                            day_time.add(timeLsData);
                        }
                    }
                }

                PreSchedulingCommitEntity entity = new PreSchedulingCommitEntity();
                entity.setStaffids(staffids);
                entity.setDay_time(day_time);
                // Tagged 7; loadData shows a toast for its reply and pops the fragment.
                mPresenter.executePostBody(mActivity, UrlConstants.preDutySave2(), entity, 7);
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        // Replies are routed by the tag they were requested with; other tags and data that is not
        // a BaseEntity are ignored.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 11) {

                // Converts the base reply into the typed payload; without a data part, no view
                // changes.
                PreSchedulingTecEntity entity = Global.toBean(PreSchedulingTecEntity.class, baseEntity);
                if (entity.getData() != null) {
                    mTecData = entity.getData();
                    if (mTecData.getStaff_info() != null) {

                        // Cleared first, so reloading after a staff change (type 102) shows one
                        // row instead of adding another.
                        mStaffLsReturn.clear();

                        PreStaffInfoEntity infoData = mTecData.getStaff_info();
                        // The staff_info record is copied field by field into the list entity the
                        // staff adapter shows; position_title becomes positionname.
                        PreSchedulingStaffLsEntity introStaffLsData = new PreSchedulingStaffLsEntity();
                        introStaffLsData.setId(infoData.getStaffid());
                        introStaffLsData.setName(infoData.getName());
                        introStaffLsData.setAvatar(infoData.getAvatar());
                        introStaffLsData.setCellphone(infoData.getCellphone());
                        introStaffLsData.setPositionname(infoData.getPosition_title());

                        mStaffLsReturn.add(introStaffLsData);

                        mTecAdapter.setNewData(mStaffLsReturn);
                    }

                    if (mTecData.getTimestr_ls() != null && mTecData.getTimestr_ls().size() > 0) {
                        // Dates are replaced only when the reply has some; an empty or absent
                        // timestr_ls keeps the previous date list.
                        mDateLs.clear();
                        mDateLs.addAll(mTecData.getTimestr_ls());

                        // Each date gets its own copy of the template hours with every flag off,
                        // so selecting hours on one date never touches another date or the batch
                        // template.
                        for (int i = 0; i < mDateLs.size(); i++) {
                            //每个日期使用独立的小时列表
                            mDateLs.get(i).setHourList(deepCopy(mTecData.getHour_ls()));
                        }

                        for (int j = 0; j < mDateLs.size(); j++) {
                            PreSchedulingDateTimeLsEntity dateData = mDateLs.get(j);
                            // Duty and booked flags are set only on dates with a non-empty
                            // hour_selected, so a date with bookings but no scheduled hours keeps
                            // all flags off. Matching is by exact string, e.g. hour_selected 9 and
                            // 10 with hour_book 10 marks 9 as duty and 10 as both duty and booked.
                            if (dateData.getHour_selected() != null && dateData.getHour_selected().size() > 0) {
                                for (int k = 0; dateData.getHourList() != null && k < dateData.getHourList().size(); k++) {
                                    PreSchedulingHourTimeLsEntity hourData = dateData.getHourList().get(k);
                                    //循环判断该排班点是被约还是被选
                                    for (int l = 0; l < dateData.getHour_selected().size(); l++) {
                                        if (dateData.getHour_selected().get(l).equals(hourData.getHour())) {
                                            //该时间点是排班状态
                                            hourData.setDuty(true);
                                            break;
                                        }
                                    }
                                    for (int l = 0; dateData.getHour_book() != null && l < dateData.getHour_book().size(); l++) {

                                        if (dateData.getHour_book().get(l).equals(hourData.getHour())) {
                                            //该时间点是预约的状态
                                            hourData.setBooked(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The date adapter is filled only after every date's hour list has been
                        // flagged.
                        mDateAdapter.setNewData(mDateLs);
                    }

                    if (mTecData.getHour_ls() != null && mTecData.getHour_ls().size() > 0) {
                        // The grid starts on the template, not on any date; in single mode it
                        // switches to a date's own list when that date is tapped.
                        mTimeAdapter.setNewData(mTecData.getHour_ls());
                    }
                }
            } else if (baseEntity.getType() == 7) {
                // Reply to the submit request: the edit is done and the screen closes.
                ToastUtil.success("提交成功");
                pop();
            } else if (baseEntity.getType() == 100) {
                ToastUtil.success("移除成功");
                // Posts the named event on the presenter's RxManager with an empty payload, so
                // subscribers to that name are told, then closes the screen.
                mPresenter.mRxManager.post("pre_duty_edit_remove_man_success","");
                pop();
            } else if (baseEntity.getType() == 102) {
                ToastUtil.success("更换成功");
                mPresenter.mRxManager.post("pre_duty_edit_change_man_success","");
                // After a staff change the screen stays open and repeats request 11, which
                // rebuilds the staff row, the dates and the grid.
                getDutyEditInfo();
            }
        }
    }

    //模拟深copy
    private List<PreSchedulingHourTimeLsEntity> deepCopy(List<PreSchedulingHourTimeLsEntity> objectList) {
        // Each copy keeps hour and hour_time and passes false for all four flag arguments, so no
        // selection or duty state carries over; objectList must be non-null, and an empty list
        // gives an empty copy.
        List<PreSchedulingHourTimeLsEntity> hourLs = new ArrayList<>();
        for (int i = 0; i < objectList.size(); i++) {
            PreSchedulingHourTimeLsEntity timeLsEntity = objectList.get(i);
            hourLs.add(new PreSchedulingHourTimeLsEntity(timeLsEntity.getHour(), timeLsEntity.getHour_time(), false, false, false, false));
        }
        return hourLs;
    }

    /**
     * Does nothing, so the screen keeps whatever it last showed.
     */
    @Override
    public void loadNoData(Object data) {

    }
}
