/*
 * Holds the marquee reply: content wraps a Data, whose buyUsers list holds ConsumerInfo rows, each
 * with a line of text and a user picture. Nothing is checked, so content, the list and each field
 * are null unless set.
 */
package cn.cyteza.youquan.model.coupon;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the "who just bought" request shown as a marquee on the goods detail page.
 */
public class MarqueeModel extends BaseModel {

    private Data content;

    public Data getContent() {
        return content;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    public static class Data {

        private List<ConsumerInfo> buyUsers;

        public List<ConsumerInfo> getBuyUsers() {
            return buyUsers;
        }

        public void setBuyUsers(List<ConsumerInfo> buyUsers) {
            this.buyUsers = buyUsers;
        }
    }

    /**
     * ConsumerInfo is a static nested class, so its rows can be built without a MarqueeModel.
     */
    public static class ConsumerInfo {

        private String text;
        private String userPic;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }
    }
}
