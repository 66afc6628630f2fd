/*
 * Wraps a list of LotteryContent entries inside a Content object held in content, so reaching an
 * entry takes two null checks, one on content and one on lotteryContent.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

public class TurntableModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private List<LotteryContent> lotteryContent;

        public List<LotteryContent> getLotteryContent() {
            return lotteryContent;
        }

        public void setLotteryContent(List<LotteryContent> lotteryContent) {
            this.lotteryContent = lotteryContent;
        }
    }

    /**
     * Every field is a String, including voucherNum, so callers must parse it before doing any
     * arithmetic; type has no constants defined here.
     */
    public static class LotteryContent {
        /**
         * id is text here, unlike the int id in SignGoodsModel.SignRecommendGoods.
         */
        private String id;
        private String voucherNum;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVoucherNum() {
            return voucherNum;
        }

        public void setVoucherNum(String voucherNum) {
            this.voucherNum = voucherNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
