/*
 * Key pair for the session sampling rate: a namespaced primary key and a sampling-percentage
 * secondary key, both fixed strings.
 */
package dranetec;

import app.ui5.AppKeyStore;

public final class SessionSamplingRateConfig extends AppKeyStore {
    public static SessionSamplingRateConfig instance;

    @Override
    public final String getPrimaryKey() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getSecondaryKey() {
        return "sessions_sampling_percentage";
    }
}
