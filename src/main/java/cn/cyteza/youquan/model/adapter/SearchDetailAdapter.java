/*
 * Feeds an Android RecyclerView with search-result rows of several kinds: a no-result header, a
 * recommendation tip, a grid of related keywords, single-column goods cards, two-column rows that
 * mix goods cells with keyword grids, and a header line for the dialog form. The caller builds a
 * list of SearchDetailDataSet rows and passes it to update(), which swaps the list and sends the
 * matching change notices. getItemViewType reads each row's viewType, onCreateViewHolder inflates
 * the layout for it, and onBindViewHolder sends the row to a draw method. While binding near the
 * end of the list, the host SearchDetailActivity is asked to preload more. A tap builds a
 * JumpModel, sends a click tag, and hands off to clickToJump, with packPidType choosing the pid
 * type from the row's position and the entry tag.
 */
package cn.cyteza.youquan.model.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.viewholder.SearchDetailListViewHolder;
import cn.cyteza.youquan.model.viewholder.SearchDetailVerticalViewHolder;
import cn.cyteza.youquan.model.viewholder.SearchNoResultViewHolder;
import cn.cyteza.youquan.model.viewholder.SearchRelativeViewHolder;
import cn.cyteza.youquan.model.viewholder.SearchRemViewHolder;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.RichTextViewUtil;
import cn.cyteza.youquan.view.SpacesItemDecoration;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.widget.CustomGridManager;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The adapter is untyped, so every holder is cast in onBindViewHolder to the class that
 * onCreateViewHolder created for the same view type. Rows flagged 0 (no result) and 1
 * (recommendation tip) get a layout but no bound data.
 */
@SuppressWarnings("ALL")
public class SearchDetailAdapter extends RecyclerView.Adapter {
    /**
     * These values are the viewType stored in each SearchDetailDataSet. A type outside 0 to 7
     * matches no case, so onCreateViewHolder returns a null holder for it.
     */
    public static final int ITEM_NO_RESULT = 0;
    public static final int ITEM_REM = 1;
    public static final int ITEM_RELATIVE_REM = 2;
    public static final int ITEM_LIST = 3;
    public static final int ITEM_LIST_VERTICAL = 4;
    public static final int ITEM_VERTICAL_GOODS_REM = 5;
    public static final int ITEM_VERTICAL_REM_GOODS = 6;
    public static final int ITEM_DIALOG_TOP = 7;

    /**
     * Number of rows already announced to the RecyclerView. update() compares it with the new list
     * size to choose between a full refresh and an append.
     */
    private int count;
    private Context mContext;
    private LayoutInflater mInflater;
    private Resources mResources;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it later show up
     * in getItemCount without a notice.
     */
    private List<SearchDetailDataSet> dataSets = new ArrayList<>();
    /**
     * True for the dialog form: no preloading happens, and list-card taps use the dialog pid type
     * and dialog click tags.
     */
    private boolean isDialog;
    /**
     * Chooses how close to the end a bind must be to start preloading: 7 rows from the end in the
     * two-column grid, 12 in the single list.
     */
    private boolean vertical = false;
    /**
     * One decoration instance shared by every keyword grid. Each bind reconfigures its column
     * count and spacing before attaching it.
     */
    private SpacesItemDecoration decoration;
    /**
     * Pixel size of 1dp. The larger sizes are exact multiples of it, so dp10 is always ten times
     * dp1.
     */
    private int dp1;
    private int dp4;
    private int dp7;
    private int dp10;
    private int dp25;
    /**
     * Rounds all four image corners by 10dp for single-column cards; transformTop rounds only the
     * top corners for two-column cells.
     */
    private Transformation<Bitmap> transformAll;
    private Transformation<Bitmap> transformTop;

