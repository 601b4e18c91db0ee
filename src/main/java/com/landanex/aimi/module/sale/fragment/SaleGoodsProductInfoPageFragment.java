/*
 * Shows product detail as an HTML fragment in a NoScrollWebView. The view tree is inflated once
 * and reused, wv is bound through the base bindView, and initData then loads a fixed image tag
 * into it. The init hooks must run after bindView, because initData touches wv. The StockContract
 * callbacks are empty, so presenter responses leave the page unchanged.
 */
package com.landanex.aimi.module.sale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.Unbinder;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment;
import com.landanex.aimi.shared.widget.NoScrollWebView;

public class SaleGoodsProductInfoPageFragment extends BaseFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    private View mRootView;
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    Unbinder unbinder;
    /**
     * Set by SaleGoodsProductInfoPageFragment_ViewBinding when the view is bound, and set back to
     * null by its unbind.
     */
    @BindView(R.id.wv)
    NoScrollWebView wv;

    public static SaleGoodsProductInfoPageFragment newInstance(int timelineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        SaleGoodsProductInfoPageFragment fragment = new SaleGoodsProductInfoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_sale_goods_product_info_page, null);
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
        // The markup stretches a single image to the full width with automatic height, so it
        // scales with the screen width and keeps its aspect ratio.
        String landData = "<img height=\"auto\" style=\"width:100%;height:auto\" " +
                " height=\"auto\" style=\"width:100%;height:auto\" src=\"http://static.example/images/sample.jpg\" />";
        // With a null base URL the markup loads as a standalone document whose image source is
        // absolute; the string is read as UTF-8 HTML.
        wv.loadDataWithBaseURL(null, landData, "text/html", "utf-8", null);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
