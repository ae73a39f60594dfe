/*
 * Builds an HTTP sender for tracking events from an EmitterConfig. The constructor gives the
 * endpoint a scheme and builds an OkHttpClient tied to the platform's default X509 trust manager
 * and the configured cipher suites. It also fixes the collector URI path from the protocol
 * setting. All state is final and set during construction, so later config changes do not reach an
 * existing instance.
 */
package tracking.emitter;

import android.net.Uri;
import android.os.Build;

import encoding.EmitterConfig;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import tls.CipherSuite;
import tls.TlsSpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class HttpEmitter implements Emitter {
    public final String tag = HttpEmitter.class.getSimpleName();

    /**
     * Shared by every instance; its suffix is the device's Android release, read once when the
     * class loads.
     */
    public static final String userAgent = "snowplow/andr-3.1.2 android/" + Build.VERSION.RELEASE;

    public final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    public final int protocol;

    public final int bufferSize;

    public final String endpoint;

    /**
     * Base endpoint plus the protocol-specific path, built once in the constructor.
     */
    public final Uri.Builder uriBuilder;

    public final OkHttpClient httpClient;

    public HttpEmitter(EmitterConfig emitterConfig) {
        String endpoint = (String) emitterConfig.endpoint;
        Uri uri = Uri.parse(endpoint);
        // Endpoints without an http or https scheme default to https
        if (uri.getScheme() != null) {
            String scheme = uri.getScheme();
            // Both http and https leave the endpoint unchanged, so a plain-HTTP endpoint is not
            // upgraded.
            switch (scheme) {
                case "http":
                case "https":
                    break;
                default:
                    endpoint = "https://" + endpoint;
            }
        } else {
            endpoint = "https://" + endpoint;
        }
        this.endpoint = endpoint;
        this.protocol = emitterConfig.protocol;
        this.bufferSize = emitterConfig.bufferSize;
        EnumSet cipherSuites = (EnumSet) emitterConfig.cipherSuites;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        X509TrustManager trustManager = null;
        TlsSpec tlsSpec = null;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The client needs exactly one X509 manager. Any other result throws
            // IllegalStateException, which none of the catch blocks handle, so it escapes the
            // constructor.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];
            // EnumSet iterates in enum declaration order, so suite names reach TlsSpec in that
            // order, not in the configured order.
            String[] stringArray = new String[cipherSuites.size()];
            int index = 0;
            for (Iterator iterator = cipherSuites.iterator(); iterator.hasNext(); index++) {
                CipherSuite object = (CipherSuite) iterator.next();
                stringArray[index] = object.toString();
            }
            tlsSpec = new TlsSpec(stringArray);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Parsed from the normalized field rather than the raw config value, so the added scheme
        // is included.
        this.uriBuilder = Uri.parse(this.endpoint).buildUpon();
        // Protocol 1 adds the single segment "i". Any other value adds the two-segment path
        // through appendEncodedPath, so the slash stays a separator instead of being escaped.
        if (this.protocol == 1) {
            this.uriBuilder.appendPath("i");
        } else {
            this.uriBuilder.appendEncodedPath("com.snowplowanalytics.snowplow/tp2");
        }
        // Connect and read each time out after 15 seconds.
        this.httpClient =
                builder.sslSocketFactory(tlsSpec, trustManager)
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .build();
    }
}
