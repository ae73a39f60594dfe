/*
 * Holds one OkHttp CertificatePinner in a final field that is set only by the constructor.
 */
package app.injection3;

import okhttp3.CertificatePinner;

public final class CertificatePinnerHolder {
    public final CertificatePinner certificatePinner;

    public CertificatePinnerHolder(CertificatePinner certificatePinner) {
        this.certificatePinner = certificatePinner;
    }
}
