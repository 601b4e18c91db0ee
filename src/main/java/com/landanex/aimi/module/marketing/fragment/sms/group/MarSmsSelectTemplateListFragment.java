/*
 * Shows a paged, filterable list of SMS templates and lets the user pick one to hand back to the
 * screen that opened it. Each load posts three filter ids plus the pfrom and pnum paging values to
 * the template-list URL. loadData then replaces the rows when pfrom is 0 and appends them
 * otherwise. Three pull-down menus set the review-status, status and handler filters, and any
 * choice restarts from the first page. Swipe, the retry button and an RxManager message also
 * refresh. A tapped template is accepted only when its status_ck is "2". It is then returned as a
 * fragment result or an RxManager post, depending on the "from" argument.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsItemEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsTplAdapter;
import com.landanex.aimi.module.marketing.fragment.template.MarketingTemplateAddFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarSmsSelectTemplateListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Only "id" is stored. "from" is absent, so Bundle.getInt returns 0 and a chosen template is
     * posted on RxManager rather than returned as a fragment result.
     */
    public static MarSmsSelectTemplateListFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        MarSmsSelectTemplateListFragment fragment = new MarSmsSelectTemplateListFragment();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param id   模板 id
     * @param from 页面来源  1：以 setFragmentResult 返回选择结果
     */
    public static MarSmsSelectTemplateListFragment newInstance2(String id, int from) {
        Bundle bundle = new Bundle();
        MarSmsSelectTemplateListFragment fragment = new MarSmsSelectTemplateListFragment();
        bundle.putString("id",id);
        bundle.putInt("from",from);
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    @BindView(R.id.status_ck_tv)
    TextView mStatusCkTv;
    @BindView(R.id.status_ck_iv)
    ImageView mStatusCkIv;
    @BindView(R.id.status_ck_ll)
    LinearLayout mStatusCkLl;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_iv)
    ImageView mStatusIv;
    @BindView(R.id.status_ll)
    LinearLayout mStatusLl;
    @BindView(R.id.handle_tv)
    TextView mHandleTv;
    @BindView(R.id.handle_iv)
    ImageView mHandleIv;
    @BindView(R.id.handle_ll)
    LinearLayout mHandleLl;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.txt)
    TextView mTxt;
    @BindView(R.id.ll_not_data)
    LinearLayout mLlNotData;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;


    private MarketingSmsTplAdapter mAdapter;
    /**
     * This is used only to decide whether more pages may exist. The request itself asks for pnum
     * rows.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * These are the handler menu entries, rebuilt from SharedPreferences by initAllMenuData.
     */
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();
    /**
     * Records which menu is open (0 review status, 1 status, 2 handler), so the shared dialog
     * callback knows which filter to update.
     */
    private int menuIndex = 0;
    /**
     * The id currently chosen in the open menu. It is passed to the dialog so that entry is shown
     * as selected.
     */
    private String checkId = "";

    /**
     * Every filter starts at "0", and that value is sent unchanged in the first request.
     */
    private String mStatusCkId = "0";
    private String mStatusId = "0";

    private String mHandleId = "0";

    /**
     * A value of 1 returns the choice through setFragmentResult. Any other value, including 0 when
     * the argument is missing, posts it on RxManager.
     */
    private int from;
    private String tplId = "";

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_select_template_layout;
    }

    @Override
    public void requestData() {
        super.requestData();
        getTplLsData();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvTitle);
        initLeftTopMenuBtn(mIvNavigation);
        // The arguments must be read before initAdapter, because the adapter is built with tplId.
        from = getArguments().getInt("from");
        tplId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data. Rows arrive only through setData.
        mAdapter = new MarketingSmsTplAdapter(null, tplId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    private void getTplLsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("status_ck", mStatusCkId);
        map.put("status", mStatusId);
        // The handler filter is sent under uid_cp. Its value comes from a UcpDataBean uid.
        map.put("uid_cp", mHandleId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // REQUEST_NO_DATA_TYPE tags the response, and loadData checks that tag before parsing.
        mPresenter.executePostMap(mActivity, UrlConstants.smsTplLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    private void initAllMenuData() {
        // A missing key gives "", which skips the rebuild.
        String ucpList = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpList)) {
            List<UcpDataBean> oldList = new Gson().fromJson(ucpList, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            // The menu is cleared only when the stored list has entries. An empty stored list
            // leaves the previous entries in place.
            if (oldList.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < oldList.size(); i++) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setName(oldList.get(i).getName());
                    // The uid becomes the entry id, which is what the handler filter later sends
                    // as uid_cp.
                    bean.setId(oldList.get(i).getUid());
                    bean.setSelected(false);
                    mPopUcpList.add(bean);
                }
            }
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        // This relies on mAdapter already having been created in onBindView.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        aboutBroadcastListener();
        aboutAdapterListener();
    }

    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SmsTemplateLsItemEntity bean = mAdapter.getData().get(position);
            // Templates whose review status is not "2" cannot be chosen. The user gets a toast and
            // stays on this screen.
            if (!TextUtils.equals(bean.getStatus_ck(), "2")) {
                ToastUtil.error("该模板还没审核通过，不可使用");
                return;
            }
            if (from == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                bundle.putString("name", bean.getTitle());
                // Request code 200 carries the template id and title back to the caller.
                setFragmentResult(200, bundle);
            } else {
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_TPL, bean);
            }
            // The fragment closes after either delivery path.
            pop();
        });
    }

    private void aboutBroadcastListener() {
        // A "get_ucp_list" message rebuilds the handler menu. A list-refresh message reloads from
        // the first page.
        mPresenter.mRxManager.on("get_ucp_list", message -> {
            initAllMenuData();
        });

        mPresenter.mRxManager.on("mar_notify_tpl_list_page_refresh", message -> {
            refresh();
        });
    }

    @OnClick({R.id.handle_ll, R.id.status_ll, R.id.status_ck_ll, R.id.tv_add, R.id.iv_navigation})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                start(MarketingTemplateAddFragment.newInstance());
                break;
            case R.id.handle_ll:
                // Each menu case records its index, highlights its header and sets checkId before
                // the dialog opens, because the callback reads all three.
                menuIndex = 2;
                mHandleTv.setTextColor(this.getResources().getColor(R.color.blue_3388ff));
                mHandleIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mHandleId;
                aboutPullDownDialog(mPopUcpList);
                break;
            case R.id.status_ll:
                menuIndex = 1;
                mStatusTv.setTextColor(this.getResources().getColor(R.color.blue_3388ff));
                mStatusIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStatusId;
                aboutPullDownDialog(CommonUtils.getDropStatus());
                break;
            case R.id.status_ck_ll:
                menuIndex = 0;
                mStatusCkTv.setTextColor(this.getResources().getColor(R.color.blue_3388ff));
                mStatusCkIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStatusCkId;
                aboutPullDownDialog(CommonUtils.getDropStatusCk());
                break;

        }
    }


    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Responses tagged 1 are parsed the same way as REQUEST_NO_DATA_TYPE responses.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE || baseEntity.getType() == 1) {
                SmsTemplateLsRes res = mPresenter.toBean(SmsTemplateLsRes.class, baseEntity);
                if (res.getData() != null) {
                    // When pfrom is 0 this is the first page, so the rows are replaced instead of
                    // appended.
                    setData(pfrom == 0, res.getData().getLs());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    private void aboutPullDownDialog(List<ScreenEntity> resList) {
        DialogUtils.showPullDownMenuDialog(mActivity, mLlFilter, resList, checkId, index -> {
            // An index of -100 means the dialog closed without a choice. Only the header highlight
            // is reset.
            if (index == -100) {
                //收起筛选栏
                if (menuIndex == 0) {
                    mStatusCkTv.setTextColor(this.getResources().getColor(R.color.black_333333));
                    mStatusCkIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 1) {
                    mStatusTv.setTextColor(this.getResources().getColor(R.color.black_333333));
                    mStatusIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 2) {
                    mHandleTv.setTextColor(this.getResources().getColor(R.color.black_333333));
                    mHandleIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {
                // The index points into the same list the dialog was shown with, so it must be
                // read from resList here.
                ScreenEntity bean = resList.get(index);
                if (menuIndex == 0) {
                    mStatusCkTv.setText(bean.getName());
                    mStatusCkTv.setTextColor(this.getResources().getColor(R.color.black_333333));
                    mStatusCkIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_down2));
                    mStatusCkId = bean.getId();
                } else if (menuIndex == 1) {
                    mStatusTv.setText(bean.getName());
                    mStatusTv.setTextColor(this.getResources().getColor(R.color.black_333333));
                    mStatusIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_down2));
                    mStatusId = bean.getId();
                } else if (menuIndex == 2) {
                    mHandleTv.setText(bean.getName());
                    mHandleTv.setTextColor(this.getResources().getColor(R.color.black_333333));
                    mHandleIv.setImageDrawable(this.getResources().getDrawable(R.mipmap.home_down2));
                    mHandleId = bean.getId();
                }
                // A new filter value always restarts at offset 0.
                refresh();
            }
        });
    }

    private void initRefreshLayout() {
        mSrl.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSrl.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSrl.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off so that a scroll cannot request the next page while the first
        // page is reloading.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getTplLsData();
    }

    private void loadMore() {
        // The offset advances by pnum. With pnum 20, successive pages start at 0, 20 and 40.
        pfrom += pnum;
        getTplLsData();
    }

    private void setData(boolean isRefresh, List newData) {
        // A null response counts as 0 rows.
        int size = newData == null ? 0 : newData.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);//刷新时恢复初始位置
            if (CommonUtils.isNotEmptyObj(newData)) {
                mAdapter.setNewData(newData);
            } else {
                // An empty first page clears the list, stops load-more and shows the empty view.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(newData)) {
                mAdapter.addData(newData);
            }
        }
        // With a page size of 20, a page of 20 rows calls loadMoreComplete and allows another
        // load. A page of 7 rows ends paging.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The loading state is shown only when the swipe spinner is not already visible, so two
        // indicators never show at once.
        if (mSrl == null || !mSrl.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSrl != null && mSrl.isRefreshing()) {
            mSrl.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSrl != null && mSrl.isRefreshing()) {
            mSrl.setRefreshing(false);
        }
        // A failed later page rolls the offset back, so a retry asks for the same page again. A
        // failure on the first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared and the empty view gets a retry button whose tap reaches
        // onLoadAgainClick, which calls refresh.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
