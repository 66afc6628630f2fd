/*
 * Turns a list of Data rows into list rows of four kinds: grid rows with one or two products,
 * single-product list rows, special-zone rows and a tip row that needs no binding. The adapter
 * picks each row's layout in getLayoutId, and bindData dispatches on the row's type code to a draw
 * method that fills the views from SingleGoodsModel. Each clickable container gets two tags: the
 * product as its plain tag, and the adapter position under a key equal to the view's own id. One
 * shared listener reads both tags back, records a click event, builds a JumpModel and hands it to
 * SpecialSaleActivity.clickToJump, so the context must be that activity.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.ui.main.SpecialSaleActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.helper.ClickEventHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Each Data row is one adapter item, and the adapter is also its own MultiTypeSupport, so each
 * row's type code decides both its layout and how it is bound.
 */
public class SpecialSaleItemAdapter extends BaseRecyclerAdapter<SpecialSaleItemAdapter.Data> implements MultiTypeSupport<SpecialSaleItemAdapter.Data> {

    /**
     * Type codes stored in Data.type; getLayoutId and bindData both switch on them, so a new code
     * needs a case in each. The click listener also checks for ITEM_LIST to choose which click
     * event to record.
     */
    public static final int ITEM_GRID = 1;
    public static final int ITEM_REM_TIP = 2;
    public static final int ITEM_LIST = 3;
    public static final int ITEM_LIST_SPECIAL = 4;

    /**
     * A single instance is shared by every bound container; it reads the position and product from
     * view tags, not from values captured at bind time.
     */
    private View.OnClickListener itemClickListener;
    /**
     * transformAll rounds all four corners and is used for list and special rows; transformTop
     * rounds only the top corners and is used for the images in grid cells.
     */
    private Transformation<Bitmap> transformAll;
    private Transformation<Bitmap> transformTop;
    /**
     * Pixel size of one dp. dp25 and dp4 are multiplied from it rather than converted on their
     * own, so at a density of 3, dp1 = 3, dp25 = 75 and dp4 = 12.
     */
    private int dp1;
    private int dp25;
    private int dp4;

