/*
 * Gives a linear RecyclerView layout a snapping smooth scroll. The two constructors forward
 * unchanged to LinearLayoutManager, so layout is left as it is, and only programmatic smooth
 * scrolling goes to SnappingSmoothScroller.
 */
package com.solvelia.helper;

import support.SnappingSmoothScroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition builds a SnappingSmoothScroller aimed at the given position.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        SnappingSmoothScroller snappingSmoothScroller = new SnappingSmoothScroller(recyclerView.getContext(), 2);
        // The target is set before startSmoothScroll because RecyclerView rejects a smooth
        // scroller that is started without one. A new scroller is built on each call.
        snappingSmoothScroller.setTargetPosition(position);
        startSmoothScroll(snappingSmoothScroller);
    }
}
