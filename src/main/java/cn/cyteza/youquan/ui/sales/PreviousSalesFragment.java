/*
 * Shows one page-by-page list of limited-time sale goods, loaded through HomeLogic.reqLimitList
 * with the current page, page size and list type. Pull-to-refresh restarts at page 1 and replaces
 * the list; load-more asks for the next page and appends to it. doCompelt parses each response
 * into mSaleGoods, decides from the batch size whether more pages exist, and then redraws through
 * the adapter. Rows come from the base list fragment's hooks: one goods row per item plus a footer
 * row that shows either a spinner or an end-of-list tip. Tapping a goods row either shows a
 * sold-out toast or hands a JumpModel to the host activity; init must run first, because it
 * creates the list, the adapter and the view references that every later call uses.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Uses state it inherits rather than declares (activity, inflater, loadType, isMoreData,
 * isLoadNextData, listCount), and the doCompelt, onRefresh and onLoadMore callbacks are reached
 * because init registers this object as listener and request callback.
 */
public class PreviousSalesFragment extends BaseListFragment {

    /**
     * List type codes; mFragType is sent to the server as the request type, and NEXT also switches
     * each row to the stock-and-reminder layout.
     */
    public static final int PREVIOUS = -1;
    public static final int CURRENT = 0;
    public static final int NEXT = 1;
    /**
     * View type ids must stay 0 and 1, because getFunViewTypeCount reports 2 and a ListView
     * requires every type to fall in the range 0 to count minus 1.
     */
    private final int ITEM_ITEM = 0;
    private final int ITEM_END = 1;
    private int mFragType = PREVIOUS;
    private XListView salesList;
    private LinearLayout listHeader;
    private BaseFragment.ModelAdapter mAdapter;
    /**
     * One-based page number; it is raised before a load-more request and lowered again when that
     * request brings nothing back, so the same page is asked for next time.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Reassigned on every drawItemView call, so it holds only the holder of the row drawn last;
     * drawSaleItemView gets the holder as a parameter instead.
     */
    private ViewHolder mHolder;
    /**
     * Created empty in init; refreshView requests data only while this is still null.
     */
    private List<LimitSaleGoods> mSaleGoods;
    private TextView firstHour, secondHour, firstMin, secondMin, firstSec, secondSec;
    private LinearLayout hourUnit, minUnit;
    private CountdownBean countdownBean;

    public PreviousSalesFragment(Context context) {
        super(context);
    }

