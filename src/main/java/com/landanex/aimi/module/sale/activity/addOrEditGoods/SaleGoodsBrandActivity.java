/*
 * Shows a pageable, searchable list of goods brands and lets the user pick one brand, or up to
 * five when tpl_brand_open is "1". Callers start it through startResult2 or startResult3. initData
 * reads the extras, builds the adapter and requests the first page, and loadData marks rows whose
 * ids are already in mSelectBrandIdList as checked. Tapping a row changes the row's check flag and
 * the parallel id and title lists together. On commit the choice is either returned at once (from
 * == 1) or sent as a goods update, and a reply that is not a list page then finishes the screen
 * with result code 200.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonImgTxtSelectAdapter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsAddOrEditBrandsActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品品牌选择
 */
public class SaleGoodsBrandActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_commit)
    TextView tvSure;
    @BindView(R.id.tv_goto_search)
    TextView tvGotoSearch;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * "1" 时可多选（最多5个），否则单选
     */
    private String tplBrandOpen;
    /**
     * 从外界传入进来需要选中的，目前最多5个；
     */
    private ArrayList<String> mSelectBrandIdList = new ArrayList<>();
    /**
     * Brand titles kept in step with mSelectBrandIdList. They are filled from the comma-separated
     * "title" extra and joined again in saveData.
     */
    private ArrayList<String> selectBrandTitleList = new ArrayList<>();
    /**
     * Joined titles built in saveData. They go into the result intent on the direct-return path
     * and also after the save reply.
     */
    private String brandTitle;

    private Context mContext;
    private Gson gson;

    //适配器
    private CommonImgTxtSelectAdapter adapter;

    /**
     * Goods id from the "goodsId" extra. It is sent as gdid with each list request and as the
     * goods id of the save request, and it is unset when the screen is started through
     * startResult3.
     */
    private String gdid;


    /**
     * 1：直接返回选择结果，不提交保存
     */
    private int mFrom;

    /**
     * Opens the picker for a saved goods item. No "from" extra is set, so mFrom stays 0 and commit
     * sends an update request for goodsid.
     */
    public static void startResult2(Activity act, String tplBrandOpen, List<String> ids, String goodsid, int requestCode) {
        Intent intent = new Intent(act, SaleGoodsBrandActivity.class);
        // SINGLE_TOP together with CLEAR_TOP brings an existing instance of this activity forward
        // instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ids", (Serializable) ids);
        intent.putExtra("tpl_brand_open", tplBrandOpen);
        intent.putExtra("goodsId", goodsid);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the picker in return-only mode when from is 1. The title argument carries the names
     * already chosen, joined by commas, in the same order as ids.
     */
    public static void startResult3(Activity act, String tplBrandOpen, List<String> ids, String title, int requestCode, int from) {
        Intent intent = new Intent(act, SaleGoodsBrandActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ids", (Serializable) ids);
        intent.putExtra("tpl_brand_open", tplBrandOpen);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_brands);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is absent, which selects the save-on-commit path.
        mFrom = getIntent().getIntExtra("from", 0);
        tplBrandOpen = getIntent().getStringExtra("tpl_brand_open");
        gdid = getIntent().getStringExtra("goodsId");
        // Raw cast of the ids extra. It is copied into mSelectBrandIdList only when non-empty, so
        // the field keeps its initial empty list otherwise.
        ArrayList list = (ArrayList) getIntent().getSerializableExtra("ids");
        if (CommonUtils.isNotEmptyObj(list)) {
            mSelectBrandIdList.clear();
            mSelectBrandIdList.addAll(list);
        }
        String title = getIntent().getStringExtra("title");
        if (CommonUtils.isNotEmptyStr(title)) {
            selectBrandTitleList.clear();
            // For example "A,B" becomes two entries, in the same order as the ids passed in.
            String[] strings = title.split(",");
            if (strings.length > 0) {
                for (String str : strings) {
                    selectBrandTitleList.add(str);
                }
            }
        }
        // In save mode the add, search and commit controls show only while DataHelp.goodsStatus is
        // 0. In return-only mode their visibility is left as the layout sets it.
        if (mFrom == 0) {
            tvAdd.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
            tvGotoSearch.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
            tvSure.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
        }

        gson = new Gson();
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // The adapter must exist before refresh, because the list replies are written into it.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        adapter = new CommonImgTxtSelectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Search runs only on the keyboard's search action with a non-blank keyword, and refresh
        // then reads the keyword from the field again. Returning false leaves the default handling
        // of the action in place.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(this);
                String kw = v.getText().toString().replace(" ", "");
                if (CommonUtils.isEmpty(kw))
                    ToastUtil.error("请输入品牌名称");
                else
                    refresh();
            }
            return false;
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsBrandsEntity.DataBean> mData = adapter.getData();
                final GoodsBrandsEntity.DataBean dataBean = mData.get(position);
                //采用复选的功能
                if ("1".equals(tplBrandOpen)) {
                    //从未选择到选择状态，需要判断是否是是否超过了5个（因为是多选,1<多选<5）
                    if (dataBean.getCheck() == 0) {
                        // A size above 4 means five brands are already chosen. A sixth is refused
                        // with a toast and nothing changes.
                        if (mSelectBrandIdList.size() > 4) {
                            ToastUtil.error("最多选择5个品牌");
                            return;
                        }
                        dataBean.setCheck(1);
                        mSelectBrandIdList.add(dataBean.getId());
                        selectBrandTitleList.add(dataBean.getTitle());
                    } else {
                        dataBean.setCheck(0);
                        // Removal is by value, so the id and title lists each lose their matching
                        // entry.
                        mSelectBrandIdList.remove(dataBean.getId());
                        selectBrandTitleList.remove(dataBean.getTitle());
                    }
                } else {
                    //单选：先清空所有选中状态
                    int oldCheck = dataBean.getCheck();
                    for (GoodsBrandsEntity.DataBean bean : mData) {
                        bean.setCheck(0);
                    }
                    mSelectBrandIdList.clear();
                    selectBrandTitleList.clear();
                    // oldCheck was read before every row was cleared. Tapping the row that is
                    // already checked leaves nothing selected, and tapping another row moves the
                    // single check to it.
                    if (oldCheck == 0) {
                        dataBean.setCheck(1);
                        mSelectBrandIdList.add(dataBean.getId());
                        selectBrandTitleList.add(dataBean.getTitle());
                    } else {
                        dataBean.setCheck(0);
                    }
                }
                // The whole list is redrawn because single select can change rows other than the
                // tapped one.
                SaleGoodsBrandActivity.this.adapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Starts again from offset 0 and turns load-more off while the first page is requested.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getBrandLs();
    }

    /**
     * 获取品牌列表数据
     */
    public void getBrandLs() {
        // The request sends kw only when the field holds text after spaces are removed. It also
        // sends status fixed at "1", the goods id, and the paging offset and size. Tag 3000
        // identifies the reply in loadData and loadNoData.
        Map<String, Object> maps = new HashMap<>();
        String kw = edtSearch.getText().toString().replace(" ", "");
        if (!TextUtils.isEmpty(kw)) maps.put("kw", kw);
        maps.put("status", "1");
        maps.put("gdid", CommonUtils.setEmptyStr(gdid));
        maps.put("pfrom", pfrom);
        maps.put("pnum", pnum);
        mPresenter.execMap(mContext, UrlConstants.getBrandLs(), maps, 3000);
    }

    private void loadMore() {
        // Advances the offset by one page, for example from 0 to pnum. onRequestError steps it
        // back if this page fails.
        pfrom += pnum;
        getBrandLs();
    }

    @Override
    public void loadData(Object data) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 3000) {
                GoodsBrandsEntity goodsBrandsEntity = mPresenter.toBean(GoodsBrandsEntity.class, entity);
                // Offset 0 means this reply is the first page, so it replaces the list instead of
                // being appended.
                boolean bRefresh = (pfrom == 0);
                if (bRefresh && CommonUtils.isEmptyObj(goodsBrandsEntity.getData())) {
                    loadNoData(entity);
                } else {
                    //如果已经选中的，则置为选中
                    if (mSelectBrandIdList != null && mSelectBrandIdList.size() > 0
                            && goodsBrandsEntity.getData() != null) {
                        // Re-applies the chosen ids to every page that arrives, so chosen rows
                        // show as checked after paging, searching or reloading.
                        for (String id : mSelectBrandIdList) {
                            for (GoodsBrandsEntity.DataBean data1 : goodsBrandsEntity.getData()) {
                                if (id.equals(data1.getId())) {
                                    data1.setCheck(1);
                                }
                            }
                        }
                    }

                    setData(bRefresh, goodsBrandsEntity.getData());
                }
            } else {
                // Any other reply type is taken as the answer to the save request. The code posts
                // refresh_goods_info with false, returns the joined titles with result code 200,
                // and closes the screen.
                mPresenter.mRxManager.post("refresh_goods_info", false);
                Intent intent = new Intent();
                intent.putExtra("title", brandTitle);
                setResult(200, intent);
                finish();
            }
        }
    }

    private void setData(boolean bRefresh, List list) {
        // Example with a page_size of 20: a first page of 7 items replaces the list and calls
        // loadMoreEnd(true), while a later page of 20 items is appended and calls
        // loadMoreComplete, so paging continues.
        int size = list == null ? 0 : list.size();
        if (bRefresh) {
            rv.smoothScrollToPosition(0);
            adapter.setNewData(list);
        } else {
            if (size > 0) adapter.addData(list);
        }
        if (size < page_size) {
            //第一页如果不够一页,就不显示没有更多数据布局
            adapter.loadMoreEnd(bRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == 3000) {
            // An empty first page clears the list and shows the empty view. An empty later page
            // only ends paging.
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The full-screen loading state is shown only when the pull-to-refresh spinner is not
        // already visible.
        if (swipe == null || !swipe.isRefreshing()) stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure reuses the error path with no message, which also steps the page
        // offset back.
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        // Only a failed later page marks the footer as failed, and steps the offset back so that
        // the retry asks for the same page. A failed first page leaves the list as it was.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_goto_search, R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_add:
                // Request code 100 lets onActivityResult reload the list after a brand is added.
                SettingGoodsAddOrEditBrandsActivity.startResult(this, 100);
                break;
            case R.id.tv_goto_search:
                // Switches the header to the search bar with an empty field. No request is made
                // until the search action.
                rlTopTitle.setVisibility(View.GONE);
                llTopSearch.setVisibility(View.VISIBLE);
                edtSearch.setText("");
                break;
            case R.id.tv_cancel:
                Global.hideInputMethod(tvCancel);
                rlTopTitle.setVisibility(View.VISIBLE);
                llTopSearch.setVisibility(View.GONE);
                // The text is cleared before refresh, so the reload is unfiltered.
                edtSearch.setText("");
                refresh();
                break;
            case R.id.tv_commit:
                saveData();
                break;
        }
    }

    private void saveData() {
        // Titles are joined through shuzuToStr2, and an empty selection gives an empty title.
        if (selectBrandTitleList.size() > 0) {
            brandTitle = CommonUtils.shuzuToStr2(selectBrandTitleList);
        } else {
            brandTitle = "";
        }
        // Return-only mode hands back the titles under "title" and the ids under "list1", without
        // any request.
        if (mFrom == 1) {
            Intent intent = new Intent();
            intent.putExtra("title", brandTitle);
            intent.putStringArrayListExtra("list1", mSelectBrandIdList);
            setResult(200, intent);
            finish();
        } else {
            GoodsSaveReqEntity req = new GoodsSaveReqEntity();
            req.setGoods_id(gdid);
            {
                req.setUp_key("brand");
                // No selection sends an empty string. Otherwise the ids go as a JSON array, for
                // example ["3","8"].
                if (mSelectBrandIdList.size() == 0) {
                    req.setBrands("");
                } else {
                    req.setBrands(gson.toJson(mSelectBrandIdList));
                }
            }
            mPresenter.update_goods_post2(req, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from the add-brand screen triggers a reload.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }

    }
}
