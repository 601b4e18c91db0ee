/*
 * Shows a bottom-anchored dialog for sharing to WeChat friends or the WeChat timeline. The
 * constructor picks one of three content modes: a link with title and description, an image URL,
 * or an in-memory bitmap. In image-URL mode, GlideUtil downloads the picture and reports a file
 * path into imgPath, and the share later reads the image back from that file. Clicks pass through
 * the AspectDoubleClick aspect to handleClick, which picks the share method from the mode flags
 * and then dismisses. saveBitmap writes a JPEG under a random name to external storage when it is
 * mounted, otherwise to internal storage.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.callback.FileCallBack;
import com.landanex.aimi.shared.util.AppUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 微信朋友圈选择
 */

public class ShareSelectorDialog extends Dialog implements View.OnClickListener {

    /**
     * Built once by initStaticParts in the static block; onClick needs it for every click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    TextView mCloseTv;
    protected TextView wechat_friendTv;//微信好友
    protected TextView wechat_friendsTv;//微信朋友圈
    protected TextView qq_friendTv;//QQ好友
    private Activity context;
    /**
     * Remote image address; it is loaded into the preview and saved to a file only when showImg is
     * true.
     */
    private String shareUrlimg = "";
    /**
     * Set by the three-argument string constructor; handleClick tests it before showBitmap, so it
     * takes priority.
     */
    private boolean showImg = false;
    /**
     * Stays empty until the GlideUtil callback reports the saved file, so an image share made
     * before the download finishes sees an empty path.
     */
    private String imgPath = "";
    private String shareUrl = "";//网址
    private String title = "";//标题
    private String content = "";//说明
    private ImageView iv;
    /**
     * Edge length in pixels of the square WeChat thumbnail.
     */
    public static final int THUMB_SIZE = 150;
    /**
     * shareWXBitmap recycles this bitmap after scaling it.
     */
    private Bitmap bitmap;
    /**
     * Set only by the bitmap constructor; selects shareWXBitmap whenever showImg is false.
     */
    private boolean showBitmap = false;
    private Tencent mTencent;
    /**
     * Controls only whether the bitmap appears in the preview; the share path is chosen by
     * showBitmap.
     */
    private boolean showLoaclImg = false;
    /**
     * 保存图片的路径
     */
    private static final String SD_PATH = "/aimiyun/pic/";
    private static final String IN_PATH = "/aimiyun/pic/";

    static {
        initStaticParts();
    }

