package app.checkout.compose;

import s0.E0_2;

/**
 * Declares no members; concrete subclasses must implement everything E0_2 requires.
 */
public abstract class CheckoutUiBase implements E0_2 {
}
