/*
 * Login payload with a type string and cuid, usable as DYEvent properties through DYEventData.
 */
package com.welderel.base.datamodels.dy.model

data class DYLoginEventRequest(
    val dyType: String,
    val cuid: String): DYEventData
