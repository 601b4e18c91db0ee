/*
 * Finance-flow search screen that loads the searchable field types, runs debounced fuzzy searches
 * as the user types, and runs paged keyword searches whose results are grouped into sections.
 * Requests go through the presenter tagged with a type code (1 field types, 5 fuzzy suggestions,
 * 3000 result page), and loadData, loadNoData and onRequestError branch on that code.
 * mIsShowContentList keeps the text watcher from searching while a chosen suggestion is written
 * into the box. pfrom and pnum hold the paging offset shared by refresh, load more and error
 * rollback. The chosen field type is saved in preferences separately for payout, income and income
 * appointments.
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
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_resEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_sectionEntity;
import com.landanex.aimi.business.bean.response.finance.FlowInfo_resEntity;
import com.landanex.aimi.business.bean.response.finance.FlowLs_resEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchEsLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchObjTypeLsEntity;
import com.landanex.aimi.business.bean.response.search.GoodsSearchResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.finance.adapter.FinanceListSetionAdapter;
import com.landanex.aimi.module.sale.activity.SaleCustomerCollectionflowInfoActivity;
import com.landanex.aimi.module.search.adapter.GlobalSearchConditionAdapter;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentFlowInfoFragment;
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
 * Holds a search box, a fuzzy suggestion list (rvBlur) and a paged result list inside llContent;
 * setListIsShow never shows both lists at once.
 */
