/*
 * Forwards a tooltip dismiss request to the fragment's dismissTooltip.
 */
package com.solvelia.ui.catplp

internal class TooltipDismissAction(private val fragment: BelroNexFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissTooltip()
    }
}
