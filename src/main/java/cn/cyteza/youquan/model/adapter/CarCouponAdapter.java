/*
 * A RecyclerView adapter for a cart-style list of goods grouped by shop. Each Data row wraps one
 * goods entry, and rows flagged as a shop's first item use a layout with a shop header. Binding
 * fills the goods image, name, coupon value and price, and switches between the coupon block and
 * the "no coupon" text. A tap on any row builds a JumpModel from the goods and hands it to the
 * hosting BaseActivity. The rounded-corner image transformation is built once in the constructor
 * and shared by every bind.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.car.CarCouponModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CarCouponAdapter extends BaseRecyclerAdapter<CarCouponAdapter.Data> implements MultiTypeSupport<CarCouponAdapter.Data> {

    private int dp5;
    private Transformation<Bitmap> transformAll;

    /**
     * Stores itself in the inherited mTMultiTypeSupport field, since this class is also the
     * MultiTypeSupport whose getLayoutId picks a layout per item. It then converts 5 dp to pixels
     * and wraps a rounded-corners transformation with that radius and zero margin, covering all
     * corners, in a MultiTransformation used for every goods image.
     */
    public CarCouponAdapter(Context context, List<CarCouponAdapter.Data> datas, int layoutId) {
        super(context, datas, layoutId);
        mTMultiTypeSupport = this;
        dp5 = DensityUtil.dip2px(context, 5);
        transformAll = new MultiTransformation(
                new RoundedCornersTransformation(dp5, 0, RoundedCornersTransformation.CornerType.ALL));
    }

    /**
     * Swaps in the new list reference and redraws the whole list. Calling it with null would break
     * the next bind.
     */
    public void refresh(List<CarCouponAdapter.Data> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        final CarCouponAdapter.Data data = datas.get(position);

        // Position 0 is handled like a shop's first row as well, so the list always opens with
        // header views bound. The divider is hidden only at position 0, which keeps a separator
        // above every later shop group.
        if (position == 0 || data.isShopFirstItem()) {
            ImageView shopLogo = holder.getView(R.id.shopLogo);
            TextView shopName = holder.getView(R.id.shopName);
            ImageView goodsImg = holder.getView(R.id.goodsImg);
            TextView goodsName = holder.getView(R.id.goodsName);
            TextView couponValue = holder.getView(R.id.couponValue);
            TextView goodsPrice = holder.getView(R.id.goodsPrice);
            View divide = holder.getView(R.id.divide);

            ConstraintLayout couponLayout = holder.getView(R.id.coupon);
            TextView noCouponTextView = holder.getView(R.id.noCoupon);

            divide.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // The comparison is written as "1".equals(...), so a null shop type safely falls to
            // the else badge. Any value other than "1", including null, gets the second drawable.
            if ("1".equals(data.getShopType())) {
                shopLogo.setBackgroundResource(R.drawable.shop_taobao);
            } else {
                shopLogo.setBackgroundResource(R.drawable.shop_tmall);
            }

            shopName.setText(data.getShopName());

            CarCouponModel.CarGoods goods = data.getGoods();
            GlideRequestOptionHelper.bindUrl(goodsImg, goods.getItemMainImg(),
                    context, 2, null, transformAll);
            goodsName.setText(goods.getItemName());
            couponValue.setText(goods.getCouponValueNum());
            goodsPrice.setText(goods.getItemPrice());

            // Exactly one of the coupon block and the "no coupon" text is shown. Both are set on
            // every bind so recycled holders don't keep the previous row's choice.
            if (goods.isCoupon()) {
                couponLayout.setVisibility(View.VISIBLE);
                noCouponTextView.setVisibility(View.GONE);
            } else {
                couponLayout.setVisibility(View.GONE);
                noCouponTextView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView goodsImg = holder.getView(R.id.goodsImg);
            TextView goodsName = holder.getView(R.id.goodsName);
            TextView couponValue = holder.getView(R.id.couponValue);
            TextView goodsPrice = holder.getView(R.id.goodsPrice);

            ConstraintLayout couponLayout = holder.getView(R.id.coupon);
            TextView noCouponTextView = holder.getView(R.id.noCoupon);

            CarCouponModel.CarGoods goods = data.getGoods();
            GlideRequestOptionHelper.bindUrl(goodsImg, goods.getItemMainImg(),
                    context, 2, null, transformAll);
            goodsName.setText(goods.getItemName());
            couponValue.setText(goods.getCouponValueNum());
            goodsPrice.setText(goods.getItemPrice());

            if (goods.isCoupon()) {
                couponLayout.setVisibility(View.VISIBLE);
                noCouponTextView.setVisibility(View.GONE);
            } else {
                couponLayout.setVisibility(View.GONE);
                noCouponTextView.setVisibility(View.VISIBLE);
            }
        }

        // The listener reads the goods again at click time from the captured Data row, not from
        // the list position.
        View itemBg = holder.getView(R.id.itemBg);
        itemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String itemId;
                String itemCouponUrl;

                CarCouponModel.CarGoods goods = data.getGoods();
                itemId = goods.getItemId();
                // Goods with a coupon jump to their coupon URL and report the "YQ172014-" tag.
                // Goods without one use their click URL and the "YQ172015-" tag, each suffixed
                // with the item id.
                if (goods.isCoupon()) {
                    itemCouponUrl = goods.getItemCouponUrl();
                } else {
                    itemCouponUrl = goods.getClickUrl();
                }

                if (goods.isCoupon()) {
                    ViewHelper.onTagClick("YQ172014-" + goods.getItemId());
                } else {
                    ViewHelper.onTagClick("YQ172015-" + goods.getItemId());
                }

                // The cast requires the adapter's context to be a BaseActivity. With any other
                // context the click throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) context;
                JumpModel model = new JumpModel();
                model.setProductId(itemId);
                model.setItemCouponUrl(itemCouponUrl);
                model.setType(1000);
                baseActivity.clickToJump(model, 31);
            }
        });
    }

    /**
     * Only the shopFirstItem flag decides the layout. For example, an item with shopFirstItem=true
     * gets car_coupon_first, and every other item gets car_coupon_second.
     */
    @Override
    public int getLayoutId(CarCouponAdapter.Data item, int pos) {
        int result;
        if (item.isShopFirstItem()) {
            result = R.layout.car_coupon_first;
        } else {
            result = R.layout.car_coupon_second;
        }
        return result;
    }

    /**
     * One list row. shopName and shopType are read only on header rows, while goods must be
     * non-null for every row because every bind and click dereferences it.
     */
    public static class Data {
        private CarCouponModel.CarGoods goods;
        private String shopName;
        private boolean shopFirstItem;
        private String shopType;

        public CarCouponModel.CarGoods getGoods() {
            return goods;
        }

        public void setGoods(CarCouponModel.CarGoods goods) {
            this.goods = goods;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public boolean isShopFirstItem() {
            return shopFirstItem;
        }

        public void setShopFirstItem(boolean shopFirstItem) {
            this.shopFirstItem = shopFirstItem;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
