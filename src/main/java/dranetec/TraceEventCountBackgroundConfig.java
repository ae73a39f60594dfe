/*
 * Key holder for the background trace event count, overriding only the primary key with a
 * namespaced string.
 */
package dranetec;

import app.ui5.AppKeyStore;

public final class TraceEventCountBackgroundConfig extends AppKeyStore {
    public static TraceEventCountBackgroundConfig instance;

    @Override
    public final String getPrimaryKey() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
