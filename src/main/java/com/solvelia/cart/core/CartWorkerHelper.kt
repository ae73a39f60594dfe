/*
 * Exposes the read-only string list that CartWorker replaces on each cart update.
 */
package com.solvelia.cart.core

interface CartWorkerHelper {
    val dalbeLixList: List<String>
}
