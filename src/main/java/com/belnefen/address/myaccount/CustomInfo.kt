/*
 * Holds one named string value, used as an entry in SaveAddressRequest.customInfo and passable
 * between Android components as a Parcelable.
 */
package com.belnefen.address.myaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from both constructor properties.
 */
@Parcelize
data class CustomInfo(val name: String, val value: String) : Parcelable
