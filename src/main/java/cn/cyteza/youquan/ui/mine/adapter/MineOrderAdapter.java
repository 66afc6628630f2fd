/*
 * Binds a list of order records. Each row shows the order number, reward coins, an image with all
 * four corners rounded, the item name, payment amount, state text and pay time. Rows whose order
 * state equals "3" get grey reward text and a visible delLine; every other row gets _ff6000 text
 * and a hidden line.
 */
package cn.cyteza.youquan.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.mine.MineOrderModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MineOrderAdapter extends BaseRecyclerAdapter<MineOrderModel.Data> {
    private Transformation<Bitmap>transformAll ;
    private int dp4;

    public MineOrderAdapter(Context context, List<MineOrderModel.Data> datas, int layoutId) {
        super(context, datas, layoutId);
        dp4 = DensityUtil.dip2px(context,4);
        // Rounds all four corners of the order image with a 4dp radius and no margin.
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4,0, RoundedCornersTransformation.CornerType.ALL));
    }


    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Positions at or beyond the data size leave the holder unbound.
        if (position < datas.size()) {
            MineOrderModel.Data data = datas.get(position);
            TextView orderId = (TextView) holder.getView(R.id.orderId);
            orderId.setText("订单号："+data.getOrderNum());
            TextView awardText = (TextView) holder.getView(R.id.awardText);
            awardText.setText("奖励"+data.getCurrencyCount()+"券币");
            ImageView itemLogo = (ImageView) holder.getView(R.id.itemLogo);
            // Passes the order_error_default drawable in the slot where GuessYouLikeAdapter passes
            // null.
            GlideRequestOptionHelper.bindUrl(itemLogo,data.getItemMainImg(),context,2, R.drawable.order_error_default,transformAll);
            TextView goodsName = (TextView) holder.getView(R.id.goodsName);
            goodsName.setText(data.getItemName());
            TextView price = (TextView) holder.getView(R.id.price);
            // Shows the payment amount through RichTextViewUtil with a size argument of 11.
            RichTextViewUtil.setTextSize(price,data.getPaymentAmount(), 11, context);
            TextView orderStatus = (TextView) holder.getView(R.id.orderStatus);
            orderStatus.setText(data.getOrderStateString());
            TextView payTime = (TextView) holder.getView(R.id.payTime);
            payTime.setText("付款时间："+data.getOrderTime());
            View delLine = holder.getView(R.id.delLine);
            // Calling equals on the literal means a null order state takes the else branch. Both
            // branches set the colour and the line visibility, so recycled rows never keep another
            // order's styling.
            if (("3").equals(data.getOrderState())){
                awardText.setTextColor(mResources.getColor(R.color._999999));
                delLine.setVisibility(View.VISIBLE);
            }else {
                awardText.setTextColor(mResources.getColor(R.color._ff6000));
                delLine.setVisibility(View.GONE);
            }


        }
    }
}
