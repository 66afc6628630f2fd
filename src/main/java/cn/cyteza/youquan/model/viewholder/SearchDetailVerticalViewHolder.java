/*
 * Caches the views of a two-column search row in three groups: a header divider with a nested
 * RecyclerView, the first cell's views, and the second cell's views, whose ids end in 2. All
 * lookups run once in the constructor, so binding code reads the fields directly and must
 * null-check any group the inflated layout lacks.
 */
package cn.cyteza.youquan.model.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.ui.R;

/**
 * 搜索结果双列行：左右两个商品格，或一个商品格加一个推荐词格（firstRecyclerView）。
 * A layout without one of the cells leaves its fields null.
 */
public class SearchDetailVerticalViewHolder extends RecyclerView.ViewHolder {

    public View headerDivider;
    /**
     * A nested RecyclerView shows nothing until the binding code gives it its own adapter and
     * layout manager.
     */
    public RecyclerView firstRecyclerView;

    public View normalLinear;
    public ImageView goodsImg;
    public ImageView deliveryFree;
    public TextView goodsTitle;
    public TextView price;
    public TextView salesNum;
    public TextView couponValue;
    public TextView sim;
    public TextView couponPrice;
    public TextView awardText;
    public ImageView zeroTag;
    public ImageView secondTag;

    /**
     * The second group mirrors the first field by field; a change to one cell's views has to be
     * made to both, or the two columns bind differently.
     */
    public View normalLinear2;
    public ImageView goodsImg2;
    public ImageView deliveryFree2;
    public TextView goodsTitle2;
    public TextView price2;
    public TextView salesNum2;
    public TextView couponValue2;
    public TextView sim2;
    public TextView couponPrice2;
    public TextView awardText2;
    public ImageView zeroTag2;
    public ImageView secondTag2;

    public SearchDetailVerticalViewHolder(View itemView) {
        // super runs first; it stores itemView, and the lookups below search only inside it.
        super(itemView);
        headerDivider = itemView.findViewById(R.id.headerDivider);
        firstRecyclerView = itemView.findViewById(R.id.firstRecyclerView);

        normalLinear = itemView.findViewById(R.id.normalLinear);
        goodsImg = itemView.findViewById(R.id.goodsImg);
        // The ids are delivery_free and delivery_free2, not the field names.
        deliveryFree = itemView.findViewById(R.id.delivery_free);
        goodsTitle = itemView.findViewById(R.id.goodsTitle);
        price = itemView.findViewById(R.id.price);
        salesNum = itemView.findViewById(R.id.salesNum);
        couponValue = itemView.findViewById(R.id.couponValue);
        sim = itemView.findViewById(R.id.sim);
        couponPrice = itemView.findViewById(R.id.couponPrice);
        awardText = itemView.findViewById(R.id.awardText);
        zeroTag = itemView.findViewById(R.id.zeroTag);
        secondTag = itemView.findViewById(R.id.secondTag);

        normalLinear2 = itemView.findViewById(R.id.normalLinear2);
        goodsImg2 = itemView.findViewById(R.id.goodsImg2);
        deliveryFree2 = itemView.findViewById(R.id.delivery_free2);
        goodsTitle2 = itemView.findViewById(R.id.goodsTitle2);
        price2 = itemView.findViewById(R.id.price2);
        salesNum2 = itemView.findViewById(R.id.salesNum2);
        couponValue2 = itemView.findViewById(R.id.couponValue2);
        sim2 = itemView.findViewById(R.id.sim2);
        couponPrice2 = itemView.findViewById(R.id.couponPrice2);
        awardText2 = itemView.findViewById(R.id.awardText2);
        zeroTag2 = itemView.findViewById(R.id.zeroTag2);
        secondTag2 = itemView.findViewById(R.id.secondTag2);
    }
}
