/*
 * Shows an arrow tooltip inside the SOLVELIA store theme, passing the caller's title, text,
 * button, placement and auto-dismiss settings straight to ArrowTooltip. The tooltip's anchor
 * content is an empty AppText that fills the width and runs onClickButton when tapped, and that
 * anchor is the only place onClickButton is wired.
 */
package com.solvelia.addressv2.tooltip.composable

import app.alert.ArrowPosition
import app.alert.TooltipPosition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import com.solvelia.addressv2.R
import app.checkout.theme.AppTheme
import theme.Store
import tooltip.ArrowTooltip
import components.AppText
import app.base.viewmodel.getString

/**
 * When the caller omits buttonText, it is resolved from the string resource when the function is
 * called.
 */
@Composable
fun CreateToolTip(
    textMsg: String,
    shouldDisappearAfterSomeTime: Boolean,
    onClickButton: () -> Unit = {},
    headingText: String = "",
    buttonText: String = getString(R.string.button_got_it),
    shouldShowTitle: Boolean = false,
    shouldShowButton: Boolean = true,
    position: TooltipPosition = TooltipPosition.BOTTOM,
    arrowPosition: ArrowPosition = ArrowPosition.START,
    timeMillis: Long = 5000
) {
    AppTheme(store = Store.SOLVELIA) {
        ArrowTooltip(
            headingText = headingText,
            text = textMsg,
            buttonText = buttonText,
            showTitle = shouldShowTitle,
            showButton = shouldShowButton,
            position = position,
            arrowPosition = arrowPosition,
            shouldDisappearAfterSomeTime = shouldDisappearAfterSomeTime,
            timeMillis = timeMillis,
            content = { modifier ->
                AppText(
                    modifier = modifier.clickable(onClick = onClickButton).fillMaxWidth().wrapContentHeight(),
                    text = "",
                )
            },
        )
    }
}
