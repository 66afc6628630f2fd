package cn.cyteza.youquan.model.home;

/**
 * Element type of CouponTopModel's diyList; no caller reads its fields.
 */
public class DiyModel {
}
