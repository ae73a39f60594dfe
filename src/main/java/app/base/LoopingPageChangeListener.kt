/*
 * Feeds a LoopingViewPager's scroll bookkeeping from ViewPager page-change callbacks and writes
 * that state back onto the pager: the direction in userScrollEnabled, the current and last page
 * indices, and the previous and current scroll states. While pages scroll, it computes a progress
 * offset toward the target page and notifies dataChangeListener, except when the offset is zero,
 * above one, or the drag moves in a skipped pattern. When the pager goes idle in infinite-loop
 * mode, it jumps from either end item to the matching inner item. Each selection restarts the
 * pager's auto-scroll timer.
 */
package app.base

import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.solvelia.core.customviews.LoopingViewPager

class LoopingPageChangeListener(private val viewPager: LoopingViewPager) :
    OnPageChangeListener {

    /**
     * Page index where scrolling last rested, with an offset of exactly 0. It is kept as a Float
     * so it compares directly with position plus offset, and it starts at 0.
     */
    private var lastPosition = 0F

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (viewPager.dataChangeListener != null) {
            val finalOffset: Float
            val nextPosition: Int
            val currentPosition: Int
            // userScrollEnabled records direction: true unless the value drops below the last
            // resting value, e.g. baseline 3, position 3, offset 0.4 gives 3.4 >= 3, so true.
            viewPager.userScrollEnabled =
                position + positionOffset >= lastPosition
            // Only a resting frame becomes the new baseline, so every mid-scroll frame is compared
            // against where the scroll began.
            if (positionOffset == 0f) {
                lastPosition = position.toFloat()
            }
            currentPosition = position
            nextPosition = viewPager.getNextPosition(viewPager.userScrollEnabled)
            // scroll state 2: settling
            if (viewPager.scrollState == 2
                && Math.abs(viewPager.currentPosition - viewPager.lastPosition) > 1
            ) {
                // realOffset is the number of pages the settle jumps. For example, with
                // lastPosition 1 and currentPosition 4 it is 3. Going forward at position 2 with
                // offset 0.5 gives (2-1)/3 + 0.5/3 = 0.5, which spreads progress over the whole
                // jump.
                val realOffset = Math.abs(viewPager.currentPosition - viewPager.lastPosition)
                if (viewPager.userScrollEnabled) {
                    finalOffset =
                        ((currentPosition - viewPager.lastPosition) / realOffset.toFloat()
                                + positionOffset / realOffset.toFloat())
                } else {
                    // Going backward, the distance is counted from the far side. For example,
                    // lastPosition 4, position 2, offset 0.5 and realOffset 3 give (4-3)/3 + 0.5/3
                    // = 0.5.
                    finalOffset =
                        ((viewPager.lastPosition - (currentPosition + 1)) / realOffset.toFloat()
                                + (1 - positionOffset) / realOffset.toFloat())
                }
            } else {
                // For a one-page move the offset is used as is going forward and mirrored going
                // back, so both count up toward 1.
                finalOffset = if (viewPager.userScrollEnabled) positionOffset else 1 - positionOffset
            }
            // scroll state 1: dragging
            if (finalOffset == 0f || finalOffset > 1f
                || (viewPager.scrollState == 1
                        && ((viewPager.userScrollEnabled
                        && Math.abs(nextPosition - viewPager.currentPosition) == 2)
                        || (!viewPager.userScrollEnabled
                        && nextPosition == viewPager.currentPosition)))
            ) {
                // Skips frames at rest and overshoot past a full page. During a drag it also skips
                // a forward move whose next position is two from the current one, and a backward
                // move whose next position equals the current one.
                return
            }
            viewPager.dataChangeListener!!
                .onPageSelected(currentPosition)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // a new drag (1) starting while still settling (2)
        if (viewPager.scrollState == 2 && state == 1
            && viewPager.dataChangeListener != null
        ) {
            viewPager.getNextPosition(viewPager.userScrollEnabled)
        }
        // The old state must be saved before scrollState is overwritten. The drag-during-settle
        // check above also relies on reading scrollState before this assignment.
        viewPager.previousScrollState = viewPager.scrollState
        viewPager.scrollState = state
        // scroll state 0: idle
        if (state == 0) {
            if (viewPager.isInfiniteLoop) {
                val adapter = viewPager.adapter ?: return
                val itemCount = adapter.count
                // Under two items there is nothing to wrap. With itemCount 1, position 0 would
                // otherwise be sent to item -1.
                if (itemCount < 2) {
                    return
                }
                val position = viewPager.currentItem
                // For example, with itemCount 5, idling on 0 jumps to 3 and idling on 4 jumps to
                // 1, both without animation.
                if (position == 0) {
                    viewPager.setCurrentItem(itemCount - 2, false)
                } else if (position == itemCount - 1) {
                    viewPager.setCurrentItem(1, false)
                }
            }
            if (viewPager.dataChangeListener != null) {
                viewPager.getPreviousPosition()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        val autoScrollTask = viewPager.autoScrollTask
        val handler = viewPager.autoScrollHandler
        // lastPosition must take the old currentPosition before it is replaced, because
        // onPageScrolled reads both to size multi-page settles.
        viewPager.lastPosition = viewPager.currentPosition
        viewPager.currentPosition = position
        if (viewPager.dataChangeListener != null) {
            viewPager.dataChangeListener!!.onPageSelected(viewPager.getPreviousPosition())
        }
        // Removing the task before posting leaves a single pending auto-scroll task and restarts
        // its full interval on each selection.
        handler.removeCallbacks(autoScrollTask)
        handler.postDelayed(autoScrollTask, (viewPager.intervalMillis).toLong())
    }
}
