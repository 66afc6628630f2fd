package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the Duiba auto-login request: the mall URL to load.
 */
public class DuibaLoginModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        /**
         * The mall URL, loaded as given. It is null when content carries none.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
