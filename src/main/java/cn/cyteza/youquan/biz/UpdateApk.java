/*
 * Checks for a newer app version, shows an update prompt, downloads the package and launches the
 * system installer. checkVersionUpdata asks UpdateLogic for the latest version. doUpdataApk shows
 * the prompt, and its buttons call doApk, which opens a temp file and starts downloadApk on the
 * image thread pool. The worker reports progress through the static handler: type 0 builds the
 * progress dialog with the total length, type 1 moves the bar. When the worker finishes it
 * installs unless isBreakDownload was set by the back key or a failure. All of this shares static
 * fields, so only one download can be tracked at a time.
 */
package cn.cyteza.youquan.biz;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.logic.UpdateLogic;
import cn.cyteza.youquan.model.version.LatestVersionModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 版本对比，下载，安装
 **/
public class UpdateApk {
    /**
     * Reset to false at the start of each doApk call. Set by the back key on the progress dialog
     * or by onDownloadFailed, it stops the copy loop and skips installation.
     */
    private static boolean isBreakDownload = false;// 是否取消下载
    /**
     * Only doApk sets this, and nothing here sets it back to false. When true, finishing or
     * failing the download closes the activity instead of calling the listener.
     */
    private static boolean isForceUpdata = false;
    public static final String apkName = "mycoupon_android.apk"; // apk名称
    /**
     * Filled from LocalFileStore.getTmpaPath before the download starts; doPackageInstall builds
     * its file Uri from it.
     */
    private static String apkPath = "";
    /**
     * Activity from the most recent doApk call. The progress dialog, finish calls and the install
     * intent all use it.
     */
    private static Activity context;
    private static Dialog progressDialog;
    private static TextView tv;
    private static ImageView iv;
    /**
     * Pixel width of a full progress bar (235dp), scaled by the downloaded fraction in
     * setDownloadLenth.
     */
    private static int loadWidth;
    /**
     * Total length from the connection's content length; setDownloadLenth divides by it.
     */
    private static double maxLenth = 0;

