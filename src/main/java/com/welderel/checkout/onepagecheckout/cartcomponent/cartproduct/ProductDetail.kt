/*
 * Renders a cart product's details as a Compose block: a name title above a row of optional color
 * and size attributes. ProductDetail pads the block horizontally and passes color and size to
 * ProductColorAndSize, which draws each attribute as a regular label followed by a bold value and
 * puts a " | " separator between them. Two previews render sample data.
 */
package com.welderel.checkout.onepagecheckout.cartcomponent.cartproduct

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import designsystem.AppTheme
import designsystem.contentHorizontalPadding
import designsystem.textSpacing

/**
 * Color and size default to empty strings, and an empty value draws nothing, so a caller passing
 * only a name gets just the title.
 */
@Composable
fun ProductDetail(
    name: String,
    color: String = "",
    size: String = "",
    modifier: Modifier = Modifier
) {
    // The horizontal padding is added after any modifiers the caller supplies.
    Column(modifier = modifier.padding(horizontal = contentHorizontalPadding)) {
        // Long names are cut to two lines and end with an ellipsis.
        Text(
            text = name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.title
        )
        ProductColorAndSize(color = color, size = size)
    }
}

@Composable
fun ProductColorAndSize(
    color: String,
    size: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        // The value Text also gets start padding, which keeps it textSpacing away from its label.
        if (color.isNotEmpty()) {
            Row {
                Text(
                    text = stringResource(id = R.string.color),
                    modifier = Modifier.padding(top = textSpacing),
                    style = AppTheme.typography.body
                )
                Text(
                    text = color,
                    modifier = Modifier.padding(
                        start = textSpacing,
                        top = textSpacing
                    ),
                    style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
        // The separator needs both values, so color "Red" with an empty size shows only the color
        // pair and no trailing " | ".
        if (color.isNotEmpty() && size.isNotEmpty()) {
            Text(
                text = " | ",
                modifier = Modifier.padding(top = textSpacing),
                style = AppTheme.typography.body
            )
        }
        if (size.isNotEmpty()) {
            Row {
                Text(
                    text = stringResource(id = R.string.size, size),
                    modifier = Modifier.padding(top = textSpacing),
                    style = AppTheme.typography.body
                )
                Text(
                    text = size,
                    modifier = Modifier.padding(
                        start = textSpacing,
                        top = textSpacing
                    ),
                    style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * With both color and size set, this preview shows the separator.
 */
@Preview
@Composable
fun PreviewProductDetail() {
    ProductDetail(
        name = "Converse Chuck Taylor...",
        color = "Beige",
        size = "39.5"
    )
}

/**
 * Previews the attribute row without the name or the outer padding.
 */
@Preview
@Composable
fun PreviewProductColorAndSizel() {
    ProductColorAndSize(
        color = "Red",
        size = "39.5"
    )
}
