/*
 * Shows a web store page inside a fragment. On initData or refreshPage it requests a login URL
 * through HomeLogic and parses the JSON reply into a DuibaLoginModel. If the reply carries a
 * non-empty url, initWeb builds the WebView on first use and clears its history on later calls,
 * then hands loading to ViewHelper.baichuanOpenUrl. The WebViewClient keeps links with one fixed
 * index prefix inside this view and sends all others to FLWebActivity, while the chrome client
 * passes load progress to the progress bar. Page scripts call back through the "invokeAndroids"
 * bridge, which builds JumpModel jumps for the host BaseActivity or opens LoginActivity.
 */
package cn.cyteza.youquan.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.home.DuibaLoginModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.LoginActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.ViewHelper;

import com.github.jdsjlzx.R;

import java.lang.ref.WeakReference;

/**
 * 商城
 */
public class MarketFragment extends SuperFragment {

	@BindView(cn.udesk.R.id.title)
	TextView title;
	// TODO: Rename parameter arguments, choose names that match
	// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	// TODO: Rename and change types of parameters
	private String mParam1;
	private String mParam2;

	@BindView(R.id.container)
	LinearLayout container;
	/**
	 * Created in code by initWeb rather than taken from the layout, so it stays null until the
	 * first response that carries a usable URL.
	 */
	private WebView webview;
	/**
	 * Both clients are kept so that every initWeb call passes the same instances to
	 * baichuanOpenUrl.
	 */
	private WebViewClientDemo webViewClient;
	private WebViewChromeClientDemo webViewChromeclient;
	/**
	 * Overwritten only when a response has a non-empty URL, so a failed refresh leaves the
	 * previous value in place.
	 */
	private String url;
	@BindView(cn.cyteza.youquan.ui.R.id.progress)
	ProgressBar progress;

	public MarketFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment MarketFragment.
	 */
	public static MarketFragment newInstance(String param1, String param2) {
		// The values go into the arguments bundle so they survive fragment recreation, and
		// onCreate reads them back.
		MarketFragment fragment = new MarketFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are null when the fragment is made through the public constructor instead of
		// newInstance.
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(cn.cyteza.youquan.ui.R.layout.fragment_market, container, false);

		return view;
	}

	public void refreshPage() {
		// Re-runs the URL request, so a fresh URL reloads the existing WebView rather than
		// building a new one.
		initData();
	}

