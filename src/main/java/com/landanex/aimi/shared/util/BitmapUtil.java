/*
 * Converts bitmaps to and from bytes and base64, scales them, crops them to circles, captures
 * scroll views and writes PNG files. Every save goes through save(), which makes missing folders
 * and overwrites a file of the same name. The test folder holds the pieces of a poster, the splice
 * folder finished pictures, and deleteTestPathFile empties the test folder afterwards. savePoster
 * also registers its file with the media store so that it shows in the gallery.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Base64;
import android.view.ViewGroup;

import com.landanex.aimi.constants.PathConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap conversions, and the files used when QR-code posters are put together: the pieces go to a
 * temporary folder (deleteTestPathFile empties it), the finished pictures to the download folder.
 */
public class BitmapUtil {

    /** Pieces (goods picture, logo, QR code) of a poster being put together. */
    public static String getTestPath() {
        return CommonUtils.getExternalPath2() + "/landanex/temp/";
    }

    /** Finished posters and code pictures. */
    public static String getSplicePath() {
        return CommonUtils.getExternalPath2() + "/landanex/code/";
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 is ignored and the bytes decode back to the same
        // pixels.
        bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The decoded bitmap, or null for empty or undecodable bytes. */
    public static Bitmap bytes2Bimap(byte[] b) {
        if (b == null || b.length == 0) {
            return null;
        }
        // decodeByteArray returns null when the bytes are not an image it can read.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /** Decodes base64 text, with or without a "data:image/...;base64," prefix. */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        // For "data:image/png;base64," followed by the data, only what follows the comma is kept;
        // 7 is the length of "base64,".
        int comma = base64.indexOf("base64,");
        if (comma >= 0) {
            base64 = base64.substring(comma + 7);
        }
        // Text that is not valid base64 makes Base64.decode throw IllegalArgumentException instead
        // of returning null.
        return bytes2Bimap(Base64.decode(base64, Base64.DEFAULT));
    }

    /** bitmap scaled to width x height. */
    public static Bitmap toZoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Width and height scale independently, so the aspect ratio may change: 200x100 to 100x100
        // uses factors 0.5 and 1.0.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The centred square of bitmap cut to a circle, transparent outside. */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps the source only where the destination is opaque, i.e. inside the white
        // circle drawn as a mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // E.g. a 300x200 bitmap gives size 200, left 50 and top 0, so the middle 200x200 is used.
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return out;
    }

    /** bitmap scaled down by inSampleSize in each direction (1 or less keeps it). */
    public static Bitmap compress(Bitmap bitmap, int inSampleSize) {
        if (bitmap == null || inSampleSize <= 1) {
            // The same bitmap is returned when nothing is scaled, so callers must not treat the
            // result as a separate copy.
            return bitmap;
        }
        // Integer division with a floor of 1 pixel: 1000x750 with 3 gives 333x250, and a
        // 2-pixel-wide bitmap with 4 still gives width 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / inSampleSize),
                Math.max(1, bitmap.getHeight() / inSampleSize), true);
    }

    /**
     * The whole content of a scroll view (ScrollView or NestedScrollView), also the part scrolled
     * out of sight, on a white ground.
     */
    public static Bitmap scrollViewScreenShot(ViewGroup scrollView) {
        int height = 0;
        // Summing the children gives the full content height, which is larger than the view's own
        // height when it scrolls.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // createBitmap rejects a zero size, so a view not yet laid out gives a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled first so that transparent parts of the layout come out white.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    private static File save(Bitmap bitmap, File file) throws IOException {
        File dir = file.getParentFile();
        // mkdirs returns false on failure, so a folder that cannot be made ends the save with an
        // IOException.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // try-with-resources closes the stream even if writing fails; FileOutputStream replaces an
        // existing file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        }
        return file;
    }

    /**
     * Saves a poster piece as test folder/shopId_name.png and returns its path.
     */
    public static String saveBitmapBackTestPath(Bitmap bitmap, String shopId, String name) throws IOException {
        return save(bitmap, new File(getTestPath(), shopId + "_" + name + ".png")).getAbsolutePath();
    }

    /**
     * Saves a finished code picture as download folder/shopId_goodsId.png.
     */
    public static File saveBitmapBackSpliceFile(Bitmap bitmap, String shopId, String goodsId) throws IOException {
        return save(bitmap, new File(getSplicePath(), shopId + "_" + goodsId + ".png"));
    }

    /**
     * Saves a poster as PathConstants.down_poster_path + cpid + shopId + uid + tag + id + ".png"
     * (the name the send button looks for), adds it to the gallery and confirms with a toast.
     */
    public static File savePoster(Context context, Bitmap bitmap, String cpid, String shopId, String uid, String tag, String id) throws IOException {
        File file = save(bitmap, new File(PathConstants.down_poster_path + cpid + shopId + uid + tag + id + ".png"));
        // Reached only when save succeeded, so a failed save gives neither a gallery entry nor a
        // toast.
        CommonUtils.refreshMediaStore(context, file);
        ToastUtil.success("海报已保存到相册");
        return file;
    }

    /** Deletes the poster pieces left in the test folder. */
    public static void deleteTestPathFile() {
        File[] files = new File(getTestPath()).listFiles();
        // listFiles gives null when the folder is missing, so nothing happens then; failed
        // deletes, e.g. of a non-empty subfolder, are ignored.
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
