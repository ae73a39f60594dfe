/*
 * An AppCompatTextView styled from XML attributes for size, font, highlight color and tinted left
 * and right icons, with a separate runtime path, setTextStyle, that applies a background and text
 * color from a TextStyleInfo. The companion maps text styles to TextStyleInfo and selector types
 * to drawable ids. It uses no injected theme resolver.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.ui.attributes.TextStyle
import app.ui.attributes.TextStyleInfo
import app.ui2.SelectorType
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R
import androidx.core.content.ContextCompat
import fonts.FontCache
import androidx.core.content.res.ResourcesCompat

class FATextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(
    context,
    attributeSet
) {
    /**
     * Starts as the fallback style with a -1 background and fa_semi_white text, but is not applied
     * to the view until setTextStyle is called.
     */
    @JvmField
    var textStyle = createStyle(TextStyle.NONE)

    /**
     * Read from XML in init; assigning it later does not change the text color by itself.
     */
    @JvmField
    var highlighted = false

    init {
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.FATextView, 0, 0).apply {
                // Value 1 has no case, so it and a missing attribute both give 14sp.
                val size = when (getInt(R.styleable.FATextView_ruler_fatext_size, -1)) {
                    0 -> 12f
                    2 -> 16f
                    3 -> 18f
                    4 -> 20f
                    5 -> 24f
                    6 -> 32f
                    7 -> 52f
                    else -> 14f
                }
                // A missing or unknown style gives regular, the same result as value 0.
                setTypeface(
                    when (getInt(R.styleable.FATextView_ruler_fatext_style, -1)) {
                        0 -> TypeFaceHelper.getLatoRegular(context)
                        1 -> TypeFaceHelper.getLatoBold(context)
                        2 -> TypeFaceHelper.getLatoSemiBold(context)
                        // semibold font, cached after the first load
                        3 -> FontCache.cache[R.font.font_monserrat_semibold_css]
                            ?: ResourcesCompat.getFont(context, R.font.font_monserrat_semibold_css)
                                .also { FontCache.cache[R.font.font_monserrat_semibold_css] = it }
                        else -> TypeFaceHelper.getLatoRegular(context)
                    }
                )
                highlighted = getBoolean(R.styleable.FATextView_ruler_fatext_highlighted, false)
                // Applied before the pixel size below, so a ruler_fatext_size_dp value overrides
                // this sp size; for example size value 2 with a 20px dimension ends at 20px.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                // The highlight color is set only when true; otherwise the XML or default text
                // color stays.
                if (highlighted) {
                    setTextColor(ContextCompat.getColor(context, R.color.fa_highlighted_color))
                }
                val textSize = getDimensionPixelSize(
                    R.styleable.FATextView_ruler_fatext_size_dp,
                    -1
                )
                if (textSize != -1) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                }
                val leftIconRes = getResourceId(
                    R.styleable.FATextView_ruler_fatext_drawable_left,
                    -1
                )
                if (leftIconRes != -1) {
                    // Sets only the left slot and clears the other three compound drawables.
                    setCompoundDrawablesWithIntrinsicBounds(
                        tintedDrawable(
                            this@FATextView,
                            leftIconRes,
                            R.color.fa_highlighted_color
                        ), null, null, null
                    )
                }
                val rightIconRes = getResourceId(
                    R.styleable.FATextView_ruler_fatext_drawable_right,
                    -1
                )
                if (rightIconRes != -1) {
                    // Reuses slot 0 to keep the left icon set above, so this must run after it;
                    // top and bottom are cleared.
                    setCompoundDrawablesWithIntrinsicBounds(
                        this@FATextView.compoundDrawables[0], null, tintedDrawable(
                            this@FATextView,
                            rightIconRes,
                            R.color.fa_highlighted_color
                        ), null
                    )
                }
                recycle()
            }
        }
    }

    /**
     * Switches to another text style: its background (none when the style has -1) and its text
     * color.
     */
    fun setTextStyle(style: TextStyle) {
        textStyle = createStyle(style)
        // A -1 background leaves the current background in place rather than clearing it.
        if (textStyle.backgroundRes != -1) {
            setBackgroundResource(textStyle.backgroundRes)
        }
        setTextColor(ContextCompat.getColor(context, textStyle.textColorRes))
    }

    companion object {
        @JvmStatic
        fun getDrawableResId(type: SelectorType): Int {
            return when (type) {
                SelectorType.SELECTOR_TYPE_1 -> R.drawable.fa_selector_rounded_gray_peach
                SelectorType.SELECTOR_TYPE_2 -> R.drawable.fa_selector_rectangular_white_yellow
                SelectorType.SELECTOR_TYPE_3 -> R.drawable.fa_selector_rectangular_white_red
                SelectorType.SELECTOR_TYPE_4 -> R.drawable.fa_selector_rectangular_white_yellow_dashed
                SelectorType.SELECTOR_TYPE_5 -> R.drawable.fa_selector_rectangular_white_red_dashed
                else -> -1
            }
        }

        @JvmStatic
        fun createStyle(style: TextStyle): TextStyleInfo {
            return when (style) {
                TextStyle.CTA -> TextStyleInfo(
                    getDrawableResId(SelectorType.SELECTOR_TYPE_1),
                    R.color.fa_btn_text_color
                )
                TextStyle.CTA_SECONDARY -> TextStyleInfo(
                    getDrawableResId(SelectorType.SELECTOR_TYPE_5),
                    R.color.fa_btn_text_color
                )
                TextStyle.OUTLINE_80 -> TextStyleInfo(
                    R.drawable.bg_lato_button_rounded_outline_black,
                    R.color.fa_btn_text_color
                )
                else -> TextStyleInfo(-1, R.color.fa_semi_white)
            }
        }
    }
}
