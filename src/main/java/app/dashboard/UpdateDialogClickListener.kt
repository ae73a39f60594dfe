/*
 * Handles an update-dialog button by opening this app's store listing, then logging an
 * "app_update" analytics event. The actionType 0 branch and the branch for every other value run
 * the same steps. If the owner's context is null, nothing is launched, but the event is still
 * logged.
 */
package app.dashboard

import analytics2.AnalyticsLogger
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.address.util.TrackedException
import app.alerts.AlertDialogBuilder
import app.injection3.AppComponent
import com.solvelia.SolveliaApplication

class GenericUpdateDialogClickListener(
    val owner: AlertDialogBuilder,
    val message: String,
    val actionType: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, i: Int): Unit = owner.let {
        when (this@GenericUpdateDialogClickListener.actionType) {
            0 -> {
                owner.context?.run {
                    val packageName = packageName
                    try {
                        // First tries the market: URI; an ActivityNotFoundException means nothing
                        // on the device handles it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    } catch (anfe: ActivityNotFoundException) {
                        // Falls back to the web listing for the same package name; this second
                        // start is not in a try block.
                        startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }
                }
                with((SolveliaApplication.appComponent as AppComponent)) {
                    val analytics = analyticsProvider.get() as AnalyticsLogger
                    // The exception is neither thrown nor logged here; parameter1 takes its
                    // message, or an empty string if that is null.
                    TrackedException(message).apply {
                        setAnalyticsManager(analytics)
                    }.also {
                        analytics.logEvent("app_update", Bundle().apply {
                            putString("parameter1", it.message.orEmpty())
                            putString("parameter2", "update")
                        })
                    }
                }
            }
            else -> {
                // Repeats the branch above step for step, so any change must be made in both.
                owner.context?.run {
                    val packageName = packageName
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }
                }
                with((SolveliaApplication.appComponent as AppComponent)) {
                    val analytics = analyticsProvider.get() as AnalyticsLogger
                    TrackedException(message).apply {
                        setAnalyticsManager(analytics)
                    }.also {
                        analytics.logEvent("app_update", Bundle().apply {
                            putString("parameter1", it.message.orEmpty())
                            putString("parameter2", "update")
                        })
                    }
                }
            }
        }
    }
}
