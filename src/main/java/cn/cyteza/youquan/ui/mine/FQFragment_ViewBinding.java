/*
 * Fills FQFragment's recyclerView field with the LRecyclerView found under the fragment's root
 * view, and throws when the id is missing or holds another type; unbind clears the field and
 * throws if it is called a second time.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds the list of FQFragment's layout into its field; unbind clears it.
 */
public class FQFragment_ViewBinding implements Unbinder {
  private FQFragment target;

  @UiThread
  public FQFragment_ViewBinding(FQFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FQFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.recyclerView = null;
  }
}
