/*
 * Holds the Application slot shared with ApplicationProvider. Assigning it a non-null value runs
 * the queued listeners, and the getter fills the slot from the running process when it is empty.
 */
@file:JvmName("ApplicationProviderKt")

package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Application
import android.content.Context

internal var _appliation: Application? = null
    set(value) {
        field = value
        // Queued listeners are not removed, so each later non-null assignment runs them again.
        if (value != null) {
            ApplicationProvider.applicationListeners.forEach { it(value) }
        }
    }

internal val application: Application?
    get() {
        _appliation?.let { return it }
        // Falls back to the hidden ActivityThread API when no application is known yet
        val currentApplication =
            Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication")
                .invoke(null) as? Context

        val app = currentApplication as? Application ?: return null
        _appliation = app
        return app
    }
