/*
 * Shows a RecyclerView list of fetched coupons, each wrapped in a Data entry that carries a view
 * type and the coupon. onCreateViewHolder inflates a goods row for ITEM_GOODS, and
 * onBindViewHolder routes such rows to drawItem. drawItem styles the row as expired or active,
 * hides the top divider where a new expiry day begins (isFirst compares neighbouring entries), and
 * attaches a click listener that opens a screen chosen by expiry state and coupon type. The list
 * is held by reference and swapped as a whole by update, which triggers a full rebind. One
 * rounded-corner transformation, built in the constructor, is shared by every image load.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.mine.FetchedCouponModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.FLWebBomExtActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.brand.NewBrandActivity;
import cn.cyteza.youquan.ui.coupon.SimilarCouponActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ScanHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read directly by getItemCount, getItemViewType and every bind, so it must not
     * be null and must not change without notifying the adapter.
     */
    private List<Data> mData;
    private Context mContext;
    private Resources mResources;
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_GOODS = 2;
    /**
     * Rounded-corner transformation created once and reused for every logo load rather than
     * allocated per bind.
     */
    private Transformation<Bitmap> transformAll;
    private int position = 0;
    /**
     * Corner radius in pixels: 4dp converted with the context's display density.
     */
    private int dp4;

    public ScanHistoryAdapter(Context context, List<Data> data) {
        this.mContext = context;
        this.mData = data;
        mResources = context.getResources();
        dp4 = DensityUtil.dip2px(context, 4f);
        // Rounds all four corners with radius dp4 and margin 0; wrapping it in MultiTransformation
        // gives bindUrl a single Transformation<Bitmap>.
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
    }

    /**
     * Replaces the list reference, not its contents; notifyDataSetChanged then rebinds every
     * visible row from the new list.
     */
    public void update(List<Data> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only ITEM_GOODS inflates a row, using item_scan_history_copy with attachToRoot false so
        // RecyclerView attaches the view itself.
        switch (viewType) {
            case ITEM_GOODS:
                View goods = inflater.inflate(R.layout.item_scan_history_copy, parent, false);
                holder = new ViewHolder(goods);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.position = position;

        Data data = mData.get(position);

        FetchedCouponModel.FetchedCoupon coupon = data.getCoupon();

        // The view type comes from the entry's own type field, so a row is drawn through drawItem
        // only when that field equals ITEM_GOODS.
        switch (getItemViewType(position)) {
            case ITEM_GOODS:
                drawItem((ViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the Data entry, not derived from position, so the caller decides
        // each row's type when building the list.
        return mData.get(position).getType();
    }


    /**
     * Returns true when the row starts a run of entries with the same expiry day: position 0
     * always does, and a later row does when its expire-day string differs from the previous
     * row's. Example: expiry days X, X, Y give true, false, true. Only neighbours are compared, so
     * each day forms one run only if the list is ordered by expiry day.
     */
    private boolean isFirst(int position) {
        boolean result = false;
        if (position == 0) {
            result = true;
        } else {
            Data data = mData.get(position);
            Data dataP = mData.get(position - 1);
            String expireDay = data.getCoupon().getExpireDay();
            String expireDayP = dataP.getCoupon().getExpireDay();

            if (!expireDay.equals(expireDayP)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Fills one goods row from the coupon at position. getIsexpire() == 2 selects the expired
     * style (grey title and value, past-due overlay, reward hidden, action label by type); any
     * other value selects the active style (white coupon text, reward shown, claim label). Holders
     * are recycled, so each branch sets every view it touches to its own state.
     */
    private void drawItem(ViewHolder holder, int position) {
        final FetchedCouponModel.FetchedCoupon model = mData.get(position).getCoupon();
        // The divider is hidden at the start of each expiry-day run and shown between rows of the
        // same day; both branches are needed because a recycled holder keeps its last visibility.
        if (isFirst(position)) {
            holder.divideLine.setVisibility(View.GONE);
        } else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }
        holder.deliveryFree.setVisibility(model.isPostFree() ? View.VISIBLE : View.GONE);
        holder.awardText.setText(model.getRewardCoinText());

        // Loads the coupon logo into goodsImg through the shared helper with the rounded-corner
        // transformation; the 2 and null arguments are passed as they stand.
        GlideRequestOptionHelper.bindUrl(holder.goodsImg, model.getLogo(), mContext, 2, null, transformAll);
        if (model.getIsexpire() == 2) {
            holder.salesOver.setVisibility(View.VISIBLE);
            holder.salesOverText.setText(mContext.getString(R.string.past_due));
            holder.awardText.setVisibility(View.GONE);


            holder.title.setTextColor(mResources.getColor(R.color._999999));
            holder.deliveryFree.setBackgroundResource(R.drawable.delivery_free_past);

            if (model.getType() == 2) {
                holder.couponBg.setVisibility(View.VISIBLE);
                holder.couponDesc.setVisibility(View.GONE);
                holder.couponBg.setBackgroundResource(R.drawable.bg_validate_coupon);
                holder.couponValue.setTextColor(mResources.getColor(R.color._999999));
                // Removes "元券" from the description so couponValue holds only the amount, e.g.
                // "10元券" becomes "10"; a description without that text is shown unchanged.
                String desc = model.getDes().replace("元券", "");
                holder.couponValue.setText(desc);
                holder.couponValueUnit.setTextColor(mResources.getColor(R.color._999999));

            } else {// 过期优惠券

                holder.couponBg.setVisibility(View.VISIBLE);
                holder.couponDesc.setVisibility(View.GONE);
                holder.couponBg.setBackgroundResource(R.drawable.bg_validate_coupon);
                holder.couponValue.setTextColor(mResources.getColor(R.color._999999));
                String desc = model.getDes().replace("元券", "");
                holder.couponValue.setText(desc);
                holder.couponValueUnit.setTextColor(mResources.getColor(R.color._999999));
            }

            // Coupon types 1 and 4 get the look-similar label and every other type the more-brand
            // label; the click listener below uses the same split to pick the destination.
            if (model.getType() == 1 || model.getType() == 4) {
                // 查看相似
                holder.btnAction.setText(mContext.getString(R.string.look_similar));

            } else {
                // 更多平台
                holder.btnAction.setText(mContext.getString(R.string.more_brand));

            }
            holder.btnAction.setTextColor(mResources.getColor(R.color._FF5301));
            holder.btnAction.setBackgroundResource(R.drawable.bg_award_coupon);
        } else {
            holder.salesOver.setVisibility(View.GONE);
            holder.awardText.setVisibility(View.VISIBLE);

            holder.deliveryFree.setBackgroundResource(R.drawable.delivery_free);

            holder.title.setTextColor(mResources.getColor(R.color._333333));

            if (model.getType() == 2) {
                holder.couponBg.setVisibility(View.VISIBLE);
                holder.couponDesc.setVisibility(View.GONE);

                holder.couponBg.setBackgroundResource(R.drawable.bg_coupon_number);

                holder.couponValue.setTextColor(mResources.getColor(com.github.jdsjlzx.R.color.white));
                String desc = model.getDes().replace("元券", "");
                holder.couponValue.setText(desc);
                holder.couponValueUnit.setTextColor(mResources.getColor(com.github.jdsjlzx.R.color.white));
            } else {
                holder.couponBg.setVisibility(View.VISIBLE);
                holder.couponDesc.setVisibility(View.GONE);

                holder.couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
                holder.couponValue.setTextColor(mResources.getColor(com.github.jdsjlzx.R.color.white));
                String desc = model.getDes().replace("元券", "");
                holder.couponValue.setText(desc);
                holder.couponValueUnit.setTextColor(mResources.getColor(com.github.jdsjlzx.R.color.white));

            }
            // Active coupons always get the claim label, in white on the coupon-number background,
            // whatever their type.
            holder.btnAction.setText(mContext.getString(R.string.promptly_quan));
            holder.btnAction.setTextColor(mResources.getColor(com.github.jdsjlzx.R.color.white));
            holder.btnAction.setBackgroundResource(R.drawable.bg_coupon_number);
        }
        holder.title.setText(model.getTitle());
        holder.orderDesc.setVisibility(View.GONE);
        holder.orderPriceLinear.setVisibility(View.VISIBLE);
        // Platform 1 gets the Taobao price label and platform 2 the Tmall one; any other value
        // sets no text here.
        if (model.getPlatformType() == 1) {
            holder.platFormPrice.setText(mContext.getString(R.string.taobao_price));

        } else if (model.getPlatformType() == 2) {
            holder.platFormPrice.setText(mContext.getString(R.string.tmall_price));

        }
        holder.salePrice.setText(model.getPrice());

        // 过期日期
        holder.validDate.setText(model.getExpireDay());


        // A new listener is set on every bind so that it captures the coupon now at this position;
        // the final model is what the click handler reads.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpModel jumpModel = new JumpModel();
                // Pid type 7 is set before branching but reaches a screen only on the
                // QuanTwoOneWebActivity paths, which receive jumpModel.
                jumpModel.setPidType(GlobalData.getPidType(7));
                // Expired coupons of types 1 and 4 open SimilarCouponActivity for the related id
                // with 1 and the title; other types open NewBrandActivity.
                if (model.getIsexpire() == 2) {// 跳转相似券

                    if (model.getType() == 1 || model.getType() == 4) {
                        // 查看相似
                        ViewHelper.onTagClick("YQ88");
                        SimilarCouponActivity.startSelf(mContext, model.getRelatedId(), 1,model.getTitle());
                    } else {// 更多平台
                        ViewHelper.onTagClick("YQ90");
                        ViewHelper.startsActivity(mContext, NewBrandActivity.class);
                    }
                } else {
                    // Active coupons of type 2 open FLWebBomExtActivity for the related id with 3.
                    // Types 1, 3 and 4 set the static GlobalData.webTitle and open
                    // QuanTwoOneWebActivity with a JumpModel whose type equals the coupon type.
                    // Any other type records no tag and opens nothing.
                    if (model.getType() == 2) {
                        ViewHelper.onTagClick("YQ87" + model.getRelatedContent());
                        ViewHelper.startsActivity(mContext, model.getRelatedId(), 3, FLWebBomExtActivity.class);
                    } else if (model.getType() == 1) {
                        ViewHelper.onTagClick("YQ86" + model.getRelatedId());
                        GlobalData.webTitle = "淘宝/天猫";
                        jumpModel.setProductId(model.getRelatedId());
                        jumpModel.setType(1);
                        QuanTwoOneWebActivity.startSelf(mContext, jumpModel);
                    } else if (model.getType() == 3) {
                        ViewHelper.onTagClick("YQ87" + model.getRelatedContent());
                        GlobalData.webTitle = "淘宝/天猫";
                        jumpModel.setProductId(model.getRelatedId());
                        jumpModel.setType(3);
                        QuanTwoOneWebActivity.startSelf(mContext, jumpModel);
                    } else if (model.getType() == 4) {
                        ViewHelper.onTagClick("YQ15");
                        GlobalData.webTitle = "淘宝/天猫";
                        jumpModel.setProductId(model.getRelatedId());
                        jumpModel.setType(4);
                        QuanTwoOneWebActivity.startSelf(mContext, jumpModel);
                    }
                }

            }
        });
        // For active coupons this sets the coupon and delivery backgrounds again, gives the inner
        // content a white background and contentC a transparent one, shows the price, action and
        // reward views, and hides moneyTag, couponPrice, price, zeroTag and secondTag.
        if (model.getIsexpire() != 2) {
            holder.couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
            holder.deliveryFree.setBackgroundResource(R.drawable.delivery_free);
            holder.content.setBackgroundResource(com.github.jdsjlzx.R.color.white);
            holder.contentC.setBackgroundResource(com.github.jdsjlzx.R.color.transparent);

            holder.platFormPrice.setVisibility(View.VISIBLE);
            holder.orderPriceLinear.setVisibility(View.VISIBLE);
            holder.btnAction.setVisibility(View.VISIBLE);
            holder.awardText.setVisibility(View.VISIBLE);
            holder.moneyTag.setVisibility(View.GONE);
            holder.couponPrice.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);

            holder.zeroTag.setVisibility(View.GONE);
            holder.secondTag.setVisibility(View.GONE);
        }
    }

    /**
     * List entry that pairs the view type returned by getItemViewType with the coupon drawn for
     * it; both can be changed through setters, after which the adapter must be notified.
     */
    public static class Data {

        private int type;
        private FetchedCouponModel.FetchedCoupon mCoupon;

        public Data(int type, FetchedCouponModel.FetchedCoupon coupon) {
            this.type = type;
            mCoupon = coupon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public FetchedCouponModel.FetchedCoupon getCoupon() {
            return mCoupon;
        }

        public void setCoupon(FetchedCouponModel.FetchedCoupon coupon) {
            mCoupon = coupon;
        }
    }


    /**
     * Holder that looks up only the scanDate text view.
     */
    private class TitleHolder extends RecyclerView.ViewHolder {

        private TextView scanData;

        public TitleHolder(View itemView) {
            super(itemView);
            scanData = itemView.findViewById(R.id.scanDate);
        }
    }

    /**
     * Keeps view references for item_scan_history_copy, looked up once per inflated row so that
     * binding needs no findViewById calls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView goodsImg;
        private TextView title;
        private TextView platFormPrice;
        private TextView salePrice;
        private TextView couponValue;
        private TextView couponValueUnit;
        private TextView validDate;
        private TextView btnAction;

        private ConstraintLayout container;
        private FrameLayout salesOver;
        private LinearLayout couponBg;
        private LinearLayout orderPriceLinear;
        private TextView orderDesc;
        private TextView couponDesc;
        private TextView scanDate;
        private TextView salesOverText;
        private ImageView deliveryFree;
        private TextView awardText;
        private View divideLine;
        private View contentC;
        private View content;


        private TextView moneyTag, couponPrice, price;
        private ImageView zeroTag, secondTag;


        public ViewHolder(View itemView) {
            super(itemView);
            goodsImg = itemView.findViewById(R.id.goodsImg);
            // Ids come from several R classes (this app's, jdsjlzx's and udesk's); an id missing
            // from the inflated layout leaves its field null.
            container = itemView.findViewById(com.github.jdsjlzx.R.id.container);
            salesOver = itemView.findViewById(R.id.salesOver);
            couponBg = itemView.findViewById(R.id.couponBg);
            orderPriceLinear = itemView.findViewById(R.id.orderPriceLinear);

            divideLine = itemView.findViewById(R.id.divideLine);

            title = itemView.findViewById(cn.udesk.R.id.title);
            platFormPrice = itemView.findViewById(R.id.platFormPrice);
            salePrice = itemView.findViewById(R.id.salePrice);
            couponValue = itemView.findViewById(R.id.couponValue);
            couponValueUnit = itemView.findViewById(R.id.couponValueUnit);
            validDate = itemView.findViewById(R.id.validDate);
            btnAction = itemView.findViewById(R.id.btnAction);
            orderDesc = itemView.findViewById(R.id.orderDesc);
            couponDesc = itemView.findViewById(R.id.couponDesc);
            scanDate = itemView.findViewById(R.id.scanDate);
            salesOverText = itemView.findViewById(R.id.salesOverText);
            deliveryFree = itemView.findViewById(R.id.delivery_free);
            awardText = itemView.findViewById(R.id.awardText);
            contentC = itemView.findViewById(R.id.contentC);

            content = itemView.findViewById(R.id.content);

            moneyTag = itemView.findViewById(R.id.moneyTag);
            couponPrice = itemView.findViewById(R.id.couponPrice);

            price = itemView.findViewById(R.id.price);
            zeroTag = itemView.findViewById(R.id.zeroTag);
            secondTag = itemView.findViewById(R.id.secondTag);
        }

    }

}
