/*
 * Applies the outcome of a connection step to a ConnectionClient when the client state's handler
 * runs it. Kind 0 reports a failure found by ConnectTask's availability check. Kind 1 handles a
 * sign-in response: on success it stores the resolved account accessor and session data and
 * restarts the connection; otherwise it retries or reports the failure. The two constructors set
 * kind and fill the two slots in different layouts.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import clientinternal.AccountAccessor;
import clientinternal.AccountAccessorProxy;
import clientinternal.Checks;
import clientinternal.ConnectionConstants;
import clientinternal.ResolveResult;
import signin.ConnectResponse;
import status.ViewState;

public final class SignInResultTask extends BaseTask {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 layout: ConnectTask in second and the failure state in first.
     */
    public SignInResultTask(ConnectTask connectTask, TaskLooper taskLooper, ViewState viewState) {
        super(taskLooper);
        this.kind = 0;
        this.second = connectTask;
        this.first = viewState;
    }

    @Override // apiclient.BaseTask
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectionClient connectionClient = ((ConnectTask) this.second).client;
                ViewState viewState = (ViewState) this.first;
                connectionClient.notifyFailure(viewState);
                return;
            default:
                ConnectionClient connectionClient2 = (ConnectionClient) this.first;
                ConnectResponse connectResponse = (ConnectResponse) this.second;
                // Responses that arrive while hasFlag(0) is false are ignored.
                if (connectionClient2.hasFlag(0)) {
                    ViewState viewState2 = connectResponse.result;
                    if (viewState2.isSuccess()) {
                        ResolveResult resolveResult = connectResponse.resolved;
                        Checks.notNull(resolveResult);
                        ViewState viewState3 = resolveResult.state;
                        // A successful sign-in with a failed account resolution is logged and
                        // reported with the resolution's state, not the sign-in state.
                        if (!viewState3.isSuccess()) {
                            Exception exc = new Exception();
                            StringBuilder sb = new StringBuilder("Sign-in succeeded with resolve account failure: ");
                            ViewState viewState4 = resolveResult.state;
                            sb.append(viewState4);
                            Log.wtf("GACConnecting", sb.toString(), exc);
                            connectionClient2.notifyFailure(viewState4);
                            return;
                        }
                        connectionClient2.connected = true;
                        AccountAccessor accountAccessor = null;
                        IBinder iBinder = resolveResult.binder;
                        // The binder is used directly when its local interface already implements
                        // AccountAccessor, and wrapped in a proxy otherwise. A null binder leaves
                        // the accessor null at the notNull check.
                        if (iBinder != null) {
                            int code = ConnectionConstants.code;
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof AccountAccessor) {
                                accountAccessor = (AccountAccessor) queryLocalInterface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        AccountAccessor accountAccessor2 = accountAccessor;
                        Checks.notNull(accountAccessor2);
                        connectionClient2.accountAccessor = accountAccessor2;
                        connectionClient2.sessionFlags = resolveResult.flags;
                        connectionClient2.sessionExtra = resolveResult.extra;
                        // Accessor, flags and extra are stored before startConnection, so the next
                        // step can read them.
                        connectionClient2.startConnection();
                        return;
                    } else if (connectionClient2.signInRequired && !viewState2.hasResolution()) {
                        connectionClient2.disconnect();
                        connectionClient2.startConnection();
                        return;
                    } else {
                        connectionClient2.notifyFailure(viewState2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Kind 1 layout: the task is tied to the first client, the client that receives the result
     * goes in first, and the response goes in second.
     */
    public SignInResultTask(ConnectionClient connectionClient, ConnectionClient target, ConnectResponse connectResponse) {
        super(connectionClient);
        this.kind = 1;
        this.first = target;
        this.second = connectResponse;
    }
}
