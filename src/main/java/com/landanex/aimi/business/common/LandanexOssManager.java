/*
 * Uploads local files, or bitmaps decoded and compressed from them, to the bucket named in an STS
 * config, each stored under a per-company folder with a random name. init builds an OssManager
 * from the config's endpoint, url and temporary credentials. Each upload method then builds an
 * object key with buildFileName and hands the bucket, the key and the source to that OssManager,
 * returning its OSSAsyncTask. Listeners are kept here and also passed to the current OssManager,
 * so set them after init: init creates a new OssManager and does not reapply the stored listeners.
 */
package com.landanex.aimi.business.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.shared.oss.OssManager;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.oss.OssManagerListener2;
import com.landanex.aimi.shared.oss.OssManagerProgressListener;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.BitmapUtil;
import com.landanex.aimi.shared.util.MD5Util;
import com.socks.library.KLog;

import java.io.File;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * oss管理器
 */
public class LandanexOssManager {
    private static final String TAG = "LandanexOssManager";

    /**
     * Each prefix has a %s that buildFileName fills with the company id. For example, id "12"
     * turns the avatar prefix into "d/cp12/avatar/".
     */
    private static final String AVATAR_PREFIX = "d/cp%s/avatar/";//头像目录前缀
    private static final String GOODS_PREFIX = "d/cp%s/goods/";//商品目录前缀
    private static final String REMARK_PREFIX = "d/cp%s/remark/";//备注目录前缀
    private static final String MDO_REMARK_PREFIX = "d/cp%s/mdo_remark/";//mdo备注目录前缀
    private static final String VIDEO_PREFIX = "d/cp%s/video/";//视频目录前缀
    private static final String OTHER_PREFIX = "d/cp%s/img/";//其它目录前缀

    /**
     * Supplies the endpoint, url and credentials once, in init, and the bucket name on every
     * upload.
     */
    private OssStsConfig ossStsConfig;//oss服务器配置
    private OssManager ossManager;//oss管理对象

    private OssManagerProgressListener ossManagerProgressListener;//oss管理器回调
    private OssManagerListener ossManagerListener;//oss管理器回调
    private OssManagerListener2 ossManagerListener2;//oss管理器回调

    /**
     * Always holds the most recently built manager, because getInstance replaces it on every call.
     */
    private static LandanexOssManager _landanexOssManager;

    private LandanexOssManager(OssStsConfig ossStsConfig) {
        //初始化
        init(ossStsConfig);
    }

    /**
     * Builds and initialises a new manager on every call, even when one already exists, so callers
     * should keep the reference this returns.
     */
    public static synchronized LandanexOssManager getInstance(OssStsConfig ossStsConfig) {
        _landanexOssManager = new LandanexOssManager(ossStsConfig);
        return _landanexOssManager;
    }

    /**
     * 获取上传回调
     */
    public OssManagerProgressListener getOssManagerProgressListener() {
        return this.ossManagerProgressListener;
    }

    /**
     * 设置上传回调
     */
    public void setOssManagerProgressListener(OssManagerProgressListener ossManagerProgressListener) {
        this.ossManagerProgressListener = ossManagerProgressListener;
        // Works because the constructor's init has already created ossManager.
        this.ossManager.setOssManagerProgressListener(ossManagerProgressListener);
    }

    /**
     * 获取上传回调
     */
    public OssManagerListener getOssManagerListener() {
        return this.ossManagerListener;
    }

    /**
     * 设置上传回调
     */
    public void setOssManagerListener(OssManagerListener ossManagerListener) {
        this.ossManagerListener = ossManagerListener;
        this.ossManager.setOssManagerListener(ossManagerListener);
    }

    /**
     * 设置上传回调
     */
    public void setOssManagerListener2(OssManagerListener2 ossManagerListener2) {
        this.ossManagerListener2 = ossManagerListener2;
        this.ossManager.setOssManagerListener2(ossManagerListener2);
    }

    /**
     * 初始化
     */
    public void init(OssStsConfig ossStsConfig) {
        // Every upload reads this config. If getOss() is null, the calls below throw.
        this.ossStsConfig = ossStsConfig;
        // Replaces any earlier OssManager, which drops listeners that were set on it.
        ossManager = new OssManager();
        ossManager.init(ossStsConfig.getOss().getEndpoint(), ossStsConfig.getOss().getUrl(), ossStsConfig.getAccessKeyId(), ossStsConfig.getAccessKeySecret(),
                ossStsConfig.getSecurityToken());
    }

    /**
     * 上传头像
     */
    public OSSAsyncTask uploadAvatar(String path) {
        // Gives a key such as d/cp12/avatar/<md5 hex>.jpg, and the file at path is uploaded
        // unchanged.
        String oname = buildFileName(AVATAR_PREFIX, path);
        KLog.i("上传头像= "+oname);
        return ossManager.uploadFile(ossStsConfig.getOss().getBucket(), oname, path);
    }

    /**
     * 上传压缩图片头像
     */
    public OSSAsyncTask uploadCompressAvatar(String path) {
        // Uses a default sample size of 2.
        return uploadCompressAvatar(path, 2);
    }

