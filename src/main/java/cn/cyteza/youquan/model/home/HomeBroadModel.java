/*
 * Holds the broadcast reply as a list of Content rows, each pairing an info text with its coin
 * text.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the home broadcast request: lines such as "139****2233 签到获得" + "10券币".
 */
public class HomeBroadModel extends BaseModel {

    /**
     * A list rather than a single object, unlike several sibling replies; it is null until set,
     * and the setter stores the caller's list itself.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public static class Content {

        private String info;
        /**
         * Kept as text separate from info so the two parts can be shown apart.
         */
        private String coinStr;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getCoinStr() {
            return coinStr;
        }

        public void setCoinStr(String coinStr) {
            this.coinStr = coinStr;
        }
    }
}
