/*
 * Draws a divider drawable over the list, just below each visible child, across the list's padded
 * width.
 */
package com.gartevex.cloak.ui.adapters;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public LineDividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every row uses the same horizontal bounds, so dividers ignore child margins.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts below the child's bottom margin; for bottom 200, margin 8 and intrinsic
            // height 2, the bounds span 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
