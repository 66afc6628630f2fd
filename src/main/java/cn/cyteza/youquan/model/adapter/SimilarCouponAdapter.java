/*
 * Lists similar goods in a RecyclerView, one item_seek_like row per SingleGoodsModel. Binding
 * fills the image, title, platform label, prices and sales count, and near the end of the list
 * asks the hosting SimilarCouponActivity to preload more. That activity's source value later
 * decides the pid type when a row is clicked, so the context passed in must be a
 * SimilarCouponActivity. Clicks record tags and then open a web screen chosen by coupon type.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.FLWebBomExtActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.coupon.SimilarCouponActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SimilarCouponAdapter extends RecyclerView.Adapter {


    private List<SingleGoodsModel> mGoods;

    private Context mContext;
    /**
     * dp1 is 1dp in pixels; dp4 and dp25 are multiples of it, so any rounding in dp1 is multiplied
     * by 4 or 25.
     */
    private int dp1, dp4;
    private int dp25;
    private Transformation<Bitmap> transformAll;

    public SimilarCouponAdapter(List<SingleGoodsModel> goods, Context context) {
        mContext = context;
        mGoods = goods;
        dp1 = DensityUtil.dip2px(context, 1);
        dp25 = dp1 * 25;
        dp4 = dp1 * 4;
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
    }

    /**
     * Swaps the list reference and rebinds every row, with no per-item change notifications.
     */
    public void update(List<SingleGoodsModel> mGoods) {
        this.mGoods = mGoods;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seek_like, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fires preloading once the bound row is among the last ten: with 30 items, position 20
        // gives 10 and fires, while position 19 gives 11 and does not. Every bind in that range
        // calls it again, so the activity gets repeated calls while the tail scrolls.
        if (getItemCount() - position <= 10) {
            ((SimilarCouponActivity) mContext).preLoading();
        }
        final SingleGoodsModel bean = mGoods.get(position);
        ViewHolder mHolder = (ViewHolder) holder;
        // Only the first row hides its header divider, so each later row is separated by the
        // divider above it.
        if (position == 0) {
            mHolder.headerDivider.setVisibility(View.GONE);
        } else {
            mHolder.headerDivider.setVisibility(View.VISIBLE);
        }

        // 分割线won't show
        mHolder.bottomDivide.setVisibility(View.GONE);

        mHolder.deliveryFree.setVisibility(bean.isPostFree() ? View.VISIBLE : View.GONE);
        GlideRequestOptionHelper.bindUrl(mHolder.goodsImg, bean.getItemMainImg(), mContext, 2, null, transformAll);
        // 商品名称
        mHolder.goodsTitle.setText(bean.getItemName());
        // Re-renders the title with a dp25 indent when the post-free badge is shown and no indent
        // otherwise.
        RichTextViewUtil.indentText(mHolder.goodsTitle, bean.getItemName(), mContext, bean.isPostFree() ? dp25 : 0);
        // 销售平台
        if (bean.getPlatformType() == 1) {
            mHolder.platFormPrice.setText(mContext.getString(R.string.taobao_price));
        } else if (bean.getPlatformType() == 2) {
            mHolder.platFormPrice.setText(mContext.getString(R.string.tmall_price));
        }
        // 商品价格
        mHolder.price.setText(bean.getItemPrice());

        // Monthly sales count followed by the fixed suffix "人购买".
        mHolder.salesNum.setText(bean.getItemMonthSale() + "人购买");
        mHolder.couponPrice.setText(bean.getCouponPrice());
        mHolder.couponValue.setText(StringUtil.standString(bean.getCouponValueNum()));

        mHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three tag calls run on every click before any navigation, whatever the
                // coupon type.
                ViewHelper.onTagClick("YQ89" + bean.getProductId());
                ViewHelper.onTagClick("YQ20" + bean.getProductId());
                ViewHelper.onTagItem(bean.getProductId());
                // Coupon type 0 sets the static GlobalData.webTitle and opens
                // QuanTwoOneWebActivity with a JumpModel of type 1. Any other type opens
                // FLWebBomExtActivity for the product id, but only when ViewHelper.checkLogin
                // returns false.
                if (bean.getCouponType() == 0) {
                    GlobalData.webTitle = "淘宝/天猫";
                    JumpModel model = new JumpModel();
                    model.setProductId(bean.getProductId());
                    model.setType(1);
                    try {


                        // Activity source 2 maps to pid type 8, 1 to 9 and 3 to 16; any other
                        // source leaves the pid type unset. An exception here, such as a failed
                        // cast, is printed and the activity is still started.
                        if (((SimilarCouponActivity) mContext).getSource() == 2) {
                            model.setPidType(GlobalData.getPidType(8));
                        } else if (((SimilarCouponActivity) mContext).getSource() == 1) {
                            model.setPidType(GlobalData.getPidType(9));
                        }

                        else if (((SimilarCouponActivity) mContext).getSource() == 3) {
                            model.setPidType(GlobalData.getPidType(16));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    QuanTwoOneWebActivity.startSelf(mContext, model);
                } else {
                    if (!ViewHelper.checkLogin(mContext)) {
                        ViewHelper.startsActivity(mContext, bean.getProductId(), FLWebBomExtActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoods.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView goodsImg, deliveryFree;
        private TextView goodsTitle, platForm, platFormPrice, salesNum, couponPrice, couponValue, price;
        private View bottomDivide, headerDivider;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(com.github.jdsjlzx.R.id.container);
            goodsImg = itemView.findViewById(R.id.goodsImg);
            goodsTitle = itemView.findViewById(R.id.goodsTitle);
            platForm = itemView.findViewById(R.id.platForm);
            platFormPrice = itemView.findViewById(R.id.platFormPrice);
            salesNum = itemView.findViewById(R.id.salesNum);
            couponPrice = itemView.findViewById(R.id.couponPrice);
            couponValue = itemView.findViewById(R.id.couponValue);
            price = itemView.findViewById(R.id.price);
            bottomDivide = itemView.findViewById(R.id.bottomDivide);
            headerDivider = itemView.findViewById(R.id.headerDivider);
            deliveryFree = itemView.findViewById(R.id.delivery_free);
        }
    }
}
