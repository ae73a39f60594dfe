/*
 * Saves a goal, with an optional conversion value, under the current activity screen. The goal
 * keeps the caller's timeOffset inside itself, while the collection entry gets its own offset
 * measured from the active screen's start time. The screen must be the last activity-type entry in
 * the in-memory screen data and have a non-empty name, otherwise nothing is saved.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.DXACollectionGoal
import com.zalbetia.dxa.data.entity.Goal
import com.zalbetia.dxa.data.repository.CollectionRepository

class FeatureGoal(
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * Method to send the info of goal to repository.
     *
     * @param goalName Name of the goal
     */
    suspend fun sendGoalInformation(goalName: String, value: Double, timeOffset: Long) {
        val endTime = System.currentTimeMillis()
        var actualTimeOffset: Long

        val goal = Goal(goalName, offset = timeOffset)
        // Only a non-zero value is copied into conv; 0.0 leaves it at whatever Goal sets by
        // default.
        if (value != 0.0) {
            goal.conv = value
        }

        // Logged before the screen lookup, so it appears even when the goal is not saved.
        DXALogger.default.log(
            "Save goal $goalName",
            logLevel = LogLevel.CUSTOMER
        )

        val activeScreen: Screen? = screenInfoDataSource.get().values.findLast {
            it.type == ScreenType.ACTIVITY
        }


        if (activeScreen != null && activeScreen.name.isNotEmpty()) {
            actualTimeOffset = endTime - activeScreen.startTime
            if (actualTimeOffset < 2) { // Offsets under 2 milliseconds are sent as 3
                actualTimeOffset = 3L
            }

            collectionRepository.save(
                activeScreen.id,
                DXACollectionGoal(System.nanoTime(), goal, actualTimeOffset, CollectionDataType.GOAL.value)
            )
        }
        DXALogger.default.log("🏆 FeatureGoal::sendGoalInformation method called -> screenName: ${activeScreen?.name} | goalName: $goalName | value: $value")
    }

}
