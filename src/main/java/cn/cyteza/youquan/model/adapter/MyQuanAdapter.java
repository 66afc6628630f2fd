/*
 * Binds a list of fetched coupons into RecyclerView rows and routes taps on each row. Each bind
 * styles the row from two coupon fields: an isexpire value of 2 draws the greyed past-due look,
 * and type 2 shows a description line where other types show a price row. A delete mode is shared
 * with the host screen: setShowDels reveals a selection mark on every row, and a tap then flips
 * that coupon's delete tag and asks the host MyQuanNewActivity to recheck its select-all state.
 * Outside delete mode a tap opens a follow-up screen chosen by the same two fields, and a live
 * type 2 coupon is first checked through BrandLogic.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.logic.BrandLogic;
import cn.cyteza.youquan.model.mine.FetchedCouponModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SurpriseDetailActivity;
import cn.cyteza.youquan.ui.brand.NewBrandActivity;
import cn.cyteza.youquan.ui.coupon.MyQuanNewActivity;
import cn.cyteza.youquan.ui.coupon.SimilarCouponActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyQuanAdapter extends RecyclerView.Adapter{

    /**
     * Backing list, replaced by update; the delete tags on its coupons are the only record of
     * which rows are selected.
     */
    private List<FetchedCouponModel.FetchedCoupon> mCoupons;
    private Context mContext;
    /**
     * True while rows show the selection mark; set only through setShowDels, which also clears
     * every delete tag.
     */
    private boolean showDels;
    private Resources mResources;
    /**
     * Rounds all four corners of the goods image by dp4; built once in the constructor and reused
     * by every bind.
     */
    private Transformation<Bitmap> transformAll;
    /**
     * Corner radius for the goods image, converted from 4 by DensityUtil.dip2px for this context.
     */
    private int dp4;
    /**
     * A single listener shared by all rows; it learns which coupon was tapped only from the Data
     * tag that onBindViewHolder puts on the row's container, so every bind must set that tag.
     */
    private View.OnClickListener checkboxListener;

    /**
     * The context is kept for inflating rows, reading resources and starting screens, and a tap in
     * delete mode casts it to MyQuanNewActivity.
     */
    public MyQuanAdapter(List<FetchedCouponModel.FetchedCoupon> coupons, Context context) {
       super();
        this.mCoupons = coupons;
        mContext = context;
        mResources = context.getResources();
        dp4 = DensityUtil.dip2px(context, 4f);
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
        // In delete mode a click toggles the selection, otherwise it opens the coupon
        checkboxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Data data = (Data) v.getTag();
                ViewHolder mHolder = data.getHolder();
                FetchedCouponModel.FetchedCoupon coupon = data.getCoupon();
                int position = data.getPosition();
                // Delete mode is read from the row's checkbox visibility, which each bind sets
                // from showDels, so the two agree once rows have been rebound.
                if (mHolder.checkBox.getVisibility() != View.VISIBLE) {
                    // Expired coupon: types 1 and 4 open similar coupons for the related id, and
                    // every other type opens the brand screen, matching the action label chosen in
                    // bind.
                    if (coupon.getIsexpire() == 2) {
                        int couponType = coupon.getType();
                        if (couponType == 1 || couponType == 4) {
                            ViewHelper.onTagClick("YQ19");
                            SimilarCouponActivity.startSelf(mContext, coupon.getRelatedId(), 2, coupon.getTitle());
                        } else {
                            ViewHelper.onTagClick("YQ17");
                            ViewHelper.startsActivity(mContext, NewBrandActivity.class);
                        }
                    } else {
                        // Live coupon: type 2 is checked with the server before its detail screen
                        // opens, while other types open the web page built from the coupon's
                        // related id and taoke url.
                        if (coupon.getType() == 2) {
                            ViewHelper.onTagClick("YQ16");
                            doCheckBrandIsexpire(coupon.getRelatedContent());
                        } else {
                            ViewHelper.onTagClick("YQ15");

                            // GlobalData.webTitle is shared static state, set here before the web
                            // activity starts.
                            GlobalData.webTitle = "淘宝/天猫";
                            JumpModel jumpModel = new JumpModel();
                            jumpModel.setProductId(coupon.getRelatedId());
                            jumpModel.setItemCouponUrl(coupon.getTaokeUrl());
                            jumpModel.setType(coupon.getType());
                            jumpModel.setPidType(GlobalData.getPidType(5));
                            QuanTwoOneWebActivity.startSelf(mContext, jumpModel);
                        }
                    }
                } else {
                    // Flips this coupon's delete tag and redraws only its row, so the checkbox's
                    // activated state follows; the host then updates its select-all control.
                    coupon.setDeleteTag(!(coupon.isDeleteTag()));
                    notifyItemChanged(position);
                    MyQuanNewActivity activity = (MyQuanNewActivity) context;
                    activity.checkSelectAllStatus();
                }
            }
        };
    }

    /**
     * Entering or leaving delete mode always starts with no coupon selected: every delete tag is
     * cleared first, then all rows rebind to show or hide the checkbox.
     */
    public void setShowDels(boolean showDels) {
        this.showDels = showDels;
        for (FetchedCouponModel.FetchedCoupon coupon : mCoupons) {
            coupon.setDeleteTag(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the given list reference as is and rebinds all rows from it.
     */
    public void update(List<FetchedCouponModel.FetchedCoupon> coupons){
        this.mCoupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is not used.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scan_history_copy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so each visibility, colour and background that differs between
        // coupons is set again on every bind; a view left untouched would keep the look of the
        // coupon bound before.
        FetchedCouponModel.FetchedCoupon coupon = mCoupons.get(position);
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.scanDate.setVisibility(View.GONE);
        // The divider is hidden only above the first row.
        mHolder.divideLine.setVisibility(position==0?View.GONE:View.VISIBLE);
        mHolder.deliveryFree.setVisibility(coupon.isPostFree() ? View.VISIBLE : View.GONE);
        GlideRequestOptionHelper.bindUrl(mHolder.goodsImg, coupon.getLogo(), mContext, 2, null, transformAll);
        mHolder.title.setText(coupon.getTitle());
        mHolder.awardText.setText(coupon.getRewardCoinText());
        if (showDels) {
            mHolder.checkBox.setVisibility(View.VISIBLE);
            mHolder.checkBox.setActivated(coupon.isDeleteTag());
        } else {
            mHolder.checkBox.setVisibility(View.GONE);
        }
        if (coupon.getType() != 2) {
            mHolder.orderDesc.setVisibility(View.GONE);
            mHolder.orderPriceLinear.setVisibility(View.VISIBLE);

            // Platform types 1 and 2 choose the label shown before the sale price.
            if (coupon.getPlatformType() == 1) {
                mHolder.platFormPrice.setText(mContext.getString(R.string.taobao_price));
            } else if (coupon.getPlatformType() == 2) {
                mHolder.platFormPrice.setText(mContext.getString(R.string.tmall_price));
            }
            if(!TextUtils.isEmpty(coupon.getPrice())&&coupon.getPrice().contains("\uffe5")) {
                String price = coupon.getPrice().replace("\uffe5", "");
                mHolder.salePrice.setText(price);
            }
        } else {
            // Type 2 shows its price field as plain text in orderDesc and hides the price row.
            mHolder.orderDesc.setVisibility(View.VISIBLE);
            mHolder.orderPriceLinear.setVisibility(View.GONE);
            mHolder.orderDesc.setText(coupon.getPrice());
        }
        mHolder.validDate.setText(coupon.getExpireDay());

        // An isexpire of 2 is the expired state: the past-due overlay is shown, the award text
        // hidden, and title and badge turn grey.
        if (coupon.getIsexpire() == 2) {
            mHolder.salesOver.setVisibility(View.VISIBLE);
            mHolder.salesOverText.setText(mContext.getString(R.string.past_due));
            mHolder.awardText.setVisibility(View.GONE);
            mHolder.deliveryFree.setBackgroundResource(R.drawable.delivery_free_past);
            mHolder.title.setTextColor(mResources.getColor(R.color._999999));

            if (coupon.getType() == 2) {
                mHolder.couponBg.setVisibility(View.VISIBLE);
                mHolder.couponDesc.setVisibility(View.GONE);
                mHolder.couponBg.setBackgroundResource(R.drawable.bg_validate_coupon);
                mHolder.couponValue.setTextColor(mResources.getColor(R.color._999999));
                String desc = coupon.getDes();
                // The badge shows the description with 元券 removed, so "5元券" becomes "5".
                desc = desc.replace("元券", "");
                mHolder.couponValue.setText(desc);
                mHolder.couponValueUnit.setTextColor(mResources.getColor(R.color._999999));
            } else {
                mHolder.couponBg.setVisibility(View.VISIBLE);
                mHolder.couponDesc.setVisibility(View.GONE);
                mHolder.couponBg.setBackgroundResource(R.drawable.bg_validate_coupon);
                mHolder.couponValue.setTextColor(mResources.getColor(R.color._999999));
                String desc = coupon.getDes();
                desc = desc.replace("元券", "");
                mHolder.couponValue.setText(desc);
                mHolder.couponValueUnit.setTextColor(mResources.getColor(R.color._999999));
            }
            // The action label matches the route the click listener takes for expired coupons:
            // types 1 and 4 versus all others.
            if (coupon.getType() == 1 || coupon.getType() == 4) {
                mHolder.btnAction.setText("看相似");
            } else {
                mHolder.btnAction.setText("更多品牌");
            }
            mHolder.btnAction.setTextColor(mResources.getColor(R.color._FF5301));
            mHolder.btnAction.setBackgroundResource(R.drawable.bg_award_coupon);
        } else {
            // Live coupon: overlay hidden, award text shown, dark title, white badge text on
            // bg_coupon_number, and the same action label for every type.
            mHolder.salesOver.setVisibility(View.GONE);
            mHolder.awardText.setVisibility(View.VISIBLE);
            mHolder.deliveryFree.setBackgroundResource(R.drawable.delivery_free);
            mHolder.title.setTextColor(mResources.getColor(R.color._333333));

            if (coupon.getType() == 2) {
                mHolder.couponBg.setVisibility(View.VISIBLE);
                mHolder.couponDesc.setVisibility(View.GONE);
                mHolder.couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
                mHolder.couponValue.setTextColor(mResources.getColor(R.color.white));
                String desc = coupon.getDes();
                desc = desc.replace("元券", "");
                mHolder.couponValue.setText(desc);
                mHolder.couponValueUnit.setTextColor(mResources.getColor(R.color.white));
            } else {
                mHolder.couponBg.setVisibility(View.VISIBLE);
                mHolder.couponDesc.setVisibility(View.GONE);
                mHolder.couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
                mHolder.couponValue.setTextColor(mResources.getColor(R.color.white));
                String desc = coupon.getDes();
                desc = desc.replace("元券", "");
                mHolder.couponValue.setText(desc);
                mHolder.couponValueUnit.setTextColor(mResources.getColor(R.color.white));
            }
            mHolder.btnAction.setText("立即购买");
            mHolder.btnAction.setTextColor(mResources.getColor(R.color.white));
            mHolder.btnAction.setBackgroundResource(R.drawable.bg_coupon_number);
        }

        // For live coupons a second pass sets backgrounds and visibilities again, and hides
        // moneyTag, couponPrice, price, zeroTag and secondTag, which no code in this adapter ever
        // makes visible.
        if (coupon.getIsexpire() != 2) {
            mHolder.couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
            mHolder.deliveryFree.setBackgroundResource(R.drawable.delivery_free);

            // The live row gets a white content background over a transparent outer container.
            mHolder.content.setBackgroundResource(R.color.white);
            mHolder.contentC.setBackgroundResource(R.color.transparent);
            mHolder.platFormPrice.setVisibility(View.VISIBLE);
            // Shows the price row only for types other than 2, matching the choice made earlier in
            // this bind.
            mHolder.orderPriceLinear.setVisibility(coupon.getType() != 2 ? View.VISIBLE : View.GONE);
            mHolder.btnAction.setVisibility(View.VISIBLE);
            mHolder.awardText.setVisibility(View.VISIBLE);

            mHolder.moneyTag.setVisibility(View.GONE);
            mHolder.couponPrice.setVisibility(View.GONE);
            mHolder.price.setVisibility(View.GONE);
            mHolder.zeroTag.setVisibility(View.GONE);
            mHolder.secondTag.setVisibility(View.GONE);
        }

        // A new Data tag on each bind ties clicks to the coupon and holder now shown; the position
        // stored here is the one the listener passes to notifyItemChanged.
        Data data = new Data();
        data.setPosition(position);
        data.setCoupon(coupon);
        data.setHolder(mHolder);
        mHolder.container.setTag(data);
        mHolder.container.setOnClickListener(checkboxListener);

    }

    /**
     * Asks BrandLogic whether the brand id is still valid and acts in the callback: a parsed code
     * of 200 opens the surprise detail screen for that id, and any other code shows the server
     * message in a long toast. A null result or empty JSON string does nothing.
     */
    private void doCheckBrandIsexpire(final String brand_id){
        ITaskListener itaskListener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
                    if (model.getCode() == 200) {
                        ViewHelper.startsActivity(mContext, brand_id, SurpriseDetailActivity.class);
                    } else {
                        // The toast uses the application instance rather than the adapter's
                        // context.
                        Toast.makeText(YouquanApplication.getInstance(), model.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        };
        BrandLogic.reqBrandValid(brand_id, itaskListener, null);
    }

    @Override
    public int getItemCount() {
        return mCoupons.size();
    }

    /**
     * Finds every view of item_scan_history_copy once per holder, so binds need no lookups.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private View contentC;

        private View content;

        private TextView moneyTag;

        private TextView couponPrice;

        private TextView price;

        private ImageView zeroTag;

        private ImageView secondTag;

        private ImageView goodsImg;

        private ConstraintLayout container;

        private FrameLayout salesOver;

        private LinearLayout couponBg;

        private LinearLayout orderPriceLinear;

        private View divideLine;

        private TextView title;

        private TextView platFormPrice;

        private TextView salePrice;

        private TextView couponValue;

        private TextView couponValueUnit;

        private TextView validDate;

        private TextView btnAction;

        private TextView orderDesc;

        private TextView couponDesc;

        private TextView scanDate;

        private TextView salesOverText;

        private ImageView deliveryFree;

        private TextView awardText;

        /**
         * A plain View; selection is shown through its activated state.
         */
        private View checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            contentC = itemView.findViewById(R.id.contentC);
            content = itemView.findViewById(R.id.content);
            moneyTag = itemView.findViewById(R.id.moneyTag);
            couponPrice = itemView.findViewById(R.id.couponPrice);
            price = itemView.findViewById(R.id.price);
            zeroTag = itemView.findViewById(R.id.zeroTag);
            secondTag = itemView.findViewById(R.id.secondTag);
            goodsImg = itemView.findViewById(R.id.goodsImg);
            container = itemView.findViewById(R.id.container);
            salesOver = itemView.findViewById(R.id.salesOver);
            couponBg = itemView.findViewById(R.id.couponBg);
            orderPriceLinear = itemView.findViewById(R.id.orderPriceLinear);
            divideLine = itemView.findViewById(R.id.divideLine);
            title = itemView.findViewById(R.id.title);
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
            couponPrice = itemView.findViewById(R.id.couponPrice);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    /**
     * Row tag carrying the coupon, its bind-time position and its holder, read back by the shared
     * click listener.
     */
    private static class Data {
        private FetchedCouponModel.FetchedCoupon coupon;
        private int position;
        private ViewHolder mHolder;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public FetchedCouponModel.FetchedCoupon getCoupon() {
            return coupon;
        }

        public void setCoupon(FetchedCouponModel.FetchedCoupon coupon) {
            this.coupon = coupon;
        }

        public ViewHolder getHolder() {
            return mHolder;
        }

        public void setHolder(ViewHolder holder) {
            mHolder = holder;
        }
    }
}
