/*
 * A ConstraintLayout that inflates the loading progress layout into itself and points that
 * layout's Lottie view at the animation path from the theme resolver.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.airbnb.lottie.LottieAnimationView
import com.welderel.uidesignsystem.R

class FAProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    lateinit var faThemeFactory: StoreThemeResolver

    init {
        AppInjector(context).inject3(this)
        // inflate attaches the layout to this view and returns this view, so the lookup below
        // searches the new children.
        inflate(context, R.layout.fa_loading_progress_layout, this).apply {
            with(
                findViewById<LottieAnimationView>(R.id.loading_progress)
            ) {
                // The safe call skips setting the animation when the layout has no
                // loading_progress view.
                this?.setAnimation(
                    faThemeFactory.createStoreHelper(FaThemeMode.NONE).getAnimationPath()
                )
            }
        }
    }
}
