/*
 * Draws a row of rounded segments that fill one after another, either on a timer or in step with a
 * ViewPager. Each segment is an AlphaState: its mode (IDLE, ANIMATING, ANIMATED) picks its paint,
 * and its alpha gives the fill progress of the ANIMATING segment. moveTo marks segments filled or
 * empty around a target index and restarts the segment at currentPosition. A main-looper Handler
 * then calls run repeatedly, raising that alpha up to a threshold and then calling moveTo again.
 * Page selection, touch and window attachment restart or cancel these posted ticks.
 */
package com.welderel.uidesignsystem.components.stepperprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.welderel.uidesignsystem.R
import androidx.viewpager.widget.ViewPager
import app.state.AlphaState
import segment.SegmentState

class StepperProgressBar(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs), Runnable, View.OnTouchListener, ViewPager.OnPageChangeListener {

    /**
     * These resource-backed defaults are initialised before the init block, which passes them as
     * fallbacks for the styled attributes.
     */
    private var segmentCount = resources.getInteger(2131492967)
    private var segmentWidth = resources.getDimensionPixelSize(2131165338)
    private var segmentRadius = resources.getDimensionPixelSize(2131165336)
    private var segmentHeight = resources.getDimensionPixelSize(2131165339)
    var inactiveColor = Color.WHITE
    var activeColor = context.resolveColorAttribute(android.R.attr.colorAccent)
    private var inactiveStrokeColor = Color.BLACK
    private var activeStrokeColor = Color.BLACK
    var autoAnimate = true
    /**
     * One segment's fill time: each tick waits animationDuration divided by integer resource
     * 2131492964, and run stops after that many ticks; for example, 3000 ms over 100 ticks gives
     * 30 ms per tick.
     */
    internal var animationDuration = resources.getInteger(2131492876).toLong()

    /**
     * Declared above init because setSegmentCount, called from init, clears and refills it;
     * declared below, it would still be null at that point.
     */
    val segments = ArrayList<AlphaState>()
    private val handler = Handler(Looper.getMainLooper())

