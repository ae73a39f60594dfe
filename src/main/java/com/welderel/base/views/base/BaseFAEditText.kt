/*
 * An edit text that styles itself from its XML attributes: font, size in sp, minimum height,
 * focusability, and colours plus a background chosen by the app theme. All of this happens only
 * when attributes are given, so an instance built in code without attrs keeps the plain AppCompat
 * defaults, including its minimum height and focus flags. One TypedArray is obtained, passed to
 * each helper and recycled at the end, so helpers may read it only during setAttributeStyle.
 */
package com.welderel.base.views.base

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welderel.base.R
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.base.theme.BaseThemeManager
import com.welderel.base.views.TypeFaceHelper
import javax.inject.Inject

class BaseFAEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs), ComponentDI by ComponentDIImpl(context) {

    init {
        inject(this)
        setAttributeStyle(context, attrs)
    }

    @Inject
    lateinit var themeManager: BaseThemeManager

    /**
     * A background set through the attribute takes precedence, and the theme's drawable is used
     * only when the attribute is absent.
     */
    private fun getCustomBackground(typedArray: TypedArray, defaultBackground: Drawable?): Drawable? {
        return typedArray.getDrawable(R.styleable.FAEditText_background_drawable) ?: defaultBackground
    }

    /**
     * The attribute value selects the size: 0 gives 12sp, 2 gives 16sp, and anything else,
     * including 1 or a missing attribute (-1), gives 14sp.
     */
    private fun getTextSize(typedArray: TypedArray): Float {
        return when (typedArray.getInt(R.styleable.FAEditText_lato_text_size, -1)) {
            0    -> 12.0F
            2    -> 16.0F
            else -> 14.0F
        }
    }

    private fun setActionEvents(context: Context) {
        val height = context.resources?.getDimensionPixelSize(R.dimen.dimen_45dp)
        if (height != null) {
            minHeight = height
        }
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    private fun setAttributeStyle(context: Context, attrs: AttributeSet?) {
        // Returning here also skips the theme colours and background, not only the font and size.
        if (attrs == null)
            return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FAEditText)
        setTextFont(typedArray, context)
        // Sizes are in sp, so they scale with the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize(typedArray))
        setActionEvents(context)
        setTheme(context, typedArray)
        // Recycled last, because setTheme still reads the background attribute.
        typedArray.recycle()
    }

    /**
     * A null drawable leaves the current background untouched; it is null only if neither the
     * attribute nor the theme drawable resolves.
     */
    private fun setBackGroundColor(backgroundDrawable: Drawable?) {
        backgroundDrawable?.let { background = it }
    }

    private fun setGreenTheme(context: Context, backgroundDrawable: Drawable?) {
        setTextColor(ContextCompat.getColor(context, R.color.grey_black))
        setHintTextColor(ContextCompat.getColor(context, R.color.gray_light))
        setBackGroundColor(backgroundDrawable)
    }

    /**
     * The text and hint colours match the green theme; the two themes differ only in the
     * background drawable passed in.
     */
    private fun setOrangeTheme(context: Context, backgroundDrawable: Drawable?) {
        setTextColor(ContextCompat.getColor(context, R.color.grey_black))
        setHintTextColor(ContextCompat.getColor(context, R.color.gray_light))
        setBackGroundColor(backgroundDrawable)
    }

    private fun setTextFont(typedArray: TypedArray, context: Context) {
        // 1 selects bold, 2 italic, and 0 (the default) or any other value regular.
        val textFont = typedArray.getInt(R.styleable.FAEditText_lato_text_font, 0)
        val typeFace = when (textFont) {
            1    -> TypeFaceHelper.getLatoBold(context)
            2    -> TypeFaceHelper.getLatoItalic(context)
            else -> TypeFaceHelper.getLatoRegular(context)
        }
        setTypeface(typeFace)
    }

    private fun setTheme(context: Context, typedArray: TypedArray) {
        val appTheme = themeManager.selectedTheme()
        when (appTheme) {
            // The theme's default drawable is loaded even when a custom background attribute will
            // replace it.
            BaseThemeManager.BaseTheme.GREEN  -> setGreenTheme(context, getCustomBackground(typedArray, ContextCompat.getDrawable(context, R.drawable.bg_lato_edittext_green)))
            BaseThemeManager.BaseTheme.ORANGE -> setOrangeTheme(context, getCustomBackground(typedArray, ContextCompat.getDrawable(context, R.drawable.bg_lato_edittext_orange)))
        }
    }
}
