/*
 * Keeps touch events per screen id in arrival order; the getLast helpers read the position or
 * offset of the newest event, and return 0f when the screen has none.
 */
package com.zalbetia.dxa.core.event

import com.zalbetia.dxa.data.entity.TouchEvent

class ScrollEventsStore {

  private val scrollEvent: MutableMap<Long, List<TouchEvent>> = mutableMapOf()

  fun clear(screenId: Long) {
    scrollEvent.remove(screenId)
  }

  fun get(screenId: Long): List<TouchEvent> {
    return scrollEvent[screenId] ?: listOf()
  }

  fun getLastOffsetX(screenId: Long) = scrollEvent[screenId]?.lastOrNull()?.oX ?: 0f

  fun getLastOffsetY(screenId: Long) = scrollEvent[screenId]?.lastOrNull()?.oY ?: 0f

  fun getLastX(screenId: Long): Float {
    return scrollEvent[screenId]?.lastOrNull()?.x ?: 0f
  }

  fun getLastY(screenId: Long): Float {
    return scrollEvent[screenId]?.lastOrNull()?.y ?: 0f
  }

  /**
   * plus builds a new list, so a list already handed out by get is not changed by later puts.
   */
  fun put(screenId: Long, touchEvent: TouchEvent) {
    scrollEvent[screenId] = scrollEvent[screenId]?.plus(touchEvent) ?: listOf(touchEvent)
  }
}
