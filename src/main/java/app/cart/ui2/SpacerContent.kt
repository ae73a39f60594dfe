package app.cart.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The given modifier is applied to the emitted Spacer.
@Composable
fun SpacerContent(modifier: Modifier) {
    // The caller's modifier sets the spacer's size.
    Spacer(modifier)
}
