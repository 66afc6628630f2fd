/*
 * Shows a list of keyword strings as RecyclerView cells, and a click on a cell passes that cell's
 * keyword to the hosting SearchDetailActivity. The list reference is kept as given, or replaced by
 * an empty list when null, so getItemCount and onBindViewHolder never see a null list. The small
 * flag is fixed at construction and changes only the text size of each new holder.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果里的推荐词格子：点击一个词即按它搜索
 */
public class SearchRemAdapter extends RecyclerView.Adapter<SearchRemAdapter.VH> {

    private final Context context;
    private final List<String> keys;
    /** true in the half-width cell of the two-column list, whose keys use a smaller text. */
    private final boolean small;

    public SearchRemAdapter(Context context, List<String> keys) {
        this(context, keys, false);
    }

    public SearchRemAdapter(Context context, List<String> keys, boolean small) {
        this.context = context;
        this.keys = keys == null ? new ArrayList<String>() : keys;
        this.small = small;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_rem_key, parent, false);
        VH holder = new VH(view);
        // The size is set once per created holder, not on each bind, which is enough because small
        // never changes; the plain setTextSize call takes the value in scale-independent pixels.
        if (small) {
            holder.text.setTextSize(12);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // key is final so the listener below captures this position's keyword, and each rebind
        // replaces the listener, so a recycled cell never searches an old keyword.
        final String key = keys.get(position);
        holder.text.setText(key);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With any other Context the click does nothing.
                if (context instanceof SearchDetailActivity) {
                    ((SearchDetailActivity) context).clickRelativeSearch(key);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView text;

        VH(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
