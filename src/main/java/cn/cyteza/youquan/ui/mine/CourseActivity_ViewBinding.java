/*
 * Connects a CourseActivity to the views of its window. The one-argument constructor uses the
 * window's decor view as the search root, and the two-argument one looks up each required view by
 * id, stores it in the activity's fields and sends clicks on the back view to the activity's click
 * method. unbind reverses this exactly once, nulling every field and detaching the click listener.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.CustomerViewPager;
import cn.cyteza.youquan.ui.R;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  /**
   * Keeps the back view so unbind can remove the click listener installed on it.
   */
  private View view2131230814;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = view;
    view2131230814 = view;
    // Forwards each accepted click to the activity's click method, while the debouncing base drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomerViewPager.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The buttons are collected in id order radioF, radioS, radioT, so index 0 of radios is
    // radioF.
    target.radios = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.radioF, "field 'radios'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.radioS, "field 'radios'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.radioT, "field 'radios'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.toolBar = null;
    target.radios = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
