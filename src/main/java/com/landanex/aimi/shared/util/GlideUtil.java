/*
 * Static helpers that load images into ImageViews through Glide, save downloaded or in-memory
 * images to external storage, and adjust how image views look. Each loader builds one Glide
 * request: it picks a decode type, a transformation, placeholder and error drawables and a cache
 * policy, then hands the request to `into`, so the result arrives later on Glide's callbacks. The
 * save path runs in a fixed order: `savePicture` decodes a URL to a Bitmap,
 * `BitmapUtil.Bitmap2Bytes` turns it into bytes, and a `savaFileToSD` overload writes them,
 * reporting through `FileCallBack.FileUrl` or `loadFailure`. The class holds no state, so calls
 * share nothing except the files they write and Glide's caches.
 */
package com.landanex.aimi.shared.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.landanex.aimi.R;
import com.landanex.aimi.business.Help;
import com.landanex.aimi.shared.callback.FileCallBack;
import com.socks.library.KLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlideUtil {
    /**
     * The model is an Object, so anything Glide accepts as a model (a String URL, Uri, File,
     * resource id or byte array) goes straight to the default request with no options.
     */
    public static void loadImageView(Context context, Object url, ImageView img) {
        Glide.with(context).load(url).into(img);
    }

    /**
     * 自定义的转换监听器
     *
     * @param context
     * @param url
     * @param img
     */
    public static void loadTransformationImageView(Context context, Object url, ImageView img) {
        // The image is decoded to a Bitmap and given to a `TransformationUtils` target built
        // around `img`, rather than to `img` itself, so that target decides how the bitmap reaches
        // the view.
        Glide.with(context).asBitmap().load(url).into(new TransformationUtils(img));
    }

    public static void loadImageView_2(Context context, String url,
                                       ImageView img, int defaultDrawable, int errorDrawable) {
        // `asBitmap` makes an animated GIF show only its first frame. `DiskCacheStrategy.RESOURCE`
        // stores the decoded, center-cropped result on disk rather than the source data, so a
        // later load with the same options skips decoding and cropping.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .placeholder(defaultDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

    public static void loadImageViewLoding(Context context, String url,
                                           ImageView img, int defaultDrawable, int errorDrawable) {
        // Without `asBitmap` Glide chooses the resource type, so animated GIFs play. No
        // transformation is applied, leaving scaling to the view's own scale type.
        Glide.with(context)
                .load(url)
                .placeholder(defaultDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);

    }

    public static void loadImageViewLoding_PREFER_ARGB_8888(Context context, String url,
                                                            ImageView img, int defaultDrawable, int errorDrawable) {
        // The thumbnail request runs alongside the full one at 30% of the target size and is shown
        // until the full image is ready. Forcing ARGB_8888 keeps full color depth and alpha at
        // twice the memory of RGB_565.
        Glide.with(context)
                .asBitmap()
                //以 ARGB_8888 格式解码图片
                .format(DecodeFormat.PREFER_ARGB_8888)
                .load(url)
                .thumbnail(0.3f)//先加载原图30%的缩略图
                .fitCenter()
                //载入图
                .placeholder(defaultDrawable)
                //错误时的加载图
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

    /**
     * Same request chain as `loadImageView_2` and `loadImageViewLoding3`: a bitmap,
     * center-cropped, with a RESOURCE disk cache.
     */
    public static void loadImageViewLoding2(Context context, String url,
                                            ImageView img, int defaultDrawable, int errorDrawable) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .placeholder(defaultDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

    public static void loadImageViewLoding3(Context context, String url,
                                            ImageView img, int defaultDrawable, int errorDrawable) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .placeholder(defaultDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

    public static void loadImageViewLoding7(Context context, String url,
                                            ImageView img, int defaultDrawable, int errorDrawable) {
        // Skipping the memory cache while keeping the RESOURCE disk cache means every display
        // decodes again from the disk copy instead of reusing a bitmap held in memory.
        Glide.with(context)
                .load(url)
                .placeholder(defaultDrawable)//载入图
                .skipMemoryCache(true)//不将图片加入内存
                .error(errorDrawable)//错误时的加载图
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

	/*
     * 加载gif图
	 */

    public static void loadImageViewGIF(Context context, int url,
                                        ImageView img
    ) {
        // `url` is a resource id here, and `asGif` needs that resource to hold GIF data; anything
        // else ends in Glide's load failure, and no error drawable is set.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(img);
    }

    public static void loadImageViewGIF2(Context context, int url,
                                         ImageView img
    ) {
        Glide.with(context)
                .asGif()
                .load(url)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }


	/*
     * 加载缩小后的gif图---可用于顶部的动图,防止图片过大卡顿
	 */

    public static void loadImageViewGIF3(Context context, int url,
                                         ImageView img
    ) {

        // `override(240, 240)` caps the decoded frame size at 240×240 pixels whatever the view's
        // size, which keeps memory and per-frame decoding small for large animations.
        Glide.with(context)
                .asGif()
                .load(url)
                .override(240, 240)
                .dontAnimate()//此选项可以防止在位图上应用交叉渐变或 View 动画，这些动画会导致位图失真。
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

    public static void loadImageViewLodingDontAnimate(Context context, String url,
                                                      ImageView img, int defaultDrawable, int errorDrawable) {
        // Delegates unchanged to `loadImageViewLoding`, so it behaves exactly like that method.
        loadImageViewLoding(context, url, img, defaultDrawable, errorDrawable);
    }

    public static void loadImageViewLodingCropNoCache(Context context, Object url,
                                                      ImageView img, int defaultDrawable, int errorDrawable) {
        // No disk cache strategy is set here, so Glide's default applies. `circleCrop` clips the
        // image to a circle inside its bounds.
        Glide.with(context)
                .load(url)
                //圆形裁剪
                .circleCrop()
                .placeholder(defaultDrawable)
                .error(errorDrawable)
                .into(img);
    }

    public static void loadImageViewLodingSize(Context context, String url, int width, int height,
                                               ImageView img, int defaultDrawable, int errorDrawable) {
        // `width` and `height` are pixel sizes for decoding and replace the view's measured size.
        // `Target.SIZE_ORIGINAL` would keep the source size.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .placeholder(defaultDrawable)
                .error(errorDrawable)
                .into(img);
    }

    public static void loadImageViewThumbnail(Context context, String url, int defaultDrawable, ImageView img
    ) {
        // Glide keeps one transformation per resource class, so the later `fitCenter` replaces the
        // earlier `centerCrop` and the image is scaled to fit. The same drawable serves as both
        // placeholder and error image.
        Glide.with(context)
                .load(url)
                .thumbnail(0.3f)//先加载原图30%的缩略图
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .fitCenter()
                .into(img);
    }

    public static void loadImageViewThumbnail2(Context context, String url, int defaultDrawable, ImageView img
    ) {
        // Same as `loadImageViewThumbnail`, except the preview is requested at 10% of the target
        // size, so it appears sooner but blurrier.
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)//先加载原图10%的缩略图
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .fitCenter()
                .into(img);
    }

    public static byte[] drawableToByte(Drawable drawable) {

        if (drawable != null) {
            // The bitmap takes the drawable's intrinsic size. Drawables without one, such as a
            // plain color, report -1, which `Bitmap.createBitmap` rejects with an exception.
            Bitmap bitmap = Bitmap
                    .createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            // Width times height is only the starting buffer capacity; the stream grows if the
            // JPEG turns out larger.
            int size = bitmap.getWidth() * bitmap.getHeight();
            ByteArrayOutputStream out = new ByteArrayOutputStream(size);
            // RGB_565 has no alpha channel and JPEG stores none, so any transparency in the
            // drawable is lost in the returned bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return out.toByteArray();
        } else {
            return null;
        }

    }

    /*
     * 用于保存图片到sd卡
     * */
    public static void savePicture(Context context, String url, ImageView iv, final FileCallBack callBack) {
        int i = url.lastIndexOf('/');
        final String fileName = url.substring(i + 1);
        Glide.with(context).asBitmap().load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        final byte[] bytes;
                        // A null resource falls through silently, so the callback gets neither
                        // `FileUrl` nor `loadFailure` in that case.
                        if (resource != null) {
                            try {
                                bytes = BitmapUtil.Bitmap2Bytes(resource);
                                // Shows the downloaded image in `iv` from the in-memory bytes, so
                                // no second fetch of the URL is needed, before the same bytes are
                                // written to disk.
                                Glide.with(context)
                                        .load(bytes).placeholder(R.drawable.default_image)//载入图
                                        .dontAnimate()//不使用加载动画
                                        .into(iv);

                                // Uses the three-argument overload, which writes under the
                                // `aimiyun` folder. Any exception it throws, including an IO
                                // failure, lands in the catch below and becomes `loadFailure`.
                                savaFileToSD(fileName, bytes, callBack);
                            } catch (Exception e) {
                                callBack.loadFailure();
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(final Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callBack.loadFailure();
                    }

                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {

                    }

                });

    }

    public static void savaFileToSD22(String filename, byte[] bytes, FileCallBack back) throws Exception {
        //如果手机已插入sd卡,且app具有读写sd卡的权限
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Files go into an `aimiyun/uploadTemp` subfolder of `CommonUtils.getExternalPath2()`,
            // created with all missing parents on first use.
            String filedir = CommonUtils.getExternalPath2() + "/aimiyun/uploadTemp";
            KLog.i("savaFileToSD= " + filedir);
            File dir = new File(filedir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            filename = filedir + "/" + filename;
            File file = new File(filename);
            // Removing an existing file of the same name first means the new bytes always replace
            // it rather than mixing with old content.
            if (file.exists()) {
                KLog.i("exists delete");
                file.delete();
            }
            KLog.i("savaFileToSD filename= " + filename);
            //这里就不要用openFileOutput了,那个是往手机内存中写数据的
            FileOutputStream output = new FileOutputStream(file);
            output.write(bytes);
            //将bytes写入到输出流中
            output.close();
            //关闭输出流
            back.FileUrl(filename);
        } else {
            // If external storage is not mounted, nothing is written and only `loadFailure` is
            // reported; IO errors on the mounted path are thrown to the caller instead.
            back.loadFailure();
        }
    }

    public static void savePicture(Context context, String url, final FileCallBack callBack) {
        // Same name derivation as the other `savePicture`: the text after the last '/' of the URL.
        int i = url.lastIndexOf('/');
        final String fileName = url.substring(i + 1);

        Glide.with(context).asBitmap().load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        final byte[] bytes;
                        if (resource != null) {
                            try {
                                bytes = BitmapUtil.Bitmap2Bytes(resource);
                                // Saves through the Context overload, which also registers the
                                // file with the gallery; any exception becomes `loadFailure`.
                                savaFileToSD(context, fileName, bytes, callBack);
                            } catch (Exception e) {
                                callBack.loadFailure();
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(final Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callBack.loadFailure();
                    }

                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {

                    }

                });
    }

    public static void savaFileToSD(String filename, byte[] bytes, FileCallBack back) throws Exception {
        //如果手机已插入sd卡,且app具有读写sd卡的权限
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //这里我们将要写入图片的路径
            String filedir = CommonUtils.getExternalPath2() + "/aimiyun";
            // The target folder is `aimiyun` under `CommonUtils.getExternalPath2()`; `mkdirs`
            // creates any missing parents.
            KLog.i("savaFileToSD= " + filedir);
            File dir = new File(filedir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir.createNewFile();
            // The file name is joined to the folder with '/', so a name that itself holds '/'
            // points into a subfolder that is never created here.
            filename = filedir + "/" + filename;
            KLog.i("savaFileToSD filename= " + filedir);
            //这里就不要用openFileOutput了,那个是往手机内存中写数据的
            FileOutputStream output = new FileOutputStream(filename);
            //将bytes写入到输出流中
            output.write(bytes);
            //关闭输出流
            output.close();
            // The full path is reported only after the bytes are written and the stream closed; a
            // write failure throws before this line and reaches the caller.
            back.FileUrl(filename);
        } else {
            back.loadFailure();
        }
    }

    //图片保存到手机相册中
    public static void savaFileToSD(Context context, String filename, byte[] bytes, FileCallBack back) throws Exception {
        //如果手机已插入sd卡,且app具有读写sd卡的权限
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //这里我们将要写入图片的路径
            filename = CommonUtils.getExternalPath() + filename;
            // No separator is inserted between `CommonUtils.getExternalPath()` and the name, so
            // the folder path must already end with one for the file to land inside it.
            LogUtil.i("savaFileToSD", "filename:" + filename);
            //这里就不要用openFileOutput了,那个是往手机内存中写数据的
            FileOutputStream output = new FileOutputStream(filename);
            //将bytes写入到输出流中
            output.write(bytes);
            //关闭输出流
            output.close();
            back.FileUrl(filename);

            // The gallery is updated after `FileUrl` has already reported success, so an exception
            // from this call reaches the caller after the success callback.
            CommonUtils.saveImageToGallery(context, new File(filename), filename);
        } else {
            back.loadFailure();
        }
    }

    public static void saveBitmapToPhotoAlbum(Bitmap bm, Context context, String picName, FileCallBack back) {
        // `result` stays null unless the file object is created, and it is used as the gallery
        // title below even when writing fails.
        String result = null;
        //在sd卡创建相册存放的文件
        String folderPath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "LadyBang" + File.separator;
        File folder = null;
        File file = null;
        FileOutputStream fos = null;
        String fileName = picName;

        try {
            //创建文件夹,相册所在的文件夹
            folder = new File(folderPath);
            if (!folder.exists()) {
                // `mkdir` creates only the last folder level, so the DCIM/Camera parents must
                // already exist or the file open below fails and takes the failure branch.
                folder.mkdir();
            }
            //根据文件名，在相册文件夹中创建一个文件
            file = new File(folderPath, fileName + ".jpg");
            // The absolute path of `<picName>.jpg` serves both as the output path and as the value
            // passed to `FileUrl`.
            result = file.toString();
            fos = new FileOutputStream(result);
            //压缩图片到指定的目录
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);

            //=========================提示保存成功===========================
            ToastUtil.success("图片保存成功");
            // Success is announced by toast and callback only after `compress` has returned; the
            // stream is closed afterwards in `finally`.
            back.FileUrl(result);
        } catch (Exception e) {
            //保存图片出错了
            e.getStackTrace();
            //记录日志
            LogUtil.d("图片保存", e.getMessage());
            //=========================提示保存失败===========================
            ToastUtil.error("图片保存失败");
            // Any exception while opening or writing ends here with an error toast and
            // `loadFailure`, and execution still goes on to the gallery steps below.
            back.loadFailure();
        } finally {
            try {
                //关闭输出流
                if (fos != null) {
                    // Closing in `finally` releases the stream on both the success and the failure
                    // path.
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //保存到相册
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bm, result, null);

        //发送广播,通知刷新相册的文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 对drawable设置染色，按下状态和默认状态分别使用不同颜色。
     *
     * @param context          Context
     * @param drawableRes      Drawable
     * @param colorPrimaryDark 颜色
     * @param colorAccent      颜色
     * @param target           ImageView
     */
    public static void setTint(Context context, int drawableRes, int colorPrimaryDark, int colorAccent, ImageView target) {

        Drawable srcDrawable = ContextCompat.getDrawable(context, drawableRes);
        // Colors pair with the states below by index: pressed takes `colorPrimaryDark`, every
        // other state takes `colorAccent`. Both arguments are color resource ids, not color
        // values.
        int[] csl = new int[]{ContextCompat.getColor(context, colorPrimaryDark), ContextCompat.getColor(context, colorAccent)};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_pressed};
        // An empty state set matches any state. `ColorStateList` uses the first match, so this
        // entry must come after the pressed one or it would hide it.
        states[1] = new int[0];
        ColorStateList colorStateList = new ColorStateList(states, csl);
        //stateListDrawable的作用是根据imageView的不同状态（按下、横竖屏）等切换不同的Drawable。
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The same drawable is registered for both states, so only the tint changes when the view
        // is pressed.
        stateListDrawable.addState(states[0], srcDrawable);
        stateListDrawable.addState(states[1], srcDrawable);
        // `newDrawable` from the constant state gives a fresh instance; if there is no constant
        // state, the list drawable itself is used.
        Drawable.ConstantState state = stateListDrawable.getConstantState();
        Drawable drawable;
        if (state != null) {
            drawable = state.newDrawable();
        } else {
            drawable = stateListDrawable;
        }
        // `mutate` gives this drawable its own state, so the tint does not spread to other users
        // of the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(drawable, colorStateList);
        target.setImageDrawable(drawable);
    }


    /*
     * 按下时给ImageView上色，抬起或取消时清除颜色。
     * */
    public static void setColorFilter(final Context context, final ImageView imageView, final int afterColor) {
        // The touch listener replaces any listener already set on `imageView`.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                //给上色
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // `afterColor` is a color resource id, resolved on each press.
                        imageView.setColorFilter(context.getResources().getColor(afterColor));
                        break;
                    case MotionEvent.ACTION_UP:
                        imageView.clearColorFilter();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        imageView.clearColorFilter();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's click handling still
                // runs after the filter is changed.
                return false;
            }
        });

    }

    /**
     * 加载图片，自适应宽度，高度
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadIntoUseFitWidth(final Context context, String url, ImageView imageView) {
        // Everything from the last '?' is cut off, e.g. "a.JPG?x-oss-process=style/700" becomes
        // "a.JPG", so the full-size source is requested. A null `url` throws here.
        if (url.contains("?")) {
            //去掉压缩参数，如 xxx.JPG?x-oss-process=style/700
            url = url.substring(0, url.lastIndexOf("?"));
        }

        // `SIZE_ORIGINAL` decodes at the source's own size, so the intrinsic width and height used
        // below are the image's real pixel size.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on with its normal error handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                }

                // FIT_XY stretches the image to the bounds; because the height below keeps the
                // aspect ratio, the stretch does not distort it.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Example: view width 1080 with no padding and a 540×800 image give scale 2.0 and
                // height 1600. If the view has not been laid out yet, `getWidth` is 0 and the
                // height comes out as the vertical padding only.
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                params.height = vh ;
                imageView.setLayoutParams(params);
                return false;
            }
        }).into(imageView);
    }

    /**
     * Re-encodes the bitmap as PNG and decodes it back in horizontal slices at most 3000 pixels
     * high, then draws them one under another onto a new ARGB_8888 bitmap of the full size and
     * shows that in the view.
     */
    private static void setBitmapToImg(Bitmap bitmap, ImageView imageView) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the slices decoded back are pixel-identical to the source
            // bitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] datas = baos.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(datas);
            //区域解码器
            BitmapRegionDecoder regionDecoder = BitmapRegionDecoder.newInstance(bais, true);
            //图片的宽高
            int imageWidth = regionDecoder.getWidth(), imageHeight = regionDecoder.getHeight();

            BitmapFactory.Options options = new BitmapFactory.Options();

            //按每块3000像素高度分片，这是分片的数量
            int countHeight = imageHeight / 3000;
            // Example: height 7000 gives 2 full slices (0–3000, 3000–6000) and a remainder of
            // 1000, decoded as a third slice from 6000 to 7000.
            int imageHeightfrag = imageHeight % 3000;

            List<Bitmap> bitmaps = new ArrayList<>();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Images shorter than 3000 pixels skip region decoding, and the source bitmap itself
            // goes into the list.
            if (countHeight == 0) {
                bitmaps.add(bitmap);
            } else {
                for (int i = 0; i < countHeight; i++) {
                    // Each full slice spans the whole width and rows i*3000 up to (i+1)*3000.
                    rect.set(0, i * 3000, imageWidth, (i + 1) * 3000);
                    //将每块区域的内容解析出来并添加到list列表中
                    bitmaps.add(regionDecoder.decodeRegion(rect, options));
                }

                //最后的某个小于分片高度的区域单独解析
                if (imageHeightfrag > 0) {
                    // The last, shorter slice covers the rows left after the full slices, up to
                    // the image height.
                    rect.set(0, countHeight * 3000, imageWidth, imageHeight);
                    bitmaps.add(regionDecoder.decodeRegion(rect, options));
                }
            }

            //创建一块和原图大小一样的bitmap
            Bitmap bmp = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint();
            // The running offset grows by each slice's real height, so the slices stack with no
            // gaps or overlap.
            int imageHeightTemp = 0;
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmapTemp = bitmaps.get(i);
                canvas.drawBitmap(bitmapTemp, 0, imageHeightTemp, paint);
                imageHeightTemp += bitmapTemp.getHeight();
                //释放每块区域的bitmap
                bitmapTemp.recycle();
            }
            imageView.setImageBitmap(bmp);
            //调整特殊属性
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The view's layout params are cast to `LinearLayout.LayoutParams`, so the view must
            // sit in a `LinearLayout`, or the cast throws a ClassCastException, which the
            // IOException catch does not handle.
            layoutParams.weight = -1;
            // The view is sized to the image's pixel height, not to a scaled height.
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * 用于保存图片到sd卡
     * */
    public static void savaFileToSD(String filename, byte[] bytes) throws Exception {
        //如果手机已插入sd卡,且app具有读写sd卡的权限
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //这里我们将要写入图片的路径
            String filedir = Help.file_path;
            // The folder comes from `Help.file_path`, and `mkdirs` creates it with any missing
            // parents.
            File dir = new File(filedir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // No separator is inserted here, so `Help.file_path` must end with one for the file to
            // land inside the folder.
            filename = filedir + filename;
            //这里就不要用openFileOutput了,那个是往手机内存中写数据的
            FileOutputStream output = new FileOutputStream(filename);
            //将bytes写入到输出流中
            output.write(bytes);
            //关闭输出流
            output.close();
            KLog.i("save success= " + filename);
        } else {
            // This overload takes no callback, so an unmounted card is reported to the user only
            // by a toast, and IO errors are thrown to the caller.
            ToastUtil.error("SD卡不存在或者不可读写");
        }

    }

    public static void loadImage(Context context, Object url, ImageView img) {
        // `CenterCrop` runs before `RoundedCorners(12)`, so the 12-pixel corners are cut from the
        // final cropped bounds; in the reverse order they would be cropped away.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(12))
                .placeholder(R.mipmap.default_image).error(R.mipmap.default_image)
                .into(img);

    }

    public static void loadImage3(Context context, Object url, ImageView img) {
        // Square corners: only the center crop (RoundedCorners refuses a radius of 0).
        Glide.with(context).load(url).
                transform(new CenterCrop())
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into(img);
    }

    /*
     * 加载 sku图片，不需要一般默认图
     * */
    public static void loadImageNotPlaceholder(Context context, Object url, ImageView img) {
        // Same crop and rounded corners as `loadImage`, but without a placeholder or error
        // drawable, so the view keeps whatever it showed until the load succeeds.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(12))
                .into(img);

    }

    public static void loadImage2(Context context, Object url, ImageView img) {
        // A plain load with Glide's defaults, the same as `loadImageView`.
        Glide.with(context).load(url).into(img);
    }

    public static void loadCircleImage(Context context, String url, ImageView img) {
        // The circular head icon serves both while loading and on failure, including a null or
        // unloadable `url`.
        Glide.with(context).load(url)
                .circleCrop()
                .placeholder(R.mipmap.ic_circle_head)
                .error(R.mipmap.ic_circle_head)
                .into(img);
    }

    /**
     * 加载圆形头像图片，不使用占位图
     *
     * @param context
     * @param url
     * @param img
     */
    public static void loadCircleImageNoPlaceholder(Context context, String url, ImageView img) {
        Glide.with(context).load(url).centerCrop().circleCrop().into(img);
    }

    /**
     * 加载头像图片，使用默认圆形图片占位
     *
     * @param context
     * @param url
     * @param img
     */
    public static void loadCircleImageWithPlaceHolder(Context context, String url, ImageView img) {
        Glide.with(context).load(url)
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.default_circle_icon)
                .error(R.mipmap.default_circle_icon)
                .into(img);
    }

    public static void loadCircleImage2(Context context, String url, ImageView img) {
        Glide.with(context).load(url).centerCrop().circleCrop().into(img);
    }

    public static void loadCircleImageHead(Context context, String url, ImageView img, String type) {
        // An empty `type` is treated as "1". Only "2" selects `toux02`; every other value, "1"
        // included, gets `toux01`.
        if (CommonUtils.isEmpty(type)) {
            type = "1";
        }

        // An empty `url` loads a bundled default head through the same circle-crop request, so a
        // real head and a default one look alike.
        if (CommonUtils.isEmpty(url)) {
            loadCircleImageDefaultHead(context, img, type);
        } else {
            loadCircleImage(context, url, img);
        }
    }

    private static void loadCircleImageDefaultHead(Context context, ImageView img, String type) {
        // The resource id is turned into a URI string so it can go through `loadCircleImage`,
        // which takes only a String.
        loadCircleImage(context, imageTranslateUri(context, type.equals("2") ? R.mipmap.toux02 : R.mipmap.toux01), img);
    }

    /*
     * 把资源id转换为 android.resource:// 形式的uri，用于默认头像
     * */

    private static String imageTranslateUri(Context context, int defaultId) {
        Resources r = context.getResources();
        Uri uri =
                Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE
                                + "://"
                                + r.getResourcePackageName(defaultId)
                                + "/"
                                + r.getResourceTypeName(defaultId)
                                + "/"
                                + r.getResourceEntryName(defaultId));
        return uri.toString();
    }

    public static void loadAngleHead(Context context, String url, ImageView img, String type) {
        // Same type default as `loadCircleImageHead`, but the rounded-square `loadImage` is used
        // in place of the circle crop.
        if (CommonUtils.isEmpty(type)) {
            type = "1";
        }

        if (CommonUtils.isEmpty(url)) {
            loadAngleDefaultHead(context, img, type);
        } else {
            loadImage(context, url, img);
        }
    }

    private static void loadAngleDefaultHead(Context context, ImageView img, String type) {
        // Picks `toux02` for type "2" and `toux01` otherwise, loaded with `loadImage`'s center
        // crop and rounded corners.
        loadImage(context, imageTranslateUri(context, type.equals("2") ? R.mipmap.toux02 : R.mipmap.toux01), img);
    }

    /*
          * 用于保存图片到sd卡
       * */
    public static void savaFileToSD4(Context context, String filename, String foldername, byte[] bytes, FileCallBack back) throws Exception {
        //如果手机已插入sd卡,且app具有读写sd卡的权限
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //这里我们将要写入图片的路径
            String filedir = CommonUtils.getExternalPath2() + "/" + "LadyBang";
            // The target folder is `LadyBang` under `CommonUtils.getExternalPath2()`; the
            // `foldername` argument is not part of the path.
            LogUtil.i("savaFileToSD", "savaFileToSD:" + filedir);
            File dir = new File(filedir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is joined with '/', so it should be a bare file name without folders.
            filename = filedir + "/" + filename;
            LogUtil.i("savaFileToSD", "filename:" + filename);
            //这里就不要用openFileOutput了,那个是往手机内存中写数据的
            FileOutputStream output = new FileOutputStream(filename);
            //将bytes写入到输出流中
            output.write(bytes);
            //关闭输出流
            output.close();
            back.FileUrl(filename);

            // As in the other Context overload, the gallery step runs after `FileUrl`, so an
            // exception from it follows a success callback.
            CommonUtils.saveImageToGallery(context, new File(filename), filename);
        } else {
            back.loadFailure();
        }

    }

    public static void loadGoodsImageVideo(Context context, ImageView image, ImageView coverImg, String ImageUrl, String video) {
        // When `video` is non-empty, the cover overlay is shown and the `video` string itself goes
        // to `loadImage` as the model; otherwise the overlay is hidden and `ImageUrl` is loaded.
        if (CommonUtils.isNotEmptyStr(video)) {
            coverImg.setVisibility(View.VISIBLE);
            loadImage(context, video, image);
        } else {
            coverImg.setVisibility(View.GONE);
            loadImage(context, ImageUrl, image);
        }
    }


    public static void loadVideoCover(Context context, final Object url, final ImageView iv) {
        // The frame is grabbed on an IO thread and handed to the main thread for display, since
        // `MediaMetadataRetriever` may block while it reads or downloads the source.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // The header-map overload accepts network URLs; the empty map sends no extra
                    // headers.
                    retriever.setDataSource(url.toString(), new HashMap<String, String>());
                } else {
                    retriever.setDataSource(url.toString());
                }
                // With no time given, the retriever returns a representative frame, which may be
                // null when none can be decoded.
                Bitmap bitmap = retriever.getFrameAtTime();
                try {
                    // Release failures are ignored, so they never stop the frame from being
                    // delivered.
                    retriever.release();
                } catch (Exception e) {
                }
                // Only `onNext` is emitted. An exception from `setDataSource` reaches `onError`,
                // which does nothing, so the view keeps its current image.
                subscriber.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Bitmap bmp) {
                // A null frame leaves the view unchanged.
                if (bmp != null) {
                    iv.setImageBitmap(bmp);
                }
            }
        });
    }
}
