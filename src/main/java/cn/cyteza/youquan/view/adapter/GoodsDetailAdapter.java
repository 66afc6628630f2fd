/*
 * Binds a goods detail list from Data rows, each tagged with one of three view types. getLayoutId
 * maps the type to a layout, and bindData sends the row to initFirst, initSecond or initThird,
 * swallowing any exception thrown while binding. The first row fills the banner, price, coupon,
 * delivery and shop views just once, guarded by hasFirstShow. Image rows resize to the loaded
 * picture's aspect ratio, and recommendation rows fill up to two product cards. Neighbouring rows
 * decide which headers and bottom views show, so row order in datas matters, and clicks hand a
 * JumpModel to the hosting activity.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.mycoupon.ui.GlideApp;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.coupon.GoodsDetailModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Description: 商品详情
 */
public class GoodsDetailAdapter extends BaseRecyclerAdapter<GoodsDetailAdapter.Data> implements MultiTypeSupport<GoodsDetailAdapter.Data> {
    /**
     * Mode passed in by the caller: 1001 hides all coupon views in the first row, and the value is
     * also copied into the JumpModel built when the coupon is tapped.
     */
    private int type;
    /**
     * Set after the first bind of an ITEM_FIRST row. Later binds of that type return at once and
     * leave the holder's views as they were first filled.
     */
    private boolean hasFirstShow; //第一条数据是否显示
    /**
     * Rounds all four corners by dp4. It is used for the shop logo.
     */
    private Transformation<Bitmap> transformAll;
    /**
     * Rounds only the top corners by dp4. It is used for both recommendation card images, so the
     * image corners line up with the card top.
     */
    private Transformation<Bitmap> transformTop;
    /**
     * Pixel sizes derived from one dp in the constructor.
     */
    private int dp1, dp25, dp32, dp523, dp543, dp4;
    private View.OnClickListener listener;
    /**
     * View type codes stored in Data.viewType and matched by both bindData and getLayoutId.
     */
    public static final int ITEM_FIRST = 1;
    public static final int ITEM_SECOND = 2;
    public static final int ITEM_THIRD = 3;


