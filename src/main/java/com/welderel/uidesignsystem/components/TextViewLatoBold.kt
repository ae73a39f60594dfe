/*
 * Text view whose typeface comes from TypeFaceHelper.getLatoBold in init, after the parent
 * constructor applied XML attributes, so it overrides them.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welderel.base.views.TypeFaceHelper

class TextViewLatoBold(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet, 0) {

    init {
        typeface = TypeFaceHelper.getLatoBold(context)
    }
}
