package support;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Smooth scroller that snaps its target to the start of the list, speedFactor times faster than the default. */
public class SnappingSmoothScroller extends LinearSmoothScroller {
    private final int speedFactor;

    public SnappingSmoothScroller(Context context, int speedFactor) {
        super(context);
        this.speedFactor = speedFactor;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics) / speedFactor;
    }
}
