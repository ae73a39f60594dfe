/*
 * Ends the newest Compose screen that is not yet uploading by marking it as uploading and passing
 * its name to ActivityScreenTracking.end.
 */
package com.zalbetia.dxa.core.screen

import android.app.Activity
import android.view.View

import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource

internal class ComposableScreenTracking(
    private val activityScreenTracking: ActivityScreenTracking,
    private val screenInfoDataSource: ScreenMemoryDataSource
) {

    fun end(
        activity: Activity,
        view: View = activity.window.decorView.rootView,
        endTime: Long
    ) {
        // findLast takes the last matching entry in the map's iteration order and skips screens
        // already marked as uploading.
        screenInfoDataSource.get().values.findLast { it.type == ScreenType.COMPOSABLE && !it.uploading }?.let {
            DXALogger.default.log("\uD83D\uDDA5 ComposableScreenTracking::end previous screen -> id: ${it.id} | name: ${it.name}")
            // Because the screen is marked before it is ended, a repeated call picks an earlier
            // Compose screen or none.
            screenInfoDataSource.setAsUploading(it.id)
            activityScreenTracking.end(activity, it.name, view, endTime)
        }
    }
}
