/*
 * Wraps one sign-in result in content: a Content object with counts for lottery draws, sign-ins
 * and vouchers, a first-sign-in flag and a userNotice value. Every field is a primitive, so any
 * value never set reads as 0 or false.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

public class SignNewModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private int lotteryCount;    // 抽奖次数
        /**
         * userNotice is an int, not a boolean, and no constants here say which values it takes.
         */
        private int userNotice;
        private boolean firstSignin;   // 是否首次签到
        private int actionCount; // 签到次数
        /**
         * userVoucherNum is a plain count with no range check, and nothing keeps it consistent
         * with the other counts.
         */
        private int userVoucherNum;

        public int getActionCount() {
            return actionCount;
        }

        public void setActionCount(int actionCount) {
            this.actionCount = actionCount;
        }

        public int getUserVoucherNum() {
            return userVoucherNum;
        }

        public void setUserVoucherNum(int userVoucherNum) {
            this.userVoucherNum = userVoucherNum;
        }

        public int getLotteryCount() {
            return lotteryCount;
        }

        public void setLotteryCount(int lotteryCount) {
            this.lotteryCount = lotteryCount;
        }

        public int getUserNotice() {
            return userNotice;
        }

        public void setUserNotice(int userNotice) {
            this.userNotice = userNotice;
        }

        public boolean isFirstSignin() {
            return firstSignin;
        }

        public void setFirstSignin(boolean firstSignin) {
            this.firstSignin = firstSignin;
        }
    }
}
