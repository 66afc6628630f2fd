/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the layout as its refresh
 * listener sees it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();
}
