/*
 * An AppCompatImageView whose background is chosen by the background_selector XML attribute, using
 * the theme resolver for the placeholder and the border color. Both theme values are fetched
 * before the choice, whichever style is picked.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.welderel.uidesignsystem.R

class FAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs, 0) {

    lateinit var faThemeFactory: StoreThemeResolver

    init {
        AppInjector(context).inject3(this)
        // Without attributes nothing is styled and no theme lookup happens.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.FAImageView, 0, 0).apply {
                val thumbnailStyle = getInt(R.styleable.FAImageView_background_selector, -1)
                val drawableId =
                    faThemeFactory.createStoreHelper(FaThemeMode.NONE).getPlaceholderRes()
                val color =
                    faThemeFactory.createStoreHelper(FaThemeMode.NONE).getBorderColor()
                // Value 0 uses the theme placeholder, 1 a rounded border drawable passed with the
                // theme border color, and 2 a red one-pixel drawable; the default -1 or any other
                // value leaves the background as XML or the superclass set it.
                when (thumbnailStyle) {
                    0 -> {
                        setBackgroundResource(drawableId)
                    }
                    1 -> {
                        background = tintedDrawable(
                            this@FAImageView,
                            R.drawable.fa_border_rounded_solid_yellow,
                            color
                        )
                    }
                    2 -> {
                        setBackgroundResource(R.drawable.fa_pixel_1dp_red)
                    }
                }
                recycle()
            }
        }
    }
}
