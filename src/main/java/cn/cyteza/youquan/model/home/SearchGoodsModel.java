/*
 * Holds a goods search result: SearchGoodsModel adds a SearchGoodsContent to BaseModel. That
 * content carries a page count, a search type, a keyword-change indicator, one separate accurate
 * item, three lists of SingleGoodsModel and a keyword list, all stored and returned as given with
 * no logic.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

public class SearchGoodsModel extends BaseModel {
    private SearchGoodsContent content;

    public SearchGoodsContent getContent() {
        return content;
    }

    public void setContent(SearchGoodsContent content) {
        this.content = content;
    }

    public static class SearchGoodsContent {
        /**
         * pageCount, searchType and isChangeKeyword are ints that read 0 when unset.
         * isChangeKeyword is an int rather than a boolean, so callers compare it numerically.
         */
        private int pageCount;
        private int searchType;
        private int isChangeKeyword;
        /**
         * accurate is a single item kept apart from list, so either one may be set while the other
         * is null or empty.
         */
        private SingleGoodsModel accurate;
        private List<SingleGoodsModel> list;
        /**
         * remGoods and rem_list are two distinct fields of the same list type, each with its own
         * accessors, so setting one leaves the other untouched.
         */
        private List<SingleGoodsModel> remGoods;
        private List<SingleGoodsModel> rem_list;
        private List<String> keywords;

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public SingleGoodsModel getAccurate() {
            return accurate;
        }

        public void setAccurate(SingleGoodsModel accurate) {
            this.accurate = accurate;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<SingleGoodsModel> getList() {
            return list;
        }

        public void setList(List<SingleGoodsModel> list) {
            this.list = list;
        }

        public List<SingleGoodsModel> getRem_list() {
            return rem_list;
        }

        public void setRem_list(List<SingleGoodsModel> rem_list) {
            this.rem_list = rem_list;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public int getIsChangeKeyword() {
            return isChangeKeyword;
        }

        public void setIsChangeKeyword(int isChangeKeyword) {
            this.isChangeKeyword = isChangeKeyword;
        }

        public List<SingleGoodsModel> getRemGoods() {
            return remGoods;
        }

        public void setRemGoods(List<SingleGoodsModel> remGoods) {
            this.remGoods = remGoods;
        }
    }
}
