/*
 * Draws one tappable row for a verification option. The title and message are stacked on the left
 * and take all spare width, and a right-arrow icon sits at the end. Tapping anywhere on the row
 * calls onClick, which defaults to a no-op.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pridavik.login.R
import dimens.Dimens
import androidx.compose.material3.Text
import theme.AppTheme
import theme.Store
import theme.localTypography

@Composable
fun VerificationMethodView(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the touch area and ripple include the padded region.
    // Padding is set on start, top and bottom only; the gap at the end comes from the arrow's own
    // end padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(start = Dimens.l, top = Dimens.l, bottom = Dimens.l),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width the arrow does not use, so a long title
        // or message wraps instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = localTypography.current.subtitleMDRegular)
            Text(
                text = message,
                style = localTypography.current.subtitleSMRegular
            )
        }
        val arrowRight: Painter = painterResource(id = R.drawable.ic_arrow_right)
        // A null contentDescription marks the arrow as decorative for screen readers.
        Image(
            painter = arrowRight,
            contentDescription = null,
            modifier = Modifier.padding(start = Dimens.l, end = Dimens.l)
        )

    }
}

@Preview(backgroundColor = 0xfff, showBackground = true)
@Composable
fun PreviewVerificationMethodView() {
    AppTheme(store = Store.WELDEREL) {

    }
}
