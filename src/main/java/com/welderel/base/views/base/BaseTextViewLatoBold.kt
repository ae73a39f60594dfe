/*
 * A text view whose init replaces any XML-declared typeface with Lato bold, which is applied after
 * the superclass constructor has processed its attributes.
 */
package com.welderel.base.views.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welderel.base.views.TypeFaceHelper

class BaseTextViewLatoBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = TypeFaceHelper.getLatoBold(this.context)
    }
}
