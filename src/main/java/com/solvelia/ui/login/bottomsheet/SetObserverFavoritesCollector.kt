/*
 * Collects emissions without reading the value and calls the fragment's fetchFavorites once per
 * emission.
 */
package com.solvelia.ui.login.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

internal class SetObserverFavoritesCollector<T>(private val fragment: LoginBottomSheetFragment) :
    FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        fragment.fetchFavorites()
    }
}
