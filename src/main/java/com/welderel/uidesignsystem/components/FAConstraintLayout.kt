/*
 * A ConstraintLayout whose background is the theme resolver's selector drawable for the current
 * selector type. The resolver is injected in init before the first background update, and each
 * later setSelectorType call stores the new type and resolves the background again.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui2.SelectorType
import androidx.core.content.ContextCompat

class FAConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Set by the injector call in init; reading it before that call has run throws.
     */
    lateinit var faThemeFactory: StoreThemeResolver

    @JvmField
    var selectorType = SelectorType.SELECTOR_TYPE_1

    init {
        AppInjector(context).inject3(this)
        updateBackground()
    }

    fun setSelectorType(type: SelectorType) {
        selectorType = type
        updateBackground()
    }

    fun updateBackground() {
        // A resolved id of -1 is treated as no drawable, so the current background is left as it
        // is.
        selectorType.let { selectorType ->
            faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSelectorDrawable(selectorType)
                .takeIf { it != -1 }
                ?.apply {
                    background = ContextCompat.getDrawable(context, this)
                }
        }
    }
}
