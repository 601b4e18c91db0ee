/*
 * Lists not-yet-booked projects grouped under one header row per customer. It supports paging,
 * pull-to-refresh, date, handler and shop drop-downs, and a right-side drawer of expiry filters
 * that then appear as removable chips. Every list load goes through getNoBookLs, which builds the
 * request from the current filter fields and pfrom. Replies land in loadData, loadNoData,
 * onRequestError or onInternetError, which call isStaleNoBookReply so that a load asked for while
 * one is pending is re-sent instead of the old reply being applied. refresh restarts from the
 * first page, and setData advances pfrom after each page it applies. A long press lets holders of
 * right "145" change a project's validity.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.pre.PreBookMyProLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.pre.PreConfigEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.pre.PreNoAppointmentCustomerInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreNoAppointmentDataEntity;
import com.landanex.aimi.business.bean.response.pre.PreNoAppointmentSectionEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentOfNotAdapter;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

public class PreAppointmentOfNotFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.not_pre_rv)
    RecyclerView mNotPreRv;
    @BindView(R.id.not_pre_swipe)
    SwipeRefreshLayout mNotPreSwipe;
    @BindView(R.id.record_date_iv)
    ImageView mRecordDateIv;
    @BindView(R.id.record_date_tv)
    TextView mRecordDateTv;
    @BindView(R.id.record_date_ll)
    LinearLayout mRecordDateLl;
    @BindView(R.id.record_handler_iv)
    ImageView mRecordHandlerIv;
    @BindView(R.id.record_handler_tv)
    TextView mRecordHandlerTv;
    @BindView(R.id.record_handler_ll)
    LinearLayout mRecordHandlerLl;
    @BindView(R.id.record_shop_iv)
    ImageView mRecordShopIv;
    @BindView(R.id.record_shop_tv)
    TextView mRecordShopTv;
    @BindView(R.id.record_shop_ll)
    LinearLayout mRecordShopLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.ll_top_screen)
    LinearLayout llTopScreen;
    @BindView(R.id.rv_top_screen)
    RecyclerView rvTopScreen;
    @BindView(R.id.tv_reset_top_screen)
    TextView tvResetTopScreen;

    private PreAppointmentOfNotAdapter mAdapter;
    /**
     * Compared with the count of section entries in a reply, header rows included, to decide
     * whether more pages remain.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Scratch list, rebuilt from each list reply and then handed to setData.
     */
    private List<PreNoAppointmentSectionEntity> mSectionList = new ArrayList<>();
    /**
     * Given to the adapter when a first page replaces the list; later pages are appended through
     * addData.
     */
    private List<PreNoAppointmentSectionEntity> mAllSectionList = new ArrayList<>();
    /**
     * Set by the search event and cleared by refresh, so any filter change or pull-to-refresh
     * drops a keyword search.
     */
    private String mSearchKw = "";
    private String mSearchType = "";
    /**
     * Rebuilt on every getNoBookLs call.
     */
    private PreBookMyProLsReq mReq;
    /**
     * True from the moment getNoBookLs sends until a reply handler calls isStaleNoBookReply; the
     * pending flag records a load asked for in between.
     */
    private boolean mNoBookLoading;
    private boolean mNoBookReloadPending;

    private PreConfigEntity mConfigEntity;
    private String mGroup = "0";//日期
    /**
     * "0" is also the id of the first, preselected entry that initAllMenuData puts in the shop and
     * handler lists.
     */
    private String mShopId = "0";//门店
    private String mStaffId = "0";//手下
    private ArrayList<ScreenEntity> mPopShopList = new ArrayList<>();//门店
    private ArrayList<ScreenEntity> mPopHandlerList = new ArrayList<>();//经手人
    /**
     * Set together with mGroup by the date drop-down; null until that drop-down first reports.
     */
    private String mStartTime;
    private String mEndTime;

    public static PreAppointmentOfNotFragment newInstance() {
        Bundle args = new Bundle();
        PreAppointmentOfNotFragment fragment = new PreAppointmentOfNotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_not_pre_appointment_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        // Runs before the two init calls because they use the @BindView fields.
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; rows arrive through setData, or through setNewData on an empty page.
        mAdapter = new PreAppointmentOfNotAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mNotPreRv, false, mAdapter);
        mNotPreRv.setItemAnimator(null);
    }

    private void initRefreshLayout() {
        mNotPreSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mNotPreSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh runs the full refresh, which also clears any keyword search.
        mNotPreSwipe.setOnRefreshListener(this::refresh);
    }

    @Override
    public void initData() {
        getNoBookLs();
    }

    private void getNoBookLs() {
        // Example: a refresh during a slow later-page load sets pfrom to 0 and only raises the
        // pending flag. When that page's reply arrives, it is dropped and a first-page request
        // goes out instead.
        if (mNoBookLoading) {
            mNoBookReloadPending = true;
            return;
        }
        mNoBookLoading = true;
        mReq = new PreBookMyProLsReq();
        mReq.setCh("2");
        mReq.setSearch_kw(mSearchKw);
        mReq.setSearch_type(mSearchType);//模糊查询添加查询类型
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mStaffId);
        // Committed expiry filters; each is an empty string when none is chosen.
        mReq.setOutdays(screenOverId);
        mReq.setDays_nbk(screenMoreId);
        mReq.setTime(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        // Paging offset, which setData advances by pnum after each applied page.
        mReq.setPfrom(pfrom);
        mReq.setPnum(pnum);
        // loadData checks this type tag to tell this reply apart from the editUseTime reply.
        mPresenter.executePostBody(mActivity, UrlConstants.preNoBookMyProLsBySearch(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mNotPreRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes adapter data that mixes header rows and project rows.
            PreNoAppointmentSectionEntity entity = (PreNoAppointmentSectionEntity) adapter.getData().get(position);
            if (!TextUtils.isEmpty(entity.header)) {
                // loadData built the header as name, cellphone and customer id joined by a fixed
                // separator, so temp[2] is the customer id; the length check covers headers with
                // fewer parts.
                String[] temp = entity.header.split("&-landanex-&");
                switch (view.getId()) {
                    case R.id.item_not_pre_record://记录
                        if (temp.length >= 3 && !TextUtils.isEmpty(temp[2])) {
                            getParentDelegate().getParentDelegate().start(PreCustomerBookRecordFragment.newInstance(Global.subZeroAndDot(temp[2])));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            PreNoAppointmentSectionEntity entity = (PreNoAppointmentSectionEntity) adapter.getData().get(position);
            // A tap on a row without a t value does nothing.
            if (entity.t != null) {
                getParentDelegate().getParentDelegate().start(PreProAppointmentFragment.newInstance(entity.t));
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Without right "145" no menu appears, but returning true still consumes the long
                // press.
                if (CommonUtils.containsMyRights("145")) {
                    PreNoAppointmentSectionEntity entity = (PreNoAppointmentSectionEntity) adapter.getData().get(position);
                    if (entity.t != null) {
                        List<String> data = new ArrayList<>();
                        data.add("更改有效期");
                        DialogUtils.showBottomStringMenuDialog(mActivity, data, new DialogUtils.DialogMenuListenter() {
                            @Override
                            public void OnMenuClick(int pos) {
                                // The menu has a single entry, so 0 is the change-validity item.
                                if (pos == 0) {
                                    popSelectType(entity.t.getProid());
                                }
                            }
                        });
                    }
                }
                return true;
            }
        });
        // The booking-success event reloads this list from the first page.
        mPresenter.mRxManager.on("pre_book_appointment_success_notify_no_pre_refresh", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("pre_search_no_appointment", o -> {
            // A null payload is ignored. Unlike refresh, this keeps the new keyword and type and
            // posts no hide-search-bar event; it only resets paging and turns load more off before
            // fetching.
            PreIntentEntity entity = (PreIntentEntity) o;
            if (entity != null) {
                mSearchKw = entity.getSearch_kw();
                mSearchType = entity.getSearch_type();
                operation = 1;
                pfrom = 0;
                mAdapter.setEnableLoadMore(false);
                getNoBookLs();
            }
        });
    }

    /**
     * Opens a bottom sheet for one project; PreAppointmentOfNotFragment$2 wires its never and
     * specific-date views to editUseTime and popTimePicker.
     */
    private void popSelectType(final String proid) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_yy_not_book_edit_use_time_type)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View content) {
                        return AnimatorHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View content) {
                        return AnimatorHelper.createBottomOutAnim(content);
                    }
                })
                .bindData(new PreAppointmentOfNotFragment$2(this, proid))
                .show();
    }

    /**
     * Posts the change tagged 1, and loadData's type-1 branch shows the reply message and
     * refreshes. time is either the literal "ever" or a yyyy-MM-dd date from the picker.
     */
    final void editUseTime(String proid, String time) {
        mPresenter.executePostUrl(mActivity, UrlConstants.pre_not_book_edit_use_time(proid, time), 1);
    }

    /**
     * 时间选择
     */
    final void popTimePicker(final String proid) {
        // The picker opens on today and allows dates from one year before today up to a fixed end
        // set in code.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(TimeUtils.getYear() - 1, TimeUtils.getMonth(), TimeUtils.getDay());
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 30);
        // Each call builds a new picker and keeps it in pvTime. Only the year, month and day
        // columns are shown, and each picked date goes straight to editUseTime.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtils.date2String(date, "yyyy-MM-dd");
                editUseTime(proid, time);
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).build();
        pvTime.show();
    }

    private TimePickerView pvTime;

    @OnClick({R.id.ll_shaixuan, R.id.record_date_ll, R.id.record_handler_ll, R.id.record_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shaixuan:
                showScreenDialog();
                break;
            case R.id.record_date_ll:
                // The date drop-down reports a group with start and end times; all three are
                // stored before refresh, so the next request carries them.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mRecordDateTv,mRecordDateIv, mFilterLl, CommonUtils.getDropOrderTime2(),mGroup,
                        new DialogUtils.DialogMenuDateListenter() {
                            @Override
                            public void OnMenuCustomClick(String group, String stime, String dtime) {
                                mGroup = group;
                                mStartTime = stime;
                                mEndTime = dtime;
                                refresh();
                            }
                        }

                );
                break;
            case R.id.record_handler_ll:
                // The handler and shop drop-downs get the lists that initAllMenuData built, plus
                // the current id; picking an entry stores its id and reloads from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mRecordHandlerTv,mRecordHandlerIv, mFilterLl, mPopHandlerList, mStaffId,
                        new DialogUtils.DialogMenuListenter2() {
                            @Override
                            public void OnMenuClick(String id) {
                                mStaffId = id;
                                refresh();
                            }
                        }
                );
                break;
            case R.id.record_shop_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mRecordShopTv,mRecordShopIv, mFilterLl, mPopShopList, mShopId,
                        new DialogUtils.DialogMenuListenter2() {
                            @Override
                            public void OnMenuClick(String id) {
                                mShopId = id;
                                refresh();
                            }
                        }
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped for every reply, before the stale check below.
        if (mNotPreSwipe != null) {
            if (mNotPreSwipe.isRefreshing()) {
                mNotPreSwipe.setRefreshing(false);
            }
        }
        if (data instanceof BaseEntity) {
            BaseEntity mData = (BaseEntity) data;
            if (mData.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // A reply to a superseded request is dropped, because isStaleNoBookReply has
                // already sent the newer one.
                if (isStaleNoBookReply()) {
                    return;
                }
                //未预约的信息列表
                PreNoAppointmentDataEntity entity = Global.toBean(PreNoAppointmentDataEntity.class, mData);
                // Config is optional; without it, the drop-down and drawer lists keep their
                // earlier contents.
                if (entity.getData() != null && entity.getData().getConfig() != null) {
                    //配置存在的话才加载
                    mConfigEntity = entity.getData().getConfig();
                    initAllMenuData();
                }

                if (entity.getData() != null && entity.getData().getLs() != null) {
                    // Each customer becomes a header row followed by its project rows, and the
                    // customer's name, cellphone and avatar are copied onto every project.
                    // Example: customers with 3 and 0 projects give 2 headers plus 3 project rows,
                    // 5 entries in all.
                    mSectionList.clear();
                    for (int i = 0; i < entity.getData().getLs().size(); i++) {
                        PreNoAppointmentCustomerInfoEntity itemInfo = entity.getData().getLs().get(i);
                        if (itemInfo != null) {
                            mSectionList.add(new PreNoAppointmentSectionEntity(true, itemInfo.getName() + "&-landanex-&" + itemInfo.getCellphone() + "&-landanex-&" + itemInfo.getCustomerid()));
                            if (itemInfo.getLs() != null && itemInfo.getLs().size() > 0) {
                                for (int j = 0; j < itemInfo.getLs().size(); j++) {
                                    PreProjectLsEntity childItem = itemInfo.getLs().get(j);
                                    childItem.setCustomer_name(itemInfo.getName());
                                    childItem.setCustomer_cellphone(itemInfo.getCellphone());
                                    childItem.setCustomer_avatar(itemInfo.getAvatar());
                                    mSectionList.add(new PreNoAppointmentSectionEntity(childItem));
                                }
                            }
                        }
                    }

                    // Both branches amount to setData(pfrom == 0): a first page replaces the list,
                    // and any other offset appends.
                    boolean isClean = pfrom == 0;
                    if (pfrom <= 0) {
                        //第一页要先清除之前数据
                        setData(isClean, mSectionList);
                    } else {
                        setData(false, mSectionList);
                    }
                } else {
                    // The reply had no list: a first page empties the adapter and shows the empty
                    // view, while a later page just ends load more.
                    if (pfrom == 0) {
                        //第一页没有数据空界面
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } else if (data instanceof BaseEntity && ((BaseEntity) data).getType() == 1) {
                ToastUtil.error(((BaseEntity) data).getMsg());
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Unlike in loadData, the stale check here runs before the spinner is stopped.
        if (isStaleNoBookReply()) {
            return;
        }
        if (mNotPreSwipe != null) {
            if (mNotPreSwipe.isRefreshing()) {
                mNotPreSwipe.setRefreshing(false);
            }
        }
        // An empty first page leaves the adapter on the now-empty mSectionList with the empty
        // view; a later page only ends load more.
        if (pfrom == 0) {//第一页没有数据
            mSectionList.clear();
            mAdapter.setNewData(mSectionList);
            //第一页没有数据空界面
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 初始化下拉框数据
     */
    private void initAllMenuData() {
        //门店筛选信息
        if (mConfigEntity.getShop_ls() != null && mConfigEntity.getShop_ls().size() > 0) {
            // Rebuilt only when the config lists shops; otherwise the previous list stays. The
            // "all shops" entry with id "0" goes first, preselected, matching mShopId's default.
            mPopShopList.clear();
            ScreenEntity defaultEntity = new ScreenEntity();
            defaultEntity.setId("0");
            defaultEntity.setName("全部门店");
            defaultEntity.setSelected(true);
            mPopShopList.add(defaultEntity);
            for (int i = 0; i < mConfigEntity.getShop_ls().size(); i++) {
                ShopLsEntity item = mConfigEntity.getShop_ls().get(i);
                ScreenEntity entity = new ScreenEntity();
                entity.setId(item.getShopid());
                entity.setName(item.getName());
                entity.setSelected(false);
                mPopShopList.add(entity);
            }
        }

        //经手人
        if (mConfigEntity.getUcp_ls() != null && mConfigEntity.getUcp_ls().size() > 0) {
            // Handlers follow the same rule: the list is rebuilt only when present, with an
            // all-handlers entry of id "0" first.
            mPopHandlerList.clear();
            ScreenEntity defaultHandlerEntity = new ScreenEntity();
            defaultHandlerEntity.setId("0");
            defaultHandlerEntity.setName("全部客户经手人");
            defaultHandlerEntity.setSelected(true);
            mPopHandlerList.add(defaultHandlerEntity);
            for (int i = 0; i < mConfigEntity.getUcp_ls().size(); i++) {
                UcpDataBean item = mConfigEntity.getUcp_ls().get(i);
                ScreenEntity entity = new ScreenEntity();
                entity.setId(item.getUid());
                entity.setName(item.getName());
                entity.setSelected(false);
                mPopHandlerList.add(entity);
            }
        }

        //过期和超过的列表
        screenOverList.clear();
        // The drawer's option lists are replaced on every config, whatever it holds.
        screenOverList.addAll(CommonUtils.getDropOverDay());
        screenMoreList.clear();
        screenMoreList.addAll(CommonUtils.getDropMoreDay());
    }

    final void refresh() {
        // Back to the first page, with load more switched off while it loads.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        // Any refresh, whether from a filter change, pull-to-refresh or retry, also drops a
        // keyword search.
        mSearchKw = "";
        mSearchType = "";
        //通知父类来处理清除搜索框和隐藏搜索框
        mPresenter.mRxManager.post("pre_hide_and_clear_search_bar", "");
        getNoBookLs();
    }

    /**
     * Uses the pfrom left by setData and goes through the same in-flight guard as any other load.
     */
    private void loadMore() {
        getNoBookLs();
    }

    /**
     * Each call ends the in-flight state. If a load was asked for meanwhile, it is sent now, and
     * true tells the caller to drop its reply.
     */
    private boolean isStaleNoBookReply() {
        mNoBookLoading = false;
        if (mNoBookReloadPending) {
            mNoBookReloadPending = false;
            getNoBookLs();
            return true;
        }
        return false;
    }

    private void setData(boolean isRefresh, List data) {
        // size counts header and project rows alike. Example: 4 customers with 3 projects each
        // give 16 entries, under PAGE_SIZE, so load more ends; 5 such customers give 20 and keep
        // it open.
        int size = data == null ? 0 : data.size();
        // pfrom advances even when the page is empty.
        pfrom += pnum;

        if (isRefresh) {
            // A replaced list scrolls to the top, and its rows are copied into mAllSectionList,
            // which becomes the adapter's data.
            mNotPreRv.scrollToPosition(0);
            mAllSectionList.clear();
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else if (size > 0) {
            mAdapter.addData(data);
        }

        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (isStaleNoBookReply()) {
            return;
        }
        if (mNotPreSwipe != null) {
            if (mNotPreSwipe.isRefreshing()) {
                mNotPreSwipe.setRefreshing(false);
            }
        }
        // Only a failed later page shows the load-more failure; a failed first page leaves the
        // list as it was.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // super runs before the stale check, so its handling applies even to a reply that is then
        // dropped.
        super.onInternetError();
        if (isStaleNoBookReply()) {
            return;
        }
        if (mNotPreSwipe != null) {
            if (mNotPreSwipe.isRefreshing()) {
                mNotPreSwipe.setRefreshing(false);
            }
        }
        //在内部获取数据中获取 error的话就给适配器添加空布局
        mAdapter.setEmptyView(mEmptyView);
        // The retry button calls back onLoadAgainClick here, which refreshes.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (pfrom != 0) {
            //获取第一页数据就出错了则不用滑动继续加载更多   这时网络请求出错
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        //空数据页面重试按钮点击回调
        refresh();
    }

    /**
     * Committed expiry filters, sent with every request; an empty id means no filter, and the
     * names label the chips.
     */
    String screenOverId = "";
    String screenOverName = "";
    String screenMoreId = "";
    String screenMoreName = "";
    /**
     * Pending drawer choices: copied from the committed values when the drawer opens, changed by
     * item taps, and copied back only on commit.
     */
    String mTempOverId = "";
    String mTempOverName = "";
    String mTempMoreId = "";
    String mTempMoreName = "";
    /**
     * Option lists for the two drawer sections, refilled by initAllMenuData from CommonUtils.
     */
    List<ScreenEntity> screenOverList = new ArrayList<>();
    List<ScreenEntity> screenMoreList = new ArrayList<>();

    private void showScreenDialog() {
        // Copying committed values into pending ones first means a cancelled drawer leaves the
        // applied filters untouched.
        mTempOverId = screenOverId;
        mTempOverName = screenOverName;
        mTempMoreId = screenMoreId;
        mTempMoreName = screenMoreName;
        // Opens from the right; PreAppointmentOfNotFragment$8 binds its sections and buttons.
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.dialog_common_screen_2_layout)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT)
                .bindData(new PreAppointmentOfNotFragment$8(this)).show();
    }

    /**
     * Created anew by each showTopScreenDialog call; resetTopScreen drops it.
     */
    private CommonTxtDeleteAdapter topScreenAdapter;
    private List<ScreenEntity> topScreenList  = new ArrayList<>();

    /**
     * 头部筛选信息展示
     */
    final void showTopScreenDialog() {
        // Each call attaches a new adapter, while topScreenList itself is reused.
        topScreenAdapter = new CommonTxtDeleteAdapter<>(topScreenList);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvTopScreen, topScreenAdapter);
        topScreenList.clear();
        if (CommonUtils.isNotEmptyStr(screenOverId)) {
            ScreenEntity itemOver = new ScreenEntity();
            // The prefix lets a tapped chip be matched to either the expiry filter or the
            // no-consumption filter.
            itemOver.setId("over_day" + screenOverId);
            itemOver.setName(screenOverName + "过期");
            topScreenList.add(itemOver);
        }
        if (CommonUtils.isNotEmptyStr(screenMoreId)) {
            ScreenEntity itemMore = new ScreenEntity();
            itemMore.setId("more_day" + screenMoreId);
            itemMore.setName("未消费" + screenMoreName);//没有进行消费
            topScreenList.add(itemMore);
        }
        // An empty list, as after committing no choices, hides the bar.
        llTopScreen.setVisibility(topScreenList.size() > 0 ? View.VISIBLE : View.GONE);
        topScreenAdapter.setNewData(topScreenList);
        topScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap clears only the matching committed id; the name field keeps its old text.
                if (topScreenList.get(position).getId().equals("over_day" + screenOverId)) {
                    //过期筛选条件被清除
                    screenOverId = "";
                }
                if (topScreenList.get(position).getId().equals("more_day" + screenMoreId)) {
                    //超出筛选条件被清除
                    screenMoreId = "";
                }
                // topScreenList was given to the adapter through setNewData, so remove shrinks it
                // and the size check sees the chip gone.
                topScreenAdapter.remove(position);
                if (topScreenList.size() == 0) {
                    llTopScreen.setVisibility(View.GONE);
                }
                refresh();
            }
        });
        // The reset view goes through PreAppointmentOfNotFragment$10, which calls resetTopScreen.
        tvResetTopScreen.setOnClickListener(new PreAppointmentOfNotFragment$10(this));
    }

    /**
     * Reached from the chip bar's reset view and from the drawer's reset button; clears both
     * committed filters, their names and the chips, then reloads.
     */
    final void resetTopScreen() {
        llTopScreen.setVisibility(View.GONE);
        topScreenList.clear();
        if (topScreenAdapter != null) {
            // The next showTopScreenDialog call creates a fresh adapter.
            topScreenAdapter =null;
        }
        screenOverId = "";
        screenOverName = "";
        screenMoreId = "";
        screenMoreName = "";
        refresh();
    }
}
