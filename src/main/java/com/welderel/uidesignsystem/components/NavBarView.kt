/*
 * Bottom navigation bar that differs from its parent only by setting label visibility mode 1 when
 * constructed.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs, 0) {

    init {
        setLabelVisibilityMode(1)
    }
}
