package cn.cyteza.youquan.service;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads to one OSS bucket through the OSS client SelfActivity builds (avatar pictures).
 */
public class OssService {

    private OSS oss;
    private String bucket;

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /**
     * Puts the bytes under the object key in the bucket; the callback hears the result on the
     * SDK's thread.
     */
    public void asyncPutImage(String object, byte[] data,
                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // object is the key inside the bucket; the whole picture is passed in memory as data.
        PutObjectRequest put = new PutObjectRequest(bucket, object, data);
        // Returns at once; success and failure both reach only the callback.
        oss.asyncPutObject(put, callback);
    }
}
