/*
 * Shows one shipment's tracking web page in a WebView and lets the user share that page to WeChat.
 * The start overloads store the chosen shipment under "id" and either a regular order under "data"
 * or a seckill order under "bean". onCreate reads these extras back and appends the shipment and
 * order values to reqUrl before loading it. Whichever order extra is present supplies the type,
 * the id and the share title and image, and the regular order is checked first. The return icon,
 * the title and the back key walk back through the WebView history before finishing.
 */
package com.landanex.aimi.module.sale.activity.courier;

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
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.courier.CourierInfoLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderDetailEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.wxapi.WXEntryActivity;

public class CourierDetailWebActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.about_web)
    WebView mAboutWeb;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    /**
     * Base page address; reqUrl adds a hash route, so every query value sits inside the fragment
     * that the page reads.
     */
    private String BASE_WEB_IP = "https://cdn.shop-site.example/static/gzh/app/index.html";

    /**
     * Ends in "kdId=" so onCreate can append the courier number directly; the field is rebuilt
     * once in onCreate and then reused by sharing, so the shared link is the loaded link.
     */
    private String reqUrl = BASE_WEB_IP + "#/pages/guest/logistics-info?kdId=";
    private CourierInfoLsBean mInfoLsBean;
    private OrderInfoResEntity.DataBean myBaseBean;
    private SecKillOrderDetailEntity.DataBean mDetailInfo;

    /**
     * The beans must be Serializable because onCreate reads them with getSerializableExtra; this
     * overload uses the "data" key.
     */
    public static void start(Context context, CourierInfoLsBean bean, OrderInfoResEntity.DataBean mBaseBean) {
        Intent starter = new Intent(context, CourierDetailWebActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("id", bean);
        starter.putExtra("data", mBaseBean);
        context.startActivity(starter);
    }

    /**
     * Uses the "bean" key instead, which is how onCreate tells a seckill order from a regular one.
     */
    public static void start(Context context, CourierInfoLsBean bean, SecKillOrderDetailEntity.DataBean mBaseBean) {
        Intent starter = new Intent(context, CourierDetailWebActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("id", bean);
        starter.putExtra("bean", mBaseBean);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_webview_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("物流详情");
        mTitleRightIv.setImageResource(R.mipmap.ic_share_asw);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mInfoLsBean = (CourierInfoLsBean) getIntent().getSerializableExtra("id");
        myBaseBean = (OrderInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        mDetailInfo = (SecKillOrderDetailEntity.DataBean) getIntent().getSerializableExtra("bean");
        // Without a shipment, initWebView is skipped and the WebView loads nothing.
        if (mInfoLsBean == null) return;
        // Starting from "" turns whatever getType returns into text; if neither order is present,
        // both values stay empty and the URL carries "type=&odid=".
        String type = "";
        String odid = "";
        if (myBaseBean != null) {
            type = type + myBaseBean.getType();
            odid = myBaseBean.getId();
        } else if (mDetailInfo != null) {
            type = type + mDetailInfo.getType();
            odid = mDetailInfo.getId();
        }
        // Example: kdno "SF1", type 2, odid "88" and cpcode "SF" give
        // "...logistics-info?kdId=SF1&md=xs&type=2&odid=88&cpcode=SF&cpid=" followed by the cpid;
        // values are joined as-is, with no URL encoding.
        reqUrl = reqUrl + mInfoLsBean.getKdno() + "&md=xs&type=" + type + "&odid=" + odid + "&cpcode=" + mInfoLsBean.getCpcode() + "&cpid=" + PublicData.getCpid();
        initWebView();
    }

    private void initWebView() {
        mAboutWeb.setVerticalScrollbarOverlay(true);
        //启用javascript
        mAboutWeb.getSettings().setJavaScriptEnabled(true);
        //清除缓存
        mAboutWeb.clearCache(true);
        //加载URL
        mAboutWeb.loadUrl(reqUrl);
        // Any progress below 100 shows the loading state and 100 shows the content, so the
        // indicator follows each page load, including back navigation.
        mAboutWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    stateView.showContent();
                } else {
                    stateView.showLoading();
                }
            }
        });
    }

    /**
     * The return icon and the title both behave as back.
     */
    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                if (mAboutWeb.canGoBack()) {
                    mAboutWeb.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.title_right_iv:
                // Defaults used when neither order is present: a fixed description with an empty
                // title and image. With order number "A1" the title becomes "订单A1物流信息".
                String title = "";
                String des = "物流信息";
                String imgUrl = "";
                if (myBaseBean != null) {
                    title = "订单" + myBaseBean.getNo() + "物流信息";
                    if (myBaseBean.getGoods_ls() != null && myBaseBean.getGoods_ls().size() > 0) {
                        // Regular orders share the first goods image; seckill orders use the image
                        // of their object info.
                        imgUrl = myBaseBean.getGoods_ls().get(0).getGdimg();
                    }
                } else if (mDetailInfo != null) {
                    title = "订单" + mDetailInfo.getNo() + "物流信息";
                    if (mDetailInfo.getObj_info() != null) {
                        imgUrl = mDetailInfo.getObj_info().getImg();
                    }
                }
                // Shares reqUrl, so the link carries the same query, cpid included, that the
                // WebView loaded.
                WXEntryActivity.shareWebPageToWechat(this, reqUrl, imgUrl, des, title);
                break;
            default:
                break;
        }
    }

    /**
     * The back key is always consumed, either by going back in the page history or by finishing;
     * other keys return false and are left unhandled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAboutWeb.canGoBack()) {
                mAboutWeb.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage can
     * safely touch views; what == 1 carries a new title string.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mTitleContentTv.setText((String) msg.obj);
            }
        }
    };

    //JS调用Android方法
    private class SendParam {
        private Context mContext;

        public SendParam(Context context) {
            this.mContext = context;
        }

        /**
         * JavaScript-interface calls arrive off the main thread, so the title change is posted
         * through mHandler instead of being set here; only param2 is used, and an empty value is
         * ignored.
         */
        @JavascriptInterface
        public void sendParam(String param1, String param2) {
            if (!TextUtils.isEmpty(param2)) {
                Message message = new Message();
                message.what = 1;
                message.obj = param2;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Required by CommonContract.View; this activity issues no presenter request, so nothing
     * arrives here.
     */
    @Override
    public void loadData(Object entity) {

    }

    @Override
    public void loadNoData(Object entity) {

    }
}
