/*
 * A SwitchCompat without on and off labels whose track and thumb drawables come from the theme
 * resolver's pair of ids.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui5.ResourceImage

class FASwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    lateinit var faThemeFactory: StoreThemeResolver

    init {
        AppInjector(context).inject3(this)
        // no on/off labels on the switch itself
        textOn = ""
        textOff = ""
        isClickable = true

        // The pair is destructured in order, track first and thumb second; swapping the names
        // would swap the two drawables.
        val (trackRes, thumbRes) = faThemeFactory
            .createStoreHelper(FaThemeMode.NONE)
            .getPairIds()

        trackDrawable = ResourceImage.loadDrawable(context, trackRes)
        thumbDrawable = ResourceImage.loadDrawable(context, thumbRes)
    }
}
