/*
 * Static facade over one shared BehavioAndroidSDKImpl, fetched lazily from getInstance, with every
 * data call gated on a started flag. startCollection configures the SDK from a LandaLioCollector,
 * initialises LogBridge, starts the SDK and registers it for the application's activity lifecycle
 * callbacks. stopCollection unregisters and stops it, using the Application that startCollection
 * stored. Until startCollection has run, and again after stopCollection, getData returns an empty
 * string and the other data calls do nothing. The public counters are rewritten along several
 * paths, but their values never change what is returned or which SDK calls are made.
 */
package com.landalio.android;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.landalio.mobilesdk.BehavioAndroidSDKImpl;
import com.landalio.mobilesdk.HandlerConfig;
import com.landalio.mobilesdk.LogBridge;

import decoding.KeyProviderI;
import decoding.KeyProviderO;
import decoding.KeyProviderT;
import decoding.StringDecoder;

public class LandaLioClient {

    // Counters used by the consistency checks below; declared first so they are set before the static block runs.
    public static int state, phase, counterBase = 1, divisor = 2;

    private static BehavioAndroidSDKImpl sdk;
    private static Application application;
    /**
     * Set true only as the last step of startCollection, so if a step there throws, it stays false
     * and a later call repeats the whole setup.
     */
    private static boolean started;

    private static final String sdkLabel;

    static {
        LandaLioClient.state = 21;
        char first = (char) (KeyProviderT.key() ^ 0x66623131);
        char second = (char) (KeyProviderI.key() ^ 0x893e6deb);
        // With the initial values state 21, counterBase 1 and divisor 2, (1+21)*21 = 462 and 462 %
        // 2 = 0, so this branch is skipped when the class loads.
        if ((counterBase + state) * state % divisor != constantZero()) {
            state = 27;
            phase = constantThirtySeven();
        }
        sdkLabel = StringDecoder.decodePair("", first, second);
        sdk = null;
        started = false;
    }

    /**
     * Not instantiable; all entry points are static.
     */
    private LandaLioClient() {
    }

    @NonNull
    public static String getData(@NonNull Activity activity) {
        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }
        if ((counterBase + state) * state % divisor != phase) {
            state = 29;
            phase = constantThirtySeven();
        }
        // Returns an empty string instead of null while collection is not running, which keeps the
        // @NonNull contract.
        return started ? sdk.getData(activity) : "";
    }

    public static void resetData(@NonNull Activity activity) {
        if (sdk == null) {
            BehavioAndroidSDKImpl instance = BehavioAndroidSDKImpl.getInstance();
            if ((state + constantOne()) * state % divisor != phase) {
                state = 87;
                phase = constantThirtySeven();
            }
            sdk = instance;
        }
        if (started) {
            sdk.resetData(activity);
        }
    }

    public static void sendData(@NonNull Activity activity) {
        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }
        if (started) {
            state = constantThirtySeven();
            sdk.sendData(activity);
        }
    }

    public static void setNewJourneyId(@NonNull String journeyId) {
        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }
        if (started) {
            sdk.setNewJourneyId(journeyId);
        }
    }

    /**
     * Calls made while collection is already started are ignored, so the first collector's config,
     * connector and settings stay in effect until stopCollection.
     */
    public static void startCollection(@NonNull LandaLioCollector collector, @NonNull Application application) {
        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }
        if (!started) {
            HandlerConfig config = collector.getConfig();
            ILandaLioConnector connector = collector.getConnector();
            // LogBridge gets the configured log level before the log call below and before the SDK
            // is started.
            LogBridge.init(application, config.getLogLevel());
            int i = KeyProviderO.key() ^ 0x41e6befd;
            if ((counterBase + state) * state % constantTwo() != phase) {
                state = constantThirtySeven();
                phase = constantThirtySeven();
            }
            LogBridge.i(StringDecoder.decodePair("", (char) i, (char) (KeyProviderO.key() ^ 0x41e6be21)),
                    StringDecoder.decodeTriple("", (char) (KeyProviderT.key() ^ 0x66623185), (char) (KeyProviderO.key() ^ 0x41e6be24),
                            (char) (KeyProviderO.key() ^ 0x41e6be20)));
            // Config, connector and settings are all handed over before start(), so the SDK starts
            // with them in place.
            sdk.setConfig(config);
            sdk.setConnector(connector);
            sdk.setSettings(collector.getSettings());
            sdk.start();
            // Kept so that stopCollection can unregister the same callbacks object from the same
            // Application.
            LandaLioClient.application = application;
            // The SDK instance itself serves as the activity lifecycle callbacks object.
            application.registerActivityLifecycleCallbacks(sdk);
            started = true;
        }
    }

    /**
     * Delegates to the two-argument overload, which always leaves sdk non-null, then sets the
     * current activity. If collection was already running, only the activity is updated.
     */
    public static void startCollection(@NonNull LandaLioCollector collector, @NonNull Application application, Activity activity) {
        state = 95;
        state = constantThirtySeven();
        state = 59;
        startCollection(collector, application);
        sdk.setCurrentActivity(activity);
    }

    public static void stopCollection() {
        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }
        if (started) {
            if ((counterBase + state) * state % divisor != constantZero()) {
                state = 23;
                phase = 78;
            }
            LogBridge.i(StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d68), (char) (KeyProviderI.key() ^ 0x893e6de9)), StringDecoder.decodeTriple("", (char) (KeyProviderO.key() ^ 0x41e6bebb), (char) (KeyProviderT.key() ^ 0x666231a5),
                    (char) (KeyProviderT.key() ^ 0x666231b7)));
            // Since started is true, startCollection has completed and has stored this
            // application.
            application.unregisterActivityLifecycleCallbacks(sdk);
            sdk.stop();
            started = false;
        }
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantThirtySeven() {
        return 37;
    }
}
