/*
 * Holds -1, the default httpErrorCode of ResponseState.Error.
 */
@file:JvmName("ResponseStateKt")

package core.mobile.common

const val NON_HTTP_EXCEPTION = -1
