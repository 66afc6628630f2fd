/*
 * Stand-in for EasyPermissions 1.x (pub.devrel.easypermissions); the served 3.x is AndroidX-based.
 * Here: a dialog with the given title and rationale whose positive button opens this app's page
 * in the system settings (for a permission the system no longer asks about) and whose negative
 * button calls the given listener.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final String title;
    private final String rationale;
    private final String positiveButton;
    private final String negativeButton;
    private final DialogInterface.OnClickListener negativeListener;

    private AppSettingsDialog(Builder b) {
        activity = b.activity;
        title = b.title;
        rationale = b.rationale;
        positiveButton = b.positiveButton;
        negativeButton = b.negativeButton;
        negativeListener = b.negativeListener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positiveButton != null ? positiveButton : activity.getString(android.R.string.ok),
                        (dialog, which) -> activity.startActivityForResult(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null)),
                                DEFAULT_SETTINGS_REQ_CODE))
                .setNegativeButton(negativeButton != null ? negativeButton : activity.getString(android.R.string.cancel),
                        negativeListener)
                .show();
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String rationale;
        private String positiveButton;
        private String negativeButton;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeButton = text;
            negativeListener = listener;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
