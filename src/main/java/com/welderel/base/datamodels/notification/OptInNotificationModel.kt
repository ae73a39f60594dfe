/*
 * Wraps a list of templates that is nullable and mutable.
 */
package com.welderel.base.datamodels.notification

data class OptInNotificationModel(
    val templates: MutableList<OptInNotificationTemplate>?
)
