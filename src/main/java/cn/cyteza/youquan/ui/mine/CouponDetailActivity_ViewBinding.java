/*
 * Wires CouponDetailActivity's annotated view fields to views found under a source view, and
 * routes clicks on the back view to clickListener through a debouncing listener. unbind clears
 * those fields and the click listener, and may be called only once per binder.
 */
package cn.cyteza.youquan.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.MarqueeView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CouponDetailActivity_ViewBinding implements Unbinder {
    private CouponDetailActivity target;

    private View backView;

    @UiThread
    public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is absent, with the given description naming the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickListener'");
        target.back = view;
        // Kept separately so unbind can detach the click listener after the activity's field is
        // cleared.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickListener(p0);
            }
        });
        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
        target.marqueeC = Utils.findRequiredView(source, R.id.marqueeC, "field 'marqueeC'");
        target.marqueeIcon = Utils.findRequiredView(source, R.id.marqueeIcon, "field 'marqueeIcon'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDetailActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.marquee = null;
        target.recyclerView = null;
        target.marqueeC = null;
        target.marqueeIcon = null;
        target.toolBar = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
