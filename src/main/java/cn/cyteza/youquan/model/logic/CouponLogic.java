/*
 * Wraps the coupon-goods, favourites, coupon-record and rule endpoints as static methods that keep
 * no state between calls. Each method fills an InputData with request fields, pairs it with an
 * empty InputMdData and hands both to DM.process, which does the sending and reports back through
 * the ITaskListener; no method returns data itself. Many requests add identity fields read at call
 * time from UserLoginHelper and AppUtils, such as user id, app version and gender. The two
 * requests that store an item or a coupon also attach a sign built by EncodeUtils from a related
 * id and the user id, and both coupon-fetch overloads send nothing when no user id is set.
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
import cn.cyteza.youquan.model.mine.RequestAddCouponModel;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 机会券商品相关api
 */
public class CouponLogic {
    /**
     * 商品详情api
     * @param itemId			机会券商品Id 
     * @param type				机会券商品请求类型
     * @param coeCallBack 		关键词
     * @param adId 				pid类型 
     * @param listener 			listener for callback
     * @param context 			for post task
     */
    public static void requestGoodsDetail(String itemId, int type, String coeCallBack, int adId,
            ITaskListener listener, Context context) {

        // The user id, gender and app version are read fresh on every call, so a login or gender
        // change takes effect on the next request without any reset here.
        InputData inputData = new InputData();
        inputData.set("itemId", itemId);
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("deviceType", "android");
        inputData.set("appVersion", AppUtils.getAppVersion());
        inputData.set("gender", AppUtils.getUserSex());
        inputData.set("type", type);
        // Parameter names differ from the wire names: coeCallBack is sent under keyword and adId
        // under pidType, so a server-side rename only needs the key strings changed.
        inputData.set("keyword", coeCallBack);
        inputData.set("pidType",adId);

        String url = "http://backend.example/goods/getTaoBaoDetail";

        InputMdData mdInputData = new InputMdData();

        // This six-argument DM.process form passes no header map, unlike the feedback and fetch
        // requests further down, which add ReqHeader.getHeaderMap().
        DM.process(url, inputData, mdInputData, false, listener, context);
    }

    /**
     * 跑马灯列表api
     * @param page			类型
     * @param listener 		listener for callback
     * @param context 		for post task
     */
    public static void requestMarquee(int page, ITaskListener listener, Context context) {

        InputData inputData = new InputData();
        // The page argument is sent under the key type, not as a page number.
        inputData.set("type", page);
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("deviceType", "android");
        inputData.set("appVersion", AppUtils.getAppVersion());
        inputData.set("gender", AppUtils.getUserSex());

        String url = "http://backend.example/marketing/randomBuy";

        InputMdData mdInputData = new InputMdData();

        DM.process(url, inputData, mdInputData, false, listener, context);
    }

    /**
     * 请求收藏，取消收藏api
     * @param itemId 			机会券商品id
     * @param status			机会券商品状态
     * @param type				机会券商品类型 
     * @param listener 			listener for callback
     * @param context 			for post task 
     */
    public static void requestCollect(String itemId, int status, int type, ITaskListener listener, Context context) {
        // Carries the same identity fields as the detail and marquee requests, then forwards
        // itemId, status and type exactly as given; no value is checked here, so the caller
        // decides what status means for add or cancel.
        InputData inputData = new InputData();
        inputData.set("userId", UserLoginHelper.getUserId());
        inputData.set("deviceType", "android");
        inputData.set("appVersion", AppUtils.getAppVersion());
        inputData.set("gender", AppUtils.getUserSex());
        inputData.set("itemId", itemId);
        inputData.set("status", status);
        inputData.set("type", type);

        String url = "http://backend.example/collect/change";

        InputMdData mdInputData = new InputMdData();

        DM.process(url, inputData, mdInputData, false, listener, context);

    }

    /**
     * 机会券商品手淘API
     * @param himId 			机会券商品id
     * @param pidType			pid类型 
     * @param listener 			listener for callback
     * @param context 			for post task
     */
    public static void requestCouponUrl(String himId, int pidType, ITaskListener listener, Context context) {

        InputData inputData = new InputData();
        // himId is sent under the key itemId, the same key the detail request uses for its goods
        // id.
        inputData.set("itemId", himId);
        inputData.set("pidType", pidType);

        String url = "http://backend.example/goods/realTime/couponUrl";

        InputMdData mdInputData = new InputMdData();

        DM.process(url, inputData, mdInputData, false, listener, context);
    }

    /** 
	 * 获取猜你喜欢数据接口
	 * @param pageNo		页码
	 * @param pageSize		页大小
	 * @param listener		listener for callback
	 * @param context		for post task
	 */
    public static void reqTBGuessYouLike(int pageNo, int pageSize, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        // Identifies the caller by device IMEI instead of a user id, and deviceType holds the
        // literal IMEI to name that id kind, where the other requests here send android.
        inputData.set("deviceValue", AppUtils.getIMEI());
        inputData.set("deviceType", "IMEI");
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", pageSize);
        inputData.set("appVersion", AppUtils.getAppVersion());

        String url = "http://backend.example/guess/materialList";

        InputMdData mdInputData = new InputMdData();

        // Eight-argument DM.process form with no header map and a trailing false flag; the
        // recommendation, collect-status, shop, find-coupon and rule requests below use the same
        // form.
        DM.process(url, inputData, mdInputData, false, listener, context, null, false);
    }

