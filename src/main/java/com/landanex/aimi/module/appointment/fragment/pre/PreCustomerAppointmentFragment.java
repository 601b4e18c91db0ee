/*
 * Builds and submits one booking: customer, projects with service counts, staff member, date and
 * hour range, posted by the commit button as request type 6. Server replies arrive in loadData by
 * request type (1 redeem-code lookup, 4 customer, 5 project page, 6 submit, 7 staff schedule);
 * child pages answer in onFragmentResult by request code (100 customer, 101 and 104 projects, 102
 * staff). A linkId of "2" switches to card mode, where cardBean and cardType set the count limits
 * and submit drops rows with no count. Both redeem-code paths end in gotoYy, whose reply forces
 * card mode.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.pre.PreBookAddReqEntity;
import com.landanex.aimi.business.bean.request.pre.PreProIdLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusProCustomerInfoEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_dataEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_resEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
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
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.landanex.aimi.shared.widget.imageviewall.NiceTextview;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

public class PreCustomerAppointmentFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.pre_select_cus_btn)
    TextView mPreSelectCusBtn;
    @BindView(R.id.pre_no_data_customer_iv)
    IMYImageView mPreNoDataCustomerIv;
    @BindView(R.id.pre_no_data_rl)
    RelativeLayout mPreNoDataRl;
    @BindView(R.id.pre_no_data_tv)
    TextView mPreNoDataTv;
    @BindView(R.id.pre_no_data_float_button)
    FloatingActionButton mPreNoDataFloatButton;
    @BindView(R.id.pre_no_data_circle_name_iv)
    CharAvatarCircleView mPreNoDataCircleNameIv;
    @BindView(R.id.item_cus_iv)
    ImageView mItemCusIv;
    @BindView(R.id.item_cus_name)
    TextView mItemCusName;
    @BindView(R.id.item_tec_tel)
    TextView mItemTecTel;
    @BindView(R.id.pre_cus_info_ll)
    LinearLayout mPreCusInfoLl;
    @BindView(R.id.cus_change_btn)
    Button mCusChangeBtn;
    @BindView(R.id.cus_remove_btn)
    Button mCusRemoveBtn;
    @BindView(R.id.circle_name_iv)
    CharAvatarRectView mCircleNameIv;
    @BindView(R.id.swipe_menu_cus)
    SwipeMenuLayout mSwipeMenuCus;
    @BindView(R.id.select_project_btn)
    LinearLayout mSelectProjectBtn;
    @BindView(R.id.select_project_iv)
    TextView mSelectProjectIv;
    @BindView(R.id.select_project_rv)
    RecyclerView mSelectProjectRv;
    @BindView(R.id.pro_view)
    LinearLayout mProView;
    @BindView(R.id.select_tec_btn)
    LinearLayout mSelectTecBtn;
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
    @BindView(R.id.swipe_menu_tec)
    SwipeMenuLayout mSwipeMenuTec;
    @BindView(R.id.select_date_rv)
    RecyclerView mSelectDateRv;
    @BindView(R.id.select_time_rv)
    RecyclerView mSelectTimeRv;
    @BindView(R.id.pre_commit_scheduling_btn)
    TextView mPreCommitSchedulingBtn;
    @BindView(R.id.pre_appointment_have_data_ll)
    LinearLayout mPreAppointmentHaveDataLl;
    @BindView(R.id.pre_appointment_no_data_ll)
    LinearLayout mPreAppointmentNoDataLl;
    @BindView(R.id.item_customer_root)
    LinearLayout mItemCustomerRoot;
    @BindView(R.id.date_view)
    LinearLayout mDateView;
    @BindView(R.id.time_view)
    LinearLayout mTimeView;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_hx)
    TextView tvCardHx;
    @BindView(R.id.tv_card_type)
    NiceTextview tvCardType;
    @BindView(R.id.tv_card_times)
    TextView tvCardTimes;
    @BindView(R.id.tv_card_day)
    TextView tvCardDay;
    @BindView(R.id.tv_change_card)
    TextView tvChangeCard;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.tv_return)
    TextView tvReturn;


    private PreAppointmentDateAdapter mDateAdapter;
    private PreAppointmentTimeAdapter mTimeAdapter;
    /**
     * Anchor of the hour range: null until a bookable hour is tapped, cleared on every date tap,
     * and moved to each later tapped hour once a range is built.
     */
    private PreSchedulingHourTimeLsEntity mSelHourTime;
    private PreWorkerEntity mWorker;
    private PreCustomerInfoEntity mInfoEntity;
    private PreCustomerAppointmentProjectAdapter mProjectAdapter;
    private List<PreProjectLsEntity> proList;
    /**
     * Schedule of the chosen staff member from reply type 7: dates, allowed hours per date, the
     * hour list and tlong. It stays null until a staff member returns, and submit refuses a null
     * value.
     */
    private PreWorkerDutyInfoEntity.DataBean mDataBean;
    private int mSelectModel = 1;
    private String mIntentCustomerId;//传入的客户id
    /**
     * Starts as "0" and is replaced by whichever customer is passed in, looked up, picked or
     * searched; it is sent as customerid on submit and handed to the project pages.
     */
    private String mCustomerId = "0";//当前选中的 用户id
    /**
     * Stays "0" until request 102 returns a staff member; submit refuses an empty or "0" value.
     */
    private String mStaffId = "0";//当前选中的 员工id
    private String mBillId;//订单id
    /**
     * Scratch count for the tapped project row: loaded from the row's addNum on every child click,
     * changed by the + and − buttons, then written back with setData.
     */
    private int mWantToBuyCounts;
    private String mHourFrom;//开始时间
    private String mHourTo;//结束时间
    /**
     * Row replaced by the list that returns from request 104; the + and − buttons also write back
     * to this index.
     */
    private int mCurrentProIndex = 0;//当前操作的项目位置

    /**
     * Any value but "2" means plain mode. It comes from the "id" argument or the project page
     * result, is forced to "2" by a redeem-code reply, and goes back to "0" in
     * initCardLayoutValue.
     */
    private String linkId = "0";//关联类型，"2" 为卡项
    private String cardId = "";//原卡id
    /**
     * "3" is the shared-count card limited by the card's total times, "2" is capped at
     * shikaMaxVal, and any other value limits each row by its own serv_left.
     */
    private String cardType = "";//卡项的类型

    private PreCardInfoResEntity.DataBean cardBean;//卡项信息

    /**
     * Read from the "from" argument, 0 when absent. 1 makes close post open_drawer; 100, set after
     * a redeem-code reply, hides the change-card entry.
     */
    private int mFrom;//来源页面
    private int shikaMaxVal = 999;//时卡最大 999次
    /**
     * Last customer delivered by request 100 or the search event; in card mode its id is compared
     * against mCustomerId to detect a customer change.
     */
    private PreCustomLsResEntity.DataBean.CustomLsBean mCustomLsBean;

    /**
     * Takes no arguments, so onBindView and initData fall back to mFrom 0, linkId "0", no customer
     * and no bill.
     */
    public static PreCustomerAppointmentFragment newInstance() {
        Bundle args = new Bundle();
        PreCustomerAppointmentFragment fragment = new PreCustomerAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param customerId 用户id
     * @param in_bill_id 订单id
     */
    public static PreCustomerAppointmentFragment newInstance(String customerId, String in_bill_id) {
        Bundle args = new Bundle();
        PreCustomerAppointmentFragment fragment = new PreCustomerAppointmentFragment();
        // A customer id passed here is looked up with request type 4 in initData; the bill id
        // enables project paging through request type 5.
        args.putString("str_customer_id", customerId);
        args.putString("str_order_id", in_bill_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param entity 用户信息
     * @param str    订单id
     */
    public static PreCustomerAppointmentFragment newInstance(PreCustomerInfoEntity entity, String str) {
        Bundle args = new Bundle();
        PreCustomerAppointmentFragment fragment = new PreCustomerAppointmentFragment();
        // The serialized customer is shown directly by setViewByCustInfo in initData.
        args.putSerializable("customer_info", entity);
        args.putString("str_order_id", str);
        fragment.setArguments(args);
        return fragment;
    }

    public static PreCustomerAppointmentFragment newInstance2(int from) {
        Bundle args = new Bundle();
        // Only the "from" value is set; 1 makes closing reopen the drawer.
        args.putInt("from", from);
        PreCustomerAppointmentFragment fragment = new PreCustomerAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PreCustomerAppointmentFragment newInstance3(SurplusPro_resEntity.DataBean dataBean, String id, int from) {
        Bundle args = new Bundle();
        PreCustomerAppointmentFragment fragment = new PreCustomerAppointmentFragment();
        // The bean is applied by dealDataAndView only when "id" is "2", which puts the screen in
        // card mode from the start.
        args.putSerializable("bean", dataBean);
        args.putString("id", id);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_appointment_technician_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first because every statement below touches bound fields.
        bindView(view);
        tvReturn.setText("新建预约单");
        // getInt yields 0 when the argument is missing, as with newInstance(); an empty or missing
        // "id" leaves plain mode "0" in place.
        mFrom = getArguments().getInt("from");
        String str = getArguments().getString("id");
        if (CommonUtils.isNotEmptyStr(str)) {
            this.linkId = str;
        }
        initAdapter();
    }

    private void initAdapter() {
        // All three adapters start with no data; rows arrive later through setNewData and addData
        // from replies and child pages.
        mProjectAdapter = new PreCustomerAppointmentProjectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this.mActivity, this.mSelectProjectRv, false, mProjectAdapter);
        mSelectProjectRv.setItemAnimator(null);

        mDateAdapter = new PreAppointmentDateAdapter(null);
        RecyclerViewHelper.initRecyclerViewH(this.mActivity, this.mSelectDateRv, false, mDateAdapter);
        mDateAdapter.setSelectModel(mSelectModel);

        mTimeAdapter = new PreAppointmentTimeAdapter(null);
        // Hours are laid out in a three-column grid.
        RecyclerViewHelper.initRecyclerViewG(this.mActivity, this.mSelectTimeRv, false, mTimeAdapter, 3);
    }

    @Override
    public void initData() {
        // With no customer_info argument this is null, and setViewByCustInfo then shows the
        // empty-customer layout.
        mInfoEntity = (PreCustomerInfoEntity) getArguments().getSerializable("customer_info");
        mBillId = getArguments().getString("str_order_id");
        mIntentCustomerId = getArguments().getString("str_customer_id");
        setViewByCustInfo(mInfoEntity);
        // A passed customer id overrides the default "0" and fetches that customer by request type
        // 4; loadData then fills the same views.
        if (!TextUtils.isEmpty(mIntentCustomerId)) {
            mCustomerId = mIntentCustomerId;
            mPresenter.executePostUrl(mActivity, UrlConstants.preGetSomeOneCustomer(mCustomerId), 4);
        }
        // dealDataAndView acts only in card mode and runs after the plain customer setup, so card
        // customer info overwrites it; the redeem-entry check comes last because it reads the
        // visibility both steps leave.
        SurplusPro_resEntity.DataBean dataBean = (SurplusPro_resEntity.DataBean) getArguments().getSerializable("bean");
        dealDataAndView(dataBean);
        //对应的 hx
        setHxCanSeeByNoDataLl();
    }

    private void dealDataAndView(SurplusPro_resEntity.DataBean dataBean) {
        //属于会员卡 集中预约
        if (TextUtils.equals(linkId, "2")) {
            // A null bean skips the data but still applies the card-mode layout below.
            if (dataBean != null) {
                PreCustomerInfoEntity preCustomerInfoEntity = null;
                // Copies the card's customer into the entity setViewByCustInfo expects; without
                // ct_info null is passed and the empty-customer layout shows.
                if (dataBean.getCt_info() != null) {
                    SurplusProCustomerInfoEntity ct_info = dataBean.getCt_info();
                    preCustomerInfoEntity = new PreCustomerInfoEntity();
                    preCustomerInfoEntity.setId(ct_info.getId());
                    preCustomerInfoEntity.setAvatar(ct_info.getAvatar());
                    preCustomerInfoEntity.setCellphone(ct_info.getCellphone());
                    preCustomerInfoEntity.setCompany(ct_info.getCompany());
                    preCustomerInfoEntity.setName(ct_info.getName());
                }
                setViewByCustInfo(preCustomerInfoEntity);
                //卡相关

                if (dataBean.getMycard_info() != null) {
                    // Card fields are set before the project loop, which copies cardBean's total
                    // times into each row.
                    cardBean = dataBean.getMycard_info();
                    cardType = cardBean.getType();
                    cardId = cardBean.getMycard_id();
                    setCardInfoLayout();
                }
                if (dataBean.getMypro_ls() != null && dataBean.getMypro_ls().size() > 0) {
                    List<PreProjectLsEntity> proslsEntities = new ArrayList<>();
                    // Each remaining project becomes a row with addNum 0, so nothing is booked
                    // until counts are added; submit refuses a card booking whose counts all stay
                    // 0.
                    for (SurplusPro_dataEntity surplusPro_dataEntity : dataBean.getMypro_ls()) {
                        PreProjectLsEntity preProjectLsEntity = new PreProjectLsEntity();
                        preProjectLsEntity.setProid(surplusPro_dataEntity.getId());
                        preProjectLsEntity.setServ_left(surplusPro_dataEntity.getServ_left());
                        preProjectLsEntity.setTitle(surplusPro_dataEntity.getGdname());
                        preProjectLsEntity.setShop_name(surplusPro_dataEntity.getShop_name());

                        preProjectLsEntity.setServ_total(surplusPro_dataEntity.getServ_total());//总次数
                        preProjectLsEntity.setEndtime_txt(surplusPro_dataEntity.getEndtime_str());//有效期
                        preProjectLsEntity.setServ_qty_cut(surplusPro_dataEntity.getServ_qty_cut());//每次扣除
                        preProjectLsEntity.setAddNum(0);

                        if (this.cardBean != null) {
                            // For the shared card (type "3") this total is the limit that the
                            // count dialog and the + button check the sum of all rows against.
                            preProjectLsEntity.setTimes(this.cardBean.getTimes());//卡的总次数

                        }
                        proslsEntities.add(preProjectLsEntity);
                    }
                    mProjectAdapter.setNewData(proslsEntities);
                    // Tells the adapter the mode and card type after the rows are in place.
                    mProjectAdapter.notifyByLinkType(linkId, cardType);
                }

            }
            // In card mode the customer row cannot be swiped and both project pickers are hidden;
            // the card header is shown with its change entry unless mFrom is 100.
            mSwipeMenuCus.setSwipeEnable(false);
            mSelectProjectBtn.setVisibility(View.GONE);
            mSelectProjectIv.setVisibility(View.GONE);


            llCard.setVisibility(View.VISIBLE);
            if (mFrom == 100) {
                tvChangeCard.setVisibility(View.GONE);
            } else {
                tvChangeCard.setVisibility(View.VISIBLE);
            }

        } else {
            llCard.setVisibility(View.GONE);
        }
    }

    //设置选择客服对应的view
    private void setViewByCustInfo(PreCustomerInfoEntity entity) {
        if (entity != null) {
            mPreAppointmentHaveDataLl.setVisibility(View.VISIBLE);
            mPreAppointmentNoDataLl.setVisibility(View.GONE);
            mPreSelectCusBtn.setVisibility(View.GONE);

            mSwipeMenuCus.setSwipeEnable(true);
            // The shown customer also becomes the booking's customer id.
            mCustomerId = entity.getId();
            mSelectTecBtn.setVisibility(View.VISIBLE);
            mPreCusInfoLl.setVisibility(View.VISIBLE);
            mProView.setVisibility(View.VISIBLE);

            // A photo when the avatar URL is non-empty, otherwise a lettered avatar made from the
            // name.
            if (!TextUtils.isEmpty(entity.getAvatar())) {
                mItemCusIv.setVisibility(View.VISIBLE);
                mCircleNameIv.setVisibility(View.GONE);
                GlideUtil.loadCircleImage2(mActivity, entity.getAvatar(), mItemCusIv);
            } else {
                mItemCusIv.setVisibility(View.GONE);
                mCircleNameIv.setVisibility(View.VISIBLE);
                mCircleNameIv.setText(entity.getName());
            }
            // Name and company are joined with two spaces after each passes through
            // CommonUtils.setEmptyStr.
            String strMessage = CommonUtils.setEmptyStr(entity.getName())
                    + "  " + CommonUtils.setEmptyStr(entity.getCompany());
            mItemCusName.setText(strMessage);
            mItemTecTel.setText(entity.getCellphone());

            //获取可以预约的项目
            if (!TextUtils.isEmpty(mBillId)) {//有订单id的情况
                // Only with a bill id: its bookable projects load page by page as reply type 5
                // using pfrom and pnum.
                mPresenter.executePostUrl(mActivity, UrlConstants.preBookMyProLsByOdid(mCustomerId, mBillId, pfrom, pnum), 5);
            }
        } else {
            // No customer: the empty layout with the pick button shows and the project section is
            // hidden.
            mPreAppointmentHaveDataLl.setVisibility(View.GONE);
            mPreAppointmentNoDataLl.setVisibility(View.VISIBLE);
            mPreSelectCusBtn.setVisibility(View.VISIBLE);
            mSwipeMenuCus.setSwipeEnable(false);
            mSelectTecBtn.setVisibility(View.VISIBLE);
            mPreCusInfoLl.setVisibility(View.GONE);
            mProView.setVisibility(View.GONE);
        }
    }

    //没有数据时才显示核销入口
    private void setHxCanSeeByNoDataLl() {
        // Called after the layout is settled in initData and after every child-page result,
        // because it only copies the empty layout's current visibility.
        if (mPreAppointmentNoDataLl.getVisibility() == View.VISIBLE) {
            tvCardHx.setVisibility(View.VISIBLE);
        } else {
            tvCardHx.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // One handler for the row's remove, change, count, + and − controls. Every click first
        // loads the row's addNum into mWantToBuyCounts and records its index.
        mProjectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PreProjectLsEntity preProjectLsEntity = (PreProjectLsEntity) adapter.getData().get(position);
            mWantToBuyCounts = preProjectLsEntity.getAddNum();
            mCurrentProIndex = position;
            // Step for + and −: 1 unless a shared card sets it to the row's serv_qty_cut.
            int step = 1;
            // The row's swipe menu, closed after remove and change.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(mSelectProjectRv, position, R.id.swipe_menu_pro);
            switch (view.getId()) {
                case R.id.pro_remove_btn:
                    // The row is removed at once without confirmation, unlike the long-press path,
                    // and the pickers flip to match whether any rows remain.
                    mProjectAdapter.remove(position);
                    mDateAdapter.notifyItemChanged(position);
                    if (mProjectAdapter.getData().size() > 0) {
                        mSelectProjectBtn.setVisibility(View.GONE);
                        mSelectProjectIv.setVisibility(View.VISIBLE);
                    } else {
                        mSelectProjectIv.setVisibility(View.GONE);
                        mSelectProjectBtn.setVisibility(View.VISIBLE);
                    }
                    swipeMenuLayout.smoothClose();
                    break;
                case R.id.pro_change_btn:
                    // Mode 1 with request 104: the returned list replaces just this row, at
                    // mCurrentProIndex.
                    startForResult(PreSelectProjectFragment.newInstance(mCustomerId, this.mProjectAdapter.getData(), 1, linkId, cardId), 104);
                    swipeMenuLayout.smoothClose();
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    containDiyKeyboardEtDialog.setDialogTitle("修改服务次数");
                    containDiyKeyboardEtDialog.setDialogEditTextHintText("请填写服务次数");
                    containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);


                    // Card mode always shows the current count; plain mode shows it only when the
                    // row's serv_qty is positive.
                    if (TextUtils.equals(linkId, "2")) {
                        containDiyKeyboardEtDialog.setIsShowContent(true);
                        containDiyKeyboardEtDialog.setDialogContent("当前服务次数：" + preProjectLsEntity.getAddNum());
                    } else {
                        if (preProjectLsEntity.getServ_qty() > 0) {
                            containDiyKeyboardEtDialog.setIsShowContent(true);
                            containDiyKeyboardEtDialog.setDialogContent("当前服务次数：" + preProjectLsEntity.getAddNum());
                        }
                    }
                    // Each rejection returns before dismiss, so the dialog stays open for a new
                    // entry.
                    containDiyKeyboardEtDialog.setEditCompleteListener(input -> {
                        //直接拿去判断
                        if (TextUtils.isEmpty(input)) {
                            ToastUtil.success("请输入服务次数");
                        } else {
                            if (!TextUtils.equals(linkId, "2")) {
                                // Plain mode: the typed count may not exceed serv_left, e.g. 5
                                // left accepts 5 and refuses 6.
                                if (Global.str2IntSubZeroAndDot(input) > Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_left())) {
                                    ToastUtils.show("服务次数不能超过剩余次数");
                                    return;
                                }
                                preProjectLsEntity.setAddNum(Global.str2IntSubZeroAndDot(input));
                                mProjectAdapter.setData(position, preProjectLsEntity);
                                containDiyKeyboardEtDialog.dismiss();
                            } else {
                                String str_msg = "";
                                int toJudgeV = 0;
                                // Card mode picks the limit by card type: the card's total times
                                // for "3", shikaMaxVal for "2", and the row's serv_left otherwise.
                                if (cardBean != null) {
                                    if (TextUtils.equals(cardBean.getType(), "3")) {
                                        str_msg = "剩余次数不足";
                                        toJudgeV = Global.str2IntSubZeroAndDot(preProjectLsEntity.getTimes());
                                    } else if (TextUtils.equals(cardBean.getType(), "2")) {
                                        str_msg = "服务次数不能超过最大值" + shikaMaxVal;
                                        toJudgeV = shikaMaxVal;
                                    } else {
                                        str_msg = "剩余次数不足";
                                        toJudgeV = Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_left());
                                    }
                                }

                                if (Global.str2IntSubZeroAndDot(input) > toJudgeV) {
                                    ToastUtils.show(str_msg);
                                    return;
                                }
                                //是通卡时
                                if (cardBean != null && TextUtils.equals(cardType, "3")) {
                                    //不可以选择超过 规定的数量
                                    int qty_cut = Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_qty_cut());
                                    // Shared card: the sum over all rows, counting rows with this
                                    // row's proid at the typed value, must stay within times, and
                                    // the typed value must be a multiple of serv_qty_cut. E.g.
                                    // times 10, cut 2, other rows 4: typing 6 gives 10 and passes,
                                    // 7 gives 11 and fails, 5 passes the sum but fails 5 % 2.
                                    int addAllTimes = 0;
                                    List<PreProjectLsEntity> data = adapter.getData();
                                    for (int j = 0; j < data.size(); j++) {
                                        PreProjectLsEntity o = data.get(j);
                                        if (TextUtils.equals(preProjectLsEntity.getProid(), o.getProid())) {
                                            addAllTimes = addAllTimes + Global.str2IntSubZeroAndDot(input);
                                        } else {
                                            addAllTimes = addAllTimes + o.getAddNum();
                                        }

                                    }
                                    if (addAllTimes > toJudgeV) {
                                        ToastUtils.show(str_msg);
                                        return;
                                    }

                                    if (Global.str2IntSubZeroAndDot(input) % qty_cut != 0) {
                                        ToastUtils.show("每次消费扣除" + qty_cut + "次");
                                        return;
                                    }

                                }
                                preProjectLsEntity.setAddNum(Global.str2IntSubZeroAndDot(input));
                                mProjectAdapter.setData(position, preProjectLsEntity);
                                containDiyKeyboardEtDialog.dismiss();
                            }
                        }
                    });
                    containDiyKeyboardEtDialog.show();
                    break;
                case R.id.tv_add:
                    mWantToBuyCounts = preProjectLsEntity.getAddNum();
                    // Card mode with a card: limit and step follow the card type as in the count
                    // dialog; without cardBean the count is left as it was.
                    if (TextUtils.equals(linkId, "2")) {
                        if (cardBean != null) {
                            int toJudgeV = 0;
                            String str_msg = "";
                            if (TextUtils.equals(cardBean.getType(), "3")) {
                                str_msg = "剩余次数不足";
                                step = Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_qty_cut());
                                toJudgeV = Global.str2IntSubZeroAndDot(preProjectLsEntity.getTimes());
                            } else if (TextUtils.equals(cardBean.getType(), "2")) {
                                toJudgeV = shikaMaxVal;
                                step = 1;
                                str_msg = "服务次数不能超过最大值" + shikaMaxVal;
                            } else {
                                toJudgeV = Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_left());
                                step = 1;
                                str_msg = "剩余次数不足";
                            }
                            //通卡特殊 另外对待：
                            if (TextUtils.equals(cardBean.getType(), "3")) {
                                // Shared card: + adds serv_qty_cut only if the unused total covers
                                // a whole step. E.g. times 10 and rows summing 8: step 2 raises
                                // the count by 2, step 3 is refused since 10 − 8 < 3.
                                int addAllTimes = 0;
                                List<PreProjectLsEntity> data = adapter.getData();
                                for (int j = 0; j < data.size(); j++) {
                                    PreProjectLsEntity o = data.get(j);
                                    addAllTimes = addAllTimes + o.getAddNum();
                                }
                                if (addAllTimes >= toJudgeV) {
                                    ToastUtils.show(str_msg);
                                    return;
                                }
                                if (toJudgeV - addAllTimes < step) {
                                    ToastUtils.show(str_msg);
                                    return;
                                }
                                mWantToBuyCounts = mWantToBuyCounts + step;
                            } else {//时卡、次卡
                                // Other cards rise by 1 up to the limit; at or over it the count
                                // is clamped to the limit with a toast.
                                if (mWantToBuyCounts < toJudgeV) {//最大值
                                    mWantToBuyCounts++;
                                } else {
                                    mWantToBuyCounts = toJudgeV;
                                    ToastUtils.show(str_msg);
                                }
                            }
                        }

                    } else {
                        // Plain mode: up to serv_left, clamped there with a toast.
                        if (mWantToBuyCounts < Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_left())) {
                            mWantToBuyCounts++;
                        } else {
                            mWantToBuyCounts = Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_left());
                            ToastUtils.show("服务次数不能超过剩余次数");
                        }
                    }
                    // The count is written back to the row at mCurrentProIndex, which this click
                    // set from its position.
                    preProjectLsEntity.setAddNum(mWantToBuyCounts);
                    mProjectAdapter.setData(mCurrentProIndex, preProjectLsEntity);
                    break;
                case R.id.tv_sub:
                    // Card mode: − subtracts the row's serv_qty_cut for a shared card, 1 for other
                    // cards and 0 when there is no card, and only while the count is above 0. E.g.
                    // cut 2 and count 4 go to 2, then 0.
                    if (TextUtils.equals(linkId, "2")) {
                        if (cardBean != null) {
                            if (TextUtils.equals(cardBean.getType(), "3")) {
                                step = Global.str2IntSubZeroAndDot(preProjectLsEntity.getServ_qty_cut());
                            } else if (TextUtils.equals(cardBean.getType(), "2")) {
                                step = 1;
                            }
                        } else {
                            step = 0;
                        }
                        if (mWantToBuyCounts > 0) {
                            mWantToBuyCounts -= step;
                        } else {
                            mWantToBuyCounts = 0;
                        }
                    } else {
                        // Plain mode never goes below 1; at 1 it stays and shows a toast.
                        if (mWantToBuyCounts > 1) {
                            mWantToBuyCounts--;
                        } else {
                            mWantToBuyCounts = 1;
                            ToastUtils.show("服务次数不能少于1次");
                        }
                    }
                    preProjectLsEntity.setAddNum(mWantToBuyCounts);
                    mProjectAdapter.setData(mCurrentProIndex, preProjectLsEntity);
                    break;
            }
        });
        //长按删除
        mProjectAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Long press on a row asks for confirmation before removing it, then flips
                        // the pickers to match whether rows remain.
                        DialogUtils.showDialog2("提示",
                                "是否需要移除该项目？", new DialogUtils.DialogClickListenter() {
                                    @Override
                                    public void OnSureClick() {
                                        mProjectAdapter.remove(position);
                                        if (mProjectAdapter.getData().size() > 0) {
                                            mSelectProjectBtn.setVisibility(View.GONE);
                                            mSelectProjectIv.setVisibility(View.VISIBLE);
                                        } else {
                                            mSelectProjectIv.setVisibility(View.GONE);
                                            mSelectProjectBtn.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void OnCancelClick() {

                                    }
                                });
                        break;
                }
                // Returning true consumes the long press for every child view, including ones
                // without a case.
                return true;
            }
        });


        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            //显示可以预约的时间
            mTimeView.setVisibility(View.VISIBLE);
            // Any previous hour anchor is dropped so the next hour tap starts a new range.
            mSelHourTime = null;
            PreSchedulingDateTimeLsEntity dateTimeLsEntity = (PreSchedulingDateTimeLsEntity) adapter.getData().get(position);
            // Marks which hours of hour_ls can be booked on the tapped date. The matching
            // hour_allow entry clears all selections and sets canPre by whether its hour list
            // contains each hour, an empty list leaving canPre as it was; entries before the
            // match, or no match at all, mark every hour unbookable.
            if (mDataBean.getHour_allow() != null) {
                for (int i = 0; i < mDataBean.getHour_allow().size(); i++) {
                    PreHourAllowEntity preHourAllowEntity = mDataBean.getHour_allow().get(i);
                    if (dateTimeLsEntity.getTimestr().equals(preHourAllowEntity.getTimestr())) {
                        //遍历
                        for (int j = 0; mDataBean.getHour_ls() != null && j < mDataBean.getHour_ls().size(); j++) {
                            PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mDataBean.getHour_ls().get(j);
                            preSchedulingHourTimeLsEntity.setSelected(false);
                            //判断对应的时间点是否可以 服务
                            if (preHourAllowEntity.getHour() != null && preHourAllowEntity.getHour().size() > 0) {//可以预约的时间点
                                if (preHourAllowEntity.getHour().contains(preSchedulingHourTimeLsEntity.getHour())) {
                                    preSchedulingHourTimeLsEntity.setCanPre(true);
                                } else {
                                    preSchedulingHourTimeLsEntity.setCanPre(false);
                                }
                            }
                        }
                        mTimeAdapter.setNewData(mDataBean.getHour_ls());
                        break;
                    } else {
                        //遍历修改hour_ls 全部不可以使用
                        for (int j = 0; mDataBean.getHour_ls() != null && j < mDataBean.getHour_ls().size(); j++) {
                            PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mDataBean.getHour_ls().get(j);
                            preSchedulingHourTimeLsEntity.setCanPre(false);
                        }
                        mTimeAdapter.setNewData(mDataBean.getHour_ls());
                    }
                }
            } else {
                //遍历修改hour_ls 全部不可以使用
                for (int j = 0; mDataBean.getHour_ls() != null && j < mDataBean.getHour_ls().size(); j++) {
                    PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mDataBean.getHour_ls().get(j);
                    preSchedulingHourTimeLsEntity.setSelected(false);
                    preSchedulingHourTimeLsEntity.setCanPre(false);
                }
                mTimeAdapter.setNewData(mDataBean.getHour_ls());
            }


            // Submit reads the chosen date from the isSelected flags of timestr_ls, the list this
            // adapter shows.
            mDateAdapter.setItemSelect(position);
        });

        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreSchedulingHourTimeLsEntity data = (PreSchedulingHourTimeLsEntity) adapter.getData().get(position);
            // With an anchor, the tap ends a range between the anchor and the tapped hour,
            // comparing hours numerically through Double.parseDouble.
            if (mSelHourTime != null) {
                // An unbookable tapped hour is refused and the current selection is kept.
                if (!data.isCanPre()) {
                    ToastUtil.success("此时间段不可预约");
                    return;
                }
                // A later tap gives the range [anchor, tapped], setting mHourFrom to the anchor
                // and mHourTo to the tapped hour.
                if (Double.parseDouble(mSelHourTime.getHour()) < Double.parseDouble(data.getHour())) {
                    // Selects every hour from anchor to tap and deselects the rest. E.g. anchor 9
                    // and tap 11 with 9 to 11 bookable give mHourFrom 9 and mHourTo 11, and 11
                    // becomes the anchor.
                    for (int i = 0; i < mDataBean.getHour_ls().size(); i++) {
                        PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mDataBean.getHour_ls().get(i);
                        if (Double.parseDouble(mSelHourTime.getHour()) <= Double.parseDouble(preSchedulingHourTimeLsEntity.getHour()) && Double.parseDouble(preSchedulingHourTimeLsEntity.getHour()) <= Double.parseDouble(data.getHour())) {

                            // An unbookable hour inside the range cancels the range: all flags are
                            // cleared before the tapped hour is set up alone, and the loop stops.
                            if (!preSchedulingHourTimeLsEntity.isCanPre()) {
                                for (int i1 = 0; i1 < mDataBean.getHour_ls().size(); i1++) {
                                    mDataBean.getHour_ls().get(i1).setSelected(false);
                                }
                                // The tapped slot becomes the new anchor and the sole selection.
                                mSelHourTime = data;
                                mHourFrom = data.getHour();
                                mHourTo = data.getHour();
                                data.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            }
                            mHourFrom = mSelHourTime.getHour();
                            mHourTo = data.getHour();
                            preSchedulingHourTimeLsEntity.setSelected(true);

                        } else {
                            preSchedulingHourTimeLsEntity.setSelected(false);
                        }
                    }

                    // The tapped hour becomes the anchor, so a further tap measures its range from
                    // here, e.g. after 9 to 11 a tap on 10 gives 10 to 11.
                    mSelHourTime = data;
                    mTimeAdapter.notifyDataSetChanged();
                } else {

                    // An earlier or equal tap gives the range [tapped, anchor], setting mHourFrom
                    // to the tapped hour and mHourTo to the anchor.
                    for (int i = 0; i < mDataBean.getHour_ls().size(); i++) {
                        PreSchedulingHourTimeLsEntity preSchedulingHourTimeLsEntity = mDataBean.getHour_ls().get(i);
                        // Mirror of the later-tap case: hours between tapped and anchor are
                        // selected, others cleared, and the same unbookable-hour reset applies;
                        // tapping the anchor itself leaves just that hour.
                        if (Double.parseDouble(preSchedulingHourTimeLsEntity.getHour()) <= Double.parseDouble(mSelHourTime.getHour()) && Double.parseDouble(data.getHour()) <= Double.parseDouble(preSchedulingHourTimeLsEntity.getHour())) {

                            if (!preSchedulingHourTimeLsEntity.isCanPre()) {
                                for (int i1 = 0; i1 < mDataBean.getHour_ls().size(); i1++) {
                                    mDataBean.getHour_ls().get(i1).setSelected(false);
                                }
                                mSelHourTime = data;
                                mHourFrom = data.getHour();
                                mHourTo = data.getHour();
                                data.setSelected(true);
                                mTimeAdapter.notifyDataSetChanged();
                                ToastUtil.success("此时间段不可预约");
                                break;
                            }
                            mHourFrom = data.getHour();
                            mHourTo = mSelHourTime.getHour();
                            preSchedulingHourTimeLsEntity.setSelected(true);

                        } else {
                            preSchedulingHourTimeLsEntity.setSelected(false);
                        }
                    }

                    mSelHourTime = data;
                    mTimeAdapter.notifyDataSetChanged();

                }
            } else {
                // No anchor yet: only bookable hours react; tapping one selects it and makes it
                // the anchor, tapping a selected one clears it, and both cases set the range to
                // that single hour.
                if (data.isCanPre()) {//可以预约的时间点
                    if (data.isSelected()) {
                        data.setSelected(false);
                    } else {
                        mSelHourTime = data;
                        data.setSelected(true);
                    }
                    mHourFrom = data.getHour();
                    mHourTo = data.getHour();
                    mTimeAdapter.setData(position, data);
                }


            }
        });


        // Search result event: same display as request 100, but it always replaces mCustomerId,
        // card mode or not; a null payload returns to the empty-customer layout.
        this.mPresenter.mRxManager.on("pre_search_customer_success", o -> {
            PreCustomLsResEntity.DataBean.CustomLsBean customLsBean = (PreCustomLsResEntity.DataBean.CustomLsBean) o;
            mCustomLsBean = customLsBean;
            if (customLsBean != null) {
                mPreAppointmentHaveDataLl.setVisibility(View.VISIBLE);
                mPreAppointmentNoDataLl.setVisibility(View.GONE);

                mCustomerId = customLsBean.getId();

                mSwipeMenuCus.setSwipeEnable(true);
                mPreSelectCusBtn.setVisibility(View.GONE);
                mPreCusInfoLl.setVisibility(View.VISIBLE);
                mProView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(customLsBean.getAvatar())) {
                    mItemCusIv.setVisibility(View.VISIBLE);
                    mCircleNameIv.setVisibility(View.GONE);
                    GlideUtil.loadCircleImage2(mActivity, customLsBean.getAvatar(), mItemCusIv);
                } else {
                    mItemCusIv.setVisibility(View.GONE);
                    mCircleNameIv.setVisibility(View.VISIBLE);
                    mCircleNameIv.setText(customLsBean.getName());
                }
                String strMessage = CommonUtils.setEmptyStr(customLsBean.getName())
                        + "  " + CommonUtils.setEmptyStr(customLsBean.getCompany());
                mItemCusName.setText(strMessage);
                mItemTecTel.setText(customLsBean.getCellphone());
            } else {
                mPreAppointmentHaveDataLl.setVisibility(View.GONE);
                mPreAppointmentNoDataLl.setVisibility(View.VISIBLE);

                mSwipeMenuCus.setSwipeEnable(false);
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);
                mProView.setVisibility(View.GONE);
            }
        });
        //接收 扫描的hx码
        this.mPresenter.mRxManager.on("notify_pre_hx_scan_result", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Scan result event: an empty string is refused with a toast; anything else is
                // looked up by gotoYy.
                String s = (String) o;
                if (CommonUtils.isEmpty(s)) {
                    ToastUtil.error("扫码内容为空");
                    return;
                }
                //扫码成功
                gotoYy(s);
            }
        });

    }

    //通过核销码 获取卡项目
    final void gotoYy(String s) {
        // Posts the code as hxno; the reply returns to loadData as type 1 and switches the screen
        // to card mode. Called by the typed-code dialog and the scan event.
        Map otherParams = new HashMap();
        otherParams.put("hxno", s);
        mPresenter.executePostMap(mActivity, UrlConstants.get_surplus_pro_ls2(), otherParams, 1);
    }

    /**
     * Click handler bound through ButterKnife for the listed ids; child pages opened here reply to
     * onFragmentResult with request codes 100, 101 and 102.
     */
    @OnClick({R.id.cus_change_btn, R.id.cus_remove_btn, R.id.select_tec_btn
            , R.id.tec_change_btn, R.id.pre_commit_scheduling_btn, R.id.pre_select_cus_btn, R.id.select_project_btn, R.id.select_project_iv
            , R.id.tv_card_hx, R.id.tv_return, R.id.pre_no_data_float_button, R.id.tv_change_card, R.id.pre_no_data_customer_iv, R.id.pre_no_data_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pre_no_data_customer_iv: //添加用户
            case R.id.pre_no_data_rl: //添加用户
            case R.id.pre_select_cus_btn: //添加用户
                startForResult(PreAppointmentSelectCustomerFragment.newInstance("pre_customer_appointment"), 100);
                break;
            case R.id.cus_change_btn: //客户更改
                startForResult(PreAppointmentSelectCustomerFragment.newInstance("pre_customer_appointment"), 100);
                mSwipeMenuCus.smoothClose();
                break;
            case R.id.cus_remove_btn: //客户删除
                // Removing the customer clears the project list and leaves card mode through
                // initCardLayoutValue.
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);
                mItemCusIv.setImageResource(R.mipmap.ic_circle_head);
                mProView.setVisibility(View.GONE);
                mSwipeMenuCus.smoothClose();
                mSwipeMenuCus.setSwipeEnable(false);
                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
                this.mProjectAdapter.setNewData(null);
                initCardLayoutValue();
                break;
            case R.id.tv_change_card:
            case R.id.select_project_btn: //添加项目
            case R.id.select_project_iv: //选择项目
                // Project picker in mode 0, request 101; the current rows go along with linkId and
                // cardId. tv_change_card reaches it too, so a card can be swapped here.
                if (TextUtils.isEmpty(mCustomerId)) {
                    ToastUtil.success("请选择客户");
                } else {
                    mCurrentProIndex = 0;
                    startForResult(PreSelectProjectFragment.newInstance(mCustomerId, this.mProjectAdapter.getData(), 0, linkId, cardId), 101);
                }
                break;
            case R.id.pre_no_data_float_button: //选择服务人员
            case R.id.select_tec_btn: //选择服务人员
                // Staff picker; its result (request 102) reloads the schedule.
                startForResult(PreAppointmentSelectTechnicianFragment.newInstance(), 102);
                break;
            case R.id.tec_change_btn: //服务人员更改
                startForResult(PreAppointmentSelectTechnicianFragment.newInstance(), 102);
                mSwipeMenuTec.smoothClose();
                break;
            case R.id.pre_commit_scheduling_btn: //提交
                // Submit checks, in order: counts in card mode, staff, schedule, selected date and
                // hour range, stopping at the first failure with a toast.
                PreBookAddReqEntity reqEntity = new PreBookAddReqEntity();
                reqEntity.setCustomerid(mCustomerId);
                reqEntity.setStaffid(mStaffId);
                //项目
                List<PreProIdLsReqEntity> preProIdLsReqEntities = new ArrayList<>();
                int totalCount = 0;
                for (int i = 0; i < mProjectAdapter.getData().size(); i++) {
                    PreProjectLsEntity preProjectLsEntity = mProjectAdapter.getData().get(i);
                    PreProIdLsReqEntity preProIdLsReqEntity = new PreProIdLsReqEntity();
                    preProIdLsReqEntity.setProid(preProjectLsEntity.getProid());
                    // Card mode sums counts and sends only rows with a count; plain mode sends
                    // every row. E.g. counts 0, 3, 2 give total 5 and two rows with serv_qty "3"
                    // and "2".
                    if (TextUtils.equals(linkId, "2")) {
                        totalCount = totalCount + preProjectLsEntity.getAddNum();
                    }
                    preProIdLsReqEntity.setServ_qty(String.valueOf(preProjectLsEntity.getAddNum()));

                    if (TextUtils.equals(linkId, "2")) {//集中预约 只提交有次数的项目
                        if (preProjectLsEntity.getAddNum() != 0) {
                            preProIdLsReqEntities.add(preProIdLsReqEntity);
                        }
                    } else {
                        preProIdLsReqEntities.add(preProIdLsReqEntity);
                    }
                }
                reqEntity.setProid_ls(preProIdLsReqEntities);
                if (TextUtils.equals(linkId, "2") && totalCount == 0) {
                    ToastUtil.error("请给服务添加次数");
                    return;
                }

                //服务人员
                if (CommonUtils.isEmpty(mStaffId) || TextUtils.equals(mStaffId, "0")) {
                    ToastUtil.error("请选择服务人");
                    return;
                }
                //日期
                if (mDataBean == null || mDataBean.getTimestr_ls() == null) {
                    ToastUtil.error("请选择日期");
                    return;
                }
                // The date is the first entry of the schedule's date list flagged as selected.
                for (int i = 0; i < mDataBean.getTimestr_ls().size(); i++) {
                    if (mDataBean.getTimestr_ls().get(i).isSelected()) {
                        reqEntity.setTimestr(mDataBean.getTimestr_ls().get(i).getTimestr());
                        break;
                    }
                }
                if (CommonUtils.isEmpty(reqEntity.getTimestr())) {
                    ToastUtil.error("请选择日期");
                    return;
                }

                //时间
                if (CommonUtils.isEmpty(mHourFrom) && CommonUtils.isEmpty(mHourTo)) {
                    // Refused only when both ends are empty; a single tapped hour sets both to
                    // that hour.
                    ToastUtil.error("请选择时间");
                    return;
                }
                reqEntity.setH_from(mHourFrom);
                reqEntity.setH_to(mHourTo);
                // tlong comes from the staff schedule, not from the chosen range.
                reqEntity.setTlong(mDataBean.getTlong());
                if (TextUtils.equals(linkId, "2")) {//集中预约
                    // Card bookings also carry the card id taken from the card data.
                    reqEntity.setCardid_my(cardId);
                }
                // Reply type 6 confirms the booking in loadData.
                mPresenter.executePostBody(mActivity, UrlConstants.preBookAdd(), reqEntity, 6);
                break;
            case R.id.tv_card_hx: //核销码
                toHxDialog();
                break;
            case R.id.tv_return: //返回
                close();
                break;
        }
    }

    private void toHxDialog() {
        // Popup anchored to the title bar with the redeem-code layout; HxDialogBinder attaches the
        // scan and typed-code handlers when it binds.
        AnyLayer.popup(rlTopTitle)
                .contentView(R.layout.dialog_card_hx)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)

                .bindData(new HxDialogBinder(this))

                .show();

    }

    @Override
    public void loadData(Object object) {
        // Dispatches server replies by the request type given when each call was made.
        if (object instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) object;
            //获取预约时间 可预约时间
            if (mBaseEntity.getType() == 7) {
                // Type 7: new staff schedule; the date list is replaced and the hour range
                // cleared, so a time must be picked again before submit.
                PreWorkerDutyInfoEntity result = Global.toBean(PreWorkerDutyInfoEntity.class, mBaseEntity);
                if (result != null) {
                    PreWorkerDutyInfoEntity.DataBean dataBean = result.getData();
                    this.mDataBean = dataBean;
                    mDateAdapter.setNewData(dataBean.getTimestr_ls());
                    mHourFrom = "";
                    mHourTo = "";
                }
                //提交成功
            } else if (mBaseEntity.getType() == 6) {
                ToastUtil.success("提交成功");
                // The general success event is posted only without a bill id; the refresh events
                // always go out, then the page closes.
                if (TextUtils.isEmpty(mBillId)) {
                    this.mPresenter.mRxManager.post("pre_book_appointment_success", "");
                }
                this.mPresenter.mRxManager.post("pre_book_appointment_success_notify_no_pre_refresh", "");//预约成功 通知 没有预约单啥 重新刷新
                this.mPresenter.mRxManager.post("notify_pre_cust_card_ls", "");//预约成功 通知 客户卡包 刷新
                pop();
            } else if (mBaseEntity.getType() == 5) {
                PreProjectEntity preProjectEntity = Global.toBean(PreProjectEntity.class, mBaseEntity);
                // E.g. a page of 20 rows moves pfrom on by pnum and requests the next page, while
                // 19 rows are appended and loading stops. An empty or null page changes nothing.
                if (preProjectEntity.getData().getLs() != null && preProjectEntity.getData().getLs().size() > 0) {
                    // A page of 20 or more rows triggers a type 5 request for the next page. A
                    // shorter page ends the loading.
                    if (preProjectEntity.getData().getLs().size() >= 20) {
                        mProjectAdapter.addData(preProjectEntity.getData().getLs());
                        pfrom += pnum;
                        mPresenter.executePostUrl(mActivity, UrlConstants.preBookMyProLsByOdid(mCustomerId, mBillId, pfrom, pnum), 5);
                    } else {
                        mProjectAdapter.addData(preProjectEntity.getData().getLs());
                    }
                    //更改显示状态
                    mSelectProjectBtn.setVisibility(View.GONE);
                    mSelectProjectIv.setVisibility(View.VISIBLE);
                }
            } else if (mBaseEntity.getType() == 4) {
                // Type 4: only the first customer in the list is used, shown the same way as in
                // setViewByCustInfo, and its bill projects are fetched when a bill id exists.
                PreCustomLsResEntity preCustomerInfoEntity = (PreCustomLsResEntity) mPresenter.toBean(PreCustomLsResEntity.class, mBaseEntity);
                PreCustomLsResEntity.DataBean data = preCustomerInfoEntity.getData();
                if (data.getCustom_ls() != null && data.getCustom_ls().size() > 0) {
                    mPreAppointmentHaveDataLl.setVisibility(View.VISIBLE);
                    mPreAppointmentNoDataLl.setVisibility(View.GONE);

                    mCustomerId = data.getCustom_ls().get(0).getId();

                    mSwipeMenuCus.setSwipeEnable(true);
                    mPreSelectCusBtn.setVisibility(View.GONE);
                    mPreCusInfoLl.setVisibility(View.VISIBLE);
                    mProView.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(data.getCustom_ls().get(0).getAvatar())) {
                        mItemCusIv.setVisibility(View.VISIBLE);
                        mCircleNameIv.setVisibility(View.GONE);
                        GlideUtil.loadCircleImage2(mActivity, data.getCustom_ls().get(0).getAvatar(), mItemCusIv);
                    } else {
                        mItemCusIv.setVisibility(View.GONE);
                        mCircleNameIv.setVisibility(View.VISIBLE);
                        mCircleNameIv.setText(data.getCustom_ls().get(0).getName());
                    }
                    String strMessage = CommonUtils.setEmptyStr(data.getCustom_ls().get(0).getName())
                            + "  " + CommonUtils.setEmptyStr(data.getCustom_ls().get(0).getCompany());
                    mItemCusName.setText(strMessage);
                    mItemTecTel.setText(data.getCustom_ls().get(0).getCellphone());

                    //获取可以预约的项目
                    if (!TextUtils.isEmpty(mBillId)) {//有订单id的情况
                        mPresenter.executePostUrl(mActivity, UrlConstants.preBookMyProLsByOdid(mCustomerId, mBillId, pfrom, pnum), 5);
                    }
                } else {
                    mPreAppointmentHaveDataLl.setVisibility(View.GONE);
                    mPreAppointmentNoDataLl.setVisibility(View.VISIBLE);

                    mSwipeMenuCus.setSwipeEnable(false);
                    mPreSelectCusBtn.setVisibility(View.VISIBLE);
                    mPreCusInfoLl.setVisibility(View.GONE);
                    mProView.setVisibility(View.GONE);
                }
                //通过核销码获取的卡项目
            } else if (mBaseEntity.getType() == 1) {
                // Type 1: linkId and mFrom are set before dealDataAndView, which acts only when
                // linkId is "2" and hides the change-card entry when mFrom is 100.
                SurplusPro_resEntity surplusPro_resEntity = (SurplusPro_resEntity) mPresenter.toBean(SurplusPro_resEntity.class, mBaseEntity);
                this.linkId = "2";
                mFrom = 100;
                dealDataAndView(surplusPro_resEntity.getData());
            }

        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request 100 with result 2000: a picked customer.
        if (requestCode == 100 && resultCode == 2000) {
            PreCustomLsResEntity.DataBean.CustomLsBean customLsBean = (PreCustomLsResEntity.DataBean.CustomLsBean) data.getSerializable("customer_info");
            mCustomLsBean = customLsBean;
            if (customLsBean != null) {
                mPreAppointmentHaveDataLl.setVisibility(View.VISIBLE);
                mPreAppointmentNoDataLl.setVisibility(View.GONE);
                // In card mode mCustomerId keeps the old id here so the comparison below can see
                // whether the customer changed.
                if (!TextUtils.equals(linkId, "2")) {
                    mCustomerId = customLsBean.getId();
                }
                mSwipeMenuCus.setSwipeEnable(true);
                mPreSelectCusBtn.setVisibility(View.GONE);
                mPreCusInfoLl.setVisibility(View.VISIBLE);
                mProView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(customLsBean.getAvatar())) {
                    mItemCusIv.setVisibility(View.VISIBLE);
                    mCircleNameIv.setVisibility(View.GONE);
                    GlideUtil.loadCircleImage2(mActivity, customLsBean.getAvatar(), mItemCusIv);
                } else {
                    mItemCusIv.setVisibility(View.GONE);
                    mCircleNameIv.setVisibility(View.VISIBLE);
                    mCircleNameIv.setText(customLsBean.getName());
                }
                String strMessage = CommonUtils.setEmptyStr(customLsBean.getName())
                        + "  " + CommonUtils.setEmptyStr(customLsBean.getCompany());
                mItemCusName.setText(strMessage);
                mItemTecTel.setText(customLsBean.getCellphone());
            } else {
                mPreAppointmentHaveDataLl.setVisibility(View.GONE);
                mPreAppointmentNoDataLl.setVisibility(View.VISIBLE);

                mSwipeMenuCus.setSwipeEnable(false);
                mPreSelectCusBtn.setVisibility(View.VISIBLE);
                mPreCusInfoLl.setVisibility(View.GONE);

                mItemCusIv.setImageResource(R.mipmap.ic_circle_head);
                mProView.setVisibility(View.GONE);
            }
            if (TextUtils.equals(linkId, "2") && mCustomLsBean != null) {
                String id = mCustomLsBean.getId();
                // A different customer invalidates the card's project rows: they are cleared and
                // card mode is left before the new id is stored.
                if (!TextUtils.equals(mCustomerId, id)) {

                    mSelectProjectBtn.setVisibility(View.VISIBLE);
                    mSelectProjectIv.setVisibility(View.GONE);
                    mProjectAdapter.setNewData(null);
                    initCardLayoutValue();
                }
                //客户id
                mCustomerId = mCustomLsBean.getId();
            }

        } else if (requestCode == 101 && resultCode == 103) {
            // Request 101: the returned "id" sets the mode and the returned list replaces all
            // rows.
            linkId = data.getString("id");
            List<PreProjectLsEntity> arrayList = (List<PreProjectLsEntity>) data.getSerializable("select_project");
            if (arrayList != null && arrayList.size() > 0) {
                mSelectProjectBtn.setVisibility(View.GONE);
                mSelectProjectIv.setVisibility(View.VISIBLE);
            } else {
                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
            }
            this.mProjectAdapter.setNewData(arrayList);
            if (TextUtils.equals(linkId, "2")) {
                //卡的相关信息
                cardBean = (PreCardInfoResEntity.DataBean) data.getSerializable("bean");
                // Card mode reads the card from "bean" and its id from "tag", then hides both
                // project pickers and locks the customer swipe.
                cardType = cardBean.getType();
                cardId = data.getString("tag");
                setCardInfoLayout();
                //不可滑动
                mSwipeMenuCus.setSwipeEnable(false);
                mSelectProjectBtn.setVisibility(View.GONE);
                mSelectProjectIv.setVisibility(View.GONE);

                llCard.setVisibility(View.VISIBLE);
                if (mFrom == 100) {
                    tvChangeCard.setVisibility(View.GONE);
                } else {
                    tvChangeCard.setVisibility(View.VISIBLE);
                }
            } else {
                llCard.setVisibility(View.GONE);
            }
            // Runs in either mode so the adapter matches the new linkId.
            mProjectAdapter.notifyByLinkType(linkId, cardType);
        } else if (requestCode == 104 && resultCode == 103) {
            // Request 104: the changed row at mCurrentProIndex is swapped for the returned list.
            // Index 0 appends at the end instead of inserting, e.g. rows A, B, C changing A give
            // B, C, new, while changing B gives A, new, C.
            linkId = data.getString("id");
            List<PreProjectLsEntity> arrayList = (List<PreProjectLsEntity>) data.getSerializable("select_project");
            //  需要移除该项目
            this.mProjectAdapter.remove(mCurrentProIndex);
            if (mCurrentProIndex > 0) {
                this.mProjectAdapter.addData(mCurrentProIndex, arrayList);
            } else {
                this.mProjectAdapter.addData(arrayList);
            }

            if (this.mProjectAdapter.getData() != null && this.mProjectAdapter.getData().size() > 0) {
                mSelectProjectBtn.setVisibility(View.GONE);
                mSelectProjectIv.setVisibility(View.VISIBLE);
            } else {
                mSelectProjectBtn.setVisibility(View.VISIBLE);
                mSelectProjectIv.setVisibility(View.GONE);
            }
            llCard.setVisibility(View.GONE);
        } else if (requestCode == 102 && resultCode == 200) {
            // Request 102: the staff member is shown and its schedule requested as type 7; the old
            // date selection is cleared and the hours hidden until a date is tapped.
            mWorker = (PreWorkerEntity) data.getSerializable("result_of_worker");
            if (mWorker != null) {
                mPreAppointmentHaveDataLl.setVisibility(View.VISIBLE);
                mPreAppointmentNoDataLl.setVisibility(View.GONE);
                // The customer row stays locked while mCustomerId is still the initial "0".
                if (mCustomerId.equals("0")) {
                    mSwipeMenuCus.setSwipeEnable(false);
                } else {
                    mSwipeMenuCus.setSwipeEnable(true);
                }

                mSwipeMenuTec.setSwipeEnable(true);
                mStaffId = mWorker.getStaffid();
                mSelectTecBtn.setVisibility(View.GONE);

                mSwipeMenuTec.setVisibility(View.VISIBLE);
                mDateView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity, mWorker.getAvatar(), mItemTecIv);
                String strMessage = CommonUtils.setEmptyStr(mWorker.getName());
                mItemTecName.setText(strMessage);
                mItemSelTecTel.setText(mWorker.getCellphone());
                mItemTecJob.setText(mWorker.getPosition_title());

                //获取可以预约的时间
                mDateAdapter.setItemSelect(-1);//日期取消选择
                mTimeView.setVisibility(View.GONE);
                mPresenter.executePostUrl(mActivity, UrlConstants.preBookWorkerDuty(mStaffId), 7);

            } else {
                mPreAppointmentHaveDataLl.setVisibility(View.GONE);
                mPreAppointmentNoDataLl.setVisibility(View.VISIBLE);

                mSwipeMenuTec.setSwipeEnable(false);
                mSelectTecBtn.setVisibility(View.VISIBLE);

                mSwipeMenuTec.setVisibility(View.GONE);
                mDateView.setVisibility(View.GONE);
            }
        }
        // Runs after every result so the redeem-code entry follows the empty-customer layout.
        setHxCanSeeByNoDataLl();
    }

    private void setCardInfoLayout() {
        // Fills the card header; nothing changes when cardBean is null.
        if (cardBean != null) {
            tvCardName.setText(cardBean.getTitle());
            String strItem_status = "";
            if (TextUtils.equals(cardBean.getType(), "3")) {
                tvCardTimes.setVisibility(View.VISIBLE);
                // The shared card shows remaining over total, e.g. 4/10; the other types hide the
                // count.
                tvCardTimes.setText("共享剩余" + cardBean.getTimes_left() + "/" + cardBean.getTimes() + "次");
                strItem_status = "通卡";
            } else if (TextUtils.equals(cardBean.getType(), "2")) {
                tvCardTimes.setVisibility(View.GONE);
                strItem_status = "时卡";
            } else {
                tvCardTimes.setVisibility(View.GONE);
                strItem_status = "次卡";
            }
            tvCardType.setText(strItem_status);
            tvCardDay.setText("有效期 " + cardBean.getTimeend_txt());

        }

    }

    private void initCardLayoutValue() {
        // Leaves card mode: hides the card header and resets cardId and linkId.
        llCard.setVisibility(View.GONE);
        cardId = "";
        linkId = "0";
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back goes through close and returns true so the fragment handles it itself.
        close();
        return true;
    }

    private void close() {
        // Opened with from 1, closing also posts open_drawer before popping.
        if (mFrom == 1) {
            this.mPresenter.mRxManager.post("open_drawer", "");
            pop();
        } else {
            pop();
        }
    }
}
