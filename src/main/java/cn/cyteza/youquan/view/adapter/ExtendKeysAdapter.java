/*
 * Lists suggestion words in a BaseAdapter, coloring the typed key where it first appears in each
 * word and, when a row is clicked, passing that word back to the hosting search screen. The host
 * is found by checking the adapter's context: a SearchActivity gets clickSearch, a
 * SearchDetailActivity gets clickRelativeSearch, and any other context ignores the click. update
 * swaps in a new key and list and then redraws the rows.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SearchActivity;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 联想词列表：输入的词在联想词里高亮，点击后按该词搜索
 */
public class ExtendKeysAdapter extends BaseAdapter {

    private String key;
    private List<String> keys;
    private final Context context;

    public ExtendKeysAdapter(String key, List<String> keys, Context context) {
        this.key = key;
        // A null list becomes an empty one, so getCount and getView never see null; a list that is
        // given is kept as it is, not copied.
        this.keys = keys == null ? new ArrayList<String>() : keys;
        this.context = context;
    }

    public void update(String key, List<String> keys) {
        this.key = key;
        this.keys = keys == null ? new ArrayList<String>() : keys;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public String getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are restyled and get a fresh click listener each time, so nothing from
        // their old word carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_extend_keys, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        final String word = keys.get(position);
        SpannableString span = new SpannableString(word);
        // A null or empty key highlights nothing; indexOf finds only the first match, so key "ab"
        // in "abab" colors characters 0 to 1 only.
        int start = TextUtils.isEmpty(key) ? -1 : word.indexOf(key);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._FC511F)), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(span);
        // The listener captures this row's word and replaces the one a recycled view held before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the context's class, so clicks only do something when the
                // adapter is built with one of these two activities.
                if (context instanceof SearchActivity) {
                    ((SearchActivity) context).clickSearch(word);
                } else if (context instanceof SearchDetailActivity) {
                    ((SearchDetailActivity) context).clickRelativeSearch(word);
                }
            }
        });
        return convertView;
    }
}
