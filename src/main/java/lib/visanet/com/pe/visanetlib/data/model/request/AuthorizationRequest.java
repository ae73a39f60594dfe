/*
 * A mutable bean with no logic; channel and captureType are free strings, countable defaults to
 * false and order to null until set.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

/**
 * Body of the authorization request.
 */
public class AuthorizationRequest {
    /**
     * A plain String, not the Channel enum, so nothing here enforces lower case or a known channel
     * name.
     */
    private String channel;
    private String captureType;
    private boolean countable;
    private lib.visanet.com.pe.visanetlib.data.model.OrderTransaction order;

    public AuthorizationRequest() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCaptureType() {
        return captureType;
    }

    public void setCaptureType(String captureType) {
        this.captureType = captureType;
    }

    public boolean isCountable() {
        return countable;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public lib.visanet.com.pe.visanetlib.data.model.OrderTransaction getOrder() {
        return order;
    }

    public void setOrder(lib.visanet.com.pe.visanetlib.data.model.OrderTransaction order) {
        this.order = order;
    }
}
