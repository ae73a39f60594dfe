/*
 * An AppCompatEditText styled from its XML attributes: font, text size, minimum height, text and
 * hint colors, and a background. Styling happens only when an attribute set is given, so a view
 * built in code without one keeps the platform defaults. The background is the XML drawable when
 * one is set, else the theme resolver's shape.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R
import androidx.core.content.ContextCompat

class FAEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatEditText(context, attributeSet) {

    lateinit var faThemeFactory: StoreThemeResolver

    init {
        AppInjector(context).inject3(this)
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.FAEditText).apply {
                setTypeface(
                    when (getInt(R.styleable.FAEditText_lato_text_font, 0)) {
                        1 -> TypeFaceHelper.getLatoBold(context)
                        2 -> TypeFaceHelper.getLatoSemiBold(context)
                        else -> TypeFaceHelper.getLatoRegular(context)
                    }
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, when (getInt(R.styleable.FAEditText_lato_text_size, -1)) {
                        0 -> 12f
                        1 -> 14f
                        2 -> 16f
                        else -> 14f
                    }
                )
                context.resources?.apply {
                    minHeight = getDimensionPixelSize(R.dimen.input_min_height)
                }
                setTextColor(ContextCompat.getColor(context, R.color.fa_black_b4))
                setHintTextColor(ContextCompat.getColor(context, R.color.fa_dark_grey_3c))
                val bg = faThemeFactory.createStoreHelper(FaThemeMode.NONE).getShape().let {
                    ContextCompat.getDrawable(context, it.shapeRes)
                }
                (getDrawable(R.styleable.FAEditText_background_drawable) ?: bg)?.let { background = it }
                // Returns the TypedArray once every attribute has been read, so no attribute may
                // be read after this point.
                recycle()
            }
        }
    }
}
