/*
 * Looks up each view of the shop page by id under a root view, stores it in the matching field of
 * ShopH5Activity, and makes taps on back, close and couponCourse call the activity's click with
 * the tapped view. The binding keeps its own references to those three clickable views so unbind
 * can detach their listeners after the activity's fields are cleared. Bind once after the layout
 * is set, and call unbind once when the views go away.
 */
package cn.cyteza.youquan.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.MarqueeView;

/**
 * Binds the shop page's views and routes clicks from back, close and couponCourse to click.
 */
public class ShopH5Activity_ViewBinding implements Unbinder {
  private ShopH5Activity target;

  private View backView;
  private View closeView;
  private View couponCourseView;

  @UiThread
  public ShopH5Activity_ViewBinding(ShopH5Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopH5Activity_ViewBinding(final ShopH5Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is not under source and names the field in the
    // message, so a layout missing any of these views fails at bind time.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = view;
    backView = view;
    // Debouncing listeners drop further clicks until a task they post has run, so a quick double
    // tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'click'");
    target.close = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // closeIv is looked up without a type, so that field receives a plain View.
    target.closeIv = Utils.findRequiredView(source, R.id.closeIv, "field 'closeIv'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.couponCourse, "field 'couponCourse' and method 'click'");
    target.couponCourse = Utils.castView(view, R.id.couponCourse, "field 'couponCourse'", TextView.class);
    couponCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopH5Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.back = null;
    target.backIv = null;
    target.close = null;
    target.closeIv = null;
    target.title = null;
    target.couponCourse = null;
    target.marquee = null;
    target.header = null;
    target.toolBar = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    couponCourseView.setOnClickListener(null);
    couponCourseView = null;
  }
}