    /**
    * 商品详情推荐商品列表
    * @param itemId 			机会券商品id
    * @param listener 			listener for callback
    * @param context 			for post task 
    */
    public static void requestGoodsRecommend(String itemId, ITaskListener listener, Context context) {
        InputData inputData = new InputData();

        inputData.set("itemId", itemId);
        inputData.set("appVersion", AppUtils.getAppVersion());

        String url = "http://backend.example/goods/recommend/list";

        InputMdData mdInputData = new InputMdData();

        DM.process(url, inputData, mdInputData, false, listener, context, null, false);
    }

    /**
     * 添加收藏接口
     * @param data
     * @param listener listener for callback
     * @param context  for post task 
     */

    public static void requestAddCollect(GoodsDetailModel.Data data, ITaskListener listener, Context context) {
        // Only a non-null data with a non-null coupon leads to a request; otherwise the call
        // returns quietly and the listener is never invoked.
        if (data != null && data.getCoupon() != null) {
            try {
                final GoodsDetailModel.Coupon coupon = data.getCoupon();
                InputData inputData = new InputData();
                inputData.set("itemId", data.getItemId());
                // get(0) throws when the cover picture list is empty or null; the catch below then
                // prints the stack trace, no request is sent and the listener is not called.
                inputData.set("pic", data.getCoverPics().get(0));
                inputData.set("title", data.getTitle());
                inputData.set("commissionUrl", coupon.getCouponUrl());
                String couponEndTime = "";
                // A coupon end time equal to the four-letter text null is replaced by an empty
                // string, while a real null from the getter is passed through as it is.
                if (!"null".equals(coupon.getCouponEndTime())) {
                    couponEndTime = coupon.getCouponEndTime();
                }

                inputData.set("couponEndTime", couponEndTime);
                inputData.set("shopType", data.getShopType());
                inputData.set("price", coupon.getPrice());
                inputData.set("couponPrice", coupon.getCouponPrice());
                inputData.set("couponValueNum", coupon.getCouponValueNum());
                inputData.set("postFree", data.isPostFree());
                inputData.set("place", data.getPlace());
                inputData.set("incomeRatio", data.getIncomeRatio());
               // The sign is computed only over itemId and the current userId, not over the other
               // fields set above, so changing those fields does not change the sign.
               Map<String,Object> signParam=new HashMap<>();
               signParam.put("itemId",data.getItemId());
               signParam.put("userId",UserLoginHelper.getUserId());
               inputData.set("sign",EncodeUtils.encodeSignStr(signParam));
                String url = "http://backend.example/collect/addCollect";
                InputMdData mdInputData = new InputMdData();
                DM.process(url, inputData, mdInputData, false, listener, context);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 取消收藏
     * @param itemId
     * @param listener
     * @param context
     */
    public static void requestCancelCollect(String itemId, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        // Sent under the plural key itemIds, like the batch delete request, while adding a
        // favourite uses the singular itemId.
        inputData.set("itemIds", itemId);
        String url = "http://backend.example/collect/cancelCollect";
        InputMdData mdInputData = new InputMdData();
        DM.process(url, inputData, mdInputData, false, listener, context);
    }

    /**
     * 检查收藏状态
     * @param itemId
     * @param listener
     */
    public static void requestIsCollect(String itemId, ITaskListener listener) {
        InputData inputData = new InputData();
        inputData.set("itemId", itemId);
        String url = "http://backend.example/collect/isCollect";
        InputMdData mdInputData = new InputMdData();
        // This group of requests has no context parameter, so null is passed for both context and
        // header map.
        DM.process(url, inputData, mdInputData, false, listener, null, null, false);
    }

    /**
     * 获取店铺首页
     * @param shopId
     * @param listener
     */
    public static void requestShopHome(String shopId, ITaskListener listener) {
        InputData inputData = new InputData();
        // The shop id is sent under the key itemId.
        inputData.set("itemId", shopId);
        inputData.set("appVersion", AppUtils.getAppVersion());
        String url = "http://backend.example/shop/url";
        InputMdData mdInputData = new InputMdData();
        DM.process(url, inputData, mdInputData, false, listener, null, null, false);
    }

    /**
     * 找券
     * @param url
     * @param listener
     */
    public static void requestFindCoupon(String url, ITaskListener listener) {
        InputData inputData = new InputData();
        // The url parameter is a value sent as itemId, while reqUrl is the endpoint actually
        // called; swapping the two would post to the wrong address.
        inputData.set("itemId", url);
        inputData.set("appVersion", AppUtils.getAppVersion());
        String reqUrl = "http://backend.example/goods/tbH5Goods";
        InputMdData mdInputData = new InputMdData();
        DM.process(reqUrl, inputData, mdInputData, false, listener, null, null, false);
    }

    /**
     * 零元购规则
     * @param listener
     */
    public static void requestZeroRules(ITaskListener listener) {
        // Both rule requests send an empty InputData; only the endpoint differs between the
        // zero-buy and second-buy rules.
        InputData inputData = new InputData();
        String url = "http://backend.example/zeroBuy/rule";
        InputMdData mdInputData = new InputMdData();
        DM.process(url, inputData, mdInputData, false, listener, null, null, false);
    }

    /**
     * 第二件购买规则
     * @param listener
     */
    public static void requestSecondRules(ITaskListener listener) {
        InputData inputData = new InputData();
        String url = "http://backend.example/secondBuy/rule";
        InputMdData mdInputData = new InputMdData();
        DM.process(url, inputData, mdInputData, false, listener, null, null, false);
    }

    /**
     * 批量删除优惠券
     * @param itemId
     * @param listener
     */
    public static void requestDeleteCoupon(String itemId, ITaskListener listener) {
        InputData inputData = new InputData();
        inputData.set("itemIds", itemId);
        String url = "http://backend.example/quanRecord/batchDelete";
        InputMdData mdInputData = new InputMdData();
        // Unlike the other context-free requests in this class, this one passes true as the last
        // DM.process flag.
        DM.process(url, inputData, mdInputData, false, listener, null, null, true);
    }

    /**
     * 反馈优惠券问题
     * @param couponId	优惠券id
     * @param type		优惠券类型
     * @param listener	listener
     * @param context	context
     */
    public static void reqFeedbackCouponIssue(String couponId, String itemId,int type,
            ITaskListener listener, Context context) {
        InputData inputData = new InputData();

        // couponId is sent under the key clientKey, with itemId and type alongside.
        inputData.set("clientKey", couponId);
        inputData.set("itemId", itemId);
        inputData.set("type", type);

        String url = "http://backend.example/customer/correction/add";
        InputMdData inputMdData = new InputMdData();
        DM.process(url, inputData, inputMdData, false, listener, context, ReqHeader.getHeaderMap());
    }

    /**
     * 领取优惠券 
     * @param type	优惠券来源
     * @param couponId 优惠券的记录id
     * @param itemId 机会券商品的itemId
     * @param listener listener for callback
     * @param context for post task
     */
    public static void reqFetchCoupon(String type, String couponId, String itemId, ITaskListener listener,
            Context context) {
        // With no logged-in user id the method returns without sending anything and without
        // calling the listener, so callers waiting on the listener get no reply.
        if (!TextUtils.isEmpty(UserLoginHelper.getUserId())) {
            InputData inputData = new InputData();
            inputData.set("type", type);
            inputData.set("couponId", couponId);
            inputData.set("itemId", itemId);
            inputData.set("userId", UserLoginHelper.getUserId());

            String url = "http://backend.example/goods/quan/recordtomine";
            InputMdData inputMdData = new InputMdData();
            DM.process(url, inputData, inputMdData, false, listener, context, ReqHeader.getHeaderMap());
        }
    }
    /**
     * 领取优惠券
     * @param requestAddCouponModel
     * @param listener
     * @param context
     */
    public static void reqFetchCoupon(RequestAddCouponModel requestAddCouponModel, ITaskListener listener, Context context) {
        // Needs both a logged-in user id and a non-null model; if either is missing nothing is
        // sent and the listener is not called.
        if(!TextUtils.isEmpty(UserLoginHelper.getUserId())&&requestAddCouponModel!=null) {
            InputData inputData = new InputData();
            inputData.set("type", requestAddCouponModel.getType());
            inputData.set("relatedId", requestAddCouponModel.getRelatedId());
            inputData.set("relatedContent", requestAddCouponModel.getRelatedContent());
            inputData.set("title", requestAddCouponModel.getTitle());
            inputData.set("logo", requestAddCouponModel.getLogo());
            inputData.set("priceStr", requestAddCouponModel.getPriceStr());
            inputData.set("des", requestAddCouponModel.getDes());
            inputData.set("shopType", requestAddCouponModel.getShopType());
            inputData.set("expire", requestAddCouponModel.getExpire());
            inputData.set("postFree", requestAddCouponModel.isPostFree());
            inputData.set("place", requestAddCouponModel.getPlace());
            inputData.set("incomeRatio", requestAddCouponModel.getIncomeRatio());
            // Signed over relatedId and userId only, the same two-field scheme requestAddCollect
            // uses with itemId in place of relatedId.
            Map<String,Object> signParam=new HashMap<>();
            signParam.put("relatedId",requestAddCouponModel.getRelatedId());
            signParam.put("userId",UserLoginHelper.getUserId());
            inputData.set("sign",EncodeUtils.encodeSignStr(signParam));
            String url = "http://backend.example/quanRecord/add";
            InputMdData inputMdData = new InputMdData();
            DM.process(url, inputData, inputMdData, false, listener, context, ReqHeader.getHeaderMap());
        }
    }

}
