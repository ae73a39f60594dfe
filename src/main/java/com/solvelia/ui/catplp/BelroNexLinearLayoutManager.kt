package com.solvelia.ui.catplp

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A default linear layout with P1 forced to false, matching the grid variant.
 */
class BelroNexLinearLayoutManager internal constructor(context: Context) : LinearLayoutManager(context) {
    override fun P1(): Boolean {
        return false
    }
}
