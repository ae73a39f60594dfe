/*
 * Draws a display-only points switch that is always unchecked and cannot be toggled, with touch
 * sizing taken from the constructor's minimumSize. It keeps no state and exposes no callback. Any
 * tap handling has to arrive through the modifier the caller passes to invoke.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpSize
import com.welderel.checkout.R
import androidx.compose.material.minimumInteractiveComponentSize

/**
 * minimumSize is read only as the argument to minimumTouchTarget, on every composition.
 */
class PuntosPesosSwitch3(
    private val minimumSize: DpSize
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // A plain constant rather than remembered state, so the switch is drawn unchecked on every
        // composition.
        val isInitiallyChnagedOnOff = false

        // Because checked is fixed at false, only the unchecked thumb and track colours ever
        // appear. The checked pair is never visible.
        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(id = R.color.neutral),
            uncheckedThumbColor = colorResource(id = R.color.switch_thumb_white),
            checkedTrackColor = colorResource(id = R.color.neutral_track),
            uncheckedTrackColor =
            colorResource(id = R.color.medium_grey)
        )

        // With a null onCheckedChange the switch handles no taps and reports nothing;
        // minimumTouchTarget is applied to the caller's modifier before minimumInteractiveComponentSize wraps it.
        Switch(
            checked = isInitiallyChnagedOnOff,
            onCheckedChange = null,
            modifier = modifier.minimumTouchTarget(minimumSize).minimumInteractiveComponentSize(),
            colors = switchColors
        )
    }
}