    var currentPosition = resources.getInteger(2131492868)

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        context.theme.obtainStyledAttributes(attrs,
                R.styleable.StepperProgressBar,
                resources.getInteger(2131492868),
                resources.getInteger(2131492868)).apply {
            setSegmentCount(getInt(8, segmentCount))
            segmentWidth = getDimensionPixelSize(2, segmentWidth)
            segmentRadius = getDimensionPixelSize(1, segmentRadius)
            segmentHeight = getDimensionPixelSize(6, segmentHeight)
            inactiveColor = getColor(0, inactiveColor)
            activeColor = getColor(3, activeColor)
            inactiveStrokeColor = getColor(5, Color.BLACK)
            activeStrokeColor = getColor(4, Color.BLACK)
            animationDuration = getInt(7, animationDuration.toInt()).toLong()

            recycle()
        }
    }

    override fun onPageScrolled(pagePosition: Int, progress: Float, position: Int) {}

    override fun onPageSelected(position: Int) {
        currentPosition = position
        // The delta is measured from the ANIMATING segment; with none, indexOf returns -1, so the
        // delta becomes position + 1.
        moveTo(currentPosition - segments.indexOf(animatingSegment), true)

    }

    override fun onPageScrollStateChanged(position: Int) {

    }

    fun moveTo(delta: Int, useAnimation: Boolean) {
        // With no ANIMATING segment the base is -1, so a delta of 1 targets segment 0.
        val segmentIndex = segments.indexOf(animatingSegment) + delta

        // When animating, a target at or past segmentCount, or below the base integer resource
        // 2131492868, aborts. The exception is a target exactly equal to segmentCount, which marks
        // every segment filled and continues.
        if (useAnimation
                && (segmentIndex >= segmentCount || (resources.getInteger(2131492868) > segmentIndex))) {
            if (segmentIndex != segmentCount) return
            segments.forEachIndexed { _, segment ->
                segment.mode = SegmentState.ANIMATED
            }
        }

        // Compared against the base resource: a larger delta fills every segment before the
        // target, a smaller one empties those above target minus step resource 2131492963, and an
        // equal one fills only the target.
        segments.forEachIndexed { index, segment ->
            when {
                delta > resources.getInteger(2131492868) -> if (index < segmentIndex) segment.mode = SegmentState.ANIMATED
                delta < resources.getInteger(2131492868) -> if (index > segmentIndex - resources.getInteger(2131492963)) segment.mode = SegmentState.IDLE
                else -> { if (index == segmentIndex) segment.mode = SegmentState.ANIMATED }
            }
        }

        // The segment restarted is the one at currentPosition, not segmentIndex; an out-of-range
        // currentPosition only cancels pending ticks.
        segments.getOrNull(currentPosition)?.let {
            handler.apply {
                // Cancelling first keeps at most one chain of this Runnable queued.
                removeCallbacks(this@StepperProgressBar)
                if (autoAnimate && currentPosition != resources.getInteger(2131492868)) {
                    it.mode = SegmentState.ANIMATING
                } else {
                    it.mode = SegmentState.ANIMATED
                }
                // Alpha restarts at the base value, so run counts a fresh fill.
                it.alpha = resources.getInteger(2131492868)
                postDelayed(this@StepperProgressBar, animationDuration / resources.getInteger(
                        2131492964))
            }
        } ?: handler.removeCallbacks(this)
    }

    fun setSegmentCount(count: Int) {
        segmentCount = count
        segments.clear()
        // Every segment starts IDLE, so changing the count discards all earlier progress.
        segments.addAll(ArrayList((0 until segmentCount)
                .map { AlphaState().apply { mode = SegmentState.IDLE } }))
        invalidate()
        segments.forEach { it.mode = SegmentState.IDLE }
        invalidate()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A press pauses the tick chain. A release advances by the step resource when nothing is
        // animating, or otherwise resumes ticking.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> handler.removeCallbacks(this)
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(this)
                if (animatingSegment == null) moveTo(resources.getInteger(2131492963), true)
                else handler.postDelayed(this, animationDuration / resources.getInteger(
                        2131492964))
            }
        }

        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        segments.forEachIndexed { index, segment ->
            // prepare the segment containers
            val rects = ArrayList<RectF>()
            val paints = ArrayList<Paint>()

            // prepare the needed measurements
            val totalMeasuredWidth = measuredWidth
            // Slots share the width left after the segment widths. Example: measuredWidth 340,
            // totalSegmentsWidth 40 and segmentCount 3 give 100 px slots; with segmentWidth 20,
            // segment 1 spans 120 to 220.
            val totalSegmentsWidth = (segmentCount - resources.getInteger(2131492963)) * segmentWidth
            val totalNonSegmentedSpaceWidth = totalMeasuredWidth - totalSegmentsWidth
            val liteSegmentSpaceWidth = totalNonSegmentedSpaceWidth.toFloat() / segmentCount.toFloat()
            val segmentLeftMarginWidth = (index * segmentWidth) + (index * liteSegmentSpaceWidth)
            val segmentRightMarginWidth = segmentLeftMarginWidth + liteSegmentSpaceWidth
            // The outline stroke equals segmentHeight only when integer resource 2131492967 times
            // segmentHeight fits in measuredHeight; otherwise it is 0 and no outline rect is
            // added.
            val strokeWidthRelativeToHeight = if (resources.getInteger(2131492967) *
                    segmentHeight <= measuredHeight) {
                    segmentHeight.toFloat()
                } else {
                    0f
                }

            // prepare segment's painters
            val segmentInactivePainter = Paint().apply {
                style = Paint.Style.FILL
                color = inactiveColor
            }

            val segmentActivePainter = Paint().apply {
                style = Paint.Style.FILL
                color = activeColor
            }

            val segmentInactiveStrokePainter = Paint().apply {
                color = if (segment.mode == SegmentState.IDLE) {
                    inactiveStrokeColor
                } else {
                    activeStrokeColor
                }
                style = Paint.Style.STROKE
                strokeWidth = strokeWidthRelativeToHeight
            }
            // prepare the segment construct
            if (segment.mode == SegmentState.ANIMATED) {
                rects.add(RectF(segmentLeftMarginWidth + strokeWidthRelativeToHeight,
                        height - strokeWidthRelativeToHeight,
                        segmentRightMarginWidth - strokeWidthRelativeToHeight, strokeWidthRelativeToHeight))
                paints.add(segmentActivePainter)
            } else {
                rects.add(RectF(segmentLeftMarginWidth + strokeWidthRelativeToHeight,
                        height - strokeWidthRelativeToHeight,
                        segmentRightMarginWidth - strokeWidthRelativeToHeight,
                        strokeWidthRelativeToHeight))
                paints.add(segmentInactivePainter)
            }

            if (segment.mode == SegmentState.ANIMATING) {
                rects.add(RectF(segmentLeftMarginWidth + strokeWidthRelativeToHeight,
                        height - strokeWidthRelativeToHeight,
                        segmentLeftMarginWidth + (segment.alpha.toFloat() / 100 * liteSegmentSpaceWidth),
                        strokeWidthRelativeToHeight))
                paints.add(segmentActivePainter)
            }
            // The outline is added last so it draws over the fill; its color is
            // inactiveStrokeColor only for IDLE segments.
            if (strokeWidthRelativeToHeight > 0) {
                rects.add(RectF(segmentLeftMarginWidth + strokeWidthRelativeToHeight,
                        height - strokeWidthRelativeToHeight,
                        segmentRightMarginWidth - strokeWidthRelativeToHeight,
                        strokeWidthRelativeToHeight))
                paints.add(segmentInactiveStrokePainter)
            }
            // perform the actual drawing
            val segmentDrawing = Pair(rects, paints)
            // rects and paints are parallel lists, so every add to one needs a matching add to the
            // other.
            segmentDrawing.first.forEachIndexed { rectIndex, rect ->
                canvas.drawRoundRect(rect,
                        segmentRadius.toFloat(),
                        segmentRadius.toFloat(),
                        segmentDrawing.second[rectIndex])
            }
        }
    }

    override fun run() {
        // alphaValue is the alpha before this tick's increment; with no ANIMATING segment it is
        // the base resource.
        val alphaValue = animatingSegment?.let {
            it.alpha.also { alpha ->
                it.alpha = alpha + 1
            }
        } ?: resources.getInteger(2131492868)
        // if the animation is done
        if (alphaValue >= resources.getInteger(2131492964)) {
            // At the threshold this chain ends, and moveTo decides whether to post a new one;
            // below it, the view redraws and queues the next tick.
            moveTo(resources.getInteger(2131492963), false)
        } else {
            invalidate().also {
                handler.postDelayed(this, animationDuration / resources.getInteger(
                        2131492964))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler.removeCallbacks(this)
        // Reattaching resumes a fill that was paused when the view was detached.
        if (animatingSegment != null) handler.postDelayed(this, animationDuration / resources.getInteger(
                2131492964))
    }

    override fun onDetachedFromWindow() {
        // Stops the main-looper handler from running ticks against a detached view.
        handler.removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    /**
     * Recomputed on every access by scanning the list; if several segments are ANIMATING, the
     * first one wins.
     */
    val animatingSegment: AlphaState?
        get() {
            return segments.firstOrNull { it.mode == SegmentState.ANIMATING }
        }

    /**
     * Returns the resolved TypedValue's raw data, which is the color when the attribute resolves
     * to a color value; if the attribute is not found, data stays 0.
     */
    private fun Context.resolveColorAttribute(attr: Int): Int {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)

        return value.data
    }
}
