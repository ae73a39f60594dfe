/*
 * Key pair for the maximum session length in minutes, with a namespaced primary key and a shorter
 * snake_case secondary key.
 */
package dranetec;

import app.ui5.AppKeyStore;

public final class SessionsMaxDurationConfig extends AppKeyStore  {
    public static SessionsMaxDurationConfig instance;

    @Override
    public final String getPrimaryKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String getSecondaryKey() {
        return "sessions_max_length_minutes";
    }
}
