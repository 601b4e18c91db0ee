/*
 * Shows a paged list of SMS marketing phone numbers that can be filtered by add time, send time,
 * staff member and source, and lets the user open a row, add numbers or import them from contacts.
 * The first load and every filter change go through requestData, refresh or loadMore, which set
 * the paging offset pfrom and call getCellphoneLsData. That posts a request built from the current
 * filter fields, and the reply reaches loadData, which passes the rows to setData to replace or
 * append them. Pull-down options come from JSON cached in SPUtils and are rebuilt when a
 * "get_ucp_list" event arrives. The three pull-down headers share menuIndex and checkId, which
 * tell the dropdown callback which field and header to update.
 */
package com.landanex.aimi.module.marketing.fragment.sms.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.sms.CellphoneLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsEntity;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.bean.response.sms.SmsSettingInfoRes;
import com.landanex.aimi.business.bean.response.sms.SmsTimeLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsPhoneLsAdapter;
import com.landanex.aimi.module.marketing.fragment.sms.group.MarSmsSelectCustomerFragment;
import com.landanex.aimi.module.sale.activity.SaleBatchAddCustomerActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.ContainMoreSelectPopWindowView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 营销短信-电话号码列表
 */
public class MarketingSmsPhoneListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, ContainMoreSelectPopWindowView.ContainListPopuWindowListener, CommonListView.OnLoadDataAgainListener {

    /**
     * setData treats a page with fewer rows than this as the last one. The request itself sends
     * pnum as the count, not this value, so the two must agree for the end check to work.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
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

    private MarketingSmsPhoneLsAdapter mAdapter;
    private ContainMoreSelectPopWindowView mPopWindowView;

    /**
     * Records which pull-down is open: 0 for add time, 1 for send time, 2 for staff. onViewClick
     * sets it before the dialog shows, and the dropdown callback reads it to pick the field and
     * header to update.
     */
    private int menuIndex = 0;
    /**
     * Id of the current choice for the open pull-down, passed to showPullDownMenuDialog. It is
     * copied from the matching filter field each time a header is tapped.
     */
    private String checkId = "0";

    /**
     * Filter ids sent as atime_str, stime_str and uid_cp. The time ids start at "0", the same id
     * that initAllMenuData gives to the leading "all" entry of each time list.
     */
    private String mAddTimeId = "0";
    private String mSendTimeId = "0";
    private String mUidCpId = "0";
    /**
     * Options for the three pull-downs, refilled by initAllMenuData. The two time lists hold the
     * same ScreenEntity objects for every entry after the first, so a change made to one of those
     * entries shows in both lists.
     */
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();
    private List<ScreenEntity> mPopTimeList = new ArrayList<>();
    private List<ScreenEntity> mPopSendTimeList = new ArrayList<>();

