/*
 * Tracks fragment screens. `start` builds a Screen for a fragment and links it to a parent screen
 * found by class name. It then applies the disabled-screen list and the screen-consent check,
 * turns on view tree listeners, and starts touch, tracking and analytics for the screen. `end`
 * turns the listeners off, stores a paused copy of the screen and ends those services. Both hold
 * the same monitor, so on one instance they never overlap. Both call `checkParentScreenEvents`,
 * which moves the parent screen's leftover collections onto the given screen in a background job.
 */
package com.zalbetia.dxa.core.screen

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.observers.ViewTreeListeners
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.screen.stores.LastFragmentStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FragmentScreenTracking(
    private val configService: ConfigService,
    private val viewTreeListeners: ViewTreeListeners,
    private val deviceOrientation: DeviceOrientation,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val screenTracking: ScreenTracking,
    private val screenRecording: ScreenRecording,
    private val screenTouches: ScreenTouches,
    private val screenAnalytics: ScreenAnalytics,
    private val validateCustomerSampling: ValidateCustomerConsents,
    private val validateScreenConsents: ValidateScreenConsents,
    private val sessionDataSource: SessionMemoryDataSource,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val lastFragmentStore: LastFragmentStore,
    private val dxaSdkCore: DXASdkCore,
    private val coroutinesScope: CoroutineScope,
    private val collectionRepository: CollectionRepository,
) {

    /**
     * Monitor held by `start` and `end`; it covers only their synchronous steps, not the coroutine
     * that `checkParentScreenEvents` launches.
     */
    private val mutex = Any()

    /**
     * Serialises the background moves of parent collections so each move reads after the previous
     * one has finished.
     */
    private val moveMutex = Mutex()

    /**
     * Returns at once, after a log, when the screen has no parent id or no screen is stored under
     * that id. Otherwise it queues the move on the IO dispatcher and returns without waiting.
     */
    private fun checkParentScreenEvents(screen: Screen) {

        val parentScreenId = screen.parent ?: kotlin.run {
            DXALogger.default.log("♻️ FragmentScreenTracking::checkParentScreenEvents for screen with id ${screen.id} and name ${screen.name} has no parent.")
            return
        }
        val parentScreen = screenInfoDataSource[parentScreenId] ?: kotlin.run {
            DXALogger.default.log("♻️ FragmentScreenTracking::checkParentScreenEvents for screen with id ${screen.id} and name ${screen.name} has parent with id ${parentScreenId} but no parent screen.")
            return
        }

        coroutinesScope.launch(dxaSdkCore.dispatchers.io) { moveMutex.withLock {
            val collections =
                collectionRepository.getAllByScreenId(parentScreenId).data?.filterNot {
                    // Lifecycle markers, performance, touch, scroll attention, placeholder,
                    // sampling status and app misc entries stay with the parent; every other type
                    // is moved.
                    it.t == CollectionDataType.SCREEN_START.value ||
                            it.t == CollectionDataType.SCREEN_END.value ||
                            it.t == CollectionDataType.PERFORMANCE.value ||
                            it.t == CollectionDataType.TOUCH_BEGIN.value ||
                            it.t == CollectionDataType.TOUCH_MOVE.value ||
                            it.t == CollectionDataType.TOUCH_END.value ||
                            it.t == CollectionDataType.SCROLL_ATTENTION.value ||
                            it.t == CollectionDataType.PLACEHOLDER.value ||
                            it.t == CollectionDataType.SAMPLING_STATUS.value ||
                            it.t == CollectionDataType.APP_MISC.value
                }

            DXALogger.default.log(
                "FragmentScreenTracking::checkParentScreenEvents for screen with id ${screen.id} and name ${screen.name} has parent with id $parentScreenId and name ${parentScreen.name} has $collections collections.",
                logLevel = LogLevel.DEVELOPER
            )

            // A null data result means nothing is moved; an empty list still passes through
            // `removeAllByIds` and `saveAll` with empty input.
            if (collections == null) return@launch
            val collectionIds = collections.map { it.id }
            // Moves the parent's remaining collections over to this screen
            collectionRepository.removeAllByIds(collectionIds)
            // The same collection objects are saved under `screen.id` after their ids were
            // removed. The mutex keeps a second move from reading the parent between these two
            // calls.
            collectionRepository.saveAll(
                screen.id,
                collections
            )
        } }
    }

    /**
     * Uses the parent fragment only when its class name already maps to a stored screen, otherwise
     * the hosting activity, and yields null when neither resolves. For example, a child inside an
     * untracked container fragment gets the activity's screen id as its parent.
     */
    private fun Fragment.toParentId(): Long? = (this.parentFragment
        ?.takeIf { screenId(it.javaClass.simpleName) != null }
        ?: this.activity)
        ?.javaClass?.simpleName
        ?.let { screenId(it) }

    /**
     * Looks up by class simple name, while `checkParentScreenEvents` looks up the same source by
     * numeric id.
     */
    private fun screenId(name: String): Long? = screenInfoDataSource[name]?.id

    /**
     * A caller-supplied `screenId` replaces the `System.nanoTime()` id.
     */
    fun start(fragment: Fragment, startTime: Long, screenId: Long? = null): Unit = synchronized(mutex) {
        val fragmentName = fragment.javaClass.simpleName
        val parentId = fragment.toParentId()
        // `hasParentFragment` is also true for a fragment that is not yet visible, even without a
        // parent fragment.
        val screen = Screen(
            id = screenId ?: System.nanoTime(),
            name = fragment.javaClass.simpleName,
            type = ScreenType.FRAGMENT,
            hasParentFragment = fragment.parentFragment != null || !fragment.isVisible,
            parent = parentId,
            postSamplingFlag = samplingDataSource.postSamplingFlag(),
            orientation = deviceOrientation.onOrientationChangedFlow.value.value,
            lifecycleEvent = Lifecycle.Event.ON_RESUME,
            startTime = startTime,
        )
        // The child link is added before the disabled-list and consent checks, so even skipped
        // fragments are registered under their parent.
        parentId?.let { screenInfoDataSource.addChild(parentScreenId = it, child = screen) }
        val hasNotEnabledScreenTracking =
            configService.currentConfig.dstDisableScreenTracking.contains(fragmentName)
        if (hasNotEnabledScreenTracking) {
            DXALogger.default.log("♻️ FragmentScreenTracking:: skipping fragment with name:${fragmentName}")
            return
        }
        if (!validateScreenConsents.acceptAnalyticsForScreen(fragmentName)) {
            DXALogger.default.log("♻️ FragmentScreenTracking:: screen is disabled for analytics with id:${screenId} skipping...")
            return
        }
        DXALogger.default.log("♻️ FragmentScreenTracking:: screen is enabled for analytics with name:${fragmentName}")

        // `end` clears this store.
        lastFragmentStore.put(fragment)
        fragment.view?.let { viewTreeListeners.enable(it) }
        if (fragment is DialogFragment) {
            // A dialog's window has its own view tree, so its root gets listeners separately from
            // `fragment.view`.
            fragment.dialog?.window?.decorView?.rootView?.let { rootView ->
                viewTreeListeners.enable(rootView)
            }
        }

        DXALogger.default.log("♻️ FragmentScreenTracking::start for fragment with id ${screen.id} and name ${screen.name}")
        // Flutter sessions start the screen services even when experience-data collection is not
        // allowed.
        val canTrackEventWhileSesionInactive =
            sessionDataSource.get().platform.type == PlatformType.FLUTTER
        if ((validateCustomerSampling.canCollectExperienceData() && validateScreenConsents.acceptAnalyticsForScreen(
                screen.name
            )) || canTrackEventWhileSesionInactive
        ) {
            screenTouches.start(screen)
            screenTracking.start(screen)
            screenAnalytics.start(screen)
        }
        // Runs whenever the disabled-list and screen-consent checks passed, whether or not the
        // services were started.
        checkParentScreenEvents(screen)
    }

    fun end(
        fragment: Fragment,
        endTime: Long,
    ): Unit = synchronized(mutex) {
        // Listeners are turned off before the stored-screen check below, so this happens even when
        // no screen is found.
        fragment.view?.let { viewTreeListeners.disable(it) }
        if (fragment is DialogFragment) {
            fragment.dialog?.window?.decorView?.rootView?.let { rootView ->
                viewTreeListeners.disable(rootView)
            }
        }
        // Resolves the screen by class name, not by an id from `start`, so it acts on whatever
        // screen is stored under that name. It stops when none is stored or the stored name is
        // empty.
        val screen = screenInfoDataSource[fragment.javaClass.simpleName] ?: return
        if (screen.name.isEmpty()) return

        // Only the stored copy is marked ON_PAUSE; the local `screen` keeps its earlier lifecycle
        // event and is what the services below receive.
        screenInfoDataSource.put(
            screenId = screen.id,
            screen = screen.copy(
                lifecycleEvent = Lifecycle.Event.ON_PAUSE,
            )
        )
        checkParentScreenEvents(screen)
        screenInfoDataSource.removePreResumedScreen(screen)
        // Cleared regardless of which fragment `put` last stored.
        lastFragmentStore.clear()
        DXALogger.default.log("♻️ FragmentScreenTracking::end for fragment with id ${screen.id} and name ${screen.name}")
        val canTrackEventWhileSesionInactive =
            sessionDataSource.get().platform.type == PlatformType.FLUTTER
        if ((validateCustomerSampling.canCollectExperienceData() && validateScreenConsents.acceptAnalyticsForScreen(
                screen.name
            )) || canTrackEventWhileSesionInactive
        ) {
            // Recording and auto-masking are reset only under the same condition that starts the
            // services. After that, touches and analytics end before tracking ends with `endTime`.
            screenRecording.resetRecordings()
            screenRecording.resetAutoMasking()
            screenTouches.end(screen)
            screenAnalytics.end(screen)
            screenTracking.end(screen = screen, endTime = endTime)
        }
    }
}
