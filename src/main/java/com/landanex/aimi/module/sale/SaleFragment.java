/*
 * Sale module fragment: it inflates fragment_sale, passes the root view to bindView, and on
 * onViewClicked writes a one-paragraph HTML page into webView.
 */
package com.landanex.aimi.module.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.mvpframe.base.BaseFragment;

/**
 * Test page of the sale module: a button (tv_test) over a web view; a tap on the button loads a
 * small page into the web view.
 */
public class SaleFragment extends BaseFragment {
    WebView webView;

    /**
     * No arguments are set on the new fragment.
     */
    public static SaleFragment newInstance() {
        return new SaleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sale, container, false);
        bindView(view);
        return view;
    }

    public void onViewClicked(View view) {
        // The markup is passed inline as text/html in UTF-8, so nothing is fetched over the
        // network.
        webView.loadData("<html><body><p>销售</p></body></html>", "text/html", "UTF-8");
    }
}
