package cn.cyteza.youquan.model;

/**
 * Reply of the shop-home request: the URL of the goods' shop page.
 */
public class ShopHomeModel extends BaseModel {

    /**
     * Null until set; the reply's one value, the shop page URL, sits in Content.shopUrl.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        private String shopUrl;

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }
    }
}
