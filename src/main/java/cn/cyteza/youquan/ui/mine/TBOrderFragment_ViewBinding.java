/*
 * Fills TBOrderFragment's container field with the LinearLayout under the given root, and fails
 * with an exception naming the field when it is absent or of another type.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;

/**
 * Binds the WebView holder of TBOrderFragment's layout into its field; unbind clears it.
 */
public class TBOrderFragment_ViewBinding implements Unbinder {
  private TBOrderFragment target;

  @UiThread
  public TBOrderFragment_ViewBinding(TBOrderFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only one field is bound, so clearing it is all unbind has to undo besides target.
    target.container = null;
  }
}
