/*
 * Draws the footer of a checkout bottom sheet: a white, rounded, bordered card with a grey alert
 * icon and a message giving the store's retention period in calendar days, followed by a
 * full-width save button. The day count is formatted into one string resource and combined with a
 * second message resource before display. The button forwards its clicks to the caller's callback.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.ui5.ButtonSize
import com.welderel.base.recommendation.util.formatStringWithBoldPlaceholder
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.R
import app.ui5.FilledButton
import app.ui.text.textComposable
import theme.AppTheme
import app.settings.FlexTypography

/**
 * The caller's modifier is applied only to the outer column, and storeRetentionDays is used only
 * to format the days text.
 */
@Composable
internal fun BottomSheetFooterView(
    modifier: Modifier,
    storeRetentionDays: Int,
    onSaveBtnClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .background(Color.White)
    ) {
        // The border uses the same dp_10 rounded shape as the card, so its outline follows the
        // card's corners; because padding comes first, the border sits inside the margin.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dp_16,
                    top = dp_16,
                    end = dp_16,
                    bottom = dp_12,
                )
                .border(dp_1, Color.LightGray, RoundedCornerShape(dp_10)),
            shape = RoundedCornerShape(dp_10),
            backgroundColor = Color.White,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // With a null content description, accessibility services get no label for this
                // icon.
                Image(
                    painterResource(
                        id = R.drawable.ic_generic_alert_grey
                    ),
                    null,
                    modifier = Modifier
                        .padding(start = dp_16, top = dp_16)
                        .size(dp_20)
                )

                val text =
                    stringResource(id = R.string.order_pickup_days_left_message)
                val textaux =
                    stringResource(id = R.string.calender_days)
                // String.format uses the default locale; for example, if the resource held a %d
                // specifier, a value of 3 would be written in its place.
                val formatTextaux = String.format(textaux, storeRetentionDays)

                // The message resource and the formatted day text are both passed to
                // formatStringWithBoldPlaceholder, which produces the displayed text.
                textComposable(
                    text = formatStringWithBoldPlaceholder(text, formatTextaux),
                    modifier = Modifier.padding(horizontal = dp_16, vertical = dp_12),
                    color = colorResource(id = R.color.button_disabled_text_grey),
                    style = AppTheme.localTypography.current.bodyMDRegular
                )
            }
        }
        // Since enabled is fixed to true, the button can always be clicked.
        FilledButton(
            text = stringResource(id = R.string.guardar),
            onClick = { onSaveBtnClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dp_16, end = dp_16, bottom = dp_16),
            buttonSize = ButtonSize.MEDIUM,
            enabled = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowBottomSheetFooterView() {
    // The preview renders only an empty theme, with no footer inside it.
    AppTheme {
    }
}
