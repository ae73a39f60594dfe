/*
 * Shows an arrow tooltip with a message, an optional heading and button, a placement, and optional
 * auto-hide. Nearly every parameter goes unchanged to ArrowTooltip, inside a fixed theme. The
 * lambda given to ArrowTooltip draws an empty styled text that carries the caller's modifier and
 * click handler.
 */
package com.welderel.checkout.base.compose.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import tooltip.ArrowTooltip
import kotlin.Unit
import app.ui.text.styledTextComposable
import theme.AppTheme
import theme.Store
import app.alert.ArrowPosition
import app.alert.TooltipPosition

/**
 * buttonText's default is read from a string resource during composition. timeMillis defaults to
 * 5000 milliseconds and, like shouldDisappearAfterSomeTime, is only passed through.
 */
@Composable
fun ShowToolTip(
    modifier: Modifier = Modifier,
    textMsg: String,
    shouldDisappearAfterSomeTime: Boolean,
    onClickButton: () -> Unit = {},
    headingText: String = "",
    buttonText: String = stringResource(R.string.understand),
    shouldShowTitle: Boolean = false,
    shouldShowButton: Boolean = true,
    position: TooltipPosition = TooltipPosition.BOTTOM,
    arrowPosition: ArrowPosition = ArrowPosition.START,
    timeMillis:Long = 5000
) {
    // The Store.SOLVELIA theme is applied every time, whatever the caller's theme.
    AppTheme(Store.SOLVELIA) {
        // Some names change on the way: textMsg becomes text, shouldShowTitle becomes showTitle,
        // and shouldShowButton becomes showButton. Because fillMaxWidth comes after clickable, the
        // click area spans the full width.
        ArrowTooltip(
            headingText = headingText,
            text = textMsg,
            buttonText = buttonText,
            showTitle = shouldShowTitle,
            showButton = shouldShowButton,
            position = position,
            arrowPosition = arrowPosition,
            shouldDisappearAfterSomeTime = shouldDisappearAfterSomeTime,
            timeMillis=timeMillis
        ) { tooltipModifier ->
            // The text is empty. The caller's modifier is chained before the modifier that
            // ArrowTooltip supplies, and clicks go to onClickButton.
            styledTextComposable(
                text = "",
                modifier = modifier.then(tooltipModifier)
                    .clickable { onClickButton() }
                    .fillMaxWidth(1.0f)
                    .wrapContentHeight()
            )
        }
    }
}
