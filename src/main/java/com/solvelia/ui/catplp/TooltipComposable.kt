/*
 * Renders the fragment's tooltip with the given text and active state; dismissing it calls back
 * into the fragment to close the tooltip.
 */
package com.solvelia.ui.catplp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.solvelia.addressv2.tooltip.composable.CreateToolTip

internal class TooltipComposable(
    private val text: String,
    private val isActive: Boolean,
    private val fragment: BelroNexFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips recomposition when p2's change flags show nothing changed and the composer allows
        // skipping; tracing runs only while a trace is active.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(764491750, p2, -1, "com.solvelia.ui.catplp.BelroNexFragment.showTooltip.<anonymous> (BelroNexFragment.kt:2088)")
            CreateToolTip(text, isActive, TooltipDismissAction(fragment), null, null, false, false, null, null, 0L, p1, 0, 1016)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
