package assurance.ui

import android.app.Activity
import assurance.Environment
import dialpad.DialPadScreen
import kotlin.jvm.internal.Lambda
import routes.DestinationBase
import app.ui5.SessionScreen

/**
 * caseIndex picks the screen. A destination of the wrong type finishes rootActivity, and a null
 * rootActivity makes that a no-op.
 */
class DestinationActionLambda(
    val destination: DestinationBase?,
    val rootActivity: Activity?,
    val caseIndex: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(backStackEntry: Any?, composerArg: Any?, changed: Any?) {
        val composer = composerArg as androidx.compose.runtime.Composer
        when (caseIndex) {

            // Show the session screen for a pin destination, otherwise close the activity
            0 -> { val pinDestination = destination as? PinDestination
            val pinConnect = pinDestination?.pinConnect
            if (pinConnect != null) SessionScreen.render(pinConnect.key, pinConnect.config, composer, 0)
            else rootActivity?.finish() }

            // Show the dial pad for a quick connect destination, otherwise close the activity
            1 -> { if (destination is QuickConnectDestination) {
                val environments = Environment.lookup
                DialPadScreen.render(composer, 0)
            }
            else rootActivity?.finish() }

           else -> { val handler = destination as? CartModelHandler
             // The else case finishes the activity whatever the destination is.
             rootActivity?.finish()
        }
    }}}
