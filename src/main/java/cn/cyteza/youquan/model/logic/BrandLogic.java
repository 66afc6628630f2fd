package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.http.ReqHeader;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.utils.SPUtil;

/**
 * 品牌馆相关api logic
 */
public class BrandLogic {
    /**
     * 品牌列表 
     * @param pageNo 页码
     * @param category	类目id
     * @param listener listener for callback
     * @param context for post task 
     */
    public static void reqBrandList(int pageNo, String category, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("pageNo", pageNo);
        // The page size is fixed at 20 here, while other brand requests take it as a parameter.
        // Each brand carries at most 3 goods.
        inputData.set("pageSize", 20);
        inputData.set("goodsSize", 3);
        inputData.set("categoryId", category);
        // A logged-in profile takes priority. The saved wel_sex preference is read only when there
        // is no login info, so a logged-in user with gender 0 gets no fallback.
        RegisterModel.Data loginData = SPUtil.getLoginInfo();
        int gender = 0;
        if (loginData != null) {
            gender = loginData.getGender();
        } else {
            gender = SharePrefData.getIntFromPref(context, "wel_sex");
        }
        // Both 0 and 100 count as no gender, so the field is left out of the request entirely
        // rather than sent empty.
        if (gender != 0 && gender != 100) {
            inputData.set("gender", gender);
        }
        // Only paging, size, category and an optional gender go into the request body.
        String url = "http://backend.example/brand/list";
        InputMdData mdInputData = new InputMdData();
        DM.process(url, inputData, mdInputData, false, listener, context, ReqHeader.getHeaderMap());
    }
	
    
    /**
     * 品牌列表详情 
     * @param pageNo 页码
     * @param pageSize	页大小
     * @param brandId 品牌id
     * @param listener listener for callback
     * @param context for post task 
     */
	public static void reqBrandDetail(int pageNo,int pageSize,String brandId, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", pageSize);
        inputData.set("brandId",brandId);
       
        String url = "http://backend.example/brand/detail";
        
        InputMdData mdInputData = new InputMdData();
        DM.process(url, inputData, mdInputData, false, listener, context,ReqHeader.getHeaderMap());

	}
	
	/**
     * 品牌馆商品列表
     * @param productId 商品id
     * @param type 类型
     * @param listener listener for callback
     * @param context for post task 
     */
	public static void reqCouponList(String productId,int type, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("productId",productId);
        inputData.set("type",type);
        
        // productId and type are sent as given, with no login or gender fields.
        String url = "http://backend.example/brand/goods/detail";
        InputMdData mdInputData = new InputMdData();

        DM.process(url, inputData, mdInputData, false, listener, context, ReqHeader.getHeaderMap());

	}
	
	/**
     * 品牌有效性验证
     * @param brandId 品牌id
     * @param listener
     * @param context
     */
	public static void reqBrandValid(String brandId, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        inputData.set("brandId", brandId);
        String url = "http://backend.example/brand/isShelf";
        InputMdData mdInputData = new InputMdData();
        DM.process(url, inputData, mdInputData, false, listener, context, ReqHeader.getHeaderMap());
	}

	/**
	 * 品牌店铺列表
	 * @param pageNo
	 * @param pageSize
	 * @param listener
	 * @param context
	 */
	public static void reqBrandShopList(int pageNo,int pageSize,ITaskListener listener, Context context) {
		InputData inputData = new InputData();
        inputData.set("pageNo", pageNo);
        inputData.set("pageSize", pageSize);
        String url = "http://backend.example/brandShop/list";
        InputMdData mdInputData = new InputMdData();
        // Only paging values are sent, and this call passes no ReqHeader header map, unlike the
        // other brand requests.
        DM.process(url, inputData, mdInputData, false, listener, context);
        
	}
}
