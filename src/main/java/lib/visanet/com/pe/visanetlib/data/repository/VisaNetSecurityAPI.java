package lib.visanet.com.pe.visanetlib.data.repository;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Obtains the access token (or, with security keys, the keys document) the other calls present.
 */
public interface VisaNetSecurityAPI {
    void security(NiubizObjectResponseHandler handler);

    void cancel();
}
