/*
 * MainActivity hosts a six-tab bottom bar whose buttons map to six fragments; each fragment is
 * created the first time its tab is needed, then hidden and shown in one container while the
 * toolbar and status bar are restyled per tab. Launch intents carry a tab position and optional
 * notification extras; onCreate and onNewIntent store them, initBom picks the tab, and onResume
 * forwards any pending notification jump. Once per stored day, a request for collected coupons
 * about to expire fills a tip banner; several callers may show it, and a delayed handler message
 * hides it. A left drawer, a blurred bottom-bar overlay and a double-press back exit complete the
 * screen.
 */
package cn.cyteza.youquan.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.mycoupon.ui.GlideApp;
import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.biz.UpdateApk;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.ExecutorServiceManager;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.model.home.DayPastModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.receiver.NetworkChangeReceiver;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.ui.mine.MineCollectCouponFragment;
import cn.cyteza.youquan.ui.mine.SignInActivity;
import cn.cyteza.youquan.utils.DateUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.StatusBarUtils;
import cn.cyteza.youquan.utils.badge.BadgeUtil;
import cn.cyteza.youquan.view.DataHelper;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.fragment.HomeFragmentNew;
import cn.cyteza.youquan.view.fragment.MarketFragment;
import cn.cyteza.youquan.view.fragment.MineFragment;
import cn.cyteza.youquan.view.fragment.SearchFragment;
import cn.cyteza.youquan.view.fragment.ShopCarFragment;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Date;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity {
	/**
	 * View id of the last selected tab button, such as R.id.bom_home_btn, not an s_* position;
	 * switchBomStatus compares clicked ids with it to detect a repeat tap.
	 */
	private int preClickRL;
	/**
	 * Tab positions as carried in the "pos" extra; initBom maps each to its button id and
	 * fragment, and any other value leaves the bar and container untouched.
	 */
	public static final int s_home = 1;
	public static final int s_type = 2;
	public static final int s_mine = 3;
	public static final int s_collect = 4;
	public static final int s_market = 5;
	public static final int s_shop = 6;
	/**
	 * Time of the previous back press in ms, seeded in initData, so a back press within 1.5 s of
	 * startup already exits.
	 */
	private long lastPressTime;
	private FragmentManager mFragmentManager;
	private View mainView;

	/**
	 * No extras are set, so onCreate falls back to pos 1, the home tab.
	 */
	public static void startSelf(Context ctx) {
		ctx.startActivity(new Intent(ctx, MainActivity.class));
	}

	/**
	 * switchBomStatus sets exactly one of these icons, and its matching text view, to activated;
	 * the tab's look follows that state.
	 */
	private View bomHome, bomHot, bomMine, bomCollect, bomMarket, bomShopping;
	private View bomHomeText, bomHotText, bomMineText, bomCollectText,
			bomMarketText, bomShoppingText;
	private LinearLayout bomHomeRL, bomSearchRL, bomMineRL, bomCollectRL,
			bomMarketRL, bomShoppingRL;

	/**
	 * The fragment now in the container; switchFragment returns early when the target equals it,
	 * and otherwise hides it before showing the target.
	 */
	private Fragment mCurFragment;
	private HomeFragmentNew mHomeFragment;
	private SearchFragment mSearchFragment;
	private MineFragment mineFragment;
	private int initPos = s_home;

	/**
	 * Posts the delayed message that hides the coupon tip; it is created in initData, before any
	 * toggleCollectTip call can use it.
	 */
	private MainHandler mMainHandler;
	private View collectTip;
	private ImageView img;
	private TextView couponValueTip, couponTip;
	/**
	 * Set once the tip has been shown, or when the daily request finds nothing to show; either way
	 * it stops addNotShowCount and checkDialogDismiss from showing the tip again.
	 */
	private boolean showCollectTip = false;

	public static void startSelf(Context ctx, int pos) {
		Intent intent = new Intent(ctx, MainActivity.class);
		intent.putExtra("pos", pos);
		ctx.startActivity(intent);
	}

	/**
	 * The scroll flag is read only in onNewIntent; a fresh launch ignores it.
	 */
	public static void startSelf(Context ctx, int pos, boolean scrollToList) {
		Intent intent = new Intent(ctx, MainActivity.class);
		intent.putExtra("pos", pos);
		intent.putExtra("scroll", scrollToList);
		ctx.startActivity(intent);
	}

	/**
	 * Notification extras read in onCreate and onNewIntent and consumed once by dealNotification.
	 */
	private String notificationUrl;
	private String notificationTitle;
	private boolean isNotification;
	private int goWhere;
	private String itemId;
	private String userId;

	private int notShowCount = 0;

	/**
	 * Shows the tip from the second call on, unless it was already shown; e.g. call one gives
	 * count 1 and nothing happens, call two gives count 2 and toggleCollectTip(true) runs, which
	 * still needs the tip text to be set.
	 */
	public void addNotShowCount() {
		notShowCount++;
		if (notShowCount >= 2 && !showCollectTip) {
			toggleCollectTip(true);
		}
	}

	/**
	 * The three dialog flags start true; checkDialogDismiss shows the tip only while all three are
	 * true.
	 */
	private boolean showUpdateDialog = true;

	public boolean isShowUpdateDialog() {
		return showUpdateDialog;
	}

	public void setShowUpdateDialog(boolean showUpdateDialog) {
		this.showUpdateDialog = showUpdateDialog;
	}

	private boolean showTaobaoDialog = true;

	public boolean isShowTaobaoDialog() {
		return showTaobaoDialog;
	}

	public void setShowTaobaoDialog(boolean showTaobaoDialog) {
		this.showTaobaoDialog = showTaobaoDialog;
	}

	private boolean showCouponDialog = true;

	public boolean isShowCouponDialog() {
		return showCouponDialog;
	}

	public void setShowCouponDialog(boolean showCouponDialog) {
		this.showCouponDialog = showCouponDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate, so initBom, which the base setup reaches through
		// init, already sees initPos; defaults are tab 1, goWhere 1 and no notification.
		Intent intent = getIntent();
		initPos = intent.getIntExtra("pos", 1);
		notificationUrl = intent.getStringExtra("url");
		notificationTitle = intent.getStringExtra("title");
		isNotification = intent.getBooleanExtra("isNotification", false);
		goWhere = intent.getIntExtra("goWhere", 1);
		itemId = intent.getStringExtra("itemId");
		userId = intent.getStringExtra("userId");
		// Registered once here and unregistered in onDestroy.
		registerNetworkReceiver();
		StatusBarUtils.with(this).init();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void init() {
		// Views must be bound first: initData, setListener and initBom all use the fields bindView
		// fills.
		bindView();
		initData();
		setListener();
		// With storage permission already granted this starts the update check at once; otherwise
		// the check waits for the permission callback.
		reqSDPermission();// 存储权限
		LocalFileStore.checkCacheData();
	}

	/**
	 * Runs on every resume but acts once per intent, because isNotification is cleared at the end,
	 * even for a goWhere other than 1, 2 or 3. goWhere 2 jumps only when itemId is non-empty.
	 */
	private void dealNotification() {
		if (isNotification) {
			JumpModel jumpModel = new JumpModel();
			if (goWhere == 1) {
				jumpModel.setIdOrUrl(notificationUrl);
				jumpModel.setTitle(notificationTitle);
				clickToJump(jumpModel, 36);
			} else if (goWhere == 2) {
				if (!TextUtils.isEmpty(itemId)) {
					jumpModel.setProductId(itemId);
					jumpModel.setType(1);
					clickToJump(jumpModel, 1);
				}
			} else if (goWhere == 3) {
				jumpModel.setUserId(userId);
				clickToJump(jumpModel, 39);
			}
			isNotification = false;
		}
	}

	/**
	 * Also binds the tip, blur, toolbar and drawer views, whose fields are declared further down.
	 */
	private void bindView() {
		bomHome = getViewId(R.id.bom_home);
		bomHot = getViewId(R.id.bom_hot);
		bomMine = getViewId(R.id.bom_mine);
		bomMarket = getViewId(R.id.bom_market);
		bomCollect = getViewId(R.id.bom_collect);
		bomShopping = getViewId(R.id.bom_shopping);
		bomHomeText = getViewId(R.id.bom_home_text);
		bomHotText = getViewId(R.id.bom_hot_text);
		bomMineText = getViewId(R.id.bom_mine_text);
		bomMarketText = getViewId(R.id.bom_market_text);
		bomCollectText = getViewId(R.id.bom_collect_text);
		bomShoppingText = getViewId(R.id.bom_shopping_text);
		bomHomeRL = (LinearLayout) getViewId(R.id.bom_home_btn);
		bomSearchRL = (LinearLayout) getViewId(R.id.bom_hot_btn);
		bomMineRL = (LinearLayout) getViewId(R.id.bom_mine_btn);
		bomCollectRL = (LinearLayout) getViewId(R.id.bom_collect_btn);
		bomMarketRL = (LinearLayout) getViewId(R.id.bom_market_btn);
		bomShoppingRL = (LinearLayout) getViewId(R.id.bom_shopping_btn);
		collectTip = getViewId(R.id.collectTip);
		img = (ImageView) getViewId(R.id.img);
		couponValueTip = (TextView) getViewId(R.id.couponValueTip);
		couponTip = (TextView) getViewId(R.id.couponTip);
		blur = (ImageView) getViewId(R.id.blur);
		bomLayout = (LinearLayout) getViewId(R.id.bomLayout);
		blurCover = getViewId(R.id.blurCover);
		toolBar = (Toolbar) getViewId(R.id.toolBar);
		categoryDrawer = (DrawerLayout) getViewId(R.id.categoryDrawer);
		mainView = getViewId(R.id.mainView);
	}

	/**
	 * Gives the toolbar a grey background with dark status-bar text; onDrawerClosed in setListener
	 * restores light text and the default background.
	 */
	public void openDrawer() {
		if (categoryDrawer != null) {
			categoryDrawer.openDrawer(Gravity.LEFT);
			toolBar.setBackgroundResource(R.color._f2f2f2);
			ImmersionBar
					.with(this)
					.titleBar(toolBar)
					.statusBarDarkFont(true,
							Build.VERSION.SDK_INT < 23 ? 0.7f : 0f).init();
		}
	}

	private void initData() {
		// Locked closed so an edge swipe cannot open the drawer; only openDrawer does, and the
		// drawer listener unlocks it while it slides.
		categoryDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		mMainHandler = new MainHandler(MainActivity.this);
		// 清空Glide缓存
		ExecutorServiceManager.execute(new Runnable() {
			@Override
			public void run() {
				GlideApp.get(MainActivity.this).clearDiskCache();
			}
		});

		// Clears the push counter and the launcher badge on entry.
		GlobalData.jpushDataCount = 0;
		BadgeUtil.resetBadgeCount(YouquanApplication.getInstance());
		// 初始化分享
		DataHelper.initShareData(null);
		lastPressTime = System.currentTimeMillis();
		mFragmentManager = getSupportFragmentManager();
		// 初始化Bom
		initBom();
		changeToolBarColor(R.drawable.shape_home_top_default);
		// The stored day is the last day the tip was shown; the request runs only when today
		// formats to a different value.
		String preShowDay = PreferencesUtil.getString(this,
				"COLLECT_SEARCH_TIME", "");
		long time = System.currentTimeMillis();
		Date date = new Date(time);
		try {
			String curDay = DateUtil.dateFormat(date, "");
			if (!curDay.equals(preShowDay)) {
				// Count 1 shows the product picture, title and coupon value; a count above 1 shows
				// a default icon with the total count and value; zero, a failed parse or an empty
				// reply only set showCollectTip. The tip is shown at once only if notShowCount has
				// already reached 2.
				HomeLogic.requestDayCollectPast(new ITaskListener() {
					@Override
					public void taskFinished(ResultData result) {
						if (result != null
								&& !TextUtils.isEmpty(result
										.getOriginalJsonStr())) {
							DayPastModel model = JsonUtil.toJavaModel(
									result.getOriginalJsonStr(),
									DayPastModel.class);
							if (model != null && model.isSuccess()) {
								DayPastModel.Data data = model.getResult();
								if (data.getCount() == 1) {
									GlideRequestOptionHelper.bindUrl(img,
											data.getPic(), MainActivity.this, 2);
									couponValueTip.setText("优惠券即将失效，领券享"
											+ data.getCouponValueNum() + "元优惠");
									couponTip.setText(data.getTitle());
									if (notShowCount >= 2
											&& !showCollectTip) {
										toggleCollectTip(true);
									}
								} else if (data.getCount() > 1) {
									GlideRequestOptionHelper.bindSource(img,
											R.drawable.icon_default_collect,
											MainActivity.this, 10);
									couponValueTip
											.setText(data.getCount() + "张优惠券，共"
													+ data.getCouponValueNum()
													+ "元，即将失效");
									couponTip.setText("购买赢券币，更多折扣等你拿！");
									if (notShowCount >= 2
											&& !showCollectTip) {
										toggleCollectTip(true);
									}
								} else {
									showCollectTip = true;
								}
							} else {
								showCollectTip = true;
							}
						} else {
							showCollectTip = true;
						}
					}
				});
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化Bom
	 */
	private void initBom() {
		// preClickRL is set to the target button before switchBomStatus, so the call counts as a
		// repeat tap: no scale animation, and stickTop runs on a collect, home or search fragment
		// that already exists, as on a later onNewIntent.
		switch (initPos) {
			case s_home :
				preClickRL = R.id.bom_home_btn;
				switchBomStatus(R.id.bom_home_btn);
				if (mHomeFragment == null) {
					mHomeFragment = HomeFragmentNew.newInstance(true, "");
				}
				switchFragment(mCurFragment, mHomeFragment);
				break;
			case s_type :
				preClickRL = R.id.bom_hot_btn;
				switchBomStatus(R.id.bom_hot_btn);
				if (mSearchFragment == null) {
					mSearchFragment = SearchFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mSearchFragment);
				break;
			case s_mine :
				preClickRL = R.id.bom_mine_btn;
				switchBomStatus(R.id.bom_mine_btn);
				if (mineFragment == null) {
					mineFragment = MineFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mineFragment);
				break;
			case s_collect :
				preClickRL = R.id.bom_collect_btn;
				switchBomStatus(R.id.bom_collect_btn);
				if (mCollectFragment == null) {
					mCollectFragment = MineCollectCouponFragment.newInstance(true);
				}
				switchFragment(mCurFragment, mCollectFragment);
				break;
			case s_market :
				preClickRL = R.id.bom_market_btn;
				switchBomStatus(R.id.bom_market_btn);
				if (mMarketFragment == null) {
					mMarketFragment = MarketFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mMarketFragment);
				break;
			case s_shop :
				preClickRL = R.id.bom_shopping_btn;
				switchBomStatus(R.id.bom_shopping_btn);
				if (mShopCarFragment == null) {
					mShopCarFragment = ShopCarFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mShopCarFragment);
				break;
			default :
				break;
		}
	}

	/**
	 * A single listener serves all six buttons; switchBomStatus must run before it rewrites
	 * preClickRL, since it compares the clicked id with the previous one.
	 */
	private void setListener() {
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchBomStatus(v.getId());
				clickToSwitchFragment(v.getId());
			}
		};
		bomHomeRL.setOnClickListener(listener);
		bomSearchRL.setOnClickListener(listener);
		bomMineRL.setOnClickListener(listener);
		bomMarketRL.setOnClickListener(listener);
		bomCollectRL.setOnClickListener(listener);
		bomShoppingRL.setOnClickListener(listener);
		// Tapping the tip hides it and opens the collect tab; preClickRL is set first, so there is
		// no animation and an existing collect fragment is scrolled to the top.
		collectTip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				collectTip.setVisibility(View.GONE);
				preClickRL = R.id.bom_collect_btn;
				switchBomStatus(R.id.bom_collect_btn);
				clickToSwitchFragment(R.id.bom_collect_btn);
			}
		});
		// 拦截模糊层的点击
		blur.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// The main view follows the drawer, shifted by drawer width times offset: a 300 px drawer
		// at 0.5 moves it 150 px. The lock is lifted while sliding so the drawer can be swiped
		// shut, then restored on close.
		categoryDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
			@Override
			public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
				int width = drawerView.getWidth();
				mainView.setTranslationX(width * slideOffset);
				categoryDrawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			}

			@Override
			public void onDrawerClosed(@NonNull View drawerView) {
				categoryDrawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
				ImmersionBar
						.with(MainActivity.this)
						.titleBar(toolBar)
						.statusBarDarkFont(false,
								Build.VERSION.SDK_INT < 23 ? 0.7f : 0f).init();
				toolBar.setBackgroundResource(R.drawable.shape_home_top_default);
			}
		});
	}

	/**
	 * 动态修改底边栏的选中状态
	 * 
	 * @param id
	 */
	private void switchBomStatus(int id) {
		// 如果点击同一个，做相应处理
		if (preClickRL == id) {
			// Only the collect, home and search fragments react to a repeat tap, by scrolling to
			// the top; repeat taps on mine, market or shopping do nothing here.
			switch (preClickRL) {
				case R.id.bom_collect_btn :
					if (mCollectFragment != null) {
						mCollectFragment.stickTop();
					}
					break;
				case R.id.bom_home_btn :
					if (mHomeFragment != null) {
						mHomeFragment.stickTop();
					}
					break;
				case R.id.bom_hot_btn :
					if (mSearchFragment != null) {
						mSearchFragment.stickTop();
					}
					break;
				default :
					break;
			}
		}
		// Each case activates one icon and its text and clears the other ten views, animating only
		// when the tab changes; an unknown id changes no view but still overwrites preClickRL.
		switch (id) {
			case R.id.bom_collect_btn :
				bomHome.setActivated(false);
				bomHot.setActivated(false);
				bomMine.setActivated(false);
				bomCollect.setActivated(true);
				bomMarket.setActivated(false);
				bomShopping.setActivated(false);
				bomHomeText.setActivated(false);
				bomHotText.setActivated(false);
				bomMineText.setActivated(false);
				bomCollectText.setActivated(true);
				bomMarketText.setActivated(false);
				bomShoppingText.setActivated(false);
				if (preClickRL != id) {
					playAnim(bomCollect);
				}
				break;
			case R.id.bom_home_btn :
				bomHome.setActivated(true);
				bomHot.setActivated(false);
				bomMine.setActivated(false);
				bomCollect.setActivated(false);
				bomMarket.setActivated(false);
				bomShopping.setActivated(false);
				bomHomeText.setActivated(true);
				bomHotText.setActivated(false);
				bomMineText.setActivated(false);
				bomCollectText.setActivated(false);
				bomMarketText.setActivated(false);
				bomShoppingText.setActivated(false);
				if (preClickRL != id) {
					playAnim(bomHome);
				}
				break;
			case R.id.bom_hot_btn :
				bomHome.setActivated(false);
				bomHot.setActivated(true);
				bomMine.setActivated(false);
				bomCollect.setActivated(false);
				bomMarket.setActivated(false);
				bomShopping.setActivated(false);
				bomHomeText.setActivated(false);
				bomHotText.setActivated(true);
				bomMineText.setActivated(false);
				bomCollectText.setActivated(false);
				bomMarketText.setActivated(false);
				bomShoppingText.setActivated(false);
				if (preClickRL != id) {
					playAnim(bomHot);
				}
				break;
			case R.id.bom_market_btn :
				bomHome.setActivated(false);
				bomHot.setActivated(false);
				bomMine.setActivated(false);
				bomCollect.setActivated(false);
				bomMarket.setActivated(true);
				bomShopping.setActivated(false);
				bomHomeText.setActivated(false);
				bomHotText.setActivated(false);
				bomMineText.setActivated(false);
				bomCollectText.setActivated(false);
				bomMarketText.setActivated(true);
				bomShoppingText.setActivated(false);
				if (preClickRL != id) {
					playAnim(bomMarket);
				}
				break;
			case R.id.bom_mine_btn :
				bomHome.setActivated(false);
				bomHot.setActivated(false);
				bomMine.setActivated(true);
				bomMarket.setActivated(false);
				bomCollect.setActivated(false);
				bomShopping.setActivated(false);
				bomHomeText.setActivated(false);
				bomHotText.setActivated(false);
				bomMineText.setActivated(true);
				bomMarketText.setActivated(false);
				bomCollectText.setActivated(false);
				bomShoppingText.setActivated(false);
				if (preClickRL != id) {
					playAnim(bomMine);
				}
				break;
			case R.id.bom_shopping_btn :
				bomHome.setActivated(false);
				bomHot.setActivated(false);
				bomMine.setActivated(false);
				bomCollect.setActivated(false);
				bomMarket.setActivated(false);
				bomShopping.setActivated(true);
				bomHomeText.setActivated(false);
				bomHotText.setActivated(false);
				bomMineText.setActivated(false);
				bomCollectText.setActivated(false);
				bomMarketText.setActivated(false);
				bomShoppingText.setActivated(true);
				if (preClickRL != id) {
					playAnim(bomShopping);
				}
				break;
			default :
				break;
		}
		// Must stay last, because both checks above compare the clicked id with the previous
		// value.
		preClickRL = id;
	}

	/**
	 * 底边栏放大动画
	 * 
	 * @param view
	 */
	private void playAnim(View view) {
		// The scale animation is loaded anew from resources on every call.
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
		view.startAnimation(animation);
	}

	/**
	 * 点击切换fragment
	 * 
	 * @param id
	 */
	private void clickToSwitchFragment(int id) {
		// Lazily creates the target fragment, then shows it; tag clicks are reported here for
		// home, search, market and mine, while the collect tab's tags come from switchFragment.
		switch (id) {
			case R.id.bom_collect_btn :
				if (mCollectFragment == null) {
					mCollectFragment = MineCollectCouponFragment.newInstance(true);
				}
				switchFragment(mCurFragment, mCollectFragment);
				break;
			case R.id.bom_home_btn :
				ViewHelper.onTagClick("Y001");
				if (mHomeFragment == null) {
					mHomeFragment = HomeFragmentNew.newInstance(true, "");
				}
				switchFragment(mCurFragment, mHomeFragment);
				break;
			case R.id.bom_hot_btn :
				ViewHelper.onTagClick("Y002");
				if (mSearchFragment == null) {
					mSearchFragment = SearchFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mSearchFragment);
				break;
			case R.id.bom_market_btn :
				ViewHelper.onTagClick("YQ183017");
				if (mMarketFragment == null) {
					mMarketFragment = MarketFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mMarketFragment);
				break;
			case R.id.bom_mine_btn :
				ViewHelper.onTagClick("Y003");
				if (mineFragment == null) {
					mineFragment = MineFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mineFragment);
				break;
			case R.id.bom_shopping_btn:
				if (mShopCarFragment == null) {
					mShopCarFragment = ShopCarFragment.newInstance("", "");
				}
				switchFragment(mCurFragment, mShopCarFragment);
				break;
			default :
				break;
		}
	}

	/**
	 * Acts only while the home fragment is current. The drawable id gets the default background,
	 * and any other value goes to setBackgroundColor as a colour int, not as a resource id.
	 */
	public void changeToolBarColor(int resId) {
		if (mCurFragment instanceof HomeFragmentNew) {
			ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(false)
					.init();
			if (resId == R.drawable.shape_home_top_default) {
				toolBar.setBackgroundResource(R.drawable.shape_home_top_default);
			} else {
				toolBar.setBackgroundColor(resId);
			}
		}
	}

	/**
	 * fragment切换
	 * 
	 * @param from
	 * @param to
	 */
	public synchronized void switchFragment(Fragment from, Fragment to) {
		// Order inside: flipper start or stop, toolbar styling, collect-page cleanup, tip hiding,
		// then the transaction. Any exception is printed and swallowed, which can leave
		// mCurFragment pointing at a fragment that was never shown.
		try {
			if (mCurFragment != to) {
				mCurFragment = to;
				// The home flipper runs only while home is shown; any other target stops it if the
				// home fragment exists.
				if (to instanceof HomeFragmentNew) {
					HomeFragmentNew hfn = (HomeFragmentNew) to;
					if (hfn != null) {
						hfn.startFlipper();
					}
				} else {
					if (null != mHomeFragment) {
						mHomeFragment.stopFlipper();
					}
				}
				if (to instanceof HomeFragmentNew) {
					changeToolBarColor(R.drawable.shape_home_top_default);
				} else if (to instanceof MineFragment) {
					ImmersionBar.with(this).titleBar(toolBar)
							.statusBarDarkFont(false).init();
					toolBar.setBackgroundResource(R.drawable.shape_home_top_default);
				} else if (to instanceof MineCollectCouponFragment) {
					ImmersionBar
							.with(this)
							.titleBar(toolBar)
							.statusBarDarkFont(true,
									Build.VERSION.SDK_INT >= 23 ? 0f : 0.7f)
							.init();
					toolBar.setBackgroundColor(mResources.getColor(R.color._f9f9f9));
				} else {
					ImmersionBar
							.with(this)
							.titleBar(toolBar)
							.statusBarDarkFont(true,
									Build.VERSION.SDK_INT >= 23 ? 0f : 0.7f)
							.init();
					toolBar.setBackgroundColor(mResources.getColor(R.color.white));
				}
				// Leaving for another tab clears the collect page's delete mode and clicked item;
				// otherwise, when the target is collect or no collect fragment exists yet, two
				// tags are reported.
				if (to != mCollectFragment && mCollectFragment != null) {
					mCollectFragment.hideDelete();
					mCollectFragment.setClickItemId("");
				} else {
					ViewHelper.onTagClick("YQ172003");
					ViewHelper.onTagClick("YQ15014");
				}
				// The coupon tip is shown only over the home tab.
				if (to != mHomeFragment) {
					toggleCollectTip(false);
				}
				// Fragments are hidden, not removed, so each keeps its view and state across
				// switches; commitAllowingStateLoss lets a switch after onSaveInstanceState go
				// through instead of throwing.
				FragmentTransaction transaction = mFragmentManager
						.beginTransaction();
				if (from != null) {
					if (!to.isAdded()) {
						// 隐藏当前的fragment，add下一个到Activity中
						transaction.hide(from)
								.add(R.id.container, to)
								.commitAllowingStateLoss();
					} else {
						transaction.hide(from).show(to).commitAllowingStateLoss();
					}
				} else {
					if (!to.isAdded()) {
						transaction.add(R.id.container, to)
								.commitAllowingStateLoss();
					} else {
						transaction.show(to).commitAllowingStateLoss();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * fragment是否已经添加
	 * 
	 * @param fragment
	 * @return
	 */
	private boolean isAddedFragment(Fragment fragment) {
		// Any fragment that is neither mine nor search is looked up under the "home" tag, and the
		// result is true if either the fragment reports itself added or the manager holds that
		// tag.
		String tag = null;
		if (fragment instanceof MineFragment) {
			tag = "mine";
		} else if (fragment instanceof SearchFragment) {
			tag = "search";
		} else {
			tag = "home";
		}
		return fragment.isAdded()
				|| mFragmentManager.findFragmentByTag(tag) != null;
	}

	@Override
	protected void doGetData(int action) {

	}

	@Override
	public void doCompelt(ResultData result) {

	}

	@Override
	protected int showView() {
		// Layout used by the base class to build this screen.
		return R.layout.activity_main;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		MyLog.print("onNewIntent");
		// setIntent makes later getIntent calls see the new extras; onResume, which follows,
		// handles any notification they carry.
		setIntent(intent);
		Intent newIntent = getIntent();
		initPos = newIntent.getIntExtra("pos", 1);
		notificationUrl = newIntent.getStringExtra("url");
		notificationTitle = newIntent.getStringExtra("title");
		isNotification = newIntent.getBooleanExtra("isNotification", false);
		goWhere = newIntent.getIntExtra("goWhere", 1);
		itemId = newIntent.getStringExtra("itemId");
		userId = newIntent.getStringExtra("userId");
		scrollToList = newIntent.getBooleanExtra("scroll", false);
		initBom();
		// mHomeFragment cannot be null here, because initBom has just created it for the home
		// position.
		if (initPos == s_home) {
			mHomeFragment.jumpToAllCategory(scrollToList);
		}
	}

	private boolean scrollToList;

	/**
	 * Shares request code 200 with reqSDPermission; EasyPermissions runs it once that request's
	 * permissions are granted, then the update check starts.
	 */
	@AfterPermissionGranted(200)
	public void sdSuccess() {
		UpdateApk.checkVersionUpdata(this, 0);
	}

	@AfterPermissionGranted(300)
	public void phoneSuccess() {
	}

	/**
	 * 请求读写sd卡的权限
	 */
	public void reqSDPermission() {
		// Only write-storage decides whether to check now, but the request also asks for phone
		// state, so the code-200 callback needs both to be granted.
		if (EasyPermissions.hasPermissions(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			UpdateApk.checkVersionUpdata(this, 0);
		} else {
			// Do not have permissions, request them now
			MyLog.print("没有权限，需要申请权限");
			EasyPermissions.requestPermissions(this,
					mResources.getString(R.string.request_sd_permission),
					200, Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_PHONE_STATE);
		}
	}

	@Override
	public void onBackPressed() {
		// Two presses within 1500 ms exit: global cleanup, every tracked activity finished, then
		// the process killed. Example: presses at 0 s and 1.2 s exit; at 0 s and 2 s the second
		// press shows the toast again and restarts the window.
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastPressTime) <= 1500) {
			GlobalData.exit(this);
			AtyContainer.getInstance().finishAllActivity();
			finish();
			android.os.Process.killProcess(android.os.Process
					.myPid());
			System.exit(1);
		} else {
			ToastUtils.showToast(this,
					getString(R.string.exit));
			lastPressTime = currentTime;
		}
	}

	// 是否显示“优惠券快过期tip”
	public void toggleCollectTip(boolean show) {
		// Does nothing until the daily request has set the tip text. Showing the tip saves today
		// as the shown day, so the request is skipped for the rest of the day, and posts message
		// 0, which hides the tip after 10 s. Hiding does not reset showCollectTip.
		if (!TextUtils.isEmpty(couponValueTip.getText().toString())) {
			collectTip.setVisibility(show ? View.VISIBLE : View.GONE);
			if (show) {
				showCollectTip = true;
				long time = System.currentTimeMillis();
				Date date = new Date(time);
				try {
					String showDay = DateUtil.dateFormat(date, "");
					PreferencesUtil.putString(this,
							"COLLECT_SEARCH_TIME", showDay);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				mMainHandler.sendEmptyMessageDelayed(0, 10000);
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// isExist is true from onStop until the next onResume.
		isExist = true;
	}

	public void blueBom(boolean isBlue) {
		// Blurry draws a blurred capture of the bottom bar into the blur view, whose empty click
		// listener then takes taps meant for the tabs.
		if (isBlue) {
			Blurry.with(this).capture(bomLayout).into(blur);
			blur.setVisibility(View.VISIBLE);
			blurCover.setVisibility(View.VISIBLE);
		} else {
			blur.setVisibility(View.GONE);
			blurCover.setVisibility(View.GONE);
		}
	}

	/**
	 * No-op until the collect tab has been opened once.
	 */
	public void refreshCollectPage() {
		if (mCollectFragment != null) {
			mCollectFragment.refreshPage();
		}
	}

	private boolean isLoadOver = false;
	private boolean firstEnter = true;
	private long preWebViewLoadTime;
	private MarketFragment mMarketFragment;
	private View blurCover;
	private ImageView blur;
	private LinearLayout bomLayout;
	private MineCollectCouponFragment mCollectFragment;
	private Toolbar toolBar;
	private DrawerLayout categoryDrawer;
	private boolean isExist;
	private ShopCarFragment mShopCarFragment;


	@Override
	public void onResume() {
		super.onResume();
		// Runs before the rest, so a notification from a new intent opens its target on the first
		// resume after arrival.
		dealNotification();
		isExist = false;
		try {
			// Any sign-in screen still open is closed on returning here.
			if (AtyContainer.isExistAty(SignInActivity.class)) {
				AtyContainer.finishByType(SignInActivity.class);
			}
			// switchFragment clears delete mode when leaving the collect tab, so it is shown again
			// when resuming on that tab.
			if (mCurFragment == mCollectFragment && null != mCollectFragment) {
				mCollectFragment.showDelete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		firstEnter = false;
	}

	public void checkDialogDismiss() {
		// toggleCollectTip still needs the tip text, so this does nothing on a day the request was
		// skipped or found nothing.
		if (showTaobaoDialog && showCouponDialog && showUpdateDialog && !showCollectTip) {
			toggleCollectTip(true);
		}
	}

	/**
	 * 监听网络变化
	 */
	private NetworkChangeReceiver mNetworkChangeReceiver;

	private void registerNetworkReceiver() {
		// The null check keeps a single registration however many times this is called.
		if (mNetworkChangeReceiver == null) {
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
			filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
			mNetworkChangeReceiver = new NetworkChangeReceiver();
			registerReceiver(mNetworkChangeReceiver, filter);
		}
	}

	private void unregisterNetworkReceiver() {
		if (mNetworkChangeReceiver != null) {
			// The reference is kept after unregistering.
			unregisterReceiver(mNetworkChangeReceiver);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterNetworkReceiver();
		super.onDestroy();
	}

	/**
	 * Holds the activity weakly, so the tip's delayed 10 s message does not keep a finished
	 * activity alive; a message arriving after collection is dropped.
	 */
	private static class MainHandler extends Handler {
		WeakReference<MainActivity> activityRef;

		public MainHandler(MainActivity mActivity) {
			activityRef = new WeakReference<MainActivity>(mActivity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (activityRef == null || activityRef.get() == null) {
				return;
			}
			activityRef.get().handleLogic(msg);
		}
	}

	private void handleLogic(Message msg) {
		// Message 0 hides the coupon tip, as posted by toggleCollectTip; message 1 re-runs initBom
		// for the current initPos.
		switch (msg.what) {
			case 0 :
				collectTip.setVisibility(View.GONE);
				break;
			case 1 :
				initBom();
				break;
			default :
				break;
		}
	}

	public void refreshMarketPage() {
		// No-op until the market tab has been opened once.
		if (mMarketFragment != null) {
			mMarketFragment.refreshPage();
		}
	}

	/**
	 * A log-in or log-out posts HOME_MARKET: the mall signs its page again for the new user. The
	 * collect tab needs no event: its refresh flags reload it when this screen resumes.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void dealEvents(EventModel model) {
		// Any other event position is ignored here.
		if (model.getPosition() == EventActions.HOME_MARKET) {
			refreshMarketPage();
		}
	}

	/** 客服中心 of the mine tab (clickToJump's 30): its Udesk chat. */
	public void clickCustom() {
		// mineFragment is created only when the mine tab is first shown, so the mine tab must have
		// been opened before this is called.
		mineFragment.clickCustom();
	}
}
