package com.welderel.checkout.base.compose.tooltip

import androidx.compose.foundation.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import components.arrowTooltip
import kotlin.Unit
import app.ui.text.styledTextComposable
import theme.AppTheme
import theme.Store
import tooltip.ArrowPosition
import tooltip.ToolTipPosition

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
    position: ToolTipPosition = ToolTipPosition.BOTTOM,
    arrowPosition: ArrowPosition = ArrowPosition.START,
    timeMillis:Long = 5000
) {
    // The Store.SOLVELIA theme is applied every time, whatever the caller's theme.
    AppTheme(Store.SOLVELIA) {
        arrowTooltip(
            headingText = headingText,
            mainText = textMsg,
            buttonText = buttonText,
            shouldShowTitle = shouldShowTitle,
            shouldShowButton = shouldShowButton,
            position = position,
            arrowPosition = arrowPosition,
            shouldDisappearAfterSomeTime = shouldDisappearAfterSomeTime,
            timeMillis=timeMillis
        ) {
            // The text is empty. The caller's modifier is chained before the modifier that
            // arrowTooltip supplies, and clicks go to onClickButton.
            styledTextComposable(
                text = "",
                modifier =
                androidx.compose.foundation.layout.SizeKt.s(
                    androidx.compose.foundation.layout.SizeKt.d(
                        d_2.b(
                            6,
                            modifier.then(it),
                            null,
                            { onClickButton() },
                            true
                        ),
                        1.0f
                    )
                )
            )
        }
    }
}
