/*
 * Key pair for the background memory capture interval in milliseconds: a namespaced primary key
 * and a snake_case secondary key ending in bg_ms.
 */
package dranetec;

import app.ui5.AppKeyStore;

public final class SessionsMemoryCaptureFrequencyBackgroundConfig extends AppKeyStore {
    public static SessionsMemoryCaptureFrequencyBackgroundConfig instance;

    @Override
    public final String getPrimaryKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getSecondaryKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