public class SearchFinanceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.edt_key)
    ClearEditText edtKey;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    @BindView(R.id.rv_blur)
    RecyclerView rvBlur;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private TextView tvNum, tvReset;
    /**
     * Field types for the pull-down menu, rebuilt from each type-1 response; each id is the code
     * sent as objtype.
     */
    private List<ScreenEntity> mConditionList = new ArrayList<>();
    private GlobalSearchConditionAdapter mBlurAdapter;
    private List<GlobalPubSearchObjTypeLsEntity> mBlurList = new ArrayList<>();
    private FinanceListSetionAdapter mContentAdapter;
    private List<FinanceLs_sectionEntity> mContentList = new ArrayList<>();
    private String mSearchKey = "";
    /**
     * Field code sent as objtype; the "name" default is overwritten whenever the type list (type
     * 1) arrives.
     */
    private String mObjType = "name";
    /**
     * True from picking a suggestion until the next result or failure callback; while true, text
     * changes start no fuzzy search.
     */
    private boolean mIsShowContentList;
    /**
     * "1" means income: result taps open the collection flow activity; any other value opens the
     * payment flow page.
     */
    private String mInOut = "1";
    private String mIsyy = "2";
    /**
     * "1" when the search came from a picked suggestion, "2" when it came from the keyboard.
     */
    private String mExact = "2";
    private String mCh = "";

    /**
     * type, tag and status are read back by getArgs into mCh, mInOut and mIsyy.
     */
    public static SearchFinanceFragment newInstance1(String type, String tag, String status) {
        SearchFinanceFragment fragment = new SearchFinanceFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("tag", tag);
        args.putString("status", status);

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


    /**
     * getArgs runs before reqSearchData because the type request sends mCh; both lists start
     * hidden until a search returns.
     */
    @Override
    public void initData() {
        getArgs();
        initSwipe();
        setListIsShow(0);
        initAdapter();
        reqSearchData();
    }

    /**
     * Absent keys become empty strings that replace the field defaults, so mIsyy becomes ""
     * instead of "2".
     */
    private void getArgs() {
        mCh = getArguments().getString("type", "");
        mInOut = getArguments().getString("tag", "");
        mIsyy = getArguments().getString("status", "");
    }

    private void initSwipe() {
        swipeContent.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
    }

    /*
     * 重置搜索条件
     * */
    public void initCondition() {
        mSearchKey = "";
        edtKey.setText("");
        mIsShowContentList = false;
    }

    /*
     * 0.模糊和内容全部隐藏
     * 1.模糊搜索展示
     * 2.内容搜索展示
     * */
    final void setListIsShow(int state) {
        if (state == 0) {
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
        if (state == 1) {
            rvBlur.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        }
        if (state == 2) {
            rvBlur.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Each adapter wraps one of the fragment's own lists, so list and adapter are updated
     * together. The header carries the total count and the reset control.
     */
    private void initAdapter() {
        mBlurAdapter = new GlobalSearchConditionAdapter(mBlurList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvBlur,mBlurAdapter);

        mContentAdapter = new FinanceListSetionAdapter(mContentList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvContent,mContentAdapter);

        View headerview = getLayoutInflater().inflate(R.layout.fragment_goods_search_total_head_layout, null);
        tvNum = headerview.findViewById(R.id.tv_num);
        tvReset = headerview.findViewById(R.id.tv_reset);
        mContentAdapter.addHeaderView(headerview);

        // The reset click goes through the double-click guarded listener, which calls
        // initCondition and setListIsShow(0).
        tvReset.setOnClickListener(new SearchFinanceFragment$1(this));
    }

    /**
     * Type 1 request for the searchable field types of channel mCh; loadData picks the field from
     * its response.
     */
    private void reqSearchData() {
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setCh(mCh);
        mPresenter.executePostBody(mActivity, UrlConstants.getPubSearchObjTypeLs(), req, 1);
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
                // Stored trimmed even while a suggestion is being applied, so later searches use
                // the box text.
                mSearchKey = s.toString().trim();
                // Skipped while a picked suggestion is being written into the box, so selecting it
                // starts no second fuzzy search.
                if (!mIsShowContentList) {
                    if (CommonUtils.isNotEmptyStr(s.toString().trim())) {
                        // Debounce: each change clears every pending callback on the shared
                        // application handler and reschedules. Typing "abc" quickly sends one
                        // fuzzy search 300 ms after the last key.
                        MyApplication.getHandler().removeCallbacksAndMessages(null);
                        MyApplication.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startBlurSearch();
                            }
                        }, 300);
                    } else {
                        // Empty box: restores the hint for the current field type and hides both
                        // lists.
                        for (ScreenEntity entity : mConditionList) {
                            if (mObjType.equals(entity.getId())) {
                                edtKey.setHint("请输入" + entity.getName());
                            }
                        }
                        setListIsShow(0);
                    }
                }
            }
        });
        edtKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //取消键盘
                    Global.hideInputMethod(edtKey);
                    // Text over 20 characters is cut to its first 20. Unlike the watcher this text
                    // is not trimmed, so a box holding only spaces passes the empty check.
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
                // Returning false leaves the event unconsumed, so default handling of the editor
                // action still runs.
                return false;
            }
        });
        mBlurAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before setText so the watcher ignores this programmatic change; a result or
                // error callback clears it again.
                mIsShowContentList = true;
                mSearchKey = mBlurList.get(position).getTitle();
                edtKey.setText(mSearchKey);
                edtKey.setSelection(mSearchKey.length());
                // Suggestion searches go out with exact "1".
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

                // Section header rows carry no flow item, so only data rows navigate, passing the
                // row id and the appointment flag.
                if (!mContentList.get(position).isHeader) {
                    if ("1".equals(mInOut)) { //资金流（入账）
                        SaleCustomerCollectionflowInfoActivity.start(mActivity, mContentList.get(position).t.getId(), mIsyy);
                    } else { //资金流（出账）
                        start(PaymentFlowInfoFragment.newInstance2(mContentList.get(position).t.getId(), mIsyy));
                    }

                }
            }
        });
    }

    /**
     * Any exact value other than 1 maps to "2". The offset restarts at the first page and load
     * more is turned off while that page is fetched.
     */
    private void startKeySearch(int exact) {
        KLog.e("开始关键字搜索= " + mSearchKey);
        if (exact == 1) {
            mExact = "1";
        } else {
            mExact = "2";
        }
        pfrom = 0;
        mContentAdapter.setEnableLoadMore(false);
        getContentData();
    }

    /**
     * Same first-page reset as startKeySearch but keeps the current mExact.
     */
    private void refresh() {
        pfrom = 0;
        mContentAdapter.setEnableLoadMore(false);
        getContentData();
    }

    /**
     * Advances the offset before requesting; if pnum is 20, the second page asks for pfrom 20.
     * onRequestError subtracts pnum again on failure.
     */
    private void loadMore() {
        pfrom += pnum;
        getContentData();
    }
    /**
     * Type 3000 request; paging values are sent as strings, and mExact, mObjType and mSearchKey
     * must already be set.
     */
    private void getContentData() {
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setExact(mExact);
        req.setObjtype(mObjType);
        req.setKw(mSearchKey);
        req.setPfrom(pfrom + "");
        req.setPnum(pnum + "");
        req.setIn_out(mInOut);
        req.setIs_yy(mIsyy);
        req.setCh2(mCh);
        mPresenter.executePostBody(mActivity, UrlConstants.search_finance2(), req, 3000);
    }

    //模糊搜索
    private void startBlurSearch() {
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
    public void loadData(Object object) {
        // Any response ends the pull-to-refresh spinner.
        if (swipeContent != null && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // The saved field type is read by mode: income appointment, regular income, or payout,
            // using the same keys popCat writes.
            if (baseEntity.getType() == 1) { //搜索对象类型列表
                GoodsSearchResEntity resEntity = mPresenter.toBean(GoodsSearchResEntity.class, baseEntity);
                mConditionList.clear();
                if (mInOut.equals("1")) {
                    if (mIsyy.equals("1")) {//预约
                        mObjType = (String) SPUtils.get(mActivity, KeyConstants.finance_payin_appoint_search_keyword, "");
                    } else { //正常收款
                        mObjType = (String) SPUtils.get(mActivity, KeyConstants.finance_payin_sale_search_keyword, "");
                    }
                } else {
                    mObjType = (String) SPUtils.get(mActivity, KeyConstants.finance_payout_search_keyword_type, "");
                }
                // With no server types, mObjType keeps whatever the preference returned, possibly
                // an empty string.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getEs_ls())) {
                    for (GlobalPubSearchEsLsEntity esr : resEntity.getData().getEs_ls()) {
                        mConditionList.add(new ScreenEntity(esr.getCode(), esr.getName()));
                        // Shows the hint only for the type that matches the saved code.
                        if (CommonUtils.isNotEmptyStr(mObjType) && mObjType.equals(esr.getCode())) {
                            edtKey.setHint("请输入" + esr.getName());
                        }
                    }
                    // No saved choice: falls back to the first type the server lists.
                    if (CommonUtils.isEmpty(mObjType)) {
                        mObjType = resEntity.getData().getEs_ls().get(0).getCode();
                        edtKey.setHint("请输入" + resEntity.getData().getEs_ls().get(0).getName());
                    }
                }
            }
            if (baseEntity.getType() == 5) { //模糊列表
                GlobalPubSearchObjTypeEntity resEntity = mPresenter.toBean(GlobalPubSearchObjTypeEntity.class, baseEntity);
                // mBlurList is cleared and refilled in place and the adapter is given that same
                // list.
                mBlurList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getLs())) {
                    mBlurList.addAll(resEntity.getData().getLs());
                    mBlurAdapter.setNewData(mBlurList);
                    // Highlights the typed key inside each suggestion.
                    mBlurAdapter.setHighLightText(mSearchKey);
                    setListIsShow(1);
                } else {
                    setListIsShow(0);
                }

            }
            if (baseEntity.getType() == 3000) { //搜索查询结果
                // A result has arrived, so typing may start fuzzy searches again.
                mIsShowContentList = false;
                FinanceLs_resEntity resEntity = mPresenter.toBean(FinanceLs_resEntity.class, baseEntity);
                List<FinanceLs_sectionEntity> mList = new ArrayList<>();
                FinanceLs_resEntity.DataBean resDataBean = resEntity.getData();
                //最后一条时间
                String lastTime = "";
                // Time of the last data row already shown, used to avoid repeating a section
                // header when a page continues the previous section.
                List<FinanceLs_sectionEntity> oldList = mContentAdapter.getData();
                // lastTime stays empty when the list is empty or ends with a header row.
                if (oldList != null && oldList.size() > 0 && !oldList.get(oldList.size() - 1).isHeader) {
                    lastTime = mContentAdapter.getData().get(oldList.size() - 1).t.getMtime();
                    KLog.e("lastTime= " + lastTime);
                }

                // Captured before building rows; pfrom 0 means the page replaces the list instead
                // of appending.
                boolean isIsRefresh = pfrom == 0;
                // An empty or null bill list goes to loadNoData, which shows the empty view on the
                // first page or ends load more.
                if (CommonUtils.isEmptyObj(resDataBean.getBill_ls()) || resDataBean.getBill_ls().size() == 0) {
                    loadNoData(baseEntity);
                } else {
                    String firstTime = "";
                    // On later pages a group gets a header only when its first row time differs
                    // from lastTime. With last shown row "T" and a group starting at "T", its rows
                    // join the existing section. Every group compares against the same lastTime.
                    for (FlowLs_resEntity flowResEntity : resDataBean.getBill_ls()) {
                        if (CommonUtils.isNotEmptyObj(flowResEntity.getLs()) && flowResEntity.getLs().size() > 0) {
                            firstTime = flowResEntity.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + firstTime);
                        }
                        if (pfrom == 0) {
                            // On the first page every group gets a header; setEmptyStr turns its
                            // time into the header text.
                            mList.add(new FinanceLs_sectionEntity(true, CommonUtils.setEmptyStr(flowResEntity.getTime())));
                        } else {
                            if (!TextUtils.equals(lastTime, firstTime)) {
                                mList.add(new FinanceLs_sectionEntity(true, CommonUtils.setEmptyStr(flowResEntity.getTime())));
                            }
                        }
                        if (CommonUtils.isNotEmptyObj(flowResEntity.getLs())) {
                            for (FlowInfo_resEntity flowInfoResEntity : flowResEntity.getLs()) {
                                mList.add(new FinanceLs_sectionEntity(flowInfoResEntity));
                            }
                        }
                    }
                    setData(isIsRefresh, mList);
                    // Shows the server's total, not the number of loaded rows.
                    tvNum.setText(resDataBean.getTotal() + "");
                    setListIsShow(2);
                }
            }
        }
    }

    /**
     * Refresh replaces the fragment list and the adapter data; a later page appends to both. A
     * count below page_size ends load more, and on the first page loadMoreEnd(true) hides the
     * no-more footer. Header rows are counted, so 3 headers plus 15 rows give 18.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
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
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mContentAdapter.loadMoreEnd(isRefresh);
        } else {
            mContentAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (swipeContent != null && swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
        mIsShowContentList = false;
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                // First page without results: clears the list and shows the shared empty view with
                // a no-data message; later pages only end load more.
                if (pfrom == 0) {
                    mContentList.clear();
                    mContentAdapter.setNewData(mContentList);
                    mContentAdapter.setEmptyView(mEmptyView);
                    commonListView.setEmpting_text("暂无数据~");
                    setListIsShow(2);
                } else {
                    mContentAdapter.loadMoreEnd();
                }
            }
            if (baseEntity.getType() == 5) { //无模糊结果
                // An empty fuzzy result clears suggestions and shows the empty view but does not
                // change list visibility.
                mBlurList.clear();
                mBlurAdapter.setNewData(mBlurList);
                mBlurAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onRequestError(String msg) {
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
        refresh();
    }

    @OnClick({R.id.rl_pull, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pull:
                popCat();
                break;
            case R.id.tv_return:
                pop();
                break;
        }
    }

    /**
     * The arrow points up while the menu is open. A position of -100 only restores the arrow; any
     * other position selects that entry of mConditionList.
     */
    private void popCat() {
        ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
        DialogUtils.showPullDownMenuDialog(mActivity, line, mConditionList, mObjType, new DialogUtils.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int position) {
                if (position == -100) {
                    ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else {
                    ivPull.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mObjType = mConditionList.get(position).getId();
                    // Saved under the key the type-1 handler reads for this mode, so the choice is
                    // used the next time the types load.
                    if (mInOut.equals("1")) {
                        if (mIsyy.equals("1")) {//预约
                            SPUtils.put(mActivity, KeyConstants.finance_payin_appoint_search_keyword,
                                    mObjType);
                        } else {
                            SPUtils.put(mActivity, KeyConstants.finance_payin_sale_search_keyword,
                                    mObjType);
                        }
                    }else {
                        SPUtils.put(mActivity, KeyConstants.finance_payout_search_keyword_type,
                                mObjType);
                    }


                    //同时可以改变搜索框的提示文字
                    edtKey.setHint("请输入" + mConditionList.get(position).getName());
                    // Setting the current key again fires the text watcher, which schedules a
                    // fuzzy search with the new field type unless a suggestion search is pending.
                    if (CommonUtils.isNotEmptyStr(mSearchKey)) {
                        edtKey.setText(mSearchKey);
                    }

                }
            }
        });
    }
}
