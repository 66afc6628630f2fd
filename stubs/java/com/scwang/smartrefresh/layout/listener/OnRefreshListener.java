/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): called by SmartRefreshLayout
 * when a pull is released far enough.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