    public PreviousSalesFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mSaleGoods = new ArrayList<>();
        salesList = getViewId(R.id.goodsListPrevious);
        listHeader = getViewId(R.id.listHeaderPrevious);
        salesList.setPullLoadEnable(false);
        salesList.setPullRefreshEnable(true);
        salesList.setXListViewListener(this);
        mAdapter = new ModelAdapter();
        salesList.setAdapter(mAdapter);
        initCountDownTime();
    }

    /**
     * Caches the six digit views and two unit containers of the header countdown; initTime reads
     * these fields, so this must run before it.
     */
    private void initCountDownTime() {
        firstHour = getViewId(R.id.firstHourPrevious);
        secondHour = getViewId(R.id.secondHourPrevious);
        firstMin = getViewId(R.id.firstMinPrevious);
        secondMin = getViewId(R.id.secondMinPrevious);
        firstSec = getViewId(R.id.firstSecPrevious);
        secondSec = getViewId(R.id.secondSecPrevious);
        hourUnit = getViewId(R.id.hourUnitPrevious);
        minUnit = getViewId(R.id.minUnitPrevious);
    }

    /**
     * Builds a countdown from the cached digit views and gives it to the shared CountdownHelper
     * instance, which drives the display from then on.
     */
    private void initTime(long time) {
        countdownBean = new CountdownBean(firstHour, secondHour, hourUnit, firstMin, secondMin, minUnit, firstSec, secondSec);
        countdownBean.setTime(time);
        countdownBean.setType(1);
        CountdownHelper.instance().setCountdownNum(countdownBean);
    }

    @Override
    protected void doGetData(int type) {
        HomeLogic.reqLimitList(mPage, mPageSize, mFragType, ListenerFactory.createListener(this), activity);
    }

    @Override
    public void doCompelt(ResultData result) {
        // Cleared first so that a later onLoadMore can start again whatever this response holds.
        isLoadNextData = false;
        if (result == null || StringUtil.isEmpty(result.getOriginalJsonStr())) {
            // Rolls back a failed load-more: if page 3 comes back empty, mPage returns to 2 and
            // the next onLoadMore asks for page 3 again.
            if (loadType == 1) {
                mPage--;
            }
            loadEnd();
        } else {
            LimitSaleModel limitSaleModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), LimitSaleModel.class);
            // If the response cannot be parsed, the header is hidden and a load-more page number
            // is given back.
            if (limitSaleModel == null) {
                listHeader.setVisibility(View.GONE);
                if (loadType == 1) {
                    mPage--;
                }
                loadEnd();
            } else {
                // A refresh or a first page replaces the list; any other page is appended to what
                // is already there.
                if ((loadType == 2 && mSaleGoods != null) || (mPage == 1 && mSaleGoods != null)) {
                    mSaleGoods.clear();
                }
                LimitSaleGoodsContent limitSaleGoodsContent = limitSaleModel.getContent();
                // With no content the list keeps whatever the clear above left, and the header and
                // load-more state stay as they were.
                if (limitSaleGoodsContent != null) {
                    listHeader.setVisibility(View.VISIBLE);
                    // Assumes the host activity is a SalesActivity; any other host makes this cast
                    // throw.
                    SalesActivity activity = (SalesActivity) this.activity;
                    activity.updateRadioTitle(limitSaleGoodsContent.getTitle());
                    if (limitSaleGoodsContent.getSecKillGoodsList().isEmpty()) {
                        isMoreData = true;
                        salesList.setPullLoadEnable(false);
                    } else {
                        mSaleGoods.addAll(limitSaleGoodsContent.getSecKillGoodsList());
                        // A short page marks the end. With a page size of 20 and 13 items,
                        // isMoreData becomes true, load-more is turned off and the footer shows
                        // its tip. onLoadMore only acts while isMoreData is false.
                        if (limitSaleGoodsContent.getSecKillGoodsList().size() < mPageSize) {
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
    }

    /**
     * Stops both pull indicators and redraws, so the footer picks up the isMoreData value that was
     * just set.
     */
    private void loadEnd() {
        salesList.stopRefresh();
        salesList.stopLoadMore();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One holder type serves both row types: a footer holder fills only loading and tipContent,
     * and a goods holder fills the other fields.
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
        private TextView repertory, remainMe;
        private ImageView loading;
        private TextView tipContent;
        private LinearLayout couponDescLinear;
        private LinearLayout couponPriceLinear;
        private TextView couponCondition;
        private TextView couponNum;
        private TextView priceUnit;
        private LinearLayout couponBgLinear;
        private TextView couponUnit;
        private TextView couponText;

    }

    @Override
    protected int showView() {
        return R.layout.fragment_previous_sale;
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        loadType = 2;
        doGetData(0);
    }

    @Override
    public void onLoadMore() {
        if (!isMoreData && !isLoadNextData) {
            isLoadNextData = true;
            mPage++;
            loadType = 1;
            doGetData(0);
        }
    }

    /**
     * Makes this view visible and loads only if the goods list has never been created.
     */
    public void refreshView() {
        setVisibility(View.VISIBLE);
        if (mSaleGoods == null) {
            doGetData(0);
        }
    }

    @Override
    protected int getFunItemViewType(int position) {
        if (listCount - 1 == position) {
            return ITEM_END;
        } else {
            return ITEM_ITEM;
        }
    }

    @Override
    protected int getFunCount() {
        if (mSaleGoods != null && !mSaleGoods.isEmpty()) {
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
    protected View drawItemView(int position, View view, ViewGroup parent) {
        int itemViewType = getFunItemViewType(position);
        if (view == null) {
            mHolder = new ViewHolder();
            switch (itemViewType) {
                case ITEM_ITEM:
                    view = LayoutInflater.from(activity).inflate(R.layout.item_limit_goods_sale, parent, false);
                    mHolder.goodsImg = (ImageView) view.findViewById(R.id.goodsImg);
                    mHolder.salesOver = (FrameLayout) view.findViewById(R.id.salesOver);
                    mHolder.title = (TextView) view.findViewById(R.id.title);
                    mHolder.salePrice = (TextView) view.findViewById(R.id.salePrice);

                    mHolder.couponPrice = (TextView) view.findViewById(R.id.couponPrice);
                    mHolder.bg = view.findViewById(R.id.bg);
                    mHolder.selected = view.findViewById(R.id.selected);
                    mHolder.rateTip = (TextView) view.findViewById(R.id.rateTip);
                    mHolder.saleStatus = (TextView) view.findViewById(R.id.saleStatus);
                    mHolder.couponValue = (TextView) view.findViewById(R.id.couponValue);
                    mHolder.platForm = (TextView) view.findViewById(R.id.platForm);
                    mHolder.onSales = (LinearLayout) view.findViewById(R.id.onSales);
                    mHolder.nextSales = (LinearLayout) view.findViewById(R.id.nextSales);
                    mHolder.repertory = (TextView) view.findViewById(R.id.repertory);
                    mHolder.remainMe = (TextView) view.findViewById(R.id.remainMe);
                    mHolder.couponDescLinear = (LinearLayout) view.findViewById(R.id.couponDescLinear);
                    mHolder.couponPriceLinear = (LinearLayout) view.findViewById(R.id.couponPriceLinear);
                    mHolder.couponCondition = (TextView) view.findViewById(R.id.couponCondition);
                    mHolder.couponNum = (TextView) view.findViewById(R.id.couponNum);
                    mHolder.priceUnit = (TextView) view.findViewById(R.id.priceUnit);
                    mHolder.couponBgLinear = (LinearLayout) view.findViewById(R.id.couponBgLinear);
                    mHolder.couponUnit = (TextView) view.findViewById(R.id.couponUnit);
                    mHolder.couponText = (TextView) view.findViewById(R.id.couponText);
                    break;
                case ITEM_END:
                    view = inflater.inflate(R.layout.list_bom_load, parent, false);
                    mHolder.loading = (ImageView) view.findViewById(R.id.loading);
                    mHolder.tipContent = (TextView) view.findViewById(R.id.tx_notip);
                    break;

            }

            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        switch (itemViewType) {
            case ITEM_ITEM:
                view = drawSaleItemView(mHolder, view, position, parent);
                break;
            case ITEM_END:
                // Only footer holders have tipContent set.
                if (mHolder.tipContent != null) {
                    // True means no more pages, so the end tip replaces the spinner and its
                    // animation is cleared; otherwise the spinner is shown and animated.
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
        }
        return view;
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    private View drawSaleItemView(ViewHolder mHolder, View view, int position, ViewGroup parent) {
        try {
            if (mSaleGoods != null && !mSaleGoods.isEmpty() && mSaleGoods.get(0) != null) {
                LimitSaleGoods limitSaleGoods = mSaleGoods.get(position);
                Glide.with(activity).load(limitSaleGoods.getItemMainImg()).apply(GlideRequestOptionHelper.getDefaultOption(2)).into(mHolder.goodsImg);
                boolean saleOver = false;
                // A percent of exactly 100 means sold out: the overlay shows, prices turn grey and
                // the coupon views are disabled or deactivated.
                if (limitSaleGoods.getPercent() == 100) {
                    saleOver = true;
                }
                mHolder.salesOver.setVisibility(saleOver ? View.VISIBLE : View.GONE);
                mHolder.couponPrice.setTextColor(activity.getResources().getColor(saleOver ? R.color._666666 : R.color.priceColor));
                mHolder.priceUnit.setTextColor(activity.getResources().getColor(saleOver ? R.color._666666 : R.color.priceColor));
                mHolder.couponBgLinear.setEnabled(!saleOver);
                mHolder.couponValue.setEnabled(!saleOver);
                mHolder.couponUnit.setEnabled(!saleOver);
                mHolder.couponText.setActivated(!saleOver);
                mHolder.title.setText(limitSaleGoods.getItemName());
                mHolder.salePrice.setText("" + limitSaleGoods.getItemPrice());
                mHolder.couponPrice.setText("" + limitSaleGoods.getCouponPrice());
                // Shows the remaining stock and a reminder toggle in place of the sales bar and
                // the sold-out overlay.
                if (mFragType == NEXT) {
                    mHolder.onSales.setVisibility(View.GONE);
                    mHolder.nextSales.setVisibility(View.VISIBLE);
                    mHolder.salesOver.setVisibility(View.GONE);
                    mHolder.repertory.setText(String.format(getResources().getString(R.string.repertory), "" + limitSaleGoods.getRemain()));
                    if (limitSaleGoods.isRemind()) {
                        mHolder.remainMe.setBackgroundResource(R.drawable.bg_cancel_remain_me);
                        mHolder.remainMe.setText(getResources().getString(R.string.cancel_remain_me));
                    } else {
                        mHolder.remainMe.setText(getResources().getString(R.string.remain_me));
                        mHolder.remainMe.setBackgroundResource(R.drawable.bg_remain_me);
                    }
                    mHolder.remainMe.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends 0 to cancel an existing reminder and 1 to set one. Only a
                            // response with code 200 flips the stored flag and restyles the button
                            // in this same row's holder.
                            HomeLogic.reqLimitSaleNotice(limitSaleGoods.getId(), limitSaleGoods.isRemind() ? 0 : 1, new ITaskListener() {

                                @Override
                                public void taskFinished(ResultData result) {
                                    BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
                                    if (model != null && model.getCode() == 200) {
                                        if (!limitSaleGoods.isRemind()) {
                                            limitSaleGoods.setRemind(true);
                                            mHolder.remainMe.setBackgroundResource(R.drawable.bg_cancel_remain_me);
                                            mHolder.remainMe.setText(getResources().getString(R.string.cancel_remain_me));
                                            mHolder.remainMe.setTextColor(getResources().getColor(R.color._8e8e8e));
                                        } else {
                                            limitSaleGoods.setRemind(false);
                                            mHolder.remainMe.setText(getResources().getString(R.string.remain_me));
                                            mHolder.remainMe.setBackgroundResource(R.drawable.bg_remain_me);
                                            mHolder.remainMe.setTextColor(getResources().getColor(R.color.priceColor));
                                        }
                                    }
                                }
                            }, activity);
                        }
                    });

                } else {
                    mHolder.onSales.setVisibility(View.VISIBLE);
                    mHolder.nextSales.setVisibility(View.GONE);
                    // A percent of 0 gives an empty bar and a sold count of 0, with no filled part
                    // shown.
                    boolean noSale = false;
                    if (limitSaleGoods.getPercent() == 0) {
                        noSale = true;
                    }
                    if (saleOver) {
                        mHolder.bg.setBackgroundResource(R.drawable.bg_rate_full);
                        mHolder.rateTip.setText(String.format(getResources().getString(R.string.rate), limitSaleGoods.getPercent()) + "%");
                        mHolder.rateTip.setTextColor(getResources().getColor(R.color.white));
                        mHolder.saleStatus.setText(getResources().getString(R.string.sales_over));
                        mHolder.selected.setVisibility(View.GONE);
                    } else if (noSale) {
                        mHolder.bg.setBackgroundResource(R.drawable.bg_rate_empty);
                        mHolder.rateTip.setText(String.format(getResources().getString(R.string.rate), limitSaleGoods.getPercent()) + "%");
                        mHolder.rateTip.setTextColor(getResources().getColor(R.color.priceColor));
                        mHolder.saleStatus.setText(String.format(getResources().getString(R.string.sale_status), "0"));
                        mHolder.selected.setVisibility(View.GONE);
                    } else {
                        mHolder.bg.setBackgroundResource(R.drawable.bg_rate_unselected);
                        // The bar is 80dp wide, converted to pixels for the current screen
                        // density.
                        int width = DensityUtil.dip2px(activity, 80);
                        // the filled part of the rate bar never gets narrower than 8 percent
                        int percent = limitSaleGoods.getPercent();
                        if (percent < 8) {
                            percent = 8;
                        }
                        // Example: 80dp at density 2 is 160px, so 45 percent gives 72px. A percent
                        // of 3 is raised to 8, which gives 12px, because 12.8 is cut down by the
                        // int cast. The label below still shows the real percent.
                        int newWidth = (int) (width * percent * 0.01);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mHolder.selected.setLayoutParams(params);
                        mHolder.selected.setBackgroundResource(R.drawable.bg_rate_selected);
                        mHolder.rateTip.setText(String.format(getResources().getString(R.string.rate), limitSaleGoods.getPercent()) + "%");
                        mHolder.rateTip.setTextColor(getResources().getColor(R.color.white));
                        // The sold count shown is the total minus the remaining stock.
                        mHolder.saleStatus.setText(String.format(getResources().getString(R.string.sale_status), "" + (limitSaleGoods.getTotal() - limitSaleGoods.getRemain())));
                        mHolder.selected.setVisibility(View.VISIBLE);
                    }
                }
                // A coupon text like "满100减20" is split into the condition "100" and the amount
                // "20". This is done only when "满" comes before "减".
                if (limitSaleGoods.getCouponPrice().contains("满") && (limitSaleGoods.getCouponPrice().contains("减")) && limitSaleGoods.getCouponPrice().indexOf("满") < limitSaleGoods.getCouponPrice().indexOf("减")) {
                    int i = limitSaleGoods.getCouponPrice().indexOf("满");
                    int j = limitSaleGoods.getCouponPrice().indexOf("减");
                    // For "满100减20" this gives i=0 and j=4, so the condition is the text at
                    // indexes 1 to 3, "100". couponNum starts at the "减" itself, and the next step
                    // drops that first character to leave "20".
                    String couponCondition = limitSaleGoods.getCouponPrice().substring(i + 1, j);
                    String couponNum = limitSaleGoods.getCouponPrice().substring(j, limitSaleGoods.getCouponPrice().length());
                    if (!(StringUtil.isEmpty(couponNum))) {
                        couponNum = couponNum.substring(1, couponNum.length());
                    } else {
                        couponNum = "";
                    }
                    mHolder.couponCondition.setText(couponCondition);
                    mHolder.couponNum.setText(couponNum);
                    mHolder.couponDescLinear.setVisibility(View.VISIBLE);
                    mHolder.couponPriceLinear.setVisibility(View.GONE);
                } else {
                    // Text without both markers in that order is shown whole in the plain price layout.
                    mHolder.couponPrice.setText("" + limitSaleGoods.getCouponPrice());
                    mHolder.couponDescLinear.setVisibility(View.GONE);
                    mHolder.couponPriceLinear.setVisibility(View.VISIBLE);
                }
                mHolder.couponValue.setText("" + limitSaleGoods.getCouponValueNum());
                // saleOver is assigned more than once, so the click listener can only capture this
                // final copy of it.
                final boolean finalSaleOver = saleOver;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSaleOver) {
                            ToastUtils.showToast(activity, getResources().getString(R.string.tip_sale_over));
                        } else {
                            // Builds the jump target from the goods fields; shopId is set only
                            // when the goods has one, and the activity is assumed to be a
                            // BaseActivity.
                            JumpModel jumpModel = new JumpModel();
                            jumpModel.setSaleCouponType(limitSaleGoods.getType());
                            jumpModel.setProductId(limitSaleGoods.getProductId());
                            if (limitSaleGoods.getShopId() != null) {
                                jumpModel.setShopId(limitSaleGoods.getShopId());
                            }
                            jumpModel.setSaleGoodsId(limitSaleGoods.getId());
                            jumpModel.setPidType(GlobalData.getPidType(21));
                            ((BaseActivity) activity).clickToJump(jumpModel, 9);
                        }
                    }
                });
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return view;
    }
}
