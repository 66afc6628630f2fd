package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the lottery draw: id is the wheel slot index as a string, lotteryNum and type the prize.
 */
public class LottoResultModel extends BaseModel {

    /**
     * Null when the reply carries no content; check it before reading the prize.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        /**
         * Kept as the string that was sent. Indexing the wheel needs Integer.parseInt, e.g. "3"
         * gives slot 3, and it throws NumberFormatException on null or non-digits.
         */
        private String id;
        private String lotteryNum;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLotteryNum() {
            return lotteryNum;
        }

        public void setLotteryNum(String lotteryNum) {
            this.lotteryNum = lotteryNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
