/*
 * Shows a grid of sub-categories, each with an image and title, and turns a tap into a JumpModel
 * handed to the hosting BaseActivity. The list can be swapped later through update, which redraws
 * every cell. On tap the cell logs a tag, builds the jump target, and rewrites its id-or-url
 * string for three special types.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.home.CouponDailyUpdateModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.List;

public class HomeSubCategoryGridAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<CouponDailyUpdateModel.SubCategory> subCategories;

    public HomeSubCategoryGridAdapter(Context context, List<CouponDailyUpdateModel.SubCategory> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
    }

    /**
     * Replaces the list reference and refreshes all rows at once; there is no per-item diff.
     */
    public void update(List<CouponDailyUpdateModel.SubCategory> subCategories){
        this.subCategories = subCategories;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_sub_category_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CouponDailyUpdateModel.SubCategory subCategory = subCategories.get(position);
        GlideRequestOptionHelper.bindUrl(viewHolder.itemPic,subCategory.getImage(), context,3);
        viewHolder.name.setText(subCategory.getTitle());

        // A new listener is attached on every bind so it captures this row's subCategory; the tap
        // casts context to BaseActivity, so that must be the context passed in.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log tag is parent id then id: parent 5 and id 12 give "YQ100-5-12".
                ViewHelper.onTagClick("YQ100-"+subCategory.getParentId()+"-"+subCategory.getId());
                JumpModel jumpModel = new JumpModel();
                jumpModel.setType(subCategory.getType());
                jumpModel.setIdOrUrl(subCategory.getTourl());
                jumpModel.setTitle(subCategory.getPageTitle());
                // Types 121 and 123 join tourl and page title with "||" and "|"; 122 uses the
                // sub-category id instead of tourl, so id 12 and title "Shoes" give "12|Shoes".
                // Any other type keeps the plain tourl set above.
                switch (subCategory.getType()){
                    case 121:
                        jumpModel.setIdOrUrl(subCategory.getTourl() + "||" + subCategory.getPageTitle());
                        break;
                    case 122:
                        jumpModel.setIdOrUrl(subCategory.getId() + "|" + subCategory.getPageTitle());
                        break;
                    case 123:
                        jumpModel.setIdOrUrl(subCategory.getTourl() + "|" + subCategory.getPageTitle());
                       break;
                }
                ((BaseActivity)context).clickToJump(jumpModel,0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{

        ImageView itemPic;
        TextView name;
        LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            itemPic = itemView.findViewById(R.id.itemPic);
            name = itemView.findViewById(R.id.name);
            container = itemView.findViewById(R.id.container);
        }
    }

}
