/*
 * Holds the row's inner RecyclerView, looked up once when the holder is built, so the list adapter
 * can fill the recommended search terms into it.
 */
package cn.cyteza.youquan.model.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.cyteza.youquan.ui.R;

/**
 * 列表中插入的推荐搜索词行
 */
public class SearchRelativeViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public SearchRelativeViewHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }
}
