/*
 * Parcelable receiver whose writeToParcel sends a lazily created binder; onReceiveResult does
 * nothing unless a subclass overrides it.
 */
package support.resultreceiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import animation.AnimationFormat;

public class ResultReceiver2 implements Parcelable {
  public static final Creator<ResultReceiver2> CREATOR = new AnimationFormat(26);

  public ResultReceiverInterface binder;

  public void onReceiveResult(int resultCode, Bundle resultData) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Synchronized so that concurrent writes create the binder once and share it.
    synchronized (this) {
      if (this.binder == null) {
        this.binder = new AddToCartRetry(this);
      }

      parcel.writeStrongBinder(this.binder.asBinder());
    }
  }
}
