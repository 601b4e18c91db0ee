/*
 * Shows a paged, filterable list of phone numbers from which the user picks entries and hands them
 * back to the calling screen. Filters from three pull-down menus (add time, send time, staff) are
 * kept as ids and sent with each list request. Each pick triggers a refresh from offset zero.
 * Paging uses the inherited pfrom/pnum offset: loadMore advances it before the request, the error
 * callbacks roll it back, and loadData treats pfrom == 0 as a refresh. Selection lives on the
 * loaded item entities themselves, so the counter, the select-all box and the final result only
 * ever cover pages already loaded.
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
import com.landanex.aimi.business.bean.request.sms.CellphoneLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsEntity;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsSelectPhoneOrCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MarketingSmsSelectPhoneFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    /**
     * A page holding fewer items than this is taken as the last page in setData; it is compared
     * with the returned item count, not with pnum.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.new_add_tv)
    TextView mNewAddTv;
    @BindView(R.id.new_add_iv)
    ImageView mNewAddIv;
    @BindView(R.id.new_add_ll)
    LinearLayout mNewAddLl;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.send_iv)
    ImageView mSendIv;
    @BindView(R.id.send_ll)
    LinearLayout mSendLl;
    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;
    @BindView(R.id.filtrate_tv)
    TextView mFiltrateTv;
    @BindView(R.id.filtrate_iv)
    ImageView mFiltrateIv;
    @BindView(R.id.filtrate_ll)
    LinearLayout mFiltrateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.phone_rv)
    RecyclerView mPhoneRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.selected_counts_tv)
    TextView mSelectedCountsTv;

    private MarketingSmsSelectPhoneOrCustomerAdapter mAdapter;

    /**
     * Options for the staff pull-down, built once in initAllMenuData from a JSON list saved in
     * shared preferences.
     */
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();
    /**
     * Result handed back when the already-selected button is pressed; it is appended to, not
     * rebuilt.
     */
    private List<SmsCellphoneLsItemEntity> mSelectedPhoneLs = new ArrayList<>();

    private int menuIndex = 0;//菜单下标  0:新增时间 1:发送时间 2:员工名
    /**
     * Id of the option currently chosen in whichever menu is being opened; it is passed to the
     * pull-down dialog and copied from the matching filter field just before the dialog opens.
     */
    private String checkId = "0";
    /**
     * This and the next two fields are the active filters; they start at their defaults and are
     * sent as-is by getCellphoneLsData.
     */
    private String mAddTimeId = "0";
    private String mSendTimeId = "0";
    private String mUidCpId = "";


    /**
     * Takes no arguments; the empty Bundle is attached only so that getArguments is non-null.
     */
    public static MarketingSmsSelectPhoneFragment newInstance() {
        MarketingSmsSelectPhoneFragment fragment = new MarketingSmsSelectPhoneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_sms_select_phone_list_layout;

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // Must run first: every view field below is null until the binding is made.
        bindView(v);
        initLeftTopMenuBtn(mTvTitle);
        initLeftTopMenuBtn(mIvNavigation);

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; the first page arrives later through loadData and setData.
        mAdapter = new MarketingSmsSelectPhoneOrCustomerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPhoneRv, mAdapter);
        // With no animator, redrawing one row through mAdapter.setData does not play the default
        // change animation.
        mPhoneRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        //全部菜单
        initAllMenuData();
        //列表
        getCellphoneLsData();
    }


    @Override
    public void initListener() {
        // Needs mAdapter, which initAdapter creates in onBindView.
        mAdapter.setOnLoadMoreListener(MarketingSmsSelectPhoneFragment.this::loadMore, mPhoneRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the selected flag on the entity itself, so the state stays when the row is
            // recycled or the list is read later.
            SmsCellphoneLsItemEntity item = (SmsCellphoneLsItemEntity) adapter.getData().get(position);
            if (item.isSelected() == false) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            // Keeps the select-all box in step: it is checked only when every loaded item is
            // selected.
            if (isAllCheck()) {
                mIsAllSelectCb.setChecked(true);
            } else {
                mIsAllSelectCb.setChecked(false);
            }
            // Re-sets the same item at its position so only that row is redrawn.
            mAdapter.setData(position, item);
            mSelectedCountsTv.setText("已选：" + calcCounts());
        });


    }


    /**
     * Handles the three filter headers, the confirm button and the select-all box; each header
     * turns its label and arrow to the open state, records menuIndex and opens the dialog.
     */
    @OnClick({R.id.new_add_ll, R.id.send_ll, R.id.staff_name_ll, R.id.already_selected_btn, R.id.is_all_select_cb})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.new_add_ll:
                menuIndex = 0;
                mNewAddTv.setTextColor(this.getResources().getColor(R.color.blue_3388ff));
                mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // Handing the dialog this menu's current id lets it show what is already chosen.
                checkId = mAddTimeId + "";

                aboutPullDownDialog(CommonUtils.getDropOrderTime3());
                break;
            case R.id.send_ll:
                menuIndex = 1;
                mSendTv.setTextColor(this.getResources().getColor(R.color.blue_3388ff));
                mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mSendTimeId + "";
                aboutPullDownDialog(CommonUtils.getDropOrderTime3());
                break;
            case R.id.staff_name_ll:
                menuIndex = 2;
                mStaffNameTv.setTextColor(this.getResources().getColor(R.color.colorAccent));
                mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mUidCpId;
                // Staff options come from saved preferences; the two time menus share the list
                // from CommonUtils.getDropOrderTime3.
                aboutPullDownDialog(mPopUcpList);
                break;
            case R.id.already_selected_btn://已选
                // Nothing is posted and the screen stays open when no item is selected.
                if (isHaveCheck() == false) {
                    ToastUtil.success("请选择号码");
                    return;
                }
                for (SmsCellphoneLsItemEntity entity : mAdapter.getData()) {
                    if (entity.isSelected()) {
                        mSelectedPhoneLs.add(entity);
                    }
                }
                // Delivers the selection through the presenter's RxManager under
                // MAR_SELECT_PHONE_LS, then closes this screen.
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_PHONE_LS, mSelectedPhoneLs);
                pop();//结束当前
                break;
            case R.id.is_all_select_cb:
                // By the time this click runs the CheckBox has already toggled, so isChecked is
                // the new state and is copied to every loaded item.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelected(mIsAllSelectCb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                mSelectedCountsTv.setText("已选：" + calcCounts());
                break;


        }
    }

    @Override
    public void loadData(Object object) {
        // Only responses tagged REQUEST_NO_DATA_TYPE are handled, which is the tag
        // getCellphoneLsData sends.
        if (object instanceof BaseEntity) {
            int type = ((BaseEntity) object).getType();
            if (type == MyConstants.REQUEST_NO_DATA_TYPE) {
                SmsCellphoneLsEntity entity = (SmsCellphoneLsEntity) mPresenter.toBean(SmsCellphoneLsEntity.class, (BaseEntity) object);
                // An offset of zero means the first page, which replaces the list, so the
                // select-all box and counter reset to zero.
                final boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    mIsAllSelectCb.setChecked(false);
                    mSelectedCountsTv.setText("已选：" + "0");
                }
                setData(isRefresh, entity.getData().getLs());
            }

        }
    }

    @Override
    public void loadNoData(Object request) {

    }

    /**
     * 判断全选还是不全选
     */
    private boolean isAllCheck() {
        // Returns true for an empty list, as no item is unselected.
        for (SmsCellphoneLsItemEntity entity : mAdapter.getData()) {
            if (!entity.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断有没有选
     */
    private boolean isHaveCheck() {
        for (SmsCellphoneLsItemEntity entity : mAdapter.getData()) {
            if (entity.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts selected items among the loaded pages only; example: three picked on page one and two
     * on page two gives 5.
     */
    private int calcCounts() {
        int counts = 0;
        for (SmsCellphoneLsItemEntity entity : mAdapter.getData()) {
            if (entity.isSelected()) {
                counts++;
            }
        }
        return counts;
    }

    //=======================================数据设置========================


    /**
     * 初始化全部的菜单
     * <p>
     * 员工
     */
    private void initAllMenuData() {
        //员工
        String ucpJsonStr = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        // Nothing is built when no data is saved; the staff pull-down then opens with an empty
        // list.
        if (!TextUtils.isEmpty(ucpJsonStr)) {
            //转换为实体类，然后转换到ScreenEntity里
            Type listType = new TypeToken<List<UcpDataBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<UcpDataBean> ucpDatas = gson.fromJson(ucpJsonStr, listType);
            // An empty saved list leaves the previous options in place instead of clearing them.
            if (ucpDatas.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < ucpDatas.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(ucpDatas.get(i).getName());
                    entity.setId(ucpDatas.get(i).getUid());
                    entity.setSelected(false);
                    mPopUcpList.add(entity);
                }
            }
        }
    }

    //===============================================下拉===========================
    private void aboutPullDownDialog(List<ScreenEntity> lists) {
        // The callback gets either -100 or the index of the picked option in lists; menuIndex
        // tells which header to update.
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, lists, checkId, responeCode -> {
            // -100 means closed without a pick: only the header's colour and arrow are reset, and
            // no reload happens.
            if (responeCode == -100) {
                if (menuIndex == 0) {
                    mNewAddTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 1) {
                    mSendTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 2) {
                    mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {
                // The index maps straight into the list passed in, so both lists must keep their
                // order while the dialog is open.
                ScreenEntity info = lists.get(responeCode);
                if (menuIndex == 0) {
                    mNewAddTv.setText(info.getName());
                    mNewAddTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mAddTimeId = info.getId();
                } else if (menuIndex == 1) {
                    mSendTv.setText(info.getName());
                    mSendTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mSendTimeId = info.getId();
                } else if (menuIndex == 2) {
                    mStaffNameTv.setText(info.getName());
                    mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mUidCpId = info.getId();
                }
                // Any pick reloads from offset zero with the new filter id.
                refresh();
            }
        });

    }


    //==============================================网络请求===============================


    /**
     * 号码列表
     */
    private void getCellphoneLsData() {
        // Sends the three filter ids and the current offset and page size; the reply comes back in
        // loadData, and failures come back in onRequestError or onInternetError.
        CellphoneLsReq req = new CellphoneLsReq();
        req.setAtime_str(mAddTimeId);
        req.setStime_str(mSendTimeId);
        req.setUid_cp(mUidCpId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.smsGetCellphoneLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @Override
    public void onInternetError(){
        super.onInternetError();
        // A network error on the first page clears the list and shows the empty view with a
        // reload button wired to onLoadAgainClick.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);  //显示重新加载的按钮
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        }
        // Undoes the advance made by loadMore so a retry asks for the same page: offset 20 becomes
        // 40 in loadMore, goes back to 20 here, and the next load-more asks for 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // The reload button restarts from the first page with the current filters.
        refresh();
    }

    //==============================================其他=====================================
    private void initRefreshLayout() {
        //设置进度圈背景色
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置主题色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        //下拉监听
        mSwipe.setOnRefreshListener(this::refresh);

    }

    private void refresh() {
        // Load-more is switched off so it cannot fire while the offset is reset to zero.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCellphoneLsData();
    }

    private void loadMore() {//上拉加载更多
        // The offset moves ahead before the request; the error handlers subtract pnum again when
        // it fails.
        pfrom += pnum;
        getCellphoneLsData();
    }

    /**
     * On a refresh it replaces the list or shows the empty view; otherwise it appends. In both
     * cases it then decides whether more pages may follow.
     */
    private void setData(boolean isReferesh, List lsDatas) {
        int size = lsDatas == null ? 0 : lsDatas.size();

        if (isReferesh) {
            mPhoneRv.scrollToPosition(0);
            // An empty or null first page clears the list and shows the empty view.
            if (CommonUtils.isNotEmptyObj(lsDatas)) {
                mAdapter.setNewData(lsDatas);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);

            }

        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(lsDatas)) {
                    mAdapter.addData(lsDatas);
                }
            }
        }
        // Example: a refresh returning 12 items gives 12 < 20, so load-more ends and, with true
        // passed, no end footer is shown; a load-more returning 20 items calls loadMoreComplete
        // and allows another page.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isReferesh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // During a pull-to-refresh the swipe spinner is already visible, so the full loading state
        // is shown only otherwise.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The null check covers callbacks that arrive after the views are unbound.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String code) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Same rollback as in onInternetError, so a failed load-more can be retried at the same
        // offset.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();

        }
    }

}
