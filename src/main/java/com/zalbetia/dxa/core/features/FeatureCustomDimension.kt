/*
 * Saves a custom dimension under the current activity screen. The last activity-type screen in the
 * in-memory screen data must exist and be named, and the saved entry carries a nanosecond
 * timestamp plus the milliseconds since that screen started.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.CustomDimension
import com.zalbetia.dxa.data.entity.DXACollectionDimension
import com.zalbetia.dxa.data.repository.CollectionRepository

class FeatureCustomDimension(
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * Method to send the info of custom dimension to repository.
     *
     * @param dimension Custom dimension to save
     */
    suspend fun sendCustomDimension(dimension: CustomDimension) {

        // Captured before the screen lookup so the offset reflects when the call began.
        val endTime = System.currentTimeMillis()
        var timeOffset: Long

        val activeScreen: Screen? = screenMemoryDataSource.get().values.findLast {
            it.type == ScreenType.ACTIVITY
        }

        // When no named activity screen exists, the dimension is dropped without any error.
        if (activeScreen != null && activeScreen.name.isNotEmpty()) {
            timeOffset = endTime - activeScreen.startTime
            if (timeOffset < 2) { // Offsets under 2 milliseconds are sent as 3
                timeOffset = 3L
            }

            collectionRepository.save(
                activeScreen.id,
                DXACollectionDimension(System.nanoTime(), dimension, timeOffset)
            )
        }
        // Both log lines run whether or not anything was saved, so the customer-level message does
        // not confirm persistence.
        DXALogger.default.log(
            "Save Custom Dimension ${dimension.name}",
            logLevel = LogLevel.CUSTOMER
        )
        DXALogger.default.log("🧊 FeatureCustomDimension::sendCustomDimension method called -> screenName: ${activeScreen?.name} | dimension: $dimension")
    }

}
