/*
 * A text view styled from its XML attributes: the size and font are applied first, then theme
 * defaults for text and background colour, then branding attributes that belong to the selected
 * theme. The green theme reads the OldBranding attributes and the orange theme the NewBranding
 * ones. Because branding runs last, any branding colour, background or size overrides both the
 * theme defaults and the sp size chosen earlier. Without attrs none of this runs. setDisableColor
 * is the only public way to recolour the text afterwards.
 */
package com.welderel.base.views.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welderel.base.R
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.base.theme.BaseThemeManager
import com.welderel.base.views.TypeFaceHelper
import javax.inject.Inject

class BaseFATextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), ComponentDI by ComponentDIImpl(context) {

    init {
        inject(this)
        setAttributeStyle(context, attrs)
    }

    @Inject
    lateinit var themeManager: BaseThemeManager

    private fun getColorThemeCombination(typedArray: TypedArray): ColorTheme {
        // The integer attribute is mapped to ColorTheme by ordinal: 0 gives DEFAULT_COLOR, 1 gives
        // ORANGE_GREEN, and an out-of-range value such as 5 makes getOrNull return null, which
        // falls back to DEFAULT_COLOR.
        val textViewColorIndex = ColorTheme.entries.getOrNull(typedArray.getInt(R.styleable.FATextView_textView_color_theme, ColorTheme.DEFAULT_COLOR.ordinal))
        return textViewColorIndex ?: ColorTheme.DEFAULT_COLOR
    }

    private fun isThemeBackgroundEnabled(typedArray: TypedArray): Boolean {
        // The theme background stays off unless the attribute is set to true.
        return typedArray.getBoolean(R.styleable.FATextView_apply_theme_background, false)
    }

    private fun setAttributeStyle(context: Context, attrs: AttributeSet?) {
        if (attrs == null)
            return

        // With defStyleAttr and defStyleRes both 0, values come only from the XML attributes and
        // the context theme.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FATextView, 0, 0)

        // 0 gives 12sp, 1 or a missing attribute gives 14sp, 2 through 8 step up through 16, 18,
        // 20, 24, 32, 36 and 52sp, and any other value gives 14sp.
        val textSize = when (typedArray.getInt(R.styleable.FATextView_textView_size, -1)) {
            0    -> 12.0F
            2    -> 16.0F
            3    -> 18.0F
            4    -> 20.0F
            5    -> 24.0F
            6    -> 32.0F
            7    -> 36.0F
            8    -> 52.0F
            else -> 14.0F
        }

        // 1 selects bold, 2 italic, and any other value, including a missing attribute, regular.
        val textFont = when (typedArray.getInt(R.styleable.FATextView_textView_font, -1)) {
            1    -> TypeFaceHelper.getLatoBold(context)
            2    -> TypeFaceHelper.getLatoItalic(context)
            else -> TypeFaceHelper.getLatoRegular(context)
        }

        setTypeface(textFont)
        // Applied before setTheme, so a branding size can still replace it.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        setTheme(typedArray)
        // Recycled only after setTheme, since the theme and branding steps read from the same
        // array.
        typedArray.recycle()
    }

    /**
     * The colour is applied only when the flag is on, so a false flag keeps any background from
     * XML.
     */
    private fun setCustomBackgroundColor(isThemeBackgroundEnabled: Boolean, defaultBackgroundColor: Int) {
        if (isThemeBackgroundEnabled) {
            setBackgroundColor(defaultBackgroundColor)
        }
    }

    private fun setGreenTheme(typedArray: TypedArray) {
        val defaultTextColor = ContextCompat.getColor(context, R.color.bilbao_green)
        val defaultBackgroundColor = ContextCompat.getColor(context, R.color.citrus_green)
        val colorThemeCombinationIndex = getColorThemeCombination(typedArray)
        val isThemeBackgroundEnabled = isThemeBackgroundEnabled(typedArray)
        when (colorThemeCombinationIndex) {
            // DEFAULT_COLOR leaves whatever text colour the XML or style already set.
            ColorTheme.DEFAULT_COLOR -> {}
            ColorTheme.ORANGE_GREEN  -> {
                setTextColor(defaultTextColor)
            }
        }
        setCustomBackgroundColor(isThemeBackgroundEnabled, defaultBackgroundColor)
    }

