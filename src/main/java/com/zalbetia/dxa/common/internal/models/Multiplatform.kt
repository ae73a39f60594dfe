/*
 * Describes the host platform, defaulting to Android, version "3.2.3" and an empty language.
 */
package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.PlatformType

data class Multiplatform(
    val type: PlatformType = PlatformType.ANDROID,
    val version: String = "3.2.3",
    val language: String = ""
)
