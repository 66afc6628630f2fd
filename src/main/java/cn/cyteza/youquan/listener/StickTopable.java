/*
 * A single-method contract for any object that responds to a stickTop call.
 */
package cn.cyteza.youquan.listener;

public interface StickTopable {
    void stickTop();
}
