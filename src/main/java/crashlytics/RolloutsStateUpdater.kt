package crashlytics

import am.DecorViewInsetsHelper
import android.util.Log
import app.analytics3.ClickHandler
import app.analytics3.RolloutAssignmentStore
import app.analytics3.RolloutEntry
import app.dispatch.RolloutsStateTask
import concurrent.tasks.CrashlyticsTaskExecutors
import eb.RolloutAssignmentData
import eb.RolloutsState
import ui.menu.UserMetadata

class RolloutsStateUpdater(val userMetadata: UserMetadata) {

    /**
     * Stores the rollout assignments of [rolloutsState] in the user metadata and, if the store
     * reports an update, hands the updated list to a background worker.
     *
     * Parameter values longer than 256 characters are cut to 256 characters.
     *
     * @param rolloutsState
     */
    fun updateRolloutsState(rolloutsState: RolloutsState) {
        // Each assignment maps to one RolloutEntry. A value of 300 characters keeps characters 0
        // to 255, while a value of exactly 256 is kept whole.
        val rolloutAssignmentList = rolloutsState.rolloutAssignments.map { rolloutAssignment ->
            val assignmentData = rolloutAssignment as RolloutAssignmentData
            val rolloutId = assignmentData.rolloutId
            val parameterKey = assignmentData.parameterKey
            val parameterValue = assignmentData.parameterValue
            val variantId = assignmentData.variantId
            val templateVersion = assignmentData.templateVersion

            val insetsHelper: DecorViewInsetsHelper = ClickHandler.insetsHelper
            RolloutEntry(
                rolloutId,
                parameterKey,
                if (parameterValue.length > 256) parameterValue.substring(0, 256)
                else parameterValue,
                variantId,
                templateVersion
            )
        }

        val rolloutAssignmentStore = userMetadata.rolloutAssignmentStore as RolloutAssignmentStore
        // Locking on the store keeps the update and the read that follows together, so another
        // thread cannot change the list in between.
        synchronized(rolloutAssignmentStore) {
            // Updates the stored assignments; true when the store reports an update.
            if (rolloutAssignmentStore.updateAssignments(rolloutAssignmentList)) {
                // The task gets the list the store holds after the update, not the mapped input
                // list.
                val updatedAssignments = rolloutAssignmentStore.getAssignments()
                // Hands the updated assignments to a background worker.
                val rolloutTaskRunnable = RolloutsStateTask(
                    27,
                    userMetadata,
                    updatedAssignments
                )
                (userMetadata.crashlyticsTaskExecutors as CrashlyticsTaskExecutors)
                    .secondaryBackgroundWorker.submit(rolloutTaskRunnable)
            }
        }

        // This runs whether or not the store reported an update.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
