/*
 * Carries a sign-in response: HomeSignModel adds one Content to BaseModel, and Content holds two
 * coin counts and an auto-close flag, all plain values with no logic.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

public class HomeSignModel extends BaseModel {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * Both counts are ints that read 0 when unset. Nothing bounds them, so negative values
         * pass through unchanged.
         */
        private int availableCoin;
        private int signCoin;
        private boolean autoClose;

        public int getAvailableCoin() {
            return availableCoin;
        }

        public void setAvailableCoin(int availableCoin) {
            this.availableCoin = availableCoin;
        }

        public int getSignCoin() {
            return signCoin;
        }

        public void setSignCoin(int signCoin) {
            this.signCoin = signCoin;
        }

        public boolean isAutoClose() {
            return autoClose;
        }

        public void setAutoClose(boolean autoClose) {
            this.autoClose = autoClose;
        }
    }
}
