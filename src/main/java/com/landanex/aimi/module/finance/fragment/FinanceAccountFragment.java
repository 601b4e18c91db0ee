/*
 * Lists accounts in a RecyclerView and opens the detail or add-account screen from it. onBindView
 * binds views, sets the menu button and builds the adapter over myBeans, and initData then fills
 * that list with three fixed accounts. Item taps and the add icon push screens through the parent
 * FinanceMainWithVpFragment, so this fragment has to be hosted by that parent. Network results
 * arrive in loadData, and setData holds the refresh-or-append paging rules.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceAccount_resEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.finance.adapter.FinanceAccountAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FinanceAccountFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_menu_account)
    ImageView ivMenu;
    @BindView(R.id.tv_total_account)
    TextView tvTotal;
    @BindView(R.id.tv_pay_account)
    TextView tvPay;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_account)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_account)
    SwipeRefreshLayout swipeRefreshLayout;

    private FinanceAccountAdapter mAdapter;
    private int getType1100 = 1100;
    /**
     * This list instance is handed to the adapter in initAdapter; the code here clears and refills
     * it and never assigns a new list.
     */
    private List<FinanceAccount_resEntity> myBeans = new ArrayList<>();

    public static FinanceAccountFragment newInstance() {
        Bundle args = new Bundle();
        FinanceAccountFragment fragment = new FinanceAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_account_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuNav(ivMenu);
        // mAdapter is created here, and initData and initListener both dereference it.
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new FinanceAccountAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    @Override
    public void initData() {
        test();
    }

    private void test() {
        // Clearing first keeps a repeated initData from stacking duplicate rows.
        myBeans.clear();
        FinanceAccount_resEntity fi = new FinanceAccount_resEntity();
        fi.setMoney("11111");
        fi.setName("现金账户");

        FinanceAccount_resEntity fi1 = new FinanceAccount_resEntity();
        fi1.setMoney("22222");
        fi1.setName("微信");

        FinanceAccount_resEntity fi2 = new FinanceAccount_resEntity();
        fi2.setMoney("33333");
        fi2.setName("支付宝");
        myBeans.add(fi);
        myBeans.add(fi1);
        myBeans.add(fi2);
        mAdapter.setNewData(myBeans);
    }

    private void refreshList() {
        // pfrom is the paging offset from the base class; a refresh restarts it at 0 and turns off
        // load-more on the adapter.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
    }

    private void loadMore() {
        // The offset moves forward by one page of pnum rows, e.g. from 0 to 20 when pnum is 20.
        pfrom += pnum;
    }


    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        // Every row opens a new detail fragment through the parent delegate; if the parent is any
        // other type, the cast throws ClassCastException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((FinanceMainWithVpFragment) getParentDelegate()).start(FinanceAccountDetailFragment.newInstance());
            }
        });
    }

    @Override
    public void loadData(Object what) {
        // The spinner stops before parsing, so it ends even when the response is not a BaseEntity.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (what instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) what;
            // toBean converts the generic response into FinanceLs_resEntity, and the cast relies
            // on it returning that class.
            FinanceLs_resEntity financeAccountEntityCall = (FinanceLs_resEntity) mPresenter.toBean(FinanceLs_resEntity.class, baseEntity);
            CommonUtils.isNotEmptyObj(financeAccountEntityCall.getData());
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0 for the paging decision below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            mAdapter.setNewData(myBeans);
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }
        // Fewer rows than page_size means there is no next page: with page_size 20, 7 rows end
        // load-more, while exactly 20 rows call loadMoreComplete so another load can follow.
        if (size < page_size) {
            // isRefresh goes in as loadMoreEnd's gone flag, so after a short first page the
            // load-more footer is hidden instead of showing an end state.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object what) {

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
    }

    @Override
    public void onRequestStart(String what) {
        super.onRequestStart(what);
        // mEmptyView comes from the base class and is attached at the start of each request, so an
        // empty result shows it.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
    }


    @OnClick({R.id.iv_search_account, R.id.iv_add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_account:
                break;
            // The add icon pushes AddFinanceAccountFragment through the parent, under the same
            // parent-type requirement as item taps.
            case R.id.iv_add_account:
                ((FinanceMainWithVpFragment) getParentDelegate()).start(AddFinanceAccountFragment.newInstance());
                break;
        }
    }
}