    /**
     * Attaches an empty Bundle, so getArguments() returns an empty set instead of null.
     */
    public static MarketingSmsPhoneListFragment newInstance() {
        MarketingSmsPhoneListFragment fragment = new MarketingSmsPhoneListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Loads with whatever offset pfrom already holds. Unlike refresh, it does not reset pfrom to 0
     * or turn off load-more first.
     */
    @Override
    public void requestData() {
        super.requestData();
        getCellphoneLsData();
    }

    /**
     * Every request carries all filters together with the paging pair pfrom/pnum. The
     * REQUEST_NO_DATA_TYPE tag is what loadData checks to recognise the reply to this request.
     */
    private void getCellphoneLsData() {
        CellphoneLsReq req = new CellphoneLsReq();
        req.setAtime_str(mAddTimeId);
        req.setStime_str(mSendTimeId);
        req.setUid_cp(mUidCpId);
        req.setCh(fromId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.smsGetCellphoneLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_sms_phone_list_layout;
    }

    /**
     * bindView has to run first, because initRefreshLayout and initAdapter use the bound mSwipe
     * and mPhoneRv.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        initRefreshLayout();
        initAdapter();
    }

    /**
     * The adapter starts with no data. Rows arrive only through setData once a request returns.
     */
    private void initAdapter() {
        mAdapter = new MarketingSmsPhoneLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPhoneRv, mAdapter);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    /**
     * Reads two cached JSON strings. When a cache entry is empty, the matching option lists keep
     * their earlier contents.
     */
    private void initAllMenuData() {
        //菜单员工列表
        String json = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<UcpDataBean> list = gson.fromJson(json, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            // The staff list is cleared only when the cached list has entries, so an empty cache
            // does not wipe options loaded earlier. Each staff entry uses the uid as its id, and
            // no "all" entry is added here.
            if (list.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < list.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(list.get(i).getName());
                    entity.setId(list.get(i).getUid());
                    entity.setSelected(false);
                    mPopUcpList.add(entity);
                }
            }
        }
        //其他所有菜单
        String str = (String) SPUtils.get(mActivity, "mar_save_base_data", "");
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            // Each time_ls entry is appended after a leading "all" entry with id "0". With two
            // time_ls items, for example, each time list ends up with three entries, and index 0
            // maps back to id "0".
            SmsSettingInfoRes.DataBean bean = gson.fromJson(str, SmsSettingInfoRes.DataBean.class);
            if (bean.getTime_ls() != null && bean.getTime_ls().size() > 0) {
                List<SmsTimeLsEntity> time_ls = bean.getTime_ls();
                mPopTimeList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("0");
                entity.setName("全部新增");
                mPopTimeList.add(entity);

                mPopSendTimeList.clear();
                ScreenEntity entity1 = new ScreenEntity();
                entity1.setId("0");
                entity1.setName("全部发送");
                mPopSendTimeList.add(entity1);
                for (int i = 0; i < time_ls.size(); i++) {
                    ScreenEntity entity2 = new ScreenEntity();
                    entity2.setName(time_ls.get(i).getTitle());
                    entity2.setId(time_ls.get(i).getId());
                    entity2.setSelected(false);
                    mPopTimeList.add(entity2);
                    // The same entity2 object goes into both lists; it is not a copy.
                    mPopSendTimeList.add(entity2);
                }
            }
        }
    }


