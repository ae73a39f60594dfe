/*
 * Mutable request body that NiubizAPI.callCreateSessionToken posts for a merchant id in the path.
 * Callers fill it through the setters before the call. Nothing here checks or defaults the values.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

/**
 * Body of the session-token request.
 */
public class SessionTokenRequest {
    private String channel;
    /**
     * Both amounts are doubles and stay 0.0 until set, so a request that never calls
     * setRecurrenceMaxAmount sends 0.0 for it.
     */
    private double amount;
    private double recurrenceMaxAmount;
    /**
     * Stays null unless setAntifraud is called.
     */
    private lib.visanet.com.pe.visanetlib.data.model.Antifraud antifraud;

    public SessionTokenRequest() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getRecurrenceMaxAmount() {
        return recurrenceMaxAmount;
    }

    public void setRecurrenceMaxAmount(double recurrenceMaxAmount) {
        this.recurrenceMaxAmount = recurrenceMaxAmount;
    }

    public lib.visanet.com.pe.visanetlib.data.model.Antifraud getAntifraud() {
        return antifraud;
    }

    public void setAntifraud(lib.visanet.com.pe.visanetlib.data.model.Antifraud antifraud) {
        this.antifraud = antifraud;
    }
}
