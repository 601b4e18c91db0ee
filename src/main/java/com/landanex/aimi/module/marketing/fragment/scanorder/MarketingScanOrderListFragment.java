/*
 * Shows a paged list of scan-to-order QR codes for one shop filter, and lets the user open, delete
 * or download each code or switch shops from a pull-down menu. Every list request goes through
 * getList with the current shop id and the offset pfrom; refresh resets pfrom to 0 and loadMore
 * advances it by pnum. Responses reach loadData tagged with the number given to the request: 3000
 * for the list, 1 for a delete and 2 for the QR image URLs. A list response also refills
 * yunshopList for the shop menu, and a download response starts a chain of image saves in save.
 */
package com.landanex.aimi.module.marketing.fragment.scanorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.scanorder.ScanorderListResEntity;
import com.landanex.aimi.business.bean.response.scanorder.ScanorderQrcodeDownResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.scanorder.MarketingScanOrderListAdapter;
import com.landanex.aimi.shared.callback.FileCallBack;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class MarketingScanOrderListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_pop_yunshop)
    TextView tvPopYunshop;
    @BindView(R.id.iv_pop_yunshop)
    ImageView ivPopYunshop;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Shop entries for the pull-down menu, filled from the yd_ls part of a list response; a
     * response with none leaves the previous entries in place.
     */
    private List<ScreenEntity> yunshopList = new ArrayList<>();
    // 当前数据
    private ScanorderListResEntity.LsBean itemBean;
    private MarketingScanOrderListAdapter adapter;
    // 下载图片
    private List<String> imgList;

    /**
     * Takes no arguments, so the Bundle stays empty.
     */
    public static MarketingScanOrderListFragment newInstance() {
        Bundle bundle = new Bundle();
        MarketingScanOrderListFragment fragment = new MarketingScanOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_scan_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        tvReturn.setText("扫码下单");
        initLeftTopMenuBtn(tvReturn);
        initRefreshLayout();
        // The adapter has to exist before refresh runs, because refresh and the list response both
        // use it; initListener relies on it too.
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarketingScanOrderListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        // Pull-to-refresh and scrolling to the end map to refresh and loadMore, which differ only
        // in the offset they send.
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // Reloads from the first page whenever the "refresh_scan_order_list" event is received
        // through the presenter's RxManager.
        mPresenter.mRxManager.on("refresh_scan_order_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is kept in itemBean so the permission callback, which may run later, can
                // still read its id.
                itemBean = (ScanorderListResEntity.LsBean) adapter.getData().get(position);
                if (view.getId() == R.id.root) {
                    gotoAddCode(itemBean.getId());
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    // The storage permission is checked before downloading because the images are
                    // saved to the device; the confirm dialog appears only once it is granted.
                    XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            downloadDialog(itemBean.getId());
                        }
                    });
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    deleteDialog(itemBean.getId());
                }
            }
        });
    }

    /**
     * Asks for confirmation, then posts the download request with tag 2; the image URLs come back
     * to loadData.
     */
    private void downloadDialog(final String id) {
        DialogUtils.showDialog2("下载", "确定下载二维码吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.get_down_qrcode_list(id), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Asks for confirmation, then posts the delete request with tag 1; loadData shows the reply
     * message and reloads the list.
     */
    private void deleteDialog(final String id) {
        DialogUtils.showDialog2("删除", "确定删除该二维码吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_scan_code(id), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * An empty id, as sent by the add button, opens the same page for a new code.
     */
    private void gotoAddCode(String id) {
        start(MarketingScanOrderAddCodeFragment.newInstance(id));
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            final BaseEntity simpleEntity = (BaseEntity) object;
            if (simpleEntity.getType() == 3000) {
                ScanorderListResEntity entity = (ScanorderListResEntity) mPresenter.toBean(ScanorderListResEntity.class, simpleEntity);
                List<ScreenEntity> yd_ls = entity.getData().getYd_ls();
                if (yd_ls != null && yd_ls.size() > 0) {
                    yunshopList.clear();
                    yunshopList.addAll(yd_ls);
                }
                List<ScanorderListResEntity.LsBean> list = entity.getData().getLs();
                // pfrom 0 means the request came from refresh, so the page replaces the list; any
                // other offset appends to it.
                boolean isRefresh = pfrom == 0;
                // An empty first page shows the empty view; an empty later page goes to setData,
                // where size 0 is below page_size and ends load-more.
                if (isRefresh && CommonUtils.isEmptyObj(list)) {
                    loadNoData(simpleEntity);
                } else {
                    setData(isRefresh, list);
                }
            }
            // Shows the server message and reloads from the first page so the list reflects the
            // delete.
            if (simpleEntity.getType() == 1) {
                ToastUtil.error(simpleEntity.getMsg());
                refresh();
            }
            if (simpleEntity.getType() == 2) {
                ScanorderQrcodeDownResEntity entity = (ScanorderQrcodeDownResEntity) mPresenter.toBean(ScanorderQrcodeDownResEntity.class, simpleEntity);
                imgList = entity.getData().getLs();
                // Saving starts at index 0 only when the response holds URLs; a missing or empty
                // list does nothing.
                if (imgList != null && imgList.size() > 0) {
                    save(0);
                }
            }
        }
    }

    /**
     * Saves imgList entries one at a time: each success callback starts the next index, so with 3
     * URLs the saves run 0, 1, 2 and the success toast appears after index 2. A failure shows a
     * toast and ends the chain, so later images are not saved.
     */
    private void save(int position) {
        final String imgUrl = imgList.get(position);
        GlideUtil.savePicture(mActivity, imgUrl, new FileCallBack() {
            @Override
            public void FileUrl(String savePath) {
                KLog.e("下载成功= " + savePath);
                if (imgList != null && imgList.size() > position + 1) {
                    save(position + 1);
                } else if (position == imgList.size() - 1) {
                    ToastUtil.error("下载成功");
                }
            }

            @Override
            public void loadFailure() {
                ToastUtil.error("下载失败");
            }
        });
    }


    /**
     * Besides stopping the spinner, acts only on list responses: on the first page it empties the
     * adapter and shows mEmptyView, on later pages it marks load-more as finished.
     */
    @Override
    public void loadNoData(Object object) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity
                && ((BaseEntity) object).getType() == 3000) {
            if (pfrom == 0) {
                //下拉刷新
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void refresh() {
        // Load-more is switched off while the first page loads so a scroll cannot advance pfrom at
        // the same time.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // If pnum were 10, successive calls would send pfrom 10, 20, 30.
        pfrom += pnum;
        getList();
    }

    /**
     * Shop filter sent as shopid_yd; starts as "0" and changes only through the pull-down menu.
     */
    private String yunshopId = "0";

    private void getList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopid_yd", yunshopId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_scan_code_list(), map, 3000);
    }

    /**
     * A null list counts as size 0. A page shorter than page_size means there is no more data, and
     * loadMoreEnd(isRefresh) hides the end footer when the whole list came in one refresh; a full
     * page calls loadMoreComplete so the next scroll can call loadMore.
     */
    private void setData(boolean isRefresh, List list) {
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String type) {
        // The full loading view appears only when the swipe spinner is not already showing, so a
        // pull-to-refresh never shows two indicators.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed load-more moves pfrom back by pnum so the retry asks for the same page; with
        // pnum 10, a failed request at 20 returns pfrom to 10.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // On a network error the list is cleared and the empty view becomes a retry screen whose
        // button calls onLoadAgainClick, which reloads from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @OnClick({
            R.id.ll_pop_yunshop,
            R.id.tv_add,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_yunshop:
                // The menu lists yunshopList with yunshopId as the current choice; picking a shop
                // stores its id and reloads from the first page with that filter.
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopYunshop, ivPopYunshop, llPop, yunshopList, yunshopId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String id) {
                        yunshopId = id;
                        refresh();
                    }
                });
                break;
            case R.id.tv_add:
                gotoAddCode("");
                break;
        }
    }
}
