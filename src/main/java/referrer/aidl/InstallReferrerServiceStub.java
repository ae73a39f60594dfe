/*
 * Abstract binder base for the install-referrer service that holds only a constant code of 0.
 */
package referrer.aidl;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends Binder implements InstallReferrerService, IInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
