/*
 * Closes an activity when invoked. A nonzero mode first logs and disconnects any active
 * SessionUiState connection, then finishes. Mode 0, or a mode with no connection, just finishes
 * the activity.
 */
package app.ui3

import android.app.Activity
import app.ui5.AdobeLogger
import assurance.SessionConnector
import assurance.SessionUiState

class FinishAction(@JvmField val activity: Activity, @JvmField val mode: Int) : Function0<Unit> {

    override fun invoke() {
        if (this.mode != 0) {
            val session = SessionUiState.connection
            if (session != null) {
                AdobeLogger.log("Assurance", "SessionUIOperationHandler", "On Disconnect clicked. Disconnecting session.")
                (session.target as SessionConnector).disconnect(true)
            }
            this.activity.finish()
        } else {
            this.activity.finish()
        }
    }
}
