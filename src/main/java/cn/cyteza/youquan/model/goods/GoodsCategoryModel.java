/*
 * Holds the category search reply as two levels of beans: content is a list of GoodsCategory
 * groups, and each group holds a list of GoodsKey entries, each with a name and an icon url.
 * Unlike the replies that wrap their data in an object, content here is the list itself, and it is
 * null unless set.
 */
package cn.cyteza.youquan.model.goods;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the category search request: category groups (type is the group name) and their
 * keywords with icons.
 */
public class GoodsCategoryModel extends BaseModel {

    private List<GoodsCategory> content;

    public List<GoodsCategory> getContent() {
        return content;
    }

    public void setContent(List<GoodsCategory> content) {
        this.content = content;
    }

    public static class GoodsCategory {

        private String type;
        /**
         * Each group's list can be null when unset, so iterate only after a check.
         */
        private List<GoodsKey> list;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<GoodsKey> getList() {
            return list;
        }

        public void setList(List<GoodsKey> list) {
            this.list = list;
        }
    }

    public static class GoodsKey {

        private String name;
        /**
         * url is a plain String, and nothing here checks that it is a well-formed address.
         */
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
