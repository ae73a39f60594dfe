/*
 * Holds three required URL strings, for create, logout and validate.
 */
package com.welderel.base.datamodels

import androidx.annotation.Keep

@Keep
data class SessionEndPoints(
    val createURL: String,
    val logoutURL: String,
    val validateURL: String
)
