/*
 * Callback that ActivityProvider runs each time an activity is resumed.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity

fun interface ActivityResumedListener {
    fun onActivityResumed(activity: Activity)
}
