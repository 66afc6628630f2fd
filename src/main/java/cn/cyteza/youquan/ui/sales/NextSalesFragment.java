/*
 * Shows one flash-sale session as a pull-to-refresh list of goods with a countdown header, and
 * mFragType keeps it on the upcoming (NEXT) session. doGetData requests a page from HomeLogic.
 * doCompelt parses the JSON into LimitSaleModel, fills mSaleGoods, starts the countdown once and
 * ends loading, and drawItemView then builds each sale row plus one trailing footer row. In the
 * upcoming session a row click stores the goods and asks SalesActivity for calendar permission;
 * writeCalendar then sends the notice and adds or deletes a calendar event. When CDListener
 * reports that the countdown has reached zero, countLogic drops it and refreshes both this list
 * and the previous session.
 */
package cn.cyteza.youquan.ui.sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.home.LimitSaleGoods;
import cn.cyteza.youquan.model.home.LimitSaleGoodsContent;
import cn.cyteza.youquan.model.home.LimitSaleModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.utils.CalendarUtil;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.fragment.BaseFragment;
import cn.cyteza.youquan.view.fragment.BaseListFragment;
import cn.cyteza.youquan.view.list.XListView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NextSalesFragment extends BaseListFragment {

    /**
     * Session selectors passed as the type argument of HomeLogic.reqLimitList. mFragType is only
     * ever NEXT in this class; any other value makes rows show sale progress instead of remind
     * buttons.
     */
    public static final int PREVIOUS = -1;
    public static final int CURRENT = 0;
    public static final int NEXT = 1;

    /**
     * Created once in init and handed to the countdown, so each tick of the countdown reaches
     * countLogic of this fragment.
     */
    private CDListener mCDListener;

    /**
     * Content of the last parsed response. writeCalendar reads its title, current time and
     * remaining time, so a response must have arrived before a reminder click is handled.
     */
    private LimitSaleGoodsContent mData;

    private List<LimitSaleGoods> mSaleGoods;
    /**
     * Goods captured by the remind click listener of a row, read later by writeCalendar and by its
     * response callback.
     */
    private LimitSaleGoods mClickGoods;

    /**
     * Holder of the row drawItemView is drawing now. It is reassigned on every call, whether it is
     * freshly built or taken from a recycled view's tag.
     */
    private ViewHolder mHolder;
    /**
     * Holder of the row whose remind button was clicked last; writeCalendar updates that row's
     * button after a successful response.
     */
    private ViewHolder mClickHolder;

    private BaseFragment.ModelAdapter mAdapter;

    private TextView firstHour, secondHour,
            firstMin, secondMin,
            firstSec, secondSec;
    private LinearLayout hourUnit, minUnit;

    /**
     * Adapter view types, sale rows and the single footer row at the end; getFunViewTypeCount
     * returns 2 to match them.
     */
    private final int ITEM_ITEM = 0;
    private final int ITEM_END = 1;

    private int mFragType = NEXT;
    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore increments it. doCompelt
     * steps it back when a load-more response is empty or cannot be parsed, so the same page is
     * asked for again.
     */
    private int mPage = 1;
    private int mPageSize = 20;

    private boolean isTenMinLow = false;
    private LinearLayout container;
    private LinearLayout listHeader;
    private XListView salesList;
    /**
     * Countdown registered with the CountdownHelper singleton. Null means none is registered,
     * which lets initTime build a fresh one.
     */
    private CountdownBean countdownBean;

    public NextSalesFragment(Context context) {
        super(context);
    }

    public NextSalesFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mSaleGoods = new ArrayList<>();
        mCDListener = new CDListener(this);

        container = (LinearLayout) getViewId(R.id.fragmentContainerNext);
        listHeader = (LinearLayout) getViewId(R.id.listHeaderNext);
        salesList = (XListView) getViewId(R.id.goodsListNext);
        // Pull-to-load stays off until a response brings a full page, while pull-to-refresh is
        // always on; both pulls call back into onRefresh and onLoadMore here.
        salesList.setPullLoadEnable(false);
        salesList.setPullRefreshEnable(true);
        salesList.setXListViewListener(this);

        mAdapter = new BaseFragment.ModelAdapter();
        salesList.setAdapter(mAdapter);

        initCountDownTime();
    }

    /**
     * Only looks up the digit and unit views. The countdown itself is created later, by initTime
     * on the first response.
     */
    private void initCountDownTime() {
        firstHour = (TextView) getViewId(R.id.firstHourNext);
        secondHour = (TextView) getViewId(R.id.secondHourNext);
        firstMin = (TextView) getViewId(R.id.firstMinNext);
        secondMin = (TextView) getViewId(R.id.secondMinNext);
        firstSec = (TextView) getViewId(R.id.firstSecNext);
        secondSec = (TextView) getViewId(R.id.secondSecNext);
        hourUnit = (LinearLayout) getViewId(R.id.hourUnitNext);
        minUnit = (LinearLayout) getViewId(R.id.minUnitNext);
    }

    /**
     * Registers a countdown over the digit views with the given time and wires mCDListener so that
     * ticks reach countLogic. When a countdown already exists, the call changes nothing.
     */
    private void initTime(long time) {
        if (countdownBean == null) {
            countdownBean = new CountdownBean(firstHour, secondHour,
                    hourUnit, firstMin, secondMin,
                    minUnit, firstSec, secondSec);
            countdownBean.setTime(time);
            countdownBean.setType(1);
            countdownBean.setCountDownListener(mCDListener);
            CountdownHelper.instance().setCountdownNum(countdownBean);
        }
    }

    @Override
    protected void doGetData(int type) {
        // Page, size and session type come from fields, so callers set mPage and loadType before
        // calling; the type argument is not used.
        HomeLogic.reqLimitList(mPage, mPageSize, mFragType,
                ListenerFactory.createListener(this), activity);
    }

    @Override
    public void doCompelt(ResultData result) {
        //重置加载标志
        isLoadNextData = false;
        // loadType is 1 for a load-more and 2 for a refresh, as onLoadMore and onRefresh set them.
        // If a null or blank response arrives for a later page, the final else steps mPage back: a
        // failed page 3 returns mPage to 2, so the next pull asks for page 3 again.
        if (result != null && !StringUtil.isEmpty(result.getOriginalJsonStr())) {
            LimitSaleModel limitSaleModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), LimitSaleModel.class);
            // A response that fails to parse hides the header and, on a load-more past page 1,
            // undoes the page increment.
            if (limitSaleModel == null) {
                listHeader.setVisibility(View.GONE);
                if (loadType == 1 && mPage > 1) {
                    mPage--;
                }
            } else {
                // The list is cleared on a refresh or when page 1 arrives, so a new first page
                // replaces the old goods while later pages append to them.
                if (loadType == 2 && mSaleGoods != null ||
                        (mPage == 1 && mSaleGoods != null)) {
                    mSaleGoods.clear();
                }

                LimitSaleGoodsContent data = limitSaleModel.getContent();
                mData = data;
                if (data != null) {
                    listHeader.setVisibility(View.VISIBLE);
                    // Casts the host to SalesActivity, so this fragment must sit in that activity;
                    // the session title goes to the activity's radio title.
                    SalesActivity activity = (SalesActivity) this.activity;
                    activity.updateRadioTitle(data.getTitle());
                    // The countdown is created only once. Later refreshes do not reset its time
                    // until releaseRes or countLogic clears it.
                    initTime(data.getLastTime());
                    // isMoreData set to true marks that no further page exists. An empty list, or
                    // one shorter than mPageSize, disables pull-to-load: 12 goods with a size of
                    // 20 stop paging, and exactly 20 enable it.
                    if (data.getSecKillGoodsList().isEmpty()) {
                        isMoreData = true;
                        salesList.setPullLoadEnable(false);
                    } else {
                        mSaleGoods.addAll(data.getSecKillGoodsList());
                        if (data.getSecKillGoodsList().size() < mPageSize) {
                            isMoreData = true;
                            //如果没有更多数据则设置为不可用
                            salesList.setPullLoadEnable(false);
                        } else {
                            isMoreData = false;
                            //有更多数据则重新设置为可用
                            salesList.setPullLoadEnable(true);
                        }
                    }
                }

            }
        } else if (loadType == 1 && mPage > 1) {
            mPage--;
        }
        // loadEnd also runs when the response is empty or fails to parse, so the refresh
        // and load-more indicators stop in every case.
        loadEnd();
    }

    /**
     * Stops both pull indicators and redraws the rows, so the footer follows the new isMoreData
     * value.
     */
    private void loadEnd() {
        salesList.stopRefresh();
        salesList.stopLoadMore();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int showView() {
        return R.layout.fragment_next_sale;
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 as a refresh, so doCompelt clears the old goods before adding the new
        // ones.
        mPage = 1;
        loadType = 2;
        doGetData(0);
    }

    @Override
    public void onLoadMore() {
        // isLoadNextData blocks a second load while one is pending, and doCompelt resets it when
        // the response arrives. Once isMoreData marks the last page, nothing happens.
        if (!isMoreData && !isLoadNextData) {
            //已经进入更多数据加载
            isLoadNextData = true;
            mPage++;
            loadType = 1;
            doGetData(0);
        }
    }

    public void refreshView() {
        setVisibility(View.VISIBLE);
        if (mSaleGoods == null) {
            doGetData(0);
        }
    }

    /**
     * Fills one sale row from mSaleGoods at index and sets its click behavior. With an empty list,
     * or a null first entry, the view is returned untouched.
     */
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    private View drawSaleItemView(final ViewHolder holder, View v, int index, ViewGroup parent) {
        if (mSaleGoods != null && !mSaleGoods.isEmpty() && mSaleGoods.get(0) != null) {
            final LimitSaleGoods limitSaleGoods = mSaleGoods.get(index);

            Glide.with(activity).load(limitSaleGoods.getItemMainImg())
                    .apply(GlideRequestOptionHelper.getDefaultOption(2))
                    .into(holder.goodsImg);
            boolean isSaleOver = false;
            // A percent of exactly 100 counts as sold out: the overlay shows and the coupon views
            // are disabled.
            if (limitSaleGoods.getPercent() == 100) {
                isSaleOver = true;
            }
            holder.salesOver.setVisibility(isSaleOver ? View.VISIBLE : View.GONE);
            holder.couponBgLinear.setEnabled(!isSaleOver);
            holder.couponUnit.setEnabled(!isSaleOver);
            holder.couponText.setActivated(!isSaleOver);
            holder.title.setText(limitSaleGoods.getItemName());
            holder.salePrice.setText("" + limitSaleGoods.getItemPrice());
            holder.couponPrice.setText("" + limitSaleGoods.getCouponPrice());

            // In the upcoming session the progress views and the sold-out overlay stay hidden, and
            // the remaining stock fills the repertory text.
            if (mFragType == NEXT) {
                holder.onSales.setVisibility(View.GONE);
                holder.nextSales.setVisibility(View.VISIBLE);
                holder.salesOver.setVisibility(View.GONE);
                holder.repertory.setText(String.format(getResources().
                        getString(R.string.repertory), "" + limitSaleGoods.getRemain()));

                holder.couponPrice.setTextColor(activity.getResources().getColor(R.color.priceColor));
                holder.priceUnit.setTextColor(activity.getResources().getColor(R.color.priceColor));
                // With no countdown, or one whose time is at most 10 * 60 (ten minutes when
                // counted in seconds, as writeCalendar treats lastTime), the row and its button
                // only show a ready-to-sale toast. Otherwise they start a reminder toggle.
                if (countdownBean == null || countdownBean.getTime() <= 10 * 60) {
                    holder.remainMe.setText(getResources().getString(R.string.ready_to_sale));
                    holder.remainMe.setBackgroundResource(R.drawable.bg_remain_me);
                    OnClickListener onClickListener = new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToast(activity, getResources().getString(R.string.tip_ready_to_sale));
                        }
                    };
                    holder.remainMe.setOnClickListener(onClickListener);
                    v.setOnClickListener(onClickListener);
                } else {
                    // The button label and colors show the current isRemind state, so a reused row
                    // always matches its goods.
                    if (limitSaleGoods.isRemind()) {
                        holder.remainMe.setBackgroundResource(R.drawable.bg_cancel_remain_me);
                        holder.remainMe.setText(getResources().getString(R.string.cancel_remain_me));
                        holder.remainMe.setTextColor(getResources().getColor(R.color._8e8e8e));
                    } else {
                        holder.remainMe.setText(getResources().getString(R.string.remain_me));
                        holder.remainMe.setBackgroundResource(R.drawable.bg_remain_me);
                        holder.remainMe.setTextColor(getResources().getColor(R.color.priceColor));
                    }
                    OnClickListener onClickListener = new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the goods and holder so writeCalendar can act on this row
                            // later. The click itself only flags the calendar write and asks for
                            // permission.
                            mClickGoods = limitSaleGoods;
                            mClickHolder = holder;
                            SalesActivity activity = (SalesActivity) NextSalesFragment.this.activity;
                            activity.setWriteCalendar(true);
                            activity.reqCalendarPermission();
                        }
                    };
                    holder.remainMe.setOnClickListener(onClickListener);
                    v.setOnClickListener(onClickListener);
                }
            } else {
                holder.onSales.setVisibility(View.VISIBLE);
                holder.nextSales.setVisibility(View.GONE);
                boolean isSaleEmpty = false;
                // A percent of exactly 0 shows the empty bar and a sold count of "0".
                if (limitSaleGoods.getPercent() == 0) {
                    isSaleEmpty = true;
                }
                //已抢完
                if (isSaleOver) {
                    holder.bg.setBackgroundResource(R.drawable.bg_rate_full);
                    holder.rateTip.setText(String.format(getResources().
                            getString(R.string.rate), (limitSaleGoods.getPercent())) + "%");
                    holder.rateTip.setTextColor(getResources().getColor(R.color.white));
                    holder.saleStatus.setText(getResources().getString(R.string.sales_over));
                    holder.selected.setVisibility(View.GONE);
                } else if (isSaleEmpty) {
                    holder.bg.setBackgroundResource(R.drawable.bg_rate_empty);
                    holder.rateTip.setText(String.format(getResources().
                            getString(R.string.rate), (limitSaleGoods.getPercent())) + "%");
                    holder.rateTip.setTextColor(getResources().getColor(R.color.priceColor));
                    holder.saleStatus.setText(String.format(getResources().
                            getString(R.string.sale_status), "0"));
                } else {
                    // The filled width is that percent of 80 dp in pixels. If 80 dp is 160 px, 45
                    // percent gives (int)(45 * 160 * 0.01) = 72 px.
                    holder.bg.setBackgroundResource(R.drawable.bg_rate_unselected);
                    int allWidth = DensityUtil.dip2px(activity, 80.0F);
                    int currentWidth = (int) (limitSaleGoods.getPercent() * allWidth * 0.01);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            currentWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                    holder.selected.setLayoutParams(layoutParams);
                    holder.selected.setBackgroundResource(R.drawable.bg_rate_selected);
                    holder.rateTip.setText(String.format(getResources().
                            getString(R.string.rate), (limitSaleGoods.getPercent())) + "%");
                    // The sold count is total minus remain: a total of 50 with 20 remaining shows
                    // 30.
                    holder.saleStatus.setText(String.format(getResources().
                            getString(R.string.sale_status), "" + (limitSaleGoods.getTotal() - limitSaleGoods.getRemain())));
                    holder.selected.setVisibility(View.VISIBLE);
                }
            }

            // Splits a coupon text holding both 满 and 减 into its threshold and its discount. For
            // "满100减20" the condition is "100" and the number is "20". This is done only when 满
            // comes before 减.
            if (limitSaleGoods.getCouponPrice().contains("满") && limitSaleGoods.getCouponPrice().contains("减") && limitSaleGoods.getCouponPrice().indexOf("满") < limitSaleGoods.getCouponPrice().indexOf("减")) {
                int subIndex1 = limitSaleGoods.getCouponPrice().indexOf("满");
                int subIndex2 = limitSaleGoods.getCouponPrice().indexOf("减");

                String couponCondition = limitSaleGoods.getCouponPrice().substring(subIndex1 + 1, subIndex2);

                String couponNum = limitSaleGoods.getCouponPrice().substring(subIndex2, limitSaleGoods.getCouponPrice().length());

                if (!StringUtil.isEmpty(couponNum)) {
                    // Drops the leading 减 kept by the substring above, leaving only the discount
                    // number.
                    couponNum = couponNum.substring(1, couponNum.length());
                } else {
                    couponNum = "";
                }
                mHolder.couponCondition.setText(couponCondition);
                mHolder.couponNum.setText(couponNum);
                mHolder.couponDescLinear.setVisibility(View.VISIBLE);
                mHolder.couponPriceLinear.setVisibility(View.GONE);
            } else {
                holder.couponPrice.setText("" + limitSaleGoods.getCouponPrice());
                mHolder.couponDescLinear.setVisibility(View.GONE);
                mHolder.couponPriceLinear.setVisibility(View.VISIBLE);
            }

            // The coupon value is set on every row, whichever branch ran above.
            holder.couponValue.setText("" + limitSaleGoods.getCouponValueNum());
        }
        return v;
    }

    /**
     * Must follow a remind click, which sets mClickGoods and mClickHolder. The request sends 0 to
     * cancel a reminder the goods already has and 1 to set a new one, judged by isRemind before it
     * toggles.
     */
    public void writeCalendar() {
        ViewHelper.onTagClick("YQ77" + mClickGoods.getProductId());

        HomeLogic.reqLimitSaleNotice(mClickGoods.getId(), mClickGoods.isRemind() ? 0 : 1,
                new ITaskListener() {
                    @Override
                    public void taskFinished(ResultData resultData) {
                        BaseModel baseModel = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), BaseModel.class);

                        String head = "好货秒杀： ";
                        String remark = "example://app.example/openwith";
                        long endTime; //结束时间

                        // Takes the third comma-separated part of the title as the start time, so
                        // the title must have at least three parts. A start of "10:00" gives a
                        // span of 36,000,000 ms; any other value gives 50,400,000 ms.
                        String startTimeStr = mData.getTitle().split(",")[2];
                        if ("10:00".equals(startTimeStr)) {
                            endTime = (3600 * 1000 * 10);
                        } else {
                            endTime = (3600 * 1000 * 14);
                        }

                        // Only a response with code 200 changes anything; on any other result the
                        // row, the flag and the calendar stay as they were.
                        if (baseModel != null && baseModel.getCode() == 200) {
                            if (!mClickGoods.isRemind()) {// 设置响应/通知
                                mClickGoods.setRemind(true);
                                mClickHolder.remainMe.setBackgroundResource(R.drawable.bg_cancel_remain_me);
                                mClickHolder.remainMe.setText(getResources().getString(R.string.cancel_remain_me));
                                mClickHolder.remainMe.setTextColor(getResources().getColor(R.color._8e8e8e));
                                ToastUtils.showToast(activity,
                                        getResources().getString(R.string.remain_success));
                                // 写入日历
                                long startTime = mData.getCurrTime() + mData.getLastTime() * 1000L;
                                // The start is currTime plus lastTime seconds converted to
                                // milliseconds: a currTime of 1,000,000 with a lastTime of 600
                                // gives 1,600,000, and the span chosen above is then added for the
                                // end.
                                endTime = startTime + endTime;
                                CalendarUtil.addCalendarEvent(activity,
                                        head + mClickGoods.getItemName(), remark, startTime, endTime);
                            } else {
                                // Cancelling clears the flag, restores the remind label, and
                                // deletes the calendar event found by the same title, head plus
                                // item name, used when it was added.
                                mClickGoods.setRemind(false);
                                mClickHolder.remainMe.setText(getResources().getString(R.string.remain_me));
                                mClickHolder.remainMe.setBackgroundResource(R.drawable.bg_remain_me);
                                mClickHolder.remainMe.setTextColor(getResources().getColor(R.color.priceColor));
                                ToastUtils.showToast(activity,
                                        getResources().getString(R.string.remain_cancel_success));
                                // 删除日历事件
                                CalendarUtil.deleteCalendarEvent(activity,
                                        head + mClickGoods.getItemName());
                            }
                        }
                    }
                }, activity);
    }

    @Override
    protected int getFunItemViewType(int i) {
        // The last position, listCount - 1, is the footer. listCount is set by getFunCount, so
        // that method must run before this one.
        int position = listCount - 1;
        if (position == i) {
            //最后一个为加载更多
            return ITEM_END;
        } else {
            return ITEM_ITEM;
        }
    }

    @Override
    protected int getFunCount() {
        // A non-empty list gets one extra footer row, so 20 goods give 21 rows. An empty list
        // gives 0 rows and therefore no footer.
        if (mSaleGoods != null && !mSaleGoods.isEmpty()) {
            //最后一个为加载更多
            listCount = mSaleGoods.size() + 1;
        } else {
            listCount = 0;
        }
        return listCount;
    }

    @Override
    protected int getFunViewTypeCount() {
        return 2;
    }

    @Override
    protected View drawItemView(int i, View v, ViewGroup parent) {
        int itemViewType = getFunItemViewType(i);
        // A new view gets a holder filled for its type and stored as its tag; a recycled view
        // reuses the holder from its tag, so the types must not mix.
        if (v == null) {
            mHolder = new ViewHolder();
            switch (itemViewType) {
                case ITEM_ITEM:
                    v = LayoutInflater.from(activity).inflate(R.layout.item_limit_goods_sale, parent, false);
                    mHolder.goodsImg = v.findViewById(R.id.goodsImg);
                    mHolder.salesOver = v.findViewById(R.id.salesOver);
                    mHolder.title = v.findViewById(R.id.title);
                    mHolder.salePrice = v.findViewById(R.id.salePrice);
                    mHolder.couponPrice = v.findViewById(R.id.couponPrice);
                    mHolder.bg = v.findViewById(R.id.bg);
                    mHolder.selected = v.findViewById(R.id.selected);
                    mHolder.rateTip = v.findViewById(R.id.rateTip);
                    mHolder.saleStatus = v.findViewById(R.id.saleStatus);
                    mHolder.couponValue = v.findViewById(R.id.couponValue);
                    mHolder.platForm = v.findViewById(R.id.platForm);
                    mHolder.onSales = v.findViewById(R.id.onSales);
                    mHolder.nextSales = v.findViewById(R.id.nextSales);
                    mHolder.repertory = v.findViewById(R.id.repertory);
                    mHolder.remainMe = v.findViewById(R.id.remainMe);
                    mHolder.couponDescLinear = v.findViewById(R.id.couponDescLinear);
                    mHolder.couponPriceLinear = v.findViewById(R.id.couponPriceLinear);
                    mHolder.couponCondition = v.findViewById(R.id.couponCondition);
                    mHolder.couponNum = v.findViewById(R.id.couponNum);
                    mHolder.priceUnit = v.findViewById(R.id.priceUnit);
                    mHolder.couponBgLinear = v.findViewById(R.id.couponBgLinear);
                    mHolder.couponUnit = v.findViewById(R.id.couponUnit);
                    mHolder.couponText = v.findViewById(R.id.couponText);
                    break;
                case ITEM_END:
                    v = inflater.inflate(R.layout.list_bom_load, parent, false);
                    mHolder.loading = v.findViewById(R.id.loading);
                    mHolder.tipContent = v.findViewById(R.id.tx_notip);
                    break;
                default:
                    break;
            }
            v.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) v.getTag();
        }

        switch (itemViewType) {
            case ITEM_ITEM:
                v = drawSaleItemView(mHolder, v, i, parent);
                break;
            case ITEM_END:
                // In the footer, when isMoreData marks the last page, the end tip shows and the
                // spinner stops. Otherwise the spinner animates while more pages may load.
                if (mHolder.tipContent != null) {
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
        return v;
    }

    /**
     * Unregisters the countdown from the singleton and clears the field, so the next response
     * builds a new one.
     */
    public void releaseRes() {
        if (countdownBean != null) {
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = null;
        }
    }

    private void countLogic(long countTime) {
        // Acts only when the count reaches zero or below; earlier ticks pass through without
        // effect.
        if (countTime <= 0) {
            // Removing it here also clears countdownBean, so initTime builds a new countdown on
            // the refresh that follows.
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = null;
            SalesActivity activity = (SalesActivity) this.activity;
            // 刷新前一场次数据
            activity.refreshPrevious();
            // 刷新当前场次数据
            onRefresh();
        }
    }

    /**
     * Static, with a weak reference, so the countdown singleton holding this listener does not
     * keep the fragment alive; ticks that arrive after the fragment is collected are dropped.
     */
    private static class CDListener implements CountdownBean.CountDownListener {
        WeakReference<NextSalesFragment> wr;

        public CDListener(NextSalesFragment reference) {
            wr = new WeakReference<>(reference);
        }

        @Override
        public void countDown(long countTime) {
            if (wr != null && wr.get() != null) {
                wr.get().countLogic(countTime);
            }
        }
    }

    /**
     * View references for one row, stored in the row's tag. Sale rows fill the goods fields, and
     * the footer fills only loading and tipContent.
     */
    public static class ViewHolder {
        private ImageView goodsImg;
        private FrameLayout salesOver;
        private TextView title;
        private TextView salePrice, couponPrice, priceUnit;
        private View bg, selected;
        private TextView rateTip, saleStatus;
        private TextView couponValue, remainMe;
        private TextView platForm;
        private LinearLayout onSales, nextSales;
        private TextView repertory;

        private LinearLayout couponDescLinear, couponPriceLinear, couponBgLinear;
        private TextView couponCondition;
        private TextView couponNum;

        private TextView couponUnit, couponText;

        private ImageView loading;
        private TextView tipContent;
    }
}
