/*
 * Wraps a check reply: a decision string, an integer reason code and the detailed CheckData block.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class CheckResponse {
    /**
     * Null until set; toString then prints data = 'null'.
     */
    private CheckData data;
    private String decision;
    /**
     * A primitive int, so when no value is set it reads as 0 rather than null.
     */
    private int reasonCode;

    public CheckData getData() {
        return data;
    }

    public String getDecision() {
        return decision;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setData(CheckData data) {
        this.data = data;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Embeds the nested CheckData through its own toString and puts quotes around the numeric
     * reason code.
     */
    @Override
    public String toString() {
        return
                "CheckResponse{" +
                        "decision = '" + decision + '\'' +
                        ",data = '" + data + '\'' +
                        ",reasonCode = '" + reasonCode + '\'' +
                        "}";
    }
}
