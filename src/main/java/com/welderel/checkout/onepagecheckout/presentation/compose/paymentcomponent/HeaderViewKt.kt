/*
 * Draws a full-width header row with a bold title at the start and an underlined link-styled text
 * at the end that calls onAction when tapped. The preview renders it inside ThemedContent using
 * string resources.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import tokens.toColor as getColorValue
import dimens.Dimens
import androidx.compose.ui.res.stringResource
import app.ui.text.styledTextComposable
import theme.ThemedContent
import theme.AppTheme
import tokens.ColorToken

@Composable
fun HeaderView(
    title: String,
    iconText: String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val typography = AppTheme.typography
    // The caller's modifier gets fillMaxWidth appended, so the row always spans the width it is
    // given, and SpaceBetween pushes the title and link apart to opposite edges.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        styledTextComposable(
            text = title,
            style = typography.bodyMDBold
        )
        // Only this inner row is clickable, so taps on the title do nothing. The hit area is the
        // link text plus its start padding.
        Row(
            modifier = Modifier.clickable { onAction() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            styledTextComposable(
                text = iconText,
                modifier = Modifier.padding(start = Dimens.startPadding),
                color = ColorToken.STONE06.getColorValue(),
                textDecoration = TextDecoration.Underline,
                style = typography.linkSMRegular
            )
        }
    }
}

@Preview
@Composable
fun PreviewHeaderView() {
    // Wrapping in ThemedContent lets AppTheme.typography resolve in the preview. The empty
    // onAction means taps have no effect there.
    ThemedContent {
        HeaderView(
            title = stringResource(R.string.your_delivery_type),
            iconText = stringResource(R.string.change),
            onAction = {}
        )
    }
}
