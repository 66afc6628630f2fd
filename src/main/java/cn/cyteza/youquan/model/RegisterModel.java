/*
 * Adds one content object, the user Data, to BaseModel's envelope. Data is Serializable while the
 * outer reply is not, so the user can be stored or passed on without the envelope. All fields are
 * plain values with getters and setters; nothing is checked or converted.
 */
package cn.cyteza.youquan.model;

import java.io.Serializable;

/**
 * Reply of register, log-in and user-info requests; content is the user that SPUtil stores as the
 * log-in.
 */
public class RegisterModel extends BaseModel {

    private Data content;

    public Data getContent() {
        return content;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    /**
     * Static nested and Serializable, so it can be built without a RegisterModel and written out
     * on its own.
     */
    public static class Data implements Serializable {

        /**
         * The fixed version id keeps stored users readable across compatible changes to these
         * fields.
         */
        private static final long serialVersionUID = 1L;

        private String userId;
        private String token;
        /**
         * gender and ageGroups are ints, so a reply without them yields 0; the string fields stay
         * null instead.
         */
        private int gender;
        private int ageGroups;
        private String nickName;
        /**
         * headImg and avatar are separate fields, and neither is derived from the other here.
         */
        private String headImg;
        private String avatar;
        private String phoneNumber;
        /**
         * The birthday is kept as the server's string; no date parsing happens in this class.
         */
        private String birthDay;
        private String exclusive;
        private String orderUrl;
        /**
         * score and actionStatus are held as text, not numbers, so whatever the server sends is
         * kept as it is.
         */
        private String score;
        private String actionStatus;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAgeGroups() {
            return ageGroups;
        }

        public void setAgeGroups(int ageGroups) {
            this.ageGroups = ageGroups;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getExclusive() {
            return exclusive;
        }

        public void setExclusive(String exclusive) {
            this.exclusive = exclusive;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getActionStatus() {
            return actionStatus;
        }

        public void setActionStatus(String actionStatus) {
            this.actionStatus = actionStatus;
        }
    }
}
