/*
 * Decides whether the review popup should appear, using the stored ReviewState and the remote
 * popup config.
 */
package review

import remoteconfig.RemoteConfigManager
import app.ui5.JsonUtils
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.util.concurrent.TimeUnit

class ReviewPopupViewModel(
    private val preferenceHelper: IPrefrenceHelper,
    solveliaRemoteConfig: RemoteConfigManager
) :
    BaseViewModel3() {
    /**
     * The cast throws if the remote value is not a ReviewPopupDataModel.
     */
    val reviewPopupConfig =
        solveliaRemoteConfig.reviewPopupData.value as ReviewPopupDataModel

    fun shouldShowReviewPopup(): Boolean {
        val model = JsonUtils.parseReviewModel(preferenceHelper.getReviewModel())
        val launchCount = model.launchCount
        val orderCount = model.orderCount
        val isPopupShown = model.isPopupShown

        val minimumDaysVisit = reviewPopupConfig.minimumDaysVisit
        val minimumOrders = reviewPopupConfig.minimumOrders

        if (!reviewPopupConfig.reviewPopupEnabled) return false

        // Once shown, the popup needs a recorded cancellation and enough days since it
        if (isPopupShown) {
            val firstLaunchDate = model.firstLaunchDate
            val cancelDate = model.cancelDate

            return when {
                cancelDate == 0L -> false
                // With the default limit of 30, a gap of 31 whole days passes and a gap of 30
                // blocks. A negative gap also blocks.
                TimeUnit.MILLISECONDS.toDays(firstLaunchDate - cancelDate)
                    .toInt() <= reviewPopupConfig.minimumDaysVisitOnCancellation -> false
                launchCount <= minimumDaysVisit -> false
                orderCount <= minimumOrders -> false
                else -> true
            }
        }
        // Both counts must strictly exceed their minimums. With the defaults 4 and 1, launchCount
        // 5 and orderCount 2 give true, while launchCount 4 gives false.
        return when {
            launchCount <= minimumDaysVisit -> false
            orderCount <= minimumOrders -> false
            else -> true
        }
    }
}
