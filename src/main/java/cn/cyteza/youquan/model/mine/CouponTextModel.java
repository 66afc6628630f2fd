/*
 * Holds the coin text reply as a Content object with one string, the freeze explanation.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the coin text request: the explanation of frozen coins.
 */
public class CouponTextModel extends BaseModel {

    /**
     * Null until set, so freezeText is reached only through a check on this field.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        private String freezeText;

        public String getFreezeText() {
            return freezeText;
        }

        public void setFreezeText(String freezeText) {
            this.freezeText = freezeText;
        }
    }
}
