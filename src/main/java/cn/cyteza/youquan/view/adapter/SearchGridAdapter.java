/*
 * Shows a grid of search keywords, each with an image and name, and starts a search when a cell is
 * tapped. The list is fixed at construction and must be non-null because getItemCount reads its
 * size.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.goods.GoodsCategoryModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.List;

public class SearchGridAdapter extends RecyclerView.Adapter {

    private List<GoodsCategoryModel.GoodsKey> goodsKeys;
    private Context context;

    public SearchGridAdapter(List<GoodsCategoryModel.GoodsKey> goodsKeys, Context context) {
        this.goodsKeys = goodsKeys;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final GoodsCategoryModel.GoodsKey goodsKey = goodsKeys.get(position);
        GlideRequestOptionHelper.bindUrl(viewHolder.pic,goodsKey.getUrl(), context, 2);
        viewHolder.key.setText(goodsKey.getName());

        // The listener captures this row's goodsKey, so rebinding a recycled cell replaces it with
        // the new keyword.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs "YQ29" plus the name, the same tag form SearchAdapter uses, then hands the
                // name to ViewHelper.startsActivity together with SearchDetailActivity.class.
                ViewHelper.onTagClick("YQ29"+goodsKey.getName());
                ViewHelper.startsActivity(context,goodsKey.getName(), SearchDetailActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsKeys.size();
    }

    /**
     * Looks up the image, name and container once per inflated cell so binding skips findViewById.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{

        ImageView pic;
        TextView key;
        LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.pic);
            key = itemView.findViewById(R.id.key);
            container = itemView.findViewById(R.id.container);
        }
    }

}
