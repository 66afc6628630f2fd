/*
 * Binds a mixed home-page list for a RecyclerView, where each Data row carries a type code that
 * getLayoutId maps to a layout and bindData routes to a drawing method. Most header rows (top
 * banner, custom hotspot area, new-user banner, flash sale, real-time sales, broadcast) are not
 * drawn inline: bindData stores the row in a field and posts a delayed message to a weakly
 * referencing Handler, whose handLogic then calls the matching init method with that stored row.
 * The init methods are guarded by load-over flags so a header is built once, and update with a
 * refresh clears five of those flags so the next binds rebuild them. Goods and special rows share
 * one click listener that reads the SingleGoodsModel from the container's tag and turns it into a
 * JumpModel for the hosting activity.
 */
package cn.cyteza.youquan.view.adapter;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.CommonGoodsModel;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.adapter.BestBrandAdapter;
import cn.cyteza.youquan.model.adapter.CustomPaperAdapter;
import cn.cyteza.youquan.model.adapter.ImagePageAdapter;
import cn.cyteza.youquan.model.brand.BrandShop;
import cn.cyteza.youquan.model.home.BannerModel;
import cn.cyteza.youquan.model.home.CouponTopModel;
import cn.cyteza.youquan.model.home.HomeBroadModel;
import cn.cyteza.youquan.model.home.HomeTopModel;
import cn.cyteza.youquan.model.home.HotGoodsModel;
import cn.cyteza.youquan.model.home.RealTimeGood;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.DepthPageTransformer;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SurpriseDetailActivity;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.sales.RealTimeSaleActivity;
import cn.cyteza.youquan.ui.sales.SalesActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.fragment.HomeCategoryAllFragment;
import cn.cyteza.youquan.view.fragment.HomeFragmentNew;
import cn.cyteza.youquan.view.helper.ClickEventHelper;
import cn.cyteza.youquan.view.ui.GradientTextView;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is its own MultiTypeSupport (assigned in the constructor), so the base adapter asks
 * getLayoutId for the layout of each row.
 */
