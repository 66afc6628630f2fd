/*
 * Holds one page of the brand list reply: content wraps the brand rows, typed as BrandItemModel,
 * and the BrandType categories used for the tabs. Nothing is validated, so content and both lists
 * are null unless set.
 */
package cn.cyteza.youquan.model.brand;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the brand list request: a page of brands and the brand categories (the tabs).
 */
public class BrandListModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        private List<BrandItemModel> list;
        private List<BrandType> brandType;

        public List<BrandItemModel> getList() {
            return list;
        }

        public void setList(List<BrandItemModel> list) {
            this.list = list;
        }

        public List<BrandType> getBrandType() {
            return brandType;
        }

        public void setBrandType(List<BrandType> brandType) {
            this.brandType = brandType;
        }
    }

    /**
     * BrandType is a static nested class that can be built without a BrandListModel. Its
     * categoryId is a String, so any numeric use needs parsing.
     */
    public static class BrandType {

        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
