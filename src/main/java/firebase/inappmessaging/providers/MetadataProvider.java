/*
 * Produces several in-app messaging dependencies from one stored source, with the kind deciding
 * how that source is read. The possible results are an install tracker, the Application, a stream
 * of activity lifecycle events, the API host name, or gRPC request headers carrying the API key,
 * the package name and a signing-certificate hash. Any kind above 4 returns the source unchanged.
 * The source's type must match the kind, because each branch casts it without checking.
 */
package firebase.inappmessaging.providers;

import app.callbacks.AppDataSource;
import app.callbacks.ForegroundTracker;
import app.callbacks.InstallTracker;

import app.bindings.CallbackHolder;
import app.di.ValueProvider;
import app.encoding.HexEncoding;
import app.lookup.ProviderLookup;
import app.rx.BufferMode;
import app.rx.flow.ConnectableStream;
import app.support3.TaggedHandler;

import app.ui5.Checks;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;

import io.grpc.Metadata;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MetadataProvider implements ValueProvider
{
    public final Object source;
    public final int kind;
    
    public MetadataProvider(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    /**
     * The first argument is ignored and the lookup becomes the source, which suits kind 2.
     */
    public MetadataProvider(final Object source, final ProviderLookup providerLookup, final int kind) {
        this.kind = kind;
        this.source = providerLookup;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The source must be a FirebaseAppProvider whose own kind reaches its default
                // branch, since only that branch yields an AppDataSource.
                final AppDataSource dataSource = (AppDataSource)((FirebaseAppProvider)this.source).get();
                return new InstallTracker(dataSource);
            }
            case 1: {
                final Application application = (Application)((CallbackHolder)this.source).delegate;
                Checks.checkNotNull(application);
                return application;
            }
            case 2: {
                final Application application = (Application)((ProviderLookup)this.source).get();
                final ForegroundTracker tracker = new ForegroundTracker();
                // The stream is connected before the tracker is registered, so it is already
                // connected when the first lifecycle callback arrives.
                final ConnectableStream f = tracker.events.toFlowable(BufferMode.BUFFER).toConnectable();
                f.connect();
                application.registerActivityLifecycleCallbacks(tracker);
                return f;
            }
            case 3: {
                // fails fast when the module is missing
                ((TaggedHandler)this.source).getClass();
                return "firebaseinappmessaging.googleapis.com";
            }
            case 4: {
                final FirebaseAppHolder firebaseAppHolder = (FirebaseAppHolder)this.source;
                final Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
                // All three header keys use the ASCII string marshaller, so their values must be
                // plain ASCII text.
                final Metadata.Key of = Metadata.Key.of("X-Goog-Api-Key", marshaller);
                final Metadata.Key of2 = Metadata.Key.of("X-Android-Package", marshaller);
                final Metadata.Key of3 = Metadata.Key.of("X-Android-Cert", marshaller);
                final Metadata metadata = new Metadata();
                final FirebaseApp app = firebaseAppHolder.app;
                final String packageName = app.getApplicationContext().getPackageName();
                metadata.put(of, app.getOptions().getApiKey());
                metadata.put(of2, packageName);
                final PackageManager packageManager = app.getApplicationContext().getPackageManager();
                // This stays null unless every step below succeeds, and a null value leaves the
                // certificate header out.
                String string = null;
                try {
                    // 64 asks for the signing certificates
                    final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
                    if (packageInfo != null) {
                        final Signature[] signatures = packageInfo.signatures;
                        if (signatures != null && signatures.length != 0) {
                            // Only the first signature is hashed, even when the package has
                            // several.
                            final Signature signature = signatures[0];
                            if (signature != null) {
                                final byte[] byteArray = signature.toByteArray();
                                try {
                                    // The SHA-1 digest is 20 bytes, so the header value is 40
                                    // lowercase hex characters.
                                    string = HexEncoding.BASE16.lowerCase().encode(MessageDigest.getInstance("SHA1").digest(byteArray));
                                }
                                catch (final NoSuchAlgorithmException ex) {
                                    // the certificate header is left out
                                }
                            }
                        }
                    }
                }
                catch (final PackageManager.NameNotFoundException ex2) {
                    // the certificate header is left out
                }
                if (string != null) {
                    metadata.put(of3, string);
                }
                // The API key and package headers are always set, while the certificate header
                // appears only when a hash was computed.
                return metadata;
            }
            default: {
                return this.source;
            }
        }
    }
}
