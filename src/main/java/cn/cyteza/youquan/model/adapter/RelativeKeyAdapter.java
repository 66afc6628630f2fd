/*
 * Shows a list of related search keys, each as a text item, and keeps track of one selected key. A
 * tap records the key's position, rebinds every row so only that key is activated, and passes the
 * key to the host activity when it is a SearchDetailActivity or SpecialSaleActivity. update swaps
 * in new keys and clears the selection.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.SpecialSaleActivity;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.List;

public class RelativeKeyAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * -1 means no key is selected, since no position ever equals it.
     */
    private int selectPos = -1;
    private List<String> keys;
    private int dp1;

    public RelativeKeyAdapter(Context context, List<String> keys) {
        this.context = context;
        this.keys = keys;
        dp1 = DensityUtil.dip2px(context, 1.0F);
    }

    public void update(List<String> keys) {
        this.keys = keys;
        selectPos = -1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_header_search_relative, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VH vh = (VH) holder;
        // First and last items get a wider outer margin
        RecyclerView.LayoutParams layoutParms = (RecyclerView.LayoutParams) vh.textView.getLayoutParams();
        // In units of dp1, the first item gets 15 left, middle items 8 left, and the last 8 left
        // and 15 right; in a one-key list position 0 is tested first, so its only item gets just
        // the 15 left margin.
        if (position == 0) {
            layoutParms.setMargins(dp1 * 15, 0, 0, 0);
        } else if (position == keys.size() - 1) {
            layoutParms.setMargins(dp1 * 8, 0, dp1 * 15, 0);
        } else {
            layoutParms.setMargins(dp1 * 8, 0, 0, 0);
        }
        // The activated state marks the selected key.
        vh.textView.setActivated(position == selectPos);
        vh.textView.setText(keys.get(position));
        vh.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener reads the list when tapped, not when bound, so this guard
                // stops a lookup past the end if the list shrank after this row was bound.
                if (keys == null || keys.size() <= 0 || keys.size() <= position) {
                    return;
                }
                ViewHelper.onTagClick("YQ119-" + keys.get(position));
                selectKey(position, vh);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        TextView textView;

        public VH(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Tapping the key that is already selected does nothing, so the host is not told twice about
     * the same key. Otherwise the holder is activated at once, and the full rebind clears the mark
     * on the previous key.
     */
    private void selectKey(int position, VH holder) {
        if (position == selectPos) {
            return;
        }
        selectPos = position;
        holder.textView.setActivated(true);
        notifyDataSetChanged();
        if (context instanceof SearchDetailActivity) {
            SearchDetailActivity activity = (SearchDetailActivity) context;
            activity.clickHeaderRelativeKey(keys.get(position));
        } else if (context instanceof SpecialSaleActivity) {
            SpecialSaleActivity activity = (SpecialSaleActivity) context;
            activity.clickHeaderRelativeKey(keys.get(position));
        }
    }
}
