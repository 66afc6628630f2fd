/*
 * Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header). Here: a round
 * indeterminate progress spinner in the scheme colour, which SmartRefreshLayout shows at its top
 * while a pull or a refresh is under way.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialHeader extends FrameLayout {
    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        super(context);
        int dp = (int) getResources().getDisplayMetrics().density;
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        setPadding(0, 12 * dp, 0, 12 * dp);
        addView(progress, new LayoutParams(40 * dp, 40 * dp, Gravity.CENTER_HORIZONTAL));
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        // Only colors[0] tints the spinner here; the library cycles through every scheme colour.
        if (colors.length > 0) progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }
}
