/*
 * Holds the URL prefixes that AppUpdateHelper appends a package name to.
 */
@file:JvmName("AppUpdateHelperKt")

package com.welderel.checkout.ocp.rating

const val MARKET_DETAILS_URL = "market://details?id="

const val PLAY_STORE_APPS_DETAILS_URL = "https://play.google.com/store/apps/details?id="
