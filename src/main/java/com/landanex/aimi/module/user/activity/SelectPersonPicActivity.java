/*
 * Shows a photo-source dialog and returns the chosen image to the caller as a URI string. Clicks
 * on the four controls go through the double-click aspect, which runs onClick_aroundBody0 through
 * the closure. That method starts the camera or the gallery with a request code, or closes the
 * dialog. onActivityResult matches the code, puts the URI under the "uri" extra of the launching
 * intent, hands that intent back with setResult and finishes. onCreate asks for storage write
 * permission and resets the VM policy so a file URI can be handed to the camera.
 */
package com.landanex.aimi.module.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述 选择图片
 */

public class SelectPersonPicActivity extends FragmentActivity implements View.OnClickListener {
    private int phoneNum;
    private static final String TAG = "SelectPicActivity";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult: the
     * camera uses 1 and the gallery uses 2.
     */
    public final static int SELECT_PIC_BY_TACK_PHOTO = 1;
    public final static int SELECT_PIC_BY_PICK_PHOTO = 2;
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private TextView takePhotoBtn, pickPhotoBtn, cancelBtn;
    private String picPath;
    /**
     * Intent that started this activity, reused as the result so that the caller's extras go back
     * along with "uri".
     */
    private Intent lastIntent;
    private Uri photoUri;
    private File tempFile;
    public static final String KEY_PHOTO_PATH = "photo_path";
    final int REQUEST_WRITE = 1;
    private LinearLayout dialogLayout;
    /**
     * Static join point describing onClick(View), filled once by ajc$preClinit in the static block
     * so it exists before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectPersonPicActivity.java", SelectPersonPicActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.user.activity.SelectPersonPicActivity",
                        "android.view.View", "v", "", "void"), 72);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pic_layout);
        dialogLayout = (LinearLayout) findViewById(R.id.dialog_layout);
        // The outer layout is clickable too, and a tap on it closes the dialog the same way Cancel
        // does.
        dialogLayout.setOnClickListener(this);
        takePhotoBtn = (TextView) this.findViewById(R.id.btn_take_photo);
        takePhotoBtn.setOnClickListener(this);

        pickPhotoBtn = (TextView) this.findViewById(R.id.btn_pick_photo);
        pickPhotoBtn.setOnClickListener(this);

        cancelBtn = (TextView) this.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);
        lastIntent = getIntent();
        // Permission and VM policy are set up before any button can start the camera.
        initPermission();
        initPhotoError();
    }

    /**
     * Actual click body, run only when the aspect's advice proceeds with the closure; any id not
     * listed here is ignored.
     */
    static final void onClick_aroundBody0(SelectPersonPicActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_take_photo:
                activity.takePhoto();
                break;
            case R.id.btn_pick_photo:
                activity.pickPhoto();
                break;
            case R.id.dialog_layout:
                activity.finish();
                break;
            case R.id.btn_cancel:
                activity.finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // 点击处理经防重复点击切面执行
        try {
            // Builds the join point for this call and packs the activity, the view and the join
            // point in the order the closure's run method reads them back.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new SelectPersonPicActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the caught Throwable unchanged, even a checked one, and never
            // returns; the throw keyword only lets this method end without a return.
            throw rethrow(throwable);
        }
    }

    /**
     * 从相机获取
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {
            intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            PHOTO_FILE_NAME)));
        }
        // The camera starts only when some app handles image capture; otherwise a not-supported
        // toast is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
        } else {
            ToastUtil.error( "您的设备不支持");
        }
    }


    /**
     * Builds a URI for a new photo under Pictures/Night, named IMG_ plus the current time as
     * yyyyMMdd_HHmmss plus .jpg, and returns null if the directory is missing and cannot be
     * created. On SDK 24 and above the URI comes from FileProvider with the authority string given
     * here, which must match a provider declared by the app; below that it is a plain file URI.
     */
    protected Uri getOutputMediaFileUri() {
        // 使用公共图片路径，相机存储的照片都在这里
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"Night");

        // 判断所需目录是否存在，不存在则创建
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // 创建照片的命名方式
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());

        // 照片文件
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            LogUtil.e("SelectPicActivity", "大于6.0");
            imageUri = FileProvider.getUriForFile(SelectPersonPicActivity.this, "com.yiyanjia.dsdorg.fileProvider", mediaFile);
        } else{
            LogUtil.e("SelectPicActivity", "小于6.0");
            imageUri = Uri.fromFile(mediaFile);
        }
        return imageUri;
    }

    /**
     * 从相册获取
     */
    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 如果朋友们要限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, SELECT_PIC_BY_PICK_PHOTO);
        } else {
            Intent intents = new Intent(Intent.ACTION_PICK);
            intents.setType("image/*");
            intents.setAction(Intent.ACTION_GET_CONTENT);
            // 不能直接用startActivity()。
            startActivityForResult(
                    intents, SELECT_PIC_BY_PICK_PHOTO);//加上request_code
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity itself, rather than being consumed by a child view,
        // closes the dialog.
        finish();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.w("SelectPersonPicActivity", "requestCode  SelectPersonPicActivity:" + requestCode);
        // Only OK results are handled. A cancel, an unknown code, a null gallery result or
        // unmounted storage on the camera path leaves the dialog open without setting a result.
        if (resultCode == RESULT_OK
                && requestCode == SELECT_PIC_BY_PICK_PHOTO) {// 从相册获取照片
            if (data != null) {
                Uri uri = data.getData();
                // For example, a gallery pick that returns a content URI puts that URI's trimmed
                // string under "uri".
                lastIntent.putExtra("uri", uri.toString().trim());
                setResult(RESULT_OK, lastIntent);
                finish();
            }
        } else if (resultCode == RESULT_OK
                && requestCode == SELECT_PIC_BY_TACK_PHOTO) {// 从相机拍照获取照片
            if (hasSdcard()) {
                // The camera result intent is not read; the URI is rebuilt from
                // CommonUtils.getExternalPath2() and the fixed temp_photo.jpg name.
                tempFile = new File(CommonUtils.getExternalPath2(),
                        PHOTO_FILE_NAME);
                Uri uri = Uri.fromFile(tempFile);
                lastIntent.putExtra("uri", uri.toString().trim());
                setResult(RESULT_OK, lastIntent);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so read-only or removed storage counts as absent.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @desc android6.0 写sd卡权限
     */

    private void initPermission() {
        // On SDK 23 and above, write access to external storage is requested with code
        // REQUEST_WRITE if it is not yet granted; the rationale case and the plain case make the
        // same request.
        if (Build.VERSION.SDK_INT >= 23) {
            int check = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);//检查权限
            if (check != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
                }
            }
        }
    }

    /**
     * @desc android7.0 相机权限
     */
    private void initPhotoError() {
        // Installs a VM policy built from an empty builder, which replaces the default policy that
        // rejects file URIs passed to other apps, so takePhoto's file URI reaches the camera.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Rethrows any Throwable as unchecked by casting it to an inferred type parameter. It never
     * returns, and its RuntimeException return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
