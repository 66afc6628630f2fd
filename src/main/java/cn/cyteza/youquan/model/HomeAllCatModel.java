/*
 * The nested static classes mirror the reply JSON: the reply holds Content, Content holds a list
 * of Data, and each Data is one tile's name and icon URL.
 */
package cn.cyteza.youquan.model;

import java.util.List;

/**
 * Reply of the home "all categories" request: content.list holds the category tiles.
 */
public class HomeAllCatModel extends BaseModel {

    /**
     * Stays null until it is set, as when a reply has no content, so check it before reaching the
     * list.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Static nested, so a reflective JSON parser can create it without an outer instance.
     */
    public static class Content {

        /**
         * Can be null as well as empty; nothing here creates it.
         */
        private List<Data> list;

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }
    }

    public static class Data {

        private String categoryName;
        private String iconUrl;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
