/*
 * Shows a brand sale page as one list: a header row with banner, logo, countdown and a horizontal
 * strip of coupons, then rows of two goods each, then a footer row showing either a spinner or a
 * no-more hint. init wires the views and adapter. doGetData and onLoadMore call getData, which
 * requests one page for the brand id. doCompelt takes a ResultData, parses it into
 * BrandDetailModel, appends its goods to list and keeps its coupons, share data and countdown
 * before refreshing the adapter. The row count from getFunCount and the row types from
 * getFunItemViewType drive drawItemView, while the inherited flags isMoreData and isLoadNextData
 * gate further page requests.
 */
package cn.cyteza.youquan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ModelBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.CommonGoodsModel;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.model.brand.BrandDetailModel;
import cn.cyteza.youquan.model.brand.BrandItemModel;
import cn.cyteza.youquan.model.coupon.BaseCouponModel;
import cn.cyteza.youquan.model.logic.BrandLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 特卖详情页面
 */
public class SurpriseDetailActivity extends BaseListActivity {

    private ModelBean shopBean;
    /**
     * Kept so the anonymous click listeners below can pass the activity as a Context.
     */
    private SurpriseDetailActivity activity = this;
    /**
     * Starts as an empty ShareData and is replaced only when a response carries a share object, so
     * the share popup may receive this empty one.
     */
    private ShareModel.ShareData shareBean;
    /**
     * 1-based page index sent with every request; onLoadMore raises it before requesting the next
     * page, and nothing in this class lowers it.
     */
    private int page = 1;
    private int picWidth;
    private int picHigh = 0;
    private BaseActivity.ModelAdapter adapter;
    private ImageView back_icon;
    /**
     * Replaced wholesale by each good response, so it may become null; drawTopView checks for null
     * and empty.
     */
    private List<BaseCouponModel> couPonList;
    /**
     * Goods from all loaded pages in order; each goods row reads two consecutive entries.
     */
    private List<CommonGoodsModel> list;
    private XListView mListView;

    @Override
    protected void init() {

        // Brand id from the intent; it is sent with every page request and appended to the click
        // tag ids.
        appadid = getIntent().getStringExtra(ViewHelper.STRTYPE);

        // 特卖-点击事件
        ViewHelper.onTagClick("YQ92" + appadid);

        back_icon = (ImageView) getViewId(R.id.back_icon);
        back_icon.setBackgroundResource(R.drawable.surprigrayicon001);//逻辑为灰色
        shopBean = new ModelBean();
        shareBean = new ShareModel.ShareData();
        // Example: with winW of 1080 px and 12 dp equal to 12 px, picWidth is 1068, and 1068 *
        // 0.539 = 575.652, cast down to 575, plus 1 gives picHigh 576.
        picWidth = winW - ViewHelper.dipToPixels(activity, 12f);
        picHigh = (int) (picWidth * 0.539) + 1;

        LinearLayout share = (LinearLayout) getViewId(R.id.share);

        couPonList = new ArrayList<BaseCouponModel>();
        list = new ArrayList<CommonGoodsModel>();

        adapter = new ModelAdapter();

        mListView = (XListView) activity
                .findViewById(R.id.xlistview);
        mListView.setPullLoadEnable(true);
        // Only loading more is used; onRefresh below is empty.
        mListView.setPullRefreshEnable(false);
        mListView.setXListViewListener(this);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);//分割线

        mListView.setTopMenuView(getViewId(R.id.top_title), getViewId(R.id.title_tx), share, back_icon);

