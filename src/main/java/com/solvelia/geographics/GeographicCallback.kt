package com.solvelia.geographics

/** Answer of a geographic lookup (regions, districts or communas of a region). */
interface GeographicCallback<T> {
    fun onSuccess(communaDistritoResponse: T?)
    fun onFailure(errorMsg: String)
}
