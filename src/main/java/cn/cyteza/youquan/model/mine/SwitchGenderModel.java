/*
 * Holds the gender change reply; text sits one level down in content, so both content and text can
 * be null and need checks before display.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the gender change: content.text is the new "exclusive" label.
 */
public class SwitchGenderModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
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
