/*
 * Prepares a picture for upload in two steps. getCompressBitmap decodes a file at reduced size.
 * saveToLocal then re-encodes the bitmap as a JPEG under a byte budget in the cache directory and
 * returns the new file's path. Both limits are the public constants.
 */
package com.landanex.aimi.shared.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.landanex.aimi.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks pictures before upload.
 */
public class ImageUtils {

    /** Longest side, in pixels, of a picture after getCompressBitmap. */
    public static final int MAX_SIDE = 1280;
    /** Upper size, in bytes, of the JPEG written by saveToLocal. */
    public static final int MAX_BYTES = 300 * 1024;

    /**
     * The picture at path, decoded at a power-of-two reduction that keeps its longest side at or
     * below MAX_SIDE; null if it cannot be decoded.
     */
    public static Bitmap getCompressBitmap(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // The first pass reads only the dimensions into o, without allocating pixels.
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        // Example: a 4000x3000 picture gives 4000/2 = 2000, still above 1280, then 4000/4 = 1000,
        // so sample is 4. If the file cannot be decoded the sizes are -1, the loop does not run,
        // and the second decode returns null.
        while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }

    /**
     * Writes bitmap as a JPEG of at most about MAX_BYTES (lowering the quality step by step) into
     * the app's cache folder and returns the file's path.
     */
    public static String saveToLocal(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("no bitmap");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            // Quality steps down 90, 80 and so on to 10; at 10 the file is written even if it is
            // still above MAX_BYTES. reset discards the previous attempt, so only the last
            // encoding is kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The timestamp in the name keeps successive outputs apart; the files stay in the cache
        // directory until something removes them.
        File file = new File(MyApplication.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file.getAbsolutePath();
    }
}
