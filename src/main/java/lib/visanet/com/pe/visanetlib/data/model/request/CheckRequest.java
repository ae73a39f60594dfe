/*
 * A mutable bean of eighteen fields with no logic or validation; each getter returns what its
 * setter last stored, strings default to null and mobile to false. Card, customer, merchant and
 * order details sit side by side in one flat object rather than in the nested models. Values held
 * in Customer or OrderTransaction must therefore be copied field by field by whoever fills the
 * request.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

/**
 * Body of the 3-D Secure enrollment check (MPI check).
 */
public class CheckRequest {
    /**
     * Month and year are separate strings, so their width, for example a 2- or 4-digit year, is
     * whatever the caller sets; nothing here pads or checks them.
     */
    private String cardExpirationMonth;
    private String cardExpirationYear;
    /**
     * Stored as text, so the digits and length are kept exactly as given.
     */
    private String cardNumber;
    private String cardType;
    private String customerEmail;
    private String customerFirstName;
    private String customerLastName;
    private String externalReferenceCode;
    private String merchantId;
    private String merchantMCC;
    private String merchantName;
    /**
     * The external and merchant reference codes are independent fields; neither is derived from
     * the other here.
     */
    private String merchantReferenceCode;
    private String merchantURL;
    /**
     * A primitive boolean, so a request built without calling setMobile reads false.
     */
    private boolean mobile;
    private String mobileSessionId;
    /**
     * A String here, while OrderTransaction keeps a double, so the caller decides the formatting,
     * for example 10.5 versus 10.50.
     */
    private String orderAmount;
    private String orderCurrency;
    /**
     * Free text; nothing here limits it to a known operating-system name.
     */
    private String osType;

    public CheckRequest() {
    }

    public String getCardExpirationMonth() {
        return cardExpirationMonth;
    }

    public void setCardExpirationMonth(String cardExpirationMonth) {
        this.cardExpirationMonth = cardExpirationMonth;
    }

    public String getCardExpirationYear() {
        return cardExpirationYear;
    }

    public void setCardExpirationYear(String cardExpirationYear) {
        this.cardExpirationYear = cardExpirationYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public String getExternalReferenceCode() {
        return externalReferenceCode;
    }

    public void setExternalReferenceCode(String externalReferenceCode) {
        this.externalReferenceCode = externalReferenceCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantMCC() {
        return merchantMCC;
    }

    public void setMerchantMCC(String merchantMCC) {
        this.merchantMCC = merchantMCC;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public void setMerchantReferenceCode(String merchantReferenceCode) {
        this.merchantReferenceCode = merchantReferenceCode;
    }

    public String getMerchantURL() {
        return merchantURL;
    }

    public void setMerchantURL(String merchantURL) {
        this.merchantURL = merchantURL;
    }

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public String getMobileSessionId() {
        return mobileSessionId;
    }

    public void setMobileSessionId(String mobileSessionId) {
        this.mobileSessionId = mobileSessionId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }
}
