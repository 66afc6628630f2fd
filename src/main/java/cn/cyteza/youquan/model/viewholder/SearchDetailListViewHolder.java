/*
 * Caches the child views of one single-column search result row so the adapter binds them without
 * looking them up again on each bind. Each field is looked up once in the constructor by resource
 * id; findViewById returns null for an id the inflated layout lacks, and that field then stays
 * null.
 */
package cn.cyteza.youquan.model.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.ui.R;

/**
 * 搜索结果单列商品行
 */
public class SearchDetailListViewHolder extends RecyclerView.ViewHolder {

    public View container;
    public View containerLL;
    public ImageView goodsImg;
    public ImageView deliveryFree;
    public TextView goodsTitle;
    public TextView shopname;
    public TextView platFormPrice;
    public TextView price;
    public TextView salesNum;
    public TextView couponTitle;
    public TextView couponValue;
    public TextView monkeyTag;
    public TextView couponPrice;
    public TextView awardText;
    public ImageView zeroTag;
    public ImageView secondTag;
    public View space;

    public SearchDetailListViewHolder(View itemView) {
        // super must run first; it stores itemView, and every lookup below searches only inside
        // that view.
        super(itemView);
        container = itemView.findViewById(R.id.container);
        containerLL = itemView.findViewById(R.id.containerLL);
        goodsImg = itemView.findViewById(R.id.goodsImg);
        // Field names follow their ids except here, where the id is delivery_free.
        deliveryFree = itemView.findViewById(R.id.delivery_free);
        goodsTitle = itemView.findViewById(R.id.goodsTitle);
        shopname = itemView.findViewById(R.id.shopname);
        platFormPrice = itemView.findViewById(R.id.platFormPrice);
        price = itemView.findViewById(R.id.price);
        salesNum = itemView.findViewById(R.id.salesNum);
        couponTitle = itemView.findViewById(R.id.couponTitle);
        couponValue = itemView.findViewById(R.id.couponValue);
        monkeyTag = itemView.findViewById(R.id.monkeyTag);
        couponPrice = itemView.findViewById(R.id.couponPrice);
        awardText = itemView.findViewById(R.id.awardText);
        zeroTag = itemView.findViewById(R.id.zeroTag);
        secondTag = itemView.findViewById(R.id.secondTag);
        space = itemView.findViewById(R.id.space);
    }
}
