/*
 * Carries the same FetchedCouponModel.FetchedCoupon list as MineCouponModel, stored under result
 * next to BaseModel's fields.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

public class ScanHistoryModel extends BaseModel {

    private List<FetchedCouponModel.FetchedCoupon> result;

    public List<FetchedCouponModel.FetchedCoupon> getResult() {
        return result;
    }

    /**
     * The parameter is named content, yet it fills result.
     */
    public void setResult(List<FetchedCouponModel.FetchedCoupon> content) {
        this.result = content;
    }
}
