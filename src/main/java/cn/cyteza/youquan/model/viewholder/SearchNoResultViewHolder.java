/*
 * Wraps a row view without keeping references to its children, so binding has nothing to set.
 */
package cn.cyteza.youquan.model.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 搜索无结果提示行（静态布局）
 */
public class SearchNoResultViewHolder extends RecyclerView.ViewHolder {

    public SearchNoResultViewHolder(View itemView) {
        super(itemView);
    }
}
