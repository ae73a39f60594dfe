/*
 * Renders an alert as a full-width card whose background colour is picked from the current theme
 * by alert kind, with the caller's content stacked in a column inside it. It also holds a small
 * check that turns a null value into a thrown exception.
 */
@file:JvmName("AlertBox")

package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import app.design.AlertVariant
import app.checkout.theme.AppTheme as FlexTheme
import app.settings.*
import dimens.Dimens

/**
 * Alert container box.
 */
@Composable
fun AlertContainer(
    modifier: Modifier = Modifier,
    paddingStart: Dp = Dimens.cardElevation,
    paddingTop: Dp = Dimens.spacing,
    paddingEnd: Dp = Dimens.spacing,
    alertVariant: AlertVariant,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The card takes paddingEnd as its horizontal inset and paddingTop as its vertical inset,
    // while paddingStart sets the card's elevation rather than any padding.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = paddingEnd,
                vertical = paddingTop,
            ),
        backgroundColor = alertBackgroundColor(alertVariant),
        shape = FlexTheme.localShapes.current.feedbackAlertRadiusBase,
        elevation = paddingStart,
        content = {
            Column {
                // Content runs in a Column scope, so several children stack vertically in call
                // order.
                content()
            }
        },
    )
}

/** The alert's background: the subtle colour of its kind (information takes the default pair). */
@Composable
fun alertBackgroundColor(alertVariant: AlertVariant): Color {
    // The palette is read from the theme composition local, so the colour follows whichever theme
    // is in force.
    val globalColors = FlexTheme.localColors.current.globalColors
    // The when covers each of the four kinds without an else, so adding a kind to AlertVariant
    // makes this stop compiling until it gets a colour.
    return when (alertVariant) {
        AlertVariant.SUCCESS -> globalColors.backgroundSuccess
        AlertVariant.WARNING -> globalColors.backgroundWarning
        AlertVariant.ERROR -> globalColors.backgroundError
        AlertVariant.INFO -> globalColors.backgroundDefault
    }
}

/**
 * Throws when a provider method returned null.
 */
fun requireProvidedNotNull(value: Any?) {
    // Any non-null value passes silently, and null throws a NullPointerException carrying the
    // fixed message.
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
