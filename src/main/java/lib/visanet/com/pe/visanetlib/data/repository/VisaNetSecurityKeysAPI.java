package lib.visanet.com.pe.visanetlib.data.repository;

/**
 * Source of the encryption keys for payloads; the security call (VisaNetSecurityAPI) fetches them
 * when security keys are on.
 */
public interface VisaNetSecurityKeysAPI {
}
