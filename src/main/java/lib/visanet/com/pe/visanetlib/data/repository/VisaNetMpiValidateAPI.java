/*
 * Like the check, the matching NiubizAPI.callMpiValidate sends no Authorization header. Results
 * come back through the handler.
 */
package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;

/**
 * Validates the 3-D Secure authentication.
 */
public interface VisaNetMpiValidateAPI {
    void mpiValidate(Context context, ValidateRequest request, NiubizObjectResponseHandler handler);

    void cancel();
}
