/*
 * Shows one warehouse category's goods as a paged, pull-to-refresh list, and can export the same
 * category to a spreadsheet file. onBindView reads the arguments and builds the adapter, and
 * onLazyInitView requests the first page. Every server reply arrives in loadData, which uses the
 * BaseEntity type to tell the list reply (tag 1100) from the export reply (tag 1). Paging state is
 * pfrom and pnum: refresh sets pfrom to 0, loadMore advances it, and the error callbacks check it
 * to decide whether a load-more failed. The export button is shown only when the "from" argument
 * is 1.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportTitleBean;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsOverviewInfoLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.stock.StockGoodsOverviewInfoListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StockGoodsOverviewInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.rv_overview_info)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_overview_info)
    SwipeRefreshLayout swipeRefreshLayout;
    public StockGoodsOverviewInfoListAdapter adapter;
    /**
     * A copy kept alongside the adapter's data: a refresh clears and refills it, and later pages
     * are appended to it.
     */
    private List<StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean> myBeans = new ArrayList<>();
    String cat_id = "";
    String storeid = "";
    private String mStoreName = "";
    private SaleDayReportEntity.DataBean mReportEntity;
    /**
     * Request tag for the list call; loadData compares the BaseEntity type with it to route the
     * reply.
     */
    private int listType1100 = 1100;


    /**
     * Only 1 shows the export button. newInstance never sets it, so Bundle.getInt returns 0 and
     * the button stays hidden.
     */
    private int from;
    /**
     * 文件路径
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/report";

    /**
     * Opens the list without the export button, because "from" is left unset.
     */
    public static StockGoodsOverviewInfoFragment newInstance(String storeid, String mStoreName, String cat_id) {
        Bundle args = new Bundle();
        StockGoodsOverviewInfoFragment fragment = new StockGoodsOverviewInfoFragment();
        args.putString("stock_id", storeid);
        args.putString("stock_name", mStoreName);
        args.putString("stock_goods_cat_id", cat_id);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Takes the same arguments as newInstance plus "from"; passing 1 makes the export button
     * visible.
     */
    public static StockGoodsOverviewInfoFragment newInstance2(String storeid, String mStoreName, String cat_id,int from) {
        Bundle args = new Bundle();
        StockGoodsOverviewInfoFragment fragment = new StockGoodsOverviewInfoFragment();
        args.putString("stock_id", storeid);
        args.putString("stock_name", mStoreName);
        args.putString("stock_goods_cat_id", cat_id);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_overview_info_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        // The category id goes through subZeroAndDot before both the list URL and the export URL
        // use it.
        cat_id = CommonUtils.subZeroAndDot(getArguments().getString("stock_goods_cat_id"));
        storeid = getArguments().getString("stock_id");
        mStoreName = getArguments().getString("stock_name");
        from=getArguments().getInt("from");

        // The adapter is created here; refresh, setData and every listener use it.
        initAdapter();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested from here, through refresh, which resets pfrom to 0.
        refresh();
    }

    @Override
    public void initData() {
        iv_down.setVisibility(from==1?View.VISIBLE:View.GONE);
    }

    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        // A row opens the stock detail screen for its goods. It reads gdid from the adapter's data
        // at the tapped position and passes along the current store id and name.
        adapter.setOnItemClickListener((adapter, view, position) -> start(StockGoodsStockDetailFragment.newInstance(((StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean) adapter.getData().get(position)).getGdid(),storeid,mStoreName)));
        iv_down.setOnClickListener(v -> {
            //导出文件
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // For export, a category id of "0" is sent as "-1"; any other id is sent
                    // unchanged.
                    String catids = cat_id;
                    if (TextUtils.equals(cat_id, "0")) {
                        catids = "-1";
                    }
                    // Tag 1 marks this reply so that loadData writes it to a spreadsheet instead
                    // of the list.
                    mPresenter.executePostUrl(mActivity, UrlConstants.export_store_gd(storeid, catids), 1);
                }
            });


        });

    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        adapter = new StockGoodsOverviewInfoListAdapter(R.layout.adapter_stock_goods_overview_info_list, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, adapter);
    }

    //刷新重置数据
    private void refresh() {
        // Load-more is switched off while the first page reloads, so a scroll cannot request a
        // later page at the same time.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getStoreOverview();
    }

    //加载更多数据
    private void loadMore() {
        // The offset advances by one page; with pnum 20, offsets run 0, 20, 40. onRequestError
        // subtracts pnum again when such a request fails.
        pfrom += pnum;
        getStoreOverview();
    }


    private void getStoreOverview() {
        // Sends the offset and page size together with the store, the category and the getCh
        // value; the reply comes back tagged listType1100.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_overview_info_list(storeid, cat_id, MyApplication.getCh(), pfrom, pnum), listType1100);
    }

    @Override
    public void loadData(@NonNull Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == listType1100) {
                StockGoodsOverviewInfoLs_resEntity resEntity = (StockGoodsOverviewInfoLs_resEntity) mPresenter.toBean(StockGoodsOverviewInfoLs_resEntity.class, (BaseEntity) data);
                // The title bar shows the category name from the reply's info block, passed
                // through setEmptyStr.
                returnTv.setText(CommonUtils.setEmptyStr(resEntity.getData().getInfo().getCat_name()));
                // pfrom == 0 tells setData to replace the list rather than append to it; an empty
                // page goes to loadNoData instead.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getList()))
                    setData(pfrom == 0, resEntity.getData().getList());
                else
                    loadNoData(null);
            } else if (baseEntity.getType() == 1) {
                SaleDayReportEntity dayReportEntity = (SaleDayReportEntity) mPresenter.toBean(SaleDayReportEntity.class, (BaseEntity) data);
                mReportEntity = dayReportEntity.getData();
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The sheet title from the reply names the file; a title "A" gives filePath +
                // "/A.xls".
                String name = "/" + mReportEntity.getSheet_title() + ".xls";
                // Without a title block, the header row stays as twelve null entries. With one, it
                // becomes five columns taken from gdname, cat_title, gdsku, qty_min and amount.
                String[] rowName = new String[12];
                if (mReportEntity.getTitle() != null) {
                    SaleDayReportTitleBean titleBean = mReportEntity.getTitle();
                    rowName = new String[]{titleBean.getGdname(), titleBean.getCat_title(), titleBean.getGdsku(), titleBean.getQty_min(), titleBean.getAmount()};
                }
                String[] array = new String[0];
                String[] sheet_head = new String[]{mReportEntity.getSheet_title()};

                String fileName = filePath + name;
                // The file is first initialised with the sheet header and the column row, and then
                // the rows in getLs are written into it.
                ExcelUtils.initExcel(fileName, sheet_head, rowName, array);
                ExcelUtils.writeSaleObjListToExcel2(mReportEntity.getLs(), fileName, mActivity, 1, 2);
            }

        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            // The adapter receives the page list itself, which replaces everything it showed
            // before.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                adapter.addData(data);
            }
        }
        // A short page ends paging. With page_size 20, a second page of 7 rows calls
        // loadMoreEnd(false) and shows the end footer, while a full 20 calls loadMoreComplete so
        // scrolling can fetch again.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipeRefreshLayout);
        // Only a load-more failure is reported to the adapter; a failed first page just stops the
        // spinner.
        if (pfrom != 0) adapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        hideLoading(swipeRefreshLayout);
        if (pfrom != 0) {
            // The offset steps back one page, so the next load-more asks for the same page again.
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (pfrom == 0) {
            //服务器无数据，并且是第一页
            myBeans.clear();
            // Clearing the adapter and setting the empty view shows the placeholder instead of
            // stale rows.
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            // A later page with no rows ends paging and shows the end footer.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestStart(String msgFlag) {
        // Every request start and end toggles the swipe spinner, so a load-more shows it too.
        showLoading(swipeRefreshLayout);
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipeRefreshLayout);
    }

}
