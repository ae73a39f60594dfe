/*
 * Inflates a layout into this FrameLayout when it is constructed, and keeps a mutable drawable
 * resource id that starts as the launcher icon.
 */
package com.solvelia.ui.vendorhome.headerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solvelia.R

class VendorHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    style: Int = 0,
) : FrameLayout(context, attributeSet, style) {

    var backgroundRes: Int
    init {
        backgroundRes = R.drawable.ic_launcher
        // Inflating with attachToRoot false returns the layout's own root, and addView then
        // attaches it once.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_replenishment_view,this,false))
    }
}