    private fun setNewBrandingAttributes(typedArray: TypedArray) {
        // getResourceId returns -1 when the attribute is absent, so only a declared attribute
        // changes the colour. The referenced resource must resolve as a colour for getColor.
        val newTextColor = typedArray.getResourceId(R.styleable.FATextView_textColorNewBranding, -1)
        if (newTextColor != -1) {
            setTextColor(ContextCompat.getColor(context, newTextColor))
        }

        val newBackgroundColor = typedArray.getResourceId(R.styleable.FATextView_textBgColorNewBranding, -1)
        if (newBackgroundColor != -1) {
            // setBackgroundResource takes the resource id directly, so both colour and drawable
            // resources work here.
            setBackgroundResource(newBackgroundColor)
        }

        // The dimension is already converted to pixels, so it is set with COMPLEX_UNIT_PX to avoid
        // scaling twice. For example, 16sp at density 2 and font scale 1 becomes 32px and is
        // applied as 32px.
        val newTextSize = typedArray.getDimensionPixelSize(R.styleable.FATextView_textSizeNewBranding, -1)
        if (newTextSize != -1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize.toFloat())
        }
    }

    private fun setOldBrandingAttributes(typedArray: TypedArray) {

        val newTextColor = typedArray.getResourceId(R.styleable.FATextView_textColorOldBranding, -1)
        if (newTextColor != -1) {
            setTextColor(ContextCompat.getColor(context, newTextColor))
        }

        val newBackgroundColor = typedArray.getResourceId(R.styleable.FATextView_textBgColorOldBranding, -1)
        if (newBackgroundColor != -1) {
            setBackgroundResource(newBackgroundColor)
        }

        // As in the new-branding path, the pixel value is applied in COMPLEX_UNIT_PX and replaces
        // the sp size set earlier.
        val newTextSize = typedArray.getDimensionPixelSize(R.styleable.FATextView_textSizeOldBranding, -1)
        if (newTextSize != -1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize.toFloat())
        }
    }

    private fun setOrangeTheme(typedArray: TypedArray) {
        val defaultTextColor = ContextCompat.getColor(context, R.color.primary_base)
        val defaultBackgroundColor = ContextCompat.getColor(context, R.color.primary_base)
        val colorThemeCombinationIndex = getColorThemeCombination(typedArray)
        val isThemeBackgroundEnabled = isThemeBackgroundEnabled(typedArray)
        when (colorThemeCombinationIndex) {
            ColorTheme.DEFAULT_COLOR -> {}
            ColorTheme.ORANGE_GREEN  -> {
                setTextColor(defaultTextColor)
            }
        }
        setCustomBackgroundColor(isThemeBackgroundEnabled, defaultBackgroundColor)
    }

    /**
     Applies the selected app theme to this view
     @param typedArray the view's styled attributes
     */
    private fun setTheme(typedArray: TypedArray) {
        // Read once during construction; later theme changes do not restyle an existing view.
        val appTheme = themeManager.selectedTheme()
        when (appTheme) {
            BaseThemeManager.BaseTheme.GREEN  -> {
                setGreenTheme(typedArray)
                // Theme defaults come first so the branding attributes can override them.
                setOldBrandingAttributes(typedArray)
            }

            BaseThemeManager.BaseTheme.ORANGE -> {
                setOrangeTheme(typedArray)
                setNewBrandingAttributes(typedArray)
            }
        }
    }

    /**
     * The ordinals are what the XML colour-theme attribute maps onto, so reordering the entries
     * changes what existing layouts select.
     */
    enum class ColorTheme { DEFAULT_COLOR, ORANGE_GREEN }

    /**
     * Replaces any theme or branding text colour; nothing restores the earlier colour.
     */
    fun setDisableColor(@ColorRes colorResId: Int = R.color.medium_grey) {
        setTextColor(ContextCompat.getColor(context, colorResId))
    }
}
