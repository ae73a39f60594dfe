/*
 * Carries the data block of a validate reply as plain strings: decision, merchant reference,
 * commerce indicator, ECI, reason codes and request identifiers. ValidateResponse wraps an
 * instance next to its own decision and integer reason code. Unlike CheckData, no field carries a
 * serialized-name annotation, so any name-based mapping would match these Java names, not the
 * underscored labels printed by toString.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

/**
 * Every field is a String, including reasonCode, while ValidateResponse holds its reason code as
 * an int.
 */
public class ValidateData {
    private String decision;
    private String merchantReferenceCode;
    /**
     * Its toString label, payerAuthValidateReply_commerceIndicator, differs from this field name.
     */
    private String payerAuthValidateReplyCommerceIndicator;
    /**
     * Kept as text, so a value such as "05" keeps its leading zero.
     */
    private String payerAuthValidateReplyEci;
    /**
     * A separate value from the top-level reasonCode below; each is set through its own setter.
     */
    private String payerAuthValidateReplyReasonCode;
    private String reasonCode;
    /**
     * Stored as opaque text; nothing here checks its format.
     */
    private String requestID;
    private String requestToken;

    public String getDecision() {
        return decision;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String getPayerAuthValidateReplyCommerceIndicator() {
        return payerAuthValidateReplyCommerceIndicator;
    }

    public String getPayerAuthValidateReplyEci() {
        return payerAuthValidateReplyEci;
    }

    public String getPayerAuthValidateReplyReasonCode() {
        return payerAuthValidateReplyReasonCode;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setMerchantReferenceCode(String merchantReferenceCode) {
        this.merchantReferenceCode = merchantReferenceCode;
    }

    public void setPayerAuthValidateReplyCommerceIndicator(String payerAuthValidateReplyCommerceIndicator) {
        this.payerAuthValidateReplyCommerceIndicator = payerAuthValidateReplyCommerceIndicator;
    }

    public void setPayerAuthValidateReplyEci(String payerAuthValidateReplyEci) {
        this.payerAuthValidateReplyEci = payerAuthValidateReplyEci;
    }

    public void setPayerAuthValidateReplyReasonCode(String payerAuthValidateReplyReasonCode) {
        this.payerAuthValidateReplyReasonCode = payerAuthValidateReplyReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    /**
     * The labels use underscored names that differ from the Java field names, and the order
     * differs from the declaration; unset fields print as null.
     */
    @Override
    public String toString() {
        return
                "ValidateData{" +
                        "decision = '" + decision + '\'' +
                        ",payerAuthValidateReply_eci = '" + payerAuthValidateReplyEci + '\'' +
                        ",requestID = '" + requestID + '\'' +
                        ",merchantReferenceCode = '" + merchantReferenceCode + '\'' +
                        ",payerAuthValidateReply_commerceIndicator = '" + payerAuthValidateReplyCommerceIndicator + '\'' +
                        ",reasonCode = '" + reasonCode + '\'' +
                        ",requestToken = '" + requestToken + '\'' +
                        ",payerAuthValidateReply_reasonCode = '" + payerAuthValidateReplyReasonCode + '\'' +
                        "}";
    }
}
