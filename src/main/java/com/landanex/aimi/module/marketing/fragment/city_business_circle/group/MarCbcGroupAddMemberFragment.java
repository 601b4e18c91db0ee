/*
 * Lists customers that can be added to a member group, lets the user tick them, and posts the
 * chosen ids together with the group id. Filter state (`mClassifyId`, `mUcpId`, `mSearchKey`) and
 * the paging offset `pfrom` feed `getCustomerLsData`. Responses come back through `loadData`
 * tagged by type: `REQUEST_NO_DATA_TYPE` carries a list page, and 2 is the save result. `refresh`
 * resets `pfrom` to 0, `loadMore` advances it by `pnum`, and an error on a later page moves it
 * back. A first page also rebuilds the category popup options, and a successful save broadcasts a
 * refresh event and closes the page.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.SceKillCustomerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupSelectMemberAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 会员组添加会员列表
 */

public class MarCbcGroupAddMemberFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;

    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;

    @BindView(R.id.classify_tv) TextView mClassifyTv;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;


    @BindView(R.id.ucp_tv)
    TextView mUcpTv;


    @BindView(R.id.ucp_iv)
    ImageView mUcpIv;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;

    @BindView(R.id.search_et)
    ClearEditText mSearchEt; //搜索输入框

    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;

    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl; //顶部搜索框

    /**客户列表适配器*/
    private MarSecKillGroupSelectMemberAdapter mAdapter;

    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.bottom_ll)
    LinearLayout llBottom;


    /**
     * Created in aboutInitAutoLineLayout during onBindView; every row click rewrites it with the
     * current selected count.
     */
    private TextView countsValue; //最下面，选中的客户数量


    /**传过来的会员组id*/
    private String mGroupId;

    /**
     * Rebuilt from the server's category list each time a first page arrives; mClassifyList holds
     * the raw entries it is built from.
     */
    private List<ScreenEntity> mPopClassifyList = new ArrayList<>();//弹窗选择列表
    private List<ReportMTimeEntity> mClassifyList = new ArrayList<>();//用来存储原分类
    /**
     * Sent as the request's typeid until a popup choice replaces it.
     */
    private String mClassifyId = "0"; //当前分类id(pid)

    /**
     * Sent as uid_cp; the popup options below come from preferences in initAllMenuData.
     */
    private String mUcpId = "0"; //当前业绩人id
    private ArrayList<ScreenEntity> mPopUcpList= new ArrayList<>();//弹窗选择列表

    /**
     * Stored with spaces removed; cleared when search is cancelled.
     */
    private String mSearchKey = ""; //搜索词

    /**
     * 创建实例并传入会员组id
     * @param groupId 会员组id
     * @return
     */
    public static MarCbcGroupAddMemberFragment newInstance(String groupId) {
        // The group id travels in the arguments under "id" and is read back in onBindView, then
        // sent with the save request.
        MarCbcGroupAddMemberFragment fragment = new MarCbcGroupAddMemberFragment();
        Bundle args = new Bundle();
        args.putString("id",groupId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void requestData() {
        // Loads the first list page with the current filters once the base class asks for data.
        super.requestData();

        //设置懒加载数据
        getCustomerLsData();
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_group_add_member;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run before any of the bound fields below are used.
        bindView(view);//轻量级绑定框架
        initLeftTopMenuBtn(mTopTitleTv);//左上角点击事件
        initLeftTopMenuBtn(mIvNavigation);
        // Reads the id placed by newInstance.
        mGroupId = getArguments().getString("id");

        initRefreshLayout();//初始化刷新动画
        initAdapter(); //初始化适配器
        aboutInitAutoLineLayout();

        mTopTitleTv.setText("添加会员");

        llBottom.setVisibility(View.VISIBLE);

        mSearchEt.setHint("请输入搜索的会员名称或手机");
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setData or are cleared by loadNoData.
        mAdapter = new MarSecKillGroupSelectMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity,mCustomerRv,mAdapter);
    }


    @Override
    public void initData() {
        /**获取所有的业绩人*/
        initAllMenuData();
    }

    /**
     * 初始化所有的菜单数据（适用于第一次进入页面）
     */
    private void initAllMenuData() {
        // The saved performer list is JSON under this preferences key; when it is empty nothing is
        // parsed. Each UcpDataBean becomes an unselected ScreenEntity with its uid as id. A stored
        // empty list leaves the previous options untouched.
        if (!TextUtils.isEmpty((String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", ""))) {
            Gson gson = new Gson();
            List<UcpDataBean> mUcpList = gson.fromJson((String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", ""), new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (mUcpList.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < mUcpList.size(); i++) {
                    ScreenEntity mScreenEntity = new ScreenEntity();
                    mScreenEntity.setName(mUcpList.get(i).getName());
                    mScreenEntity.setId(mUcpList.get(i).getUid());
                    mScreenEntity.setSelected(false);
                    mPopUcpList.add(mScreenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        /**列表加载更多*/
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
        /**列表点击事件*/
        mAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
            // A row with is_ck == 1 is always forced to unselected, so it can never be chosen; any
            // other row toggles, e.g. false becomes true on the first tap and false again on the
            // second.
            CustomerInfoBean mList = (CustomerInfoBean) adapter1.getData().get(position1);
            if(mList.getIs_ck() == 1){
                mList.setSelected(false);
            }else{
                if (mList.isSelected()) {
                    mList.setSelected(false);
                } else {
                    mList.setSelected(true);
                }
            }

            // Recounted across all loaded rows on every tap rather than adjusted by one, so the
            // total stays right whatever was toggled; e.g. three ticked rows show "3".
            int counts = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CustomerInfoBean data = mAdapter.getData().get(i);
                if (data.isSelected()) {
                    counts += 1;
                }
            }
            countsValue.setText(counts + "");
            // Redraws every row so the toggled checkbox state appears.
            mAdapter.notifyDataSetChanged();
        });

        /**搜索监听*/
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query; e.g. "张 三" becomes "张三" and the
            // list reloads from page 0. Returning false leaves the default editor handling in
            // place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput(); //隐藏键盘
                mSearchKey = v.getText().toString().replace(" ", ""); //搜索词
                refresh();
            }
            return false;
        });

    }

    /**
     * 获取可添加的客户列表
     */
    private void getCustomerLsData(){
        // Every list request carries all three filters plus the paging window; its response is
        // tagged REQUEST_NO_DATA_TYPE, which routes it to the list branch of loadData.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setTypeid(mClassifyId);
        req.setUid_cp(mUcpId);
        req.setKw(mSearchKey);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_add_cbc_group_member_ls(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.cancel_btn,R.id.ucp_ll, R.id.classify_ll,R.id.iv_search_customer,R.id.tv_commit, 2131299935})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores the title bar, drops the keyword both in the field and in mSearchKey, and
            // reloads from the first page.
            case R.id.cancel_btn: //搜索取消按钮
                hideSoftInput(); //隐藏键盘
                mTopSearchLl.setVisibility(View.GONE);
                mRlTop.setVisibility(View.VISIBLE);
                mSearchKey = "";
                mSearchEt.setText("");
                refresh();
                break;
            case R.id.classify_ll: //客户分类
                // The callback parameter shadows the field, so `this.` is needed to store the
                // chosen id before reloading.
                DialogUtils.showPullDownMenuDialog2(mActivity, mClassifyTv, mClassifyIv, mFilterAll, mPopClassifyList,mClassifyId,mClassifyId -> {
                    this.mClassifyId = mClassifyId;
                    refresh();
                });
                break;
            case R.id.ucp_ll: //业绩人
                DialogUtils.showPullDownMenuDialog2(mActivity, mUcpTv, mUcpIv,mFilterAll, mPopUcpList,mUcpId,mUcpId -> {
                    this.mUcpId = mUcpId;
                    refresh();
                });
                break;

            case R.id.iv_search_customer: //搜索客户
                mRlTop.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;


            case R.id.tv_commit:
                // Only ids from loaded rows that are ticked are collected; with none ticked, a
                // toast is shown and no request is sent.
                List<String> idList = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CustomerInfoBean data = mAdapter.getData().get(i);
                    if (data.isSelected()) {
                        idList.add(data.getId());
                    }
                }
                if (idList.size() <= 0) {
                    ToastUtil.success("请选择客户");
                    return;
                }

                FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                req.setId(mGroupId); //会员组id
                req.setCu_ids(idList);

                // Type 2 tags the response so loadData handles it as the save result.
                mPresenter.executePostBody(mActivity, UrlConstants.add_cbc_group_member(), req, 2);
                break;
        }
    }


    @Override
    public void loadData(Object model) {
        if(model instanceof BaseEntity){
            BaseEntity bEntity = (BaseEntity) model;
            if(bEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE){
                SceKillCustomerLsEntity mBean = (SceKillCustomerLsEntity) mPresenter.toBean(SceKillCustomerLsEntity.class, bEntity);
                boolean f = false;
                // True only for a first page, so category options are rebuilt on refresh but not
                // on load more.
                f = pfrom == 0 ;
                /**获取筛选条件（分类）*/
                getPopTypeData(mBean ,f);


                /**分页数据解析*/
                if (mBean.getData().getC_ls() != null && mBean.getData().getC_ls().size() > 0) {
                    setData(pfrom == 0, mBean.getData().getC_ls());
                }else{
                    loadNoData(mBean);
                }
            }else if(bEntity.getType() == 2){ //保存会员数据返回
                // Shows the server message, broadcasts the named event so the group member list
                // page reloads, then closes this page.
                ToastUtil.success(bEntity.getMsg());
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh","");
                pop();
            }
        }
    }

    /**
     * 进入界面配置分类数据
     */
    private void getPopTypeData(SceKillCustomerLsEntity mBean,boolean f){
        // Both lists are cleared first; if the server sends no categories they stay empty.
        if (f) {
            mClassifyList.clear();
            mPopClassifyList.clear();
            if (mBean.getData().getCustype_ls() != null && mBean.getData().getCustype_ls().size() > 0) {
                mClassifyList.addAll(mBean.getData().getCustype_ls());
                for (int i = 0; i < mClassifyList.size(); i++) {
                    ScreenEntity mScreenEntity = new ScreenEntity();
                    mScreenEntity.setId(mClassifyList.get(i).getId());
                    mScreenEntity.setName(mClassifyList.get(i).getTitle());
                    mPopClassifyList.add(mScreenEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object model) {
        // On the first page, no data clears the list and shows the empty view; on a later page it
        // just marks paging finished.
        if (pfrom == 0) { //首次加载就无数据
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 初始化swip
     */
    private void initRefreshLayout() {
        mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCustomerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
        this.pfrom = 0;
        getCustomerLsData();
    }

    private void loadMore() {
        // Moves the offset forward one page, e.g. with pnum 20 it goes 0, 20, 40.
        this.pfrom += pnum;
        getCustomerLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A page shorter than page_size means nothing more to load, e.g. 7 rows when page_size is
        // 10. Passing isRefresh as the end flag treats a short first page differently from a short
        // later page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String requstUrl) {
        showLoading(mCustomerSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mCustomerSwipe);
    }

    @Override
    public void onRequestError(String url) {
        hideLoading(mCustomerSwipe);
        // Rolls the offset back so a retry asks for the same page, e.g. 40 back to 20, and marks
        // the footer as failed; a failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            this.pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mCustomerSwipe); //网络错误SwipeRefreshLayout隐藏动画
        // Clears all loaded rows and shows the empty view with a reload button that calls
        // onLoadAgainClick.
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
        //重新加载
        refresh();
    }

    private void aboutInitAutoLineLayout() {
        // Builds a horizontal "共选择客户：" label followed by the count view, which starts at 0, and
        // adds it to the bottom bar.
        LinearLayout linearLayout1 = new LinearLayout(mActivity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView1 = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        textView1.setText("共选择客户：");
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView1.setTextColor(getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));
        linearLayout1.addView(textView1);
        linearLayout1.addView(countsValue);
        mAutoLineLayout.addView(linearLayout1);
    }
}
