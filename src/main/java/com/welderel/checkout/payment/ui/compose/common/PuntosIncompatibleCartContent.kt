/*
 * Renders one row for a points option in the cart: a circular points icon, a title with a second
 * points icon, an optional subtitle, and then trailing controls chosen by the constructor flags.
 * All display state comes in through constructor parameters and nothing is remembered between
 * compositions, so the caller changes what is shown by building the object again with new values.
 * User actions leave the row only through clickActivarBtn and onSwitchClicked.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import app.checkout.theme.AppTheme
import app.dialpad.Tooltip
import app.alert.TooltipPosition

/**
 * subTextColor is a colour resource id, because it is passed to colorResource. toolTipText feeds
 * both tooltips, the active-switch one and the not-available one.
 */
class PuntosIncompatibleCartContent(

    private val modifier: Modifier,
    private val isToShowSwitch: Boolean,
    private val isToShowBankValiation: Boolean,
    private val clickActivarBtn: () -> Unit,
    private val toolTipText: String,
    private val isToShowProductNotAvailable: Boolean,
    private val subText: String,
    private val subTextColor: Int,
    private val titleText: String,
    private val onSwitchClicked: (Boolean) -> Unit
) {

    @Composable
    fun Content() {

        // The caller's modifier is chained after fillMaxWidth, so it can add padding or other
        // decoration, but the row always starts at full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Whenever the switch is hidden, the leading icon is drawn at 0.5f. That includes the
            // cases where the bank validation button or the not-available marker takes the
            // trailing area. With isToShowSwitch true it is drawn at 1.0f.
            val alphaPuntos = if (isToShowSwitch) {
                1.0f
            } else {
                0.5f
            }

            Image(
                painter = painterResource(id = R.drawable.ic_circular_cmr_puntos),
                contentDescription = null,
                modifier = Modifier
                    .width(dp_30)
                    .height(
                        dp_30
                    )
                    .alpha(alphaPuntos)
            )

            Spacer(modifier = Modifier.width(dp_8))

            //MARK:- Text View
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically)
            ) {
                // This is the same opacity rule as the leading icon, but it is applied only to the
                // title row. The subtitle below keeps full opacity, so it shows in subTextColor as
                // given.
                val alpha = if (isToShowSwitch) {
                    1.0f
                } else {
                    0.5f
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(alpha),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, false) lets a long title shrink to fit before the trailing points
                    // icon is pushed out, while a short title takes only its own width.
                    Text(
                        text = titleText,
                        style = AppTheme.typography.semibold,
                        modifier = Modifier.weight(1f, false),
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_cmr_puntos),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dp_4)
                    )
                }

                // An empty subText drops the second line entirely rather than composing an empty
                // Text.
                if (subText.isNotEmpty()) {
                    Text(
                        text = subText,
                        style = AppTheme.typography.semibold,
                        color = colorResource(id = subTextColor)
                    )
                }
            }

            // This gap is always composed, even when no trailing control follows.
            Spacer(modifier = Modifier.width(dp_8))

            // Bank validation takes precedence over the switch. When both isToShowBankValiation
            // and isToShowSwitch are false, nothing is drawn here. isToShowProductNotAvailable is
            // checked separately below, so its marker can appear alongside either control.
            if (isToShowBankValiation) {
                BankValidationButton(clickActivarBtn)

            } else {
                if (isToShowSwitch) {
                    // The modifier that Tooltip hands to its content is forwarded to a
                    // PuntosIncompatibleCartSwitch. A new one is created on every composition and
                    // invoked at once.
                    Tooltip(
                        text = "",
                        tooltipText = toolTipText,
                        showIcon = false,
                        isDismissible = false,
                        position = TooltipPosition.BOTTOM,
                        showArrow = false,
                        duration = 3000L,
                        content = { switchModifier ->
                            PuntosIncompatibleCartSwitch(onSwitchClicked).invoke(switchModifier)
                        }
                    )
                }

            }

            // The not-available marker is a grey label plus a switch fixed at unchecked with a
            // null onCheckedChange, so it cannot be toggled and reports nothing.
            if (isToShowProductNotAvailable) {
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.no_disponible),
                        style = AppTheme.typography.caption,
                        color = colorResource(id = R.color.button_disabled_text_grey)
                    )

                    Tooltip(
                        text = "",
                        tooltipText = toolTipText,
                        showIcon = false,
                        isDismissible = false,
                        position = TooltipPosition.BOTTOM,
                        showArrow = false,
                        duration = 3000L,
                        content = { switchModifier ->
                            Switch(
                                checked = false,
                                onCheckedChange = null,
                                modifier = switchModifier
                            )
                        }
                    )
                }
            }
        }
    }
}
