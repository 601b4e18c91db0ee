/*
 * Runs a goods search screen that moves between three lists: a category list loaded on start, a
 * suggestion list that follows typing, and a paged result list under a total-count header. Start
 * arguments set mFrom, which picks the module (sales, purchase, storehouse or marketing), the
 * goods search endpoint and where a tapped result leads. Each request goes through mPresenter with
 * a type code: 1 for categories and search fields, 5 for suggestions, 3000 for goods. loadData and
 * loadNoData sort responses by that code. Keyword, category id, field type and exact flag are kept
 * in fields and read whenever a goods page is requested, while the inherited pfrom holds the
 * paging offset.
 */
package com.landanex.aimi.module.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeLsEntity;
import com.landanex.aimi.business.bean.response.search.GoodsSearchResEntity;
import com.landanex.aimi.business.bean.response.search.SearchGoodsClassifyResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleSelectSkuFragment;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.search.adapter.GlobalSearchConditionAdapter;
import com.landanex.aimi.module.search.adapter.SearchGoodsAdapter;
import com.landanex.aimi.module.search.adapter.SearchGoodsClassifyAdapter;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseOpenOrderFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockOpenPurchaseOrderFragment2;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsStockDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品跟搜索页
 */
public class SearchGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.edt_key)
    ClearEditText edtKey;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_blur)
    RecyclerView rvBlur;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Wraps the result list and its header; setListIsShow toggles this container rather than
     * rvContent itself.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Search field choices built from es_ls in the type 1 response, each holding the field code as
     * id and its display name; feeds the field dropdown and the input hint.
     */
    private List<ScreenEntity> mConditionList = new ArrayList<>();
    private SearchGoodsClassifyAdapter mClassifyAdapter;
    private List<SearchGoodsClassifyResEntity> mClassifyList = new ArrayList<>();

    private GlobalSearchConditionAdapter mBlurAdapter;
    private List<GlobalPubSearchObjTypeLsEntity> mBlurList = new ArrayList<>();

    private SearchGoodsAdapter mContentAdapter;
    /**
     * tvNum and tvReset live in the result header inflated in initAdapter, not in the fragment
     * layout, so they stay null until initAdapter has run.
     */
    private TextView tvNum;
    private TextView tvReset;
    private List<SearchGoodLsEntity> mContentList = new ArrayList<>();

    /**
     * Cloud shops from the latest goods response, replaced on every page; showLookYunshopDialog
     * uses them to turn shop ids into names.
     */
    private List<SaleCloudShopEntity> mYunshopList = new ArrayList<>();

    /**
     * Set true just before code fills the input itself (scan data, category or suggestion taps),
     * so the text watcher neither queues a suggestion search nor switches lists; cleared when a
     * goods response, an empty response or an error arrives, and by initCondition.
     */
    private boolean mIsShowContentList;

    /**
     * Customer id from the "id" argument, sent with every goods search and handed on to order
     * screens; stays empty when the argument is absent.
     */
    private String mCusId = "";
    private String mCh = "gd";
    private String mSearchKey = "";
    /**
     * Code of the field the keyword is matched against; getArgs always overwrites this default,
     * and an empty value is replaced by the first es_ls code when the type 1 response arrives.
     */
    private String mObjType = "title";
    /**
     * Set by a category tap; scan searches, suggestion picks and initCondition clear it, while a
     * search-key search leaves it as it is.
     */
    private String mCatId = "";
    /**
     * Exact-match flag sent as "1" or "2"; startKeySearch sets "1" for scan data and suggestion
     * picks and "2" for typed searches and category taps.
     */
    private String mExact = "2";
    private String mScanStr = "";
    /**
     * Order type, replaced by the "type" argument when present and passed to every order screen
     * opened from a result.
     */
    private String mOpenType = "1";
    private String whichModule = "";// 所属模块，决定请求的接口和点击后的跳转
    private int mFrom; // 来源：<100 销售，101-199 采购，>200 库房，301-399 营销

    /**
     * Passes only the source code, so the screen opens on the category list with no customer and
     * no scan data.
     */
    public static SearchGoodsFragment newInstance1(int from) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * data is scanned text; initListener puts it in the input and runs an exact search at once.
     */
    public static SearchGoodsFragment newInstance2(String data, int from) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * come_from is read into mComeFrom and selects among the alternative routes for a tapped
     * result.
     */
    public static SearchGoodsFragment newInstance2(String data, int from, String come_from) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putInt("from", from);
        args.putString("come_from", come_from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * id is the customer id and type the order type, both read in getArgs.
     */
    public static SearchGoodsFragment newInstance3(String id, String type, int from) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the same keys as newInstance3.
     */
    public static SearchGoodsFragment newInstance4(String id, String type, int from) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds come_from to the keys of newInstance3.
     */
    public static SearchGoodsFragment newInstance4(String id, String type, int from, String come_from) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putInt("from", from);
        args.putString("come_from", come_from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_goods_search_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        // getArgs must come first because initAdapter hands whichModule to the result adapter; the
        // type 1 request comes last so its response finds the adapters already built.
        getArgs();
        initSwipe();
        // All lists stay hidden until the first response decides which one to show.
        setListIsShow(0);
        initAdapter();
        reqSearchData(); // 查询分类对象类型 默认的列表选择值
    }

    /**
     * getArguments() is used without a null check, so the fragment must be created through one of
     * the newInstance methods.
     */
    private void getArgs() {
        // 客户id
        String cus_id = getArguments().getString("id");
        if (CommonUtils.isNotEmptyStr(cus_id)) {
            mCusId = cus_id;
        }
        // 开单类型
        String type = getArguments().getString("type");
        if (CommonUtils.isNotEmptyStr(type)) {
            mOpenType = type;
        }

        mFrom = getArguments().getInt("from");

        // The ranges are tested in turn: 301 first matches the storehouse test and is then moved
        // to marketing by the later test, 400 and above stay storehouse, and 100 and 200 match no
        // range, leaving whichModule empty so no goods request and no result-tap branch runs.
        if (mFrom < 100) {
            whichModule = "xs_module";
        }
        if (mFrom > 100 && mFrom < 200) {
            whichModule = "cg_module";
        }
        if (mFrom > 200) {
            whichModule = "ck_module";
        }

        if (mFrom > 300 && mFrom < 400) {
            whichModule = "yx_module";
        }
        // Sources 2 and 102 always search by barcode; every other source reuses the field last
        // chosen in the dropdown, saved by popCat, or "" when none was saved.
        if (mFrom == 2 || mFrom == 102) {
            mObjType = "barcode";
        } else {
            mObjType = (String) SPUtils.get(mActivity, KeyConstants.search_goods_keyword_type, "");
        }
        // Null when no come_from was passed; the checks below test it with TextUtils.isEmpty
        // before comparing.
        mComeFrom = getArguments().getString("come_from");

        KLog.e("mFrom= " + mFrom + " ,mObjType= " + mObjType);
    }

    private String mComeFrom;

    private void initSwipe() {
        // 设置下拉刷新的按钮的颜色
        swipeContent.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
    }

    private void initListIsShow() {
        rvClassify.setVisibility(View.GONE);
        rvBlur.setVisibility(View.GONE);
        llContent.setVisibility(View.GONE);
    }

    /**
     * 设置哪个列表显示
     *
     * @param which 0：全部不显示 1：分类显示 2：模糊显示 3：内容显示
     */
    private void setListIsShow(int which) {
        // Each value shows at most one list; a value outside 0 to 3 changes nothing.
        if (which == 0) {
            rvClassify.setVisibility(View.GONE);
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
        if (which == 1) {
            rvClassify.setVisibility(View.VISIBLE);
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
        if (which == 2) {
            rvClassify.setVisibility(View.GONE);
            rvBlur.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        }
        if (which == 3) {
            rvClassify.setVisibility(View.GONE);
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each adapter wraps the fragment's own list, which is why loadData fills those lists before
     * calling setNewData.
     */
    private void initAdapter() {
        mClassifyAdapter = new SearchGoodsClassifyAdapter(mClassifyList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvClassify, mClassifyAdapter);

        mBlurAdapter = new GlobalSearchConditionAdapter(mBlurList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvBlur, mBlurAdapter);

        mContentAdapter = new SearchGoodsAdapter(mContentList, whichModule);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvContent, mContentAdapter);
        View headerView = getLayoutInflater().inflate(R.layout.fragment_goods_search_total_head_layout, null);
        tvNum = (TextView) headerView.findViewById(R.id.tv_num);
        tvReset = (TextView) headerView.findViewById(R.id.tv_reset);
        mContentAdapter.addHeaderView(headerView);
        // Reset clears the search state; clearing the text may already show the categories through
        // the watcher, and the explicit call covers the case where the watcher was skipped.
        tvReset.setOnClickListener(v -> {
            initCondition();
            setListIsShow(1);
        });
    }

    /**
     * 查询分类对象类型 同时第一页面展示出具体分类 keyword为空即可
     */
    private void reqSearchData() {
        // Only ch is set and no keyword, so the type 1 response carries the category list cat_ls
        // and the search field list es_ls.
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setCh(mCh);
        mPresenter.executePostBody(mActivity, UrlConstants.getPubSearchObjTypeLs(), req, 1);
    }

    @Override
    public void initListener() {
        // 关键字联想变化时候的监听
        edtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The key is stored even while code is filling the input, which lets the tap
                // handlers read the trimmed text right after setText.
                mSearchKey = s.toString().trim();
                if (!mIsShowContentList) {
                    if (CommonUtils.isNotEmptyStr(s.toString().trim())) {
                        // removeCallbacksAndMessages(null) drops every pending callback on the
                        // shared application handler, not only an earlier suggestion search; with
                        // the 300 ms delay a burst of edits such as typing "abc" quickly sends one
                        // request, for "abc".
                        MyApplication.getHandler().removeCallbacksAndMessages(null);
                        MyApplication.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startBlurSearch();
                            }
                        }, 300);
                    } else {
                        // Empty input restores the hint of the current field and goes back to the
                        // category list.
                        for (ScreenEntity item : mConditionList) {
                            if (mObjType.equals(item.getId())) {
                                edtKey.setHint("请输入" + item.getName());
                            }
                        }
                        setListIsShow(1);  // 关键字为空 显示分类列表
                    }

                }
            }
        });
        // 处理传入的扫码数据
        mScanStr = getArguments().getString("data");
        if (CommonUtils.isNotEmptyStr(mScanStr)) {
            mIsShowContentList = true;
            edtKey.setText(mScanStr);
            edtKey.setSelection(mScanStr.length());
            mSearchKey = mScanStr;
            mCatId = "";
            startKeySearch(1);
        }

        // 搜索键触发搜索
        edtKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edtKey);
                // The search text is cut to 20 characters, so a 25-character entry sends its first
                // 20; this value is not trimmed, unlike the one stored by the watcher.
                if (v.getText().toString().length() > 20) {
                    mSearchKey = v.getText().toString().substring(0, 20);
                } else {
                    mSearchKey = v.getText().toString();
                }
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    startKeySearch(2);
                }
            }
            // Returning false leaves the default handling of the editor action in place.
            return false;
        });

        // 分类列表点击开始分类查询
        mClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setText makes the watcher store the trimmed title, whose length places the cursor;
            // mSearchKey is then cleared, so the request sends an empty keyword and the category
            // id selects the goods.
            mIsShowContentList = true;
            edtKey.setText(mClassifyList.get(position).getTitle());
            edtKey.setSelection(mSearchKey.length());
            mSearchKey = "";
            mCatId = mClassifyList.get(position).getId();
            startKeySearch(2);
        });
        // 模糊选择条件列表点击触发搜索
        mBlurAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A picked suggestion becomes the keyword and is searched with exact "1", with any
            // earlier category dropped.
            mIsShowContentList = true;
            mCatId = "";
            mSearchKey = mBlurList.get(position).getTitle();
            edtKey.setText(mSearchKey);
            edtKey.setSelection(mSearchKey.length());
            startKeySearch(1);
        });
        // 设置下拉刷新
        swipeContent.setOnRefreshListener(() -> refresh());
        //加载更多
        mContentAdapter.setOnLoadMoreListener(() -> loadMoreContent(), rvContent);

        // position indexes mContentList, which setData keeps in step with the adapter's data.
        // Routing goes by whichModule, then by mFrom and mComeFrom; in the storehouse and
        // marketing branches any source not named below does nothing.
        mContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Global.hideInputMethod(view);

            //----------------------------------------------前台销售--------------------------------------------------
            if (whichModule.equals("xs_module")) {
                // Sources 10 and 15 pick an item as a banner target: it is posted on the Rx bus
                // with a follow-up event, then the screen closes.
                if (mFrom == 10 || mFrom == 15) {
                    SearchGoodLsEntity entity = mContentList.get(position);
                    CloudShopAddBannerEntity bannerEntity = new CloudShopAddBannerEntity();
                    bannerEntity.setGd_id(entity.getId());
                    bannerEntity.setGd_name(entity.getTitle());
                    bannerEntity.setGd_type("1");
                    mPresenter.mRxManager.post("select_image_url", bannerEntity);
                    mPresenter.mRxManager.post("select_image_url_success", "");
                    close();
                } else if (mFrom == 3 || mFrom == 4 || mFrom == 7) {
                    SearchGoodLsEntity entity = mContentList.get(position);
                    // An item is refused only when neither onsale nor onsale_yd is "1"; either
                    // flag alone is enough. buymin must parse as a float, or parseFloat throws.
                    if (!entity.getOnsale().equals("1") && !entity.getOnsale_yd().equals("1")) {
                        ToastUtil.success("该商品不可加购");
                    } else {

                        // Source 7 opens the storehouse order page inside this activity; sources 3
                        // and 4 start the sales order activity with the customer id, order type
                        // and come_from.
                        if (mFrom == 7) {
                            PurchaseGoodInfoEntity entity2 = new PurchaseGoodInfoEntity();
                            entity2.setImgs(entity.getImgs());
                            entity2.setTitle(entity.getTitle());
                            entity2.setPrice(entity.getPrice());
                            entity2.setBuymin(Float.parseFloat(entity.getBuymin()));
                            entity2.setId(entity.getId());
                            entity2.setComeFromSearch("1");
                            start(StoreHouseOpenOrderFragment.newInstance(entity2, mOpenType, 0D));
                        } else {
                            SaleGoodsInfoBean dataBean = new SaleGoodsInfoBean();
                            dataBean.setImgs(entity.getImgs());
                            dataBean.setTitle(entity.getTitle());
                            dataBean.setPrice(entity.getPrice());
                            dataBean.setBuymin(Float.parseFloat(entity.getBuymin()));
                            dataBean.setId(entity.getId());

                            Intent intent2 = new Intent(MyApplication.getInstance(), SaleTheSellerOpenOrderActivity.class);
                            intent2.putExtra("bean", dataBean);
                            intent2.putExtra("customerid", mCusId);
                            intent2.putExtra("type", mOpenType);
                            intent2.putExtra("come_from", mComeFrom);
                            startActivity(intent2);
                        }

                    }

                } else {
                    // Any other sales source opens the goods overview page.
                    SaleGoodsInfoBean entity = new SaleGoodsInfoBean();
                    SearchGoodLsEntity bean = mContentList.get(position);
                    entity.setImgs(bean.getImgs());
                    entity.setTitle(bean.getTitle());
                    entity.setId(bean.getId());
                    entity.setPrice(bean.getPrice());
                    SaleGoodsOverViewActivity.start(mActivity, entity, mContentList.get(position).getId(), KeyConstants.sale_page);
                }
            }

            //----------------------------------------------采购销售--------------------------------------------------
            if (whichModule.equals("cg_module")) {
                // Purchase entries carry cost_bw as their price rather than the sales price.
                if (mFrom == 103 || mFrom == 104) {
                    SearchGoodLsEntity entity = mContentList.get(position);
                    // The bind-to-supplier flow skips the on-sale check and posts the item, marked
                    // selected with its stock qty, for the previous page, then closes.
                    if (!TextUtils.isEmpty(mComeFrom) && mComeFrom.equals("purchase_provider_bind_good_to_supply")) {
                        PurchaseGoodInfoEntity entity2 = new PurchaseGoodInfoEntity();
                        entity2.setImgs(entity.getImgs());
                        entity2.setTitle(entity.getTitle());
                        entity2.setPrice(entity.getCost_bw());
                        entity2.setQty(entity.getQty());
                        entity2.setId(entity.getId());
                        entity2.setSelected(true);
                        mPresenter.mRxManager.post("purchase_provider_bind_good_to_supply", entity2);
                        close();
                    } else {
                        if (!entity.getOnsale().equals("1") && !entity.getOnsale_yd().equals("1")) {
                            ToastUtil.success("该商品不可加购");
                        } else {
                            PurchaseGoodInfoEntity entity2 = new PurchaseGoodInfoEntity();
                            entity2.setImgs(entity.getImgs());
                            entity2.setTitle(entity.getTitle());
                            entity2.setPrice(entity.getCost_bw());
                            entity2.setBuymin(Float.parseFloat(entity.getBuymin()));
                            entity2.setId(entity.getId());
                            start(StockOpenPurchaseOrderFragment2.newInstance(entity2, mCusId, mOpenType, 0D, mComeFrom));
                        }
                    }
                } else if (!TextUtils.isEmpty(mComeFrom) && "purchase_provider_select_supply_goods_scan".equals(mComeFrom)) {
                    SearchGoodLsEntity entity = mContentList.get(position);
                    PurchaseGoodInfoEntity entity2 = new PurchaseGoodInfoEntity();
                    entity2.setImgs(entity.getImgs());
                    entity2.setTitle(entity.getTitle());
                    entity2.setPrice(entity.getCost_bw());
                    entity2.setQty(entity.getQty());
                    entity2.setId(entity.getId());
                    entity2.setSelected(true);
                    mPresenter.mRxManager.post("purchase_provider_bind_good_to_supply", entity2);
                    close();
                } else {
                    // Every other purchase source opens the stock detail of the tapped item.
                    start(StockGoodsStockDetailFragment.newInstance(mContentList.get(position).getId(), "", ""));
                }
            }

            //----------------------------------------------仓库销售--------------------------------------------------
            if (whichModule.equals("ck_module")) {
                // Only sources 203 and 204 react; any non-empty come_from switches the order page
                // to its storehouse_good_open_order variant.
                if (mFrom == 203 || mFrom == 204) {
                    SearchGoodLsEntity entity = mContentList.get(position);
                    if (!entity.getOnsale().equals("1") && !entity.getOnsale_yd().equals("1")) {
                        ToastUtil.success("该商品不可加购");
                    } else {
                        PurchaseGoodInfoEntity entity2 = new PurchaseGoodInfoEntity();
                        entity2.setImgs(entity.getImgs());
                        entity2.setTitle(entity.getTitle());
                        entity2.setPrice(entity.getPrice());
                        entity2.setBuymin(Float.parseFloat(entity.getBuymin()));
                        entity2.setId(entity.getId());
                        entity2.setComeFromSearch("1");
                        if (!TextUtils.isEmpty(mComeFrom)) {
                            start(StoreHouseOpenOrderFragment.newInstance(entity2, mOpenType, 0D, "storehouse_good_open_order"));
                        } else {
                            start(StoreHouseOpenOrderFragment.newInstance(entity2, mOpenType, 0D));
                        }
                    }
                }
            }

            //----------------------------------------------营销--------------------------------------------------

            if (whichModule.equals("yx_module") && mFrom == 301) { // 营销的限时特价商品选取
                SearchGoodLsEntity entity = mContentList.get(position);
                if (!entity.getOnsale().equals("1") && !entity.getOnsale_yd().equals("1")) {
                    ToastUtil.success("该商品不可加购");
                } else {
                    SaleGoodsInfoBean dataBean = new SaleGoodsInfoBean();
                    dataBean.setImgs(entity.getImgs());
                    dataBean.setTitle(entity.getTitle());
                    dataBean.setPrice(entity.getPrice());
                    dataBean.setBuymin(Float.parseFloat(entity.getBuymin()));
                    dataBean.setId(entity.getId());
                    start(MarketingFlashSaleSelectSkuFragment.newInstance(dataBean, mComeFrom));
                }
            }

        });
        // 查看云店上架情况
        mContentAdapter.setOnYunshopTagClickListenter(this::showLookYunshopDialog);
        //销售下单完成关闭页面
        mPresenter.mRxManager.on("commit_order_success_close_search", o -> {
            // Sales order success closes after MyConstants.event_delay_time and, through the
            // shared handler, also drops a pending suggestion search; the purchase, storehouse and
            // notify events below pop at once.
            MyApplication.getHandler().removeCallbacksAndMessages(null);
            MyApplication.getHandler().postDelayed(() -> {
                close();
            }, MyConstants.event_delay_time);
        });
        //采购单下单完成关闭页面
        mPresenter.mRxManager.on("purchase_commit_order_success_close_search", o -> pop());
        //开出库单下单完成关闭页面
        mPresenter.mRxManager.on("storehouse_commit_order_success_close_search", o -> pop());
        mPresenter.mRxManager.on("notify_pre_page_close", o -> pop());
        mPresenter.mRxManager.on("notify_pre_search_page_close", o -> pop());
    }

    /**
     * 开始关键字 搜索
     *
     * @param exact
     */
    private void startKeySearch(int exact) {
        KLog.e("开始关键字搜索= " + mSearchKey);
        // Any value other than 1 maps to "2".
        mExact = exact == 1 ? "1" : "2";
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resets paging to the first page; load-more is switched off while that page is fetched.
        pfrom = 0;
        mContentAdapter.setEnableLoadMore(false);
        getContentData();
    }

    /**
     * 加载更多
     */
    private void loadMoreContent() {
        // Moves the offset on by one page; if this page fails, onRequestError moves it back, so
        // pfrom goes from 0 to pnum and returns to 0.
        pfrom += pnum;
        getContentData();
    }

    /**
     * 获取商品数据
     */
    private void getContentData() {
        // All conditions are read at call time, so callers set keyword, category and exact flag
        // before calling.
        stateView.showLoading();

        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setCustomerid(mCusId);
        req.setCatid(mCatId);
        req.setExact(mExact);
        req.setObjtype(mObjType);
        req.setKw(mSearchKey);
        req.setPfrom("" + pfrom);
        req.setPnum("" + pnum);
        // Sales and marketing share one endpoint, purchase and storehouse have their own, and all
        // use type 3000 so loadData treats them alike; with an empty whichModule no request is
        // sent.
        if (whichModule.equals("xs_module") || whichModule.equals("yx_module")) {
            mPresenter.executePostBody(mActivity, UrlConstants.search_goods(), req, 3000);
        }
        if (whichModule.equals("cg_module")) {
            mPresenter.executePostBody(mActivity, UrlConstants.search_cg_goods(), req, 3000);
        }
        if (whichModule.equals("ck_module")) {
            mPresenter.executePostBody(mActivity, UrlConstants.search_ck_goods(), req, 3000);
        }
    }

    /**
     * 开始模糊 搜索
     */
    private void startBlurSearch() {
        // Guards the case where the input was cleared during the 300 ms delay, since the watcher
        // updates mSearchKey on every edit.
        if (CommonUtils.isEmpty(mSearchKey)) {
            KLog.e("关键字为空");
            return;
        }
        KLog.e("开始模糊搜索= " + mSearchKey);
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setCh(mCh);
        req.setObjtype(mObjType);
        req.setKw(mSearchKey);
        mPresenter.executePostBody(mActivity, UrlConstants.getPubSearchObjTye(), req, 5);
    }

    @Override
    public void loadData(Object result) {
        // The refresh spinner stops for any response, whatever its type.
        if (swipeContent != null && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        if (result instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) result;
            // The type 1 response fills the category list; an empty cat_ls hides every list.
            if (res.getType() == 1) { // 分类查询
                GoodsSearchResEntity resEntity = mPresenter.toBean(GoodsSearchResEntity.class, res);
                mClassifyList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getCat_ls())) {
                    mClassifyList.addAll(resEntity.getData().getCat_ls());
                    mClassifyAdapter.setNewData(mClassifyList);
                    setListIsShow(1); // 分类关键字搜索
                } else {
                    setListIsShow(0);
                }

                // 设置搜索条件列表
                mConditionList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getEs_ls())) {
                    for (GlobalPubSearchEsLsEntity item : resEntity.getData().getEs_ls()) {
                        ScreenEntity entity = new ScreenEntity(item.getCode(), item.getName());
                        mConditionList.add(entity);
                        if (CommonUtils.isNotEmptyStr(mObjType) && mObjType.equals(item.getCode())) {
                            edtKey.setHint("请输入" + item.getName());
                        }
                    }
                    if (CommonUtils.isEmpty(mObjType)) {
                        mObjType = resEntity.getData().getEs_ls().get(0).getCode();
                        edtKey.setHint("请输入" + resEntity.getData().getEs_ls().get(0).getName());
                    }
                }
            }
            if (res.getType() == 5) { // 模糊查询
                GlobalPubSearchObjTypeEntity resEntity = mPresenter.toBean(GlobalPubSearchObjTypeEntity.class, res);
                mBlurList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getLs())) {
                    mBlurList.addAll(resEntity.getData().getLs());
                    mBlurAdapter.setNewData(mBlurList);
                    mBlurAdapter.setHighLightText(mSearchKey);
                    setListIsShow(2); // 模糊字搜索有结果
                } else {
                    setListIsShow(0);
                }
            }
            // Clearing the flag lets further typing bring suggestions back.
            if (res.getType() == 3000) { // 商品搜索结果
                mIsShowContentList = false;
                OutOrderSearchProductsEntity resEntity = mPresenter.toBean(OutOrderSearchProductsEntity.class, res);

                mYunshopList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getYd_ls())) {
                    mYunshopList.addAll(resEntity.getData().getYd_ls());
                }

                // pfrom is 0 only for a refresh, so an empty first page shows the empty view while
                // an empty later page just ends loading in setData.
                boolean isRefresh = pfrom == 0;
                // 第一次加载 并且为空 直接显示没有数据
                if (isRefresh && CommonUtils.isEmptyObj(resEntity.getData().getGoods_ls())) {
                    loadNoData(res);
                } else {
                    setData(isRefresh, resEntity.getData().getGoods_ls());
                }
                // The header shows the server's total, not the number of rows loaded so far.
                tvNum.setText("" + resEntity.getData().getTotal());
                setListIsShow(3); // 商品结果
            }
        }
    }

    /**
     * mContentList and the adapter are updated together so item positions stay valid; on refresh
     * the adapter takes the response list itself while mContentList holds its own entries, and
     * later pages are appended to both.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mContentList.clear();
            mContentList.addAll(data);
            mContentAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mContentList.addAll(data);
                mContentAdapter.addData(data);
            }
        }

        // A short page marks the end: loadMoreEnd(true) on the first page hides the end-of-list
        // footer, later short pages show it, and a full page of page_size items re-arms load-more.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mContentAdapter.loadMoreEnd(isRefresh);
        } else {
            mContentAdapter.loadMoreComplete();
        }
    }


    @Override
    public void loadNoData(Object result) {
        if (swipeContent != null && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        mIsShowContentList = false;
        if (result instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) result;
            if (res.getType() == 3000) {
                // An empty first page clears the results and shows the empty view; an empty later
                // page only ends loading.
                if (pfrom == 0) {
                    mContentList.clear();
                    mContentAdapter.setNewData(mContentList);
                    mContentAdapter.setEmptyView(mEmptyView);
                } else {
                    mContentAdapter.loadMoreEnd();
                }
            }
            // No suggestions: the list is cleared and given the empty view, and list visibility is
            // left as it was.
            if (res.getType() == 5) {
                mBlurList.clear();
                mBlurAdapter.setNewData(mBlurList);
                mBlurAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @OnClick({R.id.rl_pull, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pull:
                popCat();
                break;
            case R.id.tv_return:
                close();
                break;
            default:
                break;
        }
    }

    private void popCat() {
        // The arrow points up while the dropdown is open and back down once it reports.
        ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
        DialogUtils.showPullDownMenuDialog(mActivity, line, mConditionList, mObjType, new DialogUtils.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int id) {
                // For -100 only the arrow is reset; any other id indexes mConditionList.
                if (id == -100) {
                    ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else {
                    ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mObjType = mConditionList.get(id).getId();
                    // Saved so the next getArgs starts with this field, except for barcode
                    // sources.
                    SPUtils.put(mActivity, KeyConstants.search_goods_keyword_type, mObjType);
                    edtKey.setHint("请输入" + mConditionList.get(id).getName());
                    // Setting the same text fires the watcher, so outside content mode the
                    // suggestion search reruns with the new field.
                    if (CommonUtils.isNotEmptyStr(mSearchKey)) {
                        edtKey.setText(mSearchKey);
                    }
                }
            }
        });
    }


    @Override
    public void onRequestStart(String msg) {

    }

    @Override
    public void onRequestError(String msg) {
        // Any failure stops the spinner and re-enables suggestions; only a failed later page is
        // rolled back by one page, and a failed first page leaves pfrom at 0.
        if (swipeContent != null && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        mIsShowContentList = false;
        if (pfrom != 0) {
            pfrom -= pnum;
            mContentAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // Shows the shared empty view with a retry button whose click reaches onLoadAgainClick.
        super.onInternetError();
        if (swipeContent != null && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        mIsShowContentList = false;
        mContentAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mContentAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry reruns the first page with the current conditions.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        close();
        return true;
    }

    /**
     * 初始化搜索条件
     */
    public void initCondition() {
        // Field type, module and customer stay; only keyword, category, scan text and the content
        // flag are reset.
        mSearchKey = "";
        edtKey.setText("");
        mCatId = "";
        mIsShowContentList = false;
        mScanStr = "";
    }

    private void close() {
        // Sources 4, 7 and 10 finish the whole activity; the others pop only this fragment.
        if (mFrom == 4 || mFrom == 10 || mFrom == 7) {
            mActivity.finish();
        } else {
            pop();
        }
    }

    private void showLookYunshopDialog(int position) {
        // Ids of the cloud shops the item is listed on, matched against mYunshopList by idyun; ids
        // missing from the latest response are skipped.
        List<String> onsale_yds = mContentList.get(position).getOnsale_yds(); // 已上架的云店ID
        List<ScreenEntity> list = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(onsale_yds)) {
            for (String id : onsale_yds) {
                for (SaleCloudShopEntity item : mYunshopList) {
                    if (id.equals(item.getIdyun())) {
                        list.add(new ScreenEntity(item.getIdyun(), item.getName() + "上架"));
                    }
                }
            }
            // The dialog opens whenever the item has at least one shop id, even if none of them
            // matched.
            DialogUtils.showOnlyLookListDialog(mActivity, "云店上架", list, new DialogUtils.DialogClickListenter() {
                @Override
                public void OnSureClick() {

                }

                @Override
                public void OnCancelClick() {

                }
            });
        }
    }
}
