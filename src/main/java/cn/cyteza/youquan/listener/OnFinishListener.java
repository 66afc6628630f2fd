/*
 * A parcelable callback that is run with a Context when something finishes.
 */
package cn.cyteza.youquan.listener;

import android.content.Context;
import android.os.Parcelable;

public interface OnFinishListener extends Parcelable {

    void onFinish(Context context);
}
