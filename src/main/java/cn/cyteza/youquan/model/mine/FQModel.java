/*
 * Holds the problems reply as a list of Data rows, each a title and a content string.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the common problems request: one question and answer per row.
 */
public class FQModel extends BaseModel {

    /**
     * Named content but typed as a list of rows; it is null until set.
     */
    private List<Data> content;

    public List<Data> getContent() {
        return content;
    }

    public void setContent(List<Data> content) {
        this.content = content;
    }

    public static class Data {

        private String title;
        /**
         * The answer text of the row; it shares the name content with the outer list field.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
