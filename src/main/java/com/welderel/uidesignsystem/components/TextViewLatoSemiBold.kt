package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import fonts.FontCache

class TextViewLatoSemiBold(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet, 0) {

    /**
     * Runs after the superclass constructor, so the cached font replaces any typeface set from XML
     * attributes.
     */
    init {
        // the font is loaded once and then served from the shared cache
        typeface = FontCache.cache.getOrPut(2131296284) { ResourcesCompat.getFont(context, 2131296284) }
    }
}
