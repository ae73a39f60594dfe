/*
 * Holds a transaction UUID, a millisecond count and a transaction date, each of which may be null,
 * and passes them between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must use the same order: the UUID string first, then for millis and then the date a
 * flag byte, followed by the value only when the flag is nonzero.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Header implements Parcelable {

    private String ecoreTransactionUUID = null;
    private Integer millis = null;
    private Long ecoreTransactionDate = null;

    public Long getEcoreTransactionDate() {
        return ecoreTransactionDate;
    }

    public String getEcoreTransactionUUID() {
        return ecoreTransactionUUID;
    }

    public Integer getMillis() {
        return millis;
    }

    public void setEcoreTransactionDate(Long ecoreTransactionDate) {
        this.ecoreTransactionDate = ecoreTransactionDate;
    }

    public void setEcoreTransactionUUID(String ecoreTransactionUUID) {
        this.ecoreTransactionUUID = ecoreTransactionUUID;
    }

    public void setMillis(Integer millis) {
        this.millis = millis;
    }

    /**
     * Reads fields in the order writeToParcel writes them. A zero flag restores null, and any
     * other flag means an int or long follows. For example, a null millis writes only a 0, so the
     * next byte read is the date's flag.
     */
    public Header(Parcel in) {
        ecoreTransactionUUID = in.readString();
        if (in.readByte() == 0) {
            millis = null;
        } else {
            millis = in.readInt();
        }
        if (in.readByte() == 0) {
            ecoreTransactionDate = null;
        } else {
            ecoreTransactionDate = in.readLong();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ecoreTransactionUUID);
        // The flag byte lets a null Integer survive, since writeInt cannot carry null and unboxing
        // null would throw.
        if (millis == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(millis);
        }
        if (ecoreTransactionDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ecoreTransactionDate);
        }
    }

    /**
     * The Android framework uses this to rebuild Header objects and arrays from a Parcel.
     */
    public static final Creator<Header> CREATOR = new Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel in) {
            return new Header(in);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };
}
