/*
 * Holds a security-keys reply: access and refresh tokens, an integer expiry and a list of KeysItem
 * entries. The fields are just stored and returned, with no checks on expiry or list contents.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import java.util.List;

public class SecurityKeysResponse {
    private String accessToken;
    /**
     * A primitive int, so it reads as 0 when never set; the unit of time is not fixed by this
     * class.
     */
    private int expiresIn;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getKeys; the field stays null if never set.
     */
    private List<KeysItem> keys;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public List<KeysItem> getKeys() {
        return keys;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setKeys(List<KeysItem> keys) {
        this.keys = keys;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Printing keys goes through List.toString, which calls KeysItem.toString per element, giving
     * text like [KeysItem{...}, KeysItem{...}].
     */
    @Override
    public String toString() {
        return
                "SecurityKeysResponse{" +
                        "expiresIn = '" + expiresIn + '\'' +
                        ",keys = '" + keys + '\'' +
                        ",accessToken = '" + accessToken + '\'' +
                        ",refreshToken = '" + refreshToken + '\'' +
                        "}";
    }
}
