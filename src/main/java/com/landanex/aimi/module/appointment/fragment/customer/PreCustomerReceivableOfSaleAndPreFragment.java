/*
 * Shows a customer's receivables on tabbed pages, building only the pages the user holds rights
 * for. `newInstance` packs the customer id and info into the arguments, and `onBindView` reads
 * them back. It then adds one child fragment and its matching title for each granted right, in a
 * fixed order. `initAdapter` feeds those parallel lists to the pager and tab strip, hiding the tab
 * row unless there are two pages.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.activity.SaleCustomerOrderOfReceivableFragment;
import com.landanex.aimi.module.sale.adapter.SaleCustomerReceivableOfSaleAndPreAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PreCustomerReceivableOfSaleAndPreFragment extends BaseBackFrameFragment<SalePresenter, SaleModel>
        implements SaleContract.View {
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.search_tb)
    SlidingTabLayout mSearchTb;
    @BindView(R.id.receivable_vp)
    ViewPager mReceivableVp;
    @BindView(R.id.tab_ll)
    LinearLayout mTabLl;

    /**
     * Index 0 labels the page added under right "2", and index 1 the page added under right "51".
     */
    private String[] mTitles = {"商品订单应收", "项目订单应收"};
    private SaleCustomerReceivableOfSaleAndPreAdapter mAdapter;
    /**
     * `mFragmentList` and `mTitleList` grow together, so position i in one matches position i in
     * the other; the tab labels rely on that.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    private String mCustomerId;
    private CustomerInfoResEntity.DataBean mCustomerInfo;

    /**
     * The argument keys used here must match the ones `onBindView` reads back.
     */
    public static PreCustomerReceivableOfSaleAndPreFragment newInstance(String id, CustomerInfoResEntity.DataBean customerInfo) {
        PreCustomerReceivableOfSaleAndPreFragment fragment = new PreCustomerReceivableOfSaleAndPreFragment();
        Bundle args = new Bundle();
        args.putString("str_customer_id", id);
        args.putSerializable("customer_info", customerInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_orders_receivalbe_of_sale_and_pre_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);

        // The arguments are read without a null check, so the fragment must be created through
        // `newInstance`.
        mCustomerId = getArguments().getString("str_customer_id");
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getArguments().getSerializable("customer_info");

        // The right checks run in a fixed order, so the product page always comes before the
        // project page when both are granted. For example, holding only "51" leaves one fragment
        // in the list and a single title.
        if (CommonUtils.containsMyRights("2")) {
            mFragmentList.add(SaleCustomerOrderOfReceivableFragment.newInstance(mCustomerId, mCustomerInfo));
            mTitleList.add(mTitles[0]);
        }
        if (CommonUtils.containsMyRights("51")) {
            mFragmentList.add(PreCustomerDetailOrderReceivableFragment.newInstance(mCustomerId, mCustomerInfo));
            mTitleList.add(mTitles[1]);
        }

        // Runs after both lists are filled, because the adapter and tab strip take their contents
        // only once.
        initAdapter();
    }

    /**
     * Left empty: no method here calls the presenter, so there is no data to load and no result to
     * handle.
     */
    @Override
    public void initData() {

    }

    private void initAdapter() {
        mAdapter = new SaleCustomerReceivableOfSaleAndPreAdapter(getChildFragmentManager(), 1, mFragmentList);
        mReceivableVp.setAdapter(mAdapter);
        // With one page a tab strip adds nothing, so the row is shown only when there are at least
        // two titles.
        if (mTitleList.size() > 1) {
            mTabLl.setVisibility(View.VISIBLE);
        } else {
            mTabLl.setVisibility(View.GONE);
        }

        String[] stringArray = mTitleList.toArray(new String[mTitleList.size()]);
        // With neither right the array is empty, so the tab layout is not attached and the pager
        // stays empty.
        if (stringArray.length > 0) {
            mSearchTb.setViewPager(mReceivableVp, stringArray);
            mSearchTb.setCurrentTab(0);
        }
        mReceivableVp.setCurrentItem(0);//跳转至第一个
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
