/*
 * Status codes and error strings matched by ZoneAddressListErrorConverter, exposed to Java as
 * ZoneAddressListErrorConverterKt.
 */
@file:JvmName("ZoneAddressListErrorConverterKt")

package com.belnefen

const val CIAM_UNAUTHORIZED = 401
const val CIAM_INVALID_SESSION = 404
const val ERROR_CODE_SESSION_NOT_FOUND = "SESSION_NOT_FOUND"
const val ERROR_CODE_INVALID_SESSION_CODE = "INVALID_SESSION"
