/*
 * Carries the data block of a check reply as flat strings, one per JSON key. The Gson
 * @SerializedName annotations bind each field to its exact wire key, so keys such as
 * payerAuthEnrollReply_acsURL land in camel-case fields. CheckResponse wraps an instance together
 * with its own decision and numeric reason code. Keys absent from the JSON leave their fields
 * null, and the accessors pass values through unchanged.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, including reasonCode, which CheckResponse holds as an int; reading the
 * two should not assume the same type.
 */
public class CheckData {

    /**
     * The annotation string, not the field name, decides which JSON key fills the field, so a
     * field can be renamed freely but editing the quoted key breaks the mapping.
     */
    @SerializedName("decision")
    private String decision;
    @SerializedName("merchantReferenceCode")
    private String merchantReferenceCode;
    /**
     * The underscore in the wire key cannot appear in the camel-case Java name, which is why an
     * explicit annotation is needed here and on the other prefixed fields.
     */
    @SerializedName("payerAuthEnrollReply_acsURL")
    private String payerAuthEnrollReplyAcsURL;
    @SerializedName("payerAuthEnrollReply_authenticationTransactionID")
    private String payerAuthEnrollReplyAuthenticationTransactionID;
    @SerializedName("payerAuthEnrollReply_challengeRequired")
    private String payerAuthEnrollReplyChallengeRequired;
    @SerializedName("payerAuthEnrollReply_directoryServerTransactionID")
    private String payerAuthEnrollReplyDirectoryServerTransactionID;
    /**
     * Stored as received; no decoding or length check is done on it.
     */
    @SerializedName("payerAuthEnrollReply_paReq")
    private String payerAuthEnrollReplyPaReq;
    /**
     * Kept separate from the top-level reasonCode further down; the two come from different JSON
     * keys and may hold different values.
     */
    @SerializedName("payerAuthEnrollReply_reasonCode")
    private String payerAuthEnrollReplyReasonCode;
    @SerializedName("payerAuthEnrollReply_specificationVersion")
    private String payerAuthEnrollReplySpecificationVersion;
    /**
     * A string, so any value the server sends is kept as text rather than being read as a boolean
     * or number.
     */
    @SerializedName("payerAuthEnrollReply_veresEnrolled")
    private String payerAuthEnrollReplyVeresEnrolled;
    /**
     * Gson's string handling also accepts a JSON number for a String field, so a numeric reason
     * code still fills this field as its text form.
     */
    @SerializedName("reasonCode")
    private String reasonCode;
    @SerializedName("requestID")
    private String requestID;
    /**
     * Like every other field, this stays null when the key is missing from the reply.
     */
    @SerializedName("requestToken")
    private String requestToken;

    public String getDecision() {
        return decision;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String getPayerAuthEnrollReplyAcsURL() {
        return payerAuthEnrollReplyAcsURL;
    }

    public String getPayerAuthEnrollReplyAuthenticationTransactionID() {
        return payerAuthEnrollReplyAuthenticationTransactionID;
    }

    public String getPayerAuthEnrollReplyChallengeRequired() {
        return payerAuthEnrollReplyChallengeRequired;
    }

    public String getPayerAuthEnrollReplyDirectoryServerTransactionID() {
        return payerAuthEnrollReplyDirectoryServerTransactionID;
    }

    public String getPayerAuthEnrollReplyPaReq() {
        return payerAuthEnrollReplyPaReq;
    }

    public String getPayerAuthEnrollReplyReasonCode() {
        return payerAuthEnrollReplyReasonCode;
    }

    public String getPayerAuthEnrollReplySpecificationVersion() {
        return payerAuthEnrollReplySpecificationVersion;
    }

    public String getPayerAuthEnrollReplyVeresEnrolled() {
        return payerAuthEnrollReplyVeresEnrolled;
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

    public void setPayerAuthEnrollReplyAcsURL(String payerAuthEnrollReplyAcsURL) {
        this.payerAuthEnrollReplyAcsURL = payerAuthEnrollReplyAcsURL;
    }

    public void setPayerAuthEnrollReplyAuthenticationTransactionID(String payerAuthEnrollReplyAuthenticationTransactionID) {
        this.payerAuthEnrollReplyAuthenticationTransactionID = payerAuthEnrollReplyAuthenticationTransactionID;
    }

    public void setPayerAuthEnrollReplyChallengeRequired(String payerAuthEnrollReplyChallengeRequired) {
        this.payerAuthEnrollReplyChallengeRequired = payerAuthEnrollReplyChallengeRequired;
    }

    public void setPayerAuthEnrollReplyDirectoryServerTransactionID(String payerAuthEnrollReplyDirectoryServerTransactionID) {
        this.payerAuthEnrollReplyDirectoryServerTransactionID = payerAuthEnrollReplyDirectoryServerTransactionID;
    }

    public void setPayerAuthEnrollReplyPaReq(String payerAuthEnrollReplyPaReq) {
        this.payerAuthEnrollReplyPaReq = payerAuthEnrollReplyPaReq;
    }

    public void setPayerAuthEnrollReplyReasonCode(String payerAuthEnrollReplyReasonCode) {
        this.payerAuthEnrollReplyReasonCode = payerAuthEnrollReplyReasonCode;
    }

    public void setPayerAuthEnrollReplySpecificationVersion(String payerAuthEnrollReplySpecificationVersion) {
        this.payerAuthEnrollReplySpecificationVersion = payerAuthEnrollReplySpecificationVersion;
    }

    public void setPayerAuthEnrollReplyVeresEnrolled(String payerAuthEnrollReplyVeresEnrolled) {
        this.payerAuthEnrollReplyVeresEnrolled = payerAuthEnrollReplyVeresEnrolled;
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
     * Fields appear in an order that differs from their declaration, and each is labelled with its
     * JSON key rather than its Java name; unset fields print as the text null.
     */
    @Override
    public String toString() {
        return
                "CheckData{" +
                        "decision = '" + decision + '\'' +
                        ",payerAuthEnrollReply_authenticationTransactionID = '" + payerAuthEnrollReplyAuthenticationTransactionID + '\'' +
                        ",merchantReferenceCode = '" + merchantReferenceCode + '\'' +
                        ",payerAuthEnrollReply_veresEnrolled = '" + payerAuthEnrollReplyVeresEnrolled + '\'' +
                        ",payerAuthEnrollReply_reasonCode = '" + payerAuthEnrollReplyReasonCode + '\'' +
                        ",payerAuthEnrollReply_paReq = '" + payerAuthEnrollReplyPaReq + '\'' +
                        ",requestID = '" + requestID + '\'' +
                        ",payerAuthEnrollReply_directoryServerTransactionID = '" + payerAuthEnrollReplyDirectoryServerTransactionID + '\'' +
                        ",payerAuthEnrollReply_acsURL = '" + payerAuthEnrollReplyAcsURL + '\'' +
                        ",reasonCode = '" + reasonCode + '\'' +
                        ",requestToken = '" + requestToken + '\'' +
                        ",payerAuthEnrollReply_specificationVersion = '" + payerAuthEnrollReplySpecificationVersion + '\'' +
                        ",payerAuthEnrollReply_challengeRequired = '" + payerAuthEnrollReplyChallengeRequired + '\'' +
                        "}";
    }
}
