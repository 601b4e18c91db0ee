/*
 * Shows an about page in a WebView, choosing the page by an integer type passed through start.
 * onCreate binds the views, appends the type to reqUrl's query and calls initWebView. initWebView
 * turns on JavaScript, clears the cache, loads the URL, registers a SendParam bridge and switches
 * stateView between loading and content as the page loads. Page script sends a title through the
 * bridge, and mHandler applies it on the UI thread. The back key and both title views step back
 * through the web history, and finish the activity once there is none left.
 */
package com.landanex.aimi.module.setting.activity.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

public class AboutLandaNexWebActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View{

    private String BASE_WEB_IP = "https://cdn.vendor.example/static/h5/about/index.html";
    /**
     * Ends with "type=" so that onCreate can append a single digit. For example, orderType 3
     * produces a URL ending in "type=3".
     */
    private String reqUrl = BASE_WEB_IP + "#/pages/index/index?device=0&type=";


    public static void start(Context context, int orderType) {
        Intent starter = new Intent(context, AboutLandaNexWebActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already at the top of the task receives the
        // intent instead of a new one being created.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("str_order_type", orderType);
        context.startActivity(starter);
    }

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.about_web)
    WebView mAboutWeb;

    private int mType = 0;

    /**
     * The no-argument Handler uses the Looper of the thread that creates it, which is the main
     * thread during activity construction. handleMessage can therefore touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message what 1 comes only from SendParam and always carries a non-empty String.
                case 1:
                    //接口方发来的方法参数
                    String param = (String) msg.obj;
                    mTitleContentTv.setText(param);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_webview_layout);
        ButterKnife.bind(this);
        // Blanks the title until the page sends one through the bridge.
        mTitleContentTv.setText("");
        mType = getIntent().getIntExtra("str_order_type",0);
        // Only 1 to 4 are passed through as they are. Any other value, including the default 0,
        // appends "0", so a type of 7 gives "type=0".
        switch (mType){
            default:
                reqUrl = reqUrl + "0";
                break;
            case 1:
                reqUrl = reqUrl + "1";
                break;
            case 2:
                reqUrl = reqUrl + "2";
                break;
            case 3:
                reqUrl = reqUrl + "3";
                break;
            case 4:
                reqUrl = reqUrl + "4";
                break;
        }
        initWebView();
    }

    private void initWebView() {
        mAboutWeb.setVerticalScrollbarOverlay(true); //指定的垂直滚动条有叠加样式

        mAboutWeb.getSettings().setJavaScriptEnabled(true);
        // 清除缓存
        mAboutWeb.clearCache(true);
        mAboutWeb.loadUrl(reqUrl);

        // Page script reaches this object as sendParam and its method as sendParam.sendParam(type,
        // param).
        mAboutWeb.addJavascriptInterface(new SendParam(this), "sendParam");

        mAboutWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Every progress value below 100 keeps the loading state shown. stateView comes
                // from the base activity.
                if (newProgress == 100) {
                    stateView.showContent();
                } else {
                    stateView.showLoading();
                }
            }
        });
    }

    @Override
    public void loadData(Object data) {
        
    }

    @Override
    public void loadNoData(Object data) {
        
    }

    /**
     * Both title views act as a back button that goes back in the web history first.
     */
    @OnClick({R.id.title_return_iv, R.id.title_content_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                if(mAboutWeb.canGoBack()){
                    mAboutWeb.goBack();
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. Other keys return false without calling
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mAboutWeb.canGoBack()){
                mAboutWeb.goBack();
                return true;
            }else {
                finish();
                return true;
            }
        }
        return false;
    }

    private class SendParam {
        Context mContext;

        public SendParam(Context c) {
            mContext = c;
        }

        /**
         * Runs on a WebView background thread, so it posts to mHandler instead of setting the
         * title directly. The type argument is not used.
         */
        @JavascriptInterface
        public void sendParam(String type, String param) {
            // A null or empty param is dropped and the title stays unchanged.
            if (!TextUtils.isEmpty(param)) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = param;
                mHandler.sendMessage(msg);
            }
        }
    }
}
