/*
 * Builds two composable label presets once, at class initialization: primary wraps
 * ButtonLabelContent.TEXT_BUTTON and secondary wraps OUTLINED_BUTTON, each with a fixed integer
 * key and false as the last argument.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Presets {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        final ButtonLabelContent buttonLabelContent = ButtonLabelContent.TEXT_BUTTON;
        primary = new ComposableLambda(1618205899, buttonLabelContent, false);
        final ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.OUTLINED_BUTTON;
        secondary = new ComposableLambda(-782703552, buttonLabelContent2, false);
    }
}
