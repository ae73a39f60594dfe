package app.cart.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The given modifier is not applied; an empty Spacer is emitted.
@Composable
fun SpacerContent(modifier: Modifier) {
    // This Modifier is the empty companion object, so the caller's modifier has no effect.
    Spacer(Modifier)
}
