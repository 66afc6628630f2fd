/*
 * Holds a list of BrandShop as content on top of BaseModel; the getter returns the stored list
 * itself, not a copy.
 */
package cn.cyteza.youquan.model.brand;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

public class BrandShopListModel extends BaseModel {
    private List<BrandShop> content;

    public List<BrandShop> getContent() {
        return content;
    }

    public void setContent(List<BrandShop> content) {
        this.content = content;
    }
}
