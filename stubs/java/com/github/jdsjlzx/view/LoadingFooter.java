/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), a jitpack library no registry here serves.
 * Here: the load-more row at the end of an LRecyclerView, built in code: empty while idle, a
 * spinner with "正在加载中..." while loading, the no-more text once the list has no more pages.
 */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoadingFooter extends RelativeLayout {
    /** The row's states, set by LRecyclerView. */
    public enum State { Normal, Loading, NoMore }

    private final LinearLayout content;
    private final ProgressBar progress;
    private final TextView hint;
    private String noMoreStr = "已经全部为你呈现了";
    private State state = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        int dp = (int) getResources().getDisplayMetrics().density;
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, 12 * dp, 0, 12 * dp);
        progress = new ProgressBar(context);
        content.addView(progress, new LinearLayout.LayoutParams(20 * dp, 20 * dp));
        hint = new TextView(context);
        hint.setPadding(8 * dp, 0, 0, 0);
        content.addView(hint);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(content, lp);
        setState(State.Normal);
    }

    public void setState(State newState) {
        state = newState;
        content.setVisibility(newState == State.Normal ? GONE : VISIBLE);
        progress.setVisibility(newState == State.Loading ? VISIBLE : GONE);
        hint.setText(newState == State.Loading ? "正在加载中..." : noMoreStr);
    }

    public State getState() {
        return state;
    }

    public void setDefaultNoMoreStr(String text) {
        noMoreStr = text;
        setState(state);
    }

    public void setHintColor(int color) {
        hint.setTextColor(color);
    }

    public void setViewBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
