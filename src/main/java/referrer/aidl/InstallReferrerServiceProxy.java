/*
 * Client-side binder proxy that asks a remote install-referrer service for a referrer bundle,
 * marshalling a request bundle into a parcel and reading a bundle back.
 */
package referrer.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.binder.ParcelHelper;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    public final Bundle getInstallReferrer(final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        final int marker = ParcelHelper.FLAGS;
        // marks a non-null bundle
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        final Parcel reply = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 is a blocking two-way call, and readException
            // rethrows any exception the remote side wrote into the reply.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (final RuntimeException | RemoteException e) {
            // On failure the reply is recycled before the exception is rethrown, while the request
            // parcel is recycled in every case.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading int of 0 in the reply means the service returned no bundle, so null is
        // returned.
        final Bundle result = (Bundle) (reply.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(reply));
        reply.recycle();
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
