/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry here serves.
 * Here no Taobao account can be reached: isLogin is false, the session is empty, and showLogin
 * and logout call onFailure, never onSuccess.
 */
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Session session = new Session();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao log-in is not available here");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(-1, "not logged in");
    }
}
