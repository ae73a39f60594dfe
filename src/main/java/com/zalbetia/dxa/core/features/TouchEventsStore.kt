/*
 * Keeps an ordered list of touch events per screen in a concurrent map, guarding each list by
 * synchronizing on it. get returns a snapshot copy, put appends atomically, and updateLast
 * replaces the newest entry.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.data.entity.TouchEvent

import java.util.concurrent.ConcurrentHashMap

class TouchEventsStore {
    private val touchEvents: ConcurrentHashMap<Long, MutableList<TouchEvent>> = ConcurrentHashMap()

    fun clear(screenId: Long) {
        touchEvents.remove(screenId)
    }

    fun get(screenId: Long): List<TouchEvent> {
        // A screen with no list yields a new empty list.
        val storedEvents = touchEvents[screenId] ?: return listOf()
        return synchronized(storedEvents) { storedEvents.toList() }
    }

    fun put(screenId: Long, event: TouchEvent) {
        // compute makes creating the first list and appending to an existing one atomic. Lists
        // start with one element and only grow, so lastIndex in updateLast is never negative.
        touchEvents.compute(screenId) { _, storedEvents ->
            storedEvents?.also { synchronized(it) { it.add(event) } } ?: mutableListOf(event)
        }
    }

    fun updateLast(screenId: Long, event: TouchEvent) {
        val storedEvents = touchEvents[screenId]
        // It does nothing when the screen has no stored events.
        storedEvents?.let { synchronized(it) { it.set(it.lastIndex, event) } }
    }
}
