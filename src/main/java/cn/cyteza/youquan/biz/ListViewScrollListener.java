/*
 * Callback for list scroll position, carrying AbsListView onScroll arguments.
 */
package cn.cyteza.youquan.biz;

import android.widget.AbsListView;

public interface ListViewScrollListener {

    public void scrollPosition(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
