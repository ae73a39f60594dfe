/*
 * Records touch gestures per screen by wrapping a window's callback and turning each begin, move
 * and end into a TouchEvent. Each event is kept in an in-memory per-screen history and also saved,
 * asynchronously, to the collection repository. enable installs DXAWindowCallbackImpl, which sends
 * events to onTouchEvent directly on Flutter and to the gesture detector on Android and React
 * Native. onTouchEvent keeps each gesture shaped as begin, moves, end: it closes an unfinished
 * gesture before a new begin and builds offsets for moves and ends from the last values in
 * ScrollEventsStore. track writes a screen's whole history as collections.
 */
package com.zalbetia.dxa.core.features

import android.view.MotionEvent
import android.view.Window

import androidx.core.view.GestureDetectorCompat

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.extensions.disableWindowCallback
import com.zalbetia.dxa.common.extensions.enableWindowCallback
import com.zalbetia.dxa.common.extensions.screenHeight
import com.zalbetia.dxa.common.internal.logic.WindowCallbacksStore
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.event.ScrollAttentionsStore
import com.zalbetia.dxa.core.event.ScrollEventsStore
import com.zalbetia.dxa.core.ext.toTouchEvent
import com.zalbetia.dxa.core.observers.DXAWindowCallback
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.entity.Attention
import com.zalbetia.dxa.data.entity.DXACollectionTouchEnd
import com.zalbetia.dxa.data.entity.DXACollectionTouchMove
import com.zalbetia.dxa.data.entity.DXACollectionTouchStart
import com.zalbetia.dxa.data.entity.TouchEvent
import com.zalbetia.dxa.data.repository.CollectionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * touchEventsStore is the gesture history that onTouchEvent reads back to pick each case, while
 * scrollEventDataSource holds the current gesture's events and the last coordinates and offsets
 * used by the distance helpers.
 */
