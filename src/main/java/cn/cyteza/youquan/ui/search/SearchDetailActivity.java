/*
 * Runs a goods keyword search and shows the results in one of two lists: a vertical list that
 * pairs goods two per row, and a horizontal list with one goods per row. A search first asks the
 * server whether the keyword has a landing page, and opens it if so; otherwise it requests page 1
 * of goods for the current sort type. Each goods reply is handled by doCompelt. It adds the
 * reply's goods to goodsListCache, rebuilds both row lists from the whole cache, inserts keyword
 * rows every 20 goods, and appends the reply's "everyone is searching" goods. Only the visible
 * list is updated. The fields pageNum, loading and loadOver control paging. The edit fields,
 * keyboard and suggestion list share the handInput flag.
 */
package cn.cyteza.youquan.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.adapter.RelativeKeyAdapter;
import cn.cyteza.youquan.model.adapter.SearchDetailAdapter;
import cn.cyteza.youquan.model.home.ExtendKeysModel;
import cn.cyteza.youquan.model.home.SearchGoodsModel;
import cn.cyteza.youquan.model.home.SearchKeyModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseListActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.ui.helper.HistorySearchHelper;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.utils.SoftInputUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.ExtendKeysAdapter;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索结果页
 */
public class SearchDetailActivity extends BaseListActivity {

	private LinearLayout closed2;
	private View searchDelete, searchDelete2;
	private ImageView preview;
	private LRecyclerView recyclerView, recyclerViewH;
	private OnLoadMoreListener mLoadMoreListener;
	private SearchDetailAdapter searchDetailAdapter, searchDetailAdapterH;
	private LinearLayout headerCategory, floatHeader, container;
	private ImageView logo, deliveryFree, zeroTag, secondTag, arrowTop, arrowBottom;
	private TextView goodsName, deliveryAddress, shopname, unit, preUnit, couponPrice, moneyTag;
	private TextView awardText;
	private LinearLayout couponBg;
	private TextView couponValue, couponPriceTitle, oldPrice, defaultOrder, saleOrder, hotOrder;
	private EditText edit, edit2;
	private LinearLayout couponPriceArrow, couponPriceOrder;
	private TextView search, search2;
	//  搜索排序类型 1默认排序；2销量排序；3人气排序；4、5券后价排序
	private int mCatType = 1;
	private LinearLayout searchHeader, searchHeader2;
	private CollapsingToolbarLayout searchLayout;
	private AppBarLayout appBar;
	private CoordinatorLayout coordinatorLayout;
	/**
	 * Keyword sent with every goods request; both text watchers overwrite it on any change to
	 * either edit field.
	 */
	private String searchKey, mEnterTag;
	/**
	 * Set from each goods reply; the exact-match item's click handler uses it to choose the tag it
	 * sends.
	 */
	private int searchType;
	/**
	 * Exact-match goods from the latest goods reply, or null. It decides which search header is
	 * shown and which edit field a search reads.
	 */
	private SingleGoodsModel accurate;
	private RelativeLayout changeLayout;
	private RecyclerView.OnScrollListener scrollListener, scrollListenerH;
	private WebView webView;
	private EditListener mEditListener;
	private ListView relateSearch;
	private RecyclerView relativeKey;
	private RelativeKeyAdapter mKeyHeaderAdapter;
	private View scrollTop;
	private TextWatcher watcher, watcher2;
	/**
	 * True while a goods request is in flight, so load-more calls that arrive meanwhile send
	 * nothing. It is cleared when a reply is handled and by any new search or sort change.
	 */
	private boolean loading;
	private Toolbar toolBar;
	private RelativeLayout accurateGoods, bomIcon;

	/**
	 * Row lists for the horizontal and vertical layouts. doCompelt rebuilds both on every reply,
	 * whichever layout is visible.
	 */
	private List<SearchDetailAdapter.SearchDetailDataSet> horDataSet, verDataSet;
	private ClickSearchListener mClickSearchListener;
	private LinearLayout accurateLayout;
	/**
	 * Every goods item received since the last page-1 reply. Each later page is appended here, and
	 * the rows are rebuilt from the whole list.
	 */
	private List<SingleGoodsModel> goodsListCache;
	private SearchListener mSearchListener;
	private ExtendKeysAdapter mSearchKeyAdapter;
	private View footPrint;
	/**
	 * Next page to request: 1 for a new search or sort, increased after each reply that doCompelt
	 * handles fully.
	 */
	private int pageNum;
	/**
	 * Set once a reply ends paging; preLoadMore stops requesting, and a page-1 request clears it.
	 */
	private boolean loadOver;
	/**
	 * Counters of goods cells placed during one rebuild; every multiple of 20 triggers a keyword
	 * row or cell.
	 */
	private int horCount = 0, verCount = 0;
	/**
	 * handInput is true only after the user touches an edit field, and suggestions are requested
	 * only then. updateHeaderRelativeKey lets a page-1 reply replace the header keyword row, and
	 * is reset to true after every reply.
	 */
	private boolean handInput = false, updateHeaderRelativeKey = true;
	/**
	 * Related keywords from the last page-1 reply. An empty list turns off every keyword row and
	 * cell.
	 */
	private List<String> relativeDataSet = new ArrayList<>();

	/**
	 * Wraps the bundle under the "data" extra, which getIntentData reads back for searchKey and
	 * enterTag.
	 */
	public static void startSelf(Context context, Bundle bundle) {
		Intent intent = new Intent(context, SearchDetailActivity.class);
		intent.putExtra("data", bundle);
        context.startActivity(intent);
	}

	private void getIntentData() {
		Bundle data = getIntent().getBundleExtra("data");
		if (data != null) {
			searchKey = data.getString("searchKey");
			mEnterTag = data.getString("enterTag");
		}

	}
	public int getSearchType() {
		return searchType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before the base onCreate so searchKey and mEnterTag are set before anything the
		// base class does during creation.
		getIntentData();
		super.onCreate(savedInstanceState);
	}

	public String getEnterTag() {
		return mEnterTag;
	}

	/**
	 * The steps depend on their order. Views must be bound first, and the recycler views need
	 * their adapters before setListener adds scroll listeners to them. The first search runs
	 * before the text watchers are attached, so the initial text does not trigger a suggestion
	 * request.
	 */
	@Override
	protected void init() {
		super.init();
		bindView();
		initSearchKey();
		initData();
		initHeaderColor();
		setHeaderBtnListener();
		initRecycleView();
		/**
		 * 相关搜索
		 */
		initSearchKeyListView();
		initHeaderKeysRecyclerView();

		// Starts the search for the incoming keyword at once; with an empty keyword this shows the
		// enter-a-keyword toast instead.
		clickSearch();
		addEditListener();
		setListener();
		
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	private void initData() {
		ViewHelper.onTagClick("YQ32" + searchKey);
		horDataSet = new ArrayList<>();
		verDataSet = new ArrayList<>();
		goodsListCache = new ArrayList<>();
		// An activated preview icon means the vertical list is shown, and every layout check in
		// this class reads it.
		preview.setActivated(true);
		switchVH(true);
	}

	private void setListener() {
		closed2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The search buttons in both headers behave alike: hide the keyboard, save the keyword to
		// history and start a new search.
		View.OnClickListener searchListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickSearch();
			}
		};
		search.setOnClickListener(searchListener);
		search2.setOnClickListener(searchListener);

		searchDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit.setText("");
			}
		});
		searchDelete2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit2.setText("");
			}
		});

		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoftInputUtil.hideSoftInput(SearchDetailActivity.this, edit);
			}
		});

		// Returning false leaves the touch to the container's normal handling; the listener only
		// hides the keyboard.
		container.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				SoftInputUtil.hideSoftInput(SearchDetailActivity.this, edit);
				return false;
			}
		});
		coordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				SoftInputUtil.hideSoftInput(SearchDetailActivity.this, edit);
				return false;
			}
		});
		changeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is chosen from the state before the toggle, so it records which layout
				// is being left.
				ViewHelper.onTagClick(preview.isActivated() ? "YQ18008" : "YQ18009");
				preview.setActivated(!preview.isActivated());
				switchVH(preview.isActivated());
				// Both data sets are always kept built, so switching layouts only rebinds the
				// already-built list to the newly visible adapter, as a fresh list: the hidden one
				// was not told of the searches made meanwhile.
				if (preview.isActivated()) {
					searchDetailAdapter.update(verDataSet, true);
				} else {
					searchDetailAdapterH.update(horDataSet, true);
				}

			}
		});

		footPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickToJump(new JumpModel(), 8);
			}
		});

		scrollTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing to scroll if the visible list's view is missing.
				if ((recyclerView == null && preview.isActivated()) || (recyclerViewH == null && !preview.isActivated())) {
					return;
				}
				// Resets the app bar offset to 0 so the collapsing header is fully shown again
				// before the list jumps up.
				CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
				if(behavior instanceof AppBarLayout.Behavior){
					AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
					int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
					if(topAndBottomOffset != 0) {
						appBarLayoutBehavior.setTopAndBottomOffset(0);
					}
				}
				if (preview.isActivated()) {
					LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
					// Both lists jump to adapter position 1 with no offset.
					layoutManager.scrollToPositionWithOffset(1, 0);
				} else {
					LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewH.getLayoutManager();
					layoutManager.scrollToPositionWithOffset(1, 0);
				}
			}
		});

		// Shows the bottom icon group once the last visible row index passes 5 in the vertical
		// list, or 10 in the horizontal list. Vertical rows hold two goods, so the threshold is
		// lower there.
		scrollListener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				layoutManager.findFirstVisibleItemPosition();
				int lastPos = layoutManager.findLastVisibleItemPosition();
				bomIcon.setVisibility(lastPos > 5 ? View.VISIBLE : View.GONE);
			}
		};
		recyclerView.addOnScrollListener(scrollListener);
		scrollListenerH = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewH.getLayoutManager();
				layoutManager.findFirstVisibleItemPosition();
				int lastPos = layoutManager.findLastVisibleItemPosition();
				bomIcon.setVisibility(lastPos > 10 ? View.VISIBLE : View.GONE);
			}
		};
		recyclerViewH.addOnScrollListener(scrollListenerH);

	}

	private void initSearchKey() {
		// A string extra under ViewHelper.STRTYPE, if present, replaces the keyword from the
		// bundle.
		String type = getIntent().getStringExtra(ViewHelper.STRTYPE);
		if (!TextUtils.isEmpty(type)) {
			searchKey = type;
		}
		// Both edit fields get the keyword with the cursor at its end, so either header shows it.
		if (!TextUtils.isEmpty(searchKey)) {
			edit.setText(searchKey);
			edit2.setText(searchKey);
			edit.setSelection(searchKey.length());
			edit2.setSelection(searchKey.length());
		}
	}

	private void addEditListener() {
		watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs for code-driven changes too, so searchKey always follows the latest text.
				// Suggestions are requested only when the user has touched a field, which keeps
				// setText in clickRelativeSearch from opening the suggestion list.
				String temp = edit.getText().toString();
				searchKey = temp;
				if (!TextUtils.isEmpty(temp) && handInput) {
					searchDelete.setVisibility(View.VISIBLE);
					HomeLogic.reqExtendKeys(temp, mEditListener, null);
				} else {
					searchDelete.setVisibility(View.GONE);
				}
			}
		};
		edit.addTextChangedListener(watcher);

		watcher2 = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String temp = edit2.getText().toString();
				searchKey = temp;
				if (!TextUtils.isEmpty(temp) && handInput) {
					searchDelete2.setVisibility(View.VISIBLE);
					HomeLogic.reqExtendKeys(temp, mEditListener, null);
				} else {
					searchDelete2.setVisibility(View.GONE);
				}
			}
		};
		edit2.addTextChangedListener(watcher2);

		// Touching a field counts as typing. With text present, it requests suggestions for that
		// text; with no text, it hides the suggestion list and shows the results again.
		edit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				handInput = true;
				String history = edit.getText().toString();
				if (!TextUtils.isEmpty(history)) {
					searchDelete.setVisibility(View.VISIBLE);
					HomeLogic.reqExtendKeys(history, mEditListener, null);
				} else {
					searchDelete.setVisibility(View.GONE);
					showRelativeSearch(false);
				}
				return false;
			}
		});
		edit2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				handInput = true;
				String history = edit2.getText().toString();
				if (!TextUtils.isEmpty(history)) {
					searchDelete2.setVisibility(View.VISIBLE);
					HomeLogic.reqExtendKeys(history, mEditListener, null);
				} else {
					searchDelete2.setVisibility(View.GONE);
					showRelativeSearch(false);
				}

				return false;
			}
		});
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Searches only on the key-down event with a search action or IME_NULL. A null
				// event (some soft keyboards send one) does nothing here, and returning false
				// keeps the default editor handling.
				if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
					if(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
						clickSearch();
					}
				}
				return false;
			}
		});
		edit2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
					if(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
						clickSearch();
					}
				}
				return false;
			}
		});
	}

	private void initSearchKeyListView() {
		// Starts empty; editLogic fills it with suggestions for the current keyword.
		mSearchKeyAdapter = new ExtendKeysAdapter(searchKey, new ArrayList<String>(), this);
		relateSearch.setAdapter(mSearchKeyAdapter);


	}

	private void initHeaderKeysRecyclerView() {
		// Header keyword chips scroll sideways; doCompelt fills them from a page-1 reply.
		relativeKey.setLayoutManager(new CustomLinearManager(this, LinearLayoutManager.HORIZONTAL, false));
		mKeyHeaderAdapter = new RelativeKeyAdapter(this, new ArrayList<String>());
		relativeKey.setAdapter(mKeyHeaderAdapter);
	}

	/**
	 * Empties both row lists and resets the keyword-row counters, so the next rebuild places
	 * keyword rows again from goods 20.
	 */
	private void clearResult() {
		stopRecyclerScroll();
		horDataSet.clear();
		verDataSet.clear();
		verCount = 0;
		horCount = 0;
	}

	private void reset() {
		horDataSet.clear();
		verDataSet.clear();
		verCount = 0;
		horCount = 0;
	}

	/**
	 * 设置头部颜色
	 */
	private void initHeaderColor() {
		// Starts with default order highlighted and both coupon-price arrows off, to match
		// mCatType 1.
		defaultOrder.setActivated(true);
		saleOrder.setActivated(false);
		hotOrder.setActivated(false);
		couponPriceOrder.setActivated(false);
		arrowTop.setEnabled(false);
		arrowBottom.setEnabled(false);
	}

	/**
	 * 设置header监听
	 */
	private void setHeaderBtnListener() {

		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Un-highlights the tab for the current sort type before the tapped one is
				// highlighted. Tapping the same tab therefore ends highlighted again.
				switch (mCatType) {
				case 1:
					defaultOrder.setActivated(false);
					defaultOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					break;
				case 2:
					saleOrder.setActivated(false);
					saleOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					break;
				case 3:
					hotOrder.setActivated(false);
					hotOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					break;
				case 4:
				case 5:
					couponPriceTitle.setActivated(false);
					arrowTop.setEnabled(false);
					arrowBottom.setEnabled(false);
					couponPriceTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					break;
				default:
					break;
				}
				// Tapping the active default, sales or popularity tab returns early, so no request
				// is sent. Tapping coupon price always searches and alternates the direction:
				// coming from 1, 2 or 3 it gives 5 with the top arrow lit, then 4, then 5 again.
				switch (v.getId()) {
				case R.id.default_order:
					// 默认排序
					defaultOrder.setActivated(true);
					defaultOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					if (mCatType != 1) {
						mCatType = 1;
					} else {
						return;
					}

					break;
				case R.id.sale_order:
					// 销量排序
					saleOrder.setActivated(true);
					saleOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					if (mCatType != 2)
						mCatType = 2;
					else
						return;
					break;
				case R.id.hot_order:
					// 人气排序
					hotOrder.setActivated(true);
					hotOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					if (mCatType != 3) {
						mCatType = 3;
					} else {
						return;
					}

					break;
				case R.id.coupon_price_order:
					// 券后价排序，再次点击切换方向
					if (mCatType == 5) {
						mCatType = 4;
						arrowTop.setEnabled(false);
						arrowBottom.setEnabled(true);
					} else {
						mCatType = 5;
						arrowTop.setEnabled(true);
						arrowBottom.setEnabled(false);
					}
					couponPriceTitle.setActivated(true);
					couponPriceTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

					break;
				default:
					break;
				}
				// 重置页码
				pageNum = 1;
				// A sort change is a new search: page 1, and loading is cleared so the request
				// goes out even if one is pending.
				stopRecyclerScroll();
				loading = false;
				// A new listener replaces the old one. SearchListener only handles replies while
				// it is still mSearchListener, so replies from the previous sort are dropped.
				mSearchListener = new SearchListener(SearchDetailActivity.this);
				doGoodsSearchRequest(SearchDetailActivity.this);
			}
		};
		defaultOrder.setOnClickListener(listener);
		saleOrder.setOnClickListener(listener);
		hotOrder.setOnClickListener(listener);
		couponPriceOrder.setOnClickListener(listener);
	}

	private void bindView() {

		toolBar = (Toolbar) getViewId(R.id.toolBar);
		edit = (EditText) getViewId(R.id.edit);
		edit2 = (EditText) getViewId(R.id.edit2);
		searchDelete = getViewId(R.id.search_delet);
		searchDelete2 = getViewId(R.id.search_delet2);
		searchLayout = (CollapsingToolbarLayout) getViewId(R.id.searchLayout);
		appBar = (AppBarLayout) getViewId(R.id.appBar);
		coordinatorLayout = (CoordinatorLayout)getViewId(R.id.activity_search_detail);
		container = (LinearLayout)getViewId(R.id.container);
		headerCategory = (LinearLayout) getViewId(R.id.header_category);
		couponPriceOrder = (LinearLayout) getViewId(R.id.coupon_price_order);
		couponPriceArrow = (LinearLayout) getViewId(R.id.couponPriceArrow);
		floatHeader = (LinearLayout) getViewId(R.id.floatHeader);
		searchHeader = (LinearLayout) getViewId(R.id.searchHeader);
		searchHeader2 = (LinearLayout) getViewId(R.id.searchHeader2);
		changeLayout = (RelativeLayout) getViewId(R.id.change_layout);
		search = (TextView) getViewId(R.id.search);
		search2 = (TextView) getViewId(R.id.search2);
		defaultOrder = (TextView) getViewId(R.id.default_order);
		saleOrder = (TextView) getViewId(R.id.sale_order);
		hotOrder = (TextView) getViewId(R.id.hot_order);
		couponPriceTitle = (TextView) getViewId(R.id.couponPriceTitle);
		arrowTop = (ImageView) getViewId(R.id.arrowTop);
		arrowBottom = (ImageView) getViewId(R.id.arrowBottom);
		recyclerView = (LRecyclerView) getViewId(R.id.recyclerView);
		recyclerViewH = (LRecyclerView) getViewId(R.id.recyclerViewH);

		relativeKey = (RecyclerView) getViewId(R.id.relativeKey);
		relateSearch = (ListView) getViewId(R.id.relateSearch);

		preview = (ImageView) getViewId(R.id.preview);
		closed2 = (LinearLayout) getViewId(R.id.closed2);
		logo = (ImageView) getViewId(R.id.logo);
		deliveryFree = (ImageView) getViewId(R.id.delivery_free);
		goodsName = (TextView) getViewId(R.id.goodsName);
		deliveryAddress = (TextView) getViewId(R.id.delivery_address);
		shopname = (TextView) getViewId(R.id.shopname);
		oldPrice = (TextView) getViewId(R.id.oldPrice);
		couponValue = (TextView) getViewId(R.id.couponValue);
		unit = (TextView) getViewId(R.id.unit);
		preUnit = (TextView) getViewId(R.id.preUnit);
		couponPrice = (TextView) getViewId(R.id.couponPrice);
		awardText = (TextView) getViewId(R.id.awardText);
		couponBg = (LinearLayout) getViewId(R.id.couponBg);
		accurateLayout = (LinearLayout) getViewId(R.id.accurateLayout);
		accurateGoods = (RelativeLayout)getViewId(R.id.accurateGoods);
		footPrint = getViewId(R.id.footPrint);
		scrollTop = getViewId(R.id.scrollTop);
		bomIcon = (RelativeLayout)getViewId(R.id.bomIcon);

		moneyTag = (TextView) getViewId(R.id.moneyTag);
		zeroTag = (ImageView) getViewId(R.id.zeroTag);
		secondTag = (ImageView) getViewId(R.id.secondTag);

		// Each listener holds the activity through a weak reference.
		mSearchListener = new SearchListener(this);
		mEditListener = new EditListener(this);
		mClickSearchListener = new ClickSearchListener(this);
	}

	private void switchVH(boolean flag) {
		// true shows the vertical list and hides the horizontal one; false does the reverse.
		recyclerView.setVisibility(flag ? View.VISIBLE : View.GONE);
		recyclerViewH.setVisibility(!flag ? View.VISIBLE : View.GONE);
	}

	private void initRecycleView() {
		CustomLinearManager mLayoutManager = new CustomLinearManager(this);
		mLayoutManager.setRecycleChildrenOnDetach(true);
		recyclerView.setLayoutManager(mLayoutManager);
		// Both lists keep one off-screen row cached. Change animations are turned off just below,
		// so rebinding rows with update does not animate each changed item.
		recyclerView.setItemViewCacheSize(1);

		CustomLinearManager mLayoutManagerH = new CustomLinearManager(this);
		mLayoutManagerH.setRecycleChildrenOnDetach(true);
		recyclerViewH.setLayoutManager(mLayoutManagerH);
		recyclerViewH.setItemViewCacheSize(1);
		recyclerView.setRefreshHeader(new RefreshHeader(this));
		recyclerViewH.setRefreshHeader(new RefreshHeader(this));
		// Only this adapter is set to vertical; the horizontal list's adapter keeps its default.
		searchDetailAdapter = new SearchDetailAdapter(this, new ArrayList<SearchDetailAdapter.SearchDetailDataSet>());
		searchDetailAdapter.setVertical(true);
		searchDetailAdapterH = new SearchDetailAdapter(this, new ArrayList<SearchDetailAdapter.SearchDetailDataSet>());
		LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(searchDetailAdapter);
		LRecyclerViewAdapter recyclerViewAdapterH = new LRecyclerViewAdapter(searchDetailAdapterH);
		((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		((SimpleItemAnimator) recyclerViewH.getItemAnimator()).setSupportsChangeAnimations(false);
		recyclerView.setAdapter(recyclerViewAdapter);
		recyclerViewH.setAdapter(recyclerViewAdapterH);
		// Pull-to-refresh is off on both lists; only scrolling to the end loads more, through
		// doGoodsSearchRequest(null) for the next pageNum.
		recyclerView.setPullRefreshEnabled(false);
		recyclerViewH.setPullRefreshEnabled(false);
		recyclerView.setLoadMoreEnabled(true);
		recyclerViewH.setLoadMoreEnabled(true);
		recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				doGoodsSearchRequest(null);
			}
		});

		recyclerViewH.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				doGoodsSearchRequest(null);
			}
		});
	}

	/**
	 * 处理“搜索”
	 */
	private void clickSearch() {
		// A search starts paging from page 1 and clears loading, so a request still pending cannot
		// block the new one.
		pageNum = 1;
		loading = false;
		SoftInputUtil.hideSoftInput(this, edit);
		String oriKey = edit.getText().toString();
		// Reads the second edit field while an exact-match goods is shown, since initAccurate
		// shows the second search header in that state and the first one otherwise.
		oriKey = accurate != null ? edit2.getText().toString() : edit.getText().toString();
		String temp = oriKey.trim();
		// Only a non-blank keyword is saved to history and searched. A blank one clears both
		// fields so only whitespace is not left, then shows a toast.
		if (!TextUtils.isEmpty(temp)) {
			HistorySearchHelper.saveSearchKey(temp);
			clickSearch(false);
		} else {
			edit.setText("");
			edit2.setText("");
			ToastUtils.showToast(this, mResources.getString(R.string.please_enter_search_key));
		}
	}

	private void clickSearch(boolean hand) {
		// Setting handInput to false makes the watchers skip suggestion requests until the user
		// touches a field again.
		handInput = hand;
		String oriKey = edit.getText().toString();
		oriKey = accurate != null ? edit2.getText().toString() : edit.getText().toString();
		String temp = oriKey.trim();
		// With false this hides the suggestion list and shows the layout that preview selects.
		showRelativeSearch(hand);
		if (!TextUtils.isEmpty(temp)) {
			searchKey = temp;
			String key = temp.trim();
			stopRecyclerScroll();
			if (!TextUtils.isEmpty(key)) {
				// The reply goes to searchResult, which either opens a landing page or requests
				// page 1 of goods.
				HomeLogic.reqSearchKeyJump(key, mClickSearchListener, this);
			}
		}
	}


	/**
	 * 联想搜索点击
	 * @param key
	 */
	public void clickRelativeSearch(String key) {
		clickRelativeSearch(key, true);
	}

	/**
	 * Runs a search for a suggestion or keyword chip. handInput is cleared before the fields are
	 * set, so the watchers do not reopen the suggestion list. With updateEdit false, the edit
	 * fields keep their text, but searchKey still becomes the chip's key.
	 */
	public void clickRelativeSearch(String key, boolean updateEdit) {
		if (!TextUtils.isEmpty(key)) {
			stopRecyclerScroll();
			loading = false;
			handInput = false;
			if (updateEdit) {
				edit.setText(key);
				edit2.setText(key);
				forbScroll();
			}
			showRelativeSearch(false);
			searchKey = key;
			if (!TextUtils.isEmpty(key)) {
				HomeLogic.reqSearchKeyJump(key, mClickSearchListener, this);
			}
		}

	}

	private void stopRecyclerScroll() {
	}

	public void clickHeaderRelativeKey(String key) {
		// When the last goods reply said keywords change (isChangeKeyword 1), a header chip search
		// leaves the edit fields and the header chip row as they are. doCompelt then sets
		// updateHeaderRelativeKey back to true.
		if (GlobalData.isChangeKeyword == 1) {
			updateHeaderRelativeKey = false;
		}
		clickRelativeSearch(key, updateHeaderRelativeKey);
	}

	private void searchResult(ResultData result) {
		// The goods request that follows must be page 1.
		pageNum = 1;
		// An empty reply still falls through to the goods search, so the keyword is never dropped.
		if (result == null || StringUtil.isEmpty(result.getOriginalJsonStr())) {
			doGoodsSearchRequest(this);
			return;
		}
		SearchKeyModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), SearchKeyModel.class);
		// A landing page in the reply replaces the goods list: ViewHelper opens it, and no goods
		// request is sent.
		if (model != null && model.getContent() != null && !StringUtil.isEmpty(model.getContent().getLandingPage())) {
			SearchKeyModel.Content content = model.getContent();
			ViewHelper.checkUrlToLogin(SearchDetailActivity.this, 0, content.getLandingPage(), content.getPageName());
		} else {
			doGoodsSearchRequest(this);
		}
	}

	/**
	 * Called by code outside this class; it adds the next page unless paging has ended.
	 */
	public void preLoadMore() {
		if (!loadOver) {
			doGoodsSearchRequest(null);
		}
	}

	/**
	 * 请求搜索商品列表
	 */
	private void doGoodsSearchRequest(Context context) {
		// Nothing is sent for an empty keyword. A page-1 request restarts paging by clearing
		// loadOver.
		if (!TextUtils.isEmpty(searchKey)) {
			if (pageNum == 1) loadOver = false;

            stopRecyclerScroll();
			// Skipped while another request is in flight. Load-more calls made meanwhile are
			// dropped, not queued.
			if (!loading) {
				loading = true;
				HomeLogic.reqKeyGoods(searchKey, pageNum, mCatType, mSearchListener, context);
			}

		}
	}

	/**
	 * The suggestion list and the results share the area: showing it hides both lists, and hiding
	 * it restores the one preview selects.
	 */
	private void showRelativeSearch(boolean flag) { // 相关词
		if (flag) {
			relateSearch.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
			recyclerViewH.setVisibility(View.GONE);
		} else {
			relateSearch.setVisibility(View.GONE);
			switchVH(preview.isActivated());
		}
	}

	private void forbScroll() {
	}

	private void allowScroll() {
	}

	/**
	 * 搜索结果部分
	 */
	private void initAccurate() {

		// Called on every page-1 reply, so the exact-match block and header follow the latest
		// reply, including when it has no exact match.
		accurateLayout.setVisibility(accurate == null ? View.GONE : View.VISIBLE);
		AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) searchLayout.getLayoutParams();
		FrameLayout.LayoutParams param1 = (FrameLayout.LayoutParams) relateSearch.getLayoutParams();
		if (accurate == null) {
			searchHeader2.setVisibility(View.GONE);
			searchHeader.setVisibility(View.VISIBLE);
			// Without an exact match, the single search header scrolls away and returns on any
			// downward scroll. The suggestion list is moved down 45dp to sit below that header.
			params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
					AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
			param1.setMargins(0, DensityUtil.dip2px(this, 45), 0, 0);
		} else {
			searchHeader2.setVisibility(View.VISIBLE);
			searchHeader.setVisibility(View.GONE);
			param1.setMargins(0, 0, 0, 0);
			// With an exact match, the header scrolls away and returns only when the list is
			// scrolled back to the top.
			params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
			// 精确加载
			GlideRequestOptionHelper.bindUrl(logo, accurate.getItemMainImg(), this,
					2);
			// The goods name is indented by 30dp when the free-delivery badge is shown in front of
			// it, and not indented otherwise.
			if (accurate.isPostFree()) {
				deliveryFree.setVisibility(View.VISIBLE);
                RichTextViewUtil.indentText(goodsName, accurate.getItemName(), this, (int)( 30* dp1));
			} else {
				deliveryFree.setVisibility(View.GONE);
                RichTextViewUtil.indentText(goodsName, accurate.getItemName(), this, 0);
			}
			deliveryAddress.setText(accurate.getPlace());
			shopname.setText(accurate.getShopName());
			// getIsZk() == 1 marks a discount item: labels read as a discount rate. Otherwise they
			// read as a coupon amount.
			if (accurate.getIsZk() == 1) {
				preUnit.setText("折后");
				couponValue.setText(accurate.getCouponValueNum());
				unit.setText("折");
			} else {
				preUnit.setText("券后");
				couponValue.setText(accurate.getCouponValueNum());
				unit.setText("元券");
			}

			awardText.setText(accurate.getRewardCoinText());
			deliveryFree.setBackgroundResource(R.drawable.delivery_free186);
			couponBg.setBackgroundResource(R.drawable.bg_coupon_value186);
			int red = mResources.getColor(R.color._FF2B1D);
			moneyTag.setTextColor(red);
			couponPrice.setTextColor(red);
			awardText.setVisibility(View.VISIBLE);
			zeroTag.setVisibility(View.GONE);
			secondTag.setVisibility(View.GONE);

			RichTextViewUtil.setTextSize(couponPrice, accurate.getCouponPrice(), this);
			accurateGoods.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (accurate != null) {
						// The tag depends on searchType from the goods reply; any value other than
						// 1 or 2 sends no tag.
						switch (searchType) {
							case 1:
								ViewHelper.onTagClick("YQ18001-" + accurate.getProductId());
								break;
							case 2:
								ViewHelper.onTagClick("YQ18003-" + accurate.getProductId());
								break;
							default:
								break;
						}
						JumpModel jumpModel = new JumpModel();
						jumpModel.setProductId(accurate.getProductId());
						jumpModel.setGoodsType(accurate.getGoodsType());
						jumpModel.setCouponType(accurate.getCouponType());
						// Discount items open their taobaoke URL; other items open their coupon
						// URL.
						jumpModel.setItemCouponUrl(accurate.getIsZk() == 1? accurate.getTaobaokeUrl() : accurate.getItemCouponUrl());
						jumpModel.setId(accurate.getId());
						jumpModel.setKeyword(getSearchKey());
						accurate.setPidType(1);
						jumpModel.setObject(accurate);
						jumpModel.setGoodsTableType(accurate.getIsZk());
						// A pid type from GlobalData is set only for non-discount items.
						if (accurate.getIsZk() != 1) {
							jumpModel.setPidType(GlobalData.getPidType(1));
						}
						clickToJump(jumpModel, 23);
					}

				}
			});
		}

	}

	/**
	 * 已经不能加载更多数据了
	 */
	private void setNoMore() {
		loadOver = true;
		// Only the visible list is marked as having no more data; loadOver still blocks requests
		// from either list.
		if (preview.isActivated()) {
			recyclerView.setNoMore(true);
		} else {
			recyclerViewH.setNoMore(true);
		}
	}

	/**
	 * Handles a goods reply and rebuilds both row lists. A reply with no goods after page 1 ends
	 * paging. Page 1 clears the cache, refreshes the exact-match block and the header keyword
	 * chips, and scrolls the list to the top. Then keyword rows, paired vertical rows and the
	 * reply's extra goods list are built, and only the visible adapter is updated.
	 */
	@Override
	public void doCompelt(ResultData result) {
		// Any empty or unparsable reply ends paging, as does a goods-free later page. A
		// goods-free page 1 shows the no-goods hint row.
		if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
			setNoMore();
			return;
		}
		SearchGoodsModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), SearchGoodsModel.class);
		if (model == null || model.getContent() == null) {
			setNoMore();
			return;
		}
		SearchGoodsModel.SearchGoodsContent data = model.getContent();
		// Taken from every page, so a later page can change the exact match that the next search
		// reads edit2 for.
		accurate = data.getAccurate();
		searchType = data.getSearchType();
		if (pageNum != 1 && (data.getList() == null || data.getList().isEmpty()) && (data.getRem_list() == null || data.getRem_list().isEmpty())) {
			setNoMore();
			return;
		}

		// Both row lists are emptied before each rebuild and counting restarts at 0. Keyword rows
		// therefore land at the same goods positions however many pages have arrived, and
		// completeStartV/H below are always 0.
		reset();
		if (pageNum == 1) { // 初始加载数据
			initAccurate();
			clearResult();
			goodsListCache.clear();
		}

		// Only main goods are cached; rem_list comes from the current reply alone and is appended
		// after all cached goods.
		if (data.getList() != null) {
			goodsListCache.addAll(data.getList());
		}

		int completeStartV = verDataSet.size();
		int completeStartH = horDataSet.size();

		List<SingleGoodsModel> goods_list = goodsListCache;
		List<SingleGoodsModel> tempList = new ArrayList<>();
		List<SingleGoodsModel> rem_list = data.getRem_list();
		if(goods_list != null && goods_list.size() != 0) {
			tempList.addAll(goods_list);
		}
		if (rem_list != null && !rem_list.isEmpty()) { // 不为空，在末尾追加
			tempList.addAll(rem_list);
		}


		if (tempList.isEmpty() && pageNum != 1) {
			// 已经没有更多数据
			setNoMore();
			return;
		}


		if (model.getContent() != null) {
			GlobalData.isChangeKeyword = model.getContent().getIsChangeKeyword();
		}
		// Header chips change only on page 1, and not after a chip search while isChangeKeyword is
		// 1. An empty keyword list clears relativeDataSet, which also stops keyword rows in the
		// goods lists.
		if (pageNum == 1 && updateHeaderRelativeKey) { // 只有首次才加上关键词
			if (data.getKeywords() != null && !data.getKeywords().isEmpty()) { // 有相关搜索
				relativeKey.setVisibility(View.VISIBLE);
				relativeDataSet = data.getKeywords();
				mKeyHeaderAdapter.update(data.getKeywords());
				relativeKey.scrollToPosition(0);
				allowScroll();
			} else {
				relativeDataSet.clear();
				mKeyHeaderAdapter.update(relativeDataSet);
				relativeKey.setVisibility(View.GONE);
			}

		}

		// 生产数据信息
		if (goods_list != null && !goods_list.isEmpty() || pageNum != 1) {
			// Horizontal rows: one per goods. Before every 20th goods, a keyword row is added if
			// keywords exist. Example: with 45 goods, keyword rows go before goods 20 and 40, for
			// 47 rows.
			if (goods_list != null && !goods_list.isEmpty()) {
				for (int i = 0; i < goods_list.size(); i ++) {
					horCount++;
					if (horCount % 20 == 0 && !relativeDataSet.isEmpty()) {
						horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(2, null, null));
					}
					SingleGoodsModel temp = goods_list.get(i);
					horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(3,temp, null));
				}
				// vertical
				if (goods_list.size() == 1) {
					SearchDetailAdapter.VerticalDataSet vds = new SearchDetailAdapter.VerticalDataSet();
					SearchDetailAdapter.VerticalDataSet vds2 = new SearchDetailAdapter.VerticalDataSet();
					List<SearchDetailAdapter.VerticalDataSet> verticalDataSets = new ArrayList<>();
					verCount++;
					if (verCount % 20 == 0 && !relativeDataSet.isEmpty()) { // 推荐搜索
						vds.setRecom(true);
						verticalDataSets.add(vds);
						vds2.setRecom(false);
						vds2.setModel(goods_list.get(0));
						verticalDataSets.add(vds2);
					} else {
						vds.setRecom(false);
						vds.setModel(goods_list.get(0));
						verticalDataSets.add(vds);
					}
					SearchDetailAdapter.SearchDetailDataSet vdstemp = new SearchDetailAdapter.SearchDetailDataSet(setItemType(verticalDataSets),null,
							null);
					vdstemp.setVerticalModel(verticalDataSets);
					verDataSet.add(vdstemp);
				} else {
					// Vertical rows hold two cells. verCount starts at 0 and usually rises by two
					// per row, so in this loop the first cell always gets an odd count. A keyword
					// cell therefore only ever lands in the right-hand slot.
					for (int i = 0; i < goods_list.size(); i = i + 2) { // 纵向加载数据


						SearchDetailAdapter.VerticalDataSet vds = new SearchDetailAdapter.VerticalDataSet();
						SearchDetailAdapter.VerticalDataSet vds2 = new SearchDetailAdapter.VerticalDataSet();
						List<SearchDetailAdapter.VerticalDataSet> verticalDataSets = new ArrayList<>();
						verCount++;
						if (verCount % 20 == 0 && !relativeDataSet.isEmpty()) { // 推荐搜索
							i = i - 1;
							vds.setRecom(true);
						} else {
							vds.setRecom(false);
							vds.setModel(goods_list.get(i));
							verticalDataSets.add(vds);
						}
						verCount++;
						// On the 20th, 40th, ... cell a keyword cell takes the right slot, and i
						// drops by one so the goods that would have been there starts the next
						// row. Example: the row for i = 18 holds goods 18 and a keyword cell; the
						// next row starts at goods 19.
						if (verCount % 20 == 0 && !relativeDataSet.isEmpty()) { // 推荐搜索
                        i = i - 1;
                        vds2.setRecom(true);
                        verticalDataSets.add(vds2);
						} else {
							// An odd goods at the end sits alone, and its empty partner slot is
							// not counted.
							if ((i + 1) < goods_list.size()) {
								vds2.setRecom(false);
								vds2.setModel(goods_list.get(i + 1));
								verticalDataSets.add(vds2);
							} else {
								verCount--; // 最后一个商品没有配对
							}
						}
						// setItemType gives 4 for a plain pair, 5 when the keyword cell is second,
						// and 6 when it is first.
						SearchDetailAdapter.SearchDetailDataSet vdstemp = new SearchDetailAdapter.SearchDetailDataSet(setItemType(verticalDataSets),null,
								null);
						vdstemp.setVerticalModel(verticalDataSets);
						verDataSet.add(vdstemp);

					}
				}


			}


			// 大家都在搜
			if (rem_list != null && !rem_list.isEmpty()) { // 不为空，在末尾追加
				// The header row (type 1) for the reply's extra goods is added only if no type-1
				// row is in the list yet.
				boolean rationFlag = false, rationFlagV = false;
				for (int k = 0; k < horDataSet.size(); k++) {
					if (horDataSet.get(k).getViewType() == 1) {
						rationFlag = true;
					}
				}
				if (!rationFlag) {
					horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(1, null, null));
				}

				for (int k = 0; k < verDataSet.size(); k++) {
					SearchDetailAdapter.SearchDetailDataSet m = verDataSet.get(k);
					if (m.getViewType() == 1) {
						rationFlagV = true;
					}
				}
				if (!rationFlagV) {
					verDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(1, null, null));
				}
				// Horizontal extra goods also count toward keyword rows. Vertical extra goods
				// never get keyword cells and always use type 4.
				for (int i = 0; i < rem_list.size(); i ++) {
					horCount++;
					if (horCount % 20 == 0 && !relativeDataSet.isEmpty()) {
						horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(2, null, null));
					}
					SingleGoodsModel temp = rem_list.get(i);
					horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(3,temp, null));
				}
				if (rem_list.size() == 1) {
					SearchDetailAdapter.VerticalDataSet vds = new SearchDetailAdapter.VerticalDataSet();
					List<SearchDetailAdapter.VerticalDataSet> verticalDataSets = new ArrayList<>();
					vds.setRecom(false);
					vds.setModel(rem_list.get(0));
					verticalDataSets.add(vds);
					SearchDetailAdapter.SearchDetailDataSet vdstemp = new SearchDetailAdapter.SearchDetailDataSet(4,null,
							null);
					vdstemp.setVerticalModel(verticalDataSets);
					verDataSet.add(vdstemp);

				} else {
					for (int i = 0; i < rem_list.size(); i = i + 2) {
						SearchDetailAdapter.VerticalDataSet vds = new SearchDetailAdapter.VerticalDataSet();
						SearchDetailAdapter.VerticalDataSet vds2 = new SearchDetailAdapter.VerticalDataSet();
						List<SearchDetailAdapter.VerticalDataSet> verticalDataSets = new ArrayList<>();
						vds.setRecom(false);
						vds.setModel(rem_list.get(i));
						verticalDataSets.add(vds);
						if ((i + 1) < rem_list.size()) {
							vds2.setRecom(false);
							vds2.setModel(rem_list.get(i + 1));
							verticalDataSets.add(vds2);
						}
						SearchDetailAdapter.SearchDetailDataSet vdstemp = new SearchDetailAdapter.SearchDetailDataSet(4,null,
								null);
						vdstemp.setVerticalModel(verticalDataSets);
						verDataSet.add(vdstemp);

					}
				}

			}
		} else {
			// 不能显示商品提示页
			horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(0, null, null));
			// Page 1 with no main goods: both lists show the no-goods row (type 0), then the extra
			// goods under their header row, with no keyword rows.
			verDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(0, null, null));
			// 大家都在搜
			if (rem_list != null && !rem_list.isEmpty()) { // 不为空，在末尾追加
				horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(1, null, null));
				verDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(1, null, null));
				for (int i = 0; i < rem_list.size(); i ++ ) {
					SingleGoodsModel temp = rem_list.get(i);
					horDataSet.add(new SearchDetailAdapter.SearchDetailDataSet(3,temp, null));
				}
				if (rem_list.size() == 1) {
					SearchDetailAdapter.VerticalDataSet vds = new SearchDetailAdapter.VerticalDataSet();
					List<SearchDetailAdapter.VerticalDataSet> verticalDataSets = new ArrayList<>();
					vds.setRecom(false);
					vds.setModel(rem_list.get(0));
					verticalDataSets.add(vds);
					SearchDetailAdapter.SearchDetailDataSet vdstemp = new SearchDetailAdapter.SearchDetailDataSet(4,null,
							null);
					vdstemp.setVerticalModel(verticalDataSets);
					verDataSet.add(vdstemp);

				} else {
					for (int i = 0; i < rem_list.size(); i = i + 2) {
						SearchDetailAdapter.VerticalDataSet vds = new SearchDetailAdapter.VerticalDataSet();
						SearchDetailAdapter.VerticalDataSet vds2 = new SearchDetailAdapter.VerticalDataSet();
						List<SearchDetailAdapter.VerticalDataSet> verticalDataSets = new ArrayList<>();
						vds.setRecom(false);
						vds.setModel(rem_list.get(i));
						verticalDataSets.add(vds);
						if ((i + 1) < rem_list.size()) {
							vds2.setRecom(false);
							vds2.setModel(rem_list.get(i + 1));
							verticalDataSets.add(vds2);
						}
						SearchDetailAdapter.SearchDetailDataSet vdstemp = new SearchDetailAdapter.SearchDetailDataSet(4,null,
								null);
						vdstemp.setVerticalModel(verticalDataSets);
						verDataSet.add(vdstemp);
					}

				}

			}
			forbScroll();
		}


		// Fills keyword rows and cells only after every row exists.
		addRandomKeys();
		if (pageNum == 1) { // 第一页时滚回顶部
			if (preview.isActivated()) {
				recyclerView.scrollToPosition(0);
			} else {
				recyclerViewH.scrollToPosition(0);
			}

		}
		// Only the visible adapter gets the new rows. The hidden one is brought up to date when
		// the user switches layouts. The second argument is true on page 1.
		if (preview.isActivated()) {
			recyclerView.refreshComplete(verDataSet.size() - completeStartV);
			searchDetailAdapter.update(verDataSet, pageNum == 1);
        } else {
			recyclerViewH.refreshComplete(horDataSet.size() - completeStartH);
			searchDetailAdapterH.update(horDataSet, pageNum == 1);
		}


		// pageNum advances only here, so replies that return early leave the same page to be
		// requested again.
		pageNum++;
		updateHeaderRelativeKey = true;

	}

	/**
	 * 根据是否含推荐词条确定item类型
	 */
	private int setItemType(List<SearchDetailAdapter.VerticalDataSet> vds) {
		// 4 when no cell is a keyword cell, 6 when the first cell is, and 5 when a later one is.
		// The function returns as soon as it finds the 5 case.
		int result = 4;
		for (int i = 0; i < vds.size(); i ++) {
			SearchDetailAdapter.VerticalDataSet vdsTemp = vds.get(i);
			if (vdsTemp.isRecom() && i ==0) {
				result = 6;
				continue;
			}
			if (vdsTemp.isRecom()) {
				result = 5;
				return result;
			}
		}
		return result;
	}


	private void addRandomKeys() {
		// Copies relativeDataSet so shuffling never reorders the header chip data.
		List<String> result = new ArrayList<>();
		result.addAll(relativeDataSet);

		if (result.isEmpty()) return;

		for (int i = 0; i < horDataSet.size(); i++) {
			SearchDetailAdapter.SearchDetailDataSet hDetailDataSet = horDataSet.get(i);
			if (hDetailDataSet.getViewType() == 2) {
				// A horizontal keyword row gets all keywords when there are fewer than 6;
				// otherwise it gets the first 6 after a shuffle. Vertical keyword cells below use
				// the same rule with 8. Example: with 10 keywords, each horizontal row shows 6
				// picked at random.
				if (result.size() < 6) {
					hDetailDataSet.setRelativeKeys(result);
				} else {
					Collections.shuffle(result);
					List<String> temp = result.subList(0, 6);
					hDetailDataSet.setRelativeKeys(temp);
				}

			}
		}

		for (int i = 0; i < verDataSet.size(); i++) {

			SearchDetailAdapter.SearchDetailDataSet temp = verDataSet.get(i);
			List<SearchDetailAdapter.VerticalDataSet> vdsTemp = temp.getVerticalModel();
			if (vdsTemp != null) {

				for (int j = 0; j < vdsTemp.size(); j ++) {
					SearchDetailAdapter.VerticalDataSet vds = vdsTemp.get(j);
					if (vds.isRecom()) {
						if (result.size() < 8) {
							vds.setRelativeKeys(result);
						} else {
							Collections.shuffle(result);
							List<String> temp2 = result.subList(0, 8);
							vds.setRelativeKeys(temp2);
						}
					}
				}

			}
		}

	}



	@Override
	protected int showView() {
		return R.layout.activity_search_detail;
	}

	@Override
	public void onResume() {
		// Status bar: white with dark text and the toolbar as title bar. The dark-font call is
		// given 0.7 below API 23 and 0 from API 23 on.
		ImmersionBar.with(SearchDetailActivity.this).titleBar(toolBar).statusBarColor(R.color.white).statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f : 0.0f).init();
		// Moves focus to the header so neither edit field takes focus and raises the keyboard on
		// return.
		searchHeader.requestFocus();
		SoftInputUtil.hideSoftInput(this, edit);
		super.onResume();
	}

	@Override
	public void onPause() {
		// On leaving, the keyboard is hidden and the suggestion list is closed, so on return the
		// results are shown.
		SoftInputUtil.hideSoftInput(this, edit);
		showRelativeSearch(false);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Clears and drops the result lists and cache, and detaches the text watchers and scroll
		// listeners added in init.
		if (horDataSet != null) {
			horDataSet.clear();
			horDataSet = null;
		}
		if (verDataSet != null) {
			verDataSet.clear();
			verDataSet = null;
		}

		if (relativeDataSet != null) {
			relativeDataSet.clear();
			relativeDataSet = null;
		}

		accurate = null;
		if (goodsListCache != null) {
			goodsListCache.clear();
			goodsListCache = null;
		}
		if (watcher != null) {
			edit.removeTextChangedListener(watcher);
			watcher = null;
		}
		if (watcher2 != null) {
			edit2.removeTextChangedListener(watcher2);
			watcher2 = null;
		}
		if (scrollListenerH != null) {
			recyclerViewH.removeOnScrollListener(scrollListenerH);
		}
		if (scrollListener != null) {
			recyclerView.removeOnScrollListener(scrollListener);
		}
		super.onDestroy();
	}


	/**
	 * Back always finishes the activity, even while the suggestion list is open.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	// 点击edittext以外的地方，隐藏键盘
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
			// On each touch down, the keyboard is hidden if a focused edit field exists and the
			// touch is outside it. The event is then dispatched normally.
			if(ev.getAction() == MotionEvent.ACTION_DOWN) {
				View v = getCurrentFocus();
				if(isShouldHideInput(v, ev)) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					if(imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
				}
				return super.dispatchTouchEvent(ev);
			}
			// Other events go to the window first and fall back to onTouchEvent. An exception
			// during dispatch is printed and also ends in onTouchEvent.
			if(getWindow() != null) {
				if(getWindow().superDispatchTouchEvent(ev)) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return onTouchEvent(ev);
	}

	/**
	 * True only when v is an EditText and the touch is outside its bounds in window coordinates.
	 * The checks are strict, so a touch exactly on an edge counts as outside. Example: a field
	 * with left 20 and width 300 gives true for x = 20 and false for x = 21.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		} else
			return false;
	}

	public String getSearchKey() {
		return searchKey;
	}

	/**
	 * An empty reply only clears loading and leaves pageNum and loadOver as they are, so the next
	 * load-more retries the same page.
	 */
	private void searchLogic(ResultData result) {
		if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
			loading = false;
			return;
		}
		doCompelt(result);
		loading = false;
	}

	/**
	 * Shows keyword suggestions. Empty or unparsable replies, and replies with no suggestions,
	 * leave the screen unchanged.
	 */
	private void editLogic(ResultData result) {
		if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
			return;
		}
		ExtendKeysModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), ExtendKeysModel.class);
		if (model == null || model.getResult() == null || model.getResult().isEmpty()) {
			return;
		}
		// If the user has not touched a field, this reply is not shown. handInput is set to true
		// instead, so later replies are shown.
		if (!handInput) {
			handInput = true;
			showRelativeSearch(false);
		} else {
			showRelativeSearch(true);
			// Each result entry is a list of strings, and only its first string is shown as a
			// suggestion.
			List<List<String>> results = model.getResult();
			List<String> keys = new ArrayList<>();
			for (List<String> obj : results) {
				keys.add(obj.get(0));
			}
			mSearchKeyAdapter.update(searchKey, keys);
			relateSearch.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					SoftInputUtil.hideSoftInput(SearchDetailActivity.this, edit);
					return false;
				}
			});
		}
	}

	/**
	 * Routes suggestion replies to editLogic if the activity is still reachable.
	 */
	private static class EditListener implements ITaskListener {
		WeakReference<SearchDetailActivity> wr;
		public EditListener(SearchDetailActivity act) {
			wr = new WeakReference<>(act);
		}
		@Override
		public void taskFinished(ResultData data) {
			if (wr != null && wr.get() != null) {
				wr.get().editLogic(data);
			}
		}
	}


	private static class SearchListener implements ITaskListener {
		WeakReference<SearchDetailActivity> wr;
		public SearchListener(SearchDetailActivity act) {
			wr = new WeakReference<>(act);
		}
		@Override
		public void taskFinished(ResultData data) {
			// Handles a reply only if this listener is still the activity's mSearchListener, so
			// replies to requests made before a sort change are dropped.
			if (wr != null && wr.get() != null && wr.get().mSearchListener == this) {
				wr.get().searchLogic(data);
			}
		}
	}

	/**
	 * Routes the keyword-jump reply to searchResult, which opens a landing page or starts the
	 * goods search.
	 */
	private static class ClickSearchListener implements ITaskListener {
		WeakReference<SearchDetailActivity> wr;
		public ClickSearchListener(SearchDetailActivity act) {
			wr = new WeakReference<>(act);
		}
		@Override
		public void taskFinished(ResultData data) {
			if (wr != null && wr.get() != null) {
				wr.get().searchResult(data);
			}
		}
	}
}
