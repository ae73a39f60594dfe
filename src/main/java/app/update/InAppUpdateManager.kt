package app.update

import android.content.res.ColorStateList
import android.graphics.Color
import android.app.Activity
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import remoteconfig.RemoteConfigManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.SnackbarContentLayout
import com.solvelia.R
import com.solvelia.checkoutv2.presentation.ClickDispatcher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.install.InstallStateUpdatedListener
import androidx.activity.result.IntentSenderRequest
import com.google.android.material.snackbar.Snackbar

/**
 * Update info is requested, and this listener registered, only when priorityZeroUpdatesConfig is
 * on.
 */
class InAppUpdateManager(
    val solveliaRemoteConfig: RemoteConfigManager,
    val parentActivity: AppCompatActivity
) : InstallStateUpdatedListener {

    // 0 = flexible, 1 = immediate
    var updateType: Int = 0

    /**
     * Built on first use, either in init or in the first startUpdate call.
     */
    val updateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(parentActivity) }

    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    init {
        // Registered during construction, because AndroidX requires result launchers to be
        // registered before the activity is started.
        activityResultLauncher =
            parentActivity.registerForActivityResult(StartIntentSenderForResult()) { result ->
                // A flow the user cancels or that fails is not offered again while this process
                // lives.
                if (result.resultCode != Activity.RESULT_OK) {
                    updateFlowSkipped = true
                }
            }
        if (solveliaRemoteConfig.priorityZeroUpdatesConfig) {
            val updateTask = updateManager.appUpdateInfo
            val resultHandler = UpdateResultHandler(this, 0)
            updateTask.addOnSuccessListener { resultHandler(it) }
            updateManager.registerListener(this)
        }
    }

    fun showUpdateSnackbar() {
        val snackbar = Snackbar.make(
            parentActivity.findViewById<android.view.View>(android.R.id.content)!!,
            parentActivity.getString(R.string.update_downloaded_msg),
            -2 // indefinite
        )
        snackbar.setAction(parentActivity.getString(R.string.ok), ClickDispatcher(this, 23))

        (snackbar.view as ViewGroup).apply {
            // Assumes the first child of the snackbar view is a SnackbarContentLayout; any other
            // child makes this cast throw.
            val textView = (getChildAt(0) as SnackbarContentLayout).messageView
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
        // appUpdateType is the library's AppUpdateType (0 flexible, 1 immediate). The library
        // starts at most one flow per info object and launches nothing for a type the info does
        // not allow.
        if (appUpdateInfo != null) {
            manager.startUpdateFlowForResult(
                appUpdateInfo,
                activityResultLauncher,
                AppUpdateOptions.newBuilder(appUpdateType).build()
            )
        }

        // Stored even when nothing was launched; UpdateResultHandler reads it to choose how to
        // react to install state.
        this.updateType = appUpdateType
    }

    /**
     * A flexible update whose download has finished asks the user to restart the app.
     */
    override fun onStateUpdate(state: InstallState) {
        if (updateType == 0 && state.installStatus() == 11) {
            showUpdateSnackbar()
        }
    }

    /**
     * Back on screen: an update downloaded in the background asks again for the restart, and an
     * immediate update that was left half way is taken up again.
     */
    fun onInAppUpdateResume() {
        updateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            } else if (updateType == AppUpdateType.IMMEDIATE &&
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                startUpdate(info, AppUpdateType.IMMEDIATE)
            }
        }
    }

    /** The screen goes: install state updates stop reaching it. */
    fun onInAppUpdateDestroy() {
        updateManager.unregisterListener(this)
    }

    companion object {
        /**
         * Shared by all instances; while true, results are still logged but no update is started.
         */
        var updateFlowSkipped = false
    }
}
