package cn.cyteza.youquan.model;

/**
 * The JSON extra of a JPush message: the notification text and where a tap leads (type is
 * the NotificationActivity destination, itemId/url/title its arguments).
 */
public class JPushModel {

    private String content;
    /**
     * An int, so it reads 0 until set.
     */
    private int type;
    private String itemId;
    private String url;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
