/*
 * Maps screen ids to Window.Callback objects: put replaces any earlier entry for the id, clear
 * removes it, and lookup gives null when the id is absent.
 */
package com.zalbetia.dxa.common.internal.logic

import android.view.Window

class WindowCallbacksStore {
    private val callbacksByScreenId = mutableMapOf<Long, Window.Callback>()

    fun get(screenId: Long): Window.Callback? {
        return callbacksByScreenId[screenId]
    }

    /**
     * Hands out the backing map itself, so later put and clear calls show through.
     */
    fun get(): Map<Long, Window.Callback> {
        return callbacksByScreenId
    }

    fun clear(screenId: Long) {
        callbacksByScreenId.remove(screenId)
    }

    fun put(screenId: Long, windowCallback: Window.Callback) {
        callbacksByScreenId[screenId] = windowCallback
    }
}
