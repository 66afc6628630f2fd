/*
 * Binds a mixed list of rows for a category feed in a RecyclerView. getLayoutId picks a layout
 * from each Data row's type, and bindData sends the row to a draw method: two-cell rows pairing
 * goods cards and special cards, a banner row with a horizontal goods strip, a grid of
 * sub-categories and a sort tab. Each goods or special cell stores its SingleGoodsModel as the tag
 * of its root view, and one shared listener reads that tag to build a JumpModel for
 * MainActivity.clickToJump. The sort tab views are captured on the first bind only, and clickTab
 * later updates their highlight. Binding the row six from the end asks the fragment to preload
 * more data.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.CommonGoodsModel;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.home.BannerModel;
import cn.cyteza.youquan.model.home.CouponDailyUpdateModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SurpriseDetailActivity;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.fragment.HomeCategoryFragment;
import cn.cyteza.youquan.view.helper.ClickEventHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeSubCategoryAdapter extends BaseRecyclerAdapter<HomeSubCategoryAdapter.Data> implements MultiTypeSupport<HomeSubCategoryAdapter.Data> {
    /**
     * Row type ids stored in Data.type; the names follow the left/right cell pairs, so
     * ITEM_GOODS_SPECIAL is a goods card on the left and a special card on the right.
     */
    public static final int ITEM_ITEM = 1;
    public static final int ITEM_GOODS_SPECIAL = 2;
    public static final int ITEM_SPECIAL_GOODS = 3;
    public static final int ITEM_SPECIAL_SPECIAL = 4;

    /**
     * Banner row: a picture plus a horizontal strip of goods taken from a BannerModel.
     */
    public static final int ITEM_BAN = 5;

    /**
     * ITEM_TOP is the sub-category grid and ITEM_TAB the sort tab; neither layout has the
     * headerDivider view that bindData sets on the other types.
     */
    public static final int ITEM_TOP = 6;
    public static final int ITEM_TAB = 7;

    /**
     * Glide corner transforms built once in the constructor: transformAll rounds all four corners
     * of special images, and transformTop rounds only the top corners of goods images.
     */
    private Transformation transformAll;
    private Transformation transformTop;
    /**
     * Pixel sizes derived from the rounded 1dp value; if dip2px returns 3, then dp4 is 12, dp25 is
     * 75 and dp80 is 240.
     */
    private int dp1;
    private int dp4;
    private int dp5;
    private int dp25;
    private int dp80;
    private int dp125;
    /**
     * Shared click handler for every goods and special cell; it depends on the cell's tag holding
     * a SingleGoodsModel.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Owner fragment; it supplies the pid type for product jumps and receives preload requests and
     * sort-tab clicks.
     */
    private HomeCategoryFragment fragment;

    /**
     * Set after the first drawTab, so the tab views below are captured and wired only once.
     */
    private boolean topTabLoaded = false;

    /**
     * Sort tab views captured by drawTab and used again by clickTab; they stay null until a tab
     * row has been bound.
     */
    TextView defaultOrder;
    TextView saleOrder;
    TextView hotOrder;
    TextView couponPriceTitle;
    View couponPriceOrder;
    View arrowTop;
    View arrowBottom;


    public HomeSubCategoryAdapter(Context context, List<Data> data, int layoutId, HomeCategoryFragment fragment) {
        super(context, data, layoutId);
        this.fragment = fragment;
        // Registers this adapter as its own MultiTypeSupport, so each row's layout comes from
        // getLayoutId.
        mTMultiTypeSupport = this;
        // Every later size is a multiple of this one rounded value rather than a separate
        // conversion.
        dp1 = DensityUtil.dip2px(context, 1.0F);
        dp4 = dp1 * 4;
        dp5 = dp1 * 5;
        dp25 = dp1 * 25;
        dp80 = dp1 * 80;
        dp125 = dp1 * 125;
        // Top-only radius of ten dp for goods card images, whose lower edge joins the text below.
        transformTop = new MultiTransformation<>(new RoundedCornersTransformation(dp1 * 10, 0, RoundedCornersTransformation.CornerType.TOP));
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));

        // Routes a cell click. A related special whose type is not 1 gives a special jump (mode
        // 0); no special, or a type 1 special, gives a plain product jump (mode 1) carrying the
        // fragment's pid type.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks from views without a SingleGoodsModel tag are ignored.
                if (v.getTag() instanceof SingleGoodsModel) {
                    SingleGoodsModel singleGoodsModel = (SingleGoodsModel) v.getTag();
                    SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = singleGoodsModel.getRelateSpecialInfo();
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setProductId(singleGoodsModel.getProductId());
                    // The cast requires the adapter's context to be a MainActivity; any other
                    // context throws ClassCastException on click.
                    MainActivity activity = (MainActivity) context;
                    // The click is recorded before the jump type is chosen, so every tagged cell
                    // click gets logged.
                    ClickEventHelper.recordSpecialClick(singleGoodsModel, 1);
                    if (relateSpecialInfo != null && relateSpecialInfo.getType() != 1) {
                        // Defaults for every special flag; the cases below only override them for
                        // flags 0 and 121 to 123.
                        jumpModel.setIdOrUrl(relateSpecialInfo.getSpecialContent());
                        jumpModel.setType(relateSpecialInfo.getSpecialFlag());
                        jumpModel.setTitle(relateSpecialInfo.getTitle());
                        switch (relateSpecialInfo.getSpecialFlag()) {
                            // Flag 0 turns into a product jump, the same as the no-special path,
                            // and returns before the mode 0 call.
                            case 0:
                                jumpModel.setType(1);
                                jumpModel.setPidType(fragment.getPidType());
                                activity.clickToJump(jumpModel, 1);
                                return;
                            // Flags 121 to 123 pack several values into idOrUrl, joined by "|".
                            // With content "A", product "P" and title "T", 121 gives "A|P|T", 122
                            // gives "A|T" and 123 gives "P|T".
                            case 121:
                                jumpModel.setIdOrUrl(relateSpecialInfo.getSpecialContent() + "|" + singleGoodsModel.getProductId() + "|" + relateSpecialInfo.getTitle());
                                break;
                            case 122:
                                jumpModel.setIdOrUrl(relateSpecialInfo.getSpecialContent() + "|" + relateSpecialInfo.getTitle());
                                break;
                            case 123:
                                jumpModel.setIdOrUrl(singleGoodsModel.getProductId() + "|" + relateSpecialInfo.getTitle());
                                break;
                        }
                        // Reached for flags 121 to 123 and for any other nonzero flag, which keeps
                        // the raw special content as idOrUrl.
                        activity.clickToJump(jumpModel, 0);
                    } else {
                        jumpModel.setType(1);
                        jumpModel.setPidType(fragment.getPidType());
                        activity.clickToJump(jumpModel, 1);
                    }
                }
            }
        };
    }

    /**
     * Fills the left goods card. Holders are reused, so every field that an earlier row might have
     * changed is set again, whether or not this model uses it.
     */
    private void drawItemContent(BaseViewHolder baseViewHolder, SingleGoodsModel singleGoodsModel) {
        TextView goodsTitle = baseViewHolder.getView(R.id.goodsTitle);
        boolean postFree = singleGoodsModel.isPostFree();
        String itemName = singleGoodsModel.getItemName();
        // When the free-delivery badge is shown, the title's first line is indented by 30dp to
        // leave room for it.
        RichTextViewUtil.indentText(goodsTitle, itemName, context, postFree ? dp1 * 30 : 0);

        TextView couponPrice = baseViewHolder.getView(R.id.couponPrice);
        RichTextViewUtil.setTextSize(couponPrice, singleGoodsModel.getCouponPrice(), context);
        TextView couponValue = baseViewHolder.getView(R.id.couponValue);
        // The coupon face value gets the suffix 元券; the monthly sales count below gets the prefix
        // 月销.
        couponValue.setText(singleGoodsModel.getCouponValueNum() + "元券");
        TextView price = baseViewHolder.getView(R.id.price);
        price.setText(singleGoodsModel.getItemPrice());
        TextView salesNum = baseViewHolder.getView(R.id.salesNum);
        salesNum.setText("月销" + singleGoodsModel.getItemMonthSale());
        TextView awardText = baseViewHolder.getView(R.id.awardText);

        //tag ->delivery
        ImageView delivery_free = baseViewHolder.getView(R.id.delivery_free);
        // The badge visibility is set on both branches, so a recycled holder never keeps the badge
        // from a previous row.
        if (postFree) {
            delivery_free.setVisibility(View.VISIBLE);
            delivery_free.setBackgroundResource(R.drawable.delivery_free186);
        } else {
            delivery_free.setVisibility(View.GONE);
        }
        ConstraintLayout normalLinear = baseViewHolder.getView(R.id.normalLinear);
        ImageView zeroTag = baseViewHolder.getView(R.id.zeroTag);
        ImageView secondTag = baseViewHolder.getView(R.id.secondTag);
        //动态重置
        TextView sim = baseViewHolder.getView(R.id.sim);
        // Restores the default look: transparent background, standard coupon background, both tag
        // images hidden, award text visible and red price colors.
        normalLinear.setBackgroundResource(com.github.jdsjlzx.R.color.transparent);
        couponValue.setBackgroundResource(R.drawable.bg_coupon_value186);
        zeroTag.setVisibility(View.GONE);
        secondTag.setVisibility(View.GONE);
        awardText.setVisibility(View.VISIBLE);
        sim.setTextColor(mResources.getColor(R.color._FF2B1D));
        couponPrice.setTextColor(mResources.getColor(R.color._FF2B1D));

        awardText.setText(singleGoodsModel.getRewardCoinText());
        RichTextViewUtil.setTextSize(couponPrice, singleGoodsModel.getCouponPrice(), context);

        ImageView goodsImg = baseViewHolder.getView(R.id.goodsImg);

        String itemMainImg = singleGoodsModel.getItemMainImg();
        // The image mode 2 and the null argument are passed to GlideRequestOptionHelper as they
        // are; transformTop rounds only the top corners.
        GlideRequestOptionHelper.bindUrl(goodsImg, itemMainImg, context, 2, null, transformTop);
        SingleGoodsModel.RelativeSpecialModel special = singleGoodsModel.getRelateSpecialInfo();
        TextView specialCount = baseViewHolder.getView(R.id.specialCount);
        // The special count is shown only for a related special of type 2, with its online goods
        // count formatted into the special_count string.
        if (special != null && special.getType() == 2) {
            String specialStr = context.getString(R.string.special_count);
            int onlineGoodNum = special.getOnlineGoodNum();
            specialCount.setText(String.format(specialStr, "" + onlineGoodNum));
            specialCount.setVisibility(View.VISIBLE);
        } else {
            specialCount.setVisibility(View.GONE);
        }
        // The model tag is what mOnClickListener reads when itemClick later attaches it to this
        // view.
        normalLinear.setTag(singleGoodsModel);
    }

    /**
     * Right-cell copy of drawItemContent that uses the views whose ids end in 2; both must be kept
     * in step whenever one changes.
     */
    private void drawItemContent2(BaseViewHolder baseViewHolder, SingleGoodsModel singleGoodsModel) {
        TextView goodsTitle = baseViewHolder.getView(R.id.goodsTitle2);
        boolean postFree = singleGoodsModel.isPostFree();
        String itemName = singleGoodsModel.getItemName();
        // Same 30dp title indent for the free-delivery badge as the left card.
        RichTextViewUtil.indentText(goodsTitle, itemName, context, postFree ? dp1 * 30 : 0);
        TextView couponPrice = baseViewHolder.getView(R.id.couponPrice2);
        RichTextViewUtil.setTextSize(couponPrice, singleGoodsModel.getCouponPrice(), context);
        TextView couponValue = baseViewHolder.getView(R.id.couponValue2);
        couponValue.setText(singleGoodsModel.getCouponValueNum() + "元券");
        TextView price = baseViewHolder.getView(R.id.price2);
        price.setText(singleGoodsModel.getItemPrice());

        TextView salesNum = baseViewHolder.getView(R.id.salesNum2);
        salesNum.setText("月销" + singleGoodsModel.getItemMonthSale());
        TextView awardText = baseViewHolder.getView(R.id.awardText2);

        //tag ->delivery
        ImageView delivery_free = baseViewHolder.getView(R.id.delivery_free2);
        if (postFree) {
            delivery_free.setVisibility(View.VISIBLE);
            delivery_free.setBackgroundResource(R.drawable.delivery_free186);
        } else {
            delivery_free.setVisibility(View.GONE);
        }
        ConstraintLayout normalLinear = baseViewHolder.getView(R.id.normalLinear2);
        ImageView zeroTag = baseViewHolder.getView(R.id.zeroTag2);
        ImageView secondTag = baseViewHolder.getView(R.id.secondTag2);
        //动态重置
        TextView sim = baseViewHolder.getView(R.id.sim2);
        // Same reset of recycled state as in drawItemContent.
        normalLinear.setBackgroundResource(com.github.jdsjlzx.R.color.transparent);
        couponValue.setBackgroundResource(R.drawable.bg_coupon_value186);
        zeroTag.setVisibility(View.GONE);
        secondTag.setVisibility(View.GONE);
        awardText.setVisibility(View.VISIBLE);
        sim.setTextColor(mResources.getColor(R.color._FF2B1D));
        couponPrice.setTextColor(mResources.getColor(R.color._FF2B1D));

        awardText.setText(singleGoodsModel.getRewardCoinText());
        RichTextViewUtil.setTextSize(couponPrice, singleGoodsModel.getCouponPrice(), context);

        ImageView goodsImg = baseViewHolder.getView(R.id.goodsImg2);

        String itemMainImg = singleGoodsModel.getItemMainImg();
        GlideRequestOptionHelper.bindUrl(goodsImg, itemMainImg, context, 2, null, transformTop);

        SingleGoodsModel.RelativeSpecialModel specialModel = singleGoodsModel.getRelateSpecialInfo();
        TextView specialCount = baseViewHolder.getView(R.id.specialCount2);
        // As on the left: the count is shown only for a type 2 related special.
        if (specialModel != null && specialModel.getType() == 2) {
            String specialStr = context.getString(R.string.special_count);
            int onlineGoodNum = specialModel.getOnlineGoodNum();
            specialCount.setText(String.format(specialStr, "" + onlineGoodNum));
            specialCount.setVisibility(View.VISIBLE);
        } else {
            specialCount.setVisibility(View.GONE);
        }
        // The tag read by the shared click listener once itemClick wires normalLinear2.
        normalLinear.setTag(singleGoodsModel);
    }

    /**
     * Fills the left special card from the model's related special info, which is dereferenced
     * without a null check, so the model must carry one.
     */
    private void drawSpecialContent(BaseViewHolder baseViewHolder, SingleGoodsModel model) {
        SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = model.getRelateSpecialInfo();
        String title = relateSpecialInfo.getSpecialTitle();
        if (!TextUtils.isEmpty(title) && title.length() > 8) {
            title = title.substring(0, 7) + "...";
        }
        TextView specialTitle = baseViewHolder.getView(R.id.specialTitle);

        // The title and slogan views receive the full strings straight from relateSpecialInfo.
        specialTitle.setText(relateSpecialInfo.getSpecialTitle());
        // setOutlineProvider exists only from API 21; the provider gives a plain rectangle the
        // size of the view, which the view uses as its outline for shadows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            specialTitle.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, android.graphics.Outline outline) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    }
                }
            });
        }

        String content = relateSpecialInfo.getSpecialLanguage();
        if (!TextUtils.isEmpty(content) && content.length() > 10) {
            content = content.substring(0, 9) + "...";
        }
        TextView specialContent = baseViewHolder.getView(R.id.specialContent);
        specialContent.setText(relateSpecialInfo.getSpecialLanguage());

        TextView specialDesc = baseViewHolder.getView(R.id.specialDesc);
        // The online goods count is turned into a string and formatted into the
        // special_online_count template.
        String onlineGoodsNum = "" + relateSpecialInfo.getOnlineGoodNum();
        specialDesc.setText(String.format(mResources.getString(R.string.special_online_count), onlineGoodsNum));

        ImageView goodsSpecialImg = baseViewHolder.getView(R.id.goodsSpecialImg);
        String itemMainImg = model.getItemMainImg();
        // Special images round all four corners through transformAll, unlike the top-only rounding
        // on goods cards.
        GlideRequestOptionHelper.bindUrl(goodsSpecialImg, itemMainImg, context, 2, null, transformAll);

        View specialLinear = baseViewHolder.getView(R.id.specialLinear);
        // Tagging the container lets the shared listener build the special jump for this card.
        specialLinear.setTag(model);
    }

    /**
     * Right-cell copy of drawSpecialContent that uses the views whose ids end in 2; it has the
     * same need for non-null related special info.
     */
    private void drawSpecialContent2(BaseViewHolder baseViewHolder, SingleGoodsModel model) {
        SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = model.getRelateSpecialInfo();
        String title = relateSpecialInfo.getSpecialTitle();
        if (!TextUtils.isEmpty(title) && title.length() > 8) {
            title = title.substring(0, 7) + "...";
        }

        TextView specialTitle2 = baseViewHolder.getView(R.id.specialTitle2);
        // As in the left card, the view gets the full title from relateSpecialInfo.
        specialTitle2.setText(relateSpecialInfo.getSpecialTitle());
        // The same API 21 rectangular outline as the left special title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            specialTitle2.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, android.graphics.Outline outline) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    }
                }
            });
        }

        String content = relateSpecialInfo.getSpecialLanguage();
        if (!TextUtils.isEmpty(content) && content.length() > 10) {
            content = content.substring(0, 9) + "...";
        }
        TextView specialContent2 = baseViewHolder.getView(R.id.specialContent2);
        // As on the left, the view gets the full slogan.
        specialContent2.setText(relateSpecialInfo.getSpecialLanguage());

        TextView specialDesc = baseViewHolder.getView(R.id.specialDesc2);
        String onlineGoodsNum = "" + relateSpecialInfo.getOnlineGoodNum();
        String onlineCount = mResources.getString(R.string.special_online_count);
        // The count is formatted into the same special_online_count template as the left card.
        specialDesc.setText(String.format(onlineCount, onlineGoodsNum));

        ImageView goodsSpecialImg = baseViewHolder.getView(R.id.goodsSpecialImg2);
        String itemMainImg = model.getItemMainImg();
        GlideRequestOptionHelper.bindUrl(goodsSpecialImg, itemMainImg, context, 2, null, transformAll);
        View specialLinear2 = baseViewHolder.getView(R.id.specialLinear2);
        // The tag read by mOnClickListener after itemClick wires specialLinear2.
        specialLinear2.setTag(model);
    }

    /**
     * Attaches the one shared listener; the jump target comes from the view's tag, so the draw
     * method must set that tag first.
     */
    private void itemClick(View view) {
        view.setOnClickListener(mOnClickListener);
    }

    /**
     * Draws a banner row: the banner picture, then one inflated goods tile per model in the strip,
     * then a look-more tile when there are four or more goods. Both the picture and the look-more
     * tile record a tag click and open SurpriseDetailActivity with the brand id.
     */
    private void drawBan(BaseViewHolder baseViewHolder, BannerModel bannerModel) {
        ImageView itemPic = baseViewHolder.getView(R.id.itemPic);
        String pic = bannerModel.getPic();
        GlideRequestOptionHelper.bindUrl(itemPic, pic, context, 0);
        // Both ids are made into strings here so the click lambdas below can capture them.
        String brand_id = "" + bannerModel.getBrandId();
        String quan_appadid = "" + bannerModel.getQuanAppadid();
        final List<CommonGoodsModel> list = bannerModel.getGoodsList();
        LinearLayout viewContainer = baseViewHolder.getView(R.id.viewContainer);
        // The recycled container may still hold tiles from another banner, so it is emptied before
        // new ones are added.
        viewContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final CommonGoodsModel model = list.get(i);
            View childView = LayoutInflater.from(context).inflate(R.layout.layout_goods_item, null);
            ImageView image = childView.findViewById(cn.udesk.R.id.image);
            TextView salePrice = childView.findViewById(R.id.salePrice);
            TextView couponPrice = childView.findViewById(R.id.couponPrice);
            LinearLayout couponDescLinear = childView.findViewById(R.id.couponDescLinear);
            TextView couponCondition = childView.findViewById(R.id.couponCondition);
            TextView couponValueTV = childView.findViewById(R.id.couponValue);
            LinearLayout couponDescDraw = childView.findViewById(R.id.couponDescDraw);
            // A goods item with match status 1 and a coupon price shows the drawn coupon-price
            // block; otherwise the condition/value block is shown instead.
            if (model.getMatchStatus() == 1 && !TextUtils.isEmpty(model.getCouponPrice())) {
                couponDescLinear.setVisibility(View.GONE);
                couponDescDraw.setVisibility(View.VISIBLE);
                couponPrice.setText(model.getCouponPrice());
            } else {
                couponDescLinear.setVisibility(View.VISIBLE);
                couponDescDraw.setVisibility(View.GONE);
                //满100减10
                String condition;
                String couponValue;
                // Splits text such as 满100减10: the condition is the text between 满 and 减 ("100"),
                // and the value is the text from 减 with its first character dropped ("10"). Text
                // missing either marker hides the block.
                if (model.getCouponValueShow().contains("满") && (model.getCouponValueShow().contains("减"))) {
                    int first = model.getCouponValueShow().indexOf("满");
                    int second = model.getCouponValueShow().indexOf("减");
                    condition = model.getCouponValueShow().substring(first + 1, second);
                    couponValue = model.getCouponValueShow().substring(second, model.getCouponValueShow().length());
                    if (!StringUtil.isEmpty(couponValue)) {
                        couponValue = couponValue.substring(1, couponValue.length());
                    } else {
                        couponValue = "";
                    }
                    couponCondition.setText(condition);
                    couponValueTV.setText(couponValue);
                } else {
                    couponDescLinear.setVisibility(View.GONE);
                }
            }
            String imageUrl = model.getPic();
            // Both branches end by setting the image, sale price and coupon price of the tile.
            GlideRequestOptionHelper.bindUrl(image, imageUrl, context, 2);
            salePrice.setText(model.getSalePrice());
            couponPrice.setText(model.getCouponPrice());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tile gets a leading margin of 5dp, which spaces it from the one before.
            layoutParams.setMargins(dp5, 0, 0, 0);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setProductId(model.getProductId());
                    // The coupon type must be numeric text, or Integer.valueOf throws
                    // NumberFormatException during the click.
                    jumpModel.setCouponType(Integer.valueOf(model.getCouponType()));
                    MainActivity activity = (MainActivity) context;
                    // Mode 5 is the jump mode used for banner goods, unlike modes 0 and 1 used by
                    // the cell listener.
                    activity.clickToJump(jumpModel, 5);
                }
            });
            viewContainer.addView(childView, layoutParams);
        }
        // With four or more goods, a fixed 80 by 125 dp look-more tile is added at the end; with
        // three or fewer it is left out.
        if (list.size() >= 4) {
            View childView = LayoutInflater.from(context).inflate(R.layout.layout_goods_item_look_more, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp80, dp125);
            layoutParams.setMargins(dp5, 0, 0, 0);
            viewContainer.addView(childView, layoutParams);
            childView.setOnClickListener(v -> {
                // The tag is YB03 followed by the banner's appadid, the same as the picture click
                // below.
                ViewHelper.onTagClick("YB03" + quan_appadid);
                ViewHelper.startsActivity(context, brand_id, SurpriseDetailActivity.class);
            });
        }
        // The banner picture opens the same detail screen as the look-more tile.
        itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YB03" + quan_appadid);
                ViewHelper.startsActivity(context, brand_id, SurpriseDetailActivity.class);
            }
        });
    }

    /**
     * Maps a row type to its layout resource; an unknown type falls through and returns 0.
     */
    @Override
    public int getLayoutId(Data item, int position) {
        int layout = 0;
        switch (item.getType()) {
            case ITEM_ITEM:
                layout = R.layout.item_subcat_vertical_left_goods_right_goods186;
                break;
            case ITEM_GOODS_SPECIAL:
                layout = R.layout.item_subcat_vertical_left_goods_right_special186;
                break;
            case ITEM_SPECIAL_GOODS:
                layout = R.layout.item_subcat_vertical_left_special_right_goods186;
                break;
            case ITEM_SPECIAL_SPECIAL:
                layout = R.layout.item_subcat_vertical_left_special_right_special;
                break;
            case ITEM_BAN:
                layout = R.layout.homeview_banneritem;
                break;
            case ITEM_TOP:
                layout = R.layout.item_category_top;
                break;
            case ITEM_TAB:
                layout = R.layout.item_category_tab;
                break;
        }
        return layout;
    }

    /**
     * Binds one row, first checking whether to preload more data and whether to show the header
     * divider, then dispatching on the row type.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Asks the fragment for more data when the row six from the end is bound; with 30 items
        // that is position 24, and it fires again whenever that row is rebound.
        if (getItemCount() - 6 == position) {
            fragment.preLoading();
        }

        Data data = datas.get(position);
        // Only the goods, special and banner layouts contain headerDivider; it shows only on the
        // first row, and the holder's earlier value is cleared on every other row.
        if (data.getType() != ITEM_TOP && data.getType() != ITEM_TAB) {
            holder.getView(R.id.headerDivider).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
        switch (data.getType()) {
            case ITEM_ITEM:
                drawGoodsGoods(holder, data);
                break;
            case ITEM_GOODS_SPECIAL:
                drawGoodsSpecial(holder, data);
                break;
            case ITEM_SPECIAL_GOODS:
                drawSpecialGoods(holder, data);
                break;
            case ITEM_SPECIAL_SPECIAL:
                drawSpecialSpecial(holder, data);
                break;
            case ITEM_BAN: {
                BannerModel bannerModel = data.getBannerModel();
                drawBan(holder, bannerModel);
                break;
            }
            case ITEM_TOP:
                drawTop(holder, data);
                break;
            case ITEM_TAB:
                drawTab(holder);
                break;
        }
    }

    /**
     * Captures and wires the sort tab views on the first bind only. Later binds leave them alone,
     * so the fields keep the first tab holder's views.
     */
    private void drawTab(BaseViewHolder holder) {
        if (!topTabLoaded) {
            defaultOrder = holder.getView(R.id.defaultOrder);
            saleOrder = holder.getView(R.id.saleOrder);
            hotOrder = holder.getView(R.id.hotOrder);
            couponPriceTitle = holder.getView(R.id.couponPriceTitle);
            couponPriceOrder = holder.getView(R.id.couponPriceOrder);
            arrowTop = holder.getView(R.id.arrowTop);
            arrowBottom = holder.getView(R.id.arrowBottom);
            // Initial state: the default order is active, and the coupon-price title and both
            // arrows are off.
            arrowTop.setEnabled(false);
            arrowBottom.setEnabled(false);
            couponPriceTitle.setActivated(false);
            defaultOrder.setActivated(true); //默认
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tab view is mapped to its matching Fix id and passed to
                    // fragment.groupClick; the fragment decides what the click does.
                    switch (v.getId()) {
                        case R.id.defaultOrder:
                            fragment.groupClick(R.id.defaultOrderFix);
                            break;
                        case R.id.saleOrder:
                            fragment.groupClick(R.id.saleOrderFix);
                            break;
                        case R.id.hotOrder:
                            fragment.groupClick(R.id.hotOrderFix);
                            break;
                        case R.id.couponPriceOrder:
                            fragment.groupClick(R.id.couponPriceOrderFix);
                            break;
                    }
                }
            };
            defaultOrder.setOnClickListener(listener);
            saleOrder.setOnClickListener(listener);
            hotOrder.setOnClickListener(listener);
            couponPriceOrder.setOnClickListener(listener);
            topTabLoaded = true;
        }
    }

    /**
     * Moves the sort tab highlight: first clears the state named by mCatType (1 default, 2 sales,
     * 3 hot, 4 or 5 coupon price), then bolds and activates the tab matching id. It must run only
     * after drawTab has captured the views.
     */
    public void clickTab(int mCatType, int id) {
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
            // Types 4 and 5 share the coupon-price tab, so clearing either one turns off its title
            // and both arrows.
            case 5:
                couponPriceTitle.setActivated(false);
                arrowTop.setEnabled(false);
                arrowBottom.setEnabled(false);
                couponPriceTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
        switch (id) {
            case R.id.defaultOrderFix:
                defaultOrder.setActivated(true);
                defaultOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.saleOrderFix:
                saleOrder.setActivated(true);
                saleOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.hotOrderFix:
                hotOrder.setActivated(true);
                hotOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.couponPriceOrderFix:
                // For the coupon-price tab, mCatType also picks the arrow: clickTab(5,
                // couponPriceOrderFix) enables only the bottom arrow, and any other mCatType
                // enables only the top one.
                if (mCatType == 5) {
                    arrowTop.setEnabled(false);
                    arrowBottom.setEnabled(true);
                } else {
                    arrowTop.setEnabled(true);
                    arrowBottom.setEnabled(false);
                }
                couponPriceTitle.setActivated(true);
                couponPriceTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }

    /**
     * Shows the sub-category grid five to a row only when the list is non-null and its size is a
     * multiple of five; 10 gives two full rows, 7 hides the grid, and an empty list shows an empty
     * grid.
     */
    private void drawTop(BaseViewHolder holder, Data data) {
        RecyclerView subRecycleView = holder.getView(R.id.subRecycleView);
        List<CouponDailyUpdateModel.SubCategory> subCategories = data.getSubCategories();
        if (subCategories != null && subCategories.size() % 5 == 0) {
            subRecycleView.setVisibility(View.VISIBLE);
            // A new grid adapter and layout manager are made on every bind of this row.
            HomeSubCategoryGridAdapter gridAdapter = new HomeSubCategoryGridAdapter(context, subCategories);
            subRecycleView.setLayoutManager(new GridLayoutManager(context, 5) {
                @Override
                public boolean canScrollVertically() { //禁止滑动
                    return false;
                }
            });
            subRecycleView.setAdapter(gridAdapter);
        } else {
            subRecycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws a goods-goods row. The list must hold at least one entry, because get(0) runs before
     * any size check.
     */
    private void drawGoodsGoods(BaseViewHolder holder, Data data) {
        List<SingleGoodsModel> singleGoodsModels = data.getGoodsModels();
        SingleGoodsModel singleGoodsModel;
        if (singleGoodsModels.get(0) != null) {
            singleGoodsModel = singleGoodsModels.get(0);
            drawItemContent(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.normalLinear));
        }

        // A missing second goods card is hidden with INVISIBLE so its space stays and the left
        // card keeps its width.
        if (singleGoodsModels.size() > 1) {
            holder.getView(R.id.normalLinear2).setVisibility(View.VISIBLE);
            singleGoodsModel = singleGoodsModels.get(1);
            drawItemContent2(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.normalLinear2));
        } else {
            holder.getView(R.id.normalLinear2).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Draws a goods card on the left and a special card on the right; the list must be non-empty.
     */
    private void drawGoodsSpecial(BaseViewHolder holder, Data data) {
        List<SingleGoodsModel> singleGoodsModels = data.getGoodsModels();
        SingleGoodsModel singleGoodsModel;
        if (singleGoodsModels.get(0) != null) {
            singleGoodsModel = singleGoodsModels.get(0);
            drawItemContent(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.normalLinear));
        }
        // A missing right special card is hidden with GONE, so it frees its space, unlike the
        // INVISIBLE goods cell.
        if (singleGoodsModels.size() > 1) {
            holder.getView(R.id.specialLinear2).setVisibility(View.VISIBLE);
            singleGoodsModel = singleGoodsModels.get(1);
            drawSpecialContent2(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.specialLinear2));
        } else {
            holder.getView(R.id.specialLinear2).setVisibility(View.GONE);
        }
    }

    /**
     * Draws a special card on the left and a goods card on the right; the list must be non-empty.
     */
    private void drawSpecialGoods(BaseViewHolder holder, Data data) {
        List<SingleGoodsModel> singleGoodsModels = data.getGoodsModels();
        SingleGoodsModel singleGoodsModel;
        if (singleGoodsModels.get(0) != null) {
            singleGoodsModel = singleGoodsModels.get(0);
            drawSpecialContent(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.specialLinear));
        }
        // As in drawGoodsGoods, a missing right goods card keeps its space through INVISIBLE.
        if (singleGoodsModels.size() > 1) {
            holder.getView(R.id.normalLinear2).setVisibility(View.VISIBLE);
            singleGoodsModel = singleGoodsModels.get(1);
            drawItemContent2(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.normalLinear2));
        } else {
            holder.getView(R.id.normalLinear2).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Draws a special-special row; the list must be non-empty and each drawn model needs related
     * special info.
     */
    private void drawSpecialSpecial(BaseViewHolder holder, Data data) {
        List<SingleGoodsModel> singleGoodsModels = data.getGoodsModels();
        SingleGoodsModel singleGoodsModel;
        if (singleGoodsModels.get(0) != null) {
            singleGoodsModel = singleGoodsModels.get(0);
            drawSpecialContent(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.specialLinear));
        }

        // A missing right special card is hidden with GONE, as in drawGoodsSpecial.
        if (singleGoodsModels.size() > 1) {
            holder.getView(R.id.specialLinear2).setVisibility(View.VISIBLE);
            singleGoodsModel = singleGoodsModels.get(1);
            drawSpecialContent2(holder, singleGoodsModel);
            itemClick(holder.getView(R.id.specialLinear2));
        } else {
            holder.getView(R.id.specialLinear2).setVisibility(View.GONE);
        }
    }

    /**
     * One list row. type picks both the layout and the draw method, and only the payload for that
     * type is read: one or two goods models for types 1 to 4, bannerModel for ITEM_BAN and
     * subCategories for ITEM_TOP.
     */
    public static class Data {
        int type;
        /**
         * getGoodsModels and getSingleGoodsModels and their setters all read and write this one
         * list.
         */
        private List<SingleGoodsModel> singleGoodsModels;
        private BannerModel bannerModel;
        private List<CouponDailyUpdateModel.SubCategory> subCategories;

        public Data() {
        }

        /**
         * This constructor does not set subCategories, so an ITEM_TOP row needs setSubCategories
         * or the grid stays hidden.
         */
        public Data(int type, List<SingleGoodsModel> singleGoodsModels, BannerModel bannerModel) {
            this.type = type;
            this.singleGoodsModels = singleGoodsModels;
            this.bannerModel = bannerModel;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<SingleGoodsModel> getGoodsModels() {
            return singleGoodsModels;
        }

        public void setGoodsModels(List<SingleGoodsModel> singleGoodsModels) {
            this.singleGoodsModels = singleGoodsModels;
        }

        public BannerModel getBannerModel() {
            return bannerModel;
        }

        public void setBannerModel(BannerModel bannerModel) {
            this.bannerModel = bannerModel;
        }

        public List<SingleGoodsModel> getSingleGoodsModels() {
            return singleGoodsModels;
        }

        public void setSingleGoodsModels(List<SingleGoodsModel> singleGoodsModels) {
            this.singleGoodsModels = singleGoodsModels;
        }

        public List<CouponDailyUpdateModel.SubCategory> getSubCategories() {
            return subCategories;
        }

        public void setSubCategories(List<CouponDailyUpdateModel.SubCategory> subCategories) {
            this.subCategories = subCategories;
        }
    }
}
