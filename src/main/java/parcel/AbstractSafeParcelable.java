/*
 * Base Parcelable whose describeContents always returns 0, meaning no special contents such as
 * file descriptors. Both of its constructors do nothing.
 */
package parcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    public AbstractSafeParcelable() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public AbstractSafeParcelable(int i) {
    }
}
