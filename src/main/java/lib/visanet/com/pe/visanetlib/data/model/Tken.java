/*
 * Holds five token-related strings so they can be passed between Android components in a Parcel.
 * Its only constructor reads from a Parcel, so instances come from unparcelling through CREATOR
 * and can then be adjusted with setters. writeToParcel and that constructor share one field order.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tken implements Parcelable {

    private String token;
    private String hash;
    private String expiration;
    private String tokenId;
    private String expireOn;

    /**
     * Reads the five strings in the order writeToParcel writes them; changing one side alone swaps
     * values between fields, with no error raised.
     */
    public Tken(Parcel in) {
        token = in.readString();
        hash = in.readString();
        expiration = in.readString();
        tokenId = in.readString();
        expireOn = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling a Tken, so it must keep that
     * name.
     */
    public static final Creator<Tken> CREATOR = new Creator<Tken>() {
        @Override
        public Tken createFromParcel(Parcel in) {
            return new Tken(in);
        }

        @Override
        public Tken[] newArray(int size) {
            return new Tken[size];
        }
    };

    public String getExpiration() {
        return expiration;
    }

    public String getExpireOn() {
        return expireOn;
    }

    public String getHash() {
        return hash;
    }

    public String getToken() {
        return token;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpireOn(String expireOn) {
        this.expireOn = expireOn;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(hash);
        dest.writeString(expiration);
        dest.writeString(tokenId);
        dest.writeString(expireOn);
    }
}
