/*
 * The matching NiubizAPI.callMpiCheck sends no Authorization header. The outcome reaches the
 * caller only through the handler.
 */
package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;

/**
 * Checks the card's 3-D Secure enrollment.
 */
public interface VisaNetMpiCheckAPI {
    void mpiCheck(Context context, CheckRequest request, NiubizObjectResponseHandler handler);

    void cancel();
}
