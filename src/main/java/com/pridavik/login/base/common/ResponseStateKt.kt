/*
 * Holds the sentinel -1 that ResponseState.Error uses as its default HTTP code.
 */
@file:JvmName("ResponseStateKt")

package com.pridavik.login.base.common

const val NON_HTTP_EXCEPTION = -1
