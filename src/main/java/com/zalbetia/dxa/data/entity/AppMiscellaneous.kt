/*
 * Builds a serializable snapshot of app and device details, with most values filled in by default
 * at construction from the app version provider, the Android Build constants and the application
 * Context. Each serial name matches its property name, so the encoded keys stay as short as the
 * fields. Only sV has no default and must be passed by the caller, and any default can be
 * overridden.
 */
package com.zalbetia.dxa.data.entity

import android.content.Context
import android.os.Build
import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.enums.DeviceType
import com.zalbetia.dxa.common.extensions.isTablet
import com.zalbetia.dxa.common.extensions.screenHeight
import com.zalbetia.dxa.common.extensions.screenWidth
import com.zalbetia.dxa.common.internal.logic.providers.AppVersionProvider
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The dT and ss defaults read ApplicationProvider.application when an instance is created, so they
 * capture the device state at creation time rather than at encoding time.
 */
@Serializable
data class AppMiscellaneous(
    // App version
    @SerialName("aV")
    val aV: String = AppVersionProvider.version,
    @SerialName("sV")
    val sV: String,
    // OS release and API level
    @SerialName("os")
    val os: String = "${Build.VERSION.RELEASE} (API level ${Build.VERSION.SDK_INT})",
    @SerialName("aL")
    val aL: Int = 0,
    // Platform name
    @SerialName("dF")
    val dF: String = "Android",
    // Device type: tablet or phone
    @SerialName("dT")
    val dT: String = if ((ApplicationProvider.application as Context).isTablet()) {
        DeviceType.TABLET.value
    } else {
        DeviceType.PHONE.value
    },
    // Manufacturer and model
    @SerialName("d")
    val d: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    // Connectivity type
    @SerialName("cT")
    val cT: String = ConnectivityType.NONE.value,
    // Screen size as "<width>x<height>"
    @SerialName("ss")
    var ss: String =
        "${(ApplicationProvider.application as Context).screenWidth}x${(ApplicationProvider.application as Context).screenHeight}"
) : CollectionType()
