/*
 * Holds one shared composable block, built at class load, that wraps the error content singleton.
 */
package app.checkout.compose2;

import uiblocks.ComposableBlock;

public abstract class ErrorScreenComposables {
    public static final ComposableBlock errorScreenContent = new ComposableBlock(-498662105, ErrorScreenContent.INSTANCE, false);
}
