/*
 * Receives connection callbacks for a ConnectionClient and turns them into client actions. On
 * connect, it starts sign-in with a forwarder that reports the result back. On failure, while
 * holding the client's lock, it either restarts the connection or reports the failure.
 */
package app.signin;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

import com.google.android.gms.common.api.j_2;
import com.google.android.gms.common.api.k_2;
import clientinternal.Checks;
import signin.ConnectionApi;
import status.ViewState;

public final class ClientConnectionListener implements j_2, k_2 {
    public final ConnectionClient client;

    public ClientConnectionListener(ConnectionClient connectionClient) {
        this.client = connectionClient;
    }

    @Override // com.google.android.gms.common.api.j_2
    public final void a(int i) {
    }

    @Override // com.google.android.gms.common.api.k_2
    public final void b(ViewState viewState) {
        ConnectionClient connectionClient = this.client;
        Lock lock = connectionClient.lock;
        lock.lock();
        try {
            // A required sign-in whose failure has no resolution is retried from scratch by
            // disconnecting and connecting again. Any other failure, including one that has a
            // resolution, goes to notifyFailure.
            if (connectionClient.signInRequired && !viewState.hasResolution()) {
                connectionClient.disconnect();
                connectionClient.startConnection();
            } else {
                connectionClient.notifyFailure(viewState);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.j_2
    public final void t(Bundle bundle) {
        ConnectionClient connectionClient = this.client;
        // Both the injection config and the callbacks must be present before signIn is called.
        Checks.notNull(connectionClient.injection);
        ConnectionApi connectionApi = connectionClient.callbacks;
        Checks.notNull(connectionApi);
        connectionApi.signIn(new ResultForwarder(connectionClient));
    }
}
