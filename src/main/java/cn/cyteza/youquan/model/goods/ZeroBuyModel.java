package cn.cyteza.youquan.model.goods;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the zero-buy and second-buy rule requests: one row per rule.
 */
public class ZeroBuyModel extends BaseModel {

    /**
     * One entry per rule line, in reply order. The zero-buy and second-buy requests share this
     * shape.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public static class Content {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
