/*
 * Binds each award record's number and date into the awardNum and time text views of a list row.
 */
package cn.cyteza.youquan.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.cyteza.youquan.model.mine.AwardRecordModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;

import java.util.List;

public class SignAwardRecordAdapter extends BaseRecyclerAdapter<AwardRecordModel.AwardRecord> {
    public SignAwardRecordAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Returns early when there is no data, leaving the row as inflated.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        AwardRecordModel.AwardRecord data = datas.get(position);
        TextView awardNum = holder.getView(R.id.awardNum);
        awardNum.setText(data.getNumber());
        TextView time = holder.getView(R.id.time);
        time.setText(data.getDate());
    }
}
