/*
 * Handles the queue-passed callback: it records the current time as the last home timestamp in
 * preferences, then logs the event detail with a tag.
 */
package app.config2

import timber.log.Timber

import app.callback.QueueCallback
import app.injection.ComponentDispatcher
import app.queue.QueuePassedEvent
import app.caldatra.CaldaTraHelper
import app.caldatra.CaldaTraScreen
import app.strings.StringBuilderFactory
import com.solvelia.database.prefrences.IPrefrenceHelper

class QueuePassedHandler(val sessionHolder: ComponentDispatcher) : QueueCallback() {
    fun onQueuePassed(event: QueuePassedEvent) {
        // Throws ClassCastException if the dispatcher holds a helper of another type, before
        // anything is stored or logged.
        val prefHelper: IPrefrenceHelper = (sessionHolder.caldaTraHelper as CaldaTraHelper).prefHelper
        CaldaTraScreen.HOME
        prefHelper.setCaldaTraLastTimeStampHome(
            System.currentTimeMillis())

        val message = "the queue has been passed " + event.detail
        val taggedMessage = StringBuilderFactory.join("TAG_X-> ", message)
        Timber.d(taggedMessage)
    }
}
