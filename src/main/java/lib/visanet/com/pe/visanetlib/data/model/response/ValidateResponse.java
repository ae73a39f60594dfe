/*
 * Wraps a validate reply: a decision string, an integer reason code and the detailed ValidateData
 * block, with the same layout as CheckResponse.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class ValidateResponse {
    /**
     * Null until set; toString then prints data = 'null'.
     */
    private ValidateData data;
    private String decision;
    /**
     * A primitive int, so when no value is set it reads as 0 rather than null.
     */
    private int reasonCode;

    public ValidateData getData() {
        return data;
    }

    public String getDecision() {
        return decision;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setData(ValidateData data) {
        this.data = data;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Embeds ValidateData.toString and quotes the integer reason code in the same way as
     * CheckResponse.
     */
    @Override
    public String toString() {
        return
                "ValidateResponse{" +
                        "decision = '" + decision + '\'' +
                        ",data = '" + data + '\'' +
                        ",reasonCode = '" + reasonCode + '\'' +
                        "}";
    }
}
