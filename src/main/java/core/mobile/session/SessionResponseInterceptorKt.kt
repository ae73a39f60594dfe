/*
 * Header names, the login path fragment and HTTP status codes shared by the session interceptor
 * and the delete-account converter; JvmName fixes the Java facade class name.
 */
@file:JvmName("SessionResponseInterceptorKt")

package core.mobile.session

const val X_F_AUTH_DEVICE_RECOGNIZED = "x-f-auth-device-recognized"

const val X_F_AUTH_DEVICE_FIRST_SEEN_DATE = "x-f-auth-device-first-seen-date"

const val X_F_AUTH_DEVICE_ID = "x-f-auth-device-id"

const val LOGIN_URL = "s/auth/v1/login"

const val HTTP_CODE_SUCCESS = 200

const val HTTP_CODE_ACCEPTED = 202

const val HTTP_CODE_NO_CONTENT = 204
