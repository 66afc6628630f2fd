/*
 * Integer event codes numbered one after another from 2000 to 2007; a new code should take the
 * next free value so it cannot collide with these.
 */
package cn.cyteza.youquan.model;

/**
 * ClassName: EventActions
 * Function: 定义事件常量集.
 */
public class EventActions {

    // region 内部事件
    public static final int CHANGE_SEX = 2000;
    public static final int REFRESH_CATEGORY = 2001;
    public static final int REFRESH_HOME_BY_SALE = 2002;
    public static final int NO_NET_WORK = 2003;
    public static final int ENTER_SIGN_ATY = 2004;
    public static final int OPEN_SHARE = 2005;
    public static final int HOME_CTY = 2006;
    public static final int HOME_MARKET = 2007;
    // endregion
}
