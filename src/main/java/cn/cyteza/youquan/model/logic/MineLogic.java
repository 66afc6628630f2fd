/*
 * Builds and sends the HTTP requests behind the user's personal-center screens: feedback, sign-in,
 * points, coupons, profile and style settings, browsing history, favourites, lottery, orders and
 * coins. Each method fills a fresh InputData with form fields, usually the current user id from
 * UserLoginHelper plus paging or device values. It then hands that to DM.process with an empty
 * InputMdData and the caller's ITaskListener, so results arrive through the listener, not a return
 * value. Methods differ in endpoint, fields and DM.process overload: with ReqHeader's header map,
 * with null headers, with no header argument, and with or without a trailing false. The class
 * holds no fields, so calls share no state and need no set order.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;
import android.text.TextUtils;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.http.ReqHeader;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.coupon.GoodsDetailModel;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的界面http请求对象
 */
public class MineLogic {

    /**
     * 意见反馈
     */
    public static void reqAdviceBack(String content, ITaskListener listener, Context context) {
        // Besides the feedback text, the request carries the current user id and device details
        // from AppUtils: system version, device model, app version and device serial.
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("type", 1);//安卓端的情况下，type =1
        inputData.set("content", content);
        inputData.set("clientVersion", AppUtils.getSystemVersion());//客户端系统版本
        inputData.set("clientInfo", AppUtils.getDeviceModel());//客户端品牌型号
        inputData.set("ver", AppUtils.getAppVersion());//当前app版本
        inputData.set("serialNum", AppUtils.getDeviceSerial());//唯一标识
        DM.process("http://api.shop-service.example/customer/advice/add", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());
    }

    /**
     * The day argument goes out unchanged under the key "flag"; the method does not check or map
     * it.
     */
    public static void reqSign(int day, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("flag", day);
        DM.process("http://api.shop-service.example/customer/mainsign", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());

    }

    /**
     * This request has no userId field, only paging; the page size is fixed at 20.
     */
    public static void reqSignRecommendGoods(int pageNo, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        int pageSize = 20;
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", pageSize);
        DM.process("http://api.shop-service.example/goods/list", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());

    }

    /**
     * The value is forwarded as given under "notice", so anything other than 0 or 1 reaches the
     * server unchanged.
     */
    public static void reqSignSetting(int set, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("notice", set);//0不开推送1开推送
        DM.process("http://api.shop-service.example/customer/sign/notice", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());

    }

    /**
     * The page number is passed through without a lower-bound check, with a fixed page size of 20.
     */
    public static void reqScoreList(int page, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("pageNo", page);
        inputData.set("pageSize", 20);//默认20
        DM.process("http://api.shop-service.example/customer/score/list", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());
    }

    /**
     * 已领优惠券列表
     */
    public static void reqFetchedCoupons(int pageNo, ITaskListener listener, Context context) {
        // Same shape as reqScoreList (user id, page number, page size 20), sent to the coupon-list
        // endpoint.
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", 20);//默认20
        DM.process("http://api.shop-service.example/customer/coupon/list", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());

    }

    /**
     * Looks up similar goods by item id only; reqSimilarCouponsNew also sends the item title and
     * uses a different endpoint.
     */
    public static void reqSimilarCoupons(String itemId, int pageNo, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("itemId", itemId);
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", 20);
        DM.process("http://api.shop-service.example/goods/similar/list", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());
    }

    /**
     * Sends only the current user id; the profile data comes back through the listener.
     */
    public static void reqUserInfo(ITaskListener listener, Context context){
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        DM.process("http://api.shop-service.example/customer/info", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());
    }

    /**
     * Reads the style settings that reqSetUserStyle writes, keyed by the current user id.
     */
    public static void reqGetUserStyle(ITaskListener listener, Context context){
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        DM.process("http://api.shop-service.example/customer/user/getuserstyle", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());
    }


