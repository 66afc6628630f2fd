/*
 * Runs a search screen with a text field, chips for stored history and server-sent hot keys, a
 * list of related keys, a promo banner and a clipboard prompt. Each edit of the field goes through
 * the TextWatcher to HomeLogic.reqExtendKeys, and its listener puts the related-keys list in place
 * of the hot-search section. Submitting goes through clickSearch to HomeLogic.reqSearchKeyJump and
 * then to searchResult, which either passes a landing page to ViewHelper.checkUrlToLogin or opens
 * SearchDetailActivity with the field's text. Hot-key and banner results come back through static
 * listeners that hold weak references. Each onResume posts a message to SearchHandler, which
 * checks the clipboard and shows or hides the keyboard, while a global layout listener toggles the
 * bottom bar from the estimated keyboard height.
 */
package cn.cyteza.youquan.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.home.CustomBannerModel;
import cn.cyteza.youquan.model.home.ExtendKeysModel;
import cn.cyteza.youquan.model.home.HotSearchModel;
import cn.cyteza.youquan.model.home.SearchKeyModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.ui.helper.HistorySearchHelper;
import cn.cyteza.youquan.ui.mine.CourseActivity;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.SoftInputUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.ExtendKeysAdapter;
import cn.cyteza.youquan.view.ui.IndicatorHelper;

import com.gyf.barlibrary.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apmem.tools.layouts.FlowLayout;

public class SearchActivity extends BaseActivity {

    private LinearLayout header;
    private FlowLayout hotlayout;
    private LinearLayout hotSearch;
    private LinearLayout historySearchLinear;
    private FlowLayout historySearchKeyContainer;
    private LinearLayout deleteHistory;
    private ListView relateSearch;

    // 相关搜索适配器
    private ExtendKeysAdapter mAdapter;
    protected String getGoodsItemIds = "var itemIds = ''; \n" +

            "var arrlist = document.querySelectorAll('.list');\n" +

            "for(var i = 0;i < arrlist.length;i++)\n" +
            "{\n" +
            " if(arrlist[i].getAttribute('data-numid') == null) { continue;}   ; itemIds = itemIds  + arrlist[i].getAttribute('data-numid') + ',';\n" +
            "  \n" +
            "}\n" +

            "window.invokeAndroids.getGoodsId(itemIds);\n" +
            "\n";
    private SearchActivity activity = this;
    private EditText mEdit;
    private View closed;
    private View search_delet;
    private CommonPopupWindow mCommonPopupWindow;
    private boolean isLoadOver;
    private long preWebViewLoadTime;
    private Toolbar mToolbar;

    private TextWatcher watcher;
    private boolean isExist;
    private SearchHandler mSearchHandler;
    private LinearLayout group;
    private Banner banner;
    private View bannerLayout;
    /**
     * One dp in pixels, computed first in init because banner indicator, dialog and popup sizes
     * and chip margins are all multiples of it.
     */
    private int dp1;
    private CustomDialog dialog;
    private List<String> hotList = new ArrayList<>();
    /**
     * Starts true and is set false in every onPause, so handleLogic raises the keyboard only on
     * the first resume and hides it on later ones.
     */
    private boolean showSoft = true;
    private LinearLayout bomSearch;
    private ConstraintLayout root;
    private ScrollView contentSV;
    /**
     * Kept in a field so onDestroy can detach the same instance from root's ViewTreeObserver.
     */
    private ViewTreeOnGlobalLayoutListener globalLayoutListener;
    /**
     * One-shot switch: a chip click sets it false, so the next non-empty related-keys response is
     * dropped and the switch is reset to true instead of the list being shown.
     */
    private boolean showRelative = true;
    /**
     * Text last sent for related keys; it is handed to the adapter together with the keys that
     * come back.
     */
    private String searchKey;
    private int itemHigh;
    private int textHigh;
    private int spaceWidth;
    /**
     * Hint passed in by the caller through the intent; clickSearch submits it when the field is
     * blank, and the clear button restores it as the hint.
     */
    private String hintText = "";

    // 异步获取数据
    private ITaskListener listener ;
    private SearchListener mSearchListener;
    // 获取banner数据
    private BannerListener mBannerListener;

