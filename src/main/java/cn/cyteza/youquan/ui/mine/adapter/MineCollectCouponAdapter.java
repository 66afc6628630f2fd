/*
 * Shows a user's collected coupons, with recommended goods below them, as a recycler list. Each
 * row is a Data wrapper: its type picks the layout in getLayoutId and the binder in bindData, and
 * the binder fills views from a CollectGoods record or from a list of SingleGoodsModel. Click
 * handlers either build a JumpModel and pass it to BaseActivity.clickToJump, or change per-row
 * flags (selected, showDelete) kept in Data and then rebind the whole list. The fragment reference
 * set through setFragment receives callbacks for paging, refresh, deletion, clearing past items
 * and checkbox state. Most handlers call it without a null check, so it must be set before rows
 * can be clicked.
 */
package cn.cyteza.youquan.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.MineCollectModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.FLWebBomExtActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.ui.coupon.SimilarCouponActivity;
import cn.cyteza.youquan.ui.mine.MineCollectCouponFragment;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Registers itself as its own MultiTypeSupport, so the base adapter asks getLayoutId for each
 * row's layout and then calls bindData. That only works while datas holds Data objects.
 */
public class MineCollectCouponAdapter extends BaseRecyclerAdapter<MineCollectCouponAdapter.Data> implements MultiTypeSupport<MineCollectCouponAdapter.Data>{
    /**
     * Row type codes stored in Data.type. ITEM_RECOMMEND_TITLE and ITEM_NO_COLLECT rows get a
     * layout but have no binder, so their content comes from the layout alone.
     */
    public static final int ITEM_COLLECT_COUPON = 1;
    public static final int ITEM_RECOMMEND_TITLE = 2;
    public static final int ITEM_RECOMMEND_GOODS = 3;
    public static final int ITEM_NO_COLLECT = 4;
    public static final int ITEM_NO_LOGIN = 5;
    public static final int ITEM_RECOMMEND = 6;
    public static final int ITEM_PAST= 7;
    public static final int ITEM_NORMAL = 8;
    public static final int ITEM_NORMAL_DAY = 9;
    public static final int ITEM_DELETE = 10;
    public static final int ITEM_DELETE_PAST= 11;

    /**
     * Pixel sizes computed once as multiples of dp1, the device's pixel count for 1dp. With dp1 =
     * 3, dp125 is 375 and dp130 is 390.
     */
    private int dp125;
    private int dp130;
    private int dp1;
    private int dp25;
    private int dp4;
    /**
     * Glide transforms with a dp4 corner radius and zero margin. transformAll rounds all four
     * corners of collected-coupon images, and transformTop rounds only the top corners of
     * recommendation-card images.
     */
    private Transformation<Bitmap> transformAll;
    private Transformation<Bitmap> transformTop;
    /**
     * One listener shared by every recommendation card. It finds the goods to open through the
     * clicked view's tag, so bindThird has to set that tag.
     */
    private View.OnClickListener mRemListener;
    private MineCollectCouponFragment fragment;

