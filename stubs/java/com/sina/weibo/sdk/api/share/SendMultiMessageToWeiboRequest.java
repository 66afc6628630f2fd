/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves (the served 11.x lacks these classes).
 * The share request handed to IWeiboShareAPI.sendRequest.
 */
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest {
    public String transaction;
    public WeiboMultiMessage multiMessage;
}
