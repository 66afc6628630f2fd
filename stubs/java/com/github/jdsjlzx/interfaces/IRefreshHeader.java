/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), a jitpack library no registry here serves.
 * The pull-to-refresh header contract LRecyclerView drives: onMove while dragged at the top,
 * onRelease (true starts a refresh), refreshComplete when the list calls refreshComplete;
 * getHeaderView is the row shown at adapter position 0.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    void onReset();

    void onPrepare();

    void onRefreshing();

    void onMove(float offSet, float sumOffSet);

    boolean onRelease();

    void refreshComplete();

    View getHeaderView();

    int getVisibleHeight();

    int getVisibleWidth();
}
