/*
 * Binder interface whose DESCRIPTOR is built by replacing each '$' with '.'.
 */
package support.resultreceiver;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
  String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
