/*
 * Holds the numeric response code, 200, that marks a successful result.
 */
package cn.cyteza.youquan.conf;

public class ReturnCode {
    /**
     * 返回成功
     */
    public static final int SUCCESS = 200;
}
