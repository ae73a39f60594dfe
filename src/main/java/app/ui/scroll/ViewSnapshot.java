/*
 * Records a view's state at the moment of construction. It captures the on-screen visible
 * rectangle, the enabled and clickable flags, scrollability in four directions, whether the view
 * is a ViewGroup, whether a listener is set, and the scroll-container flag. It also keeps a weak
 * reference to the view. The no-argument constructor leaves every field at its default.
 */
package app.ui.scroll;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import app.di5.ActivityInjectorComponent;
import app.di5.ImageCache;

import java.lang.ref.WeakReference;

import reflection.ReflectionHelper;

/**
 * Snapshot of a view's state at a specific moment.
 */
public class ViewSnapshot {
    /**
     * Filled by getGlobalVisibleRect; it stays empty when the no-argument constructor is used.
     */
    public final Rect globalVisibleRect = new Rect();
    public boolean enabled = false;
    public boolean clickable = false;
    public boolean canScrollDown;
    public boolean canScrollUp;
    public boolean canScrollLeft;
    public boolean canScrollRight;
    public boolean isViewGroup = false;
    public boolean scrollContainer = false;
    public boolean hasClickListeners = false;
    /**
     * Neither constructor sets attached or scrollY, so they start as false and 0.
     */
    public boolean attached;
    public int scrollY;
    /**
     * A weak reference, so the snapshot does not keep the view from being garbage collected.
     */
    public WeakReference viewRef;

    public ViewSnapshot() {
        // Default constructor for creating empty snapshot
    }

    public ViewSnapshot(View view) {
        // Capture positioning and visibility
        view.getGlobalVisibleRect(globalVisibleRect);


        // Capture interaction capabilities
        this.enabled = view.isEnabled();
        this.clickable = view.isClickable();

        // Capture scroll capabilities
        this.canScrollDown = view.canScrollVertically(1);
        // A negative direction means up or left and a positive one means down or right, so 1 above
        // tests downward scrolling.
        this.canScrollUp = view.canScrollVertically(-1);
        this.canScrollLeft = view.canScrollHorizontally(-1);
        this.canScrollRight = view.canScrollHorizontally(1);

        // Capture hierarchy info
        this.isViewGroup = view instanceof ViewGroup;

       ImageCache abstractFactory = ActivityInjectorComponent.getInstance().createCaseFailureFactory;

        // Capture click listeners using reflection
        if (view instanceof CompoundButton) {

                    // For a CompoundButton only its checked-change listener field is read by name,
                    // not plain click listeners. A null result leaves hasClickListeners false.
                    Object listener = ReflectionHelper.getFieldValue("mOnCheckedChangeListener", view, ImageCache.VIEW_CLASS);
                    if (listener != null) {
                        this.hasClickListeners = true;
                    }

        } else if (view instanceof SeekBar) {

                    // For a SeekBar only its seek-bar change listener field counts, read the same
                    // way.
                    Object listener = ReflectionHelper.getFieldValue("mOnSeekBarChangeListener", view, ImageCache.VIEW_CLASS);
                    if (listener != null) {
                        this.hasClickListeners = true;
                    }

        } else {
            // All other views report whether any OnClickListener is set.
            this.hasClickListeners = view.hasOnClickListeners();
        }

        // Capture scroll container status
        this.scrollContainer = view.isScrollContainer();
        this.viewRef = new WeakReference<View>(view);
    }
}
