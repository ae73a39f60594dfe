/*
 * Describes one notification template. Every field is nullable, so callers must handle absent
 * values.
 */
package com.welderel.base.datamodels.notification

data class OptInNotificationTemplate(
    val templateId: String?,
    val templateName: String?,
    val isEnabled: Boolean?,
    val textHeading: String?,
    val textContent: String?
)
