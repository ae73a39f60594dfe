package app.alert;

import app.checkout.compose.ComposableLambda;

/**
 * Shared composable lambdas, built once when the class is first loaded.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        // lambda1, lambda2 and lambda4 wrap the SkippableContentLambda instances, and lambda3
        // wraps AddToCartRetry.FIRST. Each is created once and shared by every caller.
        SkippableContentLambda skippableContentLambda = SkippableContentLambda.PRIMARY;
        lambda1 = new ComposableLambda(-374678100, skippableContentLambda, false);
        SkippableContentLambda skippableContentLambda2 = SkippableContentLambda.SECONDARY;
        lambda2 = new ComposableLambda(-1747137892, skippableContentLambda2, false);
        AddToCartRetry addToCartRetry = AddToCartRetry.FIRST;
        lambda3 = new ComposableLambda(-1037290577, addToCartRetry, false);
        SkippableContentLambda skippableContentLambda3 = SkippableContentLambda.TERTIARY;
        lambda4 = new ComposableLambda(-1802581828, skippableContentLambda3, false);
        AddToCartRetry addToCartRetry2 = AddToCartRetry.SECOND;
        new ComposableLambda(-1889688309, addToCartRetry2, false);
    }
}
