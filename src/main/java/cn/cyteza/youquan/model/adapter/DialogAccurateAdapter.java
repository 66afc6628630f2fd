/*
 * Lays out and binds a dialog's search result list with three row kinds: a title row that quotes
 * the search key, accurate-match goods rows, and plain goods rows. The constructor registers the
 * adapter as the base adapter's multi-type support, and getLayoutId maps each row's type to its
 * layout. bindData sends each row to a bind method by its type. Both goods row kinds share
 * drawContent, which fills the image, texts and coupon styling, then stores the goods model and an
 * accurate flag as tags on the row container. mListener reads those tags on tap to build a
 * JumpModel and pass it to the hosting BaseActivity.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.udesk.R;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DialogAccurateAdapter extends BaseRecyclerAdapter<DialogAccurateAdapter.Data> implements MultiTypeSupport<DialogAccurateAdapter.Data>{

    /**
     * Row type codes held in Data.type; bindData and getLayoutId both switch on them.
     */
    public static final int TITLE = 1;
    public static final int ACCURATE = 2;
    public static final int GOODS = 3;

    /**
     * Built once and reused for every goods image: rounded corners of radius dp4 with zero margin
     * on all four corners.
     */
    private Transformation<Bitmap> transformAll;
    /**
     * Pixel size of 1dp for this context. If dip2px returns 3, then dp4 is 12 and couponPrice is
     * given a height of 51 pixels.
     */
    private int dp1;
    private int dp4;
    public DialogAccurateAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        // Makes the base adapter use this class's getLayoutId to pick a layout for each row.
        mTMultiTypeSupport=this;
        dp1 = DensityUtil.dip2px(context,1);
        dp4 = dp1*4;
        transformAll =new MultiTransformation(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));

    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        // Positions at or past the list size are left unbound. Types other than the three codes
        // also bind nothing.
        if(position<datas.size()){
        Data data=datas.get(position);
        switch (data.getType()){
            case TITLE:
                bindTitle(data,holder);
                break;
            case ACCURATE:
                bindAccurate(data,holder);
                break;
            case GOODS:
                bindGoods(data,holder);
                break;
        }}
    }

    private void bindTitle(Data data, BaseViewHolder holder) {
        // Keys longer than 34 characters are cut to their first 34 plus "...". A 40-character key
        // becomes 37 characters, and then 39 once the quotes are added.
        int size = 34;
        String content=data.getSearchKey();
        if(content.length()>size){
            content=content.substring(0,size)+"...";
        }
        content="\""+content+"\"";
        String finalContent="为你找到"+content+"的搜索结果";
        // The quoted key is passed apart from the full sentence so that part can be styled in the
        // _FC511F color.
        RichTextViewUtil.styleRichText((TextView) holder.getView(R.id.title), content,finalContent, mResources.getColor(cn.cyteza.youquan.ui.R.color._FC511F));

    }

    /**
     * An accurate row always shows bottomDivide. bottomDivide1 and bottomDivide2 appear only when
     * the list holds more than two rows, so a list with a title and one accurate row hides them.
     */
    private void bindAccurate(Data data, BaseViewHolder holder) {
        ((View)holder.getView(com.github.jdsjlzx.R.id.container)).setBackgroundResource(cn.cyteza.youquan.ui.R.color._FDFAEF);

        ((View)holder.getView(cn.cyteza.youquan.ui.R.id.bottomDivide)).setVisibility(View.VISIBLE);
        ((View)holder.getView(cn.cyteza.youquan.ui.R.id.bottomDivide1)).setVisibility(datas.size()>2?View.VISIBLE:View.GONE);
        ((View)holder.getView(cn.cyteza.youquan.ui.R.id.bottomDivide2)).setVisibility(datas.size()>2?View.VISIBLE:View.GONE);
        SingleGoodsModel goodsModel= data.getGoodsModel();
        drawContent(goodsModel,holder,true);
    }
    private void bindGoods(Data data, BaseViewHolder holder) {
        ((View)holder.getView(com.github.jdsjlzx.R.id.container)).setBackgroundResource(com.github.jdsjlzx.R.color.transparent);
        // Compares by identity, so only the list's last Data object hides its divider. Both
        // branches set visibility because row views are reused.
        if(datas.get(datas.size()-1)==data){
            ((View)holder.getView(cn.cyteza.youquan.ui.R.id.divideLine)).setVisibility(View.GONE);
        }else {
            ((View)holder.getView(cn.cyteza.youquan.ui.R.id.divideLine)).setVisibility(View.VISIBLE);
        }
        SingleGoodsModel goodsModel=data.getGoodsModel();
        drawContent(goodsModel,holder,false);
    }

    /**
     * The accurate flag is not used for drawing. It is only stored on the container for the click
     * handler.
     */
    private void drawContent(SingleGoodsModel goodsModel, BaseViewHolder holder,boolean accurate) {
        //bind Url
        GlideRequestOptionHelper.bindUrl((ImageView) holder.getView(cn.cyteza.youquan.ui.R.id.goodsImg),goodsModel.getItemMainImg(),context,2,null,transformAll);
        //delivery_free
        boolean postFree=goodsModel.isPostFree();
        View view=holder.getView(cn.cyteza.youquan.ui.R.id.delivery_free);
        // Both branches set visibility so a reused view never keeps the free-delivery badge from
        // an earlier item.
        if(postFree){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(cn.cyteza.youquan.ui.R.drawable.delivery_free);
        }else {
            holder.getView(cn.cyteza.youquan.ui.R.id.delivery_free).setVisibility(View.GONE);
        }
        TextView goodsTitle = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.goodsTitle);
        goodsTitle.setText(goodsModel.getItemName());
        TextView awardText = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.awardText);
        awardText.setText(goodsModel.getRewardCoinText());
        TextView shopname  = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.shopname);
        shopname.setText(goodsModel.getPlace()+" "+goodsModel.getShopName());
        TextView platFormPrice  = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.platFormPrice);
        // Platform type 1 picks one price label string resource; every other value picks the other
        // one.
        platFormPrice.setText(goodsModel.getPlatformType()==1? cn.cyteza.youquan.ui.R.string.taobao_price: cn.cyteza.youquan.ui.R.string.tmall_price);
        TextView price  = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.price);
        price.setText(goodsModel.getItemPrice());
        TextView salesNum  = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.salesNum);
        salesNum.setText("月销"+goodsModel.getItemMonthSale());
        TextView couponTitle = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.couponTitle);
        TextView couponValueUnit  = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.couponValueUnit);
        // The unit text depends on isZk: 1 gives "折", and any other value gives "元券".
        if(goodsModel.getIsZk()==1){
            couponValueUnit.setText("折");
        }else {
            couponValueUnit.setText("元券");
        }
        TextView couponPrice = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.couponPrice);
        couponPrice.setText(goodsModel.getCouponPrice());
        TextView couponValue = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.couponValue);
        couponValue.setText( goodsModel.getCouponValueNum());
        ((View)holder.getView(com.github.jdsjlzx.R.id.container)).setTag(goodsModel);
        (holder.getView(com.github.jdsjlzx.R.id.container)).setTag(holder.getView(com.github.jdsjlzx.R.id.container).getId(),accurate);
        (holder.getView(com.github.jdsjlzx.R.id.container)).setOnClickListener(mListener);
        LinearLayout container = (LinearLayout) holder.getView(com.github.jdsjlzx.R.id.container);
        LinearLayout couponValueL = (LinearLayout) holder.getView(cn.cyteza.youquan.ui.R.id.couponValueL);
        TextView monkeyTag = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.monkeyTag);
        ImageView zeroTag = (ImageView) holder.getView(cn.cyteza.youquan.ui.R.id.zeroTag);
        ImageView secondTag = (ImageView) holder.getView(cn.cyteza.youquan.ui.R.id.secondTag);
        // Second-buy items get the purple styling and the secondTag badge, and the reward text is
        // hidden. The else branch resets each of these views because holders are reused between
        // items.
        if(goodsModel.isSecondBuy()){
            container.setBackgroundResource(cn.cyteza.youquan.ui.R.color._9F59F6);
            couponValueL.setBackgroundResource(cn.cyteza.youquan.ui.R.drawable.shape_second_buy_coupon);
            monkeyTag.setTextColor(mResources.getColor(cn.cyteza.youquan.ui.R.color._9F59F6));
            couponPrice.setTextColor(mResources.getColor(cn.cyteza.youquan.ui.R.color._9F59F6));
            awardText.setVisibility(View.GONE);
            zeroTag.setVisibility(View.GONE);
            secondTag.setVisibility(View.VISIBLE);
            couponPrice.setTextSize(17);

            // The layout params are changed in place to a height of 17dp in pixels, to match the
            // 17 text size set above.
            ViewGroup.LayoutParams layoutParams = couponPrice.getLayoutParams();
            layoutParams.height=dp1*17;

            RichTextViewUtil.setTextSize(couponPrice,goodsModel.getCouponPrice(),context);

            // The second-buy badge image is loaded into secondTag only on this branch.
            GlideRequestOptionHelper.bindSource(secondTag, cn.cyteza.youquan.ui.R.drawable.second_buy_80x20,context,11);

        }else {
            container.setBackgroundResource(com.github.jdsjlzx.R.color.transparent);
            couponValueL.setBackgroundResource(cn.cyteza.youquan.ui.R.drawable.bg_coupon_number);
            monkeyTag.setTextColor(mResources.getColor(cn.cyteza.youquan.ui.R.color._fc511f));
            couponPrice.setTextColor(mResources.getColor(cn.cyteza.youquan.ui.R.color._fc511f));
            awardText.setVisibility(View.VISIBLE);
            zeroTag.setVisibility(View.GONE);
            secondTag.setVisibility(View.GONE);
            couponPrice.setTextSize(17);
            ViewGroup.LayoutParams layoutParams = couponPrice.getLayoutParams();
            layoutParams.height=dp1*17;
            RichTextViewUtil.setTextSize(couponPrice,goodsModel.getCouponPrice(),context);

        }
    }

    /**
     * One listener is shared by every goods row and is set in drawContent.
     */
    private View.OnClickListener mListener =new View.OnClickListener(){

        @Override
        public void onClick(View v) {

            SingleGoodsModel bean= (SingleGoodsModel) v.getTag();
            // Unboxing needs the keyed tag, which drawContent sets before it attaches this
            // listener.
            boolean accurate= (Boolean) v.getTag(v.getId());
            if(bean!=null){
                // The adapter's context must be a BaseActivity, or this cast fails on tap.
                BaseActivity activity= (BaseActivity) context;
                JumpModel jumpModel = new JumpModel();
                // The accurate flag chooses which of two codes is passed to GlobalData.getPidType.
                jumpModel.setPidType(GlobalData.getPidType(accurate?22:24));
                jumpModel.setProductId(bean.getProductId());
                jumpModel.setGoodsType(bean.getGoodsType());
                jumpModel.setCouponType(bean.getCouponType());
                // When isZk is 1, the jump uses the taobaoke URL and type 1001. Otherwise it uses
                // the item coupon URL and type 0.
                jumpModel.setItemCouponUrl(bean.getIsZk()==1?bean.getTaobaokeUrl():bean.getItemCouponUrl());
                jumpModel.setId(bean.getId());
                jumpModel.setObject(bean);
                jumpModel.setGoodsTableType(bean.getIsZk());
                jumpModel.setType((bean.getIsZk()==1?1001:0));
                // Hands the filled model to the activity, passing a fixed code of 23.
                activity.clickToJump(jumpModel,23);
            }



        }
    };

    @Override
    public int getLayoutId(Data item, int pos) {
        // Stays 0 for any type other than the three codes.
        int res=0;
        switch (item.getType()){
            case TITLE:
                res=cn.cyteza.youquan.ui.R.layout.item_dialog_taobao_search_header;
                break;
            case ACCURATE:
                res=cn.cyteza.youquan.ui.R.layout.item_dialog_taobao_accurate;
                break;

            case GOODS:
                res=cn.cyteza.youquan.ui.R.layout.item_dialog_taobao_list;
                break;
        }

        return res;
    }

    /**
     * A single list row. Title rows read searchKey, while accurate and goods rows read the goods
     * model.
     */
    public static class Data{

        private int type;//1 表头 2 精准匹配 3 商品列表
        private SingleGoodsModel mGoodsModel;
        private String searchKey;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public SingleGoodsModel getGoodsModel() {
            return mGoodsModel;
        }

        public void setGoodsModel(SingleGoodsModel goodsModel) {
            mGoodsModel = goodsModel;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }
    }
}
