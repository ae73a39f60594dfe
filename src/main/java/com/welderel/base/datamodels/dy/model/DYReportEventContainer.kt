/*
 * Batches DYEvent entries under one user id and session id; the type also allows an empty events
 * list.
 */
package com.welderel.base.datamodels.dy.model

data class DYReportEventContainer (
    val events: List<DYEvent>,
    val userId: String,
    val sessionId: String
)
