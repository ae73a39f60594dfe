/*
 * Foreground counterpart of the background CPU capture keys, with a namespaced primary key and a
 * snake_case secondary key ending in fg_ms.
 */
package dranetec;

import app.ui5.AppKeyStore;

public final class SessionsCpuCaptureFrequencyForegroundConfig extends AppKeyStore {
    public static SessionsCpuCaptureFrequencyForegroundConfig instance;

    @Override
    public final String getPrimaryKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getSecondaryKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
