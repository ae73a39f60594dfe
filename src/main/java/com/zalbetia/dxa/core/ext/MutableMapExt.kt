package com.zalbetia.dxa.core.ext

import app.repo.CancellableTask

/**
 * Cancels, then removes the entry. An absent screenId does nothing.
 */
fun MutableMap<Long, CancellableTask>.cancel(screenId: Long) {
    get(screenId)?.cancel(null)
    remove(screenId)
}
