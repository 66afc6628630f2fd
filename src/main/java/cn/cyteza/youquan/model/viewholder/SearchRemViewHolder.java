/*
 * Keeps no view references: the row's layout is fixed, so binding it needs nothing beyond the
 * inflated item.
 */
package cn.cyteza.youquan.model.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * “大家都在买”推荐提示行（静态布局）
 */
public class SearchRemViewHolder extends RecyclerView.ViewHolder {

    public SearchRemViewHolder(View itemView) {
        super(itemView);
    }
}
