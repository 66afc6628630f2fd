/*
 * Stand-in for the Alibaba Baichuan log-in SDK (com.ali.auth.third), which no registry here serves.
 * No Taobao log-in is ever pending here, so activity results are not the SDK's.
 */
package com.ali.auth.third.ui.context;

import android.content.Intent;

public final class CallbackContext {
    private CallbackContext() {
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
