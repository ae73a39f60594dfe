/*
 * Wraps a list of comuna view states; EMPTY holds an empty list.
 */
package com.welderel.base.datamodels.zone.viewstate

data class ZoneComunaViewState(
    val data: List<ComunaDataViewState>
) {
    companion object {
        val EMPTY = ZoneComunaViewState(
            data = emptyList()
        )
    }
}
