/*
 * Wraps an Alibaba Cloud OSS client in one process-wide instance for uploading files, bitmaps and
 * byte arrays and for deleting objects. init must run first: it stores the CDN prefix, builds the
 * STS credential provider and creates the client that each upload and delete method dereferences.
 * Uploads run asynchronously through uploadFile or uploadFile2, whose callbacks report the object
 * key and a CDN URL made of cdn plus key. Results go to whichever listener was set last, so one
 * listener serves all uploads in flight, and each call returns the SDK task.
 */
package com.landanex.aimi.shared.oss;

import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.socks.library.KLog;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class OssManager {

    private OSSCredentialProvider credentialProvider;
    /**
     * Joined to object keys with no separator: cdn "C/" with key "a/b.png" gives "C/a/b.png", but
     * cdn "C" gives "Ca/b.png".
     */
    private String cdn;

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    private OSS oss;
    /**
     * A single slot, so setting a new listener also redirects the results of uploads that are
     * already running.
     */
    private OssManagerListener ossManagerListener;

    public void setOssManagerListener(OssManagerListener ossManagerListener) {
        this.ossManagerListener = ossManagerListener;
    }

    private OssManagerProgressListener ossManagerProgressListener;

    public void setOssManagerProgressListener(OssManagerProgressListener ossManagerProgressListener) {
        this.ossManagerProgressListener = ossManagerProgressListener;
    }

    private static OssManager _ossManager = null;

    /**
     * Lazy, synchronized creation; the instance has no client until init is called.
     */
    public synchronized static OssManager getInstance() {
        if (null == _ossManager) {
            _ossManager = new OssManager();
        }
        return _ossManager;
    }

    /**
     * <b>'初始化OSS,配置阿里云。</b>
     * @param endpoint
     * @param cdn
     * @param accessKeyId
     * @param accessKeySecretId
     * @param sessionToken
     */
    public void init(String endpoint, String cdn, String accessKeyId, String accessKeySecretId, String sessionToken) {
        this.cdn = cdn;
        // STS credentials carry a session token alongside the key pair; the provider is kept in a
        // field so updateCredentialProvider can install it again.
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecretId, sessionToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // Turns on the SDK's own request logging.
        OSSLog.enableLog();
        // Takes the application context, so the client holds no activity.
        oss = new OSSClient(MyApplication.getInstance(), endpoint, credentialProvider, conf);
    }

    /**
     * <b>'表示当提供的oss client对象失效的时候，需要更新OSSCredentialProvider 。 一般是token过期的时候需要更新</b>
     */
    public void updateCredentialProvider() {
        if (oss != null && credentialProvider != null) {
            // Installs the provider built in init again; before init both fields are null and the
            // call does nothing.
            oss.updateCredentialProvider(credentialProvider);
        }
    }

    /**
     * @方法名: uploadFile <br>
     * @功能描述: 将本地文件上传至Oss <br>
     * @param bucket  bucketname
     * @param remoteObject  如：microlibrary-tencent/android/12354539.png
     * @param uploadPath  本地文件路径  如：/sdcard/Photos/pic.png
     * @return OSSAsyncTask
     * @返回类型: OSSAsyncTask
     */
    public OSSAsyncTask uploadFile(String bucket, String remoteObject, String uploadPath) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, remoteObject, uploadPath);
        // Delegates to the request-based overload, so progress and results go to the shared
        // listeners.
        return uploadFile(bucket, remoteObject, putObjectRequest);
    }

    /**
     * @方法名: uploadBitmap <br>
     * @param bucket
     * @param remoteObject
     * @param bitmap
     * @return OSSAsyncTask
     * @返回类型: OSSAsyncTask
     */
    public OSSAsyncTask uploadBitmap(String bucket, String remoteObject, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 JPEG is encoded entirely in memory, so the whole encoded image is held as a
        // byte array before the upload starts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();

        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, remoteObject, bytes);
        return uploadFile(bucket, remoteObject, putObjectRequest);
    }

    /**
     * @方法名: uploadByte <br>
     * @功能描述: 将字节流上传至Oss <br>
     * @param bucket
     * @param remoteObject
     * @param bytes  字节流
     * @return OSSAsyncTask
     * @返回类型: OSSAsyncTask
     */
    public OSSAsyncTask uploadByte(String bucket, String remoteObject, byte[] bytes) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, remoteObject, bytes);
        return uploadFile(bucket, remoteObject, putObjectRequest);
    }

    /**
     * @方法名: uploadFile <br>
     * @功能描述: 异步你上传文件<br>
     * @param bucket
     * @param remoteObject
     * @param putObjectRequest
     * @return OSSAsyncTask
     * @返回类型: OSSAsyncTask
     */
    public OSSAsyncTask uploadFile(final String bucket, final String remoteObject, PutObjectRequest putObjectRequest) {
        // Progress arrives as byte counts, such as 51200 of 204800 for a quarter done, and is
        // forwarded with the object key when a progress listener is set.
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                KLog.i("up currentSize= " + currentSize + "，totalSize= " + totalSize);
                if (ossManagerProgressListener != null) {
                    ossManagerProgressListener.onProgress(request.getObjectKey(), currentSize, totalSize);
                }
            }
        });

        // 异步上传文件
        OSSAsyncTask asyncTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                if (ossManagerListener != null) {
                    // cdn is read at completion time, so a setCdn between the start and the end of
                    // an upload changes the reported URL.
                    ossManagerListener.onSuccess(request.getObjectKey(), getCdn() + request.getObjectKey());
                }
                // The result is turned into JSON only for indented logging; a parse failure is
                // printed and does not affect the listener call above.
                Gson gson = new Gson();
                String Request = gson.toJson(result);
                try {
                    KLog.i("Request= ", new JSONObject(Request).toString(4));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

                // The message stays empty when neither exception is present; when both are, the
                // service message wins because it is assigned last.
                String msg = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    KLog.i("本地异常 msg= " + clientExcepion.getMessage());
                    msg = clientExcepion.getMessage();
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    KLog.i("服务异常 ErrorCode= " + serviceException.getErrorCode() + "\nRequestId", serviceException.getRequestId()
                            + "\nHostId", serviceException.getHostId() + "\nRawMessage", serviceException.getRawMessage());
                    msg = serviceException.getMessage();
                }

                if (ossManagerListener != null) {
                    ossManagerListener.onFailure(request.getObjectKey(), msg);
                }

            }
        });
        return asyncTask;
    }


    public OSSAsyncTask deleteloadFiles(String bucket, String url) {
        // The url argument serves as the object key inside the bucket.
        DeleteObjectRequest request = new DeleteObjectRequest(bucket, url);

        // Success is ignored and only client-side failures are printed; no listener hears about
        // the outcome.
        return oss.asyncDeleteObject(request, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {

            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }

            }
        });
    }


    /*
    上传图片需要多参数的
     */
    private OssManagerListener2 ossManagerListener2;

    public void setOssManagerListener2(OssManagerListener2 ossManagerListener2) {
        this.ossManagerListener2 = ossManagerListener2;
    }

    public OSSAsyncTask uploadFile2(String bucket, String remoteObject, String uploadPath, String tabId, String goodsId, String position) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, remoteObject, uploadPath);
        // Same flow as uploadFile, except that three caller identifiers travel along to the second
        // listener.
        return uploadFile2(bucket, remoteObject, putObjectRequest, tabId, goodsId, position);
    }


    public OSSAsyncTask uploadFile2(final String bucket, final String remoteObject, PutObjectRequest putObjectRequest, final String tabId, final String goodsId, final String position) {
        // Progress is only logged on this path; ossManagerProgressListener is not called.
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                KLog.i("up currentSize= " + currentSize + "，totalSize= " + totalSize);
            }
        });

        // 异步上传文件
        OSSAsyncTask asyncTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                if (ossManagerListener2 != null) {
                    // tabId, goodsId and position come from the call's closure unchanged, so the
                    // listener can match the URL to the call that started the upload.
                    ossManagerListener2.onSuccess(request.getObjectKey(), getCdn() + request.getObjectKey(), tabId, goodsId, position);
                }
                Gson gson = new Gson();
                String Request = gson.toJson(result);
                try {
                    KLog.i("Request= ", new JSONObject(Request).toString(4));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

                // Same message rule as uploadFile; on failure only the object key and message are
                // passed, not the extra identifiers.
                String msg = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    KLog.i("本地异常 msg= " + clientExcepion.getMessage());
                    msg = clientExcepion.getMessage();
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    KLog.i("服务异常 ErrorCode= " + serviceException.getErrorCode() + "\nRequestId", serviceException.getRequestId()
                            + "\nHostId", serviceException.getHostId() + "\nRawMessage", serviceException.getRawMessage());
                    msg = serviceException.getMessage();
                }

                if (ossManagerListener2 != null) {
                    ossManagerListener2.onFailure(request.getObjectKey(), msg);
                }

            }
        });
        return asyncTask;
    }
}
