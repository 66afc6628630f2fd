/*
 * Fills the six @BindView fields of MyQuanNewActivity from a view tree and clears them again in
 * unbind. Each lookup goes through ButterKnife's required-view helpers, which fail with an
 * exception naming the field when an id is missing or has the wrong type. One binding serves one
 * target; a second unbind throws.
 */
package cn.cyteza.youquan.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;

public class MyQuanNewActivity_ViewBinding implements Unbinder {
  private MyQuanNewActivity target;

  @UiThread
  public MyQuanNewActivity_ViewBinding(MyQuanNewActivity target) {
    // Without an explicit source, the views are searched in the activity window's whole decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuanNewActivity_ViewBinding(MyQuanNewActivity target, View source) {
    this.target = target;

    target.bom = Utils.findRequiredViewAsType(source, R.id.bom, "field 'bom'", RelativeLayout.class);
    // Looked up as a plain View, with no type cast, to match the field declarations.
    target.checkBox = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
    target.selectArea = Utils.findRequiredView(source, R.id.selectArea, "field 'selectArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuanNewActivity target = this.target;
    // A second unbind throws rather than silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bom = null;
    target.checkBox = null;
    target.delete = null;
    target.cancel = null;
    target.manager = null;
    target.selectArea = null;
  }
}
