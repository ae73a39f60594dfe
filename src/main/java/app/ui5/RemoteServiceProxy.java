/*
 * Binder-backed proxy that only forwards its IBinder, descriptor and code to RemoteServiceBase.
 */
package app.ui5;

import android.os.IBinder;

import ipc.RemoteServiceBase;

public final class RemoteServiceProxy extends RemoteServiceBase {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