        // Back-to-top view, shared by all rows; drawItemView shows or hides it, and tapping it
        // scrolls to the header.
        top = getViewId(R.id.topview);
        top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListView.smoothScrollToPosition(0);
            }
        });

        getViewId(R.id.share).setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 分享
                        ViewHelper.onTagClick("YQ91" + appadid);

                        // Passes whichever share data the latest good response supplied, or the
                        // empty default if none did.
                        SnsManage.showSharePop(activity, shareBean, 1);
                    }
                }
        );
    }

    /**
     * Row type ids; they must stay within 0 to 2 because getFunViewTypeCount reports 3 types.
     */
    private final int TOP_STYLE = 0;
    private final int SMALLITEM_STYLE = 1;
    private final int ITEM_BOM = 2;
    /**
     * Holder of the row being bound right now; drawItemView sets it before calling drawTopView or
     * doSmallItemViewData, which read it.
     */
    private ViewHolder mHolder;
    private View top;
    private String appadid;
    /**
     * Countdown length in seconds, computed in doCompelt and used only when drawTopView first
     * creates countdownBean.
     */
    private long countdownTiem = 0;

    private void getData(Context ctx) {
        // Requests page size 20; both callers pass a null Context.
        BrandLogic.reqBrandDetail(page, 20, appadid, ListenerFactory.createListener(this), ctx);
    }

    /**
     * Last response that passed the code and content check; drawTopView reads the header data from
     * it.
     */
    private BrandDetailModel model = null;

    @Override
    public void doCompelt(ResultData result) {
        // Cleared before any check, so a failed response does not block the next load-more
        // attempt.
        isLoadNextData = false;
        // With no body, isMoreData blocks further pages; returning here skips loadEnd, so the list
        // is not stopped or notified.
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
            isMoreData = true;
            return;
        }

        BrandDetailModel beans = JsonUtil.toJavaModel(
                result.getOriginalJsonStr(), BrandDetailModel.class);
        // A non-200 code or missing content is handled like an empty body.
        if (beans.getCode() != 200
                || beans.getContent() == null) {
            isMoreData = true;
            return;
        }
        // Stored after the code check, so a failed page keeps the last good header. drawTopView
        // reads content from this field, not from the list.
        model = beans;
        List<CommonGoodsModel> datas = beans.getContent()
                .getGoodsList();

        // An empty page marks the end and turns off pull-to-load.
        if (datas.isEmpty()) {
            isMoreData = true;
            mListView.setPullLoadEnable(false);
        } else {
            mListView.setPullLoadEnable(true);
            isMoreData = false;
            // loadType 2 replaces the list instead of appending; onLoadMore sets 1, so its pages
            // append.
            if (loadType == 2) {
                list.clear();
            }
            list.addAll(datas);
            // 总数小于20 就不允许再加载
            if (list.size() < 20) {
                isMoreData = true;
                mListView.setPullLoadEnable(false);
            }
        }
        // Coupons come from the latest page only.
        couPonList = beans.getContent().getCouponList();

        // A response without share data keeps the previous one.
        if (beans.getContent().getShare() != null) {
            shareBean = beans.getContent().getShare();
        }
        // Milliseconds to whole seconds, e.g. endTime minus lastTime of 90,061,500 ms gives 90,061
        // s after integer division.
        countdownTiem = (beans.getContent().getEndTime() - beans.getContent()
                .getLastTime()) / 1000L;

        this.setBaseTitle(beans.getContent()
                .getBrandTitle());
        // Stops both list animations and redraws the rows from list.
        loadEnd();
    }

    private void loadEnd() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        adapter.notifyDataSetChanged();
    }


    /**
     * Created once on the first header draw and registered with CountdownHelper; onDestroy
     * unregisters it, and it is still null if the header was never drawn.
     */
    private CountdownBean countdownBean;

    /**
     * 填充顶部品牌信息、倒计时和优惠券
     */
    @SuppressLint("NewApi")
    private void drawTopView(ViewGroup parent) {

        // model is set whenever this runs: the header exists only when getFunCount is above zero,
        // which needs goods, and goods are added only after model is stored.
        BrandItemModel model2 = model.getContent();

        mHolder.itempic.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideRequestOptionHelper.bindUrl(mHolder.itempic, model2.getPicDetailBanner(), activity, 5);
        Glide.with(activity)
                .load(model2.getPicLogo())
                .into(mHolder.logopic);

        // Built only once, so later pages do not restart the countdown, and it stays tied to the
        // header TextViews held at that first draw.
        if (countdownBean == null) {

            countdownBean = new CountdownBean();
            countdownBean.setTime(countdownTiem);
            countdownBean.setTv(mHolder.tx_day, mHolder.tx_hour, mHolder.tx_min, mHolder.tx_second);
            countdownBean.setPopTvView(mHolder.daystr);
            CountdownHelper.instance().setCountdownNum(countdownBean);
        }
        if (couPonList != null && !couPonList.isEmpty()) {
            // The strip is cleared and rebuilt on each header draw, so rebinding does not stack
            // duplicate coupons.
            mHolder.conponContainer.removeAllViews();
            mHolder.couponScrollView.setVisibility(View.VISIBLE);
            for (final BaseCouponModel couponModel : couPonList) {

                View view = LayoutInflater.from(activity).inflate(R.layout.item_coupon_brand_detail, parent, false);
                TextView couponDesc = (TextView) view.findViewById(R.id.couponDesc);
                TextView couponValue = (TextView) view.findViewById(R.id.couponValue);
                LinearLayout couponLinear = (LinearLayout) view.findViewById(R.id.couponLinear);
                LinearLayout couponValueShow = (LinearLayout) view.findViewById(R.id.couponValueShow);

                String condition = couponModel.getCouponCondition();
                // With a null condition the chip keeps the sizes from its layout file.
                if (condition != null) {
                    LinearLayout.LayoutParams couponLinaraParams;

                    // The chip size follows the length of the condition text: 2 chars give 100 dp
                    // width and a 70 dp value area, 3 give 120 and 85, 4 give 135 and 88, and any
                    // other length uses the 2-char sizes, all 28 dp high.
                    switch (condition.length()) {
                        case 2:
                            couponLinaraParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 100f), DensityUtil.dip2px(activity, 28f));
                            couponLinear.setBackgroundResource(R.drawable.coupon_brand_detail_2);
                            couponValueShow.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 70f), ViewGroup.LayoutParams.MATCH_PARENT));
                            break;
                        case 3:
                            couponLinaraParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 120f), DensityUtil.dip2px(activity, 28f));
                            couponLinear.setBackgroundResource(R.drawable.coupon_brand_detail_3);
                            couponValueShow.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 85f), ViewGroup.LayoutParams.MATCH_PARENT));
                            break;
                        case 4:
                            couponLinaraParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 135f), DensityUtil.dip2px(activity, 28f));
                            couponLinear.setBackgroundResource(R.drawable.coupon_brand_detail_4);
                            couponValueShow.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 88f), ViewGroup.LayoutParams.MATCH_PARENT));
                            break;

                        default:
                            couponLinaraParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 100f), DensityUtil.dip2px(activity, 28f));
                            couponLinear.setBackgroundResource(R.drawable.coupon_brand_detail_2);
                            couponValueShow.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 70f), ViewGroup.LayoutParams.MATCH_PARENT));
                            break;
                    }
                    couponLinear.setLayoutParams(couponLinaraParams);
                }
                couponDesc.setText(String.format(mResources.getString(R.string.coupon_desc), couponModel.getCouponCondition()));
                couponValue.setText(couponModel.getCouponValue() + "");

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 10 dp left gap before each chip in the strip.
                layoutParams.setMargins(DensityUtil.dip2px(activity, 10f), 0, 0, 0);
                view.setLayoutParams(layoutParams);
                mHolder.conponContainer.addView(view);


                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a coupon jumps with its id and coupon URL using jump code 10.
                        JumpModel model3 = new JumpModel();
                        model3.setCouponId(couponModel.getCouponId());
                        model3.setItemCouponUrl(couponModel.getItemCouponUrl());
                        clickToJump(model3, 10);
                    }
                });
            }
        } else {
            // Without coupons the whole strip is hidden.
            mHolder.couponScrollView.setVisibility(View.GONE);
        }
    }

    private boolean isCanBuy = false;
    private boolean isBestGoodsType = false;
    private int itemPicLength;
    private boolean isOpenCoupon = true;

    @Override
    protected int getFunItemViewType(int position) {
        // Header first, footer last, goods rows between; listCount must have been set by
        // getFunCount beforehand.
        if (position == 0) {
            return TOP_STYLE;
        } else if (position == listCount - 1) {
            return ITEM_BOM;
        } else {
            return SMALLITEM_STYLE;
        }
    }

    @Override
    protected int getFunCount() {
        // No goods gives zero rows, so even the header waits for the first non-empty page.
        if (list.size() == 0)
            return 0;

        // Rows are the goods count divided by two, rounded up, plus header and footer: 20 goods
        // give 10 + 2 = 12 rows, 21 goods give 10 + 2 + 1 = 13.
        if (list.size() % 2 == 0) {
            listCount = list.size() / 2 + 2;
        } else {
            listCount = list.size() / 2 + 2 + 1;
        }

        return listCount;
    }

    @Override
    protected int getFunViewTypeCount() {
        return 3;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected View drawItemView(int position, View convertView, ViewGroup parent) {

        int itemViewType = getFunItemViewType(position);

        // A new row is inflated for its type and its holder stored in the tag; recycled rows reuse
        // that holder, and only the fields of that row type are filled.
        if (convertView == null) {
            mHolder = new ViewHolder();
            switch (itemViewType) {
                case SMALLITEM_STYLE:
                    convertView = inflater.inflate(R.layout.surprise_item_smalls, parent,
                            false);

                    mHolder.itempic = (ImageView) convertView
                            .findViewById(R.id.itempic);// 商品图1
                    mHolder.itempic2 = (ImageView) convertView
                            .findViewById(R.id.itempic2);// 商品图2
                    mHolder.name = (TextView) convertView.findViewById(R.id.name);// 标题
                    mHolder.name2 = (TextView) convertView.findViewById(R.id.name2);// 标题

                    mHolder.icontip = convertView.findViewById(R.id.icontip);// 天猫或淘宝 标签
                    mHolder.icontip2 = convertView.findViewById(R.id.icontip2);// 天猫或淘宝 标签

                    mHolder.price = (TextView) convertView.findViewById(R.id.price);// 商城价
                    mHolder.price2 = (TextView) convertView.findViewById(R.id.price2);// 商城价

                    mHolder.quanprice = (TextView) convertView
                            .findViewById(R.id.quanprice);// 券后价格
                    mHolder.quanprice2 = (TextView) convertView
                            .findViewById(R.id.quanprice2);// 券后价格

                    mHolder.view1 = (LinearLayout) convertView
                            .findViewById(R.id.view1);// 1
                    mHolder.view2 = (LinearLayout) convertView
                            .findViewById(R.id.view2);// 2

                    mHolder.quantip = (TextView) convertView
                            .findViewById(R.id.quantip);// 券面额
                    mHolder.quantip2 = (TextView) convertView
                            .findViewById(R.id.quantip2);// 券面额

                    mHolder.bombg = convertView.findViewById(R.id.bombg);// 底边图片view

                    mHolder.couponPriceLinear = (LinearLayout) convertView.findViewById(R.id.couponPriceLinear);
                    mHolder.couponPriceLinear2 = (LinearLayout) convertView.findViewById(R.id.couponPriceLinear2);

                    mHolder.couponDescLinear = (LinearLayout) convertView.findViewById(R.id.couponDescLinear);
                    mHolder.couponDescLinear2 = (LinearLayout) convertView.findViewById(R.id.couponDescLinear2);
                    mHolder.couponCondition = (TextView) convertView.findViewById(R.id.couponCondition);
                    mHolder.couponCondition2 = (TextView) convertView.findViewById(R.id.couponCondition2);
                    mHolder.couponValue = (TextView) convertView.findViewById(R.id.couponValue);
                    mHolder.couponValue2 = (TextView) convertView.findViewById(R.id.couponValue2);

                    mHolder.couponDescDraw = (LinearLayout) convertView.findViewById(R.id.couponDescDraw);
                    mHolder.couponDescDraw2 = (LinearLayout) convertView.findViewById(R.id.couponDescDraw2);

                    break;
                case TOP_STYLE:
                    convertView = inflater.inflate(R.layout.surprise_top, parent,
                            false);
                    mHolder.itempic = (ImageView) convertView.findViewById(R.id.itempic);
                    mHolder.logopic = (CircleImageView) convertView.findViewById(R.id.logopic);
                    mHolder.tx_day = (TextView) convertView.findViewById(R.id.tx_day);
                    mHolder.tx_hour = (TextView) convertView.findViewById(R.id.tx_hour);
                    mHolder.tx_min = (TextView) convertView.findViewById(R.id.tx_min);
                    mHolder.tx_second = (TextView) convertView.findViewById(R.id.tx_second);
                    mHolder.movelayout = (LinearLayout) convertView.findViewById(R.id.movelayout);
                    mHolder.daystr = (TextView) convertView.findViewById(R.id.daystr);
                    mHolder.timetip = (TextView) convertView.findViewById(R.id.timetip);
                    mHolder.itempicbg = (ImageView) convertView.findViewById(R.id.itempicbg);
                    // The header banner and its background are handed to the list view for
                    // scaling, and the background starts hidden.
                    mListView.setFirstViewScale(mHolder.itempic, mHolder.itempicbg);
                    mHolder.itempicbg.setVisibility(View.GONE);
                    mHolder.conponContainer = (LinearLayout) convertView.findViewById(R.id.conponContainer);
                    mHolder.couponScrollView = (HorizontalScrollView) convertView.findViewById(R.id.couponScrollView);
                    break;
                case ITEM_BOM:
                    convertView = inflater.inflate(R.layout.list_bom_load, parent, false);

                    mHolder.loading = (ImageView) convertView.findViewById(R.id.loading);
                    mHolder.tx_notip = (TextView) convertView.findViewById(R.id.tx_notip);
                    break;
            }
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        //位置大于3时显示回到顶部箭头
        if (position > 3) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }

        switch (itemViewType) {
            case TOP_STYLE:

                // Fills the header from model and couPonList using the holder just set.
                drawTopView(parent);

                break;
            case SMALLITEM_STYLE:

                convertView = doSmallItemViewData(mHolder, convertView, position);

                break;
            case ITEM_BOM:// 此处为提示语 加载更多

                // Only footer holders have tx_notip set.
                if (mHolder.tx_notip != null) {

                    // When no more pages are expected the hint text shows and the spinner stops;
                    // otherwise the spinner runs.
                    if (isMoreData) {
                        mHolder.tx_notip.setVisibility(View.VISIBLE);
                        mHolder.loading.setVisibility(View.GONE);
                        mHolder.loading.clearAnimation();
                    } else {
                        mHolder.tx_notip.setVisibility(View.GONE);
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
     * 处理 item布局 展现
     */
    @SuppressLint("SetTextI18n")
    private View doSmallItemViewData(ViewHolder mHolder, View convertView, int position) {

        // Goods row p, counted after the header, shows entries 2(p-1) and 2(p-1)+1, e.g. row 3
        // shows entries 4 and 5.
        final CommonGoodsModel bean = list.get((position - 1) * 2);

        GlideRequestOptionHelper.bindUrl(mHolder.itempic, bean.getPic(), this, 0);

        // A matched item with an after-coupon price shows that price and the coupon value;
        // otherwise the coupon text is parsed into condition and value.
        if (bean.getMatchStatus() == 1 && !TextUtils.isEmpty(bean.getCouponPrice())) {
            mHolder.couponPriceLinear.setVisibility(View.VISIBLE);
            mHolder.couponDescLinear.setVisibility(View.GONE);
            mHolder.couponDescDraw.setVisibility(View.VISIBLE);
            mHolder.quanprice.setText(bean.getCouponPrice());
            mHolder.quantip.setText(bean.getCouponValue() + "");
        } else {
            mHolder.couponPriceLinear.setVisibility(View.GONE);
            mHolder.couponDescLinear.setVisibility(View.VISIBLE);
            mHolder.couponDescDraw.setVisibility(View.GONE);
            // For "满99减10", the text between the first 满 and the first 减 gives condition "99", the
            // tail from 减 gives "减10", and dropping its first char leaves value "10".
            if (bean.getCouponValueShow().contains("满") && bean.getCouponValueShow().contains("减")) {
                int index1 = bean.getCouponValueShow().indexOf("满");
                int index2 = bean.getCouponValueShow().indexOf("减");
                String condition = bean.getCouponValueShow().substring(index1 + 1, index2);
                String couponValue = bean.getCouponValueShow().substring(index2, bean.getCouponValueShow().length());
                if (!StringUtil.isEmpty(couponValue)) {
                    couponValue = couponValue.substring(1, couponValue.length());
                } else {
                    couponValue = "";
                }
                mHolder.couponCondition.setText(condition);
                mHolder.couponValue.setText(couponValue);
            } else {
                // Text lacking either marker hides the coupon description.
                mHolder.couponDescLinear.setVisibility(View.GONE);
            }
        }


        mHolder.price.setText("¥" + bean.getSalePrice());

        mHolder.name.setText(bean.getTitle());

        // Platform type 1 gets the tbicon12 badge; every other value gets tmallicon12.
        if (bean.getPlatformType() == 1) {
            mHolder.icontip.setBackgroundResource(R.drawable.tbicon12);
        } else {
            mHolder.icontip.setBackgroundResource(R.drawable.tmallicon12);
        }

        // Tapping either cell jumps with the product id and coupon type using jump code 6.
        mHolder.view1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                JumpModel item = new JumpModel();
                item.setProductId(bean.getProductId());
                item.setCouponType(bean.getCouponType());
                clickToJump(item, 6);

            }
        });

        // Reset to visible since a recycled row may have had its right cell hidden.
        mHolder.view2.setVisibility(View.VISIBLE);

        // The second entry exists unless the total is odd and this is the last goods row.
        if (list.size() > (position - 1) * 2 + 1) {
            final CommonGoodsModel bean2 = list.get((position - 1) * 2 + 1);

            GlideRequestOptionHelper.bindUrl(mHolder.itempic2, bean2.getPic(), this, 2);

            if (bean2.getMatchStatus() == 1 && !TextUtils.isEmpty(bean2.getCouponPrice())) {
                mHolder.couponPriceLinear2.setVisibility(View.VISIBLE);
                mHolder.couponDescLinear2.setVisibility(View.GONE);
                mHolder.couponDescDraw2.setVisibility(View.VISIBLE);
                mHolder.quanprice2.setText(bean2.getCouponPrice());
                mHolder.quantip2.setText(bean2.getCouponValue() + "");
            } else {
                mHolder.couponPriceLinear2.setVisibility(View.GONE);
                mHolder.couponDescLinear2.setVisibility(View.VISIBLE);
                mHolder.couponDescDraw2.setVisibility(View.GONE);
                // Same parsing as for the left cell.
                if (bean2.getCouponValueShow().contains("满") && bean2.getCouponValueShow().contains("减")) {
                    int index1 = bean2.getCouponValueShow().indexOf("满");
                    int index2 = bean2.getCouponValueShow().indexOf("减");
                    String condition1 = bean2.getCouponValueShow().substring(index1 + 1, index2);
                    String couponValue1 = bean2.getCouponValueShow().substring(index2, bean2.getCouponValueShow().length());
                    if (!StringUtil.isEmpty(couponValue1)) {
                        couponValue1 = couponValue1.substring(1, couponValue1.length());
                    } else {
                        couponValue1 = "";
                    }
                    mHolder.couponCondition2.setText(condition1);
                    mHolder.couponValue2.setText(couponValue1);
                } else {
                    mHolder.couponDescLinear2.setVisibility(View.GONE);
                }
            }


            mHolder.price2.setText("¥" + bean2.getSalePrice());


            mHolder.name2.setText(bean2.getTitle());

            if (bean2.getPlatformType() == 1) {
                mHolder.icontip2.setBackgroundResource(R.drawable.tbicon12);
            } else {
                mHolder.icontip2.setBackgroundResource(R.drawable.tmallicon12);
            }

            mHolder.view2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    JumpModel item = new JumpModel();
                    item.setProductId(bean2.getProductId());
                    item.setCouponType(bean2.getCouponType());
                    clickToJump(item, 6);

                }
            });
        } else {
            // INVISIBLE keeps the right cell's layout space while hiding it.
            mHolder.view2.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    protected void doGetData(int type) {
        // The load type is ignored; the current page is requested.
        getData(null);
    }

    /**
     * One holder type for all three row layouts; each instance has only the fields of the layout
     * it was built for.
     */
    public class ViewHolder {
        private ImageView itempic;
        private ImageView itempic2;
        private CircleImageView logopic;
        private TextView name;
        private TextView name2;
        private TextView price;
        private TextView price2;
        private TextView quanprice;
        private TextView quanprice2;
        private TextView quantip;
        private TextView quantip2;
        private View icontip;
        private View icontip2;
        private View newicon;
        private TextView tx_notip;// 此处为提示语 加载更多
        private TextView tx_second;
        private TextView tx_min;
        private TextView tx_hour;
        private TextView tx_day;
        private TextView daystr;
        private TextView timetip;

        private HorizontalScrollView couponScrollView;
        private LinearLayout conponContainer;

        private LinearLayout view1, view2;
        private LinearLayout movelayout;

        private LinearLayout couponPriceLinear;
        private LinearLayout couponPriceLinear2;
        private LinearLayout couponDescLinear;
        private LinearLayout couponDescLinear2;
        private LinearLayout couponDescDraw;
        private LinearLayout couponDescDraw2;
        private TextView couponCondition;
        private TextView couponCondition2;
        private TextView couponValue;
        private TextView couponValue2;

        private View loadtip;
        private View callme;
        private View callme2;
        ImageView loading;
        private View bombg;
        ImageView itempicbg;


        private TextView manynum;
        private TextView info;
        private TextView rebates;
        private TextView rebates2;
        private TextView faninfo;
        private TextView infotip;
        private TextView sharetipicon;
        private LinearLayout sinaweibo;
        private LinearLayout qq_fri;
        private LinearLayout qq_qone;
        private LinearLayout weixin_qone;

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

        // 加载更多
        if (!isMoreData && !isLoadNextData) {

            isLoadNextData = true;// 正在加载更多
            // loadType 1 makes doCompelt append instead of replace.
            loadType = 1;

            page++;// 从第二页开始
            getData(null);

        }
    }

    @Override
    protected void onDestroy() {
        // Drops the goods list and the share data when the screen is destroyed.
        if (list != null) {
            list.clear();
            list = null;
        }

        if (shopBean != null) {
            shopBean = null;
        }

        if (shareBean != null) {
            shareBean = null;
        }
        // Unregisters the countdown from the shared CountdownHelper.
        CountdownHelper.instance().removeObj(countdownBean);
        super.onDestroy();
    }

    @Override
    protected int showView() {
        return R.layout.surprise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
