package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;

/**
 * Validates a card, with the payload encrypted when security keys are on.
 */
public interface VisaNetValidateAPI {
    void validate(Context context, ValidationRequest request, NiubizObjectResponseHandler handler);

    void cancel();
}
