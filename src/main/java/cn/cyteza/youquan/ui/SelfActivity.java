/*
 * Shows the logged-in user's profile and lets the user change the birthday and the avatar; the
 * name and the field read by getExclusive are edited in other activities. Camera results (2030)
 * are first sent to the system crop activity, which returns as 2033 and writes its output to
 * uriTempFile. Results from 2031 skip the crop step. In every case the bitmap goes through
 * showAvatar and sendPho, which JPEG-encode it, build an object key in picturePath and upload it
 * with ossService. Once the upload succeeds, updatePicPath sends the full URL to the server and
 * shows the bitmap. When the user returns from the rename or MyDegree screens, onRestart fetches
 * the user info again.
 */
package cn.cyteza.youquan.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.service.OssService;
import cn.cyteza.youquan.service.STSGetter;
import cn.cyteza.youquan.utils.DateUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.Calendar;

public class SelfActivity extends BaseActivity {

    /**
     * Lets the anonymous listeners and dialogs refer to the activity without writing
     * SelfActivity.this.
     */
    private SelfActivity activity = this;

    private static final String endpoint = "http://oss-cn-shanghai.aliyuncs.com";
    private static final String bucket = "your-bucket";


    /**
     * Object key of the uploaded avatar inside the bucket; it starts empty and sendPho builds the
     * key by appending to it.
     */
    private String picturePath = "";
    /**
     * URL prefix that updatePicPath joins with picturePath to form the avatar address sent to the
     * server.
     */
    private String completePath = "http://" + bucket + ".oss-storage.example/";
    private OssService ossService;

    /**
     * Builds an OSS client whose credentials come from STSGetter and the configuration below, and
     * wraps it with the bucket in an OssService that sendPho uploads through.
     */
    public OssService initOSS(String endpoint, String bucket) {
        OSSCredentialProvider credentialProvider = new STSGetter();

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数


        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);

