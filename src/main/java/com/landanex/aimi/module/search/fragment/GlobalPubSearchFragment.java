/*
 * Implements a two-pane search screen whose scene argument selects sales, purchase or appointment
 * bills, customers or suppliers. initData asks the server for the scene's search types; loadData
 * then picks the default type from saved preferences or the first entry, and sets the input hint.
 * Typing is debounced through SearchHandler to fetch matching conditions. Pressing search or
 * tapping a condition switches to the result pane and runs the scene's paged query, with pfrom as
 * the offset. Tapping a result either opens a detail screen, or posts RxManager events and pops,
 * or saves a cart and pops once loadData receives that save's response.
 */
package com.landanex.aimi.module.search.fragment;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchResultEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchSaleBillsLsEntity;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsDetailFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsOfCloudDetailFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailFragment;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleDocCloudDocInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleDocSureInfoActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.search.adapter.GlobalSearchConditionAdapter;
import com.landanex.aimi.module.search.adapter.GlobalSearchResultAdapter;
import com.landanex.aimi.module.warehouse.fragment.bills.BillsDetailFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderInfoFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 搜索页
 */
public class GlobalPubSearchFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Condition pane list; it shows the suggestions returned by the request with type 7.
     */
    @BindView(R.id.pub_search_rv)
    RecyclerView mPubSearchRv;
    @BindView(R.id.pub_search_et)
    ClearEditText mPubSearchEt;
    @BindView(R.id.pub_search_ll)
    LinearLayout mPubSearchLl;
    @BindView(R.id.pub_search_reset_btn)
    TextView mPubSearchResetBtn;
    /**
     * This pane and mSearchResultLl are always toggled together, so only one of them is visible;
     * loadNoData acts only while the result pane is visible.
     */
    @BindView(R.id.search_condition_ll)
    LinearLayout mSearchConditionLl;
    @BindView(R.id.pub_search_return)
    RelativeLayout mPubSearchReturn;
    @BindView(R.id.pub_search_counts_tv)
    TextView mPubSearchCountsTv;
    @BindView(R.id.result_top_ll)
    LinearLayout mResultTopLl;
    /**
     * Result pane list; it is filled page by page through setData and grows through the load-more
     * listener.
     */
    @BindView(R.id.result_rv)
    RecyclerView mResultRv;
    @BindView(R.id.search_result_return)
    RelativeLayout mSearchResultReturn;
    @BindView(R.id.pub_result_cancel_iv)
    ImageView mPubResultCancelIv;
    @BindView(R.id.result_swipe)
    SwipeRefreshLayout mResultSwipe;
    @BindView(R.id.search_result_ll)
    LinearLayout mSearchResultLl;
    @BindView(R.id.pub_search_tv)
    TextView mPubSearchTv;
    @BindView(R.id.pub_search_result_total_ll)
    LinearLayout mPubSearchResultTotalLl;

    @BindView(R.id.pub_search_type_iv)
    ImageView mPubSearchTypeIv;
    @BindView(R.id.pub_search_type_rl)
    RelativeLayout mPubSearchTypeRl;
    @BindView(R.id.pub_search_filter_ll)
    LinearLayout mPubSearchFilterLl;

    /**
     * Search types from the type-11 response. Each non-empty response replaces the list reference.
     * It is the source for hint names, for the popup menu entries and for the scan fallback
     * lookup.
     */
    private List<GlobalPubSearchEsLsEntity> mEsLsEntityList = new ArrayList<>();
    //弹窗数据源
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    //搜索类型数据源
    private ArrayList<ScreenEntity> mPopSearchTypeList = new ArrayList<>();
    //搜索条件适配器
    private GlobalSearchConditionAdapter mConditionAdapter;
    //搜索的结果的适配器
    private GlobalSearchResultAdapter mAdapter;
    //搜索类型弹窗
    private DialogLayer mDatePopupLayer;
    //搜索类型弹窗适配器
    private PopwinOneAllAdapter mPopAdapter;

    /**
     * Set to 1 when the type picker opens. The popup's outside-touch and item handlers act only
     * while it equals 1, and nothing in this class sets it back.
     */
    private int menuIndex = 0;

    /**
     * Current search type code handed to the popup adapter so that it can mark the active row; it
     * is refreshed from mObjType each time the picker opens.
     */
    private String checkId = "0";

    /**
     * mScene drives every switch in this class: "xso", "cgo" and "yyo" search bills, "custom"
     * searches customers, and "supp" searches suppliers; any other value makes those switches do
     * nothing. mObjType is the selected search type code, and mExact is "1" for exact or "2" for
     * fuzzy matching.
     */
    private String mScene, mSearchKey, mObjType, mExact/*精确搜索，1代表精确，2代表模糊*/;
    /**
     * Serves two purposes: it caps a typed keyword at 20 characters, and setData treats a page
     * with fewer than 20 rows as the last one. Requests send pnum, not this constant, as the page
     * size.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Created per instance with the no-argument Handler constructor, so it runs on the Looper of
     * the thread that builds the fragment. It carries both the debounce messages and the delayed
     * pops from aboutBroadcastListener.
     */
    private Handler mHandler = new SearchHandler(this);
    /**
     * Message code for a pending debounced condition query; at most one is kept queued because
     * each edit removes the previous one.
     */
    private static final int MSG_SEARCH = 1;

    /**
     * Tells the customer and supplier click handlers what to do with the picked row; "bill_scan"
     * also starts an exact bill-number search as soon as the search types arrive.
     */
    private String mComeFrom;/*页面来源*/
    /**
     * When it equals 1, queryCustomersData adds is_sz "1"; a fragment built without the tag
     * argument reads the int default of 0.
     */
    private int tag;/*自定义字段，区分通用参数*/

    /**
     * Without comeFrom, mComeFrom stays null, so tapping a customer or supplier result matches no
     * branch and does nothing, while bill results still open their details.
     */
    public static GlobalPubSearchFragment newInstance(String scene, String searchKeyWord) {
        GlobalPubSearchFragment fragment = new GlobalPubSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KeyConstants.PUB_SEARCH_SCENE, scene);
        bundle.putString(KeyConstants.PUB_SEARCH_KEYWORD, searchKeyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the caller's page identifier under "come_from", which onBindView reads back into
     * mComeFrom.
     */
    public static GlobalPubSearchFragment newInstance(String scene, String searchKeyWord, String comeFrom) {
        GlobalPubSearchFragment fragment = new GlobalPubSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KeyConstants.PUB_SEARCH_SCENE, scene);
        bundle.putString(KeyConstants.PUB_SEARCH_KEYWORD, searchKeyWord);
        bundle.putString("come_from", comeFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores tag under "tag", so customer searches can add the is_sz flag.
     */
    public static GlobalPubSearchFragment newInstance(String scene, String searchKeyWord, String comeFrom, int tag) {
        GlobalPubSearchFragment fragment = new GlobalPubSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KeyConstants.PUB_SEARCH_SCENE, scene);
        bundle.putString(KeyConstants.PUB_SEARCH_KEYWORD, searchKeyWord);
        bundle.putString("come_from", comeFrom);
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pub_search_layout;
    }

    /**
     * Reads back the values the newInstance overloads stored, then builds the refresh layout and
     * both adapters, which the listeners and response callbacks rely on.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        mScene = getArguments().getString(KeyConstants.PUB_SEARCH_SCENE);
        mSearchKey = getArguments().getString(KeyConstants.PUB_SEARCH_KEYWORD);
        mComeFrom = getArguments().getString("come_from");
        tag = getArguments().getInt("tag");
        initRefreshLayout();
        initAdapter();
    }

    /**
     * Both lists start empty and have item animations turned off, so each setNewData swaps rows
     * without animating them.
     */
    private void initAdapter() {
        /*搜索条件adapter*/
        mConditionAdapter = new GlobalSearchConditionAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubSearchRv, false, mConditionAdapter);
        mPubSearchRv.setItemAnimator(null);
        /*搜索结果adapter*/
        mAdapter = new GlobalSearchResultAdapter(null, "");
        RecyclerViewHelper.initRecyclerViewV(mActivity, mResultRv, false, mAdapter);
        mResultRv.setItemAnimator(null);

        // The result adapter is built with an empty string and then receives the scene, so it is
        // given the scene that decides which entity type the result rows hold.
        mAdapter.setScene(mScene);
    }

    /**
     * First request of the screen. It uses tag 11, which loadData handles by storing the search
     * types, choosing the default one and, for "bill_scan", starting the scan search.
     */
    @Override
    public void initData() {
        GlobalPubSearchReq mGlobalPubSearchReq = new GlobalPubSearchReq();
        mGlobalPubSearchReq.setCh(mScene);
        mPresenter.executePostBody(mActivity, UrlConstants.getPubSearchObjTypeLs(), mGlobalPubSearchReq, 11);
    }

    @Override
    public void initListener() {
        /*广播通知监听*/
        aboutBroadcastListener();
        /*搜索输入框*/
        mPubSearchEt.addTextChangedListener(mSearchTextWatcher);
        /*键盘输入的搜索事件监听*/
        mPubSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search key triggers a query. Text longer than 20 characters is cut to
            // its first 20, so a 25-character entry searches on characters 0 to 19. Empty text
            // only shows an error toast and leaves both panes as they are.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mPubSearchEt);
                if (v.getText().toString().length() > PAGE_SIZE) {
                    mSearchKey = v.getText().toString().substring(0, PAGE_SIZE);
                } else {
                    mSearchKey = v.getText().toString();
                }
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    // Shows the result pane, uses fuzzy matching for typed text, and resets pfrom
                    // so that the response replaces the list instead of appending to it.
                    mSearchConditionLl.setVisibility(View.GONE);
                    mSearchResultLl.setVisibility(View.VISIBLE);
                    mPubSearchEt.clearFocus();
                    mPubSearchTv.setText(mSearchKey);
                    mExact = "2";/*精确搜索，1代表精确，2代表模糊*/
                    pfrom = 0;
                    // The three bill scenes share queryOrderBillsData, which picks the module code
                    // from mScene itself.
                    switch (mScene) {
                        case "xso":
                            queryOrderBillsData();/*销售单据*/
                            break;
                        case "cgo":
                            queryOrderBillsData();/*采购单据*/
                            break;
                        case "yyo":
                            queryOrderBillsData();/*预约单据*/
                            break;
                        case "custom":
                            queryCustomersData();/*客户*/
                            break;
                        case "supp":
                            queryProvidersData();/*供应商*/
                            break;
                    }
                }

            }
            // Returning false leaves the editor's default action handling in place.
            return false;
        });
        /*点击顶部条件选项的点击事件*/
        mConditionAdapter.setOnItemClickListener((adapter, view, position) -> {
            GlobalPubSearchObjTypeLsEntity item = (GlobalPubSearchObjTypeLsEntity) adapter.getData().get(position);
            mSearchKey = item.getTitle();
            pfrom = 0;
            mSearchConditionLl.setVisibility(View.GONE);
            mSearchResultLl.setVisibility(View.VISIBLE);
            mPubSearchEt.clearFocus();
            mPubSearchTv.setText(item.getTitle());
            if (mObjType.equals("txt")) {
                mExact = "2";/*精确搜索，1代表精确，2代表模糊*/
            } else {
                mExact = "1";/*精确搜索，1代表精确，2代表模糊*/
            }
            switch (mScene) {
                case "xso":
                    queryOrderBillsData();/*销售单据*/
                    break;
                case "cgo":
                    queryOrderBillsData();/*采购单据*/
                    break;
                case "yyo":
                    queryOrderBillsData();/*预约单据*/
                    break;
                case "custom":
                    queryCustomersData();/*客户*/
                    break;
                case "supp":
                    queryProvidersData();/*供应商*/
                    break;
            }
        });
        /*搜索结果页的上拉加载回调*/
        mAdapter.setOnLoadMoreListener(this::loadMore, mResultRv);
        /*搜索结果*/
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (mScene) {
                case "xso":
                    /*销售单据*/
                    clickResultAboutSale(adapter, position);
                    break;
                case "cgo":
                    /*采购单据*/
                    GlobalPubSearchSaleBillsLsEntity item = (GlobalPubSearchSaleBillsLsEntity) adapter.getData().get(position);
                    start(BillsDetailFragment.newInstance(item.getId(), "" + item.getType(), item.getNo()));
                    break;
                case "yyo":
                    /*预约单据*/
                    clickResultAboutPre(adapter, position);
                    break;
                case "custom":
                    /*客户*/
                    clickResultAboutCustomer(adapter, position);
                    break;
                case "supp":
                    /*供应商*/
                    clickResultAboutProvider(adapter, position);
                    break;
            }
        });
    }

    /*搜索_供应商_搜索结果对应的逻辑*/
    private void clickResultAboutProvider(BaseQuickAdapter adapter, int position) {
        GlobalPubSearchCustomerLsEntity item = (GlobalPubSearchCustomerLsEntity) adapter.getData().get(position);
        if ("purchase_provider".equals(mComeFrom)) {
            /*采购——供应商列表*/
            start(StockProviderInfoFragment.newInstance(item.getId()));
        } else if ("purchase_cart".equals(mComeFrom) || "purchase_order_settle".equals(mComeFrom)) {
            /*采购——购物车*/
            PurchaseOrderCartSaveReqEntity entity2 = new PurchaseOrderCartSaveReqEntity();
            entity2.setSuppid(item.getId());
            mPresenter.executePostBody(mActivity, UrlConstants.purchaseCartSave(), entity2, 6);
        } else if ("purchase_details".equals(mComeFrom)) {
            /*采购详情*/
            mPresenter.mRxManager.post("notify_purchase_detail_add_provider", item.getId());
            // Posts the chosen id, then the provider-selected event, then closes this screen; the
            // storehouse branch below posts the id under notify_sale_detail_add_customer instead.
            mPresenter.mRxManager.post("purchase_select_provider_success", "");
            pop();
        } else if ("storehouse_bills_details_provider".equals(mComeFrom)) {
            /*仓库——单据详情*/
            mPresenter.mRxManager.post("notify_sale_detail_add_customer", item.getId());
            mPresenter.mRxManager.post("purchase_select_provider_success", "");
            pop();
        } else if ("storehouse_order_settle_change_provider".equals(mComeFrom)) {
            /*订单结算页面——更换供应商*/
            PurchaseOrderCartSaveReqEntity entity2 = new PurchaseOrderCartSaveReqEntity();
            entity2.setSuppid(item.getId());
            mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), entity2, 10);
        }
    }

    /*搜索_客户_搜索结果对应的逻辑*/
    private void clickResultAboutCustomer(BaseQuickAdapter adapter, int position) {
        GlobalPubSearchCustomerLsEntity item = (GlobalPubSearchCustomerLsEntity) adapter.getData().get(position);
        String customerId = Global.subZeroAndDot(item.getId());
        if ("sale_customer".equals(mComeFrom)) {
            /*销售——客户列表*/
            SaleCustomerInfoActivity.startA(mActivity, customerId);
        } else if ("sale_open_order".equals(mComeFrom)) {
            /*销售——新开单据*/
            OrderCartSaveReqEntity entity2 = new OrderCartSaveReqEntity();
            entity2.setCustomerid(customerId);
            // Saves the sales cart with the new customer; loadData's type-8 branch then posts the
            // settle events and pops.
            mPresenter.executePostBody(mActivity, UrlConstants.saleCartSave(), entity2, 8);/*更换客户*/
        } else if ("sale_bills_details".equals(mComeFrom)) {
            /*销售详情*/
            mPresenter.mRxManager.post("notify_sale_detail_add_customer", customerId);
            mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
            pop();
        } else if ("pre_customer_list".equals(mComeFrom)) {
            /*预约——客户列表*/
            start(PreCustomerDetailFragment.newInstance(customerId));
        } else if ("pre_cart_change_customer".equals(mComeFrom) || "pre_settle_change_customer".equals(mComeFrom)) {
            /*面板预约清单购物车*/
            PurchaseOrderCartSaveReqEntity entity3 = new PurchaseOrderCartSaveReqEntity();
            entity3.setCustomerid(customerId);
            // Uses the presenter's dedicated appointment cart call with tag 5; loadData's type-5
            // branch posts the event and pops.
            mPresenter.preCartSave(mActivity, entity3, 5);
        } else if ("pre_customer_appointment".equals(mComeFrom) || "pre_staff_appointment".equals(mComeFrom)) {
            // Copies the row into an appointment customer bean, posts the close event before the
            // bean itself, then pops.
            PreCustomLsResEntity.DataBean.CustomLsBean arg = new PreCustomLsResEntity.DataBean.CustomLsBean();
            arg.setId(item.getId());
            arg.setAvatar(item.getAvatar());
            arg.setName(item.getName());
            arg.setCompany(item.getCompany());
            arg.setCellphone(item.getCellphone());
            mPresenter.mRxManager.post("pre_search_customer_cloase", "");
            mPresenter.mRxManager.post("pre_search_customer_success", arg);
            pop();
        } else if ("sms_select_customer_phone".equals(mComeFrom)) {
            /*短信——接收人、添加接收人*/
            List<SmsCellphoneLsItemEntity> CellphoneLsList = new ArrayList<>();
            SmsCellphoneLsItemEntity entity = new SmsCellphoneLsItemEntity();
            entity.setCustomerid(item.getId());
            entity.setName(item.getName());
            entity.setCompany(item.getCompany());
            entity.setCellphone(item.getCellphone());
            entity.setAvatar(item.getAvatar());
            entity.setAvatar_s(item.getAvatar_rel());
            CellphoneLsList.add(entity);
            MyApplication.getHandler().postDelayed(() -> mPresenter.mRxManager.post(KeyConstants.MAR_SEARCH_CUSTOMER_CLOSE, ""), 100);
            mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_PHONE_LS, CellphoneLsList);
            pop();
        } else if ("storehouse_bills_details_customer".equals(mComeFrom)) {
            /*仓库——单据详情*/
            mPresenter.mRxManager.post("notify_sale_detail_add_customer", customerId);
            mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
            pop();
        } else if ("storehouse_settle_change_customer".equals(mComeFrom)) {
            /*订单结算页面——更换客户*/
            PurchaseOrderCartSaveReqEntity entity3 = new PurchaseOrderCartSaveReqEntity();
            entity3.setCustomerid(customerId);
            // Saves the storehouse cart with tag 9; loadData posts the settle events and pops when
            // that response arrives.
            mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), entity3, 9);
        } else if ("ag_open_order".equals(mComeFrom)) {
            /*营销活动——手动开单*/
            mPresenter.mRxManager.post("notify_ag_place_the_order_add_customer", item);
            mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
            pop();
        } else if ("mar_mdo_select_customer".equals(mComeFrom)) {
            /*单据管理——选择拥有者*/
            CustomerInfoBean arg0 = new CustomerInfoBean();
            arg0.setId(item.getId());
            arg0.setAvatar(item.getAvatar());
            arg0.setName(item.getName());
            arg0.setCompany(item.getCompany());
            arg0.setCellphone(item.getCellphone());
            arg0.setMoney_d(item.getMoney_d());
            arg0.setMoney_b(item.getMoney_b());
            arg0.setMoney_q(item.getMoney_q());
            arg0.setBank_info(item.getBank_info());
            mPresenter.mRxManager.post("name", arg0);
            mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
            pop();
        } else if ("mar_mdo_select_to_customer".equals(mComeFrom)) {
            /*单据管理——选择送礼客户*/
            CustomerInfoBean data = new CustomerInfoBean();
            data.setId(item.getId());
            data.setAvatar(item.getAvatar());
            data.setName(item.getName());
            data.setCompany(item.getCompany());
            data.setCellphone(item.getCellphone());
            data.setMoney_d(item.getMoney_d());
            data.setMoney_b(item.getMoney_b());
            data.setMoney_q(item.getMoney_q());

            data.setDd(item.getDd());
            data.setDd2(item.getDd2());
            data.setDdt(item.getDdt());

            data.setBank_info(item.getBank_info());
            data.setQq(item.getQq());
            data.setSk(item.getSk());
            data.setJf(item.getJf());
            data.setDay_max_times(item.getDay_max_times());

            mPresenter.mRxManager.post("data", data);
            mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
            pop();
        } else if ("mar_vouchers_select_to_customer".equals(mComeFrom)) {
            /*单据管理——选择送礼客户*/
            CustomerInfoBean data = new CustomerInfoBean();
            data.setId(item.getId());
            data.setAvatar(item.getAvatar());
            data.setName(item.getName());
            data.setCompany(item.getCompany());
            data.setCellphone(item.getCellphone());
            data.setMoney_q(item.getMoney_q());
            data.setBank_info(item.getBank_info());
            mPresenter.mRxManager.post("data", data);
            mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
            pop();
        }
    }

    /*搜索_预约_搜索结果对应的逻辑*/
    private void clickResultAboutPre(BaseQuickAdapter adapter, int position) {
        GlobalPubSearchSaleBillsLsEntity item = (GlobalPubSearchSaleBillsLsEntity) adapter.getData().get(position);
        if (Global.subZeroAndDot(item.getCh()).equals("1")) {
            /*普通售货、办卡、管理卡*/
            start(PreBillsDetailFragment.newInstance(item.getId(), "" + item.getType(), item.getNo()));
        } else if (Global.subZeroAndDot(item.getCh()).equals("2")) {
            /*云单据*/
            if (item.getType() == 4) {
                /*项目单据*/
                start(PreBillsDetailFragment.newInstance(item.getId(), "" + item.getType(), item.getNo()));
            } else {
                // Example with ch "2" and type 3: acts with a tock opens the cloud detail, acts
                // without a tock opens the regular detail, and a missing status_act or acts opens
                // the cloud detail.
                GlobalPubSearchSaleBillsLsEntity.StatusActBean statusActBean = item.getStatus_act();
                if (statusActBean != null && statusActBean.getActs() != null) {
                    if (statusActBean.getActs().getTock() != null) {
                        /*提成单据*/
                        start(PreBillsOfCloudDetailFragment.newInstance(item.getId(), String.valueOf(item.getType())));
                    } else {
                        /*普通单据*/
                        start(PreBillsDetailFragment.newInstance(item.getId(), "" + item.getType(), item.getNo()));
                    }
                } else {
                    start(PreBillsOfCloudDetailFragment.newInstance(item.getId(), String.valueOf(item.getType())));
                }

            }
        }
    }

    /*搜索_销售_搜索结果对应的逻辑*/
    private void clickResultAboutSale(BaseQuickAdapter adapter, int position) {
        GlobalPubSearchSaleBillsLsEntity item = (GlobalPubSearchSaleBillsLsEntity) adapter.getData().get(position);
        if (Global.subZeroAndDot(item.getCh()).equals("1")) {
            /*普通售货、办卡、管理卡*/
            SaleDocSureInfoActivity.start(mActivity, item.getId(), "" + item.getType());
        } else if (Global.subZeroAndDot(item.getCh()).equals("2")) {
            /*云单据*/
            if (item.getType() == 4) {
                /*项目单据*/
                SaleDocSureInfoActivity.start(mActivity, item.getId(), "" + item.getType());
            } else {
                GlobalPubSearchSaleBillsLsEntity.StatusActBean statusActBean = item.getStatus_act();
                if (statusActBean != null && statusActBean.getActs() != null) {
                    if (statusActBean.getActs().getTock() != null) {
                        /*提成单据*/
                        Intent mIntent = new Intent(mActivity, SaleDocCloudDocInfoActivity.class);
                        mIntent.putExtra("id", item.getId());
                        mIntent.putExtra("type", "" + item.getType());
                        mActivity.startActivity(mIntent);
                    } else {
                        /*普通单据*/
                        SaleDocSureInfoActivity.start(mActivity, item.getId(), "" + item.getType());
                    }
                } else {
                    Intent mIntent = new Intent(mActivity, SaleDocCloudDocInfoActivity.class);
                    mIntent.putExtra("id", item.getId());
                    mIntent.putExtra("type", "" + item.getType());
                    mActivity.startActivity(mIntent);
                }

            }
        }
    }

    /**
     * Each of these events closes this screen after MyConstants.event_delay_time. Because the pops
     * are posted to mHandler, onDestroy discards any that are still pending.
     */
    private void aboutBroadcastListener() {
        mPresenter.mRxManager.on("notify_the_preview_page_to_close", o -> mHandler.postDelayed(() -> pop(), MyConstants.event_delay_time));
        mPresenter.mRxManager.on("notify_pre_page_close", o -> mHandler.postDelayed(() -> pop(), MyConstants.event_delay_time));
        mPresenter.mRxManager.on("notify_sale_customer_history_order_and_customer_detail_page_close", o -> mHandler.postDelayed(() -> pop(), MyConstants.event_delay_time));//关闭销售历史订单和客户详情页
    }


    @OnClick({R.id.pub_search_ll, R.id.result_top_ll, R.id.pub_search_return, R.id.pub_result_cancel_iv, R.id.pub_search_reset_btn, R.id.search_result_return, R.id.pub_search_type_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Goes back to the condition pane with the last keyword and the caret at its end, then
            // requests suggestions for it. setText also runs the text watcher, so a non-empty
            // keyword queues one more debounced request.
            case R.id.pub_search_ll:/*点击重新回到搜索条件页面*/
            case R.id.result_top_ll:/*点击重新回到搜索条件页面*/
                mSearchConditionLl.setVisibility(View.VISIBLE);
                mSearchResultLl.setVisibility(View.GONE);
                mPubSearchEt.requestFocus();
                mPubSearchEt.setFocusable(true);
                mPubSearchEt.setFocusableInTouchMode(true);
                mPubSearchEt.setText(mSearchKey);
                if (!TextUtils.isEmpty(mSearchKey)) {
                    mPubSearchEt.setSelection(mSearchKey.length());
                }
                queryObjectiveCampaignByName(mSearchKey);
                break;
            // Clears the keyword and the input. The watcher empties the suggestions, then a
            // condition request with an empty keyword is sent.
            case R.id.pub_result_cancel_iv:
            case R.id.pub_search_reset_btn:/*重置*/
                mSearchConditionLl.setVisibility(View.VISIBLE);
                mSearchResultLl.setVisibility(View.GONE);
                mPubSearchEt.requestFocus();
                mPubSearchEt.setFocusable(true);
                mPubSearchEt.setFocusableInTouchMode(true);
                mSearchKey = "";
                mPubSearchEt.setText("");
                queryObjectiveCampaignByName(mSearchKey);
                break;
            case R.id.pub_search_return:/*回退*/
            case R.id.search_result_return:/*回退*/
                pop();
                break;
            // Fills the popup's data from the current search types, flips the arrow icon up, and
            // marks the active type before showing the menu.
            case R.id.pub_search_type_rl:/*搜索类型选择*/
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSearchTypeList);
                mPubSearchTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mObjType;
                popDateMenu();
                break;
        }
    }

    /**
     * Stops the pull-to-refresh spinner first, then branches on the response type: 11 for search
     * types, 7 for conditions, REQUEST_NO_DATA_TYPE for results, and 5, 6, 8, 9 and 10 for cart
     * saves.
     */
    @Override
    public void loadData(Object result) {
        if (mResultSwipe != null && mResultSwipe.isRefreshing()) {
            mResultSwipe.setRefreshing(false);
        }
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 11) {
                /*获取搜索类型列表*/
                GlobalPubSearchEsEntity eventLsEventEntity = (GlobalPubSearchEsEntity) mPresenter.toBean(GlobalPubSearchEsEntity.class, baseEntity);

                // Runs only for a non-empty type list. Bill scenes and customer or supplier scenes
                // read separate saved preferences. When a saved code exists it becomes mObjType
                // even if no entry matches it; in that case the hint keeps its previous text.
                if (eventLsEventEntity.getData() != null && eventLsEventEntity.getData().getEs_ls() != null && eventLsEventEntity.getData().getEs_ls().size() > 0) {
                    mEsLsEntityList.clear();
                    mEsLsEntityList = eventLsEventEntity.getData().getEs_ls();
                    String defaultCode = null;
                    /*设置当前搜索默认搜索类型*/
                    switch (mScene) {
                        case "xso":/*销售*/
                        case "cgo":/*采购*/
                        case "yyo":/*预约*/
                            defaultCode = (String) SPUtils.get(mActivity, KeyConstants.PUB_SEARCH_KEYWORD_CODE, "");
                            break;
                        case "custom":/*客户*/
                        case "supp":/*供应商*/
                            defaultCode = (String) SPUtils.get(mActivity, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, "");
                            break;
                    }
                    if (!TextUtils.isEmpty(defaultCode)) {
                        for (int i = 0; i < mEsLsEntityList.size(); i++) {
                            if (mEsLsEntityList.get(i).getCode().equals(defaultCode)) {
                                mPubSearchEt.setHint("请输入" + mEsLsEntityList.get(i).getName());
                                break;
                            }

                        }
                        mObjType = defaultCode;
                    } else {
                        // With nothing saved, the first type returned by the server becomes both
                        // the hint and the search type.
                        mPubSearchEt.setHint("请输入" + mEsLsEntityList.get(0).getName());
                        mObjType = mEsLsEntityList.get(0).getCode();
                    }
                    initAllMenuData();

                }
                // Scan mode runs right after the types arrive, even when the list was empty. It
                // searches the scanned keyword as an exact "odno" match; the empty-result branch
                // below retries it as a fuzzy "txt" search.
                if (!TextUtils.isEmpty(mComeFrom) && "bill_scan".equals(mComeFrom)) {
                    /*扫一扫跳转单据详情*/
                    mSearchConditionLl.setVisibility(View.GONE);
                    mSearchResultLl.setVisibility(View.VISIBLE);
                    mPubSearchEt.clearFocus();
                    mPubSearchTv.setText(mSearchKey);
                    mExact = "1";/*精确搜索，1代表精确，2代表模糊*/
                    mObjType = "odno";
                    if (mEsLsEntityList != null) {
                        for (int i = 0; i < mEsLsEntityList.size(); i++) {
                            if (mEsLsEntityList.get(i).getCode().equals(mObjType)) {
                                mPubSearchEt.setHint("请输入" + mEsLsEntityList.get(i).getName());
                                break;
                            }

                        }
                    }

                    queryOrderBillsData();//查询单据
                }
            } else if (baseEntity.getType() == 7) {
                /*获取搜索条件成功*/
                GlobalPubSearchObjTypeEntity arg0 = (GlobalPubSearchObjTypeEntity) mPresenter.toBean(GlobalPubSearchObjTypeEntity.class, baseEntity);
                // A null data block leaves the suggestions unchanged, while an empty list clears
                // them.
                if (arg0.getData() != null) {
                    if (arg0.getData().getLs() != null && arg0.getData().getLs().size() > 0) {
                        mConditionAdapter.setNewData(arg0.getData().getLs());
                    } else {
                        mConditionAdapter.setNewData(null);
                    }
                }
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                /*获取搜索结果数据成功*/
                GlobalPubSearchResultEntity arg1 = (GlobalPubSearchResultEntity) mPresenter.toBean(GlobalPubSearchResultEntity.class, baseEntity);
                // pfrom of 0 marks a first page, which setData uses to replace the rows instead of
                // appending them.
                if (arg1.getData() != null) {
                    mSaleData = arg1.getData();
                    boolean isFirstPage;
                    if (pfrom == 0) {
                        isFirstPage = true;
                    } else {
                        isFirstPage = false;
                    }
                    switch (mScene) {
                        case "xso":/*销售单据*/
                        case "cgo":/*采购单据*/
                        case "yyo":/*预约单据*/
                            // Bill scenes read ls, customers read custom_ls, and suppliers read
                            // supp_ls; the total count is shown only when rows exist.
                            if (mSaleData.getLs() != null && mSaleData.getLs().size() > 0) {
                                mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                                mPubSearchCountsTv.setText("" + mSaleData.getTotal());
                                setData(isFirstPage, mSaleData.getLs());
                            } else {
                                // In scan mode an empty "odno" result switches to fuzzy "txt" and
                                // queries once more. If that retry is also empty, neither branch
                                // runs, so the list stays as it was.
                                if (!TextUtils.isEmpty(mComeFrom) && "bill_scan".equals(mComeFrom)) {
                                    /*模糊搜索*/
                                    if (mObjType.equals("odno")) {
                                        mExact = "2";/*精确搜索，1代表精确，2代表模糊*/
                                        mObjType = "txt";
                                        for (int i = 0; i < mEsLsEntityList.size(); i++) {
                                            if (mEsLsEntityList.get(i).getCode().equals(mObjType)) {
                                                mPubSearchEt.setHint("请输入" + mEsLsEntityList.get(i).getName());
                                                break;
                                            }

                                        }
                                        queryOrderBillsData();//查询单据
                                    }
                                } else {
                                    loadNoData(result);
                                }
                            }
                            break;
                        case "custom":/*客户*/
                            if (mSaleData.getCustom_ls() != null && mSaleData.getCustom_ls().size() > 0) {
                                mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                                mPubSearchCountsTv.setText("" + mSaleData.getTotal());
                                setData(isFirstPage, mSaleData.getCustom_ls());
                            } else {
                                loadNoData(result);
                            }
                            break;
                        case "supp":/*供应商*/
                            if (mSaleData.getSupp_ls() != null && mSaleData.getSupp_ls().size() > 0) {
                                mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                                mPubSearchCountsTv.setText("" + mSaleData.getTotal());
                                setData(isFirstPage, mSaleData.getSupp_ls());
                            } else {
                                loadNoData(result);
                            }
                            break;
                    }

                }
            }/*******************销售——销售开单 购物车保存成功后*****************/
            else if (baseEntity.getType() == 8) {
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
                pop();
            }/*******************采购——采购购物车 保存成功*****************/
            else if (baseEntity.getType() == 6) {
                mPresenter.mRxManager.post("purchase_select_provider_success", "");
                pop();
            }/*******************预约清单——购物车保存成功后*****************/
            else if (baseEntity.getType() == 5) {
                mPresenter.mRxManager.post("open_order_search_select_customer_add", "");
                pop();
            }/*******************订单结算_客户更换成功后*****************/
            else if (baseEntity.getType() == 9) {
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
                pop();
            }/*******************订单结算页更换供应商成功后*****************/
            else if (baseEntity.getType() == 10) {
                mPresenter.mRxManager.post("open_order_settle_select_provider_add", "");
                mPresenter.mRxManager.post("purchase_select_provider_success", "");
                pop();
            }
        }
    }

    /**
     * On the first page it hides the total, clears both adapters and shows the empty view; on
     * later pages it only marks load-more as finished.
     */
    @Override
    public void loadNoData(Object result) {
        if (mSearchResultLl.getVisibility() == View.VISIBLE) {
            if (mResultSwipe != null && mResultSwipe.isRefreshing()) {
                mResultSwipe.setRefreshing(false);
            }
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

    /**
     * Rebuilds the popup entries from the search types. The first entry is always flagged as
     * selected, while the adapter separately receives checkId for the current type.
     */
    private void initAllMenuData() {
        mPopSearchTypeList.clear();
        for (int i = 0; i < mEsLsEntityList.size(); i++) {
            GlobalPubSearchEsLsEntity item = mEsLsEntityList.get(i);
            ScreenEntity entity = new ScreenEntity();
            entity.setId(item.getCode());
            entity.setName(item.getName());
            if (i == 0) {
                entity.setSelected(true);
            } else {
                entity.setSelected(false);
            }
            mPopSearchTypeList.add(entity);
        }
    }

    /**
     * A new popup anchored to the filter row, and a new adapter, are built each time the picker
     * opens. An outside touch only turns the arrow icon back down.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mPubSearchFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1)
                        mPubSearchTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                })
                .animStyle(DialogLayer.AnimStyle.TOP)/*动画*/;
        mDatePopupLayer.show();
        RecyclerView mRv = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mPopAdapter);
        // A pick keeps a single selected row, resets the offset, clears the input, and saves the
        // code per scene group so that the next screen opens with it. It clears the suggestions
        // but does not start a search.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            item.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                /*记录搜索条件*/
                pfrom = 0;
                mPubSearchEt.setHint("请输入" + item.getName());
                mPubSearchEt.setText("");
                mPubSearchTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mObjType = item.getId();

                switch (mScene) {
                    case "xso":/*销售*/
                    case "cgo":/*采购*/
                    case "yyo":/*预约*/
                        SPUtils.put(mActivity, KeyConstants.PUB_SEARCH_KEYWORD_CODE, item.getId());
                        break;
                    case "custom":/*客户*/
                    case "supp":/*供应商*/
                        SPUtils.put(mActivity, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, item.getId());
                        break;
                }
                mConditionAdapter.setNewData(null);
            }

        });
    }

    /**
     * 按关键字查询搜索条件
     */
    private void queryObjectiveCampaignByName(String kw) {
        GlobalPubSearchReq mGlobalPubSearchReq = new GlobalPubSearchReq();
        mGlobalPubSearchReq.setCh(mScene);
        mGlobalPubSearchReq.setObjtype(mObjType);
        mGlobalPubSearchReq.setKw(kw);
        mPresenter.executePostBodyWithTag(mActivity, "global_search", UrlConstants.getPubSearchObjTye(), mGlobalPubSearchReq, 7);
    }

    /**
     * 搜索_备注/客户等_搜索单据列表数据
     */
    private void queryOrderBillsData() {
        stateView.showLoading();
        GlobalPubSearchReq mGlobalPubSearchReq = new GlobalPubSearchReq();
        switch (mScene) {
            case "xso":/*销售单据*/
                mGlobalPubSearchReq.setMd("xs");
                break;
            case "cgo":/*采购单据*/
                mGlobalPubSearchReq.setMd("cg");
                break;
            case "yyo":/*预约单据*/
                mGlobalPubSearchReq.setMd("yy");
                break;
        }
        mGlobalPubSearchReq.setExact(mExact);/*精确搜索，1代表精确，2代表模糊*/
        mGlobalPubSearchReq.setObjtype(mObjType);
        mGlobalPubSearchReq.setKw(mSearchKey);
        mGlobalPubSearchReq.setPfrom("" + pfrom);
        mGlobalPubSearchReq.setPnum("" + pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.pubSearchOrders(), mGlobalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 搜索_客户搜索_搜索客户列表数据
     */
    private void queryCustomersData() {
        stateView.showLoading();
        GlobalPubSearchReq mGlobalPubSearchReq = new GlobalPubSearchReq();
        mGlobalPubSearchReq.setExact(mExact);/*精确搜索，1代表精确，2代表模糊*/
        mGlobalPubSearchReq.setObjtype(mObjType);
        mGlobalPubSearchReq.setKw(mSearchKey);
        mGlobalPubSearchReq.setPfrom("" + pfrom);
        mGlobalPubSearchReq.setPnum("" + pnum);
        if (tag==1){
            mGlobalPubSearchReq.setIs_sz("1");
        }
        mPresenter.executePostBody(mActivity, UrlConstants.pubSearchCustomers(), mGlobalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 搜索_供应商搜索_搜索供应商列表数据
     */
    private void queryProvidersData() {
        stateView.showLoading();
        GlobalPubSearchReq mGlobalPubSearchReq = new GlobalPubSearchReq();
        mGlobalPubSearchReq.setExact(mExact);/*精确搜索，1代表精确，2代表模糊*/
        mGlobalPubSearchReq.setObjtype(mObjType);
        mGlobalPubSearchReq.setKw(mSearchKey);
        mGlobalPubSearchReq.setPfrom("" + pfrom);
        mGlobalPubSearchReq.setPnum("" + pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.pubSearchProviders(), mGlobalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /*搜索条件监听*/
    private TextWatcher mSearchTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString().trim();
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }
            if (!TextUtils.isEmpty(key)) {
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                msg.obj = s.toString().trim();
                mHandler.sendMessageDelayed(msg, 300);
            } else {
                mConditionAdapter.setNewData(null);
            }
        }
    };

    /**
     * Holds the fragment through a WeakReference, so queued messages do not keep it reachable.
     */
    private static class SearchHandler extends Handler {

        private WeakReference<GlobalPubSearchFragment> mReference;

        SearchHandler(GlobalPubSearchFragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                GlobalPubSearchFragment fragment = mReference.get();
                String key = fragment.mPubSearchEt.getText().toString().trim();
                // Queries and highlights only when the queued text still equals the current
                // trimmed input, so text edited during the 300 ms does not trigger a stale
                // request.
                if (msg.obj.toString().trim().equals(key)) {
                    fragment.queryObjectiveCampaignByName(key);
                    fragment.mConditionAdapter.setHighLightText(key);
                }
            }
        }
    }

    /**
     * Sets a white spinner background and blue arrows; a pull gesture reloads the first page
     * through refresh.
     */
    private void initRefreshLayout() {
        mResultSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mResultSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mResultSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Resets pfrom to the first page and disables load-more while the reload runs, then calls the
     * scene's query.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        switch (mScene) {
            case "xso":/*销售单据*/
            case "cgo":/*采购单据*/
            case "yyo":/*预约单据*/
                queryOrderBillsData();
                break;
            case "custom":/*客户*/
                queryCustomersData();
                break;
            case "supp":/*供应商*/
                queryProvidersData();
                break;
        }
    }

    /**
     * Data block of the latest result response; loadData overwrites it on every response of that
     * type.
     */
    private GlobalPubSearchResultEntity.DataBean mSaleData;

    /**
     * Advances the offset by one page before querying, so the response is appended as a later
     * page.
     */
    private void loadMore() {
        pfrom += pnum;
        switch (mScene) {
            case "xso":/*销售单据*/
            case "cgo":/*采购单据*/
            case "yyo":/*预约单据*/
                queryOrderBillsData();
                break;
            case "custom":/*客户*/
                queryCustomersData();
                break;
            case "supp":/*供应商*/
                queryProvidersData();
                break;
        }
    }

    /**
     * A first page scrolls to the top and replaces the rows; a later page appends only when it has
     * rows. Fewer than 20 rows ends paging, with isRefresh passed to loadMoreEnd; for example 7
     * rows end paging and 20 rows allow another load.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mResultRv.scrollToPosition(0);
            mSaleSearchResultList.clear();
            mSaleSearchResultList.addAll(data);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Receives a copy of each first page only; later pages go only to the adapter.
     */
    private List<GlobalPubSearchSaleBillsLsEntity> mSaleSearchResultList = new ArrayList<>();

    @Override
    public void onRequestStart(String tag) {

    }

    /**
     * Stops the spinner. For a later page it marks load-more as failed so the user can retry; a
     * failed first page leaves the views unchanged.
     */
    @Override
    public void onRequestError(String msg) {
        if (mResultSwipe != null && mResultSwipe.isRefreshing()) {
            mResultSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Shows the empty view with a retry button wired to onLoadAgainClick, and marks a failed later
     * page the same way onRequestError does.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mResultSwipe != null && mResultSwipe.isRefreshing()) {
            mResultSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * The retry button reloads from the first page through refresh.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Clears every pending debounce message and delayed pop, so none of them runs after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
