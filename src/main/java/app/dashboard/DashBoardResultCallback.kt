/*
 * Receives three outcomes for the dashboard activity. A false activity result shows a snackbar on
 * Android 13 and later, whose action opens the app settings. A finished token task logs a
 * session-start analytics event and tracks the session with that token.
 */
package app.dashboard

import analytics2.SessionStartEvent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import app.completion.CompletionCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.solvelia.ui.dashboard.DashBoardActivity

class DashBoardResultCallback(
    val activity: DashBoardActivity
) : ActivityResultCallback<Boolean>, OnCompleteListener<String>, CompletionCallback {

    override fun onActivityResult(result: Boolean) = with(this.activity) {
        if (!result) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The long snackbar's action uses click kind 0, which calls navigateToAppSettings.
                showSnackbar(getString(2132084497), 2132085264, GenericDashBoardClickListener(this, 0), Snackbar.LENGTH_LONG)
            }
        }
    }

    override fun onComplete(task: Task<String>) {
        with(this.activity) {
            if (task.isSuccessful()) {
                val token = task.getResult()
                Bundle().apply {
                    // The bundle gets the lowercased token, but SessionStartEvent below gets it
                    // unchanged.
                    putString("installation_id", token.lowercase())
                    putString("label", "session_start".lowercase())
                }.apply {
                    this@with.appAnalyticsManager.logEvent("user_interaction", this)
                    this@with.eventTracker.trackSessionStart(SessionStartEvent(token))
                }
                // Returning skips the exception read below, which runs only when the task failed.
                return
            }
        }
        task.getException()
    }
}
