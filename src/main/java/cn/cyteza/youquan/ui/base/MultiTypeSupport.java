package cn.cyteza.youquan.ui.base;

/**
 * Picks the item layout of a BaseRecyclerAdapter row.
 */
public interface MultiTypeSupport<T> {

    /**
     * Returns the layout resource to inflate for this item at this adapter position.
     */
    int getLayoutId(T item, int position);
}
