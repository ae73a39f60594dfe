/*
 * Gives Firebase a lazily created, process-wide FirebaseAnalytics built from the app context.
 */
package app.firebase

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

val Firebase.analytics: FirebaseAnalytics
    get() {
        if (analyticsInstance == null) {
            synchronized(lock) {
                // Rechecks under the lock so two threads that both saw null create only one
                // instance.
                if (analyticsInstance == null) {
                    analyticsInstance = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        return analyticsInstance!!
    }

@Volatile
private var analyticsInstance: FirebaseAnalytics? = null
private val lock = Object()
