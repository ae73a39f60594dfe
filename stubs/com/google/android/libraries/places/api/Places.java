// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), which Maven does
// not serve in an AndroidX build: only the entry points the app calls. The service itself is online
// and not reachable here, so the client it hands out looks places up in a small list of this machine
// (places.json beside this stand-in).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient.LocalClient();
    }
}
