/*
 * Signals the fragment's xZoneIds by emitting Unit, suspending while that emit runs.
 */
package com.solvelia.ui.login.bottomsheet

internal suspend fun LoginBottomSheetFragment.emitZoneIds() {
    xZoneIds.emit(Unit)
}
