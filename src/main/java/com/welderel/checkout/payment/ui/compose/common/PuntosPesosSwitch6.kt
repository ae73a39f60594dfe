/*
 * Draws a display-only points switch that stays unchecked and cannot be toggled, using minimumSize
 * for its touch sizing. It holds no state and offers no callback, so tap handling can only come
 * from the modifier given to invoke.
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
 * minimumSize is used only as the argument to minimumTouchTarget when the switch is composed.
 */
class PuntosPesosSwitch6(
    private val minimumSize: DpSize
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // A fixed false value, not remembered state, so the switch is drawn unchecked on every
        // composition.
        val isInitiallyChnagedOnOff = false

        // The checked track colour is read from com.welderel.base.R, unlike the other colours
        // here, which come from the checkout module.
        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(id = R.color.neutral),
            uncheckedThumbColor = colorResource(id = R.color.switch_thumb_white),
            checkedTrackColor = colorResource(id = com.welderel.base.R.color.neutral_track),
            uncheckedTrackColor =
            colorResource(id = R.color.medium_grey)
        )

        // Since onCheckedChange is null, the switch takes no taps and reports nothing. Sizing is
        // set by minimumTouchTarget and then minimumInteractiveComponentSize, in that order, on
        // the caller's modifier.
        Switch(
            checked = isInitiallyChnagedOnOff,
            onCheckedChange = null,

            modifier = modifier.minimumTouchTarget(minimumSize).minimumInteractiveComponentSize(),

            colors = switchColors
        )
    }
}
