/*
 * Holds the version string reported when no real versionName can be read.
 */
@file:JvmName("AppVersionProviderKt")

package com.zalbetia.dxa.common.internal.logic.providers

const val FALLBACK_APP_VERSION = "UNAVAILABLE_APP_VERSION"
