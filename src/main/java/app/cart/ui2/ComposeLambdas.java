/*
 * Holds one composable lambda that the static initializer builds once from SpacerContent.content,
 * shared by every caller.
 */
package app.cart.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda cartLambda;

    static {
        cartLambda = ComposableLambdaKt.composableLambdaInstance(719028068, false, SpacerContent.content);
    }
}
