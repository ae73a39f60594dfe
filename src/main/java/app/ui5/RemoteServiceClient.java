/*
 * Binder-backed client that hands its IBinder, descriptor and code to RemoteServiceBase and adds
 * the RemoteService type, with no logic of its own.
 */
package app.ui5;

import android.os.IBinder;

import ipc.RemoteServiceBase;

public final class RemoteServiceClient extends RemoteServiceBase implements RemoteService {
    public RemoteServiceClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