    /**
     * @param type      图片传1 ，性别传2，年龄传 3，风格传4
     * @param gender    性别，-1表示不传
     * @param ageGroups 年龄段，-1表示不传
     * @param style     风格，多选逗号分割
     */
    public static void reqSetUserStyle(int type, int gender, int ageGroups, String style, ITaskListener listener, Context context) {
        // Every key is always sent, and a missing value becomes an empty string instead of being
        // left out: gender and ageGroups use -1 as "not given", and a null or empty style also
        // becomes "". For example, type 2, gender 1, ageGroups -1 and style null send gender=1,
        // ageGroups="" and style="".
        InputData inputData = new InputData();
        inputData.set("type", type);//图片传1 ，性别传2，年龄传 3，风格传4
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("gender", gender != -1 ? gender : "");//性别：0保密；1男；2女
        inputData.set("ageGroups", ageGroups != -1 ? ageGroups : "");//年龄：1：18~25 2：25~35 3：35~45  4：45~55  5：55+
        inputData.set("style", TextUtils.isEmpty(style) ? "" : style);//风格：1.文艺气质 2.轻熟商务 3.乖巧学生 4.百搭显瘦 风格多选逗号分割
        DM.process("http://api.shop-service.example/customer/user/setuserstyle", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());
    }

    /**
     * 修改用户信息
     */
    public static void reqUpdateUserInfo(String avatar,String birthday,String nickname,ITaskListener listener, Context context){
        // The avatar, birthday and nickname are set exactly as given, without the empty-string
        // substitution that reqSetUserStyle applies.
        InputData inputData = new InputData();
        inputData.set("avatar",avatar);
        inputData.set("birthday",birthday);
        inputData.set("nickname",nickname);
        inputData.set("userId",UserLoginHelper.getUserId());
        DM.process("http://api.shop-service.example/customer/user/update", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap());
    }

    /**
     * 浏览记录列表
     */
    public static void reqScanList(int pageNo,int pageSize,ITaskListener listener, Context context){
        // The caller chooses the page size here, unlike the fixed 20 used elsewhere. No userId
        // field is set, and the call uses the header map plus the trailing false flag.
        InputData inputData = new InputData();
        inputData.set("pageNo",pageNo);
        inputData.set("pageSize",pageSize);
        DM.process("http://api.shop-service.example/browserRecords/listNew", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap(),false);
    }

