package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Reads the card token a transaction produced.
 */
public interface VisaNetQueryCardTokenAPI {
    void queryCardToken(Context context, String pNumber, NiubizObjectResponseHandler handler);

    void cancel();
}
