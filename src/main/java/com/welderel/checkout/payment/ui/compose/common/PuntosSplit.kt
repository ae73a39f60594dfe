/*
 * Two stateless composables for a payment screen: a back row that pairs an icon with an underlined
 * label, and a heading label indented to the same start edge. Both take their text from string
 * resources and use the body text style from LocalTypography, recolored black. GoBack keeps no
 * state and only forwards taps to the caller's backButtonClick, so the caller decides what going
 * back means.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import dimens.Dimens
import theme.LocalAppTypography as LocalTypography

@Composable
fun GoBack(backButtonClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null contentDescription, so accessibility services skip it, and it has no
        // click handler, so tapping it does nothing.
        Image(
            painter = painterResource(R.drawable.ic_backward),
            contentDescription = null,
            modifier = Modifier
                .size(dp_5),
        )
        // The padding comes before clickable, so the 20dp bottom padding sits outside the touch
        // target and only the text itself responds to taps.
        Text(
            text = stringResource(R.string.heavy_user_to_options),
            style = LocalTypography.current.bodyText.copy(color = colorResource(R.color.black)),
            modifier = Modifier
                .padding(bottom = dp_20)
                .clickable {
                    // The callback runs on every tap with no debounce, so repeated taps call it
                    // repeatedly.
                    backButtonClick()
                },
            textDecoration = TextDecoration.Underline,
        )
    }
}

@Composable
fun PayWithCmr() {
    // Only start padding is applied, matching GoBack's horizontal inset on the left.
    Text(
        text = stringResource(R.string.con_que_pagas_el_resto),
        style = LocalTypography.current.bodyText.copy(color = colorResource(R.color.black)),
        modifier = Modifier.padding(start = Dimens.horizontalPadding)
    )
}
