package lib.visanet.com.pe.visanetlib.data.model;

/**
 * Request body when security keys are on: the key token and the encrypted JSON payload.
 */
public class PayloadEncrypted {
    private String key;
    private String payload;

    public PayloadEncrypted() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
