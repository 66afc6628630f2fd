/*
 * Holds one custom permission name as a string constant.
 */
package cn.cyteza.youquan.ui;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.cyteza.youquan.ui.permission.JPUSH_MESSAGE";
    }
}
