/*
 * Generic success-or-exception result; Success may carry null data.
 */
package com.zalbetia.dxa.data

sealed class DxaResult<T>(open val data: T? = null, open val error: Exception? = null) {
    class Success<D>(override val data: D?) : DxaResult<D>(data, null)
    class Error<D>(override val error: Exception?) : DxaResult<D>(null, error)
}
