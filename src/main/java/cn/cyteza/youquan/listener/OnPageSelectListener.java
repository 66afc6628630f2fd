package cn.cyteza.youquan.listener;

/**
 * ClassName: OnPageSelectListener
 * Function: 页面选择监听器.
 */
public interface OnPageSelectListener {

    /**
     * Receives the index of the page that became selected.
     */
    void select(int posi);
}
