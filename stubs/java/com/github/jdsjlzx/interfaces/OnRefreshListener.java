/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx): called when a pull on the list is released
 * past the refresh header's threshold.
 */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
