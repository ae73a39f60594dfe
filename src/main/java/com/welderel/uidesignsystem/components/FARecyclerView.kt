/*
 * A RecyclerView that installs a RecyclerEdgeEffectFactory built around itself in place of the
 * default overscroll edge effects.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ui2.RecyclerEdgeEffectFactory

class FARecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RecyclerView(context, attrs, 0) {
    companion object {
        const val AXIS_Y = 0
    }

    init {
        edgeEffectFactory = RecyclerEdgeEffectFactory(this)
    }
}
