/*
 * Holds a view together with its bounds Rect and its window layout parameters.
 */
package app.ui.scroll;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * Immutable class for view layout information
 */
public final class ViewLayoutInfo {

    public final View view;
    public final Rect bounds;
    public final WindowManager.LayoutParams layoutParams;

    /**
     * The fields are final, but the Rect and LayoutParams are kept by reference, so changes to
     * those objects stay visible here.
     */
    public ViewLayoutInfo(View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.bounds = bounds;
        this.layoutParams = layoutParams;

    }
}
