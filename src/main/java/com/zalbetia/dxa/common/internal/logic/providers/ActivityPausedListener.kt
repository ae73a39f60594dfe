/*
 * Callback that ActivityProvider runs each time an activity is paused.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity

fun interface ActivityPausedListener {
    fun onActivityPaused(activity: Activity)
}
