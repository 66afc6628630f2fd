/*
 * Holds the rules reply as a list of title and body pairs; the getter returns the stored list
 * itself, which is null when no list was set.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the coin rules request: one titled rule per row.
 */
public class RulesModel extends BaseModel {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public static class Content {

        private String title;
        /**
         * Here content is one rule's body text, distinct from RulesModel.content, the list of
         * rows.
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
