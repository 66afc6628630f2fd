/*
 * A single-method contract for any object that can be told to refresh.
 */
package cn.cyteza.youquan.listener;

public interface Refreshable {

    void refresh();
}