    /**
     * 收藏列表
     */
    public static void requestCollects(ITaskListener listener,Context context){
        // No fields are set, and null is passed where the other calls pass ReqHeader's header map.
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/collect/collectList",inputData,
                new InputMdData(), false, listener, context, null,false);
    }
    /**
     * This is the logged-in variant of the count request. It sends the user id, gender, app
     * version and a numeric deviceType of 1, using the six-argument overload with no header
     * argument.
     */
    public static void requestCouponNum(ITaskListener listener,Context context){
            InputData inputData=new InputData();
            inputData.set("userId",UserLoginHelper.getUserId());
            inputData.set("gender", AppUtils.getUserSex());
            inputData.set("deviceType",1);
            inputData.set("appVersion", AppUtils.getAppVersion());
            DM.process("http://api.shop-service.example/customer/count",inputData,
                    new InputMdData(), false, listener, context);
    }
    /**
     * 未登录下请求优惠券数量
     */
    public static void requestCouponNum(ITaskListener listener){
        // This logged-out variant has no Context parameter, so it passes null for both context and
        // headers, sends no fields, and calls a different endpoint from the two-argument overload.
        InputData inputData=new InputData();
        DM.process("http://api.shop-service.example/quanRecord/count",inputData,
                new InputMdData(), false, listener, null,null,false);
    }
    /**
     * The gender is sent as given, together with the user id. reqSetUserStyle with type 2 also
     * sets gender, but through its own endpoint.
     */
    public static void requestModifyGender(int gender,ITaskListener listener, Context context){
        InputData inputData=new InputData();
        inputData.set("userId",UserLoginHelper.getUserId());
        inputData.set("gender",gender);
        DM.process("http://api.shop-service.example/customer/modifyGender",inputData,new InputMdData(), false, listener, context);
    }

    /**
     * This and the following lottery, sign and FAQ calls send an empty InputData, so no field in
     * the request identifies the user.
     */
    public static void requestTurntable(ITaskListener listener,Context context){
        InputData inputData=new InputData();
        DM.process("http://api.shop-service.example/lottery/content",inputData,new InputMdData(), false, listener, context);
    }

    /**
     * 抽奖
     */
    public static void requestLotto(ITaskListener listener,Context context){
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/lottery/lottery",inputData,new InputMdData(), false, listener, context);
    }

    /**
     * This is separate from reqSign: it calls a different endpoint and sends neither a day flag
     * nor a user id.
     */
    public static void requestSign(ITaskListener listener,Context context){
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/customer/newMainsign",inputData,new InputMdData(), false, listener, context);
    }
    /**
     * Pages through lottery results with a fixed page size of 20 and no user id field.
     */
    public static void requestAwardRecord(int pageNo,ITaskListener listener,Context context){
        InputData inputData = new InputData();
        inputData.set("pageNo",pageNo);
        inputData.set("pageSize", 20);
        DM.process("http://api.shop-service.example/lottery/lotteryList",inputData,new InputMdData(), false, listener, context);
    }
    public static void requestSignStatus(ITaskListener listener,Context context){
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/customer/signin/status",inputData,new InputMdData(), false, listener, context);
    }
    public static void requestFQ(ITaskListener listener,Context context){
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/score/commonProblem",inputData,new InputMdData(), false, listener, context);
    }

    /**
     * 新版相似商品列表
     *
     * @param id  商品id
     * @param title  商品title
     */
    public static void reqSimilarCouponsNew(String id,String title,int pageNo, ITaskListener listener, Context context) {
        // Sends the item title as well as the id, with null headers and the trailing false flag.
        InputData inputData = new InputData();
        inputData.set("itemId", id);
        inputData.set("itemName",title);
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", 20);
        DM.process("http://api.shop-service.example/goods/newSimilar/list", inputData,
                new InputMdData(),false, listener, context,null,false);
    }


    /**
     * 优惠券列表
     */
    public static void requestMineCouponList(int pageNo, ITaskListener listener, Context context) {
        // Unlike reqFetchedCoupons, this paged coupon list sends no userId field and uses the
        // eight-argument overload with the header map.
        InputData inputData = new InputData();
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", 20);//默认20
        DM.process("http://api.shop-service.example/quanRecord/list", inputData,
                new InputMdData(), false, listener, context, ReqHeader.getHeaderMap(),false);

    }


    /**
     * No Context parameter, so null is passed in its place; the only field is the item id.
     */
    public static void requestOffSale(String itemId,ITaskListener listener){
        InputData inputData = new InputData();
        inputData.set("itemId", itemId);
        DM.process("http://api.shop-service.example/goods/offShelves",inputData
                ,new InputMdData(),false,listener,null,ReqHeader.getHeaderMap(),false);
    }

    /**
     * 添加浏览记录
     */
    public static void requestAddScanRecord(GoodsDetailModel.Data model) {
        // A record is sent only when the model and its coupon are present, the coupon end time is
        // non-empty, and a user is logged in; otherwise the method returns quietly. An end time of
        // the literal text "null" passes this check and is then sent as "" in the expire field.
        if (model == null) return;
        if (model.getCoupon() == null) return;
        if (!TextUtils.isEmpty(model.getCoupon().getCouponEndTime()) && UserLoginHelper.isLogin()) {
            try {
                GoodsDetailModel.Coupon coupon = model.getCoupon();
                InputData inputData = new InputData();
                inputData.set("type", 1);
                inputData.set("relatedId", model.getItemId());
                // Only the first cover picture is sent as the logo. A null or empty picture list
                // throws here, and the catch below drops the whole record.
                inputData.set("logo", model.getCoverPics().get(0));
                inputData.set("title", model.getTitle());
                inputData.set("relatedContent", coupon.getCouponUrl());//优惠券信息
                inputData.set("expire", "null".equals(coupon.getCouponEndTime()) ? "" : coupon.getCouponEndTime());//到期时间
                inputData.set("shopType", model.getShopType());
                inputData.set("priceStr", coupon.getPrice());
                inputData.set("des", coupon.getCouponValueNum());//折扣
                inputData.set("postFree", model.isPostFree());//是否包邮
                inputData.set("place", model.getPlace());//所在地
                inputData.set("incomeRatio", model.getIncomeRatio());//预计收益

                // The signature covers only relatedId and userId, not the other fields. This map
                // goes to EncodeUtils.encodeSignStr, and its result is sent as "sign".
                Map<String, Object> map = new HashMap<>();
                map.put("relatedId", model.getItemId());
                map.put("userId", UserLoginHelper.getUserId());
                inputData.set("sign", EncodeUtils.encodeSignStr(map));
                // Sent without a listener or context, so no result reaches any caller.
                DM.process("http://api.shop-service.example/browserRecords/addNew", inputData, new InputMdData(), false,
                        null, null, ReqHeader.getHeaderMap());
            } catch (Exception e) {
                // Any exception thrown while building or sending the record is printed here and
                // not passed on, so the caller gets no sign of failure.
                e.printStackTrace();
            }
        }

    }
    /**
     * Sends the user id with paging (size 20). There is no Context parameter, so null is passed.
     */
    public static void requestOrders(int pageNo,ITaskListener listener){
        InputData inputData = new InputData();
        inputData.set("userId",UserLoginHelper.getUserId());
        inputData.set("pageNo",pageNo);
        inputData.set("pageSize", 20);//默认20
        DM.process("http://api.shop-service.example/order/list",inputData,new InputMdData(),false,
                listener,null,ReqHeader.getHeaderMap(),false);
    }
    /**
     * Besides the user id and paging, it sends the app version, much like requestCouponNum's
     * logged-in form.
     */
    public static void requestCouponDetail(int pageNo,ITaskListener listener){
        InputData inputData = new InputData();
        inputData.set("userId",UserLoginHelper.getUserId());
        inputData.set("pageNo",pageNo);
        inputData.set("pageSize", 20);//默认20
        inputData.set("appVersion", AppUtils.getAppVersion());
        DM.process("http://api.shop-service.example/customer/coin/list",inputData,new InputMdData(),false,
                listener,null,ReqHeader.getHeaderMap(),false);
    }

    /**
     * 优惠券规则
     */
    public static void requestRules(ITaskListener listener){
        // Sends no fields, using the header map and the trailing false flag.
        InputData inputData  = new InputData();
        DM.process("http://api.shop-service.example/score/rule",inputData,new InputMdData(),false
                ,listener,null,ReqHeader.getHeaderMap(),false);
    }


    /**
     * 绑定手机号
     */
    public static void requestBindPhone(String phone,String code,ITaskListener listener){
        // The phone number and code are sent as given, with the header map and no trailing flag.
        InputData inputData = new InputData();
        inputData.set("phoneNumber",phone);
        inputData.set("code",code);
        DM.process("http://api.shop-service.example/customer/phoneNumber",inputData,new InputMdData(),false,
                listener,null,ReqHeader.getHeaderMap());
    }


    /**
     * 优惠币
     */
    public static void requestCoin(ITaskListener listener){
        // Sends no fields, with no context, the header map and the trailing false flag.
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/customer/coin",inputData,new InputMdData(),
                false,listener,null,ReqHeader.getHeaderMap(),false);
    }

    /**
     * 订单检查
     */
    public static void requestOrderCheck(ITaskListener listener){
        // With no user id the method returns before any request, so the listener is never called
        // for a logged-out user.
        if (TextUtils.isEmpty(UserLoginHelper.getUserId()))return;
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/order/checkOrder",inputData,new InputMdData(),
                false,listener,null,null);
    }

    /**
     * 播报记录
     */

    public static void requestCouponBroad(ITaskListener listener){
        // Sends no fields, with null context, null headers and the trailing false flag.
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/score/broadcast",inputData,new InputMdData(),
                false,listener,null,null,false);
    }

    /**
     * 请求优惠币文本
     */
    public static void requestCouponText(ITaskListener listener){
        // Like requestCouponBroad, it sends an empty body with null context and null headers.
        InputData inputData = new InputData();
        DM.process("http://api.shop-service.example/customer/coin/text",inputData
                ,new InputMdData(),false,listener,null,null,false);
    }
}
