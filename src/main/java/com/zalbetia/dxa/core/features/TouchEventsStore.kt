package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.data.entity.TouchEvent

import java.util.concurrent.ConcurrentHashMap

/**
 * Per-screen event lists in arrival order; get returns a copy, so callers never see later changes.
 */
class TouchEventsStore {
    private val touchEvents: ConcurrentHashMap<Long, MutableList<TouchEvent>> = ConcurrentHashMap()

    fun clear(screenId: Long) {
        touchEvents.remove(screenId)
    }

    fun get(screenId: Long): List<TouchEvent> {
        return touchEvents[screenId]?.toList() ?: listOf()
    }

    fun put(screenId: Long, event: TouchEvent) {
        val storedEvents = touchEvents[screenId]
        storedEvents?.add(event)
        touchEvents[screenId] = storedEvents ?: mutableListOf(event)
    }

    fun updateLast(screenId: Long, event: TouchEvent) {
        val storedEvents = touchEvents[screenId]
        // A screen with no list is left unchanged.
        storedEvents?.set(storedEvents.lastIndex, event)
    }
}
