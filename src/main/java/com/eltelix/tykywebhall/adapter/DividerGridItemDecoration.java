/*
 * Reserves room to the right of and below each grid cell, equal to the divider's intrinsic size,
 * then paints the divider into that room. getItemOffsets and onDraw must use the same sizes, or
 * the lines would cover cells or leave gaps.
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider below and to the right of each grid cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        // The divider comes from the theme's listDivider attribute, and the TypedArray is recycled
        // as soon as the drawable has been read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs past the cell by the divider width, so it also fills the corner
            // where the two lines meet. For a 2 px divider on a cell that ends at x 100, it
            // reaches 102.
            int right = child.getRight() + divider.getIntrinsicWidth();
            divider.setBounds(child.getLeft(), child.getBottom(), right, child.getBottom() + divider.getIntrinsicHeight());
            divider.draw(c);
            // The right line spans only the cell's height, because the corner below it is already
            // painted by the bottom line.
            divider.setBounds(child.getRight(), child.getTop(), right, child.getBottom());
            divider.draw(c);
        }
    }
}
