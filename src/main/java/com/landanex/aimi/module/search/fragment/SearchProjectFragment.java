/*
 * Searches projects in three steps, each with its own request code that loadData dispatches on.
 * Code 1 loads categories and the search-field options once at start. Code 5 fetches fuzzy
 * suggestions 300 ms after typing stops. Code 3000 runs the paged keyword or category search.
 * setListIsShow picks which of the category, suggestion or result panels is visible.
 * mIsShowContentList stops the text watcher from asking for suggestions while the code itself
 * fills the search box. A tapped result is handled according to mFrom: it opens an order, returns
 * the choice through an event, or opens the project overview.
 */
package com.landanex.aimi.module.search.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeLsEntity;
import com.landanex.aimi.business.bean.response.search.GoodsSearchResEntity;
import com.landanex.aimi.business.bean.response.search.SearchGoodsClassifyResEntity;
import com.landanex.aimi.business.common.OnYunshopTagClickListenter;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOpenOrderFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectOverviewFragment;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.search.adapter.GlobalSearchConditionAdapter;
import com.landanex.aimi.module.search.adapter.SearchGoodsClassifyAdapter;
import com.landanex.aimi.module.search.adapter.SearchProjectAdapter;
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
 * 项目搜索
 */
public class SearchProjectFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View , CommonListView.OnLoadDataAgainListener {

    /**
     * Suggestion list, visible only in state 2 of setListIsShow and filled from code-5 responses.
     */
    @BindView(R.id.rv_blur)
    RecyclerView rvBlur;
    @BindView(R.id.edt_key)
    ClearEditText edtKey;
    /**
     * Container made visible only in state 3, after a code-3000 result page arrives.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Category list, visible in state 1 and filled from the cat_ls of the code-1 response.
     */
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    /**
     * Arrow icon that shows the up image while the field picker dialog is open and the down image
     * once it closes.
     */
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    /**
     * Anchor view for the pull-down field picker opened in popCat.
     */
    @BindView(R.id.line)
    View line;
    private SearchGoodsClassifyAdapter mClassifyAdapter;
    private GlobalSearchConditionAdapter mBlurAdapter;
    private SearchProjectAdapter mContentAdapter;
    /**
     * Search-field options built from es_ls of the code-1 response; each id is an objtype code and
     * each name feeds the input hint.
     */
    private List<ScreenEntity> mConditionList = new ArrayList<>();
    private List<SearchGoodsClassifyResEntity> mClassifyList = new ArrayList<>();
    private List<GlobalPubSearchObjTypeLsEntity> mBlurList = new ArrayList<>();
    private List<PreProjectList_dataEntity> mContentList = new ArrayList<>();
    /**
     * Shops from yd_ls of the latest result page, replaced on every code-3000 response;
     * showLookYunshopDialog uses them to turn shop ids into names.
     */
    private List<SaleCloudShopEntity> mYunshopList = new ArrayList<>();

    /**
     * Views from the result header inflated in initAdapter: the total count and the reset action.
     */
    private TextView tvNum, tvReset;
    /**
     * Caller mode: 2 forces barcode search, 3 and 4 open an order, 20 returns the picked project
     * and finishes the activity, and any other value opens the project overview.
     */
    private int mFrom;

    private String mCusId = "";//客户id
    private String mCh = "xm";//搜索场景
    private String mSearchKey = "";//搜索关键字
    /**
     * Overwritten in getArgs: it becomes barcode for mode 2, otherwise the saved preference, whose
     * default is empty, and loadData then takes the first es_ls code.
     */
    private String mObjType = "title";//搜索对象类型 title:标题 barcode:条形码
    private String mCatId = "";//搜索分类的id
    /**
     * Set only by startKeySearch: "1" for type 1 (scan or suggestion tap), "2" for anything else.
     */
    private String mExact = "2";//1:精确搜索 2模糊搜索
    private String mScanStr = "";//扫描的条形码数据
    private String mOpenType = "1";//打开类型
    private String mComeFrom;//来自
    /**
     * Set to true just before code puts text into the box, so afterTextChanged skips suggestions.
     * It goes back to false on every content response, no-data result or error.
     */
    private boolean mIsShowContentList;//是否在查看内容的列表

