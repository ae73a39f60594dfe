/*
 * Tracks fragment screens under one parent by pairing each fragment's start with its later resume
 * and pause. When a fragment starts, a Screen with a nanoTime id is registered with
 * ScreenMemoryDataSource as pre-resumed and kept in preResumedFragments under a weak reference to
 * the fragment. On resume, that Screen is taken out of the map, and for allowed fragments
 * FragmentScreenTracking is started with the stored id; on pause, tracking is ended for allowed
 * fragments. A resume without an earlier recorded start is only logged, so tracking begins only
 * after the start and resume callbacks occur in that order. Every callback returns at once while
 * coreSdk.running is false.
 */
package com.zalbetia.dxa.core.observers

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import androidx.core.view.descendants

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource

import java.lang.ref.WeakReference

class FragmentLifecycleListener(
    private val parentId: Long,
    private val appContext: Context,
    private val fragmentScreenTracking: FragmentScreenTracking,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val coreSdk: DXASdkCore,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * WeakReference does not override equals, so entries are found by scanning the keys and
     * comparing referents. A collected fragment's key yields null and matches no live fragment.
     */
    private val preResumedFragments: MutableMap<WeakReference<Fragment>, Screen> = mutableMapOf()

    /**
     * Scans every descendant of the fragment's root view and returns false if any of them is a
     * ViewPager or ViewPager2. A fragment with no view, or whose root is not a ViewGroup, falls
     * through to true.
     */
    private fun isNotViewPager(fragment: Fragment): Boolean = (fragment.view as? ViewGroup)
        ?.let { it.descendants.toList() }
        ?.run {
            filterIsInstance<ViewPager>().isEmpty() &&
                filterIsInstance<ViewPager2>().isEmpty()
        }
        ?: true

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (!coreSdk.running) {
            return
        }

        // The time is read before the filter runs, so endTime is the moment the pause callback
        // arrived.
        val allocationStartTimestamp = System.currentTimeMillis()

        if (isAllowedFragment(f)) {
            DXALogger.default.log(
                "♻️ FragmentLifecycleListener -> onFragmentPaused method called. ${f::class.java.simpleName} for activity ${f.activity?.javaClass?.simpleName}",
            )
            fragmentScreenTracking.end(fragment = f, endTime = allocationStartTimestamp)
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (!coreSdk.running) {
            return
        }

        val allocationStartTimestamp = System.currentTimeMillis()

        // The stored Screen is found by comparing the referent's hashCode with the fragment's,
        // then copied with ON_RESUME and wasResumed = true; the map still holds the original until
        // it is removed below.
        val preResumedFragment = preResumedFragments
            .keys
            .find { it.get().hashCode() == f.hashCode() }
            ?.run {
                preResumedFragments[this]
            }
            ?.copy(
                lifecycleEvent = Lifecycle.Event.ON_RESUME,
                wasResumed = true,
            )

        // No entry means no start was recorded for this fragment while the SDK was running, so the
        // resume is logged and tracking is not started.
        if (preResumedFragment == null) {
            DXALogger.default
                .log("♻️ FragmentLifecycleListener -> onFragmentResumed method called. ${f::class.java.simpleName} for activity ${f.activity?.javaClass?.simpleName} not found started fragment. current: $preResumedFragments")
            return
        }

        // The entry is removed before the allowed check, so skipped fragments leave nothing
        // behind, and a second resume without a new start finds no entry.
        preResumedFragments.remove(preResumedFragments.keys.first { it.get() == f })

        if (isAllowedFragment(f)) {
            DXALogger.default
                .log("♻️ FragmentLifecycleListener -> onFragmentResumed method called. ${f::class.java.simpleName} for activity ${f.activity?.javaClass?.simpleName} pre-resumed: $preResumedFragment")

            // screenId reuses the id generated at start, which ties the tracked screen to the
            // pre-resumed record already given to the data source.
            fragmentScreenTracking.start(
                fragment = f,
                startTime = allocationStartTimestamp,
                screenId = preResumedFragment.id,
            )

        }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (!coreSdk.running) {
            return
        }

        // nanoTime serves as the screen id, while onStartedTime uses wall-clock milliseconds.
        val id = System.nanoTime()
        val createTimestamp = System.currentTimeMillis()

        val preResumedFragment = Screen(
            id = id,
            name = f::class.java.simpleName,
            parent = parentId,
            lifecycleEvent = Lifecycle.Event.ON_START,
            onStartedTime = createTimestamp,
        )

        // Every started fragment is registered here, without the package and pager filter that
        // resume and pause apply.
        screenInfoDataSource.addScreenToPreResumedScreens(
            parentId = parentId,
            screen = preResumedFragment,
        )

        // Any older entry for the same fragment is dropped first, so a restart replaces it and the
        // map holds at most one entry per live fragment.
        preResumedFragments.keys.removeAll { it.get() == f }
        preResumedFragments[WeakReference(f)] = preResumedFragment

        DXALogger.default
            .log("♻️ FragmentLifecycleListener -> onFragmentStarted method called. ${f::class.java.simpleName} for activity ${f.activity?.javaClass?.simpleName} pre-resumed: $preResumedFragment")
    }



    /**
     * Both checks must pass before pause or resume reaches FragmentScreenTracking.
     */
    private fun isAllowedFragment(fragment: Fragment): Boolean {
        return isWithinAppPackage(fragment) &&
            // Fragments whose view contains a ViewPager or ViewPager2 are skipped.
            isNotViewPager(fragment)
    }

    /**
     * Class.toString gives "class " followed by the qualified name. For example, "class
     * com.example.app.HomeFragment" contains "com.example.app" and passes, while fragments whose
     * names lack the app package fail.
     */
    private fun isWithinAppPackage(fragment: Fragment) = fragment::class.java
        .toString()
        .contains(appContext.packageName.trim())
}
