/*
 * Tracks, per screen name, which views are masked, and stores one masked Rect per key; both live
 * in concurrent maps. put grows a screen's view list and delete shrinks it, and each first keeps
 * only the first incoming view for each id.
 */
package com.zalbetia.dxa.core.screen.stores

import android.graphics.Rect
import android.view.View
import java.util.concurrent.ConcurrentHashMap

class MaskedScreensStore {
    private val screenMaskedViews = ConcurrentHashMap<String, List<View>>()
    private val screenMaskedRect = ConcurrentHashMap<String, Rect>()

    /**
     * Empties only the Rect map; the masked view lists remain.
     */
    fun clear() {
        screenMaskedRect.clear()
    }

    fun delete(key: String) {
        screenMaskedRect.remove(key)
    }

    fun getAll(): List<Rect> {
        return screenMaskedRect.values.toList()
    }

    fun put(
        key: String,
        rect: Rect,
    ) {
        screenMaskedRect.put(key, rect)
    }

    /**
     * Drops both the view list and the Rect stored under this name.
     */
    fun clear(screenName: String) {
        screenMaskedViews.remove(screenName)
        screenMaskedRect.remove(screenName)
    }

    fun delete(
        screenName: String,
        maskedViews: List<View>,
    ) {
        val currentViews = getAll(screenName)
        val filter = HashSet<Int>()
        val uniquePositions =
            maskedViews.filter {
                filter.add(it.id)
            }
        // Subtraction goes by view equality, and an entry is written even if the screen had none.
        screenMaskedViews.put(screenName, currentViews - uniquePositions.toSet())
    }

    fun getAll(screenName: String): List<View> {
        return screenMaskedViews[screenName] ?: listOf()
    }

    fun put(
        screenName: String,
        maskedViews: List<View>,
    ) {
        val currentViews = getAll(screenName)
        val filter = HashSet<Int>()
        val uniquePositions =
            maskedViews.filter {
                filter.add(it.id)
            }
        // Already stored views are not checked against the new ids.
        screenMaskedViews.put(screenName, currentViews + uniquePositions)
    }
}
