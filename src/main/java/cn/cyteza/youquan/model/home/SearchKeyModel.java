/*
 * Wraps a search-key response: SearchKeyModel adds one Content to BaseModel. Content holds four
 * independent Strings (mediaName, searchKey, landingPage and pageName), each null until set.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;


public class SearchKeyModel extends BaseModel {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * No field depends on another, so a response may set searchKey while landingPage is still
     * null. Readers must check each field separately.
     */
    public static class Content {
        private String mediaName;
        private String searchKey;
        private String landingPage;
        private String pageName;

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(String landingPage) {
            this.landingPage = landingPage;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }
    }
}
