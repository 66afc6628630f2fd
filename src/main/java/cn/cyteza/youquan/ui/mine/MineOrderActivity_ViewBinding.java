/*
 * Binds MineOrderActivity's annotated fields to views found under a root view and routes taps on
 * back, mineOrder and tbOrder to its clickListener. unbind undoes both and can run only once.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;

public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  private View view2131230814;

  private View view2131231413;

  private View view2131231826;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickListener'");
    target.back = view;
    // Held apart from the target's field so unbind can still remove the listener after target.back
    // is nulled.
    view2131230814 = view;
    // The debouncing listener ignores a click that follows the previous one too quickly, so a
    // double tap does not call clickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.mineSelector = Utils.findRequiredView(source, R.id.mineSelector, "field 'mineSelector'");
    target.tbSelector = Utils.findRequiredView(source, R.id.tbSelector, "field 'tbSelector'");
    view = Utils.findRequiredView(source, R.id.mineOrder, "field 'mineOrder' and method 'clickListener'");
    // Fails with an error if the view found is not a TextView.
    target.mineOrder = Utils.castView(view, R.id.mineOrder, "field 'mineOrder'", TextView.class);
    view2131231413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbOrder, "field 'tbOrder' and method 'clickListener'");
    target.tbOrder = Utils.castView(view, R.id.tbOrder, "field 'tbOrder'", TextView.class);
    view2131231826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mineSelector = null;
    target.tbSelector = null;
    target.mineOrder = null;
    target.tbOrder = null;
    target.viewPager = null;
    target.toolBar = null;

    // Clearing the listeners stops a later tap from reaching an activity whose fields are now
    // null.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
    view2131231826.setOnClickListener(null);
    view2131231826 = null;
  }
}
