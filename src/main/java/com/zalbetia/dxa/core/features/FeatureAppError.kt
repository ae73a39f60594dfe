/*
 * Records an app error against the current activity screen. It wraps the message, finds the latest
 * activity-type screen in the in-memory screen data, and, if that screen has a name, saves a
 * timestamped collection entry under the screen's id with the time elapsed since the screen
 * started. Without such a screen nothing is saved, but the debug log line is still written.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.AppError
import com.zalbetia.dxa.data.entity.DXACollectionAppError
import com.zalbetia.dxa.data.repository.CollectionRepository

class FeatureAppError(
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * Method to send the info of error to repository.
     *
     * @param error Description of the app error
     */
    suspend fun sendAppErrorInformation(error: String) {
        val endTime = System.currentTimeMillis()
        var timeOffset: Long

        val appError = AppError(error)


        // findLast picks the last activity-type entry in the map's value order.
        val activeScreen: Screen? = screenInfoDataSource.get().values.findLast {
            it.type == ScreenType.ACTIVITY
        }

        if (activeScreen != null && activeScreen.name.isNotEmpty()) {
            timeOffset = endTime - activeScreen.startTime
            // Negative offsets, from a start time later than endTime, also become 3; exactly 2 is
            // kept.
            if (timeOffset < 2) { // Offsets under 2 milliseconds are sent as 3
                timeOffset = 3L
            }

            collectionRepository.save(
                activeScreen.id,
                DXACollectionAppError(
                    System.nanoTime(),
                    appError,
                    timeOffset, CollectionDataType.APP_ERROR.value
                )
            )
        }

        DXALogger.default.log("🐛 FeatureAppError::sendAppErrorInformation method called -> screenName: ${activeScreen?.name} | statusCode: $error")
    }

}
