/*
 * A button that, when built, first sets a fixed 150-pixel height in its layout params and then
 * reads its custom XML attributes. Those attributes can underline the text, put an icon on the
 * left or right, and replace the default height with a size-based dimension. The init block runs
 * init() before applyAttributes(), so layoutParams is already non-null when the size height is
 * written. setUnderlineText is also public.
 */
package com.welderel.uidesignsystem.flex.components.view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import java.util.LinkedHashMap
import com.welderel.uidesignsystem.R.dimen as Dimens
import com.welderel.uidesignsystem.R.styleable as Styleable

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        // Must run before applyAttributes, which writes layoutParams.height without a null check
        // and whose size height has to override this default.
        init()
        applyAttributes(attrs)
    }

    private fun init() {
        // Default height of 150 pixels
        val layoutParams = this.layoutParams
        if (layoutParams != null) {
            layoutParams.height = 150
            this.layoutParams = layoutParams
        } else {
            // If layoutParams is null, create and apply new LayoutParams
            this.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // This changes the height of the params object just assigned, so the width stays
            // WRAP_CONTENT.
            this.layoutParams.height = 150
        }
    }

    // Method to apply attributes from XML
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleable.buttonViewAttrs, 0, 0)

        try {
            // Get attribute values
            val compoundDrawableGravity =
                typedArray.getInt(Styleable.buttonViewAttrs_buttonViewIconPosition, -1)
            // The -1 defaults match no branch below, so a missing attribute leaves the icon and
            // height unchanged.
            val size = typedArray.getInt(Styleable.buttonViewAttrs_buttonViewSize, -1)
            val drawableId =
                typedArray.getResourceId(Styleable.buttonViewAttrs_buttonViewIcon, 0) // Default is 0 if not set
            val underlineText =
                typedArray.getBoolean(Styleable.buttonViewAttrs_buttonViewUnderline, false) // Default is false if not set

            if (underlineText) {
                // The superclass constructor has already applied the XML text, so that text is
                // what gets wrapped in the span.
                setUnderlineText(text.toString())
            }

            // Apply the compoundDrawableGravity (0 = left, 1 = right)
            when (compoundDrawableGravity) {
                // A drawableId of 0 here clears every compound drawable instead of adding an icon.
                0 -> setCompoundDrawablesWithIntrinsicBounds(
                    drawableId,
                    0,
                    0,
                    0
                )

                1 -> setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    drawableId,
                    0
                )
            }

            // Determine the height based on the size
            val heightResId = when (size) {
                0 -> Dimens.buttonHeightLarge
                1 -> Dimens.buttonHeightMedium
                2 -> Dimens.buttonHeightSmall
                else -> -1 // No height applied
            }

            if (heightResId != -1) {
                // For example, size 1 resolves buttonHeightMedium to whole pixels for the screen
                // density.
                val dimension = resources.getDimensionPixelSize(heightResId)
                layoutParams.height = dimension
                requestLayout()
            }

        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }
    }

    // Method to underline the whole given text
    fun setUnderlineText(text: String) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
        setText(spannableString)
    }
}
