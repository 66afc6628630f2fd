/*
 * Carries a popup response whose content holds two CouponTopModel.SharePageUser entries
 * (showPageUser and showPage) and one CouponTopModel.NewUser, matching the same-named fields of
 * CouponTopModel.CouponTopContent. Code that reads those fields can take either source, and any
 * field of Content may be null when not set.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

public class DialogModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Static, so it is built without an enclosing DialogModel.
     */
    public static class Content {
        private CouponTopModel.SharePageUser showPageUser;
        private CouponTopModel.NewUser newUser;
        private CouponTopModel.SharePageUser showPage;

        public CouponTopModel.SharePageUser getShowPageUser() {
            return showPageUser;
        }

        public void setShowPageUser(CouponTopModel.SharePageUser showPageUser) {
            this.showPageUser = showPageUser;
        }

        public CouponTopModel.SharePageUser getShowPage() {
            return showPage;
        }

        public void setShowPage(CouponTopModel.SharePageUser showPage) {
            this.showPage = showPage;
        }

        public CouponTopModel.NewUser getNewUser() {
            return newUser;
        }

        public void setNewUser(CouponTopModel.NewUser newUser) {
            this.newUser = newUser;
        }
    }
}
