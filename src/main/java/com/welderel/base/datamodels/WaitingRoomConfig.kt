/*
 * Holds a nullable enable flag and two nullable URL strings.
 */
package com.welderel.base.datamodels

data class WaitingRoomConfig(
    val isEnabled: Boolean?,
    val waitingRoomURL: String?,
    val waitingRoomWebviewURL: String?
)