public class HomeCategoryAllAdapter extends BaseRecyclerAdapter<HomeCategoryAllAdapter.Data>
        implements MultiTypeSupport<HomeCategoryAllAdapter.Data> {
    /**
     * Row type codes stored in Data.type. Both getLayoutId and bindData switch on all twelve of
     * them; a type outside this set gets layout 0 and no drawing.
     */
    public static final int ITEM_TOP_BANNER = 1;
    public static final int ITEM_TOP_CUSTOM = 2;
    public static final int ITEM_TOP_NEWUSER = 3;
    public static final int ITEM_TOP_HOT = 4;
    public static final int ITEM_TOP_BRANDS = 5;
    public static final int ITEM_TOP_SALE = 6;
    public static final int ITEM_TOP_REAL = 7;
    public static final int ITEM_TOP_TIME = 8;
    public static final int ITEM_GOODS = 9;
    public static final int ITEM_BAN = 10;
    public static final int ITEM_GOODS_SPECIAL = 11;
    public static final int ITEM_TOP_BOAST = 12;
    /**
     * Top banner widget, stored on its first successful build in initViewByAuto so toggleBanner
     * can start or stop auto-play later; it stays null until that build.
     */
    Banner banViewPager;
    /**
     * Set only when the new-user banner list is non-empty, so an empty section is checked again on
     * the next bind.
     */
    private boolean newUserLoadOver;
    /**
     * Set only when the top banner list is non-empty; an empty or missing list leaves it false and
     * the banner is rechecked on the next bind.
     */
    private boolean bannerLoadOver;
    /**
     * Set only when the flash-sale banner data is present.
     */
    private boolean goodsSaleLoadOver;
    /**
     * Current flash-sale countdown registered with CountdownHelper; initCountDownTime unregisters
     * the old one before replacing it, and getCountdownBean exposes it.
     */
    private CountdownBean countdownBean;
    private CountdownBean listCountdown;
    /**
     * Set as soon as the row has content, even when the real-time goods list is empty, so an empty
     * real-sales section is not retried until a refresh clears it.
     */
    private boolean realSaleLoadOver;
    private boolean customLoadOver;
    /**
     * Not cleared by update, so the title gradient is applied once for the lifetime of the
     * adapter.
     */
    private boolean titleLoadOver;
    /**
     * Set only when the broadcast block has a banner; like the title flag, update does not clear
     * it, so the broadcast strip is built once per adapter.
     */
    private boolean homeBroadLoadOver;
    /**
     * Broadcast settings kept from initBoast; homeBroadLogic reads its keyword color when it
     * builds each flipper line, so it must be set before broadcast results arrive.
     */
    private HomeTopModel.BroadCastBlock broadCastBlock;
    /**
     * Rounded-corner transform (radius dp4 on all corners) applied to normal goods images in
     * drawNormalGoodsItem.
     */
    private Transformation<Bitmap> transformAll;
    private HomeCategoryAllFragment fragment;
    /**
     * Delivers the deferred header builds; its message codes 0 to 5 are decoded in handLogic.
     */
    private HomeHandler mHomeHandler;
    /**
     * Rows captured by bindData for the deferred builds. handLogic reads these fields rather than
     * the message, so each deferred build uses the latest row of that type bound before the
     * message runs.
     */
    private Data firstBannerData;
    private Data customData;
    private Data newUserData;
    private Data secData;
    private Data realData;
    private Data marData;
    /**
     * One listener shared by every goods and special container; it relies on the container's tag
     * holding the row's SingleGoodsModel.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Held for callers through the getter and setter only; the drawing code here does not touch
     * it.
     */
    private SingleGoodsModel curBomGoodsItem;
    /**
     * Pixel sizes derived once in the constructor as multiples of dp1, so rounding in dp1 carries
     * into every one of them; e.g. dp1 = 3 px gives dp25 = 75 px and dp125 = 375 px.
     */
    private int dp1;
    private int dp4;
    private int dp10;
    private int dp5;
    private int dp25;
    private int dp60;
    private int dp80;
    private int dp125;
    /**
     * Broadcast flipper stored by initBoast; startFlipper, stopFlipper, the animation listener and
     * homeBroadLogic all work on this field.
     */
    private ViewFlipper viewFlipper;
    /**
     * Callback passed to every broadcast request; it reaches this adapter only through a weak
     * reference.
     */
    private HomeBroadListener mHomeBroadListener;
    /**
     * 热推商品轮播的位置
     */
    private int mLimitPos = 0;
    /**
     * Handler from the latest initHot call, kept so the next bind can clear its pending
     * auto-advance messages before a new handler takes over.
     */
    private Handler hotHandler;
    private int broadPage = 1;

    /**
     * The context is cast to MainActivity by the goods click listener and to BaseActivity by the
     * banner, hotspot and new-user clicks, so it must be an activity of those types for clicks to
     * work.
     */
    public HomeCategoryAllAdapter(Context context, List<Data> dataList, int layoutId, HomeCategoryAllFragment fragment) {
        super(context, dataList, layoutId);
        this.fragment = fragment;
        // Base-adapter field; pointing it at this adapter routes layout lookups to getLayoutId.
        mTMultiTypeSupport = this;
        broadPage = 1;
        // The handler holds the adapter weakly, so delayed header messages do not by themselves
        // keep the adapter reachable.
        mHomeHandler = new HomeHandler(this);
        // Only dp1 is converted through DensityUtil; the other sizes below multiply it.
        dp1 = DensityUtil.dip2px(context, 1);
        dp4 = dp1 * 4;
        dp10 = dp1 * 10;
        dp5 = dp1 * 5;
        dp25 = dp1 * 25;
        dp60 = dp1 * 60;
        dp80 = dp1 * 80;
        dp125 = dp1 * 125;
        // Wrapped in a MultiTransformation so it can be passed as a single Transformation to the
        // image binder.
        transformAll = new MultiTransformation(
                new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views whose tag is not a SingleGoodsModel ignore the click; drawBom and
                // drawSpecial set that tag on each container.
                if (v.getTag() instanceof SingleGoodsModel) {
                    SingleGoodsModel singleGoodsModel = (SingleGoodsModel) v.getTag();
                    SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = singleGoodsModel.getRelateSpecialInfo();
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setProductId(singleGoodsModel.getProductId());
                    // The jump is delegated to the hosting MainActivity; the second argument of
                    // clickToJump selects the route, 1 for the plain product jump and 0 for jumps
                    // driven by special info.
                    MainActivity activity = (MainActivity) context;
                    // The click is recorded before any jump is built, for both the special and the
                    // plain path.
                    ClickEventHelper.recordSpecialClick(singleGoodsModel, 1);
                    // A goods item with no special info, or with special info of type 1, takes the
                    // plain product jump in the else branch; any other type jumps by the special's
                    // flag, title and content.
                    if (relateSpecialInfo != null && relateSpecialInfo.getType() != 1) {
                        jumpModel.setIdOrUrl(relateSpecialInfo.getSpecialContent());
                        jumpModel.setType(relateSpecialInfo.getSpecialFlag());
                        jumpModel.setTitle(relateSpecialInfo.getTitle());
                        // Flags 121 to 123 rebuild idOrUrl as pipe-joined fields. With content A,
                        // product P and title T: flag 121 gives "A|P|T", flag 122 gives "A|T",
                        // flag 123 gives "P|T". Other non-zero flags keep the raw content set
                        // above.
                        switch (relateSpecialInfo.getSpecialFlag()) {
                            case 121: {
                                jumpModel.setIdOrUrl(relateSpecialInfo.getSpecialContent() + "|" + singleGoodsModel.getProductId() + "|" + relateSpecialInfo.getTitle());
                                jumpModel.setType(relateSpecialInfo.getSpecialFlag());
                            }
                            break;
                            case 122: {
                                jumpModel.setIdOrUrl(relateSpecialInfo.getSpecialContent() + "|" + relateSpecialInfo.getTitle());
                            }
                            break;
                            case 123: {
                                jumpModel.setIdOrUrl(singleGoodsModel.getProductId() + "|" + relateSpecialInfo.getTitle());
                                jumpModel.setType(relateSpecialInfo.getSpecialFlag());
                            }
                            break;
                            // Flag 0 is handled exactly like the plain product jump, with the
                            // fragment's pid type and route 1, and returns before the route-0 call
                            // below.
                            case 0: {
                                jumpModel.setType(1);
                                jumpModel.setPidType(fragment.getPidType());
                                activity.clickToJump(jumpModel, 1);
                                return;
                            }
                        }
                        // Reached for every flag except 0, including flags with no case, which
                        // jump with the content, flag and title set before the switch.
                        activity.clickToJump(jumpModel, 0);
                    } else {
                        // Plain jump: type 1 with the product id and the fragment's pid type.
                        jumpModel.setType(1);
                        jumpModel.setPidType(fragment.getPidType());
                        activity.clickToJump(jumpModel, 1);
                    }
                }
            }
        };
        mHomeBroadListener = new HomeBroadListener(this);
    }

    public SingleGoodsModel getCurBomGoodsItem() {
        return curBomGoodsItem;
    }

    public void setCurBomGoodsItem(SingleGoodsModel curBomGoodsItem) {
        this.curBomGoodsItem = curBomGoodsItem;
    }

    /**
     * Returns null until the flash-sale header has been built at least once.
     */
    public CountdownBean getCountdownBean() {
        return countdownBean;
    }

    @Override
    public void update(List<Data> newDatas, boolean isReflesh) {
        if (isReflesh) {
            bannerLoadOver = false;
            customLoadOver = false;
            newUserLoadOver = false;
            goodsSaleLoadOver = false;
            realSaleLoadOver = false;
        }
        super.update(newDatas, isReflesh);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        //加载商品数据
        if (position == getItemCount() - 12) {
            // The check uses equality, so loading fires only when that exact position is bound;
            // e.g. with 40 rows it fires at position 28, and with fewer than 12 rows no position
            // matches.
            fragment.preLoading();
        }
        Data data = datas.get(position);
        // A fresh Message is built per bind; only the deferred cases fill it in and send it.
        Message message = new Message();
        switch (data.getType()) {
            // The holder is passed in message.obj and the row in a field; handLogic pairs code 5
            // with initBoast.
            case ITEM_TOP_BOAST: {
                marData = data;
                message.obj = holder;
                message.what = 5;
                // The broadcast strip waits 300 ms while the other deferred headers wait 10 ms.
                mHomeHandler.sendMessageDelayed(message, 300);
            }
            break;
            case ITEM_TOP_NEWUSER: {
                newUserData = data;
                message.obj = holder;
                message.what = 3;
                // Code 3 pairs with initNewUserBannerByAuto in handLogic.
                mHomeHandler.sendMessageDelayed(message, 10);
            }
            break;
            case ITEM_TOP_BANNER: {
                firstBannerData = data;
                message.obj = holder;
                message.what = 1;
                // Code 1 pairs with initViewByAuto.
                mHomeHandler.sendMessageDelayed(message, 10);
            }
            break;
            case ITEM_TOP_CUSTOM: {
                customData = data;
                message.obj = holder;
                message.what = 2;
                // Code 2 pairs with initCustomArea.
                mHomeHandler.sendMessageDelayed(message, 10);
            }
            break;
            case ITEM_TOP_SALE: {
                secData = data;
                message.obj = holder;
                message.what = 4;
                // Code 4 pairs with initGoodsSale.
                mHomeHandler.sendMessageDelayed(message, 10);
            }
            break;
            case ITEM_TOP_HOT: {
                // Hot goods are rebuilt on every bind; initHot has no load-over guard.
                initHot(holder, data);
            }
            break;
            case ITEM_TOP_BRANDS: {
                // Brands are also rebuilt on every bind without a guard.
                initGoodsBrand(holder, data);
            }
            break;
            case ITEM_TOP_REAL: {
                realData = data;
                message.obj = holder;
                message.what = 0;
                // Code 0 pairs with initRealSale2.
                mHomeHandler.sendMessageDelayed(message, 10);
            }
            break;
            case ITEM_TOP_TIME: {
                initGoodsTitle(holder);
            }
            break;
            case ITEM_GOODS: {
                // datas.get(position) is the same row as data; the position is passed so drawBom
                // can look at the row above.
                drawBom(holder, datas.get(position), position);
            }
            break;
            case ITEM_BAN: {
                drawBan(holder, datas.get(position));
            }
            break;
            case ITEM_GOODS_SPECIAL: {
                drawSpecial(holder, datas.get(position), position);
            }
            break;
        }
    }

    /**
     * 首页播报
     */
    private void initBoast(BaseViewHolder holder, Data data) {
        if (!homeBroadLoadOver) {
            LinearLayout container = holder.getView(R.id.container);
            ImageView bg = holder.getView(R.id.bg);
            ViewFlipper flipper = holder.getView(R.id.viewFlipper);
            View line = holder.getView(R.id.line);
            // The block is stored in a field because homeBroadLogic needs its keyword color when
            // results arrive.
            broadCastBlock = data.getTopContent().getContent().getBroadCastBlock();
            if (broadCastBlock != null && !TextUtils.isEmpty(broadCastBlock.getBanner())) {
                container.setVisibility(View.VISIBLE);
                bg.setVisibility(View.VISIBLE);
                flipper.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                GlideRequestOptionHelper.bindUrl(bg, broadCastBlock.getBanner(), context, 2);
                // Same view as flipper above, kept in the field that the public start and stop
                // methods and homeBroadLogic use.
                viewFlipper = holder.getView(R.id.viewFlipper);
                // The request is sent before the flipper has any lines; the children appear only
                // when homeBroadLogic runs.
                HomeLogic.requestHomeBroad(mHomeBroadListener);
                viewFlipper.startFlipping();
                // The listener is attached to the in-animation object, so it runs after every
                // flip. The cast needs every child to carry an Integer tag, which homeBroadLogic
                // sets.
                viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        View currentView = viewFlipper.getCurrentView();
                        int index = (int) currentView.getTag();
                        // When the incoming child's tag equals the child count minus 6 the lines
                        // are requested again; e.g. with 20 children, showing the child tagged 14
                        // triggers a reload, which replaces all children.
                        if (index == viewFlipper.getChildCount() - 6) {
                            // 重新加载播报
                            HomeLogic.requestHomeBroad(mHomeBroadListener);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                homeBroadLoadOver = true;
            } else {
                // Without a banner all four views are hidden and the guard stays false, so the
                // strip is checked again on the next bind.
                container.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                flipper.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No effect until initBoast has stored the flipper; the host can call these to pause and
     * resume flipping.
     */
    public void startFlipper() {
        if (viewFlipper != null) {
            viewFlipper.startFlipping();
        }
    }

    public void stopFlipper() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    /**
     * 自定义区域
     */
    private void initCustomArea(BaseViewHolder holder, Data data) {
        try {
            // The guard is set only when the block list is non-empty, so an empty or missing list
            // is checked again on the next bind.
            if (!customLoadOver) {
                LinearLayout customAreaLinear = holder.getView(R.id.customAreaLinear);
                LinearLayout homeCustom = holder.getView(R.id.homeCustom);
                if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
                    ViewGroup.LayoutParams layoutParams = customAreaLinear.getLayoutParams();
                    List<HomeTopModel.HomeBlock> blockList = data.getTopContent().getContent().getBlockList();
                    if (blockList == null || blockList.isEmpty()) {
                        homeCustom.setVisibility(View.GONE);
                    } else {
                        homeCustom.setVisibility(View.VISIBLE);
                        customLoadOver = true;
                        // Each block is scaled by window width over its banner width; e.g. a 1080
                        // px window with a 750x300 block gives rote 1.44 and 432 px, so two such
                        // blocks set the container to 864 px.
                        int wWidth = WindowUtils.getWindowWidth();
                        int height = 0;
                        for (int i = 0; i < blockList.size(); i++) {
                            HomeTopModel.HomeBlock homeBlock = blockList.get(i);
                            float rote = (float) ((1.0 * wWidth) / homeBlock.getBannerWidth());
                            height += (int) (homeBlock.getBannerHeight() * rote);
                        }
                        layoutParams.height = height;
                        customAreaLinear.setLayoutParams(layoutParams);
                        // The runnable reads the block list again from the same row and clears
                        // earlier children first, so a rerun does not stack frames.
                        customAreaLinear.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                List<HomeTopModel.HomeBlock> blockList = data.getTopContent().getContent().getBlockList();
                                if (blockList == null || blockList.isEmpty()) {
                                    homeCustom.setVisibility(View.GONE);
                                } else {
                                    customAreaLinear.removeAllViews();
                                    homeCustom.setVisibility(View.VISIBLE);
                                    int width = WindowUtils.getWindowWidth();
                                    // height starts as the window height but each block overwrites
                                    // it with its own scaled height before it is used.
                                    int height = WindowUtils.getWindowHeight();
                                    for (int i = 0; i < blockList.size(); i++) {
                                        HomeTopModel.HomeBlock homeBlock = blockList.get(i);
                                        int w = homeBlock.getBannerWidth();
                                        int h = homeBlock.getBannerHeight();
                                        float rote = (float) ((1.0 * width) / w);
                                        height = (int) (h * rote);
                                        FrameLayout frameLayout = new FrameLayout(context);
                                        // getLayoutParams is read after addView because the parent
                                        // supplies default params when a view is added without
                                        // them; before that the call returns null.
                                        customAreaLinear.addView(frameLayout);
                                        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                                        layoutParams.width = width;
                                        layoutParams.height = height;
                                        frameLayout.setLayoutParams(layoutParams);
                                        ImageView imageView = new ImageView(context);
                                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        frameLayout.addView(imageView);
                                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                        lp.width = width;
                                        lp.height = height;
                                        // The image is bound with the application context rather
                                        // than the adapter's context.
                                        GlideRequestOptionHelper.bindUrl(imageView, homeBlock.getBanner(), YouquanApplication.getInstance().getApplicationContext(), 0);
                                        imageView.setLayoutParams(lp);
                                        RelativeLayout relativeLayout = new RelativeLayout(context);
                                        frameLayout.addView(relativeLayout);
                                        ViewGroup.LayoutParams alp = relativeLayout.getLayoutParams();
                                        alp.width = width;
                                        alp.height = height;
                                        relativeLayout.setLayoutParams(alp);
                                        // A block with no hotspots keeps its image and empty
                                        // overlay and moves on to the next block.
                                        List<HomeTopModel.HotSpot> hotspotList = blockList.get(i).getHotspotList();
                                        if (hotspotList == null || hotspotList.isEmpty()) {
                                            continue;
                                        }
                                        for (int j = 0; j < hotspotList.size(); j++) {
                                            HomeTopModel.HotSpot hotSpot = hotspotList.get(j);
                                            // Hotspot position and size are in banner pixels and
                                            // scale by the block's rote; e.g. at 1.44 a hotspot at
                                            // (100, 50) sized 200x80 lands at (144, 72) sized
                                            // 288x115.
                                            int px = hotSpot.getXcoordinate();
                                            int py = hotSpot.getYcoordinate();
                                            int vw = hotSpot.getHotspotWidth();
                                            int vh = hotSpot.getHotspotHeight();
                                            int apx = (int) (px * rote);
                                            int apy = (int) (py * rote);
                                            View view = new View(context);
                                            relativeLayout.addView(view);
                                            view.setBackgroundResource(R.color.alibc_transparent);
                                            // The cast holds because the RelativeLayout generated
                                            // RelativeLayout.LayoutParams when the view was added.
                                            RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                            vlp.width = (int) (vw * rote);
                                            vlp.height = (int) (vh * rote);
                                            vlp.setMargins(apx, apy, 0, 0);
                                            view.setLayoutParams(vlp);
                                            // Each lambda captures its own hotSpot, so a click
                                            // reports and jumps with that hotspot's id, target
                                            // type, content and title.
                                            view.setOnClickListener(v -> {
                                                // 热点点击埋点
                                                ViewHelper.onTagClick("SY" + hotSpot.getId());
                                                JumpModel jumpModel = new JumpModel();
                                                jumpModel.setType(hotSpot.getTopos());
                                                jumpModel.setIdOrUrl(hotSpot.getContent());
                                                jumpModel.setTitle(hotSpot.getTitle());
                                                jumpModel.setPidType(GlobalData.getPidType(20));
                                                // Topos 121 joins content and title with a double
                                                // pipe, e.g. "A||T", leaving the middle field empty;
                                                // 122 and 123 join them with one pipe, "A|T". Other
                                                // values keep the raw content.
                                                switch (hotSpot.getTopos()) {
                                                    case 121: {
                                                        jumpModel.setIdOrUrl(hotSpot.getContent() + "||" + hotSpot.getTitle());
                                                    }
                                                    break;
                                                    case 122: {
                                                        jumpModel.setIdOrUrl(hotSpot.getContent() + "|" + hotSpot.getTitle());
                                                    }
                                                    break;
                                                    case 123: {
                                                        jumpModel.setIdOrUrl(hotSpot.getContent() + "|" + hotSpot.getTitle());
                                                    }
                                                    break;
                                                }
                                                ((BaseActivity) context).clickToJump(jumpModel, 0);
                                            });
                                        }
                                    }
                                }
                            }
                        }, 1);
                    }
                } else {
                    homeCustom.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public switch for the host to pause or resume banner auto-play; it does nothing until the
     * banner has been built.
     */
    public void toggleBanner(boolean toggle) {
        if (banViewPager != null) {
            if (toggle) {
                banViewPager.startAutoPlay();
            } else {
                banViewPager.stopAutoPlay();
            }
        }
    }

    /**
     * Builds the top banner once its list is non-empty: it tells the parent HomeFragmentNew there
     * is a banner and sets the top color from the first banner, configures the banner widget,
     * blends the top color while paging, and routes clicks to jumps.
     */
    private void initViewByAuto(BaseViewHolder holder, Data data) {
        if (!bannerLoadOver) {
            banViewPager = holder.getView(R.id.banner);
            if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
                List<BannerModel> bannerList = data.getTopContent().getContent().getBannerList();
                if (bannerList == null || bannerList.isEmpty()) {
                    banViewPager.setVisibility(View.GONE);
                } else {
                    // The parent fragment is cast to HomeFragmentNew; with no parent the banner is
                    // still built but the parent is not told about it.
                    HomeFragmentNew homeFragmentNew = (HomeFragmentNew) fragment.getParentFragment();
                    if (homeFragmentNew != null) {
                        homeFragmentNew.setHasBanner(true);
                        try {
                            // An unparsable color on the first banner is caught and printed,
                            // leaving the parent's top color as it was.
                            int i = Color.parseColor(bannerList.get(0).getColor());
                            homeFragmentNew.setTopColor(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    banViewPager.setVisibility(View.VISIBLE);
                    banViewPager.setHasShadow(true);
                    // The guard is set before the slides are configured, so later binds skip the
                    // whole setup even if a step below fails.
                    bannerLoadOver = true;
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < bannerList.size(); i++) {
                        BannerModel bannerModel = bannerList.get(i);
                        String pic = bannerModel.getPic();
                        urls.add(pic);
                    }
                    banViewPager.setBannerStyle(1);
                    banViewPager.setIndicatorGravity(6);
                    banViewPager.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // Each slide's path is one of the picture URLs collected above, so the
                            // cast to String holds.
                            GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 7);
                        }

                        @Override
                        public ImageView createImageView(Context context) {
                            ImageView imageView = new ImageView(context);
                            return imageView;
                        }
                    });
                    // Slides advance every 5000 ms; start() is called after images, loader, delay
                    // and auto-play are configured.
                    banViewPager.setDelayTime(5000);
                    banViewPager.setImages(urls);
                    banViewPager.isAutoPlay(true);
                    banViewPager.start();
                    // While a page is dragged, the top color is blended between neighbouring
                    // banner colors by the scroll offset; offset 0 gives the start color and
                    // offset 1 the end color.
                    banViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        private int curPos = 0;

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // A single banner has no neighbours to blend with, so its color is
                            // left as set at setup.
                            if (bannerList.size() != 1) {
                                // curPos is updated only when the page rests exactly (zero offset
                                // pixels), so it stays on the page the drag started from.
                                if (positionOffsetPixels == 0) {
                                    curPos = position;
                                }
                                int prePos;
                                int nextPos;
                                // Neighbours wrap around the ends; e.g. with 4 banners, curPos 0
                                // has neighbours 3 and 1, and curPos 3 has neighbours 2 and 0.
                                if (curPos == 0) {
                                    prePos = bannerList.size() - 1;
                                    nextPos = curPos + 1;
                                } else if (curPos == bannerList.size() - 1) {
                                    prePos = curPos - 1;
                                    nextPos = 0;
                                } else {
                                    prePos = curPos - 1;
                                    nextPos = curPos + 1;
                                }
                                BannerModel bannerModel = bannerList.get(curPos);
                                BannerModel preBannerModel = bannerList.get(prePos);
                                BannerModel nextBannerModel = bannerList.get(nextPos);
                                int startColor;
                                int endColor;
                                try {
                                    // A position equal to curPos means the following page is
                                    // moving in, so the blend runs from current to next; otherwise
                                    // the page before is moving in, and the blend runs from
                                    // previous to current.
                                    if (position == curPos) {
                                        startColor = Color.parseColor(bannerModel.getColor());
                                        endColor = Color.parseColor(nextBannerModel.getColor());
                                    } else {
                                        startColor = Color.parseColor(preBannerModel.getColor());
                                        endColor = Color.parseColor(bannerModel.getColor());
                                    }
                                    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                                    int color = (int) argbEvaluator.evaluate(positionOffset, startColor, endColor);
                                    fragment.changeTopColor(color);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    banViewPager.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Clicks are reported with the "YB01" tag plus the ad id, then jump
                            // with route 0 using the banner type, extra content, title and pid
                            // type 20; 121 to 123 rebuild idOrUrl the same way the hotspot clicks
                            // do.
                            BannerModel bean = bannerList.get(position);
                            ViewHelper.onTagClick("YB01" + bean.getQuanAppadid());
                            int type = bean.getBannerType();
                            BaseActivity context1 = (BaseActivity) context;
                            JumpModel jumpModel = new JumpModel();
                            jumpModel.setType(type);
                            jumpModel.setIdOrUrl(bean.getExtraContent());
                            jumpModel.setTitle(bean.getTitle());
                            jumpModel.setPidType(GlobalData.getPidType(20));
                            switch (type) {
                                case 121: {
                                    jumpModel.setIdOrUrl(bean.getExtraContent() + "||" + bean.getTitle());
                                }
                                break;
                                case 122: {
                                    jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                }
                                break;
                                case 123: {
                                    jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                }
                                break;
                            }
                            context1.clickToJump(jumpModel, 0);
                        }
                    });
                    // Once the banner is set up, the parent fragment is asked to update its
                    // transition color.
                    if (fragment != null) {
                        HomeFragmentNew parentFragment = (HomeFragmentNew) fragment.getParentFragment();
                        if (parentFragment != null) {
                            parentFragment.changeTransitColor();
                        }
                    }
                }
            } else {
                // With no top content the banner is hidden and the guard stays false.
                banViewPager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the new-user banner from the row's activity banners, once that list is non-empty;
     * slides advance every 3000 ms and clicks jump with route 0.
     */
    private void initNewUserBannerByAuto(BaseViewHolder holder, Data data) {
        if (!newUserLoadOver) {
            LinearLayout container = holder.getView(R.id.container);
            Banner newUserViewPager = holder.getView(R.id.newUserViewPager);
            if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
                // A separate list is filled so the click listener indexes the same items, in the
                // same order, as the URL list.
                List<CouponTopModel.NewUser> newUsers = new ArrayList<>();
                HomeTopModel topContent = data.getTopContent();
                HomeTopModel.Content content = topContent.getContent();
                if (content.getActivityBanner() != null && !content.getActivityBanner().isEmpty()) {
                    newUsers.addAll(content.getActivityBanner());
                }
                if (newUsers.isEmpty()) {
                    container.setVisibility(View.GONE);
                } else {
                    newUserLoadOver = true;
                    container.setVisibility(View.VISIBLE);
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < newUsers.size(); i++) {
                        urls.add(newUsers.get(i).getPic1());
                    }
                    newUserViewPager.setBannerStyle(1);
                    newUserViewPager.setIndicatorGravity(6);
                    newUserViewPager.setImages(urls);
                    newUserViewPager.setDelayTime(3000);
                    newUserViewPager.isAutoPlay(true);
                    // Only displayImage is overridden; image views are created by the banner
                    // library's own default.
                    newUserViewPager.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 1);
                        }
                    });
                    newUserViewPager.start();
                    newUserViewPager.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Clicks are reported with the "YQ72" tag plus the item's position
                            // value. For 121 to 123 idOrUrl is rebuilt from the extra content and
                            // content text, replacing the tour URL set above.
                            CouponTopModel.NewUser newUser = newUsers.get(position);
                            ViewHelper.onTagClick("YQ72" + newUser.getPos());
                            BaseActivity activity = ((BaseActivity) context);
                            JumpModel jumpModel = new JumpModel();
                            jumpModel.setType(newUser.getTopos());
                            jumpModel.setIdOrUrl(newUser.getTourl());
                            jumpModel.setTitle(newUser.getContent());
                            jumpModel.setPidType(GlobalData.getPidType(20));
                            switch (newUser.getTopos()) {
                                case 121: {
                                    jumpModel.setIdOrUrl(newUser.getExtraContent() + "||" + newUser.getContent());
                                }
                                break;
                                case 122: {
                                    jumpModel.setIdOrUrl(newUser.getExtraContent() + "|" + newUser.getContent());
                                }
                                break;
                                case 123: {
                                    jumpModel.setIdOrUrl(newUser.getExtraContent() + "|" + newUser.getContent());
                                }
                                break;
                            }
                            activity.clickToJump(jumpModel, 0);
                        }
                    });
                }
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the hot-goods carousel on every bind: a new pager adapter, overlapping pages with a
     * depth transformer, a large start index so the shown index is the position modulo the goods
     * count, and a handler that advances one page 3 seconds after each scroll settles.
     */
    private void initHot(BaseViewHolder holder, Data data) {
        ViewPager hotViewPager = holder.getView(R.id.mygallery);
        RelativeLayout hotLayout = holder.getView(R.id.hotLayout);
        TextView curPos = holder.getView(R.id.curPos);
        TextView totalCount = holder.getView(R.id.totalCount);
        if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
            HotGoodsModel hotdata = data.getTopContent().getContent().getHot();
            // A new Handler is made on every bind after the previous one's messages are removed,
            // and it calls setCurrentItem on its own captured pager.
            if (hotHandler != null) {
                hotHandler.removeCallbacksAndMessages(null);
            }
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 2:
                            hotViewPager.setCurrentItem(mLimitPos + 1);
                            break;
                    }
                    super.handleMessage(msg);
                }
            };
            hotHandler = handler;
            if (hotdata != null && hotdata.getGoodsList() != null && !hotdata.getGoodsList().isEmpty()) {
                hotLayout.setVisibility(View.VISIBLE);
                List<String> urls = new ArrayList<>();
                for (SingleGoodsModel singleGoodsModel : hotdata.getGoodsList()) {
                    String hotPic = singleGoodsModel.getHotPic();
                    urls.add(hotPic);
                }
                CustomPaperAdapter customPaperAdapter = new CustomPaperAdapter(context, hotdata.getGoodsList());
                hotViewPager.setAdapter(customPaperAdapter);
                // Three pages on each side stay alive, and the negative margin of dp60 makes
                // neighbouring pages overlap the current one by 60 dp.
                hotViewPager.setOffscreenPageLimit(3);
                int dp = dp60;
                hotViewPager.setPageMargin(-dp);
                hotViewPager.setPageTransformer(false, new DepthPageTransformer());
                // With 5 goods this first jumps to item 500; the call further down then moves the
                // pager to item 5000.
                hotViewPager.setCurrentItem(urls.size() == 1 ? 0 : urls.size() * 100);
                // Listeners are cleared because initHot runs on every bind and would otherwise
                // stack a new listener on the same pager each time.
                hotViewPager.clearOnPageChangeListeners();
                hotViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The label is 1-based and wraps with the goods count; e.g. 5 goods at
                        // position 5002 shows 3. The raw position is kept in mLimitPos for the
                        // auto-advance.
                        int curPosint = (position % urls.size()) + 1;
                        curPos.setText("" + curPosint);
                        mLimitPos = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Auto-advance is rescheduled 3 seconds after the pager comes to rest and
                        // any pending step is removed as soon as dragging or settling begins.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            handler.sendEmptyMessageDelayed(2, 3000);
                        } else {
                            handler.removeMessages(2);
                        }
                    }
                });
                totalCount.setText("" + urls.size());
                // Position size*1000 is a multiple of the count, so the label "1" matches position
                // % size = 0.
                curPos.setText("1");
                hotViewPager.setCurrentItem(urls.size() * 1000);
                // Starts the first auto-advance; later steps are scheduled by the idle-state
                // callback.
                handler.sendEmptyMessageDelayed(2, 3000);
            } else {
                hotLayout.setVisibility(View.GONE);
            }
        } else {
            hotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows brands in a grid of four per row, sizing the grid to 85 dp per row; e.g. 6 shops give
     * 2 rows and a height of 170 dp1. An empty or missing list hides the whole section.
     */
    private void initGoodsBrand(BaseViewHolder holder, Data data) {
        RelativeLayout bestBrandContainer = holder.getView(R.id.bestBrandContainer);
        GridView bestBrandGrid = holder.getView(R.id.bestBrandGrid);
        if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
            List<BrandShop> brandShopList = data.getTopContent().getContent().getBrandShopList();
            if (brandShopList == null || brandShopList.isEmpty()) {
                bestBrandContainer.setVisibility(View.GONE);
            } else {
                bestBrandContainer.setVisibility(View.VISIBLE);
                BestBrandAdapter bestBrandAdapter = new BestBrandAdapter(context, brandShopList);
                int row = brandShopList.size() / 4;
                if (brandShopList.size() % 4 != 0) {
                    row += 1;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bestBrandGrid.getLayoutParams();
                // The height is written into the existing params object, which the grid already
                // holds.
                layoutParams.height = (row * 85 * dp1);
                bestBrandGrid.setAdapter(bestBrandAdapter);
            }
        } else {
            bestBrandContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the flash-sale header once its banner data is present: image, next-start text and a
     * countdown; clicking the section opens SalesActivity.
     */
    private void initGoodsSale(BaseViewHolder holder, Data data) {
        if (!goodsSaleLoadOver) {
            RelativeLayout goodsSaleLinear = holder.getView(R.id.goodsSaleLinear);
            ImageView limitImg = holder.getView(R.id.limitImg);
            TextView limitStartTime = holder.getView(R.id.limitStartTime);
            if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
                CouponTopModel.SeckillBannerDto seckillBannerDto = data.getTopContent().getContent().getSeckillBannerDto();
                if (seckillBannerDto != null) {
                    goodsSaleLoadOver = true;
                    goodsSaleLinear.setVisibility(View.VISIBLE);
                    GlideRequestOptionHelper.bindUrl(limitImg, seckillBannerDto.getPic(), context, 2);
                    // The next_limit string is formatted with the next start time from the same
                    // data.
                    limitStartTime.setText(String.format(mResources.getString(R.string.next_limit), seckillBannerDto.getNextTime()));
                    initCountDownTime(seckillBannerDto.getLastTime(), holder);
                } else {
                    goodsSaleLinear.setVisibility(View.GONE);
                }
                // The click listener is attached whenever content exists, including when the
                // section is hidden because the banner data is missing.
                goodsSaleLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SalesActivity.startSelf(context);
                    }
                });
            } else {
                goodsSaleLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces any earlier countdown: the old bean is removed from CountdownHelper before a new
     * one bound to this holder's hour, minute and second views is registered with the given time
     * and type 3.
     */
    private void initCountDownTime(long time, BaseViewHolder holder) {
        TextView limitHour = holder.getView(R.id.limitHour);
        TextView limitMinute = holder.getView(R.id.limitMinute);
        TextView limitSecond = holder.getView(R.id.limitSecond);
        if (countdownBean == null) {
            countdownBean = new CountdownBean(limitHour, limitMinute, limitSecond);
        } else {
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = new CountdownBean(limitHour, limitMinute, limitSecond);
        }
        countdownBean.setTime(time);
        countdownBean.setType(3);
        countdownBean.setCountDownListener(new CountdownBean.CountDownListener() {
            @Override
            public void countDown(long time) {
                // When a tick reports a value below 1 the bean removes itself from CountdownHelper
                // and posts REFRESH_HOME_BY_SALE on the default EventBus.
                if (time < 1) {
                    CountdownHelper.instance().removeObj(countdownBean);
                    EventBus.getDefault().post(new EventModel(EventActions.REFRESH_HOME_BY_SALE));
                }
            }
        });
        CountdownHelper.instance().setCountdownNum(countdownBean);
    }

    /**
     * Builds three fixed pages of three real-time goods each from indices 0 to 8, with the third
     * slot of the last page replaced by a see-more tile; the list needs at least nine items since
     * every page reads three of them.
     */
    private void initRealSale(BaseViewHolder holder, Data data) {
        if (!realSaleLoadOver) {
            RelativeLayout realSaleLinear = holder.getView(R.id.realSaleLinear);
            LinearLayout realDotContainer = holder.getView(R.id.realDotContainer);
            if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
                realSaleLoadOver = true;
                List<View> realViews = new ArrayList<>();
                List<RealTimeGood> realTimeGoods = data.getTopContent().getContent().getRealGoods();
                if (realTimeGoods == null || realTimeGoods.isEmpty()) {
                    realSaleLinear.setVisibility(View.GONE);
                } else {
                    realSaleLinear.setVisibility(View.VISIBLE);
                    List<View> imageList = new ArrayList<>();
                    List<ImageView> dotImgs = new ArrayList<>();
                    realDotContainer.removeAllViews();
                    // Page i uses items 3i, 3i+1 and 3i+2; e.g. page 1 shows items 3, 4 and 5.
                    // Clicks on a product image jump with route 2 using its product id and coupon
                    // type.
                    for (int i = 0; i < 3; i++) {
                        View realView = LayoutInflater.from(context).inflate(R.layout.layout_real_sale_normal_new, null);
                        View realLinear1 = realView.findViewById(R.id.view1);
                        View realLinear2 = realView.findViewById(R.id.view2);
                        View realLinear3 = realView.findViewById(R.id.view3);
                        LinearLayout seeMore = realView.findViewById(R.id.seeMore);
                        ImageView realImg1 = realView.findViewById(R.id.realImg1);
                        ImageView view3 = realView.findViewById(R.id.iconLevel1);
                        TextView price1 = realView.findViewById(R.id.price1);
                        TextView couponPrice1 = realView.findViewById(R.id.couponPrice1);
                        ImageView realImg2 = realView.findViewById(R.id.realImg2);
                        ImageView view4 = realView.findViewById(R.id.iconLevel2);
                        TextView price2 = realView.findViewById(R.id.price2);
                        TextView couponPrice2 = realView.findViewById(R.id.couponPrice2);
                        ImageView realImg3 = realView.findViewById(R.id.realImg3);
                        ImageView view5 = realView.findViewById(R.id.iconLevel3);
                        TextView price3 = realView.findViewById(R.id.price3);
                        TextView couponPrice3 = realView.findViewById(R.id.couponPrice3);
                        TextView awardText1 = realView.findViewById(R.id.awardText1);
                        TextView awardText2 = realView.findViewById(R.id.awardText2);
                        TextView awardText3 = realView.findViewById(R.id.awardText3);
                        View seeMoreBg = realView.findViewById(R.id.seeMoreBg);
                        realViews.add(realView);
                        RealTimeGood realTimeGood1 = realTimeGoods.get(i * 3);
                        RealTimeGood realTimeGood2 = realTimeGoods.get(i * 3 + 1);
                        RealTimeGood realTimeGood3 = realTimeGoods.get(i * 3 + 2);
                        awardText1.setText(realTimeGood1.getRewardCoinText());
                        awardText2.setText(realTimeGood2.getRewardCoinText());
                        awardText3.setText(realTimeGood3.getRewardCoinText());
                        GlideRequestOptionHelper.bindUrl(realImg1, realTimeGood1.getItemMainImg(), context, 2);
                        price1.setText(realTimeGood1.getItemPrice());
                        couponPrice1.setText(realTimeGood1.getCouponPrice());
                        realImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpModel jumpModel = new JumpModel();
                                jumpModel.setProductId(realTimeGood1.getProductId());
                                jumpModel.setCouponType(realTimeGood1.getCouponType());
                                ((MainActivity) context).clickToJump(jumpModel, 2);
                            }
                        });
                        GlideRequestOptionHelper.bindUrl(realImg2, realTimeGood2.getItemMainImg(), context, 2);
                        price2.setText(realTimeGood2.getItemPrice());
                        couponPrice2.setText(realTimeGood2.getCouponPrice());
                        realImg2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpModel jumpModel = new JumpModel();
                                jumpModel.setProductId(realTimeGood2.getProductId());
                                jumpModel.setCouponType(realTimeGood2.getCouponType());
                                ((MainActivity) context).clickToJump(jumpModel, 2);
                            }
                        });
                        // On the last page the third slot is hidden and covered by the see-more
                        // image and background, which open RealTimeSaleActivity.
                        if (i == 2) {
                            realLinear3.setVisibility(View.INVISIBLE);
                            seeMore.setVisibility(View.VISIBLE);
                            seeMoreBg.setVisibility(View.VISIBLE);
                            realImg3.setImageResource(R.drawable.img_see_more);
                        } else {
                            realLinear3.setVisibility(View.VISIBLE);
                            seeMore.setVisibility(View.GONE);
                            seeMoreBg.setVisibility(View.GONE);
                        }
                        if (i != 2) {
                            GlideRequestOptionHelper.bindUrl(realImg3, realTimeGood3.getItemMainImg(), context, 2);
                            price3.setText(realTimeGood3.getItemPrice());
                            couponPrice3.setText(realTimeGood3.getCouponPrice());
                            realImg3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JumpModel jumpModel = new JumpModel();
                                    jumpModel.setProductId(realTimeGood3.getProductId());
                                    jumpModel.setCouponType(realTimeGood3.getCouponType());
                                    ((MainActivity) context).clickToJump(jumpModel, 2);
                                }
                            });
                        } else {
                            seeMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RealTimeSaleActivity.startSelf(context);
                                }
                            });
                        }
                        // Each page gets a dp5 square dot with dp5 side margins; the first dot
                        // starts selected to match page 0.
                        ImageView dotImg = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp5, dp5);
                        layoutParams.setMargins(dp5, 0, dp5, 0);
                        dotImg.setLayoutParams(layoutParams);
                        if (i == 0) {
                            dotImg.setImageResource(R.drawable.dot_real_selected);
                        } else {
                            dotImg.setImageResource(R.drawable.dot_real_unselected);
                        }
                        dotImgs.add(dotImg);
                        realDotContainer.addView(dotImg);
                    }
                    ViewPager realViewPager = holder.getView(R.id.realViewPager);
                    realViewPager.setAdapter(new ImagePageAdapter(realViews));
                    realViewPager.setCurrentItem(0);
                    // On each page selection the dot at that index shows the selected image and
                    // all others the unselected one.
                    realViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            for (int i = 0; i < dotImgs.size(); i++) {
                                ImageView imageView = dotImgs.get(i);
                                if (position == i) {
                                    imageView.setImageResource(R.drawable.dot_real_selected);
                                } else {
                                    imageView.setImageResource(R.drawable.dot_real_unselected);
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            } else {
                realSaleLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds up to three pages of real-time goods, each a horizontal RecyclerView over a slice of
     * the list, plus one indicator dot per page; the page count follows the list size instead of
     * assuming nine items.
     */
    private void initRealSale2(BaseViewHolder holder, Data data) {
        if (!realSaleLoadOver) {
            RelativeLayout realSaleLinear = holder.getView(R.id.realSaleLinear);
            LinearLayout realDotContainer = holder.getView(R.id.realDotContainer);
            if (data.getTopContent() != null && data.getTopContent().getContent() != null) {
                realSaleLoadOver = true;
                List<View> realViews = new ArrayList<>();
                List<RealTimeGood> realTimeGoods = data.getTopContent().getContent().getRealGoods();
                if (realTimeGoods == null || realTimeGoods.isEmpty()) {
                    realSaleLinear.setVisibility(View.GONE);
                } else {
                    realSaleLinear.setVisibility(View.VISIBLE);
                    List<View> imageList = new ArrayList<>();
                    List<ImageView> dotImgs = new ArrayList<>();
                    realDotContainer.removeAllViews();
                    // pageCount is the number of groups of three, capped at 3; e.g. 7 goods give
                    // (7+2)/3 = 3 pages, 4 goods give 2, and 1 gives 1.
                    int pageCount = Math.min(3, (realTimeGoods.size() + 2) / 3);
                    for (int i = 0; i < pageCount; i++) {
                        View realView = LayoutInflater.from(context).inflate(R.layout.layout_real_sale_home, null);
                        RecyclerView recyclerView = realView.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new CustomLinearManager(context, LinearLayoutManager.HORIZONTAL, false));
                        // Pages 0 and 1 take up to three items each (0..2 and 3..5) and page 2
                        // takes everything from index 6 to the end; only as many pages as the
                        // list fills are built.
                        List<RealTimeGood> list = realTimeGoods.subList(i * 3, i != 2 ? Math.min(i * 3 + 3, realTimeGoods.size()) : realTimeGoods.size());
                        // With i fixed at 2 the test needs at least three items on the third page,
                        // which means nine or more goods overall.
                        if (i == 2 && list.size() > i) {
                            // On the third page this marks list.get(2), the third item of that
                            // page's sublist, which is realTimeGoods.get(8), when the page holds it.
                            RealTimeGood realTimeGood = list.get(i);
                            realTimeGood.setShowC(true);
                        }
                        recyclerView.setAdapter(new HomeRealSaleAdapter(context, list, R.layout.layout_real_sale_item));
                        realViews.add(realView);
                        // Dots are built exactly as in initRealSale, one per page that was
                        // created, with the first selected.
                        ImageView dotImg = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp5, dp5);
                        layoutParams.setMargins(dp5, 0, dp5, 0);
                        dotImg.setLayoutParams(layoutParams);
                        if (i == 0) {
                            dotImg.setImageResource(R.drawable.dot_real_selected);
                        } else {
                            dotImg.setImageResource(R.drawable.dot_real_unselected);
                        }
                        dotImgs.add(dotImg);
                        realDotContainer.addView(dotImg);
                    }
                    ViewPager realViewPager = holder.getView(R.id.realViewPager);
                    realViewPager.setAdapter(new ImagePageAdapter(realViews));
                    realViewPager.setCurrentItem(0);
                    // Keeps the dots in step with the page, using the same selection logic as
                    // initRealSale.
                    realViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            for (int i = 0; i < dotImgs.size(); i++) {
                                ImageView imageView = dotImgs.get(i);
                                if (position == i) {
                                    imageView.setImageResource(R.drawable.dot_real_selected);
                                } else {
                                    imageView.setImageResource(R.drawable.dot_real_unselected);
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            } else {
                realSaleLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws a normal goods row. The zero line appears only when this item and the goods row
     * directly above are both zero-buy or second-buy items; the first row, or a row after a
     * non-goods row, hides it.
     */
    private void drawBom(BaseViewHolder holder, Data data, int pos) {
        if (pos - 1 >= 0 && datas.get(pos - 1).getType() == ITEM_GOODS) {
            if ((datas.get(pos - 1).getSingleGoodsModel().isZeroBuy() || datas.get(pos - 1).getSingleGoodsModel().isSecondBuy())
                    && (data.getSingleGoodsModel().isZeroBuy() || data.getSingleGoodsModel().isSecondBuy())) {
                holder.getView(R.id.zeroLine).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.zeroLine).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.zeroLine).setVisibility(View.GONE);
        }
        drawNormalGoodsItem(holder, data.getSingleGoodsModel());
        // The tag is what the shared itemClickListener reads, so it must be set for the click to
        // do anything.
        holder.getView(R.id.container).setTag(data.getSingleGoodsModel());
        itemClick(holder.getView(R.id.container));
    }

    /**
     * Special rows use the same container tag and shared listener as normal goods, so their click
     * follows the item's related special info.
     */
    private void drawSpecial(BaseViewHolder holder, Data data, int pos) {
        drawSpecialGoodsItem(holder, data.getSingleGoodsModel());
        holder.getView(R.id.container).setTag(data.getSingleGoodsModel());
        itemClick(holder.getView(R.id.container));
    }

    /**
     * Applies a two-color gradient to the goods list title on the first call only; titleLoadOver
     * is never reset by update.
     */
    private void initGoodsTitle(BaseViewHolder holder) {
        if (!titleLoadOver) {
            titleLoadOver = true;
            GradientTextView title = holder.getView(R.id.title);
            title.setCustom(true);
            title.setColorList(new int[]{0xFFFD474B, 0xFFFF7761});
        }
    }

    /**
     * 商品类型
     */
    private void drawNormalGoodsItem(BaseViewHolder holder, SingleGoodsModel bean) {
        TextView specialCount = holder.getView(R.id.specialCount);
        ImageView deliverFree = holder.getView(R.id.delivery_free);
        TextView goodsTitle = holder.getView(R.id.goodsTitle);
        TextView price = holder.getView(R.id.price);
        TextView couponValue = holder.getView(R.id.couponValue);
        TextView couponPrice = holder.getView(R.id.couponPrice);
        TextView awardText = holder.getView(R.id.awardText);
        TextView monkeyTag = holder.getView(R.id.monkeyTag);
        ImageView goodsImg = holder.getView(R.id.goodsImg);
        ImageView zeroTag = holder.getView(R.id.zeroTag);
        ImageView secondTag = holder.getView(R.id.secondTag);
        holder.getView(R.id.container).setBackgroundResource(R.color.white);
        couponValue.setBackgroundResource(R.drawable.bg_coupon_value186);
        zeroTag.setVisibility(View.GONE);
        secondTag.setVisibility(View.GONE);
        awardText.setVisibility(View.VISIBLE);
        monkeyTag.setTextColor(mResources.getColor(R.color._FF2B1D));
        couponPrice.setTextColor(mResources.getColor(R.color._FF2B1D));
        // setTextSize with one argument uses sp, while the view height is set in pixels to 22 dp1.
        couponPrice.setTextSize(22);
        ViewGroup.LayoutParams layoutParams = couponPrice.getLayoutParams();
        layoutParams.height = dp1 * 22;
        RichTextViewUtil.setTextSize(couponPrice, bean.getCouponPrice(), context);
        // Goods images get the rounded-corner transform built in the constructor.
        GlideRequestOptionHelper.bindUrl(goodsImg, bean.getItemMainImg(), context, 2, null, transformAll);
        // 是否包邮
        if (bean.isPostFree()) {
            // Free-shipping items show a badge and indent the title by dp1*30 to leave room for
            // it; e.g. dp1 = 3 gives a 90 px indent, while other items use no indent.
            deliverFree.setVisibility(View.VISIBLE);
            deliverFree.setBackgroundResource(R.drawable.delivery_free186);
            RichTextViewUtil.indentText(goodsTitle, bean.getItemName(), context, dp1 * 30);
        } else {
            RichTextViewUtil.indentText(goodsTitle, bean.getItemName(), context, 0);
            deliverFree.setVisibility(View.GONE);
        }
        awardText.setText(bean.getRewardCoinText());
        price.setText(bean.getItemPrice());
        // The coupon label is the coupon number followed by a fixed suffix; the sales line is a
        // fixed prefix followed by the monthly sale count.
        couponValue.setText(bean.getCouponValueNum() + "元券");
        TextView salesNum = holder.getView(R.id.salesNum);
        salesNum.setText("月销" + bean.getItemMonthSale());
        SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = bean.getRelateSpecialInfo();
        // A normal goods item without related special info shows no special count.
        if (relateSpecialInfo != null && relateSpecialInfo.getType() == 2) {
            specialCount.setVisibility(View.VISIBLE);
            specialCount.setText(String.format(mResources.getString(R.string.special_count), "" + relateSpecialInfo.getOnlineGoodNum()));
            specialCount.setBackgroundResource(R.drawable.bg_special_count_bom);
        } else {
            specialCount.setVisibility(View.GONE);
        }
    }

    /**
     * 专题商品类型
     */
    private void drawSpecialGoodsItem(BaseViewHolder holder, SingleGoodsModel bean) {
        TextView specialTitle = holder.getView(R.id.specialTitle);
        TextView specialContent = holder.getView(R.id.specialContent);
        TextView specialDesc = holder.getView(R.id.specialDesc);
        SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = bean.getRelateSpecialInfo();
        specialTitle.setText(relateSpecialInfo.getSpecialTitle());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the title gets a rectangular outline matching its own bounds,
            // which shapes its elevation shadow.
            specialTitle.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    }
                }
            });
        }
        specialContent.setText(relateSpecialInfo.getSpecialLanguage());
        // The description uses special_online_count with the number of online goods.
        specialDesc.setText(String.format(mResources.getString(R.string.special_online_count), "" + relateSpecialInfo.getOnlineGoodNum()));
        ImageView goodsImg = holder.getView(R.id.goodsImg);
        GlideRequestOptionHelper.bindUrl(goodsImg, bean.getItemMainImg(), context, 2);
    }

    private void itemClick(View view) {
        view.setOnClickListener(itemClickListener);
    }

    /**
     * Draws a brand ad row: the banner image, a horizontal strip of its goods rebuilt on each
     * bind, and a look-more tile when there are four or more goods. The banner and the tile report
     * the "YB03" tag with the ad id and open SurpriseDetailActivity with the brand id.
     */
    private void drawBan(BaseViewHolder holder, Data data) {
        BannerModel bean = data.getBannerModel();
        String picUrl = bean.getPic();
        int winW = GlobalData.dataBean.getWinW(context);
        final int i1 = winW - ViewHelper.dipToPixels(context, 20) + 2;
        ImageView itemPic = holder.getView(R.id.itemPic);
        GlideRequestOptionHelper.bindUrl(itemPic, picUrl, context, 4);
        final String brand_id = "" + bean.getBrandId();
        final String quan_appadid = "" + bean.getQuanAppadid();
        final List<CommonGoodsModel> list = bean.getGoodsList();
        LinearLayout viewContainer = holder.getView(R.id.viewContainer);
        // Old goods views are removed because recycled holders keep the children from their
        // previous row.
        viewContainer.removeAllViews();
        // With no goods only the banner image is set, and its click listener is cleared on
        // this path.
        if (list == null || list.isEmpty()) {
            itemPic.setOnClickListener(null);
            return;
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            CommonGoodsModel model = list.get(i2);
            View childView = LayoutInflater.from(context).inflate(R.layout.layout_goods_item, null);
            ImageView image = childView.findViewById(R.id.image);
            TextView salePrice = childView.findViewById(R.id.salePrice);
            TextView couponPrice = childView.findViewById(R.id.couponPrice);
            LinearLayout couponDescLinear = childView.findViewById(R.id.couponDescLinear);
            TextView couponCondition = childView.findViewById(R.id.couponCondition);
            TextView couponValueTV = childView.findViewById(R.id.couponValue);
            LinearLayout couponDescDraw = childView.findViewById(R.id.couponDescDraw);
            // A match status of 1 with a non-empty coupon price shows the drawn price block;
            // otherwise the coupon text is split into condition and value.
            if (model.getMatchStatus() == 1 && !TextUtils.isEmpty(model.getCouponPrice())) {
                couponDescLinear.setVisibility(View.GONE);
                couponDescDraw.setVisibility(View.VISIBLE);
                couponPrice.setText(model.getCouponPrice());
            } else {
                couponDescLinear.setVisibility(View.VISIBLE);
                couponDescDraw.setVisibility(View.GONE);
                // Splits at the first occurrence of each marker; e.g. "满99减10" gives condition
                // "99" and value "减10", whose first character is then dropped to leave "10".
                if (model.getCouponValueShow().contains("满") && model.getCouponValueShow().contains("减")) {
                    int first = model.getCouponValueShow().indexOf("满");
                    int second = model.getCouponValueShow().indexOf("减");
                    String condition = model.getCouponValueShow().substring(first + 1, second);
                    String couponValue = model.getCouponValueShow().substring(second, model.getCouponValueShow().length());
                    if (!StringUtil.isEmpty(couponValue)) {
                        couponValue = couponValue.substring(1, couponValue.length());
                    } else {
                        couponValue = "";
                    }
                    couponCondition.setText(condition);
                    couponValueTV.setText(couponValue);
                } else {
                    // Coupon text without both markers hides the coupon block entirely.
                    couponDescLinear.setVisibility(View.GONE);
                }
            }
            GlideRequestOptionHelper.bindUrl(image, model.getPic(), context, 2);
            salePrice.setText(model.getSalePrice());
            // The coupon price text is set on both branches, so it also fills the view when the
            // drawn block is hidden.
            couponPrice.setText(model.getCouponPrice());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(dp5, 0, 0, 0);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setProductId(model.getProductId());
                    // The coupon type is stored as a string and must parse as a decimal integer
                    // for this click to build its jump; the jump uses route 5.
                    jumpModel.setCouponType(Integer.valueOf(model.getCouponType()));
                    ((MainActivity) context).clickToJump(jumpModel, 5);
                }
            });
            viewContainer.addView(childView, layoutParams);
        }
        // Four or more goods add an 80x125 dp look-more tile after the goods, with the same margin
        // and the same action as the banner click.
        if (list.size() >= 4) {
            View childView = LayoutInflater.from(context).inflate(R.layout.layout_goods_item_look_more, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp80, dp125);
            layoutParams.setMargins(dp5, 0, 0, 0);
            viewContainer.addView(childView, layoutParams);
            childView.setOnClickListener(v -> {
                ViewHelper.onTagClick("YB03" + quan_appadid);
                ViewHelper.startsActivity(context, brand_id, SurpriseDetailActivity.class);
            });
        }
        itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YB03" + quan_appadid);
                ViewHelper.startsActivity(context, brand_id, SurpriseDetailActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId(Data item, int pos) {
        int layout = 0;
        switch (item.getType()) {
            case ITEM_GOODS_SPECIAL: {
                // 专题商品
                layout = R.layout.item_horizental_goods_special;
            }
            break;
            case ITEM_TOP_BANNER: {
                //轮播图
                layout = R.layout.layout_item_home_top_banner;
            }
            break;
            case ITEM_TOP_BOAST: {
                //播报
                layout = R.layout.layout_item_home_top_boast_new;
            }
            break;
            case ITEM_TOP_CUSTOM: {
                //自定义区域
                layout = R.layout.layout_item_home_top_custom;
            }
            break;
            case ITEM_TOP_NEWUSER: {
                //新人广告栏
                layout = R.layout.layout_item_home_top_newuser;
            }
            break;
            case ITEM_TOP_HOT: {
                //热推商品
                layout = R.layout.layout_item_home_top_hot;
            }
            break;
            case ITEM_TOP_BRANDS: {
                //精选品牌
                layout = R.layout.layout_item_home_top_brands;
            }
            break;
            case ITEM_TOP_SALE: {
                //限时抢购
                layout = R.layout.layout_item_home_top_sale;
            }
            break;
            case ITEM_TOP_REAL: {
                //实时销售
                layout = R.layout.layout_item_home_top_real;
            }
            break;
            case ITEM_TOP_TIME: {
                //商品列表标题
                layout = R.layout.layout_item_home_top_goods_title_new;
            }
            break;
            case ITEM_GOODS: {
                //普通商品item
                layout = R.layout.item_horizental_goods_normal186;
            }
            break;
            case ITEM_BAN: {
                //品牌广告item
                layout = R.layout.homeview_banneritem;
            }
            break;
        }
        return layout;
    }

    /**
     * Turns a broadcast result into flipper lines: the raw JSON is parsed into HomeBroadModel and,
     * only when it has content, all current children are replaced by one inflated line per item.
     * It relies on initBoast having stored viewFlipper and broadCastBlock before making the
     * request.
     */
    private void homeBroadLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            HomeBroadModel homeBroadModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeBroadModel.class);
            if (homeBroadModel != null && homeBroadModel.getContent() != null && !homeBroadModel.getContent().isEmpty()) {
                viewFlipper.removeAllViews();
                // After removeAllViews the count is 0, so the tags run 0 to n-1, which is what the
                // reload check in initBoast compares against.
                int childCount = viewFlipper.getChildCount();
                for (int i = 0; i < homeBroadModel.getContent().size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_home_top_flipper, null, false);
                    HomeBroadModel.Content content = homeBroadModel.getContent().get(i);
                    TextView awardText = view.findViewById(R.id.awardText);
                    awardText.setText(content.getCoinStr());
                    // An empty or malformed keyword color is caught and the text keeps its
                    // default color.
                    try {
                        // Every line uses the same keyword color from the broadcast block.
                        awardText.setTextColor(Color.parseColor(broadCastBlock.getKeywordColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TextView userInfo = view.findViewById(R.id.userInfo);
                    userInfo.setText(content.getInfo());
                    // The integer tag is read back by the flip animation listener in initBoast.
                    view.setTag(childCount + i);
                    viewFlipper.addView(view);
                }
            }
        }
    }

    /**
     * Receives broadcast results while holding the adapter only weakly; a result that arrives
     * after the adapter has been collected is dropped.
     */
    private static class HomeBroadListener implements ITaskListener {
        WeakReference<HomeCategoryAllAdapter> wr;

        public HomeBroadListener(HomeCategoryAllAdapter adapter) {
            wr = new WeakReference<>(adapter);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().homeBroadLogic(result);
            }
        }
    }

    /**
     * Runs the deferred header builds: codes 0 to 5 select initRealSale2, initViewByAuto,
     * initCustomArea, initNewUserBannerByAuto, initGoodsSale and initBoast, each with the holder
     * from msg.obj and the row stored in the matching field.
     */
    private void handLogic(Message msg) {
        switch (msg.what) {
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) msg.obj;
                initRealSale2(holder, realData);
            }
            break;
            case 1: {
                BaseViewHolder holder = (BaseViewHolder) msg.obj;
                initViewByAuto(holder, firstBannerData);
            }
            break;
            case 2: {
                BaseViewHolder holder = (BaseViewHolder) msg.obj;
                initCustomArea(holder, customData);
            }
            break;
            case 3: {
                BaseViewHolder holder = (BaseViewHolder) msg.obj;
                initNewUserBannerByAuto(holder, newUserData);
            }
            break;
            case 4: {
                BaseViewHolder holder = (BaseViewHolder) msg.obj;
                initGoodsSale(holder, secData);
            }
            break;
            case 5: {
                BaseViewHolder holder = (BaseViewHolder) msg.obj;
                initBoast(holder, marData);
            }
            break;
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built the adapter; the weak reference lets messages that run after the adapter is gone
     * do nothing.
     */
    private static class HomeHandler extends Handler {
        WeakReference<HomeCategoryAllAdapter> w;

        public HomeHandler(HomeCategoryAllAdapter adapter) {
            w = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (w != null && w.get() != null) {
                w.get().handLogic(msg);
            }
        }
    }

    /**
     * One list row. The type decides which payload is read: the header types use topContent,
     * ITEM_GOODS and ITEM_GOODS_SPECIAL use singleGoodsModel, ITEM_BAN uses bannerModel, and the
     * goods title row reads none of them.
     */
    public static class Data {
        /**
         * 类型
         */
        private int type;
        private HomeTopModel topContent;
        private SingleGoodsModel singleGoodsModel;
        private BannerModel bannerModel;

        public Data() {
        }

        /**
         * Header rows carry the top content; goods and brand-ad rows need the matching setter for
         * their payload.
         */
        public Data(int type, HomeTopModel topContent) {
            this.type = type;
            this.topContent = topContent;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public HomeTopModel getTopContent() {
            return topContent;
        }

        public void setTopContent(HomeTopModel topContent) {
            this.topContent = topContent;
        }

        public SingleGoodsModel getSingleGoodsModel() {
            return singleGoodsModel;
        }

        public void setSingleGoodsModel(SingleGoodsModel singleGoodsModel) {
            this.singleGoodsModel = singleGoodsModel;
        }

        public BannerModel getBannerModel() {
            return bannerModel;
        }

        public void setBannerModel(BannerModel bannerModel) {
            this.bannerModel = bannerModel;
        }
    }
}
