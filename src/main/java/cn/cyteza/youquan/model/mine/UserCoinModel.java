/*
 * Holds the coin reply as two int counts under content; content is null when absent, and either
 * count reads 0 when unset.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the user's coin request: available and frozen coins.
 */
public class UserCoinModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        /**
         * Two independent counts; nothing here keeps them consistent with each other.
         */
        private int availableCoin;
        private int freezeCoin;

        public int getAvailableCoin() {
            return availableCoin;
        }

        public void setAvailableCoin(int availableCoin) {
            this.availableCoin = availableCoin;
        }

        public int getFreezeCoin() {
            return freezeCoin;
        }

        public void setFreezeCoin(int freezeCoin) {
            this.freezeCoin = freezeCoin;
        }
    }
}
