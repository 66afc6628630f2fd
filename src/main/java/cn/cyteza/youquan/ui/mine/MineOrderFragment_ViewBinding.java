/*
 * Finds the order list, the empty-state icon and text, and the goCoupon button under the
 * fragment's root view, and stores them in MineOrderFragment's fields. Taps on goCoupon go to
 * clickListener with the tapped view. There is no activity constructor here, so the caller passes
 * the root view, and unbind must be called once to clear the fields and the listener.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds the views of MineOrderFragment's layout into its fields and routes clicks on goCoupon to
 * clickListener; unbind undoes both.
 */
public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  private View goCouponView;

  @UiThread
  public MineOrderFragment_ViewBinding(final MineOrderFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    // defaultIcon is taken as a plain View, so any view type under that id is accepted.
    target.defaultIcon = Utils.findRequiredView(source, R.id.defaultIcon, "field 'defaultIcon'");
    target.noOrderStr = Utils.findRequiredViewAsType(source, R.id.noOrderStr, "field 'noOrderStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goCoupon, "field 'goCoupon' and method 'clickListener'");
    target.goCoupon = Utils.castView(view, R.id.goCoupon, "field 'goCoupon'", TextView.class);
    goCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.defaultIcon = null;
    target.noOrderStr = null;
    target.goCoupon = null;

    // Detaching the listener drops its captured reference to the fragment.
    goCouponView.setOnClickListener(null);
    goCouponView = null;
  }
}
