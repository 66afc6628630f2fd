/*
 * Shows a list of rows that fold open and closed: each row has a title and a content block that
 * can be hidden. Tapping a title calls foldSwitch. It closes the first open row it finds, or the
 * tapped row if that one is open, then redraws the whole list. Fold state lives in each Data
 * wrapper, and bindData only reads it.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.udesk.R;
import cn.cyteza.youquan.model.mine.FQModel;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;

import java.util.List;

public class FQAdapter extends BaseRecyclerAdapter<FQAdapter.Data> {
    public FQAdapter(Context context, List<Data> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        Data data=datas.get(position);
        FQModel.Data item=data.getData();
        TextView title = (TextView) holder.getView(R.id.title);
        title.setText(item.getTitle());
        // The listener captures the position from bind time. Because foldSwitch refreshes every
        // row, each row is rebound with its current position.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldSwitch(position);
            }
        });
        TextView content = (TextView) holder.getView(cn.cyteza.youquan.ui.R.id.content);
        content.setText(item.getContent());
        // A folded row hides contentL. The arrow is activated only while the row is open.
        holder.getView(cn.cyteza.youquan.ui.R.id.contentL).setVisibility(data.isFold()?View.GONE:View.VISIBLE);
        holder.getView(cn.cyteza.youquan.ui.R.id.arrow).setActivated(!data.isFold());
    }

    private void foldSwitch(int pos) {
        // Three cases: if no row is open, the tapped row opens; if the tapped row is the open one,
        // it closes; otherwise the open row closes and the tapped row opens.
        int unfoldPos = -1;
        for (int i=0;i<datas.size();i++){
            Data data=datas.get(i);
            if(!data.isFold()){
                unfoldPos=i;
                break;
            }
        }
        if (unfoldPos == -1) {
            datas.get(pos).setFold(false);
        }else if(unfoldPos==pos){
            datas.get(pos).setFold(true);

        }else {
            datas.get(unfoldPos).setFold(true);
            datas.get(pos).setFold(false);
        }
        // A full refresh, since up to two rows change.
        notifyDataSetChanged();
    }

    public static class Data{
        private FQModel.Data mData;
        /**
         * Defaults to false, so a new wrapper shows as open until setFold(true) is called.
         */
        private boolean fold;

        public FQModel.Data getData() {
            return mData;
        }

        public void setData(FQModel.Data data) {
            mData = data;
        }

        public boolean isFold() {
            return fold;
        }

        public void setFold(boolean fold) {
            this.fold = fold;
        }
    }

}
