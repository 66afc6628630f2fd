/*
 * Holds a list of FetchedCouponModel.FetchedCoupon entries under result, next to the fields
 * inherited from BaseModel; the getter returns the stored list itself.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

public class MineCouponModel extends BaseModel {

    private List<FetchedCouponModel.FetchedCoupon> result;

    public List<FetchedCouponModel.FetchedCoupon> getResult() {
        return result;
    }

    public void setResult(List<FetchedCouponModel.FetchedCoupon> result) {
        this.result = result;
    }

}
