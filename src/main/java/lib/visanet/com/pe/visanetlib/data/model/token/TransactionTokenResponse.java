/*
 * Response model that NiubizAPI.callCreateQueryCardToken maps to. It groups a header, the order
 * and the token as three nested objects from this package.
 * VisaNetUtil.instanceOfTransactionTokenResponse casts back to it.
 */
package lib.visanet.com.pe.visanetlib.data.model.token;

/**
 * Answer to the card-token query: the stored card token with the order it came from.
 */
public class TransactionTokenResponse {
    private Header header;
    private Order order;
    private Token token;

    public TransactionTokenResponse() {
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Uses the nested objects' own toString; a part that was never set prints as "null".
        return "TransactionTokenResponse{" + "header=" + header + ", "
                + "order=" + order + ", "
                + "token=" + token + "}";
    }
}