    public SpecialSaleItemAdapter(Context context, List<Data> datas, int layoutId) {
        super(context, datas, layoutId);
        // Registers this adapter with the base class as its multi-type support, so getLayoutId
        // below can choose the layout for each row.
        mTMultiTypeSupport = this;
        dp1 = DensityUtil.dip2px(context, 1);
        dp25 = dp1 * 25;
        dp4 = dp1 * 4;
        //圆角
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
        transformTop = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.TOP));
        //点击事件
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only views tagged with a SingleGoodsModel react; any other click falls through
                // with no effect.
                if(view.getTag() instanceof SingleGoodsModel){
                    // The draw methods store the position under the view's own id before attaching
                    // this listener. The int cast unboxes it, so every container that uses this
                    // listener needs both tags.
                    int pos = (int)view.getTag(view.getId());
                    SingleGoodsModel model = (SingleGoodsModel) view.getTag();
                    //相关专区
                    SingleGoodsModel.RelativeSpecialModel spe = model.getRelateSpecialInfo();

                    //建立跳转参数
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setProductId(model.getProductId());
                    jumpModel.setGoodsType(model.getGoodsType());
                    jumpModel.setCouponType(model.getCouponType());
                    jumpModel.setItemCouponUrl(model.getItemCouponUrl());
                    jumpModel.setId(model.getId());

                    // Both the keyword and the final jump come from the hosting activity, so this
                    // adapter only works inside SpecialSaleActivity.
                    SpecialSaleActivity activity = (SpecialSaleActivity) context;
                    jumpModel.setKeyword(activity.getKeyWord());
                    jumpModel.setObject(model);
                    jumpModel.setGoodsTableType(model.getIsZk());
                    //折扣为1 折扣类型不一样 其他情况直接传优券渠道
                    if(model.getIsZk() != 1){
                        jumpModel.setPidType(GlobalData.getPidType(13));
                    }

                    //点击埋点
                    if(datas.get(pos).getType() == ITEM_LIST){
                        //bom
                        ClickEventHelper.recordSpecialClick(model,2);
                    }else{
                        SpecialSaleActivity specialSaleActivity = (SpecialSaleActivity) SpecialSaleItemAdapter.this.context;
                        ViewHelper.onTagClick("YQ123-"+ specialSaleActivity.getItemId() +"-"+model.getProductId());
                    }

                    //是专区
                    if(spe != null){
                        // These are the defaults for any flag the switch doesn't match. Flag 121
                        // with content "A", product 9 and title "T" becomes "A|9|T"; 122 gives
                        // "A|T" and keeps the type set here; 123 gives "9|T".
                        jumpModel.setIdOrUrl(spe.getSpecialContent());
                        jumpModel.setType(spe.getSpecialFlag());
                        switch (spe.getSpecialFlag()){
                            case 121:
                                jumpModel.setIdOrUrl(spe.getSpecialContent() + "|" + model.getProductId()+"|"+ spe.getTitle());
                                jumpModel.setType(spe.getSpecialFlag());
                                break;
                            case 122:
                                jumpModel.setIdOrUrl(spe.getSpecialContent() + "|"+ spe.getTitle());
                                break;
                            case 123:
                                jumpModel.setIdOrUrl(model.getProductId() + "|"+ spe.getTitle());
                                jumpModel.setType(spe.getSpecialFlag());
                                break;
                        }
                        // Flag 0 jumps with code 23, the same code used for goods with no zone;
                        // every other flag jumps with code 0.
                        if(spe.getSpecialFlag() == 0){
                            //为0 闲逛
                            activity.clickToJump(jumpModel,23);
                        }else{
                            activity.clickToJump(jumpModel,0);
                        }
                    }else{
                        //非专区
                        activity.clickToJump(jumpModel,23);
                    }

                }
            }
        };
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {

        // Asks the activity for more data when the row five from the end is bound. With 20 items
        // this fires at position 15. It needs an exact match, so it fires again if that row is
        // rebound, and never fires for lists shorter than five rows.
        if(getItemCount() - 5 == position){//预加载
            SpecialSaleActivity activity = (SpecialSaleActivity) context;
            activity.preLoading();
        }

        Data data = datas.get(position);
        switch (data.getType()){
            case ITEM_GRID:
                // Only the very first row shows the header divider. The visibility is set both
                // ways because view holders are reused.
                holder.getView(R.id.headerDivider).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                drawGoodsGoods(holder,data,position);
                break;
            case ITEM_LIST:
                drawBom(holder,data,position);
                break;
            case ITEM_LIST_SPECIAL:
                drawSpecial(holder,data,position);
                break;
            // The tip layout is static, so nothing is bound.
            case ITEM_REM_TIP://无操作
                break;
            default://无操作
                break;
        }
    }

    /**
     * List rows read only index 0, so the row's product list must not be empty.
     */
    private void drawBom(BaseViewHolder holder, Data data, int pos) {
        SingleGoodsModel bean = data.getSingleGoodsModels().get(0);
        //内容
        drawNormalGoodsItem(holder,bean);
        // Same two-tag contract as the grid cells, which the shared click listener relies on.
        holder.getView(R.id.container).setTag(holder.getView(R.id.container).getId(),pos);
        holder.getView(R.id.container).setTag(bean);
        //点击事件
        itemClick(holder.getView(R.id.container));
    }

    /**
     * Fills one horizontal goods row. Views whose visibility or style can vary are set on every
     * bind, since a reused holder keeps whatever the previous item left.
     */
    private void drawNormalGoodsItem(BaseViewHolder holder, SingleGoodsModel bean) {
        //专区
        TextView specialCount = holder.getView(R.id.specialCount);
        //包邮
        ImageView deliverFree = holder.getView(R.id.delivery_free);
        //title
        TextView goodsTitle = holder.getView(R.id.goodsTitle);
        //券前价
        TextView price = holder.getView(R.id.price);
        //卷值
        TextView couponValue = holder.getView(R.id.couponValue);
        //券后价
        TextView couponPrice = holder.getView(R.id.couponPrice);
        //淘宝价 或者 天猫价
        TextView platFormPrice = holder.getView(R.id.platFormPrice);
        //奖励币文案
        TextView awardText = holder.getView(R.id.awardText);
        //商品图
        ImageView goodsImg = holder.getView(R.id.goodsImg);
        //bom
        ImageView zeroTag = holder.getView(R.id.zeroTag);
        //荐
        ImageView secondTag = holder.getView(R.id.secondTag);
        //购
        TextView monkeyTag = holder.getView(R.id.monkeyTag);
        //容器
        ConstraintLayout container = holder.getView(R.id.container);
        //绑定图片
        GlideRequestOptionHelper.bindUrl(goodsImg, bean.getItemMainImg(), context, 2, null, transformAll);

        //是否包邮
        if (bean.isPostFree()) {
            deliverFree.setVisibility(View.VISIBLE);
            deliverFree.setBackgroundResource(R.drawable.delivery_free);
            // The title is indented by dp25 when the free-delivery icon is shown, so the icon
            // doesn't overlap the text, and by 0 otherwise.
            RichTextViewUtil.indentText(goodsTitle, bean.getItemName(), context, dp25);
        } else {
            RichTextViewUtil.indentText(goodsTitle, bean.getItemName(), context, 0);
            deliverFree.setVisibility(View.GONE);
        }
        price.setText(bean.getItemPrice());
        // List rows always use the coupon suffix; unlike grid cells, they don't switch to the
        // discount wording when isZk is 1.
        couponValue.setText(bean.getCouponValueNum() + "\u5143\u5238");

        if (bean.getPlatformType() == 1) {
            platFormPrice.setText(mResources.getString(R.string.taobao_price));
        } else if (bean.getPlatformType() == 2) {
            platFormPrice.setText(mResources.getString(R.string.tmall_price));
        }
        TextView salesNum = holder.getView(R.id.salesNum);
        salesNum.setText("\u6708\u9500" + bean.getItemMonthSale());

        SingleGoodsModel.RelativeSpecialModel spe = bean.getRelateSpecialInfo();
        //相关专区
        if (spe != null && spe.getType() == 2) {
            specialCount.setVisibility(View.VISIBLE);
            specialCount.setText(String.format(mResources.getString(R.string.special_count), spe.getOnlineGoodNum() + ""));
            specialCount.setBackgroundResource(R.drawable.bg_special_count_bom);
        } else {
            specialCount.setVisibility(View.GONE);
        }
        //bom
        //背景
        container.setBackgroundResource(R.color.white);
        //淘宝
        couponValue.setBackgroundResource(R.drawable.bg_coupon_number);
        secondTag.setVisibility(View.GONE);
        zeroTag.setVisibility(View.GONE);
        awardText.setVisibility(View.VISIBLE);
        monkeyTag.setTextColor(mResources.getColor(R.color._9F59F6));
        couponPrice.setTextColor(mResources.getColor(R.color._9F59F6));

        awardText.setText(bean.getRewardCoinText() + "");
        // Sets the size to 17 sp and fixes the height at 17 dp in pixels (51 px when dp1 = 3)
        // before RichTextViewUtil writes the styled price.
        couponPrice.setTextSize(17);
        ViewGroup.LayoutParams layoutParams = couponPrice.getLayoutParams();
        layoutParams.height = dp1*17;
        RichTextViewUtil.setTextSize(couponPrice, bean.getCouponPrice(), context);
    }

    /**
     * Special rows also read index 0, and drawSpecialGoodsItem dereferences the related zone info
     * without a null check, so rows of this type must carry it.
     */
    private void drawSpecial(BaseViewHolder holder, Data data, int pos) {
        SingleGoodsModel bean = data.getSingleGoodsModels().get(0);
        //内容
        drawSpecialGoodsItem(holder,bean);
        // The two tags are set as in the other row kinds, so the shared listener reads them the
        // same way.
        holder.getView(R.id.container).setTag(holder.getView(R.id.container).getId(),pos);

        holder.getView(R.id.container).setTag(bean);
        //点击事件
        itemClick(holder.getView(R.id.container));
    }

    /**
     * Fills a zone row with the zone title, its promo text, its online goods count and the first
     * product's image with all corners rounded.
     */
    private void drawSpecialGoodsItem(BaseViewHolder holder, SingleGoodsModel bean) {

        //专区标题
        TextView specialTitle = holder.getView(R.id.specialTitle);
        //专区内容
        TextView specialContent = holder.getView(R.id.specialContent);
        //专区在售商品长度
        TextView specialDesc = holder.getView(R.id.specialDesc);
        //特殊专区商品
        SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = bean.getRelateSpecialInfo();
        //相关专区
        specialTitle.setText(relateSpecialInfo.getSpecialTitle());
        //标题字体处理
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            specialTitle.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    }
                }
            });
        }
        specialContent.setText(relateSpecialInfo.getSpecialLanguage());
        // The online goods count is formatted through a string resource, the same way as the zone
        // count in the goods rows.
        specialDesc.setText(String.format(mResources.getString(R.string.special_online_count),relateSpecialInfo.getOnlineGoodNum()+""));

        //商品图
        ImageView goodsImg = holder.getView(R.id.goodsImg);
        GlideRequestOptionHelper.bindUrl(goodsImg, bean.getItemMainImg(), context, 2, null, transformAll);
    }

    /**
     * A grid row holds one or two products. The left cell is drawn when index 0 is non-null, and
     * the right cell only when the list has more than one entry.
     */
    private void drawGoodsGoods(BaseViewHolder holder, Data data, int pos) {
        //左右布局
        List<SingleGoodsModel> singleGoodsModels = data.getSingleGoodsModels();

        SingleGoodsModel singleGoodsModel1;
        if (singleGoodsModels.get(0) != null) {
            singleGoodsModel1 = singleGoodsModels.get(0);
            drawItemContent(holder,singleGoodsModel1);
            // Both cells get the same row position, which the listener uses only to look up the
            // row type.
            holder.getView(R.id.normalLinear).setTag(holder.getView(R.id.normalLinear).getId(),pos);
            holder.getView(R.id.normalLinear).setTag(singleGoodsModel1);
            itemClick(holder.getView(R.id.normalLinear));
        }

        if (singleGoodsModels.size() > 1) {
            holder.getView(R.id.normalLinear2).setVisibility(View.VISIBLE);
            SingleGoodsModel singleGoodsModel2;
            singleGoodsModel2 = singleGoodsModels.get(1);
            drawItemContent2(holder,singleGoodsModel2);
            holder.getView(R.id.normalLinear2).setTag(holder.getView(R.id.normalLinear2).getId(),pos);
            holder.getView(R.id.normalLinear2).setTag(singleGoodsModel2);
            itemClick(holder.getView(R.id.normalLinear2));
        } else {
            // INVISIBLE rather than GONE keeps the empty right cell in the layout.
            holder.getView(R.id.normalLinear2).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the left grid cell; drawItemContent2 does the same for the right cell using ids ending
     * in 2.
     */
    private void drawItemContent(BaseViewHolder holder, SingleGoodsModel singleGoodsModel) {

        //title
        TextView goodsTitle = holder.getView(R.id.goodsTitle);
        //是否包邮
        boolean postFree = singleGoodsModel.isPostFree();
        //商品名
        String itemName = singleGoodsModel.getItemName();
        RichTextViewUtil.indentText(goodsTitle, itemName, context, postFree ? dp25 : 0);
        //券后价
        TextView couponPrice = holder.getView(R.id.couponPrice);
        //卷值
        TextView couponValue = holder.getView(R.id.couponValue);
        //卷值
        String valueNum = singleGoodsModel.getCouponValueNum() + (singleGoodsModel.getIsZk() == 1 ? "\u6298" : "\u5143\u5238");
        couponValue.setText(valueNum);
        //券后标题
        TextView couponTitle = holder.getView(R.id.couponTitle);
        couponTitle.setText( singleGoodsModel.getIsZk() == 1 ? "\u6298\u540e" : "\u5238\u540e");
        //券前价
        TextView price = holder.getView(R.id.price);
        //券前价
        price.setText(singleGoodsModel.getItemPrice());
        //奖励币文案
        TextView awardText = holder.getView(R.id.awardText);
        //月销
        TextView salesNum = holder.getView(R.id.salesNum);
        salesNum.setText("\u6708\u9500"+singleGoodsModel.getItemMonthSale());
        //包邮
        ImageView delivery_free = holder.getView(R.id.delivery_free);
        if(postFree){
            delivery_free.setVisibility(View.VISIBLE);
            delivery_free.setBackgroundResource(R.drawable.delivery_free);
        }else{
            delivery_free.setVisibility(View.GONE);
        }
        //容器背景
        ConstraintLayout normalLinear = holder.getView(R.id.normalLinear);
        //bom
        ImageView zeroTag = holder.getView(R.id.zeroTag);
        //荐
        ImageView secondTag = holder.getView(R.id.secondTag);
        //购
        TextView sim = holder.getView(R.id.sim);
        // Grid cells use a transparent background, show the zero tag and hide the award text, the
        // reverse of list rows.
        normalLinear.setBackgroundResource(R.color.transparent);
        //淘宝
        couponValue.setBackgroundResource(R.drawable.bg_coupon_number);
        //bom 可见
        zeroTag.setVisibility(View.VISIBLE);
        secondTag.setVisibility(View.GONE);
        awardText.setVisibility(View.GONE);
        sim.setTextColor(mResources.getColor(R.color._fc511f));
        couponPrice.setTextColor(mResources.getColor(R.color._fc511f));

        // The award text is still filled even though the view was just hidden.
        awardText.setText(singleGoodsModel.getRewardCoinText());
        couponPrice.setTextSize(17);
        ViewGroup.LayoutParams layoutParams = couponPrice.getLayoutParams();
        layoutParams.height = dp1*17;
        RichTextViewUtil.setTextSize(couponPrice, singleGoodsModel.getCouponPrice(), context);
        //商品图
        ImageView goodsImg = holder.getView(R.id.goodsImg);
        //绑定图片
        GlideRequestOptionHelper.bindUrl(goodsImg, singleGoodsModel.getItemMainImg(), context, 2, null,transformTop);
        //相关专区
        SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = singleGoodsModel.getRelateSpecialInfo();
        //相关专区
        TextView specialCount = holder.getView(R.id.specialCount);
        // Uses the same type 2 rule as list rows, but no count background is set here.
        if(relateSpecialInfo != null && relateSpecialInfo.getType() == 2){
            String special = context.getString(R.string.special_count);
            int onlineGoodNum = relateSpecialInfo.getOnlineGoodNum();
            specialCount.setText(String.format(special,onlineGoodNum+""));
            specialCount.setVisibility(View.VISIBLE);
        }else{
            specialCount.setVisibility(View.GONE);
        }
    }
    /**
     * Mirror of drawItemContent for the right cell, apart from the extra background clearing
     * below.
     */
    private void drawItemContent2(BaseViewHolder holder,SingleGoodsModel singleGoodsModel) {
        //title
        TextView goodsTitle = holder.getView(R.id.goodsTitle2);
        //是否包邮
        boolean postFree = singleGoodsModel.isPostFree();
        //商品名
        String itemName = singleGoodsModel.getItemName();

        RichTextViewUtil.indentText(goodsTitle, itemName, context, postFree ? dp25 : 0);
        //券后价
        TextView couponPrice = holder.getView(R.id.couponPrice2);
        //卷值
        TextView couponValue = holder.getView(R.id.couponValue2);
        //卷值
        String valueNum = singleGoodsModel.getCouponValueNum() + (singleGoodsModel.getIsZk() == 1 ? "\u6298" : "\u5143\u5238");
        couponValue.setText(valueNum);
        //券后标题
        TextView couponTitle = holder.getView(R.id.couponTitle2);
        couponTitle.setText( singleGoodsModel.getIsZk() == 1 ? "\u6298\u540e" : "\u5238\u540e");
        //券前价
        TextView price = holder.getView(R.id.price2);
        //券前价
        price.setText(singleGoodsModel.getItemPrice());
        //奖励币文案
        TextView awardText = holder.getView(R.id.awardText2);
        //月销
        TextView salesNum = holder.getView(R.id.salesNum2);
        salesNum.setText("\u6708\u9500"+singleGoodsModel.getItemMonthSale());
        //包邮
        ImageView delivery_free = holder.getView(R.id.delivery_free2);
        if(postFree){
            delivery_free.setVisibility(View.VISIBLE);
            delivery_free.setBackgroundResource(R.drawable.delivery_free);
        }else{
            // The drawable is removed as well as hidden when the goods ship with a fee.
            delivery_free.setBackgroundResource(0);
            delivery_free.setVisibility(View.GONE);
        }
        //容器背景
        ConstraintLayout normalLinear = holder.getView(R.id.normalLinear2);
        //bom
        ImageView zeroTag = holder.getView(R.id.zeroTag2);
        //荐
        ImageView secondTag = holder.getView(R.id.secondTag2);
        //购
        TextView sim = holder.getView(R.id.sim);
        normalLinear.setBackgroundResource(R.color.transparent);
        //淘宝
        couponValue.setBackgroundResource(R.drawable.bg_coupon_number);
        //bom 可见
        zeroTag.setVisibility(View.VISIBLE);
        secondTag.setVisibility(View.GONE);
        awardText.setVisibility(View.GONE);
        sim.setTextColor(mResources.getColor(R.color._fc511f));
        couponPrice.setTextColor(mResources.getColor(R.color._fc511f));

        awardText.setText(singleGoodsModel.getRewardCoinText());
        couponPrice.setTextSize(17);
        ViewGroup.LayoutParams layoutParams = couponPrice.getLayoutParams();
        layoutParams.height = dp1*17;
        RichTextViewUtil.setTextSize(couponPrice, singleGoodsModel.getCouponPrice(), context);
        //商品图
        ImageView goodsImg = holder.getView(R.id.goodsImg2);
        //绑定图片
        GlideRequestOptionHelper.bindUrl(goodsImg, singleGoodsModel.getItemMainImg(), context, 2, null,transformTop);
        //专区
        SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = singleGoodsModel.getRelateSpecialInfo();
        //相关专区
        TextView specialCount = holder.getView(R.id.specialCount2);
        if(relateSpecialInfo != null && relateSpecialInfo.getType() == 2){
            String special = context.getString(R.string.special_count);
            int onlineGoodNum = relateSpecialInfo.getOnlineGoodNum();
            specialCount.setText(String.format(special,onlineGoodNum+""));
            specialCount.setVisibility(View.VISIBLE);
        }else{
            specialCount.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the shared listener; the caller must already have set the view's two tags.
     */
    private void itemClick(View view) {
        view.setOnClickListener(itemClickListener);
    }

    /**
     * Maps each type code to its row layout; any unknown code returns 0.
     */
    @Override
    public int getLayoutId(Data item, int pos) {
        int layoutId = 0;
        switch (item.getType()){
            case ITEM_GRID:
                layoutId = R.layout.item_subcat_vertical_left_goods_right_goods;
                break;
            case ITEM_REM_TIP:
                layoutId = R.layout.rem_tip_special_sale;
                break;
            case ITEM_LIST:
                layoutId = R.layout.item_horizental_goods_normal;
                break;
            case ITEM_LIST_SPECIAL:
                layoutId = R.layout.item_horizental_goods_special;
                break;
            default:
                break;
        }
        return layoutId;
    }

    /**
     * One adapter row: a type code and its products. Grid rows use up to the first two products,
     * list and special rows use index 0, and tip rows ignore the list.
     */
    public static class Data {
        int type;
        List<SingleGoodsModel> singleGoodsModels;

        public Data() {
        }

        public Data(int type, List<SingleGoodsModel> singleGoodsModels) {
            this.type = type;
            this.singleGoodsModels = singleGoodsModels;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<SingleGoodsModel> getSingleGoodsModels() {
            return singleGoodsModels;
        }

        public void setSingleGoodsModels(List<SingleGoodsModel> singleGoodsModels) {
            this.singleGoodsModels = singleGoodsModels;
        }
    }
}
