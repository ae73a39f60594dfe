package com.solvelia.helper;

import support.SnappingSmoothScroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose G0 builds a SnappingSmoothScroller aimed at the given position.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void G0(RecyclerView recyclerView, int position) {
        // A fresh scroller is built on every call, so no target carries over from one scroll to
        // the next.
        SnappingSmoothScroller snappingSmoothScroller = new SnappingSmoothScroller(recyclerView.getContext(), 2);
        snappingSmoothScroller.a = position;
        H0(snappingSmoothScroller);
    }
}
