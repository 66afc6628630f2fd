/*
 * Builds a row of small indicator views inside a LinearLayout and resizes them to mark one
 * selected position. The constructor creates count views at once, with the first marked as
 * selected. switchImg later moves the selection by rewriting each view's width, height and
 * activated flag. Every view gets the same background resource, so apart from size the activated
 * flag is what separates the selected view from the others.
 */
package cn.cyteza.youquan.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class IndicatorHelper {
    private Context mContext;
    private List<View> mViews;
    private int indicatorResId = R.drawable.selector_goods_detail_indicator;
    private int count;
    private LinearLayout mViewGroup;

    private int unselectW, unselectH, selectW, selectH, leftMargin;

    /**
     * All sizes are in pixels. The views are built inside the constructor, so the LinearLayout
     * must already be available.
     */
    public IndicatorHelper(Context mContext, LinearLayout mViewGroup, int count, int unselectW, int unselectH, int selectW, int selectH, int leftMargin, int indicatorResId) {
        this.mContext = mContext;
        this.mViewGroup = mViewGroup;
        this.count = count;
        this.indicatorResId = indicatorResId;
        mViews = new ArrayList<>();
        this.unselectW = unselectW;
        this.unselectH = unselectH;
        this.selectW = selectW;
        this.selectH = selectH;
        this.leftMargin = leftMargin;
        initView();
    }

    public IndicatorHelper(Context mContext, LinearLayout mViewGroup, int count) {
        // Defaults are converted from dp: unselected views 4x4, the selected one 12x4, and 10
        // between neighbours.
        this(mContext, mViewGroup, count, DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 12), DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 10), R.drawable.selector_goods_detail_indicator);
    }

    private void initView() {
        // With a count of zero or less, nothing is cleared or added.
        if (count > 0) {
            if(mViewGroup!=null){
                mViewGroup.removeAllViews();
            }

            for (int i = 0; i < count; i++) {
                View v = new View(mContext);
                mViewGroup.addView(v);
                mViews.add(v);
                // addView without params lets the LinearLayout attach its own
                // LinearLayout.LayoutParams, so the view must be added before this cast and edit.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                params.height = i == 0 ? selectH : unselectH;
                params.width = i == 0 ? selectW : unselectW;
                // The first view gets no left margin, so spacing falls only between views.
                params.setMargins(i == 0 ? 0 : leftMargin, 0, 0, 0);
                v.setLayoutParams(params);
                v.setBackgroundResource(indicatorResId);
                v.setActivated(i == 0);
            }

        }
    }

    /**
     * Example with the defaults, count 3 and pos 1: view 1 becomes 12x4 dp and activated, while
     * views 0 and 2 become 4x4 dp. A pos outside 0..count-1 leaves every view unselected.
     */
    public void switchImg(int pos) {
        for (int i = 0; i < count; i++) {
            View v = mViews.get(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.width = i == pos ? selectW : unselectW;
            params.height = i == pos ? selectH : unselectH;
            v.setLayoutParams(params);
            v.setActivated(i == pos);
        }
    }
}
