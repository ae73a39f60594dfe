/*
 * Wraps the list of comuna entries to show; EMPTY has no entries.
 */
package com.belnefen.zone.viewstate

data class ZoneComunaViewState(
        val data: List<ComunaDataViewState>
) {
    companion object {
        val EMPTY = ZoneComunaViewState(emptyList())
    }
}
