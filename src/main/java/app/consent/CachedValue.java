/*
 * Holds a value with expiry, name, label and enabled fields. getValue returns the value only while
 * SdkState.ready is set and SettingsGate reports enabled, and null otherwise.
 */
package app.consent;

import sdk.SdkState;
import sdk.SettingsGate;

public final class CachedValue {
    public static CachedValue sInstance;
    public String value;
    public long expiresAt;
    public String name;
    public String label;
    public boolean enabled;

    public final String getValue() {
        if (SdkState.ready.get() && SettingsGate.isEnabled()) {
            return value;
        }
        return null;
    }

}
