/*
 * Shows a paged, filterable customer list where the user ticks customers for an SMS flow, then
 * either saves them or hands them back to the caller. onBindView reads the mode argument and
 * builds the list. initData loads the staff menu from shared preferences and requests the first
 * page. loadData routes responses by request tag: 3000 rebuilds the classification and sort menus
 * and maps customers into selectable rows, and 2 confirms a save and closes. Three pull-down menus
 * write filter fields that getCustomerLsData sends. The inherited pfrom offset is shared by
 * refresh, load-more and the error handlers to tell a first page from a later one.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.pre.CustomerListReqEntity;
import com.landanex.aimi.business.bean.request.sms.CellphoneSaveReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsSelectPhoneOrCustomerAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarSmsSelectCustomerFragment extends
        BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * setData compares each page's mapped row count with this value. Fewer than 20 rows means the
     * last page.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.new_add_tv)
    TextView mNewAddTv;
    @BindView(R.id.new_add_iv)
    ImageView mNewAddIv;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.send_iv)
    ImageView mSendIv;
    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.phone_rv)
    RecyclerView mPhoneRv;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.selected_counts_tv)
    TextView mSelectedCountsTv;
    @BindView(R.id.new_add_ll)
    LinearLayout mNewAddLl;
    @BindView(R.id.send_ll)
    LinearLayout mSendLl;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.filtrate_iv)
    ImageView mFiltrateIv;
    @BindView(R.id.filtrate_tv)
    TextView mFiltrateTv;
    @BindView(R.id.filtrate_ll)
    LinearLayout mFiltrateLl;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    private List<ScreenEntity> mPopUcpList = new ArrayList<>(); //员工列表
    private List<SmsCellphoneLsItemEntity> mSelectedPhoneLs = new ArrayList<>(); //已选择客户列表
    private MarketingSmsSelectPhoneOrCustomerAdapter mAdapter;

    private int mOperationType; //1:直接提交保存 2:回传已选客户列表
    /**
     * Tells which of the three pull-down menus is open (0 classification, 1 sort, 2 staff), so the
     * dialog callback knows which header label and filter field to update.
     */
    private int menuIndex = 0;
    /**
     * Set from the matching filter field just before a menu opens, and passed to the dialog as the
     * current choice.
     */
    private String checkId = "0";
    /**
     * Staff filter sent as uid_cp. It stays empty until a staff entry is picked.
     */
    private String mUidCpId = "";
    /**
     * The default "all" matches the first entry that loadData puts into the classification menu.
     */
    private String mTypeId = "all";                                  //客户分类
    private String mOrderby = "";                                   //排序方式
    private List<ScreenEntity> mPullDownClassifyList = new ArrayList<>();   //客户分类类型列表
    private List<ScreenEntity> mPullDownSortList = new ArrayList<>(); //客户排序下拉列表


    /**
     * The int is stored under "data" and read back as mOperationType. A value other than 1 or 2
     * makes the confirm button do nothing once the selection check passes.
     */
    public static MarSmsSelectCustomerFragment newInstance(int data) {
        MarSmsSelectCustomerFragment fragment = new MarSmsSelectCustomerFragment();
        Bundle args = new Bundle();
        args.putInt("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_sms_select_customer_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvTitle);
        initLeftTopMenuBtn(mIvNavigation);
        mTvTitle.setText("选择客户");
        // The arguments bundle is read without a null check, so the fragment must be built through
        // newInstance.
        mOperationType = getArguments().getInt("data");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows. Rows arrive only through setData after a tag 3000
        // response.
        mAdapter = new MarketingSmsSelectPhoneOrCustomerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPhoneRv, mAdapter);
        // With no item animator, toggling a single row through setData(position, item) redraws it
        // without a change animation.
        mPhoneRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // The staff menu is filled from local storage before the first request. The customer page
        // comes back later, asynchronously, through loadData.
        initAllMenuData();
        getCustomerLsData();
    }


    @Override
    public void initListener() {

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mPhoneRv);
        //选择item
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Toggles the tapped row. The select-all box is then checked only if every loaded row
            // is selected.
            SmsCellphoneLsItemEntity item = (SmsCellphoneLsItemEntity) baseQuickAdapter.getData().get(position);
            if (!item.isSelected()) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            if (isAllCheck()) {
                mIsAllSelectCb.setChecked(true);
            } else {
                mIsAllSelectCb.setChecked(false);
            }
            //更新item
            mAdapter.setData(position, item);
            //已选数量
            mSelectedCountsTv.setText("已选：" + calcCounts());
        });
        // When the search flow posts its close event, this picker pops as well.
        mPresenter.mRxManager.on(KeyConstants.MAR_SEARCH_CUSTOMER_CLOSE, o -> pop());
    }

    @OnClick({R.id.new_add_ll, R.id.send_ll, R.id.staff_name_ll, R.id.iv_search,
            R.id.is_all_select_cb, R.id.already_selected_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.new_add_ll:
                menuIndex = 0;
                mNewAddTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // Each menu case records its index, highlights its header and passes the current
                // filter id so the dialog can mark it. The header style is restored in
                // aboutPullDownDialog's callback.
                checkId = "" + mTypeId;
                aboutPullDownDialog(mPullDownClassifyList);
                break;
            case R.id.send_ll:
                menuIndex = 1;
                mSendTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mOrderby;
                aboutPullDownDialog(mPullDownSortList);
                break;
            case R.id.staff_name_ll:
                menuIndex = 2;
                mStaffNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mUidCpId;
                aboutPullDownDialog(mPopUcpList);
                break;
            case R.id.iv_search:
                // Opens the shared search screen in "custom" mode with a source tag for this
                // picker. Its close event is handled by the subscription in initListener.
                start(GlobalPubSearchFragment.newInstance("custom", "", "sms_select_customer_phone"));
                break;
            case R.id.is_all_select_cb:
                //全选
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelected(mIsAllSelectCb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                //已选数量
                mSelectedCountsTv.setText("已选：" + calcCounts());
                break;
            case R.id.already_selected_btn:
                // Blocks confirmation when no loaded row is ticked.
                if (!isHaveCheck()) {
                    ToastUtil.success("请选择客户");
                    return;
                }
                // Mode 1 sends a save request whose reply returns to loadData under tag 2. Mode 2
                // returns the selection without contacting the server.
                if (mOperationType == 1) {
                    commitData();
                } else if (mOperationType == 2) {
                    for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
                        if (item.isSelected()) {
                            // Ticked rows are appended and posted under MAR_SELECT_PHONE_LS to any
                            // subscriber, then the fragment closes.
                            mSelectedPhoneLs.add(item);
                        }
                    }
                    mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_PHONE_LS, mSelectedPhoneLs);
                    pop();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = ((BaseEntity) o);
            // The tag is the last argument given to executePostBody: 3000 from getCustomerLsData
            // and 2 from commitData.
            if (baseEntity.getType() == 3000) {
                Custom_lsResEntity model = (Custom_lsResEntity) mPresenter.toBean(Custom_lsResEntity.class, baseEntity);
                if (model.getData() != null) {
                    // 自定义分类
                    mPullDownClassifyList.clear();
                    // The classification menu is rebuilt on every list response. It always runs
                    // from "all" at index 0 to "0" (unclassified) last, with the server's types in
                    // between.
                    mPullDownClassifyList.add(new ScreenEntity("all", "全部分类"));
                    //客户类型
                    if (CommonUtils.isNotEmptyObj(model.getData().getCustype_ls()) &&
                            model.getData().getCustype_ls() != null &&
                            model.getData().getCustype_ls().size() > 0) {
                        for (Custom_lsResEntity.DataBean.CustypeLsBean p : model.getData().getCustype_ls()) {
                            mPullDownClassifyList.add(new ScreenEntity(p.getId(), p.getTitle()));
                        }
                    }
                    mPullDownClassifyList.add(new ScreenEntity("0", "未分类"));

                    // The sort menu is replaced only when the server sends a non-empty order list.
                    // Otherwise the previous options stay.
                    if (CommonUtils.isNotEmptyObj(model.getData().getOrder_ls())) {
                        mPullDownSortList.clear();
                        for (OrderLsBean p : model.getData().getOrder_ls()) {
                            mPullDownSortList.add(new ScreenEntity(p.getId(), p.getName()));
                        }
                    }
                    // pfrom of 0 means this response is a first page (a refresh). Any other value
                    // means load-more.
                    boolean isRefresh = (this.pfrom == 0);
                    // Only mode 2 resets the select-all box and the counter on a refresh.
                    if (isRefresh && mOperationType == 2) {
                        //刷新则已选项还原状态
                        mIsAllSelectCb.setChecked(false);
                        mSelectedCountsTv.setText("已选：" + "0");
                    }
                    if (model.getData().getCustom_ls() != null && model.getData().getCustom_ls().size() > 0) {
                        List<SmsCellphoneLsItemEntity> mDatas = new ArrayList<>();
                        for (int i = 0; i < model.getData().getCustom_ls().size(); i++) {
                            Custom_lsResEntity.DataBean.CustomLsBean bean = model.getData().getCustom_ls().get(i);
                            //过滤id为0的条目
                            if (!bean.getId().equals("0")) {
                                SmsCellphoneLsItemEntity itemEntity = new SmsCellphoneLsItemEntity();

                                itemEntity.setCustomerid(bean.getId());
                                itemEntity.setName(bean.getName());
                                itemEntity.setCompany(bean.getCompany());
                                itemEntity.setCellphone(bean.getCellphone());
                                itemEntity.setAvatar(bean.getAvatar());
                                // avatar_rel is kept as avatar_s, which commitData later sends as
                                // the avatar.
                                itemEntity.setAvatar_s(bean.getAvatar_rel());

                                mDatas.add(itemEntity);
                            }
                        }
                        setData(isRefresh, mDatas);
                    } else {
                        // An empty customer list goes in as null, so a refresh shows the empty
                        // view.
                        setData(isRefresh, null);
                    }
                }
            } else if (baseEntity.getType() == 2) {
                // Save succeeded: listeners on "mar_add_phone_success" are notified before the
                // picker closes.
                ToastUtil.success("操作成功");
                mPresenter.mRxManager.post("mar_add_phone_success", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }


    //提交数据
    private void commitData() {
        //提交手机列表
        CellphoneSaveReq cellphoneSave = new CellphoneSaveReq();
        List<CellphoneSaveReq.PhoneLsBean> phone_ls = new ArrayList<>();
        cellphoneSave.setCh("2");
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SmsCellphoneLsItemEntity item = mAdapter.getData().get(i);
            //过滤已勾选的
            if (item.isSelected()) {
                CellphoneSaveReq.PhoneLsBean phoneLsBean = new CellphoneSaveReq.PhoneLsBean();
                // Each ticked loaded row becomes one entry with an empty id. Its uid_cp is the
                // logged-in user's uid, not the staff filter.
                phoneLsBean.setId("");
                phoneLsBean.setCustomerid(item.getCustomerid());
                phoneLsBean.setCellphone(item.getCellphone());
                phoneLsBean.setName(item.getName());
                phoneLsBean.setCompany(item.getCompany());
                phoneLsBean.setRemark(item.getRemark());
                phoneLsBean.setUid_cp(PublicData.getLogin_user_uid());
                phoneLsBean.setAvatar(item.getAvatar_s());
                phone_ls.add(phoneLsBean);
            }
        }
        cellphoneSave.setPhone_ls(phone_ls);
        // Tag 2 routes the reply to the save branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.smsCellphoneSave(), cellphoneSave, 2);
    }

    //是否都选中了
    private boolean isAllCheck() {
        // Returns true on an empty list, because no row fails the check.
        for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    //是否有选中过
    private boolean isHaveCheck() {
        // Stops at the first ticked row.
        for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }


    //计算已选数量
    private int calcCounts() {
        int count = 0;
        // Counts only rows loaded into the adapter. Pages not yet fetched are not included.
        for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    //读取本地保存的员工列表
    private void initAllMenuData() {
        // Reads a JSON array of UcpDataBean from shared preferences. If the key is missing or
        // empty, the staff menu stays empty.
        String checkValue = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(checkValue)) {
            Gson gson = new Gson();
            List<UcpDataBean> data_ucp_ls = gson.fromJson(checkValue, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (data_ucp_ls.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < data_ucp_ls.size(); i++) {
                    // Each staff uid becomes the menu id, so a pick stores it in mUidCpId. No "all
                    // staff" entry is added here.
                    ScreenEntity model = new ScreenEntity();
                    model.setName(data_ucp_ls.get(i).getName());
                    model.setId(data_ucp_ls.get(i).getUid());
                    model.setSelected(false);
                    mPopUcpList.add(model);
                }
            }
        }
    }

    /**
     * 菜单项
     */
    private void aboutPullDownDialog(List<ScreenEntity> pullDownDataList) {
        // The callback gets -100 when the menu is dismissed without a choice. Otherwise it gets an
        // index into the list passed in.
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, pullDownDataList, checkId, index -> {
            //是-100表收起菜单
            if (index == -100) {
                // On a dismissal only the open menu's header style is reset. No filter changes and
                // no request is made.
                switch (menuIndex) {
                    case 0:
                        mNewAddTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        break;
                    case 1:
                        mSendTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        break;
                    case 2:
                        mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        break;
                }
            } else {
                // A pick updates the header text, stores the chosen id in that menu's filter field
                // and reloads from the first page.
                ScreenEntity model = pullDownDataList.get(index);
                switch (menuIndex) {
                    case 0:
                        mNewAddTv.setText(model.getName());
                        mNewAddTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        mTypeId = model.getId();
                        break;
                    case 1:
                        mSendTv.setText(model.getName());
                        mSendTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        mOrderby = model.getId();
                        break;
                    case 2:
                        mStaffNameTv.setText(model.getName());
                        mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        mUidCpId = model.getId();
                        break;
                    default:
                        break;
                }
                refresh();
            }
        });
    }

    /********请求客户列表数据********/
    private void getCustomerLsData() {
        // Built from the three filter fields and the current paging offset. The reply is tagged
        // 3000 for loadData.
        CustomerListReqEntity customerListReq = new CustomerListReqEntity();
        customerListReq.setTypeid(mTypeId);
        customerListReq.setOrderby(mOrderby);
        customerListReq.setUid_cp(mUidCpId);
        customerListReq.setPfrom(this.pfrom);
        customerListReq.setPnum(this.pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_customer_ls(), customerListReq, 3000);
    }

    //初始化刷新布局
    private void initRefreshLayout() {
        // 设置背景色
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置进度动画的颜色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh uses the same path as a filter change.
        mSwipe.setOnRefreshListener(() -> refresh());
    }


    //刷新
    private void refresh() {
        this.mAdapter.setEnableLoadMore(false);  //禁用加载更多功能，避免在刷新时候又触发加载更多
        // Resetting pfrom to 0 is how loadData and the error handlers recognise a first-page
        // request.
        this.pfrom = 0;
        getCustomerLsData();
    }

    //加载更多
    private void loadMore() {
        // The offset moves forward by pnum. For example, with pnum 20 the offsets go 0, 20, 40.
        // onRequestError undoes this step when a later page fails.
        this.pfrom = this.pfrom + this.pnum;
        getCustomerLsData();
    }


    /**
     *
     * 设置数据
     *
     *
     * @param isRefresh 是否是刷新
     * @param data      数据
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it takes the empty and last-page paths.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls to the top and replaces the rows. Later pages are appended
            // instead.
            mPhoneRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj((data))) {
                mAdapter.setNewData(data);
            } else {
                // 空数据源
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // 正常加载更多
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // For example, a refresh returning 12 rows ends loading with the end footer hidden. A full
        // page of 20 calls loadMoreComplete, so reaching the bottom again triggers loadMore.
        if (size < PAGE_SIZE) {
            // 没有更多数据
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // 进度条显示与否， 当刷新时 swipe的进度条已经展示了，故此处不再显示state的
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            // The state view's loader appears only when the swipe spinner is not already showing,
            // so two indicators never overlap.
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // 刷新与否， 数据请求完毕后，结束刷新
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        // 出错时结束刷新
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        // 当不是刷新时，加载更多失败
        if (this.pfrom != 0) {
            mAdapter.loadMoreFail();
            this.pfrom = this.pfrom - this.pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and shows the empty view. Its retry button is wired to
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // 当不是刷新时，加载更多失败
        if (this.pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always reloads from the first page with the current filters.
        refresh();
    }
}
