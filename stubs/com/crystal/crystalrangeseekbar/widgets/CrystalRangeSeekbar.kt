/*
 * Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar (the range seekbar library is
 * not served by Maven here). Only the members the app calls: the builder setters for the absolute range
 * and the two start values, the reported data type, apply() and the change listener. It draws a plain
 * bar with the selected stretch and two round thumbs; dragging moves the nearer thumb and reports the
 * selected values.
 */
package com.crystal.crystalrangeseekbar.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener

/**
 * This stub reads no XML attributes of its own, so a range, colours or thumbs set in a layout are
 * ignored; the library's view takes them from its styleable attributes.
 */
open class CrystalRangeSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The number types the selected values are reported as. */
    object DataType {
        const val LONG = 0
        const val DOUBLE = 1
        const val INTEGER = 2
        const val FLOAT = 3
        const val SHORT = 4
        const val BYTE = 5
    }

    private var absoluteMinValue = 0f
    private var absoluteMaxValue = 100f
    private var minStartValue = 0f
    private var maxStartValue = 100f
    private var dataType = DataType.INTEGER

    // Thumb positions as a percentage (0..100) of the absolute range.
    private var normalizedMinValue = 0.0
    private var normalizedMaxValue = 100.0
    private var pressedThumb = 0

    private var onRangeSeekbarChangeListener: OnRangeSeekbarChangeListener? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10f * density
    private val barHeight = 4f * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    fun setMinValue(minValue: Float): CrystalRangeSeekbar {
        absoluteMinValue = minValue
        return this
    }

    fun setMaxValue(maxValue: Float): CrystalRangeSeekbar {
        absoluteMaxValue = maxValue
        return this
    }

    fun setMinStartValue(minStartValue: Float): CrystalRangeSeekbar {
        this.minStartValue = minStartValue
        return this
    }

    fun setMaxStartValue(maxStartValue: Float): CrystalRangeSeekbar {
        this.maxStartValue = maxStartValue
        return this
    }

    fun setDataType(dataType: Int): CrystalRangeSeekbar {
        this.dataType = dataType
        return this
    }

    /** Places both thumbs at their start values (clamped to the absolute range) and redraws. */
    fun apply() {
        normalizedMinValue = toNormalized(minStartValue.coerceIn(absoluteMinValue, absoluteMaxValue))
        normalizedMaxValue = toNormalized(maxStartValue.coerceIn(absoluteMinValue, absoluteMaxValue))
        if (normalizedMaxValue < normalizedMinValue) {
            normalizedMaxValue = normalizedMinValue
        }
        invalidate()
    }

    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarChangeListener?) {
        onRangeSeekbarChangeListener = listener
    }

    fun getSelectedMinValue(): Number = formatValue(toValue(normalizedMinValue))

    fun getSelectedMaxValue(): Number = formatValue(toValue(normalizedMaxValue))

    private fun span(): Float = absoluteMaxValue - absoluteMinValue

    private fun toNormalized(value: Float): Double =
        if (span() == 0f) 0.0 else ((value - absoluteMinValue) / span() * 100f).toDouble()

    private fun toValue(normalized: Double): Double = absoluteMinValue + normalized / 100.0 * span()

    private fun formatValue(value: Double): Number = when (dataType) {
        DataType.LONG -> value.toLong()
        DataType.DOUBLE -> value
        DataType.FLOAT -> value.toFloat()
        DataType.SHORT -> value.toInt().toShort()
        DataType.BYTE -> value.toInt().toByte()
        else -> value.toInt()
    }

    private fun barStart(): Float = paddingLeft + thumbRadius

    private fun barEnd(): Float = width - paddingRight - thumbRadius

    private fun xOf(normalized: Double): Float = (barStart() + normalized / 100.0 * (barEnd() - barStart())).toFloat()

    private fun normalizedAt(x: Float): Double {
        val length = barEnd() - barStart()
        if (length <= 0f) return 0.0
        return ((x - barStart()) / length * 100f).toDouble().coerceIn(0.0, 100.0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = (thumbRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth.coerceAtLeast((thumbRadius * 8).toInt()), widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawRect(barStart(), centerY - barHeight / 2, barEnd(), centerY + barHeight / 2, barPaint)
        val minX = xOf(normalizedMinValue)
        val maxX = xOf(normalizedMaxValue)
        canvas.drawRect(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2, rangePaint)
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint)
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb follows the finger; on a tie the upper one does when the finger is right of it.
                val minDistance = Math.abs(event.x - xOf(normalizedMinValue))
                val maxDistance = Math.abs(event.x - xOf(normalizedMaxValue))
                pressedThumb = if (minDistance < maxDistance || (minDistance == maxDistance && event.x < xOf(normalizedMinValue))) 1 else 2
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> if (pressedThumb != 0) moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressedThumb = 0
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val normalized = normalizedAt(x)
        if (pressedThumb == 1) {
            normalizedMinValue = Math.min(normalized, normalizedMaxValue)
        } else {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue)
        }
        invalidate()
        onRangeSeekbarChangeListener?.valueChanged(getSelectedMinValue(), getSelectedMaxValue())
    }
}
