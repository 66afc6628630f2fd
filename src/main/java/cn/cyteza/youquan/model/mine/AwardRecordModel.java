/*
 * Holds the lottery record reply as Content, which wraps a list of AwardRecord rows, each with a
 * prize text and a date text.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the lottery record request: a page of prizes won ("10券币" and the date).
 */
public class AwardRecordModel extends BaseModel {

    /**
     * Null until set, so the record list is two null checks deep.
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
         * One page of rows; a null or empty list means no records.
         */
        private List<AwardRecord> lotteryList;

        public List<AwardRecord> getLotteryList() {
            return lotteryList;
        }

        public void setLotteryList(List<AwardRecord> lotteryList) {
            this.lotteryList = lotteryList;
        }
    }

    public static class AwardRecord {

        /**
         * Both the prize and the date are plain strings, with no parsing or date type involved.
         */
        private String number;
        private String date;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
