/*
 * Builds three goods requests as static calls: a single-goods detail, a limited-time-sale goods
 * detail and a parameterless request to an external order-list page. The two detail requests fill
 * an InputData, pair it with an empty InputMdData and send through DM.process with ReqHeader's
 * header map, and their results arrive only through the listener.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.http.ReqHeader;

/**
 * 商品相关接口
 */
public class GoodsLogic {
    
    
    
    /**
     * 单个商品信息
     * @param itemId 		商品id
     * @param type			商品类型
     * @param listener		listener for callback
     * @param context		for post task
     */
    public static void reqSingleGoodsDetail(String itemId, int type, ITaskListener listener, Context context) {
        InputData input = new InputData();
        input.set("itemId", itemId);
        input.set("type", type);
        
        String url = "http://backend.example/goods/detail";
        
        InputMdData inputMd = new InputMdData();

        DM.process(url, input, inputMd, false, listener, context, ReqHeader.getHeaderMap());
		
	}
	 
   
    /**
     * 限时抢购商品详情  
     * @param itemId 			机会券商品id
     * @param goodsType			商品类型
     * @param couponType		券类型
     */
	public static void regLimitSalesGoodsDetail(String itemId, String goodsType, String couponType,
			 ITaskListener listener, Context context) {
        InputData inputData=new InputData();
        inputData.set("itemId", itemId);
        // goodsType and couponType are strings here and sent unchanged, while reqSingleGoodsDetail
        // takes its type as an int.
        inputData.set("goodsType", goodsType);
        inputData.set("couponType", couponType);
        
        String url="http://backend.example/goods/repertory/detail";
        
        InputMdData inputMd=new InputMdData();
        DM.process(url, inputData, inputMd, false, listener, context, ReqHeader.getHeaderMap());
		
	}
	
	/**
	 * 请求手淘h5
	 */
	public static void reqH5TB() {
        InputData inputData = new InputData();
        String url = "https://buyertrade.taobao.com/trade/itemlist/list_bought_items.htm";
        InputMdData mdInputData = new InputMdData();
        // Passes null for listener, context and header map with a trailing false flag, so no
        // caller is told of any result.
        DM.process(url, inputData, mdInputData, false, null, null,null,false);
    }
}
