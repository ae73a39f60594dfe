/*
 * Renders a checkout section header with a title on the left and an underlined, link-styled action
 * label on the right that calls onAction when tapped; the preview shows it with delivery-type
 * strings.
 */
package com.welderel.checkout.onepagecheckout.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.clickable
import com.welderel.checkout.R
import dimens.Dimens.horizontalSpacing
import palette.colorOf
import theme.AppTheme
import theme.HeaderViewPreviewHost
import tokens.ColorToken

@Composable
internal fun PreviewHeaderView() {
	// The empty lambda makes taps do nothing in the preview.
	HeaderViewPreviewHost { HeaderView(stringResource(R.string.your_delivery_type), stringResource(R.string.change), {}) }
}

@Composable
fun HeaderView(
	title: String,
	iconText: String,
	onAction: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// Full width with SpaceBetween pushes the title to the start edge and the action to the end
	// edge.
	Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
		Text(
			text = title,
			style = AppTheme.typography.title,
		)
		// The clickable sits on the wrapping Row, so the start padding around the label is also
		// tappable.
		Row(
			modifier = Modifier.clickable { onAction() },
		) {
			Text(
				text = iconText,
				style = AppTheme.typography.link,
				color = colorOf(ColorToken.STONE06),
				textDecoration = TextDecoration.Underline,
				modifier = Modifier.padding(start = horizontalSpacing),
			)
		}
	}
}
