/*
 * Key holder for the SDK enabled setting that overrides only the primary key; the static instance
 * field is not assigned here.
 */
package dranetec;

import app.ui5.AppKeyStore;

public final class SdkEnabledConfig extends AppKeyStore {
    public static SdkEnabledConfig instance;

    @Override
    public final String getPrimaryKey() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
