/*
 * A mutable bean with no logic that holds the stored-card reference (aliasId, aliasName,
 * userToken), the security code in cvv2 and a requestCVV2 flag. Each getter returns what its
 * setter last stored. Unset strings stay null and requestCVV2 stays false.
 */
package lib.visanet.com.pe.visanetlib.data.model;

/**
 * Stored card (alias) the payment is made with; empty ids for a new card.
 */
public class Alias {
    private String aliasId;
    private String aliasName;
    private String userToken;
    private String cvv2;
    private boolean requestCVV2;

    public Alias() {
    }

    public String getAliasId() {
        return aliasId;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public boolean isRequestCVV2() {
        return requestCVV2;
    }

    public void setRequestCVV2(boolean requestCVV2) {
        this.requestCVV2 = requestCVV2;
    }
}
