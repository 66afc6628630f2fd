/*
 * Shows ZeroBuyModel rule entries as plain text rows; BaseRecyclerAdapter supplies the datas list
 * and inflates the layout id given to the constructor.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.udesk.R;
import cn.cyteza.youquan.model.goods.ZeroBuyModel;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;

import java.util.List;

public class ZeroBuyRulesAdapter extends BaseRecyclerAdapter<ZeroBuyModel.Content> {

    public ZeroBuyRulesAdapter(Context context, List<ZeroBuyModel.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        ZeroBuyModel.Content content = datas.get(position);
        // The layout passed in must contain a TextView with the text id from the cn.udesk R class.
        TextView text = (TextView) holder.getView(R.id.text);
        text.setText(content.getText());
    }
}
