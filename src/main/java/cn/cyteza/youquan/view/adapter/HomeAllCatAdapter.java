/*
 * Binds each category entry to a cell with its icon and name, and routes taps back to the owning
 * HomeFragmentNew. The fragment is the shared state: bindData asks it for the current category
 * index to pick the name colour, and clickAllCat receives the tapped position.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.HomeAllCatModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.view.fragment.HomeFragmentNew;

import java.util.List;

public class HomeAllCatAdapter extends BaseRecyclerAdapter<HomeAllCatModel.Data> {

    /**
     * May be null; then names keep the colour they already have and taps do nothing.
     */
    private HomeFragmentNew fragment;

    public HomeAllCatAdapter(Context context, List<HomeAllCatModel.Data> datas, int layoutId, HomeFragmentNew fragment) {
        super(context, datas, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {

        final HomeAllCatModel.Data data = datas.get(position);
        GlideRequestOptionHelper.bindUrl((ImageView) holder.getView(R.id.itemPic), data.getIconUrl(), context, 3);
        TextView name = (TextView) holder.getView(R.id.name);
        if(null != name && !TextUtils.isEmpty(data.getCategoryName())){
            if(fragment != null){
                int curCategory = fragment.getCurCategory();
                // Index match: with getCurCategory() returning 2, only the cell at position 2 gets
                // _ff6000 and every other cell gets _333333, so a recycled cell never keeps the
                // highlight.
                if(position == curCategory){
                    name.setTextColor(mResources.getColor(R.color._ff6000));
                }else {
                    name.setTextColor(mResources.getColor(R.color._333333));
                }
            }
            name.setText(data.getCategoryName());
        }
        holder.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragment != null){
                    fragment.clickAllCat(position);
                }
            }
        });
    }
}
