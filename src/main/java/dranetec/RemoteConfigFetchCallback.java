/*
 * Routes a task's success and failure callbacks to the performance RemoteConfigManager: failure
 * passes the manager and the exception to static method a, and success passes the manager and the
 * result, cast to Boolean, to static method b.
 */
package dranetec;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchCallback implements w8.h_2, w8.g_2 {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigFetchCallback(RemoteConfigManager remoteConfigManager1) {
        remoteConfigManager = remoteConfigManager1;
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.a(this.remoteConfigManager, exception);
    }

    @Override
    public void onSuccess(Object result) {
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) result);
    }
}
