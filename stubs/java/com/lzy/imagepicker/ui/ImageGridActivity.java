// Stand-in for ImageGridActivity (library ImagePicker 0.6, jeasonlzy), not served by any registry:
// the app only starts it for a result. It hands the choice to the system document picker
// (ACTION_GET_CONTENT), copies the chosen files into the app's cache, crops a single pick when
// ImagePicker asks for it (centre of the focus ratio, scaled to the output size; a circle is cut
// out unless a rectangle is to be saved) and returns them as ImageItems with RESULT_CODE_ITEMS.
// Needs <activity android:name="com.lzy.imagepicker.ui.ImageGridActivity"/> in the manifest.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ImagePicker picker = ImagePicker.getInstance();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<ImageItem> items = resultCode == RESULT_OK ? collect(data) : new ArrayList<>();
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private ArrayList<ImageItem> collect(Intent data) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ImagePicker picker = ImagePicker.getInstance();
        // The system picker takes no count, so picks past the limit are dropped here in order,
        // where the library's own grid refuses them as they are ticked.
        int limit = picker.isMultiMode() ? Math.max(1, picker.getSelectLimit()) : 1;
        File dir = new File(getCacheDir(), "ImagePicker");
        dir.mkdirs();
        for (Uri uri : uris) {
            if (items.size() >= limit) {
                break;
            }
            // The library hands back the gallery's own file paths; here each pick is copied or
            // cropped into this cache folder and the new file's path is returned.
            File out = new File(dir, System.currentTimeMillis() + "_" + items.size() + ".jpg");
            try {
                if (picker.isCrop()) {
                    out = crop(uri, dir, picker);
                } else {
                    copy(uri, out);
                }
                ImageItem item = new ImageItem();
                item.path = out.getAbsolutePath();
                items.add(item);
            } catch (Exception e) {
                // An unreadable pick is left out.
            }
        }
        return items;
    }

    private void copy(Uri uri, File out) throws Exception {
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IllegalArgumentException("cannot read " + uri);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }

    private File crop(Uri uri, File dir, ImagePicker picker) throws Exception {
        Bitmap src;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            src = BitmapFactory.decodeStream(in);
        }
        if (src == null) {
            throw new IllegalArgumentException("not a picture: " + uri);
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int fw = picker.getFocusWidth();
        int fh = picker.getFocusHeight();
        // The library lets the user move a crop frame; here the cut is fixed at the centre: a
        // 4000x3000 picture with focus 280x280 gives 4000*280 > 3000*280, so w becomes 3000 and
        // the cut starts at x = 500.
        if (fw > 0 && fh > 0) {
            if ((long) w * fh > (long) h * fw) {
                w = Math.max(1, (int) ((long) h * fw / fh));
            } else {
                h = Math.max(1, (int) ((long) w * fh / fw));
            }
        }
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        if (picker.getOutPutX() > 0 && picker.getOutPutY() > 0) {
            cut = Bitmap.createScaledBitmap(cut, picker.getOutPutX(), picker.getOutPutY(), true);
        }
        boolean circle = picker.getStyle() == CropImageView.Style.CIRCLE && !picker.isSaveRectangle();
        if (circle) {
            Bitmap round = Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(round);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(0, 0, cut.getWidth(), cut.getHeight(), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cut, 0, 0, paint);
            cut = round;
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            cut.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }
}
