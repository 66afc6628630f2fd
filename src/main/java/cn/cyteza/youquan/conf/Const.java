package cn.cyteza.youquan.conf;

import cn.cyteza.youquan.ui.R;

/**
 * Fixed resource tables.
 */
public class Const {

    /** Rank badges for places 1 to 3. */
    public static final int[] LEVEL = {R.drawable.icon_level_1, R.drawable.icon_level_2, R.drawable.icon_level_3};
}
