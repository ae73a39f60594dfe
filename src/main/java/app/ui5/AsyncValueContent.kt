/*
 * Renders content in a Box and, while an AsyncValueState is open, draws a popup over it anchored
 * at a position derived from that state. An optional pointer handler calls a callback each time a
 * secondary-button press starts, using awaitSecondaryDown. A small require helper throws
 * CheckFailedException with a formatted message when its condition is false.
 */
package app.ui5

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import app.callbacks3.DispatchLambda
import app.dispatch4.AnchorPosition
import app.dispatch4.AsyncValueState
import app.dispatch4.GestureKey
import app.dispatch4.OpenStatus
import app.dispatch4.renderAsyncPopup
import app.errors.CheckFailedException

@Composable
fun AsyncValueState.renderAsyncValue(
    inventoryClient: () -> Unit,
    modifier: Modifier = Modifier,
    dispatch: DispatchLambda
) {
    val state = status.value
    // Only an OpenStatus yields a popup; any other status renders nothing.
    if (state !is OpenStatus) return
    // Keyed on the status, so the anchor is recomputed only when the status object changes.
    val resolved = remember(state) {
        AnchorPosition(com.bumptech.glide.c_2.c(state.position))
    }
    renderAsyncPopup(resolved, inventoryClient, dispatch)
}

@Composable
fun renderAsyncContent(
    playbackState: AsyncValueState,
    itemSelectionCallback: () -> Unit,
    selectHeroStyle: DispatchLambda,
    modifier: Modifier = Modifier,
    recompositionCount: Boolean,
    continueButtonShape2: () -> Unit,
    asyncContent: @Composable () -> Unit
) {
    // When recompositionCount is false the modifier passes through unchanged and no pointer input
    // is installed.
    val appliedModifier = if (recompositionCount) {
        // The press position is ignored; remembering per state and callback restarts the
        // pointerInput below only when one of them changes.
        val onOpen = remember(playbackState, continueButtonShape2) { { _: Offset -> continueButtonShape2() } }
        modifier.pointerInput(GestureKey, onOpen) {
            awaitEachGesture {
                val down = awaitSecondaryDown()
                onOpen(down.position)
            }
        }
    } else modifier

    Box(
        modifier = appliedModifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        // Content is drawn first, so the popup sits on top of it.
        asyncContent()
        playbackState.renderAsyncValue(
            itemSelectionCallback,
            dispatch = selectHeroStyle
        )
    }
}

/**
 * Throws only when condition is false; value feeds the message and nothing else.
 */
fun require(message: String, value: Any, condition: Boolean) {
    if (!condition) {
        throw CheckFailedException(formatMessage(message, value))
    }
}
