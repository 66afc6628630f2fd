/*
 * Static helpers share state through static fields: a progress bar and its percentage label, the
 * current dialog, and a held context. CheckTokenTip builds a one-button logged-out notice. Each of
 * its three close controls logs the user out, opens the login screen, dismisses the notice and
 * then clears the shared dialog and context. hide dismisses the current dialog and clears the same
 * state. tip and netWorkTip show toasts only while a context is held.
 */
package cn.cyteza.youquan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.ui.LoginActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.SPUtil;

public class WaitingDialog {
    private static Dialog currentDialog = null;
    private static ProgressBar downloadbar = null;
    private static TextView download_info = null;
    private static Context appContext = null;

    /**
     * A max of 0 means the call sets the progress; any other max only sets the maximum and leaves
     * progress unchanged.
     */
    public static void downloadProgressBar(int Progress, int max) {
        if (max == 0 && downloadbar != null) {
            downloadbar.setProgress(Progress);
        } else if (downloadbar != null) {
            downloadbar.setMax(max);
        }

        // Percentage is progress over max times 100, truncated to an int: progress 37 of max 80
        // gives 46.25, shown as 46%.
        int r = (int) ((float) downloadbar.getProgress() / (float) downloadbar.getMax() * 100f);
        download_info.setText(r + "%");
    }


    public static void show(Context context) {
    }



    /**
     * Shows the logged-out notice on appContext, or on the screen on top when no show(context) set
     * it (the logic classes' requests never do); with no screen open nothing happens, not even
     * clearing the saved login.
     */
    public static void CheckTokenTip(final ResultData result) {

        if (appContext == null) {
            appContext = AtyContainer.findTopActivity();
        }
        if (appContext != null) {

            try {
                // Saved login info is cleared before the notice is built. A failure here is only
                // printed, and the notice still shows.
                SPUtil.saveLoginInfo(null);

            } catch (Exception e) {
                e.printStackTrace();
            }


            final Dialog tipDialog = ViewHelper.getDialog(appContext);

            tipDialog.setContentView(R.layout.pop_onebtninfoext);

            tipDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    exitApp(appContext);
                    tipDialog.dismiss();
                    releaseContextRes();

                }
            });
            tipDialog.findViewById(R.id.closed).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    exitApp(appContext);
                    tipDialog.dismiss();
                    releaseContextRes();

                }
            });

            // The message view is looked up with an id from the cn.udesk resource class, not this
            // app's R.
            TextView info = (TextView) tipDialog.findViewById(cn.udesk.R.id.info);
            info.setGravity(Gravity.CENTER);
            info.setText(appContext.getString(R.string.out_of_login));


            TextView ok = (TextView) tipDialog.findViewById(R.id.ok);
            ok.setText("知道了");

            tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Consume the back key so the dialog cannot be dismissed with it
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }

                    // Other keys return false so the dialog's default handling still runs.
                    return false;
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // exitApp must run before releaseContextRes, because releaseContextRes nulls
                    // appContext, which exitApp reads here.
                    exitApp(appContext);
                    tipDialog.dismiss();
                    releaseContextRes();

                }
            });


            tipDialog.show();
        }
    }

    /**
     * Only drops the references and dismisses nothing, so callers dismiss first, as hide and the
     * notice's handlers do.
     */
    private static void releaseContextRes() {
        if (currentDialog != null) {
            currentDialog = null;
        }
        if (appContext != null) {
            appContext = null;
        }
    }

    private static void exitApp(Context context) {

        // Blanks the user name and uid through the given context before opening LoginActivity.
        GlobalData.userBean.setUserName(context, "");
        GlobalData.userBean.setUid(context, "");
        ViewHelper.startsActivity(context, LoginActivity.class);
    }

    public static void hide() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            releaseContextRes();
        }
    }

    public static void tip() {
        if (appContext != null) {

            // The toast is shown on the application instance, but its text is read through
            // appContext, so a null appContext skips the toast entirely.
            Toast.makeText(YouquanApplication.getInstance(), appContext.getString(R.string.net_busy), Toast.LENGTH_LONG).show();
        }
    }


    public static void netWorkTip() {
        if (appContext != null) {

            Toast.makeText(YouquanApplication.getInstance(), appContext.getString(R.string.net_error_tip), Toast.LENGTH_LONG).show();
        }
    }


    public static boolean dialogIsShow() {
        // False when no dialog is held; otherwise reports whether that dialog is currently on
        // screen.
        return ((currentDialog != null) ? (currentDialog.isShowing()) : false);
    }
}
