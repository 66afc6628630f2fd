/*
 * Binds rows of recommended products, each row showing its first SingleGoodsModel in the left cell
 * (normalLinear) and, when the row holds exactly two, the second in the right cell
 * (normalLinear2). Each cell shows an image with rounded top corners, an optional free-shipping
 * badge, a title indented to make room for that badge, price, monthly sales, reward text and
 * coupon value. Each cell's model is stored as its view tag, and the shared click listener turns
 * that tag into a JumpModel passed to BaseActivity.clickToJump.
 */
package cn.cyteza.youquan.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GuessYouLikeAdapter extends BaseRecyclerAdapter<GuessYouLikeAdapter.Data> {
    private int dp1;
    /**
     * Title indent used when the free-shipping badge is shown, e.g. 75 px when dp1 is 3.
     */
    private int dp25;
    private int dp4;
    private Transformation<Bitmap> transformTop;
    private View.OnClickListener mListener;

    public GuessYouLikeAdapter(Context context, List<Data> datas, int layoutId) {
        super(context, datas, layoutId);

        dp1 = DensityUtil.dip2px(context, 1);
        dp25 = 25 * dp1;
        dp4 = dp1 * 4;
        // Rounds only the top corners, with a 4dp radius and no margin, for both product images.
        transformTop = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.TOP));

       // Logs the click tag before checking the view's tag, so a click on a view without a
       // SingleGoodsModel tag is still logged but jumps nowhere.
       mListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ171008");
               if(v.getTag() instanceof SingleGoodsModel){
                   SingleGoodsModel singleGoodsModel = (SingleGoodsModel) v.getTag();

                   JumpModel jumpModel = new JumpModel();
                   jumpModel.setType(1000);
                   jumpModel.setPidType(GlobalData.getPidType(11));
                   jumpModel.setObject(singleGoodsModel);
                   jumpModel.setItemCouponUrl(singleGoodsModel.getItemCouponUrl());

                   // Requires the adapter's context to be a BaseActivity; any other context throws
                   // ClassCastException here.
                   BaseActivity activity = (BaseActivity) context;
                   jumpModel.setProductId(singleGoodsModel.getProductId());
                   activity.clickToJump(jumpModel, 1);

               }

            }
        };
    }


    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Each row must hold a non-null list with at least one model, or models.get(0) throws.
        Data data = datas.get(position);
        List<SingleGoodsModel> models = data.getModels();
        SingleGoodsModel fmodel = models.get(0);
        GlideRequestOptionHelper.bindUrl((ImageView) holder.getView(R.id.goodsImg), fmodel.getItemMainImg(), context, 2, null, transformTop);
        holder.getView(R.id.delivery_free).setVisibility(fmodel.isPostFree() ? View.VISIBLE : View.GONE);
        boolean postFree = fmodel.isPostFree();
        View delivery = holder.getView(R.id.delivery_free);
        // The badge background is set or cleared together with its visibility, so a recycled
        // holder does not keep the previous product's drawable.
        if (postFree) {
            delivery.setVisibility(View.VISIBLE);
            delivery.setBackgroundResource(R.drawable.delivery_free);
        } else {
            delivery.setVisibility(View.GONE);
            delivery.setBackgroundResource(0);
        }
        TextView goodsName = (TextView) holder.getView(R.id.goodsTitle);
        // Indents the title by dp25 when the badge is shown and by 0 otherwise.
        RichTextViewUtil.indentText(goodsName,fmodel.getItemName(),context, (fmodel.isPostFree() ? dp25 : 0));
        TextView price = (TextView) holder.getView(R.id.price);
        price.setText(fmodel.getItemPrice());
        TextView salesNum = (TextView) holder.getView(R.id.salesNum);
        salesNum.setText("\u6708\u9500"+fmodel.getItemMonthSale());
        TextView awardText = (TextView) holder.getView(R.id.awardText);
        awardText.setText(fmodel.getRewardCoinText()+"");
        TextView couponPrice = (TextView) holder.getView(R.id.couponPrice);
        RichTextViewUtil.setTextSize(couponPrice, fmodel.getCouponPrice(),context);
        TextView couponValue = (TextView) holder.getView(R.id.couponValue);
        couponValue.setBackgroundResource(R.drawable.bg_coupon_number);
        // An isZk value of 1 selects the first suffix; any other value, 0 included, selects the
        // second.
        if (fmodel.getIsZk() == 1) {
            couponValue.setText(fmodel.getCouponValueNum() + "\u6298");
        } else {
            couponValue.setText(fmodel.getCouponValueNum() + "\u5143\u5238");
        }
        // The right cell is hidden first so a recycled holder does not show a stale product.
        // INVISIBLE, unlike GONE, keeps the cell's space in the layout.
        holder.getView(R.id.normalLinear2).setVisibility(View.INVISIBLE);
        holder.getView(R.id.normalLinear).setTag(fmodel);
        itemClick(holder.getView(R.id.normalLinear));
        // Only a list of exactly two fills the right cell; with three or more models the right
        // cell stays hidden and the extra models are not shown.
        if (models.size() == 2) {
            holder.getView(R.id.normalLinear2).setVisibility(View.VISIBLE);
            SingleGoodsModel smodel = models.get(1);
            GlideRequestOptionHelper.bindUrl((ImageView) holder.getView(R.id.goodsImg2), smodel.getItemMainImg(), context,2,null,transformTop);
            View delivery2 = holder.getView(R.id.delivery_free2);
            delivery2.setVisibility(smodel.isPostFree() ?View.VISIBLE:View.GONE);
            boolean postFree2 = smodel.isPostFree();
            if (postFree2) {
                delivery2.setVisibility(View.VISIBLE);
                delivery2.setBackgroundResource(R.drawable.delivery_free);
            } else {
                delivery2.setVisibility(View.GONE);
                delivery2.setBackgroundResource(0);
            }
            TextView goodsName2 = (TextView) holder.getView(R.id.goodsTitle2);
            RichTextViewUtil.indentText(goodsName2,smodel.getItemName(),context, (smodel.isPostFree() ? dp25 : 0));
            TextView price2 = (TextView) holder.getView(R.id.price2);
            price2.setText(smodel.getItemPrice());
            TextView salesNum2 = (TextView) holder.getView(R.id.salesNum2);
            salesNum2.setText("\u6708\u9500"+smodel.getItemMonthSale());
            TextView awardText2 = (TextView) holder.getView(R.id.awardText2);
            awardText2.setText(smodel.getRewardCoinText()+"");
            TextView couponPrice2 = (TextView) holder.getView(R.id.couponPrice2);
            RichTextViewUtil.setTextSize(couponPrice2, smodel.getCouponPrice(),context);
            TextView couponValue2 = (TextView) holder.getView(R.id.couponValue2);

            couponValue2.setBackgroundResource(R.drawable.bg_coupon_number);
            if (smodel.getIsZk() == 1) {
                couponValue2.setText(smodel.getCouponValueNum() + "\u6298");
            } else {
                couponValue2.setText(smodel.getCouponValueNum() + "\u5143\u5238");
            }
            // The tag is what the shared listener reads to build the jump for this cell.
            holder.getView(R.id.normalLinear2).setTag(smodel);
            itemClick(holder.getView(R.id.normalLinear2));
        }

    }

    private void itemClick(View view) {
       view.setOnClickListener(mListener);
    }

    /**
     * Products for one row, of which the binder shows at most two.
     */
    public static class Data {
        private List<SingleGoodsModel> models;

        public List<SingleGoodsModel> getModels() {
            return models;
        }

        public void setModels(List<SingleGoodsModel> models) {
            this.models = models;
        }
    }
}
