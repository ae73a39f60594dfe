package com.solvelia.ui.catplp.widgets.toolbar

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import com.bumptech.glide.Glide

object TextStyleUtil {
    /** This text with characters [startIndex] until [endIndex] (clamped to its length) in bold. */
    fun String.boldText(startIndex: Int = 0, endIndex: Int = length): SpannableString =
        SpannableString(this).apply {
            setSpan(StyleSpan(Typeface.BOLD), startIndex.coerceIn(0, length), endIndex.coerceIn(startIndex.coerceIn(0, length), length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}

/** Loads [url] into this view with Glide: [placeHolder] while loading, [errorDrawable] when it fails. */
fun ImageView.loadImage(url: String, context: Context, placeHolder: Drawable?, errorDrawable: Drawable?) {
    Glide.with(context).load(url).placeholder(placeHolder).error(errorDrawable).into(this)
}
