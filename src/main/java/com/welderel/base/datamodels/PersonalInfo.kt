/*
 * Holds a set of URL strings; getURLv2 and migrateUserURL may be null, and every other field is
 * required.
 */
package com.welderel.base.datamodels

import androidx.annotation.Keep

@Keep
data class PersonalInfo(
    val getURL: String,
    val getURLv2: String?,
    val updateURL: String,
    val updateURLv2: String,
    val configURL: String,
    val configURLv2: String,
    val configURLv3: String,
    val migrateUserURL: String?
)
