/*
 * Adapts a list of RealTimeGood entries for a list or grid view, inflating one row layout per
 * entry and filling in its title, platform price label, price, monthly sales, coupon price and
 * coupon value. The list passed to the constructor is kept by reference, so the count and items
 * always reflect its current contents at the next redraw. Rows are recycled through a holder
 * stored as the view's tag, so findViewById runs only when a row is first inflated.
 */
package cn.cyteza.youquan.model.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.model.home.RealTimeGood;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.sales.RealTimeSaleActivity;

import java.util.List;

public class RealTimeGridAdapter extends BaseAdapter {

    private Context context;
    private List<RealTimeGood> realTimeGoods;

    public RealTimeGridAdapter(Context context, List<RealTimeGood> realTimeGoods) {
        this.context = context;
        this.realTimeGoods = realTimeGoods;
    }

    @Override
    public int getCount() {
        return realTimeGoods.size();
    }

    @Override
    public Object getItem(int position) {
        return realTimeGoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an entry only while the list
        // order is unchanged.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RealTimeGood realTimeGood = (RealTimeGood) getItem(position);
        RealTimeSaleActivity.ViewHolder holder;
        // A null convertView means no recycled row is available, so the holder is built once here
        // and later calls only cast the tag back.
        if (convertView == null) {
            holder = new RealTimeSaleActivity.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_real_vertical, parent, false);
            holder.goodsImg = (ImageView) convertView.findViewById(R.id.goodsImg);
            holder.goodsTitle = (TextView) convertView.findViewById(R.id.goodsTitle);
            holder.platFormPrice = (TextView) convertView.findViewById(R.id.platFormPrice);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.salesNum = (TextView) convertView.findViewById(R.id.salesNum);
            holder.couponPrice = (TextView) convertView.findViewById(R.id.couponPrice);
            holder.couponValue = (TextView) convertView.findViewById(R.id.couponValue);
            convertView.setTag(holder);
            convertView.setTag(holder);
        } else {
            holder = (RealTimeSaleActivity.ViewHolder) convertView.getTag();
        }
        holder.goodsTitle.setText(realTimeGood.getItemName());
        if (realTimeGood.getPlatformType() == 1) {   // 1淘宝, 2是天猫
            holder.platFormPrice.setText(context.getResources().getString(R.string.taobao_price));
        } else if (realTimeGood.getPlatformType() == 2) {
            holder.platFormPrice.setText(context.getResources().getString(R.string.tmall_price));
        }
        holder.price.setText(realTimeGood.getItemPrice());
        holder.salesNum.setText("销量:" + realTimeGood.getItemMonthSale());
        holder.couponPrice.setText(realTimeGood.getCouponPrice());
        // Appending an empty string hands setText text rather than a number, which setText would
        // otherwise read as a resource id.
        holder.couponValue.setText(realTimeGood.getCouponValueNum() + "");
        return convertView;
    }
}
