/*
 * Plugs Glide into the image picker library, so each picker thumbnail or preview is loaded from a
 * local file path with full disk caching.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landanex.aimi.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Describe: 图片载入器（Glide）
 **/

public class GlideImageLoader implements ImageLoader {

    /**
     * Shows default_image while loading and on failure, and width and height are not used. A null
     * path throws from the File constructor.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里是glide框架，可以换成你们项目中使用的图片加载框架，自己实现即可
        Glide.with(activity).load(Uri.fromFile(new File(path)))
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里是glide框架，可以换成你们项目中使用的图片加载框架，自己实现即可
        Glide.with(activity).load(Uri.fromFile(new File(path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Nothing is cleared here.
     */
    @Override
    public void clearMemoryCache() {
    }
}
