/*
 * Fills a three-across strip of real-time sale items, each a square tile with image, price, coupon
 * price and reward text. A tile whose item reports isShowC() becomes a "see more" tile that opens
 * RealTimeSaleActivity instead. Both click listeners are built once in the constructor and shared
 * by every tile; the item tile reads its good back from the view tag set during binding.
 */
package cn.cyteza.youquan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.home.RealTimeGood;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.sales.RealTimeSaleActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.WindowUtils;

import java.util.List;

public class HomeRealSaleAdapter extends BaseRecyclerAdapter<RealTimeGood> {

    /**
     * Side of each square tile, computed once in the constructor.
     */
    private int width;
    private View.OnClickListener mListener;
    private View.OnClickListener jumpListener;

    public HomeRealSaleAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        // Window width minus dip2px(46), split three ways with integer division: a width of 1080
        // with dip2px giving 138 yields 942/3 = 314.
        width = (WindowUtils.getWindowWidth() - DensityUtil.dip2px(context, 46))/3;
        mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the RealTimeGood stored in bindData; a tile without one is ignored.
                RealTimeGood realTimeGood = (RealTimeGood) v.getTag();
                if(realTimeGood != null){
                    // Only product id and coupon type are forwarded, and the context is cast to
                    // MainActivity, so this adapter must be created with that activity.
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setProductId(realTimeGood.getProductId());
                    jumpModel.setCouponType(realTimeGood.getCouponType());
                    ((MainActivity)context).clickToJump(jumpModel,2);
                }
            }
        };
        jumpListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealTimeSaleActivity.startSelf(context);
            }
        };
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        RealTimeGood realTimeGood = datas.get(position);
        ImageView realImg = (ImageView) holder.getView(R.id.realImg);
        LinearLayout couponPriceL = (LinearLayout) holder.getView(R.id.couponPriceL);
        LinearLayout priceL = (LinearLayout) holder.getView(R.id.priceL);
        FrameLayout frameL = (FrameLayout) holder.getView(R.id.frameL);
        TextView awardText = (TextView) holder.getView(R.id.awardText);
        TextView price = (TextView) holder.getView(R.id.price);
        TextView couponPrice = (TextView) holder.getView(R.id.couponPrice);
        Space space = (Space) holder.getView(R.id.space);

        // The params object is changed in place, making the frame a width-by-width square.
        ViewGroup.LayoutParams layoutParams = frameL.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        // A recycled holder may come from a see-more tile with its texts hidden, so the normal
        // branch sets every view back to VISIBLE.
        if(!realTimeGood.isShowC()){
            GlideRequestOptionHelper.bindUrl(realImg,realTimeGood.getItemMainImg(),context,2);
            price.setText(realTimeGood.getItemPrice());
            couponPrice.setText(realTimeGood.getCouponPrice());
            awardText.setText(realTimeGood.getRewardCoinText());
            frameL.setTag(realTimeGood);
            frameL.setOnClickListener(mListener);
            realImg.setVisibility(View.VISIBLE);
            awardText.setVisibility(View.VISIBLE);
            priceL.setVisibility(View.VISIBLE);
            couponPriceL.setVisibility(View.VISIBLE);
        }else {
            // The image stays visible and only the text rows are hidden; any old tag is left but
            // jumpListener never reads it.
            GlideRequestOptionHelper.bindSource(realImg,R.drawable.img_see_more,context,2);
            awardText.setVisibility(View.GONE);
            priceL.setVisibility(View.GONE);
            couponPriceL.setVisibility(View.GONE);
            frameL.setOnClickListener(jumpListener);
        }

        // Position 2, the third tile, drops its trailing Space; every other position shows it.
        if(position == 2){
            space.setVisibility(View.GONE);
        }else {
            space.setVisibility(View.VISIBLE);
        }
    }
}
