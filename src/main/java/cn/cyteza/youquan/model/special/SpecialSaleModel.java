/*
 * Holds a special sale reply: two goods lists, a keyword list and a flag, all under content.
 * isChangeKeyword is a String, so it is tested by string comparison and is null when unset; each
 * list is returned as stored and is null rather than empty when absent.
 */
package cn.cyteza.youquan.model.special;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

/**
 * Reply of the special sale requests: goods, recommended goods when nothing matched, related
 * keywords, and isChangeKeyword ("0" keeps the keyword bar fixed).
 */
public class SpecialSaleModel extends BaseModel {

    private SpecialContent content;

    public SpecialContent getContent() {
        return content;
    }

    public void setContent(SpecialContent content) {
        this.content = content;
    }

    public static class SpecialContent {

        private List<SingleGoodsModel> goods;
        /**
         * goods and remGoods are independent lists; nothing here fills one from the other, so a
         * caller choosing between them must check each for null or empty itself.
         */
        private List<SingleGoodsModel> remGoods;
        private List<String> keywords;
        private String isChangeKeyword;

        public List<SingleGoodsModel> getGoods() {
            return goods;
        }

        public void setGoods(List<SingleGoodsModel> goods) {
            this.goods = goods;
        }

        public List<SingleGoodsModel> getRemGoods() {
            return remGoods;
        }

        public void setRemGoods(List<SingleGoodsModel> remGoods) {
            this.remGoods = remGoods;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public String getIsChangeKeyword() {
            return isChangeKeyword;
        }

        public void setIsChangeKeyword(String isChangeKeyword) {
            this.isChangeKeyword = isChangeKeyword;
        }
    }
}
