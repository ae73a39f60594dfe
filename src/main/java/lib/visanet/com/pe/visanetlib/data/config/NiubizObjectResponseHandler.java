package lib.visanet.com.pe.visanetlib.data.config;

/**
 * Receives the outcome of one request to the payment API: the parsed body on success, or the HTTP
 * status and message on failure (status 0 when the request did not reach the server).
 */
public interface NiubizObjectResponseHandler {
    void onSuccess(Object object);

    void onError(VisaNetError visaNetError);
}