    /**
     * Link mode: both flags stay false, so either WeChat button goes to shareWXUrl; shareUrlimg is
     * stored but not loaded.
     */
    public ShareSelectorDialog(Activity context, String shareUrl, String title, String content, String shareUrlimg) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
        this.shareUrl = shareUrl;
        this.shareUrlimg = shareUrlimg;
        this.title = title;
        this.content = content;
    }



    /**
     * Bitmap mode: showBitmap is always set here, while isLoacl only decides the preview.
     */
    public ShareSelectorDialog(Activity context, Bitmap bitmap,boolean isLoacl) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
        this.bitmap = bitmap;
        this.showBitmap = true;
        this.showLoaclImg = isLoacl;
    }

    /**
     * Image-URL mode when showImg is true; with false and no bitmap, clicks fall through to
     * shareWXUrl.
     */
    public ShareSelectorDialog(Activity context, String shareUrlimg, boolean showImg) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
        this.shareUrlimg = shareUrlimg;
        this.showImg = showImg;
    }

    /**
     * No content or flags are set, so both WeChat buttons go to shareWXUrl.
     */
    public ShareSelectorDialog(Activity context) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;

    }

    // join point describing onClick, passed to the double-click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ShareSelectorDialog.java", ShareSelectorDialog.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.ShareSelectorDialog",
                        "android.view.View", "view", "", "void"), 171);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_selector);
        CommonUtils.initDialogWindow(this.getWindow(), Gravity.BOTTOM);
        // Touching outside closes the dialog without reaching handleClick.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        LinearLayoutManager LayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LayoutManager.setAutoMeasureEnabled(true);

        mCloseTv = (TextView) findViewById(R.id.closeBtn);
        wechat_friendTv = (TextView) findViewById(R.id.wechat_friend);
        wechat_friendsTv = (TextView) findViewById(R.id.wechat_friends);
        qq_friendTv = (TextView) findViewById(R.id.qq_friend);

        mCloseTv.setOnClickListener(this);
        wechat_friendTv.setOnClickListener(this);
        wechat_friendsTv.setOnClickListener(this);
        qq_friendTv.setOnClickListener(this);

        // The preview keeps its layout-defined state unless one of the two branches below runs.
        iv = findViewById(R.id.iv);
        if (showImg) {
            iv.setVisibility(View.VISIBLE);
            // savePicture shows the image and reports the saved file path through FileUrl;
            // shareWXImg later reads that path.
            GlideUtil.savePicture(context, shareUrlimg, iv, new FileCallBack() {
                @Override
                public void FileUrl(String url) {
                    imgPath = url;
                    LogUtil.w("ShareSelectorDialog","ShareSelectorDialog:"+imgPath);
                }

                @Override
                public void loadFailure() {
                    LogUtil.w("ShareSelectorDialog","ShareSelectorDialog:loadFailure");
                    // On failure the image is only displayed, with a placeholder. imgPath stays
                    // empty, so a WeChat-friend share then shows the error toast.
                    GlideUtil.loadImageViewLoding(context, shareUrlimg, iv, R.drawable.default_image, R.drawable.default_image);
                }
            });
        }else if(showLoaclImg){
            // Local-bitmap preview; showImg is false here because only the bitmap constructor sets
            // showLoaclImg.
            iv.setImageBitmap(bitmap);
        }
    }

    // click handling routed through the double-click aspect
    @Override
    public void onClick(View v) {
        try {
            // The join point records this dialog as both this and target, with the clicked view as
            // its argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            click.onClickListener(new ShareSelectorDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect through unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * showImg is tested before showBitmap, and the link share is the fallback. Only the friend
     * branch checks for an empty imgPath. Example: showImg true with imgPath "" shows 该图片无法分享
     * instead of sharing. Views are compared through their fields, so initViews must already have
     * run. Every click, close included, ends at the dismiss below, after any share call.
     */
    static final void handleClick(ShareSelectorDialog dialog, View v, JoinPoint point) {
        // Close needs no action of its own; it only reaches the dismiss at the end.
        if (v.getId() == dialog.mCloseTv.getId()) {
            //关闭
        } else if (v.getId() == dialog.wechat_friendTv.getId()) {//微信好友
            if (dialog.showImg) {
                if (!CommonUtils.isEmpty(dialog.imgPath)) {
                    dialog.shareWXImg(false);
                } else {
                    ToastUtil.error("该图片无法分享");
                }
            } else if (dialog.showBitmap) {
                dialog.shareWXBitmap(false);
            } else {
                dialog.shareWXUrl(false);
            }
        } else if (v.getId() == dialog.wechat_friendsTv.getId()) {//微信朋友圈
            if (dialog.showImg) {
                dialog.shareWXImg(true);
            } else if (dialog.showBitmap) {
                dialog.shareWXBitmap(true);
            } else {
                dialog.shareWXUrl(true);
            }
        } else if (v.getId() == dialog.qq_friendTv.getId()) {//qq

        }
        dialog.dismiss();
    }

    private void shareWXUrl(boolean isTimelineCb) {
    }

    /**
     * Reads the downloaded file back, decodes it, makes a 150x150 thumbnail and sends a WeChat
     * image request to the chat or the timeline. Exceptions thrown from the thumbnail step onward
     * become a 分享失败 toast.
     */
    private void shareWXImg(boolean isTimelineCb) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bmp = BitmapFactory.decodeStream(fis);
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        try {
            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // The decoded source bitmap is recycled right after the scaled thumbnail copy is made.
            bmp.recycle();
            // needRecycle is true, so bmpToByteArray also recycles thumbBmp.
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Prefix plus the current millisecond count, e.g. "img" followed by the digits of
            // System.currentTimeMillis().
            req.transaction = buildTransaction("img");
            req.message = msg;
            // true targets the WeChat timeline (朋友圈); false targets a single chat.
            if (isTimelineCb) {//朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            MyApplication.iwxapi.sendReq(req);
        } catch (Exception e) {
            ToastUtil.error("分享失败");
        }
    }

    /**
     * Builds the same request as shareWXImg from the dialog's in-memory bitmap. No try block
     * surrounds the scaling or the send, so an exception there propagates out through onClick's
     * rethrow.
     */
    private void shareWXBitmap(boolean isTimelineCb) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // From here on the bitmap field holds a recycled bitmap.
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (isTimelineCb) {//朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        MyApplication.iwxapi.sendReq(req);
    }

    /**
     * A null type yields the bare millisecond timestamp.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Builds a QQ image-share bundle that points at the downloaded file in imgPath and names the
     * app through AppUtils, then hands it to mTencent with qqShareListener.
     */
    protected void onClickShareImg() {
        final Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgPath);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName(context));
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        mTencent.shareToQQ(context, params, qqShareListener);
    }

    /**
     * Builds a default QQ share carrying title, summary, target link and fixed app-name and appid
     * values.
     */
    private void onClickShareUrl() {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);// 标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content);// 摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);// 内容地址
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");// 来源
        params.putString("appid", "YOUR_QQ_APP_ID");
        mTencent.shareToQQ(context, params, qqShareListener);
    }

    /**
     * The bitmap is first written to a new JPEG because the QQ image share takes a local file
     * path. If saveBitmap returns null, that null is put in the bundle as the path.
     */
    private void onClickShareBitmap() {
        Bundle params = new Bundle();
        String url = saveBitmap(context, bitmap);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName(context));
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        mTencent.shareToQQ(context, params, qqShareListener);
    }

    /**
     * A random UUID string gives each saved JPEG a distinct name, so repeated saves do not
     * overwrite each other.
     */
    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * Uses the path from CommonUtils.getExternalPath2 plus /aimiyun/ when external storage is
     * mounted, otherwise the app's internal files directory plus SD_PATH. Returns the absolute
     * path of the written JPEG, or null when creating or writing the file throws IOException.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        {
            String filePath;
            //判断sd卡是否挂载
            if (Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState())) {
                filePath = CommonUtils.getExternalPath2()+"/aimiyun/" ;
            } else {
                //使用应用内部存储
                File dirSrc = context.getApplicationContext().getFilesDir();
                String path = dirSrc.getAbsolutePath();
                filePath = path + SD_PATH;
            }
            File file = new File(filePath + generateFileName() + ".jpg");
            try {
                if (!file.exists()) {
                    // Parent folders are created first because the target directory may not exist
                    // yet.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                // Quality 100 is the top of the 0 to 100 JPEG quality scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            LogUtil.w("pitch1","pitch1:"+file.getAbsolutePath());

            return file.getAbsolutePath();
        }
    }

    /**
     * Crops the bitmap to a square from its top-left corner, with a side equal to the shorter
     * edge. It draws that square onto an RGB_565 canvas, encodes it as JPEG at quality 100 and
     * returns the bytes. Example: a 150x150 thumbnail gives i = j = 150, and a 300x200 bitmap
     * gives a 200x200 crop.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int i;
        int j;

        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getHeight();
            j = bmp.getHeight();
        }

        // RGB_565 has no alpha channel, so the square is opaque.
        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);
        // Returns on the first pass; only an exception from recycling or closing leads to another
        // pass, with both sides set to the height.
        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0,
                    i, j), null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // The square is recycled once encoded, because its bytes are already in output.
            localBitmap.recycle();

            byte[] result = output.toByteArray();
            try {
                if (needRecycle) {
                    bmp.recycle();
                }
                output.close();

                return result;
            } catch (Exception e) {
                i = bmp.getHeight();
                j = bmp.getHeight();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives QQ share results; none of the three callbacks changes the dialog.
     */
    IUiListener qqShareListener = new IUiListener() {
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {

        }


        @Override
        public void onError(UiError e) {

        }
    };
}
