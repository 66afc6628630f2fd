/*
 * A ViewPager adapter for a looping banner of goods images. Each page is built in code as a padded
 * vertical LinearLayout holding a stretched image over a thin shadow strip. With more than one
 * model, page positions are mapped back onto the list by modulo, so scrolling wraps around.
 * Tapping a page reports a tag with the product id and then opens one of two web screens depending
 * on the coupon type. The second screen opens only after a login check.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.FLWebBomExtActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.List;

public class CustomPaperAdapter extends PagerAdapter {

    private Context mContext;
    private List<SingleGoodsModel> models;

    public CustomPaperAdapter(Context context, List<SingleGoodsModel> list) {
        mContext = context;
        models = list;
    }

    @Override
    public int getCount() {
        // With one model the pager is fixed at a single page. Otherwise the count is
        // Integer.MAX_VALUE and positions wrap by modulo. An empty list gets a count of zero, so
        // instantiateItem is never asked for a page.
        return models.size() > 1 ? Integer.MAX_VALUE : models.size();
    }

    /**
     * instantiateItem returns the page layout itself as its key, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Pages are not recycled: the view is removed here and a new one is built on each
     * instantiateItem.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, final int position) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The 33 dp side padding insets the image from the pager edges. The image is 172 dp tall
        // and uses FIT_XY, which stretches it to fill that box whatever its aspect ratio.
        int paddingPx = DensityUtil.dip2px(mContext, 33);
        linearLayout.setPadding(paddingPx, 0, paddingPx, 0);
        ImageView image = new ImageView(mContext);

        // The page position is folded onto the list by modulo. For example, with 3 models,
        // position 7 gives 7 % 3 = 1 and shows the second model. With a single model, every
        // position maps to 0.
        GlideRequestOptionHelper.bindUrl(image, models.get(position % models.size()).getHotPic(), mContext, 0);
        image.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 172)));
        image.setScaleType(ImageView.ScaleType.FIT_XY);

        View view = new View(mContext);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 9)));
        view.setBackgroundResource(R.drawable.shadow_limit_sales);

        linearLayout.addView(image);
        linearLayout.addView(view);

        // The click handler recomputes the same modulo index from the captured final position when
        // it runs.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleGoodsModel model = models.get(position % models.size());
                ViewHelper.onTagClick("YQ04" + model.getProductId());
                // A coupon type of 0 opens QuanTwoOneWebActivity with a JumpModel of type 1. Any
                // other value goes through ViewHelper.checkLogin first, and the click ends there
                // whenever that call returns true.
                if (model.getCouponType() == 0) {
                    JumpModel item = new JumpModel();
                    item.setProductId(model.getProductId());
                    item.setType(1);
                    QuanTwoOneWebActivity.startSelf(mContext, item);
                } else {
                    boolean login = ViewHelper.checkLogin(mContext);
                    if (login) return;
                    ViewHelper.startsActivity(mContext, model.getProductId(), FLWebBomExtActivity.class);
                }
            }
        });

        ((ViewPager) container).addView(linearLayout);
        return linearLayout;
    }
}
