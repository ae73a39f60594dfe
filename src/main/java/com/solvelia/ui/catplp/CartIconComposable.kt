/*
 * Draws the cart badge icon in the current theme's colours and typography, with the count text
 * taken from cartCountState and a tap opening the multi-seller cart.
 */
package com.solvelia.ui.catplp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.databinding.ObservableField

import badge.BadgeIcon

import d3.t_2

import t1.g0_2

import app.checkout.theme.AppTheme

internal class CartIconComposable(
    private val cartCountState: ObservableField<String>,
    private val fragment: BelroNexFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Compose passes change flags in p2; when they show no changed inputs and the composer may
        // skip, the previous output is reused.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Trace start and end are both gated on isTraceInProgress, so they stay paired.
            if (isTraceInProgress()) traceEventStart(897392734, p2, -1, "com.solvelia.ui.catplp.BelroNexFragment.setComposeCartIcon.<anonymous>.<anonymous> (BelroNexFragment.kt:322)")
            // The count is read with get() each time this runs, and the colours and typography
            // come from the current composition.
            BadgeIcon(
                t_2.e(11),
                cartCountState.get(),
                g0_2.j(AppTheme.colors(p1, 8).primary()),
                g0_2.j(AppTheme.colors(p1, 8).onPrimary()),
                g0_2.j(AppTheme.colors(p1, 8).secondary()),
                "cart",
                0,
                null,
                MultiSellerCartClickAction(fragment),
                fragment.requireContext(),
                AppTheme.typography(p1, 8).caption(),
                0,
                24,
                p1,
                1073938438,
                384,
                2240,
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
