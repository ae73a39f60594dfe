/*
 * Shared consent constants: switch status codes, the atomic type and a mutable template id.
 */
@file:JvmName("ConsentDataSourceKt")

package com.welderel.checkout.cart.softlogin

var CONSENT_TEMP_ID = ""


const val SWITCH_ON = "1"

const val SWITCH_OFF = "2"

const val TEMPLATE_TYPE_ATOMIC = "Atomic"
