/*
 * Lets the user pick dates and a range of hours for staff duty, then submits them as one schedule.
 * initData posts a request tagged INT_ELEVEN. loadData stores the returned bean in mTecData and
 * hands its date and hour lists to the two adapters, whose click listeners flip each item's
 * selected flag in place. The submit click reads those flags back from mTecData and pairs every
 * selected date with the selected hours. It posts them with the staff ids from the technician
 * picker, which returns through onFragmentResult with request code 101. A reply tagged INT_SEVEN
 * shows a toast and closes the screen.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreEditSchedulingDateTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingCommitEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDayTimeEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingStaffLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingTecEditEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreSchedulingEditDateAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreSchedulingTimeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Both requests go through the shared presenter and come back to loadData, where they are told
 * apart by the integer type tag on the BaseEntity.
 */
public class PreSchedulingEditFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.item_cus_iv)
    ImageView mItemCusIv;
    @BindView(R.id.item_tec_name)
    TextView mItemTecName;
    @BindView(R.id.item_tec_job)
    TextView mItemTecJob;
    @BindView(R.id.item_tec_tel)
    TextView mItemTecTel;
    @BindView(R.id.item_customer_root)
    RelativeLayout mItemCustomerRoot;
    @BindView(R.id.select_date_rv)
    RecyclerView mSelectDateRv;
    @BindView(R.id.select_time_rv)
    RecyclerView mSelectTimeRv;
    @BindView(R.id.pre_commit_scheduling_btn)
    TextView mPreCommitSchedulingBtn;
    /**
     * Null until the INT_ELEVEN response arrives; the time-click listener reads it without a null
     * check.
     */
    private PreSchedulingTecEditEntity.DataBean mTecData;
    private PreSchedulingEditDateAdapter mDateAdapter;
    private PreSchedulingTimeAdapter mTimeAdapter;
    // 选择的时间
    private PreSchedulingHourTimeLsEntity mSelHourTime;
    /**
     * Set to true by the time listener once any hour is found selected, and never set back to
     * false in this class, so from then on taps extend a range instead of toggling.
     */
    private boolean mHaveSelected;
    // 选择的成员
    private final List<String> mStaffIds = new ArrayList<>();

    /**
     * Stores the given id in the fragment arguments under STR_STAFF_ID.
     */
    public static PreSchedulingEditFragment newInstance(String id) {
        Bundle args = new Bundle();
        PreSchedulingEditFragment fragment = new PreSchedulingEditFragment();
        args.putString(MyConstants.STR_STAFF_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_scheduling_edit_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Fields must be bound before the title views and recycler views are touched below.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("编辑排班");

        // The adapters start with no data. initListener attaches listeners to them, so it depends
        // on this having run first.
        initAdapter();

    }

    private void initAdapter() {
        mDateAdapter = new PreSchedulingEditDateAdapter(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mSelectDateRv, false, mDateAdapter);

        mTimeAdapter = new PreSchedulingTimeAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mSelectTimeRv, false, mTimeAdapter, 4);
    }

    @Override
    public void initData() {
        // The reply arrives in loadData tagged INT_ELEVEN and fills mTecData and both lists.
        mPresenter.executePostUrl(mActivity, UrlConstants.dutyAddInfo(), MyConstants.INT_ELEVEN);
    }

    @Override
    public void initListener() {
        // Dates toggle independently, so any number can be selected at once. setData on the same
        // position refreshes just that row.
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreEditSchedulingDateTimeLsEntity it = (PreEditSchedulingDateTimeLsEntity) adapter.getData().get(position);
            if (it.isSelected()) it.setSelected(false);
            else it.setSelected(true);
            mDateAdapter.setData(position, it);
        });
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // 检测是否第一次选择
            for (int x = 0; x < mTecData.getHour_ls().size(); x++) {
                // The first selected hour in list order becomes the anchor mSelHourTime for range
                // selection.
                PreSchedulingHourTimeLsEntity timeItem = mTecData.getHour_ls().get(x);
                if (timeItem.isSelected()) {
                    mHaveSelected = true;
                    mSelHourTime = mTecData.getHour_ls().get(x);
                    break;
                }
            }

            PreSchedulingHourTimeLsEntity it = (PreSchedulingHourTimeLsEntity) adapter.getData().get(position);
            // Before any hour has been selected, a tap just toggles the tapped hour.
            if (!mHaveSelected) {
                if (it.isSelected()) it.setSelected(false);
                else it.setSelected(true);
                mTimeAdapter.setData(position, it);
            } else {
                // Range mode compares hours as doubles, so an hour string that does not parse
                // throws NumberFormatException. Example: with anchor 9, a tap on 12 selects every
                // hour from 9 to 12 and clears all others.
                if (Double.parseDouble(mSelHourTime.getHour()) < Double.parseDouble(it.getHour())) {
                    for (int y = 0; y < mTecData.getHour_ls().size(); y++) {
                        PreSchedulingHourTimeLsEntity timeItem = mTecData.getHour_ls().get(y);
                        if (Double.parseDouble(mSelHourTime.getHour()) <= Double.parseDouble(timeItem.getHour()) && Double.parseDouble(timeItem.getHour()) <= Double.parseDouble(it.getHour()))
                            timeItem.setSelected(true);
                        else timeItem.setSelected(false);
                    }
                    // Many rows can change at once, so the whole list is redrawn.
                    mTimeAdapter.notifyDataSetChanged();
                } else {
                    // Covers a tap at or below the anchor. With anchor 9, a tap on 7 selects 7
                    // through 9, and a tap on the anchor itself leaves only hours equal to it
                    // selected.
                    for (int y = 0; y < mTecData.getHour_ls().size(); y++) {
                        PreSchedulingHourTimeLsEntity timeItem = mTecData.getHour_ls().get(y);
                        if (Double.parseDouble(timeItem.getHour()) <= Double.parseDouble(mSelHourTime.getHour()) && Double.parseDouble(it.getHour()) <= Double.parseDouble(timeItem.getHour()))
                            timeItem.setSelected(true);
                        else timeItem.setSelected(false);
                    }
                    mTimeAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @OnClick({R.id.pre_commit_scheduling_btn, R.id.select_man_btn, R.id.change_mode, R.id.select_tec_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pre_commit_scheduling_btn:
                // Nothing is sent until the INT_ELEVEN data has loaded.
                if (mTecData == null) break;
                List<PreSchedulingDayTimeEntity> days = new ArrayList<>();
                List<String> hours = new ArrayList<>();

                // 选中的时间
                for (int y = 0; mTecData.getHour_ls() != null && y < mTecData.getHour_ls().size(); y++) {
                    PreSchedulingHourTimeLsEntity hour = mTecData.getHour_ls().get(y);
                    if (hour.isSelected()) {
                        hours.add(mTecData.getHour_ls().get(y).getHour());
                    }
                }

                // Each selected date becomes one entry, so with no dates or no hours selected the
                // request still goes out with empty lists.
                for (int x = 0; mTecData.getTimestr_ls() != null && x < mTecData.getTimestr_ls().size(); x++) {
                    PreEditSchedulingDateTimeLsEntity check = mTecData.getTimestr_ls().get(x);
                    if (check.isSelected()) {
                        PreSchedulingDayTimeEntity day = new PreSchedulingDayTimeEntity();
                        day.setTimestr(mTecData.getTimestr_ls().get(x).getTimestr());
                        // Every day gets the same hours list instance, not a copy.
                        day.setHour(hours);
                        days.add(day);
                    }
                }

                PreSchedulingCommitEntity commit = new PreSchedulingCommitEntity();
                commit.setDay_time(days);
                // mStaffIds stays empty until a staff selection has come back through
                // onFragmentResult.
                commit.setStaffids(mStaffIds);

                // Success comes back to loadData tagged INT_SEVEN.
                mPresenter.executePostBody(mActivity, UrlConstants.preDutySave2(), commit, MyConstants.INT_SEVEN);
                break;
            case R.id.select_man_btn:
            case R.id.select_tec_iv:
                // Request code 101 is matched in onFragmentResult.
                startForResult(PreSchedulingSelectTechnicianFragment.newInstance(), 101);
                break;
            // This click is received but does nothing.
            case R.id.change_mode:
                break;
        }
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == MyConstants.INT_ELEVEN) {
                PreSchedulingTecEditEntity data = Global.toBean(PreSchedulingTecEditEntity.class, entity);
                // If the reply has no data bean, mTecData keeps its previous value, which is null
                // on the first load.
                if (data.getData() != null) {
                    mTecData = data.getData();
                    // Empty or missing lists are not pushed, so the adapter keeps whatever it held
                    // before.
                    if (mTecData.getTimestr_ls() != null && mTecData.getTimestr_ls().size() > 0) {
                        mDateAdapter.setNewData(mTecData.getTimestr_ls());
                    }
                    if (mTecData.getHour_ls() != null && mTecData.getHour_ls().size() > 0) {
                        mTimeAdapter.setNewData(mTecData.getHour_ls());
                    }
                }
            } else if (entity.getType() == MyConstants.INT_SEVEN) {
                ToastUtil.success("提交成功");
                // Leaves this screen after a successful save.
                pop();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result code of 200 from the picker opened with 101 is applied.
        if (requestCode == 101 && resultCode == 200) {
            // Earlier picks are replaced, not merged. The name label is overwritten in each pass
            // of the loop, so it ends up showing the last staff in the list.
            mStaffIds.clear();
            for (PreSchedulingStaffLsEntity staff : (List<PreSchedulingStaffLsEntity>) data.getSerializable("result_of_staff_ls")) {
                mStaffIds.add(staff.getId());
                mItemTecName.setText(staff.getName());
            }
        }
    }

    /**
     * No-data replies leave the screen unchanged.
     */
    @Override
    public void loadNoData(Object object) {

    }


}
