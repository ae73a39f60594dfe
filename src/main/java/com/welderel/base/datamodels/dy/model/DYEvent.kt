/*
 * Pairs an event name with a DYEventData payload, and as a data class it compares by value.
 */
package com.welderel.base.datamodels.dy.model

data class DYEvent (
    val name: String,
    val properties: DYEventData
)
