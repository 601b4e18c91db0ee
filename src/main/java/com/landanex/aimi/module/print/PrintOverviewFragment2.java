/*
 * Loads a print page in a WebView, built from the order parameters. In print mode, meaning any
 * from other than "1", it shows a cover and reports a print-count request. When the page calls
 * gotoApp.PrinterParams with non-empty data, a Handler message starts a system print job of the
 * WebView content. In preview mode ("1") the page is only displayed. back pops or finishes the
 * host activity depending on from.
 */
package com.landanex.aimi.module.print;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;

/**
 * Description:打印预览
 */
public class PrintOverviewFragment2 extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView tvReturn;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    /**
     * Sent as the app query parameter.
     */
    private String app = "app_imy";
    /**
     * Read once, when the fragment object is created.
     */
    private String cpid = PublicData.getCpid();
    private String odid = "";
    private String type = "";
    private String pre = "";
    private String type_od = "1";
    private String from = "";
    private String printUrl = "";
    private String printImgStr = "";
    private static final int MSG_SEARCH = 1;
    /**
     * The default Handler constructor binds to the creating thread's looper. Print work posted
     * from the JavaScript callback therefore runs there, not on the WebView's JavaScript thread.
     */
    private Handler mHandler = new PrintHandler(this);

    private static class PrintHandler extends Handler {
        /**
         * The weak reference keeps a queued message from holding the fragment alive.
         */
        private WeakReference<PrintOverviewFragment2> mReference;

        PrintHandler(PrintOverviewFragment2 fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH:
                    PrintOverviewFragment2 mFragment = mReference.get();
                    KLog.e("开始系统打印");
                    // Runs on the handler's looper, where the WebView can be touched.
                    mFragment.createWebPrintJob();
                    break;
                default:
                    break;
            }
        }
    }

    public static PrintOverviewFragment2 newInstance(String odid, String type, String pre, String typeOd, String from) {
        Bundle args = new Bundle();
        PrintOverviewFragment2 fragment = new PrintOverviewFragment2();
        args.putString("odid", odid);
        args.putString("type", type);
        args.putString("pre", pre);
        args.putString("type_od", typeOd);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_overview;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mRootView) {
        bindView(mRootView);
    }

    @Override
    public void initData() {
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        pre = getArguments().getString("pre");
        type_od = getArguments().getString("type_od");
        from = getArguments().getString("from");
        // "1".equals is null-safe, so a null from goes to the print branch.
        if ("1".equals(from)) {// 查看
            rlCover.setVisibility(View.GONE);
            tvReturn.setText("打印预览");
        } else {// 打印
            rlCover.setVisibility(View.VISIBLE);
            tvReturn.setText("打印");
            // 1.统计打印次数
            mPresenter.executePostUrl(mActivity, UrlConstants.commit_print_count(type, type_od, odid), 1);
        }

        // Null arguments are written into the query as the text "null". The millisecond v value
        // makes each URL unique, which works alongside clearCache.
        printUrl = "https://h5.printhost.example/print/index.html" + "?app=" + app + "&cpid=" + cpid + "&odid=" + odid + "&type=" + type + "&pview=" + pre + "&v=" + System.currentTimeMillis() + "&type_od=" + type_od;
        KLog.e("printUrl= " + printUrl);

        initWebView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            switch (entity.getType()) {
                case 1:// 打印次数
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * 加载 URL
     **/
    private void initWebView() {
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Clears the cache before loading so the page is fetched fresh.
        mWebView.clearCache(true);
        mWebView.loadUrl(printUrl);
        // The page reaches PrinterParams through the JavaScript object named gotoApp.
        mWebView.addJavascriptInterface(new JsInterface(mActivity), "gotoApp");
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void PrinterParams(String data) {// 打印数据参数输出
            KLog.e("接受图片打印数据");
            printImgStr = data;
            if ("1".equals(from)) {
                KLog.i("不需要打印，只预览");
            } else {
                // Empty data shows an error toast and starts no print.
                if (CommonUtils.isNotEmptyStr(printImgStr)) {//打印
                    mHandler.sendEmptyMessage(MSG_SEARCH);
                } else {
                    ToastUtil.error("打印数据为空");
                }
            }
        }
    }

    /**
     * printImgStr is used only for the emptiness check. The job prints whatever the WebView has
     * rendered.
     */
    private void createWebPrintJob() {
        //  系统打印
        PrintManager printManager = (PrintManager) mActivity.getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " Document";

        PrintDocumentAdapter printAdapter;
        // From LOLLIPOP on, the adapter takes the job name. Older versions use the no-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            printAdapter = mWebView.createPrintDocumentAdapter(jobName);
        } else {
            printAdapter = mWebView.createPrintDocumentAdapter();
        }
        // Default attributes leave paper size and printer to the system print dialog.
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        // "1" pops back to the previous fragment and "0" finishes the host activity. Other values
        // do nothing.
        if (from.equals("1")) pop();
        else if (from.equals("0")) mActivity.finish();
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
            default:
                break;
        }
    }

    //  延迟
    private void delayBack() {
        // Posted through mHandler, so onDestroy's removeCallbacksAndMessages cancels it if it is
        // still pending.
        Runnable runnable = this::back;
        mHandler.postDelayed(runnable, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and runnable, including a queued print.
        mHandler.removeCallbacksAndMessages(null);
    }

}
