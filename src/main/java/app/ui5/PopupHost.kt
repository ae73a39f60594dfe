/*
 * Shows composable content in a platform dialog window by driving Compose's dialog wrapper
 * directly, and holds a mutable mode string; the file-level suppression lets it reach Compose
 * internals such as DialogWrapper. PopupContent builds the wrapper from the caller's composition
 * context so locals and recomposition carry into the dialog. It shows the dialog while it is in
 * the composition, tears it down on removal, and pushes fresh callbacks and properties after each
 * recomposition. DialogContent is the layout the dialog renders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import java.util.UUID

object PopupHost {

// The cart type (EXPRESS or STANDARD) that launchActivity last chose for the cart screen.
@JvmField
var MODE: String = "EXPRESS"

/** Shows [content] in a platform dialog window that stays in sync with the composition. */
@Composable
fun PopupContent(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The dialog's content lambda is set only once, so it reads this state to always run the
    // newest content passed in.
    val currentContent by rememberUpdatedState(content)
    // Saved across activity recreation, so the wrapper keeps the same id.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // Keyed on view and density: a change to either builds a new wrapper, and the keyed
    // DisposableEffect below disposes the old one. Layout direction and callbacks are not keys and
    // reach the wrapper through updateParameters instead.
    val dialog = remember(view, density) {
        DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
            setContent(composition) {
                DialogContent(Modifier) { currentContent() }
            }
        }
    }
    // Dismissing comes before disposing the dialog's composition, on leaving or on a new wrapper.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }
    // Runs after every successful composition, so a new dismiss lambda or properties update the
    // live dialog without rebuilding it.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

@Composable
fun DialogContent(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // Children are stacked at the origin and the box takes the largest size, e.g. 100x40 and
        // 60x80 give 100x80; with no children it falls back to the minimum constraints.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
}
