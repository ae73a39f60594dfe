/*
 * Sets the default date page limit.
 */
@file:JvmName("DispatchDateAndTimeViewModelKt")

package com.welderel.checkout.shipping.dispatchdateandtime

internal const val defaultPaginationLimit = 28
