/*
 * A parcelable data class that holds a connect product's display fields, all as non-null strings,
 * plus a shared instance with every field empty.
 */
package com.welderel.checkout.ocp.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectProduct(
    val brandName: String,
    val type: String,
    val planDisplayName: String,
    val contractPeriod: String,
    val minutes: String,
    val monthlyCost: String,
    val monthlyPrice: String,
    val price: String,
    val operator: String,
    val internet: String,
    val imageUrl: String,
    val contractType: String
) : Parcelable {

    companion object {
        /**
         * All twelve fields are empty strings, so data-class equality makes this instance equal to
         * any other product built with every field empty.
         */
        val EMPTY = ConnectProduct("", "", "", "", "", "", "", "", "", "", "", "")
    }
}
