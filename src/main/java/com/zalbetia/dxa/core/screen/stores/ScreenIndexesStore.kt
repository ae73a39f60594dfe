/*
 * Gives each screen id a running index that starts at 1. For example, put(10) then put(20) maps 10
 * to 1 and 20 to 2.
 */
package com.zalbetia.dxa.core.screen.stores

import java.util.concurrent.ConcurrentHashMap

class ScreenIndexesStore {
    private val indexByScreen = ConcurrentHashMap<Long, Int>()

    private var counter: Int = 0

    fun get(): MutableMap<Long, Int> = this.indexByScreen

    fun get(screenId: Long): Int? = this.indexByScreen.get(screenId)

    fun clean() {
        this.indexByScreen.clear()
    }

    fun clear(screenId: Long) {
        this.indexByScreen.remove(screenId)
    }

    fun put(screenId: Long) {
        this.indexByScreen[screenId] = ++counter
    }

    /**
     * Only the counter restarts. Existing entries stay until clean or clear removes them.
     */
    fun reset() {
        this.counter = 0
    }
}