    /**
     * The load-more listener fires loadMore when mPhoneRv scrolls to its end. It needs mAdapter,
     * which onBindView created earlier.
     */
    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        mAdapter.setOnLoadMoreListener(this::loadMore, mPhoneRv);
        //监听全局广播
        aboutBroadcastListener();
        //item监听
        aboutAdapterListener();
    }

    /**
     * Opens the add-phone screen with the tapped row's entity. The "mar_add_phone_success" event
     * below then reloads this list.
     */
    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SmsCellphoneLsItemEntity itemEntity = (SmsCellphoneLsItemEntity) adapter.getData().get(position);
            getParentDelegate().start(MarketingSmsAddPhoneFragment.newInstance(itemEntity));
        });
    }

    /**
     * "get_ucp_list" rebuilds every menu from the cache. "mar_add_phone_success" reloads the list
     * from the first page.
     */
    private void aboutBroadcastListener() {
        //获取员工信息
        mPresenter.mRxManager.on("get_ucp_list", o -> {
            initAllMenuData();
        });
        //添加成功
        mPresenter.mRxManager.on("mar_add_phone_success", o -> {
            refresh();
        });
    }

    /**
     * Tapping a header highlights it with an up arrow before the dropdown opens, and
     * aboutPullDownDialog restores the normal style afterwards. The add button toggles the popup:
     * it dismisses the popup if it is showing, and otherwise builds a new one anchored to mIvAdd
     * with this fragment as its listener.
     */
    @OnClick({R.id.new_add_ll, R.id.send_ll, R.id.staff_name_ll, R.id.filtrate_ll, R.id.iv_navigation, R.id.tv_title, R.id.iv_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
            case R.id.tv_title:
                getParentDelegate().pop();
                break;
            case R.id.new_add_ll://全部新增
                menuIndex = 0;
                mNewAddTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mAddTimeId;
                aboutPullDownDialog(mPopTimeList);
                break;
            case R.id.send_ll://全部发送
                menuIndex = 1;
                mSendTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mSendTimeId;
                aboutPullDownDialog(mPopSendTimeList);
                break;
            case R.id.staff_name_ll://员工姓名
                menuIndex = 2;
                mStaffNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mUidCpId;
                aboutPullDownDialog(mPopUcpList);
                break;
            case R.id.filtrate_ll://筛选
                filterDialog();
                break;
            case R.id.iv_add://添加
                if (mPopWindowView != null && mPopWindowView.isShowing()) {
                    mPopWindowView.dismiss();
                } else {
                    mPopWindowView = new ContainMoreSelectPopWindowView(mIvAdd, this,
                            3, "3");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Source filter sent as ch. "" applies no source filter, and the filter dialog can set "1",
     * "2" or "3". tempFromId holds the choice while the dialog is open, and only the confirm
     * button copies it into fromId.
     */
    String fromId = "";
    String tempFromId = "";

    /**
     * 筛选
     */
    private void filterDialog() {
        // Opens a drawer docked on the right. The source choice is staged in tempFromId and
        // reaches fromId and the list only through the confirm or reset buttons.
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.dialog_marketing_sms_phone_filter)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT)//停靠右边
                .bindData(layer -> {
                    TextView tv_cancel = layer.getView(R.id.tv_cancel);
                    final TextView autoAddPhone = layer.getView(R.id.tv_auto_add_phone);
                    final TextView contactPhone = layer.getView(R.id.tv_contact_phone);
                    final TextView customerPhone = layer.getView(R.id.tv_customer_phone);
                    TextView tv_reset = layer.getView(R.id.tv_reset);
                    TextView tv_sure = layer.getView(R.id.tv_sure);

                    // The opening highlight mirrors the committed fromId. Note the mapping: "1" is
                    // the auto-added button, "2" the customer button, "3" the contact button, the
                    // same as in the click handlers below.
                    tempFromId = fromId;
                    if (TextUtils.equals(tempFromId, "1")) {
                        autoAddPhone.setBackgroundResource(R.drawable.bg_solid_blue_stroke_0_corner_6);
                        contactPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        customerPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        autoAddPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                        contactPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        customerPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                    } else if (TextUtils.equals(tempFromId, "2")) {
                        autoAddPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        contactPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        customerPhone.setBackgroundResource(R.drawable.bg_solid_blue_stroke_0_corner_6);
                        autoAddPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        contactPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        customerPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    } else if (TextUtils.equals(tempFromId, "3")) {
                        autoAddPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        contactPhone.setBackgroundResource(R.drawable.bg_solid_blue_stroke_0_corner_6);
                        customerPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        autoAddPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        contactPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                        customerPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                    } else {
                        autoAddPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        contactPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        customerPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                        autoAddPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        contactPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        customerPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                    }

                    // Cancel only closes the dialog. fromId stays as it was, and the next opening
                    // reloads the staged choice from it.
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layer.dismiss();
                        }
                    });
                    autoAddPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tempFromId = "1";
                            autoAddPhone.setBackgroundResource(R.drawable.bg_solid_blue_stroke_0_corner_6);
                            contactPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                            customerPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                            autoAddPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                            contactPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                            customerPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        }
                    });
                    contactPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tempFromId = "3";
                            autoAddPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                            contactPhone.setBackgroundResource(R.drawable.bg_solid_blue_stroke_0_corner_6);
                            customerPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                            autoAddPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                            contactPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                            customerPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                        }
                    });
                    customerPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tempFromId = "2";
                            autoAddPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                            contactPhone.setBackgroundResource(R.drawable.select_solid_white_stroke_black2gray_corner_6);
                            customerPhone.setBackgroundResource(R.drawable.bg_solid_blue_stroke_0_corner_6);
                            autoAddPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                            contactPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                            customerPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                        }
                    });
                    // Reset clears fromId to "" and reloads from the first page. tempFromId is
                    // left as it is, but the next opening copies it from fromId anyway.
                    tv_reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layer.dismiss();
                            fromId = "";
                            refresh();
                        }
                    });
                    // Confirm commits the staged source and reloads from the first page.
                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layer.dismiss();
                            fromId = tempFromId;
                            refresh();
                        }
                    });

                })
                .show();
    }

    /**
     * Only REQUEST_NO_DATA_TYPE replies are handled. pfrom == 0 marks a first-page reply that
     * replaces the list, and any other offset is a load-more page to append.
     */
    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) datas;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SmsCellphoneLsEntity entity = (SmsCellphoneLsEntity) mPresenter.toBean(SmsCellphoneLsEntity.class, baseEntity);
                setData(pfrom == 0, entity.getData().getLs());
            }
        }

    }

    /**
     * A callback position of -100 is handled as no choice: only the header style is restored and
     * nothing reloads. Any other position picks that entry from list, shows its name in the header
     * chosen by menuIndex, stores its id in the matching filter field and reloads. For example,
     * with menuIndex 1 and position 0 of mPopSendTimeList, mSendTimeId becomes "0".
     */
    private void aboutPullDownDialog(List<ScreenEntity> list) {
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, list, checkId, position -> {
            if (position == -100) {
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
                ScreenEntity entity = list.get(position);
                if (menuIndex == 0) {
                    mNewAddTv.setText(entity.getName());
                    mNewAddTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mNewAddIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mAddTimeId = entity.getId();
                } else if (menuIndex == 1) {
                    mSendTv.setText(entity.getName());
                    mSendTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSendIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mSendTimeId = entity.getId();
                } else if (menuIndex == 2) {
                    mStaffNameTv.setText(entity.getName());
                    mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mUidCpId = entity.getId();
                }
                refresh();
            }
        });
    }

    /**
     * Routes the popup's three options. Matching contacts first asks for the contacts permission
     * and opens the batch-add screen with "3" only inside onPermissionGranted.
     */
    @Override
    public void onPopWindowListener(int id) {
        switch (id) {
            case R.id.p_buy_history://选择客户
                getParentDelegate().start(MarSmsSelectCustomerFragment.newInstance(1));
                break;
            case R.id.p_change_customer://手动添加
                getParentDelegate().start(MarketingSmsAddPhoneFragment.newInstance(null));
                break;
            case R.id.p_remove_customer://匹配用户通讯录
                XXPermissionsUtil.ck_permission_contacts(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        SaleBatchAddCustomerActivity.start(mActivity, "3");
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void loadNoData(Object datas) {

    }

    /**
     * Clears the list and shows the empty view with a retry button wired to onLoadAgainClick. When
     * a later page was being loaded (pfrom != 0), it also marks load-more as failed. pfrom itself
     * is not changed here, unlike in onRequestError.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Retry always starts again from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }


    /**
     * Turns load-more off before resetting pfrom to 0, so a scroll cannot trigger loadMore while
     * the first page is still on its way.
     */
    final void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCellphoneLsData();
    }

    /**
     * Moves the offset forward one page before requesting. With pnum at 20, for example,
     * successive calls request offsets 20, 40 and 60, and onRequestError steps back one page if a
     * request fails.
     */
    private void loadMore() {
        pfrom += pnum;
        getCellphoneLsData();
    }

    /**
     * On refresh, it scrolls to the top and either replaces the rows or, for an empty result,
     * clears them and shows the empty view. Otherwise it appends the new rows. A short page ends
     * load-more, and the isRefresh flag hides the "no more" footer on the first page. For example,
     * a first page of 12 rows gives 12 < 20 and calls loadMoreEnd(true), while a later page of 20
     * rows calls loadMoreComplete so scrolling can fetch another page.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mPhoneRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data))
                mAdapter.setNewData(data);
            else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data))
                mAdapter.addData(data);
        }

        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * The full-screen loading view shows only when the pull-to-refresh spinner is not running, so
     * the two indicators never appear together.
     */
    @Override
    public void onRequestStart(String what) {
        if (mSwipe == null || !mSwipe.isRefreshing())
            stateView.showLoading();
    }

    /**
     * The null check covers replies that arrive after the views are gone.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
    }

    /**
     * Steps the offset back one page so the next load-more asks for the same page again. For
     * example, a failed load at offset 40 with pnum 20 returns pfrom to 20, and the next scroll
     * requests 40 again. A failed first page (pfrom 0) is left as it is.
     */
    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

}
