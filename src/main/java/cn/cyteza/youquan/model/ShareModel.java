/*
 * Typed share-data reply: BaseModel's code, message and success, plus one ShareData object with
 * four strings.
 */
package cn.cyteza.youquan.model;

/**
 * Reply of the share-data request; content is what the share dialogs send.
 */
public class ShareModel extends BaseModel {

    /**
     * Null until it is set; a reply without content leaves it null.
     */
    private ShareData content;

    public ShareData getContent() {
        return content;
    }

    public void setContent(ShareData content) {
        this.content = content;
    }

    /**
     * Static nested so a parser can create it alone; unlike RegisterModel.Data, it is not
     * Serializable.
     */
    public static class ShareData {

        private String shareTitle;
        private String shareDes;
        private String sharePic;
        /**
         * The URL, like the picture, is a plain string that is not checked or parsed here.
         */
        private String shareUrl;

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDes() {
            return shareDes;
        }

        public void setShareDes(String shareDes) {
            this.shareDes = shareDes;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
