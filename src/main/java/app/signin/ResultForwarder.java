/*
 * Carries a sign-in result back to the ConnectionClient that started it. The client is held only
 * through a weak reference, so this forwarder does not keep it alive. If the client is already
 * gone, the result is dropped; otherwise it is wrapped in a SignInResultTask and posted to the
 * client state's handler.
 */
package app.signin;

import android.os.Handler;

import java.lang.ref.WeakReference;

import signin.ConnectCallbacks;
import signin.ConnectResponse;

public final class ResultForwarder extends ConnectCallbacks {
    public final WeakReference owner;

    public ResultForwarder(ConnectionClient connectionClient) {
        this.owner = new WeakReference(connectionClient);
    }

    @Override
    // signin.ConnectCallbacks
    public final void onResult(ConnectResponse connectResponse) {
        ConnectionClient connectionClient = (ConnectionClient) this.owner.get();
        if (connectionClient == null) {
            return;
        }
        ClientState clientState = connectionClient.state;
        SignInResultTask signInResultTask = new SignInResultTask(connectionClient, connectionClient, connectResponse);
        Handler handler = clientState.handler;
        // Uses what value 1, the same code ConnectTask uses for its posts, so the task runs on the
        // handler's thread.
        handler.sendMessage(handler.obtainMessage(1, signInResultTask));
    }
}