    @Override
    protected void init() {
        dp1 = DensityUtil.dip2px(SearchActivity.this, 1);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f : 0.0f).init();
        mSearchHandler = new SearchHandler(this);
        banner = getViewId(R.id.banner);
        bannerLayout = getViewId(R.id.bannerLayout);
        group = getViewId(R.id.group);
        contentSV = getViewId(R.id.contentSV);
        bomSearch = getViewId(R.id.bomSearch);
        root = getViewId(R.id.root);
        hotlayout = getViewId(R.id.searchlayout);
        search_delet = getViewId(R.id.search_delet);

        itemHigh = ViewHelper.dipToPixels(activity, 41);
        textHigh = ViewHelper.dipToPixels(activity, 30);
        spaceWidth = ViewHelper.dipToPixels(activity, 14);

        mEdit = getViewId(R.id.edittext);
        header = getViewId(R.id.header);

        //相关搜索
        relateSearch = getViewId(R.id.relateSearch);
        hotSearch = getViewId(R.id.hotSearch);
        historySearchLinear = getViewId(R.id.historySearchLinear);
        deleteHistory = getViewId(R.id.deleteHistory);
        historySearchKeyContainer = getViewId(R.id.historySearchKeyContainer);
        // Starts with an empty keyword and list; the related-keys listener fills it later through
        // update.
        mAdapter = new ExtendKeysAdapter("", new ArrayList<String>(), SearchActivity.this);
        relateSearch.setAdapter(mAdapter);