    /**
     * Only the mode is passed, so the customer id and open type keep their defaults.
     */
    public static SearchProjectFragment newInstance1(int from) {
        SearchProjectFragment fragment = new SearchProjectFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * data holds a scanned barcode; initListener reads it and starts an exact search at once.
     */
    public static SearchProjectFragment newInstance2(String data, int from) {
        SearchProjectFragment fragment = new SearchProjectFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * id becomes mCusId and type becomes mOpenType in getArgs; an empty value keeps the field
     * default.
     */
    public static SearchProjectFragment newInstance3(String id, String type, int from) {
        SearchProjectFragment fragment = new SearchProjectFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * comeFrom is stored unchanged and handed to the open-order fragment when a result is tapped.
     */
    public static SearchProjectFragment newInstance3(String id, String type, int from, String comeFrom) {
        SearchProjectFragment fragment = new SearchProjectFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putInt("from", from);
        args.putString("come_from", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_goods_search_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Arguments are read first so that mObjType is set before the code-1 response chooses the
        // hint. All panels stay hidden until that response arrives.
        getArgs();
        initSwipe();
        setListIsShow(0);
        initAdapter();
        reqSearchData();
    }

    private void getArgs() {
        String cusId = getArguments().getString("id");
        if (CommonUtils.isNotEmptyStr(cusId)) {
            mCusId = cusId;
        }
        String openType = getArguments().getString("type");
        if (CommonUtils.isNotEmptyStr(openType)) {
            mOpenType = openType;
        }
        mFrom = getArguments().getInt("from");
        // A mode-2 entry always uses barcode, so it neither reads nor changes the saved field
        // preference.
        if (mFrom == 2) {//从扫码进来默认条形码搜索类型
            mObjType = "barcode";
        } else {
            mObjType = (String) SPUtils.get(mActivity, KeyConstants.search_project_keyword_type, "");
        }
        mComeFrom = getArguments().getString("come_from");
        KLog.e("mFrom= " + mFrom + " ,mObjType=" + mObjType);
    }

    private void initSwipe() {
        swipeContent.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
    }

    /**
     * 控制列表显示和影藏
     */
    final void setListIsShow(int state) {
        // 0 hides all three panels, 1 shows categories, 2 shows suggestions and 3 shows results;
        // any other value leaves visibility unchanged.
        if (state == 0) {
            rvClassify.setVisibility(View.GONE);
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
        if (state == 1) {
            rvClassify.setVisibility(View.VISIBLE);
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
        if (state == 2) {
            rvClassify.setVisibility(View.GONE);
            rvBlur.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        }
        if (state == 3) {
            rvClassify.setVisibility(View.GONE);
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        mClassifyAdapter = new SearchGoodsClassifyAdapter(mClassifyList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvClassify, mClassifyAdapter);
        mBlurAdapter = new GlobalSearchConditionAdapter(mBlurList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvBlur, mBlurAdapter);
        mContentAdapter = new SearchProjectAdapter(mContentList);

        RecyclerViewHelper.initRecyclerViewV(mActivity, rvContent, mContentAdapter);
        // The header sits above the results and shows the total from each code-3000 response.
        View view = getLayoutInflater().inflate(R.layout.fragment_goods_search_total_head_layout, null);
        tvNum = view.findViewById(R.id.tv_num);
        tvReset = view.findViewById(R.id.tv_reset);
        mContentAdapter.addHeaderView(view);

        // Reset clears the keyword and category and goes back to the category panel without
        // sending a request.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCondition();
                setListIsShow(1);
            }
        });
    }

    private void reqSearchData() {
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setCh(mCh);
        // The request tag 1 comes back as the BaseEntity type that loadData checks.
        mPresenter.executePostBody(mActivity, UrlConstants.getPubSearchObjTypeLs(), globalPubSearchReq, 1);
    }

    @Override
    public void initListener() {
        edtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mSearchKey follows the box even while suggestions are suppressed, so a later
                // search uses the visible text.
                mSearchKey = s.toString().trim();
                if (!mIsShowContentList) {//已经显示搜索后的内容列表了禁止模糊搜索
                    if (CommonUtils.isNotEmptyStr(s.toString().trim())) {
                        // Debounce: every keystroke cancels pending work on the app handler, so
                        // typing "ab" quickly sends one suggestion request 300 ms after the last
                        // key.
                        MyApplication.getHandler().removeCallbacksAndMessages(null);
                        MyApplication.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startBlurSearch();
                            }
                        }, 300);
                    } else {
                        // Once the box is empty, the hint returns to the current field's name and
                        // the category panel comes back.
                        for (ScreenEntity entity : mConditionList) {
                            if (mObjType.equals(entity.getId())) {
                                edtKey.setHint("请输入" + entity.getName());
                            }
                        }
                        setListIsShow(1);
                    }
                }
            }
        });
        //从条形码搜索过来
        mScanStr = getArguments().getString("data");
        // The flag is raised before setText so the watcher does not start a suggestion request for
        // the scanned text. Type 1 makes it an exact search.
        if (CommonUtils.isNotEmptyStr(mScanStr)) {
            mIsShowContentList = true;
            edtKey.setText(mScanStr);
            edtKey.setSelection(mScanStr.length());
            mSearchKey = mScanStr;
            mCatId = "";
            startKeySearch(1);
        }
        edtKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Pending suggestions are dropped first so they cannot replace the results
                    // panel.
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    Global.hideInputMethod(edtKey);
                    // Only the first 20 characters are sent, so a 25-character entry searches its
                    // first 20. Empty input only shows a toast.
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
                // Returning false lets the platform's default action handling continue.
                return false;
            }

        });

        mClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag blocks suggestions for the title that is put into the box. The watcher
                // has already copied that title into mSearchKey, which gives the cursor position,
                // and the keyword is then cleared so the fuzzy search filters by catid alone.
                mIsShowContentList = true;
                edtKey.setText(mClassifyList.get(position).getTitle());
                edtKey.setSelection(mSearchKey.length());
                mSearchKey = "";
                mCatId = mClassifyList.get(position).getId();
                startKeySearch(2);
            }
        });

        mBlurAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped suggestion runs an exact search on its title with no category filter.
                mIsShowContentList = true;
                mCatId = "";
                mSearchKey = mBlurList.get(position).getTitle();
                edtKey.setText(mSearchKey);
                edtKey.setSelection(mSearchKey.length());
                startKeySearch(1);
            }
        });

        swipeContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        mContentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvContent);

        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Global.hideInputMethod(view);
                // Modes 3 and 4 open an order for the project, using the customer id, open type
                // and come_from taken from the arguments.
                if (mFrom == 3 || mFrom == 4) {
                    PreProjectList_dataEntity preProjectList_dataEntity = mContentList.get(position);
                    PreGoodInfoEntity infoEntity = new PreGoodInfoEntity();
                    infoEntity.setId(preProjectList_dataEntity.getId());
                    start(PreAppointmentOpenOrderFragment.newInstance2(infoEntity, mCusId, mOpenType, 0, mComeFrom));
                } else {
                    if (mFrom == 20) {
                        PreProjectList_dataEntity preProjectList_dataEntity = mContentList.get(position);
                        CloudShopAddBannerEntity cloudShopAddBannerEntity = new CloudShopAddBannerEntity();
                        cloudShopAddBannerEntity.setGd_id(preProjectList_dataEntity.getId());
                        cloudShopAddBannerEntity.setGd_name(preProjectList_dataEntity.getTitle());
                        cloudShopAddBannerEntity.setGd_type("2");
                        // Mode 20 posts the picked project as a type-"2" banner entry, then a
                        // success event, and close() finishes the activity.
                        mPresenter.mRxManager.post("select_image_url", cloudShopAddBannerEntity);
                        mPresenter.mRxManager.post("select_image_url_success", "");
                        close();
                    } else {
                        start(PreProjectOverviewFragment.newInstance(mContentList.get(position).getId()));
                    }
                }
            }
        });

        mContentAdapter.setOnYunshopTagClickListenter(new OnYunshopTagClickListenter() {
            @Override
            public void OnTagClick(int position) {
                showLookYunshopDialog(position);
            }
        });

        // Both events close this page: after an order is opened, or when another screen asks for
        // it.
        mPresenter.mRxManager.on("open_order_success", o -> close());
        mPresenter.mRxManager.on("notify_pre_search_page_close", o -> close());
    }

    /**
     * 上架到的云店
     *
     * @param position
     */
    private void showLookYunshopDialog(int position) {
        // For each id in onsale_yds, every shop in mYunshopList with the same idyun is added to
        // the list. Ids with no match are skipped, and an empty onsale_yds shows no dialog.
        List<String> onsale_yds = mContentList.get(position).getOnsale_yds();
        List<ScreenEntity> newData = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(onsale_yds)) {
            for (String idyun : onsale_yds) {
                for (SaleCloudShopEntity shopEntity : mYunshopList) {
                    if (idyun.equals(shopEntity.getIdyun())) {
                        newData.add(new ScreenEntity(shopEntity.getIdyun(), shopEntity.getName() + "上架"));
                    }
                }
            }
            DialogUtils.showOnlyLookListDialog(mActivity, "云店上架", newData, new DialogUtils.DialogClickListenter() {
                @Override
                public void OnCancelClick() {

                }

                @Override
                public void OnSureClick() {

                }
            });
        }
    }

    private void startKeySearch(int type) {
        KLog.e("开始关键字搜索= " + mSearchKey);
        // Type 1 means exact and any other type means fuzzy. Either way paging returns to the
        // first page, and load-more is switched off so it cannot fire while that page loads.
        if (type == 1) {
            mExact = "1";
        } else {
            mExact = "2";
        }
        pfrom = 0;
        mContentAdapter.setEnableLoadMore(false);
        getContentData();
    }


    private void refresh() {
        // Same first-page reset as a key search, but it keeps the current exactness, keyword and
        // category.
        pfrom = 0;
        mContentAdapter.setEnableLoadMore(false);
        getContentData();
    }

    private void loadMore() {
        // The offset moves forward by one page; with pnum 10, successive pages start at 0, 10 and
        // 20.
        pfrom = pfrom + pnum;
        getContentData();
    }

    /**
     * 获取内容数据
     */
    private void getContentData() {
        // Every current filter goes out together; the response returns as type 3000.
        stateView.showLoading();
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setCustomerid(mCusId);
        globalPubSearchReq.setCatid(mCatId);
        globalPubSearchReq.setExact(mExact);
        globalPubSearchReq.setObjtype(mObjType);
        globalPubSearchReq.setKw(mSearchKey);
        globalPubSearchReq.setPfrom("" + pfrom);
        globalPubSearchReq.setPnum("" + pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.search_goods_yy(), globalPubSearchReq, 3000);
    }

    private void startBlurSearch() {
        // The key can be cleared during the 300 ms delay, so it is checked again before sending.
        if (CommonUtils.isEmpty(mSearchKey)) {
            KLog.e("关键字为空");
            return;
        }
        KLog.e("开始模糊搜索= " + mSearchKey);
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setCh(mCh);
        globalPubSearchReq.setObjtype(mObjType);
        globalPubSearchReq.setKw(mSearchKey);
        // The response returns as type 5 and fills the suggestion panel.
        mPresenter.executePostBody(mActivity, UrlConstants.getPubSearchObjTye(), globalPubSearchReq, 5);
    }

    @Override
    public void onRequestStart(String what) {

    }

    @Override
    public void loadData(Object data) {
        boolean isFirstPage;
        // Any response ends a pull-to-refresh spinner, whatever its request type.
        if (null != swipeContent && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                // Categories replace the list and show panel 1, or hide all panels if there are
                // none. The field options then set the hint for the current mObjType, or take the
                // first option when mObjType is empty.
                GoodsSearchResEntity bean = (GoodsSearchResEntity) mPresenter.toBean(GoodsSearchResEntity.class, baseEntity);
                mClassifyList.clear();
                if (CommonUtils.isNotEmptyObj(bean.getData().getCat_ls())) {
                    mClassifyList.addAll(bean.getData().getCat_ls());
                    mClassifyAdapter.setNewData(mClassifyList);
                    setListIsShow(1);
                } else {
                    setListIsShow(0);
                }

                mConditionList.clear();
                if (CommonUtils.isNotEmptyObj(bean.getData().getEs_ls())) {
                    for (GlobalPubSearchEsLsEntity entity : bean.getData().getEs_ls()) {
                        mConditionList.add(new ScreenEntity(entity.getCode(), entity.getName()));
                        if (CommonUtils.isNotEmptyStr(mObjType) && mObjType.equals(entity.getCode())) {
                            edtKey.setHint("请输入" + entity.getName());
                        }
                    }
                    if (CommonUtils.isEmpty(mObjType)) {
                        mObjType = bean.getData().getEs_ls().get(0).getCode();
                        edtKey.setHint("请输入" + bean.getData().getEs_ls().get(0).getName());
                    }
                }
            }
            if (baseEntity.getType() == 5) {
                GlobalPubSearchObjTypeEntity bean = (GlobalPubSearchObjTypeEntity) mPresenter.toBean(GlobalPubSearchObjTypeEntity.class, baseEntity);
                mBlurList.clear();
                if (CommonUtils.isNotEmptyObj(bean.getData().getLs())) {
                    mBlurList.addAll(bean.getData().getLs());
                    mBlurAdapter.setNewData(mBlurList);
                    // The current key is passed on so the adapter can highlight it in each
                    // suggestion.
                    mBlurAdapter.setHighLightText(mSearchKey);
                    setListIsShow(2);
                } else {
                    setListIsShow(0);
                }
            }
            if (baseEntity.getType() == 3000) {
                // Clearing the flag lets later typing show suggestions again.
                mIsShowContentList = false;
                PreProjectList_resEntity bean = (PreProjectList_resEntity) mPresenter.toBean(PreProjectList_resEntity.class, baseEntity);
                mYunshopList.clear();
                if (CommonUtils.isNotEmptyObj(bean.getData().getYd_ls())) {
                    mYunshopList.addAll(bean.getData().getYd_ls());
                }
                // An empty first page goes to loadNoData for the empty view. The total and panel 3
                // are still updated in both branches.
                isFirstPage = pfrom == 0;
                if (isFirstPage && CommonUtils.isEmptyObj(bean.getData().getGoods_ls())) {
                    loadNoData(baseEntity);
                } else {
                    setData(isFirstPage, bean.getData().getGoods_ls());
                }
                tvNum.setText("" + bean.getData().getTotal());
                setListIsShow(3);
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A first page replaces the list. Later pages are appended only when they hold items, so
        // an empty later page still reaches the end check.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mContentList.clear();
            mContentList.addAll(data);
            mContentAdapter.setNewData(data);
        } else if (size > 0) {
            mContentList.addAll(data);
            mContentAdapter.addData(data);
        }

        // A page smaller than page_size counts as the last one; a full page leaves load-more on
        // for the next offset.
        if (size < page_size) {//第一页如果不够一页就不显示没有更多数据布局
            mContentAdapter.loadMoreEnd(isRefresh);
        } else {
            mContentAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        // The spinner stops and the flag clears here too, so a no-data response does not leave the
        // box stuck without suggestions.
        if (null != swipeContent && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        mIsShowContentList = false;
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                // An empty first page clears the list and shows the empty view; an empty later
                // page only ends load-more.
                if (pfrom == 0) {
                    mContentList.clear();
                    mContentAdapter.setNewData(mContentList);
                    mContentAdapter.setEmptyView(mEmptyView);
                } else {
                    mContentAdapter.loadMoreEnd();
                }
            }
            if (baseEntity.getType() == 5) {
                // No suggestions: the list is cleared and the adapter's empty view is shown.
                mBlurList.clear();
                mBlurAdapter.setNewData(mBlurList);
                mBlurAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (null != swipeContent && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        mIsShowContentList = false;
        // The offset moves back so the retry asks for the same page; with pnum 10, a failed load
        // at 20 returns to 10 and the next load-more asks for 20 again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mContentAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != swipeContent && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        mIsShowContentList = false;
        // The empty view gets a reload button whose click comes back to onLoadAgainClick.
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
        // A retry always restarts from the first page with the current filters.
        refresh();
    }

    @OnClick({R.id.tv_return, R.id.rl_pull})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                close();
                break;
            case R.id.rl_pull:
                popCat();
                break;
        }
    }

    /**
     * 搜索的分类
     */
    private void popCat() {
        // The arrow points up while the picker is open. Position -100 means it closed without a
        // choice, so only the arrow is reset.
        ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
        DialogUtils.showPullDownMenuDialog(mActivity, line, mConditionList, mObjType, new DialogUtils.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int position) {
                if (position == -100) {
                    ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else {
                    ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    // The chosen field is saved to preferences, so the next non-scan entry starts
                    // with it. Putting the key back into the box makes the watcher run suggestions
                    // again under the new field.
                    mObjType = mConditionList.get(position).getId();
                    SPUtils.put(mActivity, KeyConstants.search_project_keyword_type, mObjType);
                    edtKey.setHint("请输入" + mConditionList.get(position).getName());
                    if (CommonUtils.isNotEmptyStr(mSearchKey)) {
                        edtKey.setText(mSearchKey);
                    }
                }
            }
        });
    }

    public void initCondition() {
        // Clears every search input; the empty setText also fires the watcher, which restores the
        // hint when the flag is down.
        mSearchKey = "";
        edtKey.setText("");
        mCatId = "";
        mIsShowContentList = false;
        mScanStr = "";
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back always goes through close(), and returning true stops the default back handling.
        close();
        return true;
    }

    private void close() {
        // Mode 20 runs in its own activity, so it finishes that activity; every other mode pops
        // this fragment.
        if (mFrom == 20) {
            mActivity.finish();
        } else {
            pop();
        }
    }
}
