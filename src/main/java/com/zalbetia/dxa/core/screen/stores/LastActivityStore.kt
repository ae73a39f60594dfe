/*
 * Remembers the latest Activity through a weak reference, so get returns null once the Activity is
 * collected or after clear.
 */
package com.zalbetia.dxa.core.screen.stores

import android.app.Activity
import java.lang.ref.WeakReference

class LastActivityStore {
    private var activity: WeakReference<Activity>? = null

    fun clear() {
        this.activity?.clear()
        this.activity = null
    }

    fun get(): Activity? {
        return this.activity?.get()
    }

    fun put(activity: Activity) {
        this.activity = WeakReference(activity)
    }
}
