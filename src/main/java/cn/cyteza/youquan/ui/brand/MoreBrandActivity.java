/*
 * Shows a paged, pull-to-refresh list of brand shops followed by one footer row, and opens a
 * detail screen when a shop row is tapped. onRefresh resets to page 1 and onLoadMore moves to the
 * next page, and both request data through doGetData. doCompelt parses the response, replaces or
 * extends mBrandShop, and decides whether loading more stays enabled. getFunCount,
 * getFunItemViewType and drawItemView present mBrandShop plus the footer as list rows. The flags
 * isMoreData and isLoadNextData come from the base class; they gate onLoadMore and choose whether
 * the footer shows its end text or a spinner.
 */
package cn.cyteza.youquan.ui.brand;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.brand.BrandShop;
import cn.cyteza.youquan.model.brand.BrandShopListModel;
import cn.cyteza.youquan.model.logic.BrandLogic;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.BaseListActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SurpriseDetailActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreBrandActivity extends BaseListActivity {
    /**
     * View type ids returned by getFunItemViewType; they must stay within
     * 0..getFunViewTypeCount()-1, so 0 and 1 are the only valid values.
     */
    public static final int ITEM_BRAND = 0;
    public static final int ITEM_END = 1;

    private MoreBrandActivity activity = this;
    /**
     * Holder of the row currently being drawn; drawItemView reassigns it on every call, so it only
     * describes the view of that call.
     */
    private ViewHolder mHolder;

    private LinearLayout back;
    private XListView wholeBrandList;
    private BaseActivity.ModelAdapter mAdapter;

    /**
     * Brand rows shown in the list; cleared on a refresh or on page 1 and appended to on later
     * pages.
     */
    private List<BrandShop> mBrandShop = new ArrayList<>();
    private int mPage = 1;
    /**
     * Also the end-of-data threshold: a page with fewer than 20 items is taken as the last one.
     */
    private int mPageSize = 20;
    public static void startSelf(Context context) {
        Intent intent = new Intent(context, MoreBrandActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        ViewHelper.onTagClick("YQ95");
        back = (LinearLayout) findViewById(R.id.back);
        wholeBrandList = (XListView) findViewById(R.id.wholeBrandList);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Loading more stays off until doCompelt receives a full page.
        wholeBrandList.setPullLoadEnable(false);
        wholeBrandList.setPullRefreshEnable(true);

        // This activity receives the list's onRefresh and onLoadMore callbacks.
        wholeBrandList.setXListViewListener(this);
        mAdapter = new BaseActivity.ModelAdapter();
        wholeBrandList.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        // Reloads whenever the activity comes back into view, starting again from the first page
        // so the list is replaced rather than appended to.
        onRefresh();
        super.onRestart();
    }

    @Override
    protected void doGetData(int type) {
        // The type argument is not used; the page and size come from mPage and mPageSize, which
        // onRefresh and onLoadMore set beforehand.
        BrandLogic.reqBrandShopList(mPage, mPageSize, ListenerFactory.createListener(this), activity);
    }

    @Override
    public void doCompelt(ResultData result) {
        // Cleared first so onLoadMore can fire again even when this response is empty or missing.
        isLoadNextData = false;
        // On a missing or empty response the current rows stay as they are; only load-more is
        // disabled and both indicators are stopped.
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
            wholeBrandList.setPullLoadEnable(false);
            loadEnd();
            return;
        }
        BrandShopListModel brandShopListModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BrandShopListModel.class);
        List<BrandShop> content = brandShopListModel.getContent();
        // Example: after pages 1 and 2 of 20 items each the list holds 40; a pull-to-refresh sets
        // loadType 2 and mPage 1, so the list is cleared before the new page is added.
        if(loadType == 2 || mPage == 1){
            mBrandShop.clear();
        }
        // isMoreData set to true here marks that no further page is expected, and the footer then
        // shows its end text instead of the spinner.
        if(content == null || content.isEmpty()) {
            isMoreData = true;
            wholeBrandList.setPullLoadEnable(false);
        }else {//有数据情况显示更多
            mBrandShop.addAll(content);

            // Example: a page of 20 items keeps load-more enabled, while a page of 7 is treated as
            // the last page.
            if(content.size() < mPageSize){
                isMoreData = true;
                wholeBrandList.setPullLoadEnable(false);
            }else{
                isMoreData = false;
                wholeBrandList.setPullLoadEnable(true);
            }
        }
        mAdapter.notifyDataSetChanged();
        loadEnd();
    }

    /**
     * Stops both indicators whichever one was running, so the same method serves refresh and
     * load-more.
     */
    private void loadEnd() {
        wholeBrandList.stopRefresh();
        wholeBrandList.stopLoadMore();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int showView() {
        return R.layout.activity_more_brand;
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // loadType 2 tells doCompelt to clear the old rows before adding the new page.
        loadType = 2;
        isMoreData = false;
        doGetData(0);
    }

    @Override
    public void onLoadMore() {
        // Skips the request while a page is still loading or after the last page, so the same page
        // is never requested twice.
        if (!isMoreData && !isLoadNextData) {
            isLoadNextData = true;
            loadType = 1;
            mPage = mPage + 1;
            doGetData(0);
        }
    }

    @Override
    protected int getFunViewTypeCount() {
        return 2;
    }
    private View drawBrandShopItemView(ViewHolder holder, View view, int position, ViewGroup parent) {
        // Only positions below mBrandShop.size() reach here, because the last position is routed
        // to the footer.
        final BrandShop brandShop = mBrandShop.get(position);
        holder.brandPic.setBorderWidth(2);
        holder.brandPic.setBorderColor(mResources.getColor(R.color._f2f2f2));

        Glide.with(activity)
                .load(brandShop.getPic())
                .apply(GlideRequestOptionHelper.getDefaultOption(3))
                .into(holder.brandPic);

        holder.brandTitle.setText(brandShop.getTitle());
        holder.brandDiscounts.setText(brandShop.getDiscount());

        // The last brand row hides its divider so no line sits directly above the footer.
        if(position==mBrandShop.size()-1){
            holder.divideLine.setVisibility(View.GONE);
        } else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }

        // The listener is set again on each bind because views are recycled; it captures the shop
        // for this position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ84"+brandShop.getId());
                ViewHelper.startsActivity(activity, brandShop.getId(), SurpriseDetailActivity.class);
            }
        });
        return view;
    }
    @Override
    protected int getFunCount() {
        // one extra row for the footer
        if (mBrandShop == null || mBrandShop.isEmpty()) {
            // With no brands the footer is not shown either; e.g. 5 shops give 6 rows, with
            // positions 0–4 as brands and 5 as the footer.
            listCount = 0;
        } else {
            listCount = mBrandShop.size() + 1;
        }
        return listCount;
    }

    @Override
    protected int getFunItemViewType(int position) {
        // Uses the listCount stored by the last getFunCount call.
        if ((listCount - 1) == position) {
            return ITEM_END;
        }
        return 0;
    }

    @Override
    protected View drawItemView(int position, View view, ViewGroup parent) {
        int itemType = getFunItemViewType(position);

        // A holder is built once per inflated view and stored as its tag; a recycled view brings
        // back the holder for its own type.
        if (view == null) {
            mHolder = new MoreBrandActivity.ViewHolder();
            switch (itemType) {
                case ITEM_BRAND:
                    view = LayoutInflater.from(MoreBrandActivity.this).inflate(R.layout.layout_brand_whole, parent, false);
                    mHolder.brandPic = (CircleImageView) view.findViewById(R.id.brandPic);
                    mHolder.brandTitle = (TextView)view.findViewById(R.id.brandTitle);
                    mHolder.brandDiscounts = (TextView)view.findViewById(R.id.brandDiscounts);
                    mHolder.divideLine = view.findViewById(R.id.divide_line);
                    break;
                case ITEM_END:
                    view = inflater.inflate(R.layout.list_bom_load, parent, false);
                    mHolder.loading = (ImageView) view.findViewById(R.id.loading);
                    mHolder.tipContent = (TextView) view.findViewById(R.id.tx_notip);
                    // The end text is set once at inflation; the bind step below only toggles its
                    // visibility.
                    mHolder.tipContent.setText(R.string.end_one);
                    break;
            }
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        switch (itemType) {
            case ITEM_BRAND:
                view = drawBrandShopItemView(mHolder, view, position, parent);
                break;
            case ITEM_END:
                // The check matters because only footer holders have tipContent set.
                if (mHolder.tipContent != null) {
                    if (isMoreData) {
                        mHolder.tipContent.setVisibility(View.VISIBLE);
                        mHolder.loading.setVisibility(View.GONE);
                        mHolder.loading.clearAnimation();
                    } else {
                        mHolder.tipContent.setVisibility(View.GONE);
                        mHolder.loading.setVisibility(View.VISIBLE);
                        loadAnim(mHolder.loading);
                    }
                }
                break;
        }
        return view;
    }
    /**
     * Each holder fills only the fields of its own type: brand rows use the first three fields
     * plus divideLine, and the footer uses tipContent and loading.
     */
    public static class ViewHolder {
        private CircleImageView brandPic;
        private TextView brandTitle;
        private TextView brandDiscounts;
        private TextView tipContent;
        private ImageView loading;
        private View divideLine;
    }
}
