// Stand-in for ImagePreviewDelActivity (library ImagePicker 0.6, jeasonlzy), not served by any
// registry: the app only starts it for a result. It shows the pictures passed in
// "extra_image_items" from "selected_image_position" on (a tap goes to the next one), a button
// deletes the shown one, and leaving returns the remaining list with RESULT_CODE_BACK.
// Needs <activity android:name="com.lzy.imagepicker.ui.ImagePreviewDelActivity"/> in the manifest.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> items;
    private int current;
    private ImageView imageView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        items = extra instanceof ArrayList ? (ArrayList<ImageItem>) extra : new ArrayList<>();
        current = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The library pages by swiping; here a tap moves on and wraps from the last picture to the
        // first: with 3 items, index 2 goes to 0.
        imageView.setOnClickListener(v -> {
            if (!items.isEmpty()) {
                current = (current + 1) % items.size();
                show();
            }
        });
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button delete = new Button(this);
        delete.setText("Delete");
        // Deletes at once; the library first asks in a dialog.
        delete.setOnClickListener(v -> deleteCurrent());
        root.addView(delete, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        show();
    }

    private void deleteCurrent() {
        if (items.isEmpty()) {
            return;
        }
        items.remove(current);
        if (items.isEmpty()) {
            onBackPressed();
            return;
        }
        current = Math.min(current, items.size() - 1);
        show();
    }

    private void show() {
        if (items.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        current = Math.max(0, Math.min(current, items.size() - 1));
        String path = items.get(current).path;
        ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        if (loader != null) {
            loader.displayImagePreview(this, path, imageView, imageView.getWidth(), imageView.getHeight());
        } else if (path != null) {
            if (path.contains("://")) {
                imageView.setImageURI(Uri.parse(path));
            } else {
                imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(ImagePicker.RESULT_CODE_BACK, new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items));
        finish();
    }
}
