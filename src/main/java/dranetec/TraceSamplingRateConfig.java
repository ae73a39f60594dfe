/*
 * Key holder for the trace sampling rate; only the primary key is overridden here.
 */
package dranetec;

import app.ui5.AppKeyStore;

public final class TraceSamplingRateConfig extends AppKeyStore {
    public static TraceSamplingRateConfig instance;

    @Override
    public final String getPrimaryKey() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
