/*
 * Hosts a login page in a WebView and reads the account name and id out of the address it finally
 * reaches. `init` builds the WebView in code, adds it to `weblayout`, then `initWeb` sets it up
 * and loads the URL passed in the launching intent. The two inner clients share the activity's
 * `progress` bar and WebView: one drives the bar, the other keeps navigation inside the view and
 * watches each finished page. When a finished address has all three expected query keys, the nick
 * and id go into static fields on `TBHelper` and the activity closes.
 */
package cn.cyteza.youquan.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.TBHelper;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.ViewHelper;

public class TBWebActivity extends BaseWebActivity {

	public static final int NONETIP = 1;

	private WebView webview;
	private LinearLayout weblayout;
	private ProgressBar progress;

	@Override
	protected void init() {
		((TextView)getViewId(R.id.title_tx)).setText("淘宝账号登陆");
		weblayout = (LinearLayout) getViewId(R.id.weblayout);
		// The WebView is created here and added to `weblayout` rather than inflated, so
		// `onDestroy` can detach it from that layout before destroying it.
		webview = new WebView(this);
		webview.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		weblayout.addView(webview);

		initWeb();
	}

	@Override
	protected void doGetData(int type) {

	}

	@Override
	public void doCompelt(ResultData result) {

	}

	@Override
	protected int showView() {
		return R.layout.tbweb;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWeb() {
		String url = getIntent().getStringExtra(ViewHelper.STRTYPE);
		MyLog.print("url", url);
		// With an empty or missing URL nothing is loaded, and neither client nor the `progress`
		// field is ever set.
		if (!TextUtils.isEmpty(url)) {
			progress = (ProgressBar) getViewId(R.id.progress);
			webview.setHorizontalScrollBarEnabled(false);
			webview.setVerticalScrollBarEnabled(false);
			// 获取touch焦点
			webview.requestFocus();

			WebSettings ws = webview.getSettings();
			// 设置可支持JavaScript脚本
			ws.setJavaScriptEnabled(true);
			ws.setLoadsImagesAutomatically(true);
			// 设置屏幕自适应功能
			ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
			ws.setUseWideViewPort(true);

			webview.setWebViewClient(new WebViewClientDemo());
			webview.setWebChromeClient(new WebViewChromeClientDemo());
			webview.loadUrl(url);
		}
	}

	private class WebViewChromeClientDemo extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			MyLog.print(newProgress);
			// Shows the bar while loading and hides it only at exactly 100, so a page that reports
			// 100 again later hides it again.
			progress.setProgress(newProgress);
			if (newProgress == 100) {
				progress.setVisibility(View.GONE);
			} else {
				progress.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			return super.onJsConfirm(view, url, message, result);
		}

	}

	final class InJavaScriptLocalObj {

		public void showSource(String html) {
			Log.v("HTML", html);
		}
	}

	private class WebViewClientDemo extends WebViewClient {

		/**
		 * Loading every requested address in this same view and returning true keeps redirects
		 * inside the WebView, where `onPageFinished` can see them.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// Cancels the load on any certificate error, so the page never shows.
			handler.cancel();
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) { // 一段新的网页出现时url为新的网页地址，根据需要处理
			// All three keys must appear somewhere in the address. Only the nick and id are copied
			// out; `access_token` serves only as a marker.
			if (!TextUtils.isEmpty(url) && url.contains("taobao_user_nick")
					&& url.contains("taobao_user_id")
					&& url.contains("access_token")) {
				String[] strArray = url.split("&");
				for (int i = 0; i < strArray.length; i++) {
					String[] sArray = strArray[i].split("=");
					if (sArray.length == 2) {
						if (sArray[0].contains("taobao_user_nick")) {
							TBHelper.tb_name = sArray[1];
						} else if (sArray[0].contains("taobao_user_id")) {
							TBHelper.tb_id = sArray[1];
						}
					}
				}
				// Closes right after parsing, even if a key had no usable value, in which case the
				// matching `TBHelper` field stays unchanged.
				finish();
			} else {
				super.onPageFinished(view, url);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
			return super.shouldOverrideKeyEvent(view, event);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back steps through the WebView's own history first and falls through to the activity
		// only when there is no earlier page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
			webview.goBack(); // goBack()表示返回WebView的上一页面
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onDestroy() {

		// Removes the view from its parent before `destroy()`, then nulls the field so this
		// instance is not used again.
		if (weblayout != null) {
			weblayout.removeAllViews();
		}
		if (webview != null) {
			webview.removeAllViews();
			webview.clearHistory();
			webview.destroy();
			webview = null;
		}
		super.onDestroy();
	}
}
