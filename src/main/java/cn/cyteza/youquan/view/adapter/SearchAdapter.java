/*
 * Renders search category rows, each with a category label and up to three keyword tiles of image
 * and name. Rows come wrapped in Data, whose first flag marks the start of a group and shows a
 * header above every such row except the very first. Tapping a tile reads the keyword stored in
 * its tag, logs it and opens SearchDetailActivity with that keyword as the search key; one
 * listener instance serves every tile.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.goods.GoodsCategoryModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.List;

public class SearchAdapter extends BaseRecyclerAdapter<SearchAdapter.Data> {

    private View.OnClickListener mClickListener;

    public SearchAdapter(Context context, List<Data> datas, int layoutId) {
        super(context, datas, layoutId);
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty tag, as on tiles cleared during binding, makes the tap do
                // nothing.
                String string = (String) v.getTag();
                if(!TextUtils.isEmpty(string)){
                    ViewHelper.onTagClick("YQ29"+string);
                    Bundle bundle = new Bundle();
                    // A keyword "shoes" is logged as "YQ29shoes" and passed under searchKey, with
                    // enterTag set to searchFragment.
                    bundle.putString("enterTag","searchFragment");
                    bundle.putString("searchKey",string);
                    SearchDetailActivity.startSelf(context,bundle);
                }
            }
        };
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        Data data = datas.get(position);
        // Header only for group starts past position 0, so the list's first row never shows a
        // header even when its flag is set.
        if(data.isFirst() && position != 0){
            holder.getView(R.id.header).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.header).setVisibility(View.GONE);
        }
        // Only the first three keywords are bound; longer lists are walked to the end but ignored.
        // The tiles past the row's keywords show and search nothing, and keep the row's widths.
        int[] pics = {R.id.pic1, R.id.pic2, R.id.pic3}, keys = {R.id.key1, R.id.key2, R.id.key3};
        // Resets all three tiles first: with two keywords, tiles 1 and 2 are VISIBLE and tile 3
        // INVISIBLE, and every tag is cleared so a recycled tile cannot search a previous row's
        // keyword.
        for(int i=0;i<pics.length;i++){
            int shown = i < data.getData().getList().size() ? View.VISIBLE : View.INVISIBLE;
            holder.getView(pics[i]).setVisibility(shown);
            holder.getView(keys[i]).setVisibility(shown);
            holder.getView(pics[i]).setTag(null);
        }
        for(int i=0;i<data.getData().getList().size();i++){
            GoodsCategoryModel.GoodsCategory goodsCategory = data.getData();
            GoodsCategoryModel.GoodsKey goodsKey = (GoodsCategoryModel.GoodsKey) goodsCategory.getList().get(i);
            TextView type = (TextView) holder.getView(R.id.category);
            // Set on every pass with the same value; an empty type, or an empty keyword list,
            // leaves the label's previous text.
            if(!TextUtils.isEmpty(goodsCategory.getType())){
                type.setText(goodsCategory.getType());
            }
            if(i == 0){
                TextView key1 = (TextView) holder.getView(R.id.key1);
                // An empty name keeps the old text, while the tag still gets the empty name, so
                // the tile stays inert on tap.
                if(!TextUtils.isEmpty(goodsKey.getName())){
                    key1.setText(goodsKey.getName());
                }
                GlideRequestOptionHelper.bindUrl((ImageView) holder.getView(R.id.pic1),goodsKey.getUrl(),context,2);
                holder.getView(R.id.pic1).setTag(goodsKey.getName());
                click(holder.getView(R.id.pic1));
            }
            if(i == 1){
                TextView key2 = (TextView) holder.getView(R.id.key2);
                if(!TextUtils.isEmpty(goodsKey.getName())){
                    key2.setText(goodsKey.getName());
                }
                GlideRequestOptionHelper.bindUrl((ImageView) holder.getView(R.id.pic2),goodsKey.getUrl(),context,2);
                holder.getView(R.id.pic2).setTag(goodsKey.getName());
                click(holder.getView(R.id.pic2));
            }
            if(i == 2){
                TextView key3 = (TextView) holder.getView(R.id.key3);
                if(!TextUtils.isEmpty(goodsKey.getName())){
                    key3.setText(goodsKey.getName());
                }
                GlideRequestOptionHelper.bindUrl((ImageView) holder.getView(R.id.pic3),goodsKey.getUrl(),context,2);
                holder.getView(R.id.pic3).setTag(goodsKey.getName());
                click(holder.getView(R.id.pic3));
            }
        }
    }

    /**
     * Attaches the shared listener; the keyword itself travels in the view tag.
     */
    private void click(View view){
        view.setOnClickListener(mClickListener);
    }

    /**
     * Row wrapper pairing one GoodsCategory with the group-start flag read by bindData.
     */
    public static class Data{
        private GoodsCategoryModel.GoodsCategory data;
        private boolean first;

        public GoodsCategoryModel.GoodsCategory getData() {
            return data;
        }

        public void setData(GoodsCategoryModel.GoodsCategory data) {
            this.data = data;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
