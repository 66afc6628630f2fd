/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry here serves.
 * The SDK cannot be set up here: asyncInit reports onFailure, and destory has nothing to release.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {
    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        // This stub calls onFailure before asyncInit returns; the real SDK answers only after its
        // set-up has run.
        callback.onFailure(-1, "Baichuan SDK is not available here");
    }

    public static void destory() {
    }
}
