/*
 * Collects card and order details as ten string fields, each set through its setter without
 * checks. Amount, expiry month and expiry year are all kept as text, so the caller's formatting is
 * stored exactly as given. toString lists the fields in its own order rather than declaration
 * order, and it hides the card number.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class ValidateRequest {

    /**
     * Expiry month and year are separate strings; nothing here checks their range or length.
     */
    private String cardExpirationMonth;
    private String cardExpirationYear;
    /**
     * getCardNumber returns the stored number in full; only toString masks it.
     */
    private String cardNumber;
    private String cardType;
    private String externalReferenceCode;
    private String merchantId;
    private String merchantReferenceCode;
    /**
     * Held as a String rather than a number, so a value such as "10.50" keeps its exact text and
     * no rounding applies.
     */
    private String orderAmount;
    private String orderCurrency;
    private String transactionId;

    public String getCardExpirationMonth() {
        return cardExpirationMonth;
    }

    public String getCardExpirationYear() {
        return cardExpirationYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getExternalReferenceCode() {
        return externalReferenceCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCardExpirationMonth(String cardExpirationMonth) {
        this.cardExpirationMonth = cardExpirationMonth;
    }

    public void setCardExpirationYear(String cardExpirationYear) {
        this.cardExpirationYear = cardExpirationYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExternalReferenceCode(String externalReferenceCode) {
        this.externalReferenceCode = externalReferenceCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantReferenceCode(String merchantReferenceCode) {
        this.merchantReferenceCode = merchantReferenceCode;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Any non-null card number, even an empty one, prints as '****', and a null one prints as
        // 'null', so the digits never reach this string. The other nine fields print as stored, in
        // an order that differs from declaration.
        return "ValidateRequest{" +
                "orderAmount='" + orderAmount + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", orderCurrency='" + orderCurrency + '\'' +
                ", merchantReferenceCode='" + merchantReferenceCode + '\'' +
                ", cardExpirationMonth='" + cardExpirationMonth + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardExpirationYear='" + cardExpirationYear + '\'' +
                ", cardNumber='" + (cardNumber == null ? null : "****") + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", externalReferenceCode='" + externalReferenceCode + '\'' +
                '}';
    }
}
