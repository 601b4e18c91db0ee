/*
 * Builds a new appointment for one project a customer already holds; the project and customer come
 * in the arguments and fill the header card. Choosing a worker opens a picker fragment under
 * request code 102. Its result shows the worker card and requests that worker's duty data under
 * code 7, and loadData stores that data in mDataBean and fills the date list. Tapping a date marks
 * which hours are bookable, and tapping hours builds a contiguous range kept in mHourFrom and
 * mHourTo. The +/- stepper and the number dialog set the service count, capped by the remaining
 * services. Commit posts everything under code 6, and on success the fragment closes and
 * broadcasts two refresh events. initListener uses the adapters that initAdapter creates, so it
 * depends on onBindView running first.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约单-项目
 */
public class PreProAppointmentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.item_cus_iv)
    ImageView mItemCusIv;
    @BindView(R.id.circle_name_iv)
    CharAvatarRectView mCircleNameIv;
    @BindView(R.id.item_cus_name)
    TextView mItemCusName;
    @BindView(R.id.item_tec_tel)
    TextView mItemTecTel;
    @BindView(R.id.pro_name_tv)
    TextView mProNameTv;
    @BindView(R.id.pro_shop_tv)
    TextView mProShopTv;
    @BindView(R.id.pro_counts_tv)
    TextView mProCountsTv;
    @BindView(R.id.pro_total_price_tv)
    TextView mProTotalPriceTv;
    @BindView(R.id.pro_time_tv)
    TextView mProTimeTv;
    @BindView(R.id.pro_view)
    LinearLayout mProView;
    @BindView(R.id.select_project_rv)
    RecyclerView mSelectProjectRv;
    @BindView(R.id.select_project_iv)
    ImageView mSelectProjectIv;
    @BindView(R.id.select_project_btn)
    TextView mSelectProjectBtn;
    @BindView(R.id.select_date_rv)
    RecyclerView mSelectDateRv;
    @BindView(R.id.select_time_rv)
    RecyclerView mSelectTimeRv;
    @BindView(R.id.pre_commit_scheduling_btn)
    TextView mPreCommitSchedulingBtn;
    @BindView(R.id.swipe_menu_tec)
    SwipeMenuLayout mSwipeMenuTec;
    @BindView(R.id.select_tec_btn)
    LinearLayout mSelectTecBtn;
    @BindView(R.id.date_view)
    LinearLayout mDateView;
    @BindView(R.id.time_view)
    LinearLayout mTimeView;
    @BindView(R.id.item_tec_root)
    RelativeLayout mItemTecRoot;
    @BindView(R.id.item_tec_iv)
    ImageView mItemTecIv;
    @BindView(R.id.item_tec_name)
    TextView mItemTecName;
    @BindView(R.id.item_tec_job)
    TextView mItemTecJob;
    @BindView(R.id.item_sel_tec_tel)
    TextView mItemSelTecTel;
    @BindView(R.id.tec_change_btn)
    Button mTecChangeBtn;
    @BindView(R.id.tv_sub)
    TextView mTvSub;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_add)
    TextView mTvAdd;


    private PreAppointmentDateAdapter mDateAdapter;
    private PreAppointmentTimeAdapter mTimeAdapter;
    /**
     * Anchor for time-range selection; null means no hour has been picked yet, and every date tap
     * resets it to null.
     */
    private PreSchedulingHourTimeLsEntity mSelHourTime;
    /**
     * Range endpoints as hour strings, sent as h_from and h_to on commit; a single-hour pick sets
     * both to the same value.
     */
    private String mHourFrom;
    private String mHourTo;
    /**
     * Passed to the date adapter through setSelectModel when the adapters are built.
     */
    private int mSelectModel = 1;
    private String mProId;
    /**
     * Remaining service count as a string, the upper bound for both the stepper and the number
     * dialog.
     */
    private String mServiceQty;

    /**
     * "0" here and for mStaffId means nothing has been chosen; commit refuses to send while
     * mStaffId is empty or "0".
     */
    private String mCustomerId = "0";//客户ID
    private String mStaffId = "0";//派单人员ID
    private String mWorkerId;
    private PreWorkerEntity mWorker;

    private String mCustomerAvatar;
    private String mCustomerName;
    private String mCustomerCellPhone;
    private PreCustomLsResEntity.DataBean.CustomLsBean mCustomLsBean;
    private PreProjectLsEntity mPreProjectLsEntity;
    /**
     * Worker duty data from the code 7 response; commit does nothing while it is still null.
     */
    private PreWorkerDutyInfoEntity.DataBean mDataBean;
    private List<PreProjectLsEntity> mSelectProList = new ArrayList<>();
    /**
     * Service count for the booking, starting at 1 and sent as serv_qty.
     */
    private int mWantToBuyCounts = 1;

    /**
     * 新建预约
     */
    public static PreProAppointmentFragment newInstance(PreProjectLsEntity preProjectLsEntity) {
        // The entity goes under "pre_project", the key onBindView reads back; a null entity leaves
        // the customer and project views unfilled.
        Bundle args = new Bundle();
        PreProAppointmentFragment fragment = new PreProAppointmentFragment();
        args.putSerializable("pre_project", preProjectLsEntity);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void initData() {

    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_pro_appointment_technician_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("新建预约单");
        mPreProjectLsEntity = (PreProjectLsEntity) getArguments().getSerializable("pre_project");
        if (mPreProjectLsEntity != null) {
            mCustomerId = mPreProjectLsEntity.getCustomerid();
            mCustomerName = mPreProjectLsEntity.getCustomer_name();
            mItemCusName.setText(mCustomerName);
            mCustomerCellPhone = mPreProjectLsEntity.getCustomer_cellphone();
            mItemTecTel.setText(mCustomerCellPhone);//客户电话
            mCustomerAvatar = mPreProjectLsEntity.getCustomer_avatar();
            // A non-empty avatar URL is loaded as a round image; otherwise the letter avatar built
            // from the customer name is shown instead.
            if (!TextUtils.isEmpty(mCustomerAvatar)) {
                mItemCusIv.setVisibility(View.VISIBLE);
                mCircleNameIv.setVisibility(View.GONE);
                GlideUtil.loadCircleImage2(mActivity, mCustomerAvatar, mItemCusIv);
            } else {
                mItemCusIv.setVisibility(View.GONE);
                mCircleNameIv.setVisibility(View.VISIBLE);
                mCircleNameIv.setText(mCustomerName);
            }
            mProId = mPreProjectLsEntity.getProid();
            // serv_left is kept as a string and parsed again each time a count is checked against
            // it.
            mServiceQty =mPreProjectLsEntity.getServ_left();
            mProNameTv.setText(mPreProjectLsEntity.getTitle());
            mProShopTv.setText(mPreProjectLsEntity.getShop_name());
            mProCountsTv.setText("剩余" + mPreProjectLsEntity.getServ_left() + "次");
            mProTotalPriceTv.setText("总价 " + mPreProjectLsEntity.getServ_total());
            mProTimeTv.setText("有效期 " + mPreProjectLsEntity.getEndtime_txt());
        }
        // Matches the initial mWantToBuyCounts of 1, and the number dialog parses this text to
        // decide whether to show the current count.
        mTvNumber.setText("1");
        initAdapter();
    }

    private void initAdapter() {
        // Both adapters start with no data; the date list is filled only by the code 7 response
        // and the time list only by a date tap.
        mDateAdapter = new PreAppointmentDateAdapter(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mSelectDateRv, false, mDateAdapter);
        mDateAdapter.setSelectModel(mSelectModel);
        mTimeAdapter = new PreAppointmentTimeAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mSelectTimeRv, false, mTimeAdapter, 3);
    }

    @Override
    public void initListener() {
        // A date tap looks for the hour_allow entry whose timestr equals the tapped date. Each
        // non-matching entry met before it marks every hour unbookable. The match then clears each
        // hour's selection and marks as bookable only the hours in that entry's list. An entry
        // with a null or empty hour list leaves the earlier flags in place. If nothing matches,
        // every hour ends unbookable. Example: with entries for dates A and B and a tap on B, all
        // hours are first marked unbookable at A, then rebuilt from B's list.
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            //选中日期，可以选择时间
            mTimeView.setVisibility(View.VISIBLE);
            mSelHourTime = null;
            PreSchedulingDateTimeLsEntity tempListBean = (PreSchedulingDateTimeLsEntity) adapter.getData().get(position);
            for (int i = 0; mDataBean.getHour_allow() != null && i < mDataBean.getHour_allow().size(); i++) {
                PreHourAllowEntity hourAllowBean = mDataBean.getHour_allow().get(i);
                if (tempListBean.getTimestr().equals(hourAllowBean.getTimestr())) {
                    for (int j = 0; mDataBean.getHour_ls() != null && j < mDataBean.getHour_ls().size(); j++) {
                        PreSchedulingHourTimeLsEntity hourTimeBean = mDataBean.getHour_ls().get(j);
                        hourTimeBean.setSelected(false);
                        if (hourAllowBean.getHour() != null && hourAllowBean.getHour().size() > 0) {
                            if (hourAllowBean.getHour().contains(hourTimeBean.getHour())) {
                                hourTimeBean.setCanPre(true);
                            } else {
                                hourTimeBean.setCanPre(false);
                            }
                        }

                    }
                    mTimeAdapter.setNewData(mDataBean.getHour_ls());
                    break;
                } else {
                    for (int j = 0; mDataBean.getHour_ls() != null && j < mDataBean.getHour_ls().size(); j++) {
                        PreSchedulingHourTimeLsEntity hourTimeBean = mDataBean.getHour_ls().get(j);
                        hourTimeBean.setCanPre(false);
                    }
                    mTimeAdapter.setNewData(mDataBean.getHour_ls());
                }
            }

            // Commit finds the date by scanning timestr_ls for isSelected, not by this position.
            mDateAdapter.setItemSelect(position);
        });
        // With an anchor set, an unbookable tapped hour only shows a toast. Otherwise the hours
        // are compared numerically, and every hour between the anchor and the tapped hour is
        // selected while all others are deselected. The tapped hour then becomes the new anchor.
        // Example: tapping 9, then 11, selects 9 to 11; tapping 13 next selects 11 to 13 and
        // deselects 9 and 10.
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreSchedulingHourTimeLsEntity tempListBean = (PreSchedulingHourTimeLsEntity) adapter.getData().get(position);
            if (mSelHourTime != null) {//已选中
                if (!tempListBean.isCanPre()) {
                    ToastUtil.success("此时间段不可预约");
                    return;
                }
                // Forward: mHourFrom becomes the anchor and mHourTo the tapped hour. Example: with
                // anchor 9, tapping 11 selects 9, 10 and 11 and sets mHourTo to 11.
                if (Double.parseDouble(mSelHourTime.getHour()) < Double.parseDouble(tempListBean.getHour())) {//往后选
                    for (int i = 0; i < mDataBean.getHour_ls().size(); i++) {
                        PreSchedulingHourTimeLsEntity tempListBean2 =  mDataBean.getHour_ls().get(i);
                        if (Double.parseDouble(mSelHourTime.getHour()) <= Double.parseDouble(tempListBean2.getHour()) && Double.parseDouble(tempListBean2.getHour()) <= Double.parseDouble(tempListBean.getHour())) {
                            // An unbookable hour inside the range restarts the selection at the
                            // tapped hour alone and stops the scan. Example: anchor 9, tap 12,
                            // with 10 unbookable, leaves only 12 selected, with from and to both
                            // set to 12.
                            if (!tempListBean2.isCanPre()) {
                                for (int j = 0; j < mDataBean.getHour_ls().size(); j++) {
                                    PreSchedulingHourTimeLsEntity tempListBean3 = mDataBean.getHour_ls().get(j);
                                    tempListBean3.setSelected(false);
                                }
                                mSelHourTime = tempListBean;
                                mHourFrom =tempListBean.getHour();
                                mHourTo = tempListBean.getHour();
                                tempListBean.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            }
                            mHourFrom = mSelHourTime.getHour();
                            mHourTo =  tempListBean.getHour();
                            tempListBean2.setSelected(true);
                        } else {
                            tempListBean2.setSelected(false);
                        }
                    }
                    mSelHourTime = tempListBean;
                    mTimeAdapter.notifyDataSetChanged();
                } else {//往前选
                    // Backward or equal pick: the tapped hour becomes mHourFrom and the anchor
                    // mHourTo. Example: anchor 11, tap 9 selects 9, 10 and 11; tapping the anchor
                    // itself selects only that hour.
                    for (int i = 0; i < mDataBean.getHour_ls().size(); i++) {
                        PreSchedulingHourTimeLsEntity tempListBean2 =  mDataBean.getHour_ls().get(i);
                        if (Double.parseDouble(tempListBean2.getHour()) <= Double.parseDouble(mSelHourTime.getHour()) && Double.parseDouble(tempListBean.getHour()) <= Double.parseDouble(tempListBean2.getHour())) {
                            if (!tempListBean2.isCanPre()) {
                                for (int j = 0; j < mDataBean.getHour_ls().size(); j++) {
                                    PreSchedulingHourTimeLsEntity tempListBean3 = mDataBean.getHour_ls().get(j);
                                    tempListBean3.setSelected(false);
                                }
                                mSelHourTime = tempListBean;
                                mHourFrom= tempListBean.getHour();
                                mHourTo =  tempListBean.getHour();
                                tempListBean.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            }
                            mHourFrom = tempListBean.getHour();
                            mHourTo = mSelHourTime.getHour();
                            tempListBean2.setSelected(true);
                        } else {
                            tempListBean2.setSelected(false);
                        }
                    }
                    mSelHourTime = tempListBean;
                    mTimeAdapter.notifyDataSetChanged();
                }
            } else {//初次选择
                // First pick reacts only to bookable hours. An already selected hour is just
                // deselected and no anchor is set, but from and to still take its hour; setData
                // refreshes only that row.
                if (tempListBean.isCanPre()) {
                    if (tempListBean.isSelected()) {
                        tempListBean.setSelected(false);
                    } else {
                        mSelHourTime = tempListBean;
                        tempListBean.setSelected(true);
                    }
                    mHourFrom = tempListBean.getHour();
                    mHourTo =  tempListBean.getHour();
                    mTimeAdapter.setData(position, tempListBean);
                }
            }
        });
    }

    @Override
    public void loadData(Object result) {
        // The type values match the codes passed with the requests: 7 for the worker duty query, 6
        // for the booking submit.
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            // A null result from Global.toBean is ignored, so the date list keeps its previous
            // contents.
            if (baseEntity.getType() == 7) {//获取可预约日期
                PreWorkerDutyInfoEntity entity = Global.toBean(PreWorkerDutyInfoEntity.class, baseEntity);
                if(entity != null){
                    PreWorkerDutyInfoEntity.DataBean dataBean = entity.getData();
                    mDataBean = dataBean;
                    mDateAdapter.setNewData(dataBean.getTimestr_ls());
                }
            } else if (baseEntity.getType() == 6) {
                ToastUtil.success("提交成功");
                pop();
                mPresenter.mRxManager.post("pre_book_appointment_success", "");
                mPresenter.mRxManager.post("pre_book_appointment_success_notify_no_pre_refresh", "");
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    /**
     * Both worker buttons open the picker with request code 102, which onFragmentResult checks
     * for; the change button also closes the swipe menu it sits in.
     */
    @OnClick({ R.id.pre_commit_scheduling_btn,  R.id.select_tec_btn, R.id.tec_change_btn,
            R.id.tv_sub, R.id.tv_add, R.id.tv_number})
    public void onViewClick(View p0) {
        switch (p0.getId()) {
            case R.id.select_tec_btn:
            case R.id.tec_change_btn:
                startForResult(PreAppointmentSelectTechnicianFragment.newInstance(), 102);
                if (p0.getId() == R.id.tec_change_btn) {
                    mSwipeMenuTec.smoothClose();
                }
                break;
            // The count never drops below 1.
            case R.id.tv_sub:
                if (mWantToBuyCounts > 1) {
                    mWantToBuyCounts --;
                } else {
                    mWantToBuyCounts = 1;
                }
                mTvNumber.setText(String.valueOf(mWantToBuyCounts));
                break;
            // The count is raised first and then clamped. Example: with 3 services left and a
            // count of 3, a tap makes 4, shows the toast and sets it back to 3.
            case R.id.tv_add:
                    if (++mWantToBuyCounts > Global.str2IntSubZeroAndDot(mServiceQty)) {
                        ToastUtil.success("不能超过剩余服务次数");
                        mWantToBuyCounts = Global.str2IntSubZeroAndDot(mServiceQty);
                    }
                mTvNumber.setText(String.valueOf(mWantToBuyCounts));
                break;
            case R.id.tv_number:
                final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                dialog.setDialogTitle("修改服务次数");
                dialog.setDialogEditTextHintText("请填写服务次数");
                dialog.setDlgEditTextInputNumType(true);

                // The dialog shows the current count only when the displayed number is positive.
                if (Integer.parseInt(mTvNumber.getText().toString()) > 0) {
                    dialog.setIsShowContent(true);
                    dialog.setDialogContent("当前服务次数：" + mTvNumber.getText().toString());
                }

                // The dialog stays open on empty input or a value above the remaining count.
                // Example: entering 5 with "3" left is rejected. Only an accepted value updates
                // the count and dismisses it.
                dialog.setEditCompleteListener(s -> {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.success("请输入服务次数");
                    } else if (Global.str2IntSubZeroAndDot(s) > Float.parseFloat(mServiceQty)) {
                        ToastUtil.success("已超出剩余服务次数");
                    } else {
                        mWantToBuyCounts = Global.str2IntSubZeroAndDot(s);
                        mTvNumber.setText(String.valueOf(mWantToBuyCounts));
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.pre_commit_scheduling_btn:
                // Commit needs a chosen worker and loaded duty data; without duty data it returns
                // silently, without a worker it shows an error toast.
                if (!CommonUtils.isEmpty(mStaffId) && !TextUtils.equals("0", mStaffId)) {
                    if (mDataBean == null) {
                        break;
                    }
                    PreBookAddReqEntity reqEntity = new PreBookAddReqEntity();
                    reqEntity.setCustomerid(mCustomerId);
                    reqEntity.setStaffid(mStaffId);
                    List<PreProIdLsReqEntity> proidLsReqEntityList = new ArrayList<>();
                    PreProIdLsReqEntity preProIdLsReqEntity = new PreProIdLsReqEntity();
                    preProIdLsReqEntity.setProid(mProId);
                    preProIdLsReqEntity.setServ_qty(String.valueOf(mWantToBuyCounts));
                    proidLsReqEntityList.add(preProIdLsReqEntity);
                    reqEntity.setProid_ls(proidLsReqEntityList);
                    // The first date flagged as selected supplies timestr; if none is flagged,
                    // timestr is left unset on the request.
                    for (int i = 0; i < mDataBean.getTimestr_ls().size(); i++) {
                        PreSchedulingDateTimeLsEntity dateTimeBean = mDataBean.getTimestr_ls().get(i);
                        if (dateTimeBean.isSelected()) {
                            reqEntity.setTimestr(mDataBean.getTimestr_ls().get(i).getTimestr());
                            break;
                        }
                    }
                    // The hours sent are whatever range the time list taps last set.
                    reqEntity.setH_from(mHourFrom);
                    reqEntity.setH_to(mHourTo);
                    reqEntity.setTlong(mDataBean.getTlong());//时长

                    // The reply comes back through loadData with type 6.
                    mPresenter.executePostBody(mActivity, UrlConstants.preBookAdd(), reqEntity, 6);
                } else {
                    ToastUtil.error("请选择服务人");
                }


                break;
        }
    }

    /**
     * Only a code 200 result from the picker opened with 102 is handled, and the worker is read
     * from "result_of_worker". A worker swaps the pick button for the worker card, clears the date
     * selection, hides the times and loads that worker's duty data. No worker restores the pick
     * button and hides the dates.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == 200) {
            mWorker = (PreWorkerEntity) data.getSerializable("result_of_worker");
            if (mWorker != null) {
                mStaffId = mWorker.getStaffid();
                mSelectTecBtn.setVisibility(View.GONE);
                mSwipeMenuTec.setVisibility(View.VISIBLE);
                mDateView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity, mWorker.getAvatar(), mItemTecIv);
                String name = CommonUtils.setEmptyStr(mWorker.getName());
                mItemTecName.setText(name);
                mItemTecJob.setText(mWorker.getPosition_title());
                // The score is formatted by subZeroAndDot and followed by the points suffix.
                mItemSelTecTel.setText(Global.subZeroAndDot(mWorker.getRemark_score())+"分");
                mDateAdapter.setItemSelect(-1);

                mTimeView.setVisibility(View.GONE);
                mPresenter.executePostUrl(mActivity, UrlConstants.preBookWorkerDuty(mStaffId), 7);
            } else {
                mSelectTecBtn.setVisibility(View.VISIBLE);
                mSwipeMenuTec.setVisibility(View.GONE);
                mDateView.setVisibility(View.GONE);
            }
        }
    }
}
