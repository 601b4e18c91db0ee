/*
 * Shows a shop's device page in a WebView, passing the shop id from the intent and the current
 * cpid as query parameters after the URL's fragment marker. Page load progress drives the state
 * view. The back key and the title arrow both step back through the page history before closing
 * the screen.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.PublicData;

/**
 * 门店设备 of a cloud shop (cloud shop settings): the shop's device page of the cloud shop H5 app
 * for the shop's device-side id, in a WebView; back goes back in the page first.
 */
public class ShopDeviceWebActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Base page; onCreate appends the route and query after its fragment marker.
     */
    private static final String BASE_WEB = "https://cdn.shop-site.example/static/gzh/app/index.html";
    private WebView mWeb;

    /** shopId: the cloud shop's device-side shop id (shopid_r33s). */
    public static void start(Context context, int shopId) {
        Intent starter = new Intent(context, ShopDeviceWebActivity.class);
        starter.putExtra("id", shopId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_webview_layout);
        ((TextView) findViewById(R.id.title_content_tv)).setText("门店设备");
        // Routes the arrow through onBackPressed so it also steps back in the page history first.
        findViewById(R.id.title_return_iv).setOnClickListener(v -> onBackPressed());
        mWeb = findViewById(R.id.about_web);
        // Turned on before loadUrl so scripts run from the first load.
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Loading shows for every progress value below 100, so content appears only once
                // the page reports full progress.
                if (newProgress == 100) {
                    stateView.showContent();
                } else {
                    stateView.showLoading();
                }
            }
        });
        // Example: extra id 12 appends #/pages/shop/device?shopid=12&cpid= followed by the cpid; a
        // missing extra sends shopid=0.
        mWeb.loadUrl(BASE_WEB + "#/pages/shop/device?shopid=" + getIntent().getIntExtra("id", 0)
                + "&cpid=" + PublicData.getCpid());
    }

    @Override
    public void onBackPressed() {
        // If mWeb is not set yet, or the page has no history left, the screen just closes.
        if (mWeb != null && mWeb.canGoBack()) {
            mWeb.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }
}
