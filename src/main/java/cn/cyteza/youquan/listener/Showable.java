/*
 * A single-method contract for any object that can be told to show.
 */
package cn.cyteza.youquan.listener;

public interface Showable {
    void show();
}