    /**
     * The context must be a SearchDetailActivity unless setDialog(true) is called, because binding
     * and tapping cast it to that class. It must always be a BaseActivity.
     */
    public SearchDetailAdapter(Context context, List<SearchDetailDataSet> sets) {
        mContext = context;
        dataSets = sets;
        mInflater = LayoutInflater.from(mContext);
        mResources = context.getResources();

        dp1 = DensityUtil.dip2px(mContext, 1);
        dp4 = 4 * dp1;
        dp7 = 7 * dp1;
        dp10 = 10 * dp1;
        dp25 = 25 * dp1;

        decoration = new SpacesItemDecoration(dp7);

        // Corner radius dp10 with a zero margin. Both transformations are built once here and
        // reused for every image load.
        transformAll = new MultiTransformation(new RoundedCornersTransformation(dp10, 0, RoundedCornersTransformation.CornerType.ALL));
        transformTop = new MultiTransformation(new RoundedCornersTransformation(dp10, 0, RoundedCornersTransformation.CornerType.TOP));
    }

    /**
     * Set before binding: the flag is read on every onBindViewHolder call to choose the preload
     * distance.
     */
    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /**
     * Set before binding; it also changes what the list-card click listener does.
     */
    public void setDialog(boolean dialog) {
        isDialog = dialog;
    }

    /**
     * Appends by default: new rows past the old count are announced as insertions.
     */
    public void update(List<SearchDetailDataSet> dataSets) {
        update(dataSets, false);
    }

    /**
     * A null or empty list is ignored and leaves both the old rows and count unchanged. With
     * clear, count resets to 0 and the whole list is refreshed. Otherwise the new list is taken to
     * start with the old rows. For example, with count 20 and 30 new rows, row 19 is marked
     * changed and rows 20 to 29 are announced as inserted.
     */
    public void update(List<SearchDetailDataSet> dataSets, boolean clear) {
        if (dataSets != null && !dataSets.isEmpty()) {
            if (clear) {
                count = 0;
            }
            this.dataSets = dataSets;
            int endNum = dataSets.size();
            if (count == 0) {
                // A fresh list replaces every row, however many the old one had.
                notifyDataSetChanged();
            } else {
                //检测前边是否还有rem
                notifyItemChanged(count - 1);
                // Row count-1 is redrawn as well as the new rows inserted, because the former last
                // row may change (the original note says this checks whether a recommendation
                // still lies before it).
                notifyItemRangeInserted(count, endNum - count);
            }
            // Stores the size just announced, so the next append starts from here.
            count = endNum;
        }
    }

