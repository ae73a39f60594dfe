/*
 * Wraps one string value that must be supplied at construction and can later be replaced through
 * the setter; toString prints it in quotes.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class TransactionData {

    private String onTokenBase64;

    public TransactionData(String onTokenBase64) {
        this.onTokenBase64 = onTokenBase64;
    }

    public String getOnTokenBase64() {
        return onTokenBase64;
    }

    public void setOnTokenBase64(String onTokenBase64) {
        this.onTokenBase64 = onTokenBase64;
    }

    @Override
    public String toString() {
        return "TransactionData{" +
                "onTokenBase64='" + onTokenBase64 + '\'' +
                '}';
    }
}