	@Override
	protected void initData() {
		HomeLogic.reqDuiBaLoginUrl("", new ITaskListener() {
			@Override
			public void taskFinished(ResultData result) {
				// A null result or an empty raw JSON string does nothing, and the page stays as it
				// was.
				if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
					DuibaLoginModel duibaLoginModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), DuibaLoginModel.class);
					// Each level of the parsed model is checked, so a missing content object or an
					// empty url leaves the current page untouched.
					if (duibaLoginModel != null && duibaLoginModel.getContent() != null && !TextUtils.isEmpty(duibaLoginModel.getContent().getUrl())) {
						url = duibaLoginModel.getContent().getUrl();
						initWeb();
					}

				}
			}
		});
	}

	private void initWeb() {
		if (!TextUtils.isEmpty(url)) {
			// The first call builds and configures the view, and later calls reuse it.
			if (webview == null) {
				webview = new WebView(getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				webview.setLayoutParams(layoutParams);
				// The view is added to the container from the inflated layout and fills it in both
				// directions.
				container.addView(webview);
				webview.setHorizontalScrollBarEnabled(false);//水平不显示
				webview.setVerticalScrollBarEnabled(false);
				webview.requestFocus();//触摸焦点起作用
				WebSettings ws = webview.getSettings();
				ws.setJavaScriptEnabled(true);

				ws.setAppCacheEnabled(true);
				// If any setting here throws, the trace is printed and the rest of this block is
				// skipped, but the clients and the bridge are still installed.
				try {
					ws.setLoadsImagesAutomatically(true);//加载图片
					ws.setDomStorageEnabled(true);//DOM Storage
					ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
					ws.setUseWideViewPort(true);
					ws.setUseWideViewPort(true);
					ws.setLoadWithOverviewMode(true);
					ws.setCacheMode(WebSettings.LOAD_DEFAULT);//设置加载模式  这是默认，根据cache-control决定是否从网络上取数据。
					ws.setDomStorageEnabled(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
				webViewClient = new WebViewClientDemo(this);
				webViewChromeclient = new WebViewChromeClientDemo(this);
				// Page scripts reach the bridge's @JavascriptInterface methods under the name
				// invokeAndroids.
				webview.addJavascriptInterface(new TbOrderJavaScriptInterface(), "invokeAndroids");
				webview.setWebViewClient(webViewClient);
				webview.setWebChromeClient(webViewChromeclient);
			} else {
				// Clears the back list so that back navigation cannot return to pages from the
				// earlier load.
				webview.clearHistory();
			}
			ViewHelper.baichuanOpenUrl(getActivity(), url, webview, webViewClient, webViewChromeclient, false);
		}
	}

	/*
     *  WebViewClient
     */
	private static class WebViewClientDemo extends WebViewClient {
		/**
		 * Held weakly so that the WebView's client does not keep the fragment alive.
		 */
		WeakReference<MarketFragment> wr;

		public WebViewClientDemo(MarketFragment wv) {
			wr = new WeakReference<MarketFragment>(wv);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView
														view, String url) {
			MyLog.print("shouldOverrideUrlLoading===", url);
			boolean b = true;
			// A URL containing the index prefix loads in this view through the default handling.
			// Any other URL opens FLWebActivity with the title and addVersion set to false and
			// returns true, so this WebView does not navigate.
			if (url.contains("https://activity.m.duiba.com.cn/chome/index")) {
				b = super.shouldOverrideUrlLoading(view, url);
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				bundle.putString("pageTitle", "券币商城");
				bundle.putBoolean("addVersion", false);
				FLWebActivity.startSelf(wr.get().getActivity(), bundle);
			}
			return b;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			MyLog.print("onPageFinished===", url);
			super.onPageFinished(view, url);

		}
	}

	/**
	 * Declared as an inner class so it can reach the fragment's webview and getContext.
	 */
	public class TbOrderJavaScriptInterface {

		@JavascriptInterface
		public String skipOnClick(String type, String idOrUrl, String title) {
			if (!TextUtils.isEmpty(type)) {
				// The cast requires that the WebView's context is a BaseActivity, and the view was
				// built with the fragment's context.
				BaseActivity context = (BaseActivity) webview.getContext();
				JumpModel jumpModel = new JumpModel();
				// type must be integer text. trim accepts padded input such as " 3 ", which
				// becomes 3, while non-numeric text throws NumberFormatException.
				jumpModel.setType(Integer.valueOf(type.trim()));
				jumpModel.setIdOrUrl(idOrUrl);
				jumpModel.setTitle(title);
				context.clickToJump(jumpModel, 0);
			}
			return "";
		}

		@JavascriptInterface
		public String skipOnClick(String type, String idOrUrl, String title, String pidType) {
			if (!TextUtils.isEmpty(type)) {
				BaseActivity context = (BaseActivity) webview.getContext();
				JumpModel jumpModel = new JumpModel();
				jumpModel.setType(Integer.valueOf(type.trim()));
				jumpModel.setIdOrUrl(idOrUrl);
				jumpModel.setTitle(title);
				// An empty or null pidType becomes 0, and "2" becomes 2. Unlike type, it is not
				// trimmed.
				jumpModel.setPidType(TextUtils.isEmpty(pidType) ? 0 : Integer.valueOf(pidType));
				context.clickToJump(jumpModel, 0);
			}
			return "";
		}

		@JavascriptInterface
		public void duiba2Mycoupon(String type, String idOrUrl, String title) {
			if (!TextUtils.isEmpty(type)) {
				// Delegates to the three-argument skipOnClick, which repeats the empty check.
				skipOnClick(type, idOrUrl, title);
			}
		}

		@JavascriptInterface
		public String skipOnClick(String type, String idOrUrl) {
			if (!TextUtils.isEmpty(type)) {
				BaseActivity context = (BaseActivity) webview.getContext();
				JumpModel jumpModel = new JumpModel();
				jumpModel.setType(Integer.valueOf(type.trim()));
				jumpModel.setIdOrUrl(idOrUrl);
				context.clickToJump(jumpModel, 0);
			}
			return "";
		}

		@JavascriptInterface
		public String skipOnClick(String type) {
			if (!TextUtils.isEmpty(type)) {
				BaseActivity context = (BaseActivity) webview.getContext();
				JumpModel jumpModel = new JumpModel();
				jumpModel.setType(Integer.valueOf(type.trim()));
				context.clickToJump(jumpModel, 0);
			}
			return "";
		}

		@JavascriptInterface
		public void callLogin(String redirect) {
			Bundle data = new Bundle();
			data.putString("redirect", redirect);
			// Passes the page's redirect value to LoginActivity together with request code 40.
			LoginActivity.startSelf(getContext(), 40, data);
		}
	}

	/*
       * WebChromeClient
       */
	private static class WebViewChromeClientDemo extends WebChromeClient {
		WeakReference<MarketFragment> wr;

		public WebViewChromeClientDemo(MarketFragment activity) {
			wr = new WeakReference<MarketFragment>(activity);
		}

		//当网页加载进度发生变化时调用，假如页面的加载忽然比较久。我们可以瞧见页面的进度百分比，当前的进度为 0~100 的整数。
		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			// Updates progress only while the weak reference still points to the fragment.
			if (wr != null && wr.get() != null) {
				wr.get().webViewProgress(view, newProgress);
			}
		}

		//当网页的标题发生变化时调用
		@Override
		public void onReceivedTitle(WebView view, String title) {
		}

		//当WebView调用javascript警报框时调用，其中参数 url是WebView要显示的网页的url， message是警报框要显示的message，result用来控制JavaScript的返回。
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
								 final JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		//主要参数 message为对话框要显示的信息，defaultValue则为对话框输入框的默认值
		@Override
		public boolean onJsPrompt(WebView view, String url,
								  String message, String defaultValue, final JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}

		//当 WebView 调用javascript确认框时调用，参数 message为确认框要显示的信息
		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
								   final JsResult result) {
			return super.onJsConfirm(view, url, message, result);
		}
	}

	private void webViewProgress(WebView view, int newProgress) {
		progress.setProgress(newProgress);
		// At 100 the bar is hidden, and any lower value shows it, so the bar comes back when a new
		// load starts.
		if (newProgress == 100) {
			progress.setVisibility(View.GONE);
		} else {
			progress.setVisibility(View.VISIBLE);
		}
	}

}
