package com.welderel.base.views.base

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BaseUnderLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        // Adds the underline flag while keeping the existing flag set.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
