/*
 * Reacts to each snapshot of the Firestore home config document, and writes its results into
 * shared view-model state: the loading flag, loadCarousels, the content timestamp and entry id,
 * and the traffic cover. A listener error ends loading and lets the carousels proceed. Otherwise
 * the content check runs first: it compares the document's entry timestamp with the stored one
 * and, when the document's is newer, requests the country's content file. The traffic cover
 * handling runs next.
 */
package app.home

import app.common.ErrorCallback
import app.home.FunctionAdapter2 as FunctionConsumer
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.solvelia.model.TrafficCoverModel
import com.solvelia.remoteconfig.model.HomeContentConfigModel
import traffic.TrafficCoverState

/**
 * Listens for home config document updates and reacts:
 * – Reloads the home content when the Contentful entry timestamp is newer than the stored one.
 * – Updates the traffic cover state.
 */
class HomeConfigListener(
    val viewModel: HomeViewModel2,
) : EventListener<DocumentSnapshot> {

    /**
     * Firestore hands over either an error or a snapshot, and both handlers run for every
     * snapshot.
     */
    override fun onEvent(configSnapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // On error, loading stops and the carousels go ahead with the content already held.
        if (error != null) {
            timber.log.Timber.e(error, "home config listener failed")
            viewModel.setIsLoading(false)
            viewModel.loadCarousels.value = true
            return
        }
        // A null snapshot is dropped.
        val config = configSnapshot ?: return

        homeContentItemHandler(config.data)
        dynamicVariableHandler(config.data)
    }

    private fun homeContentItemHandler(data: Map<String, Any?>?) {
        val homeItemValue = viewModel.remoteConfig.homeContentModel.value
        val contentfulId = homeItemValue.homeId
        val contentfulIdTimeStampKey = homeItemValue.entryUpdatedTime
        // The field names come from the remote-config model. If the timestamp field is absent or
        // prints as empty, this path changes neither loading nor loadCarousels.
        if (!data?.get(contentfulIdTimeStampKey)?.toString().isNullOrEmpty()) {
            // A non-empty value must be a Firestore Timestamp, or the cast throws
            // ClassCastException.
            val timestamp = data?.get(contentfulIdTimeStampKey) as Timestamp
            // Stored as epoch milliseconds, whether or not a reload follows.
            viewModel.homeContentTimestamp = timestamp.toDate().time
            val contentfulInfo =
                "contentful_id" + data?.get(contentfulId).toString() + " timestamp" + timestamp
            val message = "home-> $contentfulInfo"
            timber.log.Timber.d(message)

            // The test is strict. A document time of 1,500 ms against a stored 1,000 triggers the
            // reload, while an equal time does not.
            if (timestamp.toDate().time > viewModel.prefs.getTimeStamp()) {
                // A missing id field becomes the text "null" through toString. An id of abc gives
                // abc_cl.json for Chile.
                viewModel.homeContentEntryId = data?.get(contentfulId).toString()
                val fileName: String = data?.get(contentfulId).toString()
                val i = viewModel.homeContentRepository
                // Loading is raised before the request, and nothing here lowers it on this path.
                viewModel.setIsLoading(true)
                // Only the country name "cl", in any letter case, picks the _cl file. Every other
                // value loads the _pe file.
                if (viewModel.prefs.getCountryName().equals("cl", ignoreCase = true)) {
                    i.getHomeContent(viewModel.prefs.getCountryName(), fileName + "_cl.json")
                        .subscribe(
                            FunctionConsumer(21, HomeEventHandler(viewModel, 4)),
                            FunctionConsumer(22, ErrorCallback(10)),
                        )
                } else {
                    i.getHomeContent(viewModel.prefs.getCountryName(), fileName + "_pe.json")
                        .subscribe(
                            FunctionConsumer(23, HomeEventHandler(viewModel, 5)),
                            FunctionConsumer(24, ErrorCallback(11)),
                        )
                }
            } else {
                // Stale or equal timestamps end loading at once.
                viewModel.setIsLoading(false)
                // If Contentful entry didn't change, go ahead with data Carousels
                viewModel.loadCarousels.value = true
            }
        }
    }

    private fun dynamicVariableHandler(data: Map<String, Any?>?) {
        // This runs on every snapshot, even when the content fields are missing.
        viewModel.onRemoteConfigUpdated()

        val mainEventUrl = data?.get("appCourtineUrl")?.toString()
        // The cover is handled only with a non-empty url. In that case appCourtine must be a
        // Boolean, or the cast throws.
        if (!mainEventUrl.isNullOrEmpty()) {
            val isEnable: Boolean = data?.get("appCourtine") as Boolean
            val url = data?.get("appCourtineUrl").toString()
            val trafficCoverModel = TrafficCoverModel(isEnable, url)
            // Only the first value or a change of the enable flag is published. A new url with the
            // same flag leaves both copies untouched.
            val currentTrafficCover = viewModel.trafficCover.value as TrafficCoverModel?
            if (currentTrafficCover == null ||
                trafficCoverModel.enable != currentTrafficCover.enable
            ) {
                viewModel.trafficCover.value = trafficCoverModel
                // The global flag is set together with the view model's copy, so the two stay in
                // step.
                TrafficCoverState.enabled.value = trafficCoverModel.enable
            }
        }
    }
}
