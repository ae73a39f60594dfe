/*
 * Model filled from the body of NiubizAPI.callCreateSessionToken and passed to
 * VisaNetBaseView.onGetSessionTokenSuccess. VisaNetUtil.instanceOfSessionTokenResponse recovers it
 * from an untyped value.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

/**
 * Answer to the session-token request: the session key and when it expires.
 */
public class SessionTokenResponse {
    private String sessionKey;
    /**
     * A long that stays 0 until set; its unit is not fixed by this class.
     */
    private long expirationTime;

    public SessionTokenResponse() {
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    @Override
    public String toString() {
        // Prints both fields, the session key included.
        return "SessionTokenResponse{" + "sessionKey=" + sessionKey + ", "
                + "expirationTime=" + expirationTime + "}";
    }
}
