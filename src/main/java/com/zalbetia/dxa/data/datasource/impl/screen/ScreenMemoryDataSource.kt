/*
 * Holds screens in memory in two maps: one from screen id to Screen, and a concurrent one from
 * parent id to the screens queued before resume. Name lookups and getLast follow the map's
 * insertion order, so the most recently inserted screen wins, and overwriting an existing id keeps
 * its old position.
 */
package com.zalbetia.dxa.data.datasource.impl.screen

import android.os.Build
import com.zalbetia.dxa.common.internal.models.Screen
import java.util.concurrent.ConcurrentHashMap

/**
 * Save all the screen data in memory.
 */
class ScreenMemoryDataSource {

    private val preResumedScreens = ConcurrentHashMap<Long, List<Screen>>()

    private val screens = mutableMapOf<Long, Screen>()

    operator fun get(screenId: Long) = screens[screenId]

    /**
     * With screens named A stored under ids 1 then 2, this returns the one under id 2.
     */
    operator fun get(screenName: String): Screen? = screens.values.findLast { it.name == screenName }

    fun get(): Map<Long, Screen> = screens

    fun addChild(parentScreenId: Long, child: Screen) {
        screens[parentScreenId]?.children?.add(child)
    }

    fun addScreenToPreResumedScreens(parentId: Long, screen: Screen) {
        preResumedScreens[parentId]?.let {
            // The stored list is replaced rather than changed, so each add builds a new list with
            // the screen appended.
            preResumedScreens[parentId] = it + screen
        } ?: run {
            preResumedScreens[parentId] = listOf(screen)
        }
    }

    fun clean() = screens.clear()

    fun clear(screenId: Long) {
        if (screens.contains(screenId)) screens.remove(screenId)
    }

    /**
     * An empty map yields a new default Screen, never null.
     */
    fun getLast() = screens.values.lastOrNull() ?: Screen()

    fun getPreResumedScreens(parentId: Long): List<Screen> = preResumedScreens[parentId] ?: emptyList()

    fun put(screenId: Long, screen: Screen) {
        screens[screenId] = screen
    }

    fun removeChild(parentScreenId: Long, child: Screen) {
        // Below API level N, the child stays in the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            screens[parentScreenId]?.children?.removeIf {
                it.id == child.id
            }
        }
    }

    fun removePreResumedScreen(screen: Screen) {
        preResumedScreens[screen.parent!!]?.let {
            preResumedScreens[screen.parent!!] = it.filterNot { e -> e.id == screen.id }
        }
    }

    fun setAsUploading(screenId: Long) {
        screens[screenId]?.uploading = true
    }
}
