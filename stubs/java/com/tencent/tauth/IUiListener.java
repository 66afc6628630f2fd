/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which no registry here serves.
 * Result callback of QQ log-in, share and user-info calls; here only onError is ever called.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
