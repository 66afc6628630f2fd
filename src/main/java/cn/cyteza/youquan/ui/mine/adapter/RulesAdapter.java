/*
 * Shows a rules list built from Data rows, each tagged as a header (ITEM_H) or an item (ITEM_I).
 * getLayoutId picks each row's layout from its type. bindData fills only item rows, with a title
 * and body from RulesModel.Content; header rows show their layout as inflated.
 */
package cn.cyteza.youquan.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.cyteza.youquan.model.mine.RulesModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;

import java.util.List;

// 规则
public class RulesAdapter extends BaseRecyclerAdapter<RulesAdapter.Data> implements MultiTypeSupport<RulesAdapter.Data> {
    public static final int ITEM_H = 0;
    public static final int ITEM_I = 1;

    public RulesAdapter(Context context, List<Data> datas, int layoutId) {
        super(context, datas, layoutId);
        // Points the base adapter's multi-type hook at this instance, so getLayoutId decides each
        // row's layout.
        mTMultiTypeSupport = this;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // A position beyond the end of datas is skipped rather than throwing.
        if (position < datas.size()) {
            Data data = datas.get(position);
            // Header rows fall through with nothing bound.
            switch (data.getType()) {
                case ITEM_I:
                    bindItem(holder, data);
                    break;
            }
        }
    }

    private void bindItem(BaseViewHolder holder, Data data) {
        RulesModel.Content d = data.getContent();
        TextView title = holder.getView(R.id.title);
        title.setText(d.getTitle());
        TextView content = holder.getView(R.id.content);
        content.setText(d.getContent());
    }

    @Override
    public int getLayoutId(Data item, int pos) {
        // Unknown types keep this default; for example, type 5 gets item_rules.
        int result = R.layout.item_rules;
        switch (item.getType()) {
            case ITEM_H:
                result = R.layout.coupon_rules_header;
                break;
            case ITEM_I:
                result = R.layout.item_rules;
                break;
        }
        return result;
    }

    /**
     * Pairs a row type with its content; header rows never have their content read.
     */
    public static class Data {
        private int type;
        private RulesModel.Content content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public RulesModel.Content getContent() {
            return content;
        }

        public void setContent(RulesModel.Content content) {
            this.content = content;
        }
    }
}
