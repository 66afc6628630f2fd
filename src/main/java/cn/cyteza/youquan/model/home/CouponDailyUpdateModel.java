/*
 * Has no fields of its own and serves only as a namespace for two static nested beans, Category
 * and SubCategory. Neither bean validates or derives anything, so references stay null and ints
 * stay 0 until set.
 */
package cn.cyteza.youquan.model.home;

/**
 * Holder of the home category types: Category is a home tab ("0" is 精选), SubCategory a tile
 * of the second-level category grid (type is the jump type, tourl its target).
 */
public class CouponDailyUpdateModel {

    public static class Category {

        /**
         * categoryId is a String, so the "0" tab is matched as text, as in "0".equals(id), and not
         * as the number 0.
         */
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

    public static class SubCategory {

        /**
         * id is an int while parentId is a String, so comparing the two needs a conversion.
         */
        private int id;
        private String parentId;
        private String title;
        private String pageTitle;
        private String image;
        /**
         * An unset type reads 0 and an unset tourl reads null, so code that picks the jump should
         * handle both.
         */
        private int type;
        private String tourl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTourl() {
            return tourl;
        }

        public void setTourl(String tourl) {
            this.tourl = tourl;
        }
    }
}
