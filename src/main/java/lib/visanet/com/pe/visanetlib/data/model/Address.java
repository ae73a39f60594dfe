/*
 * A plain holder of two strings that can pass between Android components as a Parcelable; the
 * parcel constructor and writeToParcel must handle the fields in the same order.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Billing or shipping address of an order: only the city and country are sent.
 */
public class Address implements Parcelable {
    private String city;
    private String country;

    public Address() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Reads city and then country, matching the order in writeToParcel; swapping either side would
     * swap the two values.
     */
    protected Address(Parcel in) {
        city = in.readString();
        country = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(country);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no special content flags are reported.
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
