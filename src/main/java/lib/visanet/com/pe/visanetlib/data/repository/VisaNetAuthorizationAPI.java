/*
 * authorization returns nothing and reports its outcome through the handler; cancel is the
 * matching call that stops the request.
 */
package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;

/**
 * Authorizes a payment.
 */
public interface VisaNetAuthorizationAPI {
    void authorization(Context context, AuthorizationRequest request, NiubizObjectResponseHandler handler);

    void cancel();
}
