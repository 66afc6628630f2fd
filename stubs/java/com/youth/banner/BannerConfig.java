/*
 * Stand-in for Banner 1.4.x (com.youth.banner), which no registry here serves in this package.
 * Here: the two constants the app names; Banner also reads the literal style 1 (dots) and
 * gravities 5/6/7 (left/centre/right) that callers pass as numbers.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CENTER = 6;
}
