/*
 * Shows a test layout; once onCreate has bound the views, onViewClicked writes the button's text
 * into the web view as a one-paragraph page.
 */
package com.landanex.aimi.module;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;

/**
 * Developer test screen: a button (tv_test) over a web view; a tap on the button loads a small
 * page into the web view, to check the web view works on the device.
 */
public class TestActivity extends BaseActivity {
    TextView tvTest;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Runs after setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // Script stays off for the loaded page.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadData("<html><body><p>" + tvTest.getText() + "</p></body></html>", "text/html", "UTF-8");
    }
}
