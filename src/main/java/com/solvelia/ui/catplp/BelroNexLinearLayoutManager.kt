package com.solvelia.ui.catplp

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A default linear layout with predictive item animations turned off, matching the grid variant.
 */
class BelroNexLinearLayoutManager internal constructor(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
