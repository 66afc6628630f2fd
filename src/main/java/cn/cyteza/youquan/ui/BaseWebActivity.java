/*
 * Base for WebView screens on coupon and product pages. It keeps JavaScript snippets and injects
 * each one as a javascript: URL wrapped in an immediately invoked function. The snippets call back
 * through window.invokeAndroids, and most check first that it exists. Several snippets are read
 * from GlobalData, so their content is set outside this class. startWith tells whether a URL
 * belongs to one of three listed hosts, and doGetMyQuan sends a fetch-coupon request through
 * CouponLogic.
 */
package cn.cyteza.youquan.ui;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.mine.RequestAddCouponModel;

/**
 * 
* @Package: cn.cyteza.youquan.ui 
* @ClassName: BaseWebActivity 
* @Description: webview activy
 */
public class BaseWebActivity extends BaseActivity {

	//淘宝后台接管点击的
	public static final String TAOBAO_CLICK = "https://s.click.taobao.com/";
	/**
	 * startWith matches these with contains, not as prefixes, so a URL counts if the host string
	 * appears anywhere in it.
	 */
	public static final String TAOBAO_LAND = "https://uland.taobao.com";
	public static final String TAOBAO_RI = "http://m.rijni.top";

	// 领券成功或已领过时关闭弹窗
	protected String popJs = "var dx='null';dx=setInterval(function(){var varStr = document.body.innerHTML; if(varStr.indexOf(\"您已领过了哦\") > 0 || varStr.indexOf(\"领取成功\")> 0){if (window.invokeAndroids) { window.invokeAndroids.closePop(); clearInterval(dx);} } },2000);";
	
	/**
	 * Makes a click on the first element that has both the coupons-container and js-can classes
	 * call doGetQuan.
	 */
	protected String getJs = "document.getElementsByClassName(\"coupons-container js-can\").item(0).onclick=function(){if (window.invokeAndroids) { window.invokeAndroids.doGetQuan(); }}";
	
	/**
	 * Hides every link, then re-runs every 100 ms so that links added later are hidden too.
	 */
	protected String copouBomGoodsJs = "function hideTx(){var as=document.getElementsByTagName('a');for(var i=0;i<as.length;i++){as[i].style.display='none'}}hideTx();setInterval(hideTx,100);";
	
	//检查优惠券是否可用
	protected String checkCouponJs = "function couponJs(){ var hacl = document.querySelector(\".coupons-container\").classList.contains(\"coupons-container-no\"); if(hacl && window.invokeAndroids){   window.invokeAndroids.couponFailure(); } else if(!hacl && window.invokeAndroids){window.invokeAndroids.couponOk(); }};couponJs();";

	//获取页面商品的itemId
	protected String getGoodsItemIds = "var itemIds = ''; var arr = []; var arrlist = document.querySelectorAll(\".item-img\");for(var i = 0;i < arrlist.length;i++){    arr.push(arrlist[i].firstElementChild.getAttribute(\"href\").split(\"i\")[1].split(\".\")[0]);itemIds = itemIds + arrlist[i].firstElementChild.getAttribute(\"href\").split(\"i\")[1].split(\".\")[0] + \" , \" }; window.invokeAndroids.getGoodsId(itemIds)";

	//获取详情页的itemId
	protected String getItemIdInDetail = "var url = window.location.search;\n" +
			"console.log('url =====' + url);\n" +
			"var theItem = new Object();\n" +
			"if (url.indexOf(\"?\") != -1) {\n" +
			"    var str = url.substr(1);\n" +
			"    var strs = str.split(\"&\");\n" +
			"    for(var i = 0; i < strs.length; i ++) {\n" +
			"      theItem[strs[i].split(\"=\")[0]]=decodeURI(strs[i].split(\"=\")[1]);  \n" +
			"    }\n" +
			"  }\n" +
			"console.log('theItem =====' + theItem);\n" +
			"var item= theItem.id;\n" +
			"\n" +
			"if (window.invokeAndroids) { window.invokeAndroids.findCoupon(item)};";

	/**
	 * The injected script takes each .item-img link's href and keeps the text after the first "i"
	 * up to the next "."; for example, "/i123.htm" gives "123". It joins these ids with " , " and
	 * passes them to getGoodsId.
	 */
	protected void loadFindItemIdJs(WebView view) {
		view.loadUrl("javascript:(function() { " + getGoodsItemIds + "})()");
	}

	/**
	 * Injects the coupon-check script from GlobalData directly, without the emptiness check that
	 * checkTBCoupon makes.
	 */
	protected void loadCheckCouponJs(WebView view) {
		view.loadUrl("javascript:(function() { " + GlobalData.androidTBCouponCheckJs+ "})()");
	}
	
	protected void loadGetQuanJs(WebView webview) {
		webview.loadUrl("javascript:(function() { " + getJs + "})()");
	}

	protected void loadPopQuanJs(WebView webview) {
		webview.loadUrl("javascript:(function() { " + popJs + "})()");
	}
	
	protected void loadHideProductsJs(final WebView view) {
        // A non-empty GlobalData script overwrites the field, and that replacement stays in place
        // for later calls on this instance.
        if (!TextUtils.isEmpty(GlobalData.android_hide_products)) {
            copouBomGoodsJs = GlobalData.android_hide_products;
        }

		if (view != null) {
			view.loadUrl("javascript:(function() { " + copouBomGoodsJs + "})()");
		}
	}


	protected void loadGetItemIdJs(final WebView view) {

		view.loadUrl("javascript:(function() { " + GlobalData.tbH5GoodsAndroidJs + "})()");
	}

    /**
     * 开启Cookie接受功能
     */
    protected void setAcceptThirdPartyCookies(final WebView webview) {
        // Turns off universal access from file URLs on API 16 and above. On API 21 and above it
        // lets this WebView accept third-party cookies, a per-WebView setting that exists only
        // from that level. A null view is skipped.
        if (webview != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
            }
        }
    }
	
	/**
	 * Injects nothing when the GlobalData coupon-check script is null or empty.
	 */
	protected void checkTBCoupon(WebView webview) {
		// 淘宝优惠券是否可用判断
		if (!TextUtils.isEmpty(GlobalData.androidTBCouponCheckJs)) {
			String tbCounponCheckJs = GlobalData.androidTBCouponCheckJs;
			
			webview.loadUrl("javascript:(function() { " + tbCounponCheckJs + "})()");
		}

	}
	/**
	 * 
	 * @param url 当前链接
	 */
	public boolean startWith(String url) {
		return url.contains(TAOBAO_CLICK) || url.contains(TAOBAO_LAND) || url.contains(TAOBAO_RI);
	}
	
	@Override
	protected void init() {
		
	}

	@Override
	protected void doGetData(int status) {
		
	}

	@Override
	public void doCompelt(ResultData message) {
		
	}

	@Override
	protected int showView() {
		return 0;
	}


	protected void doGetMyQuan(String type, String item_id, String coupon_id) {
		ITaskListener listener = new ITaskListener() {

			@Override
			public void taskFinished(ResultData message) {
			}
		};

		// The call passes coupon_id before item_id, which is the reverse of this method's
		// parameter order; the last argument is null.
		CouponLogic.reqFetchCoupon(type, coupon_id, item_id,
				listener, null);
	}

	protected void doGetMyQuan(RequestAddCouponModel model) {
		ITaskListener listener = new ITaskListener() {

			@Override
			public void taskFinished(ResultData message) {
			}
		};

		// Sends the same fetch-coupon request, with its fields carried in a model instead of
		// separate strings.
		CouponLogic.reqFetchCoupon(model, listener, null);
	}
}
