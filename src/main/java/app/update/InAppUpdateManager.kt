package app.update

import android.app.PendingIntent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import app.handlers.DispatchingCallback
import remoteconfig.RemoteConfigManager
import app.ui.text.AppUpdateInfo
import app.ui.text.AppUpdateManager
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.SnackbarContentLayout
import com.solvelia.R
import com.solvelia.checkoutv2.presentation.ClickDispatcher
import androidx.appcompat.app.AppCompatActivity
import install.InstallStateListener
import intents.IntentSenderRequest
import snackbar.Snackbar

/**
 * Update info is requested, and this listener registered, only when priorityZeroUpdatesConfig is
 * on.
 */
class InAppUpdateManager(
    val solveliaRemoteConfig: RemoteConfigManager,
    val parentActivity: AppCompatActivity
) : InstallStateListener {

    // 0 = flexible, 1 = immediate
    var updateType: Int = 0

    /**
     * Built on first use, either in init or in the first startUpdate call.
     */
    val updateManager: AppUpdateManager by lazy { AppUpdateManagerProvider(parentActivity).provide() }

    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    init {
        // Registered during construction, because AndroidX requires result launchers to be
        // registered before the activity is started.
        activityResultLauncher =
            parentActivity.registerForActivityResult(StartIntentSenderForResult(3), DispatchingCallback(this, 11))
        if (solveliaRemoteConfig.priorityZeroUpdatesConfig.value) {
            val updateTask = updateManager.requestUpdateInfo()
            val resultHandler = UpdateResultHandler(this, 0)
            updateTask.addOnSuccessListener(DispatchingCallback(resultHandler, 12))
            val manager = updateManager
            // The listener registry is changed only while holding the manager's lock.
            synchronized(manager) {
                manager.listenerRegistry.register(this)
            }
        }
    }

    fun showUpdateSnackbar() {
        val snackbar = Snackbar.make(
            parentActivity.findViewById(android.R.id.content),
            parentActivity.getString(R.string.update_downloaded_msg),
            -2 // indefinite
        )
        snackbar.setAction(parentActivity.getString(R.string.ok), ClickDispatcher(this, 23))

        snackbar.view.apply {
            // Assumes the first child of the snackbar view is a SnackbarContentLayout; any other
            // child makes this cast throw.
            val textView = (getChildAt(0) as SnackbarContentLayout).e
            textView.setTextColor(Color.WHITE)
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(parentActivity, R.color.colorAccent)
            )
        }
        snackbar.show()
    }

    /**
     * appUpdateType 0 is flexible and 1 is immediate; any other value launches nothing.
     */
    fun startUpdate(appUpdateInfo: AppUpdateInfo?, appUpdateType: Int) {
        val manager = updateManager
        // Update options validation; both required properties are always set here
        val setProperties = (1 or 2).toByte()
        if (setProperties.toInt() != 3) {
            val missing = StringBuilder()
            if (setProperties.toInt() and 1 == 0) {
                missing.append(" appUpdateType")
            }
            if (setProperties.toInt() and 2 == 0) {
                missing.append(" allowAssetPackDeletion")
            }
            throw IllegalStateException("Missing required properties:" + missing.toString())
        }

        if (appUpdateInfo != null) {
            val pendingIntent: PendingIntent? = when (appUpdateType) {
                0 -> appUpdateInfo.flexibleUpdateIntent
                1 -> appUpdateInfo.immediateUpdateIntent
                else -> null
            }

            // Setting canStartUpdate before launching means one info object starts at most one
            // flow.
            if (pendingIntent != null && !appUpdateInfo.canStartUpdate) {
                appUpdateInfo.canStartUpdate = true
                val intentSender: IntentSender = pendingIntent.intentSender
                activityResultLauncher.launch(IntentSenderRequest(intentSender, null, 0, 0))
            }
        }

        // Stored even when nothing was launched; UpdateResultHandler reads it to choose how to
        // react to install state.
        this.updateType = appUpdateType
    }

    companion object {
        /**
         * Shared by all instances; while true, results are still logged but no update is started.
         */
        var updateFlowSkipped = false
    }
}
