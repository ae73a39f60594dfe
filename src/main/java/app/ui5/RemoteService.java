/*
 * Marker interface that adds no members to Android's IInterface binder contract.
 */
package app.ui5;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
