/*
 * Message texts that ErrorType puts in its error bodies, visible only within this module.
 */
package com.belnefen.common

internal const val INVALID_URL_TEXT: String = "Invalid Url"
internal const val BASE_URL_NOT_SET_TEXT: String = "Required field base url is missing"
internal const val COUNTRY_CODE_NOT_SET_TEXT: String = "Required field country is missing"
internal const val TENANT_NOT_SET_TEXT: String = "Required field tenant is missing"
internal const val NO_INTERNET_ERROR: String = "Sin conexión a Internet"
internal const val UNKNOWN_ERROR_TEXT: String = "Error desconocido"
/**
 * Shared by SERVER, NO_DATA and REQUEST_TIME_OUT, so editing it changes all three messages.
 */
internal const val SERVER_ERROR_TEXT: String = "Error de servidor"
/**
 * Used only by ErrorType.DEFAULT.
 */
internal const val INITIAL_STATE_TEXT: String = "initial state"
internal const val UNAUTHORIZED_TEXT: String = "UNAUTHORIZED"
internal const val CONFLICT_ERROR_TEXT: String = "conflict_error"
internal const val CART_ID_AUTH_TOKEN_MISSING_ERROR: String =
    "cartId or Authorization is mandatory"
