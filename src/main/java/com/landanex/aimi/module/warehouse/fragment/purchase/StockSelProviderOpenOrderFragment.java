/*
 * Shows a screen for choosing a provider when opening an order: a pull-to-refresh list with
 * load-more paging, and three filter tabs that each open a single-choice popup under the filter
 * bar. initData fills the list with four placeholder "1" entries and builds two fixed option
 * lists. Tab 1 shows the first list, and tabs 2 and 3 both show the second. Picking an option
 * marks it selected and shows its name on the tab, while tapping outside the popup resets the
 * tab's color and arrow. refresh and loadMore set the operation and paging fields; setData merges
 * a page into mEntities, and the error callbacks use operation to end or fail load-more.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.adapter.purchase.OpenOrderSelectProviderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * @Package: com.landanex.aimi.module.warehouse.fragment.purchase
 * @Description: 供应商选择-开单
 */
public class StockSelProviderOpenOrderFragment extends BaseBackFrameFragment<StockPresenter, StockModel>  implements StockContract.View {
    @BindView(R.id.provider_add_iv)
    ImageView mProviderAddIv;
    @BindView(R.id.provider_search_iv)
    ImageView mProviderSearchIv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.provider_swipe)
    SwipeRefreshLayout mProviderSwipe;

    /**
     * A page shorter than this tells setData that no further page exists.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The tab (0, 1 or 2) the open popup belongs to; both popup callbacks read it to decide which
     * tab's text and arrow to update.
     */
    private int menuIndex = 0;

    /**
     * The same list is passed to the adapter in initAdapter and handed back through setNewData
     * after setData clears and refills it.
     */
    private ArrayList<String> mEntities = new ArrayList<>();
    public OpenOrderSelectProviderAdapter mAdapter;
    @BindView(R.id.provider_filter_ll)
    LinearLayout mProviderFilterLl;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * The popup's backing list, refilled on each tab click. addAll copies references only, so
     * setSelected marks stay on the ScreenEntity objects in popOneAllOne and popOneAllTwo. Tabs 2
     * and 3 therefore share selection marks.
     */
    private ArrayList<ScreenEntity> popOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> popOneAllOne = new ArrayList<>();
    private ArrayList<ScreenEntity> popOneAllTwo = new ArrayList<>();
    private DialogLayer mDatePopupLayer;

    private String[] mMenuArray = {"编辑", "采购"};
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.ll_popup_3)
    LinearLayout mLlPopup3;
    @BindView(R.id.tv_popup_3)
    TextView mTvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView mIvPopup3;

    public static StockSelProviderOpenOrderFragment newInstance() {

        Bundle args = new Bundle();
        StockSelProviderOpenOrderFragment fragment = new StockSelProviderOpenOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_select_prodiver_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Views are bound first because the next calls use them. initAdapter must run before
        // initData and initListener, which use mAdapter.
        bindView(rootView);
        initLeftTopMenuBtn(mIvNavigation);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new OpenOrderSelectProviderAdapter(mEntities);
        // Scrolling near the end of mRv calls loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        initOneAllMenuData();
        // Four placeholder entries fill the list until setData supplies real data.
        mEntities.add("1");
        mEntities.add("1");
        mEntities.add("1");
        mEntities.add("1");
        mAdapter.setNewData(mEntities);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initListener() {
        // Item clicks are registered but do nothing yet.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.provider_add_iv, R.id.provider_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                // Highlights the tab and turns its arrow up, then copies the tab's options into
                // popOneAllData and opens the popup.
                mTvPopup1.setTextColor(mActivity.getResources().getColor(R.color.system_color));
                mIvPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                menuIndex = 0;
                popOneAllData.clear();
                popOneAllData.addAll(popOneAllOne);
                popDateMenu(); break;
            case R.id.ll_popup_2:
                mTvPopup2.setTextColor(mActivity.getResources().getColor(R.color.system_color));
                mIvPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                menuIndex = 1;
                popOneAllData.clear();
                popOneAllData.addAll(popOneAllTwo);
                popDateMenu(); break;
            case R.id.ll_popup_3:
                mTvPopup3.setTextColor(mActivity.getResources().getColor(R.color.system_color));
                mIvPopup3.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                menuIndex = 2;
                popOneAllData.clear();
                // Tab 3 shows the same options as tab 2.
                popOneAllData.addAll(popOneAllTwo);
                popDateMenu(); break;
            // The add and search icons are bound to this handler but do nothing yet.
            case R.id.provider_add_iv:
                break;
            case R.id.provider_search_iv:
                break;
        }
    }

    //单选数据
    private void initOneAllMenuData() {
        ScreenEntity bean0 = new ScreenEntity();
        bean0.setName("仓库1");
        ScreenEntity bean1 = new ScreenEntity();
        bean1.setName("仓库2");
        ScreenEntity bean2 = new ScreenEntity();
        bean2.setName("仓库3");
        ScreenEntity bean3 = new ScreenEntity();
        bean3.setName("仓库4");
        popOneAllOne.add(bean0);
        popOneAllOne.add(bean1);
        popOneAllOne.add(bean2);
        popOneAllOne.add(bean3);

        ScreenEntity bean00 = new ScreenEntity();
        bean00.setName("客户1");
        ScreenEntity bean11 = new ScreenEntity();
        bean11.setName("客户2");
        ScreenEntity bean22 = new ScreenEntity();
        bean22.setName("客户3");
        ScreenEntity bean33 = new ScreenEntity();
        bean33.setName("客户4");
        popOneAllTwo.add(bean00);
        popOneAllTwo.add(bean11);
        popOneAllTwo.add(bean22);
        popOneAllTwo.add(bean33);
    }

    //单选弹窗
    private void popDateMenu() {
        // Each tab click builds a new popup layer anchored to the filter bar, with a new adapter
        // over popOneAllData.
        mDatePopupLayer = AnyLayer.popup(mProviderFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // Tapping outside the popup restores the accent color and down arrow of the
                    // tab named by menuIndex.
                    if (menuIndex == MyConstants.INT_ZERO) {
                        mTvPopup1.setTextColor(getResources().getColor(R.color.colorAccent));
                        mIvPopup1.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == MyConstants.INT_ONE) {
                        mTvPopup2.setTextColor(getResources().getColor(R.color.colorAccent));
                        mIvPopup2.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == MyConstants.INT_TWO) {
                        mTvPopup3.setTextColor(getResources().getColor(R.color.colorAccent));
                        mIvPopup3.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView mPopDateRv = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, popOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopDateRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The popup is dismissed first, then the selection is updated.
            mDatePopupLayer.dismiss();
            // Every option is cleared before the picked one is set, so at most one option in the
            // list stays selected.
            for (int j = 0; j < popOneAllData.size(); j++) {
                popOneAllData.get(j).setSelected(false);
            }
            popOneAllData.get(position).setSelected(true);
            mPopAdapter.setNewData(popOneAllData);
            // The final else covers tab 3, and also any menuIndex other than 0 or 1.
            if (menuIndex == 0) {
                mTvPopup1.setText(popOneAllData.get(position).getName());
                mIvPopup1.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down));
            } else if (menuIndex == 1) {
                mTvPopup2.setText(popOneAllData.get(position).getName());
                mIvPopup2.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down));
            } else {
                mTvPopup3.setText(popOneAllData.get(position).getName());
                mIvPopup3.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down));
            }
        });
    }

    private void initRefreshLayout() {
        mProviderSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mProviderSwipe.setColorSchemeResources(R.color.system_color,R.color.system_color,R.color.system_color);
        mProviderSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Sets operation to 1 so the error callbacks treat a failure as a refresh, and restarts paging
     * at 0. Load-more is switched off so it cannot run during the refresh.
     */
    private void refresh() {
        operation = MyConstants.INT_ONE;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * Sets operation to 2 so onInternetError and onRequestError reset the load-more footer.
     */
    private void loadMore() {
        operation = MyConstants.INT_TWO;
    }

    private void setData(boolean isRefresh, List data) {
        // pfrom moves forward by pnum on every call, even when the page is empty.
        pfrom += pnum;
        // A null page counts as size 0.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            // A refresh with data replaces the whole list. An empty refresh clears it, ends
            // load-more and shows mEmptyView.
            if(CommonUtils.isNotEmptyObj(data)){
                mEntities.clear();
                mEntities.addAll(data);
                mAdapter.setNewData(mEntities);
            }else{
                mEntities.clear();
                mAdapter.setNewData(mEntities);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Load-more pages are appended to the existing list.
            if (size > 0&&CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example: a refresh returning 12 items gives 12 < 20, so loadMoreEnd(true) runs. A
        // load-more page of 12 runs loadMoreEnd(false), and a full page of 20 calls
        // loadMoreComplete so the next page can load.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }



    @Override
    public void loadData(Object datas) {
    }

    @Override
    public void loadNoData(Object datas) {

    }

    @Override
    public void onRequestStart(String apiMode) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // Stops the spinner only when a pull-to-refresh started the request.
        if (mProviderSwipe != null && mProviderSwipe.isRefreshing()) {
            mProviderSwipe.setRefreshing(false);
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed load-more marks the footer as failed; other cases are left to the
        // superclass.
        if (operation == MyConstants.INT_TWO)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A failed load-more request ends paging instead of offering a retry.
        if (operation == MyConstants.INT_TWO)
            mAdapter.loadMoreEnd();
    }
}
