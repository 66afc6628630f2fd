/*
 * Finds each annotated SplashNewActivity view by ID under a root view, assigns it to its field,
 * and routes waitingTime clicks to click through a debouncing listener. unbind nulls those fields
 * and detaches the listener; it can run once.
 */
package cn.cyteza.youquan.ui.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.ui.GradientTextView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SplashNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SplashNewActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View waitingTimeView;

  @UiThread
  public SplashNewActivity_ViewBinding(SplashNewActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashNewActivity_ViewBinding(final SplashNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    target.logoBg = Utils.findRequiredView(source, R.id.logoBg, "field 'logoBg'");
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.hi = Utils.findRequiredViewAsType(source, R.id.hi, "field 'hi'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", GradientTextView.class);
    target.loadingPic = Utils.findRequiredViewAsType(source, R.id.loadingPic, "field 'loadingPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.waitingTime, "field 'waitingTime' and method 'click'");
    target.waitingTime = Utils.castView(view, R.id.waitingTime, "field 'waitingTime'", TextView.class);
    waitingTimeView = view;
    // Drops repeated clicks that arrive before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.animView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animView'", LottieAnimationView.class);
    // The order oldDesc then newDesc sets the indices 0 and 1 that renderData uses.
    target.descs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.oldDesc, "field 'descs'", ViewStub.class), 
        Utils.findRequiredViewAsType(source, R.id.newDesc, "field 'descs'", ViewStub.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashNewActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.logoBg = null;
    target.unit = null;
    target.hi = null;
    target.money = null;
    target.loadingPic = null;
    target.waitingTime = null;
    target.toolBar = null;
    target.animView = null;
    target.descs = null;

    waitingTimeView.setOnClickListener(null);
    waitingTimeView = null;
  }
}
