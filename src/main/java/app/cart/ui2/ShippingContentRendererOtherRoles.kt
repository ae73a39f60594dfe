package app.cart.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.alert.TooltipModifierLambda
import app.anchor.AnchorState
import app.overlay.OverlayScope

/*
 * The kinds other than 0 of ShippingContentRenderer (the anchored tooltip content), moved here
 * unchanged: no file builds them, and AnchorState/OverlayScope are declared by no file. Kept out.
 */
internal class ShippingContentRendererOtherRoles(
    private val kind: Int,
    private val providerSummary: Any,
    private val shippingMessage: Any,
    private val calneFenMessage: Function<*>
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            else -> {
                // For any other kind, providerSummary holds the anchor, shippingMessage the
                // overlay scope and calneFenMessage the content.
                val anchorState = providerSummary as AnchorState
                val content = calneFenMessage as @Composable (OverlayScope) -> Unit
                val scope = shippingMessage as OverlayScope

                // composed builds the tooltip modifier inside composition, giving each element its
                // own instance tied to anchorState.
                Box(modifier = Modifier.composed(factory = TooltipModifierLambda(anchorState, 3))) {
                    content(scope)
                }
            }
        }
    }
}
