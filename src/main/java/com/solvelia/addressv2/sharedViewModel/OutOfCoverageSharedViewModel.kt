/*
 * Lets screens sharing this view model send a payload-free signal to navigate into the app.
 */
package com.solvelia.addressv2.sharedViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OutOfCoverageSharedViewModel : ViewModel() {
    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    private val _navigateWithoutDirection = MutableSharedFlow<Unit>()
    val navigateWithoutDirection: SharedFlow<Unit> = _navigateWithoutDirection.asSharedFlow()

    /**
     * Launched in viewModelScope, so callers need no coroutine.
     */
    fun onNavigateToApp(unit: Unit) {
        viewModelScope.launch { _navigateWithoutDirection.emit(unit) }
    }
}
