/*
 * Finds the guess-you-like screen's back button, list and empty-result panel under a root view and
 * stores them in GuessYouLikeActivity's fields. A tap on back calls dealClick with the tapped
 * view, through a debouncing listener that drops repeat taps until its posted re-enable task runs.
 * unbind clears the fields and the listener once; a second call throws.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds the views of GuessYouLikeActivity's layout into its fields and routes clicks on back to
 * dealClick; unbind undoes both.
 */
public class GuessYouLikeActivity_ViewBinding implements Unbinder {
  private GuessYouLikeActivity target;

  private View backView;

  @UiThread
  public GuessYouLikeActivity_ViewBinding(GuessYouLikeActivity target) {
    // Needs setContentView to have run, since the window's decor view is the one searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessYouLikeActivity_ViewBinding(final GuessYouLikeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'dealClick'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.noResult, "field 'noResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessYouLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.noResult = null;

    // The listener captures the activity, so it is removed as well.
    backView.setOnClickListener(null);
    backView = null;
  }
}