    /**
     * Returns true when pos lies after the first row of type ITEM_REM, so every row below the
     * recommendation tip counts as recommended. If no tip row exists, or pos is at or above it,
     * the result is false. For example, with the tip at index 5, pos 6 gives true and pos 5 gives
     * false. Only the first tip row is checked.
     */
    private boolean isRecommend(int pos) {
        boolean result = false;
        for (int i = 0; i < dataSets.size(); i++) {
            SearchDetailDataSet set = dataSets.get(i);
            if (set.getViewType() == ITEM_REM) {
                result = pos > i;
                break;
            }
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout; the three two-column types share
        // SearchDetailVerticalViewHolder and differ only in layout. An unknown type leaves holder
        // null.
        RecyclerView.ViewHolder holder = null;

        View view;
        switch (viewType) {
            case ITEM_NO_RESULT:
                view = mInflater.inflate(R.layout.searchdetail_errortop, parent, false);
                holder = new SearchNoResultViewHolder(view);
                break;
            case ITEM_REM:
                view = mInflater.inflate(R.layout.rem_tip_search_detail, parent, false);
                holder = new SearchRemViewHolder(view);
                break;
            case ITEM_RELATIVE_REM:
                view = mInflater.inflate(R.layout.item_search_relative_rem, parent, false);
                holder = new SearchRelativeViewHolder(view);
                break;
            case ITEM_LIST:
                view = mInflater.inflate(R.layout.item_coupon_search, parent, false);
                holder = new SearchDetailListViewHolder(view);
                break;
            case ITEM_LIST_VERTICAL:
                view = mInflater.inflate(R.layout.item_subcat_vertical_left_goods_right_goods186, parent, false);
                holder = new SearchDetailVerticalViewHolder(view);
                break;
            case ITEM_VERTICAL_GOODS_REM:
                view = mInflater.inflate(R.layout.item_search_detail_goods_rem186, parent, false);
                holder = new SearchDetailVerticalViewHolder(view);
                break;
            case ITEM_VERTICAL_REM_GOODS:
                view = mInflater.inflate(R.layout.item_search_detail_rem_goods186, parent, false);
                holder = new SearchDetailVerticalViewHolder(view);
                break;

            case ITEM_DIALOG_TOP:
                view = mInflater.inflate(R.layout.item_taobao_dialog_header, parent, false);
                holder = new DialogTopHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The preload check runs before drawing. It fires exactly once per pass over the trigger
        // row: for example, with 40 rows in grid mode, binding position 33 (40 - 33 = 7) calls
        // preLoadMore.
        if (!isDialog) {
            if (vertical) {
                if ((getItemCount() - position) == 7) {
                    SearchDetailActivity activity = (SearchDetailActivity) mContext;
                    activity.preLoadMore();
                }
            } else {
                if ((getItemCount() - position) == 12) {
                    SearchDetailActivity activity = (SearchDetailActivity) mContext;
                    activity.preLoadMore();
                }
            }
        }

        // Each row reads model, verticalModel and relativeKeys from its data set, but only the one
        // that matches its type is used below.
        int itemViewType = getItemViewType(position);
        SearchDetailDataSet dataSet = dataSets.get(position);
        SingleGoodsModel model = dataSet.getModel();
        List<VerticalDataSet> verticalModel = dataSet.getVerticalModel();
        // ITEM_NO_RESULT and ITEM_REM have no case here, so their inflated layouts show as they
        // are.
        switch (itemViewType) {
            case ITEM_DIALOG_TOP:
                DialogTopHolder dth = (DialogTopHolder) holder;
                dealDialogTop(dataSet, dth);
                break;
            case ITEM_RELATIVE_REM:
                SearchRelativeViewHolder vh = (SearchRelativeViewHolder) holder;
                List<String> relativeKeys = dataSet.getRelativeKeys();
                drawRelativeRem(vh, relativeKeys);
                break;
            case ITEM_LIST:
                SearchDetailListViewHolder h = (SearchDetailListViewHolder) holder;
                drawItemList(model, h, position);
                break;
            case ITEM_LIST_VERTICAL://左商品 右商品
                SearchDetailVerticalViewHolder vvh = (SearchDetailVerticalViewHolder) holder;
                drawVertical(verticalModel, vvh, position);
                break;
            case ITEM_VERTICAL_GOODS_REM://左商品 右推荐
                SearchDetailVerticalViewHolder grh = (SearchDetailVerticalViewHolder) holder;
                drawVertical(verticalModel, grh, position);
                break;
            case ITEM_VERTICAL_REM_GOODS://左推荐 右商品
                SearchDetailVerticalViewHolder rgh = (SearchDetailVerticalViewHolder) holder;
                drawVertical(verticalModel, rgh, position);
                break;
        }
    }

    /**
     * The row's obj must be a String, since it is cast directly. Text longer than 36 characters is
     * cut to its first 36 plus "...". It is then put in double quotes and placed inside the
     * sentence "为你找到…的搜索结果". The quoted keyword alone is styled in the highlight color.
     */
    private void dealDialogTop(SearchDetailDataSet ds, DialogTopHolder holder) {
        String content = (String) ds.getObj();
        if (content.length() > 36) {
            content = content.substring(0, 36) + "...";
        }
        content = "\"" + content + "\"";
        String finalContent = "为你找到" + content + "的搜索结果";
        RichTextViewUtil.styleRichText(holder.header, content, finalContent, mResources.getColor(R.color._FC511F));
    }

    /**
     * Builds a fresh 3-column grid and keyword adapter on every bind, so a recycled holder never
     * shows stale keys.
     */
    private void drawRelativeRem(SearchRelativeViewHolder holder, List<String> remKeys) {
        CustomGridManager layout = new CustomGridManager(mContext, 3);
        holder.recyclerView.setLayoutManager(layout);
        SearchRemAdapter searchRemAdapter = new SearchRemAdapter(mContext, remKeys);
        holder.recyclerView.setAdapter(searchRemAdapter);

        decoration.setCol(3);
        decoration.setHorSpace(dp10);
        decoration.setSpace(dp10);
        // Removing first keeps the shared decoration from being added twice when a recycled holder
        // is bound again, which would double the spacing.
        holder.recyclerView.removeItemDecoration(decoration);
        holder.recyclerView.addItemDecoration(decoration);
    }

    /**
     * Holders are recycled, so the opening lines reset background, tags, colors and visibility on
     * every bind before filling in the goods data.
     */
    private void drawItemList(final SingleGoodsModel bean, SearchDetailListViewHolder holder, final int position) {
        holder.container.setBackgroundResource(com.github.jdsjlzx.R.color.white);
        holder.couponValue.setBackgroundResource(R.drawable.bg_coupon_value186);
        holder.zeroTag.setVisibility(View.GONE);
        holder.secondTag.setVisibility(View.GONE);

        holder.awardText.setVisibility(View.VISIBLE);
        holder.monkeyTag.setTextColor(mResources.getColor(R.color._FF2B1D));
        holder.couponPrice.setTextColor(mResources.getColor(R.color._FF2B1D));

        holder.awardText.setText(bean.getRewardCoinText());
        //重置券后价字体大小
        holder.couponPrice.setTextSize(22);
        ViewGroup.LayoutParams layoutParams = holder.couponPrice.getLayoutParams();
        layoutParams.height = 22 * dp1;
        RichTextViewUtil.setTextSize(holder.couponPrice, bean.getCouponPrice(), mContext);
        holder.space.setVisibility(View.GONE);

        GlideRequestOptionHelper.bindUrl(holder.goodsImg, bean.getItemMainImg(), mContext, 2, null, transformAll);

        if (bean.isPostFree()) {
            holder.deliveryFree.setVisibility(View.VISIBLE);
            holder.deliveryFree.setBackgroundResource(R.drawable.delivery_free186);
        } else {
            holder.deliveryFree.setVisibility(View.GONE);
        }

        // Place and shop name are joined with a space, and any literal "null" produced by a
        // missing value is stripped. For example, a null place with shop "A" gives "null A" and
        // then " A".
        final String extraInfo = (bean.getPlace() + " " + bean.getShopName()).replaceAll("null", "");

        // The title is indented by 30dp when postage is free, leaving room for the free-delivery
        // badge shown in front of it.
        RichTextViewUtil.indentText(holder.goodsTitle, bean.getItemName(), mContext, bean.isPostFree() ? 30 * dp1 : 0);

        holder.shopname.setVisibility(TextUtils.isEmpty(extraInfo) ? View.INVISIBLE : View.VISIBLE);
        holder.shopname.setText(extraInfo);

        holder.shopname.setVisibility(View.GONE);

        // Only platform types 1 and 2 set the label. For any other type the view keeps whatever
        // text it already had.
        if (bean.getPlatformType() == 1) {
            holder.platFormPrice.setText(mResources.getString(R.string.taobao_price));
        } else if (bean.getPlatformType() == 2) {
            holder.platFormPrice.setText(mResources.getString(R.string.tmall_price));
        }

        holder.price.setText(bean.getItemPrice());

        String text = "月销" + bean.getItemMonthSale();
        holder.salesNum.setText(text);

        // isZk 0 shows a coupon amount in yuan with "券后". Any other value shows a discount rate
        // with "折后" (the original note names it a mobile-Taobao discount coupon).
        if (bean.getIsZk() == 0) {
            holder.couponValue.setText(bean.getCouponValueNum() + "元券");
            holder.couponTitle.setText("券后");
        } else {
            holder.couponValue.setText(bean.getCouponValueNum() + "折");//手淘折扣券
            holder.couponTitle.setText("折后");
        }

        // The listener captures this bind's bean and position, so it is replaced on each bind
        // along with the content.
        holder.containerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity activity = (BaseActivity) mContext;
                JumpModel jumpModel = new JumpModel();
                // The page form casts the context to SearchDetailActivity for the keyword, uses
                // packPidType for the pid, and sends a click tag chosen by search type. Search
                // types other than 0, 1 and 2 send no tag.
                if (!isDialog) {
                    SearchDetailActivity sda = (SearchDetailActivity) activity;
                    jumpModel.setKeyword(sda.getSearchKey());
                    packPidType(jumpModel, position, bean);
                    switch (sda.getSearchType()) {
                        case 0:
                            ViewHelper.onTagClick("YQ31" + bean.getProductId());
                            break;
                        case 1:
                            ViewHelper.onTagClick("YQ18002-" + bean.getProductId());
                            break;
                        case 2:
                            ViewHelper.onTagClick("YQ18004-" + bean.getProductId());
                            break;
                    }
                } else {
                    //搜索弹框商品list的商品
                    jumpModel.setPidType(GlobalData.getPidType(12));
                    if (bean.getIsZk() == 1) {
                        ViewHelper.onTagClick("YQ171004-" + bean.getProductId());
                    } else {
                        ViewHelper.onTagClick("YQ171003-" + bean.getProductId());
                    }
                }

                jumpModel.setProductId(bean.getProductId());
                jumpModel.setGoodsType(bean.getGoodsType());
                jumpModel.setCouponType(bean.getCouponType());
                jumpModel.setItemCouponUrl(bean.getItemCouponUrl());
                jumpModel.setId(bean.getId());
                jumpModel.setObject(bean);
                jumpModel.setGoodsTableType(bean.getIsZk());
                // Every tap, in either form, ends here with jump code 23 after the goods fields
                // are copied in.
                activity.clickToJump(jumpModel, 23);
            }
        });
    }

    /**
     * Fills the pid type into model and returns the same object. Nothing is set when pos is out of
     * range, when the goods is a discount item (isZk 1), or when the context is not a
     * SearchDetailActivity. The checks run in order: the "searchFragment" entry gives 19; else a
     * row after the recommendation tip gives 4; else a search switch of 4 gives 17; else id 0
     * gives 3 and any other id gives 2.
     */
    private JumpModel packPidType(JumpModel model, final int pos, final SingleGoodsModel bean) {
        if (pos < dataSets.size()) {
            // set is read but not used in the decision below.
            SearchDetailDataSet set = dataSets.get(pos);
            if (bean.getIsZk() != 1) {
                if (mContext instanceof SearchDetailActivity) {
                    String enterTag = ((SearchDetailActivity) mContext).getEnterTag();
                    if ("searchFragment".equals(enterTag)) {//说明是从搜索入口搜索
                        model.setPidType(GlobalData.getPidType(19));
                    } else {
                        if (isRecommend(pos)) {//说明是推荐的商品
                            model.setPidType(GlobalData.getPidType(4));
                        } else if (GlobalData.searchTaoBaoSwitch == 4) {
                            model.setPidType(GlobalData.getPidType(17));
                        } else {
                            if (bean.getId() == 0) {//说明是淘宝客的数据
                                model.setPidType(GlobalData.getPidType(3));
                            } else {//说明是我的数据库里的
                                model.setPidType(GlobalData.getPidType(2));
                            }
                        }
                    }
                }
            }
        }
        return model;
    }

    /**
     * Fills the left half of a two-column row and resets the parts a recycled holder may have
     * changed. The position and model are stored as view tags for itemClickListener to read back.
     */
    private void drawLeftGoods(final SingleGoodsModel model, SearchDetailVerticalViewHolder holder, final int position) {
        holder.normalLinear.setVisibility(View.VISIBLE);

        RichTextViewUtil.indentText(holder.goodsTitle, model.getItemName(), mContext, model.isPostFree() ? 30 * dp1 : 0);
        holder.price.setText(model.getItemPrice());
        holder.salesNum.setText("月销" + model.getItemMonthSale());

        if (model.getIsZk() == 0) {
            holder.couponValue.setText(model.getCouponValueNum() + "元券");
        } else {
            holder.couponValue.setText(model.getCouponValueNum() + "折");
        }

        if (model.isPostFree()) {
            holder.deliveryFree.setVisibility(View.VISIBLE);
            holder.deliveryFree.setBackgroundResource(R.drawable.delivery_free186);
        } else {
            holder.deliveryFree.setVisibility(View.GONE);
        }

        holder.normalLinear.setBackgroundResource(com.github.jdsjlzx.R.color.transparent);
        holder.couponValue.setBackgroundResource(R.drawable.bg_coupon_value186);
        holder.zeroTag.setVisibility(View.GONE);
        holder.secondTag.setVisibility(View.GONE);
        holder.sim.setTextColor(mResources.getColor(R.color._FF2B1D));
        holder.couponPrice.setTextColor(mResources.getColor(R.color._FF2B1D));
        // An empty reward text hides the label instead of showing a blank line.
        if (!TextUtils.isEmpty(model.getRewardCoinText())) {
            holder.awardText.setVisibility(View.VISIBLE);
            holder.awardText.setText(model.getRewardCoinText());
        } else {
            holder.awardText.setVisibility(View.GONE);
        }
        RichTextViewUtil.setTextSize(holder.couponPrice, model.getCouponPrice(), mContext);

        GlideRequestOptionHelper.bindUrl(holder.goodsImg, model.getItemMainImg(), mContext, 2, null, transformTop);
        // The position goes under the view's own id as key, and the model goes in the plain tag.
        // itemClickListener relies on both being set together.
        holder.normalLinear.setTag(holder.normalLinear.getId(), position);
        holder.normalLinear.setTag(model);
        setListener(holder.normalLinear);
    }

    /**
     * Mirrors drawLeftGoods field for field for the right half, using the views whose names end in
     * 2.
     */
    private void drawRightGoods(final SingleGoodsModel model, SearchDetailVerticalViewHolder holder, final int position) {
        holder.normalLinear2.setVisibility(View.VISIBLE);
        RichTextViewUtil.indentText(holder.goodsTitle2, model.getItemName(), mContext, model.isPostFree() ? 30 * dp1 : 0);
        holder.price2.setText(model.getItemPrice());
        holder.salesNum2.setText("月销" + model.getItemMonthSale());
        if (model.getIsZk() == 0) {
            holder.couponValue2.setText(model.getCouponValueNum() + "元券");
        } else {
            holder.couponValue2.setText(model.getCouponValueNum() + "折");
        }

        if (model.isPostFree()) {
            holder.deliveryFree2.setVisibility(View.VISIBLE);
            holder.deliveryFree2.setBackgroundResource(R.drawable.delivery_free186);
        } else {
            holder.deliveryFree2.setVisibility(View.GONE);
        }

        holder.normalLinear2.setBackgroundResource(com.github.jdsjlzx.R.color.transparent);
        holder.couponValue2.setBackgroundResource(R.drawable.bg_coupon_value186);
        holder.zeroTag2.setVisibility(View.GONE);
        holder.secondTag2.setVisibility(View.GONE);

        holder.sim2.setTextColor(mResources.getColor(R.color._FF2B1D));
        holder.couponPrice2.setTextColor(mResources.getColor(R.color._FF2B1D));
        if (!TextUtils.isEmpty(model.getRewardCoinText())) {
            holder.awardText2.setVisibility(View.VISIBLE);
            holder.awardText2.setText(model.getRewardCoinText());
        } else {
            holder.awardText2.setVisibility(View.GONE);
        }
        RichTextViewUtil.setTextSize(holder.couponPrice2, model.getCouponPrice(), mContext);

        GlideRequestOptionHelper.bindUrl(holder.goodsImg2, model.getItemMainImg(), mContext, 2, null, transformTop);
        holder.normalLinear2.setTag(holder.normalLinear2.getId(), position);
        holder.normalLinear2.setTag(model);
        setListener(holder.normalLinear2);
    }

    /**
     * Draws a cell's keywords as a 2-column grid inside the holder's firstRecyclerView, whichever
     * half the cell is in. The second adapter argument is true here but not in drawRelativeRem.
     */
    private void drawRem(VerticalDataSet dataSets, SearchDetailVerticalViewHolder holder) {
        CustomGridManager layout = new CustomGridManager(mContext, 2);
        holder.firstRecyclerView.setLayoutManager(layout);
        SearchRemAdapter searchRemAdapter = new SearchRemAdapter(mContext, dataSets.getRelativeKeys(), true);
        holder.firstRecyclerView.setAdapter(searchRemAdapter);

        // The shared decoration is switched to 2 columns; drawRelativeRem switches it back to 3
        // when it binds.
        decoration.setCol(2);
        decoration.setHorSpace(dp10);
        decoration.setSpace(dp10);
        holder.firstRecyclerView.removeItemDecoration(decoration);
        holder.firstRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Exactly two entries fill both halves. Any other size draws only the first as the left goods,
     * so sets must hold at least one entry or get(0) throws.
     */
    private void drawGoodsGoods(List<VerticalDataSet> sets, SearchDetailVerticalViewHolder holder, int position) {
        if (sets.size() == 2) {
            for (int i = 0; i < sets.size(); i++) {
                VerticalDataSet set = sets.get(i);
                SingleGoodsModel model = set.getModel();
                if (i == 0) {
                    drawLeftGoods(model, holder, position);
                } else {
                    drawRightGoods(model, holder, position);
                }
            }
        } else {
            VerticalDataSet set = sets.get(0);
            SingleGoodsModel model = set.getModel();
            drawLeftGoods(model, holder, position);
        }
    }

    /**
     * Two entries give goods on the left and a keyword grid from the second entry. One entry gives
     * only the left goods.
     */
    private void drawGoodsRem(List<VerticalDataSet> sets, SearchDetailVerticalViewHolder holder, int position) {
        if (sets.size() == 2) {
            for (int i = 0; i < sets.size(); i++) {
                VerticalDataSet set = sets.get(i);
                SingleGoodsModel model = set.getModel();
                if (i == 0) {
                    drawLeftGoods(model, holder, position);
                } else {
                    drawRem(set, holder);
                }
            }
        } else {
            VerticalDataSet set = sets.get(0);
            SingleGoodsModel model = set.getModel();
            drawLeftGoods(model, holder, position);
        }
    }

    /**
     * Two entries give a keyword grid from the first entry and goods on the right. One entry gives
     * only the grid; the right half was already made invisible by drawVertical.
     */
    private void drawRemGoods(List<VerticalDataSet> sets, SearchDetailVerticalViewHolder holder, int position) {
        if (sets.size() == 2) {
            for (int i = 0; i < sets.size(); i++) {
                VerticalDataSet set = sets.get(i);
                SingleGoodsModel model = set.getModel();
                if (i == 0) {
                    drawRem(set, holder);
                } else {
                    drawRightGoods(model, holder, position);
                }
            }
        } else {
            VerticalDataSet set = sets.get(0);
            drawRem(set, holder);
        }
    }

    /**
     * Shows the header divider only on row 0. It hides the right cell, while keeping its space,
     * when there are fewer than two entries, and then draws according to the row's type.
     */
    private void drawVertical(List<VerticalDataSet> sets, SearchDetailVerticalViewHolder holder, int position) {
        if (position == 0) {
            holder.headerDivider.setVisibility(View.VISIBLE);
        } else {
            holder.headerDivider.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the single left cell at half width instead of letting
        // it stretch.
        if (sets.size() < 2) {
            holder.normalLinear2.setVisibility(View.INVISIBLE);
        } else {
            holder.normalLinear2.setVisibility(View.VISIBLE);
        }
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case ITEM_LIST_VERTICAL:
                drawGoodsGoods(sets, holder, position);
                break;
            case ITEM_VERTICAL_GOODS_REM:
                drawGoodsRem(sets, holder, position);
                break;
            case ITEM_VERTICAL_REM_GOODS:
                drawRemGoods(sets, holder, position);
                break;
        }
    }

    /**
     * One listener shared by all two-column goods cells; it tells them apart by the tags set in
     * drawLeftGoods and drawRightGoods. Views without a SingleGoodsModel tag are ignored.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof SingleGoodsModel) {
                int position = (int) v.getTag(v.getId());

                SingleGoodsModel model = (SingleGoodsModel) v.getTag();
                // Assumes the page form, since the cast fails when the context is not a
                // SearchDetailActivity.
                SearchDetailActivity activity = (SearchDetailActivity) mContext;
                switch (activity.getSearchType()) {
                    case 0:
                        ViewHelper.onTagClick("YQ31" + model.getProductId());
                        break;
                    case 1:
                        ViewHelper.onTagClick("YQ18002-" + model.getProductId());
                        break;
                    case 2:
                        ViewHelper.onTagClick("YQ18004-" + model.getProductId());
                        break;
                }

                JumpModel jumpModel = new JumpModel();
                jumpModel.setProductId(model.getProductId());
                jumpModel.setGoodsType(model.getGoodsType());
                jumpModel.setCouponType(model.getCouponType());
                // Discount goods (isZk 1) jump with the Taobao-ke URL; all others use the item
                // coupon URL.
                jumpModel.setItemCouponUrl(model.getIsZk() == 1 ? model.getTaobaokeUrl() : model.getItemCouponUrl());
                jumpModel.setId(model.getId());
                jumpModel.setKeyword(activity.getSearchKey());
                jumpModel.setObject(model);
                jumpModel.setGoodsTableType(model.getIsZk());

                // The pid type is set last, after the other fields, using the position stored in
                // the tag at bind time.
                packPidType(jumpModel, position, model);

                activity.clickToJump(jumpModel, 23);
            }
        }
    };

    private void setListener(View view) {
        view.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataSets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's viewType decides both the layout created and the draw path. position must be
        // within the current list.
        return dataSets.get(position).getViewType();
    }

    /**
     * One adapter row. viewType picks how it is drawn. model feeds ITEM_LIST, verticalModel feeds
     * the two-column types, relativeKeys feeds ITEM_RELATIVE_REM, and obj carries the keyword
     * string for ITEM_DIALOG_TOP.
     */
    public static class SearchDetailDataSet {
        private int viewType;
        private SingleGoodsModel model;
        private List<VerticalDataSet> verticalModel;
        private Object obj;
        private List<String> relativeKeys;

        /**
         * verticalModel and obj are left null here and must be set through their setters for the
         * row types that read them.
         */
        public SearchDetailDataSet(int viewType, SingleGoodsModel model, List<String> relativeKeys) {
            this.viewType = viewType;
            this.model = model;
            this.relativeKeys = relativeKeys;
        }

        public List<VerticalDataSet> getVerticalModel() {
            return verticalModel;
        }

        public void setVerticalModel(List<VerticalDataSet> verticalModel) {
            this.verticalModel = verticalModel;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public SingleGoodsModel getModel() {
            return model;
        }

        public void setModel(SingleGoodsModel model) {
            this.model = model;
        }

        public List<String> getRelativeKeys() {
            return relativeKeys;
        }

        public void setRelativeKeys(List<String> relativeKeys) {
            this.relativeKeys = relativeKeys;
        }

        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }
    }

    /**
     * One cell of a two-column row. model is read for goods cells and relativeKeys for
     * keyword-grid cells.
     */
    public static class VerticalDataSet {
        private SingleGoodsModel model;
        private List<String> relativeKeys;
        private boolean recom;

        public SingleGoodsModel getModel() {
            return model;
        }

        public void setModel(SingleGoodsModel model) {
            this.model = model;
        }

        public boolean isRecom() {
            return recom;
        }

        public void setRecom(boolean recom) {
            this.recom = recom;
        }

        public List<String> getRelativeKeys() {
            return relativeKeys;
        }

        public void setRelativeKeys(List<String> relativeKeys) {
            this.relativeKeys = relativeKeys;
        }
    }

    /**
     * Holder for the dialog header row; it keeps its single TextView so dealDialogTop can style it
     * without looking it up on each bind.
     */
    public static class DialogTopHolder extends RecyclerView.ViewHolder {
        TextView header;

        public DialogTopHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.header);
        }
    }
}
