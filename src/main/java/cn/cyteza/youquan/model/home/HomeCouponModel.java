package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the home coin request: content is the user's coin count as an integer string.
 */
public class HomeCouponModel extends BaseModel {

    /**
     * The coin count comes as a string. Parse it before any arithmetic, and handle null.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
