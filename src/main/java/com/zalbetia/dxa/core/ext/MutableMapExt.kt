/*
 * Cancels the job kept for a screen, if there is one, and removes its entry.
 */
package com.zalbetia.dxa.core.ext

import kotlinx.coroutines.Job

fun MutableMap<Long, Job>.cancel(screenId: Long) {
    get(screenId)?.cancel(null)
    remove(screenId)
}
