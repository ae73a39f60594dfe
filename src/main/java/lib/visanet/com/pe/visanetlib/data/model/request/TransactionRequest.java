/*
 * Mutable body that NiubizAPI.callCreateTransaction posts, with the session token sent separately
 * in the Authorization header. It pairs plain text fields (channel, merchant id, client IP,
 * callback URL) with nested model objects for the order, alias, customer and card. Each is set on
 * its own through its setter. Nothing is validated or filled in here, so any field never set stays
 * null in the request.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

/**
 * Body of the create-transaction (tokenization) request.
 */
public class TransactionRequest {
    private String channel;
    /**
     * The merchant travels in the body here, because the matching endpoint has no merchantId path
     * segment, unlike the session-token and validation calls.
     */
    private String merchantId;
    private String clientIp;
    private String callbackUrl;
    /**
     * TransactionData comes from this same package, so it needs no qualified name; the other
     * nested types are written with their full model-package names.
     */
    private TransactionData data;
    private lib.visanet.com.pe.visanetlib.data.model.OrderTransaction order;
    private lib.visanet.com.pe.visanetlib.data.model.Alias alias;
    private lib.visanet.com.pe.visanetlib.data.model.Customer customer;
    /**
     * The getter returns the very instance that was set, so changing that card object afterwards
     * also changes what this request carries.
     */
    private lib.visanet.com.pe.visanetlib.data.model.CardTransaction card;

    public TransactionRequest() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public TransactionData getData() {
        return data;
    }

    public void setData(TransactionData data) {
        this.data = data;
    }

    public lib.visanet.com.pe.visanetlib.data.model.OrderTransaction getOrder() {
        return order;
    }

    public void setOrder(lib.visanet.com.pe.visanetlib.data.model.OrderTransaction order) {
        this.order = order;
    }

    public lib.visanet.com.pe.visanetlib.data.model.Alias getAlias() {
        return alias;
    }

    public void setAlias(lib.visanet.com.pe.visanetlib.data.model.Alias alias) {
        this.alias = alias;
    }

    public lib.visanet.com.pe.visanetlib.data.model.Customer getCustomer() {
        return customer;
    }

    public void setCustomer(lib.visanet.com.pe.visanetlib.data.model.Customer customer) {
        this.customer = customer;
    }

    public lib.visanet.com.pe.visanetlib.data.model.CardTransaction getCard() {
        return card;
    }

    public void setCard(lib.visanet.com.pe.visanetlib.data.model.CardTransaction card) {
        this.card = card;
    }
}
