/*
 * Base for pages that build their view from setLayout() and close through a back button.
 * onCreateView runs the hooks in a fixed order, so views bound in onBindView already exist when
 * initListener attaches handlers. initLeftTopMenuBtn lets a page's own onBackPressedSupport take
 * the click before the default pop.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

/**
 * A page with a back button. Order: onCreate builds presenter and model; onCreateView inflates
 * setLayout() and calls onBindView(savedInstanceState, rootView), initData(), initListener(); the
 * first time the page shows, onLazyInitView runs and then requestData().
 */
public abstract class BaseBackFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseOptimizeFrameFragment<P, M> {
    public View rootView;

    /** A layout resource id, or a ready View. */
    public abstract Object setLayout();

    public abstract void onBindView(Bundle savedInstanceState, View rootView);

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = setLayout();
        if (layout instanceof Integer) {
            // The layout is inflated without being attached to the container.
            rootView = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            rootView = (View) layout;
        } else {
            // Any value other than an Integer or a View stops the page from being created.
            throw new IllegalStateException("setLayout() must give a layout id or a View");
        }
        onBindView(savedInstanceState, rootView);
        initData();
        initListener();
        return rootView;
    }

    /** The button closes the page (the page's own onBackPressedSupport may take it first). */
    public void initLeftTopMenuBtn(View returnView) {
        returnView.setOnClickListener(v -> {
            hideSoftInput();
            // A page whose onBackPressedSupport returns true handles the click itself.
            // StockGoodsOverviewFragment always does this, so its back() decides between finishing
            // the host and popping.
            if (!onBackPressedSupport()) {
                pop();
            }
        });
    }
}
