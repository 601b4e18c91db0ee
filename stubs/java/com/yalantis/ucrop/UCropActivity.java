// Stand-in for UCropActivity (library uCrop, PictureSelector's fork), not served by any registry:
// only the members this app calls, plus the screen UCrop.start opens. It crops the centre of the
// picture to the asked aspect ratio (the whole picture when none is asked), writes it to the
// output Uri and finishes with RESULT_OK, or with UCrop.RESULT_ERROR and the error.
// Needs <activity android:name="com.yalantis.ucrop.UCropActivity"/> in the manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;

    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            Uri output = crop(in);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Uri crop(Intent in) throws Exception {
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (source == null) {
            throw new IllegalArgumentException("no input picture");
        }
        if (output == null) {
            String dir = in.getStringExtra(UCrop.EXTRA_OUTPUT_DIR);
            File folder = dir != null ? new File(dir) : getCacheDir();
            folder.mkdirs();
            output = Uri.fromFile(new File(folder, "CROP_" + System.currentTimeMillis() + ".jpg"));
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream is = open(source)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream is = open(source)) {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("input is not a picture: " + source);
        }
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
        float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) {
                w = Math.max(1, Math.round(h * ax / ay));
            } else {
                h = Math.max(1, Math.round(w * ay / ax));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        boolean png = output.toString().toLowerCase().endsWith(".png");
        boolean isFile = "file".equals(output.getScheme()) && output.getPath() != null;
        if (isFile) {
            File parent = new File(output.getPath()).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        try (OutputStream os = isFile ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (os == null) {
                throw new IllegalStateException("cannot write " + output);
            }
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return output;
    }

    private InputStream open(Uri uri) throws Exception {
        InputStream is = getContentResolver().openInputStream(uri);
        if (is == null) {
            throw new IllegalArgumentException("cannot read " + uri);
        }
        return is;
    }
}
