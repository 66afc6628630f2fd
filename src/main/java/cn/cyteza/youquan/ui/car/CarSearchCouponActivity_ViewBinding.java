/*
 * Binds CarSearchCouponActivity's annotated fields to views in its layout and sends clicks on
 * back, couponCheckBox and couponSelector to clickEvent. The constructor looks up each required
 * view and keeps the clickable ones so unbind can detach their listeners. unbind clears the
 * target's fields and those listeners, and may run only once.
 */
package cn.cyteza.youquan.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CarSearchCouponActivity_ViewBinding implements Unbinder {
  private CarSearchCouponActivity target;

  private View backView;
  private View couponCheckBoxView;
  private View couponSelectorView;

  @UiThread
  public CarSearchCouponActivity_ViewBinding(CarSearchCouponActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSearchCouponActivity_ViewBinding(final CarSearchCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text appears in the exception thrown when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickEvent'");
    target.back = view;
    backView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before handing the view to
    // clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.couponCount, "field 'couponCount'", TextView.class);
    target.couponNumAmount = Utils.findRequiredViewAsType(source, R.id.couponNumAmount, "field 'couponNumAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.couponCheckBox, "field 'couponCheckBox' and method 'clickEvent'");
    target.couponCheckBox = view;
    couponCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.headerNoCoupon = Utils.findRequiredViewAsType(source, R.id.headerNoCoupon, "field 'headerNoCoupon'", TextView.class);
    target.headerCoupon = Utils.findRequiredViewAsType(source, R.id.headerCoupon, "field 'headerCoupon'", ConstraintLayout.class);
    target.couponLoading = Utils.findRequiredViewAsType(source, R.id.couponLoading, "field 'couponLoading'", ImageView.class);
    // couponSelector has no field in the activity; only its view is kept here so its listener can
    // be removed.
    view = Utils.findRequiredView(source, R.id.couponSelector, "method 'clickEvent'");
    couponSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSearchCouponActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.couponCount = null;
    target.couponNumAmount = null;
    target.couponCheckBox = null;
    target.recyclerView = null;
    target.headerNoCoupon = null;
    target.headerCoupon = null;
    target.couponLoading = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    backView.setOnClickListener(null);
    backView = null;
    couponCheckBoxView.setOnClickListener(null);
    couponCheckBoxView = null;
    couponSelectorView.setOnClickListener(null);
    couponSelectorView = null;
  }
}
