/*
 * A ViewPager that can treat its pages as a loop, size its height from an aspect ratio or its
 * tallest child, and move to a random page on a timer. The constructor reads the styled attributes
 * and registers a LoopingPageChangeListener that is given this pager. In loop mode the pager is
 * put on item 1, both at construction and after every setAdapter. The position and scroll-state
 * fields are public and nothing in this class assigns them, so getPreviousPosition and
 * getNextPosition depend on outside code keeping them current. Auto scroll runs from
 * setAutoScroll: a posted task starts a 15-second countdown, and when it finishes the countdown
 * jumps to a page and restarts. Touch, attach and detach pause or reset that countdown.
 */
package com.solvelia.core.customviews

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.DataChangeListener
import app.base.LoopingPageChangeListener
import com.solvelia.ui.productdescription.adapter.CustomLoopingPagerAdapter
import com.solvelia.core.R

class LoopingViewPager : ViewPager {

    private var infiniteLoop = true

    // The page change listener reads the flag under this name.
    val isInfiniteLoop: Boolean
        get() = infiniteLoop
    var lastPosition = 0
    var scrollState = 0
    var previousScrollState = 0
    private var wrapContentHeight = true
    private var autoScrollEnabled = false
    var autoScrollRunning = false
    var intervalMillis = 5000L
    private var aspectRatio = 0f
    var dataChangeListener: DataChangeListener? = null
    var currentPosition = 0
    var userScrollEnabled = true
    val logTag = LoopingViewPager::class.java.simpleName
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the view, so
     * autoScrollTask runs on that thread.
     */
    val autoScrollHandler = Handler()