    public static void checkVersionUpdata(final Activity activity, int type) {
        UpdateLogic.reqVersionCheck(new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                // A null result or empty JSON is ignored without any message.
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    LatestVersionModel model = JsonUtil
                            .toJavaModel(result.getOriginalJsonStr(), LatestVersionModel.class);
                    final LatestVersionModel.LatestVersion content = model.getContent();
                    // Nothing is shown unless AtyContainer counts fewer than two MainActivity
                    // instances.
                    if (AtyContainer.atyCount(MainActivity.class) < 2) {
                        // Code 200 with a non-empty URL leads to the update prompt. Any other code
                        // shows the changelog text as a toast.
                        if (model.getCode() == 200) {
                            if (!TextUtils.isEmpty(model.getContent().getUrl())) { //升级提示
                                doUpdataApk(activity, content);
                            }
                        } else { // 提示信息
                            String str = content.getChangelog();
                            if (!TextUtils.isEmpty(str)) {
                                Toast.makeText(YouquanApplication.getInstance(), str, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        }, null);
    }

    // 更新的提示框
    public static boolean doUpdataApk(final Activity context, final LatestVersionModel.LatestVersion bean) {
        // Returns true only when a prompt is shown. That needs active WiFi, a non-null bean, a
        // non-empty URL and a forceupdate value other than 0.
        boolean isHasNewVersion = false;
        if (!ViewHelper.isWiFiActive(context) || bean == null || TextUtils.isEmpty(bean.getUrl())) {
            return isHasNewVersion;
        }

        final int force = bean.getForceupdate();
        // GlobalData.upVersion mirrors the force level while the prompt is up; the dismiss
        // listener puts it back to 0.
        GlobalData.upVersion = force;
        if (force != 0) {
            isHasNewVersion = true;
            // The cast requires the passed Activity to be a MainActivity, otherwise a
            // ClassCastException is thrown here.
            final MainActivity ma = (MainActivity) context;
            final Dialog popDialog = ViewHelper.getDialog(context);
            popDialog.setContentView(R.layout.pop_update);

            TextView popinfo = (TextView) popDialog.findViewById(cn.udesk.R.id.info);
            // Force level 1 shows the bom_force button section and always sets the changelog. Any
            // other non-zero level shows the bom section and sets the changelog only when it is
            // non-empty.
            if (force == 1) {
                popDialog.findViewById(R.id.bom_force).setVisibility(View.VISIBLE);
                popDialog.findViewById(R.id.bom).setVisibility(View.GONE);
                popinfo.setText(bean.getChangelog());
            } else {
                popDialog.findViewById(R.id.bom_force).setVisibility(View.GONE);
                popDialog.findViewById(R.id.bom).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getChangelog())) {
                    popinfo.setText(bean.getChangelog());
                }
            }

            TextView ok = (TextView) popDialog.findViewById(R.id.ok);
            TextView quit = (TextView) popDialog.findViewById(R.id.quit);

            // 确定更新
            popDialog.findViewById(R.id.ok_force).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is empty: for a forced update doApk finishes the activity
                    // itself, and otherwise there is nothing left to do.
                    doApk(context, bean.getUrl(), force, new ITaskListener() {

                        @Override
                        public void taskFinished(ResultData result) {
                        }
                    });
                    popDialog.dismiss();
                    // 开启信息收集onclick
                    if (ma != null) {
                        ma.toggleCollectTip(true);
                    }
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doApk(context, bean.getUrl(), force, new ITaskListener() {

                        @Override
                        public void taskFinished(ResultData result) {
                        }
                    });
                    popDialog.dismiss();
                    // 开启信息收集onclick
                    if (ma != null) {
                        ma.toggleCollectTip(true);
                    }
                }
            });
            quit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a forced update, declining closes the calling activity instead of just
                    // dismissing the prompt.
                    if (force == 1) {
                        context.finish();
                    }
                    popDialog.dismiss();
                    // 开启信息收集onclick
                    if (ma != null) {
                        ma.toggleCollectTip(true);
                    }
                }
            });

            popDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes every key event, so the back key cannot close the
                    // prompt; only the buttons dismiss it.
                    return true;
                }
            });

            popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    GlobalData.upVersion = 0;
                }
            });
            popDialog.show();
        }
        return isHasNewVersion;
    }

    /**
     * 下载apk
     */
    public static void doApk(final Activity activity, String url, final Integer force, final ITaskListener listener) {
        // Cleared first so a cancel or failure from an earlier download does not block
        // installation of this one.
        isBreakDownload = false;
        context = activity;
        // A null or non-1 force leaves isForceUpdata as it was.
        if (force != null && force == 1) {
            isForceUpdata = true;
        }

        try {
            OutputStream fos = LocalFileStore.getTmpaFileOutput(apkName);
            // With no temp output stream, an error dialog appears. Its button finishes the
            // activity on a forced update, or else reports null to the listener.
            if ((fos == null)) {
                PopupDialog.showInfoWindow(context, "SD卡异常，更新失败！", "", new PopupDialog.IButtonClickListener() {
                    @Override
                    public void onDlgBtnClick(int buttonId, String getEdit) {
                        if (isForceUpdata) {
                            context.finish();
                        } else {
                            listener.taskFinished(null);
                        }
                    }
                });
            } else {
                apkPath = LocalFileStore.getTmpaPath();
                downloadApk(url, fos, new ITaskListener() {

                    // Runs on the download worker thread after all streams are closed.
                    @Override
                    public void taskFinished(ResultData result) {
                        // 安装
                        if (!isBreakDownload) {
                            doPackageInstall();
                        }
                        if (isForceUpdata) {
                            context.finish();
                        } else {
                            listener.taskFinished(null);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ////////////////////////版本更新/////////////////////////////////////////
    private static void showDownloadPop(final long length) {
        // Runs on the handler's thread in answer to a type 0 message, so the dialog exists before
        // any type 1 update arrives on the same queue.
        progressDialog = ViewHelper.getDialog(context);
        loadWidth = ViewHelper.dipToPixels(context, 235f);
        maxLenth = length;
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.download_progress);
        iv = (ImageView) progressDialog.findViewById(R.id.downloading_pic);
        // The bar starts at zero width; setDownloadLenth widens it as bytes arrive.
        iv.setLayoutParams(new AbsoluteLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
        iv.setBackgroundResource(R.drawable.up_1);
        tv = (TextView) progressDialog.findViewById(R.id.download_text);
        tv.setText(context.getResources().getString(R.string.downloadint) + "0%");

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the download: it dismisses the dialog and sets isBreakDownload, so
                // the copy loop stops and installation is skipped. On a forced update it also
                // closes the activity. Returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                    isBreakDownload = true;
                    if (isForceUpdata) {
                        context.finish();
                    }
                }
                return false;
            }
        });
        progressDialog.show();
    }

    private static void setDownloadLenth(final double nowLength) {
        // Fraction of the package received. Example: maxLenth 1,000,000 and nowLength 250,000 give
        // 0.25, so the bar is a quarter of loadWidth and the text reads 25%.
        double persent = nowLength / maxLenth;
        iv.setLayoutParams(new AbsoluteLayout.LayoutParams((int) (loadWidth * persent), ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
        tv.setText(context.getResources().getString(R.string.downloadint) + ": " + (int) (persent * 100) + "%");
        // The dialog closes itself only when the byte count exactly equals the reported total.
        if (persent == 1.0) {
            progressDialog.dismiss();
        }
    }

    private static void downloadApk(final String url, final OutputStream fos, final ITaskListener listener) {
        // The whole transfer runs on the image pool from TaskExecute, so the calling thread is
        // never blocked by network I/O.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                URL iconURL;
                URLConnection conn;
                InputStream is = null;
                BufferedInputStream bis = null;
                try {
                    iconURL = new URL(url);
                    conn = iconURL.openConnection();
                    conn.connect();
                    // Announces the total length (type 0) before any bytes are read, so the
                    // progress dialog is built first.
                    downloadBar(conn.getContentLength(), 0);

                    is = conn.getInputStream();
                    bis = new BufferedInputStream(is);

                    try {
                        byte[] b = new byte[1024 * 4];
                        int i = 0;
                        int len = 0;
                        // Copies in 4 KB chunks until read returns 0 or less, or until
                        // isBreakDownload is set by cancel.
                        while ((len = is.read(b)) > 0) {
                            fos.write(b, 0, len);
                            i += len;
                            // 下载进度
                            downloadBar(i, 1);
                            if (isBreakDownload) {
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        onDownloadFailed();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onDownloadFailed();
                }
                // 关闭流
                try {
                    // Streams are closed after both success and failure; the file stream from
                    // doApk is flushed and closed here.
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                    if (bis != null) {
                        bis.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The listener is called exactly once however the download ended; whether to
                // install is decided there from isBreakDownload.
                listener.taskFinished(null);
            }
        };
        TaskExecute.executeImage(runnable);
    }

    // 下载失败：不安装，关闭进度框
    private static void onDownloadFailed() {
        // The flag is set before anything else so the finish callback skips installation.
        // Dismissing the dialog is posted to the handler's thread because this runs on the worker.
        isBreakDownload = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Type 0 carries the total length and opens the dialog; type 1 carries bytes so far and
     * updates it. The int length is stored as a long.
     */
    private static void downloadBar(int length, int type) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("length", length);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Created when the class initializes, so messages run on the looper of the thread that first
     * loads UpdateApk; the dialog methods it calls need that thread.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            int type = bundle.getInt("type");
            if (type == 0) {
                showDownloadPop(bundle.getLong("length"));
            } else {
                setDownloadLenth(bundle.getLong("length"));
            }
            super.handleMessage(msg);
        }
    };

    // 安装apk
    private static void doPackageInstall() {
        Intent intent = new Intent();
        // NEW_TASK lets the installer start as its own task; ACTION_VIEW with the package-archive
        // MIME type hands the downloaded file to the system package installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File f = new File(apkPath);
        intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
