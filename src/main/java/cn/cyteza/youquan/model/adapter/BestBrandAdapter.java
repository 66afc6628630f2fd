/*
 * A list adapter for brand cards: each BrandShop becomes either a brand tile showing its logo and
 * discount text or a "look more" tile. Rows are inflated once and then reused through a ViewHolder
 * stored in the view's tag. A click on a brand tile reports a tag built from the shop id and opens
 * the detail screen for that id. A click on the "look more" tile reports a fixed tag and opens the
 * full brand list.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.brand.BrandShop;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SurpriseDetailActivity;
import cn.cyteza.youquan.ui.brand.MoreBrandActivity;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.List;

/**
 * Reads straight from the list it was given. Changes to that list appear only after the owner
 * calls notifyDataSetChanged.
 */
public class BestBrandAdapter extends BaseAdapter {

    private Context context;
    private List<BrandShop> brandShops;

    public BestBrandAdapter(Context context, List<BrandShop> brandShops) {
        this.context = context;
        this.brandShops = brandShops;
    }

    @Override
    public int getCount() {
        return brandShops.size();
    }

    @Override
    public Object getItem(int position) {
        return brandShops.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BrandShop item = (BrandShop) getItem(position);
        ViewHolder holder = null;
        // A fresh row is inflated without attaching it to the parent, and its views are cached in
        // the tag. Recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_best_brand, parent, false);
            holder.brandLogo = convertView.findViewById(R.id.brandLogo);
            holder.couponDesc = convertView.findViewById(R.id.couponDesc);
            holder.brandItem = convertView.findViewById(R.id.brandItem);
            holder.lookAllBrand = convertView.findViewById(R.id.lookAllBrand);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the visibility of both blocks and replace the click listener. A
        // recycled row therefore never keeps the state or the target of the item it showed before.
        if (item.isLookMore()) {
            holder.lookAllBrand.setVisibility(View.VISIBLE);
            holder.brandItem.setVisibility(View.GONE);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHelper.onTagClick("YQ82");
                    MoreBrandActivity.startSelf(context);
                }
            });
        } else {
            holder.lookAllBrand.setVisibility(View.GONE);
            holder.brandItem.setVisibility(View.VISIBLE);

            // The logo and discount are bound only for brand tiles. A "look more" tile leaves the
            // hidden brand block with stale content, which is harmless because it is GONE.
            GlideRequestOptionHelper.bindUrl(holder.brandLogo, item.getPic(), context, 2);
            holder.couponDesc.setText(item.getDiscount());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHelper.onTagClick("YQ81" + item.getId());
                    ViewHelper.startsActivity(context, item.getId(), SurpriseDetailActivity.class);
                }
            });
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView brandLogo;
        private TextView couponDesc;
        private LinearLayout brandItem;
        private LinearLayout lookAllBrand;
    }
}
