/*
 * A mutable bean with no logic; each getter returns what its setter last stored, and unset fields
 * stay null.
 */
package lib.visanet.com.pe.visanetlib.data.model;

/**
 * Anti-fraud data sent with the session-token request: the device fingerprint, client IP,
 * merchant-defined data (MDD) and billing address.
 */
public class Antifraud {
    private String clientIp;
    private String deviceFingerprintId;
    /**
     * The setter stores the map reference without copying it, so later changes to the caller's map
     * show through the getter.
     */
    private java.util.Map<String, String> merchantDefineData;
    /**
     * Holds an Address, which is Parcelable, although Antifraud itself is not.
     */
    private Address billingAddress;

    public Antifraud() {
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getDeviceFingerprintId() {
        return deviceFingerprintId;
    }

    public void setDeviceFingerprintId(String deviceFingerprintId) {
        this.deviceFingerprintId = deviceFingerprintId;
    }

    public java.util.Map<String, String> getMerchantDefineData() {
        return merchantDefineData;
    }

    public void setMerchantDefineData(java.util.Map<String, String> merchantDefineData) {
        this.merchantDefineData = merchantDefineData;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }
}
