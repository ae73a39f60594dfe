/*
 * Lays the caller's content in a box and stacks a transparent layer of the same size on top. That
 * layer consumes every click without a ripple, so nothing beneath it can be tapped.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows content under a transparent overlay that swallows every click.
 */
@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // A null indication and a remembered interaction source keep taps invisible, and the empty
    // handler discards them.
    val clickBlocker = Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {},
    )
    // The blocker is emitted after the content, so it sits above it and matches the size the
    // content gives the box.
    Box(
        modifier = modifier,
        content = {
            content()
            Box(modifier = Modifier.matchParentSize().then(clickBlocker))
        },
    )
}
