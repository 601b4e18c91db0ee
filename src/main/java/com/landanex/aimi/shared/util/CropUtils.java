/*
 * Launches the uCrop screen with one fixed look and behaviour, and manages where its output goes.
 * Each crop is written to a crop folder under the app's external cache directory using the
 * caller's file name, and the result comes back through onActivityResult on the activity or
 * fragment with the given request code. delectCrop removes that folder, and selectPitcher opens
 * SelectPersonPicActivity for a result.
 */
package com.landanex.aimi.shared.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.landanex.aimi.module.user.activity.SelectPersonPicActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class CropUtils {
    public static void startCrop(Activity context, Uri uri, boolean hasFrame, int width, int height, String cropName, int jumpNum) {
        UCrop.Options options = new UCrop.Options();
        LogUtil.i("startCrop", context.getExternalCacheDir() + "/crop");
        // Ensures the folder exists before uCrop is given a file inside it as the output Uri.
        FileUtils.createOrExistsDir(context.getExternalCacheDir() + "/crop");
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(context.getExternalCacheDir() + "/crop", cropName)));//裁剪后图片保存在文件夹中
        // Fixes the crop box to the ratio width:height, so 1 and 1 give a square and 16 and 9 a
        // wide image; only the ratio matters, not the pixel values.
        uCrop.withAspectRatio(width, height);
        // The three arguments are the gestures allowed on uCrop's scale, rotate and aspect-ratio
        // tabs, in that order.
        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE, UCropActivity.SCALE);
        options.setToolbarTitle("图片剪裁");
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(5);
        options.setMaxScaleMultiplier(3.0F);
        options.setHideBottomControls(true);
        options.setShowCropGrid(true);
        // Inverted: the crop frame is drawn only when hasFrame is false.
        options.setShowCropFrame(!hasFrame);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));

        uCrop.withOptions(options);
        // The result arrives in the activity's onActivityResult with jumpNum as the request code.
        uCrop.start(context, jumpNum);
    }

    // 支持 fragment 接收裁剪结果
    public static void startCrop(Activity context, Fragment fm, Uri uri, boolean hasFrame, int width, int height, String cropName, int jumpNum) {
        UCrop.Options options = new UCrop.Options();
        LogUtil.i("startCrop", context.getExternalCacheDir() + "/crop");
        FileUtils.createOrExistsDir(context.getExternalCacheDir() + "/crop");
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(context.getExternalCacheDir() + "/crop", cropName)));//裁剪后图片保存在文件夹中
        uCrop.withAspectRatio(width, height);
        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE, UCropActivity.SCALE);
        options.setToolbarTitle("图片剪裁");
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(5);
        options.setMaxScaleMultiplier(3.0F);
        options.setHideBottomControls(true);
        options.setShowCropGrid(true);
        options.setShowCropFrame(!hasFrame);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));

        uCrop.withOptions(options);
        // Starting through the fragment sends the result to fm's onActivityResult, while the
        // activity still supplies the cache directory for the output.
        uCrop.start(context, fm, jumpNum);
    }


    public static void startCrop(Activity context, Uri uri, boolean hasFrame, int width, int height, String cropName) {
        // Uses uCrop's own UCrop.REQUEST_CROP, so callers of this overload must check for that
        // constant.
        startCrop(context, uri, hasFrame, width, height, cropName, UCrop.REQUEST_CROP);
    }
    public static void delectCrop(Activity context){
        // Deletes the whole crop folder, so every earlier crop output is removed, not only the
        // most recent one.
        FileUtils.deleteDir(context.getExternalCacheDir() + "/crop");
    }
    //选择头像
    public static void selectPitcher(Activity context){
        Intent intent = new Intent(context, SelectPersonPicActivity.class);
        context.startActivityForResult(intent, 2);//头像请求码
    }
    public static void selectPitcher(Activity context,int num){
        Intent intent = new Intent(context, SelectPersonPicActivity.class);
        context.startActivityForResult(intent, num);
    }
}
