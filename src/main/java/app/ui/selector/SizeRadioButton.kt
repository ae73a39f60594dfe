/*
 * SizeRadioButton is a size chip that paints itself: a filled rounded rect, its outline, the
 * upper-cased size label centred, and a diagonal strike when the size is unavailable. A click
 * marks this chip, unmarks the chip the group stored before, stores this one and calls the group's
 * selectionListener. setSelectedState only changes paint colours and invalidates, so the change
 * shows on the next onDraw.
 */
package app.ui.selector

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import app.ui5.DimensionUtils
import androidx.core.content.ContextCompat
import com.solvelia.productselector.ColorRadioGroup
import variant.SizeModel
import java.util.Locale

/**
 * A size chip drawn directly on a canvas inside a 10 x 10 dp rect by default. The group tracks the
 * selected chip in its swatchListener field.
 */
class SizeRadioButton(context: Context, sizeModel: SizeModel) :
    View(context, null), View.OnClickListener {
    /**
     * Read once from the model; later changes to the model do not affect drawing.
     */
    private val available = sizeModel.isAvailable
    val fillPaint: Paint
    /**
     * Must be set before the first click; onClick reads it and throws
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var onCheckChangeListener: ColorRadioGroup
    private val sizeModel: SizeModel
    /**
     * This paint draws the outline, the label and the strike, with onDraw switching its style
     * between STROKE and FILL.
     */
    val textPaint: Paint
    private var width: Float = 0.0f
    private var height: Float = 0.0f
    var bounds: RectF

    /** The chip's drawn size in pixels, as the holder copies it from the layout params. */
    var swatchWidth: Int
        get() = width.toInt()
        set(value) { width = value.toFloat(); bounds.right = width }
    var swatchHeight: Int
        get() = height.toInt()
        set(value) { height = value.toFloat(); bounds.bottom = height }

    init {
        this.sizeModel = sizeModel
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // A 1 dp stroke and 12 dp text, converted to pixels for the device density.
            strokeWidth =
                DimensionUtils.toPx(1f, context).toFloat()
            textAlign = Paint.Align.CENTER
            strokeCap = Paint.Cap.ROUND
            textSize =
                DimensionUtils.toPx(12f, context).toFloat()
            typeface = Typeface.create("", Typeface.NORMAL)
        }

        width =
            DimensionUtils.toPx(10f, context).toFloat()
        height =
            DimensionUtils.toPx(10f, context).toFloat()
        // Drawing uses these bounds, not the measured view size, so the chip is 10 dp square
        // unless the holder sets swatchWidth or swatchHeight.
        bounds = RectF(0.0f, 0.0f, width, height)
        setOnClickListener(this)
        // The two colours are read but not used.
        val typedArray =
            context.obtainStyledAttributes(null, SizeAttributes.attrs)
        typedArray.getColor(0, 0)
        typedArray.getColor(1, 0)
        // The TypedArray must be recycled once its values are read.
        typedArray.recycle()
    }

    fun setSelectedState(selected: Boolean) {
        val animatePaint = textPaint
        val fPaint = fillPaint
        if (selected) {
            fPaint.color = ContextCompat.getColor(
                getContext(),
                2131101660
            )
            animatePaint.color = ContextCompat.getColor(
                getContext(),
                2131101134
            )
        } else {
            // -1 is opaque white as an ARGB int.
            fPaint.color = -1
            animatePaint.color = ContextCompat.getColor(getContext(), 2131099902)
        }
        // Without invalidate the new colours would appear only at the next redraw.
        invalidate()
    }

    override fun onClick(view: View?) {
        setSelectedState(true)
        val colorRadioGroup = onCheckChangeListener
        val swatchListener = colorRadioGroup.swatchListener
        // Compared by identity, so a repeat click does not clear this chip.
        if (swatchListener !== this) swatchListener?.setSelectedState(false)
        colorRadioGroup.swatchListener = this
        // With no selectionListener the group still records this chip, but no one is told.
        colorRadioGroup.selectionListener?.onChangeInSizeRadioGroup(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The local names are crossed: animatePaint is the fill paint and fPaint is the text
        // paint.
        val animatePaint = fillPaint
        val fPaint = textPaint
        // On every draw, an unavailable chip overrides any selected colours: outline and text take
        // a fixed colour and the fill turns white.
        if (!available) {
            fPaint.color = ContextCompat.getColor(getContext(), 2131100399)
            animatePaint.color = -1
        }
        // Corners have a 2 px radius and follow bounds, not the view size.
        canvas.drawRoundRect(bounds, 2.0f, 2.0f, animatePaint)
        val style = Paint.Style.STROKE
        fPaint.style = style
        canvas.drawRoundRect(bounds, 2.0f, 2.0f, fPaint)
        // FILL gives a solid label rather than an outlined one.
        fPaint.style = Paint.Style.FILL
        // The baseline is shifted so the text's middle sits at the centre: with height 40, ascent
        // -12 and descent 3, y = 20 - (-9 / 2) = 24.5.
        canvas.drawText(
            sizeModel.size.uppercase(
                Locale.ROOT
            ),
            width / 2,
            (height / 2) - ((fPaint.descent() + fPaint.ascent()) / 2.0f),
            fPaint
        )
        // An unavailable size is crossed out and cannot be picked.
        if (!available) {
            isClickable = false
            fPaint.style = style
            // The strike runs from the bottom-left to the top-right corner of the drawing rect.
            canvas.drawLine(
                0.0f,
                height,
                width,
                0.0f,
                fPaint
            )
        }
    }
}
