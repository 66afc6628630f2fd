/*
 * Shows a paged list of limited-time sale goods under a countdown header, inside a list fragment.
 * doGetData requests a page through HomeLogic; doCompelt parses the JSON into LimitSaleModel,
 * clears the goods on a refresh or first page, appends the new goods, starts the countdown once
 * and decides whether load-more stays on. The adapter draws one row per good plus a final footer
 * row, and each row shows either sale progress or, for the NEXT list type, a remind toggle. When
 * the weakly held CDListener reports a time of zero or less, the countdown is dropped, the
 * activity's previous list is refreshed and this list reloads from page one.
 */
package cn.cyteza.youquan.ui.sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.home.LimitSaleGoods;
import cn.cyteza.youquan.model.home.LimitSaleGoodsContent;
import cn.cyteza.youquan.model.home.LimitSaleModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.fragment.BaseFragment;
import cn.cyteza.youquan.view.fragment.BaseListFragment;
import cn.cyteza.youquan.view.list.XListView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购页面
 */
public class SalesFragment extends BaseListFragment {
    /**
     * Goods of every loaded page in order; cleared on refresh or page 1 and appended per page, and
     * its size plus one gives the adapter's row count.
     */
    private List<LimitSaleGoods> mSaleGoods;//商品列表
    /**
     * Set once by initTime and registered with CountdownHelper; null means no countdown is held
     * here, which lets the next response start one.
     */
    private CountdownBean countdownBean;//活动开抢倒计时
    /**
     * Created once in init and handed to each countdown created here; it holds this fragment only
     * weakly.
     */
    private CDListener mCDListener;
    /**
     * Pull-to-refresh is turned on in init; load-more is switched on or off by doCompelt from the
     * size of each page.
     */
    private XListView salesList;//商品列表
    //时间
    private TextView firstHour;
    private TextView secondHour;
    private TextView firstMin;
    private TextView secondMin;
    private TextView firstSec;
    private TextView secondSec;
    /**
     * The unit layouts are handed to CountdownBean together with the six digit views, so all eight
     * must be looked up before initTime runs.
     */
    private LinearLayout hourUnit;
    private LinearLayout minUnit;
    //标记商品条目还是底部条目
    private final int ITEM_ITEM = 0, ITEM_END = 1;
    //头view
    private LinearLayout listHeader;
    //标记列表类型
    private int mFragType = CURRENT;
    /**
     * Its row count, view types and rows come from getFunCount, getFunViewTypeCount and
     * drawItemView.
     */
    private BaseFragment.ModelAdapter mAdapter;
    /**
     * Holder of the row being bound, reassigned on every drawItemView call; drawSaleItemView also
     * reads the coupon views through this field.
     */
    private ViewHolder mHolder;
    //控制页码
    private int mPage = 1;
    //控制每页大小
    private final int mPageSize = 20;

    /**
     * Made visible in viewShow.
     */
    private LinearLayout container;

    /**
     * Both constructors pass straight to BaseListFragment; views are looked up later, in init.
     */
    public SalesFragment(Context context) {
        super(context);
    }

