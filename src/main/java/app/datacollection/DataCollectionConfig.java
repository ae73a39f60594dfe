/*
 * Keeps Firebase's automatic data collection default for one name, saving changes in shared
 * preferences and announcing them as events. The starting value comes from the stored preference
 * if there is one, otherwise from manifest metadata, otherwise true. After construction,
 * setEnabled is the only method that changes it.
 */
package app.datacollection;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.DataCollectionDefaultChange;

import events.EventPublisher;
import events.PublisherEvent;

public final class DataCollectionConfig {
    public final Context context;
    public boolean enabled;
    public final SharedPreferences prefs;
    public final EventPublisher publisher;

    public DataCollectionConfig(Context context, String str, EventPublisher publisher) {
        // On API 24 and above, prefs come from the device-protected storage context.
        if (Build.VERSION.SDK_INT >= 24) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        // The preference file name ends with the string passed in, so each name keeps its own
        // setting. Mode 0 is private.
        this.prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        this.publisher = publisher;
        // contains is checked first because getBoolean with a default of true would otherwise hide
        // a manifest value of false.
        this.enabled = prefs.contains("firebase_data_collection_default_enabled") ? prefs.getBoolean("firebase_data_collection_default_enabled", true) : readManifestDefault();
    }

    public final boolean readManifestDefault() {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // Reached when the package manager, application info, metadata bundle or key is missing,
        // or when the lookup throws. In all those cases collection defaults to enabled.
        return true;
    }

    public final synchronized void setEnabled(boolean z) {
        // Setting the current value again does nothing: no write and no event. apply saves the
        // change in the background.
        if (enabled != z) {
            enabled = z;
            prefs.edit().putBoolean("firebase_data_collection_default_enabled", z).apply();
            publisher.publish(new PublisherEvent(new DataCollectionDefaultChange(z)));
        }
    }
}
