package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the coin broadcast request: content is the marquee text.
 */
public class MineBroadModel extends BaseModel {

    /**
     * Null when the reply has no content field.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
