/*
 * Draws the points switch used in the cart row and passes each value the user toggles to
 * onSwitchClicked. The drawn state comes only from a local false constant, so the callback is the
 * only output of a tap.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.welderel.checkout.R
import androidx.compose.material.minimumInteractiveComponentSize

class PuntosIncompatibleCartSwitch(
    private val onSwitchClicked: (Boolean) -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // This value is set to false again on every composition and is not remembered state. A tap
        // reports true to the callback while the switch is still drawn unchecked.
        val isInitiallyChnagedOnOff = false

        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(id = R.color.neutral),
            uncheckedThumbColor = colorResource(id = R.color.switch_thumb_white),
            checkedTrackColor = colorResource(id = R.color.neutral_track),
            uncheckedTrackColor =
            colorResource(id = R.color.medium_grey)
        )

        // minimumInteractiveComponentSize is appended after the caller's modifier, so the touch
        // area is raised to the Material minimum whatever size the caller sets.
        Switch(
            checked = isInitiallyChnagedOnOff,
            onCheckedChange = {
                onSwitchClicked.invoke(it)
            },
            modifier = modifier.minimumInteractiveComponentSize(),
            colors = switchColors
        )
    }
}
