/*
 * Builds shared composable lambda instances once, when the class is first initialized. Each one
 * wraps a stateless SkippableContentLambda or AddToCartRetry constant under a fixed integer key.
 */
package app.alert;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        SkippableContentLambda skippableContentLambda = SkippableContentLambda.PRIMARY;
        // The integer is the key the composer uses for the group. false is the tracked argument of
        // composableLambdaInstance, so these instances are created untracked and reused by every
        // caller of the static fields.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-374678100, false, skippableContentLambda);
        SkippableContentLambda skippableContentLambda2 = SkippableContentLambda.SECONDARY;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1747137892, false, skippableContentLambda2);
        AddToCartRetry addToCartRetry = AddToCartRetry.FIRST;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1037290577, false, addToCartRetry);
        SkippableContentLambda skippableContentLambda3 = SkippableContentLambda.TERTIARY;
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1802581828, false, skippableContentLambda3);
        AddToCartRetry addToCartRetry2 = AddToCartRetry.SECOND;
        ComposableLambdaKt.composableLambdaInstance(-1889688309, false, addToCartRetry2);
    }
}
