/*
 * Holds a score summary two levels deep. content is a Score, and Score keeps the total, titles and
 * URLs for adding, spending and help, plus a list of ScoreDetail records. Each level is null until
 * set, so reading a detail first needs content and scoreList to be non-null.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

public class ScoreModel extends BaseModel {

    private Score content;

    public Score getContent() {
        return content;
    }

    public void setContent(Score content) {
        this.content = content;
    }

    public static class Score {
        /**
         * The add and minus pairs each keep a title beside a URL, and nothing here ties either
         * pair to the help URL.
         */
        private String scoreAddTitle;
        private String scoreAddUrl;
        /**
         * The total is a String, not a number, so it can't be compared with or summed against the
         * int deposit values without parsing it first.
         */
        private String scoreCount;
        private String scoreHelpUrl;
        private String scoreMinusTitle;
        private String scoreMinusUrl;
        /**
         * getScoreList returns this list itself rather than a copy, so edits made by a caller
         * change the model.
         */
        private List<ScoreDetail> scoreList;

        public String getScoreCount() {
            return scoreCount;
        }

        public void setScoreCount(String scoreCount) {
            this.scoreCount = scoreCount;
        }

        public String getScoreAddUrl() {
            return scoreAddUrl;
        }

        public void setScoreAddUrl(String scoreAddUrl) {
            this.scoreAddUrl = scoreAddUrl;
        }

        public String getScoreAddTitle() {
            return scoreAddTitle;
        }

        public void setScoreAddTitle(String scoreAddTitle) {
            this.scoreAddTitle = scoreAddTitle;
        }

        public String getScoreMinusUrl() {
            return scoreMinusUrl;
        }

        public void setScoreMinusUrl(String scoreMinusUrl) {
            this.scoreMinusUrl = scoreMinusUrl;
        }

        public String getScoreMinusTitle() {
            return scoreMinusTitle;
        }

        public void setScoreMinusTitle(String scoreMinusTitle) {
            this.scoreMinusTitle = scoreMinusTitle;
        }

        public String getScoreHelpUrl() {
            return scoreHelpUrl;
        }

        public void setScoreHelpUrl(String scoreHelpUrl) {
            this.scoreHelpUrl = scoreHelpUrl;
        }

        public List<ScoreDetail> getScoreList() {
            return scoreList;
        }

        public void setScoreList(List<ScoreDetail> scoreList) {
            this.scoreList = scoreList;
        }
    }

    /**
     * One score record: free-text comment, createTime kept as text with no date parsing, and an
     * int deposit.
     */
    public static class ScoreDetail {
        private String comment;
        private String createTime;
        /**
         * deposit defaults to 0 when absent, and its sign and range are not checked here.
         */
        private int deposit;

        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
