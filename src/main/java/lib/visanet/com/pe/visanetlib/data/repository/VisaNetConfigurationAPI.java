/*
 * Needs only a context and handler, with no request body; results arrive through the handler.
 */
package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Reads the merchant's configuration.
 */
public interface VisaNetConfigurationAPI {
    void configurationMerchant(Context context, NiubizObjectResponseHandler handler);

    void cancel();
}