    public OSSAsyncTask uploadCompressAvatar(String path, int inSampleSize) {
        return uploadCompressFile(path, AVATAR_PREFIX, inSampleSize);
    }
    /**
     * 上传压缩图片其它
     */
    public OSSAsyncTask uploadCompressFile(String path, String folder, int inSampleSize) {
        // The key keeps the source file's extension, although the bitmap, not the file, is
        // uploaded.
        String oname = buildFileName(folder, path);

        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        // inSampleSize goes to BitmapUtil.compress unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(path);//转换后Bitmap
        bitmap = BitmapUtil.compress(bitmap, inSampleSize);
        return ossManager.uploadBitmap(ossStsConfig.getOss().getBucket(), oname, bitmap);
    }

    /**
     * 上传其他文件
     */
    public OSSAsyncTask uploadOther(String path) {
        String oname = buildFileName(OTHER_PREFIX, path);
        KLog.i("上传其它= "+oname);
        return ossManager.uploadFile(ossStsConfig.getOss().getBucket(), oname, path);
    }

    /**
     * 上传商品文件
     */
    public OSSAsyncTask uploadGoods(String path) {
        String oname = buildFileName(GOODS_PREFIX, path);
        KLog.i("up goods= " + oname + ",AccessKeyId=" + ossStsConfig.getAccessKeyId());
        return ossManager.uploadFile(ossStsConfig.getOss().getBucket(), oname, path);
    }

    /**
     * 上传视频文件
     */
    public OSSAsyncTask uploadVideo(String path) {
        String oname = buildFileName(VIDEO_PREFIX, path);
        KLog.i("up video= " + oname + ",AccessKeyId=" + ossStsConfig.getAccessKeyId());
        return ossManager.uploadFile(ossStsConfig.getOss().getBucket(), oname, path);
    }

    /**
     * 上传备注图片文件
     */
    public OSSAsyncTask uploadRemarkImage(String path) {
        String oname = buildFileName(REMARK_PREFIX, path);
        KLog.i("up remark= " + oname + ",AccessKeyId=" + ossStsConfig.getAccessKeyId());
        return ossManager.uploadFile(ossStsConfig.getOss().getBucket(), oname, path);
    }

    /**
     * 上传mdo备注图片文件
     */
    public OSSAsyncTask uploadMdoRemarkImage(String path) {
        // Uses the mdo_remark folder. The log text is the same as for remark images.
        String oname = buildFileName(MDO_REMARK_PREFIX, path);
        KLog.i("up remark= " + oname + ",AccessKeyId=" + ossStsConfig.getAccessKeyId());
        return ossManager.uploadFile(ossStsConfig.getOss().getBucket(), oname, path);
    }

    /**
     * 构造上传文件名
     */
    private String buildFileName(String dir, String path) {
        // Uses the last company picked. Without one, the id "0" is used, which gives folders like
        // d/cp0/goods/.
        Company company = BackstageProperty.Creat().lastPickCompany(MyApplication.getInstance());
        if (company == null) {
            company = new Company();
            company.setId("0");
        }
        dir = String.format(dir, company.getId());

        // Hashing a fresh random UUID gives a new name on every call, so uploading the same path
        // twice stores two separate objects.
        String fileName = MD5Util.md5(UUID.randomUUID().toString());
        StringBuffer buffer = new StringBuffer();
        buffer.append(dir);
        buffer.append(fileName);
        // Keeps the extension with its dot, so "/sdcard/x/photo.jpg" gives ".jpg". If the file name
        // itself has no dot, no suffix is added.
        int dot = path.lastIndexOf('.');
        // A dot in a folder name, as in /a.b/photo, comes before the last slash and is ignored.
        // With no dot at all, -1 > -1 is false.
        if (dot > path.lastIndexOf('/')) {
            buffer.append(path.substring(dot));
        }
        return buffer.toString();
    }

    /**
     * 压缩图片
     */
    private static void LubanImg(File file, String targetDir, final OnCompressListener listener) {
        // Compresses file into targetDir with Luban, leaves files under 10 KB as they are, and
        // passes each callback on to listener after logging it.
        Luban.with(MyApplication.getInstance().getApplicationContext())
                .load(file)
                .ignoreBy(10)//不压缩的文件大小,单位kb
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        KLog.i("Luban onStart ...");
                        listener.onStart();
                    }

                    @Override
                    public void onSuccess(File file) {
                        KLog.i("Luban onSuccess= "+ file.getAbsolutePath());
                        listener.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.i("Luban error...");
                        listener.onError(e);
                    }
                }).launch();
    }

    /**
     * 上传商品文件
     */
    public OSSAsyncTask uploadGoods2(String path, String appid, String function, String bucketType) {
        // Uses the same key scheme as uploadGoods, but sends appid, function and bucketType to
        // OssManager.uploadFile2.
        String oname = buildFileName(GOODS_PREFIX, path);
        KLog.i("up goods= " + oname + ",AccessKeyId=" + ossStsConfig.getAccessKeyId());
        return ossManager.uploadFile2(ossStsConfig.getOss().getBucket(), oname, path, appid, function, bucketType);
    }
}
