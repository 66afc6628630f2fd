package cn.cyteza.youquan.model.goods;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the is-collected request: result is 1 when the goods is in the collection.
 */
public class IsCollectModel extends BaseModel {

    /**
     * Only 1 means collected. Any other value, including 0 when never set, means not collected.
     */
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
