/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx): called when the list is scrolled to its last
 * row while load-more is on and neither a load nor a refresh is running and no-more is not set.
 */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
