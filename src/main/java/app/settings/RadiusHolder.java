/*
 * Creates, at class initialization, the single RadiusTokens instance shared through radiusTokens.
 */
package app.settings;

import dimens.Dimens;

/**
 * Singleton holder para radius tokens.
 */
public abstract class RadiusHolder {
    public static final RadiusTokens radiusTokens;

    static {
        float none = Dimens.radiusNone;
        radiusTokens = new RadiusTokens();
    }
}
