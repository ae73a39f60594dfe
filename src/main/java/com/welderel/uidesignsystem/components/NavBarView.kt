package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import D8.e_2

class NavBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : e_2(context, attrs, 0) {

    init {
        // Runs after the superclass constructor, so this mode replaces any mode set there.
        setLabelVisibilityMode(1)
    }
}
