/*
 * Holds three string keys, each equal to its own constant name.
 */
package com.welderel.checkout.shipping.address.util

const val MYACCOUNT_GET_REGIONS = "MYACCOUNT_GET_REGIONS"

const val MYACCOUNT_GET_COMUNAS = "MYACCOUNT_GET_COMUNAS"

const val MYACOUNT_POST_NORMALISE = "MYACOUNT_POST_NORMALISE"
