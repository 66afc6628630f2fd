/*
 * Stand-in for StickyDecoration (com.gavin.com.library), which no registry here serves.
 * Here: an ItemDecoration that leaves groupHeight of space above the first item of each group
 * and draws that group's view (from PowerGroupListener) there; the group of the top item stays
 * stuck to the top of the list until the next group's header pushes it up. Positions below
 * headerCount take no part. Built views are kept per position unless caching is off.
 */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.gavin.com.library.listener.PowerGroupListener;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener listener;
    private final SparseArray<View> cache = new SparseArray<>();
    private int groupHeight = 120;
    private int headerCount;
    private boolean cacheEnable = true;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        listener = groupListener;
    }

    public void clearCache() {
        cache.clear();
    }

    private String groupName(int position) {
        return position < headerCount ? null : listener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return name != null && (position == headerCount || !name.equals(groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        String current = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            String previous = current;
            current = groupName(position);
            if (current == null || current.equals(previous)) continue;
            int bottom = Math.max(groupHeight, child.getTop());
            if (position + 1 < itemCount && !current.equals(groupName(position + 1)) && child.getBottom() < bottom) {
                bottom = child.getBottom();
            }
            View header = groupView(position, right - left);
            if (header == null) continue;
            c.save();
            c.translate(left, bottom - groupHeight);
            c.clipRect(0, 0, right - left, groupHeight);
            header.draw(c);
            c.restore();
        }
    }

    private View groupView(int position, int width) {
        View view = cacheEnable ? cache.get(position) : null;
        if (view == null) {
            view = listener.getGroupView(position);
            if (view == null) return null;
            if (cacheEnable) cache.put(position, view);
        }
        if (view.getWidth() != width || view.getHeight() != groupHeight) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, groupHeight);
        }
        return view;
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder setHeaderCount(int headerCount) {
            decoration.headerCount = headerCount;
            return this;
        }

        public Builder setCacheEnable(boolean cacheEnable) {
            decoration.cacheEnable = cacheEnable;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
