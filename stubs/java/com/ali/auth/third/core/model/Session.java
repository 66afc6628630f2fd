/*
 * Stand-in for the Alibaba Baichuan log-in SDK (com.ali.auth.third), which no registry here serves.
 * The Taobao session; empty here, since nobody is logged in.
 */
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;
    public String openSid;
}
