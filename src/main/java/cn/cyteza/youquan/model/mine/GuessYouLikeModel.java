/*
 * Wraps a list of SingleGoodsModel items one level deep: content holds a Data object, and Data
 * holds the list in guessLikeList.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

public class GuessYouLikeModel extends BaseModel {

    private Data content;

    public Data getContent() {
        return content;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    /**
     * content stays null until set, so callers must check it before reaching guessLikeList, which
     * may itself be null.
     */
    public static class Data {
        private List<SingleGoodsModel> guessLikeList;

        public List<SingleGoodsModel> getGuessLikeList() {
            return guessLikeList;
        }

        public void setGuessLikeList(List<SingleGoodsModel> guessLikeList) {
            this.guessLikeList = guessLikeList;
        }
    }
}
