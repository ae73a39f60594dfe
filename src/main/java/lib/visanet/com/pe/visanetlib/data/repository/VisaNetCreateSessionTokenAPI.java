package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;

/**
 * Creates the session token a payment form works with.
 */
public interface VisaNetCreateSessionTokenAPI {
    void createSessionToken(Context context, SessionTokenRequest request, NiubizObjectResponseHandler handler);

    void cancel();
}
