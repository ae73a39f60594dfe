package com.solvelia.ui.catplp

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A fixed two-span vertical grid that is not reversed, with predictive item animations turned off for every instance.
 */
class BelroNexGridLayoutManager internal constructor(context: Context) : GridLayoutManager(context, 2, VERTICAL, false) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
