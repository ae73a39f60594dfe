package app.settings;

import dimens.Dimens;

/**
 * Singleton holder para size tokens.
 */
public abstract class SizeHolder {
    public static final SizeTokens sizeTokens;

    static {
        float none = Dimens.radiusNone;
        // Built once on class initialization, and all callers share this instance.
        sizeTokens = new SizeTokens();
    }
}
