/*
 * Shows a paged list of real-time sale goods under a header that holds a countdown. doGetData asks
 * for page mPage, and doCompelt parses the JSON into mRealGoods and data, switches load-more on or
 * off, and redraws the list. The adapter lays out the rows as follows: row 0 is the header, rows 1
 * to 10 show the first ten goods one per row as a ranking, later rows show two goods each, and the
 * last row is a loading footer. Binding the header starts or updates a countdown registered with
 * the shared CountdownHelper; when it reaches zero the list reloads from page 1. onDestroy
 * unregisters the countdown and cuts the listener's link to the activity.
 */
package cn.cyteza.youquan.ui.sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.Const;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.home.RealTimeGood;
import cn.cyteza.youquan.model.home.RealTimeGoodsModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.BaseListActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.IconfontTextView;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RealTimeSaleActivity extends BaseListActivity {
    /**
     * Same instance as this, kept so anonymous click listeners and inflaters can reach the outer
     * activity.
     */
    private RealTimeSaleActivity activity = this;
    /**
     * Every good loaded so far across pages, in server order; indexes 0 to 9 feed the ranking rows
     * and indexes 10 and up are drawn two per grid row.
     */
    private List<RealTimeGood> mRealGoods = new ArrayList<RealTimeGood>();
    /**
     * One-based page number that doDGetData requests next; onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    private int mPage = 1;
    /**
     * Compared with the size of each returned page: a page with fewer than 20 goods is treated as
     * the last one.
     */
    private int mPageSize = 20;
    private BaseActivity.ModelAdapter mGoodsAdapter;
    private XListView goodsList;
    /**
     * Content of the last successful response; initTime reads the countdown time from it.
     */
    private RealTimeGoodsModel.RealTimeGoodContent data;
    /**
     * Created on the first header bind and set back to null when the countdown expires or the
     * activity is destroyed.
     */
    private CountdownBean countdownBean;

    /**
     * Digit and unit views of the most recently inflated header, assigned in initHeaderView and
     * handed to the CountdownBean.
     */
    private TextView firstHour, secondHour, firstMin, secondMin, firstSec, secondSec;
    private TextView hourUnit, minUnit, secondsUnit;
    private LinearLayout countDown;

    /**
     * Holder of the row currently being bound; each drawItemView call replaces it, either with a
     * new one or with the recycled view's tag.
     */
    private ViewHolder mHolder;
    private Toolbar toolBar;
    private CDListener mCDListener;

    /**
     * View-type values must stay within 0 to 3, because getFunViewTypeCount reports four types.
     */
    private static final int ITEM_ITEM = 0;
    private static final int ITEM_GRID = 1;
    private static final int ITEM_END = 2;
    private static final int ITEM_TOP = 3;
    /**
     * Pixel sizes set in init: dp25 is the title indent used when the free-shipping badge is
     * shown, and dp4 is the image corner radius.
     */
    private int dp25, dp4;
    /**
     * transformAll rounds all four corners and is used for ranking images; transformTop rounds
     * only the top corners and is used for grid cards.
     */
    private Transformation<Bitmap> transformAll;
    private Transformation<Bitmap> transformTop;

    /**
     * Launches the screen with no extras; all of its content comes from the request made in
     * doGetData.
     */
    public static void startSelf(Context context) {
        context.startActivity(new Intent(context, RealTimeSaleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the header with no parent and stores its nine digit and unit views in fields so
     * that initTime can pass them to a CountdownBean. All nine start GONE, and initTime only makes
     * the countDown container visible.
     */
    private View initHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_real_time_sale, null);

        firstHour = view.findViewById(R.id.firstHour);
        secondHour = view.findViewById(R.id.secondHour);
        hourUnit = view.findViewById(R.id.hourUnit);
        firstMin = view.findViewById(R.id.firstMin);
        secondMin = view.findViewById(R.id.secondMin);
        minUnit = view.findViewById(R.id.minUnit);
        firstSec = view.findViewById(R.id.firstSec);
        secondSec = view.findViewById(R.id.secondSec);
        secondsUnit = view.findViewById(R.id.secondsUnit);
        countDown = view.findViewById(R.id.countDown);

        firstHour.setVisibility(View.GONE);
        secondHour.setVisibility(View.GONE);
        hourUnit.setVisibility(View.GONE);
        firstMin.setVisibility(View.GONE);
        secondMin.setVisibility(View.GONE);
        minUnit.setVisibility(View.GONE);
        firstSec.setVisibility(View.GONE);
        secondSec.setVisibility(View.GONE);
        secondsUnit.setVisibility(View.GONE);

        return view;
    }

    @Override
    protected void init() {
        // Converts dp to pixels once here, so binding rows does no per-row unit conversion.
        dp25 = DensityUtil.dip2px(this, 25);
        dp4 = DensityUtil.dip2px(this, 4);
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
        transformTop = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.TOP));
        TextView title = (TextView) getViewId(R.id.title);
        title.setText(mResources.getString(R.string.real_sale));
        getViewId(R.id.closed).setOnClickListener(activity);
        goodsList = (XListView) getViewId(R.id.goodsList);
        mGoodsAdapter = new ModelAdapter();
        goodsList.setAdapter(mGoodsAdapter);
        // Load-more stays off until a full page arrives in doCompelt; pull-to-refresh is on from
        // the start.
        goodsList.setPullLoadEnable(false);
        goodsList.setPullRefreshEnable(true);
        goodsList.setXListViewListener(this);
        goodsList.setDivider(null);

        // One listener is created for the activity's lifetime and reattached by every initTime
        // call.
        mCDListener = new CDListener(this);

        toolBar = (Toolbar) getViewId(R.id.toolBar);
        // Dark status-bar icons exist only from API 23; below that 0.7 is passed as the second
        // argument instead of 0.
        ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f : 0.0f)
                .statusBarColor(R.color._f8f8f8).init();

        ViewHelper.onTagClick("YQ03");
    }

    @Override
    protected void doGetData(int type) {
        // The type argument is ignored, and the page sent is whatever mPage holds; the response
        // arrives in doCompelt through the listener.
        HomeLogic.reqRealSals(mPage, ListenerFactory.createListener(this), this);
    }

    @Override
    public void doCompelt(ResultData result) {
        // Cleared first so that a failed or empty response still lets the next onLoadMore run.
        isLoadNextData = false;
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            RealTimeGoodsModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), RealTimeGoodsModel.class);
            // Kept in a field so the next header bind shows this response's countdown time.
            data = model.getContent();
            List<RealTimeGood> content = data.getList();
            // A refresh (loadType 2) or a first page replaces the list; any other page is
            // appended.
            if (loadType == 2 || mPage == 1) {
                mRealGoods.clear();
            }

            if (content != null && !content.isEmpty()) {
                mRealGoods.addAll(content);
                // For example, 20 returned goods may mean more pages exist, so load-more is
                // enabled; 13 returned goods mark the last page, so isMoreData becomes true and
                // load-more is disabled.
                if (content.size() < mPageSize) {
                    isMoreData = true;
                    goodsList.setPullLoadEnable(false);
                } else {
                    isMoreData = false;
                    goodsList.setPullLoadEnable(true);
                }
            } else {
                isMoreData = true;
                goodsList.setPullLoadEnable(false);
            }

            loadEnd();
        } else {
            // On a null or empty response the goods already shown are kept, but further paging is
            // switched off.
            goodsList.setPullLoadEnable(false);
            loadEnd();
        }
    }

    /**
     * Runs on every header bind. The bean is built and registered with CountdownHelper only once;
     * later calls just overwrite its time, type and listener with values from the latest data.
     * Nothing happens before the first response has set data.
     */
    private void initTime() {
        if (data != null) {
            long time = data.getLastTime();
            if (countdownBean == null) {
                countdownBean = new CountdownBean(firstHour, secondHour, hourUnit, firstMin, secondMin, minUnit,
                        firstSec, secondSec, secondsUnit);
                CountdownHelper.instance().setCountdownNum(countdownBean);
            }
            countdownBean.setTime(time);
            countdownBean.setType(2);
            countdownBean.setCountDownListener(mCDListener);
            countDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int showView() {
        return R.layout.activity_real_time_sale;
    }

    @Override
    public void onRefresh() {
        // Starting again at page 1 with loadType 2 makes doCompelt clear the old goods; isMoreData
        // is reset so the footer shows the spinner while the request runs.
        mPage = 1;
        loadType = 2;
        isMoreData = false;
        doGetData(0);
    }

    @Override
    public void onLoadMore() {
        // Goes on only when isMoreData is false (more pages may exist) and no next-page request is
        // pending; otherwise the scroll trigger is ignored.
        if (!(!isMoreData && !isLoadNextData)) {
            return;
        }
        // Set before the request so that repeated scroll triggers cannot ask for the same page
        // twice; doCompelt clears it.
        isLoadNextData = true;
        loadType = 1;
        mPage++;
        doGetData(0);
    }

    /**
     * Stops both indicators, whichever one was running, then rebinds every row from mRealGoods.
     */
    private void loadEnd() {
        goodsList.stopRefresh();
        goodsList.stopLoadMore();
        mGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * 单个商品展示
     *
     * @param holder
     * @param view
     * @param position
     * @param parent
     * @return
     */
    private View drawHorizontalItem(final ViewHolder holder, View view, final int position, ViewGroup parent) {
        // The position here is already an index into mRealGoods, because drawItemView subtracted
        // the header row.
        drawViewData(holder, view, position);
        return view;
    }

    /**
     * 获取ListView总行数
     *
     * @return
     */
    @Override
    protected int getFunCount() {
        // The row count is one header, up to ten ranking rows, one grid row per two remaining
        // goods rounded up, and one footer. An empty list yields only the header row.
        if (mRealGoods == null || mRealGoods.isEmpty()) {
            listCount = 1;
        } else {
            if (mRealGoods.size() <= 10) {
                listCount = mRealGoods.size() + 2;
            } else {
                // For example, 15 goods leave 5 extra, which is odd, so the count is 2 + 1 + 10 +
                // 2 = 15 rows. 14 goods leave 4 extra, which is even, so the count is 2 + 2 + 10 =
                // 14 rows. 7 goods give 7 + 2 = 9 rows.
                boolean isEven = (mRealGoods.size() - 10) % 2 == 0; //true偶数 false奇数
                if (isEven) {
                    listCount = (mRealGoods.size() - 10) / 2 + 2 + 10;           //封面+footer
                } else {
                    listCount = (mRealGoods.size() - 10) / 2 + 1 + 10 + 2;       //封面+footer
                }
            }
        }
        return listCount;
    }

    @Override
    protected int getFunViewTypeCount() {
        // Matches the four ITEM_ constants; the list recycles a view only into a row of the same
        // type.
        return 4;
    }

    /**
     * 0横排list 1竖排list 2底部加载状态 3Header
     *
     * @param position
     * @return
     */
    @Override
    protected int getFunItemViewType(int position) {
        // The checks run in order: header, then footer, then grid. With listCount 15, row 0 is the
        // header, row 14 is the footer, rows 11 to 13 are grid rows and rows 1 to 10 are ranking
        // rows. With an empty list, listCount is 1, so row 0 counts as the header and not the
        // footer.
        return position == 0 ? ITEM_TOP : (((listCount - 1) == position) ? 2 : (position > 10 ? ITEM_GRID : ITEM_ITEM));
    }

    @Override
    protected View drawItemView(int position, View view, ViewGroup parent) {
        int viewType = getFunItemViewType(position);
        // A recycled view always comes from a row of the same type, so its tagged holder holds the
        // fields of the matching layout.
        if (view == null) {
            mHolder = new ViewHolder();
            switch (viewType) {
                case ITEM_ITEM:
                    // Layout for a single ranked good; only this layout fills the rank badge,
                    // divider and whole-row container fields.
                    view = LayoutInflater.from(activity).inflate(R.layout.item_search_result_new, parent, false);
                    mHolder.goodsImg = (ImageView) view.findViewById(R.id.goodsImg);
                    mHolder.iconLevel = (ImageView) view.findViewById(R.id.iconLevel);
                    mHolder.iconLevelNum = (TextView) view.findViewById(R.id.iconLevelNum);
                    mHolder.iconLevelNumTen = (TextView) view.findViewById(R.id.iconLevelNumTen);
                    mHolder.goodsTitle = (TextView) view.findViewById(R.id.goodsTitle);
                    mHolder.platForm = (IconfontTextView) view.findViewById(R.id.platForm);
                    mHolder.platFormPrice = (TextView) view.findViewById(R.id.platFormPrice);
                    mHolder.price = (TextView) view.findViewById(R.id.price);
                    mHolder.salesNum = (TextView) view.findViewById(R.id.salesNum);
                    mHolder.couponPrice = (TextView) view.findViewById(R.id.couponPrice);
                    mHolder.couponValue = (TextView) view.findViewById(R.id.couponValue);
                    mHolder.bottomDivide = (View) view.findViewById(R.id.bottomDivide);
                    mHolder.horizontallview = (LinearLayout) view.findViewById(R.id.container);
                    mHolder.deliveryFree = view.findViewById(R.id.delivery_free);
                    mHolder.awardText = view.findViewById(R.id.awardText);

                    break;
                case ITEM_GRID:
                    // Layout with two cards side by side; each half has its own set of fields with
                    // the suffix 2.
                    view = LayoutInflater.from(activity).inflate(R.layout.item_subcat_vertical_left_goods_right_goods, parent, false);
                    mHolder.goodsImg = (ImageView) view.findViewById(R.id.goodsImg);
                    mHolder.iconLevel = (ImageView) view.findViewById(R.id.iconLevel);
                    mHolder.goodsTitle = (TextView) view.findViewById(R.id.goodsTitle);

                    mHolder.price = (TextView) view.findViewById(R.id.price);
                    mHolder.salesNum = (TextView) view.findViewById(R.id.salesNum);
                    mHolder.couponPrice = (TextView) view.findViewById(R.id.couponPrice);
                    mHolder.couponValue = (TextView) view.findViewById(R.id.couponValue);
                    mHolder.deliveryFree = view.findViewById(R.id.delivery_free);

                    mHolder.goodsImg2 = (ImageView) view.findViewById(R.id.goodsImg2);
                    mHolder.iconLevel2 = (ImageView) view.findViewById(R.id.iconLevel2);
                    mHolder.goodsTitle2 = (TextView) view.findViewById(R.id.goodsTitle2);
                    mHolder.price2 = (TextView) view.findViewById(R.id.price2);
                    mHolder.salesNum2 = (TextView) view.findViewById(R.id.salesNum2);
                    mHolder.couponPrice2 = (TextView) view.findViewById(R.id.couponPrice2);
                    mHolder.couponValue2 = (TextView) view.findViewById(R.id.couponValue2);
                    mHolder.deliveryFree2 = view.findViewById(R.id.delivery_free2);
                    mHolder.awardText2 = view.findViewById(R.id.awardText2);
                    mHolder.awardText = view.findViewById(R.id.awardText);
                    mHolder.normalLinear = view.findViewById(R.id.normalLinear);
                    mHolder.normalLinear2 = view.findViewById(R.id.normalLinear2);
                    break;
                case ITEM_END:
                    view = inflater.inflate(R.layout.list_bom_load, parent, false);
                    mHolder.loading = (ImageView) view.findViewById(R.id.loading);
                    mHolder.tipContent = (TextView) view.findViewById(R.id.tx_notip);
                    break;
                case ITEM_TOP:
                    // The header's holder stays empty; its views live in activity fields set by
                    // initHeaderView.
                    view = initHeaderView();
                    break;
            }
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        switch (viewType) {
            case ITEM_ITEM:
                // Subtracting one skips the header row, so row 1 binds good 0.
                view = drawHorizontalItem(mHolder, view, position - 1, parent);
                break;
            case ITEM_GRID:
                // Passes the row index minus the header; drawVerticalItem turns it into the
                // indexes of two goods.
                view = drawVerticalItem(mHolder, view, position - 1, parent);
                break;
            case ITEM_END:
                // Only a footer holder has tipContent set; holders of the other layouts leave it
                // null.
                if (mHolder.tipContent != null) {
                    // isMoreData is true once a short or empty page has arrived, so the footer
                    // shows the tip text and stops the spinner; otherwise the spinner runs.
                    if (isMoreData) {
                        mHolder.tipContent.setVisibility(View.VISIBLE);
                        mHolder.loading.setVisibility(View.GONE);
                        mHolder.loading.clearAnimation();
                    } else {
                        mHolder.tipContent.setVisibility(View.GONE);
                        mHolder.loading.setVisibility(View.VISIBLE);
                        loadAnim(mHolder.loading);
                    }
                }
                break;
            case ITEM_TOP:
                // Each rebind of the header refreshes the countdown from the latest response.
                initTime();
                break;
        }

        return view;
    }

    /**
     * Binds one good chosen by its index. Indexes below 10 fill a ranking row, even indexes from
     * 10 fill the left card of a grid row, and odd indexes from 10 fill the right card. The same
     * holder receives both halves in turn.
     */
    @SuppressLint("SetTextI18n")
    private void drawViewData(final ViewHolder holder, View view, final int position) {
        // Guards the second good of the last grid row when the good count is odd. When that good
        // is missing, nothing is drawn and that half is hidden.
        if (position + 1 > mRealGoods.size()) {
            if (position >= 10 && position % 2 != 0) {
                holder.normalLinear2.setVisibility(View.INVISIBLE);
            }
            return;
        }
        if (position >= 10 && position % 2 != 0) {
            final RealTimeGood realTimeGood = mRealGoods.get(position);
            holder.normalLinear2.setVisibility(View.VISIBLE);

            // The badge's visibility and background are both set each time, so a recycled card
            // never keeps the previous good's badge.
            holder.deliveryFree2.setVisibility(realTimeGood.isPostFree() ? View.VISIBLE : View.GONE);
            if (realTimeGood.isPostFree()) {
                holder.deliveryFree2.setBackgroundResource(R.drawable.delivery_free);
            } else {
                holder.deliveryFree2.setBackgroundResource(0);
            }

            holder.awardText2.setText(realTimeGood.getRewardCoinText());

            GlideRequestOptionHelper.bindUrl(holder.goodsImg2, realTimeGood.getItemMainImg(),
                    activity, 2, null, transformTop);
            // When the free-shipping badge is shown, the title's first line is indented by dp25.
            RichTextViewUtil.indentText(holder.goodsTitle2, realTimeGood.getItemName(), this,
                    realTimeGood.isPostFree() ? dp25 : 0);

            holder.price2.setText(realTimeGood.getItemPrice());
            holder.salesNum2.setText(realTimeGood.getItemMonthSale() + "人购买");

            RichTextViewUtil.setTextSize(holder.couponPrice2, realTimeGood.getCouponPrice(), this);

            holder.couponValue2.setText(realTimeGood.getCouponValueNum() + "元券");
            holder.couponValue2.setBackgroundResource(R.drawable.bg_coupon_number);

            // A new listener is attached on every bind, so the tap opens the good currently bound
            // to this card; it passes the product id and coupon type to clickToJump with 3.
            holder.normalLinear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpModel jump = new JumpModel();
                    jump.setProductId(realTimeGood.getProductId());
                    jump.setCouponType(realTimeGood.getCouponType());
                    activity.clickToJump(jump, 3);
                }
            });

        } else {
            // 前10个制作排行榜
            final RealTimeGood realTimeGood = mRealGoods.get(position);
            if (realTimeGood.isPostFree()) {
                holder.deliveryFree.setVisibility(View.VISIBLE);
                holder.deliveryFree.setBackgroundResource(R.drawable.delivery_free);
            } else {
                holder.deliveryFree.setVisibility(View.GONE);
                holder.deliveryFree.setBackgroundResource(0);
            }
            RichTextViewUtil.indentText(holder.goodsTitle, realTimeGood.getItemName(), this,
                    realTimeGood.isPostFree() ? dp25 : 0);
            holder.price.setText(realTimeGood.getItemPrice());
            holder.salesNum.setText(realTimeGood.getItemMonthSale() + "人购买");

            RichTextViewUtil.setTextSize(holder.couponPrice, realTimeGood.getCouponPrice(), activity);

            holder.couponValue.setBackgroundResource(R.drawable.bg_coupon_number);
            // Ranking rows show the bare coupon value and round all image corners; left grid cards
            // add the 元券 suffix and round only the top corners.
            if (position < 10) {
                holder.couponValue.setText(realTimeGood.getCouponValueNum());
                holder.awardText.setText(realTimeGood.getRewardCoinText());

                GlideRequestOptionHelper.bindUrl(holder.goodsImg, realTimeGood.getItemMainImg(),
                        activity, 2, null, transformAll);
            } else {
                holder.couponValue.setText(realTimeGood.getCouponValueNum() + "元券");
                holder.awardText.setText(realTimeGood.getRewardCoinText());
                GlideRequestOptionHelper.bindUrl(holder.goodsImg, realTimeGood.getItemMainImg(),
                        activity, 2, null, transformTop);
            }

            // Rank badge: indexes 0 to 2 use images from Const.LEVEL, indexes 3 to 8 show the
            // number index + 1 (index 4 shows 5), and index 9 shows 10 in a separate view. Grid
            // indexes never reach this block, and the grid layout has no such views.
            if (position < 3) {
                GlideRequestOptionHelper.bindSource(holder.iconLevel, Const.LEVEL[position], activity, 2);
                holder.iconLevel.setVisibility(View.VISIBLE);
                holder.iconLevelNum.setVisibility(View.GONE);
                holder.iconLevelNumTen.setVisibility(View.GONE);
            } else if (position < 9) {
                holder.iconLevelNum.setBackgroundResource(R.drawable.num_more);
                holder.iconLevelNum.setText("" + (position + 1));
                holder.iconLevelNum.setVisibility(View.VISIBLE);
                holder.iconLevel.setVisibility(View.GONE);
                holder.iconLevelNumTen.setVisibility(View.GONE);
            } else if (position == 9) {
                holder.iconLevelNumTen.setText("10");
                holder.iconLevelNumTen.setVisibility(View.VISIBLE);
                holder.iconLevel.setVisibility(View.GONE);
                holder.iconLevelNum.setVisibility(View.GONE);
            }

            // The divider is hidden under the tenth ranked good, where the ranking block ends.
            if (position < 10) {
                if (position == 9) {
                    holder.bottomDivide.setVisibility(View.GONE);
                } else {
                    holder.bottomDivide.setVisibility(View.VISIBLE);
                }
            }

            // Grid left cards listen on their own card area, while ranking rows listen on the
            // whole row container.
            if (position >= 10) {
                holder.normalLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpModel jump = new JumpModel();
                        jump.setProductId(realTimeGood.getProductId());
                        jump.setCouponType(realTimeGood.getCouponType());
                        activity.clickToJump(jump, 3);
                    }
                });
            } else {
                holder.horizontallview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpModel jump = new JumpModel();
                        jump.setProductId(realTimeGood.getProductId());
                        jump.setCouponType(realTimeGood.getCouponType());
                        activity.clickToJump(jump, 3);
                    }
                });
            }
        }
    }

    /**
     * Each grid row shows two goods. Row index p, which is at least 10, binds goods 2p − 10 and 2p
     * − 9. For example, p = 10 binds goods 10 and 11, and p = 11 binds goods 12 and 13.
     */
    private View drawVerticalItem(ViewHolder holder, View view, final int position, ViewGroup parents) {
        if (position >= 10) {
            drawViewData(holder, view, position * 2 - 10);
            drawViewData(holder, view, position * 2 - 10 + 1);
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the shared helper before the activity goes away, so no further ticks
        // are sent for this screen.
        if (countdownBean != null) {
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = null;
        }
        if (mCDListener != null) {
            mCDListener.release();
            mCDListener = null;
        }
        super.onDestroy();
    }

    /**
     * One holder type serves all four layouts; only the fields found in the inflated layout are
     * set, and the rest stay null.
     */
    public static class ViewHolder {
        public ImageView goodsImg;
        public ImageView iconLevel;
        private TextView iconLevelNum;
        private TextView iconLevelNumTen;
        public TextView goodsTitle;
        public IconfontTextView platForm;
        public TextView platFormPrice;
        public TextView platFormPrice2;
        public TextView price;
        public TextView price2;
        public TextView salesNum;
        public TextView salesNum2;
        public TextView couponPrice;
        public TextView couponPrice2;
        public TextView couponValue;
        public TextView couponValue2;
        public ImageView loading;
        public TextView tipContent;
        private View bottomDivide;

        private ImageView deliveryFree;

        private LinearLayout horizontallview;

        public ConstraintLayout normalLinear;
        public ConstraintLayout normalLinear2;

        public ImageView goodsImg2;
        public ImageView iconLevel2;
        public TextView goodsTitle2;
        private LinearLayout firstItem, secondItem;

        private ImageView deliveryFree2;


        private TextView awardText, awardText2;
    }

    /**
     * When the countdown reaches zero the list reloads, and the finished bean is removed from the
     * shared helper so it stops ticking. A later header bind builds and registers a new one with
     * the new time.
     */
    private void countLogic(long time) {
        if (time <= 0) {
            onRefresh();
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = null;
        }
    }

    /**
     * Holds the activity only weakly, so the helper's reference to this listener does not keep a
     * destroyed activity alive; release drops even that reference.
     */
    private static class CDListener implements CountdownBean.CountDownListener {
        WeakReference<RealTimeSaleActivity> activityRef;

        public CDListener(RealTimeSaleActivity activity) {
            activityRef = new WeakReference<RealTimeSaleActivity>(activity);
        }

        public void release() {
            activityRef = null;
        }

        @Override
        public void countDown(long time) {
            // Once release has run or the activity has been collected, ticks are ignored.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().countLogic(time);
            }
        }
    }
}
