/*
 * Grid RecyclerView whose column count follows its measured width. The constructor reads
 * android:columnWidth from XML into columnWidth and installs a two-span GridLayoutManager.
 * onMeasure then divides the measured width by columnWidth to reset the span count.
 */
package com.solvelia.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutofitCategoriesRecyclerView extends RecyclerView {
    public final GridLayoutManager layoutManager;
    public int columnWidth = -1;

    public AutofitCategoriesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Defaults to -1 when the attribute is absent, and that leaves the grid at two spans.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        layoutManager = new GridLayoutManager(getContext(), 2);
        setLayoutManager(layoutManager);
    }

    @Override public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // For example, a 1000 px width with 300 px columns gives 3 spans. A width under 300
            // gives 0, which is raised to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            // The grid takes the computed span count.
            layoutManager.setSpanCount(spanCount);
        }
    }
}
