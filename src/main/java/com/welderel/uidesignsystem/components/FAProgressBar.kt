/*
 * A ProgressBar that takes one of two looks from the indicator_type attribute: a circle tinted
 * with the theme's progress color, or a determinate bar drawn with the theme's overlay drawable.
 * Nothing is changed when no attribute set is given.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui2.ProgressStyle
import com.welderel.uidesignsystem.R
import androidx.core.content.ContextCompat

class FAProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    lateinit var faThemeFactory: StoreThemeResolver

    init {
        AppInjector(context).inject3(this)
        attrs?.let {
            val styledAttributes =
                context.obtainStyledAttributes(it, R.styleable.FAProgressBar)
            // The attribute is an index into ProgressStyle.values(); an index outside that range,
            // such as a negative one, falls back to CIRCLE, and a missing attribute reads as 0.
            val progressStyle = ProgressStyle.values().getOrElse(
                styledAttributes.getInt(R.styleable.FAProgressBar_indicator_type, 0)
            ) { ProgressStyle.CIRCLE }
            // Recycled early because only the index is needed for the styling below.
            styledAttributes.recycle()
            when (progressStyle) {
                ProgressStyle.CIRCLE -> {
                    indeterminateTintList = faThemeFactory.createStoreHelper(FaThemeMode.NONE)
                        .getProgressColor().let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
                }
                ProgressStyle.BAR -> {
                    val progressBarBg =
                        faThemeFactory.createStoreHelper(FaThemeMode.NONE).getOverlayRes()
                            .let { ContextCompat.getDrawable(context, it) }
                    // If the overlay drawable cannot be loaded, the bar keeps its XML or default
                    // settings, including indeterminate mode; otherwise it becomes determinate on
                    // a 0 to 100 scale.
                    progressBarBg?.let {
                        max = 100
                        isIndeterminate = false
                        progressDrawable = it
                    }
                }
            }
        }
    }
}
