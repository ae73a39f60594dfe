/*
 * Records an HTTP error status code against the current activity screen. The code is stored as its
 * decimal string and a customer-level log line is written. Then the last activity-type screen in
 * the in-memory screen data is looked up, and only if it exists and has a name is a timestamped
 * entry saved under its id with the milliseconds since it started.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.DXACollectionHttpError
import com.zalbetia.dxa.data.entity.HttpError
import com.zalbetia.dxa.data.repository.CollectionRepository

class FeatureHttpError(
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * Method to send the info of error to repository.
     *
     * @param statusCode Status Code of api response
     */
    suspend fun sendHttpErrorInformation(statusCode: Int) {
        val endTime = System.currentTimeMillis()
        var timeOffset: Long

        // For example, statusCode 404 becomes the error string "404".
        val error = HttpError(statusCode.toString())

        // Written before the lookup, so it is logged even when no entry gets saved.
        DXALogger.default.log(
            "Save HTTP Error: ${error.error}",
            logLevel = LogLevel.CUSTOMER
        )

        val activeScreen: Screen? = screenInfoDataSource.get().values.findLast {
            it.type == ScreenType.ACTIVITY
        }

        if (activeScreen != null && activeScreen.name.isNotEmpty()) {
            // A screen started 1500 ms before endTime gives an offset of 1500; 1 ms would be
            // raised to 3.
            timeOffset = endTime - activeScreen.startTime
            if (timeOffset < 2) { // Offsets under 2 milliseconds are sent as 3
                timeOffset = 3L
            }

            collectionRepository.save(
                activeScreen.id,
                DXACollectionHttpError(
                    System.nanoTime(),
                    error,
                    timeOffset,
                    CollectionDataType.HTTP_ERROR.value
                )
            )
        }

        DXALogger.default.log("🐛 FeatureHttpError::sendHttpErrorInformation method called -> screenName: ${activeScreen?.name} | statusCode: $statusCode")
    }

}
