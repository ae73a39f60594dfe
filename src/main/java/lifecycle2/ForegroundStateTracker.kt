/*
 * Sets appState to FOREGROUND on every resume and to BACKGROUND on high enough trim-memory levels.
 */
package lifecycle2

import android.app.Activity
import appstate.AppState

class ForegroundStateTracker : LifecycleCallbacks {
    @JvmField
    @Volatile
    var appState: AppState? = null

    override fun onActivityResumed(activity: Activity) {
        appState = AppState.FOREGROUND
    }

    override fun onActivityPaused(activity: Activity) {
        // do nothing
    }

    override fun onTrimMemory(level: Int) {
        // For example, level 20 or 80 sets BACKGROUND, while level 5 leaves appState unchanged.
        if (level >= 20) {
            appState = AppState.BACKGROUND
        }
    }
}
