/*
 * Shows a title and a block of rich text passed in by the caller, and links to the terms and
 * privacy screens. start puts the 'title' and 'desc' extras in the intent. initView writes the
 * title into the return view, wraps desc in the WEBVIEW_CONTENT HTML template and loads the result
 * into the WebView. Clicks on the return view close the screen, and the two link views open
 * TermsOrPrivacyActivity with '1' or '2'.
 */
package com.landanex.aimi.module.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.module.user.activity.TermsOrPrivacyActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;

/**
 * 富文本内容
 */

public class TextWebviewActivity extends BaseActivity{
    /**
     * Template with one %s slot; desc is inserted as-is, so any HTML in it is rendered rather than
     * escaped.
     */
    private static final String WEBVIEW_CONTENT = "<html><head></head><body " +
            "<p style=\"text-align:justify;font-size:17px;color:#323232;text-indent:2em;\">%s</body></html>";
    @BindView(R.id.wv)
    WebView webView;
    @BindView(R.id.returnTv)
    TextView tv_title;
    @BindView(R.id.opt_terms_tv)
    TextView mOptTermsTv;
    @BindView(R.id.opt_privacy_tv)
    TextView mOptPrivacyTv;

    public static void start(Context context, String title, String desc) {
        Intent intent = new Intent(context, TextWebviewActivity.class);
        // With these flags, an existing instance in the task comes forward instead of a new one
        // being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_webview_activity_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        tv_title.setText(getIntent().getStringExtra("title"));
        // A null base URL and null history URL are passed, and the page is loaded before the
        // settings below are applied.
        webView.loadDataWithBaseURL(null, String.format(WEBVIEW_CONTENT, getIntent().getStringExtra("desc")), "text/html", "utf-8", null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                result.confirm();
                return true;
            }
        });
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js弹窗
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    public void back(View v){
        finish();
    }


    @OnClick({R.id.returnTv,R.id.opt_terms_tv,R.id.opt_privacy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.opt_terms_tv:
                TermsOrPrivacyActivity.start(this,"1");
                break;
            case R.id.opt_privacy_tv:
                TermsOrPrivacyActivity.start(this,"2");
                break;
        }
    }

}
