/*
 * A process-wide singleton, created on the first getInstance call, reads the certificate host and
 * pin from VisaNetParameters on every buildCustomHttpClient call and returns a new OkHttp client
 * each time, with 60-second connect, read and write timeouts.
 */
package lib.visanet.com.pe.visanetlib.data.config;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client the payment calls go through. When the merchant gave a certificate host
 * and pin, connections to that host must present the pinned certificate.
 */
public final class VisaNetHttpConfiguration {
    private static final long TIMEOUT_SECONDS = 60;
    private static VisaNetHttpConfiguration instance;

    private final Context context;

    private VisaNetHttpConfiguration(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads cannot both create an instance; later calls ignore their
     * context and return the first instance.
     */
    public static synchronized VisaNetHttpConfiguration getInstance(Context context) {
        if (instance == null) {
            instance = new VisaNetHttpConfiguration(context);
        }
        return instance;
    }

    public OkHttpClient buildCustomHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        String host = VisaNetParameters.getCertificateHost(context);
        String pin = VisaNetParameters.getCertificatePin(context);
        // Pinning is added only when both host and pin are non-null and non-empty; otherwise the
        // client keeps default certificate checks.
        if (host != null && !host.isEmpty() && pin != null && !pin.isEmpty()) {
            builder.certificatePinner(new CertificatePinner.Builder().add(host, pin).build());
        }
        return builder.build();
    }
}
