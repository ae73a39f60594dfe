/*
 * Provides Compose building blocks for themed containers: an error text drawn through ErrorLabel,
 * a non-clickable surface and a clickable button. Both containers add their radius to the
 * inherited LocalAbsoluteElevation and pass the new total and a content color down to their
 * children. They then style a Box with withBorder, using a background from resolveColor.
 * withBorder chains a shadow, an optional border, a background and a clip on one shape.
 * resolveColor swaps the theme surface color for its elevation-overlaid variant.
 */
@file:JvmName("ComposeUtilsKt")

package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.checkout.theme.AppTheme

@Composable
fun ErrorMessage(
    modifier: Modifier,
    errorMessage: String,
) {
    // The style and color come from the app typography and ColorResources, so only the modifier
    // and the text vary per call.
    ErrorLabel(
        modifier = modifier,
        text = errorMessage,
        style = AppTheme.LocalTypography.current.linkSMRegular,
        contentColor = ColorResources.color(2131101642),
    )
}

/**
 * The default contentColor is derived from whichever backgroundColor is passed, so overriding only
 * the background still picks a matching content color.
 */
@Composable
fun StyledSurface(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    radius: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Elevation accumulated from enclosing surfaces plus this one
    val contentPadding = LocalAbsoluteElevation.current + radius
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides contentPadding
    ) {
        // Passing actions = null leaves this surface without a border, and radius is also used as
        // the shadow elevation. With propagateMinConstraints the Box hands its minimum size on to
        // the content.
        Box(
            modifier = modifier.withBorder(
                shape = shape,
                color = resolveColor(backgroundColor, LocalElevationOverlay.current, contentPadding),
                actions = null,
                padding = radius
            ),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    actions: BorderStroke? = null,
    radius: Dp,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
) {
    // Example: inside a parent at 2.dp with radius 4.dp, children see 6.dp, and the background
    // overlay is also computed at 6.dp.
    val borderRadius = LocalAbsoluteElevation.current + radius
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides borderRadius
    ) {
        // clickable comes after the clip in the chain, so the press indication is drawn inside the
        // shape rather than across its bounding rectangle.
        Box(
            modifier = modifier
                .withBorder(
                    shape = shape,
                    color = resolveColor(backgroundColor, LocalElevationOverlay.current, borderRadius),
                    actions = actions,
                    padding = radius
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClick = onClick
                ),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

fun Modifier.withBorder(
    shape: Shape,
    color: Color,
    actions: BorderStroke?,
    padding: Dp,
): Modifier {
    // Order matters here. The shadow comes first with clip = false so it is drawn outside the
    // shape, and the final clip affects only modifiers and content placed after this chain.
    return shadow(
        elevation = padding,
        shape = shape,
        clip = false
    ).then(
        other = if (actions != null) {
            // The border takes the stroke's own width and brush but follows the same shape as the
            // background.
            Modifier.border(
                width = actions.width,
                brush = actions.brush,
                shape = shape
            )
        } else Modifier
    ).background(
        color = color,
        shape = shape
    ).clip(
        shape = shape
    )
}

@Composable
fun resolveColor(
    color: Color,
    colorProvider: ElevationOverlay?,
    amount: Dp,
): Color {
    // Only the exact theme surface color gets an overlay, and only when a provider exists. For
    // example, Color.Red or a null provider returns the input color unchanged.
    return if (color == MaterialTheme.colors.surface && colorProvider != null) {
        colorProvider.apply(color, amount)
    } else color
}
