package cn.cyteza.youquan.biz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Small confirm and info dialogs. The listener gets the button (0 OK, 1 cancel) and the text of
 * the edit field, if the dialog has one.
 */
public class PopupDialog {

    public interface IButtonClickListener {
        void onDlgBtnClick(int buttonId, String getEdit);
    }

    /**
     * content at textSize sp (0: the default size), with icon (0: none); edit, when not null, is
     * shown in an edit field.
     */
    public static void showConfirmWindow(Context context, String content, int icon, int textSize, String edit,
                                         String okText, String cancelText, final IButtonClickListener listener) {
        // The edit field is shown for any non-null edit, including "".
        final EditText editText = edit == null ? null : new EditText(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content);
        if (icon != 0) {
            builder.setIcon(icon);
        }
        if (editText != null) {
            editText.setText(edit);
            builder.setView(editText);
        }
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // listener must not be null; it is called without a check. Both buttons report the
                // field's current text, so cancel also gets what was typed. The text is null when
                // there is no field.
                listener.onDlgBtnClick(0, editText == null ? null : editText.getText().toString());
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDlgBtnClick(1, editText == null ? null : editText.getText().toString());
            }
        });
        // findViewById finds the message view only after show() has built the dialog.
        AlertDialog dialog = builder.show();
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        // A textSize of 0 or less keeps the theme's size.
        if (textSize > 0 && message != null) {
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /** content with one button (okText, "确定" when empty); the listener is told when it closes. */
    public static void showInfoWindow(Activity activity, String content, String okText, final IButtonClickListener listener) {
        // Not cancelable: back and outside touches do not close it, so the listener is reached
        // only through the button. listener must not be null.
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(okText) ? "确定" : okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDlgBtnClick(0, null);
                    }
                })
                .show();
    }
}
