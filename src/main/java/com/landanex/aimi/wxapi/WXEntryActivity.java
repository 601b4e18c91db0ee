/*
 * Hosts the WeChat SDK callback entry and a set of static helpers that build share, mini-program
 * launch and payment requests. The activity hands its launching intent to the shared
 * MyApplication.iwxapi, which calls back onReq or onResp; onResp turns a successful auth response
 * into an in-app broadcast carrying the login code, logs other results, and then closes the
 * activity. The share helpers create their own IWXAPI, build a WXMediaMessage and send it to the
 * chat scene, with a thumbnail produced by bmpToByteArray either synchronously from a bundled
 * image or after an asynchronous Glide load. commonShareToXcx and isShowShareItem apply the same
 * shop-matching rule, and the static wxPath field is shared between commonShareToXcx and its
 * dialog callback.
 */
package com.landanex.aimi.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class WXEntryActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements
        CommonContract.View, IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class
            .getSimpleName();

    /**
     * Action of the login broadcast sent from onResp; the broadcast is limited to this app's
     * package and carries the extras "type" (WxData.LOGIN_SUCCESS) and "code", whose keys equal
     * WxData.TYPE_KEY and WxData.CODE_KEY.
     */
    public static final String WX_LOGIN_SUCCESS = "android.intent.action.aimi_wx_login_SUCCESS";
    /**
     * Thumbnails are scaled to exactly 250 by 200 pixels whatever the source aspect ratio, so
     * wider or taller images are stretched.
     */
    private static final int THUMB_SIZE_W = 250;
    private static final int THUMB_SIZE_H = 200;
    private Activity mActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the SDK's intent and calls onReq or onResp on this activity; it
        // relies on MyApplication.iwxapi being created and registered beforehand.
        MyApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An already running instance receives the next SDK callback here, so the new intent has
        // to be dispatched just as in onCreate.
        MyApplication.iwxapi.handleIntent(intent, this);
        mActivity = WXEntryActivity.this;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The chosen string resource is only used for the log line below; it is not shown to the
        // user.
        int result = 0;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        KLog.i("wx= " + getString(result) + ", type=" + baseResp.getType());
        // Only successful responses reach the login branch; a denied or cancelled auth sends no
        // broadcast, so listeners simply never receive a code.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            LogUtil.i("WXEntryActivity", "handleIntent" + baseResp);
            LogUtil.i("WXEntryActivity", "handleIntent" + baseResp.errStr);
            LogUtil.i("WXEntryActivity", "handleIntent openId：" + baseResp.openId);
            if (baseResp instanceof SendAuth.Resp) {
                Intent intent;
                //授权登陆
                SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
                String code = newResp.code;
                LogUtil.i("WXEntryActivity", "handleIntent openId:" + newResp.openId);
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Log.i(TAG, "code received");
                    //广播登陆code值
                    intent = new Intent();
                    intent.setAction(WX_LOGIN_SUCCESS);
                    // setPackage keeps the broadcast inside this app, so only its own receivers
                    // get the auth code.
                    intent.setPackage(getPackageName());
                    intent.putExtra("type", WxData.LOGIN_SUCCESS);
                    intent.putExtra("code", code);
                    sendBroadcast(intent);
                }
                if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                    String extraData = launchMiniProResp.extMsg;

                }
            }
        }
        // Mini-program launch responses are handled whatever their errCode, and extMsg is only
        // logged.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            KLog.i("wx= " + extraData);
        }
        // Payment results are only logged here; nothing is forwarded to the rest of the app.
        if (baseResp.getType() == 5) {//微信支付
            KLog.e(TAG, "onPayFinish,errCode= " + baseResp.errCode);
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    KLog.e("成功--------");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    KLog.e("放弃--------");
                    break;
                default:
                    break;
            }
        }
        // Runs for every response type, so the activity never stays on screen after a callback.
        finish();
    }


    /**
     * 生成带时间戳的事务标识
     */
    public static String buildTransaction(final String type) {
        // The transaction is the type followed by the current millisecond count, for example
        // "webpage" plus those digits; a null type yields the digits alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 缩放并转化为JPEG字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // The input bitmap is recycled right after scaling whatever needRecycle says, so callers
        // must not use it afterwards; needRecycle only decides whether the scaled copy is
        // recycled.
        final Bitmap bitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE_W, THUMB_SIZE_H, true);
        bmp.recycle();
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG quality is lowered step by step until the bytes fit the 32 KB thumbnail limit.
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Compression runs at most ten times, from quality 100 down to 10; for example 80 KB at
        // 100, 40 KB at 90 and 30 KB at 80 stops at 80. At quality 10 the loop ends even if the
        // data is still over 32 KB.
        while (output.size() > 32 * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            bitmap.recycle();
        }
        final byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void shareWebPageToWechat(final Context context, final String path, final String imageUrl, String title, String desc) {
        KLog.e("share web path= " + path + " ,imageUrl= " + imageUrl);
        // A fresh IWXAPI is made for each share, so no state is kept between calls.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, WxData.WEIXIN_APP_ID);

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = path;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        // With no image URL the bundled default image becomes the thumbnail and the request is
        // sent at once; otherwise sending waits for Glide.
        if (CommonUtils.isEmpty(imageUrl)) {
            msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_image), false);
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Scene 0 sends the message to a chat, matching the existing comment on the send call.
            req.scene = 0;
            api.sendReq(req); // 发送到聊天界面
        } else {
            //加载缩略图
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                //因为资源加载完毕，才能进行bitmap处理
                                msg.thumbData = bmpToByteArray(resource.copy(Bitmap.Config.ARGB_8888, false), false);
                                if (msg.thumbData == null) {
                                    KLog.e("缩略图为空");
                                }
                                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("webpage");
                                req.message = msg;
                                req.scene = 0;
                                // The request is sent only from onResourceReady, so if the image
                                // fails to load or arrives null nothing is shared.
                                api.sendReq(req); // 发送到聊天界面
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Static so the dialog callback in commonShareToXcx can write it; every call to
     * commonShareToXcx resets it to an empty string first.
     */
    private static String wxPath;

    public static void commonShareToXcx(final Context context, List<String> userList, List<SaleCloudShopEntity> subList, final String shareImg, final String shareId, final String shareTitle
            , final String shareTxt, final int shareType, final int goodsFrom) {
        wxPath = "";
        // Keeps each shop in subList whose idyun equals an entry of userList and whose appid0
        // passes isCanShare; a shop matching several equal entries is added once per match.
        final List<ScreenEntity> mShareList = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(userList)) {
            for (String str : userList) {
                for (SaleCloudShopEntity sub : subList) {
                    if (str.equals(sub.getIdyun())) {
                        if (CommonUtils.isCanShare(sub.getAppid0())) {
                            ScreenEntity en = new ScreenEntity();
                            en.setId(sub.getIdyun());
                            en.setName(sub.getName());
                            en.setOriginalId(sub.getAppid0());
                            mShareList.add(en);
                        }
                    }
                }
            }
        }
        // Exactly one match shares straight away; more than one opens a chooser; no match does
        // nothing.
        if (mShareList.size() == 1) {
            String imgUrl = CommonUtils.setEmptyStr(shareImg);
            if (shareType == 1) {
                // If shareType is neither 1 nor 2, wxPath stays empty and the mini program is
                // opened without a page path.
                wxPath = UrlConstants.share_goods_to_wx(CommonUtils.setEmptyStr(shareId), mShareList.get(0).getId(), goodsFrom);
            }
            if (shareType == 2) {
                wxPath = UrlConstants.share_project_to_wx(CommonUtils.setEmptyStr(shareId), mShareList.get(0).getId());
            }
            // Title and text are joined by a newline, so "Sale" and "Today only" become
            // "Sale\nToday only"; setEmptyStr is applied to each part before joining.
            StringBuffer shareBuffer = new StringBuffer().append(CommonUtils.setEmptyStr(shareTitle)).append("\n").append(CommonUtils.setEmptyStr(shareTxt));
            shareToXCX2(context, imgUrl, wxPath, shareBuffer.toString(), mShareList.get(0).getOriginalId());
        }
        if (mShareList.size() > 1) {
            DialogUtils.showListSingleChoiceDialog2(context, "选择一个云店分享", R.string.select_one_yunshop_to_share, mShareList, new DialogUtils.DialogSingleClickListenter() {
                @Override
                public void OnSureClick(int whichButton) {
                    String imgUrl = CommonUtils.setEmptyStr(shareImg);
                    if (shareType == 1) {
                        wxPath = UrlConstants.share_goods_to_wx(CommonUtils.setEmptyStr(shareId), mShareList.get(whichButton).getId(), goodsFrom);
                    }
                    if (shareType == 2) {
                        wxPath = UrlConstants.share_project_to_wx(CommonUtils.setEmptyStr(shareId), mShareList.get(whichButton).getId());
                    }
                    StringBuffer shareBuffer = new StringBuffer().append(CommonUtils.setEmptyStr(shareTitle)).append("\n").append(CommonUtils.setEmptyStr(shareTxt));
                    shareToXCX2(context, imgUrl, wxPath, shareBuffer.toString(), mShareList.get(whichButton).getOriginalId());
                }

                @Override
                public void OnCancelClick() {

                }
            });
        }
    }

    // Single mini-program form: shares through the app's own mini program (WxConstants.wx_original_id).
    public static void shareToXCX(final Context context, final String url, final String path, final String title) {
        shareToXCX2(context, url, path, title, com.landanex.aimi.constants.WxConstants.wx_original_id);
    }

    /**
     * 分享小程序
     */
    public static void shareToXCX2(final Context context, final String url, final String path, final String title, final String originalId) {
        KLog.e("share path= " + path + " ,original id= " + originalId);
        // An empty original id shows an error toast and sends nothing, since the mini program is
        // addressed by that id.
        if (CommonUtils.isEmpty(originalId)) {
            ToastUtil.error("原始id为空");
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(context, WxData.WEIXIN_APP_ID);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // webpageUrl is the fallback page for clients that cannot open mini programs.
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = 0; // 正式版
        miniProgramObj.userName = originalId; // 小程序原始id
        // path is the value built by UrlConstants in commonShareToXcx, or whatever the caller
        // passes through shareToXCX.
        miniProgramObj.path = path; // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title; // 小程序消息title
        msg.description = "小程序消息desc"; // 小程序消息desc
        // The thumbnail is produced the same way as in shareWebPageToWechat: the default image
        // synchronously for an empty URL, otherwise after Glide finishes loading.
        if (CommonUtils.isEmpty(url)) {
            msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_image), false);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            req.scene = 0;
            api.sendReq(req);
        } else {
            //加载缩略图
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                //因为资源加载完毕，才能进行bitmap处理
                                msg.thumbData = bmpToByteArray(resource.copy(Bitmap.Config.ARGB_8888, false), false);
                                if (msg.thumbData == null) {
                                    KLog.e("缩略图为空");
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("miniProgram");
                                req.message = msg;
                                req.scene = 0;
                                // Sent only once a non-null bitmap has loaded; a failed load sends
                                // no request.
                                api.sendReq(req);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * 判断是否显示分享到小程序
     */
    public static boolean isShowShareItem(List<String> userList, List<SaleCloudShopEntity> subList) {
        // Uses the same match rule as commonShareToXcx, so true means that method has at least one
        // shop to share to.
        int count = 0;
        // A null or empty list on either side yields false without looping.
        if (userList != null && userList.size() > 0 && subList != null && subList.size() > 0) {
            for (String str : userList) {
                for (SaleCloudShopEntity sub : subList) {
                    if (str.equals(sub.getIdyun())) {
                        if (CommonUtils.isCanShare(sub.getAppid0())) {
                            count += 1;
                        }
                    }
                }
            }
        }
        return count > 0;
    }

    /**
     * 从APP拉起小程序
     */
    public static void launchAswXcxFromApp(final Context context, String path) {
        // Launches a mini program instead of sharing one; the SDK reports the outcome to onResp as
        // a COMMAND_LAUNCH_WX_MINIPROGRAM response.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxData.WEIXIN_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path; // 拉起小程序页面的路径
        req.miniprogramType = 0; // 正式版
        api.sendReq(req);
    }

    /**
     * 分享小程序
     */
    public static void shareToAswXcx(final Context context, final String url, final String title) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, WxData.WEIXIN_APP_ID);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = 0; // 正式版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
        // The page path is fixed, and its query marks the visit as coming from a share; only the
        // title and thumbnail vary per call.
        miniProgramObj.path = "/pages/index/index?isShare=true"; // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title; // 小程序消息title
        msg.description = "小程序消息desc"; // 小程序消息desc
        if (CommonUtils.isEmpty(url)) {
            msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_image), false);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            req.scene = 0;
            api.sendReq(req);
        } else {
            //加载缩略图
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                //因为资源加载完毕，才能进行bitmap处理
                                msg.thumbData = bmpToByteArray(resource.copy(Bitmap.Config.ARGB_8888, false), false);
                                if (msg.thumbData == null) {
                                    KLog.e("缩略图为空");
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("miniProgram");
                                req.message = msg;
                                req.scene = 0;
                                api.sendReq(req);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * 分享本地图片
     */
    public static void shareLocalImage(Context context, String imgPath) {
        // The decoded bitmap serves as both the full image and the thumbnail source.
        Bitmap bmp = BitmapFactory.decodeFile(imgPath);
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxData.WEIXIN_APP_ID);
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // bmpToByteArray recycles bmp after scaling, and bmp is the same bitmap already placed in
        // imgObj above.
        msg.thumbData = bmpToByteArray(bmp, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = 0;
        api.sendReq(req);
    }

    /**
     * Copies the server-issued payment parameters into a PayReq and sends it through the shared
     * MyApplication.iwxapi; a null parameter bean shows an error toast and sends nothing.
     */
    public static void wxPay(WxPayParamEntity.DataBean.PayParamBean payParamBean) {
        if (payParamBean != null) {
            PayReq req = new PayReq();
            req.appId = payParamBean.getAppid();
            req.partnerId = payParamBean.getMch_id();
            req.prepayId = payParamBean.getPrepay_id();
            // packageValue is a fixed string and is not taken from the server parameters.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = payParamBean.getNonce_str();
            req.timeStamp = payParamBean.getTimestamp();
            req.sign = payParamBean.getSign();
            MyApplication.iwxapi.sendReq(req);
        } else {
            ToastUtil.error("微信支付参数为空");
        }
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

}
