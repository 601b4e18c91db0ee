/*
 * Shows a help web page in a WebView and lets the page's script open goods-setting and member
 * screens or close the page. onCreate reads the caller's from and id extras and builds a
 * hash-route URL with session values from PublicData. initWebView then creates a Sonic session
 * whose connection reads a bundled asset, installs a WebViewClient that routes resource requests
 * through that session, and registers two script bridges. initData asks the presenter for the
 * goods template list, and loadData copies the reply into fields that the bridge and getEntity
 * pass on to the settings screens. Until that reply arrives those fields are null, so screens
 * opened earlier receive null values.
 */
package com.landanex.aimi.module;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.Help;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.TplListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.setting.activity.SettingGoodsSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsBrandsSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsClassifySettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsCostSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsMorePropertyActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsSpecSetActivity2;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsTagActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsUnitSettingActivity;
import com.landanex.aimi.module.webview.SonicJavaScriptInterface;
import com.landanex.aimi.module.webview.SonicRuntimeImpl;
import com.landanex.aimi.module.webview.SonicSessionClientImpl;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HelpActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener {
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_MODE = "param_mode";
    /**
     * Values for mode: MODE_DEFAULT skips Sonic entirely, both Sonic modes create a session, and
     * only MODE_SONIC_WITH_OFFLINE_CACHE adds the empty cache interceptor and the asset-backed
     * connection.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SONIC = 1;
    public static final int MODE_SONIC_WITH_OFFLINE_CACHE = 2;


    /**
     * Set to this in onCreate; MyData and the connection interceptor use it to start screens and
     * to open assets.
     */
    private Context mContext;
    /**
     * baseUrl is the page root whose scheme and host isAppPage compares against; url is baseUrl
     * plus the hash route and query built in onCreate, and both the Sonic session and the WebView
     * load it.
     */
    private String baseUrl, url;
    /**
     * 1 selects the help-detail route; any other value, including the default 0 when the extra is
     * missing, selects the feature route.
     */
    private int from;
    private String itemId;
    /**
     * Template id from the get_tpl_list reply, separate from itemId, which comes from the launch
     * intent.
     */
    private String id;
    /**
     * Each check*Type flag holds "1" when the matching reply field equals "1" and "2" otherwise;
     * it stays null until loadData runs.
     */
    private String checkTitleType;
    private String checkNumberType;
    private String checkShareType;
    private String checkBarCodeType;
    private String checkOnSaleType;
    private String checkRemarksType;
    /**
     * These reply values are copied into the fields unchanged and may be null.
     */
    private String costType;
    private String brandType;
    private String specType;
    private String unitType;
    private String brand_mType;
    private String cost_quote_type;
    private String price_quote_type;

    private WebView webView;
    /**
     * Stays null in MODE_DEFAULT or when createSession returns null; each WebViewClient callback
     * that uses it checks for null first.
     */
    private SonicSession sonicSession;


    /**
     * Nothing in this class changes it, so initWebView always builds the offline-cache session.
     */
    private int mode = MODE_SONIC_WITH_OFFLINE_CACHE;

    /**
     * Static join-point descriptor for onClick, filled once by ajc$preClinit and handed to
     * Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the activities above it
     * cleared and receives the intent in onNewIntent. No extras are set, so a fresh instance sees
     * from as 0 and opens the feature route.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Passing from as 1 makes a fresh instance open the help-detail route for itemId.
     */
    public static void start2(Context context, String itemId, int from) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", from);
        intent.putExtra("id", itemId);
        context.startActivity(intent);
    }

    static {
        // Fills ajc$tjp_0 during class initialization, before any click can reach onClick.
        ajc$preClinit();

    }

    /**
     * Sonic connection that skips the network and serves one bundled asset, with a fixed 200
     * status and no headers. The weak reference lets the activity be collected while a session
     * still holds this connection.
     */
    private static class OfflinePkgSessionConnection extends SonicSessionConnection {
        private final WeakReference<Context> context;

        public OfflinePkgSessionConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            this.context = new WeakReference<>(context);
        }

        @Override
        protected int internalConnect() {
            // If the activity has already been collected, the connect reports -1 without touching
            // responseStream.
            Context ctx = context.get();
            if (null != ctx) {
                try {
                    // Any failure while opening the asset, such as a missing file, is caught and
                    // falls through to the -1 result.
                    InputStream offlineHtmlInputStream = ctx.getAssets()
                            .open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(
                            offlineHtmlInputStream);
                    // 0 is returned only on the path where the asset opened and responseStream
                    // holds its buffered stream.
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            return -1;
        }

        @Override
        protected BufferedInputStream internalGetResponseStream() {
            // Returns the stream set by internalConnect, or null when that connect failed.
            return responseStream;
        }

        @Override
        public void disconnect() {
            // responseStream is still null after a failed internalConnect, so the close is skipped
            // then.
            if (null != responseStream) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getResponseCode() {
            // Fixed at 200, whether or not the asset opened.
            return 200;
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            // A new empty map on each call; no headers are reported.
            return new HashMap<>(0);
        }

        @Override
        public String getResponseHeaderField(String name) {
            // Returns an empty string, not null, for every header name.
            return "";
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        mContext = this;
        Intent intent = getIntent();
        // A missing from extra gives 0. A missing id extra gives null, which string concatenation
        // writes into the detail URL as the text null.
        from = intent.getIntExtra("from", 0);
        itemId = intent.getStringExtra("id");
        baseUrl = "https://h5.shop.example/";
        if (from == 1) {
            // Both routes share the same query tail of PublicData values, with device fixed at 0;
            // only the detail route adds id first. Example: from 1 and id 7 give baseUrl followed
            // by #/helpDetail?id=7&token= and the rest of the tail.
            url = baseUrl + "#/helpDetail?id=" + itemId + "&token=" + PublicData.getToken() + "&setid=" + PublicData.getSetid()
                    + "&app=" + PublicData.getApp() + "&userid=" + PublicData.getLogin_user_phone() + "&device=0" + "&v=" + PublicData.getRightsV();
        } else
            url = baseUrl + "#/Feature?token=" + PublicData.getToken() + "&setid=" + PublicData.getSetid()
                    + "&app=" + PublicData.getApp() + "&userid=" + PublicData.getLogin_user_phone() + "&device=0" + "&v=" + PublicData.getRightsV();
        // initView must run first, because initWebView uses webView straight away.
        initView();
        initWebView();
        KLog.e("web url=" + baseUrl);
    }

    private void initWebView() {
        Intent intent = getIntent();
        // The Sonic engine is created only when no instance exists yet; later activities reuse it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }
        // Stays null in MODE_DEFAULT, and the sonic script interface then receives null.
        SonicSessionClientImpl sonicSessionClient = null;
        if (mode != MODE_DEFAULT) {
            // Create SonicSession
            SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
            sessionConfigBuilder.setSupportLocalServer(true);
            if (MODE_SONIC_WITH_OFFLINE_CACHE == mode) {
                // Reports no cached data for any session, so the content has to come through the
                // connection set below.
                sessionConfigBuilder.setCacheInterceptor(new SonicCacheInterceptor(null) {
                    @Override
                    public String getCacheData(SonicSession session) {
                        return null; // offline pkg does not need cache
                    }
                });

                // Every connection the session opens is the asset-backed one, so its content is
                // read from the bundled file rather than fetched from url.
                sessionConfigBuilder.setConnectionInterceptor(new SonicSessionConnectionInterceptor() {
                    @Override
                    public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
                        return new OfflinePkgSessionConnection(HelpActivity.this.mContext, session, intent);
                    }
                });
            }
            // A null result leaves sonicSession null, and the page then loads with no Sonic
            // involvement.
            sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
            if (null != sonicSession) {
                // The same client object is later handed to SonicJavaScriptInterface, so the
                // session and the script bridge share it.
                sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
            }
        }
        // WebView
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the same scheme and host as baseUrl stay in this WebView, and
                // everything else goes to an external app. Returning true in both cases means the
                // WebView never follows a link by itself.
                if (isAppPage(url)) {
                    view.loadUrl(url);
                } else {
                    openInBrowser(url);
                }
                LogUtil.i("setWebViewClient", "setWebViewClient: shouldOverrideUrlLoading");
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.i("setWebViewClient", "setWebViewClient: onPageStarted  url=" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i("setWebViewClient", "setWebViewClient: onPageFinished" + url);
                // Passes the finished URL to the session client; skipped when there is no session.
                if (null != sonicSession) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request-object overload forwards the URL string, so both overloads share one
                // Sonic lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (null != sonicSession) {
                    // Returns the session client's response; a null return lets the WebView fetch
                    // the resource itself.
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.i("setWebViewClient", "setWebViewClient: onReceivedError");
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Both script bridges registered below need JavaScript enabled.
        webSettings.setJavaScriptEnabled(true);
        // Removes a bridge name that some older WebView versions register on their own.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Exposed to page scripts as sonic and bound to the session client, which is null in
        // MODE_DEFAULT, and to the launch intent.
        webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent), "sonic");
        // Clearing the cache and then using LOAD_NO_CACHE means pages are fetched fresh instead of
        // being taken from the WebView's stored copies.
        webView.clearCache(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Loads the same url that was given to createSession, so the session and the WebView refer
        // to one page.
        webView.loadUrl(url);// 一定要在initview之后调用
        /**
         * 写在webview.loadUrl后面
         * MyData注入的接口名与html js中设定的名称一致，本案例为gotoApp
         */
        webView.addJavascriptInterface(new MyData(this), "gotoApp");
    }

    /**
     * Compares only scheme and host, ignoring case; port, path and fragment are ignored. Example:
     * a target on the same host over https with another path matches, while the same host over
     * http or another host does not. A null target returns false, and so does a target without a
     * scheme, because equalsIgnoreCase of null is false.
     */
    private boolean isAppPage(String target) {
        if (target == null) {
            return false;
        }
        Uri base = Uri.parse(baseUrl);
        Uri uri = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    /**
     * Hands the URL to any app that can view it under the browsable category. When no app exists,
     * the exception is logged and the click does nothing.
     */
    private void openInBrowser(String target) {
        if (target == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Script bridge registered as gotoApp; as an inner class it reads the activity's template
     * fields and calls its finish.
     */
    public class MyData {
        Context mcontext;

        public MyData(Context mcontext) {
            this.mcontext = mcontext;
        }

        @JavascriptInterface
        public String send(int type, String txt) {
            KLog.e("js send txt=" + txt + "，type=" + type);
            if (type == 0) {
                HelpActivity.this.finish();
            } else if (type == 1) {
                // equals is called on the array entry, so a null txt matches nothing. Entries are
                // checked in index order and the first match wins.
                if (Help.HelpData[0].equals(txt)) {
                    Intent intent = new Intent(mContext, SettingGoodsSettingActivity.class);
                    mContext.startActivity(intent);
                } else if (Help.HelpData[1].equals(txt)) {
                    Intent intent = new Intent(mContext, SettingGoodsSpecSetActivity2.class);
                    // specType, like the other template values, is whatever loadData last stored,
                    // or null if the reply has not arrived.
                    intent.putExtra("specType", specType);
                    mContext.startActivity(intent);
                } else if (Help.HelpData[2].equals(txt)) {
                    Intent intent = new Intent(mContext, SettingGoodsUnitSettingActivity.class);
                    intent.putExtra("unitType", unitType);
                    mContext.startActivity(intent);
                } else if (Help.HelpData[3].equals(txt)) {//价格管理
                    Intent intent = new Intent(mContext, SettingGoodsUnitSettingActivity.class);//更改价格
                    intent.putExtra("quote_type", price_quote_type);
                    // getEntity builds a new request entity from the current template fields on
                    // each call.
                    intent.putExtra("entity", getEntity());
                    mContext.startActivity(intent);
                } else if (Help.HelpData[4].equals(txt)) {// 成本管理
                    Intent intent = new Intent(mContext, SettingGoodsCostSettingActivity.class);
                    intent.putExtra("quote_type", cost_quote_type);
                    intent.putExtra("costType", costType);//更改成本
                    intent.putExtra("entity", getEntity());
                    // Started from the activity itself rather than through mContext; both refer to
                    // this activity.
                    startActivity(intent);
                } else if (Help.HelpData[5].equals(txt)) {//品牌管理
                    Intent intent = new Intent(mContext, SettingGoodsBrandsSettingActivity.class);
                    intent.putExtra("entity", getEntity());
                    startActivity(intent);
                } else if (Help.HelpData[6].equals(txt)) {//分类管理
                    Intent intent = new Intent(mContext, SettingGoodsClassifySettingActivity.class);
                    startActivity(intent);
                } else if (Help.HelpData[7].equals(txt)) {//标签管理
                    Intent intent = new Intent(mContext, SettingGoodsTagActivity.class);
                    startActivity(intent);
                } else if (Help.HelpData[8].equals(txt)) {
                    //更多自定义属性
                    Intent intent2 = new Intent(mContext, SettingGoodsMorePropertyActivity.class);
                    startActivity(intent2);
                } else if (Help.HelpData[9].equals(txt)) {
                    Intent intent = new Intent(mContext, MemberManageActivity.class);
                    startActivity(intent);
                } else if (Help.HelpData[10].equals(txt)) {
                } else if (Help.HelpData[11].equals(txt)) {
                }
            } else if (type == 4) {
                //关闭
                Intent intent = new Intent("imy.set.rights.v");
                // Sent through the bridge's own context, which is the activity passed in when the
                // bridge was created.
                mcontext.sendBroadcast(intent);

                HelpActivity.this.finish();
            }
            return "";
        }

    }

    @Override
    public void loadData(Object result) {
        Gson gson = new Gson();
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getApi().equalsIgnoreCase("/goodstpl/get_tpl_list")) {
                // mPresenter.toBean turns the generic reply into the typed response. A null data
                // section leaves every field as it was.
                TplListResEntity response = mPresenter.toBean(TplListResEntity.class, baseEntity);
                TplListResEntity.DataBean dataBean = response.getData();
                if (dataBean != null) {
                    id = dataBean.getId();
                    // Each switch is reduced to two states: "1" stays "1", and anything else,
                    // including null or "0", becomes "2". Example: an onsale value of "0" gives
                    // checkOnSaleType "2".
                    if ("1".equals(dataBean.getTitle())) {
                        checkTitleType = "1";
                    } else checkTitleType = "2";
                    if ("1".equals(dataBean.getItem_no())) {
                        checkNumberType = "1";
                    } else checkNumberType = "2";
                    if ("1".equals(dataBean.getBarcode())) {
                        checkBarCodeType = "1";
                    } else checkBarCodeType = "2";
                    if ("1".equals(dataBean.getOnsale())) {
                        checkOnSaleType = "1";
                    } else checkOnSaleType = "2";
                    if ("1".equals(dataBean.getTxt())) {
                        checkRemarksType = "1";
                    } else checkRemarksType = "2";
                    if ("1".equals(dataBean.getShare())) {
                        checkShareType = "1";
                    } else checkShareType = "2";
                    // Unlike the switches above, these values are stored exactly as received.
                    costType = dataBean.getCost();
                    brandType = dataBean.getBrand();
                    specType = dataBean.getSpec();
                    unitType = dataBean.getUnit();
                    brandType = dataBean.getBrand();
                    brand_mType = dataBean.getBrand_m();
                    cost_quote_type = dataBean.getCost_quote_type();
                    price_quote_type = dataBean.getPrice_quote_type();

                }
            }
        }
    }

    @Override
    public void loadNoData(Object emptyEntity) {

    }

    /**
     * Packs the current template fields into a new GoodsSettingReqEntity, which is sent as the
     * entity extra to the price, cost and brand screens. specType and unitType are left out of it
     * and travel as their own extras instead.
     */
    private GoodsSettingReqEntity getEntity() {
        GoodsSettingReqEntity entity = new GoodsSettingReqEntity();
        entity.setId(id);
        entity.setTitle(checkTitleType);
        entity.setItem_no(checkNumberType);
        entity.setBarcode(checkBarCodeType);
        entity.setOnsale(checkOnSaleType);
        entity.setTxt(checkRemarksType);
        entity.setShare(checkShareType);
        entity.setCost(costType);
        entity.setBrand(brandType);
        entity.setBrand_m(brand_mType);
        entity.setPrice_quote_type(price_quote_type);
        entity.setCost_quote_type(cost_quote_type);
        return entity;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history, and when none is left the activity
        // finishes. Both paths consume the key. Other keys return false without calling the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else finish();
            return true;
        }
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the goods template list; loadData recognises the reply by this same api path.
        mPresenter.execGet(this, "/goodstpl/get_tpl_list");
    }

    @Override
    public void initView() {
        // Must run before initWebView, which uses webView immediately.
        webView = findViewById(R.id.webview);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras. The url and the
        // page already loaded are built only in onCreate, so they are not rebuilt here.
        setIntent(intent);
    }

    // 点击经 AspectDoubleClick 切面处理，防止重复点击
    @Override
    public void onClick(View view) {
        try {
            // Packs the activity, the view and this click's join point in the order
            // HelpActivity$AjcClosure1.run unpacks them, then lets the aspect decide whether the
            // body runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspectDoubleClick.onClickListener(new HelpActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any throwable from the aspect, checked or not, leave onClick unchanged
            // even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(HelpActivity helpActivity, View view, JoinPoint joinPoint) {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static void ajc$preClinit() {
        // Builds the descriptor for the public onClick(View) method; runs once, from the static
        // initializer.
        Factory factory = new Factory("HelpActivity.java", HelpActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.HelpActivity", "android.view.View", "view", "", "void"), 400);
    }

}
