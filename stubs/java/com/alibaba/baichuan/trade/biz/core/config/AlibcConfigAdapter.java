/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry here serves.
 * Only its log tag, which the app borrows.
 */
package com.alibaba.baichuan.trade.biz.core.config;

public class AlibcConfigAdapter {
    public static final String TAG = "AlibcConfigAdapter";
}
