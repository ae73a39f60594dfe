/*
 * Holds the versioning constants and the check that decides whether an app version lies in a
 * "start-end" range.
 */
@file:JvmName("RecoApiVersioningNetworkUtilKt")

package com.welderel.base.common

private const val DELIMITER_DOT : String = "."
private const val DEFAULT : String = "default"
private const val DELIMITER_DASH : String = "-"
private const val MATCH_NOT_FOUND : String = "MATCH_NOT_FOUND"
const val FAL_ENDPOINT_VERSIONING_MAPPER : String = "FAL_ENDPOINT_VERSIONING_MAPPER"
const val API_VERSIONING_REGEX : String = "/[vV]\\d+/"

/**
 * Bounds are inclusive, a blank side is open, and only the part of versionName before its first
 * dash is compared. Example: for "1.2.0-1.5.0" and "1.3.7-beta", 1 equals 1 and 2 < 3 passes the
 * start, then 3 < 5 passes the end, so the result is true; "1.5.2" fails at 2 > 0. Version parts
 * must be numeric, and a bound needs as many parts as the version once compared that far, or this
 * throws.
 */
fun isCurrentVersionInRange(version : String,versionName: String): Boolean {
    val keys = version.split(DELIMITER_DASH)
    val starting = keys[0]
    val ending = keys[1]

    val currentVersion = versionName.split(DELIMITER_DASH)[0].trim()

    if (currentVersion.equals(starting.trim(), ignoreCase = true) || currentVersion.equals(ending.trim(), ignoreCase = true)) {
        return true
    }

    val currentVersionArray = currentVersion.split(DELIMITER_DOT).map { it.toInt() }

    if (starting.isNotBlank()) {
        val startingVersionArray = starting.trim().split(DELIMITER_DOT).map { it.toInt() }

        for ((index, currentVersionInt) in currentVersionArray.withIndex()) {
            if (startingVersionArray[index] == currentVersionInt) {
                continue
            }

            if (startingVersionArray[index] < currentVersionInt) {
                break
            }
            return false
        }
    }

    if (ending.isNotBlank()) {
        val endingVersionArray = ending.trim().split(DELIMITER_DOT).map { it.toInt() }
        for ((index, currentVersionInt) in currentVersionArray.withIndex()) {
            if (currentVersionInt == endingVersionArray[index]) {
                continue
            }

            return currentVersionInt < endingVersionArray[index]
        }
    }

    return true
}
