/*
 * Decides from Play update info what InAppUpdateManager does next. With type 0 it logs the info to
 * Firebase Analytics and Timber, then starts an update flow chosen by priority, unless an earlier
 * flow was skipped in this process. With any other type it checks the owner's current update type
 * and either shows the restart snackbar or resumes an immediate flow. Every flow is started
 * through owner.startUpdate, and that call also records the chosen type on the owner.
 */
package app.update

import android.os.Bundle
import app.dialpad.DeviceInfoUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.util.format.LogMessageBuilder
import timber.log.Timber
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.Pair

/**
 * Handles update info and install state results for InAppUpdateManager.
 * Update types: 0 = flexible, 1 = immediate.
 */
class UpdateResultHandler(
    val owner: InAppUpdateManager,
    val type: Int
) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(result: AppUpdateInfo) {
        when (type) {
            0 -> {
                // Both values are logged as text, so the event records the library's raw integer
                // codes.
                val updatePriority = result.updatePriority().toString()
                val isUpdateAvailable = result.updateAvailability().toString()

                val params: Bundle = DeviceInfoUtils.bundleOf(
                    Pair("update_priority", updatePriority),
                    Pair("current_app_version", "2.21.3 (437)"),
                    Pair("is_update_available", isUpdateAvailable),
                    Pair(
                        "is_updated_flag_on",
                        owner.solveliaRemoteConfig.flow3dsConfig.toString()
                    )
                )
                FirebaseAnalytics.getInstance(owner.parentActivity).logEvent(
                    "in_app_update",
                    params
                )

                val message = "in_app_update message = $params"
                val logMessage = LogMessageBuilder.create(
                    "Event Logging", "TAG", message, "message", "Event Logging-> "
                ).append(message).toString()
                Timber.d(logMessage)

                // The event is logged before this check, so a skipped flow still leaves a record
                // in analytics.
                if (InAppUpdateManager.updateFlowSkipped) return

                // 2: an update is available
                if (result.updateAvailability() == 2) {
                    // Priority 5 is immediate, 1 is flexible, and 3 depends on the version code.
                    // Priority 0 is flexible only while the remote flag is on, and priorities 2
                    // and 4 start nothing.
                    when (result.updatePriority()) {
                        5 -> {
                            owner.startUpdate(result, 1)
                        }
                        3 -> {
                            val versionCode = result.availableVersionCode()
                            // For example, version code 200 gives an immediate update, while 150
                            // or a null code gives a flexible one.
                            if (versionCode != null && versionCode >= 180) {
                                owner.startUpdate(result, 1)
                            } else {
                                owner.startUpdate(result, 0)
                            }
                        }
                        1 -> {
                            owner.startUpdate(result, 0)
                        }
                        0 -> {
                            if (owner.solveliaRemoteConfig.flow3dsConfig) {
                                owner.startUpdate(result, 0)
                            }
                        }
                    }
                }
            }
            else -> {
                // 11: download finished, 3: an immediate update is already in progress
                if (owner.updateType == 0) {
                    // The restart prompt follows a finished flexible download, so nothing is shown
                    // for an immediate update here.
                    if (result.installStatus() == 11) {
                        owner.showUpdateSnackbar()
                    }
                } else if (owner.updateType == 1) {
                    // This takes up an immediate update again only if the owner last started that
                    // type.
                    if (result.updateAvailability() == 3) {
                        owner.startUpdate(result, 1)
                    }
                }
            }
        }
    }
}
