/*
 * Carries a search result as BaseModel plus a Data payload holding a window style string, a list
 * of SingleGoodsModel and one accurate item.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

public class TaobaoSearchModel extends BaseModel {
    /**
     * The payload type is named Data here, but the accessor names still say content, matching
     * getContent and setContent in the other models.
     */
    private Data content;

    public Data getContent() {
        return content;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    public static class Data {
        /**
         * windowStyle is a free-form String, and nothing checks its value.
         */
        private String windowStyle;
        private List<SingleGoodsModel> searchGoodsDtoList;
        private SingleGoodsModel accurate;

        public String getWindowStyle() {
            return windowStyle;
        }

        public void setWindowStyle(String windowStyle) {
            this.windowStyle = windowStyle;
        }

        public SingleGoodsModel getAccurate() {
            return accurate;
        }

        public void setAccurate(SingleGoodsModel accurate) {
            this.accurate = accurate;
        }

        public List<SingleGoodsModel> getSearchGoodsDtoList() {
            return searchGoodsDtoList;
        }

        public void setSearchGoodsDtoList(List<SingleGoodsModel> searchGoodsDtoList) {
            this.searchGoodsDtoList = searchGoodsDtoList;
        }
    }
}
