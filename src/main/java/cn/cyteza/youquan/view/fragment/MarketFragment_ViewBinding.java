/*
 * Fills MarketFragment's title, container and progress fields from the inflated view in the
 * constructor, and sets them back to null in unbind. After that the fragment holds no views once
 * its view is gone.
 */
package cn.cyteza.youquan.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;

/**
 * Binds the views of MarketFragment (written by hand in the form of the generated bindings in
 * the tree); unbind gives them back.
 */
public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, cn.cyteza.youquan.ui.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.container = null;
    target.progress = null;
  }
}
