package cn.cyteza.youquan.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: one layout for every row, or the layout mTMultiTypeSupport
 * picks per row. Subclasses fill a row in bindData.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> datas;
    protected Context context;
    protected LayoutInflater inflater;
    protected Resources mResources;
    protected MultiTypeSupport<T> mTMultiTypeSupport;
    private int layoutId;

    public BaseRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        // A null list becomes an empty one, so update never sees null.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
        this.mResources = context.getResources();
    }

    public BaseRecyclerAdapter(Context context, List<T> datas, MultiTypeSupport<T> multiTypeSupport) {
        // Layout 0 is never used, because getItemViewType asks mTMultiTypeSupport instead.
        this(context, datas, 0);
        this.mTMultiTypeSupport = multiTypeSupport;
    }

    protected abstract void bindData(BaseViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        if (mTMultiTypeSupport != null) {
            // The layout id is the view type, so rows with different layouts never share holders.
            return mTMultiTypeSupport.getLayoutId(datas.get(position), position);
        }
        return layoutId;
    }

    /** The view type is the row's layout id. */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType has to be a layout resource id or inflating fails.
        return new BaseViewHolder(inflater.inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    /** Shows newDatas in place of the rows. */
    public void update(List<T> newDatas) {
        update(newDatas, true);
    }

    /** isRefresh: newDatas replace the rows; otherwise they are added after them. */
    public void update(List<T> newDatas, boolean isRefresh) {
        // The copy is made before clear(), so passing getDatas() back still refreshes correctly;
        // null adds no rows.
        List<T> added = newDatas == null ? new ArrayList<T>() : new ArrayList<T>(newDatas);
        if (isRefresh) {
            datas.clear();
        } else if (added.size() >= datas.size() && added.subList(0, datas.size()).equals(datas)) {
            // A caller may pass its whole accumulated list (the paged home, collect and search
            // lists do): only the rows past the ones shown are new.
            added = added.subList(datas.size(), added.size());
        }
        // With 20 rows shown and a 40-row list whose first 20 equal them, only rows 20 to 39 are
        // added.
        datas.addAll(added);
        // Redraws the whole list, with no per-range animation.
        notifyDataSetChanged();
    }
}
