/*
 * Holds the banner reply: content wraps a list of Data banners plus one extra Data in myBanner2,
 * both built from the same Data class. Each Data carries a picture, title, text, an int banner
 * type and extraContent, with no logic.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the banner request (mine, search and category pages): the banner list and the
 * mine page's second banner.
 */
public class CustomBannerModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        private List<Data> list;
        /**
         * myBanner2 is a single Data and is not part of list, so it is read and null-checked on
         * its own.
         */
        private Data myBanner2;

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }

        public Data getMyBanner2() {
            return myBanner2;
        }

        public void setMyBanner2(Data myBanner2) {
            this.myBanner2 = myBanner2;
        }
    }

    public static class Data {

        private String pic;
        private String title;
        private String text;
        /**
         * bannerType is a primitive int, so an unset value reads 0, and 0 cannot be told apart
         * from a missing type.
         */
        private int bannerType;
        /**
         * extraContent is raw text, and nothing here parses it or ties its meaning to bannerType.
         */
        private String extraContent;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public String getExtraContent() {
            return extraContent;
        }

        public void setExtraContent(String extraContent) {
            this.extraContent = extraContent;
        }
    }
}
