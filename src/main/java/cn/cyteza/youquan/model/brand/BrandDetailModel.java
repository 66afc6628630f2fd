/*
 * Wraps one BrandItemModel as content on top of what BaseModel carries; content stays null until
 * set.
 */
package cn.cyteza.youquan.model.brand;

import cn.cyteza.youquan.model.BaseModel;

public class BrandDetailModel extends BaseModel {
    private BrandItemModel content;

    public BrandItemModel getContent() {
        return content;
    }

    public void setContent(BrandItemModel content) {
        this.content = content;
    }
}
