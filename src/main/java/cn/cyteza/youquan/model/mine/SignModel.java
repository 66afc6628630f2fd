/*
 * Holds the sign-in reply in three parts under content: a list of per-day SignAction rows, one
 * SignInfo with the current state, and one SignGift for the reward. Counts and states in SignInfo
 * and SignAction.status are Strings, while sign_num, topos and awardNum are ints, so the first
 * group is checked by string comparison and the second reads 0 when unset. content and each of its
 * three parts are null when absent and need a null check before use.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the older sign-in request (CheckAcitity): the day list, the sign state and the
 * gift shown after signing. The sign state values are strings ("0" not signed / notice off).
 */
public class SignModel extends BaseModel {

    private SignContent content;

    public SignContent getContent() {
        return content;
    }

    public void setContent(SignContent content) {
        this.content = content;
    }

    public static class SignContent {

        /**
         * Returned as stored, not copied: rows keep the order of the list the setter received, and
         * a caller that changes it changes what later readers see.
         */
        private List<SignAction> actionList;
        private SignInfo sign;
        /**
         * Typed SignGift despite the field name, unlike actionList, which holds SignAction rows.
         */
        private SignGift actions;

        public List<SignAction> getActionList() {
            return actionList;
        }

        public void setActionList(List<SignAction> actionList) {
            this.actionList = actionList;
        }

        public SignInfo getSign() {
            return sign;
        }

        public void setSign(SignInfo sign) {
            this.sign = sign;
        }

        public SignGift getActions() {
            return actions;
        }

        public void setActions(SignGift actions) {
            this.actions = actions;
        }
    }

    /**
     * A day of the cycle: status "1" is signed; content "券币" shows sign_num coins, any other
     * content is shown as is.
     */
    public static class SignAction {

        /**
         * Compare literal-first, as in "1".equals(status), because status is null when never set.
         */
        private String status;
        private String content;
        /**
         * Reads 0 when unset, so a row without a count carries 0 coins.
         */
        private int sign_num;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSign_num() {
            return sign_num;
        }

        public void setSign_num(int sign_num) {
            this.sign_num = sign_num;
        }
    }

    public static class SignInfo {

        /**
         * actionCount and score are text; Integer.parseInt throws NumberFormatException on null,
         * empty or non-numeric values, so parse inside a guard.
         */
        private String actionCount;
        private String actionNotice;
        private String actionStatus;
        private String score;
        /**
         * These str1 to str3 are separate from SignGift's str1 to str4; the two classes share
         * names but no data.
         */
        private String str1;
        private String str2;
        private String str3;

        public String getActionCount() {
            return actionCount;
        }

        public void setActionCount(String actionCount) {
            this.actionCount = actionCount;
        }

        public String getActionNotice() {
            return actionNotice;
        }

        public void setActionNotice(String actionNotice) {
            this.actionNotice = actionNotice;
        }

        public String getActionStatus() {
            return actionStatus;
        }

        public void setActionStatus(String actionStatus) {
            this.actionStatus = actionStatus;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStr1() {
            return str1;
        }

        public void setStr1(String str1) {
            this.str1 = str1;
        }

        public String getStr2() {
            return str2;
        }

        public void setStr2(String str2) {
            this.str2 = str2;
        }

        public String getStr3() {
            return str3;
        }

        public void setStr3(String str3) {
            this.str3 = str3;
        }
    }

    /**
     * topos is the jump type of the gift, toUrl its target; awardNum coins are credited.
     */
    public static class SignGift {

        private String pic1;
        private String str1;
        private String str2;
        private String str3;
        private String str4;
        private String content;
        /**
         * Stays 0 when unset, so a gift without a jump type carries type 0 into whatever code
         * reads it.
         */
        private int topos;
        private String toUrl;
        /**
         * An int, so awardNum 0 means either no coins or a missing value; the two cannot be told
         * apart.
         */
        private int awardNum;

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getStr1() {
            return str1;
        }

        public void setStr1(String str1) {
            this.str1 = str1;
        }

        public String getStr2() {
            return str2;
        }

        public void setStr2(String str2) {
            this.str2 = str2;
        }

        public String getStr3() {
            return str3;
        }

        public void setStr3(String str3) {
            this.str3 = str3;
        }

        public String getStr4() {
            return str4;
        }

        public void setStr4(String str4) {
            this.str4 = str4;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTopos() {
            return topos;
        }

        public void setTopos(int topos) {
            this.topos = topos;
        }

        public String getToUrl() {
            return toUrl;
        }

        public void setToUrl(String toUrl) {
            this.toUrl = toUrl;
        }

        public int getAwardNum() {
            return awardNum;
        }

        public void setAwardNum(int awardNum) {
            this.awardNum = awardNum;
        }
    }
}
