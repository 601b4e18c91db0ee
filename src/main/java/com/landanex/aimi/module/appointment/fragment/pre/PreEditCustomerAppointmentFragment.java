/*
 * Loads an existing appointment by its book id, shows its customer, technician, projects, date and
 * hour range, lets the user change them, and posts the edited booking. initData requests the edit
 * details with type 999, and loadData routes each BaseEntity response by its type number into the
 * shared lists mFinallyPerProList, mHourAllowLs, mTimeDateLs and mHourLs, which the project, date
 * and time adapters display. Picking a date decides which hours are bookable from mHourAllowLs,
 * and tapping hours grows a contiguous range around the anchor mSelHourTime into mHourFrom and
 * mHourTo. Child screens report back through onFragmentResult by request code, and a technician
 * change fetches that worker's duty data (type 7) to refill dates and hours. Submit copies these
 * fields into a PreBookAddReqEntity and sends it with type 6; on success the screen pops and
 * broadcasts two events.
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
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.pre.PreBookAddReqEntity;
import com.landanex.aimi.business.bean.request.pre.PreProIdLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreBookInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.business.bean.response.pre.PreEditCustomerAppointmentEntity;
import com.landanex.aimi.business.bean.response.pre.PreHourAllowEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDateTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerDutyInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerEntity;
import com.landanex.aimi.business.bean.response.pre.bills.PreCustomerInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentDateAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentTimeAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreCustomerAppointmentProjectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * 预约单修改
 */
public class PreEditCustomerAppointmentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.tec_change_btn)
    Button mTecChangeBtn;
    /**
     * Swipe row around the technician card; tec_change_btn sits in its menu, so the menu is closed
     * after opening the technician picker.
     */
    @BindView(R.id.swipe_menu_tec)
    SwipeMenuLayout mSwipeMenuTec;
    /**
     * Relabelled to the submit text in onBindView; its click builds and sends the edit request.
     */
    @BindView(R.id.pre_commit_scheduling_btn)
    TextView mPreCommitSchedulingBtn;
    @BindView(R.id.item_customer_root)
    RelativeLayout mItemCustomerRoot;
    @BindView(R.id.item_cus_iv)
    ImageView mItemCusIv;
    @BindView(R.id.item_cus_name)
    TextView mItemCusName;
    @BindView(R.id.item_tec_tel)
    TextView mItemTecTel;
    @BindView(R.id.item_tec_root)
    RelativeLayout mItemTecRoot;
    @BindView(R.id.item_tec_iv)
    ImageView mItemTecIv;
    @BindView(R.id.item_tec_name)
    TextView mItemTecName;
    @BindView(R.id.item_sel_tec_score)
    TextView mItemSelTecScore;
    @BindView(R.id.item_tec_job)
    TextView mItemTecJob;
    @BindView(R.id.select_project_rv)
    RecyclerView mSelectProjectRv;
    @BindView(R.id.select_date_rv)
    RecyclerView mSelectDateRv;
    @BindView(R.id.select_time_rv)
    RecyclerView mSelectTimeRv;
    @BindView(R.id.select_tec_btn)
    LinearLayout mSelectTecBtn;
    @BindView(R.id.select_project_btn)
    LinearLayout mSelectProjectBtn;
    /**
     * Shown instead of mSelectProjectBtn once at least one project is listed; both open the same
     * project picker.
     */
    @BindView(R.id.select_project_iv)
    TextView mSelectProjectIv;
    @BindView(R.id.date_view)
    LinearLayout mDateView;
    @BindView(R.id.pro_view)
    LinearLayout mProView;
    @BindView(R.id.time_view)
    LinearLayout mTimeView;

    /**
     * Adapters are created in initAdapter, and initListener attaches handlers to them, so
     * initAdapter must run first.
     */
    private PreAppointmentDateAdapter mDateAdapter;
    private PreCustomerAppointmentProjectAdapter mProjectAdapter;
    private PreAppointmentTimeAdapter mTimeAdapter;

    private String mIntentCustomerId;

    /**
     * Technician last returned by the picker under request code 102; its staffid replaces
     * mStaffId.
     */
    private PreWorkerEntity mWorker;

    private String mWorkerId;
    /**
     * Passed to the date adapter once in initAdapter; later changes to this field are not pushed
     * to the adapter.
     */
    private int mSelectModel = 1;

    /**
     * Scratch count for the tapped project row, seeded from that row's addNum before each child
     * click is handled.
     */
    private int mWantToBuyCounts;
    private PreCustomLsResEntity.DataBean.CustomLsBean mCustomLsBean;

    /**
     * Both ids start as "0" and are sent as they stand if the edit info or a picker never replaces
     * them.
     */
    private String mCustomerId = "0";
    private String mStaffId = "0";
    /**
     * Last list returned by the project picker; it is merged into mFinallyPerProList rather than
     * shown directly.
     */
    private List<PreProjectLsEntity> mSelectProList = new ArrayList<>();
    /**
     * Projects shown in the project list and sent on submit, each with addNum as its service
     * count; it is also handed to the picker so the picker knows what is already chosen.
     */
    private List<PreProjectLsEntity> mFinallyPerProList = new ArrayList<>();
    /**
     * Per-date allowed hours; a date's hours are bookable only if they appear in the entry whose
     * timestr matches that date.
     */
    private List<PreHourAllowEntity> mHourAllowLs = new ArrayList<>();
    /**
     * Dates shown in the date list; on submit the first entry flagged selected supplies the
     * request's timestr.
     */
    private List<PreSchedulingDateTimeLsEntity> mTimeDateLs = new ArrayList<>();
    /**
     * Full hour grid given to the time adapter by reference, so flag changes made here appear
     * after a notify call.
     */
    private List<PreSchedulingHourTimeLsEntity> mHourLs = new ArrayList<>();

    private PreSchedulingHourTimeLsEntity mSelHourTime;//选中时间段状态为true的实体
    /**
     * Read from the "customer_info" argument, which newInstance does not put, so Bundle returns
     * null unless a caller adds it.
     */
    private PreCustomerInfoEntity mInfoEntity;
    /**
     * Payload of the type 7 duty response for the chosen technician.
     */
    private PreWorkerDutyInfoEntity.DataBean mDataBean;
    private String mCurrentCanPreHour = "0";//当前选中的时间段所允许的最小时间小时
    /**
     * Start and end hour strings of the selected range, sent as h_from and h_to; they stay null
     * until an hour is picked or restored from the booking.
     */
    private String mHourFrom;
    private String mHourTo;
    /**
     * Position of the project row being replaced; the 104 result removes this index before
     * inserting the picker's projects.
     */
    private int mCurrentProIndex = 0;
    /**
     * Booking id passed to newInstance; used both to load the edit info and as bookid on submit.
     */
    private String mBookId;
    /**
     * Existing booking's date and hour range, used once in loadData to restore the date and hour
     * selection.
     */
    private PreBookInfoEntity mBookInfo;
    private PreEditCustomerAppointmentEntity.DataBean mEditInfoEntity;
    /**
     * Type 4 handling fetches projects for this bill only when it has text.
     */
    private String mBillId;

    /**
     * Stores the booking id under "book_id", the key initData reads back.
     */
    public static PreEditCustomerAppointmentFragment newInstance(String bookId) {
        Bundle args = new Bundle();
        PreEditCustomerAppointmentFragment fragment = new PreEditCustomerAppointmentFragment();
        args.putString("book_id", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_edit_customer_appointment_technician_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the title, button text and recycler views below are touched.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("修改预约单");
        mPreCommitSchedulingBtn.setText("提交");

        initAdapter();
    }

    /**
     * Project list is vertical, date list horizontal, and the time list uses the grid helper with
     * 3 as its last argument.
     */
    private void initAdapter() {
        mProjectAdapter = new PreCustomerAppointmentProjectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectProjectRv, false, mProjectAdapter);
        // Null item animator turns off change animations, so the count updates via setData and
        // notify redraw without animating.
        mSelectProjectRv.setItemAnimator(null);

        mDateAdapter = new PreAppointmentDateAdapter(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mSelectDateRv, false, mDateAdapter);
        mDateAdapter.setSelectModel(mSelectModel);

        mTimeAdapter = new PreAppointmentTimeAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mSelectTimeRv, false, mTimeAdapter, 3);

    }


    @Override
    public void initData() {
        mInfoEntity = (PreCustomerInfoEntity) getArguments().getSerializable("customer_info");

        mBookId = getArguments().getString("book_id");
        // Request type 999 is the tag loadData checks to fill this screen from the booking's edit
        // info.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreBookEditInfo(mBookId), 999);
    }

    @Override
    public void initListener() {
        // Every child click first records the tapped row's count and position, which the replace
        // flow (request 104) reads later.
        mProjectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PreProjectLsEntity preProjectLsEntity = (PreProjectLsEntity) adapter.getData().get(position);
            mWantToBuyCounts = preProjectLsEntity.getAddNum();
            mCurrentProIndex = position;
            // Row's swipe menu, closed after a replace or remove so the row is not left open.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) adapter.getViewByPosition(mSelectProjectRv, position, R.id.swipe_menu_pro);
            switch (view.getId()) {
                case R.id.pro_change_btn://置换
                    // Replacement opens the picker with request code 104; onFragmentResult then
                    // swaps the row at mCurrentProIndex for the picker's result.
                    startForResult(PreSelectProjectFragment.newInstance(mCustomerId, mFinallyPerProList), 104);
                    swipeLayout.smoothClose();
                    break;
                case R.id.pro_remove_btn://移除
                    mProjectAdapter.remove(position);
                    mDateAdapter.notifyItemChanged(position);
                    // Picker link or plain button is chosen by whether mFinallyPerProList still
                    // has entries.
                    if (mFinallyPerProList.size() > 0) {
                        mSelectProjectBtn.setVisibility(View.GONE);
                        mSelectProjectIv.setVisibility(View.VISIBLE);
                    } else {
                        mSelectProjectIv.setVisibility(View.GONE);
                        mSelectProjectBtn.setVisibility(View.VISIBLE);
                    }
                    swipeLayout.smoothClose();
                    break;
                // Add raises the row's count by one, for example from 3 to 4, and rebinds only
                // that row.
                case R.id.tv_add:
                    int oldNum = preProjectLsEntity.getAddNum();

                    mWantToBuyCounts = oldNum + 1;
                    preProjectLsEntity.setAddNum(mWantToBuyCounts);
                    mProjectAdapter.setData(position, preProjectLsEntity);
                    break;
                // Subtract lowers the count by one, for example from 3 to 2; a count already at 0
                // is set to 1.
                case R.id.tv_sub:
                    if (mWantToBuyCounts > 0) {
                        mWantToBuyCounts -= 1;
                    } else {
                        mWantToBuyCounts = 1;
                    }
                    preProjectLsEntity.setAddNum(mWantToBuyCounts);
                    mProjectAdapter.setData(position, preProjectLsEntity);
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    containDiyKeyboardEtDialog.setDialogTitle("修改服务次数");
                    containDiyKeyboardEtDialog.setDialogEditTextHintText("请填写服务次数");
                    // Current count line is shown only when the row's serv_qty is above zero.
                    containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
                    if (preProjectLsEntity.getServ_qty() > 0) {
                        containDiyKeyboardEtDialog.setIsShowContent(true);
                        containDiyKeyboardEtDialog.setDialogContent("当前服务次数：" + preProjectLsEntity.getAddNum());
                    }
                    // Input is rejected when empty or when its parsed value exceeds the row's
                    // serv_left; the dialog then stays open, and only an accepted value is stored
                    // and closes it.
                    containDiyKeyboardEtDialog.setEditCompleteListener(content -> {
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.success("请输入服务次数");
                            return;
                        } else if (Global.str2IntSubZeroAndDot(content) > Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_left())) {
                            ToastUtils.show("服务次数不能超过剩余次数");
                            return;
                        }
                        preProjectLsEntity.setAddNum(Global.str2IntSubZeroAndDot(content));
                        mProjectAdapter.notifyDataSetChanged();
                        containDiyKeyboardEtDialog.dismiss();

                    });
                    containDiyKeyboardEtDialog.show();
                    break;
            }
        });
        // Long press asks for confirmation and, on OK, removes the row at that position from
        // mFinallyPerProList and redraws the list.
        mProjectAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // DialogSettings.style is a static field, so this style also applies to any dialog
            // shown afterwards.
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否需要移除该项目？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                mFinallyPerProList.remove(position);
                mProjectAdapter.notifyDataSetChanged();
                return false;
            });
            return true;
        });
        // Picking a date clears the anchor and recomputes each hour's bookable flag for that date
        // before marking the date selected.
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTimeView.setVisibility(View.VISIBLE);
            mSelHourTime = null;

            PreSchedulingDateTimeLsEntity preSchedulingDateTimeLsEntity = (PreSchedulingDateTimeLsEntity) adapter.getData().get(position);
            // The loop walks mHourAllowLs in order: each non-matching entry clears every bookable
            // flag, and the first entry whose timestr matches the date sets the flags from its
            // hour list and stops the loop. If no entry matches, all hours end up not bookable.
            if (mHourAllowLs != null && mHourAllowLs.size() > 0) {
                for (int i = 0; i < mHourAllowLs.size(); i++) {
                    PreHourAllowEntity preHourAllowEntity = mHourAllowLs.get(i);
                    if (preSchedulingDateTimeLsEntity.getTimestr().equals(preHourAllowEntity.getTimestr())) {
                        for (int j = 0; mHourLs != null && j < mHourLs.size(); j++) {
                            PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mHourLs.get(j);
                            preSchedulingHourTimeLsEntity.setSelected(false);
                            // When the matching entry's hour list is null or empty, bookable flags
                            // are left as earlier steps set them, while selection is still
                            // cleared.
                            if (preHourAllowEntity.getHour() != null && preHourAllowEntity.getHour().size() > 0) {
                                // Membership is string equality, so an allowed "9" matches an hour
                                // "9" but not "9.0".
                                if (preHourAllowEntity.getHour().contains(preSchedulingHourTimeLsEntity.getHour())) {
                                    preSchedulingHourTimeLsEntity.setCanPre(true);
                                } else {
                                    preSchedulingHourTimeLsEntity.setCanPre(false);
                                }
                            }
                        }
                        mTimeAdapter.setNewData(mHourLs);
                        break;
                    } else {
                        for (int j = 0; mHourLs != null && j < mHourLs.size(); j++) {
                            PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mHourLs.get(j);
                            preSchedulingHourTimeLsEntity.setCanPre(false);
                        }

                        mTimeAdapter.setNewData(mHourLs);

                    }
                }
            } else {
                // Without any allowed-hours data every hour is cleared and made not bookable, so
                // the grid shows nothing that can be tapped.
                for (int j = 0; mHourLs != null && j < mHourLs.size(); j++) {
                    PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mHourLs.get(j);
                    preSchedulingHourTimeLsEntity.setSelected(false);
                    preSchedulingHourTimeLsEntity.setCanPre(false);

                }
                mTimeAdapter.setNewData(mHourLs);

            }
            mDateAdapter.setItemSelect(position);

        });
        // With no anchor a single bookable hour toggles and sets a one-hour range; with an anchor
        // the tap extends the selection to a contiguous range between the anchor and the tapped
        // hour.
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = (PreSchedulingHourTimeLsEntity) adapter.getData().get(position);
            // Hours are compared as numbers via Double.parseDouble, so an hour string that is not
            // numeric throws NumberFormatException here.
            if (mSelHourTime != null) {
                if (!preSchedulingHourTimeLsEntity.isCanPre()) {
                    ToastUtil.success("此时间段不可预约");
                    return;
                }
                if (Double.parseDouble(mSelHourTime.getHour()) < Double.parseDouble(preSchedulingHourTimeLsEntity.getHour())) {
                    for (int i = 0; i < mHourLs.size(); i++) {
                        PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity1 = mHourLs.get(i);

                        // Hours from the anchor to the tapped hour inclusive form the range; every
                        // other hour is deselected.
                        if (Double.parseDouble(mSelHourTime.getHour()) <= Double.parseDouble(preSchedulingHourTimeLsEntity1.getHour()) &&
                                Double.parseDouble(preSchedulingHourTimeLsEntity1.getHour()) <= Double.parseDouble(preSchedulingHourTimeLsEntity.getHour())) {
                            // One non-bookable hour inside the range cancels the range: all
                            // selections clear, the tapped hour alone is selected and becomes the
                            // new anchor, and the loop stops early with a toast.
                            if (!preSchedulingHourTimeLsEntity1.isCanPre()) {
                                for (int j = 0; j < mHourLs.size(); j++) {
                                    mHourLs.get(j).setSelected(false);
                                }
                                mSelHourTime = preSchedulingHourTimeLsEntity;
                                mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                                mHourTo = preSchedulingHourTimeLsEntity.getHour();
                                preSchedulingHourTimeLsEntity.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            } else {
                                // When the tap is later than the anchor, the range runs from the
                                // anchor to the tap. With anchor 9 and hours 10 and 11 bookable,
                                // tapping 11 selects 9, 10 and 11 and sets mHourFrom to 9 and
                                // mHourTo to 11.
                                mHourFrom = mSelHourTime.getHour();
                                mHourTo = preSchedulingHourTimeLsEntity1.getHour();
                                preSchedulingHourTimeLsEntity1.setSelected(true);
                            }
                        } else {
                            preSchedulingHourTimeLsEntity1.setSelected(false);
                        }
                    }
                    // The tapped hour becomes the anchor for the next tap, so a later tap measures
                    // its range from here.
                    mSelHourTime = preSchedulingHourTimeLsEntity;
                    mTimeAdapter.notifyDataSetChanged();
                } else {
                    // A tap at or before the anchor mirrors the branch above. The range runs from
                    // the tapped hour up to the anchor. Tapping the anchor itself selects just
                    // that hour.
                    for (int i = 0; i < mHourLs.size(); i++) {
                        PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity1 = mHourLs.get(i);

                        // With anchor 11 and hours 9 and 10 bookable, tapping 9 selects 9, 10 and
                        // 11 and sets mHourFrom to 9 and mHourTo to 11.
                        if (Double.parseDouble(preSchedulingHourTimeLsEntity1.getHour()) <= Double.parseDouble(mSelHourTime.getHour()) &&
                                Double.parseDouble(preSchedulingHourTimeLsEntity.getHour()) <= Double.parseDouble(preSchedulingHourTimeLsEntity1.getHour())) {
                            if (!preSchedulingHourTimeLsEntity1.isCanPre()) {
                                for (int j = 0; j < mHourLs.size(); j++) {
                                    mHourLs.get(j).setSelected(false);
                                }
                                mSelHourTime = preSchedulingHourTimeLsEntity;
                                mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                                mHourTo = preSchedulingHourTimeLsEntity.getHour();
                                preSchedulingHourTimeLsEntity.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            } else {

                                mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                                mHourTo = mSelHourTime.getHour();
                                preSchedulingHourTimeLsEntity1.setSelected(true);
                            }
                        } else {
                            preSchedulingHourTimeLsEntity1.setSelected(false);
                        }
                    }
                    mSelHourTime = preSchedulingHourTimeLsEntity;
                    mTimeAdapter.notifyDataSetChanged();
                }
            } else {
                // Non-bookable hours are ignored silently when no anchor exists; a second tap on
                // the selected hour deselects it but still leaves that hour in mHourFrom and
                // mHourTo.
                if (preSchedulingHourTimeLsEntity.isCanPre()) {
                    if (preSchedulingHourTimeLsEntity.isSelected()) {
                        preSchedulingHourTimeLsEntity.setSelected(false);
                    } else {
                        preSchedulingHourTimeLsEntity.setSelected(true);
                        mSelHourTime = preSchedulingHourTimeLsEntity;
                    }
                    mHourFrom = preSchedulingHourTimeLsEntity.getHour();
                    mHourTo = preSchedulingHourTimeLsEntity.getHour();
                    mTimeAdapter.setData(position, preSchedulingHourTimeLsEntity);
                }
            }

        });

        // Event from a customer search screen; it replaces the customer id and fills the customer
        // card the same way the 100 result does.
        mPresenter.mRxManager.on("pre_search_customer_success", data -> {
            mCustomLsBean = (PreCustomLsResEntity.DataBean.CustomLsBean) data;
            if (mCustomLsBean != null) {
                mCustomerId = mCustomLsBean.getId();
                mItemCustomerRoot.setVisibility(View.VISIBLE);
                mProView.setVisibility(View.VISIBLE);

                GlideUtil.loadImage(mActivity, mCustomLsBean.getAvatar(), mItemCusIv);
                // Name and company are joined with two spaces, each passed through
                // CommonUtils.setEmptyStr first.
                String tmpCustomName = CommonUtils.setEmptyStr(mCustomLsBean.getName()) + "  " + CommonUtils.setEmptyStr(mCustomLsBean.getCompany());
                mItemCusName.setText(tmpCustomName);
                mItemTecTel.setText(mCustomLsBean.getCellphone());
            } else {
                mItemCustomerRoot.setVisibility(View.GONE);
                mProView.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Both project controls share one case, and both technician controls open the same picker with
     * request code 102.
     */
    @OnClick({R.id.select_tec_btn, R.id.tec_change_btn, R.id.select_project_btn, R.id.pre_commit_scheduling_btn, R.id.select_project_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.select_tec_btn:
                //选择技师
                startForResult(PreAppointmentSelectTechnicianFragment.newInstance(), 102);
                break;
            case R.id.tec_change_btn:
                startForResult(PreAppointmentSelectTechnicianFragment.newInstance(), 102);
                mSwipeMenuTec.smoothClose();
                break;
            case R.id.select_project_btn:
            case R.id.select_project_iv:

                // Project picker needs a customer; mCustomerId starts as "0", so this check stops
                // only an empty id.
                if (TextUtils.isEmpty(mCustomerId)) {
                    ToastUtil.success("请选择客户");
                    return;
                }
                // Index is reset because the 101 result appends instead of replacing a row.
                mCurrentProIndex = 0;
                startForResult(PreSelectProjectFragment.newInstance(mCustomerId, mFinallyPerProList), 101);

                break;
            case R.id.pre_commit_scheduling_btn:
                // Request is assembled from current state: bookid, customer, staff, one entry per
                // listed project with its addNum as serv_qty, the first selected date, and the
                // hour range.
                PreBookAddReqEntity preBookAddReqEntity = new PreBookAddReqEntity();
                preBookAddReqEntity.setBookid(mBookId);
                preBookAddReqEntity.setCustomerid(mCustomerId);
                preBookAddReqEntity.setStaffid(mStaffId);
                List<PreProIdLsReqEntity> proLs = new ArrayList<>();
                for (int i = 0; i < mFinallyPerProList.size(); i++) {
                    PreProjectLsEntity preProjectLsEntity = mFinallyPerProList.get(i);
                    PreProIdLsReqEntity preProIdLsReqEntity = new PreProIdLsReqEntity();
                    preProIdLsReqEntity.setProid(preProjectLsEntity.getProid());
                    preProIdLsReqEntity.setServ_qty(String.valueOf(preProjectLsEntity.getAddNum()));
                    proLs.add(preProIdLsReqEntity);
                }
                preBookAddReqEntity.setProid_ls(proLs);
                // If no date is flagged selected, timestr is left unset on the request.
                for (int i = 0; i < mTimeDateLs.size(); i++) {
                    if (mTimeDateLs.get(i).isSelected()) {
                        preBookAddReqEntity.setTimestr(mTimeDateLs.get(i).getTimestr());
                        break;
                    }
                }
                preBookAddReqEntity.setH_from(mHourFrom);
                preBookAddReqEntity.setH_to(mHourTo);


                // Sent with type 6, which loadData treats as a successful save.
                mPresenter.executePostBody(mActivity, UrlConstants.preBookEdit(), preBookAddReqEntity, 6);
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // Each response is routed by the type number given when its request was made: 999 edit
        // info, 7 duty data, 6 save success, 5 a page of projects, 4 a customer list.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 999) {
                PreEditCustomerAppointmentEntity preEditCustomerAppointmentEntity = (PreEditCustomerAppointmentEntity) mPresenter.toBean(PreEditCustomerAppointmentEntity.class, baseEntity);
                if (preEditCustomerAppointmentEntity.getData() != null) {
                    mEditInfoEntity = preEditCustomerAppointmentEntity.getData();
                    // Customer card and project section are shown only when the edit info has
                    // customer details.
                    if (mEditInfoEntity.getCustomer_info() != null) {
                        mCustomerId = mEditInfoEntity.getCustomer_info().getCustomerid();
                        mItemCustomerRoot.setVisibility(View.VISIBLE);
                        mProView.setVisibility(View.VISIBLE);
                        GlideUtil.loadCircleImage2(mActivity, mEditInfoEntity.getCustomer_info().getAvatar(), mItemCusIv);
                        String tmpCustomName = CommonUtils.setEmptyStr(mEditInfoEntity.getCustomer_info().getName()) + "  " + CommonUtils.setEmptyStr(mEditInfoEntity.getCustomer_info().getCompany());
                        mItemCusName.setText(tmpCustomName);
                        mItemTecTel.setText(mEditInfoEntity.getCustomer_info().getCellphone());

                    } else {
                        mItemCustomerRoot.setVisibility(View.GONE);
                        mProView.setVisibility(View.GONE);
                    }

                    // Loaded projects are appended to mFinallyPerProList, and each one's stored
                    // serv_qty, narrowed to int, becomes its editable addNum.
                    if (mEditInfoEntity.getPro_list() != null && mEditInfoEntity.getPro_list().size() > 0) {
                        mFinallyPerProList.addAll(mEditInfoEntity.getPro_list());
                        if (mFinallyPerProList != null && mFinallyPerProList.size() > 0) {
                            for (PreProjectLsEntity preProjectLsEntity : mFinallyPerProList) {
                                preProjectLsEntity.setAddNum((int) preProjectLsEntity.getServ_qty());
                            }
                            mProjectAdapter.setNewData(mFinallyPerProList);
                            mSelectProjectBtn.setVisibility(View.GONE);
                            mSelectProjectIv.setVisibility(View.VISIBLE);
                        } else {
                            mSelectProjectBtn.setVisibility(View.VISIBLE);
                            mSelectProjectIv.setVisibility(View.GONE);
                        }
                    }

                    // With a technician present, the technician card and date section show, the
                    // date selection is cleared and the time section hides until a date is
                    // restored or picked.
                    if (mEditInfoEntity.getStaff_info() != null) {
                        mStaffId = mEditInfoEntity.getStaff_info().getStaffid();
                        mSelectTecBtn.setVisibility(View.GONE);
                        mItemTecRoot.setVisibility(View.VISIBLE);
                        mDateView.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, mEditInfoEntity.getStaff_info().getAvatar(), mItemTecIv);
                        String tmpStaffName = CommonUtils.setEmptyStr(mEditInfoEntity.getStaff_info().getName());
                        mItemTecName.setText(tmpStaffName);
                        mItemSelTecScore.setText(Global.subZeroAndDot(mEditInfoEntity.getStaff_info().getRemark_score()) + "分");
                        mItemTecJob.setText(mEditInfoEntity.getStaff_info().getPosition_title());
                        mDateAdapter.setItemSelect(-1);
                        mTimeView.setVisibility(View.GONE);
                    } else {
                        mSelectTecBtn.setVisibility(View.VISIBLE);
                        mItemTecRoot.setVisibility(View.GONE);
                        mDateView.setVisibility(View.GONE);
                    }
                    // Each list is replaced only when the response has entries, so an empty list
                    // keeps what was there before.
                    if (mEditInfoEntity.getHour_allow() != null && mEditInfoEntity.getHour_allow().size() > 0) {
                        mHourAllowLs.clear();
                        mHourAllowLs.addAll(mEditInfoEntity.getHour_allow());
                    }
                    if (mEditInfoEntity.getTimestr_ls() != null && mEditInfoEntity.getTimestr_ls().size() > 0) {
                        mTimeDateLs.clear();
                        mTimeDateLs.addAll(mEditInfoEntity.getTimestr_ls());
                        mDateAdapter.setNewData(mTimeDateLs);
                    }

                    if (mEditInfoEntity.getHour_ls() != null && mEditInfoEntity.getHour_ls().size() > 0) {
                        mHourLs.clear();
                        mHourLs.addAll(mEditInfoEntity.getHour_ls());
                    }
                    // Restoring the booking repeats the date-click logic for the booked date and
                    // then marks that date selected in the date list.
                    if (mEditInfoEntity.getBook_info() != null) {

                        mBookInfo = mEditInfoEntity.getBook_info();
                        mTimeView.setVisibility(View.VISIBLE);
                        mSelHourTime = null;

                        if (mHourAllowLs != null && mHourAllowLs.size() > 0) {
                            for (int i = 0; i < mHourAllowLs.size(); i++) {
                                PreHourAllowEntity preHourAllowEntity = mHourAllowLs.get(i);
                                if (mBookInfo.getTimestr().equals(preHourAllowEntity.getTimestr())) {
                                    if (preHourAllowEntity.getHour() != null && preHourAllowEntity.getHour().size() > 0) {
                                        // First allowed hour of the booked date becomes the lower
                                        // bound checked when restoring the hour range; it stays
                                        // "0" when no entry matches.
                                        mCurrentCanPreHour = preHourAllowEntity.getHour().get(0);
                                    }
                                    for (int j = 0; mHourLs != null && j < mHourLs.size(); j++) {
                                        PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mHourLs.get(j);
                                        preSchedulingHourTimeLsEntity.setSelected(false);
                                        if (preHourAllowEntity.getHour() != null && preHourAllowEntity.getHour().size() > 0) {
                                            if (preHourAllowEntity.getHour().contains(preSchedulingHourTimeLsEntity.getHour())) {
                                                preSchedulingHourTimeLsEntity.setCanPre(true);
                                            } else {
                                                preSchedulingHourTimeLsEntity.setCanPre(false);
                                            }
                                        }
                                    }
                                    mTimeAdapter.setNewData(mHourLs);
                                    break;
                                } else {
                                    for (int j = 0; mHourLs != null && j < mHourLs.size(); j++) {
                                        PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mHourLs.get(j);
                                        preSchedulingHourTimeLsEntity.setCanPre(false);
                                    }

                                    mTimeAdapter.setNewData(mHourLs);

                                }
                            }
                        } else {
                            for (int j = 0; mHourLs != null && j < mHourLs.size(); j++) {
                                PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mHourLs.get(j);
                                preSchedulingHourTimeLsEntity.setSelected(false);
                                preSchedulingHourTimeLsEntity.setCanPre(false);
                            }
                            mTimeAdapter.setNewData(mHourLs);

                        }
                        for (int j = 0; j < mTimeDateLs.size(); j++) {
                            if (mBookInfo.getTimestr().equals(mTimeDateLs.get(j).getTimestr())) {
                                mDateAdapter.setItemSelect(j);
                                break;
                            }
                        }
                    }

                    // Hours from h_from to h_to inclusive are selected, but only when h_from is
                    // not below that first allowed hour. With allowed hours starting at 9, h_from
                    // 10 and h_to 12, hours 10, 11 and 12 are selected; with h_from 8 nothing is
                    // selected and mHourFrom and mHourTo stay null.
                    for (int m = 0; mBookInfo != null && m < mHourLs.size(); m++) {
                        PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity1 = mHourLs.get(m);
                        if (Double.parseDouble(mBookInfo.getH_from()) >= Double.parseDouble(mCurrentCanPreHour) &&
                                Double.parseDouble(mBookInfo.getH_from()) <= Double.parseDouble(preSchedulingHourTimeLsEntity1.getHour()) &&
                                Double.parseDouble(preSchedulingHourTimeLsEntity1.getHour()) <= Double.parseDouble(mBookInfo.getH_to())) {
                            mHourFrom = mBookInfo.getH_from();
                            mHourTo = mBookInfo.getH_to();
                            preSchedulingHourTimeLsEntity1.setSelected(true);
                        } else {
                            preSchedulingHourTimeLsEntity1.setSelected(false);
                        }
                        // Hour whose string equals h_to becomes the anchor, so later taps extend
                        // the range from the booking's end hour.
                        if (mBookInfo.getH_to().equals(preSchedulingHourTimeLsEntity1.getHour())) {
                            mSelHourTime = preSchedulingHourTimeLsEntity1;
                        }
                    }
                    mTimeAdapter.notifyDataSetChanged();
                }
            } else if (baseEntity.getType() == 7) {
                // Duty data for the newly chosen technician refills allowed hours, the hour grid
                // and the date list; empty lists in the response leave the old ones in place.
                PreWorkerDutyInfoEntity preWorkerDutyInfoEntity = Global.toBean(PreWorkerDutyInfoEntity.class, baseEntity);
                if (preWorkerDutyInfoEntity != null) {
                    mDataBean = preWorkerDutyInfoEntity.getData();
                    if (mDataBean.getHour_allow() != null && mDataBean.getHour_allow().size() > 0) {
                        mHourAllowLs.clear();
                        mHourAllowLs.addAll(mDataBean.getHour_allow());
                    }
                    if (mDataBean != null) {
                        if (mDataBean.getHour_ls() != null && mDataBean.getHour_ls().size() > 0) {
                            mHourLs.clear();
                            mHourLs.addAll(mDataBean.getHour_ls());

                        }
                        if (mDataBean != null && mDataBean.getTimestr_ls() != null && mDataBean.getTimestr_ls().size() > 0) {
                            mTimeDateLs.clear();
                            mTimeDateLs.addAll(mDataBean.getTimestr_ls());
                            mDateAdapter.setNewData(mTimeDateLs);
                        }
                    }

                }
            } else if (baseEntity.getType() == 6) {
                ToastUtil.success("提交成功");
                // Screen is popped first, then two events notify listeners that a booking was
                // saved and edited.
                pop();
                mPresenter.mRxManager.post("pre_book_appointment_success", "");
                mPresenter.mRxManager.post("pre_edit_book_appointment_success", "");
            } else if (baseEntity.getType() == 5) {
                PreProjectEntity preProjectEntity = Global.toBean(PreProjectEntity.class, baseEntity);
                if (preProjectEntity.getData().getLs() != null && preProjectEntity.getData().getLs().size() > 0) {
                    if (preProjectEntity.getData().getLs().size() >= 20) {
                        mFinallyPerProList.addAll(preProjectEntity.getData().getLs());
                        // A page of 20 or more items is appended and the next page is requested
                        // with type 5. A shorter page is appended and ends the chain.
                        pfrom += pnum;
                        mPresenter.executePostUrl(mActivity, UrlConstants.preBookMyProLsByOdid(mCustomerId, mBillId, pfrom, pnum), 5);

                    } else {
                        mFinallyPerProList.addAll(preProjectEntity.getData().getLs());
                    }
                    // Adapter is refreshed after every page, so the list grows as pages arrive.
                    mProjectAdapter.setNewData(mFinallyPerProList);
                    mSelectProjectBtn.setVisibility(View.GONE);
                    mSelectProjectIv.setVisibility(View.VISIBLE);
                }
            } else if (baseEntity.getType() == 4) {
                // Only the first customer in the returned list is used; an empty list hides the
                // customer card and project section.
                PreCustomLsResEntity preCustomLsResEntity = mPresenter.toBean(PreCustomLsResEntity.class, baseEntity);
                PreCustomLsResEntity.DataBean data = preCustomLsResEntity.getData();
                if (data.getCustom_ls() != null && data.getCustom_ls().size() > 0) {
                    mCustomerId = data.getCustom_ls().get(0).getId();
                    mItemCustomerRoot.setVisibility(View.VISIBLE);
                    mProView.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, data.getCustom_ls().get(0).getAvatar(), mItemCusIv);
                    String tmpCustomName = CommonUtils.setEmptyStr(data.getCustom_ls().get(0).getName()) + "  " + CommonUtils.setEmptyStr(data.getCustom_ls().get(0).getCompany());
                    mItemCusName.setText(tmpCustomName);
                    mItemTecTel.setText(data.getCustom_ls().get(0).getCellphone());
                    // Project pages are fetched with type 5 starting at pfrom only when mBillId
                    // has text.
                    if (!TextUtils.isEmpty(mBillId)) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.preBookMyProLsByOdid(mCustomerId, mBillId, pfrom, pnum), 5);
                    }
                } else {
                    mItemCustomerRoot.setVisibility(View.GONE);
                    mProView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Customer picker result (100 with 2000): fills the customer card, or hides it and the
        // project section when no customer comes back.
        if (requestCode == 100 && resultCode == 2000) {
            mCustomLsBean = (PreCustomLsResEntity.DataBean.CustomLsBean) data.getSerializable("customer_info");
            if (mCustomLsBean != null) {
                mCustomerId = mCustomLsBean.getId();
                mItemCustomerRoot.setVisibility(View.VISIBLE);
                mProView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity, mCustomLsBean.getAvatar(), mItemCusIv);
                String tmpCustomName = CommonUtils.setEmptyStr(mCustomLsBean.getName()) + "  " + CommonUtils.setEmptyStr(mCustomLsBean.getCompany());
                mItemCusName.setText(tmpCustomName);
                mItemTecTel.setText(mCustomLsBean.getCellphone());
            } else {
                mItemCustomerRoot.setVisibility(View.GONE);
                mProView.setVisibility(View.GONE);
            }
        } else if (requestCode == 101 && resultCode == 103) {
            mSelectProList = (List<PreProjectLsEntity>) data.getSerializable("select_project");
            mFinallyPerProList.addAll(mSelectProList);
            if (mFinallyPerProList != null && mFinallyPerProList.size() > 0) {
                // Collecting into a new ArrayList replaces the field, so the adapter is handed the
                // new list.
                mFinallyPerProList = mFinallyPerProList.stream()
                        .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(PreProjectLsEntity::getProid))), ArrayList::new));

                mProjectAdapter.setNewData(mFinallyPerProList);
                mSelectProjectBtn.setVisibility(View.GONE);
                mSelectProjectIv.setVisibility(View.VISIBLE);
            } else {
                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
            }
        } else if (requestCode == 104 && resultCode == 103) {
            mSelectProList = (List<PreProjectLsEntity>) data.getSerializable("select_project");
            mFinallyPerProList.remove(mCurrentProIndex);
            if (mCurrentProIndex > 0) {
                mFinallyPerProList.addAll(mCurrentProIndex - 1, mSelectProList);
            } else {
                mFinallyPerProList.addAll(mSelectProList);
            }
            if (mFinallyPerProList != null && mFinallyPerProList.size() > 0) {
                mFinallyPerProList = mFinallyPerProList.stream()
                        .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(PreProjectLsEntity::getProid))), ArrayList::new));

                mProjectAdapter.setNewData(mFinallyPerProList);
                mSelectProjectBtn.setVisibility(View.GONE);
                mSelectProjectIv.setVisibility(View.VISIBLE);
            } else {
                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
            }
        } else if (requestCode == 102 && resultCode == 200) {
            mWorker = (PreWorkerEntity) data.getSerializable("result_of_worker");
            if (mWorker != null) {
                mStaffId = mWorker.getStaffid();
                mSelectTecBtn.setVisibility(View.GONE);
                mItemTecRoot.setVisibility(View.VISIBLE);
                mDateView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity, mWorker.getAvatar(), mItemTecIv);
                String tmpStaffName = CommonUtils.setEmptyStr(mWorker.getName());
                mItemTecName.setText(tmpStaffName);
                mItemSelTecScore.setText(Global.subZeroAndDot(mWorker.getRemark_score()) + "分");
                mItemTecJob.setText(mWorker.getPosition_title());
                mDateAdapter.setItemSelect(-1);
                mTimeView.setVisibility(View.GONE);

                mPresenter.executePostUrl(mActivity, UrlConstants.preBookWorkerDuty(mStaffId), 7);

            } else {
                mSelectTecBtn.setVisibility(View.VISIBLE);
                mItemTecRoot.setVisibility(View.GONE);
                mDateView.setVisibility(View.GONE);
            }

        }

    }

}
