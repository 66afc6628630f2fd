/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves (the served 11.x lacks these classes).
 * The text part of a Weibo share message.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
