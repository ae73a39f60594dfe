package com.zalbetia.dxa.buildercommon

import androidx.navigation.NavBackStackEntry
import android.app.Activity
import android.view.View
import com.zalbetia.dxa.common.extensions.screenName

/**
 * Tracks the compose screen described by the given back stack entry.
 * @param activity Activity that contains the Compose.
 * @param view Parent view of the composable to be tracked.
 * @param entry Description of the current screen.
 */
internal suspend fun ZalbetiaDXAImpl.trackComposeScreenEntry(
    activity: Activity,
    view: View,
    entry: NavBackStackEntry
) {
    // The tracked name comes only from the entry's screenName extension. The activity and view are
    // passed through unchanged.
    val screenName = entry.screenName
    trackComposeScreen(activity, screenName, view)
}
