package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the hot keyword request: one comma-separated string; a "_hot" suffix marks a hot word.
 */
public class HotSearchModel extends BaseModel {

    /**
     * "裙子_hot,T恤" splits into two words, with the first marked hot once its "_hot" suffix is
     * removed.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
