package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the coupon record count request: result is the count as a string ("0" hides the badge).
 */
public class CouponNumModel extends BaseModel {

    /**
     * Parse it, or match the exact text "0", before deciding on the badge. Handle a null result
     * first.
     */
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
