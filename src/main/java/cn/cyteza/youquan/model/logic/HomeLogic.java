/*
 * Issues the app's home, category, search and seckill requests. Each static method builds a fresh
 * InputData, sets its named parameters, and hands it to DM.process together with the endpoint
 * path, a new InputMdData, the flag false, the caller's listener and an optional Context. Most
 * endpoints are HOME_URL plus the method's own name; the splash and mall-login calls use their own
 * fixed addresses. The class keeps no state between calls, so calls can be made in any order.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;

/**
 * 首页、分类、搜索、秒杀相关api logic
 */
public class HomeLogic {

    /**
     * Ends with a slash, so appending a method name such as "reqHomeInit" yields a path one
     * segment below it.
     */
    private static final String HOME_URL = "http://backend.example/home/";

    /**
     * 开屏广告图
     */
    public static void reqLoading(ITaskListener listener, Context context) {
        // Sends no parameters; the empty InputData is still passed because DM.process takes one in
        // every call.
        InputData inputData = new InputData();
        // Uses its own absolute address instead of HOME_URL, so changing HOME_URL does not move
        // this request.
        DM.process("http://app.coupon.example/home/open/loading", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 兑吧商城免登录地址
     * @param redirect 登录后跳转的地址，可为空
     */
    public static void reqDuiBaLoginUrl(String redirect, ITaskListener listener) {
        InputData inputData = new InputData();
        // The value is set unchanged with no null or empty check, so an empty redirect is still
        // sent as a parameter.
        inputData.set("redirect", redirect);
        // Passes null for the context, as do requestAllCat, requestHomeSign, requestHomeCoupon,
        // requestHomeBroad, requestBanner and requestDayCollectPast; these take no Context
        // parameter at all.
        DM.process("http://app.shop.example/duiba/signUrl", inputData, new InputMdData(), false, listener, null);
    }

    /**
     * 首页初始化数据：分类tab、开关、js
     */
    public static void reqHomeInit(ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "reqHomeInit", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 全部分类
     */
    public static void requestAllCat(ITaskListener listener) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "requestAllCat", inputData, new InputMdData(), false, listener, null);
    }

    /**
     * 首页顶部数据：banner、区块、品牌、实时疯抢、爆款
     */
    public static void reqHomeTopData(ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "reqHomeTopData", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 首页分类商品列表
     * @param categoryId 分类id，"0"为精选
     * @param pageNo 页码
     * @param catType 排序方式
     */
    public static void reqHomeBomData(String categoryId, int pageNo, int catType, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("categoryId", categoryId);
        inputData.set("pageNo", pageNo);
        // The page size is fixed at 20 here, as in reqKeyGoods and reqRealSals, while the special
        // and limit lists take it from the caller.
        inputData.set("pageSize", 20);
        inputData.set("catType", catType);
        // The same false flag and a new InputMdData are passed in every call in this class.
        DM.process(HOME_URL + "reqHomeBomData", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 首页弹窗
     */
    public static void reqHomeDialog(ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "reqHomeDialog", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 首页自动签到
     */
    public static void requestHomeSign(ITaskListener listener) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "requestHomeSign", inputData, new InputMdData(), false, listener, null);
    }

    /**
     * 首页券币数
     */
    public static void requestHomeCoupon(ITaskListener listener) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "requestHomeCoupon", inputData, new InputMdData(), false, listener, null);
    }

    /**
     * 首页播报
     */
    public static void requestHomeBroad(ITaskListener listener) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "requestHomeBroad", inputData, new InputMdData(), false, listener, null);
    }

    /**
     * banner
     * @param type 1 我的页, 2 搜索页, 3 分类页
     */
    public static void requestBanner(int type, ITaskListener listener) {
        InputData inputData = new InputData();
        // The int is sent as given; a value outside the documented 1 to 3 is not rejected here.
        inputData.set("type", type);
        DM.process(HOME_URL + "requestBanner", inputData, new InputMdData(), false, listener, null);
    }

    /**
     * 热搜词
     */
    public static void reqHotKey(ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "reqHotKey", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 搜索联想词
     */
    public static void reqExtendKeys(String keyword, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        // The raw keyword is passed on, so trimming or empty checks must happen before this call.
        inputData.set("keyword", keyword);
        DM.process(HOME_URL + "reqExtendKeys", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 搜索关键词跳转页
     */
    public static void reqSearchKeyJump(String keyword, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("keyword", keyword);
        DM.process(HOME_URL + "reqSearchKeyJump", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 关键词搜索商品
     */
    public static void reqKeyGoods(String keyword, int pageNo, int catType, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("keyword", keyword);
        inputData.set("pageNo", pageNo);
        // With a size of 20, page 3 covers results 41 to 60 if pages start at 1.
        inputData.set("pageSize", 20);
        inputData.set("catType", catType);
        DM.process(HOME_URL + "reqKeyGoods", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 专题商品：按分类
     */
    public static void reqSpecialByCategoryId(String categoryId, int pageNo, int pageSize, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("categoryId", categoryId);
        inputData.set("pageNo", pageNo);
        // The caller's pageSize is sent unchecked, so zero or negative values reach the server.
        inputData.set("pageSize", pageSize);
        DM.process(HOME_URL + "reqSpecialByCategoryId", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 专题商品：按商品
     */
    public static void reqSpecialByItemId(String itemId, int pageNo, int pageSize, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("itemId", itemId);
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", pageSize);
        DM.process(HOME_URL + "reqSpecialByItemId", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 专题商品：按关键词
     */
    public static void reqSpecialKeyWord(String keyword, String itemId, int pageNo, int pageSize, int catType,
                                         ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("keyword", keyword);
        // Both keyword and itemId are sent, even when one of them is null.
        inputData.set("itemId", itemId);
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", pageSize);
        inputData.set("catType", catType);
        DM.process(HOME_URL + "reqSpecialKeyWord", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 秒杀列表
     * @param type -1 上一场, 0 本场, 1 下一场
     */
    public static void reqLimitList(int pageNo, int pageSize, int type, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", pageSize);
        // The type is sent as an int, so the documented -1 for the previous round goes out as a
        // negative number.
        inputData.set("type", type);
        DM.process(HOME_URL + "reqLimitList", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 秒杀开抢提醒
     * @param status 1 设置提醒, 0 取消提醒
     */
    public static void reqLimitSaleNotice(String goodsId, int status, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("goodsId", goodsId);
        // The status is sent as given; only the values documented above are expected.
        inputData.set("status", status);
        DM.process(HOME_URL + "reqLimitSaleNotice", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 实时疯抢
     */
    public static void reqRealSals(int pageNo, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("pageNo", pageNo);
        // The endpoint name is spelled reqRealSals and must match the server path exactly.
        inputData.set("pageSize", 20);
        DM.process(HOME_URL + "reqRealSals", inputData, new InputMdData(), false, listener, context);
    }

    /**
     * 收藏中即将过期的券
     */
    public static void requestDayCollectPast(ITaskListener listener) {
        InputData inputData = new InputData();
        DM.process(HOME_URL + "requestDayCollectPast", inputData, new InputMdData(), false, listener, null);
    }
}