    /**
     * datas is a raw List, but every method here reads its elements as Data. The dp sizes and
     * transforms are built here once, not on every bind.
     */
    public MineCollectCouponAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        mTMultiTypeSupport = this;
        dp1 = DensityUtil.dip2px(context, 1);
        dp25 = dp1 * 25;
        dp125 = dp1 * 125;
        dp130 = dp1 * 130;
        dp4 = dp1 * 4;
        transformAll = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.ALL));
        transformTop = new MultiTransformation<>(new RoundedCornersTransformation(dp4, 0, RoundedCornersTransformation.CornerType.TOP));
        mRemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics tag is sent before the tag type is checked, so it is sent even
                // when the view carries no SingleGoodsModel.
                ViewHelper.onTagClick("YQ172008");
                if (v.getTag() instanceof SingleGoodsModel) {
                    SingleGoodsModel firstGoods = (SingleGoodsModel) v.getTag();

                    // Coupon type 0 sets the global web title, then opens the web activity with a
                    // JumpModel that carries the goods, its coupon URL and fixed type and pid
                    // values passed as they are. Any other coupon type opens the extended web
                    // activity with only the product id.
                    if(firstGoods.getCouponType() == 0){
                        GlobalData.webTitle = "淘宝/天猫";
                        JumpModel jumpModel = new JumpModel();
                        jumpModel.setProductId(firstGoods.getProductId());
                        jumpModel.setType(1000);
                        jumpModel.setPidType(GlobalData.getPidType(10));
                        jumpModel.setObject(firstGoods);
                        jumpModel.setItemCouponUrl(firstGoods.getItemCouponUrl());
                        QuanTwoOneWebActivity.startSelf(context, jumpModel);
                    }else{
                        ViewHelper.startsActivity(context, firstGoods.getProductId(), FLWebBomExtActivity.class);
                    }
                }
            }
        };
    }

    public MineCollectCouponFragment getFragment() {
        return fragment;
    }

    /**
     * Needed by nearly every click handler and by the countdown listener, which call the fragment
     * directly.
     */
    public void setFragment(MineCollectCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int pos) {
        if(pos < datas.size()){
            // Any exception thrown by a binder is printed and swallowed. The row is left bound up
            // to the step that failed, and the list does not crash.
            try{
                // Start loading the next page a few items before the end
                if(getItemCount() - pos == 5){
                    // This is an equality test: with 20 items, binding position 15 calls preLoad.
                    // Because it is not a one-time flag, it fires again whenever that row is
                    // rebound.
                    if(fragment != null){
                        fragment.preLoad();
                    }
                }
                int type = datas.get(pos).getType();
                // Types with no case here (the recommendation title, no-collect and other codes)
                // get only their static layout.
                switch (type){
                    case ITEM_COLLECT_COUPON:
                        bindFirst(holder, pos);
                        break;
                    case ITEM_NORMAL_DAY:
                        bindDayCoupon(holder, pos);
                        break;
                    case ITEM_RECOMMEND_GOODS:
                        bindThird(holder, pos);
                        break;
                    case ITEM_NO_LOGIN:
                        bindLogin(holder);
                        break;
                    case ITEM_PAST:
                        bindPastCoupon(holder, pos);
                        break;
                    case ITEM_DELETE_PAST:
                        bindPastCoupon(holder, pos, true);
                        break;
                    case ITEM_DELETE:
                        bindDeleteList(holder, pos);
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Casts the adapter's context to BaseActivity, so the adapter must be created with such an
     * activity. The jump code 35 is passed as it is.
     */
    private void bindLogin(BaseViewHolder holder) {
        holder.getView(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity activity = (BaseActivity) context;
                activity.clickToJump(new JumpModel(), 35);
            }
        });
    }

    /**
     * Finds the first row of itemType in the whole list and reports whether it is pos. With types
     * [9, 9, 7], isFirst(9, 0) is true and isFirst(9, 1) is false. If no row has the type, the
     * result is false.
     */
    private boolean isFirst(int itemType, int pos) {
        boolean result = false;

        for(int i=0; i<datas.size(); i++){
            Data data = datas.get(i);

            if(data.getType() == itemType){
                result = i == pos;
                break;
            }
        }

        return result;
    }

    /**
     * Keeps the index of the last row of itemType. With types [9, 9, 7], isEnd(9, 1) is true. If
     * no row has the type, index stays 0, so position 0 returns true.
     */
    private boolean isEnd(int itemType, int pos){
        int index = 0;

        for(int i=0; i<datas.size(); i++){
            Data data = datas.get(i);

            if(data.getType() == itemType){
                index = i;
            }
        }

        return pos == index;
    }

    /**
     * Selection-mode row for collected coupons, using the same layout as the normal coupon row. A
     * checkbox shows the selection state, and a date header groups rows by creation time.
     */
    private void bindDeleteList(BaseViewHolder holder, int pos){
        final Data data = datas.get(pos);
        final MineCollectModel.CollectGoods collectGoods = data.getData();
        TextView headerTime = holder.getView(R.id.headerTime);
        headerTime.setText(collectGoods.getCreateTime());
        // The header text is always set, but it is shown only on the first row that carries this
        // exact create-time string.
        headerTime.setVisibility(isFirstTimeItem(collectGoods.getCreateTime(), pos) ? View.VISIBLE : View.GONE);

        final View deleteBox = holder.getView(R.id.deleteBox);
        deleteBox.setVisibility(View.VISIBLE);
        // The activated state draws the checkbox as checked. It is read from Data, so it survives
        // holder recycling.
        deleteBox.setActivated(data.isSelected());

        final View deliveryFree = holder.getView(R.id.delivery_free);
        deliveryFree.setVisibility(collectGoods.isPostFree() ? View.VISIBLE : View.GONE);

        GlideRequestOptionHelper.bindUrl((ImageView)holder.getView(R.id.goodsImg), collectGoods.getPic(), context, 2, null, transformAll);

        TextView goodsTitle = holder.getView(R.id.goodsTitle);
        goodsTitle.setText(collectGoods.getTitle());

        TextView validity = holder.getView(R.id.validity);
        validity.setText(collectGoods.getCouponEndTime());

        TextView price = holder.getView(R.id.price);
        price.setText(collectGoods.getPrice());

        TextView platFormPrice = holder.getView(R.id.platFormPrice);
        platFormPrice.setText(collectGoods.getShopType() == 1 ? "淘宝价" : "天猫价");

        final TextView couponPrice = holder.getView(R.id.couponPrice);
        final TextView couponValue = holder.getView(R.id.couponValue);
        couponValue.setText(collectGoods.getCouponValueNum());
        final TextView awardText = holder.getView(R.id.awardText);
        awardText.setText(collectGoods.getRewardCoinText());

        final LinearLayout couponBg = holder.getView(R.id.couponBg);
        final TextView moneyTag = holder.getView(R.id.moneyTag);

        final ImageView zeroTagDel = holder.getView(R.id.zeroTagDel);
        final ImageView secondTagDel = holder.getView(R.id.zeroTagDel);

        // Backgrounds, colors and tag visibility are reset on every bind, so a recycled holder
        // never keeps styling from an earlier row.
        couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
        deliveryFree.setBackgroundResource(R.drawable.delivery_free);
        moneyTag.setTextColor(mResources.getColor(R.color._fc511f));
        couponPrice.setTextColor(mResources.getColor(R.color._fc511f));
        awardText.setVisibility(View.VISIBLE);
        zeroTagDel.setVisibility(View.GONE);
        secondTagDel.setVisibility(View.GONE);

        // The coupon price text goes through RichTextViewUtil.setTextSize instead of a plain
        // setText.
        RichTextViewUtil.setTextSize(couponPrice, collectGoods.getCouponPrice(), context);

        holder.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before notifyDataSetChanged, so the rebind shows the new
                // state. The fragment is told afterwards so its aggregate checkbox can update.
                data.setSelected(!data.isSelected());
                deleteBox.setActivated(data.isSelected());
                notifyDataSetChanged();
                fragment.updateCheckBoxStatus();
            }
        });
    }

    // True if pos is the first item with this create time, or no item has it
    private boolean isFirstTimeItem(String createTime, int pos) {
        boolean result = true;

        for(int i=0; i<datas.size(); i++){
            Data data = datas.get(i);

            // Matching is by string equality against every row's create time, whatever the row's
            // type.
            if(createTime.equals(data.getData().getCreateTime())){
                result = i == pos;
                break;
            }
        }

        return result;
    }

    /**
     * A collected coupon row with a live countdown to the coupon's end time. The header appears
     * only on the first row of this type, and the last row of this type is taller.
     */
    private void bindDayCoupon(BaseViewHolder holder, int pos) {
        final Data data = datas.get(pos);
        final MineCollectModel.CollectGoods collectGoods = data.getData();

        holder.getView(R.id.header).setVisibility(isFirst(ITEM_NORMAL_DAY, pos) ? View.VISIBLE : View.GONE);

        // The downTime view keeps its current CountdownBean in a keyed tag. Removing the old bean
        // first stops the helper from writing the previous item's countdown into this recycled
        // TextView.
        Object oldBean = holder.getView(R.id.downTime).getTag(R.id.downTime);
        if (oldBean instanceof CountdownBean) {
            CountdownHelper.instance().removeObj((CountdownBean) oldBean);
        }
        final CountdownBean countdownBean = new CountdownBean((TextView)holder.getView(R.id.downTime));
        // The end time is parsed as a millisecond count and divided down to seconds, so
        // "1500000000000" becomes 1500000000. A non-numeric value throws, and bindData's catch
        // leaves the rest of this row unbound.
        countdownBean.setTime(Long.valueOf(collectGoods.getCouponEndTime())/1000);
        // Type 4 is passed to the countdown bean as it is.
        countdownBean.setType(4);
        countdownBean.setCountDownListener(new CountdownBean.CountDownListener() {
            @Override
            public void countDown(long diffTime) {
                // When the countdown reaches zero, the fragment reloads the page and the bean
                // unregisters itself, so the callback does not repeat for this bean.
                if (diffTime <= 0) {
                    fragment.refreshPage();
                    CountdownHelper.instance().removeObj(countdownBean);
                }
            }
        });
        // A new bean is registered on every bind of this row; the bean from an earlier bind of the
        // same holder is removed above.
        CountdownHelper.instance().setCountdownNum(countdownBean);
        // Stored so that the next bind of this holder can find and remove this bean.
        holder.getView(R.id.downTime).setTag(R.id.downTime, countdownBean);

        final View container = holder.getView(R.id.container);
        final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // With dp1 = 3, the last day row is 390 px tall and the others are 375 px.
        if(isEnd(ITEM_NORMAL_DAY, pos)){
            layoutParams.height = dp130;
        }else{
            layoutParams.height = dp125;
        }

        // The height goes into the existing params object at once. setLayoutParams runs in a task
        // posted 1 ms later, which requests a new layout after the current bind call has returned.
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                container.setLayoutParams(layoutParams);
            }
        }, 1);

        GlideRequestOptionHelper.bindUrl((ImageView)holder.getView(R.id.goodsImg), collectGoods.getPic(), context, 2, null, transformAll);

        final View deliveryFree = holder.getView(R.id.deliveryFree);
        deliveryFree.setVisibility(collectGoods.isPostFree() ? View.VISIBLE : View.GONE);

        TextView goodsTitle = holder.getView(R.id.goodsName);
        goodsTitle.setText(collectGoods.getTitle());

        TextView awardText = holder.getView(R.id.awardText);
        awardText.setText(collectGoods.getRewardCoinText());

        TextView platText = holder.getView(R.id.platText);
        platText.setText(collectGoods.getShopType() == 1 ? "淘宝价" : "天猫价");
        TextView couponPrice = holder.getView(R.id.couponPrice);

        TextView price = holder.getView(R.id.price);
        price.setText(collectGoods.getPrice());

        TextView couponValue = holder.getView(R.id.couponValue);
        couponValue.setText(collectGoods.getCouponValueNum());

        final LinearLayout couponBg = holder.getView(R.id.couponBg);
        final TextView sim = holder.getView(R.id.sim);

        final ImageView zeroTag = holder.getView(R.id.zeroTag);
        final ImageView secondTag = holder.getView(R.id.secondTag);

        // Styling is reset here as in the other coupon rows, so recycled holders look the same for
        // every item.
        couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
        deliveryFree.setBackgroundResource(R.drawable.delivery_free);
        sim.setTextColor(mResources.getColor(R.color._fc511f));
        couponPrice.setTextColor(mResources.getColor(R.color._fc511f));
        awardText.setVisibility(View.VISIBLE);
        zeroTag.setVisibility(View.GONE);
        secondTag.setVisibility(View.GONE);

        RichTextViewUtil.setTextSize(couponPrice, collectGoods.getCouponPrice(), context);

        // Shows or hides the delete overlay from this row's flag and wires the long-press and
        // delete buttons.
        longClick(holder, pos, ITEM_NORMAL_DAY);

        // Records the clicked item id in the fragment before jumping. The JumpModel carries the
        // coupon URL and type, pid type 15, and jump code 29.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ172007");
                fragment.setClickItemId(collectGoods.getItemId());
                JumpModel jumpModel = new JumpModel();
                jumpModel.setProductId(collectGoods.getItemId());
                jumpModel.setGoodsType(1);
                jumpModel.setCouponType(collectGoods.getCouponType());
                jumpModel.setItemCouponUrl(collectGoods.getCouponUrl());
                jumpModel.setType(collectGoods.getType());
                jumpModel.setPidType(GlobalData.getPidType(15));
                ((BaseActivity)context).clickToJump(jumpModel, 29);
            }
        });
    }

    /**
     * Past-coupon row in normal mode, without the selection checkbox.
     */
    private void bindPastCoupon(BaseViewHolder holder, int pos) {
        bindPastCoupon(holder, pos, false);
    }

    /**
     * One binder serves both normal and delete mode for expired coupons. The delete flag chooses
     * checkbox visibility, which row type the header and long press follow, whether the clear
     * button shows, and what a tap on the goods area does.
     */
    private void bindPastCoupon(final BaseViewHolder holder, final int pos, final boolean delete) {
        final Data data = datas.get(pos);
        final MineCollectModel.CollectGoods collectGoods = data.getData();

        final View deleteBox = holder.getView(R.id.deleteBox);
        if(delete){
            deleteBox.setVisibility(View.VISIBLE);
            deleteBox.setActivated(data.isSelected());
        }else{
            deleteBox.setVisibility(View.GONE);
        }

        // The header marks the first row of whichever past type is in use, so normal and delete
        // lists each get one header.
        holder.getView(R.id.header).setVisibility(isFirst(delete ? ITEM_DELETE_PAST : ITEM_PAST, pos) ? View.VISIBLE : View.GONE);

        GlideRequestOptionHelper.bindUrl((ImageView)holder.getView(R.id.goodsImg), collectGoods.getPic(), context, 2, null, transformAll);

        View deliveryFree = holder.getView(R.id.deliveryFree);
        deliveryFree.setVisibility(collectGoods.isPostFree() ? View.VISIBLE : View.GONE);
        TextView goodsTitle = holder.getView(R.id.goodsName);
        goodsTitle.setText(collectGoods.getTitle() );

        TextView platText = holder.getView(R.id.platText);
        platText.setText(collectGoods.getShopType() == 1 ? "淘宝价" : "天猫价");

        TextView price = holder.getView(R.id.price);
        price.setText(collectGoods.getPrice());

        TextView couponValue = holder.getView(R.id.couponValue);
        couponValue.setText(collectGoods.getCouponValueNum());

        TextView validDate = holder.getView(R.id.validDate);
        validDate.setText(collectGoods.getCouponEndTime());

        // longClick registers a long-press listener only for ITEM_PAST. With ITEM_DELETE_PAST, it
        // only sets the delete overlay and its buttons.
        longClick(holder, pos, delete ? ITEM_DELETE_PAST : ITEM_PAST);

        View clearPast = holder.getView(R.id.clearPast);
        // The clear button is hidden in delete mode, and the click handler checks the flag as
        // well, so fragment.clearPast runs only in normal mode.
        clearPast.setVisibility(delete ? View.GONE : View.VISIBLE);
        clearPast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!delete){
                    fragment.clearPast();
                }
            }
        });

        // A new listener is set on each bind, so a recycled holder never keeps the other mode's
        // handler. In delete mode a tap toggles selection the same way as in bindDeleteList.
        // Otherwise it opens the similar-coupon screen with mode 3 and the item's title.
        if(delete){
            holder.getView(R.id.goodsBg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setSelected(!data.isSelected());
                    deleteBox.setActivated(data.isSelected());
                    notifyDataSetChanged();
                    fragment.updateCheckBoxStatus();
                }
            });
        }else{
            holder.getView(R.id.goodsBg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.setClickItemId(collectGoods.getItemId());
                    SimilarCouponActivity.startSelf(context, collectGoods.getItemId(), 3, collectGoods.getTitle());
                }
            });
        }

    }

    /**
     * Standard collected coupon row. It uses the same layout and styling as the delete-mode row,
     * but has no checkbox and opens the coupon when tapped.
     */
    private void bindFirst(BaseViewHolder holder, int pos) {
        final Data data = datas.get(pos);
        final MineCollectModel.CollectGoods collectGoods = data.getData();

        final View deliveryFree = holder.getView(R.id.delivery_free);
        deliveryFree.setVisibility(collectGoods.isPostFree() ? View.VISIBLE : View.GONE);

        GlideRequestOptionHelper.bindUrl((ImageView)holder.getView(R.id.goodsImg), collectGoods.getPic(), context, 2, null, transformAll);

        TextView goodsTitle = holder.getView(R.id.goodsTitle);
        goodsTitle.setText(collectGoods.getTitle());

        TextView awardText = holder.getView(R.id.awardText);
        awardText.setText(collectGoods.getRewardCoinText());

        TextView validity = holder.getView(R.id.validity);
        validity.setText(collectGoods.getCouponEndTime());
        TextView price = holder.getView(R.id.price);
        price.setText(collectGoods.getPrice());

        TextView platFormPrice = holder.getView(R.id.platFormPrice);
        platFormPrice.setText(collectGoods.getShopType() == 1 ? "淘宝价" : "天猫价");
        TextView couponPrice = holder.getView(R.id.couponPrice);
        TextView couponValue = holder.getView(R.id.couponValue);
        couponValue.setText(collectGoods.getCouponValueNum());

        final LinearLayout couponBg = holder.getView(R.id.couponBg);
        final TextView moneyTag = holder.getView(R.id.moneyTag);

        final ImageView zeroTag = holder.getView(R.id.zeroTag);
        final ImageView secondTag = holder.getView(R.id.secondTag);

        couponBg.setBackgroundResource(R.drawable.bg_coupon_number);
        deliveryFree.setBackgroundResource(R.drawable.delivery_free);
        moneyTag.setTextColor(mResources.getColor(R.color._fc511f));
        couponPrice.setTextColor(mResources.getColor(R.color._fc511f));
        awardText.setVisibility(View.VISIBLE);
        secondTag.setVisibility(View.GONE);
        zeroTag.setVisibility(View.GONE);

        RichTextViewUtil.setTextSize(couponPrice, collectGoods.getCouponPrice(), context);
        longClick(holder, pos, ITEM_COLLECT_COUPON);
        holder.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics tag has the item id appended, so each item reports its own tag.
                ViewHelper.onTagClick("YQ15010-" + collectGoods.getItemId());
                fragment.setClickItemId(collectGoods.getItemId());
                JumpModel jumpModel = new JumpModel();
                jumpModel.setProductId(collectGoods.getItemId());
                jumpModel.setGoodsType(1);
                jumpModel.setCouponType(collectGoods.getCouponType());
                jumpModel.setItemCouponUrl(collectGoods.getCouponUrl());
                jumpModel.setType(collectGoods.getType());
                // Same jump as a day row except for the pid type, 6 here and 15 there.
                jumpModel.setPidType(GlobalData.getPidType(6));
                ((BaseActivity)context).clickToJump(jumpModel, 29);
            }
        });
    }

    /**
     * Recommendation row with up to two goods side by side. Index 0 always fills the left card,
     * and index 1 fills the right card only when the list has exactly two items.
     */
    private void bindThird(BaseViewHolder holder, int pos) {
        Data data = datas.get(pos);

        // The divider shows only when the row above is also a recommendation row. At position 0 it
        // keeps whatever visibility the holder last had.
        if(pos - 1 >= 0){
            Data prev = datas.get(pos - 1);

            if(prev.getType() != ITEM_RECOMMEND_GOODS){
                holder.getView(R.id.headerDivider).setVisibility(View.GONE);
            }else{
                holder.getView(R.id.headerDivider).setVisibility(View.VISIBLE);
            }
        }

        List<SingleGoodsModel> signRecommendGoods = data.getSignRecommendGoods();

        // An empty list binds nothing. A list longer than two shows only the left card, with the
        // right one hidden.
        if (!signRecommendGoods.isEmpty() && signRecommendGoods.size() > 0) {
            if (signRecommendGoods.size() == 2) {
                holder.getView(R.id.normalLinear2).setVisibility(View.VISIBLE);

                // Here firstGoods is the item at index 1, which fills the right-hand card.
                SingleGoodsModel firstGoods = signRecommendGoods.get(1);
                boolean postFree = firstGoods.isPostFree();
                View delivery = holder.getView(R.id.delivery_free2);

                if (postFree) {
                    delivery.setVisibility(View.VISIBLE);
                    delivery.setBackgroundResource(R.drawable.delivery_free);
                } else {
                    delivery.setVisibility(View.GONE);
                    // Clearing the background with resource 0 stops a recycled badge from keeping
                    // the drawable.
                    delivery.setBackgroundResource(0);
                }

                GlideRequestOptionHelper.bindUrl((ImageView)holder.getView(R.id.goodsImg2), firstGoods.getItemMainImg(), context, 2, null, transformTop);

                TextView goodsTitle = holder.getView(R.id.goodsTitle2);

                String itemName = firstGoods.getItemName();
                // When the free-delivery badge is shown, the title is indented by dp25 so its text
                // starts after the badge. Otherwise the indent is 0.
                RichTextViewUtil.indentText(goodsTitle, itemName, context, postFree ? dp25 : 0);

                TextView price = holder.getView(R.id.price2);
                price.setText(firstGoods.getItemPrice());
                TextView awardText2 = holder.getView(R.id.awardText2);
                awardText2.setText(firstGoods.getRewardCoinText());
                TextView salesNum = holder.getView(R.id.salesNum2);
                // The monthly sales count is joined to a fixed buyer-count suffix.
                salesNum.setText(firstGoods.getItemMonthSale() + "人购买");

                TextView couponPrice = holder.getView(R.id.couponPrice2);
                RichTextViewUtil.setTextSize(couponPrice, firstGoods.getCouponPrice(), context);

                TextView couponValue = holder.getView(R.id.couponValue2);
                // The coupon value is joined to a fixed coupon-amount suffix.
                couponValue.setText(firstGoods.getCouponValueNum() + "元券");
                couponValue.setBackgroundResource(R.drawable.bg_coupon_number);

                // The tag must be set before any click reaches mRemListener, which reads the goods
                // from it.
                holder.getView(R.id.normalLinear2).setTag(firstGoods);
                holder.getView(R.id.normalLinear2).setOnClickListener(mRemListener);
            } else {
                // INVISIBLE keeps the right card's space in the layout while hiding its content.
                holder.getView(R.id.normalLinear2).setVisibility(View.INVISIBLE);
            }

            SingleGoodsModel firstGoods = signRecommendGoods.get(0);
            boolean postFree = firstGoods.isPostFree();
            View delivery = holder.getView(R.id.delivery_free);

            if (postFree) {
                delivery.setVisibility(View.VISIBLE);
                delivery.setBackgroundResource(R.drawable.delivery_free);
            } else {
                delivery.setVisibility(View.GONE);
                delivery.setBackgroundResource(0);
            }

            GlideRequestOptionHelper.bindUrl((ImageView)holder.getView(R.id.goodsImg), firstGoods.getItemMainImg(), context, 2, null, transformTop);
            TextView goodsTitle = holder.getView(R.id.goodsTitle);
            RichTextViewUtil.indentText(goodsTitle, firstGoods.getItemName(), context, firstGoods.isPostFree() ? dp25 : 0);

            TextView price = holder.getView(R.id.price);
            price.setText(firstGoods.getItemPrice());
            TextView salesNum = holder.getView(R.id.salesNum);
            salesNum.setText(firstGoods.getItemMonthSale() + "人购买");
            TextView awardText = holder.getView(R.id.awardText);
            awardText.setText(firstGoods.getRewardCoinText());
            TextView couponPrice = holder.getView(R.id.couponPrice);
            RichTextViewUtil.setTextSize(couponPrice, firstGoods.getCouponPrice(), context);

            TextView couponValue = holder.getView(R.id.couponValue);
            couponValue.setText(firstGoods.getCouponValueNum() + "元券");
            couponValue.setBackgroundResource(R.drawable.bg_coupon_number);

            holder.getView(R.id.normalLinear).setTag(firstGoods);
            holder.getView(R.id.normalLinear).setOnClickListener(mRemListener);
        }
    }

    @Override
    public int getLayoutId(Data item, int pos) {
        int layoutId = R.layout.item_mine_collect_goods;
        try {
            switch (item.getType()){
                case ITEM_COLLECT_COUPON:
                    layoutId = R.layout.item_mine_collect_goods;
                    break;
                case ITEM_DELETE:
                    layoutId = R.layout.item_mine_collect_goods;
                    break;
                case ITEM_NORMAL_DAY:
                    layoutId = R.layout.layout_collect_normal_day;
                    break;
                case ITEM_PAST:
                case ITEM_DELETE_PAST:
                    layoutId = R.layout.layout_collect_past;
                    break;
                case ITEM_RECOMMEND_TITLE:
                    layoutId = R.layout.layout_collect_recommend;
                    break;
                case ITEM_RECOMMEND_GOODS:
                    layoutId = R.layout.item_subcat_vertical_left_goods_right_goods;
                    break;
                case ITEM_NO_COLLECT:
                    layoutId = R.layout.item_mine_collect_no_data;
                    break;
                case ITEM_NO_LOGIN:
                    layoutId = R.layout.layout_collect_no_login;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return layoutId;
    }

    /**
     * Wires the delete overlay for one row. The overlay's visibility comes from the row's
     * showDelete flag on each bind. A long press flags only this row. Tapping the overlay hides
     * it, and the delete button hides it and asks the fragment to delete the item by id.
     */
    private void longClick(final BaseViewHolder holder, final int pos, int itemType) {
        final Data data = datas.get(pos);
        holder.getView(R.id.delete).setVisibility(data.isShowDelete() ? View.VISIBLE : View.GONE);
        final MineCollectModel.CollectGoods collectGoods = data.getData();
        View.OnLongClickListener listener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The overlay is shown at once for quick feedback. showDelete then clears every
                // other row's flag and rebinds the whole list.
                holder.getView(R.id.delete).setVisibility(View.VISIBLE);
                showDelete(pos);
                return true;
            }
        };

        // Only three row types get a long-press listener, on the view that fills the row in their
        // layout. Other types keep any listener set earlier on the same view.
        switch (itemType) {
            case ITEM_COLLECT_COUPON:
                holder.getView(R.id.container).setOnLongClickListener(listener);
                break;
            case ITEM_PAST:
                holder.getView(R.id.goodsBg).setOnLongClickListener(listener);
                break;
            case ITEM_NORMAL_DAY:
                holder.getView(R.id.container).setOnLongClickListener(listener);
                break;
        }

        holder.getView(R.id.delete).setClickable(true);
        holder.getView(R.id.deleteBtn).setClickable(true);

        holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.delete).setVisibility(View.GONE);
                // The flag is cleared along with the view, so a later rebind does not bring the
                // overlay back.
                data.setShowDelete(false);
            }
        });
        holder.getView(R.id.deleteBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.delete).setVisibility(View.GONE);
                data.setShowDelete(false);
                // The fragment carries out the delete. This adapter removes nothing from datas
                // itself.
                fragment.deleteCollect(collectGoods.getItemId());
            }
        });
    }

    /**
     * Leaves at most one row flagged. With 10 rows and pos 3, only index 3 ends up true. The full
     * rebind then hides every other row's overlay.
     */
    private void showDelete(int pos) {
        for (int i = 0; i < datas.size(); i++) {
            Data data = datas.get(i);
            data.setShowDelete(i == pos ? true : false);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every row's delete flag and rebinds only if some row was flagged. result latches to
     * true at the first flagged row: with flags [false, true, false], it becomes true at index 1
     * and stays true.
     */
    public void hideDelete() {
        boolean result = false;

        for (int i = 0; i < datas.size(); i++) {
            Data data = datas.get(i);

            if (result || data.isShowDelete()) {
                result = true;
            } else {
                result = false;
            }

            data.setShowDelete(false);
        }

        if (result) {
            notifyDataSetChanged();
        }
    }

    /**
     * One list row. The type selects layout and binder. signRecommendGoods feeds recommendation
     * rows and mData feeds coupon rows. The showDelete and selected flags are kept here rather
     * than on views, so they outlive holder recycling.
     */
    public static class Data {
        public MineCollectModel.CollectGoods getData() {
            return mData;
        }

        public void setData(MineCollectModel.CollectGoods data) {
            mData = data;
        }

        private int type;
        private List<SingleGoodsModel> mSignRecommendGoods;
        private boolean showDelete;
        private boolean selected;
        private MineCollectModel.CollectGoods mData;

        /**
         * Both UI flags start false. Either payload may be left empty for row types that do not
         * read it.
         */
        public Data(int type, List<SingleGoodsModel> signRecommendGoods, MineCollectModel.CollectGoods data) {
            this.type = type;
            mSignRecommendGoods = signRecommendGoods;
            mData = data;
        }

        public boolean isShowDelete() {
            return showDelete;
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getType() {
            return type;
        }

        /**
         * The new type changes both the layout and the binder the next time this row is bound.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * bindThird reads this list without a null check, so recommendation rows need a list, even
         * an empty one.
         */
        public List<SingleGoodsModel> getSignRecommendGoods() {
            return mSignRecommendGoods;
        }

        public void setSignRecommendGoods(List<SingleGoodsModel> signRecommendGoods) {
            mSignRecommendGoods = signRecommendGoods;
        }
    }
}