        return new OssService(oss, bucket);

    }

    private Toolbar toolBar;
    private CircleImageView itempic;

    private TextView numtx;
    private TextView name;
    private TextView birthday;
    private TextView sexytx;

    private Dialog dialog;

    /**
     * Filled in setBirthDay only to seed the picker's initial month and day.
     */
    private Calendar c = null;

    /**
     * Login info read from SPUtil in init, and replaced with fresh server data in onRestart.
     */
    private RegisterModel.Data data;

    /**
     * Thumbnail bitmap taken from the "data" extra of a camera or 2031 result.
     */
    private Bitmap selectedBitmap;

    @Override
    protected void init() {

        itempic = (CircleImageView) getViewId(R.id.itempic);
        numtx = (TextView) getViewId(R.id.numtx);
        name = (TextView) getViewId(R.id.name);

        birthday = (TextView) getViewId(R.id.birthday);

        sexytx = (TextView) getViewId(R.id.sexytx);

        toolBar = (Toolbar) getViewId(R.id.toolBar);

        ImmersionBar.with(this)
                .titleBar(toolBar) //标题栏
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7F : 0.0F) //状态栏字体是深色
                .statusBarColor(R.color._f8f8f8)
                .init();

        // The views are filled only when the launching intent carries this bundle and login info
        // is stored; ossService is created only on this path, and sendPho needs it.
        Bundle bundle = this.getIntent().getBundleExtra(ViewHelper.BUNDLESTR);

        if (bundle != null) {
            data = SPUtil.getLoginInfo();
            if (data != null) {
                Glide.with(this)
                        .load(data.getHeadImg())
                        .into(itempic);
                numtx.setText(data.getPhoneNumber());
                name.setText(data.getNickName());
                // The stored timestamp is shown as yyyy-MM-dd; dates picked later are shown
                // unpadded, e.g. "1990-3-5".
                birthday.setText(DateUtil.formatTimeStamp(data.getBirthDay(),"yyyy-MM-dd"));

                sexytx.setText(data.getExclusive());
                ossService = initOSS(endpoint, bucket);
            }

        }

    }

    /**
     * Acts as a toggle: if the dialog is showing it is dismissed, otherwise a new picker opens at
     * year 1990 with today's month and day, e.g. on a fifth of March it preselects 1990-03-05.
     */
    private void setBirthDay() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            c = Calendar.getInstance();
            dialog = new DatePickerDialog(activity, R.style.sumsungDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {

                    // DatePicker months are 0-based, so 1 is added; fields are not zero-padded, so
                    // (1990, 2, 5) gives "1990-3-5".
                    String birthStr = "" + year + "-" + (month + 1) + "-" + dayOfMonth;
                    doSetBirthData(birthStr);
                }
            }, 1990, c.get(Calendar.MONTH), c.get(Calendar.DATE));

            dialog.show();

        }

    }

    /**
     * Sends the birthday in the second argument with a " 00:00:00" time appended and leaves the
     * other two empty; the label changes only when the response carries a non-empty JSON body,
     * otherwise a toast reports the failure.
     */
    protected void doSetBirthData(final String birthStr) {

        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    birthday.setText(birthStr);
                } else {
                    Toast.makeText(activity, "更新失败", Toast.LENGTH_LONG).show();
                }
            }
        };

        MineLogic.reqUpdateUserInfo("", birthStr + " 00:00:00", "", listener, activity);

    }

    /**
     * Sends the full avatar URL in the first argument; the new bitmap is shown only after the
     * server returns a non-empty response.
     */
    private void updatePicPath(final Bitmap bitmap) {

        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    itempic.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(activity, "更新失败", Toast.LENGTH_LONG).show();
                }
            }
        };

        MineLogic.reqUpdateUserInfo(completePath + picturePath, "", "", listener, activity);
    }

    /**
     * File the crop activity writes to; cropImage sets it before launching the crop, and the 2033
     * branch reads it, so a crop result relies on the earlier cropImage call in this instance.
     */
    private Uri uriTempFile;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all branches and go straight to the superclass.
        if (RESULT_OK == resultCode) {
            Uri uri;
            switch (requestCode) {
                // Camera result: the image may come as a content URI, or as a "data" thumbnail
                // extra that is written into MediaStore to get a URI; without either the default
                // temp URI, where the camera was told to write, is cropped instead.
                case 2030: /* 拍照返回 */
                    /** 裁剪 */
                    if (data != null) {
                        uri = data.getData();
                        if (uri == null) {
                            // The thumbnail may arrive either as a direct parcelable extra or
                            // inside the extras bundle, so both are checked.
                            selectedBitmap = data.getParcelableExtra("data");
                            if (selectedBitmap == null) {
                                Bundle extras = data.getExtras();
                                selectedBitmap = extras != null ? extras.getParcelable("data") : null;
                            }
                            if (selectedBitmap != null) {
                                // insertImage returns the new entry's URI as a string, or null,
                                // which leaves uri null and falls through to the temp URI.
                                String inserted = MediaStore.Images.Media.insertImage(
                                        getContentResolver(), selectedBitmap, null, null);
                                uri = inserted != null ? Uri.parse(inserted) : null;
                            }
                        }
                        if (uri == null) {
                            uri = LocalFileStore.getAvaterTemp();
                        }
                    } else {// 发送裁剪时传入的uri(为拍照时默认的uri)
                        uri = LocalFileStore.getAvaterTemp();
                    }
                    // Crops to a 300x300 square; the result comes back as request 2033.
                    cropImage(uri, 300, 300, 2033);

                    break;
                // Takes the bitmap from the "data" extra and uploads it directly, without
                // cropping; a null intent returns early, which also skips super.onActivityResult.
                case 2031:
                    if (data != null) {
                        selectedBitmap = data.getParcelableExtra("data");
                        if (selectedBitmap == null) {
                            Bundle extras = data.getExtras();
                            selectedBitmap = extras != null ? extras.getParcelable("data") : null;
                        }
                        showAvatar(selectedBitmap);
                    } else {
                        return;
                    }
                    break;

                case 2033: /* 系统裁剪返回 */
                    try {
                        // Reads the crop output file; decodeStream gives null for an undecodable
                        // file, and then the "data" extra of the result is tried instead.
                        Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(
                                uriTempFile));
                        // 读取裁剪输出的图片文件
                        if (photo == null) {
                            Bundle bundle = data != null ? data.getExtras() : null;
                            if (bundle != null && bundle.get("data") != null) {
                                photo = (Bitmap) bundle.get("data");
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            }
                        }
                        showAvatar(photo);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    break;

            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //裁剪图片方法实现
    public void cropImage(Uri uri, int outputX, int outputY, int requestCode) {
        // return-data is false, so the crop activity writes the image to the EXTRA_OUTPUT file
        // instead of returning it in the intent, and the 2033 branch reads that file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

		/*
         * 裁剪框宽高比 1:1
		 */
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);

		/*
         *  裁剪结果输出到外部存储根目录下的临时文件
		 */
        uriTempFile = Uri.parse("file:///"
                + Environment.getExternalStorageDirectory().getPath()
                + "/" + "small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTempFile);

        startActivityForResult(intent, requestCode);


    }

    /**
     * A null bitmap from a failed decode or a missing extra is ignored, and nothing is uploaded.
     */
    private void showAvatar(Bitmap bm) {
        if (bm != null) {
            sendPho(bm);
        }
    }

    /**
     * Builds the key as picturePath + "roman/" + current milliseconds + StringUtil.keyCreate(10) +
     * ".jpg", e.g. "" becomes "roman/<millis><key>.jpg". Because picturePath is not reset, a
     * second upload in the same activity appends to the first key.
     */
    private void sendPho(final Bitmap bm) {
        /* 下面进行压缩 */

        byte[] avatar = addPho(bm);

        long curTime = System.currentTimeMillis();
        picturePath = picturePath + "roman/";
        picturePath = picturePath + curTime;
        picturePath = picturePath + StringUtil.keyCreate(10) + ".jpg";
        MyLog.print("random = " + picturePath);

        // On success the captured bitmap is passed to updatePicPath, so the server is told the new
        // URL only after the upload has finished.
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                MyLog.print("上传图片成功");
                // The callback runs off the main thread; the request and the Toast in
                // updatePicPath run on the main thread, and this thread goes back to the SDK.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 将图片路径保存到头像信息中
                        updatePicPath(bm);
                    }
                });
            }

            // Failures are only logged; the user sees no message and the avatar stays unchanged.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                MyLog.print("上传图片失败");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    MyLog.print("ErrorCode", serviceException.getErrorCode());
                    MyLog.print("RequestId", serviceException.getRequestId());
                    MyLog.print("HostId", serviceException.getHostId());
                    MyLog.print("RawMessage", serviceException.getRawMessage());

                    serviceException.toString();
                }
            }
        };

        // Uploads asynchronously and returns at once; the result arrives through the callback
        // above.
        ossService.asyncPutImage(picturePath, avatar, callback);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory and returns the bytes that are
     * uploaded.
     */
    private byte[] addPho(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Set in onClick before the rename or MyDegree screens open and never cleared, so once either
     * is set, every later onRestart fetches the user info again.
     */
    private boolean goDegree = false;
    private boolean goName = false;

    @Override
    protected void onRestart() {
        // The name label first shows the stored phone number, then is overwritten with the
        // nickname if the asynchronous fetch below succeeds.
        if (!TextUtils.isEmpty(UserLoginHelper.getPhoneNum())) {
            name.setText(UserLoginHelper.getPhoneNum());
        }
        if (goDegree || goName) {
            MineLogic.reqUserInfo(new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        RegisterModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), RegisterModel.class);
                        // Replaces the cached login data with the server copy, and the two labels
                        // are refreshed from it.
                        data = model.getContent();
                        sexytx.setText(data.getExclusive());
                        name.setText(data.getNickName());
                    }
                }
            }, null);
        }
        super.onRestart();
    }

    @Override
    protected void doGetData(int type) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:// 头像
                ViewHelper.showSetAvaterPop(activity);
                break;
            case R.id.birlayout:
                setBirthDay();
                break;
            case R.id.namelayout:
                // Setting the flag before launching makes onRestart fetch the new name when the
                // user comes back.
                goName = true;
                ViewHelper.startsActivity(activity, ReNameActivity.class);
                break;
            case R.id.sexylayout:
                goDegree = true;
                ViewHelper.startsActivity(activity, MyDegreeActivity.class);
                break;
        }
        super.onClick(v);
    }

    @Override
    protected int showView() {
        return R.layout.self;
    }
}
