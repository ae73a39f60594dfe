package lib.visanet.com.pe.visanetlib.data.model.request;

/**
 * Body of the card validation request, sent as it is or encrypted with the security keys.
 */
public class ValidationRequest {
    private String channel;
    private String transactionToken;
    private String cardNumber;

    public ValidationRequest() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