    // Starts the periodic auto scroll once the first interval has passed
    val autoScrollTask = Runnable {
        if (autoScrollEnabled) {
            autoScrollTimer.value.start()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes are read by styleable index. The index defaults here differ from the field
        // initialisers, so infiniteLoop ends up false unless the attribute sets it.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LoopingViewPager, 0, 0)
        try {
            infiniteLoop = a.getBoolean(1, false)
            autoScrollRunning = a.getBoolean(0, false)
            wrapContentHeight = a.getBoolean(4, true)
            intervalMillis = a.getInt(2, 5000).toLong()
            aspectRatio = a.getFloat(3, 0f)
        } finally {
            a.recycle()
        }
        addOnPageChangeListener(LoopingPageChangeListener(this))
        if (infiniteLoop) {
            // In loop mode the pager starts on item 1, not 0.
            setCurrentItem(1, false)
        }
    }

    /**
     * In loop mode, returns currentPosition shifted back one place, with the two outer positions
     * wrapped around. Position 0 maps to items.size - 1 (or -1 when items is null or empty).
     * Position lastItemPosition + 1 maps to 0. Any other position p maps to p - 1; for example 3
     * gives 2.
     */
    fun getPreviousPosition(): Int {
        if (!infiniteLoop) {
            return currentPosition
        }
        val adapter = adapter
        return when {
            adapter !is CustomLoopingPagerAdapter<*> -> {
                currentPosition
            }
            currentPosition == 0 -> {
                (adapter.items?.size ?: 0) - 1
            }
            currentPosition ==  adapter.lastItemPosition + 1 -> {
                0
            }
            else -> {
                currentPosition - 1
            }
        }
    }

    /**
     * Without looping, returns currentPosition plus or minus one. With a
     * CustomLoopingPagerAdapter, returns currentPosition + direction - 1, wrapped at the ends. For
     * example, currentPosition 3 gives 3 going forward and 1 going back. Going back from 1 gives
     * lastItemPosition - 1, and going forward from lastItemPosition gives START_POSITION.
     */
    fun getNextPosition(increase: Boolean): Int {
        val direction = if (increase) 1 else -1
        // A drag that starts while the previous scroll is still settling falls back to the previous position
        if (scrollState == SCROLL_STATE_DRAGGING && previousScrollState == SCROLL_STATE_SETTLING) {
            return getPreviousPosition()
        }
        return if (infiniteLoop) {
            val adapter = adapter
            if (adapter !is CustomLoopingPagerAdapter<*>) {
                currentPosition + direction
            } else {
                when {
                    currentPosition == 1 && !increase -> {
                        adapter.lastItemPosition - 1
                    }
                    currentPosition == adapter.lastItemPosition && increase -> {
                        START_POSITION
                    }
                    else -> currentPosition + direction - 1
                }
            }
        } else {
            currentPosition + direction
        }
    }

    /**
     * The argument is in seconds; 3 gives an interval of 3000 ms.
     */
    fun setAutoScroll(integer: Int?) {
        if (integer != null) {
            autoScrollEnabled = true
            intervalMillis = integer * 1000L
            autoScrollRunning = true
            // Removing the pending task first keeps repeated calls from queuing more than one
            // start of the countdown.
            autoScrollHandler.removeCallbacks(autoScrollTask)
            autoScrollHandler.postDelayed(autoScrollTask, intervalMillis.toLong())
        } else {
            // Only clears the flags. A timer that is already running stops at its next finish
            // without scrolling.
            autoScrollEnabled = false
            autoScrollRunning = false
        }
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException thrown by the base class is swallowed, and false is returned
        // so the gesture is not intercepted.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }


    companion object {
        /**
         * The value getNextPosition returns when stepping forward off the last looped position.
         */
        const val START_POSITION = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // A positive aspect ratio fixes both dimensions: height = round(width / ratio), so width
        // 1080 and ratio 1.5 give an exact height of 720.
        if (aspectRatio > 0) {
            val height =
                Math.round(View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio.toFloat())
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        } else if (wrapContentHeight) {
            val specMode = View.MeasureSpec.getMode(heightMeasureSpec)
            // Only non-exact height modes are re-measured. An EXACTLY height from the parent is
            // passed through unchanged.
            if (specMode == View.MeasureSpec.AT_MOST || specMode == View.MeasureSpec.UNSPECIFIED) {
                // This first pass only supplies measuredWidth, which is used below to measure the
                // children.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    measuredWidth - paddingLeft - paddingRight,
                    View.MeasureSpec.EXACTLY
                )
                var maxChildHeight = 0
                val childCount = childCount
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // Each child is measured at the inner width with an unbounded height, so it
                    // reports its natural height.
                    child.measure(
                        wMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val h = child.measuredHeight
                    if (h > maxChildHeight) {
                        maxChildHeight = h
                    }
                }
                // For example, children 300 and 420 tall with 8 px top and bottom padding give an
                // exact height of 436.
                val super_heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    paddingTop + maxChildHeight + paddingBottom,
                    View.MeasureSpec.EXACTLY
                )
                super.onMeasure(widthMeasureSpec, super_heightMeasureSpec)
                return
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            val action = ev?.actionMasked
            if (action == MotionEvent.ACTION_MOVE) {
                // Clearing this flag makes the countdown's next finish skip one jump, so a page
                // the user drags to is not replaced right away.
                autoScrollRunning = false
                Log.d(logTag, "ACTION_MOVE called from onTouchEvent")
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (autoScrollEnabled) {
                    // Releasing or cancelling a touch restarts the 15-second countdown from zero.
                    autoScrollTimer.value.cancel()
                    autoScrollTimer.value.start()
                }
                Log.d(logTag, "ACTION_CANCEL called from onTouchEvent")
            }
            super.onTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Built lazily on first use, so the tick interval is the intervalMillis at that moment. onTick
     * does nothing, so only the 15-second finish has an effect.
     */
    private val autoScrollTimer: Lazy<CountDownTimer> = lazy {
        object : CountDownTimer(15 * 1000L, intervalMillis.toLong()) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Returning before start() is how the cycle stops after auto scroll is disabled.
                if (!autoScrollEnabled) return
                if (!autoScrollRunning) {
                    autoScrollRunning = true
                } else {
                    (adapter as? CustomLoopingPagerAdapter<*>)?.apply {
                        // Jumps to a random key of the adapter's position map. randomOrNull gives
                        // null for an empty map, and then the pager stays on currentPosition.
                        val firstItem = itemPositionWithoutOuterDuplications.keys.randomOrNull()
                        setCurrentItem(firstItem ?: currentPosition, true)
                    }
                }
                // Restarting from onFinish makes the countdown repeat every 15 seconds.
                start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrollEnabled) {
            // isInitialized is checked so that attaching does not build the timer only to cancel
            // it.
            if (autoScrollTimer.isInitialized()) autoScrollTimer.value.cancel()
            autoScrollHandler.removeCallbacks(autoScrollTask)
            autoScrollHandler.postDelayed(autoScrollTask, intervalMillis)
        }
    }

    override fun onDetachedFromWindow() {
        autoScrollHandler.removeCallbacks(autoScrollTask)
        if (autoScrollTimer.isInitialized()) autoScrollTimer.value.cancel()
        super.onDetachedFromWindow()
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if (adapter != null && adapter.count > 0) {
            // The listener is told only when the new adapter is non-null and has at least one
            // page.
            dataChangeListener?.onDataSetChanged()
        }
        if (infiniteLoop) {
            setCurrentItem(1, false)
        }
    }

}
