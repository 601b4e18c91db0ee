/*
 * Runs a two-panel search screen for customers or suppliers: a condition panel that suggests
 * matches as the user types, and a result panel with paged hits. onCreate reads the scene, keyword
 * and caller tag from the intent. initData then asks the server for the searchable field types
 * (request type 11), and that answer sets mObjType and the input hint. Typed text is debounced
 * through SearchHandler into suggestion requests (type 7). Picking a suggestion or pressing the
 * keyboard search key switches panels and calls queryCustomersData or queryProvidersData, which
 * choose the endpoint and request type from mComeFrom. loadData routes every answer by its type
 * number, setData pages results with pfrom and pnum, and a result click either opens details or
 * posts the choice through mRxManager and finishes.
 */
package com.landanex.aimi.module.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerDistributionNoteResEntity;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowResEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchResultEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchSaleBillsLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.search.adapter.GlobalSearchConditionAdapter;
import com.landanex.aimi.module.search.adapter.GlobalSearchResultAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/***
 * 全局的搜索
 */
public class GlobalPubSearchActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.pub_search_ll)
    LinearLayout mPubSearchLl;// 搜索
    @BindView(R.id.pub_search_return)
    RelativeLayout mPubSearchReturn;// 返回
    @BindView(R.id.search_condition_ll)
    LinearLayout mSearchConditionLl;// 搜索条件布局
    @BindView(R.id.search_result_ll)
    LinearLayout mSearchResultLl;// 搜索结果布局
    /**
     * Shows the keyword of the current search at the top of the result panel; it is set both from
     * keyboard searches and from suggestion clicks.
     */
    @BindView(R.id.pub_search_tv)
    TextView mPubSearchTv;
    @BindView(R.id.result_swipe)
    SwipeRefreshLayout mResultSwipe;
    @BindView(R.id.result_rv)
    RecyclerView mResultRv;

    @BindView(R.id.pub_search_rv)
    RecyclerView mPubSearchRv;
    @BindView(R.id.search_result_return)
    RelativeLayout mSearchResultReturn;// 返回
    @BindView(R.id.pub_result_cancel_iv)
    ImageView mPubResultCancelIv;// 搜索结果页重置
    @BindView(R.id.pub_search_reset_btn)
    TextView mPubSearchResetBtn;// 重置
    @BindView(R.id.pub_search_et)
    ClearEditText mPubSearchEt; // 搜索框
    @BindView(R.id.pub_search_type_rl)
    RelativeLayout mPubSearchTypeRl;
    @BindView(R.id.pub_search_type_iv)
    ImageView mPubSearchTypeIv;
    /**
     * Row with the hit count; it is shown when a result list arrives, hidden for change-note
     * results and hidden again when a first page comes back empty.
     */
    @BindView(R.id.pub_search_result_total_ll)
    LinearLayout mPubSearchResultTotalLl;
    @BindView(R.id.pub_search_counts_tv)
    TextView mPubSearchCountsTv;
    @BindView(R.id.result_top_ll)
    LinearLayout mResultTopLl;
    /**
     * Anchor view that the search-type popup drops down from.
     */
    @BindView(R.id.pub_search_filter_ll)
    LinearLayout mPubSearchFilterLl;

    /**
     * Code of the field being searched, sent as objtype with suggestion and result requests. It is
     * taken from the saved preference or the first entry of the type-11 answer, and replaced when
     * a popup item is picked. A suggestion click treats the value "txt" as a fuzzy search.
     */
    private String mObjType; // 标识 返回的objtype
    private String mScene; // 搜索场景 如custom为客户
    private String mSearchKey;
    /**
     * Passed to PopwinOneAllAdapter so it can mark the current type; it is refreshed from mObjType
     * each time the popup opens.
     */
    private String checkId = "0";
    /**
     * Sent as exact: "2" for keyboard searches and for suggestions when mObjType is "txt",
     * otherwise "1".
     */
    private String mExact; // 精度
    /**
     * Caller tag from the intent; it picks the result endpoint in queryCustomersData and what a
     * result click does.
     */
    private String mComeFrom; // 来自哪个页面
    /**
     * Replaced by the server's list on each type-11 answer; the popup entries are built from it.
     */
    private List<GlobalPubSearchEsLsEntity> mEsLsEntityList = new ArrayList<>(); // 类型列表集合
    private GlobalSearchConditionAdapter mConditionAdapter;
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    /**
     * Backing list of the popup adapter, refilled from mPopSearchTypeList each time the popup
     * opens. Only references are copied, so selection flags set in the popup also change the
     * entries in mPopSearchTypeList and persist to the next opening.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSearchTypeList = new ArrayList<>();
    /**
     * Set to 1 when the type popup opens; the popup's pick and outside-touch handlers act only
     * when it is 1.
     */
    private int menuIndex = 0;
    /**
     * Carries both the debounced MSG_SEARCH messages and the delayed pop() runnable, so clearing
     * it in onDestroy cancels both.
     */
    private Handler mHandler = new SearchHandler(this);
    private static final int MSG_SEARCH = 1;
    private GlobalSearchResultAdapter mAdapter;
    /**
     * Threshold for the end of paging: a returned page with fewer than 20 items stops further
     * load-more calls.
     */
    private static final int PAGE_SIZE = 20;
    private List<GlobalPubSearchSaleBillsLsEntity> mSaleSearchResultList = new ArrayList<>();
    /**
     * Data block of the most recent customer or supplier result answer.
     */
    private GlobalPubSearchResultEntity.DataBean mSaleData;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task after clearing the
     * activities above it, instead of stacking a second copy. The "come_from" key must match the
     * one read in onCreate.
     */
    public static void start(Context context, String scene, String key, String comeform) {
        Intent intent = new Intent(context, GlobalPubSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KeyConstants.PUB_SEARCH_SCENE, scene);
        intent.putExtra(KeyConstants.PUB_SEARCH_KEYWORD, key);
        intent.putExtra("come_from", comeform);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_pub_search_layout);
        ButterKnife.bind(this);
        // mScene must be read before initAdapter, which hands it to the result adapter.
        mScene = getIntent().getStringExtra(KeyConstants.PUB_SEARCH_SCENE);
        mSearchKey = getIntent().getStringExtra(KeyConstants.PUB_SEARCH_KEYWORD);
        mComeFrom = getIntent().getStringExtra("come_from");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mConditionAdapter = new GlobalSearchConditionAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mPubSearchRv, false, mConditionAdapter);
        mPubSearchRv.setItemAnimator(null);
        mAdapter = new GlobalSearchResultAdapter(null, "", true);
        RecyclerViewHelper.initRecyclerViewV(this, mResultRv, false, mAdapter);
        mResultRv.setItemAnimator(null); // 解决recyclerView刷新老是闪烁的问题
        mAdapter.setScene(mScene);
    }

    /***
     * 获取搜索类型
     */
    @Override
    public void initData() {
        // Asks for the searchable field types of this scene (request 11); loadData's type-11
        // branch turns the answer into the hint, mObjType and the popup entries.
        GlobalPubSearchReq reqEntity = new GlobalPubSearchReq();
        reqEntity.setCh(mScene);
        reqEntity.setKw(mSearchKey);
        mPresenter.executePostBody(this, UrlConstants.getPubSearchObjTypeLs(), reqEntity, 11);
    }

    @Override
    public void initListener() {
        aboutBroadcastListener();

        // Typed text goes to the debounce watcher; it only produces suggestions, never a result
        // search.
        mPubSearchEt.addTextChangedListener(mSearchTextWatcher);
        // 输入法搜索键事件
        mPubSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                /* 隐藏软键盘 */
                Global.hideInputMethod(mPubSearchEt);
                // The keyword is capped at 20 characters: a 25-character entry searches, and is
                // shown, as its first 20 characters.
                if (v.getText().toString().length() > 20) {
                    mSearchKey = v.getText().toString().substring(0, 20);
                } else {
                    mSearchKey = v.getText().toString();
                }
                // This check is not trimmed, so text made only of spaces passes here, while the
                // watcher trims before deciding.
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    mSearchConditionLl.setVisibility(View.GONE);
                    mSearchResultLl.setVisibility(View.VISIBLE);
                    mPubSearchEt.clearFocus();
                    mPubSearchTv.setText(mSearchKey);
                    mExact = "2";
                    // Resetting the offset makes the request fetch the first page and makes
                    // loadData treat the answer as a refresh.
                    pfrom = 0;
                    // Only the custom and supp scenes start a result search; any other scene just
                    // switches panels.
                    if ("custom".equals(mScene)) {
                        queryCustomersData();
                    } else if ("supp".equals(mScene)) {
                        queryProvidersData();
                    }
                }
            }
            // Returning false leaves the editor's own handling of the action in place.
            return false;
        });
        // 根据搜索条件查询
        mConditionAdapter.setOnItemClickListener((adapter, view, position) -> {
            GlobalPubSearchObjTypeLsEntity entity = (GlobalPubSearchObjTypeLsEntity) adapter.getData().get(position);
            // The suggestion's title becomes the keyword, so later reopening of the condition
            // panel starts from it.
            mSearchKey = entity.getTitle();
            mSearchConditionLl.setVisibility(View.GONE);
            mSearchResultLl.setVisibility(View.VISIBLE);
            mPubSearchEt.clearFocus();
            mPubSearchTv.setText(entity.getTitle());
            pfrom = 0;
            // A suggestion searches exactly ("1") unless the field type is free text, where the
            // fuzzy mode "2" is used.
            if ("txt".equals(mObjType)) { // 带回来的objtype是txt
                mExact = "2";
            } else {
                mExact = "1";
            }
            if ("custom".equals(mScene)) {// 查询客户
                queryCustomersData();
            } else if ("supp".equals(mScene)) { // 查询供应商
                queryProvidersData();
            }
        });
        // Load-more is bound to mResultRv and advances pfrom in loadMore.
        mAdapter.setOnLoadMoreListener(GlobalPubSearchActivity.this::loadMore, mResultRv);
        // The item class cast in each branch must match the list loadData gave the adapter for
        // that caller: distribution notes come from ucr_ls, change notes from event_ls, and the
        // other customer and supplier callers get GlobalPubSearchCustomerLsEntity items.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if ("custom".equals(mScene)) { // 客户
                if ("sale_customer_distribution_note".equals(mComeFrom)) { // 客户分配记录
                    CustomerDistributionNoteResEntity.CustomerDistributionNoteBean entity = (CustomerDistributionNoteResEntity.CustomerDistributionNoteBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.iv_head:
                            SaleCustomerInfoActivity.startA(this, entity.getCustomerid());
                            break;
                        case R.id.tv_from:
                            // A click on the source field opens the source customer with the extra
                            // argument 1, unlike the head click.
                            SaleCustomerInfoActivity.startA(this, entity.getCustomerid_f1(), 1);
                            break;
                    }
                } else if ("sale_customer_change_note".equals(mComeFrom)) { // 客户变更记录
                    CustomerDistributionNoteResEntity.ChangeNoteBean entity = (CustomerDistributionNoteResEntity.ChangeNoteBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.iv_head:
                            SaleCustomerInfoActivity.startA(this, entity.getCu_info().getId());
                            break;
                        case R.id.tv_from:
                            SaleCustomerInfoActivity.startA(this, entity.getCu_from().getId());
                            break;
                        case R.id.tv_to:
                            SaleCustomerInfoActivity.startA(this, entity.getCu_to().getId());
                            break;
                    }
                } else if ("mar_mdo_select_customer".equals(mComeFrom)) { // 选择客户
                    // For a customer picker, the hit is copied into a CustomerInfoBean and posted
                    // as "data". The close-previous-page event is posted next, and then this
                    // screen finishes.
                    CustomerInfoBean customerInfoBean = new CustomerInfoBean();
                    GlobalPubSearchCustomerLsEntity entity = (GlobalPubSearchCustomerLsEntity) adapter.getData().get(position);
                    customerInfoBean.setId(entity.getId());
                    customerInfoBean.setAvatar(entity.getAvatar());
                    customerInfoBean.setName(entity.getName());
                    customerInfoBean.setCompany(entity.getCompany());
                    customerInfoBean.setCellphone(entity.getCellphone());
                    customerInfoBean.setMoney_d(entity.getMoney_d());
                    customerInfoBean.setBank_info(entity.getBank_info());
                    mPresenter.mRxManager.post("data", customerInfoBean);
                    mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
                    GlobalPubSearchActivity.this.finish();
                } else { // 搜索客户
                    GlobalPubSearchCustomerLsEntity entity = (GlobalPubSearchCustomerLsEntity) adapter.getData().get(position);
                    // Only clicks on the row root respond; other child views of a customer hit are
                    // ignored.
                    if (view.getId() == R.id.root) {
                        if ("sale_customer".equals(mComeFrom)) { // 打开客户详情页
                            // subZeroAndDot is applied to the id before it is passed on, here and
                            // in the two branches below.
                            SaleCustomerInfoActivity.startA(this, Global.subZeroAndDot(entity.getId()));
                        } else if ("sale_order_settle".equals(mComeFrom)) { // 订单结算 选择客户
                            OrderCartSaveReqEntity bean = new OrderCartSaveReqEntity();
                            bean.setCustomerid(Global.subZeroAndDot(entity.getId()));
                            // The cart is saved with the chosen customer as request type 8. The
                            // screen stays open until that answer reaches loadData, which posts
                            // the follow-up events and finishes.
                            mPresenter.executePostBody(this, UrlConstants.saleCartSave(), bean, 8);
                        } else if ("sale_bills_details".equals(mComeFrom)) { // 销售开单 选择客户
                            mPresenter.mRxManager.post("notify_sale_detail_add_customer", Global.subZeroAndDot(entity.getId()));
                            mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
                            GlobalPubSearchActivity.this.finish();
                        }
                    }
                }
            } else if ("supp".equals(mScene)) { // 供应商
                // Supplier hits react only to row-root clicks.
                if (view.getId() == R.id.root) {
                    clickResultAboutProvider(adapter, position);
                }
            }
        });
    }

    /***
     * 搜索结果点击 有关供应商类型
     * @param adapter
     * @param position
     */
    private void clickResultAboutProvider(BaseQuickAdapter adapter, int position) {
        // Only the supplier-picker caller acts on a click; with any other mComeFrom the tap does
        // nothing.
        GlobalPubSearchCustomerLsEntity entity = (GlobalPubSearchCustomerLsEntity) adapter.getData().get(position);
        if ("sale_select_provider".equals(mComeFrom)) { // 选择供应商
            ProviderSuppLsEntity providerSuppLsEntity = new ProviderSuppLsEntity();
            providerSuppLsEntity.setId(entity.getId());
            providerSuppLsEntity.setName(entity.getName());
            providerSuppLsEntity.setCompany(entity.getCompany());
            // The chosen provider is posted under "tag" before the success event, then this screen
            // finishes.
            mPresenter.mRxManager.post("tag", providerSuppLsEntity);
            mPresenter.mRxManager.post("purchase_select_provider_success", "");
            finish();
        }
    }

    /***
     * 监听
     */
    private void aboutBroadcastListener() {
        // When another page asks to close, pop() runs after event_delay_time through mHandler, so
        // onDestroy drops it if the screen goes first.
        mPresenter.mRxManager.on("notify_pre_page_close", (data) -> {
            mHandler.postDelayed(this::pop, MyConstants.event_delay_time);
        });
    }

    /***
     * 搜索输入框监听
     */
    private TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String address = s.toString().trim();
            // Cancels the pending suggestion request so only the last edit in a 300 ms window
            // fires: typing "a" then "b" quickly removes the "a" message and sends only "ab".
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }
            if (!TextUtils.isEmpty(address)) {
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                // The queued text is compared with the field's text when the message runs, so a
                // message that has gone stale is ignored.
                msg.obj = s.toString().trim();
                mHandler.sendMessageDelayed(msg, 300);
            } else {
                // Empty or blank text clears the suggestions without contacting the server.
                mConditionAdapter.setNewData(null);
            }
        }
    };

    @OnClick({R.id.pub_search_ll, R.id.pub_search_return, R.id.search_result_return, R.id.pub_search_reset_btn, R.id.pub_result_cancel_iv, R.id.pub_search_type_rl, R.id.result_top_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Tapping the result header reopens the condition panel with the last keyword, the
            // cursor at its end and fresh suggestions. setText also runs the watcher, so a
            // non-empty key queues a debounced request for the same text.
            case R.id.pub_search_ll: // 点击搜索布局显示筛选条件列表
            case R.id.result_top_ll: // 点击搜索布局显示筛选条件列表
                mSearchConditionLl.setVisibility(View.VISIBLE);
                mSearchResultLl.setVisibility(View.GONE);
                mPubSearchEt.requestFocus();
                mPubSearchEt.setFocusable(true);
                mPubSearchEt.setFocusableInTouchMode(true);
                mPubSearchEt.setText(mSearchKey);
                if (!TextUtils.isEmpty(mSearchKey)) {
                    // The length is read only for a non-empty key, because mSearchKey may be null
                    // or empty here.
                    mPubSearchEt.setSelection(mSearchKey.length());
                }
                queryObjectiveCampaignByName(mSearchKey);
                break;
            case R.id.pub_search_return: // 点击返回关闭当前页面
            case R.id.search_result_return: // 点击搜索结果返回关闭当前页面
                finish();
                break;
            // Reset empties the keyword. setText("") makes the watcher clear the suggestions, then
            // a suggestion request with an empty keyword is sent.
            case R.id.pub_search_reset_btn: // 点击取消重置
            case R.id.pub_result_cancel_iv: // 点击取消重置
                mSearchConditionLl.setVisibility(View.VISIBLE);
                mSearchResultLl.setVisibility(View.GONE);
                mPubSearchEt.requestFocus();
                mPubSearchEt.setFocusable(true);
                mPubSearchEt.setFocusableInTouchMode(true);
                mSearchKey = "";
                mPubSearchEt.setText("");
                queryObjectiveCampaignByName(mSearchKey);
                break;
            case R.id.pub_search_type_rl: // 点击筛选菜单列表
                // Opening the popup marks menuIndex 1, reloads the popup list from the type list
                // and flips the arrow up; outside touch or a pick flips it back.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSearchTypeList);
                mPubSearchTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // Concatenation with "" turns a null mObjType, before the type-11 answer has
                // arrived, into the text "null".
                checkId = "" + mObjType;
                popDateMenu();
                break;
            default:
                break;
        }
    }

    /***
     * 处理请求结果
     * @param data
     */
    @Override
    public void loadData(Object data) {
        // Any answer stops the pull-to-refresh spinner, whatever its request type.
        if (mResultSwipe != null) {
            if (mResultSwipe.isRefreshing()) {
                mResultSwipe.setRefreshing(false);
            }
        }
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Type 11 answers the field-type request sent by initData.
            if (baseEntity.getType() == 11) { // 获取搜索类型请求
                GlobalPubSearchEsEntity entity = (GlobalPubSearchEsEntity) mPresenter.toBean(GlobalPubSearchEsEntity.class, baseEntity);
                if (entity.getData() != null) {
                    if (entity.getData().getEs_ls() != null && entity.getData().getEs_ls().size() > 0) {
                        mEsLsEntityList.clear();
                        mEsLsEntityList = entity.getData().getEs_ls();
                        String savedCode = null;
                        // mScene must be non-null here, since a switch on a null String throws
                        // NullPointerException. yyo, xso and cgo share one saved-code key and
                        // custom and supp share another; any other scene leaves savedCode null.
                        switch (mScene) {
                            case "yyo":
                                savedCode = (String) SPUtils.get(this, KeyConstants.PUB_SEARCH_KEYWORD_CODE, "");
                                break;
                            case "xso":
                                savedCode = (String) SPUtils.get(this, KeyConstants.PUB_SEARCH_KEYWORD_CODE, "");
                                break;
                            case "cgo":
                                savedCode = (String) SPUtils.get(this, KeyConstants.PUB_SEARCH_KEYWORD_CODE, "");
                                break;
                            case "custom":
                                savedCode = (String) SPUtils.get(this, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, "");
                                break;
                            case "supp":
                                savedCode = (String) SPUtils.get(this, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, "");
                                break;
                        }
                        // With a saved code, the hint comes from the matching entry, but mObjType
                        // takes the saved code even when no entry matches, and the hint then stays
                        // as it was.
                        if (!TextUtils.isEmpty(savedCode)) {
                            for (int i = 0; i < mEsLsEntityList.size(); i++) {
                                if (mEsLsEntityList.get(i).getCode().equals(savedCode)) {
                                    mPubSearchEt.setHint("请输入" + mEsLsEntityList.get(i).getName());
                                    break;
                                }
                            }
                            mObjType = savedCode;
                        } else {
                            // Without a saved code the first type is the default for both the hint
                            // and mObjType.
                            mPubSearchEt.setHint("请输入" + mEsLsEntityList.get(0).getName());
                            mObjType = mEsLsEntityList.get(0).getCode();
                        }
                        initAllMenuData();
                    }
                }
            } else if (baseEntity.getType() == 7) { // 输入条件时请求模糊匹配结果
                // Type 7 answers a suggestion request. An empty or missing list clears the
                // suggestions, while missing data leaves them as they were.
                GlobalPubSearchObjTypeEntity entity = (GlobalPubSearchObjTypeEntity) mPresenter.toBean(GlobalPubSearchObjTypeEntity.class, baseEntity);
                if (entity.getData() != null) {
                    if (entity.getData().getLs() != null && entity.getData().getLs().size() > 0) {
                        mConditionAdapter.setNewData(entity.getData().getLs());
                    } else {
                        mConditionAdapter.setNewData(null);
                    }
                }
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) { // 搜索结果
                // REQUEST_NO_DATA_TYPE carries both the customer and the supplier result searches;
                // mScene decides which list is read.
                GlobalPubSearchResultEntity entity = (GlobalPubSearchResultEntity) mPresenter.toBean(GlobalPubSearchResultEntity.class, baseEntity);
                if (entity.getData() != null) {
                    boolean isRefresh = false;
                    mSaleData = entity.getData();
                    // pfrom 0 means this answer is the first page, so it replaces the list rather
                    // than being appended.
                    if (pfrom == 0) {// 刷新
                        isRefresh = true;
                    }
                    // 客户
                    if ("custom".equals(mScene)) {
                        if (mSaleData.getCustom_ls() != null && mSaleData.getCustom_ls().size() > 0) {
                            mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                            mPubSearchCountsTv.setText("" + mSaleData.getTotal());
                            setData(isRefresh, mSaleData.getCustom_ls());
                        } else {
                            // An empty first page shows the empty view; an empty later page ends
                            // load-more.
                            loadNoData(baseEntity);
                        }
                    } else if ("supp".equals(mScene)) {// 供应商
                        if (mSaleData.getSupp_ls() != null && mSaleData.getSupp_ls().size() > 0) {
                            mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                            mPubSearchCountsTv.setText("" + mSaleData.getTotal());
                            setData(isRefresh, mSaleData.getSupp_ls());
                        } else {
                            loadNoData(baseEntity);
                        }
                    }
                }
            } else if (baseEntity.getType() == 3000) { // 客户跟进记录搜索
                CustomerFollowResEntity resEntity = (CustomerFollowResEntity) mPresenter.toBean(CustomerFollowResEntity.class, baseEntity);
                if (resEntity.getData() != null) {
                    boolean isRefresh = false;
                    if (pfrom == 0) {// 刷新
                        isRefresh = true;
                    }
                    if (resEntity.getData().getTxt_ls() != null && resEntity.getData().getTxt_ls().size() > 0) {
                        mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                        mPubSearchCountsTv.setText("" + resEntity.getData().getTotal());
                        setData(isRefresh, resEntity.getData().getTxt_ls());
                    } else {
                        loadNoData(baseEntity);
                    }
                }
            } else if (baseEntity.getType() == 4000) { // 客户分配记录搜索
                CustomerDistributionNoteResEntity resEntity = (CustomerDistributionNoteResEntity) mPresenter.toBean(CustomerDistributionNoteResEntity.class, baseEntity);
                if (resEntity.getData() != null) {
                    boolean isRefresh = false;
                    if (pfrom == 0) {// 刷新
                        isRefresh = true;
                    }
                    if (resEntity.getData().getUcr_ls() != null && resEntity.getData().getUcr_ls().size() > 0) {
                        mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                        mPubSearchCountsTv.setText("" + resEntity.getData().getTotal());
                        setData(isRefresh, resEntity.getData().getUcr_ls());
                    } else {
                        loadNoData(baseEntity);
                    }
                }
            } else if (baseEntity.getType() == 5000) { // 客户变更记录搜索
                CustomerDistributionNoteResEntity resEntity = (CustomerDistributionNoteResEntity) mPresenter.toBean(CustomerDistributionNoteResEntity.class, baseEntity);
                if (resEntity.getData() != null) {
                    boolean isRefresh = false;
                    if (pfrom == 0) {// 刷新
                        isRefresh = true;
                    }
                    if (resEntity.getData().getEvent_ls() != null && resEntity.getData().getEvent_ls().size() > 0) {
                        mPubSearchResultTotalLl.setVisibility(View.GONE);
                        mPubSearchCountsTv.setText("" + resEntity.getData().getTotal());
                        setData(isRefresh, resEntity.getData().getEvent_ls());
                    } else {
                        loadNoData(baseEntity);
                    }
                }
            } else if (baseEntity.getType() == 8) { // 选择客户
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
                finish();
            }
        }
    }

    /***
     * 没有数据
     * @param data
     */
    @Override
    public void loadNoData(Object data) {
        // Acts only while the result panel is showing, so an empty answer that arrives while the
        // condition panel is up changes nothing.
        if (mSearchResultLl.getVisibility() == View.VISIBLE) {
            if (mResultSwipe != null) {
                if (mResultSwipe.isRefreshing()) {
                    mResultSwipe.setRefreshing(false);
                }
            }
            // An empty first page hides the count, clears both suggestions and results and shows
            // the empty view; an empty later page only ends load-more.
            if (pfrom == 0) {
                mPubSearchResultTotalLl.setVisibility(View.GONE);
                mConditionAdapter.setNewData(null);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /***
     * 构造搜索类型
     */
    private void initAllMenuData() {
        // Rebuilds the popup entries from the server's type list, marking only index 0 selected.
        // For change notes only the name and cellphone entries are kept: from [name, company,
        // cellphone] the popup gets name and cellphone, and if name is not first, none is marked.
        mPopSearchTypeList.clear();
        for (int i = 0; i < mEsLsEntityList.size(); i++) {
            GlobalPubSearchEsLsEntity esLsEntity = mEsLsEntityList.get(i);
            ScreenEntity screenEntity = new ScreenEntity();
            screenEntity.setId(esLsEntity.getCode());
            screenEntity.setName(esLsEntity.getName());
            if (i == 0) {
                screenEntity.setSelected(true);
            } else {
                screenEntity.setSelected(false);
            }
            // 客户变更记录只保留名称和手机号搜索条件
            if (TextUtils.equals(mComeFrom, "sale_customer_change_note")) {
                if (TextUtils.equals(screenEntity.getId(), "name")) {
                    mPopSearchTypeList.add(screenEntity);
                }
                if (TextUtils.equals(screenEntity.getId(), "cellphone")) {
                    mPopSearchTypeList.add(screenEntity);
                }
            } else {
                mPopSearchTypeList.add(screenEntity);
            }

        }
    }

    /***
     * 弹出菜单 准备选择
     */
    private void popDateMenu() {
        // The popup drops down from the filter row over a dimmed background; touching outside only
        // restores the down arrow.
        mDatePopupLayer = AnyLayer.popup(mPubSearchFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mPubSearchTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    }
                }).animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        // 这样就可以拿到contentView中的控件进行操作了
        RecyclerView mRv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is built on each opening, using the shared mPopOneAllData and the current
        // checkId.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(this, mRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            // Every flag is cleared before the picked entry is marked, so exactly one entry stays
            // selected across later openings.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            // The pick restarts paging, updates the hint and mObjType, and clears the text and
            // suggestions. custom and supp both persist the code under the same key that the
            // type-11 handler reads next time.
            if (menuIndex == 1) {
                pfrom = 0;
                mPubSearchEt.setHint("请输入" + entity.getName());
                mPubSearchEt.setText("");
                mPubSearchTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mObjType = entity.getId();
                if ("custom".equals(mScene)) { // 如果是客户
                    SPUtils.put(GlobalPubSearchActivity.this, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, entity.getId());
                } else if ("supp".equals(mScene)) { // 如果是供应商
                    SPUtils.put(GlobalPubSearchActivity.this, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, entity.getId());
                }
                mConditionAdapter.setNewData(null);
            }
        });
    }

    /***
     * 获取关键字模糊匹配异步结果 根据固定key名称
     */
    private void queryObjectiveCampaignByName(String title) {
        // 开始获取相应数据
        GlobalPubSearchReq reqEntity = new GlobalPubSearchReq();
        // Sends the current mObjType, so suggestions match the chosen field; the answer comes back
        // as type 7.
        reqEntity.setCh(mScene);
        reqEntity.setObjtype(mObjType);
        reqEntity.setKw(title);
        mPresenter.executePostBodyWithTag(this, "global_search", UrlConstants.getPubSearchObjTye(), reqEntity, 7);
    }

    /***
     * 获取客户数据
     */
    private void queryCustomersData() {
        GlobalPubSearchReq reqEntity = new GlobalPubSearchReq();
        // pfrom is the offset of the page and pnum its size: with pnum 20, the first page has
        // pfrom 0 and the next 20.
        reqEntity.setExact(mExact);
        reqEntity.setObjtype(mObjType);
        reqEntity.setKw(mSearchKey);
        reqEntity.setPfrom(pfrom + "");
        reqEntity.setPnum(pnum + "");
        // The endpoint and request type follow mComeFrom, and loadData's branches for 3000, 4000,
        // 5000 and REQUEST_NO_DATA_TYPE must stay in step with these numbers.
        if (TextUtils.equals(mComeFrom, "sale_customer_follow_note")) {
            mPresenter.executePostBody(this, UrlConstants.search_customer_follow_note(), reqEntity, 3000);
        } else if (TextUtils.equals(mComeFrom, "sale_customer_distribution_note")) {
            mPresenter.executePostBody(this, UrlConstants.search_customer_distribution_note(), reqEntity, 4000);
        } else if (TextUtils.equals(mComeFrom, "sale_customer_change_note")) {
            mPresenter.executePostBody(this, UrlConstants.gte_change_note_list(), reqEntity, 5000);
        } else {
            mPresenter.executePostBody(this, UrlConstants.pubSearchCustomers(), reqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    /***
     * 获取供应商数据
     */
    private void queryProvidersData() {
        // Only the supplier search shows the loading state before its request.
        stateView.showLoading();
        GlobalPubSearchReq reqEntity = new GlobalPubSearchReq();
        reqEntity.setExact(mExact);
        reqEntity.setObjtype(mObjType);
        reqEntity.setKw(mSearchKey);
        reqEntity.setPfrom(pfrom + "");
        reqEntity.setPnum(pnum + "");
        mPresenter.executePostBody(this, UrlConstants.pubSearchProviders(), reqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /***
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        mResultSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mResultSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh reloads the first page through refresh.
        mResultSwipe.setOnRefreshListener(GlobalPubSearchActivity.this::refresh);
    }

    /***
     * 刷新
     */
    private void refresh() {
        // Back to the first page; load-more is switched off so a drag up cannot append while the
        // reload is pending.
        pfrom = 0;
        // 防止下拉刷新的时候还可以上拉加载
        mAdapter.setEnableLoadMore(false);
        if ("custom".equals(mScene)) {// 客户
            queryCustomersData();
        } else if ("supp".equals(mScene)) {// 供应商
            queryProvidersData();
        }
    }

    /***
     * 加载更多
     */
    private void loadMore() {
        // Advances the offset by one page size: with pnum 20, pfrom goes 0, 20, 40 on successive
        // calls.
        pfrom += pnum;
        if ("custom".equals(mScene)) {// 客户
            queryCustomersData();
        } else if ("supp".equals(mScene)) {// 供应商
            queryProvidersData();
        }
    }

    /****
     * 设置数据
     * @param isRefresh
     * @param list
     */
    private void setData(boolean isRefresh, List list) {
        // A null list counts as size 0, which takes the end-of-paging branch.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) { // 刷新
            // 解决刷新数据之后RecyclerView滑动到底部的时候bottom仍然显示在底部的情况
            mResultRv.scrollToPosition(0);
            mSaleSearchResultList.clear();
            mSaleSearchResultList.addAll(list);
            // On refresh the adapter receives the page list itself, while mSaleSearchResultList
            // keeps its own copy of the items.
            mAdapter.setNewData(list);
        } else {// 加载更多
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        // With PAGE_SIZE 20, a first page of 12 calls loadMoreEnd(true) and shows no end footer, a
        // later page of 12 calls loadMoreEnd(false), and a full page of 20 leaves load-more open
        // for another call.
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mResultSwipe != null) {
            if (mResultSwipe.isRefreshing()) {
                mResultSwipe.setRefreshing(false);
            }
        }
        // Only a failed later page marks load-more failed; a failed first page leaves the list as
        // it was.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mResultSwipe != null) {
            if (mResultSwipe.isRefreshing()) {
                mResultSwipe.setRefreshing(false);
            }
        }
        // On a network failure the empty view offers a retry button, and its click comes back
        // through onLoadAgainClick.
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
        // Retry always reloads the first page of the current keyword and scene.
        refresh();
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a finished screen
     * in memory.
     */
    private static class SearchHandler extends Handler{
        private WeakReference<GlobalPubSearchActivity> mReference;

        public SearchHandler(GlobalPubSearchActivity activity) {
            this.mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                GlobalPubSearchActivity activity = mReference.get();
                String address = activity.mPubSearchEt.getText().toString().trim();
                // Sends only when the field still shows the text the message was queued with, then
                // highlights that text in the suggestions.
                if (msg.obj.toString().trim().equals(address)) {
                    activity.queryObjectiveCampaignByName(address);
                    activity.mConditionAdapter.setHighLightText(address);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending message and runnable: debounced searches and the
        // delayed pop().
        mHandler.removeCallbacksAndMessages(null);
    }
}