        listener  = new ITaskListener(){

            @Override
            public void taskFinished(ResultData result) {

                // Any null, empty, unparsable or empty-result response falls through to the
                // bottom, hiding the related list and showing hot search again.
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    ExtendKeysModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), ExtendKeysModel.class);
                    if (model != null && model.getResult() != null && !model.getResult().isEmpty()) {
                        // The response was triggered by a chip click, whose setText fired the
                        // watcher; the suppression is used up and the list stays hidden.
                        if (!showRelative) {
                            showRelative = true;
                            return;
                        }

                        relateSearch.setVisibility(View.VISIBLE);
                        hotSearch.setVisibility(View.GONE);
                        List<List<String>> results = model.getResult();
                        List<String> keys = new ArrayList<>();
                        // Each result entry is itself a list, and only its first element is shown
                        // as a key; for example [["dress","x"],["dress red"]] gives
                        // ["dress","dress red"].
                        for(List<String> obj : results) {
                            String key = obj.get(0);
                            keys.add(key);
                        }
                        mAdapter.update(searchKey, keys);
                        // Returning false lets the list still scroll and take clicks, while any
                        // touch on it first hides the keyboard.
                        relateSearch.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                SoftInputUtil.hideSoftInput(activity, mEdit);
                                return false;
                            }
                        });
                        return;
                    }
                }

                relateSearch.setVisibility(View.GONE);
                hotSearch.setVisibility(View.VISIBLE);
            }
        };

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the setText calls made by clickSearch and the chips, sends
                // a new related-keys request; a blank field instead restores the hot-search
                // section and hides the clear button.
                String keyStr = mEdit.getText().toString();
                searchKey = keyStr;
                if (!TextUtils.isEmpty(keyStr)) {
                    search_delet.setVisibility(View.VISIBLE);
                    HomeLogic.reqExtendKeys(keyStr,listener  , null);
                }else {
                    relateSearch.setVisibility(View.GONE);
                    hotSearch.setVisibility(View.VISIBLE);
                    search_delet.setVisibility(View.GONE);
                }
            }
        };
        mEdit.addTextChangedListener(watcher);
        mEdit.setOnClickListener(this);

        // 点击键盘中搜索时也点击搜索
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the key-down event with the search action or IME_NULL submits, so one press
                // doesn't search twice; returning false leaves the default editor handling in
                // place.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL)) {
                    clickSearch();
                }
                return false;
            }
        });
        search_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides the related list and the clear
                // button; the hint is then reset to the passed-in text, or to the default prompt
                // when none was given.
                mEdit.setText("");
                if (TextUtils.isEmpty(hintText)) {
                    mEdit.setHint(mResources.getString(R.string.hint_enter_search_key));
                }else {
                    mEdit.setHint(hintText);
                }
            }
        });
        View ok_search = getViewId(R.id.ok_search);
        ok_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSearch();
            }
        });
        deleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        contentSV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(activity, mEdit);
            }
        });
        // Returning false lets the scroll view keep its normal scrolling while any touch hides the
        // keyboard.
        contentSV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SoftInputUtil.hideSoftInput(activity, mEdit);
                return false;
            }
        });
        bomSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ171009");
                CourseActivity.startSelf(SearchActivity.this);
            }
        });
        closed = getViewId(R.id.closed);
        closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initD must run before requestBanner because the request uses mBannerListener;
        // showBanner(false) keeps the banner hidden until renderBanner finds content.
        initD();
        setSoftListener();
        initHistorySearch();
        initSearchEdit();
        requestBanner();
        showBanner(false);

    }

    // 初始化数据
    private void initD() {
        mSearchListener = new SearchListener(this);
        mBannerListener = new BannerListener(this);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden banner takes no layout space.
     */
    private void showBanner(boolean show){
        bannerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void requestBanner(){
        // Result arrives in BannerListener and goes on through bannerLogic to renderBanner.
        HomeLogic.requestBanner(2, mBannerListener);
    }

    private void renderBanner(CustomBannerModel model){
        // An empty or absent list leaves the banner hidden, as init set it.
        if(model.getContent() == null || model.getContent().getList() == null || model.getContent().getList().isEmpty()){
            return;
        }
        showBanner(true);

        final List<CustomBannerModel.Data> list  =  model.getContent().getList();
        List<String> urls = new ArrayList<>();
        // Entries without a picture are left out of the image list, so urls can be shorter than
        // list.
        for (int i = 0; i < list.size(); i++) {
            CustomBannerModel.Data data = list.get(i);
            String pic = data.getPic();
            if (!TextUtils.isEmpty(pic)) {
                urls.add(pic);
            }
        }
         // Indicator dots are 5dp on each side with an 8dp margin; they are only built when there
         // are at least two images, since one image needs none.
         int width = dp1 *5;
         int margin = dp1 *8;
        IndicatorHelper finalIndicatorHelper = null;
        if (!urls.isEmpty()) {
            if (urls.size() > 1) {
                finalIndicatorHelper = new IndicatorHelper(SearchActivity.this, group, urls.size(), width, width, width, width, margin, R.drawable.selector_banner_indicator);
            }
            // The library's own indicator is turned off; the dots in group drawn by
            // IndicatorHelper are switched in onPageSelected instead.
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 9);
                }
                @Override
                public ImageView createImageView(Context context) {
                    ImageView roundedImageView = new ImageView(SearchActivity.this);
                    return roundedImageView;
                }
            });
            banner.setDelayTime(5000);
            banner.setImages(urls);
            banner.isAutoPlay(true);

            banner.start();

            final IndicatorHelper finalIndicatorHelper1 = finalIndicatorHelper;
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Null when there was a single image, in which case there are no dots to move.
                    if (finalIndicatorHelper1 != null) {
                        finalIndicatorHelper1.switchImg(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            banner.setOnBannerListener(new OnBannerListener(){
                @Override
                public void OnBannerClick(int position) {
                    // Guards against a position past the end of the data list before reading the
                    // clicked entry.
                    if(position < list.size()){
                        ViewHelper.onTagClick("YQ176003");
                        CustomBannerModel.Data bean = list.get(position);
                        int type = bean.getBannerType();
                        JumpModel jumpModel = new JumpModel();
                        jumpModel.setType(type);
                        jumpModel.setIdOrUrl(bean.getExtraContent());
                        jumpModel.setTitle(bean.getTitle());
                        jumpModel.setPidType(GlobalData.getPidType(20));
                        // For these three types the extra content and the title are joined into
                        // one string; for example extra "abc" and title "T" give "abc||T" for 121
                        // and "abc|T" for 122 or 123, while any other type keeps the extra content
                        // as set above.
                        switch (type){
                            case 121:
                                jumpModel.setIdOrUrl(bean.getExtraContent() + "||" + bean.getTitle());
                                break;
                            case 122:
                                jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                break;
                            case 123:
                                jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                break;
                        }
                        clickToJump(jumpModel, 0);
                    }
                }
            });
        }
    }


    /**
     * 取得主页搜索框带的默认文字
     */
    private void initSearchEdit(){
        // Only a non-empty extra replaces the hint; otherwise hintText stays empty and the
        // layout's hint is kept.
        Intent intent = getIntent();
        String searchContent = intent.getStringExtra(ViewHelper.STRTYPE);
        if(!TextUtils.isEmpty(searchContent)){
            hintText = searchContent;
            mEdit.setHint(searchContent);
        }
    }

    private void showDeleteDialog(){

        // A dialog that is already showing is not built a second time; both buttons set the field
        // back to null so the next tap can build a new one.
        if(dialog == null || !dialog.isShowing()){
            final CustomDialog.Builder builder = new CustomDialog.Builder(this);
            dialog = builder.view(R.layout.layout_delete_search_history)
                    .cancel(true)
                    .width(270 * dp1)
                    .height(109 * dp1)
                    .themeResId(R.style.CustomDialogTheme).build();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.cancel:
                            dialog.dismiss();
                            dialog = null;
                            break;
                        case R.id.confirm:
                            // Clears stored keys and then reloads them; since the list is now
                            // empty, initHistorySearch hides the whole history section.
                            HistorySearchHelper.clearSearchKey();
                            initHistorySearch();
                            dialog.dismiss();
                            dialog = null;
                            break;
                    }
                }
            };
            builder.addButtonOnClickListener(R.id.cancel,listener).addButtonOnClickListener(R.id.confirm,listener);
            dialog.show();
        }

    }

    /**
     * Reverses the stored keys so the last one stored is shown first, then keeps at most 10; for
     * example 12 keys k1..k12 show k12 down to k3.
     */
    private void initHistorySearch(){
        List<String> searchKeys = HistorySearchHelper.readSearchKey();
        if (searchKeys != null && !searchKeys.isEmpty()){
            Collections.reverse(searchKeys);
            historySearchLinear.setVisibility(View.VISIBLE);
            // Old chips are removed only when there are keys to show; with no keys the section is
            // hidden rather than emptied.
            historySearchKeyContainer.removeAllViews();
            if (searchKeys.size() > 10) {
                searchKeys = searchKeys.subList(0, 10);
            }
            for (int i = 0; i < searchKeys.size(); i++) {
                String content = searchKeys.get(i);
                View flowTextView = createFlowTextView(content);
                historySearchKeyContainer.addView(flowTextView);
            }
        } else {
            historySearchLinear.setVisibility(View.GONE);
        }
    }

    /**
     * The server sends hot keys as one comma-separated string; empty pieces are skipped, so
     * "dress_hot,,shoes" gives two chips, the first marked hot, and an empty string leaves the old
     * chips in place.
     */
    private void initHotSearch(String key) {
        if (!TextUtils.isEmpty(key)) {
            String[] keyArray = key.split(",");
            hotlayout.removeAllViews();
            for (int i = 0; i < keyArray.length; i++) {
                if (!TextUtils.isEmpty(keyArray[i])) {
                    View view = createFlowTextView(keyArray[i]);
                    hotlayout.addView(view);
                }
            }
        }
    }

    /**
     * Uses the typed text when it has non-blank characters (the untrimmed text is sent); otherwise
     * falls back to the hint, writing it into the field; otherwise shows a toast and sends
     * nothing.
     */
    private void clickSearch(){
        String keyStr = "";
        String str = mEdit.getText().toString();
        if (!TextUtils.isEmpty(str.trim())) {
            keyStr = mEdit.getText().toString();
        } else {
            if (!TextUtils.isEmpty(hintText)) {
                keyStr = hintText;
                // Writing the hint into the field fires the watcher, and searchResult later reads
                // the field, so the detail page gets the hint text.
                mEdit.setText(hintText);
                mEdit.setSelection(hintText.length());
            } else {
                mEdit.setText("");
                ToastUtils.showToast(activity, mResources.getString(R.string.please_enter_search_key));
            }
        }
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                searchResult(result);
            }
        };

        if (!TextUtils.isEmpty(keyStr)) {
            HomeLogic.reqSearchKeyJump(keyStr, listener, this);
        }

    }

    /**
     * Used by history and hot chips; the key is trimmed, written into the field (which also fires
     * the related-keys watcher) and then searched, while a blank key shows a toast instead.
     */
    public void clickSearch(String searchKey) {
        String str = searchKey.trim();
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showToast(activity, getString(R.string.please_enter_search_key));
            mEdit.setText("");
        } else {
            mEdit.setText(str);
            mEdit.setSelection(str.length());
            ITaskListener listener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    searchResult(result);
                }
            };

            if (!TextUtils.isEmpty(str)) {
                HomeLogic.reqSearchKeyJump(str, listener, this);
            }
        }
    }

    private void initPopWindow(final String text) {
        // Only one prompt at a time: while a popup is showing, a new clipboard text is ignored.
        if (mCommonPopupWindow == null || !mCommonPopupWindow.isShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_search, null);
            // 260dp wide, with -2 as the height, which is the WRAP_CONTENT value; it is placed
            // 41dp below the header.
            mCommonPopupWindow = new CommonPopupWindow(view, 260 * dp1, -2, false);
            mCommonPopupWindow.showAtViewBottom(header, 41 * dp1);
            TextView preText = view.findViewById(R.id.preSearchText);
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls ClipboardUtils.copyText before dismissing, and clears the field so a
                    // later check can create a new popup.
                    ClipboardUtils.copyText("");
                    mCommonPopupWindow.dismiss();
                    mCommonPopupWindow = null;
                }
            });
            preText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Putting the clipboard text into the field first makes clickSearch use it
                    // rather than the hint.
                    mEdit.setText(text);
                    clickSearch();
                    ClipboardUtils.copyText("");
                    mCommonPopupWindow.dismiss();
                    mCommonPopupWindow = null;
                }
            });

            preText.setText(String.format(mResources.getString(R.string.pre_search), text));
        }
    }

    /**
     * 获取粘贴板内容，符合条件时弹出搜索提示
     */
    public void getTextFromClip() {
        // Only the text of the first clip item is read; a clip with no text leaves text empty, and
        // nothing is shown.
        final ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip.hasPrimaryClip()) {
            ClipData clipData = clip.getPrimaryClip();
            clip.getPrimaryClipDescription();
            String text = "";
            if (clipData != null && clipData.getItemAt(0) != null) {
                if (!TextUtils.isEmpty(clipData.getItemAt(0).getText())) {
                    text = clipData.getItemAt(0).getText().toString();
                }
            }

            /**
             * 判断非空字符串
             * 判断字符串的长度是否大于35
             * 判断是否全为数字
             * 判断是否全为英文字母
             * 判断是否含有汉字
             */
            if (!StringUtil.isEmpty(text)) {
                // filterClipText returns true for text that must not prompt, so the popup opens
                // only when every check passes.
                if (!filterClipText(text)) {
                    initPopWindow(text);
                }
            }

        }
    }
    //字符串过滤条件
    private boolean filterClipText(String text) {
        // Rejects text longer than 35 characters, all digits, all Latin letters, without any
        // Chinese character, or any text when GlobalData.tbSwitch is "0"; for example "red summer
        // dress" is rejected for having no Chinese character, while a short phrase with Chinese
        // characters passes when the switch isn't "0".
        boolean result = false;
        boolean result1 = false;
        boolean result2 = false;
        boolean result3 = false;
        boolean result4 = false;

        // 判断字符串长度是否大于35
        result = text.length() > 35 ? true : false;
        // 判断是否全位数字
        result1 = text.matches("[0-9]+");
        // 判断是否全是英文字母
        result2 = text.matches("[a-zA-Z]+");
        // 判断是否含有汉字
        result3 = isContainChinese(text);
        // tb是否打开
        result4 = "0".equals(GlobalData.tbSwitch) ? true : false;
        if (result || result1 || result2 || !result3|| result4) {
            return true;
        }
        return false;
    }

    //判断字符串中是否含有汉字
    public boolean isContainChinese(String str) {
        // Finds at least one character in the CJK ideograph range given in the pattern; a single
        // match is enough.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isExist = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isExist = false;
        // Message 0 reaches SearchHandler.handleLogic on the thread that created the handler in
        // init, after the current resume work is done.
        mSearchHandler.sendEmptyMessage(0);
    }

    private void searchResult(ResultData result){
        // Each path that has no usable landing page opens SearchDetailActivity with the field's
        // current text; with a landing page, the detail page opens only when checkUrlToLogin
        // returns false.
        if (result != null && !StringUtil.isEmpty(result.getOriginalJsonStr())) {
            SearchKeyModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(),SearchKeyModel.class);
            if (model != null && model.getContent() != null && !StringUtil.isEmpty(model.getContent().getLandingPage())) {
                SearchKeyModel.Content content = model.getContent();
                if (!ViewHelper.checkUrlToLogin(this,0,content.getLandingPage(),content.getPageName())) {
                    ViewHelper.startsActivity(activity, mEdit.getText().toString(), SearchDetailActivity.class);
                }
            } else {
                ViewHelper.startsActivity(activity, mEdit.getText().toString(), SearchDetailActivity.class);
            }
        } else {
            ViewHelper.startsActivity(activity, mEdit.getText().toString(), SearchDetailActivity.class);
        }
    }

    @Override
    protected int showView() {
        return R.layout.search;
    }

    @Override
    protected void doGetData(int type) {
       // Hot keys come back through mSearchListener, which calls doCompelt.
       HomeLogic.reqHotKey(mSearchListener,activity);
    }

    @Override
    public void doCompelt(ResultData result) {
      if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            HotSearchModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HotSearchModel.class);
            // The content is a comma-separated key string that initHotSearch splits into chips.
            String keyStr = model.getContent();
            initHotSearch(keyStr);
        }
    }

    /**
     * 创建流式文本框
     */
    private View createFlowTextView( final String content) {
        final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_hot_search, null);
        View hotIcon = view.findViewById(R.id.hotIcon);
        final TextView tv = view.findViewById(R.id.content);
        // A "_hot" marker in a key makes the chip activated, shows the hot icon and removes the
        // marker from the shown text; the marker is also removed before the key is searched.
        if (content.contains("_hot")) {
            tv.setText(content.replace("_hot", ""));
            tv.setActivated(true);
            hotIcon.setVisibility(View.VISIBLE);
        } else {
            tv.setText(content);
            tv.setActivated(false);
            hotIcon.setVisibility(View.GONE);
        }
        // 5dp top margin and 10dp right and 5dp bottom margins space the chips apart inside the
        // FlowLayout.
        layoutParams.setMargins(0, 5 * dp1, DensityUtil.dip2px(SearchActivity.this, 10), DensityUtil.dip2px(SearchActivity.this, 5));
        view.setLayoutParams(layoutParams);
        tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the related-keys list that the search's setText would trigger from
                // appearing over the chips.
                showRelative = false;
                clickSearch(content.replace("_hot", ""));
            }
        });


        return view;
    }


    @Override
    public void onPause() {
        // Hides the keyboard and the related list before leaving, and clears showSoft so the next
        // resume hides the keyboard instead of raising it.
        SoftInputUtil.hideSoftInput(this, mEdit);
        relateSearch.setVisibility(View.GONE);
        hotSearch.setVisibility(View.VISIBLE);
        showSoft = false;
        super.onPause();

    }
    @Override
    protected void onDestroy() {
        try {
            if (globalLayoutListener != null) {
                // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN) on; older platforms
                // only offer removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                } else {
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
                }
                globalLayoutListener = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (mCommonPopupWindow != null && !SearchActivity.this.isFinishing() && mCommonPopupWindow.isShowing()) {
            mCommonPopupWindow.dismiss();
            mCommonPopupWindow = null;
        }

        if(mCommonPopupWindow != null){
            mCommonPopupWindow = null;
        }

        if (hotList != null) {
            hotList.clear();
            hotList = null;
        }


        if (mEdit != null) {
            // Detaches the watcher so late text events don't send related-keys requests after
            // destroy.
            mEdit.removeTextChangedListener(watcher);
            mEdit = null;
        }

        if (mSearchHandler != null) {
            // Drops any pending resume message so handleLogic doesn't run after destroy.
            mSearchHandler.removeMessages(0);
            mSearchHandler = null;
        }

        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.edittext:
                // Tapping the field repeats the watcher's logic, asking for related keys again for
                // the text already there.
                String keyStr = mEdit.getText().toString();
                searchKey = keyStr;
                if (!TextUtils.isEmpty(keyStr)) {
                    search_delet.setVisibility(View.VISIBLE);
                    HomeLogic.reqExtendKeys(keyStr,listener , null);
                }else {
                    relateSearch.setVisibility(View.GONE);
                    hotSearch.setVisibility(View.VISIBLE);
                    search_delet.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    protected void onRestart() {
        // Reloads history chips before the activity shows again, so keys stored while it was
        // stopped appear.
        initHistorySearch();
        super.onRestart();
    }

    private void setSoftListener() {
        globalLayoutListener = new ViewTreeOnGlobalLayoutListener();
        root.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    private void handleLogic() {
        // Checks the clipboard for a search prompt, resets to the hot-search section, and then
        // raises or hides the keyboard according to showSoft.
        try {
                getTextFromClip();
                relateSearch.setVisibility(View.GONE);
                hotSearch.setVisibility(View.VISIBLE);
            if(showSoft){
                SoftInputUtil.showSoftInput(activity, mEdit);
            }else {
                SoftInputUtil.hideSoftInput(activity, mEdit);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void bannerLogic(ResultData result){
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            CustomBannerModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), CustomBannerModel.class);
            // Only a response with code 200 is rendered; anything else leaves the banner hidden.
            if (model != null && 200 == model.getCode() ) {
                renderBanner(model);
            }
        }
    }

    /**
     * Holds the activity weakly so a pending banner request doesn't keep it alive; if it is
     * already collected the result is dropped.
     */
    private static class BannerListener implements ITaskListener{
        WeakReference<SearchActivity> wr;
        public BannerListener(SearchActivity activity){
            wr = new WeakReference<>(activity);
        }

        @Override
        public void taskFinished(ResultData result) {
            if(wr != null && wr.get() != null){
                wr.get().bannerLogic(result);
            }
        }
    }

    /**
     * Same weak-reference pattern for the hot-key request, passing results on to doCompelt.
     */
    private static  class SearchListener  implements ITaskListener {
        WeakReference<SearchActivity> wr;
        public SearchListener(SearchActivity activity){
            wr = new WeakReference<>(activity);
        }

        @Override
        // 异步处理逻辑
        public void taskFinished(ResultData result) {
            if(wr != null && wr.get() != null){
                wr.get().doCompelt(result);
            }
        }
    }


    /**
     * Weak reference lets the activity be collected while a message is still queued; handleMessage
     * then does nothing.
     */
    private static class SearchHandler extends Handler {

        WeakReference<SearchActivity> wr;
        public SearchHandler(SearchActivity activity){
            wr = new WeakReference<SearchActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(wr != null && wr.get() != null){
                wr.get().handleLogic();
            }

        }
    }

    /**
     * Treats the keyboard as open when the hidden part of the window is more than a third of the
     * screen; for example a 1920px screen with a visible bottom at 1100 gives 820 > 640, so
     * bomSearch is shown, while a bottom at 1800 gives 120 and hides it.
     */
    private class ViewTreeOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            //r will be populated with the coordinates of your view that area still visible.
            Rect r = new Rect();
            SearchActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = SearchActivity.this.getWindow().getDecorView().getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;
            boolean isKeyboardShown = false;
            if (keypadHeight > screenHeight / 3) {
                isKeyboardShown = true;
            }
            if (isKeyboardShown) {
                bomSearch.setVisibility(View.VISIBLE);
            } else {
                bomSearch.setVisibility(View.GONE);
            }
        }
    }
}
