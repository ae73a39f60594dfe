/*
 * Groups the string values of a transaction reply's data map, such as card type, expiry, JWT
 * fields, order ID and transaction token. TransactionResponse holds an instance of it. Each field
 * starts null and is only stored and returned; nothing is checked or converted.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

/**
 * Unlike the Map<String, String> kept by AuthorizationResponse, this class fixes the set of keys
 * as named fields.
 */
public class DataMap {

    private String cardType;
    /**
     * Kept as a String, so a value like "05" keeps its leading zero, which an int field would
     * drop.
     */
    private String expirationMonth;
    /**
     * Also a String; nothing here checks whether it holds two or four digits.
     */
    private String expirationYear;
    /**
     * Stored as opaque text; this class neither parses nor verifies it.
     */
    private String jwt;
    private String jwtId;
    /**
     * Held as text, so a code with leading zeros keeps them.
     */
    private String mcc;
    private String merchantName;
    private String orderId;
    private String transactionToken;

    public String getCardType() {
        return cardType;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getJwt() {
        return jwt;
    }

    public String getJwtId() {
        return jwtId;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setJwtId(String jwtId) {
        this.jwtId = jwtId;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    /**
     * Prints every field in an order of its own, unlike the declaration order; null values appear
     * as the text null.
     */
    @Override
    public String toString() {
        return
                "DataMap{" +
                        "expirationYear='" + expirationYear + '\'' +
                        ", jwt='" + jwt + '\'' +
                        ", cardType='" + cardType + '\'' +
                        ", expirationMonth='" + expirationMonth + '\'' +
                        ", mcc='" + mcc + '\'' +
                        ", merchantName='" + merchantName + '\'' +
                        ", jwtId='" + jwtId + '\'' +
                        ", orderId='" + orderId + '\'' +
                        ", transactionToken='" + transactionToken + '\'' +
                        "}";
    }
}
