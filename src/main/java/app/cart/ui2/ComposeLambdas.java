package app.cart.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdas {
    public static final ComposableLambda cartLambda;

    static {
        // A single shared instance wrapping SpacerContent.content, created once when the class
        // loads.
        cartLambda = new ComposableLambda(719028068, SpacerContent.content, false);
    }
}
