/*
 * Holds the automatic masking settings: an enabled flag, the view types to mask, extra types for
 * the current screen, and per-screen lists of views excluded from masking. The type list starts
 * with web views and text inputs even though masking starts disabled. Enable and disable calls
 * change the type list and log the result. Excluded views sit in a concurrent map keyed by screen
 * name.
 */
package com.zalbetia.dxa.core.screen.stores

import android.view.View
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import java.util.concurrent.ConcurrentHashMap

class AutoMaskingStore {
    private var isEnabled: Boolean = false
    private val viewTypes = mutableListOf<DXAConfigurationMask>(DXAConfigurationMask.WEB_VIEW, DXAConfigurationMask.EDIT_TEXT)
    private val viewTypesForCurrentScreen = mutableListOf<DXAConfigurationMask>()
    private val excludedScreenViews = ConcurrentHashMap<String, List<View>>()

    /**
     * ALL turns masking off and empties the type list. Any other list only removes those types and
     * leaves the enabled flag as it is.
     */
    fun disableViewTypes(viewTypes: List<DXAConfigurationMask>) {
        if (viewTypes.contains(DXAConfigurationMask.ALL)) {
            setIsEnabled(false)
            this.viewTypes.clear()
        } else {
            this.viewTypes.removeAll { viewTypes.contains(it) }
        }
        DXALogger.default.log("Automatic masking configuration: ${getViewTypes()}", logLevel = LogLevel.CUSTOMER)
    }

    /**
     * Always turns masking on. distinct drops repeats inside the argument only, so a type already
     * held can be added a second time.
     */
    fun enableViewTypes(viewTypes: List<DXAConfigurationMask>) {
        setIsEnabled(true)
        if (viewTypes.contains(DXAConfigurationMask.ALL)) {
            this.viewTypes.clear()
            this.viewTypes.addAll(DXAConfigurationMask.allCases())
        } else {
            this.viewTypes.addAll(viewTypes.distinct())
        }
        DXALogger.default.log("Automatic masking configuration: ${getViewTypes()}", logLevel = LogLevel.CUSTOMER)
    }

    private fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun getIsEnabled() = isEnabled

    /**
     * Both getters hand out the live lists, so changes made by a caller alter this store.
     */
    fun getViewTypes() = viewTypes
    fun getViewTypesForCurrentScreen() = viewTypesForCurrentScreen

    fun deleteViewTypesForCurrentScreen() {
        viewTypesForCurrentScreen.clear()
    }

    fun getExcludedViews(screenName: String) = excludedScreenViews[screenName] ?: listOf()

    fun putExcludedViews(screenName: String, unmaskedViews: List<View>) {
        val currentViews = getExcludedViews(screenName)
        // Keep only the first view for each view id
        val filter = HashSet<Int>()
        // Deduplicates by view id within the new list only. Adding [b(id 3), c(id 4), d(id 4)] to
        // stored [a(id 3)] gives [a, b, c]. Views without an id all share one id, so only the
        // first of them is kept.
        val uniquePositions =
            unmaskedViews.filter {
                filter.add(it.id)
            }
        this.excludedScreenViews[screenName] = currentViews + uniquePositions
    }

    fun removeExcludeViews(screenName: String, toRemoveFromExcluded: List<View>) {
        val currentViews = getExcludedViews(screenName).toMutableList()
        currentViews.removeAll(toRemoveFromExcluded)
        this.excludedScreenViews[screenName] = currentViews
    }

    /**
     * Appends without clearing. Call deleteViewTypesForCurrentScreen first to replace the set.
     */
    fun setViewTypesForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        viewTypesForCurrentScreen.addAll(viewTypes)
    }
}
