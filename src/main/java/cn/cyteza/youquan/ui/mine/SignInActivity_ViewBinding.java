/*
 * Binds the sign-in screen's views into fields of a SignInActivity and sends clicks on nine of
 * those views to its single dealClickEvent method, each through a debouncing listener. The
 * constructor looks up every view at once, so it must run after the activity's layout has been
 * set. Each clickable view is also kept in a field here so that unbind can later detach its
 * listener. unbind may run only once: it clears the activity's fields and these references, and a
 * second call throws.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.turntable.LuckPanLayout;
import cn.cyteza.youquan.view.turntable.RotatePan;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses it as the marker that the bindings are already cleared.
   */
  private SignInActivity target;

  /**
   * This field and the eight below keep the clickable views, including back and couponTitle, which
   * have no field on the activity, so unbind can remove their listeners.
   */
  private View lottoView;

  private View couponNumView;

  private View signSetStatusView;

  private View awardRecordView;

  private View signExchangeView;

  private View signMakeCouponView;

  private View lottoToastView;

  private View backView;

  private View couponTitleView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity content.
   */
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is missing or has the
   * wrong type, and its message names the field, so a layout mismatch fails here rather than
   * later.
   */
  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and captured into the matching field before it is
    // overwritten.
    View view;
    target.signNum = Utils.findRequiredViewAsType(source, R.id.signNum, "field 'signNum'", TextView.class);
    target.day7Gif = Utils.findRequiredViewAsType(source, R.id.day7Gif, "field 'day7Gif'", ImageView.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.signProgress = Utils.findRequiredView(source, R.id.signProgress, "field 'signProgress'");
    target.turntableBg = Utils.findRequiredViewAsType(source, R.id.turntableBg, "field 'turntableBg'", LuckPanLayout.class);
    target.turntableCircleBg = Utils.findRequiredViewAsType(source, R.id.turntableCircleBg, "field 'turntableCircleBg'", RotatePan.class);
    // The description names both the field and the method, so a lookup failure says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.lotto, "field 'lotto' and method 'dealClickEvent'");
    target.lotto = Utils.castView(view, R.id.lotto, "field 'lotto'", ImageView.class);
    lottoView = view;
    // All nine listeners forward the clicked view to the same dealClickEvent, so the activity has
    // to tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponNum, "field 'couponNum' and method 'dealClickEvent'");
    target.couponNum = Utils.castView(view, R.id.couponNum, "field 'couponNum'", TextView.class);
    couponNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signSetStatus, "field 'signSetStatus' and method 'dealClickEvent'");
    target.signSetStatus = view;
    signSetStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.awardRecord, "field 'awardRecord' and method 'dealClickEvent'");
    target.awardRecord = Utils.castView(view, R.id.awardRecord, "field 'awardRecord'", TextView.class);
    awardRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signExchange, "field 'signExchange' and method 'dealClickEvent'");
    target.signExchange = view;
    signExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signMakeCoupon, "field 'signMakeCoupon' and method 'dealClickEvent'");
    target.signMakeCoupon = view;
    signMakeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottoToast, "field 'lottoToast' and method 'dealClickEvent'");
    target.lottoToast = view;
    lottoToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    // back and couponTitle get only a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'dealClickEvent'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponTitle, "method 'dealClickEvent'");
    couponTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClickEvent(p0);
      }
    });
    // The list is in layout-id order, so index 0 is day1 and index 6 is day7.
    target.dayViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.day1, "field 'dayViews'"), 
        Utils.findRequiredView(source, R.id.day2, "field 'dayViews'"), 
        Utils.findRequiredView(source, R.id.day3, "field 'dayViews'"), 
        Utils.findRequiredView(source, R.id.day4, "field 'dayViews'"), 
        Utils.findRequiredView(source, R.id.day5, "field 'dayViews'"), 
        Utils.findRequiredView(source, R.id.day6, "field 'dayViews'"), 
        Utils.findRequiredView(source, R.id.day7, "field 'dayViews'"));
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.signNum = null;
    target.day7Gif = null;
    target.signProgress = null;
    target.turntableBg = null;
    target.turntableCircleBg = null;
    target.lotto = null;
    target.couponNum = null;
    target.signSetStatus = null;
    target.awardRecord = null;
    target.signExchange = null;
    target.signMakeCoupon = null;
    target.lottoToast = null;
    target.dayViews = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a reference to it.
    lottoView.setOnClickListener(null);
    lottoView = null;
    couponNumView.setOnClickListener(null);
    couponNumView = null;
    signSetStatusView.setOnClickListener(null);
    signSetStatusView = null;
    awardRecordView.setOnClickListener(null);
    awardRecordView = null;
    signExchangeView.setOnClickListener(null);
    signExchangeView = null;
    signMakeCouponView.setOnClickListener(null);
    signMakeCouponView = null;
    lottoToastView.setOnClickListener(null);
    lottoToastView = null;
    backView.setOnClickListener(null);
    backView = null;
    couponTitleView.setOnClickListener(null);
    couponTitleView = null;
  }
}
