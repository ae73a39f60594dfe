package com.welderel.uidesignsystem.components

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The drawable [drawableRes], mutated so that other users of the resource keep their colors, and
 * tinted with the color [colorRes]; null when the resource gives no drawable.
 */
fun tintedDrawable(view: View, drawableRes: Int, colorRes: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(view.context, drawableRes) ?: return null
    val wrapped = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(view.context, colorRes))
    return wrapped
}
