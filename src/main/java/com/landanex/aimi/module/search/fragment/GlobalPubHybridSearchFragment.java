/*
 * Drives a two-panel search screen: a condition panel, where the user picks a search type and sees
 * category lists or debounced keyword suggestions, and a result panel that pages through goods,
 * projects, customers or providers. initData asks for the available search types and category
 * lists. loadData then dispatches each presenter reply on its numeric type code and fills the
 * matching list. Typing, category taps, suggestion taps and the keyboard search action each set
 * mSearchKey, mExact, mCatId and pfrom before one of five query methods posts a request. Tapping a
 * result either opens another screen or saves a cart selection, and a save reply or an RxManager
 * event then closes this fragment with pop.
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

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.search.GlobalPubHybridSearchEsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubHybridSearchEsLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubHybridSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerCatLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchResultEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchSaleBillsLsEntity;
import com.landanex.aimi.business.bean.response.search.SearchGoodsClassifyResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOpenOrderFragment;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.search.adapter.GlobalSearchConditionAdapter;
import com.landanex.aimi.module.search.adapter.GlobalSearchCustomerClassfyAdapter;
import com.landanex.aimi.module.search.adapter.GlobalSearchResultAdapter;
import com.landanex.aimi.module.search.adapter.SearchGoodsClassifyAdapter;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderInfoFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockOpenPurchaseOrderFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

// desc: 全局混合搜索

public class GlobalPubHybridSearchFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Code carried by the debounce Handler message; afterTextChanged removes any pending message
     * with this code before posting a new one, so only the last edit in a burst leads to a lookup.
     */
    private static final int MSG_SEARCH = 1;
    /**
     * Length that setData compares each returned page against: a page shorter than this ends
     * paging, so a page of 7 rows stops loading while a page of 20 rows lets the adapter ask for
     * another one.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.pub_search_rv)
    RecyclerView mPubSearchRv;
    @BindView(R.id.pub_search_return)
    RelativeLayout mPubSearchReturn;
    @BindView(R.id.pub_search_et)
    ClearEditText mPubSearchEt;
    @BindView(R.id.search_condition_ll)
    LinearLayout mSearchConditionLl;
    @BindView(R.id.pub_search_ll)
    LinearLayout mPubSearchLl;
    @BindView(R.id.pub_search_tv)
    TextView mPubSearchTv;
    @BindView(R.id.result_rv)
    RecyclerView mResultRv;
    @BindView(R.id.search_result_ll)
    LinearLayout mSearchResultLl;
    @BindView(R.id.result_swipe)
    SwipeRefreshLayout mResultSwipe;
    @BindView(R.id.search_result_return)
    RelativeLayout mSearchResultReturn;
    @BindView(R.id.pub_search_type_iv)
    ImageView mPubSearchTypeIv;
    @BindView(R.id.pub_search_type_rl)
    RelativeLayout mPubSearchTypeRl;
    @BindView(R.id.pub_result_cancel_iv)
    ImageView mPubResultCancelIv;
    @BindView(R.id.pub_search_reset_btn)
    TextView mPubSearchResetBtn;
    @BindView(R.id.result_top_ll)
    LinearLayout mResultTopLl;
    @BindView(R.id.pub_search_result_total_ll)
    LinearLayout mPubSearchResultTotalLl;
    @BindView(R.id.pub_search_counts_tv)
    TextView mPubSearchCountsTv;
    @BindView(R.id.pub_search_filter_ll)
    LinearLayout mPubSearchFilterLl;
    @BindView(R.id.pub_classify_rv)
    RecyclerView mPubClassifyRv;
    @BindView(R.id.pub_cus_classify_rv)
    RecyclerView mPubCusClassifyRv;
    /**
     * Which list is searched: "gd", "xm", "custom" or "supp", as matched by the switches below;
     * the two popup tabs can change it while the screen is open.
     */
    private String mScene;
    /**
     * Code of the selected search type, sent as objtype with every query and suggestion request;
     * set by getDefaultSelectedObjType or the popup, and compared with "txt" to choose fuzzy
     * matching for suggestion taps.
     */
    private String mObjType;
    /**
     * Text being searched for; capped at 20 characters on the keyboard action, or replaced by the
     * title of a tapped suggestion or category.
     */
    private String mSearchKey;
    /**
     * Match mode sent as exact: "2" means fuzzy and "1" means exact, and it is set again before
     * each new first-page search.
     */
    private String mExact;
    /**
     * Entry point given by the caller; it decides what a tap on a result does and whether the
     * popup's second tab is shown.
     */
    private String mComeFrom;

    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Search-type lists per scene, filled from the type-11 reply; getDefaultSelectedObjType and
     * initAllMenuData read the one matching mScene.
     */
    private List<GlobalPubSearchEsLsEntity> mGdEsLsEntityList = new ArrayList<>();
    private List<GlobalPubSearchEsLsEntity> mXmEsLsEntityList = new ArrayList<>();
    private List<GlobalPubSearchEsLsEntity> mCustomerEsLsEntityList = new ArrayList<>();
    private List<GlobalPubSearchEsLsEntity> mSuppEsLsEntityList = new ArrayList<>();
    /**
     * Backing list of the popup adapter; refilled from mPopSearchTypeList each time the popup
     * opens or a tab is switched.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSearchTypeList = new ArrayList<>();//商品，客户，供应商的下拉数据
    private GlobalSearchConditionAdapter mConditionAdapter;//搜索框的商品、供应商...的提示列表
    private GlobalSearchResultAdapter mAdapter;

    /**
     * Set to 1 before the popup opens; the outside-touch and item-pick handlers only act when it
     * is 1.
     */
    private int menuIndex = 0;//弹窗下拉菜单的索引值
    /**
     * Code the popup adapter shows as checked; getDefaultSelectedObjType and the type button keep
     * it equal to mObjType.
     */
    private String checkId = "0";
    private DialogLayer mDatePopupLayer;
    /**
     * Runs the debounced suggestion lookups and the delayed pop from aboutBroadcastListener on the
     * main thread.
     */
    private Handler mHandler = new SearchHandler(this);
    /**
     * mCusId and mOrderType are only forwarded, unchanged, to the order screens opened from a
     * result tap.
     */
    private String mCusId;
    /**
     * Values such as "gd_custom", "gd_supp" and "xm_custom" choose the goods endpoint, the popup
     * tab labels and which category list the second tab shows.
     */
    private String mCh;
    private String mOrderType;
    // 云店上架
    private List<SaleCloudShopEntity> mCloudShopList = new ArrayList<>();


    /**
     * Holds the fragment through a WeakReference, so a queued message does not keep a closed
     * fragment strongly reachable.
     */
    private static class SearchHandler extends Handler {

        private WeakReference<GlobalPubHybridSearchFragment> mReference;

        SearchHandler(GlobalPubHybridSearchFragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs 300 ms after the last edit. The text stored in the message is compared with the
            // box's current trimmed text, and a lookup goes out only if they are equal. For
            // example, typing "ab" then "abc" within 300 ms removes the "ab" message, so only
            // "abc" is looked up.
            if (msg.what == MSG_SEARCH) {
                GlobalPubHybridSearchFragment fragment = mReference.get();
                String text = fragment.mPubSearchEt.getText().toString().trim();
                if (msg.obj.toString().trim().equals(text)) {
                    // Requests suggestions (reply type 7) and tells the suggestion adapter which
                    // text to highlight in them.
                    fragment.queryObjectiveCampaignByName(text);
                    fragment.mConditionAdapter.setHighLightText(text);
                }
            }
        }
    }

    /**
     * Goods or project categories from gd_cat_ls; shown while the goods tab is active and the box
     * is empty.
     */
    private List<SearchGoodsClassifyResEntity> mClassifyList = new ArrayList<>();
    private SearchGoodsClassifyAdapter mClassifyAdapter;
    // 客户
    private List<GlobalPubSearchCustomerCatLsEntity> mCustomerClassifyList = new ArrayList<>();
    /**
     * One adapter serves both customer and provider categories; the second popup tab hands it
     * mCustomerClassifyList or mSuppClassifyList according to mCh.
     */
    private GlobalSearchCustomerClassfyAdapter mCustomerClassfyAdapter;
    // 供应商
    private List<GlobalPubSearchCustomerCatLsEntity> mSuppClassifyList = new ArrayList<>();


    /**
     * Category id picked from a category list. While it is non-empty, the query methods send it
     * and leave kw unset; typing text or tapping a suggestion resets it to empty.
     */
    private String mCatId;


    /**
     * Leaves out the mCh, customer id and order type arguments, so onBindView reads null for all
     * three.
     */
    public static GlobalPubHybridSearchFragment newInstance(String scene, String searchKeyword, String comeFrom) {
        GlobalPubHybridSearchFragment fragment = new GlobalPubHybridSearchFragment();
        Bundle args = new Bundle();
        args.putString(KeyConstants.PUB_SEARCH_SCENE, scene);
        args.putString(KeyConstants.PUB_SEARCH_KEYWORD, searchKeyword);
        args.putString("come_from", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also carries mCh, the customer id and the order type; result taps forward the last two to
     * the order screens.
     */
    public static GlobalPubHybridSearchFragment newInstance(String scene, String searchKeyword, String comeFrom, String ch, String customerid, String orderType) {
        GlobalPubHybridSearchFragment fragment = new GlobalPubHybridSearchFragment();
        Bundle args = new Bundle();
        args.putString(KeyConstants.PUB_SEARCH_SCENE, scene);
        args.putString(KeyConstants.PUB_SEARCH_KEYWORD, searchKeyword);
        args.putString("come_from", comeFrom);
        args.putString("s_objtype_ls_ch", ch);
        args.putString("str_customer_id", customerid);
        args.putString("str_order_type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pub_search_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Arguments must be read before initAdapter runs, because the result adapter is built with
        // mCh and is given mScene.
        mScene = getArguments().getString(KeyConstants.PUB_SEARCH_SCENE);
        mSearchKey = getArguments().getString(KeyConstants.PUB_SEARCH_KEYWORD);
        mComeFrom = getArguments().getString("come_from");
        mCh = getArguments().getString("s_objtype_ls_ch");

        // 客户
        mCusId = getArguments().getString("str_customer_id");
        mOrderType= getArguments().getString("str_order_type");

        initRefreshLayout();
        initAdapter();
    }


    /**
     * Sets up four vertical lists: goods categories, customer/provider categories, keyword
     * suggestions and paged results.
     */
    private void initAdapter() {
        // 商品
        mClassifyAdapter = new SearchGoodsClassifyAdapter(mClassifyList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubClassifyRv, mClassifyAdapter);

        // 客户
        mCustomerClassfyAdapter = new GlobalSearchCustomerClassfyAdapter(mCustomerClassifyList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubCusClassifyRv, mCustomerClassfyAdapter);
        // Starts with no rows; type-7 replies in loadData fill it.
        mConditionAdapter = new GlobalSearchConditionAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubSearchRv, false, mConditionAdapter);
        // With no item animator, RecyclerView does not animate rows when setNewData swaps the
        // list; the results list below is set the same way.
        mPubSearchRv.setItemAnimator(null);

        mAdapter = new GlobalSearchResultAdapter(null, mCh);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mResultRv, false, mAdapter);
        mResultRv.setItemAnimator(null);

        mAdapter.setScene(mScene);
    }

    /**
     * Asks for the search types and category lists for mCh and the initial keyword. The reply
     * arrives in loadData as type 11, which then sets mObjType, the hint and the popup entries.
     */
    @Override
    public void initData() {
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setCh(mCh);
        req.setKw(mSearchKey);
        // Type 11 is the code loadData checks to recognise this reply.
        mPresenter.executePostBody(mActivity, UrlConstants.getPubSearchObjTypeLs(), req, 11);
    }

    @Override
    public void initListener() {
        // Registers the close events, the debounced text watcher and tap handlers for each of the
        // four lists.
        aboutBroadcastListener();
        mPubSearchEt.addTextChangedListener(mSearchTextWatcher);
        // Keyboard search action; it returns false in every branch, so the event is not consumed
        // and the IME's default handling still runs.
        mPubSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mPubSearchEt);
                // Keeps at most the first 20 characters: a 25-character entry is searched as its
                // first 20. Length is counted in UTF-16 units.
                if (v.getText().toString().length() > 20) {
                    mSearchKey = v.getText().toString().substring(0, 20);
                } else {
                    mSearchKey = v.getText().toString();
                }
                // An empty entry only shows a toast; no request is sent and the panels stay as
                // they are.
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                    return false;
                }
                mSearchConditionLl.setVisibility(View.GONE);
                mSearchResultLl.setVisibility(View.VISIBLE);
                mPubSearchEt.clearFocus();
                mPubSearchTv.setText(mSearchKey);
                // Typed text is always searched fuzzily, whatever type is selected.
                mExact = "2"; // 模糊匹配
                // Resetting the offset makes loadData treat the reply as a fresh first page that
                // replaces the rows.
                pfrom = 0;
                // In scene "gd", mCh picks between the sales-goods and purchase-goods endpoints;
                // any other mCh in that scene sends nothing.
                switch (mScene) {
                    case "gd":
                        if (mCh.equals("gd_custom")) {
                            queryGoodsData(); // 查商品
                        } else if (mCh.equals("gd_supp")) {
                            queryPurchaseGoodsData(); // 查商品
                        }
                        break;
                    case "xm":
                        queryProjectsData(); // 查项目
                        break;
                    case "custom":
                        queryCustomersData(); // 查客户
                        break;
                    case "supp":
                        queryProvidersData(); // 查供应商
                        break;
                }
            }
            return false;
        });
        // A suggestion tap searches for that suggestion's title and drops any chosen category.
        mConditionAdapter.setOnItemClickListener((adapter1, view, position) -> {
            GlobalPubSearchObjTypeLsEntity objTypeLsEntity = (GlobalPubSearchObjTypeLsEntity) adapter1.getData().get(position);
            mCatId = "";

            mSearchKey = objTypeLsEntity.getTitle();
            mSearchConditionLl.setVisibility(View.GONE);
            mSearchResultLl.setVisibility(View.VISIBLE);
            mPubSearchEt.clearFocus();
            mPubSearchTv.setText(objTypeLsEntity.getTitle());
            pfrom = 0;
            // Suggestions of the "txt" type are searched fuzzily; suggestions of any other type
            // are sent as exact values.
            if ("txt".equals(mObjType)) {
                mExact = "2"; // 模糊匹配
            } else {
                mExact = "1"; // 精确匹配
            }
            switch (mScene) {
                case "gd":
                    if (mCh.equals("gd_custom")) {
                        queryGoodsData(); // 查商品
                    } else if (mCh.equals("gd_supp")) {
                        queryPurchaseGoodsData(); // 查商品
                    }
                    break;
                case "xm":
                    queryProjectsData(); // 查项目
                    break;
                case "custom":
                    queryCustomersData(); // 查客户
                    break;
                case "supp":
                    queryProvidersData(); // 查供应商
                    break;
            }
        });
        // Paging is driven by the adapter: when the end of the list is reached it calls loadMore,
        // which advances pfrom by pnum.
        mAdapter.setOnLoadMoreListener(this::loadMore, mResultRv);
        // Result tap: mScene decides which row type the list holds and how to cast it, then
        // mComeFrom decides what the tap does.
        mAdapter.setOnItemClickListener((adapter12, view, position) -> {
            switch (mScene) {
                case "gd":
                    GlobalPubHybridSearchGoodLsEntity goodInfo = (GlobalPubHybridSearchGoodLsEntity) adapter12.getData().get(position);

                    // Goods picked from the sales cart open the sale order activity with a
                    // SaleGoodsInfoBean copied from the row. The purchase-cart branch below builds
                    // a PurchaseGoodInfoEntity instead.
                    if ("sale_cart".equals(mComeFrom)) {// 销售 购物车 点击单个商品
                        // A goods row can be added only if onsale or onsale_yd is "1"; when both
                        // differ, a toast is shown and nothing opens.
                        if (!goodInfo.getOnsale().equals("1")&&!goodInfo.getOnsale_yd().equals("1")) {
                            ToastUtil.success("该商品不可加购");
                            return;
                        }
                        SaleGoodsInfoBean gd = new SaleGoodsInfoBean();
                        gd.setImgs(goodInfo.getImgs());
                        gd.setTitle(goodInfo.getTitle());
                        gd.setPrice(goodInfo.getPrice());
                        gd.setBuymin(Float.parseFloat(goodInfo.getBuymin()));
                        gd.setId(goodInfo.getId());

                        Intent intent = new Intent(MyApplication.getInstance(), SaleTheSellerOpenOrderActivity.class);
                        intent.putExtra("bean", gd);
                        intent.putExtra("customerid", mCusId);
                        intent.putExtra("type", mOrderType);
                        intent.putExtra("come_from", "1");
                        startActivity(intent);

                    } else if ("purchase_cart".equals(mComeFrom)) { // 采购 购物车 点击单个商品
                        if (!goodInfo.getOnsale().equals("1")&&!goodInfo.getOnsale_yd().equals("1")) {
                            ToastUtil.success("该商品不可加购");
                            return;
                        }
                        PurchaseGoodInfoEntity gd = new PurchaseGoodInfoEntity();
                        gd.setImgs(goodInfo.getImgs());
                        gd.setTitle(goodInfo.getTitle());
                        // Purchase orders take cost_bw as the price instead of the sale price used
                        // above.
                        gd.setPrice(goodInfo.getCost_bw());
                        gd.setBuymin(Float.parseFloat(goodInfo.getBuymin()));
                        gd.setId(goodInfo.getId());
                        gd.setComeFromSearch("1");
                        // The purchase order fragment is pushed on top of this one with the
                        // customer id, order type and a zero amount.
                        start(StockOpenPurchaseOrderFragment2.newInstance(gd, mCusId, mOrderType, 0.0));
                    }

                    break;
                case "xm":
                    // Only the project id is copied into the PreGoodInfoEntity before the
                    // appointment order screen opens.
                    GlobalPubHybridSearchGoodLsEntity projectInfo = (GlobalPubHybridSearchGoodLsEntity) adapter12.getData().get(position);
                    PreGoodInfoEntity gd = new PreGoodInfoEntity();
                    gd.setId(projectInfo.getId());
                    start(PreAppointmentOpenOrderFragment.newInstance(gd,mCusId,mOrderType,0.0F));
                    break;
                case "custom":
                    GlobalPubSearchCustomerLsEntity customerLsEntity = (GlobalPubSearchCustomerLsEntity) adapter12.getData().get(position);
                    // This converted id is used by every customer branch except the appointment
                    // one, which copies the raw id from the row.
                    String cumid = Global.subZeroAndDot(customerLsEntity.getId());
                    if ("sale_customer".equals(mComeFrom)) {
                        SaleCustomerInfoActivity.startA(mActivity,cumid);
                    }  else if ("sale_open_order".equals(mComeFrom)||"sale_cart".equals(mComeFrom)) { // 销售开单 选择客户
                        OrderCartSaveReqEntity req = new OrderCartSaveReqEntity();
                        req.setCustomerid(cumid);
                        mPresenter.executePostBody(mActivity, UrlConstants.saleCartSave(), req,8);
                    } else if ("sale_bills_details".equals(mComeFrom)) { // 销售单详情 选择客户
                        mPresenter.mRxManager.post("notify_sale_detail_add_customer",cumid);
                        mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");

                        pop();
                    } else if ("pre_customer_list".equals(mComeFrom)) {
                        start(PreCustomerDetailFragment.newInstance(cumid));
                    }else if ("pre_cart_change_customer".equals(mComeFrom)||"pre_settle_change_customer".equals(mComeFrom)) {
                        PurchaseOrderCartSaveReqEntity req=new PurchaseOrderCartSaveReqEntity();
                        req.setCustomerid(cumid);
                        mPresenter.preCartSave(mActivity,req, 5);
                    }else  if ("pre_customer_appointment".equals(mComeFrom)||"pre_staff_appointment".equals(mComeFrom)) {
                        PreCustomLsResEntity.DataBean.CustomLsBean bean=new PreCustomLsResEntity.DataBean.CustomLsBean();
                        bean.setId(customerLsEntity.getId());
                        bean.setAvatar(customerLsEntity.getAvatar());
                        bean.setName(customerLsEntity.getName());
                        bean.setCompany(customerLsEntity.getCompany());
                        bean.setCellphone(customerLsEntity.getCellphone());

                        // 通知选定的客户
                        mPresenter.mRxManager.post("pre_search_customer_cloase","");
                        mPresenter.mRxManager.post("pre_search_customer_success", bean);
                        pop();
                    }
                    break;
                // Provider rows follow the customer pattern: open provider info, save to the
                // purchase cart (reply type 6), or post the id and close.
                case "supp":
                    GlobalPubSearchCustomerLsEntity suppInfo = (GlobalPubSearchCustomerLsEntity) adapter12.getData().get(position);
                    if ("purchase_provider".equals(mComeFrom)) {
                        start(StockProviderInfoFragment.newInstance(suppInfo.getId()));
                    } else if ("purchase_cart".equals(mComeFrom) || "purchase_order_settle".equals(mComeFrom)) {
                        PurchaseOrderCartSaveReqEntity req=new PurchaseOrderCartSaveReqEntity();
                        req.setSuppid(suppInfo.getId());
                        mPresenter.executePostBody(mActivity,UrlConstants.purchaseCartSave(),req, 6);
                    } else if ("purchase_details".equals(mComeFrom)) {
                        mPresenter.mRxManager.post("notify_purchase_detail_add_provider", suppInfo.getId());
                        mPresenter.mRxManager.post("purchase_select_provider_success", "");
                        pop();
                    }
                    break;
            }
        });
        // The cloud-shop tag on a goods row opens a read-only list of the cloud shops that row is
        // listed in.
        mAdapter.setOnCloudShopTagClickListener(goodInfo -> {
            showLookCloudShopDialog(goodInfo);
        });
        // Goods or project category tap: the search uses the category id, with the category title
        // shown as the key; mCh picks the endpoint.
        mClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSearchConditionLl.setVisibility(View.GONE);
            mSearchResultLl.setVisibility(View.VISIBLE);
            SearchGoodsClassifyResEntity goodInfo = (SearchGoodsClassifyResEntity) adapter.getData().get(position);
            mSearchKey = goodInfo.getTitle();
            mPubSearchEt.clearFocus();
            mPubSearchTv.setText(goodInfo.getTitle());
            mExact = "2"; // 模糊匹配
            // With mCatId set, the query methods omit kw, so only the category filters the
            // results.
            mCatId = goodInfo.getId();
            pfrom = 0;
            if ("gd_custom".equals(mCh)) {
                queryGoodsData(); // 查商品
            } else if ("gd_supp".equals(mCh)) {
                queryPurchaseGoodsData(); // 查商品
            } else if ("xm_custom".equals(mCh)) {
                queryProjectsData(); // 查项目
            }
        });
        // Customer or provider category tap; the id goes out as typeid, and mScene picks the
        // endpoint.
        mCustomerClassfyAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSearchConditionLl.setVisibility(View.GONE);
            mSearchResultLl.setVisibility(View.VISIBLE);
            GlobalPubSearchCustomerCatLsEntity goodInfo = (GlobalPubSearchCustomerCatLsEntity) adapter.getData().get(position);
            mSearchKey = goodInfo.getTitle();
            mPubSearchEt.clearFocus();
            mPubSearchTv.setText(goodInfo.getTitle());
            mExact = "2"; // 模糊匹配
            mCatId = goodInfo.getId();
            pfrom = 0;
            if ("supp".equals(mScene)) {
                queryProvidersData(); // 查供应商
            } else if ("custom".equals(mScene)) {
                queryCustomersData(); // 查客户
            }
        });

    }

    /**
     * Each of these four events closes the search after MyConstants.event_delay_time, with the
     * close scheduled through mHandler.
     */
    private void aboutBroadcastListener() {
        Action1 action1 = o -> mHandler.postDelayed(this::pop, MyConstants.event_delay_time);
        mPresenter.mRxManager.on("notify_pre_page_close", action1);
        mPresenter.mRxManager.on("commit_order_success_close_search", action1);
        mPresenter.mRxManager.on("open_order_success", action1);
        mPresenter.mRxManager.on("purchase_commit_order_success_close_search", action1);
    }


    /**
     * Panel buttons: the two cancel buttons clear the key, the two result headers go back to
     * editing with the key kept, the two return buttons pop, and the type button opens the popup.
     */
    @OnClick({R.id.pub_result_cancel_iv, R.id.pub_search_reset_btn, R.id.pub_search_ll,
            R.id.result_top_ll, R.id.pub_search_return, R.id.search_result_return, R.id.pub_search_type_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pub_result_cancel_iv: // 清除搜索结果，跳转到搜索界面
            case R.id.pub_search_reset_btn: // 清除搜索结果，跳转到搜索界面
                mSearchConditionLl.setVisibility(View.VISIBLE);
                mSearchResultLl.setVisibility(View.GONE);
                mPubSearchEt.requestFocus();
                mPubSearchEt.setFocusable(true);
                mPubSearchEt.setFocusableInTouchMode(true);
                mSearchKey = "";
                // Clearing the text fires the watcher, which shows the scene's category list; the
                // empty-keyword suggestion request follows.
                mPubSearchEt.setText("");
                queryObjectiveCampaignByName(mSearchKey); // 显示条件所对应的所有内容
                break;
            case R.id.pub_search_ll: // 搜索结果跳转到搜索
            case R.id.result_top_ll: // 搜索结果跳转到搜索
                mSearchConditionLl.setVisibility(View.VISIBLE);
                mSearchResultLl.setVisibility(View.GONE);
                mPubSearchEt.requestFocus();
                mPubSearchEt.setFocusable(true);
                mPubSearchEt.setFocusableInTouchMode(true);
                // Puts the last key back in the box, places the cursor at its end, and requests
                // suggestions for it.
                mPubSearchEt.setText(mSearchKey);
                if (!TextUtils.isEmpty(mSearchKey)) {
                    mPubSearchEt.setSelection(mSearchKey.length());
                }
                queryObjectiveCampaignByName(mSearchKey); // 显示条件所对应的所有内容
                break;
            case R.id.pub_search_return: // 返回
            case R.id.search_result_return: // 返回
                pop();
                break;
            case R.id.pub_search_type_rl: // 选择搜索类型
                // Copies the type list into the popup's list and flips the arrow icon; the icon is
                // flipped back on an outside touch or when a type is picked.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSearchTypeList);
                mPubSearchTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // The popup opens with the current mObjType marked.
                checkId = mObjType;
                popDateMenu();
                break;
        }
    }


    @Override
    public void loadData(Object result) {
        // Every reply first stops the pull-to-refresh spinner if it is running.
        if (mResultSwipe != null && mResultSwipe.isRefreshing()) mResultSwipe.setRefreshing(false);

        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            // Type 11 is the initData reply, carrying category and search-type lists for all
            // scenes.
            if (baseEntity.getType() == 11) { // 初始搜索条件
                GlobalPubHybridSearchEsEntity hybridSearchEsEntity = (GlobalPubHybridSearchEsEntity) mPresenter.toBean(GlobalPubHybridSearchEsEntity.class, baseEntity);
                if (null != hybridSearchEsEntity.getData()) {
                    GlobalPubHybridSearchEsEntity.DataBean dataBean = hybridSearchEsEntity.getData();

                    // 分类
                    mClassifyList.clear();
                    // The goods category list is shown only when it is non-empty; otherwise all
                    // three condition lists are hidden. Customer and provider categories are
                    // stored below and shown later, by the second popup tab or the text watcher.
                    if (null != dataBean.getGd_cat_ls() && dataBean.getGd_cat_ls().size() > 0) {
                        mPubClassifyRv.setVisibility(View.VISIBLE);
                        mPubCusClassifyRv.setVisibility(View.GONE);
                        mPubSearchRv.setVisibility(View.GONE);
                        mClassifyList.addAll(dataBean.getGd_cat_ls());
                        mClassifyAdapter.setNewData(mClassifyList);
                    } else {
                        mPubClassifyRv.setVisibility(View.GONE);
                        mPubCusClassifyRv.setVisibility(View.GONE);
                        mPubSearchRv.setVisibility(View.GONE);
                    }
                    mCustomerClassifyList.clear();
                    if (null != dataBean.getCustom_cat_ls() && dataBean.getCustom_cat_ls().size() > 0) {
                        mCustomerClassifyList.addAll(dataBean.getCustom_cat_ls());
                    }
                    mSuppClassifyList.clear();
                    if (null != dataBean.getSupp_cat_ls() && dataBean.getSupp_cat_ls().size() > 0) {
                        mSuppClassifyList.addAll(dataBean.getSupp_cat_ls());
                    }

                    // Each type list is replaced only by a non-empty list from the reply; the hint
                    // and popup entries are rebuilt only when es_ls is present.
                    if (null != hybridSearchEsEntity.getData().getEs_ls()) {
                        GlobalPubHybridSearchEsLsEntity globalPubSearchEsLsEntity = hybridSearchEsEntity.getData().getEs_ls();
                        mGdEsLsEntityList.clear();
                        mCustomerEsLsEntityList.clear();
                        mSuppEsLsEntityList.clear();
                        if (null != globalPubSearchEsLsEntity.getCustom() && globalPubSearchEsLsEntity.getCustom().size() > 0) {
                            mCustomerEsLsEntityList = globalPubSearchEsLsEntity.getCustom();
                        }
                        if (null != globalPubSearchEsLsEntity.getGd() && globalPubSearchEsLsEntity.getGd().size() > 0) {
                            mGdEsLsEntityList = globalPubSearchEsLsEntity.getGd();
                        }
                        if (null != globalPubSearchEsLsEntity.getXm() && globalPubSearchEsLsEntity.getXm().size() > 0) {
                            mXmEsLsEntityList = globalPubSearchEsLsEntity.getXm();
                        }
                        if (null != globalPubSearchEsLsEntity.getSupp() && globalPubSearchEsLsEntity.getSupp().size() > 0) {
                            mSuppEsLsEntityList = globalPubSearchEsLsEntity.getSupp();
                        }
                        // Order matters here: mObjType must be set before initAllMenuData runs and
                        // before any suggestion or search request, since each sends it as objtype.
                        getDefaultSelectedObjType();//获得默认选择
                        initAllMenuData();
                    }

                }
            } else if (baseEntity.getType() == 7) { // 选择的搜索条件对应的商品名称或者客户名称
                // Type 7 carries suggestions for the current keyword; an empty list hides the
                // suggestion panel and both category lists.
                GlobalPubSearchObjTypeEntity objTypeEntity = (GlobalPubSearchObjTypeEntity) mPresenter.toBean(GlobalPubSearchObjTypeEntity.class, baseEntity);
                if (null != objTypeEntity.getData()) {
                    if (null != objTypeEntity.getData().getLs() && objTypeEntity.getData().getLs().size() > 0) {
                        mPubClassifyRv.setVisibility(View.GONE);
                        mPubCusClassifyRv.setVisibility(View.GONE);
                        mPubSearchRv.setVisibility(View.VISIBLE);
                        mConditionAdapter.setNewData(objTypeEntity.getData().getLs());
                    } else {
                        mPubClassifyRv.setVisibility(View.GONE);
                        mPubCusClassifyRv.setVisibility(View.GONE);
                        mPubSearchRv.setVisibility(View.GONE);
                        mConditionAdapter.setNewData(null);
                    }
                }

            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) { // 搜索结果
                // Search results: whether the rows replace or extend the list depends on pfrom at
                // the time the reply arrives.
                GlobalPubSearchResultEntity searchResultEntity = (GlobalPubSearchResultEntity) mPresenter.toBean(GlobalPubSearchResultEntity.class, baseEntity);
                if (null != searchResultEntity.getData()) {
                    mPubClassifyRv.setVisibility(View.GONE);
                    mPubCusClassifyRv.setVisibility(View.GONE);
                    mPubSearchRv.setVisibility(View.GONE);
                    mSaleData = searchResultEntity.getData();
                    // Only a first page counts as a refresh. After any new search pfrom is 0,
                    // while loadMore has raised it to pnum or more, so later pages are appended.
                    boolean isRefresh = pfrom == 0;
                    switch (mScene) {
                        case "gd":
                        case "xm":
                            // 商品，云店上架
                            mCloudShopList.clear();
                            // yd_ls lists the cloud shops that the tag dialog matches row ids
                            // against; it is reloaded with each goods or project page.
                            if (CommonUtils.isNotEmptyObj(mSaleData.getYd_ls())) {
                                mCloudShopList.addAll(mSaleData.getYd_ls());
                            }
                            // The count shown is the server's total, not the number of rows
                            // loaded. An empty page goes to loadNoData, which either shows the
                            // empty view or ends paging.
                            if (null != mSaleData.getGoods_ls() && mSaleData.getGoods_ls().size() > 0) {
                                mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                                mPubSearchCountsTv.setText(mSaleData.getTotal() + "");
                                setData(isRefresh, mSaleData.getGoods_ls());
                            } else {
                                loadNoData(baseEntity);
                            }
                            break;
                        case "custom":
                            if (null != mSaleData.getCustom_ls() && mSaleData.getCustom_ls().size() > 0) {
                                mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                                mPubSearchCountsTv.setText(mSaleData.getTotal() + "");
                                setData(isRefresh, mSaleData.getCustom_ls());
                            } else {
                                loadNoData(baseEntity);
                            }
                            break;
                        case "supp":
                            if (null != mSaleData.getSupp_ls() && mSaleData.getSupp_ls().size() > 0) {
                                mPubSearchResultTotalLl.setVisibility(View.VISIBLE);
                                mPubSearchCountsTv.setText(mSaleData.getTotal() + "");
                                setData(isRefresh, mSaleData.getSupp_ls());
                            } else {
                                loadNoData(baseEntity);
                            }
                            break;
                    }
                }
            } else if (baseEntity.getType() == 8) {
                // Type 8: the sale-cart customer was saved, so the earlier pages are told and this
                // one closes.
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");

                pop();
            } else if (baseEntity.getType() ==6) {
                mPresenter.mRxManager.post("purchase_select_provider_success","");
                pop();
            } else if (baseEntity.getType() ==5) {
                mPresenter.mRxManager.post("open_order_search_select_customer_add", "");
                pop();
            }
        }
    }

    /**
     * Picks the search type for mScene. A code saved in SharedPreferences under a per-scene key
     * wins; customers and providers share one key. Otherwise the first type in the scene's list is
     * used. The box hint is set to the matching name, and the result is copied into checkId.
     */
    private void getDefaultSelectedObjType() {
        String type = null;
        switch (mScene) {
            case "custom":
            case "supp":
                type = (String) SPUtils.get(mActivity, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, "");
                break;
            case "gd":
                type = (String) SPUtils.get(mActivity, KeyConstants.search_goods_keyword_type, "");
                break;
            case "xm":
                type = (String) SPUtils.get(mActivity, KeyConstants.search_project_keyword_type, "");
                break;
        }
        // A saved code is kept as mObjType even when no entry in the list matches it; in that case
        // the hint is left unchanged.
        if (!TextUtils.isEmpty(type)) { // 外部已有的默认选择的搜索类型
            switch (mScene) {
                case "custom":
                    for (int i = 0; i < mCustomerEsLsEntityList.size(); i++) {
                        if (mCustomerEsLsEntityList.get(i).getCode().equals(type)) {
                            mPubSearchEt.setHint("请输入" + mCustomerEsLsEntityList.get(i).getName());
                            break;
                        }
                    }
                    break;
                case "supp":
                    for (int i = 0; i < mSuppEsLsEntityList.size(); i++) {
                        if (mSuppEsLsEntityList.get(i).getCode().equals(type)) {
                            mPubSearchEt.setHint("请输入" + mSuppEsLsEntityList.get(i).getName());
                            break;
                        }
                    }
                    break;
                case "gd":
                    for (int i = 0; i < mGdEsLsEntityList.size(); i++) {
                        if (mGdEsLsEntityList.get(i).getCode().equals(type)) {
                            mPubSearchEt.setHint("请输入" + mGdEsLsEntityList.get(i).getName());
                            break;
                        }
                    }
                    break;
                case "xm":
                    for (int i = 0; i < mXmEsLsEntityList.size(); i++) {
                        if (mXmEsLsEntityList.get(i).getCode().equals(type)) {
                            mPubSearchEt.setHint("请输入" + mXmEsLsEntityList.get(i).getName());
                            break;
                        }
                    }
                    break;
            }
            mObjType = type;
        } else { // 没有默认的，就拿个第一个数据
            switch (mScene) {
                case "custom":
                    mPubSearchEt.setHint("请输入" + mCustomerEsLsEntityList.get(0).getName());
                    mObjType = mCustomerEsLsEntityList.get(0).getCode();
                    break;
                case "supp":
                    mPubSearchEt.setHint("请输入" + mSuppEsLsEntityList.get(0).getName());
                    mObjType = mSuppEsLsEntityList.get(0).getCode();
                    break;
                case "gd":
                    mPubSearchEt.setHint("请输入" + mGdEsLsEntityList.get(0).getName());
                    mObjType = mGdEsLsEntityList.get(0).getCode();
                    break;
                case "xm":
                    mPubSearchEt.setHint("请输入" + mXmEsLsEntityList.get(0).getName());
                    mObjType = mXmEsLsEntityList.get(0).getCode();
                    break;
            }
        }
        checkId = mObjType;
    }

    /**
     * Acts only while the result panel is visible, so empty replies that arrive while the
     * condition panel is showing leave it untouched.
     */
    @Override
    public void loadNoData(Object baseEntity) {
        if (mSearchResultLl.getVisibility() == View.VISIBLE) {
            if (mResultSwipe != null && mResultSwipe.isRefreshing()) mResultSwipe.setRefreshing(false);
            // First page empty: clears results and suggestions and shows the empty view. Later
            // page empty: only marks loading as ended.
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

    @Override
    public void onRequestStart(String requestCode) {

    }

    /**
     * A failed later page rolls pfrom back by pnum, so the next loadMore asks for the same page
     * again. For example, with pnum 20 a failure at pfrom 40 returns it to 20, and the retry moves
     * it to 40 again.
     */
    @Override
    public void onRequestError(String code) {
        if (mResultSwipe != null && mResultSwipe.isRefreshing()) mResultSwipe.setRefreshing(false);
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mResultSwipe != null && mResultSwipe.isRefreshing()) mResultSwipe.setRefreshing(false);
        // Shows the empty view with a retry button; the button's click comes back through
        // onLoadAgainClick to refresh.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Rebuilds mPopSearchTypeList from the type list that matches the current mScene.
     */
    private void initAllMenuData() {
        mPopSearchTypeList.clear();
        switch (mScene) {
            case "custom":
                addPopMenuDataIntoList(mCustomerEsLsEntityList);
                break;
            case "supp":
                addPopMenuDataIntoList(mSuppEsLsEntityList);
                break;
            case "gd":
                addPopMenuDataIntoList(mGdEsLsEntityList);
                break;
            case "xm":
                addPopMenuDataIntoList(mXmEsLsEntityList);
                break;
        }
    }

    /**
     * Turns each type into a ScreenEntity keyed by its code. The first entry is flagged selected,
     * but the adapter's checkId is what marks the actual choice.
     */
    private void addPopMenuDataIntoList(List<GlobalPubSearchEsLsEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            GlobalPubSearchEsLsEntity itemsBean = list.get(i);
            ScreenEntity bean = new ScreenEntity();
            bean.setId(itemsBean.getCode());
            bean.setName(itemsBean.getName());
            if (i == 0) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }

            mPopSearchTypeList.add(bean);
        }

    }

    /**
     * Builds the search-type popup under the filter bar each time it opens. Two tabs switch the
     * scene, and the list picks the type within that scene.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mPubSearchFilterLl)
                .contentView(R.layout.pop_hybrid_search_condition_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // Flips the arrow back when the popup is dismissed by a touch outside it.
                    if (menuIndex == 1) {
                        mPubSearchTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        TextView goodTv = mDatePopupLayer.getView(R.id.pop_good_btn);
        TextView customerTv = mDatePopupLayer.getView(R.id.pop_customer_btn);
        RecyclerView popRv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);


        // A new adapter is created each time the popup opens, bound to mPopOneAllData and the
        // current checkId.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, popRv, mPopAdapter);

        // The second tab reads "供应商" for purchase goods and "客户" for sales goods or projects. On
        // the cart entries, its visibility depends on CommonUtils.containsMyRights for the given
        // code; otherwise the layout's visibility is kept.
        if (mCh.equals("gd_supp")) {
            if ("purchase_cart".equals(mComeFrom)) { // 采购 开单 入口
                if(CommonUtils.containsMyRights("105")){
                    customerTv.setVisibility(View.VISIBLE);
                }else{
                    customerTv.setVisibility(View.GONE);
                }
            }
            customerTv.setText("供应商");
        } else if (mCh.equals("gd_custom")||mCh.equals("xm_custom")) {
            if ("sale_cart".equals(mComeFrom)) { // 销售 开单 入口
                if(CommonUtils.containsMyRights("103")){
                    customerTv.setVisibility(View.VISIBLE);
                }else{
                    customerTv.setVisibility(View.GONE);
                }
            }
            customerTv.setText("客户");
        }
        if ("xm_custom".equals(mCh)) {
            goodTv.setText("项目");
        } else {
            goodTv.setText("商品");
        }
        // The tab for the current scene is drawn blue and the other black.
        if (mScene.equals("gd") ||"xm".equals(mScene)) {
            goodTv.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
            customerTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        } else if (mScene.equals("custom")) {
            customerTv.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
            goodTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        } else if (mScene.equals("supp")) {
            customerTv.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
            goodTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        }
        // Goods tab: sets the scene back to goods or project for sales mCh, but leaves mScene
        // unchanged for "gd_supp". It then rereads the default type, rebuilds the menu and shows
        // the goods categories if there are any.
        goodTv.setOnClickListener(v -> {
            // 商品颜色
            goodTv.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
            customerTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
            if (mCh.equals("gd_custom")) {
                mScene = "gd";
            } else if ("xm_custom".equals(mCh)) {
                mScene = "xm";
            }

            getDefaultSelectedObjType(); // 获得默认选择

            initAllMenuData();
            mPopOneAllData.clear();
            mPopOneAllData.addAll(mPopSearchTypeList);
            mPopAdapter.setCheckId(checkId);
            mPopAdapter.setNewData(mPopOneAllData);
            if (mClassifyList.size() > 0) {
                mPubClassifyRv.setVisibility(View.VISIBLE);
                mPubCusClassifyRv.setVisibility(View.GONE);
                mPubSearchRv.setVisibility(View.GONE);
                mClassifyAdapter.setNewData(mClassifyList);
            } else {
                mPubClassifyRv.setVisibility(View.GONE);
                mPubCusClassifyRv.setVisibility(View.GONE);
                mPubSearchRv.setVisibility(View.GONE);
            }
        });
        // Second tab: switches to customers for sales mCh or to providers for "gd_supp", and shows
        // the matching category list through the shared adapter.
        customerTv.setOnClickListener(v -> {
            customerTv.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
            goodTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
            if ("gd_custom".equals(mCh)||"xm_custom".equals(mCh)) {
                mScene = "custom";
                if (mCustomerClassifyList.size() > 0) {
                    mPubClassifyRv.setVisibility(View.GONE);
                    mPubCusClassifyRv.setVisibility(View.VISIBLE);
                    mPubSearchRv.setVisibility(View.GONE);
                    mCustomerClassfyAdapter.setNewData(mCustomerClassifyList);
                } else {
                    mPubClassifyRv.setVisibility(View.GONE);
                    mPubCusClassifyRv.setVisibility(View.GONE);
                    mPubSearchRv.setVisibility(View.GONE);
                }
            } else if ("gd_supp".equals(mCh)) {
                mScene = "supp";
                if (mSuppClassifyList.size() > 0) {
                    mPubClassifyRv.setVisibility(View.GONE);
                    mPubCusClassifyRv.setVisibility(View.VISIBLE);
                    mPubSearchRv.setVisibility(View.GONE);
                    mCustomerClassfyAdapter.setNewData(mSuppClassifyList);
                } else {
                    mPubClassifyRv.setVisibility(View.GONE);
                    mPubCusClassifyRv.setVisibility(View.GONE);
                    mPubSearchRv.setVisibility(View.GONE);
                }
            }


            // The same rebuild as the goods tab, so the type list and checkId follow the new
            // scene.
            getDefaultSelectedObjType(); // 获得默认选择

            initAllMenuData();
            mPopOneAllData.clear();
            mPopOneAllData.addAll(mPopSearchTypeList);
            mPopAdapter.setCheckId(checkId);
            mPopAdapter.setNewData(mPopOneAllData);
        });
        // Picking a type closes the popup and moves the selected flag to the picked row.
        mPopAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity popOneAllBean = (ScreenEntity) adapter1.getData().get(position);

            for (int k = 0; k < mPopOneAllData.size(); k++) {
                mPopOneAllData.get(k).setSelected(false);
            }
            popOneAllBean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            // The pick is saved under the scene's key, so getDefaultSelectedObjType restores it
            // next time; customers and providers share that key.
            if (menuIndex == 1) { //  根据哪一项搜索
                pfrom = 0;
                mPubSearchEt.setHint("请输入" + popOneAllBean.getName());
                // Emptying the box fires the watcher, which shows the category list and clears
                // suggestions.
                mPubSearchEt.setText("");
                mPubSearchTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));

                mObjType = popOneAllBean.getId();
                switch (mScene) {
                    case "gd":
                        SPUtils.put(mActivity, KeyConstants.search_goods_keyword_type, popOneAllBean.getId());
                        break;
                    case "xm":
                        SPUtils.put(mActivity, KeyConstants.search_project_keyword_type, popOneAllBean.getId());
                        break;
                    case "custom":
                    case "supp":
                        SPUtils.put(mActivity, KeyConstants.PUB_SEARCH_KEYWORD_CODE_OF_CUSTOMER, popOneAllBean.getId());
                        break;
                }
                // Old suggestions were fetched for the previous type, so they are dropped.
                mConditionAdapter.setNewData(null);
            }
        });


    }

    /**
     * Suggestion request for the keyword under the current scene and type. The reply comes back as
     * type 7, and the presenter is given the tag "global_search".
     */
    private void queryObjectiveCampaignByName(String keyword) {
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        // The scene string itself is sent as ch here, unlike initData, which sends mCh.
        globalPubSearchReq.setCh(mScene);
        globalPubSearchReq.setObjtype(mObjType);
        globalPubSearchReq.setKw(keyword);
        mPresenter.executePostBodyWithTag(mActivity, "global_search", UrlConstants.getPubSearchObjTye(), globalPubSearchReq, 7);
    }


    /**
     * The five query methods share one shape. Each shows the loading state, then posts catid or
     * typeid, exact, objtype, kw (only when no category is set), pfrom and pnum, with type
     * REQUEST_NO_DATA_TYPE; loadData reads the reply according to mScene.
     */
    private void queryGoodsData() {
        stateView.showLoading();
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setCatid(mCatId);
        globalPubSearchReq.setExact(mExact);
        globalPubSearchReq.setObjtype(mObjType);
        if (TextUtils.isEmpty(mCatId))
            globalPubSearchReq.setKw(mSearchKey);
        globalPubSearchReq.setPfrom(pfrom + "");
        globalPubSearchReq.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.search_goods(), globalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Same fields as queryGoodsData, but on the purchase goods endpoint; used when mCh is
     * "gd_supp".
     */
    private void queryPurchaseGoodsData() {
        stateView.showLoading();
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setCatid(mCatId);
        globalPubSearchReq.setExact(mExact);
        globalPubSearchReq.setObjtype(mObjType);
        if (TextUtils.isEmpty(mCatId))
            globalPubSearchReq.setKw(mSearchKey);
        globalPubSearchReq.setPfrom(pfrom + "");
        globalPubSearchReq.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.searchPurchaseGoods(), globalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Projects use their own endpoint with the same fields as goods.
     */
    private void queryProjectsData() {
        stateView.showLoading();
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setCatid(mCatId);
        globalPubSearchReq.setExact(mExact);
        globalPubSearchReq.setObjtype(mObjType);
        if (TextUtils.isEmpty(mCatId))
            globalPubSearchReq.setKw(mSearchKey);
        globalPubSearchReq.setPfrom(pfrom + "");
        globalPubSearchReq.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.search_goods_yy(), globalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void queryCustomersData() {
        stateView.showLoading();
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setExact(mExact);
        globalPubSearchReq.setObjtype(mObjType);
        // Customers send the category id as typeid rather than catid; providers below do the same.
        globalPubSearchReq.setTypeid(mCatId);
        if (TextUtils.isEmpty(mCatId))
            globalPubSearchReq.setKw(mSearchKey);
        globalPubSearchReq.setPfrom(pfrom + "");
        globalPubSearchReq.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.pubSearchCustomers(), globalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void queryProvidersData() {
        stateView.showLoading();
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setExact(mExact);
        globalPubSearchReq.setObjtype(mObjType);
        globalPubSearchReq.setTypeid(mCatId);
        if (TextUtils.isEmpty(mCatId))
            globalPubSearchReq.setKw(mSearchKey);
        globalPubSearchReq.setPfrom(pfrom + "");
        globalPubSearchReq.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.pubSearchProviders(), globalPubSearchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Pull-to-refresh reloads the first page of the current search.
     */
    private void initRefreshLayout() {
        mResultSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mResultSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mResultSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is switched off while the first page reloads.
        mAdapter.setEnableLoadMore(false);
        switch (mScene) {
            case "gd":
                if (mCh.equals("gd_custom")) {
                    queryGoodsData(); // 查商品
                } else if (mCh.equals("gd_supp")) {
                    queryPurchaseGoodsData(); // 查商品
                }
                break;
            case "xm":
                queryProjectsData(); // 查项目
                break;
            case "custom":
                queryCustomersData(); // 查客户
                break;
            case "supp":
                queryProvidersData(); // 查供应商
                break;
        }
    }

    private void loadMore() {
        // Advances the offset by one page; onRequestError takes it back if the request fails.
        pfrom += pnum;
        switch (mScene) {
            case "gd":
                if (mCh.equals("gd_custom")) {
                    queryGoodsData(); // 查商品
                } else if (mCh.equals("gd_supp")) {
                    queryPurchaseGoodsData(); // 查商品
                }
                break;
            case "xm":
                queryProjectsData(); // 查项目
                break;
            case "custom":
                queryCustomersData(); // 查客户
                break;
            case "supp":
                queryProvidersData(); // 查供应商
                break;
        }
    }

    /**
     * Data of the latest result reply; mScene decides which of its lists is shown.
     */
    private GlobalPubSearchResultEntity.DataBean mSaleData;
    private List<GlobalPubSearchSaleBillsLsEntity> mSaleSearchResultList = new ArrayList<>();

    /**
     * Takes a raw List because the rows are goods, customer or provider entities, depending on
     * mScene.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        // A first page scrolls to the top and replaces the rows; a later page is appended only
        // when it has rows.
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
        // A short page ends loading: 20 rows call loadMoreComplete, while 7 rows call loadMoreEnd
        // with isRefresh as its flag, so a result that fits on one page hides the end footer.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Debounces typing: each change cancels the pending lookup and schedules a new one 300 ms
     * later.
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
            String text = s.toString().trim();
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }
            // Non-empty text clears mCatId, so the next search sends the keyword instead of a
            // category.
            if (!TextUtils.isEmpty(text)) {
                mCatId="";
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                // The trimmed text is stored in the message, so the handler can compare it with
                // the box when the message fires.
                msg.obj = s.toString().trim();
                mHandler.sendMessageDelayed(msg, 300);
            } else {
                // Empty text hides suggestions and shows the category list for the scene again.
                mPubSearchRv.setVisibility(View.GONE);
                switch (mScene) {
                    case "gd":
                    case "xm":
                        mPubClassifyRv.setVisibility(View.VISIBLE);
                        mPubCusClassifyRv.setVisibility(View.GONE);
                        break;
                    case "custom":
                    case "supp":
                        mPubCusClassifyRv.setVisibility(View.VISIBLE);
                        mPubClassifyRv.setVisibility(View.GONE);
                        break;
                }

                mConditionAdapter.setNewData(null);
            }
        }
    };

    /**
     * Shows the cloud shops a goods row is listed in. Each id in onsale_yds is matched to
     * mCloudShopList by idyun and labelled with the shop name plus "上架". Nothing opens when
     * onsale_yds is empty, and ids without a match are skipped, so the dialog can list fewer shops
     * than there are ids.
     */
    private void showLookCloudShopDialog(GlobalPubHybridSearchGoodLsEntity goodInfo) {
        List<String> onsaleYdAllList = goodInfo.getOnsale_yds();
        List<ScreenEntity> parent3 = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(onsaleYdAllList)) {
            for (String id : onsaleYdAllList) {
                for (SaleCloudShopEntity entity : mCloudShopList) {
                    if (id.equals(entity.getIdyun())) {
                        parent3.add(new ScreenEntity(entity.getIdyun(), entity.getName() + "上架"));
                    }
                }
            }
            // The dialog is read-only; both button callbacks do nothing.
            DialogUtils.showOnlyLookListDialog(mActivity, "云店上架", parent3, new DialogUtils.DialogClickListenter() {
                @Override
                public void OnCancelClick() {

                }

                @Override
                public void OnSureClick() {

                }
            });
        }
    }

}