    public SalesFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        // The list exists before the adapter is attached, so the first getFunCount sees an empty
        // list and reports 0 rows.
        mSaleGoods = new ArrayList<>();
        mCDListener = new CDListener(this);
        container = (LinearLayout) getViewId(R.id.fragmentContainer);
        salesList = (XListView) getViewId(R.id.goodsList);
        // Load-more starts off; doCompelt turns it on only after a full page of 20 goods arrives.
        salesList.setPullLoadEnable(false);
        salesList.setPullRefreshEnable(true);
        // This fragment receives onRefresh and onLoadMore from the list.
        salesList.setXListViewListener(this);
        mAdapter = new ModelAdapter();
        salesList.setAdapter(mAdapter);
        listHeader = (LinearLayout) getViewId(R.id.listHeader);
        // The countdown views must be found here, before any response reaches initTime.
        initCountDownTime();
    }

    /**
     * count down
     */
    private void initCountDownTime() {
        // Only looks up the views; nothing counts down until a response carries a time.
        firstHour = (TextView) getViewId(R.id.firstHour);
        secondHour = (TextView) getViewId(R.id.secondHour);
        firstMin = (TextView) getViewId(R.id.firstMin);
        secondMin = (TextView) getViewId(R.id.secondMin);
        firstSec = (TextView) getViewId(R.id.firstSec);
        secondSec = (TextView) getViewId(R.id.secondSec);
        hourUnit = (LinearLayout) getViewId(R.id.hourUnit);
        minUnit = (LinearLayout) getViewId(R.id.minUnit);
    }

    /**
     * The countdown is created only once. Later calls while countdownBean is set ignore the new
     * time until releaseRes() or countLogic() clears it.
     */
    private void initTime(long time) {
        if (countdownBean == null) {
            countdownBean = new CountdownBean(firstHour, secondHour, hourUnit, firstMin, secondMin, minUnit, firstSec, secondSec);
            countdownBean.setTime(time);
            countdownBean.setType(1);
            countdownBean.setCountDownListener(mCDListener);
            // Registration hands the bean to CountdownHelper; countLogic acts when the time passed
            // to mCDListener is zero or less.
            CountdownHelper.instance().setCountdownNum(countdownBean);
        }
    }

    @Override
    protected void doGetData(int type) {
        // The type argument is not used; page, page size and list type come from fields, so
        // onRefresh and onLoadMore set mPage and loadType before calling here.
        HomeLogic.reqLimitList(mPage, mPageSize, mFragType, ListenerFactory.createListener(this), activity);
    }

    @Override
    public void doCompelt(ResultData data) {
        // Cleared first so that every exit path, including the error paths below, lets a later
        // onLoadMore send a request again.
        isLoadNextData = false;
        LimitSaleModel saleModel;
        // With no data, or data that does not parse, the page number requested by load-more is
        // restored and the refresh and load-more indicators are stopped.
        if (data == null || StringUtil.isEmpty(data.getOriginalJsonStr())) {
            if (mPage > 1) {
                mPage--;
            }
            loadEnd();
            return;
        }
        saleModel = JsonUtil.toJavaModel(data.getOriginalJsonStr(), LimitSaleModel.class);
        // Unparseable JSON hides the countdown header as well as undoing the page step.
        if (saleModel == null) {
            listHeader.setVisibility(View.GONE);
            if (mPage > 1) {
                mPage--;
            }
            loadEnd();
        } else {
            // A refresh (loadType 2) or page 1 replaces the goods instead of appending; loading
            // page 3 keeps pages 1 and 2 and adds to them.
            if ((loadType == 2 && mSaleGoods != null) ||
                    (mPage == 1 && mSaleGoods != null)) {
                mSaleGoods.clear();
            }
            LimitSaleGoodsContent content = saleModel.getContent();
            if (content != null) {
                listHeader.setVisibility(View.VISIBLE);
                // Assumes the hosting activity is a SalesActivity; the title of the current round
                // is shown there.
                SalesActivity salesActivity = (SalesActivity) activity;
                salesActivity.updateRadioTitle(content.getTitle());
                // initTime ignores this time while a countdown is held, so later pages do not
                // restart it.
                initTime(content.getLastTime());
                // An empty page ends paging: isMoreData set to true means the last page is loaded,
                // and the footer then shows its text instead of the spinner.
                if (content.getSecKillGoodsList().isEmpty()) {
                    isMoreData = true;
                    salesList.setPullLoadEnable(false);
                } else {
                    mSaleGoods.addAll(content.getSecKillGoodsList());
                    // With a page size of 20, a page of 20 goods keeps load-more on, while a page
                    // of 13 marks the last page and turns it off.
                    if (content.getSecKillGoodsList().size() < mPageSize) {
                        isMoreData = true;
                        salesList.setPullLoadEnable(false);
                    } else {
                        isMoreData = false;
                        salesList.setPullLoadEnable(true);
                    }
                }
            }
            loadEnd();
        }

    }

    /**
     * Stops both indicators whichever one was running, then redraws so the footer reflects the new
     * isMoreData.
     */
    private void loadEnd() {
        salesList.stopRefresh();
        salesList.stopLoadMore();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int showView() {
        return R.layout.fragment_sales;
    }

    @Override
    public void onRefresh() {
        // Page 1 with loadType 2 makes doCompelt clear the old goods before adding the new page;
        // countLogic also reloads through here.
        mPage = 1;
        loadType = 2;
        doGetData(0);
    }

    @Override
    public void onLoadMore() {
        // Both flags must be false: isMoreData true means the last page is already shown, and
        // isLoadNextData true means a load-more request is pending. From page 1 this requests page
        // 2.
        if (!isMoreData && !isLoadNextData) {
            isLoadNextData = true;
            mPage++;
            loadType = 1;
            doGetData(0);
        }
    }

    @Override
    public void viewShow() {
        // The null check covers calls made before init has looked the container up.
        if (container != null) {
            container.setVisibility(VISIBLE);
        }
        super.viewShow();
    }

    /**
     * List-type values; mFragType starts at CURRENT and is sent with every request, and only NEXT
     * changes how rows are drawn.
     */
    public static final int PREVIOUS = -1;
    public static final int CURRENT = 0;
    public static final int NEXT = 1;

    /**
     * 显示本页，尚未加载数据时拉取数据
     */
    public void refreshView() {
        setVisibility(VISIBLE);
        if (mSaleGoods == null) {
            doGetData(0);
        }
    }

    /**
     * 组装商品item过程
     *
     * @param holder 条目控件
     * @param view   条目布局
     */
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    private View drawSaleItemView(final ViewHolder holder, View view, final int position, final ViewGroup viewGroup) {
        // Only Resources.NotFoundException is caught; any other exception while drawing
        // propagates.
        try {
            // position must be below the list size; the extra last position is the footer and is
            // drawn by drawItemView, not here.
            if (mSaleGoods != null && !mSaleGoods.isEmpty() && mSaleGoods.get(0) != null) {
                final LimitSaleGoods limitSaleGoods = mSaleGoods.get(position);
                Glide.with(activity)
                        .load(limitSaleGoods.getItemMainImg())
                        .apply(GlideRequestOptionHelper.getDefaultOption(2))
                        .into(holder.goodsImg);
                // A percent of exactly 100 marks the good as sold out: the overlay shows, prices
                // turn grey, coupon views are disabled and a click shows a toast instead of
                // jumping.
                final boolean isSaleOver = limitSaleGoods.getPercent() == 100;
                //售完蒙层
                holder.salesOver.setVisibility(isSaleOver ? View.VISIBLE : View.GONE);
                //劵后金额
                holder.couponPrice.setTextColor(activity.getResources().getColor(isSaleOver ? R.color._666666 : R.color.priceColor));
                //单位
                holder.priceUnit.setTextColor(activity.getResources().getColor(isSaleOver ? R.color._666666 : R.color.priceColor));
                //券面值背景
                holder.couponBgLinear.setEnabled(!isSaleOver);
                //券面值
                holder.couponValue.setEnabled(!isSaleOver);
                //券单位
                holder.couponUnit.setEnabled(!isSaleOver);
                holder.couponText.setActivated(!isSaleOver);

                //商品名
                holder.title.setText(limitSaleGoods.getItemName());
                //原价
                holder.salePrice.setText("" + limitSaleGoods.getItemPrice());


                // The NEXT list shows stock and a remind button in place of the progress bar, and
                // hides the sold-out overlay set above.
                if (mFragType == NEXT) {
                    holder.onSales.setVisibility(View.GONE);
                    holder.nextSales.setVisibility(View.VISIBLE);
                    holder.salesOver.setVisibility(View.GONE);
                    holder.repertory.setText(String.format(getResources().getString(R.string.repertory), "" + limitSaleGoods.getRemain()));
                    if (limitSaleGoods.isRemind()) {
                        holder.remainMe.setBackgroundResource(R.drawable.bg_cancel_remain_me);
                        holder.remainMe.setText(getResources().getString(R.string.cancel_remain_me));
                    } else {
                        holder.remainMe.setText(getResources().getString(R.string.remain_me));
                        holder.remainMe.setBackgroundResource(R.drawable.bg_remain_me);
                    }
                    // Sends 1 to turn a reminder on when the good has none and 0 to turn it off;
                    // the flag and button change only on code 200, so a failed request leaves both
                    // as they were.
                    holder.remainMe.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HomeLogic.reqLimitSaleNotice(limitSaleGoods.getId(), limitSaleGoods.isRemind() ? 0 : 1, new ITaskListener() {
                                @Override
                                public void taskFinished(ResultData result) {
                                    BaseModel baseModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
                                    if (baseModel != null) {
                                        if (baseModel.getCode() == 200) {
                                            if (!limitSaleGoods.isRemind()) {
                                                limitSaleGoods.setRemind(true);
                                                holder.remainMe.setBackgroundResource(R.drawable.bg_cancel_remain_me);
                                                holder.remainMe.setText(getResources().getString(R.string.cancel_remain_me));
                                                holder.remainMe.setTextColor(getResources().getColor(R.color._8e8e8e));
                                            } else {
                                                limitSaleGoods.setRemind(false);
                                                holder.remainMe.setText(getResources().getString(R.string.remain_me));
                                                holder.remainMe.setBackgroundResource(R.drawable.bg_remain_me);
                                                holder.remainMe.setTextColor(getResources().getColor(R.color.priceColor));
                                            }
                                        }
                                    }
                                }
                            }, activity);

                        }
                    });
                } else {
                    holder.onSales.setVisibility(View.VISIBLE);
                    holder.nextSales.setVisibility(View.GONE);
                    // A percent of 0 draws an empty bar with no filled part.
                    final boolean isNoSale = limitSaleGoods.getPercent() == 0;
                    if (isSaleOver) {
                        //售卖达成率
                        holder.bg.setBackgroundResource(R.drawable.bg_rate_full);
                        holder.rateTip.setText(String.format(getResources().getString(R.string.rate), limitSaleGoods.getPercent()) + "%");
                        holder.rateTip.setTextColor(getResources().getColor(R.color.white));
                        holder.saleStatus.setText(getResources().getString(R.string.sales_over));
                        holder.selected.setVisibility(View.GONE);
                    } else if (isNoSale) {
                        holder.bg.setBackgroundResource(R.drawable.bg_rate_empty);
                        holder.rateTip.setText(String.format(getResources().getString(R.string.rate), limitSaleGoods.getPercent()) + "%");
                        holder.rateTip.setTextColor(getResources().getColor(R.color.priceColor));
                        holder.saleStatus.setText(String.format(getResources().getString(R.string.sale_status), "0"));
                        holder.selected.setVisibility(View.GONE);
                    } else {
                        holder.bg.setBackgroundResource(R.drawable.bg_rate_unselected);
                        // The bar is 80dp wide and its filled part is percent of that, with at
                        // least 8 percent so a small share stays visible. At 2 pixels per dp the
                        // bar is 160px; percent 5 becomes 8 and gives (int)(160 * 8 * 0.01) =
                        // 12px, and percent 50 gives 80px.
                        int bgWidth = DensityUtil.dip2px(activity, 80);
                        int percent = limitSaleGoods.getPercent() < 8 ? 8 : limitSaleGoods.getPercent();
                        int width = (int) (bgWidth * percent * 0.01);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        holder.selected.setLayoutParams(layoutParams);
                        holder.selected.setBackgroundResource(R.drawable.bg_rate_selected);
                        holder.rateTip.setText(String.format(getResources().getString(R.string.rate), limitSaleGoods.getPercent()) + "%");
                        holder.rateTip.setTextColor(getResources().getColor(R.color.white));
                        // The sold count shown is total minus remain.
                        holder.saleStatus.setText(String.format(getResources().getString(R.string.sale_status), "" + (limitSaleGoods.getTotal() - limitSaleGoods.getRemain())));
                        holder.selected.setVisibility(View.VISIBLE);
                    }

                }
                //券后价

                if (limitSaleGoods.getCouponPrice().contains("满") && limitSaleGoods.getCouponPrice().contains("减") && limitSaleGoods.getCouponPrice().indexOf("满") < limitSaleGoods.getCouponPrice().indexOf("减")) {
                    // Applies when the coupon price text has 满 before 减: the condition is the text
                    // between them and the amount is what follows 减. For "满99减10", manIndex is 0
                    // and jianIndex is 3, so condition is "99" and couponNum is "减10" before the
                    // next step.
                    int manIndex = limitSaleGoods.getCouponPrice().indexOf("满");
                    int jianIndex = limitSaleGoods.getCouponPrice().indexOf("减");
                    String condition = limitSaleGoods.getCouponPrice().substring(manIndex + 1, jianIndex);
                    String couponNum = limitSaleGoods.getCouponPrice().substring(jianIndex, limitSaleGoods.getCouponPrice().length());
                    if (!StringUtil.isEmpty(couponNum)) {
                        // Drops the leading 减, turning "减10" into "10".
                        couponNum = couponNum.substring(1, couponNum.length());
                    } else {
                        couponNum = "";
                    }
                    mHolder.couponCondition.setText(condition);
                    mHolder.couponNum.setText(couponNum);
                    mHolder.couponDescLinear.setVisibility(View.VISIBLE);
                    mHolder.couponPriceLinear.setVisibility(View.GONE);
                } else {
                    // Without that 满…减 pattern the whole text is shown as the price after the
                    // coupon.
                    holder.couponPrice.setText("" + limitSaleGoods.getCouponPrice());
                    mHolder.couponDescLinear.setVisibility(View.GONE);
                    mHolder.couponPriceLinear.setVisibility(View.VISIBLE);
                }
                //券面值
                holder.couponValue.setText("" + limitSaleGoods.getCouponValueNum());
                //跳转
                view.setOnClickListener(new OnClickListener() {
                    // Sold-out goods only show a toast; other goods build a JumpModel and hand it
                    // to the activity.
                    @Override
                    public void onClick(View v) {
                        if (isSaleOver) {
                            String saleTip = getResources().getString(R.string.tip_sale_over);
                            ToastUtils.showToast(YouquanApplication.getInstance(), saleTip);
                        } else {
                            // Any exception while building or starting the jump is printed rather
                            // than thrown, so the click does not crash the list.
                            try {
                                JumpModel jumpModel = new JumpModel();
                                jumpModel.setSaleCouponType(limitSaleGoods.getType());
                                jumpModel.setProductId(limitSaleGoods.getProductId());
                                // The shop id is copied only when the good has one.
                                if (limitSaleGoods.getShopId() != null) {
                                    jumpModel.setShopId(limitSaleGoods.getShopId());
                                }
                                jumpModel.setSaleGoodsId(limitSaleGoods.getId());
                                jumpModel.setPidType(GlobalData.getPidType(21));
                                ((BaseActivity) activity).clickToJump(jumpModel, 9);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    protected int getFunItemViewType(int position) {
        // The last position is the footer: with 20 goods listCount is 21, so position 20 is
        // ITEM_END. listCount is the value last computed by getFunCount.
        return listCount - 1 == position ? ITEM_END : ITEM_ITEM;
    }

    @Override
    protected int getFunCount() {
        // An empty list gives 0 rows, so not even the footer is drawn.
        listCount = mSaleGoods != null && !mSaleGoods.isEmpty() ? mSaleGoods.size() + 1 : 0;
        return listCount;
    }

    @Override
    protected int getFunViewTypeCount() {
        // Must match the two values ITEM_ITEM and ITEM_END, 0 and 1, because the list expects view
        // types from 0 up to this count minus one.
        return 2;
    }

    @Override
    protected View drawItemView(int position, View convertView, ViewGroup viewGroup) {
        final int itemType = getFunItemViewType(position);
        // A new holder is made for each inflated view and stored in its tag; recycled views come
        // back by view type, so the stored holder fits the row type.
        if (convertView == null) {
            mHolder = new ViewHolder();
            switch (itemType) {
                case ITEM_ITEM:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_limit_goods_sale, viewGroup, false);
                    mHolder.goodsImg = (ImageView) convertView.findViewById(R.id.goodsImg);
                    mHolder.salesOver = (FrameLayout) convertView.findViewById(R.id.salesOver);
                    mHolder.title = (TextView) convertView.findViewById(R.id.title);
                    mHolder.salePrice = (TextView) convertView.findViewById(R.id.salePrice);
                    mHolder.couponPrice = (TextView) convertView.findViewById(R.id.couponPrice);
                    mHolder.bg = convertView.findViewById(R.id.bg);
                    mHolder.selected = convertView.findViewById(R.id.selected);
                    mHolder.rateTip = (TextView) convertView.findViewById(R.id.rateTip);
                    mHolder.saleStatus = (TextView) convertView.findViewById(R.id.saleStatus);
                    mHolder.couponValue = (TextView) convertView.findViewById(R.id.couponValue);
                    mHolder.platForm = (TextView) convertView.findViewById(R.id.platForm);
                    mHolder.onSales = (LinearLayout) convertView.findViewById(R.id.onSales);
                    mHolder.nextSales = (LinearLayout) convertView.findViewById(R.id.nextSales);
                    mHolder.repertory = (TextView) convertView.findViewById(R.id.repertory);
                    mHolder.remainMe = (TextView) convertView.findViewById(R.id.remainMe);
                    mHolder.couponDescLinear = (LinearLayout) convertView.findViewById(R.id.couponDescLinear);
                    mHolder.couponPriceLinear = (LinearLayout) convertView.findViewById(R.id.couponPriceLinear);
                    mHolder.couponCondition = (TextView) convertView.findViewById(R.id.couponCondition);
                    mHolder.couponNum = (TextView) convertView.findViewById(R.id.couponNum);
                    mHolder.priceUnit = (TextView) convertView.findViewById(R.id.priceUnit);
                    mHolder.couponBgLinear = (LinearLayout) convertView.findViewById(R.id.couponBgLinear);
                    mHolder.couponUnit = (TextView) convertView.findViewById(R.id.couponUnit);
                    mHolder.couponText = (TextView) convertView.findViewById(R.id.couponText);
                    break;
                case ITEM_END:
                    convertView = inflater.inflate(R.layout.list_bom_load, viewGroup, false);
                    mHolder.loading = (ImageView) convertView.findViewById(R.id.loading);
                    mHolder.tipContent = (TextView) convertView.findViewById(R.id.tx_notip);
                    break;
                default:
                    break;
            }
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        switch (itemType) {
            case ITEM_ITEM:
                convertView = drawSaleItemView(mHolder, convertView, position, viewGroup);
                break;
            case ITEM_END:
                // Only footer holders have tipContent set, so this check skips a holder without
                // one.
                if (mHolder.tipContent != null) {
                    // At the last page the footer shows its text and stops the spinner animation;
                    // otherwise it shows the spinner and starts loadAnim.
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
            default:
                break;
        }
        return convertView;
    }


    /**
     * Product rows fill most fields; footer rows fill only loading and tipContent.
     */
    public static class ViewHolder {
        private ImageView goodsImg;
        private FrameLayout salesOver;
        private TextView title;
        private TextView salePrice;
        private TextView couponPrice;
        private View bg;
        private View selected;
        private TextView rateTip;
        private TextView saleStatus;
        private TextView couponValue;
        private TextView platForm;
        private LinearLayout onSales;
        private LinearLayout nextSales;
        private TextView repertory;
        private TextView remainMe;
        private TextView tipContent;
        private ImageView loading;
        private LinearLayout couponDescLinear;
        private LinearLayout couponPriceLinear;
        private TextView couponCondition;
        private TextView couponNum;
        private TextView priceUnit;
        private LinearLayout couponBgLinear;
        private TextView couponUnit;
        private TextView couponText;
    }

    /**
     * Unregisters the countdown and clears the field, so the next response starts a new one
     * through initTime.
     */
    public void releaseRes() {
        if (countdownBean != null) {
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = null;
        }
    }

    /**
     * Only a time of zero or less acts; any positive time passed by the listener is ignored here.
     */
    private void countLogic(long time) {
        if (time <= 0) {
            // countdownBean is cleared here, so initTime() starts a new countdown after this
            // reload.
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = null;
            //进入新的一轮拉取数据
            SalesActivity salesActivity = (SalesActivity) activity;
            // The activity's previous-round list is refreshed first, then this list reloads from
            // page 1.
            salesActivity.refreshPrevious();
            onRefresh();
        }
    }

    /**
     * Static and holding the fragment through a WeakReference, so a listener still held by a
     * registered countdown does not keep the fragment reachable.
     */
    private static class CDListener implements CountdownBean.CountDownListener {
        WeakReference<SalesFragment> wr;

        public CDListener(SalesFragment fragment) {
            wr = new WeakReference<SalesFragment>(fragment);
        }

        @Override
        public void countDown(long time) {
            // Once the fragment has been collected, countdown calls do nothing.
            if (wr == null || wr.get() == null) {
                return;
            }
            wr.get().countLogic(time);
        }
    }
}
