/*
 * Lazily created singleton that writes long, double, string and boolean values to
 * SharedPreferences. The preferences field starts null. While it is null, each put calls
 * initialize and checks again, and it skips the write if the field is still unset. Doubles go in
 * as their raw long bits, and a null string removes its key.
 */
package dranetec;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.InitTask;
import app.errors.AppLogger;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalConfigStore {
    public static LocalConfigStore instance;
    public static final AppLogger logger = AppLogger.getInstance();
    /**
     * Volatile, so a value set from another thread is seen by the unlocked null checks in the put
     * methods.
     */
    public volatile SharedPreferences sharedPreferences;
    public final ExecutorService executor;

    public LocalConfigStore(ExecutorService executor) {
        this.executor = executor;
    }

    public static Context getAppContext() {
        // This first call only probes for the IllegalStateException, so the method returns null
        // instead of throwing when no default FirebaseApp exists.
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException exc) {
            return null;
        }

        return FirebaseApp.getInstance().getApplicationContext();
    }

    public static synchronized LocalConfigStore getInstance() {
        if (instance == null) {
            instance = new LocalConfigStore(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    // Loads the preferences on the executor; callers see them only once loading is done.
    public final synchronized void initialize(Context context) {
        // Queues nothing once the preferences are set or when the context is null, as it is when
        // getAppContext finds no app.
        if (sharedPreferences == null && context != null) {
            executor.execute(new InitTask(29, this, context));
        }
    }

    public final void putLong2(long l, String s) {
        // If loading has not finished by the second check, this value is not stored and the caller
        // gets no signal of it.
        if (sharedPreferences == null) {
            initialize(getAppContext());
            if (sharedPreferences == null) {
                return;
            }
        }

        sharedPreferences.edit().putLong(s, l).apply();
    }

    public final void putDouble(String s, double d) {
        if (sharedPreferences == null) {
            initialize(getAppContext());
            if (sharedPreferences == null) {
                return;
            }
        }

        // Stored as raw long bits: for example, 1.0 becomes 4607182418800017408, which
        // Double.longBitsToDouble turns back into 1.0.
        sharedPreferences.edit().putLong(s, Double.doubleToRawLongBits(d)).apply();
    }

    public final void putString2(String s, String s1) {
        if (sharedPreferences == null) {
            initialize(getAppContext());
            if (sharedPreferences == null) {
                return;
            }
        }

        // A null value removes the key instead of storing anything.
        if (s1 == null) {
            sharedPreferences.edit().remove(s).apply();
            return;
        }
        sharedPreferences.edit().putString(s, s1).apply();
    }

    public final void putBoolean2(String s, boolean b) {
        if (sharedPreferences == null) {
            initialize(getAppContext());
            if (sharedPreferences == null) {
                return;
            }
        }

        sharedPreferences.edit().putBoolean(s, b).apply();
    }
}
