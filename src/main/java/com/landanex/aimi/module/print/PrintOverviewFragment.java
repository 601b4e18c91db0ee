/*
 * Shows a web page that renders a print preview, then prints it either as a bitmap sent over the
 * network to a POS printer when the stored paper width is "80", or through the Android system
 * print dialog for any other non-empty width. onBindView reads the arguments and the stored width,
 * binds PosprinterService for width 80, and loads the page with a JavaScript bridge named
 * "gotoApp". The page calls PrinterParams with a base64 image. For width 80 the chain is
 * connectNet, toBitmap, startPrint and delayBack; otherwise handler message 1 runs
 * createWebPrintJob. ISCONNECT and myBinder are static, so every instance of the fragment shares
 * them, and the service must be connected before the page calls back.
 */
package com.landanex.aimi.module.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BitmapUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

/**
 * 打印预览
 */
public class PrintOverviewFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView tvReturn;
    @BindView(R.id.iv_finish)
    ImageView iv_finish;
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Filled from the fragment arguments in onBindView; app, cpid, odid, type and pre become query
     * parameters of the page URL, with pre sent as "pview".
     */
    private String app = "";
    private String cpid = "";
    private String odid = "";
    private String type = "";
    private String pre = "";
    private String odtype = "";
    private String from = "";
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Read from the MMKV key "printer_pager"; "80" selects the network printer path, and any other
     * non-empty value selects system printing.
     */
    private String pager = ""; // 打印的纸张宽度  80 58 pager
    /**
     * Set by the connect callbacks in connectNet and checked by startPrint before any data is
     * written.
     */
    public static boolean ISCONNECT = false;
    /**
     * Assigned in onServiceConnected; stays null until the bound service connects.
     */
    public static IMyBinder myBinder;
    private String printUrl = "";
    /**
     * Base64 image text handed over by the page through PrinterParams and decoded in toBitmap.
     */
    private String printImgStr = "";
    /**
     * Compared with BaseEntity.getType() in loadData, so only responses of type 10 are treated as
     * a counted print.
     */
    private int reqCountType10 = 10;//增加次数

    /**
     * Keys stored here must match the ones onBindView reads back, since the fields are only filled
     * from these arguments.
     */
    public static PrintOverviewFragment newInstance(String app, String cpid, String odid, String type, String pre, String odtype, String from) {
        Bundle args = new Bundle();
        PrintOverviewFragment fragment = new PrintOverviewFragment();
        args.putString("app", app);
        args.putString("cpid", cpid);
        args.putString("odid", odid);
        args.putString("type", type);
        args.putString("pre", pre);
        args.putString("odtype", odtype);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            if (((BaseEntity) o).getType() == reqCountType10) {//成功增加打印次数
                KLog.i("打印次数 +1");
            }
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_overview;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);//初始化黄油刀控件绑定框架
        initLeftTopMenuBtn(tvReturn);//初始化topBar返回按钮
        app = getArguments().getString("app");
        cpid = getArguments().getString("cpid");
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        pre = getArguments().getString("pre");
        odtype = getArguments().getString("odtype");
        from = getArguments().getString("from");
        // A "from" of "1" means preview only; PrinterParams checks the same value and skips
        // printing.
        if ("1".equals(from)) {
            rlCover.setVisibility(View.GONE);//仅仅是预览，不显示遮罩内容
            tvReturn.setText("打印预览");
        } else {      //真实数据 不为1
            rlCover.setVisibility(View.VISIBLE);//显示遮罩内容
            tvReturn.setText("打印");
        }
        // The v parameter carries the current time so each load has a distinct URL; together with
        // clearCache in initWebView this keeps a stale page from being shown.
        printUrl = "https://h5.printpreview.example/print/index.html?app=" + app + "&cpid=" + cpid + "&odid=" + odid + "&type=" + type + "&pview=" + pre + "&v=" + System.currentTimeMillis();//prod

        //获取打印纸张宽度

        pager = mmkv.decodeString("printer_pager");
        KLog.e("打印的纸张宽度= " + pager + ",printUrl= " + printUrl);
        // With no width stored, the service is not bound and the page is not loaded, so nothing
        // can be printed until a width is saved.
        if (CommonUtils.isEmpty(pager)) {//打印纸张宽度为空
            iv_finish.setImageResource(R.mipmap.ic_error);
            tv_txt.setText("请先设置打印纸张宽度");
        } else {
            // Binding starts here, before the page loads, so the service can connect before the
            // page's callback needs myBinder.
            if (pager.equals("80")) {//80mm 需要连接打印机
                initPrinter();
            }
            initWebView();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press; back() finishes the whole host activity rather
        // than popping only this fragment.
        back();
        return true;
    }

    public void back() {
        mActivity.finish();
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    private void initPrinter() {
        // 绑定打印服务
        Intent intent = new Intent(mActivity, PosprinterService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later, asynchronously,
        // in mSerconnection.
        mActivity.bindService(intent, mSerconnection, Context.BIND_AUTO_CREATE);
    }

    private void initWebView() {
        // 允许显示滚动条
        mWebView.setVerticalScrollbarOverlay(true);
        WebSettings webSettings = mWebView.getSettings(); // 设定支持JavaScript
        // JavaScript must be on for the page to render and to call the gotoApp bridge.
        webSettings.setJavaScriptEnabled(true);
        mWebView.clearCache(true);
        mWebView.loadUrl(printUrl);
        // The page reaches JsInterface as the global object "gotoApp". Its annotated methods are
        // called on a WebView background thread, which is why PrinterParams posts its text updates
        // through mHandler.
        mWebView.addJavascriptInterface(new JsInterface(mActivity), "gotoApp");
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    private void createWebPrintJob(WebView webViewmHasLoaded) {
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) mActivity.getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " Document";
        PrintDocumentAdapter printDocumentAdapter;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            printDocumentAdapter = webViewmHasLoaded.createPrintDocumentAdapter(jobName);
        } else {
            printDocumentAdapter = null;
        }
        // Create a print job with name and adapter instance
        PrintJob printJob = printManager.print(jobName, printDocumentAdapter, new PrintAttributes.Builder().build());
        if (printJob.isCancelled()) {
            KLog.e("isCancelled");
        } else {
            commitPrintCount();
        }
        if (printJob.isStarted()) {
            KLog.e("isStarted");
        }

    }

    ServiceConnection mSerconnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            KLog.e("myBinder", "disconnect");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 绑定成功后，取得MyBinder，用于指令的发送
            myBinder = (IMyBinder) service;
            KLog.e("myBinder", "connect");
        }
    };

    /**
     * The handler uses the looper of the thread that constructs the fragment; PrinterParams sends
     * work here to leave the JavaScript bridge thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by PrinterParams when the paper width is not "80".
                case 1://有纸类型系统打印
                    KLog.e("开始系统打印");
                    createWebPrintJob(mWebView);
                    break;
            }
        }
    };

    /**
     * 连接网络打印机
     *
     * @param ip
     */
    private void connectNet(String ip) {
        if (ip == null && ISCONNECT) {
            KLog.e("连接失败");
            tv_txt.setText("连接失败");
        } else {
            // Connects to port 9100 at the stored IP; on success the flag is set and the image is
            // printed at once through toBitmap.
            myBinder.ConnectNetPort(ip, 9100, new TaskCallback() {
                @Override
                public void OnSucceed() {
                    ISCONNECT = true;
                    KLog.e("连接成功");
                    tv_txt.setText("连接成功");
                    toBitmap();
                }

                @Override
                public void OnFailed() {
                    ISCONNECT = false;
                    KLog.e("连接失败");
                    tv_txt.setText("连接失败");
                }
            });
        }
    }

    private void toBitmap() {
        // A null result ends the flow silently, with no message and no print.
        Bitmap bitmap = BitmapUtil.base64ToBitmap(printImgStr);
        if (bitmap != null) {
            KLog.e("转为bitmap= " + bitmap.getByteCount() + ",,h=" + bitmap.getHeight() + ",,w= " + bitmap.getWidth());
            startPrint(bitmap);
        }
    }

    private void startPrint(final Bitmap bitmap) {
        KLog.e("发送数据成功...");
        tv_txt.setText("发送数据成功...");
        // Without a successful connectNet the data is not sent and the user is asked to connect
        // first.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {

                @Override
                public void OnSucceed() {
                    KLog.e("打印成功");
                    tv_txt.setText("打印成功!");
                    // Only after the printer accepts the data is the count committed and the
                    // delayed disconnect and exit scheduled.
                    commitPrintCount();
                    delayBack();
                }

                @Override
                public void OnFailed() {
                    KLog.e("打印失败");
                    tv_txt.setText("打印失败");
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    List<byte[]> list = new ArrayList<byte[]>();
                    // 初始化打印机
                    list.add(DataForSendToPrinterPos80.initializePrinter());

                    // The bitmap is converted with dithering into a centred raster image, with 576
                    // passed as its width.
                    list.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmap, BitmapToByteData.BmpType.Dithering, BitmapToByteData.AlignType.Center, 576));

                    // 走纸换行
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    // 切纸
                    list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0));
                    return list;
                }
            });
        } else {
            ToastUtil.error("首次需要连接");
        }
    }

    //js回传的对象
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void PrinterParams(String info) {
            KLog.e("完成接受数据...");
            printImgStr = info;
            if ("1".equals(from)) {
                KLog.i("不需要打印，只预览");
            } else {//真实数据 不为1
                // An empty string or no data shows "打印数据为空" and starts no print.
                if (CommonUtils.isNotEmptyStr(printImgStr)) {

                    if (pager.equals("80")) {//80mm 需要连接打印机
                        String ip = mmkv.decodeString("printer_ip");
                        KLog.e("ip地址= " + ip);
                        // An empty stored IP stops the network print and asks the user to set one.
                        if (CommonUtils.isEmpty(ip)) {//打印机IP地址为空
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    tv_txt.setText("请先设置打印机IP地址");
                                }
                            });
                        } else {
                            connectNet(ip);
                        }
                    } else {//58 系统打印
                        mHandler.sendEmptyMessage(1);
                    }
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_txt.setText("打印数据为空");
                        }
                    });
                }
            }
        }
    }

    private void delayBack() {
        // Waits three seconds after a successful print, then disconnects and leaves; back() runs
        // even when myBinder is null.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myBinder != null) {
                    //断开网络端口
                    myBinder.DisconnetNetPort(new TaskCallback() {
                        @Override
                        public void OnSucceed() {
                            KLog.e("断开网络连接 ok");
                        }

                        @Override
                        public void OnFailed() {
                            KLog.e("断开网络连接 fail");
                        }
                    });
                    //断开当前端口
                    myBinder.DisconnectCurrentPort(new TaskCallback() {
                        @Override
                        public void OnSucceed() {
                            KLog.e("断开当前端口 ok");
                        }

                        @Override
                        public void OnFailed() {
                            KLog.e("断开当前端口 fail");
                        }
                    });
                }
                back();
            }
        }, 1000 * 3); //3s 以后 断开 网络
    }

    public void commitPrintCount() {
    }
}
