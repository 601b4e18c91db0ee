/*
 * Hosts a web payment page for an order in a WebView. start puts the order id, an isys value and
 * either a plan bean or an order type into the intent. onCreate builds the page address from these
 * plus the company id, and initWebView loads it. The page reports its result through a JavaScript
 * bridge named sendParam, which closes the screen or opens PaySuccessActivity. mPageUrl is written
 * by the WebView client and read by the bridge, and it decides whether a result is accepted.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.ServiceVersionListEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买系统支付
 * <p>
 * 加载web支付页面
 */
public class SysBuyWebActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Plain plan purchase. No order type is set, so onCreate falls back to objtype 04, and a
     * success from the page opens PaySuccessActivity.
     */
    public static void start(Context context, String odId, String isys, ServiceVersionListEntity.DataBean.CmmGdLsBean model) {
        Intent starter = new Intent(context, SysBuyWebActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("str_order_num", odId);
        starter.putExtra("str_collection", isys);
        starter.putExtra("intent_good_info_bean", model);
        context.startActivity(starter);
    }

    //带订单类型的支付
    public static void start(Context context, String odId, String isys, String str_order_type) {
        // With an order type, that type goes into the URL. A success then posts
        // MAR_BUY_MESSAGE_SUCCESS_NOTIFY_DATA and closes the screen instead of opening
        // PaySuccessActivity.
        Intent starter = new Intent(context, SysBuyWebActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("str_order_num", odId);
        starter.putExtra("str_collection", isys);
        starter.putExtra("str_order_type", str_order_type);
        context.startActivity(starter);
    }

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.about_web)
    WebView mAboutWeb;

    /**
     * Used both as the page to load and as the reference for the scheme, host and port check in
     * isPayPageUrl.
     */
    private String BASE_WEB_IP = "https://pay.shop.example/h5/index.html";
    private String reqUrl;
    /**
     * Volatile because it is written in WebViewClient callbacks and read in sendParam, which
     * WebView calls on its own background thread.
     */
    private volatile String mPageUrl;

    private String mOdId;
    private String mObjType;
    private String mIsys;
    private ServiceVersionListEntity.DataBean.CmmGdLsBean mWillBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_webview_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("支付");
        mOdId = getIntent().getStringExtra("str_order_num");//传过来的订单id
        mIsys = getIntent().getStringExtra("str_collection");

        mWillBuy = (ServiceVersionListEntity.DataBean.CmmGdLsBean) getIntent().getSerializableExtra("intent_good_info_bean");

        mObjType = getIntent().getStringExtra("str_order_type");
        // Example: order type 05, order id 123 and isys 1 give a hash route ending
        // ?cpid=<cpid>&objtype=05&p3=wx&objid=123&isys=1. String concatenation turns a missing
        // extra into the text null.
        if (CommonUtils.isNotEmptyStr(mObjType)) {
            reqUrl = BASE_WEB_IP + "#/pages/index/index?cpid=" + PublicData.getCpid() + "&objtype=" + mObjType + "&p3=wx&objid=" + mOdId + "&isys=" + mIsys;
        } else {
            reqUrl = BASE_WEB_IP + "#/pages/index/index?cpid=" + PublicData.getCpid() + "&objtype=04&p3=wx&objid=" + mOdId + "&isys=" + mIsys;
        }

        initWebView();
    }

    private void initWebView() {
        mAboutWeb.setVerticalScrollbarOverlay(true);
        mAboutWeb.getSettings().setJavaScriptEnabled(true);
        mAboutWeb.clearCache(true);
        mAboutWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAboutWeb.clearCache(true);
        mAboutWeb.loadUrl(reqUrl);
        // Exposes a SendParam instance to page scripts under the name sendParam. Only its
        // @JavascriptInterface method can be called from JavaScript.
        mAboutWeb.addJavascriptInterface(new SendParam(SysBuyWebActivity.this), "sendParam");
        mAboutWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records each page as it starts loading, so the bridge can check which page a
                // result came from.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Payment-app schemes go to the system as a VIEW intent. If no app handles
                    // them, startActivity throws, and returning false lets the WebView try the URL
                    // itself.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Every other link is reloaded here with a Referer header naming the payment host.
                // Returning true stops the WebView's own load, so the page is not fetched twice.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://pay.shop.example");
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
        mAboutWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The base class's stateView shows its loading state until progress reaches 100.
                if (newProgress == 100) {
                    SysBuyWebActivity.this.stateView.showContent();
                } else {
                    SysBuyWebActivity.this.stateView.showLoading();
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // A post under this key from elsewhere in the app closes the payment page.
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_CENTER_OPERATION_SUCCESS, data -> SysBuyWebActivity.this.finish());
    }


    @OnClick({R.id.title_return_iv, R.id.title_content_tv})
    public void onViewClicked(View view) {
        // Both the back icon and the title text close the page.
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                SysBuyWebActivity.this.finish();
                break;
        }
    }

    private class SendParam {
        private Context mContext;

        public SendParam(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void sendParam(String param) {
            // Results are ignored unless the page that last started loading is on the payment
            // host, so content reached by navigating elsewhere cannot trigger these actions.
            if (param == null || !isPayPageUrl(mPageUrl)) {
                return;
            }
            // "0" closes the page and "1" means success. Any other value is ignored.
            if (param.equals("0")) {
                SysBuyWebActivity.this.finish();
            } else if (param.equals("1")) {
                if (!TextUtils.isEmpty(mObjType)) {
                    mPresenter.mRxManager.post(KeyConstants.MAR_BUY_MESSAGE_SUCCESS_NOTIFY_DATA, "");
                    SysBuyWebActivity.this.finish();
                } else {
                    PaySuccessActivity.start(SysBuyWebActivity.this);
                }
            }
        }
    }

    private boolean isPayPageUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(BASE_WEB_IP);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    /**
     * This screen sends no presenter requests, so both reply callbacks are empty.
     */
    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }
}