class FeatureTouch(
    private val coreSdk: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val touchEventsStore: TouchEventsStore,
    private val scrollAttentionDataSource: ScrollAttentionsStore,
    private val scrollEventDataSource: ScrollEventsStore,
    private val windowCallbacksStore: WindowCallbacksStore,
    private val gestureDetector: GestureDetectorCompat,
    private val sessionDataSource: SessionMemoryDataSource,
    private val collectionRepository: CollectionRepository,
    private val screenMemoryDataSource: ScreenMemoryDataSource
) {

    /**
     * Hands the window and screen id to disableWindowCallback together with the shared callback
     * store that enable registered into.
     */
    fun disable(screenId: Long, screenName: String, window: Window) {
        DXALogger.default.log("🎯 FeatureTouch::disable screenId $screenId screenName $screenName")
        window.disableWindowCallback(screenId, windowCallbacksStore)
    }

    fun enable(screenId: Long, screenName: String, window: Window) {
        DXALogger.default.log("🎯 FeatureTouch::enable screenId $screenId screenName $screenName")
        // The current callback is captured before it is replaced so that the wrapper can keep
        // forwarding every event to it.
        val localCallback = window.callback
        val dxaCallback = DXAWindowCallbackImpl(
            localCallback = localCallback,
            screenId = screenId
        )
        window.enableWindowCallback(screenId, dxaCallback, windowCallbacksStore)
    }

    /**
     * Actions that match none of the three branches are ignored, and nothing is stored or saved
     * for them.
     */
    fun onTouchEvent(screenId: Long, touchEvent: TouchEvent) {
        when (touchEvent.action) {
            CollectionDataType.TOUCH_BEGIN.value -> {
                val touchEvents = touchEventsStore.get(screenId)
                // A begin that arrives while the previous gesture has no end first gets a
                // synthetic end, so the history never holds two open gestures.
                if (isUpEventMissing(touchEvents, screenId)) {
                    addMissingUpEvent(touchEvents, screenId)
                }
                touchEventsStore.put(screenId, touchEvent)
                saveTouchEvent(screenId, touchEvent)
            }
            CollectionDataType.TOUCH_MOVE.value -> {
                val touchEvents = touchEventsStore.get(screenId)
                val lastTouchBegin = touchEvents.lastOrNull()
                // On the first move after a begin, the begin is rewritten with the current scroll
                // offsets, saved again and used as the first entry of a freshly cleared scroll
                // store.
                if (lastTouchBegin != null && lastTouchBegin.action == CollectionDataType.TOUCH_BEGIN.value) {
                    val updatedEvent = lastTouchBegin.copy(
                        oX = scrollEventDataSource.getLastOffsetX(screenId),
                        oY = scrollEventDataSource.getLastOffsetY(screenId)
                    )
                    scrollEventDataSource.clear(screenId)
                    touchEventsStore.updateLast(screenId, updatedEvent)
                    saveTouchEvent(screenId, updatedEvent)
                    scrollEventDataSource.put(screenId, updatedEvent)
                }

                // The move's offset accumulates from the previous offset, so it holds the total
                // travel since the begin rather than the step since the last move.
                val updatedEvent = touchEvent.copy(
                    oX = moveDistanceX(touchEvent, screenId),
                    oY = moveDistanceY(touchEvent, screenId)
                )
                touchEventsStore.put(screenId, updatedEvent)

                saveTouchEvent(screenId, updatedEvent)
                scrollEventDataSource.put(screenId, updatedEvent)
            }
            CollectionDataType.TOUCH_END.value -> {
                val touchEvents = touchEventsStore.get(screenId)
                // An end with no stored history is dropped.
                val lastTouchMove = touchEvents.lastOrNull() ?: return

                // If the last stored event is already an end, neither branch matches and the new
                // end is discarded.
                when (lastTouchMove.action) {
                    // A begin followed directly by an end is a tap, and it is stored without
                    // offsets or an Attention.
                    CollectionDataType.TOUCH_BEGIN.value -> {
                        touchEventsStore.put(screenId, touchEvent)
                        saveTouchEvent(screenId, touchEvent)
                    }
                    // Only an end that follows a move gets final offsets and produces a scroll
                    // Attention.
                    CollectionDataType.TOUCH_MOVE.value -> {
                        val updatedEvent = touchEvent.copy(
                            oX = upDistanceX(touchEvent, screenId),
                            oY = upDistanceY(touchEvent, screenId)
                        )
                        touchEventsStore.put(screenId, updatedEvent)
                        saveTouchEvent(screenId, updatedEvent)

                        scrollEventDataSource.put(screenId, updatedEvent)
                        saveScrollAttention(updatedEvent, screenId)
                    }
                }
            }
        }
    }

    /**
     * Closes any open gesture first, then wraps each stored event in its own
     * DXACollectionTouchStart tagged with the event's action and saves them in one call.
     */
    suspend fun track(screenId: Long) {
        // get returns a copy, so a synthetic end added by addMissingUpEvent below is saved through
        // saveTouchEvent but is not part of this list.
        val touchEvents = touchEventsStore.get(screenId)
        if (isUpEventMissing(touchEvents, screenId)) {
            addMissingUpEvent(touchEvents, screenId)
        }
        DXALogger.default.log("🎯 FeatureTouch::track method called for screenId $screenId ")

        val collections = touchEvents.map {
            when (it.action) {
                CollectionDataType.TOUCH_BEGIN.value -> {
                    DXACollectionTouchStart(
                        it.eventTimeInMillis,
                        listOf(it),
                        it.eventTimeInMillis,
                        com.zalbetia.dxa.common.enums.CollectionDataType.TOUCH_BEGIN.value
                    )
                }
                CollectionDataType.TOUCH_MOVE.value -> {
                    DXACollectionTouchStart(
                        it.eventTimeInMillis,
                        listOf(it),
                        it.eventTimeInMillis,
                        com.zalbetia.dxa.common.enums.CollectionDataType.TOUCH_MOVE.value
                    )
                }
                else -> {
                    DXACollectionTouchStart(
                        it.eventTimeInMillis,
                        listOf(it),
                        it.eventTimeInMillis,
                        com.zalbetia.dxa.common.enums.CollectionDataType.TOUCH_END.value
                    )
                }
            }
        }

        collectionRepository.saveAll(screenId, collections)
    }

    /**
     * The synthetic end repeats the last event one millisecond later, so a move at 1000 ms becomes
     * an end at 1001 ms with the same coordinates and offsets.
     */
    private fun addMissingUpEvent(events: List<TouchEvent>, screenId: Long) {
        val lastEvent = events.lastOrNull()
        if (lastEvent != null) {
            DXALogger.default.log("🎯 FeatureTouch::addMissingUpEvent method called for screenId $screenId events $events ")
            val event = lastEvent.copy(
                action = CollectionDataType.TOUCH_END.value,
                eventTimeInMillis = lastEvent.eventTimeInMillis + 1
            )
            touchEventsStore.put(screenId, event)
            saveTouchEvent(screenId, event)
            saveScrollAttention(event, screenId)
        }
    }

    /**
     * An empty history counts as closed and returns false.
     */
    private fun isUpEventMissing(events: List<TouchEvent>, screenId: Long): Boolean {
        val lastEvent = events.lastOrNull()
        if (lastEvent != null) {
            DXALogger.default.log("🎯 FeatureTouch::isUpEventMissing method called for screenId $screenId events $events ")
            return lastEvent.action != CollectionDataType.TOUCH_END.value
        }
        return false
    }

    /**
     * Before appending, it rewrites the previous Attention's fT as the first stored scroll event's
     * time minus that fT. It then appends a new Attention built from the last Y offset, the screen
     * height and this event's time.
     */
    private fun saveScrollAttention(event: TouchEvent, screenId: Long) {
        val storeAttention = scrollAttentionDataSource.get(screenId).lastOrNull()
        val storeAttentionTouchEvent = scrollEventDataSource.get(screenId).firstOrNull()
        if (storeAttention != null && storeAttentionTouchEvent != null) {
            storeAttention.fT = storeAttentionTouchEvent.eventTimeInMillis - storeAttention.fT
        }
        scrollAttentionDataSource.put(
            screenId, Attention(
                scrollEventDataSource.getLastOffsetY(screenId),
                coreSdk.appContext.screenHeight,
                event.eventTimeInMillis
            )
        )
    }

    /**
     * The step size comes from the last stored X and the sign comes from the event's own oX. For
     * example, with last offset 30, last X 200, event X 180 and a negative oX, the result is 30 +
     * 20 * -1 = 10, and a zero oX leaves it at 30.
     */
    private fun moveDistanceX(event: TouchEvent, screenId: Long): Float {
        val lastOffsetX = scrollEventDataSource.getLastOffsetX(screenId)
        val direction = Math.signum(event.oX)
        return lastOffsetX + (abs(
            scrollEventDataSource.getLastX(screenId) - event.x
        ) * direction)
    }

    private fun moveDistanceY(event: TouchEvent, screenId: Long): Float {
        val lastOffsetY = scrollEventDataSource.getLastOffsetY(screenId)
        val direction = Math.signum(event.oY)
        return lastOffsetY + (abs(
            scrollEventDataSource.getLastY(screenId) - event.y
        ) * direction)
    }

    /**
     * Unlike moveDistanceX, the sign comes from the accumulated offset itself. For example, an
     * offset of -40 with a 15 px step gives -55, and a zero offset keeps the result at 0.
     */
    private fun upDistanceX(event: TouchEvent, screenId: Long): Float {
        val lastOffsetX = scrollEventDataSource.getLastOffsetX(screenId)
        val direction = Math.signum(lastOffsetX)
        return lastOffsetX + (abs(
            scrollEventDataSource.getLastX(screenId) - event.x
        ) * direction)
    }

    private fun upDistanceY(event: TouchEvent, screenId: Long): Float {
        val lastOffsetY = scrollEventDataSource.getLastOffsetY(screenId)
        val direction = Math.signum(lastOffsetY)
        return lastOffsetY + (abs(
            scrollEventDataSource.getLastY(screenId) - event.y
        ) * direction)
    }

    /**
     * Runs on the SDK's IO dispatcher, so the caller returns before the save happens.
     */
    private fun saveTouchEvent(screenId: Long, event: TouchEvent) {
        coroutineScope.launch(coreSdk.dispatchers.io) {
            // Times are stored relative to the start of the most recent screen. For example, an
            // event at 5200 ms on a screen started at 5000 ms is saved as 200.
            val time = screenMemoryDataSource.getLast().startTime
            val collection = when (event.action) {
                CollectionDataType.TOUCH_BEGIN.value ->                     DXACollectionTouchStart(
                        event.id,
                        listOf(event),
                        event.eventTimeInMillis.minus(time)
                    )
                CollectionDataType.TOUCH_MOVE.value ->                     DXACollectionTouchMove(
                        event.id,
                        listOf(event),
                        event.eventTimeInMillis.minus(time)
                    )
                else -> {
                    DXACollectionTouchEnd(
                        event.id,
                        listOf(event),
                        event.eventTimeInMillis.minus(time)
                    )
                }
            }
            collectionRepository.save(screenId, collection)
        }
    }

    /**
     * Inner class, so it reads coreSdk, the session and the gesture detector of the FeatureTouch
     * that created it.
     */
    inner class DXAWindowCallbackImpl(
        localCallback: Window.Callback,
        val screenId: Long,
    ) : DXAWindowCallback(localCallback) {

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // While the SDK is not running, events pass straight through and nothing is recorded.
            if (!coreSdk.running) return super.dispatchTouchEvent(event)

            val platform = sessionDataSource.get().platform.type
            // The session's platform type picks the path, and any other platform records nothing.
            when (platform) {
                PlatformType.ANDROID, PlatformType.REACT_NATIVE -> {
                    gestureDetector.onTouchEvent(event)
                }
                PlatformType.FLUTTER -> {
                    onTouchEvent(
                        screenId,
                        event.toTouchEvent(
                            platformType = PlatformType.FLUTTER
                        )
                    )
                }
                else -> {}
            }
            // Every event is forwarded to the base callback whether or not it was recorded, and
            // its result is returned.
            return super.dispatchTouchEvent(event)
        }
    }
}
