/*
 * Sets the gaps of a RecyclerView grid: horSpace between columns and space above every row but the
 * first, with the column count taken from setCol.
 */
package cn.cyteza.youquan.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：列间距 horSpace，行间距 space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int horSpace;
    /**
     * Must be at least 1, because the offsets below divide by it and take the position modulo it.
     */
    private int col = 1;

    public SpacesItemDecoration(int space) {
        this.space = space;
        this.horSpace = space;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setHorSpace(int horSpace) {
        this.horSpace = horSpace;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1) and gets no offset.
        if (position < 0) {
            return;
        }
        // Each column gives up an equal share of the gaps, so the cells keep one width.
        int column = position % col;
        // With col 3 and horSpace 30, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0, so each cell gives up 20 px.
        outRect.left = column * horSpace / col;
        outRect.right = horSpace - (column + 1) * horSpace / col;
        // Only positions from col onward get the row gap, so the first row stays flush with the
        // top.
        outRect.top = position >= col ? space : 0;
    }
}
