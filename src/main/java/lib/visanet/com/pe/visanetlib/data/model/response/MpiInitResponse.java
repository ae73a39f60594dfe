/*
 * Holds the result of an MPI initialization as three strings: a JWT ID, an order ID and a token.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

/**
 * Each field is null until set; the setters store values unchanged.
 */
public class MpiInitResponse {
    private String jwtId;
    private String orderId;
    private String token;

    public String getJwtId() {
        return jwtId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public void setJwtId(String jwtId) {
        this.jwtId = jwtId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Labels fields by their Java names and prints them in the order orderId, jwtId, token.
     */
    @Override
    public String toString() {
        return
                "MpiInitResponse{" +
                        "orderId = '" + orderId + '\'' +
                        ",jwtId = '" + jwtId + '\'' +
                        ",token = '" + token + '\'' +
                        "}";
    }
}
