/*
 * Looks up ShopCarFragment's view fields by id in the inflated layout and routes clicks on
 * bomContainer, button, close and back to clickEvent. Each clicked view is kept so that unbind can
 * detach its listener. findRequiredView fails when an id is missing from the source view. unbind
 * nulls the target first, so a second call throws IllegalStateException, and then it clears every
 * field and listener.
 */
package cn.cyteza.youquan.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.view.MarqueeView;

import com.github.jdsjlzx.R;

public class ShopCarFragment_ViewBinding implements Unbinder {
  private ShopCarFragment target;

  private View bomContainerView;

  private View buttonView;

  private View closeView;

  private View backView;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    // container is looked up through the imported com.github.jdsjlzx R class, matching its
    // @BindView; the other ids use the app's own R class.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    View view = Utils.findRequiredView(source, cn.cyteza.youquan.ui.R.id.bomContainer, "field 'bomContainer' and method 'clickEvent'");
    target.bomContainer = Utils.castView(view, cn.cyteza.youquan.ui.R.id.bomContainer, "field 'bomContainer'", RelativeLayout.class);
    bomContainerView = view;
    // DebouncingOnClickListener ignores clicks on any of these views until the main thread runs
    // the re-enable that the first click posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.finger = Utils.findRequiredViewAsType(source, cn.cyteza.youquan.ui.R.id.finger, "field 'finger'", ImageView.class);
    target.defaultView = Utils.findRequiredViewAsType(source, cn.cyteza.youquan.ui.R.id.defaultView, "field 'defaultView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, cn.cyteza.youquan.ui.R.id.button, "field 'button' and method 'clickEvent'");
    target.button = Utils.castView(view, cn.cyteza.youquan.ui.R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.backIv = Utils.findRequiredViewAsType(source, cn.cyteza.youquan.ui.R.id.backIv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, cn.cyteza.youquan.ui.R.id.close, "field 'close' and method 'clickEvent'");
    target.close = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.closeIv = Utils.findRequiredViewAsType(source, cn.cyteza.youquan.ui.R.id.closeIv, "field 'closeIv'", ImageView.class);
    view = Utils.findRequiredView(source, cn.cyteza.youquan.ui.R.id.back, "field 'back' and method 'clickEvent'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, cn.cyteza.youquan.ui.R.id.header, "field 'header'", LinearLayout.class);
    target.marquee = Utils.findRequiredViewAsType(source, cn.cyteza.youquan.ui.R.id.marquee, "field 'marquee'", MarqueeView.class);
  }

  /**
   * Clearing the target before the fields means a failure partway through still stops a second
   * unbind from running.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.bomContainer = null;
    target.finger = null;
    target.defaultView = null;
    target.button = null;
    target.backIv = null;
    target.close = null;
    target.closeIv = null;
    target.back = null;
    target.header = null;
    target.marquee = null;

    bomContainerView.setOnClickListener(null);
    bomContainerView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
