/*
 * Empty abstract base; any concrete subclass must supply the RememberObserver callbacks itself.
 */
package app.checkout.compose;

import androidx.compose.runtime.RememberObserver;

public abstract class CheckoutUiBase implements RememberObserver {
}
