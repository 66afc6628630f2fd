/*
 * Keeps the signed-in user's fields in memory and mirrors most of them into shared preferences
 * through SharePrefData. Each getter that takes a Context returns the cached field, loading it
 * from its preference key first when the field is unset. Most setters write the preference before
 * the field, so a new instance can recover the value.
 */
package cn.cyteza.youquan.bean;

import android.content.Context;
import android.text.TextUtils;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.biz.SharePrefData;

public class UserBean {
    
    private String uid;
    private String sex;
    private String userName;
    private String token;
    private String phonenum;
    private String avater;
    private int feedBackNum;
    
    public String getToken(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so an empty value is read from preferences
        // again on every call.
        if (TextUtils.isEmpty(token)) {
            token = SharePrefData.getStrFromPref(context, "user_id");
        }
        return token;
    }
    
    public void setToken(Context context, String token) {
        SharePrefData.saveStrToPref(context, "user_id", uid);
        SharePrefData.saveStrToPref(context, "user_secondid", uid);
        this.token = token;
    }
    
    public String getSex() {
        return sex;
    }
    
    /**
     * Unlike the other setters, this one keeps sex only in memory and writes no preference.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }
    
    public String getUserName(Context context) {
        if (TextUtils.isEmpty(userName)) {
            userName = SharePrefData.getStrFromPref(context, "username");
        }
        return userName;
    }
    
    public void setUserName(Context context, String userName) {
        SharePrefData.saveStrToPref(context, "username", userName);
        this.userName = userName;
    }
    
    /**
     * Returns only the in-memory field and never reads preferences, so it stays null until
     * getUid(Context) or setUid has run on this instance.
     */
    public String getUid() {
        return uid;
    }
    
    public String getUid(Context context) {
        if (TextUtils.isEmpty(uid)) {
            uid =
                    SharePrefData.getStrFromPref(YouquanApplication.getInstance(), "user_id");
        }
        return uid;
    }
    
    /**
     * Writes the same id under both user_id and user_secondid before updating the field.
     */
    public void setUid(Context context, String uid) {
        SharePrefData.saveStrToPref(context, "user_id", uid);
        SharePrefData.saveStrToPref(context, "user_secondid", uid);
        this.uid = uid;
    }
    
    public String getPhonenum(Context context) {
        if (TextUtils.isEmpty(phonenum)) {
            phonenum = SharePrefData.getStrFromPref(context, "phonenum");
        }
        return phonenum;
    }
    
    public void setPhonenum(Context context, String phonenum) {
        SharePrefData.saveStrToPref(context, "phonenum", phonenum);
        this.phonenum = phonenum;
    }
    
    /**
     * @return the avater
     */
    public String getAvater(Context context) {
        if (TextUtils.isEmpty(avater)) {
            avater = SharePrefData.getStrFromPref(context, "avaterpic");
        }
        
        return avater;
    }
    
    /**
     * @param avater the avater to set
     */
    public void setAvater(Context context, String avater) {
        SharePrefData.saveStrToPref(context, "avaterpic", avater);
        this.avater = avater;
    }
    
    /**
     * @return the feedBackNum
     */
    public int getFeedBackNum(Context context) {
        // Zero doubles as the not-loaded marker, so a stored count of 0 is read from preferences
        // again on each call.
        if (feedBackNum == 0){
            feedBackNum = SharePrefData.getIntFromPref(context, SharePrefData.FEEDBACKMSG);
        }
        return feedBackNum;
    }
    
    /**
     * @param feedBackNum the feedBackNum to set
     */
    public void setFeedBackNum(Context context, int feedBackNum) {
        SharePrefData.saveIntToPref(context, SharePrefData.FEEDBACKMSG, feedBackNum);
        this.feedBackNum = feedBackNum;
    }

    /**
     * Resets only uid and phonenum, in memory and in preferences; the other fields and the
     * user_secondid key keep their values. The next getUid(Context) or getPhonenum(Context) then
     * finds an empty field and reads the now-empty preference.
     */
    public void clearData( Context context){
        this.uid = "";
        this.phonenum = "";
        SharePrefData.saveStrToPref(context, "user_id", "");
        SharePrefData.saveStrToPref(context, "phonenum", "");
        
    }
}