    public GoodsDetailAdapter(final Context context, List<Data> datas, int layoutId, int type) {
        super(context, datas, layoutId);
        this.type = type;
        // Sets this adapter as the base class's MultiTypeSupport, whose getLayoutId below maps
        // each row's view type to a layout.
        mTMultiTypeSupport = this;
        dp1 = DensityUtil.dip2px(context, 1);
        // Each size is dp1 times a count rather than converted on its own. For example, if dip2px
        // returns 3, dp32 is 96 px and dp543 is 1629 px, so any rounding in dp1 is multiplied too.
        dp25 = 25 * dp1;
        dp32 = 32 * dp1;
        dp523 = 523 * dp1;
        dp543 = 543 * dp1;
        dp4 = 4 * dp1;
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
        transformTop = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.TOP));
        // One listener shared by the reward text and the how-to link in the first row. It reports
        // a click tag, then opens FLWebActivity with a URL and a page title packed in a Bundle.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ183002");

                Bundle bundle = new Bundle();
                bundle.putString("url", "http://app.shop-portal.example/h5/mainActivity?activityId=38");
                bundle.putString("pageTitle", "购物奖券币说明");
                FLWebActivity.startSelf(context, bundle);
            }
        };
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Any exception while binding, such as a missing model field or a short shop level string,
        // is printed and dropped, so the row simply stays partly bound.
        try {
            Data data = datas.get(position);
            switch (data.getViewType()) {
                case ITEM_FIRST:
                    initFirst(holder, data);
                    break;
                case ITEM_SECOND:
                    initSecond(holder, data, position);
                    break;
                case ITEM_THIRD:
                    initThird(holder, data, position);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFirst(BaseViewHolder holder, Data item) {
        // The whole body runs only once per adapter. This also keeps the banner and listeners from
        // being set up again on rebinds.
        if (!hasFirstShow) {
            final GoodsDetailModel detailModel = item.getDetailModel();
            final GoodsDetailModel.Data content = detailModel.getContent();
            //奖券币
            TextView awardText = holder.getView(R.id.awardText);
            TextView howAward = holder.getView(R.id.howAward);
            final TextView curItem = holder.getView(R.id.curItem);
            final TextView totalItem = holder.getView(R.id.totalItem);
            // The reward text is hidden when empty or null and shown otherwise, but its click
            // listener is attached in both cases.
            if (TextUtils.isEmpty(content.getRewardCoinText())) {
                awardText.setVisibility(View.GONE);
            } else {
                awardText.setVisibility(View.VISIBLE);
                awardText.setText(content.getRewardCoinText());
            }
            awardText.setOnClickListener(listener);
            howAward.setOnClickListener(listener);
            //标题
            final TextView goodsName = holder.getView(R.id.goodsName);
            SpannableStringBuilder ssb = new SpannableStringBuilder(content.getTitle());
            // Indents only the first line of the title by dp32, with no indent on the following
            // lines. The span covers the full text with inclusive flags.
            ssb.setSpan(new LeadingMarginSpan.Standard(dp32, 0), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            goodsName.setText(ssb);
            //商品图片 / banner
            Banner goodsImgBanner = holder.getView(R.id.goodsImgBanner);
            ViewGroup.LayoutParams lp = goodsImgBanner.getLayoutParams();
            // Makes the banner square by setting its height to the window width.
            lp.height = WindowUtils.getWindowWidth();
            goodsImgBanner.setLayoutParams(lp);
            List<String> urls = content.getCoverPics();
            // With a null or empty list the banner is left unconfigured, and the page counters
            // keep their layout text.
            if (urls!=null && !urls.isEmpty()){
                goodsImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                goodsImgBanner.setIndicatorGravity(6);
                goodsImgBanner.setImageLoader(new ImageLoader() {

                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 9);
                    }
                });
                goodsImgBanner.setDelayTime(5000);
                goodsImgBanner.setImages(urls);
                goodsImgBanner.isAutoPlay(false);
                goodsImgBanner.start();
                curItem.setText("1");
                // Shows the page count next to the current page, which starts at "1".
                totalItem.setText(urls.size() + "");
                goodsImgBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Adds one to the selected position, so position 0 shows "1" and position
                        // 2 of 3 shows "3".
                        curItem.setText((position+1) + "");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            //领券状态
            TextView view = holder.getView(R.id.tagCoupon);
            TextView couponIndate = holder.getView(R.id.couponIndate);
            TextView getCoupon = holder.getView(R.id.getCoupon);
            View couponBg = holder.getView(R.id.couponBg);
            View tagCouponState = holder.getView(R.id.tagCouponState);
            View couponStateC = holder.getView(R.id.couponStateC);

            // Mode 1001 hides the five coupon views, and any other mode shows them. The text and
            // click handler below are set either way.
            if (type == 1001) {
                couponBg.setVisibility(View.GONE);
                tagCouponState.setVisibility(View.GONE);
                couponStateC.setVisibility(View.GONE);
                couponIndate.setVisibility(View.GONE);
                getCoupon.setVisibility(View.GONE);
            } else {
                couponBg.setVisibility(View.VISIBLE);
                tagCouponState.setVisibility(View.VISIBLE);
                couponStateC.setVisibility(View.VISIBLE);
                couponIndate.setVisibility(View.VISIBLE);
                getCoupon.setVisibility(View.VISIBLE);
            }

            //平台标注
            ImageView platLogo = holder.getView(R.id.platLogo);
            // A shop type of 1 picks the first pair of icons and label, and any other value picks
            // the second pair.
            platLogo.setImageResource(content.getShopType() == 1 ? R.drawable.icon_taobao : R.drawable.icon_tmall);

            ImageView platFormIV = holder.getView(R.id.platFormIV);
            platFormIV.setImageResource(content.getShopType() == 1 ? R.drawable.icon_taobao_goods_detail : R.drawable.icon_tmall_goods_detail);
            TextView platText = holder.getView(R.id.platText);
            platText.setText(content.getShopType() == 1 ? "淘宝" : "天猫");

            GoodsDetailModel.Coupon coupon = content.getCoupon();
            //价格
            TextView price = holder.getView(R.id.price);
            // Both prices come from the coupon object, while the sales count and the coupon value
            // get fixed suffixes added here.
            price.setText(coupon.getPrice());
            //券后价
            TextView couponPrice = holder.getView(R.id.couponPrice);
            couponPrice.setText(coupon.getCouponPrice());
            //销量
            TextView saleCount = holder.getView(R.id.saleCount);
            saleCount.setText(content.getMonthSales() + "人购买");
            //优惠劵额度
            TextView couponValue = holder.getView(R.id.couponValue);
            couponValue.setText(coupon.getCouponValueNum() + "元优惠券");
            //使用期
            couponIndate.setText("使用期限：" + coupon.getCouponDisplay());

            // Reads the product id from the hosting activity, cast to GoodsDetailActivity. It
            // builds a JumpModel with the coupon URL, income ratio and mode, then passes it to
            // clickSale.
            tagCouponState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity activity = (GoodsDetailActivity) context;
                    ViewHelper.onTagClick("YQ15003-" + activity.getProductId());
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setContext(context);
                    jumpModel.setItemCouponUrl(coupon.getCouponUrl());
                    jumpModel.setProductId(activity.getProductId());
                    jumpModel.setIncomeRatio(content.getIncomeRatio());
                    jumpModel.setType(type);
                    activity.clickSale(jumpModel);
                }
            });

            //容器
            final View container = holder.getView(R.id.container);
            final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // The line count is only known after the title has been laid out, so the check waits
            // 100 ms. One line gives the container dp523 and anything else gives dp543. If layout
            // has not happened yet, getLineCount returns 0 and the taller height is used.
            goodsName.postDelayed(new Runnable() {
                @Override
                public void run() {
                   if(goodsName.getLineCount() == 1) {
                       layoutParams.height = dp523;
                   } else {
                       layoutParams.height = dp543;
                   }
                   container.setLayoutParams(layoutParams);
                }
            },100);

            //发货地址
            TextView deliveryAddress = holder.getView(R.id.delivery_address);
            // An empty or null place hides the address view. The text is still set, so a null
            // place just sets null text on a hidden view.
            deliveryAddress.setVisibility(TextUtils.isEmpty(content.getPlace())? View.GONE:View.VISIBLE);
            deliveryAddress.setText(content.getPlace());

            //包邮
            TextView deliveryFree = holder.getView(R.id.delivery_free);
            deliveryFree.setVisibility(content.isPostFree() ? View.VISIBLE : View.GONE);

            //店铺
            View view1 = holder.getView(R.id.shopBg);
            // When the shop block is hidden, none of its child views are filled, but hasFirstShow
            // is still set so the row is not bound again.
            if (content.isShopShowFlag()) {
                view1.setVisibility(View.VISIBLE);
                //店铺logo
                ImageView shopLogo = holder.getView(R.id.shopLogo);
                GlideRequestOptionHelper.bindUrl(shopLogo, content.getShopPic(), context, 2, null, transformAll);
                //店铺名称
                TextView shopname = holder.getView(R.id.shopname);
                shopname.setText(content.getShopName());
                //描述评分
                TextView descScore = holder.getView(R.id.desc_score);
                descScore.setText(content.getItemScore());
                //服务评分
                TextView fuwuScore = holder.getView(R.id.fuwu_score);
                fuwuScore.setText(content.getServiceScore());
                //物流评分
                TextView wuliuScore = holder.getView(R.id.wuliu_score);
                wuliuScore.setText(content.getDeliveryScore());
                //状况logo
                TextView descLogo = holder.getView(R.id.desc_logo);
                TextView fuwuLogo = holder.getView(R.id.fuwu_logo);
                TextView wuliuLogo = holder.getView(R.id.wuliu_logo);
                //店铺等级
                String[] level = content.getShopLevel().split("#");
                descLogo.setText(level(level[0]));
                fuwuLogo.setText(level(level[1]));
                wuliuLogo.setText(level(level[2]));
                // Only acts when the context is a GoodsDetailActivity. An empty shop home URL
                // shows a toast, and otherwise the URL and shop name go to clickShop.
                holder.getView(R.id.shopTitleBg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHelper.onTagClick("YQ172011");
                        if (context instanceof GoodsDetailActivity){
                            GoodsDetailActivity activity = (GoodsDetailActivity)  context;
                            String shopHomeUrl = activity.getShopHomeUrl();
                            if (TextUtils.isEmpty(shopHomeUrl)){
                                ToastUtils.showToast(context,"店铺找不到嘞~");
                            }else {
                                activity.clickShop(shopHomeUrl, content.getShopName());
                            }
                        }
                    }
                });
                hasFirstShow = true;
            } else {
                view1.setVisibility(View.GONE);
                hasFirstShow = true;
            }
        }
    }

    /**
     * Maps a shop level code to a label: "1" gives high, "0" gives average, and any other value,
     * null included, gives low.
     */
    private String level(String s) {
        return "1".equals(s) ? "高" : "0".equals(s) ? "平" : "低";
    }

    /**
     * Binds one full-width detail image row and decides its section title and bottom view from its
     * position and the row after it.
     */
    private void initSecond(BaseViewHolder holder, Data item, final int position) {
        final ImageView img = holder.getView(R.id.img);
        final View bom = holder.getView(R.id.bom);
        View title = holder.getView(R.id.title);
        // The section title shows only on the row at adapter position 1, right after the first
        // row.
        if (position == 1) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        // The bottom view shows when the next row is a recommendation row. On the last row its
        // visibility is left as it was.
        if (position + 1 < datas.size()) {
            Data data = datas.get(position + 1);
            if (data.getViewType() == ITEM_THIRD) {
                bom.setVisibility(View.VISIBLE);
            } else {
                bom.setVisibility(View.GONE);
            }
        }

        // The Glide target from an earlier bind is kept as a tag on the image view. It is cleared
        // before a new load so a late result from the old URL cannot land in a recycled view.
        Object previous = img.getTag(R.id.img);
        if (previous instanceof SimpleTarget) {
            GlideApp.with(context).clear((SimpleTarget<?>) previous);
            img.setImageDrawable(null);
        }
        // scale the image height to the window width, keeping its aspect ratio
        img.setTag(R.id.img, GlideApp.with(context).asDrawable().
                fitCenter().
                apply(GlideRequestOptionHelper.getDefaultOption(8)).
                load(item.getUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // The target is kept on the view and cleared when the holder is bound again.
                if (img != null) {
                    ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                    // Scales the height so the width spans the window. For example, a 1080 px
                    // window and a 750×1500 image give 1080 × 1500 / 750 = 2160 px.
                    layoutParams.height = (int) (WindowUtils.getWindowWidth() * height * 1.0 / width);
                    img.setImageDrawable(resource);
                }
            }
        }));

    }


    /**
     * Fills one recommendation row with up to two product cards from item's recommendGoods, then
     * sets its header and bottom view from its neighbours.
     */
    private void initThird(BaseViewHolder holder, Data item, int position) {
        List<SingleGoodsModel> recommendGoods = item.getRecommendGoods();
        ImageView goodsImg1 = holder.getView(R.id.goodsImg);
        ImageView goodsImg2 = holder.getView(R.id.goodsImg2);
        TextView goodsTitle1 = holder.getView(R.id.goodsTitle);
        TextView goodsTitle2 = holder.getView(R.id.goodsTitle2);
        TextView price1 = holder.getView(R.id.price);
        TextView price2 = holder.getView(R.id.price2);
        TextView salesNum1 = holder.getView(R.id.salesNum);
        TextView salesNum2 = holder.getView(R.id.salesNum2);
        TextView couponPrice1 = holder.getView(R.id.couponPrice);
        TextView couponPrice2 = holder.getView(R.id.couponPrice2);
        TextView couponValue1 = holder.getView(R.id.couponValue);
        TextView couponValue2 = holder.getView(R.id.couponValue2);
        TextView awardText = holder.getView(R.id.awardText);
        TextView awardText2 = holder.getView(R.id.awardText2);
        ImageView delivery_free = holder.getView(R.id.delivery_free);
        ImageView delivery_free2 = holder.getView(R.id.delivery_free2);
        LinearLayout title = holder.getView(R.id.title);
        View bom = holder.getView(R.id.bom);
        ConstraintLayout secondItem = holder.getView(R.id.normalLinear2);
        ConstraintLayout firstItem = holder.getView(R.id.normalLinear);
        View headerDivider = holder.getView(R.id.headerDivider);
        // The second card is hidden at the start of each pass and shown again for any index above
        // 0. With one product it stays hidden, and with more than two the last product overwrites
        // the second card. An empty list leaves both cards untouched.
        for (int i = 0; i < recommendGoods.size(); i++) {
            SingleGoodsModel goodsModel = recommendGoods.get(i);
            secondItem.setVisibility(View.GONE);
            if (i == 0) {
                GlideRequestOptionHelper.bindUrl(goodsImg1, goodsModel.getItemMainImg(), context, 2, null, transformTop);
                //标题
                RichTextViewUtil.indentText(goodsTitle1, goodsModel.getItemName(), context, goodsModel.isPostFree() ? dp1 * 30 : 0);
                delivery_free.setVisibility(goodsModel.isPostFree() ? View.VISIBLE : View.GONE);
                delivery_free.setBackgroundResource(R.drawable.delivery_free186);
                price1.setText(goodsModel.getItemPrice());
                salesNum1.setText("月销" + goodsModel.getItemMonthSale());
                couponPrice1.setText(goodsModel.getCouponPrice());

                couponValue1.setBackgroundResource(R.drawable.bg_coupon_value186);
                // An isZk value of 1 labels the coupon value as a discount rate (折). Any other
                // value labels it as a coupon in yuan (元券).
                if (goodsModel.getIsZk() == 1) {
                    couponValue1.setText(goodsModel.getCouponValueNum() + "折");
                } else {
                    couponValue1.setText(goodsModel.getCouponValueNum() + "元券");
                }
                awardText.setText(goodsModel.getRewardCoinText());

                recommendClick(firstItem, goodsModel);
            } else {
                secondItem.setVisibility(View.VISIBLE);
                GlideRequestOptionHelper.bindUrl(goodsImg2, goodsModel.getItemMainImg(), context, 2, null, transformTop);
                //标题
                RichTextViewUtil.indentText(goodsTitle2, goodsModel.getItemName(), context, goodsModel.isPostFree() ? dp1 * 30 : 0);
                delivery_free2.setVisibility(goodsModel.isPostFree() ? View.VISIBLE : View.GONE);
                delivery_free2.setBackgroundResource(R.drawable.delivery_free186);
                price2.setText(goodsModel.getItemPrice());
                salesNum2.setText("月销" + goodsModel.getItemMonthSale());
                couponPrice2.setText(goodsModel.getCouponPrice());

                couponValue2.setBackgroundResource(R.drawable.bg_coupon_value186);
                if (goodsModel.getIsZk() == 1) {
                    couponValue2.setText(goodsModel.getCouponValueNum() + "折");
                } else {
                    couponValue2.setText(goodsModel.getCouponValueNum() + "元券");
                }
                awardText2.setText(goodsModel.getRewardCoinText());

                recommendClick(secondItem, goodsModel);
            }
        }

        // Reads the row before this one, so this row must not be at position 0. A preceding image
        // row shows the section title, and otherwise only a divider shows.
        Data data = datas.get(position - 1);
        if (data.getViewType() == ITEM_SECOND) {
            title.setVisibility(View.VISIBLE);
            headerDivider.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.GONE);
            headerDivider.setVisibility(View.VISIBLE);
        }

        // Only the last row in the list shows the bottom view.
        if (position == datas.size() - 1) {
            bom.setVisibility(View.VISIBLE);
        } else {
            bom.setVisibility(View.GONE);
        }
    }

    private void recommendClick(View view, final SingleGoodsModel bean) {
        // On click it reports a tag carrying the product id. It then copies the product's ids,
        // types, coupon URL and the model itself into a JumpModel, and passes it to the hosting
        // BaseActivity's clickToJump.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ172009-"+bean.getProductId());
                BaseActivity activity = (BaseActivity) context;
                JumpModel jumpModel = new JumpModel();
                jumpModel.setProductId(bean.getProductId());
                jumpModel.setGoodsType(bean.getGoodsType());
                jumpModel.setCouponType(bean.getCouponType());
                jumpModel.setItemCouponUrl(bean.getItemCouponUrl());
                jumpModel.setId(bean.getId());
                jumpModel.setPidType(GlobalData.getPidType(14));
                jumpModel.setObject(bean);
                jumpModel.setGoodsTableType(bean.getIsZk());
                activity.clickToJump(jumpModel, 23);
            }
        });
    }

    @Override
    public int getLayoutId(Data item, int pos) {
        // Unknown view types fall back to the first row's layout.
        int result = R.layout.goods_detail_first_item;
        switch (item.getViewType()) {
            case ITEM_FIRST:
                result = R.layout.goods_detail_first_item;
                break;
            case ITEM_SECOND:
                result = R.layout.goods_detail_second_item;
                break;
            case ITEM_THIRD:
                result = R.layout.goods_detail_third_item;
                break;
        }
        return result;
    }

    /**
     * One list row. viewType selects layout and binder, mDetailModel feeds ITEM_FIRST, url feeds
     * ITEM_SECOND, and recommendGoods feeds ITEM_THIRD. recommendGoods is not set by the
     * constructor and must be set through its setter before a recommendation row is bound.
     */
    public static class Data {
        int viewType;
        GoodsDetailModel mDetailModel;
        String url;
        List<SingleGoodsModel> recommendGoods;

        public Data(int viewType, GoodsDetailModel detailModel, String url) {
            this.viewType = viewType;
            mDetailModel = detailModel;
            this.url = url;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public GoodsDetailModel getDetailModel() {
            return mDetailModel;
        }

        public void setDetailModel(GoodsDetailModel detailModel) {
            mDetailModel = detailModel;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<SingleGoodsModel> getRecommendGoods() {
            return recommendGoods;
        }

        public void setRecommendGoods(List<SingleGoodsModel> recommendGoods) {
            this.recommendGoods = recommendGoods;
        }
    }
}
