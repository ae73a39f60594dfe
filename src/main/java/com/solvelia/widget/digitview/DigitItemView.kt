/*
 * A single digit cell: a FrameLayout holding a centered TextView and, optionally, an underline
 * strip, styled from OtpTextView attributes at construction. Both constructors run loadStyles,
 * which reads the attributes, builds the child views and caches background resources and colors.
 * Afterwards setDigit puts a character in the cell, or in masked mode hides it behind a pin
 * background. setViewState swaps the cell background among error, inactive, active and success
 * drawables.
 */
package com.solvelia.widget.digitview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.solvelia.R
import dimension.DimensionUtils
import com.solvelia.R.styleable as DotStepperStyleable

class DigitItemView : FrameLayout {

    companion object {
        const val maxDigits = 8
    }

    /**
     * Drawable resource ids that setDigit and setViewState pick from, filled once in applyStyles.
     */
    private var emptyBgRes: Int = 0
    private var pinBgRes: Int = 0
    private var errorBgRes: Int = 0
    private var successBgRes: Int = 0
    private var activeBgRes: Int = 0
    private var inactiveBgRes: Int = 0

    /**
     * Colors read from attributes; within this class only inactiveColor is used, to tint the
     * underline.
     */
    private var errorColor: Int = 0
    private var inactiveColor: Int = 0
    private var textColor: Int = 0
    private var activeColor: Int = 0

    private var textView: TextView? = null
    /**
     * When true, setDigit shows no text and swaps the TextView background instead.
     */
    private var masked: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadStyles(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadStyles(attrs)
    }


    /**
     * Reads attributes by their position in the OtpTextView styleable array, so these numbers must
     * follow that array's order. Dimensions arrive already converted to pixels.
     */
    private fun applyStyles(styles: TypedArray) {
        val defaultValue = DimensionUtils.dpToPx(context, 2f)
        val defaultFontSize = DimensionUtils.dpToPx(context, 32f)
        // This local value, not the textColor field set further down, is the one applied to the
        // TextView.
        val textColor = styles.getColor(
            0,
            ResourcesCompat.getColor(resources, R.color.black, null)
        )
        val underlineSize = styles.getDimension(
            4,
            defaultValue
        )
        val underlineMargin = styles.getDimension(
            6,
            DimensionUtils.dimenToPx(context, 0)
        )
        // Defaults here are raw pixel values, since getDimension returns the fallback unchanged.
        var underlineMarginBottom = styles.getDimension(7, 2f)
        var underlineMarginRight = styles.getDimension(9, 2f)
        var underlineMarginLeft = styles.getDimension(8, 2f)
        var underlineMarginTop = styles.getDimension(10, 2f)
        val fontSize = styles.getDimension(
            27,
            defaultFontSize
        )
        val fontPath = styles.getString(28)
        val defaultBgColor =
            ResourcesCompat.getColor(resources, R.color.transparent, null)
        masked = styles.getBoolean(18, false)
        pinBgRes = styles.getResourceId(19, R.drawable.bg_pin)
        emptyBgRes = ResourcesCompat.getColor(resources, R.color.transparent, null)

        val showUnderline = styles.getBoolean(2, false)
        // Each state background falls back to its built-in drawable when unset.
        val defaultBgRes = styles.getResourceId(22, defaultBgColor)
        inactiveBgRes = styles.getResourceId(25, R.drawable.bg_otp_inactive)
        activeBgRes = styles.getResourceId(23, R.drawable.bg_otp_active)
        successBgRes = styles.getResourceId(26, R.drawable.bg_otp_success)
        errorBgRes = styles.getResourceId(24, R.drawable.bg_otp_error)
        this.textColor = styles.getColor(
            1,
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
        inactiveColor = styles.getColor(
            5,
            ResourcesCompat.getColor(resources, R.color.grey, null)
        )
        errorColor = styles.getColor(
            3,
            ResourcesCompat.getColor(resources, R.color.red, null)
        )
        activeColor = styles.getColor(
            11,
            ResourcesCompat.getColor(resources, R.color.black, null)
        )
        setBackgroundResource(defaultBgRes)
        val layout = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.gravity = Gravity.CENTER

        // The TextView is created here and fills the frame with centered text, so layout params
        // come from the MATCH_PARENT spec above.
        textView = TextView(context)
        textView?.gravity = Gravity.CENTER

        // A font asset that fails to load is logged, and the TextView keeps its default typeface.
        fontPath?.run {
            try {
                val typeface = Typeface.createFromAsset(context.assets, this)
                textView?.typeface = typeface
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        textView?.setTextColor(textColor)
        // Pixel units because getDimension has already converted the size to pixels.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        addView(textView, layout)

        // Without the underline flag the cell holds only the TextView.
        if (!showUnderline) {
            return
        }

        val underlineLayout = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            underlineSize.toInt()
        )
        underlineLayout.gravity = Gravity.BOTTOM
        // A nonzero uniform margin overrides all four side margins, e.g. 4px replaces 2, 2, 2, 2
        // with 4, 4, 4, 4.
        when {
            underlineMargin != 0f -> {
                underlineMarginLeft = underlineMargin
                underlineMarginRight = underlineMargin
                underlineMarginBottom = underlineMargin
                underlineMarginTop = underlineMargin
            }
        }

        // toInt truncates, so a 2.7px margin becomes 2px.
        underlineLayout.leftMargin = underlineMarginLeft.toInt()
        underlineLayout.rightMargin = underlineMarginRight.toInt()
        underlineLayout.bottomMargin = underlineMarginBottom.toInt()
        underlineLayout.topMargin = underlineMarginTop.toInt()
        val underlineView = View(context)
        // The underline keeps this inactive color; nothing in this class recolors it later.
        underlineView.setBackgroundColor(inactiveColor)
        addView(underlineView, underlineLayout)
    }

    private fun loadStyles(attrs: AttributeSet?) {
        val styles = context.obtainStyledAttributes(attrs, DotStepperStyleable.OtpTextView)
        applyStyles(styles)
        // Recycled only after applyStyles has finished, because a recycled TypedArray must not be
        // read.
        styles.recycle()
    }

    fun setDigit(value: String) {
        if (!masked) {
            textView?.text = value
            return
        }

        textView?.text = ""
        // With masking on, a non-empty value gets the pin drawable, and an empty one resets the
        // background.
        if (value == "") {
            textView?.setBackgroundResource(emptyBgRes)
        } else {
            textView?.setBackgroundResource(pinBgRes)
        }
    }

    /**
     * @param state -1 error, 0 inactive, 1 active, 2 success;
     * the background is changed to match the state.
     * */
    fun setViewState(state: Int) {
        // Changes the cell background, not the TextView's, so a masked pin background is drawn
        // over it; values outside -1 to 2 leave it unchanged.
        when (state) {
            -1 -> {
                setBackgroundResource(errorBgRes)
            }
            0 -> {
                setBackgroundResource(inactiveBgRes)
            }
            1 -> {
                setBackgroundResource(activeBgRes)
            }
            2 -> {
                setBackgroundResource(successBgRes)
            }
        }
    }
}
