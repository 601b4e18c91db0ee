package com.landanex.aimi.module.appointment.fragment.pre;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentCartInfoResEntity;
import com.landanex.aimi.business.bean.response.pre.PreBookFormTimeEntity;
import com.landanex.aimi.business.bean.response.pre.PreCountEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDateTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreTableAppointmentEntity;
import com.landanex.aimi.business.bean.response.pre.PreTableLsEntity2;
import com.landanex.aimi.business.bean.response.pre.PreWorkerEntity;
import com.landanex.aimi.business.bean.response.pre.tablehour.PreTableHour8_00TimeEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.table.PreTableContentAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.table.PreTableLeftAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.table.PreTableTitleAdapter;
import com.landanex.aimi.module.appointment.fragment.card.PreOpenCardFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.GridSpaceItemDecoration;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import rx.functions.Action1;

/**
 * @describe 预约模块-所有
 */

public class PreAppointmentAllFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.pre_open_btn)
    TextView mPreOpenBtn;
    @BindView(R.id.pre_sort_btn)
    TextView mPreSortBtn;
    /**
     * Hour header grid; aboutInitTopTitleAdapter gives it one column per entry of mTopDataLs, so
     * the headers line up with the content columns only when both use the same slot layout.
     */
    @BindView(R.id.pre_title_rv)
    RecyclerView mPreTitleRv;//标题
    @BindView(R.id.current_date_tv)
    TextView mCurrentDateTv;
    /**
     * Left staff column; its scrolling is mirrored onto mPreRightRv, and the other way round, by
     * the listeners set in onBindView.
     */
    @BindView(R.id.pre_left_rv)
    RecyclerView mPreLeftRv;
    @BindView(R.id.pre_right_rv)
    RecyclerView mPreRightRv;
    /**
     * Shared by the empty state and the network error state; the empty branches and
     * showRequestAgain switch its text and which of the retry and operation buttons are visible.
     */
    @BindView(R.id.no_pre_layout)
    LinearLayout mNoPreLayout;
    @BindView(R.id.pre_all_empty_text)
    TextView mPreAllEmptyText;//文字内容
    @BindView(R.id.pre_all_load_again_btn)
    Button mPreAllLoadAgainBtn;//请求失败时显示，点击重新加载数据
    @BindView(R.id.pre_all_open_order_btn)
    Button mPreAllOpenOrderBtn;//开单按钮
    @BindView(R.id.pre_all_appointment_btn)
    Button mPreAllAppointmentBtn;//预约按钮
    @BindView(R.id.pre_all_duty_btn)
    Button mPreAllDutyBtn;//排班按钮
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pre_operation_btn_layout)
    LinearLayout mPreOperationBtnLayout;
    @BindView(R.id.title)
    FrameLayout mTitle;//模仿另一边的标题
    @BindView(R.id.pre_date_tv)
    TextView mPreDateTv;//前一天
    @BindView(R.id.next_date_tv)
    TextView mNextDateTv;//后一天
    /**
     * Date bar with the previous and next day buttons; it is hidden on a network error and when
     * the count response reports is_duty 0, and shown again by any date response that carries
     * data.
     */
    @BindView(R.id.pre_all_top_date_rl)
    RelativeLayout mPreAllTopDateRl;
    @BindView(R.id.pre_all_bottom_ll)
    LinearLayout mPreAllBottomLl;
    @BindView(R.id.pre_appointment_btn)
    TextView mPreAppointmentBtn;
    //卡相关
    @BindView(R.id.btn_card)
    Button btnCard;
    @BindView(R.id.tv_card)
    TextView tvCard;

    /**
     * Created once in onBindView over mLeftDataLs; setData refills that same list, so the adapter
     * is never replaced.
     */
    private PreTableLeftAdapter mLeftAdapter;
    /**
     * Rebuilt on every date response that carries hour headers, always over the same mTopDataLs
     * list.
     */
    private PreTableTitleAdapter mTitleAdapter;
    /**
     * Rebuilt on every table response over mContentAllDataLs, so its click and long-press
     * listeners are set again each time.
     */
    private PreTableContentAdapter mContentAdapter;
    /**
     * Staff rows shown in the left column, accumulated across load-more pages; setData clears it
     * only when a first page (pfrom 0) arrives.
     */
    private List<PreTableLsEntity2> mLeftDataLs = new ArrayList<>(); //左边侧面要显示list数据
    /**
     * Hour headers from the latest date response; replaced as a whole, never merged with earlier
     * ones.
     */
    private List<PreSchedulingHourTimeLsEntity> mTopDataLs = new ArrayList<>(); //顶部数据
    /**
     * Every date entry fetched so far, kept free of duplicate timestr values and in ascending
     * numeric order by the date handler in loadData; only pull-to-refresh clears it.
     */
    private List<PreSchedulingDateTimeLsEntity> mDateLs = new ArrayList<>();
    /**
     * Cells built from the current table response alone, in row-major order with one cell per
     * staff member per slot; cleared at the start of each table response that has rows.
     */
    private List<List<PreTableHour8_00TimeEntity>> mContentDataLs = new ArrayList<>(); //内容整体布局数据
    /**
     * All cells on screen and the backing list of mContentAdapter; a first page replaces its
     * content, later pages append to it.
     */
    private List<List<PreTableHour8_00TimeEntity>> mContentAllDataLs = new ArrayList<>();//下拉数据总的数据
    /**
     * Number of staff rows in the last table response; onLoadMore compares it with pnum to tell
     * whether another page can exist.
     */
    private int size;//左侧数据集合大小
    /**
     * Number of cells built from the last table response; setData appends cells on load-more only
     * when this is above 0.
     */
    private int contentSize;//内容数据多少
    /**
     * Numeric timestr of the day being shown, sent as the date of the table request and of a new
     * staff appointment. The value 0 means no day has been chosen yet, which makes
     * getTodayShowTime look for the entry marked "今天" and makes the paging branches in loadData
     * take an edge entry of the newly fetched page.
     */
    private int mShowTimeCode;
    /**
     * Display text of the shown day, written into mCurrentDateTv after each date response.
     */
    private String mShowTimeDay;//显示头部日期
    /**
     * Data of the last date response; its hour list feeds the headers and its timestr list is
     * merged into mDateLs.
     */
    private PreBookFormTimeEntity.DataBean mBookFormTime;
    /**
     * Page of later dates, advanced by the next-day button. While both counters are 1, a date
     * response treats the view as the initial one and calls getTodayShowTime instead of searching
     * for an edge entry.
     */
    private int mCurrentPage = 1;//最新时间后面加
    /**
     * Page of earlier dates, advanced by the previous-day button only on presses where
     * mIsFirstClick has just turned false; reset to 1 by pull-to-refresh.
     */
    private int mCurrentPrePage = 1;//旧的时间前面加
    /**
     * Duty id of the staff row last long-pressed; the change-staff bus event in
     * aboutBroadcastListener sends it together with the staff id picked on the other screen.
     */
    private String mDutyId;//排班id
    /**
     * Direction of the next date page: "pre" makes loadData insert the page at the front of
     * mDateLs, "aft" appends it, and getBookFormTime picks the page counter by the same value.
     */
    private String mTimeType = "pre";//判断头部是往前加（pre），还是往后加（aft）
    /**
     * Menu labels for a long-pressed booking shown in "blue"; the switch in the content long-press
     * handler relies on this order: 0 cancels the booking, 1 opens customer info, 2 opens an
     * order.
     */
    private List<String> mContainCancelList = new ArrayList<>();
    /**
     * Menu labels for a booking in any other colour: 0 opens customer info, 1 opens an order. Both
     * lists are filled once in onBindView, and the order entry is added only with right "52".
     */
    private List<String> mNoCancelList = new ArrayList<>();
    /**
     * Slot length text of the last table response, sent back with duty cancel and restore requests
     * so the server gets the same slot length.
     */
    private String mToLong;
    /**
     * Labels for the staff-row long-press menu; their positions match cases 0 to 2 of the switch
     * in initListener.
     */
    private String[] mTecOperationArray = new String[]{"编辑", "更换", "移除"};
    /**
     * Position of the shown day in mDateLs. The date buttons move it by one, and it can drop to 0
     * or -1 before a new date page arrives and loadData recomputes it from mShowTimeCode.
     */
    private int mCurrentIndex;
    /**
     * Customer used when an order is opened from a long-pressed booking; it stays "0" until a
     * long-pressed entry carries customer info, and then keeps the last captured id.
     */
    private String mCustomerId = "0";
    /**
     * Flips on every previous-day press, so mCurrentPrePage grows on every other press that
     * reaches a date fetch; pull-to-refresh sets it back to true.
     */
    private boolean mIsFirstClick = true;

    /**
     * Builds the fragment with an empty argument bundle; nothing is read back from it in this
     * class.
     */
    public static PreAppointmentAllFragment newInstance() {
        Bundle args = new Bundle();
        PreAppointmentAllFragment fragment = new PreAppointmentAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_appointment_all_layout_2;
    }

    /**
     * Binds the views, sets what is visible under rights "52" and "82", fills the long-press menu
     * label lists and wires the left column, whose adapter has to exist before initListener
     * attaches its listeners.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        // Right "52" shows both open-order buttons, the card controls and the order menu entry;
        // right "82" shows both duty buttons here and later gates the staff row and cell presses.
        if (!CommonUtils.containsMyRights("52")) {
            mPreOpenBtn.setVisibility(View.GONE);//开单
            mPreAllOpenOrderBtn.setVisibility(View.GONE);
        } else {
            mPreOpenBtn.setVisibility(View.VISIBLE);//开单
            mPreAllOpenOrderBtn.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.containsMyRights("82")) {
            mPreSortBtn.setVisibility(View.GONE);
            mPreAllDutyBtn.setVisibility(View.GONE);
        } else {
            mPreSortBtn.setVisibility(View.VISIBLE);
            mPreAllDutyBtn.setVisibility(View.VISIBLE);
        }
        //长按事件的
        //已排班的
        mContainCancelList.add("取消预约");
        // Labels are appended in the order the long-press switch expects; without right "52" each
        // list lacks its last entry, so the order cases can't be picked from the menu.
        mContainCancelList.add("客户信息");
        mNoCancelList.add("客户信息");
        if (CommonUtils.containsMyRights("52")) {
            mContainCancelList.add("客户开单");
            mNoCancelList.add("客户开单");
        }
        tvCard.setVisibility(CommonUtils.containsMyRights("52") ? View.VISIBLE : View.GONE);
        btnCard.setVisibility(CommonUtils.containsMyRights("52") ? View.VISIBLE : View.GONE);

        //初始化预先数据
        mLeftAdapter = new PreTableLeftAdapter(mLeftDataLs);
        // Added once, with one column, because the left list is bound only in this method.
        mPreLeftRv.setAdapter(mLeftAdapter);
        mPreLeftRv.addItemDecoration(new GridSpaceItemDecoration(1, 2, 2));

        //滚动监听,左边右边同步
        mPreLeftRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll is forwarded only while this list is moved by touch or a fling. The
                // mirrored scrollBy leaves the other list idle, so its own listener does not send
                // the movement back and start a loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mPreRightRv.scrollBy(dx, dy);
                }
            }
        });
        mPreRightRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mPreLeftRv.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * First request of the chain; the count response (type 3) decides between the empty layout and
     * fetching the dates.
     */
    @Override
    public void requestData() {
        super.requestData();
        mPresenter.executePostUrl(mActivity, UrlConstants.preCount(), 3);//根据返回结果，执行不同方法
    }

    /**
     * Resets pfrom so the table request made after the date response starts at the first staff
     * page and counts as a refresh in loadData. Direction "aft" sends mCurrentPage and any other
     * value sends mCurrentPrePage.
     */
    private void getBookFormTime() {
        pfrom = 0;
        if (mTimeType.equals("aft")) {
            mPresenter.executePostUrl(mActivity, UrlConstants.preBookFormTimeStr(mCurrentPage, mTimeType), 5);//获取时间
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.preBookFormTimeStr(mCurrentPrePage, mTimeType), 5);//获取时间
        }
    }

    /**
     * Registers the bus listeners, the refresh and load-more callbacks, the staff row click and
     * long press, and the card navigation event; mLeftAdapter must already exist from onBindView.
     */
    @Override
    public void initListener() {
        aboutBroadcastListener();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Finishes the spinner at once and rebuilds the date state from scratch.
                // mShowTimeCode is kept, so with both counters back at 1 getTodayShowTime finds
                // the previously shown day in the fresh list, and only when it is still 0 does it
                // jump to the "今天" entry.
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
                mTimeType = "pre";//往前加
                mCurrentIndex = 0;
                mCurrentPage = 1;
                mCurrentPrePage = 1;
                mIsFirstClick = true;
                mDateLs.clear();
                operation = 1;
                pfrom = 0;
                getBookFormTime();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fewer rows than a full page means the server has no more. With a page size of
                // 10, a page of 7 rows stops loading, while a page of 10 moves pfrom from 0 to 10
                // and asks for the next rows of the same day.
                if (size < pnum) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pfrom = pfrom + pnum;
                    getBookFormLs();
                    // The load-more state finishes as soon as the request is sent; the new rows
                    // are appended later, when setData runs for the table response.
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // With right "82" a tap opens the duty editor for that row's staff id and duty id; without
        // it a tap does nothing.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击事件
            if (CommonUtils.containsMyRights("82")) {
                PreTableLsEntity2 entity = (PreTableLsEntity2) adapter.getData().get(position);
                getParentDelegate().getParentDelegate().start(PreEditSchedulingTechnicianFragment.newInstance(entity.getStaffid(), entity.getDuty_id()));
            }
        });
        //长按事件
        mLeftAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            //判断权限，权限和详情一致
            if (CommonUtils.containsMyRights("82")) {
                //长按，排班操作
                PreTableLsEntity2 entity = (PreTableLsEntity2) adapter.getData().get(position);
                // Kept for the change path: the staff picker answers through the
                // "pre_select_change_staff_success_to_edit_duty" event, which sends this id. The
                // handler returns true in all cases, reporting the long press as handled.
                mDutyId = entity.getDuty_id();
                // DialogSettings.style is a global setting read by every kongzue dialog, so it is
                // set again before each show; the remove confirmation switches it to the iOS
                // style.
                DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                BottomMenu.show((AppCompatActivity) mActivity, mTecOperationArray, (text, index) -> {
                    switch (index) {
                        case 0:
                            getParentDelegate().getParentDelegate().start(PreEditSchedulingTechnicianFragment.newInstance(entity.getStaffid(), entity.getDuty_id()));
                            break;
                        case 1:
                            getParentDelegate().getParentDelegate().start(PreEditDutySelectTechnicianFragment.newInstance());
                            break;
                        case 2:
                            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                            MessageDialog.show((AppCompatActivity) mActivity,
                                    "提示",
                                    "是否要移除该成员？",
                                    "确认",
                                    "取消")
                                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                                    .setOnOkButtonClickListener((baseDialog, v) -> {
                                        // The delete response (100) shows a toast and fetches the
                                        // current date page again, which reloads the table.
                                        mPresenter.executePostUrl(mActivity, UrlConstants.preDutyDelete(entity.getDuty_id()), 100);
                                        return false;
                                    });
                            break;
                        default:
                            break;
                    }
                });
            }
            return true;
        });
        // Handles the "card_nav_jump_param" event: "1", "2" and "3" open the cart, customer
        // appointment and scheduling screens through newInstance2(1), "118" and "119" open the
        // cart and scheduling screens through newInstance(), and any other value opens nothing.
        Action1 action1CardJump = new Action1<String>() {
            @Override
            public void call(String param) {
                if (param.equals("1")) {
                    getParentDelegate().getParentDelegate().start(PreAppointmentCartFragment.newInstance2(1));
                } else if (TextUtils.equals("118", param)) {
                    getParentDelegate().getParentDelegate().start(PreAppointmentCartFragment.newInstance());
                } else if (param.equals("2")) {
                    getParentDelegate().getParentDelegate().start(PreCustomerAppointmentFragment.newInstance2(1));
                } else if (param.equals("3")) {
                    getParentDelegate().getParentDelegate().start(PreSchedulingTechnicianFragment.newInstance2(1));
                } else if (TextUtils.equals("119", param)) {
                    getParentDelegate().getParentDelegate().start(PreSchedulingTechnicianFragment.newInstance());
                }
            }
        };
        mPresenter.mRxManager.on("card_nav_jump_param", action1CardJump);
    }

    /**
     * Subscribes to the bus events that refresh this table. Booking success, duty success and
     * booking cancel trigger a full pull-to-refresh, the change-staff event sends a change request
     * for mDutyId, and the two member edit events refetch only the date page and table.
     */
    private void aboutBroadcastListener() {
        Action1 action1_book_appointment_success = new Action1() {
            @Override
            public void call(Object param) {
                // autoRefresh with a 100 ms delay runs onRefresh, so the date list and page
                // counters are reset before refetching.
                mRefreshLayout.autoRefresh(100);
            }
        };
        mPresenter.mRxManager.on("pre_book_appointment_success", action1_book_appointment_success);//预约成功
        Action1 action1_book_duty_success = new Action1() {
            @Override
            public void call(Object param) {
                mRefreshLayout.autoRefresh(100);
            }
        };
        mPresenter.mRxManager.on("pre_appointment_duty_success", action1_book_duty_success);//排班成功
        Action1 action1_book_cancel_success = new Action1() {
            @Override
            public void call(Object param) {
                mRefreshLayout.autoRefresh(100);
            }
        };
        mPresenter.mRxManager.on("pre_book_cancel_success", action1_book_cancel_success);//取消预约
        Action1 action1_select_staff_edit2 = new Action1() {
            @Override
            public void call(Object param) {
                // The event payload is the id of the staff member picked on the selection screen;
                // the change response (102) refetches the dates.
                String staffId = (String) param;
                mPresenter.executePostUrl(mActivity, UrlConstants.preDutyChangeStaff(mDutyId, staffId), 102);
            }
        };
        mPresenter.mRxManager.on("pre_select_change_staff_success_to_edit_duty", action1_select_staff_edit2);//选中更换成员排班编辑
        Action1 action1_book_duty_edit_man_success = new Action1() {
            @Override
            public void call(Object param) {
                // After a duty member edit only the dates and the table are refetched, with the
                // current date page counters and the table from its first page of staff rows.
                getBookFormTime();
            }
        };
        mPresenter.mRxManager.on("pre_duty_edit_remove_man_success", action1_book_duty_edit_man_success);//排班编辑-移除成员
        mPresenter.mRxManager.on("pre_duty_edit_change_man_success", action1_book_duty_edit_man_success);//排班编辑-更换成员
    }

    @Override
    public void initData() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData(Object result) {
        // Every branch handles the response to the request sent with the same number; the
        // responses of unlisted numbers are ignored.
        if (result instanceof BaseEntity) {
            operation = 0;

            // Count response: is_duty 1 shows the date bar and starts the date request, 0 shows
            // the empty layout; any other value, or missing data, leaves the screen unchanged.
            if (((BaseEntity) result).getType() == 3) {
                PreCountEntity startEntity = mPresenter.toBean(PreCountEntity.class, (BaseEntity) result);
                if (startEntity.getData() != null) {
                    if (startEntity.getData().getIs_duty() == 1) {
                        //显示头部日期，并获取时间
                        mPreAllTopDateRl.setVisibility(View.VISIBLE);
                        // The chain continues with the date request; the table is requested only
                        // after the date response has fixed mShowTimeCode.
                        getBookFormTime();
                    } else if (startEntity.getData().getIs_duty() == 0) {
                        mPreAllTopDateRl.setVisibility(View.GONE);
                        mNoPreLayout.setVisibility(View.VISIBLE);
                        mPreAllEmptyText.setText("没有预约，开始新建您的预约单吧");
                        mPreAllLoadAgainBtn.setVisibility(View.GONE);
                        mPreOperationBtnLayout.setVisibility(View.VISIBLE);//操作按钮
                        mRefreshLayout.setVisibility(View.GONE);
                        mPreAllBottomLl.setVisibility(View.GONE);
                        mLeftAdapter.setNewData(null);
                    }
                }
            } else if (((BaseEntity) result).getType() == 5) {
                // Date response: it replaces the headers, merges the date page into mDateLs, picks
                // the shown day and index, and ends with a table request for that day.
                PreBookFormTimeEntity timeEntity = Global.toBean(PreBookFormTimeEntity.class, (BaseEntity) result);
                if (timeEntity.getData() != null) {
                    mPreAllTopDateRl.setVisibility(View.VISIBLE);//仅当这里有数据时才显示头部
                    mBookFormTime = timeEntity.getData();
                    // The headers are rebuilt only when the response has some; otherwise the
                    // previous headers and their column count stay.
                    if (mBookFormTime.getHour_ls() != null && mBookFormTime.getHour_ls().size() > 0) {
                        mTopDataLs.clear();
                        mTopDataLs.addAll(mBookFormTime.getHour_ls());
                        aboutInitTopTitleAdapter();
                    }
                }

                if (mBookFormTime != null && mBookFormTime.getTimestr_ls() != null && mBookFormTime.getTimestr_ls().size() > 0) {
                    if (mTimeType.equals("pre")) {
                        //往前加
                        mDateLs.addAll(0, mBookFormTime.getTimestr_ls());
                        // Both counters at 1 means the initial page or the one after a refresh, so
                        // the day comes from getTodayShowTime instead of from the new page.
                        if (mCurrentPage == 1 && mCurrentPrePage == 1) {
                            //当天时间
                            getTodayShowTime();
                        } else {
                            // With no day chosen yet on a later page of earlier dates, the last
                            // entry of that page becomes the shown day.
                            if (mShowTimeCode == 0) {
                                if (!TextUtils.isEmpty(mBookFormTime.getTimestr_ls().get(mBookFormTime.getTimestr_ls().size() - 1).getTimestr())) {
                                    mShowTimeCode = Integer.parseInt(mBookFormTime.getTimestr_ls().get(mBookFormTime.getTimestr_ls().size() - 1).getTimestr());
                                }
                            }
                            // This index is only provisional, because mDateLs is not sorted yet;
                            // it is recomputed after the de-duplication below.
                            for (int i = 0; i < mDateLs.size(); i++) {
                                if (mShowTimeCode == Integer.parseInt(mDateLs.get(i).getTimestr())) {
                                    mCurrentIndex = i;
                                    mShowTimeDay = mDateLs.get(i).getTimestr_day();
                                    break;
                                }
                            }
                        }
                    } else if (mTimeType.equals("aft")) {
                        //往后加
                        mDateLs.addAll(mBookFormTime.getTimestr_ls());
                        // Same as the earlier-dates branch, except that for later dates the first
                        // entry of the new page is taken when no day is chosen.
                        if (mCurrentPage == 1 && mCurrentPrePage == 1) {
                            getTodayShowTime();
                        } else {
                            if (mShowTimeCode == 0) {
                                if (!TextUtils.isEmpty(mBookFormTime.getTimestr_ls().get(0).getTimestr())) {
                                    mShowTimeCode = Integer.parseInt(mBookFormTime.getTimestr_ls().get(0).getTimestr());
                                }
                            }
                            for (int i = 0; i < mDateLs.size(); i++) {
                                if (mShowTimeCode == Integer.parseInt(mDateLs.get(i).getTimestr())) {
                                    mCurrentIndex = i;
                                    mShowTimeDay = mDateLs.get(i).getTimestr_day();
                                    break;
                                }
                            }
                        }
                    }
                }
                //数据去重，再排序
                List<PreSchedulingDateTimeLsEntity> useIdDistinctlist = mDateLs.stream().collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(PreSchedulingDateTimeLsEntity::getTimestr))), ArrayList::new));
                // The TreeSet pass just above drops entries with a repeated timestr, for example
                // when a duty action refetches a page already merged, but it orders them as
                // strings. This numeric sort restores date order: "99" and "100" leave the TreeSet
                // as "100", "99" and come back here as "99", "100".
                Collections.sort(useIdDistinctlist, new Comparator<PreSchedulingDateTimeLsEntity>() {
                    @Override
                    public int compare(PreSchedulingDateTimeLsEntity o0, PreSchedulingDateTimeLsEntity o1) {
                        //排序方法实现
                        if (TextUtils.isEmpty(o0.getTimestr()) || TextUtils.isEmpty(o1.getTimestr())) {
                            return 1;
                        } else if (Double.parseDouble(o0.getTimestr()) < Double.parseDouble(o1.getTimestr())) {
                            return -1;
                        } else if (Double.parseDouble(o0.getTimestr()) == Double.parseDouble(o1.getTimestr())) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                // The index is looked up again in the sorted list; if mShowTimeCode is not found,
                // mCurrentIndex keeps its earlier value.
                if (useIdDistinctlist != null && useIdDistinctlist.size() > 0) {
                    mDateLs.clear();
                    mDateLs.addAll(useIdDistinctlist);
                    for (int i = 0; i < mDateLs.size(); i++) {
                        if (!TextUtils.isEmpty(mDateLs.get(i).getTimestr()) && mShowTimeCode == Integer.parseInt(mDateLs.get(i).getTimestr())) {
                            mCurrentIndex = i;
                            break;
                        }
                    }
                }
                mCurrentDateTv.setText(mShowTimeDay);
                getBookFormLs();
            } else if (((BaseEntity) result).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Table response: each staff row becomes a run of slot cells, then the adapters
                // and the corner header are refreshed.
                PreTableAppointmentEntity tableAppointmentEntity = Global.toBean(PreTableAppointmentEntity.class, (BaseEntity) result);
                if (tableAppointmentEntity.getData() != null) {
                    mToLong = tableAppointmentEntity.getData().getTlong();
                }
                // Captured before the rows are processed; pfrom 0 means a first page, set by
                // getBookFormTime, the date buttons and the cancel handler, while load-more raises
                // it.
                final boolean isRefresh = pfrom == 0;
                if (tableAppointmentEntity.getData() != null && tableAppointmentEntity.getData().getLs() != null && tableAppointmentEntity.getData().getLs().size() > 0) {
                    //先清空数据
                    mContentDataLs.clear();
                    //控制界面显示
                    mNoPreLayout.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mPreAllBottomLl.setVisibility(View.VISIBLE);
                    //先转换数据
                    //遍历，因为数据有多重结构，全部遍历，查看内容数据
                    for (int i = 0; tableAppointmentEntity.getData().getLs() != null && i < tableAppointmentEntity.getData().getLs().size(); i++) {
                        //外面的职员内容
                        PreTableLsEntity2 lsEntity2 = tableAppointmentEntity.getData().getLs().get(i);
                        // A copy of the staff data is stored in every placeholder cell, so a tap
                        // on an empty slot knows which staff member and duty it belongs to.
                        PreWorkerEntity workerEntity = new PreWorkerEntity();
                        workerEntity.setDuty_id(lsEntity2.getDuty_id());
                        workerEntity.setStaffid(lsEntity2.getStaffid());
                        workerEntity.setName(lsEntity2.getName());
                        workerEntity.setAvatar(lsEntity2.getAvatar());
                        workerEntity.setCellphone(lsEntity2.getCellphone());
                        workerEntity.setPosition_title(lsEntity2.getPosition_title());
                        // The slot length sets the number of columns and which hour fields are
                        // read: "30" gives 28 columns, "60" 14, "90" 9 and "120" 7. With 3 staff
                        // rows at "60", mContentDataLs gets 42 cells and each block of 14 lines up
                        // with one left row. Any other value adds no cells and leaves
                        // mContentAdapterSpanCount as it was.
                        if (!TextUtils.isEmpty(tableAppointmentEntity.getData().getTlong())) {
                            if (Global.subZeroAndDot(tableAppointmentEntity.getData().getTlong()).equals("30")) {
                                mContentAdapterSpanCount = 28;
                                aboutHalfAnHourSetData(lsEntity2, workerEntity);
                            } else if (Global.subZeroAndDot(tableAppointmentEntity.getData().getTlong()).equals("60")) {
                                mContentAdapterSpanCount = 14;
                                aboutAnHourSetData(lsEntity2, workerEntity);
                            } else if (Global.subZeroAndDot(tableAppointmentEntity.getData().getTlong()).equals("90")) {
                                mContentAdapterSpanCount = 9;
                                aboutAnHourAndHalfSetData(lsEntity2, workerEntity);
                            } else if (Global.subZeroAndDot(tableAppointmentEntity.getData().getTlong()).equals("120")) {
                                mContentAdapterSpanCount = 7;
                                aboutTwoHoursSetData(lsEntity2, workerEntity);
                            }
                        }
                    }
                    // The adapter is rebuilt after the loop so its grid takes the span count just
                    // chosen for this response.
                    aboutInitContentAdapterAndListener();

                    //再根据时间处理数据
                    setData(isRefresh, tableAppointmentEntity.getData().getLs(), mContentDataLs);
                    // The corner header is sized after the data is set, so the measured widths and
                    // heights belong to the filled lists.
                    setTitleLayout();
                } else {
                    //无数据时显示空布局
                    mNoPreLayout.setVisibility(View.VISIBLE);
                    // The empty layout reuses the text of the count branch and hides the table,
                    // with the operation buttons shown instead of the retry button.
                    mPreAllEmptyText.setText("没有预约，开始新建您的预约单吧");
                    mPreAllLoadAgainBtn.setVisibility(View.GONE);
                    mPreOperationBtnLayout.setVisibility(View.VISIBLE);//操作按钮
                    mRefreshLayout.setVisibility(View.GONE);
                    mPreAllBottomLl.setVisibility(View.GONE);
                    mLeftAdapter.setNewData(null);
                }
            } else if (((BaseEntity) result).getType() == 4) {
                //取消预约后，提示成功
                ToastUtil.success(((BaseEntity) result).getMsg());
                pfrom = 0;
                getBookFormLs();
            } else if (((BaseEntity) result).getType() == MyConstants.INT_GIVE_UP_OPEN) {
                // Comes after the cart was emptied on confirmation; the cart is now saved for
                // mCustomerId, and the 200 response opens the cart screen.
                PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                entity.setCustomerid(mCustomerId);
                mPresenter.preCartSave(mActivity, entity, 200);
            } else if (((BaseEntity) result).getType() == 200) {
                // Last step of the open-order chain, shared by the direct path and the path that
                // emptied the cart first.
                getParentDelegate().getParentDelegate().start(PreAppointmentCartFragment.newInstance());
            } else if (((BaseEntity) result).getType() == 6) {
                // Cart info response: if the cart already holds goods, a confirmation empties it
                // (empty "1", answered as INT_GIVE_UP_OPEN) before the customer is saved; an empty
                // cart is saved for the customer at once. Both paths end at response 200.
                PreAppointmentCartInfoResEntity entity = mPresenter.toBean(PreAppointmentCartInfoResEntity.class, (BaseEntity) result);
                PreAppointmentCartInfoResEntity.DataBean dataBean = entity.getData();
                if (dataBean.getGd_ls() != null && dataBean.getGd_ls().size() > 0) {
                    // The dialog only asks; nothing is sent if it is dismissed without confirming,
                    // so the cart keeps its goods and no order screen opens.
                    AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(getActivity(), " 提示", "该操作将清空购物车内待开单商品,是否要继续？", (v, actionType) -> {
                        if (actionType.equals("2")) {//确定
                            PurchaseOrderCartSaveReqEntity entity1 = new PurchaseOrderCartSaveReqEntity();
                            entity1.setEmpty("1");
                            mPresenter.preCartSave(mActivity, entity1, MyConstants.INT_GIVE_UP_OPEN);
                        }
                    });
                    dialog.show();
                } else {
                    PurchaseOrderCartSaveReqEntity entity1 = new PurchaseOrderCartSaveReqEntity();
                    entity1.setCustomerid(mCustomerId);
                    mPresenter.preCartSave(mActivity, entity1, 200);
                }
            } else if (((BaseEntity) result).getType() == 100) {
                // Responses 100, 102 and 101 each refetch the current date page in the current
                // direction; the dates that come back again are removed by the TreeSet step, and
                // the table is reloaded from its first page.
                ToastUtil.success("操作成功");
                getBookFormTime();
            } else if (((BaseEntity) result).getType() == 102) {
                ToastUtil.success("操作成功");
                getBookFormTime();
            } else if (((BaseEntity) result).getType() == 101) {
                ToastUtil.success("操作成功");
                getBookFormTime();
            }
        }
    }

    /**
     * Rebuilds the header grid with one column per header. The item decoration is added only the
     * first time, because every addItemDecoration call stacks another one; later rebuilds keep the
     * span count of the first decoration.
     */
    private void aboutInitTopTitleAdapter() {
        mTitleAdapter = new PreTableTitleAdapter(mTopDataLs);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mPreTitleRv, false, mTitleAdapter, mTopDataLs.size());
        if (mPreTitleRv.getItemDecorationCount() == 0) {
            mPreTitleRv.addItemDecoration(new GridSpaceItemDecoration(mTopDataLs.size(), 2, 2));
        }
    }


    /**
     * Column count of the content grid, set by the slot length branch in loadData before the
     * adapter is rebuilt; 0 until the first table response with a known slot length.
     */
    private int mContentAdapterSpanCount = 0;

    private void aboutInitContentAdapterAndListener() {
        // A new adapter over the same accumulated list. As with the headers, the decoration is
        // added once and keeps the first span count even if a later day uses a different slot
        // length.
        mContentAdapter = new PreTableContentAdapter(mContentAllDataLs);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mPreRightRv, false, mContentAdapter, mContentAdapterSpanCount);
        if (mPreRightRv.getItemDecorationCount() == 0) {
            mPreRightRv.addItemDecoration(new GridSpaceItemDecoration(mContentAdapterSpanCount, 2, 2));
        }

        // Each cell is a list of entries: a single placeholder or booking, or several bookings
        // sharing one slot.
        mContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PreTableHour8_00TimeEntity> entityLs = (List<PreTableHour8_00TimeEntity>) adapter.getData().get(position);
            if (entityLs != null && entityLs.size() > 0) {
                // A single entry with a bookid opens that booking's details; without one the slot
                // is free and opens a new booking for that staff member, day and hour range.
                if (entityLs.size() == 1) {
                    PreTableHour8_00TimeEntity timeEntity = entityLs.get(0);
                    if (!TextUtils.isEmpty(timeEntity.getBookid())) {
                        getParentDelegate().getParentDelegate().start(PreDetailsFragment.newInstance(timeEntity.getBookid()));
                    } else {
                        // Value 2 is the state the long-press menu offers to restore, so a tap on
                        // such a slot opens nothing.
                        if (timeEntity.getCurrent_time_cancel() != 2) {
                            // The day goes as the text of mShowTimeCode and the hour range as the
                            // entry's h_from and h_to; placeholder cells carry the same hour text
                            // in both.
                            getParentDelegate().getParentDelegate().start(PreStaffAppointmentFragment.newInstance(timeEntity.getWorker(), String.valueOf(mShowTimeCode), timeEntity.getH_from(), timeEntity.getH_to()));
                        }
                    }
                } else {
                    // Several bookings in one slot: one menu item per booking, labelled with its
                    // title plus hour_time when present, and the chosen index leads back to the
                    // same entry in entityLs.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    String[] showTimeArr = new String[entityLs.size()];
                    if (entityLs.size() > 0) {
                        for (int i = 0; i < entityLs.size(); i++) {
                            if (!TextUtils.isEmpty(entityLs.get(i).getHour_time())) {
                                showTimeArr[i] = entityLs.get(i).getTitle() + " (" + entityLs.get(i).getHour_time() + ")";
                            } else {
                                showTimeArr[i] = entityLs.get(i).getTitle();
                            }
                        }
                    }
                    BottomMenu.show((AppCompatActivity) mActivity, showTimeArr, (text, index) -> {
                        getParentDelegate().getParentDelegate().start(PreDetailsFragment.newInstance(entityLs.get(index).getBookid()));
                    });
                }
            }
        });
        //长按事件
        mContentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Long presses on cells need right "82"; without it the press is still consumed by the
            // final return true but does nothing.
            if (CommonUtils.containsMyRights("82")) {
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                List<PreTableHour8_00TimeEntity> entityLs = (List<PreTableHour8_00TimeEntity>) adapter.getData().get(position);
                if (entityLs != null && entityLs.size() > 0) {
                    if (entityLs.size() == 1) {
                        PreTableHour8_00TimeEntity timeEntity = entityLs.get(0);
                        // Free slot: a cancel flag of 1 offers to cancel that hour of the duty
                        // (action "1") and 2 offers to restore it (action "2"). Both send the duty
                        // id, mToLong and h_from, and the 101 response refetches the dates; any
                        // other flag opens no dialog.
                        if (TextUtils.isEmpty(timeEntity.getBookid())) {//空排班可以移除
                            if (timeEntity.getCurrent_time_cancel() == 1) {//去 取消排班
                                String cancelTip = "是否要取消" + timeEntity.getWorker().getName() + "在" + timeEntity.getH_from()
                                        + "的排班?";
                                MessageDialog.show((AppCompatActivity) mActivity,
                                        "提示",
                                        cancelTip,
                                        "确定",
                                        "取消")
                                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                                        .setOnOkButtonClickListener((baseDialog, v) -> {
                                            mPresenter.executePostUrl(mActivity, UrlConstants.preDutyCancel("1", timeEntity.getWorker().getDuty_id(), mToLong, timeEntity.getH_from()), 101);
                                            return false;
                                        });
                            } else if (timeEntity.getCurrent_time_cancel() == 2) {//去 恢复排班
                                String cancelTip = "是否要恢复" + timeEntity.getWorker().getName() + "在" + timeEntity.getH_from()
                                        + "的排班?";
                                MessageDialog.show((AppCompatActivity) mActivity,
                                        "提示",
                                        cancelTip,
                                        "确定",
                                        "取消")
                                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                                        .setOnOkButtonClickListener((baseDialog, v) -> {
                                            mPresenter.executePostUrl(mActivity, UrlConstants.preDutyCancel("2", timeEntity.getWorker().getDuty_id(), mToLong, timeEntity.getH_from()), 101);
                                            return false;
                                        });
                            }
                        }
                        // An entry with a title gets the booking menu; this check runs after the
                        // free slot block, not instead of it.
                        if (timeEntity != null && !TextUtils.isEmpty(timeEntity.getTitle())) {
                            //取消预约
                            if (timeEntity.getCustomer_info() != null) {
                                // Captured here so the later open-order chain (6, then
                                // INT_GIVE_UP_OPEN or 200) saves the cart for this customer.
                                mCustomerId = timeEntity.getCustomer_info().getCustomerid();
                            }
                            String[] containCancelArr = new String[mContainCancelList.size()];
                            mContainCancelList.toArray(containCancelArr);
                            String[] noCancelArr = new String[mNoCancelList.size()];
                            mNoCancelList.toArray(noCancelArr);
                            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                            // "blue" entries get the list that starts with the cancel entry, so
                            // the same menu index means a different action by colour, as the cases
                            // below follow.
                            BottomMenu.show((AppCompatActivity) mActivity, timeEntity.getColor().equals("blue") ? containCancelArr : noCancelArr, (text, position1) -> {
                                switch (position1) {
                                    case 0:
                                        // Index 0 cancels a blue booking (type 4 reloads the
                                        // table) and otherwise opens customer details.
                                        if (timeEntity.getColor().equals("blue")) {
                                            //有预约才能取消预约
                                            mPresenter.executePostUrl(mActivity, UrlConstants.preBookStatusAct("cancel", timeEntity.getBookid()), 4);
                                        } else {
                                            //去客户详情
                                            getParentDelegate().getParentDelegate().start(PreCustomerDetailFragment.newInstance(timeEntity.getCustomer_info().getCustomerid()));
                                        }
                                        break;
                                    case 1:
                                        if (timeEntity.getColor().equals("blue")) {
                                            //去客户详情
                                            getParentDelegate().getParentDelegate().start(PreCustomerDetailFragment.newInstance(timeEntity.getCustomer_info().getCustomerid()));
                                        } else {
                                            // For other colours index 1 is the order entry, which
                                            // starts the open-order chain with the cart info
                                            // request.
                                            mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), 6);
                                        }
                                        break;
                                    case 2:
                                        // Only the blue list has a third entry, and only with
                                        // right "52", so index 2 is always the order entry.
                                        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), 6);
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }
                    }
                }
            }
            // The long press is always reported as handled, with or without the right.
            return true;
        });


    }

    /**
     * 半小时数据设置
     */
    private void aboutHalfAnHourSetData(PreTableLsEntity2 lsEntity2, PreWorkerEntity workerEntity) {
        //半小时数据设置28次
        if (lsEntity2.getHour_8_00() != null) {
            // Appends 28 cells for one staff row, every half hour from 8:00 to 21:30. Each slot
            // uses the server's entry list when present, or else a single placeholder holding the
            // worker, the hour text as both from and to, and the slot's cancel flag. The order of
            // the blocks fixes the column of each slot, so the count must stay equal to the span
            // count of 28.
            mContentDataLs.add(lsEntity2.getHour_8_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "8.00", "8.00", lsEntity2.getCancel_8_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_8_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_8_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "8.30", "8.30", lsEntity2.getCancel_8_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_9_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_9_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "9.00", "9.00", lsEntity2.getCancel_9_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_9_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_9_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "9.30", "9.30", lsEntity2.getCancel_9_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_10_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_10_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "10.00", "10.00", lsEntity2.getCancel_10_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_10_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_10_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "10.30", "10.30", lsEntity2.getCancel_10_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_11_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_11_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "11.00", "11.00", lsEntity2.getCancel_11_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_11_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_11_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "11.30", "11.30", lsEntity2.getCancel_11_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_12_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_12_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "12.00", "12.00", lsEntity2.getCancel_12_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_12_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_12_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "12.30", "12.30", lsEntity2.getCancel_12_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_13_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_13_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "13.00", "13.00", lsEntity2.getCancel_13_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_13_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_13_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "13.30", "13.30", lsEntity2.getCancel_13_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_14_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_14_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "14.00", "14.00", lsEntity2.getCancel_14_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_14_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_14_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "14.30", "14.30", lsEntity2.getCancel_14_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_15_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_15_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "15.00", "15.00", lsEntity2.getCancel_15_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_15_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_15_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "15.30", "15.30", lsEntity2.getCancel_15_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_16_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_16_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "16.00", "16.00", lsEntity2.getCancel_16_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_16_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_16_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "16.30", "16.30", lsEntity2.getCancel_16_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_17_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_17_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "17.00", "17.00", lsEntity2.getCancel_17_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_17_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_17_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "17.30", "17.30", lsEntity2.getCancel_17_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_18_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_18_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "18.00", "18.00", lsEntity2.getCancel_18_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_18_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_18_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "18.30", "18.30", lsEntity2.getCancel_18_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_19_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_19_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "19.00", "19.00", lsEntity2.getCancel_19_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_19_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_19_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "19.30", "19.30", lsEntity2.getCancel_19_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_20_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_20_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "20.00", "20.00", lsEntity2.getCancel_20_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_20_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_20_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "20.30", "20.30", lsEntity2.getCancel_20_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_21_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_21_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "21.00", "21.00", lsEntity2.getCancel_21_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_21_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_21_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "21.30", "21.30", lsEntity2.getCancel_21_30()));
            mContentDataLs.add(entityLs);

        }

    }

    /**
     * 一小时数据设置
     */
    private void aboutAnHourSetData(PreTableLsEntity2 lsEntity2, PreWorkerEntity workerEntity) {
        //一小时数据设置14次
        if (lsEntity2.getHour_8_00() != null) {
            // Appends 14 cells for one staff row, one per hour from 8:00 to 21:00, with the same
            // fallback to a placeholder as the half-hour layout; 14 must match the span count
            // chosen for "60".
            mContentDataLs.add(lsEntity2.getHour_8_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "8.00", "8.00", lsEntity2.getCancel_8_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_9_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_9_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "9.00", "9.00", lsEntity2.getCancel_9_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_10_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_10_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "10.00", "10.00", lsEntity2.getCancel_10_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_11_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_11_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "11.00", "11.00", lsEntity2.getCancel_11_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_12_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_12_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "12.00", "12.00", lsEntity2.getCancel_12_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_13_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_13_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "13.00", "13.00", lsEntity2.getCancel_13_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_14_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_14_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "14.00", "14.00", lsEntity2.getCancel_14_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_15_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_15_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "15.00", "15.00", lsEntity2.getCancel_15_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_16_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_16_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "16.00", "16.00", lsEntity2.getCancel_16_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_17_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_17_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "17.00", "17.00", lsEntity2.getCancel_17_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_18_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_18_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "18.00", "18.00", lsEntity2.getCancel_18_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_19_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_19_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "19.00", "19.00", lsEntity2.getCancel_19_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_20_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_20_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "20.00", "20.00", lsEntity2.getCancel_20_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_21_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_21_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "21.00", "21.00", lsEntity2.getCancel_21_00()));
            mContentDataLs.add(entityLs);

        }
    }

    /**
     * 一个半小时时数据设置
     */
    private void aboutAnHourAndHalfSetData(PreTableLsEntity2 lsEntity2, PreWorkerEntity workerEntity) {
        //一个半小时,数据设置9次
        if (lsEntity2.getHour_8_00() != null) {
            // Appends 9 cells for one staff row at 90-minute steps: 8:00, 9:30, 11:00 up to 20:00.
            // Slot fields in between are not read for this slot length, and the count must match
            // the span count of 9.
            mContentDataLs.add(lsEntity2.getHour_8_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "8.00", "8.00", lsEntity2.getCancel_8_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_9_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_9_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "9.30", "9.30", lsEntity2.getCancel_9_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_11_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_11_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "11.00", "11.00", lsEntity2.getCancel_11_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_12_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_12_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "12.30", "12.30", lsEntity2.getCancel_12_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_14_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_14_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "14.00", "14.00", lsEntity2.getCancel_14_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_15_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_15_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "15.30", "15.30", lsEntity2.getCancel_15_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_17_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_17_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "17.00", "17.00", lsEntity2.getCancel_17_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_18_30() != null) {
            mContentDataLs.add(lsEntity2.getHour_18_30());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "18.30", "18.30", lsEntity2.getCancel_18_30()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_20_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_20_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "20.00", "20.00", lsEntity2.getCancel_20_00()));
            mContentDataLs.add(entityLs);

        }


    }


    //两小时时数据设置
    private void aboutTwoHoursSetData(PreTableLsEntity2 lsEntity2, PreWorkerEntity workerEntity) {
        //两小时:数据设置为7次
        if (lsEntity2.getHour_8_00() != null) {
            // Appends 7 cells for one staff row at two-hour steps from 8:00 to 20:00, using the
            // server list when present and a placeholder otherwise; 7 must match the span count
            // chosen for "120".
            mContentDataLs.add(lsEntity2.getHour_8_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "8.00", "8.00", lsEntity2.getCancel_8_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_10_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_10_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "10.00", "10.00", lsEntity2.getCancel_10_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_12_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_12_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "12.00", "12.00", lsEntity2.getCancel_12_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_14_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_14_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "14.00", "14.00", lsEntity2.getCancel_14_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_16_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_16_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "16.00", "16.00", lsEntity2.getCancel_16_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_18_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_18_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "18.00", "18.00", lsEntity2.getCancel_18_00()));
            mContentDataLs.add(entityLs);

        }
        if (lsEntity2.getHour_20_00() != null) {
            mContentDataLs.add(lsEntity2.getHour_20_00());
        } else {
            List<PreTableHour8_00TimeEntity> entityLs = new ArrayList<>();
            entityLs.add(new PreTableHour8_00TimeEntity(workerEntity, "20.00", "20.00", lsEntity2.getCancel_20_00()));
            mContentDataLs.add(entityLs);

        }

    }

    /**
     * With no day chosen, it picks the first entry whose week label is "今天" and takes its code and
     * day text. Otherwise it keeps the chosen code and only looks up its day text, so a refresh
     * stays on the day that was shown. If nothing matches, both fields keep their old values.
     */
    private void getTodayShowTime() {
        if (mShowTimeCode == 0) {
            for (int i = 0; i < mDateLs.size(); i++) {
                if ("今天".equals(mDateLs.get(i).getTimestr_week())) {
                    if (!TextUtils.isEmpty(mDateLs.get(i).getTimestr())) {
                        mShowTimeCode = Integer.parseInt(mDateLs.get(i).getTimestr());
                    }
                    mShowTimeDay = mDateLs.get(i).getTimestr_day();
                    break;
                }
            }
        } else {
            for (int i = 0; i < mDateLs.size(); i++) {
                if (!TextUtils.isEmpty(mDateLs.get(i).getTimestr())) {
                    if (mShowTimeCode == Integer.parseInt(mDateLs.get(i).getTimestr())) {
                        mShowTimeDay = mDateLs.get(i).getTimestr_day();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 设置左上角标题区域的宽高，与左侧列表和顶部标题对齐
     */
    private void setTitleLayout() {
        // Delayed by 100 ms so both lists have been laid out and report real sizes; the corner
        // block then takes the left column's width and the header row's height, which keeps the
        // frozen corner aligned.
        mTitle.postDelayed(() -> {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            linearParams.width = mPreLeftRv.getWidth();
            linearParams.height = mPreTitleRv.getHeight();
            mTitle.setBackgroundColor(Color.WHITE);
            mTitle.setLayoutParams(linearParams);
        }, 100);
    }

    //右侧Adapter数据请求
    private void getBookFormLs() {
        // The table request always asks for the day in mShowTimeCode, starting at offset pfrom,
        // with pnum rows.
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookFormLs(String.valueOf(mShowTimeCode), pfrom, pnum), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Failed table or other request: on a first page the refresh spinner stops and the retry
     * layout replaces the table; on load-more only the load-more state finishes and the rows
     * already shown stay.
     */
    @Override
    public void loadNoData(Object result) {
        operation = 0;
        if (pfrom == 0) {
            mRefreshLayout.finishRefresh();
            showRequestAgain();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.pre_open_btn, R.id.pre_sort_btn, R.id.pre_appointment_btn, R.id.pre_date_tv, R.id.next_date_tv,
            R.id.pre_all_open_order_btn, R.id.pre_all_appointment_btn, R.id.pre_all_duty_btn,
            R.id.pre_all_load_again_btn, R.id.btn_card, R.id.tv_card})
    public void onViewClicked(View view) {
        // The order, appointment and scheduling buttons come in pairs, one in the header and one
        // in the empty layout, and each pair opens the same screen.
        switch (view.getId()) {
            case R.id.pre_open_btn:
            case R.id.pre_all_open_order_btn://开单界面
                getParentDelegate().getParentDelegate().start(PreAppointmentCartFragment.newInstance());
                break;
            case R.id.pre_appointment_btn:
            case R.id.pre_all_appointment_btn://预约界面
                getParentDelegate().getParentDelegate().start(PreCustomerAppointmentFragment.newInstance());
                break;
            case R.id.pre_all_duty_btn://排班界面
            case R.id.pre_sort_btn:
                getParentDelegate().getParentDelegate().start(PreSchedulingTechnicianFragment.newInstance());
                break;
            case R.id.pre_all_load_again_btn:
                // Retry starts again from the date request, which also shows the date bar again
                // once a response with data arrives.
                getBookFormTime();
                break;
            case R.id.pre_date_tv:
                //左边按钮,往前加天
                if (mIsFirstClick) {
                    // Flips on each press; together with the check below, mCurrentPrePage grows
                    // only when it has just become false.
                    mIsFirstClick = false;
                } else {
                    mIsFirstClick = true;
                }
                mTimeType = "pre";
                pfrom = 0;
                // Step back one day. While the index stays above 0 the previous loaded day is
                // shown; a day before the first loaded one triggers a date fetch, otherwise only
                // its table is requested.
                mCurrentIndex = mCurrentIndex - 1;
                if (mCurrentIndex > 0) {
                    mShowTimeCode = Integer.parseInt(mDateLs.get(mCurrentIndex).getTimestr());
                    if (mShowTimeCode < Integer.parseInt(mDateLs.get(0).getTimestr())) {
                        if (!mIsFirstClick) {
                            mCurrentPrePage++;
                        }
                        getBookFormTime();
                    } else {
                        getBookFormLs();
                    }
                    showCurrentDay();
                } else {
                    // At index 0 or below no earlier date is loaded, so a page of earlier dates is
                    // requested. mShowTimeCode still holds the day shown before, so after the page
                    // is put in front, loadData finds that day's new index rather than moving to a
                    // new day.
                    if (!mIsFirstClick) {
                        mCurrentPrePage++;
                    }
                    getBookFormTime();
                }
                break;
            case R.id.next_date_tv:
                //往后加日期
                mTimeType = "aft";
                // pfrom is reset so the table of the new day replaces the current rows instead of
                // adding to them.
                pfrom = 0;
                mCurrentIndex = mCurrentIndex + 1;
                // Step forward one day. Within the list the next loaded day is shown and its table
                // requested; past the end, the next page of later dates is fetched and
                // mShowTimeCode is left unchanged, so loadData keeps the same day and finds its
                // index.
                if (mCurrentIndex <= mDateLs.size() - 1) {
                    mShowTimeCode = Integer.parseInt(mDateLs.get(mCurrentIndex).getTimestr());
                    if (mShowTimeCode > Integer.parseInt(mDateLs.get(mDateLs.size() - 1).getTimestr())) {
                        mCurrentPage++;
                        getBookFormTime();
                    } else {
                        getBookFormLs();
                    }
                } else {
                    mCurrentPage++;
                    getBookFormTime();
                }
                // Updates the date label at once from mDateLs, before any response arrives; the
                // date response writes it again.
                showCurrentDay();
                break;
            case R.id.btn_card:
            case R.id.tv_card:
                //卡
                getParentDelegate().getParentDelegate().start(PreOpenCardFragment.newInstance());
                break;
        }
    }

    private void showCurrentDay() {
        // Each entry's timestr is parsed as an int, so an empty timestr here stops the lookup with
        // a NumberFormatException.
        for (int i = 0; i < mDateLs.size(); i++) {
            if (Integer.parseInt(mDateLs.get(i).getTimestr()) == mShowTimeCode) {
                mCurrentDateTv.setText(mDateLs.get(i).getTimestr_day());
                break;
            }
        }
    }

    /**
     * @param isRefresh   是否是刷新
     * @param leftData    左侧数据
     * @param contentData 内容数据
     */
    private void setData(boolean isRefresh, List leftData, List contentData) {
        // A first page (isRefresh) clears both accumulated lists, scrolls both columns to the top
        // and sets the new rows; later pages append the new rows to the left adapter and the new
        // cells to the content adapter. The size fields are set first, because onLoadMore reads
        // size to decide whether more rows can exist.
        size = leftData == null ? 0 : leftData.size();
        contentSize = contentData == null ? 0 : contentData.size();
        if (isRefresh) {
            mLeftDataLs.clear();
            mContentAllDataLs.clear();
            mPreLeftRv.scrollToPosition(0);
            mPreRightRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(leftData)) {
                mLeftDataLs.addAll(leftData);
                mLeftAdapter.setNewData(mLeftDataLs);
            } else {
                mLeftAdapter.setNewData(null);
            }
            if (CommonUtils.isNotEmptyObj(contentData)) {
                mContentAllDataLs.addAll(contentData);
                mContentAdapter.setNewData(mContentAllDataLs);
            } else {
                mContentAdapter.setNewData(null);
            }
        } else {
            // Nothing is appended for an empty page, so what is shown stays as it was.
            if (size > 0 && CommonUtils.isNotEmptyObj(leftData)) {
                mLeftAdapter.addData(leftData);
            }
            if (contentSize > 0 && CommonUtils.isNotEmptyObj(contentData)) {
                mContentAdapter.addData((List<List<PreTableHour8_00TimeEntity>>) contentData);
            }
        }
    }

    @Override
    public void onRequestStart(String action) {
        super.onRequestStart(action);
        if (operation == 1) {

        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
    }

    private void showRequestAgain() {
        // Error layout: the date bar and table are hidden, the retry button is shown and the
        // order, appointment and duty buttons are hidden.
        mPreAllTopDateRl.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
        mNoPreLayout.setVisibility(View.VISIBLE);
        mPreAllEmptyText.setText("网路出错啦，请点击按钮重新加载");
        mPreAllLoadAgainBtn.setVisibility(View.VISIBLE);
        mPreOperationBtnLayout.setVisibility(View.GONE);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error always shows the retry layout, whatever page was being loaded.
        showRequestAgain();
    }

}
