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
        // Assignment replaces the whole flag set instead of adding the underline flag.
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}
