/*
 * Adapts float deltas for scrolling. Kind 0 reads owner as an OffsetAnimator and source as a
 * ScrollAnimState: it turns each delta into a packed offset, scrolls by it and converts the result
 * back to a float. Other kinds pass the value to the FloatTransform held in owner. currentIndex
 * and lastIndex read source as a ListScrollState, so which methods apply depends on the objects
 * given to the constructor.
 */
package app.gesture;

import lazylist.ItemInfo;
import app.core.ListScrollState;
import lazylist.MeasuredItem;
import app.base.viewmodel.CancelledException;

import kotlin.collections.CollectionsKt;

/**
 * Float transform selected by {@code kind}: scrolls an animator or delegates to
 * another transform.
 */
public final class FloatAnimator implements FloatTransform {

    public final int kind;

    public final Object owner;

    public final Object source;

    public FloatAnimator(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override public float transform(float value) {
        switch (this.kind) {
            case 0:
                OffsetAnimator waterfallBasedScroll =
                        (OffsetAnimator) this.owner;
                // A non-zero delta toward a direction the state cannot scroll, or any non-zero
                // delta while the animator is disabled, ends the fling by throwing instead of
                // returning. A zero delta always goes on to scroll.
                if (Math.abs(value) != 0f &&
                        (value > 0 && !waterfallBasedScroll.state.canScrollForward() ||
                                value < 0 &&
                                        !waterfallBasedScroll.state.canScrollBackward() ||
                                !(Boolean) waterfallBasedScroll.isEnabled.invoke())) {
                    throw new CancelledException(
                            "The fling animation was cancelled",
                            3);
                }
                // The delta is packed, passed through reverseIfNeeded and scrolled with mode 2.
                // The scroll's result then goes through adjustResult before it is turned back into
                // a float for the caller.
                long distance = waterfallBasedScroll.toOffset(value);
                long offset = waterfallBasedScroll.reverseIfNeeded(distance);
                ScrollAnimState scope =
                        (ScrollAnimState) source;
                long newState = scope.scrollBy(2, offset);
                long scrollState = waterfallBasedScroll.adjustResult(newState);
                long distance2 = scrollState;
                return waterfallBasedScroll.toFloat(distance2);
            default:
                FloatTransform transform =
                        (FloatTransform) this.owner;
                return transform.transform(value);
        }
    }

    public int currentIndex() {
        return ((ListScrollState) this.source).scrollPosition.indexState.getIntValue();
    }

    /**
     * Index of the last visible item, read from the current layout info.
     */
    public int lastIndex() {
        ItemInfo
                l = (ItemInfo)
                CollectionsKt.lastOrNull(
                        ((ListScrollState)
                                this.source).layoutInfo().visibleItems);
        // An empty visible list yields 0, the same value as when item 0 is the last one shown.
        if (l != null) {
            return ((MeasuredItem) l).index;
        } else {
            return 0;
        }
    }
}
