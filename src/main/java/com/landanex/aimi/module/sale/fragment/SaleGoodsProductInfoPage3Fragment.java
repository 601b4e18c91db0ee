/*
 * Shows a placeholder page that inflates its layout once and keeps it for later view creations. It
 * then binds views through the base class and runs the base initView, initData and initListener
 * hooks in that order. It implements the StockContract view callbacks but leaves them empty, so
 * responses from the stock presenter change nothing on screen.
 */
package com.landanex.aimi.module.sale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment;

public class SaleGoodsProductInfoPage3Fragment extends BaseFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    private View mRootView;
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    Unbinder unbinder;

    /**
     * Stores the given type in the argument bundle under ARG_TIMELINE_TYPE; nothing in this class
     * reads it back.
     */
    public static SaleGoodsProductInfoPage3Fragment newInstance(int timelineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        SaleGoodsProductInfoPage3Fragment fragment = new SaleGoodsProductInfoPage3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only when mRootView is null keeps the same view tree, and so its state, when
        // the fragment's view is created again, such as after returning from the back stack.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_sale_goods_product_info_page3, null);
        }
        bindView(mRootView);
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from unbinding is printed rather than thrown, so the view teardown still
        // finishes.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onInternetError() {

    }
}
